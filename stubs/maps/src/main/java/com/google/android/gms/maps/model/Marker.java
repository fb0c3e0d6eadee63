// A stand-in for the Google Maps SDK's Marker: a marker on the stand-in map, with its position and
// icon (getIcon is the stand-in's own; the SDK only sets it).
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
