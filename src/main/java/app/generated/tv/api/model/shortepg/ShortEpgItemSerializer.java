package app.generated.tv.api.model.shortepg;

import com.melvetia.mytv.api.model.shortepg.ShortEpgItem;

import d1.s.c.k;

import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.c0;
import e1.b.n.m1;
import e1.b.n.v;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for ShortEpgItem with eighteen optional elements in field order; element n sets bit n
 * of the mask, and ShortEpgItem's constructor supplies "" or 0 for the rest.
 */
public final class ShortEpgItemSerializer implements v {
    public static final ShortEpgItemSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    static final String[] NAMES = {"time_to", "mark_archive", "t_time_to", "correct", "start_timestamp", "director",
            "stop_timestamp", "duration", "actor", "descr", "mark_memo", "real_id", "ch_id", "name", "id", "time",
            "t_time", "category"};
    // Elements whose value is an Integer; the others are Strings.
    static final int INT_ELEMENTS = 2 | 16 | 64 | 128 | 1024;

    static KSerializer<?> element(int index) {
        return (INT_ELEMENTS & (1 << index)) != 0 ? c0.b : m1.b;
    }

    @Override
    public Object c(Decoder decoder) {
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Object[] v = new Object[NAMES.length];
        int bitMask0 = 0;
        for (int index; (index = input.decodeElementIndex(desc)) != CompositeDecoder.DECODE_DONE; bitMask0 |= 1 << index) {
            if (index < 0 || index >= NAMES.length) {
                throw new UnknownFieldException(index);
            }
            v[index] = input.decodeNullableSerializableElement(desc, index, element(index), null);
        }
        input.endStructure(desc);
        return new ShortEpgItem(bitMask0, (String) v[0], (Integer) v[1], (String) v[2], (String) v[3], (Integer) v[4],
                (String) v[5], (Integer) v[6], (Integer) v[7], (String) v[8], (String) v[9], (Integer) v[10],
                (String) v[11], (String) v[12], (String) v[13], (String) v[14], (String) v[15], (String) v[16],
                (String) v[17]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void d(Encoder encoder, Object o) {
        ShortEpgItem value = (ShortEpgItem) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Object[] v = {value.timeTo, value.markArchive, value.tTimeTo, value.correct, value.startTimestamp, value.director,
                value.stopTimestamp, value.duration, value.actor, value.descr, value.markMemo, value.realId, value.chId,
                value.name, value.id, value.time, value.tTime, value.category};
        for (int index = 0; index < v.length; index++) {
            output.encodeNullableSerializableElement(desc, index, (KSerializer<Object>) element(index), v[index]);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        KSerializer<?>[] children = new KSerializer[NAMES.length];
        for (int index = 0; index < children.length; index++) {
            children[index] = b1.a.q.a.l0(element(index));
        }
        return children;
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
        ShortEpgItemSerializer $serializer = new ShortEpgItemSerializer();
        INSTANCE = $serializer;
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.shortepg.ShortEpgItem", $serializer, NAMES.length);
        for (String name : NAMES) {
            serialClassDesc.h(name, true);
        }
        descriptor = serialClassDesc;
    }
}
