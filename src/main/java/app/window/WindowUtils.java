package app.window;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window background of a dialog, set right after its setContentView: callers pass color 0 so
 * only the dialog's own layout (rounded card) is drawn. The other names are the ones callers
 * use for the same call.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setBackgroundColor(int color, Window window) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public static void applyBackground(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void applyWindowFlags(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void applyWindowStyle(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void setStatusBarColor(int color, Window window) {
        setBackgroundColor(color, window);
    }

    public static void setWindowBackground(int color, Window window) {
        setBackgroundColor(color, window);
    }
}
