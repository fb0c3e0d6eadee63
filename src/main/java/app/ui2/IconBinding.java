package app.ui2;

import android.view.View;
import android.widget.ImageView;

/**
 * Views of an icon screen (app.views.IconScreen; DeferredAction 14 stops the icon's animation).
 * No layout in the tree inflates it yet; the holder passes the views it looked up.
 */
public final class IconBinding {
    public final View root;
    public final ImageView icon;

    public IconBinding(View root, ImageView icon) {
        this.root = root;
        this.icon = icon;
    }
}
