package app.client.core.api.portal;

import com.melvetia.mytv.api.portal.CodePortal;
import com.melvetia.mytv.api.portal.Customer;

import d1.s.c.k;

import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.v;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for CodePortal: its one element, customers, is a required list of Customer.
 */
public final class CodePortalSerializer implements v {
    public static final CodePortalSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    static final KSerializer<List<Customer>> CUSTOMERS = BuiltinSerializersKt.ListSerializer(CustomerSerializer.INSTANCE);

    @Override
    public Object c(Decoder decoder) {
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        List customers = null;
        int bitMask0 = 0;
        for (int index; (index = input.decodeElementIndex(desc)) != CompositeDecoder.DECODE_DONE; bitMask0 |= 1) {
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            customers = input.decodeSerializableElement(desc, 0, CUSTOMERS, customers);
        }
        input.endStructure(desc);
        return new CodePortal(bitMask0, customers);
    }

    @Override
    public void d(Encoder encoder, Object o) {
        CodePortal value = (CodePortal) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, CUSTOMERS, value.customers);
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        return new KSerializer[]{CUSTOMERS};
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
        CodePortalSerializer $serializer = new CodePortalSerializer();
        INSTANCE = $serializer;
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.portal.CodePortal", $serializer, 1);
        serialClassDesc.h("customers", false);
        descriptor = serialClassDesc;
    }
}
