/*
 * Converts ChannelItem, a record of 21 elements, to and from a structured form through one static
 * descriptor that fixes each element's name and index. Reading in c either takes all 21 elements
 * at indices 0 to 20 in order, or loops over whatever indices the input reports. Each element read
 * sets its bit in a mask, which is passed to the ChannelItem constructor ahead of the values.
 * Writing in d visits the elements in index order and skips one that matches a per-type constant
 * unless the output's s check for that index passes. The serializer chosen for each index in c, d
 * and e must stay in step with the descriptor order.
 */
package app.channel.serializer;

import com.melvetia.mytv.api.model.channel.ChannelItem;

import d1.s.c.k;

import e1.b.l.p;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.c0;
import e1.b.n.h;
import e1.b.n.m0;
import e1.b.n.m1;
import e1.b.n.v;
import e1.b.o.r.q;

/**
 * The class holds no state. Its single INSTANCE is registered in its own descriptor and is reused
 * by JsSerializer for every entry of the data list.
 */
public final class ChannelItemSerializer implements v {
    public static final ChannelItemSerializer INSTANCE = new ChannelItemSerializer();
    /**
     * This is assigned once in the static block below. Every method here passes this same object,
     * which is what keeps the indices consistent between reading and writing.
     */
    public static final p DESCRIPTOR;

    static {
        // INSTANCE is already set at this point because its field initializer runs before this
        // block. The element count of 21 must equal the number of h calls that follow.
        a1_2 descriptor = new a1_2("com.melvetia.mytv.api.model.channel.ChannelItem", INSTANCE, 21);
        // The order of these calls fixes each element's index: fav_channel_id is 0 and status is
        // 20, the same numbers used in c, d and e. Inserting or reordering a name here shifts
        // every later index, and all three methods would then have to change with it.
        descriptor.h("fav_channel_id", true);
        descriptor.h("channel_fav_genre_id", true);
        descriptor.h("portal_uid", true);
        descriptor.h("is_recently_watch", true);
        descriptor.h("enable_tv_archive", true);
        descriptor.h("allow_pvr", true);
        descriptor.h("tv_genre_id", true);
        descriptor.h("censored", true);
        descriptor.h("number", true);
        descriptor.h("enable_monitoring", true);
        descriptor.h("logo", true);
        descriptor.h("lock", true);
        descriptor.h("fav", true);
        descriptor.h("id", true);
        descriptor.h("archive", true);
        descriptor.h("genres_str", true);
        descriptor.h("pvr", true);
        descriptor.h("name", true);
        descriptor.h("cmd", true);
        descriptor.h("hd", true);
        descriptor.h("status", true);
        DESCRIPTOR = descriptor;
    }

    @Override
    public Object c(e1.b.m.c decoder) {
        p descriptor = DESCRIPTOR;
        // Both branches below end at input.F with this same descriptor before the object is built.
        e1.b.m.a input = decoder.e(descriptor);
        // Each local's boxed type matches the serializer read into it: Long with m0.b, Boolean
        // with h.b, Integer with c0.b and String with m1.b.
        Long _fav_channel_id;
        Long _channel_fav_genre_id;
        Long _portal_uid;
        Boolean _is_recently_watch;
        Integer _enable_tv_archive;
        Integer _allow_pvr;
        String _tv_genre_id;
        String _censored;
        String _number;
        String _enable_monitoring;
        String _logo;
        Integer _lock;
        Integer _fav;
        String _id;
        Integer _archive;
        String _genres_str;
        Integer _pvr;
        String _name;
        String _cmd;
        String _hd;
        Integer _status;
        int bit_mask;
        // When z is true, p reads indices 0 to 20 in a fixed order, with no loop and no index
        // lookup. Integer.MAX_VALUE is 0x7FFFFFFF, which sets bits 0 to 30 and so covers every bit
        // from 0 to 20.
        if (input.z()) {
            _fav_channel_id = input.p(descriptor, 0, m0.b);
            _channel_fav_genre_id = input.p(descriptor, 1, m0.b);
            _portal_uid = input.p(descriptor, 2, m0.b);
            _is_recently_watch = input.p(descriptor, 3, h.b);
            _enable_tv_archive = input.p(descriptor, 4, c0.b);
            _allow_pvr = input.p(descriptor, 5, c0.b);
            _tv_genre_id = input.p(descriptor, 6, m1.b);
            _censored = input.p(descriptor, 7, m1.b);
            _number = input.p(descriptor, 8, m1.b);
            _enable_monitoring = input.p(descriptor, 9, m1.b);
            _logo = input.p(descriptor, 10, m1.b);
            _lock = input.p(descriptor, 11, c0.b);
            _fav = input.p(descriptor, 12, c0.b);
            _id = input.p(descriptor, 13, m1.b);
            _archive = input.p(descriptor, 14, c0.b);
            _genres_str = input.p(descriptor, 15, m1.b);
            _pvr = input.p(descriptor, 16, c0.b);
            _name = input.p(descriptor, 17, m1.b);
            _cmd = input.p(descriptor, 18, m1.b);
            _hd = input.p(descriptor, 19, m1.b);
            _status = input.p(descriptor, 20, c0.b);
            // every element was read in order, so all are marked present
            bit_mask = Integer.MAX_VALUE;
        } else {
            // Starting each local at null and the mask at 0 means an element the input never
            // reports is passed to the constructor as null with its bit clear.
            _fav_channel_id = null;
            _channel_fav_genre_id = null;
            _portal_uid = null;
            _is_recently_watch = null;
            _enable_tv_archive = null;
            _allow_pvr = null;
            _tv_genre_id = null;
            _censored = null;
            _number = null;
            _enable_monitoring = null;
            _logo = null;
            _lock = null;
            _fav = null;
            _id = null;
            _archive = null;
            _genres_str = null;
            _pvr = null;
            _name = null;
            _cmd = null;
            _hd = null;
            _status = null;
            bit_mask = 0;
            loop:
            while (true) {
                // The value from y picks the case. Indices 0 to 20 name an element and -1 ends the
                // loop. Indices may arrive in any order. A repeated index overwrites the local,
                // and ORing sets the same bit again without changing the mask.
                int index = input.y(descriptor);
                switch (index) {
                    case -1: // no more elements
                        break loop;
                    case 0:
                        // n also receives the local's current value, which is null unless this
                        // index came earlier. The bit for index i is 1 << i, so fav_channel_id is
                        // bit 0, value 1.
                        _fav_channel_id = input.n(descriptor, 0, m0.b, _fav_channel_id);
                        bit_mask |= 1 << 0;
                        break;
                    case 1:
                        _channel_fav_genre_id = input.n(descriptor, 1, m0.b, _channel_fav_genre_id);
                        bit_mask |= 1 << 1;
                        break;
                    case 2:
                        _portal_uid = input.n(descriptor, 2, m0.b, _portal_uid);
                        bit_mask |= 1 << 2;
                        break;
                    case 3:
                        _is_recently_watch = input.n(descriptor, 3, h.b, _is_recently_watch);
                        bit_mask |= 1 << 3;
                        break;
                    case 4:
                        _enable_tv_archive = input.n(descriptor, 4, c0.b, _enable_tv_archive);
                        bit_mask |= 1 << 4;
                        break;
                    case 5:
                        _allow_pvr = input.n(descriptor, 5, c0.b, _allow_pvr);
                        bit_mask |= 1 << 5;
                        break;
                    case 6:
                        _tv_genre_id = input.n(descriptor, 6, m1.b, _tv_genre_id);
                        bit_mask |= 1 << 6;
                        break;
                    case 7:
                        _censored = input.n(descriptor, 7, m1.b, _censored);
                        bit_mask |= 1 << 7;
                        break;
                    case 8:
                        _number = input.n(descriptor, 8, m1.b, _number);
                        bit_mask |= 1 << 8;
                        break;
                    case 9:
                        _enable_monitoring = input.n(descriptor, 9, m1.b, _enable_monitoring);
                        bit_mask |= 1 << 9;
                        break;
                    case 10:
                        _logo = input.n(descriptor, 10, m1.b, _logo);
                        bit_mask |= 1 << 10;
                        break;
                    case 11:
                        _lock = input.n(descriptor, 11, c0.b, _lock);
                        bit_mask |= 1 << 11;
                        break;
                    case 12:
                        _fav = input.n(descriptor, 12, c0.b, _fav);
                        bit_mask |= 1 << 12;
                        break;
                    case 13:
                        // id is index 13, so its bit is 1 << 13 = 8192. For example, input holding
                        // only id and name gives 8192 + 131072 = 139264, and the other 19 locals
                        // stay null.
                        _id = input.n(descriptor, 13, m1.b, _id);
                        bit_mask |= 1 << 13;
                        break;
                    case 14:
                        _archive = input.n(descriptor, 14, c0.b, _archive);
                        bit_mask |= 1 << 14;
                        break;
                    case 15:
                        _genres_str = input.n(descriptor, 15, m1.b, _genres_str);
                        bit_mask |= 1 << 15;
                        break;
                    case 16:
                        _pvr = input.n(descriptor, 16, c0.b, _pvr);
                        bit_mask |= 1 << 16;
                        break;
                    case 17:
                        _name = input.n(descriptor, 17, m1.b, _name);
                        bit_mask |= 1 << 17;
                        break;
                    case 18:
                        _cmd = input.n(descriptor, 18, m1.b, _cmd);
                        bit_mask |= 1 << 18;
                        break;
                    case 19:
                        _hd = input.n(descriptor, 19, m1.b, _hd);
                        bit_mask |= 1 << 19;
                        break;
                    case 20:
                        // status is the highest index, 20. On this path the mask therefore never
                        // goes above bit 1 << 20 = 1048576.
                        _status = input.n(descriptor, 20, c0.b, _status);
                        bit_mask |= 1 << 20;
                        break;
                    default:
                        // Any index outside -1 to 20 stops decoding with an e1.b.k that carries
                        // that index.
                        throw new e1.b.k(index);
                }
            }
        }
        // F runs after either branch, on the input opened above, with the same descriptor.
        input.F(descriptor);
        // The mask comes first, followed by the 21 values in descriptor order. Swapping two
        // arguments of the same type would still compile but put a value in the wrong field.
        return new ChannelItem(bit_mask,
                _fav_channel_id,
                _channel_fav_genre_id,
                _portal_uid,
                _is_recently_watch,
                _enable_tv_archive,
                _allow_pvr,
                _tv_genre_id,
                _censored,
                _number,
                _enable_monitoring,
                _logo,
                _lock,
                _fav,
                _id,
                _archive,
                _genres_str,
                _pvr,
                _name,
                _cmd,
                _hd,
                _status);
    }

    @Override
    public void d(e1.b.m.d encoder, Object o) {
        // The cast requires o to be a ChannelItem. Anything else throws ClassCastException before
        // any output is opened.
        ChannelItem value = (ChannelItem) o;
        p descriptor = DESCRIPTOR;
        // The encoder is cast to q to open the output, and the output is cast to q for every later
        // call, so both must be q instances at run time.
        e1.b.m.b output = ((q) encoder).b(descriptor);
        // One boxed zero is shared by all seven Integer comparisons below. Boxing 0 gives the
        // cached Integer instance.
        Integer zero = 0;
        // an element equal to its default is written only when the format asks for defaults
        if (!k.a(value.fav_channel_id, null) || ((q) output).s(descriptor, 0)) {
            ((q) output).l(descriptor, 0, m0.b, value.fav_channel_id);
        }
        // Like fav_channel_id above, this element and portal_uid are compared with null and
        // written through m0.b.
        if (!k.a(value.channel_fav_genre_id, null) || ((q) output).s(descriptor, 1)) {
            ((q) output).l(descriptor, 1, m0.b, value.channel_fav_genre_id);
        }
        if (!k.a(value.portal_uid, null) || ((q) output).s(descriptor, 2)) {
            ((q) output).l(descriptor, 2, m0.b, value.portal_uid);
        }
        // is_recently_watch is the only element compared with Boolean.FALSE, and the only one
        // written with h.b.
        if (!k.a(value.is_recently_watch, Boolean.FALSE) || ((q) output).s(descriptor, 3)) {
            ((q) output).l(descriptor, 3, h.b, value.is_recently_watch);
        }
        // The Integer elements, at indices 4, 5, 11, 12, 14, 16 and 20, are each compared with the
        // shared zero and written with c0.b.
        if (!k.a(value.enable_tv_archive, zero) || ((q) output).s(descriptor, 4)) {
            ((q) output).l(descriptor, 4, c0.b, value.enable_tv_archive);
        }
        if (!k.a(value.allow_pvr, zero) || ((q) output).s(descriptor, 5)) {
            ((q) output).l(descriptor, 5, c0.b, value.allow_pvr);
        }
        // The String elements, at indices 6 to 10, 13, 15 and 17 to 19, are compared with the
        // empty string literal and written with m1.b.
        if (!k.a(value.tv_genre_id, "") || ((q) output).s(descriptor, 6)) {
            ((q) output).l(descriptor, 6, m1.b, value.tv_genre_id);
        }
        if (!k.a(value.censored, "") || ((q) output).s(descriptor, 7)) {
            ((q) output).l(descriptor, 7, m1.b, value.censored);
        }
        if (!k.a(value.number, "") || ((q) output).s(descriptor, 8)) {
            ((q) output).l(descriptor, 8, m1.b, value.number);
        }
        if (!k.a(value.enable_monitoring, "") || ((q) output).s(descriptor, 9)) {
            ((q) output).l(descriptor, 9, m1.b, value.enable_monitoring);
        }
        if (!k.a(value.logo, "") || ((q) output).s(descriptor, 10)) {
            ((q) output).l(descriptor, 10, m1.b, value.logo);
        }
        if (!k.a(value.lock, zero) || ((q) output).s(descriptor, 11)) {
            ((q) output).l(descriptor, 11, c0.b, value.lock);
        }
        if (!k.a(value.fav, zero) || ((q) output).s(descriptor, 12)) {
            ((q) output).l(descriptor, 12, c0.b, value.fav);
        }
        if (!k.a(value.id, "") || ((q) output).s(descriptor, 13)) {
            ((q) output).l(descriptor, 13, m1.b, value.id);
        }
        if (!k.a(value.archive, zero) || ((q) output).s(descriptor, 14)) {
            ((q) output).l(descriptor, 14, c0.b, value.archive);
        }
        if (!k.a(value.genres_str, "") || ((q) output).s(descriptor, 15)) {
            ((q) output).l(descriptor, 15, m1.b, value.genres_str);
        }
        if (!k.a(value.pvr, zero) || ((q) output).s(descriptor, 16)) {
            ((q) output).l(descriptor, 16, c0.b, value.pvr);
        }
        if (!k.a(value.name, "") || ((q) output).s(descriptor, 17)) {
            ((q) output).l(descriptor, 17, m1.b, value.name);
        }
        if (!k.a(value.cmd, "") || ((q) output).s(descriptor, 18)) {
            ((q) output).l(descriptor, 18, m1.b, value.cmd);
        }
        if (!k.a(value.hd, "") || ((q) output).s(descriptor, 19)) {
            ((q) output).l(descriptor, 19, m1.b, value.hd);
        }
        // The guards run in index order from 0 to 20, so the written elements follow descriptor
        // order. After this last one, r is called once on the output with the same descriptor.
        if (!k.a(value.status, zero) || ((q) output).s(descriptor, 20)) {
            ((q) output).l(descriptor, 20, c0.b, value.status);
        }
        ((q) output).r(descriptor);
    }

    @Override
    public p a() {
        // This returns the same static descriptor that c and d use, so callers see the same 21
        // names and indices.
        return DESCRIPTOR;
    }

    @Override
    public e1.b.b<?>[] b() {
        // This returns the shared b1_2.a array rather than building a new one.
        return b1_2.a;
    }

    @Override
    public e1.b.b<?>[] e() {
        // Each call builds a fresh array of 21 entries, one per descriptor index and in the same
        // order. Each entry is the serializer used for that index in c and d, wrapped by l0.
        return new e1.b.b[]{b1.a.q.a.l0(m0.b), b1.a.q.a.l0(m0.b), b1.a.q.a.l0(m0.b),
                b1.a.q.a.l0(h.b), b1.a.q.a.l0(c0.b), b1.a.q.a.l0(c0.b), b1.a.q.a.l0(m1.b),
                b1.a.q.a.l0(m1.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(m1.b),
                b1.a.q.a.l0(c0.b), b1.a.q.a.l0(c0.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(c0.b),
                b1.a.q.a.l0(m1.b), b1.a.q.a.l0(c0.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(m1.b),
                b1.a.q.a.l0(m1.b), b1.a.q.a.l0(c0.b)};
    }
}
