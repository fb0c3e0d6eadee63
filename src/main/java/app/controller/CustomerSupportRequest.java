package app.controller;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ServiceDetailBinding2;
import app.model.ServiceModel;
import app.support.SupportDataFormatter;
import app.ui2.StringCallback;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The support message of the service detail screen (ComplaintClickListener's default action, a
 * TextEntryDialog). The typed problem goes out with the service's data under "customer support".
 * Copied from the R8-merged app.core2.TaskHolder, onValueSelected case 19.
 */
public final class CustomerSupportRequest implements StringCallback {
    public final ServiceDetailFragment fragment;

    public CustomerSupportRequest(ServiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(String problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");
        ServiceDetailFragment fragment = this.fragment;
        ServiceModel address = fragment.serviceModel;
        // Every nullable text field below falls back to "", and mobile numbers are
        // defaulted before going through addZeroFirst.
        if (address == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceModel");
            throw null;
        }
        Pair serviceIdField = new Pair("SERVICE_ID", String.valueOf(address.id));
        String customerName = address.customerName;
        Pair customerNameField = new Pair("CUSTOMER_NAME", customerName == null ? "" : customerName);
        String customerPhone = address.customerPhone;
        Pair customerPhoneField = new Pair("CUSTOMER_PHONE", customerPhone == null ? "" : customerPhone);
        String customerMobile = address.customerMobile;
        Pair customerMobileField = new Pair("CUSTOMER_MOBILE",
                app.support.util.TextUtils2.addZeroFirst(customerMobile == null ? "" : customerMobile));
        String sourceAddress = address.sourceAddress;
        Pair sourceAddressField = new Pair("SOURCE_ADDRESS", sourceAddress == null ? "" : sourceAddress);
        String destAddress = address.destAddress;
        Pair destAddressField = new Pair("DEST_ADDRESS", destAddress == null ? "" : destAddress);
        String cityName = address.cityName;
        Pair cityNameField = new Pair("CITY_NAME", cityName == null ? "" : cityName);
        String driverName = address.driverName;
        Pair driverNameField = new Pair("DRIVER_NAME", driverName == null ? "" : driverName);
        String driverMobile = address.driverMobile;
        Pair driverMobileField = new Pair("DRIVER_MOBILE",
                app.support.util.TextUtils2.addZeroFirst(driverMobile == null ? "" : driverMobile));
        String statusDesc = address.statusDesc;
        String result = SupportDataFormatter.buildSupportData(MapsKt.mapOf(serviceIdField, customerNameField,
                customerPhoneField, customerMobileField, sourceAddressField, destAddressField, cityNameField,
                driverNameField, driverMobileField, new Pair("STATUS_DESC", statusDesc == null ? "" : statusDesc),
                new Pair("PROBLEM", problem)), "customer support");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ServiceDetailBinding2 region = fragment.binding;
        if (region == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SupportDataFormatter.sendSupportMessage(activity, result, region.rootView);
    }
}
