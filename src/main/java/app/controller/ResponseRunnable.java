/*
 * Applies an HTTP response to a ServiceDetailFragment after ClickAction posts it. The first
 * argument is read as JSON text, and when its success flag is true its data array is passed as a
 * string to a dialog. Action 0 opens a RegisterComplaintDialog for the fragment's service; any
 * other action opens a driver spinner dialog through ChoiceDialogController. Before parsing, the
 * loader is stopped and the flipper returned to its first page, so the screen leaves the loading
 * state whatever the response holds.
 */
package app.controller;

import kotlin.jvm.internal.Intrinsics;
import app.dialog2.ServiceDetailBinding2;
import app.model.ServiceModel;
import app.ui2.ChoiceDialogController;
import app.ui2.RegisterComplaintDialog;

import io.sentry.Sentry;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseRunnable implements Runnable {
    /**
     * 0 handles the complaint-type response; any other value handles the driver-lock-reason
     * response.
     */
    public final int action;
    public final ServiceDetailFragment fragment;
    /**
     * Arguments from the HTTP callback. Only element 0 is read, and an empty array fails inside
     * the try block.
     */
    public final Object[] args;

    public ResponseRunnable(ServiceDetailFragment fragment, Object[] args, int action) {
        this.action = action;
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final void run() {
        int r0 = this.action;
        Object[] objArr = this.args;
        ServiceDetailFragment serviceDetailFragment = this.fragment;
        switch (r0) {
            case 0:
                ServiceDetailBinding2 serviceDetailBinding2 = serviceDetailFragment.binding;
                if (serviceDetailBinding2 != null) {
                    // The loader is stopped outside the try, so it ends even if parsing then
                    // fails.
                    serviceDetailBinding2.complaintLoading.stopLoading();
                    try {
                        ServiceDetailBinding2 serviceDetailBinding22 = serviceDetailFragment.binding;
                        if (serviceDetailBinding22 != null) {
                            serviceDetailBinding22.complaintFlipper.setDisplayedChild(0);
                            // String.valueOf turns a null first argument into the text null, which
                            // JSONObject rejects, so a null body also ends in the catch block.
                            JSONObject jSONObject = new JSONObject(String.valueOf(objArr[0]));
                            // getBoolean throws if success is missing or not a boolean. When it is
                            // false, nothing is shown and the flipper simply stays on its first
                            // page.
                            if (jSONObject.getBoolean("success")) {
                                // getJSONArray throws if data is missing or is not an array; the
                                // catch block reports that case.
                                JSONArray jSONArray = jSONObject.getJSONArray("data");
                                RegisterComplaintDialog registerComplaintDialog = new RegisterComplaintDialog();
                                String jSONArray2 = jSONArray.toString();
                                Intrinsics.checkNotNullExpressionValue(jSONArray2, "toString(...)");
                                ServiceModel serviceModel = serviceDetailFragment.serviceModel;
                                if (serviceModel != null) {
                                    // false is passed as the dialog's first argument, and the data
                                    // travels in its JSON string form; for example, a data of
                                    // [{"id":1}] arrives as the text [{"id":1}].
                                    registerComplaintDialog.showDialog(false, jSONArray2, serviceModel);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("serviceModel");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Sentry.captureException(e);
                        ServiceDetailBinding2 serviceDetailBinding23 = serviceDetailFragment.binding;
                        if (serviceDetailBinding23 != null) {
                            serviceDetailBinding23.complaintFlipper.setDisplayedChild(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                ServiceDetailBinding2 serviceDetailBinding24 = serviceDetailFragment.binding;
                if (serviceDetailBinding24 != null) {
                    serviceDetailBinding24.driverLoading.stopLoading();
                    try {
                        ServiceDetailBinding2 serviceDetailBinding25 = serviceDetailFragment.binding;
                        if (serviceDetailBinding25 != null) {
                            serviceDetailBinding25.driverFlipper.setDisplayedChild(0);
                            JSONObject jSONObject2 = new JSONObject(String.valueOf(objArr[0]));
                            if (jSONObject2.getBoolean("success")) {
                                JSONArray jSONArray3 = jSONObject2.getJSONArray("data");
                                // The byte 0 and the 1 are passed to the controller as given.
                                ChoiceDialogController dialogController = new ChoiceDialogController((byte) 0, 1);
                                String jSONArray4 = jSONArray3.toString();
                                Intrinsics.checkNotNullExpressionValue(jSONArray4, "toString(...)");
                                ServiceModel serviceModel2 = serviceDetailFragment.serviceModel;
                                if (serviceModel2 != null) {
                                    // The spinner dialog receives the service's driver id together
                                    // with the list text.
                                    dialogController.showSpinnerDialog(serviceModel2.driverId, jSONArray4);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("serviceModel");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        // Same handling as the complaint branch: print, report to Sentry, then
                        // show the driver flipper's first page.
                        Sentry.captureException(e2);
                        ServiceDetailBinding2 serviceDetailBinding26 = serviceDetailFragment.binding;
                        if (serviceDetailBinding26 != null) {
                            serviceDetailBinding26.driverFlipper.setDisplayedChild(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
