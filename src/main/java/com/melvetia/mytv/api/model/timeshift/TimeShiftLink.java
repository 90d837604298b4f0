/*
 * Wraps a single Js in the required js field of a kotlinx.serialization model. Equality, hashing
 * and text form are all delegated to that Js.
 */
package com.melvetia.mytv.api.model.timeshift;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;

import app.timeshift.serializer.TimeShiftLinkSerializer;

@Serializable
public final class TimeShiftLink {
    public static final Companion Companion = new Companion(null);
    public final Js js;

    // Bit 0 of seen marks the required "js" field as present.
    public TimeShiftLink(int seen, Js js) {
        // A clear bit 0 means the input had no js, and construction fails with
        // MissingFieldException("js") instead of defaulting. A set bit stores the argument even
        // when it is null.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("js");
        } else {
            this.js = js;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimeShiftLink) {
                TimeShiftLink timeShiftLink = (TimeShiftLink) obj;
                if (Intrinsics.areEqual(this.js, timeShiftLink.js)) {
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
        // Returns the Js's own hash, or 0 for a null js, so two links holding equal Js values hash
        // alike.
        Js js = this.js;
        if (js != null) {
            return js.hashCode();
        } else {
            return 0;
        }
    }


    @Override
    public String toString() {
        // Embeds Js.toString, giving for example TimeShiftLink(js=Js(load=0, ...)).
        StringBuilder sb = new StringBuilder("TimeShiftLink(js=");
        sb.append(this.js);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TimeShiftLink> serializer() {
            return TimeShiftLinkSerializer.INSTANCE;
        }
    }
}
