/*
 * Describes one portal entry with four strings (name, url, path, finalUrl) and two booleans
 * (isActive, urlVisible). All six fields are required: the constructor tests presence bits 1
 * through 32 in declaration order and throws MissingFieldException with the snake_case key of the
 * first missing one. Customer holds lists of these. Companion.serializer() returns
 * PortalSerializer.INSTANCE. equals, hashCode and toString cover all six fields.
 */
package com.melvetia.mytv.api.portal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d1.s.c.k;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;

import app.client.core.api.portal.PortalSerializer;

@Serializable
public final class Portal {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String url;
    public final String path;
    public final String finalUrl;
    public final boolean isActive;
    public final boolean urlVisible;

    // Deserialization constructor: each bit of i marks a field that was present.
    public Portal(int i, String str, String str2, String str3, String str4, boolean z, boolean z2) {
        // Bits map in order: 1 name, 2 url, 4 path, 8 final_url, 16 is_active, 32 url_visible, so
        // a complete input has i = 63. With i = 7 the first three strings are stored and the
        // final_url check throws.
        if ((i & 1) == 0) {
            throw new MissingFieldException("name");
        } else {
            this.name = str;
            if ((i & 2) == 0) {
                throw new MissingFieldException("url");
            }
            this.url = str2;
            if ((i & 4) == 0) {
                throw new MissingFieldException("path");
            }
            this.path = str3;
            if ((i & 8) == 0) {
                throw new MissingFieldException("final_url");
            }
            this.finalUrl = str4;
            if ((i & 16) == 0) {
                throw new MissingFieldException("is_active");
            }
            this.isActive = z;
            if ((i & 32) == 0) {
                throw new MissingFieldException("url_visible");
            }
            this.urlVisible = z2;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Portal)) {
            return false;
        }
        Portal portal = (Portal) other;
        // The strings go through k.a, while the two booleans are compared with ==.
        return k.a(this.name, portal.name) && k.a(this.url, portal.url) && k.a(this.path, portal.path) && k.a(this.finalUrl, portal.finalUrl) && this.isActive == portal.isActive && this.urlVisible == portal.urlVisible;
    }

    @Override
    public int hashCode() {
        // Folds the four string hashes with multiplier 31, a null string counting as 0, then
        // multiplies once more to make room for the first boolean.
        int hashCode = (((((((this.name != null ? this.name.hashCode() : 0) * 31) + (this.url != null ? this.url.hashCode() : 0)) * 31) + (this.path != null ? this.path.hashCode() : 0)) * 31) + (this.finalUrl != null ? this.finalUrl.hashCode() : 0)) * 31;
        boolean z = this.isActive;
        // Each boolean adds 1 when true and 0 when false. For example, all-null strings with
        // isActive true and urlVisible false give (0 + 1) * 31 + 0 = 31.
        int i3 = (hashCode + (z ? 1 : 0)) * 31;
        boolean z2 = this.urlVisible;
        return i3 + (z2 ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Portal(name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", finalUrl=");
        sb.append(this.finalUrl);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", urlVisible=");
        sb.append(this.urlVisible);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker hVar) {
        }

        public final KSerializer<Portal> serializer() {
            return PortalSerializer.INSTANCE;
        }
    }
}
