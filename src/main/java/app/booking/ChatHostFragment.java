/*
 * Hosts the chat screen. It inflates ContainerBinding and, if the child container holds no
 * fragment yet, commits a transaction that places a new ChatFragment in it.
 */
package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ir.cybevik.operator.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChatHostFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ContainerBinding binding = ContainerBinding.inflate(layoutInflater, viewGroup);
        // If the child FragmentManager has already restored a fragment into
        // childFragmentContainer, that fragment is kept instead of being replaced by a fresh
        // ChatFragment.
        if (getChildFragmentManager().findFragmentById(R.id.childFragmentContainer) == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.childFragmentContainer, new ChatFragment(), null);
            fragmentTransaction.commit();
        }
        return (FrameLayout) binding.root;
    }
}
