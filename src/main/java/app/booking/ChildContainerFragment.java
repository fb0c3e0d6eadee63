/*
 * Inflates a container layout and returns its FrameLayout root. It places a new SupportPage in the
 * container slot only when the child fragment manager has no fragment there yet.
 */
package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.fragments.SupportPage;
import kotlin.jvm.internal.Intrinsics;

public final class ChildContainerFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ContainerBinding inflate = ContainerBinding.inflate(inflater, viewGroup);
        FragmentManager fragmentManager = getChildFragmentManager();
        // Add the content fragment only once, not again after a re-creation
        if (fragmentManager.findFragmentById(2131297229) == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            // Dereferences the manager so that a null one fails here, before a transaction is
            // begun.
            childFragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // replace with a null tag. The commit is asynchronous, so the child appears once the
            // transaction executes.
            transaction.replace(2131297229, new SupportPage(), null);
            transaction.commit();
        }
        return (FrameLayout) inflate.root;
    }
}
