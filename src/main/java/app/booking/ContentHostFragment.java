package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.task.ActionAdapter;
import app.ui.main.ComplaintsFragment;
import ir.cybevik.operator.R;

/**
 * Host whose container holds a single ComplaintsFragment.
 */
public final class ContentHostFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        L3.h_2.e("inflater", layoutInflater);
        ActionAdapter binding = ActionAdapter.inflateRoot(layoutInflater, viewGroup);
        // This is guarded on the container lookup returning null. Without the guard, a recreated
        // host would add a second ComplaintsFragment on top of the restored one.
        if (getChildFragmentManager().A(R.id.container) == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(childFragmentManager);
            fragmentTransaction.l(R.id.container, new ComplaintsFragment(), null);
            fragmentTransaction.f();
        }
        return (FrameLayout) binding.target;
    }
}
