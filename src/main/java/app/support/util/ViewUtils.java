package app.support.util;

import android.graphics.Typeface;
import android.view.View;

/** The names callers importing app.support.util.ViewUtils use for {@link app.view.ViewUtils}. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void applyTypeface(View root, Typeface typeface) {
        app.view.ViewUtils.applyTypeface(root, typeface);
    }

    /** The app font and RTL on the tree. */
    public static void applyDefaults(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    public static void applyLayoutDirection(View root) {
        app.view.ViewUtils.applyStyle(root);
    }
}
