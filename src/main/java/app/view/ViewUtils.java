package app.view;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.core.AppGlobals;

/**
 * Styling of a screen's, dialog's or list item's root view: the app font on every text view and
 * right-to-left layout (applyTypeface/applyStyle), and top padding for the status bar when the
 * window draws behind it (applyInsets). The other names are the ones callers use for the same
 * two jobs.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets the typeface on every TextView (buttons and edit texts too) in the tree, and RTL layout on the root. */
    public static void applyTypeface(View root, Typeface typeface) {
        if (root == null) {
            return;
        }
        root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setTypefaceInTree(root, typeface);
    }

    private static void setTypefaceInTree(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTypefaceInTree(group.getChildAt(i), typeface);
            }
        }
    }

    /** The app font (IranSans medium) and RTL on the tree. */
    public static void applyStyle(View root) {
        applyTypeface(root, AppGlobals.getIranSansMediumTypeface());
    }

    /**
     * The app style, then the status-bar height added to the view's own top padding each time
     * window insets arrive (the window draws behind the status bar).
     */
    public static void applyInsets(View view) {
        if (view == null) {
            return;
        }
        applyStyle(view);
        final int paddingTop = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setPadding(v.getPaddingLeft(), paddingTop + top, v.getPaddingRight(), v.getPaddingBottom());
            return ViewCompat.onApplyWindowInsets(v, insets);
        });
        ViewCompat.requestApplyInsets(view);
    }

    /** style: the app's UI style object; a Typeface is used as the font, anything else means the app font. */
    public static void applyAppearance(View root, Object style) {
        if (style instanceof Typeface) {
            applyTypeface(root, (Typeface) style);
        } else {
            applyStyle(root);
        }
    }

    public static void applyTypeface(View root) {
        applyStyle(root);
    }

    public static void applyDefaultTypeface(View root) {
        applyStyle(root);
    }

    public static void applyLayoutDirection(View root) {
        applyStyle(root);
    }

    public static void setupRootView(View root) {
        applyStyle(root);
    }

    public static void applyWindowInsets(View view) {
        applyInsets(view);
    }

    public static void setupInsets(View view) {
        applyInsets(view);
    }

    public static void prepareDecorView(View view) {
        applyInsets(view);
    }
}
