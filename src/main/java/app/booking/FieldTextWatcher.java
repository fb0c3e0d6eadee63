/*
 * Reacts to edits in the booking form's input fields, with fieldIndex choosing which field's rules
 * run, while every piece of state it reads or writes lives on the owning BookingFragment. For the
 * origin and destination text fields (indices 3, 0, 5 and 8), onTextChanged cancels the stored
 * search job, counts edits against a share of the stored text length to drop a previously chosen
 * entry, and requests street suggestions. afterTextChanged on the same fields resets on empty text
 * and may launch a search coroutine whose Job is kept in the single shared viewState field. The
 * matching number fields (4, 1, 6 and the default branch) look up the chosen AddressModel by id
 * and pass it to validateAddress with the typed number. Indices 2 and 7 check the whole value with
 * TextUtils2, and a value that field 7 rejects clears most of the form. Android calls the three
 * callbacks in order for each edit, so the cancel in onTextChanged comes before any relaunch in
 * afterTextChanged.
 */
package app.booking;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.ScreenBinding;
import app.model.AddressModel;
import app.support.util.TextUtils2;

import ir.cybevik.operator.app.MyApplication;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.content.ContextCompat;

/**
 * One instance serves one field, picked by fieldIndex, and keeps nothing between calls. Instances
 * that share an owner also share its viewState job, counters and validation list, so an edit in
 * one field can cancel a search started by another.
 */
public final class FieldTextWatcher implements TextWatcher {
    /**
     * Picks the branch in each callback. 0, 3, 5 and 8 update first destination, origin, second
     * and third destination text state. 1, 4 and 6 update the first destination, origin and second
     * destination number state. 2 and 7 work on editText6 and editText9. Any other value does only
     * a null check in onTextChanged and runs the third destination number logic in
     * afterTextChanged.
     */
    public final int fieldIndex;
    /**
     * Target of every read and write the callbacks make, including its view binding, counters,
     * ids, status codes and the shared search Job.
     */
    public final BookingFragment owner;

    /**
     * Stores both values without checking them. An index outside 0..8 is accepted and behaves as
     * the third destination number field after each edit.
     */
    public FieldTextWatcher(BookingFragment owner, int i) {
        this.fieldIndex = i;
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Fields 2 and 7 do nothing before a change. Every other field only passes the text to
        // Intrinsics.checkNotNullParameter.
        switch (this.fieldIndex) {
            case 2:
            case 7:
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
        }
    }

    /**
     * For indices 0, 3, 5 and 8, i is the start of the changed range and i3 the count of new
     * characters. Both are passed unchanged to loadSameNameStreets.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Cases 1, 4, 6 and the default only check that the text is non-null. Case 2 does nothing
        // at all. Case 7 reloads the form's spinners.
        switch (this.fieldIndex) {
            case 0: {
                // Throws if the text is null, so nothing below runs on a null value.
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                BookingFragment bookingFragment = this.owner;
                // viewState holds whichever search Job was stored last, and it may belong to
                // another field, because all four search branches write the same slot. The
                // afterTextChanged call for this edit may start a new one.
                Job job = bookingFragment.viewState;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // Pre-incremented, so the first edit after the counter is zero compares 1 against
                // the threshold.
                int i4 = ++bookingFragment.firstDestIndex;
                // Example: firstDestTextLength 20 at 50 percent gives 20*50/100 = 10, so the tenth
                // counted edit drops the entry. With accountType 1 it gives 40/100 = 0 in integer
                // math, so every edit drops it.
                int i5 = bookingFragment.accountType == 1 ? 2 : 50;
                // Once enough characters were typed, the previously chosen address no longer counts.
                if (i4 >= bookingFragment.firstDestTextLength * i5 / 100) {
                    // In registration mode, slot 1 of the validation list is reported not valid
                    // with the fixed message string, and step 1 is made the active step.
                    if (BookingFragment.isRegistrationMode()) {
                        bookingFragment.setValidationState(1, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                        bookingFragment.getResources().getColor(2131034184);
                        bookingFragment.setStepActive(1);
                    }
                    // Dropping the chosen entry sets its code text back to "0" and id and status
                    // to 0. Clearing editText2 also fires any watcher attached to that view.
                    bookingFragment.firstDestCodeText = "0";
                    bookingFragment.firstDestId = 0;
                    bookingFragment.firstDestStatus = 0;
                    ScreenBinding binding = bookingFragment.binding;
                    // binding is a late-initialized property. If it is still null, this throws
                    // UninitializedPropertyAccessException, so callbacks must not fire before the
                    // view is bound. The throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.editText2.setText("");
                } else {
                    // Below the threshold the chosen entry is kept and its status is 1.
                    bookingFragment.firstDestStatus = 1;
                }
                // This check is independent of the threshold. While firstDestValid is set, any
                // change in registration mode reports slot 1 as not valid again, even if the
                // branch above already did so.
                if (bookingFragment.firstDestValid && BookingFragment.isRegistrationMode()) {
                    bookingFragment.setValidationState(1, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                    bookingFragment.getResources().getColor(2131034184);
                    bookingFragment.setStepActive(1);
                }
                // Text with no space gets one appended before digit conversion, so "abc" is sent
                // as "abc ". Text that already holds a space is sent as typed.
                if (!StringsKt.contains(charSequence.toString(), " ", false)) {
                    charSequence = charSequence + " ";
                }
                // Suggestions are requested only on API level 24 and above. On older devices the
                // counting and resets above still run.
                if (Build.VERSION.SDK_INT >= 24) {
                    String str3 = bookingFragment.firstDestKey;
                    int i7 = bookingFragment.cityId;
                    // The normalized string must be non-null, or checkNotNullExpressionValue
                    // throws before any lookup.
                    String english = TextUtils2.toEnglishDigits(charSequence.toString());
                    Intrinsics.checkNotNullExpressionValue(english, "toEnglishDigits(...)");
                    ArrayList arrayList = bookingFragment.firstDestSuggestions;
                    ScreenBinding binding = bookingFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Passes the field's key, the city id, the change start and inserted length,
                    // the normalized text, firstDestSuggestions and imageView11.
                    BookingFragment.loadSameNameStreets(bookingFragment, str3, i7, i, i3, english, arrayList, binding.imageView11);
                }
                return;
            }
            // This field needs no work while the text is changing. Its logic runs after the change
            // is applied.
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            // Field 2 skips even the null check here. All of its work happens in afterTextChanged.
            case 2:
                break;
            case 3: {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                BookingFragment bookingFragment4 = this.owner;
                Job job = bookingFragment4.viewState;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // A change made while hasPendingRequest is set is consumed here. originStatus is
                // set to 0 and the edit counter is not advanced; afterTextChanged clears the flag.
                if (bookingFragment4.hasPendingRequest) {
                    bookingFragment4.originStatus = 0;
                    // Leaves the switch early, so this change also triggers no threshold reset and
                    // no suggestion lookup.
                    break;
                }
                // Origin uses a strict > test, where the destination fields use >=. With
                // originTextLength 20 at 50 percent the threshold is 10, so the reset comes on the
                // eleventh counted edit, not the tenth. A stored length of 0 still resets on the
                // first edit, because 1 > 0.
                int i8 = ++bookingFragment4.originIndex;
                int i9 = bookingFragment4.accountType == 1 ? 2 : 50;
                if (i8 > bookingFragment4.originTextLength * i9 / 100) {
                    if (BookingFragment.isRegistrationMode()) {
                        bookingFragment4.setValidationState(0, "\u0622\u062f\u0631\u0633 \u0645\u0628\u062f\u0627 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                        bookingFragment4.getResources().getColor(2131034184);
                        bookingFragment4.setStepActive(0);
                    }
                    // Besides the resets shared with the destination fields, the origin branch
                    // turns showOriginHint off and hides imageView9 (visibility 8 is View.GONE).
                    bookingFragment4.showOriginHint = false;
                    ScreenBinding binding = bookingFragment4.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.imageView9.setVisibility(8);
                    bookingFragment4.originCodeText = "0";
                    bookingFragment4.originId = 0;
                    ScreenBinding binding2 = bookingFragment4.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.editText8.setText("");
                    // Written after editText8 is emptied. Any value that a watcher on editText8
                    // writes to originStatus during that clear is therefore replaced by 0.
                    bookingFragment4.originStatus = 0;
                } else {
                    // Below the threshold the origin stays chosen with status 1.
                    bookingFragment4.originStatus = 1;
                }
                if (bookingFragment4.originValid && BookingFragment.isRegistrationMode()) {
                    bookingFragment4.setValidationState(0, "\u0622\u062f\u0631\u0633 \u0645\u0628\u062f\u0627 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                    bookingFragment4.getResources().getColor(2131034184);
                    bookingFragment4.setStepActive(0);
                }
                if (!StringsKt.contains(charSequence.toString(), " ", false)) {
                    charSequence = charSequence + " ";
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    String str6 = bookingFragment4.originKey;
                    int i10 = bookingFragment4.cityId;
                    String english2 = TextUtils2.toEnglishDigits(charSequence.toString());
                    Intrinsics.checkNotNullExpressionValue(english2, "toEnglishDigits(...)");
                    ArrayList arrayList2 = bookingFragment4.originSuggestions;
                    ScreenBinding binding = bookingFragment4.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same call shape as the first destination, but with originKey,
                    // originSuggestions and imageView12.
                    BookingFragment.loadSameNameStreets(bookingFragment4, str6, i10, i, i3, english2, arrayList2, binding.imageView12);
                }
                break;
            }
            // As with field 1, this number field only checks for null here.
            case 4:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 5: {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                BookingFragment bookingFragment7 = this.owner;
                Job job = bookingFragment7.viewState;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // Same counting rule as field 0, on secondDestIndex and secondDestTextLength. For
                // example, length 7 at 50 percent gives 350/100 = 3.
                int i11 = ++bookingFragment7.secondDestIndex;
                int i12 = bookingFragment7.accountType == 1 ? 2 : 50;
                if (i11 >= bookingFragment7.secondDestTextLength * i12 / 100) {
                    // Here secondDestCodeText is reset first, and editText4 is cleared while
                    // secondDestId still holds the old id. A watcher on editText4 that reads that
                    // id during the clear sees the previous value.
                    bookingFragment7.secondDestCodeText = "0";
                    if (BookingFragment.isRegistrationMode()) {
                        bookingFragment7.setValidationState(2, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u062f\u0648\u0645 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                        bookingFragment7.getResources().getColor(2131034184);
                        bookingFragment7.setStepActive(2);
                    }
                    ScreenBinding binding = bookingFragment7.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.editText4.setText("");
                    bookingFragment7.secondDestId = 0;
                    bookingFragment7.secondDestStatus = 0;
                } else {
                    bookingFragment7.secondDestStatus = 1;
                }
                // As in field 0, a previously valid second destination is reported not valid on
                // any change in registration mode, independent of the threshold.
                if (bookingFragment7.secondDestValid && BookingFragment.isRegistrationMode()) {
                    bookingFragment7.setValidationState(2, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u062f\u0648\u0645 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                    bookingFragment7.getResources().getColor(2131034184);
                    bookingFragment7.setStepActive(2);
                }
                if (!StringsKt.contains(charSequence.toString(), " ", false)) {
                    charSequence = charSequence + " ";
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    String str9 = bookingFragment7.secondDestKey;
                    int i14 = bookingFragment7.cityId;
                    String english3 = TextUtils2.toEnglishDigits(charSequence.toString());
                    Intrinsics.checkNotNullExpressionValue(english3, "toEnglishDigits(...)");
                    ArrayList arrayList3 = bookingFragment7.secondDestSuggestions;
                    ScreenBinding binding = bookingFragment7.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Uses secondDestKey, secondDestSuggestions and imageView13.
                    BookingFragment.loadSameNameStreets(bookingFragment7, str9, i14, i, i3, english3, arrayList3, binding.imageView13);
                }
                return;
            }
            // Number field for the second destination. Only the null check runs here.
            case 6:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            // Does not read the text and skips the null check. Every change, before
            // afterTextChanged judges the value, disables the views under rootLayout, resets
            // spinner6 to position 0 and rebuilds the vehicle type, trip count and both stop time
            // spinners.
            case 7: {
                BookingFragment bookingFragment = this.owner;
                ScreenBinding binding = bookingFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = binding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                bookingFragment.disableViews(root);
                ScreenBinding binding2 = bookingFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The selection is reset before loadVehicleTypes and the spinner setup calls run.
                binding2.spinner6.setSelection(0);
                bookingFragment.loadVehicleTypes();
                bookingFragment.setupTripCountSpinner();
                ScreenBinding binding3 = bookingFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // setupHourSpinner is called once for each of the two stop time spinners, with the
                // same setup for both.
                Spinner spinner = binding3.spStopTime;
                Intrinsics.checkNotNullExpressionValue(spinner, "spStopTime");
                bookingFragment.setupHourSpinner(spinner);
                ScreenBinding binding4 = bookingFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Spinner spinner2 = binding4.spStopTimeInTaxi;
                Intrinsics.checkNotNullExpressionValue(spinner2, "spStopTimeInTaxi");
                bookingFragment.setupHourSpinner(spinner2);
                return;
            }
            // The third destination follows field 0. It uses the same >= test, resets the code
            // text to "0", clears editText3, then zeroes id and status.
            case 8: {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                BookingFragment bookingFragment10 = this.owner;
                Job job = bookingFragment10.viewState;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // Counted on thirdDestIndex against thirdDestTextLength. For example, length 9 at
                // 50 percent gives 450/100 = 4.
                int i15 = ++bookingFragment10.thirdDestIndex;
                int i16 = bookingFragment10.accountType == 1 ? 2 : 50;
                if (i15 >= bookingFragment10.thirdDestTextLength * i16 / 100) {
                    if (BookingFragment.isRegistrationMode()) {
                        bookingFragment10.setValidationState(3, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u0633\u0648\u0645 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                        bookingFragment10.getResources().getColor(2131034184);
                        bookingFragment10.setStepActive(3);
                    }
                    bookingFragment10.thirdDestCodeText = "0";
                    ScreenBinding binding = bookingFragment10.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.editText3.setText("");
                    bookingFragment10.thirdDestId = 0;
                    bookingFragment10.thirdDestStatus = 0;
                } else {
                    bookingFragment10.thirdDestStatus = 1;
                }
                // While thirdDestValid is set, registration mode reports slot 3 as not valid on
                // every change.
                if (bookingFragment10.thirdDestValid && BookingFragment.isRegistrationMode()) {
                    bookingFragment10.setValidationState(3, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u0633\u0648\u0645 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                    bookingFragment10.getResources().getColor(2131034184);
                    bookingFragment10.setStepActive(3);
                }
                if (!StringsKt.contains(charSequence.toString(), " ", false)) {
                    charSequence = charSequence + " ";
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    String str12 = bookingFragment10.thirdDestKey;
                    int i17 = bookingFragment10.cityId;
                    String english4 = TextUtils2.toEnglishDigits(charSequence.toString());
                    Intrinsics.checkNotNullExpressionValue(english4, "toEnglishDigits(...)");
                    ArrayList arrayList4 = bookingFragment10.thirdDestSuggestions;
                    ScreenBinding binding = bookingFragment10.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Uses thirdDestKey, thirdDestSuggestions and imageView14.
                    BookingFragment.loadSameNameStreets(bookingFragment10, str12, i17, i, i3, english4, arrayList4, binding.imageView14);
                }
                return;
            }
            // Any index not listed above, including the third destination number field, only gets
            // the null check.
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    /**
     * Runs after the change is applied. The text branches decide whether to start a search
     * coroutine. The number branches validate the chosen address. Fields 2 and 7 judge the whole
     * value.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        switch (this.fieldIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                BookingFragment bookingFragment = this.owner;
                // Empty text clears the chosen first destination. With firstDestTextLength at 0,
                // the onTextChanged threshold becomes 0, so the next edit counts as a new entry.
                // firstDestIndex itself is not reset here.
                if (editable.toString().length() == 0) {
                    if (BookingFragment.isRegistrationMode()) {
                        bookingFragment.setValidationState(1, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                        bookingFragment.getResources().getColor(2131034184);
                        bookingFragment.setStepActive(1);
                    }
                    bookingFragment.firstDestId = 0;
                    bookingFragment.firstDestTextLength = 0;
                    ScreenBinding binding = bookingFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.editText2.setText("");
                }
                // A search starts only in registration mode, while slot 1's Pair has false as its
                // first value, and when the trimmed text is longer than 3 characters. For example,
                // "  ab " trims to "ab" (2) and does not search, while "abcd" (4) does.
                if (BookingFragment.isRegistrationMode() && !(Boolean) ((Pair) bookingFragment.validationStates.get(1)).getFirst() && StringsKt.trim(editable).toString().length() > 3) {
                    // lastSyncTime records the moment the search is launched, just before the
                    // coroutine is created.
                    bookingFragment.lastSyncTime = System.currentTimeMillis();
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The coroutine runs on Dispatchers.Main in a scope created here with no
                    // parent job. Within this watcher it is cancelled only through viewState, by
                    // the next edit of any search field or by the else branch below.
                    bookingFragment.viewState = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DestinationSearchTask(bookingFragment, null));
                } else {
                    // Otherwise any stored search is cancelled and viewFlipper6 shows its first
                    // child. This also happens for empty text and outside registration mode.
                    Job job = bookingFragment.viewState;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    ScreenBinding binding = bookingFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.viewFlipper6.setDisplayedChild(0);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                // Empty text is ignored entirely, so clearing this field leaves firstDestCodeText
                // and firstDestStatus as they were.
                if (editable.length() != 0) {
                    BookingFragment bookingFragment3 = this.owner;
                    // Whenever its number changes, a chosen first destination (non-zero id) gets
                    // status 1 again.
                    if (bookingFragment3.firstDestId != 0) {
                        bookingFragment3.firstDestStatus = 1;
                    }
                    AppGlobals companion = MyApplication.Companion;
                    // The login state is read on every edit, and the validation below runs only
                    // while it is 0.
                    int loginState = AppGlobals.getPrefManager().getLoginState();
                    // compareTo is a string comparison, not a numeric one. "5", "10" and "05"
                    // pass. "0" does not. Text starting with a character below '0', such as "-3"
                    // or " 7", also fails.
                    if (editable.toString().compareTo("0") > 0 && loginState == 0) {
                        ScreenBinding binding = bookingFragment3.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The valid mark for slot 1 is set before the lookup, so it is set even
                        // when no address with firstDestId is found below.
                        binding.autoCompleteTextView1.setBackgroundResource(2131165432);
                        bookingFragment3.setValidationState(1, "", true);
                        if (bookingFragment3.firstDestId != 0) {
                            // The three destination number fields search this same list. If it was
                            // never assigned, the check throws
                            // UninitializedPropertyAccessException.
                            ArrayList destinationAddresses = bookingFragment3.destinationAddresses;
                            if (destinationAddresses == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("destinationAddresses");
                                throw null;
                            }
                            Object obj3 = null;
                            int size = destinationAddresses.size();
                            int index = 0;
                            // Linear scan that keeps the first AddressModel whose id equals
                            // firstDestId. A later entry with the same id is never reached. No
                            // match leaves obj3 null, and nothing is validated.
                            while (index < size) {
                                Object next = destinationAddresses.get(index);
                                index++;
                                if (((AddressModel) next).id == bookingFragment3.firstDestId) {
                                    obj3 = next;
                                    break;
                                }
                            }
                            AddressModel addressModel = (AddressModel) obj3;
                            if (addressModel != null) {
                                // A null from StringsKt.toIntOrNull becomes house number 0, so the address is
                                // still validated.
                                Integer number = StringsKt.toIntOrNull(editable.toString());
                                // AddressModel.withNumber receives the found model and the parsed
                                // number, so "12" gives 12. validateAddress then gets it with slot
                                // 1 and firstDestText.
                                bookingFragment3.validateAddress(AddressModel.withNumber(addressModel, number != null ? number.intValue() : 0), 1, bookingFragment3.firstDestText);
                            }
                        }
                    }
                    // The raw text, not the parsed number, is stored for any non-empty value, even
                    // when the login or compareTo checks skipped validation.
                    bookingFragment3.firstDestCodeText = editable.toString();
                }
                return;
            }
            case 2: {
                // Field 2 checks editText6's text with three helpers from TextUtils2. The cursor is moved
                // to the end first, then the text may be replaced, and the background is chosen
                // last.
                BookingFragment bookingFragment5 = this.owner;
                ScreenBinding binding = bookingFragment5.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText6 = binding.editText6;
                // The cursor is placed using editText6's current text length, which is read from
                // the view rather than from editable.
                editText6.setSelection(editText6.getText().length());
                // When hasAreaCode accepts the text, editText6 is given parseAreaCode's result. If
                // this watcher is attached to editText6, that call re-enters afterTextChanged
                // before this pass continues.
                if (TextUtils2.hasAreaCode(String.valueOf(editable))) {
                    ScreenBinding binding2 = bookingFragment5.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.editText6.setText(TextUtils2.parseAreaCode(String.valueOf(editable)));
                }
                // String.valueOf turns a null editable into the text "null", which is checked like
                // any other value. Accepted text and empty text get one background. Anything else
                // gets the other.
                if (TextUtils2.isValidMobile(String.valueOf(editable))) {
                    ScreenBinding binding2 = bookingFragment5.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.editText6.setBackgroundResource(2131165432);
                } else if (editable != null && editable.length() == 0) {
                    ScreenBinding binding2 = bookingFragment5.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.editText6.setBackgroundResource(2131165432);
                } else {
                    ScreenBinding binding2 = bookingFragment5.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.editText6.setBackgroundResource(2131165348);
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                BookingFragment bookingFragment6 = this.owner;
                // When the flag is clear, the origin text is processed below. When it is set, the
                // only action is clearing the flag.
                if (!bookingFragment6.hasPendingRequest) {
                    // Empty origin text turns the hint off, reports slot 0 as not valid in
                    // registration mode, resets id and stored length to 0 and code text to "0",
                    // and empties editText8.
                    if (editable.toString().length() == 0) {
                        bookingFragment6.showOriginHint = false;
                        if (BookingFragment.isRegistrationMode()) {
                            bookingFragment6.setValidationState(0, "\u0622\u062f\u0631\u0633 \u0645\u0628\u062f\u0627 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                            bookingFragment6.getResources().getColor(2131034184);
                            bookingFragment6.setStepActive(0);
                        }
                        bookingFragment6.originId = 0;
                        bookingFragment6.originTextLength = 0;
                        bookingFragment6.originCodeText = "0";
                        ScreenBinding binding = bookingFragment6.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.editText8.setText("");
                    }
                    // Same search rule as field 0, but using validation slot 0, OriginSearchTask
                    // and viewFlipper7.
                    if (BookingFragment.isRegistrationMode() && !(Boolean) ((Pair) bookingFragment6.validationStates.get(0)).getFirst() && StringsKt.trim(editable).toString().length() > 3) {
                        bookingFragment6.lastSyncTime = System.currentTimeMillis();
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        bookingFragment6.viewState = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OriginSearchTask(bookingFragment6, null));
                    } else {
                        Job job = bookingFragment6.viewState;
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                        ScreenBinding binding = bookingFragment6.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.viewFlipper7.setDisplayedChild(0);
                    }
                } else {
                    // Clearing the flag here pairs with the skip in onTextChanged, so exactly one
                    // change is consumed. Only the next change is processed normally, and the
                    // search check is also skipped for the consumed one.
                    bookingFragment6.hasPendingRequest = false;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                BookingFragment bookingFragment8 = this.owner;
                // Uses the trimmed text, so "   " counts as empty here. The other number fields
                // test the raw length instead.
                if (StringsKt.trim(editable).length() == 0) {
                    ScreenBinding binding = bookingFragment8.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.editText8.setBackgroundResource(2131165432);
                    ScreenBinding binding2 = bookingFragment8.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = binding2.textView3;
                    AppGlobals companion = MyApplication.Companion;
                    textView.setTextColor(ContextCompat.getColor(AppGlobals.getContext(), 2131034162));
                    // isFreshState is set only in this branch, and nothing in this watcher sets it
                    // back.
                    bookingFragment8.isFreshState = true;
                } else {
                    // Called for every non-blank value, before the login check, so it runs even
                    // when validation is skipped.
                    BookingFragment.requestOriginStations(bookingFragment8);
                    // A selected origin is marked with status 1 when Intrinsics.areEqual does not match the
                    // stored code to the new text.
                    if (!Intrinsics.areEqual(bookingFragment8.originCodeText, editable.toString()) && bookingFragment8.originId != 0) {
                        bookingFragment8.originStatus = 1;
                    }
                    AppGlobals companion = MyApplication.Companion;
                    int loginState = AppGlobals.getPrefManager().getLoginState();
                    // Same rule as field 1, but against autoCompleteTextView2, slot 0, originId,
                    // originAddresses and originText.
                    if (editable.toString().compareTo("0") > 0 && loginState == 0) {
                        ScreenBinding binding = bookingFragment8.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.autoCompleteTextView2.setBackgroundResource(2131165432);
                        bookingFragment8.setValidationState(0, "", true);
                        if (bookingFragment8.originId != 0) {
                            ArrayList originAddresses = bookingFragment8.originAddresses;
                            if (originAddresses == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("originAddresses");
                                throw null;
                            }
                            // Linear scan for the first origin address with originId. No match
                            // means validateAddress is not called.
                            Object obj2 = null;
                            int size = originAddresses.size();
                            int index = 0;
                            while (index < size) {
                                Object next2 = originAddresses.get(index);
                                index++;
                                if (((AddressModel) next2).id == bookingFragment8.originId) {
                                    obj2 = next2;
                                    break;
                                }
                            }
                            AddressModel addressModel2 = (AddressModel) obj2;
                            if (addressModel2 != null) {
                                Integer number = StringsKt.toIntOrNull(editable.toString());
                                // "12" gives number 12, while "7b" fails toIntOrNull and becomes
                                // 0.
                                bookingFragment8.validateAddress(AddressModel.withNumber(addressModel2, number != null ? number.intValue() : 0), 0, bookingFragment8.originText);
                            }
                        }
                    }
                    // Stored only after the areEqual test above, so that test compares against the
                    // previous value. Storing first would make the two always equal.
                    bookingFragment8.originCodeText = editable.toString();
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                BookingFragment bookingFragment11 = this.owner;
                // Empty second destination text resets id and stored length to 0 and empties
                // editText4, so the next edit starts from a threshold of 0.
                if (editable.toString().length() == 0) {
                    AppGlobals companion = MyApplication.Companion;
                    AppPreferences prefManager = AppGlobals.getPrefManager();
                    // Unlike fields 0 and 8, the empty case reads a boolean preference under
                    // prefKey (default false) instead of isRegistrationMode. It writes slot 2
                    // directly as a Pair of false and the message, with no setStepActive call.
                    if (prefManager.preferences.getBoolean(prefManager.prefKey, false)) {
                        bookingFragment11.validationStates.set(2,
                                new Pair(Boolean.FALSE, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u062f\u0648\u0645 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."));
                    }
                    bookingFragment11.secondDestId = 0;
                    bookingFragment11.secondDestTextLength = 0;
                    ScreenBinding binding = bookingFragment11.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.editText4.setText("");
                }
                // Search rule of field 0, but using validation slot 2, SecondDestinationSearchTask
                // and viewFlipper9.
                if (BookingFragment.isRegistrationMode() && !(Boolean) ((Pair) bookingFragment11.validationStates.get(2)).getFirst() && StringsKt.trim(editable).toString().length() > 3) {
                    bookingFragment11.lastSyncTime = System.currentTimeMillis();
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    bookingFragment11.viewState = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondDestinationSearchTask(bookingFragment11, null));
                } else {
                    Job job = bookingFragment11.viewState;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    ScreenBinding binding = bookingFragment11.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.viewFlipper9.setDisplayedChild(0);
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                // Same steps as field 1, but for the second destination: autoCompleteTextView3,
                // slot 2, secondDestId, secondDestText, and the same destinationAddresses list.
                if (editable.length() != 0) {
                    BookingFragment bookingFragment12 = this.owner;
                    if (bookingFragment12.secondDestId != 0) {
                        bookingFragment12.secondDestStatus = 1;
                    }
                    AppGlobals companion = MyApplication.Companion;
                    int loginState = AppGlobals.getPrefManager().getLoginState();
                    // Lexicographic test as in field 1, so "05" passes and "0" does not.
                    if (editable.toString().compareTo("0") > 0 && loginState == 0) {
                        ScreenBinding binding = bookingFragment12.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.autoCompleteTextView3.setBackgroundResource(2131165432);
                        bookingFragment12.setValidationState(2, "", true);
                        if (bookingFragment12.secondDestId != 0) {
                            ArrayList destinationAddresses = bookingFragment12.destinationAddresses;
                            if (destinationAddresses == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("destinationAddresses");
                                throw null;
                            }
                            Object obj = null;
                            int size = destinationAddresses.size();
                            int index = 0;
                            while (index < size) {
                                Object next3 = destinationAddresses.get(index);
                                index++;
                                if (((AddressModel) next3).id == bookingFragment12.secondDestId) {
                                    obj = next3;
                                    break;
                                }
                            }
                            AddressModel addressModel3 = (AddressModel) obj;
                            if (addressModel3 != null) {
                                Integer number = StringsKt.toIntOrNull(editable.toString());
                                bookingFragment12.validateAddress(AddressModel.withNumber(addressModel3, number != null ? number.intValue() : 0), 2, bookingFragment12.secondDestText);
                            }
                        }
                    }
                    // Stores the raw text for any non-empty value, even if validation was skipped.
                    bookingFragment12.secondDestCodeText = editable.toString();
                }
                return;
            }
            case 7: {
                BookingFragment bookingFragment14 = this.owner;
                ScreenBinding binding = bookingFragment14.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText9 = binding.editText9;
                // The cursor is moved to the end of editText9's current text before the checks
                // run.
                editText9.setSelection(editText9.getText().length());
                // Field 7 checks editText9 the same way field 2 checks editText6. The copy and
                // reset below depend on TextUtils2.isValidMobile.
                if (TextUtils2.hasAreaCode(String.valueOf(editable))) {
                    ScreenBinding binding2 = bookingFragment14.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Replacing editText9's text from inside a change callback re-enters this
                    // watcher if it is attached to editText9. parseAreaCode's result then passes
                    // through field 7 again before this call continues.
                    binding2.editText9.setText(TextUtils2.parseAreaCode(String.valueOf(editable)));
                }
                // Both outcomes below run on every edit. A value that isValidMobile rejects,
                // including partial input while digits are still being typed, takes the reset
                // branch.
                if (TextUtils2.isValidMobile(String.valueOf(editable))) {
                    ScreenBinding binding2 = bookingFragment14.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // When TextUtils2.isValidMobile accepts the text, it is copied into editText6, which runs any
                    // watcher on that field.
                    binding2.editText6.setText(editable);
                } else {
                    ScreenBinding binding2 = bookingFragment14.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A rejected value wipes the form in a fixed order. Each clear or setText may
                    // fire watchers on those views, so their empty-text branches run before
                    // resetValidation at the end.
                    binding2.editText7.getText().clear();
                    ScreenBinding binding3 = bookingFragment14.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.autoCompleteTextView2.getText().clear();
                    ScreenBinding binding4 = bookingFragment14.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.autoCompleteTextView1.getText().clear();
                    ScreenBinding binding5 = bookingFragment14.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // editText8 gets "0" instead of being emptied, so a watcher on it sees the
                    // non-blank text "0". Under field 4's rules, "0" fails the compareTo("0") > 0
                    // test.
                    binding5.editText8.setText("0");
                    ScreenBinding binding6 = bookingFragment14.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.editText2.getText().clear();
                    ScreenBinding binding7 = bookingFragment14.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.editText1.getText().clear();
                    ScreenBinding binding8 = bookingFragment14.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.editText5.getText().clear();
                    // Only the origin edit counter is reset here. The destination counters keep
                    // their values.
                    bookingFragment14.originIndex = 0;
                    ScreenBinding binding9 = bookingFragment14.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.checkBox1.setChecked(false);
                    ScreenBinding binding10 = bookingFragment14.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 8 is View.GONE, so linearLayout12 takes no space in the layout.
                    binding10.linearLayout12.setVisibility(8);
                    ScreenBinding binding11 = bookingFragment14.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding11.radioButton3.setChecked(true);
                    ScreenBinding binding12 = bookingFragment14.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding12.checkBox2.setChecked(false);
                    ScreenBinding binding13 = bookingFragment14.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // editText9 and editText6 are both given the same next-focus view id.
                    binding13.editText9.setNextFocusDownId(2131296552);
                    ScreenBinding binding14 = bookingFragment14.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding14.editText6.setNextFocusDownId(2131296552);
                    // Runs last, after every cleared field's watchers have fired, so it acts on
                    // the state those watchers leave behind.
                    bookingFragment14.resetValidation();
                }
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                BookingFragment bookingFragment15 = this.owner;
                // Empty third destination text reports slot 3 as not valid in registration mode,
                // resets id and stored length to 0, and empties editText3.
                if (editable.toString().length() == 0) {
                    if (BookingFragment.isRegistrationMode()) {
                        bookingFragment15.setValidationState(3, "\u0622\u062f\u0631\u0633 \u0645\u0642\u0635\u062f \u0633\u0648\u0645 \u0631\u0627 \u062f\u0642\u06cc\u0642 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", false);
                        bookingFragment15.getResources().getColor(2131034184);
                        bookingFragment15.setStepActive(3);
                    }
                    bookingFragment15.thirdDestId = 0;
                    bookingFragment15.thirdDestTextLength = 0;
                    ScreenBinding binding = bookingFragment15.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.editText3.setText("");
                }
                // Search rule of field 0, but using validation slot 3, ThirdDestinationSearchTask
                // and viewFlipper11.
                if (BookingFragment.isRegistrationMode() && !(Boolean) ((Pair) bookingFragment15.validationStates.get(3)).getFirst() && StringsKt.trim(editable).toString().length() > 3) {
                    bookingFragment15.lastSyncTime = System.currentTimeMillis();
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    bookingFragment15.viewState = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdDestinationSearchTask(bookingFragment15, null));
                } else {
                    Job job = bookingFragment15.viewState;
                    if (job != null) {
                        job.cancel((CancellationException) null);
                    }
                    ScreenBinding binding = bookingFragment15.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Shown when no search is started, including for empty text.
                    binding.viewFlipper11.setDisplayedChild(0);
                }
                return;
            }
            // Any fieldIndex other than 0 through 8 lands here and is handled as the third
            // destination number field.
            default: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                // As in fields 1 and 6, empty text leaves thirdDestCodeText and thirdDestStatus
                // untouched.
                if (editable.length() != 0) {
                    BookingFragment bookingFragment17 = this.owner;
                    if (bookingFragment17.thirdDestId != 0) {
                        bookingFragment17.thirdDestStatus = 1;
                    }
                    AppGlobals companion = MyApplication.Companion;
                    int loginState = AppGlobals.getPrefManager().getLoginState();
                    if (editable.toString().compareTo("0") > 0 && loginState == 0) {
                        ScreenBinding binding = bookingFragment17.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Uses autoCompleteTextView4 and slot 3. The valid mark is set even when
                        // no address with thirdDestId is found.
                        binding.autoCompleteTextView4.setBackgroundResource(2131165432);
                        bookingFragment17.setValidationState(3, "", true);
                        if (bookingFragment17.thirdDestId != 0) {
                            ArrayList destinationAddresses = bookingFragment17.destinationAddresses;
                            if (destinationAddresses == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("destinationAddresses");
                                throw null;
                            }
                            // Scans destinationAddresses for the first entry whose id equals
                            // thirdDestId.
                            Object obj13 = null;
                            int size = destinationAddresses.size();
                            int index = 0;
                            while (index < size) {
                                Object next4 = destinationAddresses.get(index);
                                index++;
                                if (((AddressModel) next4).id == bookingFragment17.thirdDestId) {
                                    obj13 = next4;
                                    break;
                                }
                            }
                            AddressModel addressModel4 = (AddressModel) obj13;
                            if (addressModel4 != null) {
                                // "7b" gives null from toIntOrNull, so number 0 is passed, along
                                // with slot 3 and thirdDestText.
                                Integer number = StringsKt.toIntOrNull(editable.toString());
                                bookingFragment17.validateAddress(AddressModel.withNumber(addressModel4, number != null ? number.intValue() : 0), 3, bookingFragment17.thirdDestText);
                            }
                        }
                    }
                    // Stored for any non-empty value, whatever the login state or the compareTo
                    // result.
                    bookingFragment17.thirdDestCodeText = editable.toString();
                }
                return;
            }
        }
    }

    /**
     * Empty body, so a call returns at once and changes no state. The callbacks above do their
     * work inline.
     */
    private final void handleBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Empty body, so a call has no effect on the owner.
     */
    private final void handleOnChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Empty body, so a call has no effect on the owner.
     */
    private final void handleAfterChange(int i, int i2, int i3, CharSequence charSequence) {
    }
}
