/*
 * Holds seven values for the timeshift model as an immutable kotlinx.serialization record: two
 * integers (load, id) and five strings. A presence mask decides, field by field, whether the
 * constructor keeps the decoded argument or substitutes 0 or "". TimeShiftLink carries one
 * instance in its js field. equals, hashCode and toString here cover all seven fields in
 * declaration order.
 */
package com.melvetia.mytv.api.model.timeshift;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.timeshift.serializer.JsSerializer;

@Serializable
public final class Js {
    public static final Companion Companion = new Companion(null);
    public final Integer load;
    public final String storageId;
    public final String toFile;
    public final Integer id;
    public final String cmd;
    public final String error;
    public final String downloadCmd;

    // Each bit of seen marks a field present in the decoded input; missing fields get defaults.
    public Js(int seen, Integer load, String storageId, String toFile, Integer id, String cmd, String error, String downloadCmd) {
        // Mask bits follow declaration order: 1 load, 2 storageId, 4 toFile, 8 id, 16 cmd, 32
        // error, 64 downloadCmd. Example: seen = 26 is 16 + 8 + 2, so storageId, id and cmd keep
        // their arguments, load is 0, and toFile, error and downloadCmd are "".
        if ((seen & 1) != 0) {
            this.load = load;
        } else {
            // The int 0 is autoboxed to an Integer, so a missing integer reads as 0, not null.
            this.load = 0;
        }
        if ((seen & 2) != 0) {
            this.storageId = storageId;
        } else {
            this.storageId = "";
        }
        if ((seen & 4) != 0) {
            this.toFile = toFile;
        } else {
            this.toFile = "";
        }
        if ((seen & 8) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }
        if ((seen & 16) != 0) {
            this.cmd = cmd;
        } else {
            this.cmd = "";
        }
        if ((seen & 32) != 0) {
            this.error = error;
        } else {
            this.error = "";
        }
        if ((seen & 64) != 0) {
            this.downloadCmd = downloadCmd;
        } else {
            this.downloadCmd = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise every field must match under
        // Intrinsics.areEqual, which counts two nulls as equal.
        if (this != obj) {
            if (obj instanceof Js) {
                Js js = (Js) obj;
                if (Intrinsics.areEqual(this.load, js.load) && Intrinsics.areEqual(this.storageId, js.storageId) && Intrinsics.areEqual(this.toFile, js.toFile) && Intrinsics.areEqual(this.id, js.id) && Intrinsics.areEqual(this.cmd, js.cmd) && Intrinsics.areEqual(this.error, js.error) && Intrinsics.areEqual(this.downloadCmd, js.downloadCmd)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as ShortEpgItem.hashCode: h = (h + fieldHash) * 31 over
        // load through error, with null as 0. downloadCmd's hash is then added without a final
        // multiply.
        Integer load = this.load;
        int i = 0;
        int hash1 = (load != null ? load.hashCode() : 0) * 31;
        String storageId = this.storageId;
        int hash2 = (hash1 + (storageId != null ? storageId.hashCode() : 0)) * 31;
        String toFile = this.toFile;
        int hash3 = (hash2 + (toFile != null ? toFile.hashCode() : 0)) * 31;
        Integer id = this.id;
        int hash4 = (hash3 + (id != null ? id.hashCode() : 0)) * 31;
        String cmd = this.cmd;
        int hash5 = (hash4 + (cmd != null ? cmd.hashCode() : 0)) * 31;
        String error = this.error;
        int hash6 = (hash5 + (error != null ? error.hashCode() : 0)) * 31;
        String downloadCmd = this.downloadCmd;
        if (downloadCmd != null) {
            i = downloadCmd.hashCode();
        }
        return hash6 + i;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and a null value prints as "null".
        StringBuilder sb = new StringBuilder("Js(load=");
        sb.append(this.load);
        sb.append(", storageId=");
        sb.append(this.storageId);
        sb.append(", toFile=");
        sb.append(this.toFile);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", cmd=");
        sb.append(this.cmd);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", downloadCmd=");
        sb.append(this.downloadCmd);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the shared JsSerializer.INSTANCE on each call.
         */
        public final KSerializer<Js> serializer() {
            return JsSerializer.INSTANCE;
        }
    }
}
