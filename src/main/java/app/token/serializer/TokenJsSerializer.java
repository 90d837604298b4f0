/*
 * Converts a TokenJs, which wraps one Token under the element name js at index 0, using
 * TokenSerializer.INSTANCE for the nested value. Decoding reads index 0 either in descriptor order
 * or through an index loop, and sets bit 1 of a mask when it is read. The mask and Token then go
 * to the TokenJs constructor. Encoding skips js when it equals a new Token built from an empty
 * string, unless the format asks for defaults.
 */
package app.token.serializer;

import com.melvetia.mytv.api.model.token.Token;
import com.melvetia.mytv.api.model.token.TokenJs;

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

public final class TokenJsSerializer implements v {
    public static final TokenJsSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public Object c(Decoder decoder) {
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // obj stays null when index 0 never appears, which yields a TokenJs built from mask 0 and
        // a null Token.
        Object obj = null;
        int bitMask00;
        if (input.decodeSequentially()) {
            // Sequential decoding: every element is present, so all bits are set.
            obj = input.decodeNullableSerializableElement(desc, 0, TokenSerializer.INSTANCE, null);
            bitMask00 = Integer.MAX_VALUE;
        } else {
            bitMask00 = 0;
            boolean done = false;
            while (!done) {
                int index = input.decodeElementIndex(desc);
                // -1 ends the loop; any index other than 0 is unknown to this one-element
                // descriptor and throws UnknownFieldException.
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    // The previous obj is passed as the old value, so a repeated js element is
                    // decoded again and the bit stays set.
                    obj = input.decodeNullableSerializableElement(desc, 0, TokenSerializer.INSTANCE, obj);
                    bitMask00 |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        return new TokenJs(bitMask00, (Token) obj);
    }

    @Override
    public void d(Encoder encoder, Object o) {
        TokenJs value = (TokenJs) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        k.e(value, "self");
        k.e(output, "output");
        k.e(desc, "serialDesc");
        // A fresh Token("") is built on every encode purely for this comparison. The element is
        // skipped only when k.a reports the two equal and the format does not ask for defaults.
        if (!k.a(value.js, new Token("")) || output.shouldEncodeElementDefault(desc, 0)) {
            output.encodeNullableSerializableElement(desc, 0, TokenSerializer.INSTANCE, value.js);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        return new KSerializer[]{b1.a.q.a.l0(TokenSerializer.INSTANCE)};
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
        TokenJsSerializer $serializer = new TokenJsSerializer();
        INSTANCE = $serializer;
        // The count 1 matches the single name js, which is registered with true.
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.token.TokenJs", $serializer, 1);
        serialClassDesc.h("js", true);
        descriptor = serialClassDesc;
    }
}
