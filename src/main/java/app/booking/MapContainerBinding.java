package app.booking;

import android.widget.FrameLayout;

/**
 * View binding of the map host layout (fragment_map_container): a single FrameLayout that is both
 * the root and the frame the shared map view is placed in. This is the map-host role of the
 * R8-merged app.core2.TaskHolder (its FrameLayout constructor, kind 12); the field names are the
 * ones MapFragment uses.
 */
public final class MapContainerBinding {
    public final FrameLayout rootView;
    /** The frame that holds the map view. */
    public final FrameLayout target;

    public MapContainerBinding(FrameLayout rootView, FrameLayout target) {
        this.rootView = rootView;
        this.target = target;
    }
}
