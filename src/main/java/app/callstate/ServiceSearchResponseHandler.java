/*
 * Applies one HTTP response to DriverRequestFragment after ServiceSearchRequestCallback posts it
 * to the shared handler. run parses object[0] as a JSON object carrying a success flag, then acts
 * by action. Action 0 fills the driver info fields and views. Action 1 rebuilds the service list
 * and its adapter, then requests report details for the first service through
 * ServiceReportUpdateCallback, which later edits that same list. Any other action shows the
 * send-link result. Parse errors in each branch are caught, printed, sent to Sentry and logged
 * through TextUtils2.
 */
package app.callstate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.badge.MainTask;
import app.core.ApiUrls;
import app.dialog2.DriverRequestBinding;
import app.model.ServiceModel;
import app.operator.ui.TripListAdapter;
import app.rewards.RequestCallback;
import app.support.util.TextUtils2;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import io.sentry.Sentry;

import java.util.ArrayList;

import net.melsatia.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServiceSearchResponseHandler implements Runnable {
    // 0: driver info response, 1: service report response, otherwise: send link response
    public final int action;
    /**
     * Only element 0 is read, through String.valueOf. A null element becomes the text "null",
     * which JSONObject rejects. An empty array throws ArrayIndexOutOfBoundsException, which the
     * catch blocks also take.
     */
    public final Object[] object;
    public final DriverRequestFragment fragment;


    public ServiceSearchResponseHandler(DriverRequestFragment fragment, Object[] object, int action) {
        this.action = action;
        this.fragment = fragment;
        this.object = object;
    }

    /**
     * Used for driver info responses; it always sets action to 0.
     */
    public ServiceSearchResponseHandler(Object[] object, DriverRequestFragment fragment) {
        this.action = 0;
        this.object = object;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        DriverRequestFragment fragment = this.fragment;

        switch (action) {
            case 0:
                try {

                    JSONObject jSONObject = new JSONObject(String.valueOf(object[0]));
                    // getBoolean throws JSONException when success is missing or not a boolean,
                    // and the catch below takes it. A false value changes nothing on screen.
                    boolean boolean1 = jSONObject.getBoolean("success");
                    JSONArray jSONArray;

                    if (boolean1) {
                        jSONArray = jSONObject.getJSONArray("data");
                        // Only the first element of data is used. An empty array leaves the driver
                        // views as they were.
                        if (jSONArray.length() >= 1) {
                            JSONObject jSONObject1 = jSONArray.getJSONObject(0);
                            DriverRequestBinding binding = fragment.binding;
                            // binding is read as a Kotlin lateinit property at each use. If it is
                            // unassigned, it throws UninitializedPropertyAccessException, which
                            // this branch's catch also takes.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.driverInfoLayout.setVisibility(View.VISIBLE);
                            String string = jSONObject1.toString();
                            Intrinsics.checkNotNullParameter(string, "<set-?>");
                            fragment.phoneNumber = string;

                            DriverRequestBinding binding1 = fragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding1.driverNameText.setText(jSONObject1.getString("firstName") + " " + jSONObject1.getString("lastName"));

                            DriverRequestBinding binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The id passes through TextUtils2.formatDigits before it is
                            // displayed.
                            binding2.driverIdText.setText(TextUtils2.formatDigits(String.valueOf(jSONObject1.getInt("id"))));


                            jSONObject1.getInt("id");

                            // getString throws when mobile or mobile2 is absent. The views already
                            // set above keep their new values, while carClassId and the status
                            // text are skipped.
                            String string1 = jSONObject1.getString("mobile");
                            Intrinsics.checkNotNullParameter(string1, "<set-?>");
                            fragment.driverMobile = string1;
                            String string12 = jSONObject1.getString("mobile2");
                            Intrinsics.checkNotNullParameter(string12, "<set-?>");
                            fragment.driverMobile2 = string12;
                            fragment.carClassId = jSONObject1.getInt("carClassId");

                            // Later checks override earlier ones. isRegister == 1 wins over
                            // isEnter == 1, and both being 0 gives the first string. Any other
                            // mix, such as isEnter 2 with isRegister 0, leaves the empty string.
                            // Example: isEnter 1 with isRegister 1 gives the third string.
                            String str = "";
                            if (jSONObject1.getInt("isEnter") == 0 && jSONObject1.getInt("isRegister") == 0) {
                                str = "\u0641\u0639\u0627\u0644 \u0646\u06cc\u0633\u062a";
                            }
                            if (jSONObject1.getInt("isEnter") == 1) {
                                str = "\u062b\u0628\u062a \u0645\u062d\u062f\u0648\u062f\u0647 \u0646\u06cc\u0633\u062a";
                            }
                            if (jSONObject1.getInt("isRegister") == 1) {
                                str = "\u062b\u0628\u062a \u0645\u062d\u062f\u0648\u062f\u0647 \u0627\u0633\u062a";
                            }

                            DriverRequestBinding binding3 = fragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.driverStatusText.setText(str);
                        }


                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logError(e, "ServiceSearchFragment class, getDriverInfo onResponse method");
                }



                return;
            case 1:

                // This binding read sits outside the try, so an unassigned binding throws out of
                // run. The report button stops loading before parsing, so it stops even when the
                // body fails to parse.
                DriverRequestBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.reportButton.stopLoading();
                try {
                    // The list is replaced before parsing, so a failed parse leaves it empty or
                    // partly filled.
                    fragment.serviceModels = new ArrayList<>();
                    JSONObject jSONObject = new JSONObject(String.valueOf(object[0]));
                    boolean boolean1 = jSONObject.getBoolean("success");
                    // message is read before success is checked. A response without it throws into
                    // the catch even when success is true.
                    String string = jSONObject.getString("message");
                    if (boolean1) {
                        JSONArray jSONArray = jSONObject.getJSONArray("data");
                        int length = jSONArray.length();
                        for(int i2=0;i2<length;i2++){
                            JSONObject objData = jSONArray.getJSONObject(i2);
                            ServiceModel dt = new ServiceModel();
                            // A missing or mistyped field throws and ends the loop. Models added
                            // before it stay in the list, but the flipper and adapter are not
                            // updated.
                            dt.id = objData.getInt("id");
                            dt.customerId = objData.getInt("customerId");
                            dt.status = objData.getInt("status");
                            dt.statusColor = objData.getString("statusColor");
                            dt.driverId = objData.getInt("driverId");
                            dt.saveDate = objData.getString("saveDate");
                            dt.carClassName = objData.getString("carClassName");
                            dt.customerPhoneNumber = objData.getString("customerPhoneNumber");
                            dt.customerMobile = objData.getString("customerMobile");
                            dt.price = objData.getString("price");

                            fragment.getServiceModels().add(dt);
                        }

                        // Flipper child 0 is shown for an empty result, and child 2 when models
                        // exist.
                        if (fragment.getServiceModels().size() == 0) {
                            DriverRequestBinding binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.serviceFlipper.setDisplayedChild(0);

                        }else{
                            // A new adapter is built on each non-empty response and attached to
                            // serviceList, replacing whatever serviceAdapter held.
                            fragment.serviceAdapter = new TripListAdapter(fragment.getServiceModels(), false);
                            DriverRequestBinding binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.serviceFlipper.setDisplayedChild(2);
                            DriverRequestBinding binding3 = fragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView = binding3.serviceList;
                            TripListAdapter adapter = fragment.serviceAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("serviceAdapter");
                                throw null;
                            }
                            recyclerView.setAdapter(adapter);

                            // Only the first model's id, customerId and driverId are sent. They
                            // are added as parameters in that order to the
                            // ApiUrls.serviceReportDetails request.
                            int id = fragment.getServiceModels().get(0).id;
                            int customerId = fragment.getServiceModels().get(0).customerId;
                            int driverId = fragment.getServiceModels().get(0).driverId;

                            // Action 1 takes the default branch of ServiceReportUpdateCallback.
                            // That branch marks matching list entries confirmed when it is invoked
                            // with a model and a true flag.
                            ServiceReportUpdateCallback reportUpdateCallback = new ServiceReportUpdateCallback(fragment, 1);


                            String url = ApiUrls.serviceReportDetails;
                            HttpRequest request = HttpRequest.create(url);
                            request.addParameter(String.valueOf(id));
                            request.addParameter(String.valueOf(customerId));
                            request.addParameter(String.valueOf(driverId));
                            request.callback = new RequestCallback(5, reportUpdateCallback);
                            request.execute();
                        }

                    } else {
                        // When success is false, the server's message is shown in a single-button
                        // dialog bound to MainTask(2).
                        MessageDialog messageDialog = new MessageDialog();
                        Intrinsics.checkNotNull(string);
                        messageDialog.message = string;
                        MainTask task = new MainTask(2);
                        messageDialog.button = new DialogButton(task, "\u06cc\u0627\u0634\u0647");
                        messageDialog.show();
                    }

                } catch (Exception e) {
                    TextUtils2.logError(e, "ServiceSearchFragment class, reportService onResponse method");
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                return;
            default:
                // The send-link flipper is reset to child 0 and the button stops loading before
                // parsing, outside the try. Both happen even when the body fails to parse, but an
                // unassigned binding throws out of run.
                DriverRequestBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.sendLinkFlipper.setDisplayedChild(0);

                DriverRequestBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.sendLinkButton.stopLoading();
                try {
                    JSONObject jSONObject = new JSONObject(String.valueOf(object[0]));
                    boolean boolean1 = jSONObject.getBoolean("success");
                    String string3 = jSONObject.getString("message");
                    if (boolean1) {
                        // Both outcomes show the server's message. Success sets the dialog's
                        // confirmButton, and failure sets its button.
                        MessageDialog msg = new MessageDialog();
                        Intrinsics.checkNotNull(string3);
                        msg.message = string3;
                        MainTask task = new MainTask(2);
                        msg.confirmButton = new DialogButton(task, "\u0628\u0627\u0634\u0647");
                        msg.show();
                    } else {
                        MessageDialog msg = new MessageDialog();
                        Intrinsics.checkNotNull(string3);
                        msg.message = string3;
                        MainTask task = new MainTask(2);
                        msg.button = new DialogButton(task, "\u0628\u0627\u0634\u0647");
                        msg.show();
                    }

                } catch (Exception e5) {
                    e5.printStackTrace();
                    Sentry.captureException(e5);
                    TextUtils2.logError(e5, "ServiceSearchFragment class, sendLinkToDriver onResponse method");
                }
        }

    }
}
