/*
 * Inflates a container layout and adds a SettingsFragment to it through the child FragmentManager,
 * only when none is already in that container.
 */
package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsHostFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ContainerBinding rootBinding = ContainerBinding.inflate(inflater, container);
        // After recreation the child manager restores the existing SettingsFragment, so this check
        // prevents a duplicate. commit() throws if the state was already saved.
        if (getChildFragmentManager().findFragmentById(2131297229) == null) {
            androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.replace(2131297229, new SettingsFragment(), null);
            transaction.commit();
        }
        return (FrameLayout) rootBinding.root;
    }
}
