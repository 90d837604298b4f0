package app.client.core.api.portal;

import com.melvetia.mytv.api.portal.Customer;

import d1.s.c.k;

import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.c0;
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
 * Serializer for Customer: customer_key (int) and portals (list of Portal), both required.
 */
public final class CustomerSerializer implements v {
    public static final CustomerSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    static final KSerializer<List<com.melvetia.mytv.api.portal.Portal>> PORTALS = BuiltinSerializersKt.ListSerializer(PortalSerializer.INSTANCE);

    @Override
    public Object c(Decoder decoder) {
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int customerKey = 0;
        List portals = null;
        int bitMask0 = 0;
        for (int index; (index = input.decodeElementIndex(desc)) != CompositeDecoder.DECODE_DONE; bitMask0 |= 1 << index) {
            if (index == 0) {
                customerKey = input.decodeIntElement(desc, 0);
            } else if (index == 1) {
                portals = input.decodeSerializableElement(desc, 1, PORTALS, portals);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new Customer(bitMask0, customerKey, portals);
    }

    @Override
    public void d(Encoder encoder, Object o) {
        Customer value = (Customer) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, value.customerKey);
        output.encodeSerializableElement(desc, 1, PORTALS, value.portals);
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        return new KSerializer[]{c0.b, PORTALS};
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
        CustomerSerializer $serializer = new CustomerSerializer();
        INSTANCE = $serializer;
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.portal.Customer", $serializer, 2);
        serialClassDesc.h("customer_key", false);
        serialClassDesc.h("portals", false);
        descriptor = serialClassDesc;
    }
}
