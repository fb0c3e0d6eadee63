/*
 * Turns taps on the booking screen into actions, with one listener class serving many views
 * through the integer actionType passed at construction. onClick switches on that number and
 * reaches into the shared BookingFragment for bindings, lists and state. Its branches open
 * suggestion and list dialogs, start address searches, toggle or clear fields, advance the step,
 * or call validateAndSubmit. validateAndSubmit runs the form checks in a fixed order, fills the
 * fragment's requestJson and ends with a confirmation dialog. Several branches also build whole
 * dialogs in place, inflating a layout, binding required views, styling the window and wiring
 * child listeners before showing it.
 */
package app.booking;

import app.ui2.ActionCallback;
import app.ui2.DialogButton;
import app.ui2.DialogDismissClickListener;
import app.ui2.HireClickListener;
import app.ui2.KeyboardRunnable;
import app.ui2.MessageDialog;
import app.ui2.FiveViewBinding;

import app.badge.ClickHandler;
import app.badge.DialogHelper;
import app.badge.MainTask;

import app.operator.ui.MultiTypeAdapter;
import app.operator.ui.OperatorClickListener;

import app.core.AppGlobals;
import app.core.AppPreferences;

import app.complaint.TextEntryDialog;

import app.complaint.CallDialogSelection;
import app.complaint.ReasonCancelDialog;
import app.complaint.ServiceFailureDialog;
import app.complaint.ServiceFailureReasonTable;
import app.ui2.InCallDialog;
import calldialog.CallInfo;

import app.dialog2.LoginBinding;
import app.dialog2.RecyclerBinding;
import app.dialog2.ScreenBinding;

import app.model.AddressModel;
import app.model.BasicModel;

import app.view.ViewUtils;
import app.window.WindowUtils;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;
import app.support.util.TextUtils2;

/**
 * Each instance is bound to one view and one action number, and many instances can share one
 * BookingFragment. Changes one branch makes to fragment fields, such as currentStep or
 * selectedRouteIndex, are therefore seen by every other listener on the same screen.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Values 0 to 26 have their own branch in onClick. Any other value, including a negative one,
     * falls to the default branch, which shows the service failure dialog or the clear-screen
     * confirmation.
     */
    public final int actionType;
    /**
     * Holds the screen binding, the address and suggestion lists, and the booking state that the
     * branches read and write. It is final, so a listener stays tied to the fragment it was built
     * with.
     */
    public final BookingFragment fragment;

    /**
     * No argument is checked here. A null fragment fails only when a branch first uses it, through
     * Intrinsics.checkNotNullParameter or a field access.
     */
    public ClickListener(BookingFragment bookingFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = bookingFragment;
    }

    /**
     * Checks run in a fixed order, and the first failing check shows a 1500 ms snackbar, moves
     * focus or opens a spinner, and returns, so only one message shows per tap. Once every check
     * passes, the origin coordinates are resolved, each field is written into
     * fragment.requestJson, and a yes/no dialog is shown. Nothing is sent from this method itself.
     */
    private void validateAndSubmit(View view) {
        try {
            BookingFragment bookingFragment = this.fragment;

            // The keyboard is hidden before any check, so it closes whether validation fails or
            // passes. A null root view, or a service that is not an InputMethodManager, only skips
            // the hiding.
            View rootView = bookingFragment.binding.rootView;
            if (rootView != null) {
                Object systemService = rootView.getContext().getSystemService("input_method");
                InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                }
            }

            // A list of Pair values whose first element is a Boolean and whose second is a message
            // String. It is read further down, and only when BookingFragment.hasSelectedOrigin()
            // is true.
            ArrayList validationStates = bookingFragment.validationStates;
            MyDB myDB = bookingFragment.myDB;

            // A cityId of 0 means no city is chosen. The screen scrolls to the top and the city
            // spinner opens, so the user lands on the missing field.
            if (bookingFragment.cityId == 0) {
                bookingFragment.binding.scrollView.scrollTo(0, 0);
                bookingFragment.binding.spinner6.performClick();
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "شهر را انتخاب کنید", "", 1500);
                return;
            }

            // Either a false from TextUtils2.isValidMobile or an empty field rejects
            // the mobile number.
            if (!TextUtils2.isValidMobile(bookingFragment.binding.editText6.getText().toString()) || bookingFragment.binding.editText6.getText().toString().length() == 0) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "لطفا شماره موبایل معتبر وارد کنید", "", 1500);
                // Focus moves to the mobile field, and the scroll back to the top brings that
                // field into view.
                bookingFragment.binding.editText6.requestFocus();
                bookingFragment.binding.scrollView.scrollTo(0, 0);
                return;
            }
            // When isFreshState is false, the message shown is whatever fragment.errorMessage
            // currently holds, and focus goes to the origin zone field editText8.
            if (!bookingFragment.isFreshState) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), bookingFragment.errorMessage, "", 1500);
                bookingFragment.binding.editText8.requestFocus();
                return;
            }
            // A vehicleGroup of 0 means no vehicle class is chosen, and the class spinner is
            // opened for the user.
            if (bookingFragment.vehicleGroup == 0) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "کلاس خودرو را مشخص کنید", "", 1500);
                bookingFragment.binding.spinner1.performClick();
                return;
            }
            // StringsKt.trim makes an origin address of only spaces count as empty.
            if (StringsKt.trim(bookingFragment.binding.autoCompleteTextView2.getText()).length() == 0) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "آدرس مبدا را مشخص کنید", "", 1500);
                bookingFragment.binding.autoCompleteTextView2.requestFocus();
                return;
            }

            // accountType is read once and reused by every zone and station check below, while
            // isGuest is read again at each use. The zone and station rules apply only when
            // accountType is 0 and the user is not a guest.
            int accountType = AppGlobals.getPrefManager().getAccountType();
            // The zone code is only required for account type 0 users who are not guests. Empty
            // text and the exact text "0" after StringsKt.trim both count as missing. "00" is not
            // caught here and is left to the station-code lookup below.
            boolean originInvalid = accountType == 0
                    && !AppGlobals.getPrefManager().isGuest()
                    && (StringsKt.trim(bookingFragment.binding.editText8.getText()).length() == 0
                    || StringsKt.trim(bookingFragment.binding.editText8.getText()).toString().equals("0"));
            if (originInvalid) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "محدوده مبدا را مشخص کنید", "", 1500);
                bookingFragment.binding.editText8.requestFocus();
                return;
            }

            // Check destination
            if (StringsKt.trim(bookingFragment.binding.autoCompleteTextView1.getText()).length() == 0 && bookingFragment.zoneIndex != 2) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "آدرس مقصد را مشخص کنید", "", 1500);
                bookingFragment.binding.autoCompleteTextView1.requestFocus();
                return;
            }

            // The destination zone field editText2 follows the same rule as the origin zone: after
            // trimming, empty text or exactly "0" is rejected.
            if (accountType == 0
                    && !AppGlobals.getPrefManager().isGuest()
                    && (StringsKt.trim(bookingFragment.binding.editText2.getText()).length() == 0
                    || StringsKt.trim(bookingFragment.binding.editText2.getText()).toString().equals("0"))) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "محدوده مقصد را مشخص کنید", "", 1500);
                bookingFragment.binding.editText2.requestFocus();
                return;
            }

            // Payment type validation
            if (bookingFragment.paymentType == 0 && bookingFragment.binding.radioButton2.isChecked()) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "اعتبار مشتری برای ثبت سرویس کافی نمیباشد", "", 1500);
                return;
            }

            // Address selection validation
            if (BookingFragment.hasSelectedOrigin()) {
                int size = validationStates.size();
                for (int i = 0; i < size; i++) {
                    if (!(Boolean) ((Pair) validationStates.get(i)).getFirst()) {
                        MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), (String) ((Pair) validationStates.get(i)).getSecond(), "", 1500);
                        return;
                    }
                }
            }

            // Second and third destination address validation
            if ((bookingFragment.currentStep != 2 || bookingFragment.binding.autoCompleteTextView3.getText().length() != 0)
                    && (bookingFragment.currentStep != 3 || bookingFragment.binding.autoCompleteTextView3.getText().length() != 0)) {
                if (bookingFragment.currentStep == 3 && bookingFragment.binding.autoCompleteTextView4.getText().length() == 0) {
                    MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "آدرس مقصد سوم را مشخص کنید", "", 1500);
                    bookingFragment.binding.autoCompleteTextView4.requestFocus();
                    return;
                }
            } else {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "آدرس مقصد دوم را مشخص کنید", "", 1500);
                bookingFragment.binding.autoCompleteTextView3.requestFocus();
                return;
            }

            // Second and third destination zone validation
            if (accountType == 0 && !AppGlobals.getPrefManager().isGuest()) {
                if (bookingFragment.currentStep == 2 && (
                        bookingFragment.binding.editText4.getText().length() == 0
                                || bookingFragment.binding.editText4.getText().toString().equals("0"))) {
                    MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "محدوده مقصد دوم را مشخص کنید", "", 1500);
                    bookingFragment.binding.editText4.requestFocus();
                    return;
                }
                if (bookingFragment.currentStep == 3 && (
                        bookingFragment.binding.editText3.getText().length() == 0
                                || bookingFragment.binding.editText3.getText().toString().equals("0"))) {
                    MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "محدوده مقصد سوم را مشخص کنید", "", 1500);
                    bookingFragment.binding.editText3.requestFocus();
                    return;
                }
            }

            // Spinner selection for certain vehicle groups
            if (bookingFragment.vehicleGroup == 3 || bookingFragment.vehicleGroup == 2) {
                if (bookingFragment.binding.spinner3.getSelectedItemPosition() == 0 && bookingFragment.requireValue) {
                    MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "ارزش مالی را مشخص کنید", "", 1500);
                    bookingFragment.binding.spinner3.performClick();
                    return;
                }

                if (!bookingFragment.showOriginHint && bookingFragment.binding.radioButton2.isChecked() && !bookingFragment.isFirstLoad) {
                    MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "اجازه ثبت سرویس اعتباری برای ادرس انتخاب شده وجود ندارد", "", 1500);
                    return;
                }
            }

            // Passenger name required
            if (StringsKt.trim(bookingFragment.binding.editText7.getText()).length() == 0) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "نام مسافر را مشخص کنید", "", 1500);
                bookingFragment.binding.editText7.requestFocus();
                return;
            }

            // Station codes validation
            if (accountType == 0 && !AppGlobals.getPrefManager().isGuest()) {
                // The code is trimmed before parsing, and text that is not a number counts as an
                // unknown station.
                if (!isKnownStation(myDB, bookingFragment.binding.editText8.getText())) {
                    MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "ایستگاه مبدا اشتباه است، لطفا انرا اصلاح کنید", "", 1500);
                    bookingFragment.binding.editText8.requestFocus();
                    return;
                }
            }

            if (accountType == 0 && !AppGlobals.getPrefManager().isGuest()) {
                if (!isKnownStation(myDB, bookingFragment.binding.editText2.getText())) {
                    MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "ایستگاه مقصد اشتباه است، لطفا انرا اصلاح کنید", "", 1500);
                    bookingFragment.binding.editText2.requestFocus();
                    return;
                }
            }

            // The second-destination station is looked up only at step 2. At step 3 the following
            // block looks up only editText3.
            if (accountType == 0 && bookingFragment.currentStep == 2 && !AppGlobals.getPrefManager().isGuest()) {
                if (!isKnownStation(myDB, bookingFragment.binding.editText4.getText())) {
                    MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "ایستگاه مقصد دوم اشتباه است، لطفا انرا اصلاح کنید", "", 1500);
                    bookingFragment.binding.editText4.requestFocus();
                    return;
                }
            }

            if (accountType == 0 && bookingFragment.currentStep == 3 && !AppGlobals.getPrefManager().isGuest()) {
                if (!isKnownStation(myDB, bookingFragment.binding.editText3.getText())) {
                    MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "ایستگاه مقصد سوم اشتباه است، لطفا انرا اصلاح کنید", "", 1500);
                    bookingFragment.binding.editText3.requestFocus();
                    return;
                }
            }

            // The gender rule is switched on by the genderRequired preference, which defaults to
            // false when unset. A requireGender of 0 means no gender is chosen.
            AppPreferences preferences = AppGlobals.getPrefManager();
            if (preferences.prefs.getBoolean(preferences.genderRequired, false) && bookingFragment.requireGender == 0) {
                MyApplication.appHolder.showSnackbar(bookingFragment.binding.getRoot(), "لطفا جنسیت مشتری را انتخاب کنید.", "", 1500);
                return;
            }

            // The fallback runs only when both coordinates are exactly 0.0. With originId above 0,
            // an address matches by addressId; with originId 0, it matches by trimmed address
            // text, and only when that text is not empty. The first match wins. With no match, or
            // with a negative originId, the coordinates stay 0.0 and hasLocation keeps the
            // fragment's flag.
            double latitude = bookingFragment.originLatitude;
            double longitude = bookingFragment.originLongitude;
            int hasLocation = bookingFragment.originHasLocation ? 1 : 0;
            if (latitude == 0.0d && longitude == 0.0d) {
                // Example: an originText of " Main St " trims to "Main St", which matches an
                // address stored as "Main St " because both sides are trimmed before
                // Intrinsics.areEqual compares them.
                String originText = StringsKt.trim(bookingFragment.originText).toString();
                Iterator it = bookingFragment.originAddresses.iterator();
                while (it.hasNext()) {
                    AddressModel addressModel = (AddressModel) it.next();
                    if (bookingFragment.originId > 0 && addressModel.addressId == bookingFragment.originId) {
                        latitude = addressModel.latitude;
                        longitude = addressModel.longitude;
                        hasLocation = addressModel.hasLocation ? 1 : 0;
                        break;
                    }
                    if (bookingFragment.originId == 0 && originText.length() > 0 && Intrinsics.areEqual(StringsKt.trim(addressModel.address).toString(), originText)) {
                        latitude = addressModel.latitude;
                        longitude = addressModel.longitude;
                        hasLocation = addressModel.hasLocation ? 1 : 0;
                        break;
                    }
                }
            }

            // editText1 is stored as destinationDisplayName here and sent further down as
            // fixedMessage. It is the same field that action 9 reads and action 16 clears.
            bookingFragment.destinationDisplayName = bookingFragment.binding.editText1.getText().toString();
            // The flipper switches to child 1 and the animation starts before the confirmation
            // dialog opens, so the loading view is already showing while the user answers.
            bookingFragment.binding.viewFlipper10.setDisplayedChild(1);
            bookingFragment.binding.customLottieView2.showAnimation();

            // Both the phone and mobile numbers pass through TextUtils2.addZeroFirst before being
            // stored. JSON keys and source fields are paired only by these lines, and their names
            // often differ (customerId takes selectedTripIndex), so edit the pairing here rather
            // than by name.
            bookingFragment.requestJson.put("phoneNumber", TextUtils2.addZeroFirst(bookingFragment.binding.editText9.getText().toString()));
            bookingFragment.requestJson.put("mobile", TextUtils2.addZeroFirst(bookingFragment.binding.editText6.getText().toString()));
            bookingFragment.requestJson.put("customerId", bookingFragment.selectedTripIndex);
            bookingFragment.requestJson.put("customerName", bookingFragment.binding.editText7.getText().toString());
            bookingFragment.requestJson.put("sourceAddressId", bookingFragment.originId);
            bookingFragment.requestJson.put("sourceAddress", bookingFragment.binding.autoCompleteTextView2.getText().toString());

            boolean isGuest = AppGlobals.getPrefManager().isGuest();
            boolean shouldUseDefaultStation = (isGuest && Intrinsics.areEqual(bookingFragment.originCodeText, "0"));
            // sourceStation is stored as the text in originCodeText, not as a parsed number. The
            // guest case writes the literal "0".
            bookingFragment.requestJson.put("sourceStation", shouldUseDefaultStation ? "0" : bookingFragment.originCodeText);

            bookingFragment.requestJson.put("sourceLat", latitude);
            bookingFragment.requestJson.put("sourceLng", longitude);
            bookingFragment.requestJson.put("sourceHasLocation", hasLocation);
            // The destinations array comes from buildDestinationsJson with the current step, so
            // the number of stops sent follows currentStep.
            bookingFragment.requestJson.put("destinations", bookingFragment.buildDestinationsJson(bookingFragment.currentStep));
            bookingFragment.requestJson.put("count", bookingFragment.selectedCityCode);
            bookingFragment.requestJson.put("carClass", bookingFragment.vehicleGroup);
            bookingFragment.requestJson.put("carTypeId", bookingFragment.selectedCityIndex);
            bookingFragment.requestJson.put("carTypeName", bookingFragment.selectedStationName);
            bookingFragment.requestJson.put("stopTime", bookingFragment.passengerCount);
            // Check boxes are sent as 1 when checked and 0 when not, and the same holds for
            // returnBack and carTypeDefault further down.
            bookingFragment.requestJson.put("driverHelp", bookingFragment.binding.checkBox2.isChecked() ? 1 : 0);
            bookingFragment.requestJson.put("weight", bookingFragment.tripCount);
            bookingFragment.requestJson.put("costId", bookingFragment.stationRadiusKm);
            // paymentSide is 1 only when radioButton6 is the checked button of radioGroup1. If no
            // button is checked, getCheckedRadioButtonId returns -1, which matches no view id, so
            // the value is 0.
            bookingFragment.requestJson.put("paymentSide", bookingFragment.binding.radioGroup1.getCheckedRadioButtonId() == bookingFragment.binding.radioButton6.getId() ? 1 : 0);
            bookingFragment.requestJson.put("description", bookingFragment.originDisplayName);
            bookingFragment.requestJson.put("fixedMessage", bookingFragment.destinationDisplayName);
            // reservDate is always the fixed text "0000.00.00" on this path.
            bookingFragment.requestJson.put("reservDate", "0000.00.00");
            bookingFragment.requestJson.put("cargoId", bookingFragment.stationIndex);
            bookingFragment.requestJson.put("cargoName", bookingFragment.selectedCityName);
            bookingFragment.requestJson.put("serviceTypeId", bookingFragment.zoneIndex);
            // serviceTypeName is looked up in the database from the same zoneIndex sent as
            // serviceTypeId, so the two always describe the same entry.
            bookingFragment.requestJson.put("serviceTypeName", myDB.getSurveyActionDao().getServiceTypeName(bookingFragment.zoneIndex));
            bookingFragment.requestJson.put("voipId", bookingFragment.tripCost);
            bookingFragment.requestJson.put("returnBack", bookingFragment.binding.checkBox3.isChecked() ? 1 : 0);
            // The discount code is trimmed, so a code typed with spaces around it is sent without
            // them.
            bookingFragment.requestJson.put("discountCode", StringsKt.trim(bookingFragment.binding.editText5.getText().toString()).toString());
            bookingFragment.requestJson.put("isCreditCustomer", bookingFragment.binding.radioGroup3.getCheckedRadioButtonId() == bookingFragment.binding.radioButton2.getId() ? 1 : 0);
            // customerGender is 1 only when radioButton5 is checked. Any other state, including no
            // selection, sends 2.
            bookingFragment.requestJson.put("customerGender", bookingFragment.binding.radioGroup2.getCheckedRadioButtonId() == bookingFragment.binding.radioButton5.getId() ? 1 : 2);
            bookingFragment.requestJson.put("checkoutId", bookingFragment.routeDirection);
            bookingFragment.requestJson.put("carTypeDefault", bookingFragment.binding.checkBox1.isChecked() ? 1 : 0);
            bookingFragment.requestJson.put("cityId", bookingFragment.cityId);

            AppPreferences taxiPreferences = AppGlobals.getPrefManager();
            // Each of the three pricing values comes from its own preference key, and 0 is sent
            // when the key is missing.
            bookingFragment.requestJson.put("pricingTaxi", taxiPreferences.prefs.getInt(taxiPreferences.pricingTaxiKey, 0));
            AppPreferences deliveryPreferences = AppGlobals.getPrefManager();
            bookingFragment.requestJson.put("pricingDelivery", deliveryPreferences.prefs.getInt(deliveryPreferences.pricingDeliveryKey, 0));
            AppPreferences driverPreferences = AppGlobals.getPrefManager();
            bookingFragment.requestJson.put("pricingDriver", driverPreferences.prefs.getInt(driverPreferences.pricingDriverKey, 0));
            // 1 exactly when Intrinsics.areEqual returns false for searchQuery and the current passenger
            // name.
            bookingFragment.requestJson.put("editNameFlag", !Intrinsics.areEqual(bookingFragment.searchQuery, StringsKt.trim(bookingFragment.binding.editText7.getText()).toString()) ? 1 : 0);
            // editOriginFlag copies originStatus as it stands, with no check made here.
            bookingFragment.requestJson.put("editOriginFlag", bookingFragment.originStatus);
            // stationDeterminant is a boolean, true when originCodeText is exactly "0" or when
            // thirdDestHasStation is set.
            bookingFragment.requestJson.put("stationDeterminant", Intrinsics.areEqual(bookingFragment.originCodeText, "0") || bookingFragment.thirdDestHasStation);

            // The full request body is logged under the fragment's tag before the dialog opens, so
            // a rejected answer still leaves the log line.
            Log.i(bookingFragment.logTag, "onRegisterClick: " + bookingFragment.requestJson);

            String requestText = bookingFragment.requestJson.toString();
            System.out.println(requestText);

            // The method ends by showing this dialog. What "yes" and "no" do is decided by
            // ScreenActionRunnable with codes 1 and 2, both built on the same fragment that now
            // holds the filled requestJson.
            MessageDialog messageDialog = new MessageDialog();
            messageDialog.message = "آیا از ثبت سرویس اطمینان دارید؟";
            ScreenActionRunnable confirmAction = new ScreenActionRunnable(bookingFragment, 1);
            messageDialog.positiveButton = new DialogButton(confirmAction, "بله");
            ScreenActionRunnable cancelAction = new ScreenActionRunnable(bookingFragment, 2);
            messageDialog.negativeButton = new DialogButton(cancelAction, "خیر");
            messageDialog.show();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the outer throw only lets the compiler see that this path
            // ends. Anything thrown above reaches the caller unchanged, such as a
            // JSONException from put.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each case ends in a return, so exactly one action runs per tap, chosen by the actionType
     * fixed at construction.
     */
    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            // Actions 0 to 3 open a ReasonCancelDialog over the suggestion list for the origin,
            // first, second and third destination in that order. checkNotNullParameter throws
            // NullPointerException if the fragment is null.
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                new ReasonCancelDialog().show(this.fragment.originSuggestions);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                new ReasonCancelDialog().show(this.fragment.firstDestSuggestions);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                new ReasonCancelDialog().show(this.fragment.secondDestSuggestions);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                new ReasonCancelDialog().show(this.fragment.thirdDestSuggestions);
                return;
            // Actions 4, 5, 6 and 8 share one pattern. Origin text and button5 use index 0,
            // autoCompleteTextView1 and button2 use 1, autoCompleteTextView3 and button3 use 2,
            // and autoCompleteTextView4 and button4 use 3. The same index goes to setLoadingState
            // and to searchAddress.
            case 4: {
                ScreenBinding binding = this.fragment.binding;
                String input = binding.autoCompleteTextView2.getText().toString();
                if ((StringsKt.trim(input)).toString().length() == 0) {
                    MyApplication.appHolder.showSnackbar(binding.getRoot(), "لطفا ابتدا متن آدرس را وارد کنید.", "باشه", 1000);
                } else {
                    // The search button is disabled before the search starts, and nothing in this
                    // class enables it again, so repeat taps cannot start a second search from
                    // here.
                    binding.button5.setEnabled(false);
                    this.fragment.setLoadingState(0);
                    // The raw text is searched, not the StringsKt.trim result used for the emptiness
                    // check.
                    this.fragment.searchAddress(input, this.fragment.lastDistance, this.fragment.pendingLatitude, 0);
                }
                return;
            }
            case 5: {
                ScreenBinding binding = this.fragment.binding;
                // Same flow as action 4, for the first destination field, with index 1.
                String input = binding.autoCompleteTextView1.getText().toString();
                if ((StringsKt.trim(input)).toString().length() == 0) {
                    MyApplication.appHolder.showSnackbar(binding.getRoot(), "لطفا ابتدا متن آدرس را وارد کنید.", "باشه", 1000);
                } else {
                    binding.button2.setEnabled(false);
                    this.fragment.setLoadingState(1);
                    this.fragment.searchAddress(input, this.fragment.lastDistance, this.fragment.pendingLatitude, 1);
                }
                return;
            }
            case 6: {
                ScreenBinding binding = this.fragment.binding;
                // Same flow as action 4, for the second destination field, with index 2.
                String input = binding.autoCompleteTextView3.getText().toString();
                if ((StringsKt.trim(input)).toString().length() == 0) {
                    MyApplication.appHolder.showSnackbar(binding.getRoot(), "لطفا ابتدا متن آدرس را وارد کنید.", "باشه", 1000);
                } else {
                    binding.button3.setEnabled(false);
                    this.fragment.setLoadingState(2);
                    this.fragment.searchAddress(input, this.fragment.lastDistance, this.fragment.pendingLatitude, 2);
                }
                return;
            }
            // Action 7 runs the full validation and request building.
            case 7:
                validateAndSubmit(view);
                return;
            case 8: {
                ScreenBinding binding = this.fragment.binding;
                // Same flow as action 4, for the third destination field, with index 3.
                String input = binding.autoCompleteTextView4.getText().toString();
                if ((StringsKt.trim(input).toString()).length() == 0) {
                    MyApplication.appHolder.showSnackbar(binding.getRoot(), "لطفا ابتدا متن آدرس را وارد کنید.", "باشه", 1000);
                } else {
                    binding.button4.setEnabled(false);
                    this.fragment.setLoadingState(3);
                    this.fragment.searchAddress(input, this.fragment.lastDistance, this.fragment.pendingLatitude, 3);
                }
                return;
            }
            // Builds the description dialog in place. The fragment's originDisplayName pre-fills
            // the input field, and RegisterCallback, built on the fragment, is passed to the
            // submit button's handler.
            case 9: {
                DescriptionDialog carClassStore = new DescriptionDialog();
                RegisterCallback registerCallback = new RegisterCallback(this.fragment);
                String description = this.fragment.binding.editText1.getText().toString();
                String normalDescription = this.fragment.originDisplayName;
                Intrinsics.checkNotNullParameter(description, "description");
                Intrinsics.checkNotNullParameter(normalDescription, "normalDescription");
                Activity activity = AppGlobals.getActivity();
                carClassStore.holder = new Dialog(activity);
                Window window = carClassStore.getDialog().getWindow();
                if (window != null) {
                    // Feature 1 is Window.FEATURE_NO_TITLE. Android requires requestFeature before
                    // setContentView, which is why it comes before the content is set.
                    window.requestFeature(1);
                }
                View dialogView = LayoutInflater.from(carClassStore.getDialog().getContext()).inflate(R.layout.dialog_login, null, false);

                // Each required child is looked up by id, and a missing one throws
                // NullPointerException with its resource name, before any binding is built.
                Button button = (Button) ViewBindings.findChildViewById(dialogView, R.id.btn_submit);
                if (button == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.btn_submit)));
                }

                EditText editText = (EditText) ViewBindings.findChildViewById(dialogView, R.id.et_input);
                if (editText == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.et_input)));
                }

                ImageView imageView = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.iv_icon);
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.iv_icon)));
                }

                // The inflated root must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout rootView = (LinearLayout) dialogView;
                carClassStore.extra = new LoginBinding(rootView, button, editText, imageView);
                carClassStore.getDialog().setContentView(carClassStore.getBinding().rootView);
                ViewUtils.applyTypeface(carClassStore.getBinding().rootView);
                Window styleWindow = carClassStore.getDialog().getWindow();
                if (styleWindow != null) {
                    WindowUtils.applyWindowStyle(0, styleWindow);
                }
                Window attributesWindow = carClassStore.getDialog().getWindow();
                WindowManager.LayoutParams attributes = attributesWindow != null ? attributesWindow.getAttributes() : null;
                if (attributes != null) {
                    // Gravity 17 is Gravity.CENTER, and width -1 is MATCH_PARENT. With a dimAmount
                    // of 0.9, the dialog is centred, full width, over a strongly dimmed
                    // background.
                    attributes.gravity = 17;
                }
                if (attributes != null) {
                    attributes.dimAmount = 0.9f;
                }
                if (attributes != null) {
                    attributes.width = -1;
                }
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimation;
                }
                Window targetWindow = carClassStore.getDialog().getWindow();
                if (targetWindow != null) {
                    // The edited attributes are written back through setAttributes so the window
                    // picks up the changes.
                    targetWindow.setAttributes(attributes);
                }
                // Not cancelable, so the back key and outside taps do not close it; only the
                // dialog's own controls can.
                carClassStore.getDialog().setCancelable(false);
                // The KeyboardRunnable is posted with a 100 ms delay, so it runs after show() has
                // been called below.
                AppGlobals.getHandler().postDelayed(new KeyboardRunnable(carClassStore, 0), 100L);
                // The icon gets OperatorClickListener action 7, and the submit button gets
                // ClickHandler action 13 with the callback.
                carClassStore.getBinding().iconImage.setOnClickListener(new OperatorClickListener(7, carClassStore));
                carClassStore.getBinding().inputField.setText(normalDescription);
                carClassStore.getBinding().submitButton.setOnClickListener(new ClickHandler(13, registerCallback, carClassStore));
                carClassStore.getDialog().show();
                return;
            }
            // Builds a list dialog over the fragment's cityList. The adapter uses item type 4, and
            // CallDialogSelection receives both the fragment and the dialog, so a selection can
            // reach both.
            case 10: {
                MobileListDialog callDialog = new MobileListDialog();
                ArrayList mobileList = this.fragment.cityList;
                BookingFragment taggedHandler = this.fragment;
                Activity activity = AppGlobals.getActivity();
                callDialog.dialog = new Dialog(activity);
                Window window = callDialog.getDialog().getWindow();
                if (window != null) {
                    window.requestFeature(1);
                }
                // The dialog_marker_details layout must contain iv_icon and rv_taxi_list, or the
                // checks below throw before anything is shown.
                View dialogView = LayoutInflater.from(callDialog.getDialog().getContext()).inflate(R.layout.dialog_marker_details, null, false);

                ImageView imageView = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.iv_icon);
                if (imageView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.iv_icon)));
                }

                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(dialogView, R.id.rv_taxi_list);
                if (recyclerView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.rv_taxi_list)));
                }

                LinearLayout rootView = (LinearLayout) dialogView;
                callDialog.binding = new RecyclerBinding(rootView, imageView, recyclerView);
                // binding is cast to RecyclerBinding at each use, so the field holds exactly the
                // object assigned on the line above.
                callDialog.getDialog().setContentView(((RecyclerBinding) callDialog.binding).rootView);
                ViewUtils.applyTypeface(((RecyclerBinding) callDialog.binding).rootView);
                Window styleWindow = callDialog.getDialog().getWindow();
                if (styleWindow != null) {
                    WindowUtils.applyWindowStyle(0, styleWindow);
                }
                Window attributesWindow = callDialog.getDialog().getWindow();
                WindowManager.LayoutParams attributes = attributesWindow != null ? attributesWindow.getAttributes() : null;
                if (attributes != null) {
                    attributes.gravity = 17;
                }
                if (attributes != null) {
                    attributes.dimAmount = 0.9f;
                }
                if (attributes != null) {
                    attributes.width = -1;
                }
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimation;
                }
                Window targetWindow = callDialog.getDialog().getWindow();
                if (targetWindow != null) {
                    targetWindow.setAttributes(attributes);
                }
                callDialog.getDialog().setCancelable(false);
                // The list is passed to the adapter exactly as the fragment holds it, at the
                // moment of the tap.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(mobileList, (new CallDialogSelection(taggedHandler, callDialog)), 4);
                ((RecyclerBinding) callDialog.binding).recyclerView.setAdapter(multiTypeAdapter);
                ((RecyclerBinding) callDialog.binding).iconImage.setOnClickListener(new OperatorClickListener(13, callDialog));
                callDialog.getDialog().show();
                return;
            }
            // Actions 11 to 14 only show the same one-second hint telling the user to hold to
            // delete an address. A plain tap never deletes anything.
            case 11:
                AppGlobals.showSnackbar(this.fragment.binding.getRoot(),
                        "برای حذف آدرس، نگه دارید.", "باشه", 1000);
                return;
            case 12:
                AppGlobals.showSnackbar(this.fragment.binding.getRoot(),
                        "برای حذف آدرس، نگه دارید.", "باشه", 1000);
                return;
            case 13:
                AppGlobals.showSnackbar(this.fragment.binding.getRoot(),
                        "برای حذف آدرس، نگه دارید.", "باشه", 1000);
                return;
            case 14:
                AppGlobals.showSnackbar(this.fragment.binding.getRoot(),
                        "برای حذف آدرس، نگه دارید.", "باشه", 1000);
                return;
            // Flips checkBox1 by hand, reading its current state and writing the opposite.
            case 15:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.binding.checkBox1.setChecked(!this.fragment.binding.checkBox1.isChecked());
                return;
            // Empties editText1 in place through its Editable.
            case 16:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.binding.editText1.getText().clear();
                return;
            // The keyboard is hidden first, then the name, phone and city are read before the
            // dialog exists, so those values stay fixed for the HireClickListener even if the form
            // changes later.
            case 17: {
                ScreenBinding binding = this.fragment.binding;
                View rootView = binding.rootView;
                if (rootView != null) {
                    Object systemService = rootView.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                    }
                }
                TripOptionsDialog tripOptionsDialog = new TripOptionsDialog();
                String customerName = binding.editText7.getText().toString();
                String phone = binding.editText6.getText().toString();
                int cityId = this.fragment.cityId;
                BookingCallback activityResultListener0 = new BookingCallback(this.fragment, 2);
                Activity currentActivity = MyApplication.appActivityTracker;
                // With no tracked activity, or one that is finishing, the action stops here and no
                // dialog is created.
                if (currentActivity == null || currentActivity.isFinishing()) {
                    return;
                }
                tripOptionsDialog.target = new Dialog(MyApplication.appActivityTracker);
                ((Dialog) tripOptionsDialog.target).getWindow().requestFeature(1);
                ((Dialog) tripOptionsDialog.target).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                View dialogView = LayoutInflater.from(((Dialog) tripOptionsDialog.target).getContext()).inflate(R.layout.dialog_service_type, null, false);

                LinearLayout optionsLayout = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.kper);
                if (optionsLayout == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.kper)));
                }

                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.iv_icon);
                if (closeIcon == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.iv_icon)));
                }

                LinearLayout firstOption = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.ll_option1);
                if (firstOption == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.ll_option1)));
                }

                LinearLayout secondOption = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.ll_option2);
                if (secondOption == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.ll_option2)));
                }

                LinearLayout dialogRoot = (LinearLayout) dialogView;
                // The FiveViewBinding fields are used by their own names below: primary for
                // typeface, secondary, dialog and tag for dismiss listeners, and binding for the
                // hire action.
                tripOptionsDialog.delegate = new FiveViewBinding(dialogRoot, optionsLayout, closeIcon, firstOption, secondOption, 3);
                ((Dialog) tripOptionsDialog.target).setContentView(dialogRoot);
                ViewUtils.applyTypeface((LinearLayout) tripOptionsDialog.delegate.primary);
                // Unlike actions 9 and 10, this dialog is styled and shown without window null
                // checks, and it is cancelable.
                WindowUtils.applyWindowStyle(0, ((Dialog) tripOptionsDialog.target).getWindow());
                WindowManager.LayoutParams attributes = ((Dialog) tripOptionsDialog.target).getWindow().getAttributes();
                attributes.gravity = 17;
                attributes.dimAmount = 0.9f;
                attributes.width = -1;
                attributes.windowAnimations = R.style.DialogAnimation;
                ((Dialog) tripOptionsDialog.target).getWindow().setAttributes(attributes);
                ((Dialog) tripOptionsDialog.target).setCancelable(true);
                AppPreferences appPreferences = MyApplication.appPreferences;
                // A hideOptionKey of 0, which is also the value when unset, hides the secondary
                // option. Visibility 8 is View.GONE.
                if (appPreferences.prefs.getInt(appPreferences.hideOptionKey, 0) == 0) {
                    ((LinearLayout) tripOptionsDialog.delegate.secondary).setVisibility(8);
                }
                ((LinearLayout) tripOptionsDialog.delegate.secondary).setOnClickListener(new DialogDismissClickListener(tripOptionsDialog, 0));
                ((LinearLayout) tripOptionsDialog.delegate.dialog).setOnClickListener(new DialogDismissClickListener(tripOptionsDialog, 1));
                ((LinearLayout) tripOptionsDialog.delegate.binding).setOnClickListener(new HireClickListener(tripOptionsDialog, phone, customerName, cityId, activityResultListener0));
                ((ImageView) tripOptionsDialog.delegate.tag).setOnClickListener(new DialogDismissClickListener(tripOptionsDialog, 2));
                ((Dialog) tripOptionsDialog.target).show();
                // The three DialogDismissClickListener instances differ only by codes 0, 1 and 2.
                // The HireClickListener carries the BookingCallback built with code 2.
                return;
            }
            // Advancing needs customerInfoLoaded. The pre-increment writes the new step into
            // currentStep before setStep receives it; for example, step 1 becomes 2 and setStep(2)
            // runs. No upper bound is checked here.
            case 18:
                if (!this.fragment.customerInfoLoaded) {
                    MyApplication.appHolder.showSnackbar(this.fragment.binding.getRoot(),
                            "ابتدا اطلاعات مشتری را دریافت کنید", "", 1500);
                    return;
                } else {
                    this.fragment.setStep(++this.fragment.currentStep);
                    return;
                }
            // Actions 19 to 21 record which destination (1, 2 or 3) the next choice fills, then
            // open the destination address list with true. Action 25 opens the origin list with
            // false.
            case 19:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.selectedRouteIndex = 1;
                this.fragment.showAddressList(this.fragment.destinationAddresses, true);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.selectedRouteIndex = 2;
                this.fragment.showAddressList(this.fragment.destinationAddresses, true);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.selectedRouteIndex = 3;
                this.fragment.showAddressList(this.fragment.destinationAddresses, true);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Opens the call dialog with a new CallInfo and false.
                new InCallDialog().showCallDialog(new CallInfo(), false);
                return;
            case 23:
                // Opens a text entry dialog whose result goes to TripProblemCallback on this
                // fragment.
                new TextEntryDialog().showDialog(new TripProblemCallback(this.fragment));
                return;
            case 24:
                // Only shows a hint telling the user to hold the button to enter or leave the
                // queue.
                AppGlobals.showSnackbar(this.fragment.binding.getRoot(),
                        "برای ورود و یا خروج از صف دکمه را نگه دارید.", "", 1000);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.showAddressList(this.fragment.originAddresses, false);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Calls submitTripRequest with false directly, with none of the checks in
                // validateAndSubmit.
                this.fragment.submitTripRequest(false);
                return;
            // With the hasServiceFailures preference true, the failure reasons dialog opens;
            // otherwise, or when the preference is unset, the clear-screen confirmation opens. If
            // the activity is finishing, the failure branch returns without showing anything.
            default: {
                AppPreferences preferences = AppGlobals.getPrefManager();
                if (preferences.prefs.getBoolean(preferences.hasServiceFailures, false)) {
                    ServiceFailureDialog serviceFailureDialog = new ServiceFailureDialog();
                    DialogHelper dialogHelper = new DialogHelper(4, this.fragment);
                    if (AppGlobals.getActivity().isFinishing()) {
                        return;
                    }

                    Activity activity = AppGlobals.getActivity();
                    serviceFailureDialog.dialog = new Dialog(activity);
                    // The layout is inflated before the no-title feature is requested. This still
                    // works because requestFeature only has to come before setContentView.
                    View dialogView = LayoutInflater.from(serviceFailureDialog.getDialog().getContext()).inflate(R.layout.dialog_service_failure, null, false);

                    ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.iv_icon);
                    if (closeIcon == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.iv_icon)));
                    }

                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(dialogView, R.id.rv_list);
                    if (recyclerView == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.rv_list)));
                    }

                    // ll_footer and tv_title only need to exist; neither is kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.ll_footer) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.ll_footer)));
                    }

                    if ((TextView) ViewBindings.findChildViewById(dialogView, R.id.tv_title) == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(R.id.tv_title)));
                    }

                    LinearLayout dialogRoot = (LinearLayout) dialogView;
                    serviceFailureDialog.dao = new ServiceFailureBinding(dialogRoot, closeIcon, recyclerView);

                    Window featureWindow = serviceFailureDialog.getDialog().getWindow();
                    // Intrinsics.checkNotNull throws NullPointerException if the window is null,
                    // so these steps assume the dialog already has a window.
                    Intrinsics.checkNotNull(featureWindow);
                    featureWindow.requestFeature(1);
                    Window animationWindow = serviceFailureDialog.getDialog().getWindow();
                    Intrinsics.checkNotNull(animationWindow);
                    animationWindow.getAttributes().windowAnimations = R.style.DialogAnimation;
                    Dialog dialog = serviceFailureDialog.getDialog();
                    ServiceFailureBinding contentBinding = (ServiceFailureBinding) serviceFailureDialog.dao;
                    // A null binding throws through throwUninitializedPropertyAccessException, so
                    // the following throw null is never reached. The same guard repeats before
                    // each later use of dao.
                    if (contentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    dialog.setContentView((LinearLayout) contentBinding.context);
                    ServiceFailureBinding typefaceBinding = (ServiceFailureBinding) serviceFailureDialog.dao;
                    if (typefaceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ViewUtils.applyTypeface((LinearLayout) typefaceBinding.context, AppGlobals.getIranSansMediumTypeface());
                    Window backgroundWindow = serviceFailureDialog.getDialog().getWindow();
                    Intrinsics.checkNotNull(backgroundWindow);
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows around the content.
                    backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                    Window attributesWindow = serviceFailureDialog.getDialog().getWindow();
                    Intrinsics.checkNotNull(attributesWindow);
                    WindowManager.LayoutParams attributes = attributesWindow.getAttributes();
                    attributes.gravity = 17;
                    attributes.dimAmount = 0.9f;
                    attributes.width = -1;
                    attributes.windowAnimations = R.style.DialogAnimation;
                    Window targetWindow = serviceFailureDialog.getDialog().getWindow();
                    Intrinsics.checkNotNull(targetWindow);
                    targetWindow.setAttributes(attributes);
                    serviceFailureDialog.getDialog().setCancelable(true);
                    ArrayList reasons = new ArrayList<>();
                    // The size comes from one load, and each row is read by index from a fresh
                    // load. The loop therefore expects every call to return the same rows in the
                    // same order.
                    int size = AppGlobals.getDatabase().getFailureDao().loadFailures().size();

                    for (int i = 0; i < size; i++) {
                        ServiceFailureReasonTable serviceFailureReasonTable = (ServiceFailureReasonTable) AppGlobals.getDatabase().getFailureDao().loadFailures().get(i);
                        int reasonId = serviceFailureReasonTable.id;
                        String subject = serviceFailureReasonTable.subject;
                        // A null subject throws here, before a BasicModel is built, so every list
                        // item has a name.
                        Intrinsics.checkNotNullParameter(subject, "name");
                        BasicModel basicModel = new BasicModel();
                        basicModel.id = reasonId;
                        basicModel.name = subject;
                        reasons.add(basicModel);
                    }
                    // A tap on a reason reaches ActionCallback, which holds the DialogHelper built
                    // with code 4 on this fragment along with the dialog. The adapter uses item
                    // type 2.
                    final ActionCallback actionCallback = new ActionCallback(dialogHelper, serviceFailureDialog);
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(reasons, actionCallback, 2);
                    ServiceFailureBinding listBinding = (ServiceFailureBinding) serviceFailureDialog.dao;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((RecyclerView) listBinding.database).setAdapter(multiTypeAdapter);
                    ServiceFailureBinding iconBinding = (ServiceFailureBinding) serviceFailureDialog.dao;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ImageView) iconBinding.describation).setOnClickListener(new OperatorClickListener(20, serviceFailureDialog));
                    serviceFailureDialog.getDialog().show();
                    return;
                }
                // Clear-screen confirmation: "yes" runs ScreenActionRunnable code 0 on the
                // fragment, and "no" runs MainTask code 2.
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.message = "از پاک کردن صفحه اطمینان دارید؟";
                ScreenActionRunnable clickAction = new ScreenActionRunnable(this.fragment, 0);
                messageDialog.positiveButton = new DialogButton(clickAction, "بله");
                MainTask mainTask = new MainTask(2);
                messageDialog.negativeButton = new DialogButton(mainTask, "خیر");
                messageDialog.show();
                return;
            }
        }
    }

    // Looks up a trimmed station code; text that does not parse as a number is not a station.
    private static boolean isKnownStation(MyDB myDB, CharSequence code) {
        try {
            // Examples: " 12 " trims and parses to 12 before the lookup. "00" parses to 0 and is
            // looked up as station 0. Empty text, "abc" or a value past the int range such as
            // "99999999999" throws NumberFormatException and returns false.
            return myDB.getDeterminationDao().hasStation(Integer.parseInt(StringsKt.trim(code).toString()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does no checking and the original throwable object
        // is thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
