package app.generated.tv.api.model.shortepg;

import com.melvetia.mytv.api.model.shortepg.ShortEpgItem;
import com.melvetia.mytv.api.model.shortepg.ShortEpgJs;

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
 * Serializer for ShortEpgJs: its one element, js, is a required list of ShortEpgItem.
 */
public final class ShortEpgJsSerializer implements v {
    public static final ShortEpgJsSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    static final KSerializer<List<ShortEpgItem>> ITEMS = BuiltinSerializersKt.ListSerializer(ShortEpgItemSerializer.INSTANCE);

    @Override
    public Object c(Decoder decoder) {
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        List items = null;
        int bitMask0 = 0;
        for (int index; (index = input.decodeElementIndex(desc)) != CompositeDecoder.DECODE_DONE; bitMask0 |= 1) {
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            items = input.decodeSerializableElement(desc, 0, ITEMS, items);
        }
        input.endStructure(desc);
        return new ShortEpgJs(bitMask0, items);
    }

    @Override
    public void d(Encoder encoder, Object o) {
        ShortEpgJs value = (ShortEpgJs) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, ITEMS, value.js);
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        return new KSerializer[]{ITEMS};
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
        ShortEpgJsSerializer $serializer = new ShortEpgJsSerializer();
        INSTANCE = $serializer;
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.shortepg.ShortEpgJs", $serializer, 1);
        serialClassDesc.h("js", false);
        descriptor = serialClassDesc;
    }
}
