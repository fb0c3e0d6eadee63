package app.rewards;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import app.core.AppGlobals;
import app.dialog2.SupportPageBinding;
import app.fragments.MistakesFragment;
import app.fragments.SupportPage;
import app.jobs.MistakesViewModel;
import app.support.ApiRequests;
import ir.cybevik.operator.app.MyApplication;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * The app clicks of app.rewards.ActionClickListener (an R8-merged class whose kinds 3 to 5 are
 * Material's package-private text-field end-icon delegates): kind 0 opens the rewards list of
 * HomeFragment, 1 reloads the new-mistakes list, 2 shows the queue-button hint on the support
 * page, and any other kind dismisses the dialog passed as target.
 */
public final class SupportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SupportClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) obj;
                AppGlobals appGlobals = MyApplication.appHolder;
                Activity activity = AppGlobals.getActivity();
                ArrayList rewards = homeFragment.rewards;
                // A click before the rewards have loaded throws instead of opening the dialog.
                if (rewards == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewards");
                    throw null;
                }
                // The dialog fragment gets this same list instance, not a copy.
                ApiRequests.newDialog(activity, new RewardsListFragment(rewards)).show();
                return;
            }
            case 1: {
                MistakesViewModel viewModel = ((MistakesFragment) obj).getViewModel();
                viewModel.reload(true, null);
                return;
            }
            case 2: {
                SupportPage page = (SupportPage) obj;
                SupportPageBinding binding = page.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = (LinearLayout) binding.root;
                AppGlobals.showSnackbar(root, "\u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0648 \u06cc\u0627 \u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f.", "", 1000L);
                return;
            }
            default: {
                Dialog dialog = (Dialog) obj;
                dialog.dismiss();
                return;
            }
        }
    }
}
