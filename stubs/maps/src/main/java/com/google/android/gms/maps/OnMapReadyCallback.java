// A stand-in for the Google Maps SDK's OnMapReadyCallback (play-services-maps needs Google Play
// services, which a test host has not): only the members the app calls.
package com.google.android.gms.maps;

/** Told when the map of a MapView is ready to use. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
