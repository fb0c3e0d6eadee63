// A stand-in for the Google Maps SDK's GoogleMap: it draws nothing; it keeps the markers added and
// the camera position, as the SDK's map holds them. Only the members the app calls, plus
// getCameraPosition (an SDK member) and getMarkers (the stand-in's own, to see what is shown).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    /** The SDK's starting camera: the point 0,0 at zoom 0. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 0f, 0f, 0f);

    GoogleMap() {
    }

    /** Adds a marker at the options' position with their icon. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getIcon());
        markers.add(marker);
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    /** Moves the camera at once (no animation). */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The markers on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }
}
