package app.badge;

import android.widget.ViewFlipper;

import app.auth.LoginFragment;
import app.booking.MessagesFragment;
import app.booking.RouteMapFragment;
import app.callstate.DriverRequestFragment;
import app.complaint.ui.ComplaintDetailFragment;
import app.operator.ui.FlipperListAdapter;
import app.ui2.ChoiceDialogController;
import app.ui2.ComplaintListDialog;
import app.ui2.RecentCallsBinding;
import app.ui2.RegisterComplaintDialog;
import app.viewmodel.ActionLambda;
import app.viewmodel.StateCallback;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * What a screen does when its request fails (ResultDispatcher.onFailure posts it on the main
 * thread). Copied from the cases of the R8-merged app.lottie.DeferredAction that the dispatcher
 * uses, under the same mode numbers; the mode fixes the type target is cast to.
 */
public final class RequestFailedTask implements Runnable {
    public final int mode;
    public final Object target;

    public RequestFailedTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 2: {
                // The dispatching list: back to its first page with the animation playing.
                FlipperListAdapter adapter = (FlipperListAdapter) this.target;
                adapter.flipper.setDisplayedChild(0);
                adapter.lottieView.playAnimation();
                return;
            }
            case 7: {
                // The complaint history dialog: page 3.
                ComplaintListDialog dialog = (ComplaintListDialog) this.target;
                ((ViewFlipper) dialog.getBinding().viewFlipper).setDisplayedChild(3);
                ((CustomLottieView) dialog.getBinding().loadingView).playAnimation();
                return;
            }
            case 9: {
                ChoiceDialogController controller = (ChoiceDialogController) this.target;
                controller.getBinding().viewFlipper.setDisplayedChild(0);
                controller.getBinding().animationView.playAnimation();
                return;
            }
            case 11: {
                // The recent calls dialog: page 3.
                RecentCallsBinding dialog = (RecentCallsBinding) this.target;
                dialog.getBinding().viewFlipper.setDisplayedChild(3);
                dialog.getBinding().lottie.playAnimation();
                return;
            }
            case 12: {
                RegisterComplaintDialog dialog = (RegisterComplaintDialog) this.target;
                dialog.getBinding().viewFlipper.setDisplayedChild(0);
                dialog.getBinding().animationView.playAnimation();
                return;
            }
            case 13: {
                // The messages list: page 2.
                MessagesFragment fragment = (MessagesFragment) this.target;
                fragment.binding.viewFlipper.setDisplayedChild(2);
                fragment.binding.animationView.playAnimation();
                return;
            }
            case 14: {
                // The route map: the refresh icon stops turning.
                RouteMapFragment fragment = (RouteMapFragment) this.target;
                fragment.getBinding().tag.clearAnimation();
                return;
            }
            case 16: {
                // The complaint submit action hears of a failure with the connection-error text.
                ((ActionLambda) this.target).invoke(Boolean.FALSE,
                        "\u062e\u0637\u0627 \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631");
                return;
            }
            case 17: {
                // The list loader gets no list.
                ((DialogHelper) this.target).invoke(null);
                return;
            }
            case 18:
            case 19: {
                ((StateCallback) this.target).invoke(null);
                return;
            }
            case 20: {
                // The complaint detail screen: both flippers back to their first page.
                ComplaintDetailFragment fragment = (ComplaintDetailFragment) this.target;
                fragment.getBinding().primaryFlipper.setDisplayedChild(0);
                fragment.getBinding().secondaryFlipper.setDisplayedChild(0);
                fragment.getBinding().primaryLoading.playAnimation();
                fragment.getBinding().secondaryLoading.playAnimation();
                return;
            }
            case 27: {
                // The service search: page 3.
                DriverRequestFragment fragment = (DriverRequestFragment) this.target;
                fragment.binding.translateViewFlipper.setDisplayedChild(3);
                fragment.binding.serviceSearchLoadingAnimation.playAnimation();
                return;
            }
            default: {
                // 29 and up: the login form, back to its first page.
                LoginFragment fragment = (LoginFragment) this.target;
                fragment.binding.flipper.setDisplayedChild(0);
                fragment.binding.loadingView.playAnimation();
                return;
            }
        }
    }
}
