/*
 * Performs one booking-screen step for a BookingFragment, chosen by step; RequestCallback posts
 * steps 4, 5 and 8 on failures. Most steps read the fragment's binding and throw
 * UninitializedPropertyAccessException when it is unset, while step 4 just skips a null
 * mainFlipper. Step 0 and the default reset the form, step 1 submits the service request built
 * from serviceParamObject, steps 2, 5 and 8 return a flipper to its first child and stop an
 * animation, step 3 hooks Linphone registration state, step 6 opens DriverRequestFragment with the
 * typed number, and step 7 scrolls up and opens a spinner.
 */
package app.booking;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import kotlin.jvm.internal.Intrinsics;
import app.callstate.DriverRequestFragment;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.dialog2.ScreenBinding;
import app.support.ApiRequests;
import app.support.util.TextUtils2;
import ir.cybevik.operator.app.MyApplication;

import net.melsatia.HttpRequest;
import org.json.JSONObject;
import org.linphone.core.Core;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;

public final class ScreenActionRunnable implements Runnable {
    public final int step;
    public final BookingFragment owner;

    public ScreenActionRunnable(BookingFragment serviceRegisterFragment, int i) {
        this.step = i;
        this.owner = serviceRegisterFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScreenBinding screenBinding;
        ScreenBinding screenBinding2;
        ProxyConfig defaultProxyConfig;
        try {
            switch (this.step) {
                case 0:
                    BookingFragment this$0 = this.owner;
                    // checkNotNullParameter throws if owner is null; the binding check that
                    // follows throws when the fragment's binding has not been assigned yet.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    ScreenBinding screenBinding3 = this$0.binding;
                    if (screenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = screenBinding3.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // Resets the form starting at the binding's root layout; the default branch
                    // does the same before its route-code handling.
                    this$0.resetForm(root);
                    return;
                case 1:
                    BookingFragment this$02 = this.owner;
                    JSONObject jSONObject = this$02.serviceParamObject;
                    // serviceParamObject must have been assigned before this step runs, or an
                    // UninitializedPropertyAccessException is thrown and no request goes out.
                    if (jSONObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("serviceParamObject");
                        throw null;
                    }
                    String str = ApiUrls.serviceV2;
                    // Every field below is read with a typed getter, so one missing or mistyped
                    // key in serviceParamObject aborts the step before execute() and the loading
                    // indicator is never shown.
                    HttpRequest httpRequest = HttpRequest.create(str);
                    httpRequest.putString("phoneNumber", jSONObject.getString("phoneNumber"));
                    httpRequest.putString("mobile", jSONObject.getString("mobile"));
                    httpRequest.putString("customerId", jSONObject.getString("customerId"));
                    httpRequest.putString("customerName", jSONObject.getString("customerName"));
                    httpRequest.putString("sourceAddressId", jSONObject.getString("sourceAddressId"));
                    httpRequest.putString("sourceAddress", jSONObject.getString("sourceAddress"));
                    httpRequest.putString("sourceStation", jSONObject.getString("sourceStation"));
                    httpRequest.put("sourceLat", jSONObject.getDouble("sourceLat"));
                    // The request field sourceLong takes the object's sourceLng value; every other
                    // field uses the same key on both sides.
                    httpRequest.put("sourceLong", jSONObject.getDouble("sourceLng"));
                    httpRequest.put("sourceHasLocation", jSONObject.getInt("sourceHasLocation"));
                    httpRequest.put("destinations", jSONObject.getJSONArray("destinations"));
                    httpRequest.put("count", jSONObject.getInt("count"));
                    httpRequest.put("carTypeId", jSONObject.getInt("carTypeId"));
                    httpRequest.putString("carTypeName", jSONObject.getString("carTypeName"));
                    httpRequest.put("stopTime", jSONObject.getInt("stopTime"));
                    httpRequest.put("driverHelp", jSONObject.getInt("driverHelp"));
                    httpRequest.putString("weight", jSONObject.getString("weight"));
                    httpRequest.put("costId", jSONObject.getInt("costId"));
                    httpRequest.put("paymentSide", jSONObject.getInt("paymentSide"));
                    httpRequest.putString("description", jSONObject.getString("description"));
                    httpRequest.putString("reservDate", jSONObject.getString("reservDate"));
                    httpRequest.put("cargoId", jSONObject.getInt("cargoId"));
                    httpRequest.putString("cargoName", jSONObject.getString("cargoName"));
                    httpRequest.putString("voipId", jSONObject.getString("voipId"));
                    httpRequest.putString("fixedMessage", jSONObject.getString("fixedMessage"));
                    httpRequest.put("returnBack", jSONObject.getInt("returnBack"));
                    httpRequest.putString("isCreditCustomer", jSONObject.getString("isCreditCustomer"));
                    httpRequest.put("customerGender", jSONObject.getInt("customerGender"));
                    httpRequest.put("checkoutId", jSONObject.getInt("checkoutId"));
                    httpRequest.put("serviceTypeId", jSONObject.getInt("serviceTypeId"));
                    httpRequest.putString("serviceTypeName", jSONObject.getString("serviceTypeName"));
                    httpRequest.put("carTypeDefault", jSONObject.getInt("carTypeDefault"));
                    // stationDeterminant is the only field sent as a boolean; the coordinates are
                    // doubles, destinations is an array, and the remaining numeric fields are read
                    // as ints.
                    httpRequest.put("stationDeterminant", jSONObject.getBoolean("stationDeterminant"));
                    httpRequest.put("carClass", jSONObject.getInt("carClass"));
                    httpRequest.put("cityId", jSONObject.getInt("cityId"));
                    httpRequest.put("pricingTaxi", jSONObject.getInt("pricingTaxi"));
                    httpRequest.put("pricingDelivery", jSONObject.getInt("pricingDelivery"));
                    httpRequest.put("pricingDriver", jSONObject.getInt("pricingDriver"));
                    httpRequest.putString("discountCode", jSONObject.getString("discountCode"));
                    httpRequest.put("editNameFlag", jSONObject.getInt("editNameFlag"));
                    httpRequest.put("editOriginFlag", jSONObject.getInt("editOriginFlag"));
                    // The response goes to the fragment's stationCallback, so that object decides
                    // what happens once the request finishes.
                    httpRequest.callback = this$02.stationCallback;
                    httpRequest.execute();
                    // The loading indicator is shown only after execute() is called; step 8 is the
                    // only branch here that hides it.
                    TextUtils2.showLoading("");
                    return;
                case 2:
                    BookingFragment this$03 = this.owner;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    ScreenBinding screenBinding4 = this$03.binding;
                    if (screenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Steps 2 and 8 share this reset of viewFlipper10 to its first child and the
                    // stop of customLottieView2; step 8 also hides the loading indicator.
                    screenBinding4.viewFlipper10.setDisplayedChild(0);
                    ScreenBinding screenBinding5 = this$03.binding;
                    if (screenBinding5 != null) {
                        screenBinding5.customLottieView2.stopAnimation();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 3:
                    BookingFragment this$04 = this.owner;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    // coreListener is read before the binding check, but nothing is registered
                    // unless the binding exists.
                    CoreStateListener coreStateListener = this$04.coreListener;
                    ScreenBinding screenBinding6 = this$04.binding;
                    if (screenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE.
                    screenBinding6.imageView16.setVisibility(0);
                    Core core = MyApplication.linphoneCore;
                    if (core != null) {
                        // The listener is added only when the Linphone core exists.
                        core.addListener(coreStateListener);
                    }
                    Core core2 = MyApplication.linphoneCore;
                    if (core2 != null) {
                        defaultProxyConfig = core2.getDefaultProxyConfig();
                    } else {
                        defaultProxyConfig = null;
                    }
                    // The default proxy config's current registration state is fed straight to the
                    // listener, so it reflects the present state without waiting for the next
                    // change; with no core or no default config nothing is reported.
                    if (defaultProxyConfig != null) {
                        Core core3 = MyApplication.linphoneCore;
                        Intrinsics.checkNotNull(core3);
                        RegistrationState state = defaultProxyConfig.getState();
                        Intrinsics.checkNotNullExpressionValue(state, "getState(...)");
                        coreStateListener.onRegistrationStateChanged(core3, defaultProxyConfig, state, "");
                        return;
                    }
                    return;
                case 4:
                    BookingFragment this$05 = this.owner;
                    Intrinsics.checkNotNullParameter(this$05, "this$0");
                    // mainFlipper may be null, in which case this step does nothing.
                    ViewAnimator viewAnimator = this$05.mainFlipper;
                    if (viewAnimator != null) {
                        viewAnimator.setDisplayedChild(0);
                        return;
                    }
                    return;
                case 5:
                    BookingFragment this$06 = this.owner;
                    Intrinsics.checkNotNullParameter(this$06, "this$0");
                    ScreenBinding screenBinding7 = this$06.binding;
                    if (screenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Step 5 mirrors step 2 but acts on viewFlipper8 and customLottieView1.
                    screenBinding7.viewFlipper8.setDisplayedChild(0);
                    ScreenBinding screenBinding8 = this$06.binding;
                    if (screenBinding8 != null) {
                        screenBinding8.customLottieView1.stopAnimation();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 6:
                    Bundle bundle = new Bundle();
                    ScreenBinding screenBinding9 = this.owner.binding;
                    if (screenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The bundle carries the number typed into editText9 under the key tellNumber.
                    bundle.putString("tellNumber", screenBinding9.editText9.getText().toString());
                    AppGlobals appGlobals = MyApplication.appHolder;
                    // prepare gets the current activity and a new DriverRequestFragment; its
                    // return value is dropped, and withExtras then attaches the bundle before
                    // start() is called.
                    ApiRequests.prepare(AppGlobals.getActivity(), new DriverRequestFragment()).getClass();
                    ApiRequests.withExtras(bundle).start();
                    return;
                case 7:
                    BookingFragment this$07 = this.owner;
                    Intrinsics.checkNotNullParameter(this$07, "this$0");
                    ScreenBinding screenBinding10 = this$07.binding;
                    if (screenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // spinner6 is clicked only after the scroll view has been moved back to the
                    // top.
                    screenBinding10.scrollView.scrollTo(0, 0);
                    ScreenBinding screenBinding11 = this$07.binding;
                    if (screenBinding11 != null) {
                        screenBinding11.spinner6.performClick();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                case 8:
                    BookingFragment this$08 = this.owner;
                    Intrinsics.checkNotNullParameter(this$08, "this$0");
                    ScreenBinding screenBinding12 = this$08.binding;
                    if (screenBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding12.viewFlipper10.setDisplayedChild(0);
                    ScreenBinding screenBinding13 = this$08.binding;
                    if (screenBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding13.customLottieView2.stopAnimation();
                    // Step 8 is the failure step RequestCallback posts for kinds outside 0 to 4,
                    // and it is the only step here that calls hideLoading.
                    TextUtils2.hideLoading();
                    return;
                default:
                    BookingFragment this$09 = this.owner;
                    Intrinsics.checkNotNullParameter(this$09, "this$0");
                    ScreenBinding screenBinding14 = this$09.binding;
                    if (screenBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root2 = screenBinding14.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    this$09.resetForm(root2);
                    // The route code is applied only when it is not the placeholder "0" and
                    // differs from the last trip code. Example: selectedRouteCode "A",
                    // selectedTripCode "B": editText9 gets A's area code, registration is
                    // requested with it, then trip becomes "A" and route "0", so a second run only
                    // resets the form.
                    if (!Intrinsics.areEqual(this$09.selectedRouteCode, "0") && !Intrinsics.areEqual(this$09.selectedRouteCode, this$09.selectedTripCode)) {
                        ScreenBinding screenBinding15 = this$09.binding;
                        if (screenBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // parseAreaCode is called twice with the same code, once for the text
                        // field and once for requestRegistration, which also receives an empty
                        // second argument.
                        screenBinding15.editText9.setText(TextUtils2.parseAreaCode(this$09.selectedRouteCode));
                        String areaCode = TextUtils2.parseAreaCode(this$09.selectedRouteCode);
                        Intrinsics.checkNotNullExpressionValue(areaCode, "parseAreaCode(...)");
                        this$09.requestRegistration(areaCode, "");
                        // Updating selectedTripCode and clearing selectedRouteCode after the
                        // request keeps the same route from being requested again.
                        this$09.selectedTripCode = this$09.selectedRouteCode;
                        this$09.selectedRouteCode = "0";
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the JSONException thrown by step 1's getters for a missing
            // or mistyped key, leaves run() unchanged through sneakyThrow and reaches whatever
            // executes this runnable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
