package bindings;

import android.view.View;

/**
 * The content view of an alert dialog, held by TripOptionsDialog's dialog role together with the
 * AlertDialog. Nothing reads a view of it; only the root is kept.
 */
public final class AlertDialogBinding {
    public final View root;

    public AlertDialogBinding(View root) {
        this.root = root;
    }
}
