/*
 * Wraps one Token in the js field and, unlike ShortEpgJs and TimeShiftLink, treats that field as
 * optional. equals, hashCode and toString all forward to the wrapped Token.
 */
package com.melvetia.mytv.api.model.token;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.token.serializer.TokenJsSerializer;

@Serializable
public final class TokenJs {
    public static final Companion Companion = new Companion(null);
    public final Token js;

    // Bit 0 of seen marks the "js" field as present; otherwise an empty token is used.
    public TokenJs(int seen, Token js) {
        if ((seen & 1) != 0) {
            this.js = js;
        } else {
            // A missing js yields new Token(""). A TokenJs decoded without js therefore equals one
            // whose js carries an empty token string, and it prints as TokenJs(js=Token(token=)).
            this.js = new Token("");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TokenJs) {
                TokenJs tokenJs = (TokenJs) obj;
                if (Intrinsics.areEqual(this.js, tokenJs.js)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null js hashes to 0; it can only arise when bit 0 was set with a null argument.
        Token js = this.js;
        if (js != null) {
            return js.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TokenJs(js=");
        sb.append(this.js);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TokenJs> serializer() {
            return TokenJsSerializer.INSTANCE;
        }
    }
}
