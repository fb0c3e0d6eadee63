/*
 * Routes clicks from a settings screen, with the int mode choosing the action. Mode 0 switches the
 * hosting MainActivity to the survey tab. Any other mode turns on the home fragment's loading
 * state and sends a request to the charge URL, with a ResultDispatcher bound to that activity as
 * the callback. Both branches do nothing unless the fragment is attached to a MainActivity.
 */
package app.booking;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.R;
import net.melsatia.HttpRequest;

public final class NavigationClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    /**
     * Selects the branch in onClick: 0 is the tab switch, and every other value, negatives
     * included, takes the charge-request path.
     */
    public final int mode;

    public NavigationClickListener(SettingsFragment settingsFragment, int i) {
        this.mode = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Fragment settingsFragment = this.fragment;
                FragmentActivity activity = settingsFragment.getActivity();
                MainActivity mainActivity;
                // instanceof is false for a null activity too, so a detached fragment leaves
                // mainActivity null and the click is ignored.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    mainActivity.selectTab(R.id.SurveyTabHostFragment);
                }
                return;
            }
            default: {
                FragmentActivity activity = this.fragment.getActivity();
                MainActivity mainActivity;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    SettingsFragment settingsFragment = mainActivity.getHomeFragment();
                    // The home fragment may be absent; in that case the request is still sent,
                    // only without the loading indicator.
                    if (settingsFragment != null) {
                        settingsFragment.setLoading(true);
                    }
                    String chargeUrl = ApiUrls.charge;
                    HttpRequest request = HttpRequest.create(chargeUrl);
                    request.callback = new ResultDispatcher(0, mainActivity);
                    request.send();
                }
                return;
            }
        }
    }

}
