package app.booking;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.complaint.CarClassTable;
import app.dialog2.ScreenBinding;
import app.model.CityModel;
import app.support.SupportDataFormatter;
import app.support.util.TextUtils2;
import app.ui2.StringCallback;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Receives the problem text typed into the text-entry dialog that the booking form's support
 * button opens (ClickListener 23), and sends it to support together with what the form holds.
 * This is case 14 of the R8-merged app.core2.TaskHolder (its onValueSelected). That case named the
 * form's members differently; they are read here under BookingFragment's names, with the same
 * views and values ClickListener 7 puts into the register request (mobile editText6, customer
 * name editText7, phone editText9, discount editText5, description editText1, driver help
 * checkBox2, return back checkBox3; car classes stationItems, cities stationPoints, origin station
 * originCodeText, car type selectedStationName, count selectedCityCode, stop time passengerCount).
 */
public final class TripProblemCallback implements StringCallback {
    public final BookingFragment fragment;

    public TripProblemCallback(BookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(String problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");
        BookingFragment fragment = this.fragment;
        ArrayList carClasses = fragment.stationItems;
        ArrayList cities = fragment.stationPoints;
        ScreenBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String mobile = StringsKt.trim(binding.editText6.getText().toString()).toString();
        // Only a non-empty number gets the leading zero; an empty field stays empty.
        String formattedMobile = mobile.length() == 0 ? "" : TextUtils2.addZeroFirst(mobile);
        String source = StringsKt.trim(binding.autoCompleteTextView2.getText().toString()).toString();
        // The first destination field is always read. The second is read only from step 2 and the
        // third only from step 3, so text left in hidden fields is ignored. Blank fields are
        // skipped, so step 3 with "A", "" and "C" joins to "A | C".
        ArrayList destinations = new ArrayList<>();
        CharSequence text = binding.autoCompleteTextView1.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        if (text.length() > 0) {
            destinations.add(StringsKt.trim(binding.autoCompleteTextView1.getText().toString()).toString());
        }
        if (fragment.currentStep >= 2) {
            CharSequence text2 = binding.autoCompleteTextView3.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
            if (text2.length() > 0) {
                destinations.add(StringsKt.trim(binding.autoCompleteTextView3.getText().toString()).toString());
            }
        }
        if (fragment.currentStep >= 3) {
            CharSequence text3 = binding.autoCompleteTextView4.getText();
            Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
            if (text3.length() > 0) {
                destinations.add(StringsKt.trim(binding.autoCompleteTextView4.getText().toString()).toString());
            }
        }
        String destString = CollectionsKt.joinToString(destinations, " | ", "", "", -1, "...", null);
        // First city whose id matches wins. No id (0 or less), an empty list or no match all give
        // "".
        String cityName = "";
        if (fragment.cityId > 0 && !cities.isEmpty()) {
            for (Object found : cities) {
                CityModel city = (CityModel) found;
                if (city.id == fragment.cityId) {
                    cityName = city.name;
                    break;
                }
            }
        }
        // Same lookup for car classes; a matching class with a null name also gives "".
        String carClassName = "";
        if (fragment.vehicleGroup > 0 && !carClasses.isEmpty()) {
            for (Object found : carClasses) {
                CarClassTable carClass = (CarClassTable) found;
                if (carClass.id == fragment.vehicleGroup) {
                    carClassName = carClass.name == null ? "" : carClass.name;
                    break;
                }
            }
        }
        String serviceType;
        if (fragment.zoneIndex > 0) {
            // Any lookup failure is reduced to "" so that the report is still sent.
            try {
                serviceType = fragment.database.serviceTypeDao().getServiceTypeName(fragment.zoneIndex);
            } catch (Exception e) {
                serviceType = "";
            }
        } else {
            serviceType = "";
        }
        // getCheckedRadioButtonId returns -1 when nothing is selected, so no selection takes the
        // second label.
        String paymentSide = binding.radioGroup1.getCheckedRadioButtonId() == binding.radioButton6.getId()
                ? "\u0645\u0628\u062f\u0627" : "\u0645\u0642\u0635\u062f";
        String paymentMethod = binding.radioGroup3.getCheckedRadioButtonId() == binding.radioButton2.getId()
                ? "\u0627\u0639\u062a\u0628\u0627\u0631\u06cc" : "\u0646\u0642\u062f\u06cc";
        // Each code must be non-null. Empty codes and "0" are dropped, so "12", "0" and "" join to
        // "12".
        Iterable destCodes = ArraysKt.asList(new String[]{fragment.firstDestCodeText, fragment.secondDestCodeText, fragment.thirdDestCodeText});
        ArrayList validCodes = new ArrayList<>();
        for (Object code : destCodes) {
            String codeText = (String) code;
            if (codeText.length() > 0 && !codeText.equals("0")) {
                validCodes.add(code);
            }
        }
        String destStations = CollectionsKt.joinToString(validCodes, " | ", "", "", -1, "...", null);
        String customerName = StringsKt.trim(binding.editText7.getText().toString()).toString();
        String phone = StringsKt.trim(binding.editText9.getText().toString()).toString();
        // "0" means no origin station and is sent as "".
        String originStation = !Intrinsics.areEqual(fragment.originCodeText, "0") ? fragment.originCodeText : "";
        int stopTime = fragment.passengerCount;
        // A stop time of 0 or less is sent as "".
        String stopTimeText = stopTime > 0 ? String.valueOf(stopTime) : "";
        // The help and return fields carry a fixed label only when the box is checked; otherwise
        // they are empty.
        String driverHelp = binding.checkBox2.isChecked() ? "\u0628\u0644\u0647" : "";
        String returnBack = binding.checkBox3.isChecked() ? "\u0628\u0644\u0647" : "";
        String discount = StringsKt.trim(binding.editText5.getText().toString()).toString();
        String description = StringsKt.trim(binding.editText1.getText().toString()).toString();
        String result = SupportDataFormatter.buildSupportData(MapsKt.mapOf(
                new Pair("MOBILE", formattedMobile), new Pair("SOURCE", source), new Pair("DEST", destString),
                new Pair("CUSTOMER_NAME", customerName), new Pair("PHONE", phone), new Pair("CITY", cityName),
                new Pair("ORIGIN_STATION", originStation), new Pair("DEST_STATIONS", destStations),
                new Pair("CAR_CLASS", carClassName), new Pair("CAR_TYPE", fragment.selectedStationName),
                new Pair("SERVICE_TYPE", serviceType), new Pair("COUNT", fragment.selectedCityCode),
                new Pair("STOP_TIME", stopTimeText), new Pair("DRIVER_HELP", driverHelp),
                new Pair("RETURN_BACK", returnBack), new Pair("PAYMENT_SIDE", paymentSide),
                new Pair("PAYMENT_METHOD", paymentMethod), new Pair("DISCOUNT", discount),
                new Pair("DESCRIPTION", description), new Pair("PROBLEM", problem)), "service register");
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        SupportDataFormatter.sendSupportMessage(activity, result, binding.rootView);
    }
}
