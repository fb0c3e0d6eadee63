/*
 * Runs one of two steps on a MistakeDetailFragment, chosen by get. A non-zero value restores the
 * content page. Zero shows the loading animation and sends a cancel request for the fragment's
 * current mistake.
 */
package app.fragments;

import app.core.ApiUrls;
import app.model.PendingMistakesModel;
import net.melsatia.HttpRequest;

public final class MistakeActionRunnable implements Runnable {
    public final int get;
    public final MistakeDetailFragment fragment;

    public MistakeActionRunnable(MistakeDetailFragment mistakeDetailFragment, int i) {
        this.get = i;
        this.fragment = mistakeDetailFragment;
    }

    @Override
    public final void run() {
        // Any non-zero value takes this branch. It shows flipper child 0 and hides the animation,
        // which undoes the zero branch's child 1 and animation.
        if (this.get != 0) {
            MistakeDetailFragment mistakeDetailFragment = this.fragment;
            mistakeDetailFragment.getBinding().viewFlipper.setDisplayedChild(0);
            mistakeDetailFragment.getBinding().animationView.hideAnimation();
            return;
        }
        MistakeDetailFragment mistakeDetailFragment2 = this.fragment;
        mistakeDetailFragment2.getBinding().viewFlipper.setDisplayedChild(1);
        mistakeDetailFragment2.getBinding().animationView.showAnimation();
        PendingMistakesModel pendingMistakesModel = mistakeDetailFragment2.mistakeModel;
        // map the mistake's reason type to the server's cancel reason id
        int i2 = 6;
        // Type 1 and any unlisted type keep 6. For example, type 2 sends 15, type 3 sends 23 and
        // type 4 sends 24.
        switch (pendingMistakesModel.type) {
            case 1:
                break;
            case 2:
                i2 = 15;
                break;
            case 3:
                i2 = 23;
                break;
            case 4:
                i2 = 24;
                break;
        }
        String baseUrl = ApiUrls.serviceBase;
        HttpRequest request = HttpRequest.create(baseUrl + "/cancel");
        request.addParam("serviceId", pendingMistakesModel.serviceId);
        request.addParam("reasonCancelId", i2);
        // The callback is assigned before execute(), so the response is delivered to the
        // fragment's navigator$delegate.
        request.callback = mistakeDetailFragment2.navigator$delegate;
        request.execute();
    }
}
