package app.ui2;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding of a root and four child views, in the order the creator passes them: incoming
 * call screen (kind 2), trip options dialog (3), route map (4), announcement row (5) and station
 * row (6). This is the five-view role of the R8-merged app.ui2.TaggedHolder; the field names are
 * the ones its callers use.
 */
public final class FiveViewBinding {
    public final int kind;
    /** The root view. */
    public final ViewGroup primary;
    public final View secondary;
    public final View tag;
    public final View dialog;
    public final View binding;

    public FiveViewBinding(ViewGroup rootGroup, View firstView, View secondView, View thirdView, View fourthView, int kind) {
        this.kind = kind;
        this.primary = rootGroup;
        this.secondary = firstView;
        this.tag = secondView;
        this.dialog = thirdView;
        this.binding = fourthView;
    }
}
