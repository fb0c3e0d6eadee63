package app.booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.cybevik.operator.R;

/**
 * View binding of fragment_enroll_sheet, the layout of the tab hosts (Chat, Complaints, Home,
 * Survey): one FrameLayout, childFragmentContainer, that the host fills with its single child
 * fragment through the child fragment manager.
 */
public final class ContainerBinding {
    public final FrameLayout root;

    public ContainerBinding(FrameLayout root) {
        this.root = root;
    }

    /** Inflates the layout without attaching it; the fragment manager attaches the root. */
    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_enroll_sheet, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ContainerBinding((FrameLayout) view);
    }
}
