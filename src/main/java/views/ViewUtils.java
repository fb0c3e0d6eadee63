/*
 * Static forwarders with no state. The three two-argument methods all call
 * app.view.ViewUtils.applyTypeface, the nine one-argument ones all call applyStyle, and
 * applyWindowInsets calls applyInsets. None of them inspects or changes its arguments first.
 */
package views;

import android.graphics.Typeface;
import android.view.View;

/**
 * The names the screens importing views.ViewUtils use for {@link app.view.ViewUtils}: the app
 * font and RTL on a view tree (one-argument forms use the app font), and status-bar insets.
 */
public final class ViewUtils {
    /**
     * Private, so the holder is never instantiated.
     */
    private ViewUtils() {
    }

    public static void applyTypeface(View root, Typeface typeface) {
        app.view.ViewUtils.applyTypeface(root, typeface);
    }

    /**
     * Identical to applyTypeface; changing one alias alone would make these names behave
     * differently.
     */
    public static void applyFont(View root, Typeface typeface) {
        app.view.ViewUtils.applyTypeface(root, typeface);
    }

    public static void setTypeface(View root, Typeface typeface) {
        app.view.ViewUtils.applyTypeface(root, typeface);
    }

    public static void applyStyle(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    /**
     * Identical to applyStyle, as is each one-argument form below it, so a behaviour change
     * belongs in app.view.ViewUtils where every alias picks it up.
     */
    public static void applyDefaults(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    public static void applyDefaultTypeface(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    public static void setupRootView(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    public static void setup(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    public static void setupView(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    public static void prepare(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    public static void prepareRoot(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    public static void configureView(View root) {
        app.view.ViewUtils.applyStyle(root);
    }

    /**
     * The only forwarder to applyInsets.
     */
    public static void applyWindowInsets(View view) {
        app.view.ViewUtils.applyInsets(view);
    }
}
