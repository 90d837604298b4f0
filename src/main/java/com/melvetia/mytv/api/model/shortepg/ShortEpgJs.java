/*
 * Wraps the list of ShortEpgItem entries held in the required js field of a kotlinx.serialization
 * model. Unlike ShortEpgItem, whose fields all have defaults, its constructor rejects input that
 * lacks js. equals, hashCode and toString defer to the list, and so to ShortEpgItem's own methods
 * element by element.
 */
package com.melvetia.mytv.api.model.shortepg;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;

import java.util.List;

import app.generated.tv.api.model.shortepg.ShortEpgJsSerializer;

@Serializable
public final class ShortEpgJs {
    public static final Companion Companion = new Companion(null);
    public final List<ShortEpgItem> js;

    // Bit 0 of seen marks the required "js" field as present.
    public ShortEpgJs(int seen, List<ShortEpgItem> js) {
        // A clear bit 0 throws MissingFieldException("js") rather than defaulting, so no instance
        // exists unless the field was present. A present but null list is still stored.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("js");
        } else {
            this.js = js;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShortEpgJs) {
                ShortEpgJs shortEpgJs = (ShortEpgJs) obj;
                if (Intrinsics.areEqual(this.js, shortEpgJs.js)) {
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
        // A null list hashes to 0, consistent with equals, which treats two null lists as equal.
        List<ShortEpgItem> list = this.js;
        if (list != null) {

            return list.hashCode();
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShortEpgJs(js=");
        sb.append(this.js);

        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ShortEpgJs> serializer() {
            return ShortEpgJsSerializer.INSTANCE;
        }
    }
}
