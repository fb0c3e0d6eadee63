// A stand-in for the Google Maps SDK's MapsInitializer: the stand-in map needs no set-up.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    /** ConnectionResult.SUCCESS, what the SDK returns once its classes are ready. */
    private static final int SUCCESS = 0;

    private MapsInitializer() {
    }

    /** The stand-in's classes are always ready, so this has nothing to load. */
    public static synchronized int initialize(Context context) {
        return SUCCESS;
    }
}
