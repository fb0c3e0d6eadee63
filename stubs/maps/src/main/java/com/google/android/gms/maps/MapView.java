// A stand-in for the Google Maps SDK's MapView (play-services-maps needs Google Play services,
// which a test host has not): a plain view that draws no map. It keeps one GoogleMap and hands it
// to getMapAsync's callback later on the main thread, as the SDK does; only the members the app calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls back with the map on the main thread, unless the view is destroyed first. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mainThread.post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
    }
}
