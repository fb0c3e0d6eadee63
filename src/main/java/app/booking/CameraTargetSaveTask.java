package app.booking;

import org.neshan.mapsdk.MapView;

/**
 * Saves the map's camera target into MapFragment.cameraTarget once the camera has stopped
 * (posted by the camera-move-finished listener, CameraMoveListener kind 6, after moveDelayMillis).
 * This is case 15 of the R8-merged app.lottie.DeferredAction.
 */
public final class CameraTargetSaveTask implements Runnable {
    public final MapFragment fragment;

    public CameraTargetSaveTask(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MapView mapView = this.fragment.mapView;
        // When there is no map view, the previously saved camera target is kept.
        if (mapView != null) {
            this.fragment.cameraTarget = mapView.getCameraTargetPosition();
        }
    }
}
