/*
 * Parcelable holder for a portal's uid, name, url, path and final url, plus two nullable flags; it
 * is compared, hashed and printed across all seven fields. writeToParcel writes the fields in a
 * fixed order, and PortalCreator, as CREATOR, reads them back in that same order to rebuild an
 * instance through the seven-argument constructor, so the two must change together. The mask
 * constructor swaps selected arguments for defaults before delegating.
 */
package app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import d1.s.c.k;

public final class Portal2 implements Parcelable {
    /**
     * Rebuilds instances from a Parcel, so its reads must mirror writeToParcel field for field.
     */
    public static final Parcelable.Creator CREATOR = new PortalCreator();
    public final Long uid;
    public String name;
    public String url;


    public Portal2(Long uid, String name, String url, String path, String finalUrl, Boolean isActive, Boolean urlVisible) {
        this.uid = uid;
        this.name = name;
        this.url = url;
        this.path = path;
        this.finalUrl = finalUrl;
        this.isActive = isActive;
        this.urlVisible = urlVisible;
    }

    // Applies the defaults flagged in mask; unflagged fields keep the passed values
    public Portal2(Long uid, String name, String url, String path, String finalUrl, Boolean isActive, Boolean urlVisible, int mask) {
        // Example: mask 12 (4|8) applies the default url and path and keeps the other fields as
        // passed.
        this(uid,
                (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? "https://www.google.com" : url,
                (mask & 8) != 0 ? "" : path,
                (mask & 16) != 0 ? "https://www.google.com" : finalUrl,
                (mask & 32) != 0 ? Boolean.FALSE : isActive,
                (mask & 64) != 0 ? Boolean.TRUE : urlVisible);
    }

    public String path;
    public String finalUrl;
    public Boolean isActive;
    public Boolean urlVisible;

    public int describeContents() {
        return 0;
    }

   /**
    * True for the same instance, or for another Portal2 whose seven fields each pass k.a pairwise;
    * any other object, null included, gives false.
    */
   public boolean equals(Object object) {
        if(this != object) {
            if(object instanceof Portal2) {
                Portal2 other = (Portal2)object;
                if(k.a(this.uid, other.uid) && k.a(this.name, other.name) && k.a(this.url, other.url) && k.a(this.path, other.path) && k.a(this.finalUrl, other.finalUrl) && k.a(this.isActive, other.isActive) && k.a(this.urlVisible, other.urlVisible)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the seven field hashes in declaration order with multiplier 31, and a null field
     * adds 0; for example, uid 2 with every other field null gives 2 × 31⁶ = 1,775,007,362.
     */
    public int hashCode() {
        Long uid = this.uid;
        int uidHash = uid != null?uid.hashCode():0;
        String text = this.name;
        int nameHash = text != null?text.hashCode():0;
        text = this.url;
        int urlHash = text != null?text.hashCode():0;
        text = this.path;
        int pathHash = text != null?text.hashCode():0;
        text = this.finalUrl;
        int finalUrlHash = text != null?text.hashCode():0;
        Boolean flag = this.isActive;
        int isActiveHash = flag != null? flag.hashCode():0;
        flag = this.urlVisible;
        return (((((uidHash * 31 + nameHash) * 31 + urlHash) * 31 + pathHash) * 31 + finalUrlHash) *31 + isActiveHash) * 31 + (flag != null?flag.hashCode():0);
    }

    public String toString() {
        return "Portal(uid=" + this.uid + ", name=" + this.name + ", url=" + this.url + ", path=" + this.path + ", finalUrl=" + this.finalUrl + ", isActive=" + this.isActive + ", urlVisible=" + this.urlVisible + ")";
    }

    /**
     * Writes uid, then the four strings, then isActive and urlVisible; each nullable Long or
     * Boolean goes out as an int presence flag (1 present, 0 null), followed by its value only
     * when present.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        k.e(parcel, "parcel");
        Long uid = this.uid;
        if(uid != null) {
            parcel.writeInt(1);
            parcel.writeLong(uid.longValue());
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.name);
        parcel.writeString(this.url);
        parcel.writeString(this.path);
        parcel.writeString(this.finalUrl);
        // Example: FALSE writes 1 then 0, TRUE writes 1 then 1, and null writes a single 0 with
        // nothing after it.
        Boolean active = this.isActive;
        if(active != null) {
            parcel.writeInt(1);
            parcel.writeInt(active.booleanValue()?1:0);
        } else {
            parcel.writeInt(0);
        }

        Boolean visible = this.urlVisible;
        if(visible != null) {
            parcel.writeInt(1);
            parcel.writeInt(visible.booleanValue()?1:0);
        } else {
            parcel.writeInt(0);
        }

    }

}
