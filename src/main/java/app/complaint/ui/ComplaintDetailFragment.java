package app.complaint.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The complaint detail screen, as far as its request replies use it: the missed-call SMS reply
 * (complaints.ResponseTask kind 4) and its failure (ResultDispatcher tag 21, RequestFailedTask 20)
 * reset its two flippers and loading animations. The shipped build also knew it as
 * ComplaintFormHelper and DualFlipperFragment. Nothing in the tree opens it yet.
 */
public final class ComplaintDetailFragment extends Fragment {
    /** The class name used in error reports. */
    public final String tag = "ComplaintDetailFragment";
    public ComplaintDetailBinding binding;

    public final ComplaintDetailBinding getBinding() {
        ComplaintDetailBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
