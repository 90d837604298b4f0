/*
 * Rebuilds a Portal2 from a Parcel, reading the fields in exactly the order Portal2.writeToParcel
 * wrote them.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import d1.s.c.k;

public final class PortalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        k.e(in,"in");
        Portal2 portal;
        // Java evaluates arguments left to right, so each presence int is read before its value,
        // and the value is read only when the flag is nonzero.
        portal = new Portal2(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);

        return portal;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Portal2[size];
    }
}
