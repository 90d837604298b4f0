package app.token.serializer;

import com.melvetia.mytv.api.model.token.Token;
import com.melvetia.mytv.api.model.token.TokenJs;

import d1.s.c.k;

import e1.b.l.p;
import e1.b.m.c;
import e1.b.m.d;
import e1.b.n.a1_2;
import e1.b.n.b1_2;
import e1.b.n.v;
import e1.b.o.r.q;

/**
 * Serializer for TokenJs. Its one element, js, is itself encoded and decoded with
 * TokenSerializer.INSTANCE.
 */
public final class TokenJsSerializer implements v {
    public static final TokenJsSerializer INSTANCE;
    public static final p descriptor;

    @Override
    public Object c(c decoder) {
        k.e(decoder, "decoder");
        p desc = descriptor;
        e1.b.m.a input = decoder.e(desc);
        Object obj = null;
        int bitMask00;
        if (input.z()) {
            // Sequential decoding: every element is present, so all bits are set.
            obj = input.p(desc, 0, TokenSerializer.INSTANCE);
            bitMask00 = Integer.MAX_VALUE;
        } else {
            bitMask00 = 0;
            boolean done = false;
            while (!done) {
                int index = input.y(desc);
                if (index == -1) {
                    done = true;
                } else if (index == 0) {
                    obj = input.n(desc, 0, TokenSerializer.INSTANCE, obj);
                    // Bit 0 marks js as read. When it is absent, obj stays null and reaches the
                    // constructor as a null Token.
                    bitMask00 |= 1;
                } else {
                    throw new e1.b.k(index);
                }
            }
        }
        input.F(desc);
        return new TokenJs(bitMask00, (Token) obj);
    }

    @Override
    public void d(d encoder, Object o) {
        TokenJs value = (TokenJs) o;
        k.e(encoder, "encoder");
        k.e(value, "value");
        p desc = descriptor;
        e1.b.m.b output = ((q) encoder).b(desc);
        k.e(value, "self");
        k.e(output, "output");
        k.e(desc, "serialDesc");
        // The comparison value is a Token built from "", allocated afresh on every encode. A js
        // matching it is skipped unless the index-0 check returns true.
        if (!k.a(value.js, new Token("")) || ((q) output).s(desc, 0)) {
            ((q) output).l(desc, 0, TokenSerializer.INSTANCE, value.js);
        }
        ((q) output).r(desc);
    }

    @Override
    public e1.b.b<?>[] e() {
        return new e1.b.b[]{b1.a.q.a.l0(TokenSerializer.INSTANCE)};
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
        TokenJsSerializer $serializer = new TokenJsSerializer();
        INSTANCE = $serializer;
        a1_2 serialClassDesc = new a1_2("com.melvetia.mytv.api.model.token.TokenJs", $serializer, 1);
        // Registered with true, unlike TimeShiftLink's js, which uses false and is always written.
        serialClassDesc.h("js", true);
        descriptor = serialClassDesc;
    }
}
