/*
 * Holds an update-check result: a list of release notes, a latest version name and code, integers
 * named force and time, a URL, and the running app's version name and code. Objects come from the
 * deserialization constructor, which needs releaseNotes and gives every other missing field a
 * default. Companion.serializer() returns the shared UpdateAppSerializer instance. equals,
 * hashCode and toString cover the same eight fields in the same order, so two objects decoded from
 * identical input compare equal and hash alike.
 */
package com.melvetia.mytv.api.model.update;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d1.s.c.k;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;

import java.util.List;

import app.update.serializer.UpdateAppSerializer;

@Serializable
public final class UpdateApp {
    public static final Companion Companion = new Companion(null);
    public final List<String> releaseNotes;
    public final String latestVersion;
    public final Integer latestVersionCode;
    public final Integer force;
    public final Integer time;
    public final String url;
    /**
     * appVersion and appVersionCode are the only non-final fields, so unlike the six result fields
     * they can be reassigned after construction.
     */
    public String appVersion;
    public Integer appVersionCode;

    // Deserialization constructor: each bit of i marks a field that was present.
    public UpdateApp(int i, List list, String str, Integer num, Integer num2, Integer num3, String str2, String str3, Integer num4) {
        // releaseNotes is the only field whose absence is an error; input without bit 1 throws
        // before any field is assigned.
        if ((i & 1) == 0) {
            throw new MissingFieldException("releaseNotes");
        } else {
            this.releaseNotes = list;
            // Worked case: with i = 3 (bits 1 and 2), releaseNotes and latestVersion come from the
            // arguments, latestVersionCode, force and time become 0, url becomes "", and both app
            // fields take their built-in defaults.
            if ((i & 2) != 0) {
                this.latestVersion = str;
            } else {
                // A missing string becomes "" and a missing integer becomes 0, so a missing key
                // never leaves null; a present key passes its argument through as given, null
                // included.
                this.latestVersion = "";
            }
            if ((i & 4) != 0) {
                this.latestVersionCode = num;
            } else {
                this.latestVersionCode = 0;
            }
            if ((i & 8) != 0) {
                this.force = num2;
            } else {
                this.force = 0;
            }
            if ((i & 16) != 0) {
                this.time = num3;
            } else {
                this.time = 0;
            }
            if ((i & 32) != 0) {
                this.url = str2;
            } else {
                this.url = "";
            }
            if ((i & 64) != 0) {
                this.appVersion = str3;
            } else {
                // When absent, appVersion falls back to the fixed "2.0.3" and appVersionCode below
                // to 200003, not to values read from the input.
                this.appVersion = "2.0.3";
            }
            if ((i & 128) != 0) {
                this.appVersionCode = num4;
            } else {
                this.appVersionCode = 200003;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateApp)) {
            return false;
        }
        UpdateApp updateApp = (UpdateApp) other;
        return k.a(this.releaseNotes, updateApp.releaseNotes) && k.a(this.latestVersion, updateApp.latestVersion) && k.a(this.latestVersionCode, updateApp.latestVersionCode) && k.a(this.force, updateApp.force) && k.a(this.time, updateApp.time) && k.a(this.url, updateApp.url) && k.a(this.appVersion, updateApp.appVersion) && k.a(this.appVersionCode, updateApp.appVersionCode);
    }

    @Override
    public int hashCode() {
        int i = 0;
        int hashCode = ((this.releaseNotes != null ? this.releaseNotes.hashCode() : 0) * 31) + (this.latestVersion != null ? this.latestVersion.hashCode() : 0);
        // Folds the eight fields in declaration order with multiplier 31, counting a null field as
        // 0 (i stays 0). These are the same fields equals compares, so equal objects get equal
        // hashes.
        return ((((((hashCode * 31 + (this.latestVersionCode != null ? this.latestVersionCode.hashCode() : 0)) * 31 + (this.force != null ? this.force.hashCode() : 0)) * 31 + (this.time != null ? this.time.hashCode() : 0)) * 31 + (this.url != null ? this.url.hashCode() : 0)) * 31 + (this.appVersion != null ? this.appVersion.hashCode() : 0)) * 31) + (this.appVersionCode != null ? this.appVersionCode.hashCode() : i);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateApp(releaseNotes=");
        sb.append(this.releaseNotes);
        sb.append(", latestVersion=");
        sb.append(this.latestVersion);
        sb.append(", latestVersionCode=");
        sb.append(this.latestVersionCode);
        sb.append(", force=");
        sb.append(this.force);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", appVersionCode=");
        sb.append(this.appVersionCode);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker hVar) {
        }

        /**
         * Every call returns the same UpdateAppSerializer.INSTANCE.
         */
        public final KSerializer<UpdateApp> serializer() {
            return UpdateAppSerializer.INSTANCE;
        }
    }
}
