package app.ui2;

import android.view.View;

import app.core.ApiUrls;
import net.melsatia.HttpRequest;
import net.melsatia.HttpCallback;

/**
 * Submit button of the hire dialog (ChoiceDialogController kind 0, built by HireClickListener):
 * shows the loading page and posts the hire request with the customer's name, phone and city, the
 * chosen hire type (controller.index) and the IBAN typed in the dialog. The reply goes to the
 * controller's ResultDispatcher. The request's field names are a guess; no caller in the tree
 * shows them.
 */
public final class HireSubmitClickListener implements View.OnClickListener {
    public final ChoiceDialogController controller;
    public final String fullName;
    public final String phone;
    public final int cityId;

    public HireSubmitClickListener(ChoiceDialogController controller, String fullName, String phone, int cityId) {
        this.controller = controller;
        this.fullName = fullName;
        this.phone = phone;
        this.cityId = cityId;
    }

    @Override
    public final void onClick(View view) {
        controller.getBinding().viewFlipper.setDisplayedChild(1);
        controller.getBinding().animationView.showAnimation();
        HttpRequest request = HttpRequest.create(ApiUrls.hire);
        request.addParam("fullName", fullName);
        request.addParam("phoneNumber", phone);
        request.addIntParam("cityId", cityId);
        request.addIntParam("hireTypeId", controller.index);
        request.addParam("iban", controller.getBinding().inputField.getText().toString());
        request.callback = (HttpCallback) controller.helper;
        request.send();
    }
}
