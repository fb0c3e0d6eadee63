/*
 * Handles three click actions on a ServiceDetailFragment. Actions 0 and 1 switch the complaint or
 * driver flipper to its loading page, start that page's loader and send a request whose callback
 * is a handler held by the fragment. Something else must later return the flipper to its first
 * page and stop the loader; LoadingRunnable and ResponseRunnable each do this for one outcome. Any
 * other action hides the soft keyboard and opens a TextEntryDialog whose result goes to a
 * CustomerSupportRequest for the same fragment.
 */
package app.controller;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;
import app.complaint.TextEntryDialog;
import app.core.ApiUrls;
import app.dialog2.ServiceDetailBinding2;
import net.melsatia.HttpRequest;

public final class ComplaintClickListener implements View.OnClickListener {
    /**
     * 0 loads complaint types, 1 loads driver lock reasons, and any other value opens the
     * free-text support dialog.
     */
    public final int action;
    public final ServiceDetailFragment fragment;

    public ComplaintClickListener(ServiceDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ServiceDetailBinding2 serviceDetailBinding2 = this.fragment.binding;
                if (serviceDetailBinding2 != null) {
                    // Child 1 is the loading page; it stays on screen until a later callback shows
                    // child 0 again.
                    serviceDetailBinding2.complaintFlipper.setDisplayedChild(1);
                    ServiceDetailBinding2 serviceDetailBinding22 = this.fragment.binding;
                    if (serviceDetailBinding22 != null) {
                        serviceDetailBinding22.complaintLoading.startLoading();
                        String complaintTypeUrl = ApiUrls.complaintType;
                        HttpRequest request = HttpRequest.create(complaintTypeUrl);
                        // The callback is assigned before send() is called, because the request
                        // goes out with whatever callback it holds at that moment.
                        request.callback = this.fragment.onDetailClick;
                        request.send();
                        return;
                    }
                    // The binding is read twice; if it is null on the second read, this call
                    // throws, so the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ServiceDetailBinding2 serviceDetailBinding23 = this.fragment.binding;
                if (serviceDetailBinding23 != null) {
                    serviceDetailBinding23.driverFlipper.setDisplayedChild(1);
                    ServiceDetailBinding2 serviceDetailBinding24 = this.fragment.binding;
                    if (serviceDetailBinding24 != null) {
                        serviceDetailBinding24.driverLoading.startLoading();
                        String reasonDriverLockUrl = ApiUrls.driverLockReason;
                        HttpRequest request = HttpRequest.create(reasonDriverLockUrl);
                        // The driver branch uses the fragment's onStatusClick handler, not
                        // onDetailClick, so each request type reaches its own handler.
                        request.callback = this.fragment.onStatusClick;
                        request.send();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ServiceDetailBinding2 serviceDetailBinding25 = this.fragment.binding;
                if (serviceDetailBinding25 != null) {
                    View view2 = serviceDetailBinding25.rootView;
                    if (view2 != null) {
                        // The keyboard is hidden only when the root view exists and the system
                        // service really is an InputMethodManager.
                        Object systemService = view2.getContext().getSystemService("input_method");
                        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                        }
                    }
                    // The dialog opens even when the keyboard could not be hidden.
                    new TextEntryDialog().showDialog(new CustomerSupportRequest(this.fragment));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
