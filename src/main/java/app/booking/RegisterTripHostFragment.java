package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ir.cybevik.operator.R;

/**
 * The RegisterTrip tab host (MainActivity tag "RegisterTripTabHostFragment"): a frame holding one
 * BookingFragment, the trip-registration form, added through the child fragment manager like the
 * other tab hosts of this package.
 */
public final class RegisterTripHostFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.childFragmentContainer);
        FragmentManager fragmentManager = getChildFragmentManager();
        // After a restore the child manager brings back its own form; a second one is not added.
        if (fragmentManager.findFragmentById(R.id.childFragmentContainer) == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.childFragmentContainer, new BookingFragment(), null)
                    .commit();
        }
        return root;
    }

    /** Shown again (MainActivity.selectTab): the form looks up a caller number waiting for it. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Fragment form = getChildFragmentManager().findFragmentById(R.id.childFragmentContainer);
        if (!hidden && form instanceof BookingFragment) {
            ((BookingFragment) form).showPendingCaller();
        }
    }
}
