package app.client.core.api.portal;

import com.melvetia.mytv.api.portal.Portal;

import d1.s.c.k;

import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.m1;
import e1.b.n.v;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for Portal: name, url, path, final_url (strings) and is_active, url_visible
 * (booleans), all required; Portal's constructor names the first one missing.
 */
public final class PortalSerializer implements v {
    public static final PortalSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    static final KSerializer<Boolean> BOOLEAN = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);

    @Override
    public Object c(Decoder decoder) {
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Object[] values = new Object[6];
        int bitMask0 = 0;
        for (int index; (index = input.decodeElementIndex(desc)) != CompositeDecoder.DECODE_DONE; bitMask0 |= 1 << index) {
            if (index < 0 || index > 5) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeSerializableElement(desc, index, index < 4 ? (KSerializer) m1.b : BOOLEAN, null);
        }
        input.endStructure(desc);
        return new Portal(bitMask0, (String) values[0], (String) values[1], (String) values[2], (String) values[3],
                Boolean.TRUE.equals(values[4]), Boolean.TRUE.equals(values[5]));
    }

    @Override
    public void d(Encoder encoder, Object o) {
        Portal value = (Portal) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.name);
        output.encodeStringElement(desc, 1, value.url);
        output.encodeStringElement(desc, 2, value.path);
        output.encodeStringElement(desc, 3, value.finalUrl);
        output.encodeBooleanElement(desc, 4, value.isActive);
        output.encodeBooleanElement(desc, 5, value.urlVisible);
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        return new KSerializer[]{m1.b, m1.b, m1.b, m1.b, BOOLEAN, BOOLEAN};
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
        PortalSerializer $serializer = new PortalSerializer();
        INSTANCE = $serializer;
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.portal.Portal", $serializer, 6);
        serialClassDesc.h("name", false);
        serialClassDesc.h("url", false);
        serialClassDesc.h("path", false);
        serialClassDesc.h("final_url", false);
        serialClassDesc.h("is_active", false);
        serialClassDesc.h("url_visible", false);
        descriptor = serialClassDesc;
    }
}
