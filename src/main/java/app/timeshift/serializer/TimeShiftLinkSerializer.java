/*
 * Converts a TimeShiftLink to and from a structure with one element, js, at index 0, whose
 * contents are handled by JsSerializer.INSTANCE. Decoding reads that element either in order or
 * through an index loop, and records in bit 1 of a mask whether it was read; the mask and value go
 * to the TimeShiftLink constructor. Encoding writes the element with no default check.
 */
package app.timeshift.serializer;

import com.melvetia.mytv.api.model.timeshift.Js;
import com.melvetia.mytv.api.model.timeshift.TimeShiftLink;

import d1.s.c.k;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.v;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class TimeShiftLinkSerializer implements v {
    public static final TimeShiftLinkSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public Object c(Decoder decoder) {
        int bitMask0;
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // obj starts null, so if the loop never sees index 0 the constructor receives a null Js
        // and a mask of 0.
        Object obj = null;
        if (input.decodeSequentially()) {
            // Sequential decoding: every element is present, so all bits are set.
            obj = input.decodeNullableSerializableElement(desc, 0, JsSerializer.INSTANCE, null);
            bitMask0 = Integer.MAX_VALUE;
        } else {
            boolean done = false;
            int bitMask02 = 0;
            while (!done) {
                int index = input.decodeElementIndex(desc);
                // Index -1 ends the loop; any index other than 0 throws UnknownFieldException
                // because the descriptor has only one element.
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    // Passing obj as the old value means a repeated js element is decoded again
                    // with the earlier result available, and bit 1 simply stays set.
                    obj = input.decodeNullableSerializableElement(desc, 0, JsSerializer.INSTANCE, obj);
                    bitMask02 |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            bitMask0 = bitMask02;
        }
        input.endStructure(desc);
        return new TimeShiftLink(bitMask0, (Js) obj);
    }

    @Override
    public void d(Encoder encoder, Object o) {
        TimeShiftLink value = (TimeShiftLink) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        k.e(value, "self");
        k.e(output, "output");
        k.e(desc, "serialDesc");
        // js is written even when null, with no shouldEncodeElementDefault check; it is the name
        // registered with false in the static block.
        output.encodeNullableSerializableElement(desc, 0, JsSerializer.INSTANCE, value.js);
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        return new KSerializer[]{b1.a.q.a.l0(JsSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor a() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] b() {
        return b1_2.a;
    }

    static {
        TimeShiftLinkSerializer $serializer = new TimeShiftLinkSerializer();
        INSTANCE = $serializer;
        // The count 1 matches the single name added, and the descriptor's serial name is the full
        // model class name.
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.timeshift.TimeShiftLink", $serializer, 1);
        serialClassDesc.h("js", false);
        descriptor = serialClassDesc;
    }
}
