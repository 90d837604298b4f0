/*
 * Converts Js, which holds a list of ChannelItem values under data plus four Integer elements. The
 * list goes through e wrapping ChannelItemSerializer.INSTANCE, so each entry passes through that
 * serializer's c or d, while the four Integer elements use c0.b. Reading takes either all five
 * elements in order or whatever indices the input reports, building a bit mask for the Js
 * constructor. Writing always emits data and skips an Integer element equal to zero unless s
 * passes for its index.
 */
package app.channel.serializer;

import com.melvetia.mytv.api.model.channel.ChannelItem;
import com.melvetia.mytv.api.model.channel.Js;

import d1.s.c.k;

import e1.b.l.p;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.c0;
import e1.b.n.e;
import e1.b.n.v;
import e1.b.o.r.q;

import java.util.List;

public final class JsSerializer implements v {
    public static final JsSerializer INSTANCE = new JsSerializer();
    public static final p DESCRIPTOR;

    static {
        a1_2 descriptor = new a1_2("com.melvetia.mytv.api.model.channel.Js", INSTANCE, 5);
        // data, at index 0, is flagged false, unlike the four elements after it, and d writes it
        // without a guard. max_page_items through total_items take indices 1 to 4.
        descriptor.h("data", false);
        descriptor.h("max_page_items", true);
        descriptor.h("selected_item", true);
        descriptor.h("cur_page", true);
        descriptor.h("total_items", true);
        DESCRIPTOR = descriptor;
    }

    @Override
    public Object c(e1.b.m.c decoder) {
        p descriptor = DESCRIPTOR;
        e1.b.m.a input = decoder.e(descriptor);
        List<ChannelItem> _data;
        Integer _max_page_items;
        Integer _selected_item;
        Integer _cur_page;
        Integer _total_items;
        int bit_mask;
        if (input.z()) {
            // A new e wrapper around ChannelItemSerializer.INSTANCE is built here. The same
            // construction is repeated in the loop below, in d and in e.
            _data = input.p(descriptor, 0, new e<>(ChannelItemSerializer.INSTANCE));
            _max_page_items = input.p(descriptor, 1, c0.b);
            _selected_item = input.p(descriptor, 2, c0.b);
            _cur_page = input.p(descriptor, 3, c0.b);
            _total_items = input.p(descriptor, 4, c0.b);
            // every element was read in order, so all are marked present
            bit_mask = Integer.MAX_VALUE;
        } else {
            _data = null;
            _max_page_items = null;
            _selected_item = null;
            _cur_page = null;
            _total_items = null;
            bit_mask = 0;
            loop:
            while (true) {
                int index = input.y(descriptor);
                switch (index) {
                    case -1: // no more elements
                        break loop;
                    case 0:
                        // n receives the list read so far, which is non-null only if data arrived
                        // earlier in the same input.
                        _data = input.n(descriptor, 0, new e<>(ChannelItemSerializer.INSTANCE), _data);
                        bit_mask |= 1 << 0;
                        break;
                    case 1:
                        _max_page_items = input.n(descriptor, 1, c0.b, _max_page_items);
                        bit_mask |= 1 << 1;
                        break;
                    case 2:
                        _selected_item = input.n(descriptor, 2, c0.b, _selected_item);
                        bit_mask |= 1 << 2;
                        break;
                    case 3:
                        _cur_page = input.n(descriptor, 3, c0.b, _cur_page);
                        bit_mask |= 1 << 3;
                        break;
                    case 4:
                        // For example, input with only data and total_items gives a mask of 1 + 16
                        // = 17 and leaves the other three Integer locals null.
                        _total_items = input.n(descriptor, 4, c0.b, _total_items);
                        bit_mask |= 1 << 4;
                        break;
                    default:
                        // Indices above 4, or any negative value other than -1, throw e1.b.k with
                        // that index.
                        throw new e1.b.k(index);
                }
            }
        }
        input.F(descriptor);
        return new Js(bit_mask,
                _data,
                _max_page_items,
                _selected_item,
                _cur_page,
                _total_items);
    }

    @Override
    public void d(e1.b.m.d encoder, Object o) {
        // The cast requires o to be a Js, otherwise ClassCastException is thrown before output
        // opens.
        Js value = (Js) o;
        p descriptor = DESCRIPTOR;
        e1.b.m.b output = ((q) encoder).b(descriptor);
        // This boxed zero is shared by the four guarded comparisons below.
        Integer zero = 0;
        ((q) output).l(descriptor, 0, new e<>(ChannelItemSerializer.INSTANCE), value.data);
        // an element equal to its default is written only when the format asks for defaults
        if (!k.a(value.max_page_items, zero) || ((q) output).s(descriptor, 1)) {
            ((q) output).l(descriptor, 1, c0.b, value.max_page_items);
        }
        if (!k.a(value.selected_item, zero) || ((q) output).s(descriptor, 2)) {
            ((q) output).l(descriptor, 2, c0.b, value.selected_item);
        }
        if (!k.a(value.cur_page, zero) || ((q) output).s(descriptor, 3)) {
            ((q) output).l(descriptor, 3, c0.b, value.cur_page);
        }
        if (!k.a(value.total_items, zero) || ((q) output).s(descriptor, 4)) {
            ((q) output).l(descriptor, 4, c0.b, value.total_items);
        }
        ((q) output).r(descriptor);
    }

    @Override
    public p a() {
        return DESCRIPTOR;
    }

    @Override
    public e1.b.b<?>[] b() {
        return b1_2.a;
    }

    @Override
    public e1.b.b<?>[] e() {
        // The array has five entries in descriptor order: the wrapped list serializer, then c0.b
        // four times, each passed through l0.
        return new e1.b.b[]{
                b1.a.q.a.l0(new e<>(ChannelItemSerializer.INSTANCE)), b1.a.q.a.l0(c0.b), b1.a.q.a.l0(c0.b),
                b1.a.q.a.l0(c0.b), b1.a.q.a.l0(c0.b)};
    }
}
