/*
 * Immutable search hit with a place title, a neighbourhood and a latitude and longitude, compared,
 * hashed and printed by all four. The constructor takes them in that same order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class NeshanSearchResult {

    public final String neighbourhood;
    public final String title;
    public final double latitude;
    public final double longitude;


    public NeshanSearchResult(String title, String neighbourhood, double latitude, double longitude) {
        this.title = title;
        this.neighbourhood = neighbourhood;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeshanSearchResult)) {
            return false;
        }
        NeshanSearchResult o = (NeshanSearchResult) obj;
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighbourhood, o.neighbourhood)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, which keeps equals
        // consistent with the bit-based hash.
        if (Double.compare(this.latitude, o.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, o.longitude) != 0) {
            return false;
        }
        return true;
    }

    /**
     * title and neighbourhood are dereferenced without a null check, so either being null throws
     * NullPointerException; each double adds its raw bits with the high half XORed into the low
     * half.
     */
    public final int hashCode() {
        int i = (this.title.hashCode() * 31 + this.neighbourhood.hashCode()) * 31;
        long l = Double.doubleToLongBits(this.latitude);

        int l2 = (int) (l ^ (l >>> 32));
        long l3 = Double.doubleToLongBits(this.longitude);
        int l4 = (int) (l3 ^ (l3 >>> 32));
        return (i + l2) * 31 + l4;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NeshanSearchResult(title=");
        sb.append(this.title);
        sb.append(", neighbourhood=");
        sb.append(this.neighbourhood);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }


}
