/*
 * Pairs an int customer key with that customer's list of Portal entries, as one element of
 * CodePortal.customers. Both fields are required: the constructor checks the key first and then
 * the list, and throws MissingFieldException for the first one missing. equals and hashCode use
 * the key and the list together. Companion.serializer() returns CustomerSerializer.INSTANCE.
 */
package com.melvetia.mytv.api.portal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d1.s.c.k;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;

import java.util.List;

import app.client.core.api.portal.CustomerSerializer;

@Serializable
public final class Customer {
    public static final Companion Companion = new Companion(null);
    public final int customerKey;
    public final List<Portal> portals;

    // Deserialization constructor: each bit of i marks a field that was present.
    public Customer(int i, int i2, List list) {
        if ((i & 1) == 0) {
            // The reported name is the snake_case customer_key, not the Java field name
            // customerKey.
            throw new MissingFieldException("customer_key");
        } else {
            this.customerKey = i2;
            // With i = 1 the key is stored and then this check throws for portals, so a
            // half-filled Customer is never returned.
            if ((i & 2) == 0) {
                throw new MissingFieldException("portals");
            }
            this.portals = list;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Customer)) {
            return false;
        }
        Customer customer = (Customer) other;
        return this.customerKey == customer.customerKey && k.a(this.portals, customer.portals);
    }

    @Override
    public int hashCode() {
        // The key's hash times 31, plus the list's hash or 0 for null.
        // Integer.valueOf(x).hashCode() equals x, so key 7 with a null list gives 217.
        int hashCode = Integer.valueOf(this.customerKey).hashCode() * 31;
        return hashCode + (this.portals != null ? this.portals.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Customer(customerKey=");
        sb.append(this.customerKey);
        sb.append(", portals=");
        sb.append(this.portals);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker hVar) {
        }

        public final KSerializer<Customer> serializer() {
            return CustomerSerializer.INSTANCE;
        }
    }
}
