/*
 * Converts ChannelsJs, a wrapper whose only element, js at index 0, is read and written through
 * JsSerializer.INSTANCE. Reading follows the same two paths as the other serializers here and
 * passes a mask with the value. Writing emits js with no guard.
 */
package app.channel.serializer;

import com.melvetia.mytv.api.model.channel.ChannelsJs;
import com.melvetia.mytv.api.model.channel.Js;

import e1.b.l.p;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.v;
import e1.b.o.r.q;

public final class ChannelsJsSerializer implements v {
    public static final ChannelsJsSerializer INSTANCE = new ChannelsJsSerializer();
    public static final p DESCRIPTOR;

    static {
        a1_2 descriptor = new a1_2("com.melvetia.mytv.api.model.channel.ChannelsJs", INSTANCE, 1);
        // js is flagged false here, and d writes it unconditionally.
        descriptor.h("js", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public Object c(e1.b.m.c decoder) {
        p descriptor = DESCRIPTOR;
        e1.b.m.a input = decoder.e(descriptor);
        Js _js;
        int bit_mask;
        // On this path the mask is Integer.MAX_VALUE, although only bit 0 corresponds to an
        // element.
        if (input.z()) {
            _js = input.p(descriptor, 0, JsSerializer.INSTANCE);
            // every element was read in order, so all are marked present
            bit_mask = Integer.MAX_VALUE;
        } else {
            _js = null;
            bit_mask = 0;
            while (true) {
                int index = input.y(descriptor);
                if (index == -1) { // no more elements
                    break;
                }
                // Any index other than 0 or -1 throws e1.b.k carrying that index. Input without js
                // leaves _js null and the mask at 0.
                if (index != 0) {
                    throw new e1.b.k(index);
                }
                _js = input.n(descriptor, 0, JsSerializer.INSTANCE, _js);
                bit_mask |= 1 << 0;
            }
        }
        input.F(descriptor);
        return new ChannelsJs(bit_mask, _js);
    }

    @Override
    public void d(e1.b.m.d encoder, Object o) {
        ChannelsJs value = (ChannelsJs) o;
        p descriptor = DESCRIPTOR;
        e1.b.m.b output = ((q) encoder).b(descriptor);
        ((q) output).l(descriptor, 0, JsSerializer.INSTANCE, value.js);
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
        return new e1.b.b[]{b1.a.q.a.l0(JsSerializer.INSTANCE)};
    }
}
