/*
 * Value holder for a uid, a mac and a connection flag, whose equals, hashCode and toString all use
 * the three fields, so two instances with the same values compare and hash alike.
 */
package app.data.model;

import d1.s.c.k;

public final class FakeStalker {
    public final Long uid;
    public final String mac;
    /**
     * This is the only mutable field, and it feeds equals and hashCode, so changing it on an
     * instance used as a hash-set entry or map key changes that instance's hash.
     */
    public boolean connected;

    public FakeStalker(Long uid, String mac, boolean connected) {
        k.e(mac, "mac");
        this.uid = uid;
        this.mac = mac;
        this.connected = connected;
    }

    public final boolean equals(Object object){
        if (this != object){
            if (object instanceof FakeStalker){
                FakeStalker other = (FakeStalker) object;
                if (k.a(this.uid, other.uid) && k.a(this.mac, other.mac) && this.connected == other.connected){
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode(){
        Long uid = this.uid;
        int uidHash = uid != null ? uid.hashCode() : 0;
        String mac = this.mac;
        int macHash = mac != null ? mac.hashCode() : 0;
        return (uidHash *31 + macHash) *31 + (connected ? 1 : 0);
    }

    public final String toString() {
        return "FakeStalker(uid=" + uid + ", mac=" + mac + ", isConnect=" + connected + ")";
    }

}
