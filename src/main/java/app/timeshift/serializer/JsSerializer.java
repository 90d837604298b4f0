/*
 * Converts a Js object to and from a structured serial form with seven nullable elements. The
 * elements sit at fixed indices 0 through 6, and their names are registered in that same order on
 * the descriptor built in the static block. Decoding (c) opens the structure and reads elements
 * either in one fixed pass or in a loop driven by the index the decoder reports. It then passes a
 * bit mask of the indices it read to the Js constructor. Encoding (d) writes the same indices in
 * the same order, skipping an element that equals its comparison value unless the format requests
 * it. The index order must stay identical across the static block, c, d and e.
 */
package app.timeshift.serializer;

import com.melvetia.mytv.api.model.timeshift.Js;

import d1.s.c.k;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.c0;
import e1.b.n.m1;
import e1.b.n.v;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * One shared instance is created in the static block, and all fields are static and final, so
 * INSTANCE can be reused by other serializers such as TimeShiftLinkSerializer.
 */
public final class JsSerializer implements v {
    public static final JsSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public Object c(Decoder decoder) {
        // Both decoding branches fill these locals so that a single constructor call at the end
        // serves either path.
        String downloadCmd;
        String error;
        String cmd;
        String toFile;
        String storageId;
        int bitMask0;
        Integer load;
        Integer id;
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // decodeSequentially lets the format signal that elements arrive in descriptor order with
        // none missing, so the reads need no index lookup.
        if (input.decodeSequentially()) {
            // Sequential decoding: every element is present, so all bits are set.
            Integer load2 = (Integer) input.decodeNullableSerializableElement(desc, 0, c0.b, null);
            String storageId2 = (String) input.decodeNullableSerializableElement(desc, 1, m1.b, null);
            String toFile2 = (String) input.decodeNullableSerializableElement(desc, 2, m1.b, null);
            Integer id2 = (Integer) input.decodeNullableSerializableElement(desc, 3, c0.b, null);
            String cmd2 = (String) input.decodeNullableSerializableElement(desc, 4, m1.b, null);
            String error2 = (String) input.decodeNullableSerializableElement(desc, 5, m1.b, null);
            load = load2;
            id = id2;
            cmd = cmd2;
            error = error2;
            downloadCmd = (String) input.decodeNullableSerializableElement(desc, 6, m1.b, null);
            storageId = storageId2;
            toFile = toFile2;
            // Integer.MAX_VALUE has bits 0 to 30 set, which covers all seven element bits (1
            // through 64).
            bitMask0 = Integer.MAX_VALUE;
        } else {
            boolean done = false;
            String error3 = null;
            String cmd3 = null;
            String toFile3 = null;
            String storageId3 = null;
            // Each element owns bit 1 << index, and a bit is set only when that element is read.
            // For input holding only storage_id and cmd, the mask ends as 2 | 16 = 18 and every
            // other value stays null.
            int bitMask02 = 0;
            String downloadCmd2 = null;
            Integer id3 = null;
            Integer load3 = null;
            while (!done) {
                // -1 means the decoder has no more elements; any index outside 0..6 is rejected
                // with UnknownFieldException rather than ignored.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // The current value is passed as the old value, so an element that appears
                        // twice is decoded again with the first result available, and its bit
                        // simply stays set.
                        load3 = (Integer) input.decodeNullableSerializableElement(desc, 0, c0.b, load3);
                        bitMask02 |= 1;
                        break;
                    case 1:
                        storageId3 = (String) input.decodeNullableSerializableElement(desc, 1, m1.b, storageId3);
                        bitMask02 |= 2;
                        break;
                    case 2:
                        toFile3 = (String) input.decodeNullableSerializableElement(desc, 2, m1.b, toFile3);
                        bitMask02 |= 4;
                        break;
                    case 3:
                        id3 = (Integer) input.decodeNullableSerializableElement(desc, 3, c0.b, id3);
                        bitMask02 |= 8;
                        break;
                    case 4:
                        cmd3 = (String) input.decodeNullableSerializableElement(desc, 4, m1.b, cmd3);
                        bitMask02 |= 16;
                        break;
                    case 5:
                        error3 = (String) input.decodeNullableSerializableElement(desc, 5, m1.b, error3);
                        bitMask02 |= 32;
                        break;
                    case 6:
                        downloadCmd2 = (String) input.decodeNullableSerializableElement(desc, 6, m1.b, downloadCmd2);
                        bitMask02 |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            int i = bitMask02;
            downloadCmd = downloadCmd2;
            error = error3;
            cmd = cmd3;
            toFile = toFile3;
            storageId = storageId3;
            id = id3;
            bitMask0 = i;
            load = load3;
        }
        // endStructure runs only after all reads finish; it is not reached if a read or an unknown
        // index throws.
        input.endStructure(desc);
        // The constructor takes the mask first, then the values in index order; swapping two
        // String or two Integer arguments here would compile but misplace fields.
        return new Js(bitMask0, load, storageId, toFile, id, cmd, error, downloadCmd);
    }

    @Override
    public void d(Encoder encoder, Object o) {
        // The cast throws ClassCastException if any object other than a Js is passed.
        Js value = (Js) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        k.e(value, "self");
        k.e(output, "output");
        k.e(desc, "serialDesc");
        // Default values are only written when the format asks for them.
        if (!k.a(value.load, 0) || output.shouldEncodeElementDefault(desc, 0)) {
            output.encodeNullableSerializableElement(desc, 0, c0.b, value.load);
        }
        if (!k.a(value.storageId, "") || output.shouldEncodeElementDefault(desc, 1)) {
            output.encodeNullableSerializableElement(desc, 1, m1.b, value.storageId);
        }
        if (!k.a(value.toFile, "") || output.shouldEncodeElementDefault(desc, 2)) {
            output.encodeNullableSerializableElement(desc, 2, m1.b, value.toFile);
        }
        if (!k.a(value.id, 0) || output.shouldEncodeElementDefault(desc, 3)) {
            output.encodeNullableSerializableElement(desc, 3, c0.b, value.id);
        }
        if (!k.a(value.cmd, "") || output.shouldEncodeElementDefault(desc, 4)) {
            output.encodeNullableSerializableElement(desc, 4, m1.b, value.cmd);
        }
        if (!k.a(value.error, "") || output.shouldEncodeElementDefault(desc, 5)) {
            output.encodeNullableSerializableElement(desc, 5, m1.b, value.error);
        }
        if (!k.a(value.downloadCmd, "") || output.shouldEncodeElementDefault(desc, 6)) {
            output.encodeNullableSerializableElement(desc, 6, m1.b, value.downloadCmd);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        // One entry per element in index order, each passed through the same l0 call; the length
        // and order must match the descriptor and the indices used in c and d.
        return new KSerializer[]{b1.a.q.a.l0(c0.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(c0.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(m1.b), b1.a.q.a.l0(m1.b)};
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
        JsSerializer $serializer = new JsSerializer();
        INSTANCE = $serializer;
        // The count 7 must equal the number of names added below. Each name's position is its
        // element index, so load is 0 and download_cmd is 6, and every name here is passed true.
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.timeshift.Js", $serializer, 7);
        serialClassDesc.h("load", true);
        serialClassDesc.h("storage_id", true);
        serialClassDesc.h("to_file", true);
        serialClassDesc.h("id", true);
        serialClassDesc.h("cmd", true);
        serialClassDesc.h("error", true);
        serialClassDesc.h("download_cmd", true);
        descriptor = serialClassDesc;
    }
}
