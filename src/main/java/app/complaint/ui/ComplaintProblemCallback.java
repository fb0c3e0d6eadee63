package app.complaint.ui;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.dialog2.PaymentFormBinding;
import app.model.ComplaintDetailsModel;
import app.support.SupportDataFormatter;
import app.support.util.TextUtils2;
import app.ui2.StringCallback;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Receives the problem text typed into the text-entry dialog that the complaint screen's third
 * button opens (ComplaintClickListener default branch), and sends it to support together with the
 * complaint's details. This is case 16 of the R8-merged app.core2.TaskHolder (its
 * onValueSelected).
 */
public final class ComplaintProblemCallback implements StringCallback {
    public final ComplaintFragment fragment;

    public ComplaintProblemCallback(ComplaintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(String problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");
        ComplaintFragment fragment = this.fragment;
        // The details come from a static field on ComplaintFragment, not from this fragment
        // instance. They must be set before a problem is chosen, or this throws.
        ComplaintDetailsModel region = ComplaintFragment.complaintDetailsModel;
        if (region == null) {
            Intrinsics.throwUninitializedPropertyAccessException("complaintDetailsModel");
            throw null;
        }
        int type = region.status;
        // Types 1, 2 and 3 map to fixed labels; any other type is sent as its number, so 5 becomes
        // "5".
        String statusText = type != 1
                ? type != 2
                ? type != 3 ? String.valueOf(type)
                : "\u0646\u062a\u06cc\u062c\u0647\u200c\u06af\u06cc\u0631\u06cc"
                : "\u062a\u0645\u0627\u0633"
                : "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0633\u0641\u0631";
        String[] nameParts = {region.driverName, region.driverLastName};
        ArrayList parts = new ArrayList<>();
        // Null name lines are skipped before joining, and the result is trimmed. So a missing first
        // line leaves no leading space.
        for (int i = 0; i < 2; i++) {
            String part = nameParts[i];
            if (part != null) {
                parts.add(part);
            }
        }
        String driverName = StringsKt.trim(CollectionsKt.joinToString(parts, " ", "", "", -1, "...", null)).toString();
        Pair complaintIdField = new Pair("COMPLAINT_ID", String.valueOf(region.complaintId));
        Pair serviceIdField = new Pair("SERVICE_ID", String.valueOf(region.serviceId));
        String customerName = region.customerName;
        Pair customerNameField = new Pair("CUSTOMER_NAME", customerName == null ? "" : customerName);
        Pair customerCodeField = new Pair("CUSTOMER_CODE", String.valueOf(region.customerCode));
        String customerPhone = region.customerPhoneNumber;
        Pair customerPhoneField = new Pair("CUSTOMER_PHONE", customerPhone);
        String customerMobile = TextUtils2.addZeroFirst(region.customerMobile);
        Pair customerMobileField = new Pair("CUSTOMER_MOBILE", customerMobile);
        String complaintType = region.complaintType;
        Pair complaintTypeField = new Pair("COMPLAINT_TYPE", complaintType == null ? "" : complaintType);
        Pair statusField = new Pair("STATUS", statusText);
        Pair driverNameField = new Pair("DRIVER_NAME", driverName);
        String driverMobile = TextUtils2.addZeroFirst(region.driverMobile);
        Pair driverMobileField = new Pair("DRIVER_MOBILE", driverMobile);
        String address = region.customerSourceAddress;
        String result = SupportDataFormatter.buildSupportData(MapsKt.mapOf(complaintIdField, serviceIdField,
                customerNameField, customerCodeField, customerPhoneField, customerMobileField, complaintTypeField,
                statusField, driverNameField, driverMobileField,
                new Pair("ADDRESS", address == null ? "" : address),
                new Pair("PROBLEM", problem)), "complaint");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        PaymentFormBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SupportDataFormatter.sendSupportMessage(activity, result, binding.rootView);
    }
}
