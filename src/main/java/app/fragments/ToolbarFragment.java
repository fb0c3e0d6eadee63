package app.fragments;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import app.dialog2.ToolbarBinding;

/**
 * The screen with the archive toggle that ClearLongClickListener (its default mode) acts on: on a
 * long press it hides the keyboard and then shows the screen's primary page when the archiveKey
 * preference is set and its secondary page when it is not. The screen itself is not in the
 * sources and nothing in the app opens it; this holds only the members that listener uses. The
 * two pages are taken to be the first and second child of the binding's flipper (actionGroup);
 * that is read from the method names only.
 */
public class ToolbarFragment extends Fragment {
    public ToolbarBinding binding;

    public void showPrimary() {
        showPage(0);
    }

    public void showSecondary() {
        showPage(1);
    }

    private void showPage(int index) {
        View pages = this.binding == null ? null : this.binding.actionGroup;
        if (pages instanceof ViewAnimator) {
            ((ViewAnimator) pages).setDisplayedChild(index);
        }
    }
}
