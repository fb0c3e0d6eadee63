// A stand-in for the Neshan map SDK, which is not served: only the members the app calls.
package org.neshan.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.neshan.common.model.LatLng;

/**
 * A plain view in place of the Neshan map. It draws no map; it keeps the camera target and zoom
 * the code sets. Each camera change ends at once (the duration is not animated) and then calls
 * the camera-move-finished listener on the caller's thread.
 */
public class MapView extends FrameLayout {

    /** Called when a camera move has finished. */
    public interface OnCameraMoveFinishedListener {
        void onCameraMoveFinished(int reason);
    }

    /** The reason passed to the listener: every move in the stand-in comes from code. */
    private static final int REASON_CODE = 0;

    private LatLng cameraTarget = new LatLng(0.0, 0.0);
    private float zoom;
    private OnCameraMoveFinishedListener onCameraMoveFinishedListener;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the camera centre to the position; durationSeconds is not animated here. */
    public void moveCamera(LatLng target, float durationSeconds) {
        cameraTarget = target;
        notifyCameraMoveFinished();
    }

    /** Sets the zoom level; durationSeconds is not animated here. */
    public void setZoom(float zoom, float durationSeconds) {
        this.zoom = zoom;
        notifyCameraMoveFinished();
    }

    public float getZoom() {
        return zoom;
    }

    public LatLng getCameraTargetPosition() {
        return cameraTarget;
    }

    public void setOnCameraMoveFinishedListener(OnCameraMoveFinishedListener listener) {
        onCameraMoveFinishedListener = listener;
    }

    private void notifyCameraMoveFinished() {
        OnCameraMoveFinishedListener listener = onCameraMoveFinishedListener;
        if (listener != null) {
            listener.onCameraMoveFinished(REASON_CODE);
        }
    }
}
