package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable city entry with a name, id, coordinates and a distance, where every field, distance
 * included, takes part in equality and hashing. The constructor takes lat, lng, distance, id and
 * then name, unlike the name-first order of equals and toString.
 */
public final class CityModel {

    public final double distance;
    public final int id;
    public final double lat;
    public final double lng;
    public final String name;

    public CityModel(double lat, double lng, double distance, int id, String name) {
        this.name = name;
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.distance = distance;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityModel)) {
            return false;
        }
        CityModel o = (CityModel) obj;
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (this.id != o.id) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the bit-based hash below.
        if (Double.compare(this.lat, o.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lng, o.lng) != 0) {
            return false;
        }
        if (Double.compare(this.distance, o.distance) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Each double is folded by XORing the high and low 32 bits of its raw bits, the value
     * Double.hashCode gives; a null name throws NullPointerException here.
     */
    public final int hashCode() {
        int nameHash = this.name.hashCode();

        int i = ((nameHash * 31) + this.id) * 31;
        long l = Double.doubleToLongBits(this.lat);
        int i2 = (i + ((int) (l ^ (l >>> 32)))) * 31;
        long l2 = Double.doubleToLongBits(this.lng);
        int i3 = (i2 + ((int) (l2 ^ (l2 >>> 32)))) * 31;
        long l3 = Double.doubleToLongBits(this.distance);
        int l4 = (int) (l3 ^ (l3 >>> 32));
        return i3 + l4;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CityModel(name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lng=");
        sb.append(this.lng);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(")");
        return sb.toString();
    }
}
