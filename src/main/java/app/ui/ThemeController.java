/*
 * Links theming to a MainActivity. applyTheme resolves a value against the activity's current
 * theme through the inherited setThemeFromAttr. It then attaches hierarchyListener to the window's
 * decor view, so the listener hears when direct children of that view are added or removed.
 */
package app.ui;

import D.ThemeHierarchyListener;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import app.core2.TaskHolder;
import ir.cybevik.operator.activity.MainActivity;

public final class ThemeController
extends TaskHolder {
    public final ThemeHierarchyListener hierarchyListener;

    public ThemeController(MainActivity mainActivity) {
        super(8, mainActivity);
        this.hierarchyListener = new ThemeHierarchyListener(this, mainActivity);
    }

    @Override
    public final void applyTheme() {
        MainActivity activity = (MainActivity)this.target;
        Resources.Theme theme = activity.getTheme();
        // A fresh TypedValue is passed on each call, so no resolved value carries over between
        // calls.
        this.setThemeFromAttr(theme, new TypedValue());
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }
}
