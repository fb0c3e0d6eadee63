package app.logging;

import android.util.Log;

/** The app's debug log (used by the push socket's restart, badge/MainTask 16). */
public final class DebugLog {
    public static final String TAG = "operator";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
