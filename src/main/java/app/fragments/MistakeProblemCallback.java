package app.fragments;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.PendingMistakesModel;
import app.support.SupportDataFormatter;
import app.support.util.TextUtils2;
import app.ui2.StringCallback;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Receives the problem text typed into the text-entry dialog that the mistake detail screen's
 * report button opens (DialogClickListener 6), and sends it to support with the mistake's details
 * (section "mistake"). This is the onResult role of the R8-merged
 * app.fragments.RecyclerAdapterBridge, whose other roles are RecyclerView and ProfileInstaller
 * internals.
 */
public final class MistakeProblemCallback implements StringCallback {
    public final MistakeDetailFragment fragment;

    public MistakeProblemCallback(MistakeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(String problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");
        MistakeDetailFragment mistakeDetailFragment = this.fragment;
        PendingMistakesModel model = mistakeDetailFragment.mistakeModel;
        // Destinations are reduced to their non-blank "address" fields, joined by " | ". For
        // example, [{"address":"A"},{},{"address":" "},{"address":"B"}] gives "A | B". A null or
        // unreadable array gives "".
        String destinations = "";
        if (model.destinationJArr != null) {
            try {
                JSONArray array = new JSONArray(model.destinationJArr);
                ArrayList<String> addresses = new ArrayList<>();
                for (int index = 0; index < array.length(); index++) {
                    JSONObject item = array.optJSONObject(index);
                    String address = item == null ? null : item.optString("address");
                    if (address != null && !StringsKt.isBlank(address)) {
                        addresses.add(address);
                    }
                }
                destinations = CollectionsKt.joinToString(addresses, " | ", "", "", -1, "...", null);
            } catch (Exception unused) {
                destinations = "";
            }
        }
        int type = model.type;
        // Type 0 and any unknown type share the first label; types 1 and 2 each have their own.
        String typeLabel = type != 0 ? type != 1 ? type != 2 ? "خطا" : "امنیت سفر" : "درخواست کنسلی" : "خطا";
        // Missing text fields become empty strings, so every key is always present.
        String message = SupportDataFormatter.buildSupportData(MapsKt.mapOf(
                new Pair("MISTAKE_ID", String.valueOf(model.mistakeId)),
                new Pair("SERVICE_ID", String.valueOf(model.serviceId)),
                new Pair("CUSTOMER_NAME", model.customerName == null ? "" : model.customerName),
                new Pair("PHONE", model.tell == null ? "" : model.tell),
                new Pair("MOBILE", TextUtils2.addZeroFirst(model.mobile == null ? "" : model.mobile)),
                new Pair("ORIGIN_ADDRESS", model.originAddress == null ? "" : model.originAddress),
                new Pair("ORIGIN_STATION", String.valueOf(model.originStationCode)),
                new Pair("DEST", destinations),
                new Pair("DESCRIPTION", model.description == null ? "" : model.description),
                new Pair("MISTAKE_TYPE", typeLabel),
                new Pair("PROBLEM", problem)), "mistake");
        // requireActivity throws if the fragment is no longer attached when the text arrives.
        FragmentActivity activity = mistakeDetailFragment.requireActivity();
        SupportDataFormatter.sendSupportMessage(activity, message, mistakeDetailFragment.getBinding().rootView);
    }
}
