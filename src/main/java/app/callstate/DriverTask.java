/*
 * Runs deferred actions for the driver request screen, mostly from dialog buttons, with the action
 * code picking one branch. Action 0 sends the fragment's carClassId and driverMobile to the driver
 * link URL. Actions 1 and 4 or higher put driverFlipper back on child 0 and hide linkLoader,
 * undoing what DriverClickListener case 6 set up. Action 2 hides the hint view, and action 3 shows
 * mainFlipper child 3 and hides statusLoader. Every branch except 0 reads the fragment's binding
 * and throws UninitializedPropertyAccessException if it is still null.
 */
package app.callstate;

import kotlin.jvm.internal.Intrinsics;

import app.core.ApiUrls;
import app.dialog2.DriverRequestBinding;

import net.melsatia.HttpRequest;

public final class DriverTask implements Runnable {
    /**
     * Branch selector; any value other than 0 to 3 takes the default branch.
     */
    public final int action;
    public final DriverRequestFragment screen;

    public DriverTask(DriverRequestFragment driverRequestFragment, int i) {
        this.action = i;
        this.screen = driverRequestFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        DriverRequestFragment driverRequestFragment = this.screen;
        switch (i) {
            case 0:
                // carClassId and driverMobile are sent under the same names. The reply goes to
                // tellNumberListener.
                int i2 = driverRequestFragment.carClassId;
                String str = driverRequestFragment.driverMobile;
                String apiUrl = ApiUrls.driverLink;
                // A new request is built on each run, so repeated runs send separate requests.
                HttpRequest create = HttpRequest.create(apiUrl);
                create.addParam("carClassId", i2);
                create.addParam("driverMobile", str);
                create.callback = driverRequestFragment.tellNumberListener;
                create.executeAsync();
                return;
            // Case 1 is the no button of the link confirmation: it restores the driverFlipper
            // child and hides the loader that was shown before asking.
            case 1:
                DriverRequestBinding driverRequestBinding = driverRequestFragment.binding;
                if (driverRequestBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                driverRequestBinding.driverFlipper.setDisplayedChild(0);
                DriverRequestBinding driverRequestBinding2 = driverRequestFragment.binding;
                if (driverRequestBinding2 != null) {
                    driverRequestBinding2.linkLoader.hideLoading();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                // Throws NullPointerException if the fragment given to the constructor was null,
                // before the binding is touched.
                Intrinsics.checkNotNullParameter(driverRequestFragment, "this$0");
                DriverRequestBinding driverRequestBinding3 = driverRequestFragment.binding;
                if (driverRequestBinding3 != null) {
                    // 8 is View.GONE, so the hint also stops taking layout space.
                    driverRequestBinding3.hintView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Same steps as DriverClickListener case 4.
            case 3:
                Intrinsics.checkNotNullParameter(driverRequestFragment, "this$0");
                DriverRequestBinding driverRequestBinding4 = driverRequestFragment.binding;
                if (driverRequestBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                driverRequestBinding4.mainFlipper.setDisplayedChild(3);
                DriverRequestBinding driverRequestBinding5 = driverRequestFragment.binding;
                if (driverRequestBinding5 != null) {
                    driverRequestBinding5.statusLoader.hideLoading();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Same effect as case 1, plus the null check on the fragment.
            default:
                Intrinsics.checkNotNullParameter(driverRequestFragment, "this$0");
                DriverRequestBinding driverRequestBinding6 = driverRequestFragment.binding;
                if (driverRequestBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                driverRequestBinding6.driverFlipper.setDisplayedChild(0);
                DriverRequestBinding driverRequestBinding7 = driverRequestFragment.binding;
                if (driverRequestBinding7 != null) {
                    driverRequestBinding7.linkLoader.hideLoading();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
