/*
 * Hosts the complaints screen. It inflates ContainerBinding and, only if childFragmentContainer is
 * empty, commits a transaction that adds a new ComplaintsFragment there.
 */
package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.main.ComplaintsFragment;
import ir.cybevik.operator.R;
import kotlin.jvm.internal.Intrinsics;

public final class ContentHostFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ContainerBinding binding = ContainerBinding.inflate(layoutInflater, viewGroup);
        // Skipping the transaction when a child is already present keeps a fragment restored by
        // the child FragmentManager after recreation, instead of replacing it with a new instance.
        if (getChildFragmentManager().findFragmentById(R.id.childFragmentContainer) == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.childFragmentContainer, new ComplaintsFragment(), null);
            fragmentTransaction.commit();
        }
        // The returned root is the container frame that now hosts the child.
        return (FrameLayout) binding.root;
    }
}
