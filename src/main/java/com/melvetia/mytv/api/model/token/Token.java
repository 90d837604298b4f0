/*
 * Holds a single token string as an immutable kotlinx.serialization model. The mask constructor
 * serves decoding and falls back to "" when the field is absent. The one-argument constructor sets
 * the value directly, and TokenJs uses it for its default.
 */
package com.melvetia.mytv.api.model.token;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.token.serializer.TokenSerializer;

@Serializable
public final class Token {
    public static final Companion Companion = new Companion(null);
    public final String token;

    // Bit 0 of seen marks the "token" field as present; otherwise it defaults to "".
    public Token(int seen, String token) {
        // Only bit 0 is examined, so any higher bits set in seen have no effect.
        if ((seen & 1) != 0) {
            this.token = token;
        } else {
            this.token = "";

        }
    }

    /**
     * Stores the argument with no mask check, so passing null gives a null token, which equals and
     * hashCode both handle.
     */
    public Token(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Token) {
                Token token = (Token) obj;
                if (Intrinsics.areEqual(this.token, token.token)) {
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
        String str = this.token;
        if (str != null) {
            return str.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Token(token=");
        sb.append(this.token);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {


        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Token> serializer() {
            return TokenSerializer.INSTANCE;
        }
    }
}
