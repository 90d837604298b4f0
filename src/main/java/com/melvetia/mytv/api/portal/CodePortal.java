/*
 * Holds one required list of Customer objects, each with its own list of Portal objects, so
 * CodePortal, Customer and Portal nest as lists inside a list. The constructor below rejects input
 * without customers, and Companion.serializer() returns the shared CodePortalSerializer instance.
 * equals, hashCode and toString depend on that list alone.
 */
package com.melvetia.mytv.api.portal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d1.s.c.k;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;

import java.util.List;

import app.client.core.api.portal.CodePortalSerializer;

@Serializable
public final class CodePortal {
    public static final Companion Companion = new Companion(null);
    public final List<Customer> customers;

    // Deserialization constructor: bit 1 of i marks that customers was present.
    public CodePortal(int i, List list) {
        if ((i & 1) == 0) {
            throw new MissingFieldException("customers");
        } else {
            this.customers = list;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodePortal)) {
            return false;
        }
        return k.a(this.customers, ((CodePortal) other).customers);
    }

    @Override
    public int hashCode() {
        int i = 0;
        // A null list hashes to 0; otherwise the result is exactly the list's own hashCode, with
        // no extra mixing.
        if (this.customers != null) {
            i = this.customers.hashCode();
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CodePortal(customers=");
        sb.append(this.customers);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker hVar) {
        }

        public final KSerializer<CodePortal> serializer() {
            return CodePortalSerializer.INSTANCE;
        }
    }
}
