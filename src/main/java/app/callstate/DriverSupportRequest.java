/*
 * Turns the problem typed on the ride screen into a driver-support message. Each text field of the
 * fragment's ServiceModel is read, and a null field becomes "". Both mobile numbers pass through
 * TextUtils2.addZeroFirst, and the key/value map is formatted by
 * SupportDataFormatter.buildSupportData and sent with sendSupportMessage. The fragment's
 * serviceModel and binding are read when the callback fires, so both must be set by then.
 */
package app.callstate;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ActivityRideBinding;
import app.model.ServiceModel;
import app.support.SupportDataFormatter;
import app.ui2.StringCallback;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The support message of the ride screen (RideClickListener action 8, a TextEntryDialog). The typed
 * problem goes out with the service's data under "driver support".
 * Copied from the R8-merged app.core2.TaskHolder, onValueSelected default case (kind 22).
 */
public final class DriverSupportRequest implements StringCallback {
    public final ServiceDetailFragment fragment;

    public DriverSupportRequest(ServiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(String problem) {
        // A null problem throws here, before any field is read, so no message is sent.
        Intrinsics.checkNotNullParameter(problem, "problem");
        ServiceDetailFragment fragment = this.fragment;
        // serviceModel must be set; it is used at `service.id` without any check.
        ServiceModel service = fragment.serviceModel;
        Pair serviceIdField = new Pair("SERVICE_ID", String.valueOf(service.id));
        String customerName = service.customerName;
        Pair customerNameField = new Pair("CUSTOMER_NAME", customerName == null ? "" : customerName);
        String customerPhone = service.customerPhone;
        Pair customerPhoneField = new Pair("CUSTOMER_PHONE", customerPhone == null ? "" : customerPhone);
        String customerMobile = service.customerMobile;
        // The null check runs first, so a missing customer mobile reaches addZeroFirst as "" and
        // never as null; the driver mobile below is handled the same way.
        Pair customerMobileField = new Pair("CUSTOMER_MOBILE",
                app.support.util.TextUtils2.addZeroFirst(customerMobile == null ? "" : customerMobile));
        String sourceAddress = service.sourceAddress;
        Pair sourceAddressField = new Pair("SOURCE_ADDRESS", sourceAddress == null ? "" : sourceAddress);
        String destAddress = service.destAddress;
        Pair destAddressField = new Pair("DEST_ADDRESS", destAddress == null ? "" : destAddress);
        String cityName = service.cityName;
        Pair cityNameField = new Pair("CITY_NAME", cityName == null ? "" : cityName);
        String driverName = service.driverName;
        Pair driverNameField = new Pair("DRIVER_NAME", driverName == null ? "" : driverName);
        String driverMobile = service.driverMobile;
        Pair driverMobileField = new Pair("DRIVER_MOBILE",
                app.support.util.TextUtils2.addZeroFirst(driverMobile == null ? "" : driverMobile));
        String statusDesc = service.statusDesc;
        // mapOf keeps insertion order, so the ten service fields come first and PROBLEM comes
        // last. The fixed label "driver support" is passed alongside the map.
        String result = SupportDataFormatter.buildSupportData(MapsKt.mapOf(serviceIdField, customerNameField,
                customerPhoneField, customerMobileField, sourceAddressField, destAddressField, cityNameField,
                driverNameField, driverMobileField, new Pair("STATUS_DESC", statusDesc == null ? "" : statusDesc),
                new Pair("PROBLEM", problem)), "driver support");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The binding is checked only after the message is built. If the view is gone, this throws
        // after the formatting work, and nothing is sent.
        ActivityRideBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's rootView is the view handed to sendSupportMessage along with the activity.
        SupportDataFormatter.sendSupportMessage(activity, result, binding.rootView);
    }
}
