package app.token.serializer;

import com.melvetia.mytv.api.model.token.Token;

import d1.s.c.k;

import e1.b.l.p;
import e1.b.m.c;
import e1.b.m.d;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.m1;
import e1.b.n.v;
import e1.b.o.r.q;

/**
 * Serializer for Token with one element, token, at index 0.
 */
public final class TokenSerializer implements v {
    public static final TokenSerializer INSTANCE;
    public static final p descriptor;

    @Override
    public Object c(c decoder) {
        k.e(decoder, "decoder");
        p desc = descriptor;
        e1.b.m.a input = decoder.e(desc);
        String token = null;
        int bitMask00;
        if (input.z()) {
            // Sequential decoding: every element is present, so all bits are set.
            token = input.p(desc, 0, m1.b);
            bitMask00 = Integer.MAX_VALUE;
        } else {
            bitMask00 = 0;
            boolean done = false;
            while (!done) {
                int index = input.y(desc);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    token = input.n(desc, 0, m1.b, token);
                    // Bit 0 records that token was read. When it is absent, token stays null and
                    // the mask passed to the constructor is 0.
                    bitMask00 |= 1;
                } else {
                    throw new e1.b.k(index);
                }
            }
        }
        input.F(desc);
        return new Token(bitMask00, token);
    }

    @Override
    public void d(d encoder, Object o) {
        Token value = (Token) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        p desc = descriptor;
        e1.b.m.b output = ((q) encoder).b(desc);
        k.e(value, "self");
        k.e(output, "output");
        k.e(desc, "serialDesc");
        // Because || short-circuits, the index-0 check only runs when token matches the
        // empty-string literal. Otherwise token is always written.
        if (!k.a(value.token, "") || ((q) output).s(desc, 0)) {
            ((q) output).l(desc, 0, m1.b, value.token);
        }
        ((q) output).r(desc);
    }

    @Override
    public e1.b.b<?>[] e() {
        return new e1.b.b[]{b1.a.q.a.l0(m1.b)};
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
        TokenSerializer $serializer = new TokenSerializer();
        INSTANCE = $serializer;
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.token.Token", $serializer, 1);
        // Registered with true, consistent with the conditional write in d.
        serialClassDesc.h("token", true);
        descriptor = serialClassDesc;
    }
}
