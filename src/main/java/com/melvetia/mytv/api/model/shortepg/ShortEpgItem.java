/*
 * Holds one entry of a short programme list as an immutable kotlinx.serialization record of
 * eighteen fields: thirteen strings and five integers. The constructor takes a bit mask of which
 * fields are present. It keeps each field whose bit is set and otherwise fills in "" or 0, so an
 * absent field never leaves a value null. equals, hashCode and toString all walk the same fields
 * in declaration order, which keeps equal items on equal hashes. getStartTime and getEndTime read
 * time and timeTo back out.
 */
package com.melvetia.mytv.api.model.shortepg;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import app.generated.tv.api.model.shortepg.ShortEpgItemSerializer;

@Serializable
public final class ShortEpgItem {
    /**
     * Created once when the class loads, passing null for the marker parameter, which the
     * Companion constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    
    /**
     * Five fields are Integer (markArchive, startTimestamp, stopTimestamp, duration, markMemo) and
     * the rest are String. All are final and public, so an instance cannot change after
     * construction.
     */
    public final String timeTo;
    public final Integer markArchive;
    public final String tTimeTo;
    public final String correct;
    public final Integer startTimestamp;
    public final String director;
    public final Integer stopTimestamp;
    public final Integer duration;
    public final String actor;
    public final String descr;
    public final Integer markMemo;
    public final String realId;
    public final String chId;
    public final String name;
    public final String id;
    public final String time;
    public final String tTime;
    public final String category;
    
    // Each bit of seen marks a field present in the decoded input; missing fields get defaults.
    public ShortEpgItem(int seen, String timeTo, Integer markArchive, String tTimeTo, String correct, Integer startTimestamp, String director, Integer stopTimestamp, Integer duration, String actor, String descr, Integer markMemo, String realId, String chId, String name, String id, String time, String tTime, String category) {
        // Mask bits follow declaration order, from 1 for timeTo up to 131072 (bit 17) for
        // category. Example: seen = 8193 is 8192 + 1, so only timeTo and name take their arguments
        // and every other field gets "" or 0. A set bit with a null argument stores null, which
        // equals and hashCode both tolerate.
        if ((seen & 1) != 0) {
            this.timeTo = timeTo;
        } else {
            this.timeTo = "";
        }
        // Integer fields default to a boxed zero from Integer.valueOf(0), never to null.
        this.markArchive = (seen & 2) != 0 ? markArchive : Integer.valueOf(0);
        
        if ((seen & 4) != 0) {
            this.tTimeTo = tTimeTo;
        } else {
            this.tTimeTo = "";
        }
        
        if ((seen & 8) != 0) {
            this.correct = correct;
        } else {
            this.correct = "";
        }
        
        this.startTimestamp = (seen & 16) != 0 ? startTimestamp : Integer.valueOf(0);
        
        if ((seen & 32) != 0) {
            this.director = director;
        } else {
            this.director = "";
        }

        this.stopTimestamp = (seen & 64) != 0 ? stopTimestamp : Integer.valueOf(0);
        this.duration = (seen & 128) != 0 ? duration : Integer.valueOf(0);
    
        if ((seen & 256) != 0) {
            this.actor = actor;
        } else {
            this.actor = "";
        }
    
        if ((seen & 512) != 0) {
            this.descr = descr;
        } else {
            this.descr = "";
        }
    
        this.markMemo = (seen & 1024) != 0 ? markMemo : Integer.valueOf(0);
    
    
        if ((seen & 2048) != 0) {
            this.realId = realId;
        } else {
            this.realId = "";
        }
    
        if ((seen & 4096) != 0) {
            this.chId = chId;
        } else {
            this.chId = "";
        }
    
        if ((seen & 8192) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
    
        if ((seen & 16384) != 0) {
            this.id = id;
        } else {
            this.id = "";
        }
    
        if ((seen & 32768) != 0) {
            this.time = time;
        } else {
            this.time = "";
        }
    
        // Same presence test as the others with the operands swapped; bit 16 (65536) governs
        // tTime.
        if ((65536 & seen) != 0) {
            this.tTime = tTime;
        } else {
            this.tTime = "";
        }
    
    
        if ((seen & 131072) != 0) {
            this.category = category;
        } else {
            this.category = "";
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise obj must be a ShortEpgItem, and all eighteen
        // fields must match under Intrinsics.areEqual, which treats two nulls as equal. The test
        // is split over two nested ifs, and a mismatch in either one falls through to the false
        // below.
        if (this != obj) {
            if (obj instanceof ShortEpgItem) {
                ShortEpgItem shortEpgItem = (ShortEpgItem) obj;
                if (Intrinsics.areEqual(this.timeTo, shortEpgItem.timeTo) && Intrinsics.areEqual(this.markArchive, shortEpgItem.markArchive) && Intrinsics.areEqual(this.tTimeTo, shortEpgItem.tTimeTo) && Intrinsics.areEqual(this.correct, shortEpgItem.correct) && Intrinsics.areEqual(this.startTimestamp, shortEpgItem.startTimestamp) && Intrinsics.areEqual(this.director, shortEpgItem.director) && Intrinsics.areEqual(this.stopTimestamp, shortEpgItem.stopTimestamp) && Intrinsics.areEqual(this.duration, shortEpgItem.duration) && Intrinsics.areEqual(this.actor, shortEpgItem.actor) && Intrinsics.areEqual(this.descr, shortEpgItem.descr)) {
                    if (Intrinsics.areEqual(this.markMemo, shortEpgItem.markMemo) &&
                            Intrinsics.areEqual(this.realId, shortEpgItem.realId) &&
                            Intrinsics.areEqual(this.chId, shortEpgItem.chId) &&
                            Intrinsics.areEqual(this.name, shortEpgItem.name) &&
                            Intrinsics.areEqual(this.id, shortEpgItem.id) &&
                            Intrinsics.areEqual(this.time, shortEpgItem.time) &&
                            Intrinsics.areEqual(this.tTime, shortEpgItem.tTime) &&
                            Intrinsics.areEqual(this.category, shortEpgItem.category)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, with null counting as
        // 0. category's hash is added last without a final multiply, and int overflow simply
        // wraps. Because it uses exactly the fields equals compares, equal items hash alike.
        // Example: an item whose every field is null hashes to 0.
        String timeTo = this.timeTo;
        // i receives category's hash below and stays 0 when category is null.
        int i = 0;
        int hash1 = (timeTo != null ? timeTo.hashCode() : 0) * 31;
        Integer markArchive = this.markArchive;
        int hash2 = (hash1 + (markArchive != null ? markArchive.hashCode() : 0)) * 31;
        String tTimeTo = this.tTimeTo;
        int hash3 = (hash2 + (tTimeTo != null ? tTimeTo.hashCode() : 0)) * 31;
        String correct = this.correct;
        int hash4 = (hash3 + (correct != null ? correct.hashCode() : 0)) * 31;
        Integer startTimestamp = this.startTimestamp;
        int hash5 = (hash4 + (startTimestamp != null ? startTimestamp.hashCode() : 0)) * 31;
        String director = this.director;
        int hash6 = (hash5 + (director != null ? director.hashCode() : 0)) * 31;
        Integer stopTimestamp = this.stopTimestamp;
        int hash7 = (hash6 + (stopTimestamp != null ? stopTimestamp.hashCode() : 0)) * 31;
        Integer duration = this.duration;
        int hash8 = (hash7 + (duration != null ? duration.hashCode() : 0)) * 31;
        String actor = this.actor;
        int hash9 = (hash8 + (actor != null ? actor.hashCode() : 0)) * 31;
        String descr = this.descr;
        int hash10 = (hash9 + (descr != null ? descr.hashCode() : 0)) * 31;
        Integer markMemo = this.markMemo;
        int hash11 = (hash10 + (markMemo != null ? markMemo.hashCode() : 0)) * 31;
        String realId = this.realId;
        int hash12 = (hash11 + (realId != null ? realId.hashCode() : 0)) * 31;
        String chId = this.chId;
        int hash13 = (hash12 + (chId != null ? chId.hashCode() : 0)) * 31;
        String name = this.name;
        int hash14 = (hash13 + (name != null ? name.hashCode() : 0)) * 31;
        String id = this.id;
        int hash15 = (hash14 + (id != null ? id.hashCode() : 0)) * 31;
        String time = this.time;
        int hash16 = (hash15 + (time != null ? time.hashCode() : 0)) * 31;
        String tTime = this.tTime;
        int hash17 = (hash16 + (tTime != null ? tTime.hashCode() : 0)) * 31;
        String category = this.category;
        if (category != null) {
            i = category.hashCode();
        }
        return hash17 + i;
    }
    
    @Override
    public String toString() {
        // Prints every field as name=value in declaration order inside ShortEpgItem(...).
        // StringBuilder.append writes a null field as "null".
        StringBuilder sb = new StringBuilder("ShortEpgItem(timeTo=");
        sb.append(this.timeTo);
        sb.append(", markArchive=");
        sb.append(this.markArchive);
        sb.append(", tTimeTo=");
        sb.append(this.tTimeTo);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", startTimestamp=");
        sb.append(this.startTimestamp);
        sb.append(", director=");
        sb.append(this.director);
        sb.append(", stopTimestamp=");
        sb.append(this.stopTimestamp);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", actor=");
        sb.append(this.actor);
        sb.append(", descr=");
        sb.append(this.descr);
        sb.append(", markMemo=");
        sb.append(this.markMemo);
        sb.append(", realId=");
        sb.append(this.realId);
        sb.append(", chId=");
        sb.append(this.chId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", tTime=");
        sb.append(this.tTime);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(")");
        return sb.toString();
    }
    
    /**
     * Gives static access to this type's serializer through the single Companion instance.
     */
    public static final class Companion {
    
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Hands back the shared ShortEpgItemSerializer.INSTANCE on every call instead of building
         * a serializer.
         */
        public final KSerializer<ShortEpgItem> serializer() {
            return ShortEpgItemSerializer.INSTANCE;
        }
    }

    /** The programme's start and end as "yyyy-MM-dd HH:mm:ss" text (time, timeTo). */
    public final String getStartTime() {
        return time;
    }

    /**
     * Returns timeTo as stored. It is "" when bit 1 of the mask was clear, and null only if the
     * field was marked present with a null value; getStartTime behaves the same way for time.
     */
    public final String getEndTime() {
        return timeTo;
    }
}
