/*
 * Converts a Token, a structure holding one string element named token at index 0, to and from
 * serial form; TokenJsSerializer uses its INSTANCE for nested values. Decoding reads the string
 * either in order or through an index loop and records its presence in bit 1 of a mask. It then
 * builds the Token from the mask and the string. Encoding writes the string unless it equals ""
 * and the format does not request defaults.
 */
package app.token.serializer;

import com.melvetia.mytv.api.model.token.Token;

import d1.s.c.k;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.m1;
import e1.b.n.v;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class TokenSerializer implements v {
    public static final TokenSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public Object c(Decoder decoder) {
        k.e(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // token stays null if index 0 never appears, so the result is built as Token(0, null).
        String token = null;
        int bitMask00;
        if (input.decodeSequentially()) {
            // Sequential decoding: every element is present, so all bits are set.
            token = input.decodeNullableSerializableElement(desc, 0, m1.b, null);
            bitMask00 = Integer.MAX_VALUE;
        } else {
            bitMask00 = 0;
            boolean done = false;
            while (!done) {
                // -1 ends the loop; any index other than 0 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    // Passing the current token as the old value lets a repeated element be
                    // decoded again while bit 1 stays set.
                    token = input.decodeNullableSerializableElement(desc, 0, m1.b, token);
                    bitMask00 |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(desc);
        return new Token(bitMask00, token);
    }

    @Override
    public void d(Encoder encoder, Object o) {
        Token value = (Token) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        k.e(value, "self");
        k.e(output, "output");
        k.e(desc, "serialDesc");
        // An empty token is omitted when the format does not ask for defaults, so Token("") then
        // encodes as a structure with no elements.
        if (!k.a(value.token, "") || output.shouldEncodeElementDefault(desc, 0)) {
            output.encodeNullableSerializableElement(desc, 0, m1.b, value.token);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] e() {
        return new KSerializer[]{b1.a.q.a.l0(m1.b)};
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
        TokenSerializer $serializer = new TokenSerializer();
        INSTANCE = $serializer;
        // The count 1 matches the one name added; token is registered with true.
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.token.Token", $serializer, 1);
        serialClassDesc.h("token", true);
        descriptor = serialClassDesc;
    }
}
