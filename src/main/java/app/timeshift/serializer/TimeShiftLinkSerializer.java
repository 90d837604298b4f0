package app.timeshift.serializer;

import com.melvetia.mytv.api.model.timeshift.Js;
import com.melvetia.mytv.api.model.timeshift.TimeShiftLink;

import d1.s.c.k;

import e1.b.l.p;
import e1.b.m.c;
import e1.b.m.d;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.v;
import e1.b.o.r.q;

/**
 * Serializer for TimeShiftLink with a single element, js, at index 0. That element is encoded and
 * decoded with JsSerializer.INSTANCE.
 */
public final class TimeShiftLinkSerializer implements v {
    public static final TimeShiftLinkSerializer INSTANCE;
    public static final p descriptor;

    @Override
    public Object c(c decoder) {
        int bitMask0;
        k.e(decoder, "decoder");
        p desc = descriptor;
        e1.b.m.a input = decoder.e(desc);
        Object obj = null;
        if (input.z()) {
            // Sequential decoding: every element is present, so all bits are set.
            obj = input.p(desc, 0, JsSerializer.INSTANCE);
            bitMask0 = Integer.MAX_VALUE;
        } else {
            boolean done = false;
            int bitMask02 = 0;
            while (!done) {
                int index = input.y(desc);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    obj = input.n(desc, 0, JsSerializer.INSTANCE, obj);
                    // Bit 0 marks that js was read. If the input never yields index 0, obj stays
                    // null and the mask is 0.
                    bitMask02 |= 1;
                } else {
                    throw new e1.b.k(index);
                }
            }
            bitMask0 = bitMask02;
        }
        input.F(desc);
        return new TimeShiftLink(bitMask0, (Js) obj);
    }

    @Override
    public void d(d encoder, Object o) {
        TimeShiftLink value = (TimeShiftLink) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        p desc = descriptor;
        e1.b.m.b output = ((q) encoder).b(desc);
        k.e(value, "self");
        k.e(output, "output");
        // js is written with no default check, unlike every element of Js. This matches its
        // registration with false in the static block.
        k.e(desc, "serialDesc");
        ((q) output).l(desc, 0, JsSerializer.INSTANCE, value.js);
        ((q) output).r(desc);
    }

    @Override
    public e1.b.b<?>[] e() {
        return new e1.b.b[]{b1.a.q.a.l0(JsSerializer.INSTANCE)};
    }

    @Override
    public p a() {
        return descriptor;
    }

    @Override
    public e1.b.b<?>[] b() {
        return b1_2.a;
    }

    static {
        TimeShiftLinkSerializer $serializer = new TimeShiftLinkSerializer();
        INSTANCE = $serializer;
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.timeshift.TimeShiftLink", $serializer, 1);
        // Registered with false, while every Js element uses true. Keep this in step with the
        // unconditional write in d.
        serialClassDesc.h("js", false);
        descriptor = serialClassDesc;
    }
}
