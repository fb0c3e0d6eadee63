package app.badge;

import dalvik.system.DelegateLastClassLoader;

import ir.cybevik.operator.activity.CallActivity;
import ir.cybevik.operator.activity.MainActivity;

/**
 * Thin wrappers over platform calls that exist only on newer API levels, so callers must check the
 * level first.
 */
public abstract class ActivityWindowHelper {
    public static void unused() {
    }

    public static void showOverLockscreen(MainActivity mainActivity) {
        mainActivity.setShowWhenLocked(true);
    }

    public static void showOverLockscreenForCall(CallActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static DelegateLastClassLoader createDelegateClassLoader(ClassLoader parent, String librarySearchPath) {
        // The constructor takes the search path first and the parent second, the reverse of this
        // method's parameters.
        return new DelegateLastClassLoader(librarySearchPath, parent);
    }

    public static void turnScreenOn(MainActivity mainActivity) {
        mainActivity.setTurnScreenOn(true);
    }

    public static void turnScreenOnForCall(CallActivity activity) {
        activity.setTurnScreenOn(true);
    }
}
