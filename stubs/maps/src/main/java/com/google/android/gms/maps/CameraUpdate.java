// A stand-in for the Google Maps SDK's CameraUpdate: a camera move, applied by GoogleMap.moveCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /** The whole new position, or null when only target and zoom change. */
    final CameraPosition position;
    final LatLng target;
    final float zoom;

    CameraUpdate(CameraPosition position, LatLng target, float zoom) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
    }

    /** Where the camera ends when this update is applied to current. */
    CameraPosition applyTo(CameraPosition current) {
        return position != null ? position : new CameraPosition(target, zoom, current.tilt, current.bearing);
    }
}
