package app.complaint;

import kotlin.jvm.internal.Intrinsics;

/**
 * One cityTable row: a city with its position and distance. ServiceHolder builds it as
 * StationRow(lat, lng, distance, id, name); the constructor keeps that order. The results screen
 * reads the name as title, so title holds the same text as name.
 */
public final class FilterItem {
    public final int id;
    public final String name;
    public final double lat;
    public final double lng;
    public final double distance;
    public final String title;

    public FilterItem(double lat, double lng, double distance, int id, String name) {
        this.lat = lat;
        this.lng = lng;
        this.distance = distance;
        this.id = id;
        this.name = name;
        this.title = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterItem)) return false;
        FilterItem other = (FilterItem) o;
        return this.id == other.id && Intrinsics.areEqual(this.name, other.name)
                && Double.compare(this.lat, other.lat) == 0 && Double.compare(this.lng, other.lng) == 0
                && Double.compare(this.distance, other.distance) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.id * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + Double.hashCode(this.lat);
        result = result * 31 + Double.hashCode(this.lng);
        return result * 31 + Double.hashCode(this.distance);
    }

    @Override
    public final String toString() {
        return "FilterItem(id=" + this.id + ", name=" + this.name + ", lat=" + this.lat + ", lng=" + this.lng
                + ", distance=" + this.distance + ")";
    }
}
