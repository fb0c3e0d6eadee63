/*
 * Keeps the whole state of a trip-registration form in public fields that the listener classes
 * read and write, and supplies the shared steps they call. onViewCreated attaches text watchers,
 * click listeners and spinner listeners to the binding's views, fills the spinners from local
 * database DAOs and builds drop-downs for the saved addresses. Each address slot (0 origin, 1-3
 * destinations) maps to its views through the slot* helpers. A picked address goes through
 * applyAddressSelection, which writes the slot's fields, sets the field text and sends a station
 * check; the reply lands in setStepActive or setStepInactive and setValidationCode.
 * validationStates holds four entries, rebuilt by resetValidation and changed by setStep and
 * setValidationState, and resetForm returns every field to its starting value. Most instance
 * methods read binding without a null check, so they need onCreateView to have run first.
 */
package app.booking;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import app.complaint.CarClassTable;
import app.complaint.CarTypeTable;
import app.complaint.CargoCost;
import app.complaint.CargoType;
import app.complaint.CargoWeight;
import app.complaint.FilterItem;
import app.complaint.ServiceTypeEntry;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.ScreenBinding;
import app.model.AddressModel;
import app.model.CityModel;
import app.model.NeshanSearchResult;
import app.support.util.TextUtils2;
import ir.cybevik.operator.R;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import net.melsatia.CallbackRunnable;
import net.melsatia.HttpCallback;
import net.melsatia.HttpRequest;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The trip-registration ("register service") form of the RegisterTrip tab
 * (RegisterTripHostFragment's child). The operator looks the caller up by phone (editText9,
 * RequestCallback 4 -> ResponseTask 4 fills the form), fixes origin and up to three destinations
 * (each an address slot: 0 origin, 1-3 destinations, with text, station code, saved-address id,
 * coordinates and a server station check, RequestCallback 0), picks class, type, city and options,
 * and registers the trip (ClickListener 7 validates and fills requestJson; the confirm runs
 * ScreenActionRunnable 1 with it). The listener classes of this package (ClickListener,
 * FieldTextWatcher, SpinnerSelectionListener, CoreStateListener, RequestCallback, ResponseTask,
 * ScreenActionRunnable) do the work on the public fields below.
 */
public final class BookingFragment extends Fragment {
    // Saved-address check messages, one per slot.
    private static final String[] SLOT_MESSAGES = {
            "آدرس مبدا را دقیق وارد کنید.",
            "آدرس مقصد را دقیق وارد کنید.",
            "آدرس مقصد دوم را دقیق وارد کنید.",
            "آدرس مقصد سوم را دقیق وارد کنید."};

    /**
     * Set in onCreateView. Static helpers and a few instance methods return early while it is
     * null; the others would throw.
     */
    public ScreenBinding binding;
    /**
     * Assigned in onViewCreated; each load* method reads it, so none of them can run before that.
     */
    public MyDB myDB;
    /** The same database as myDB, under the name ResponseTask uses. */
    public MyDB database;
    public String logTag = "ServiceRegisterFragment";

    /** The register request being built (ClickListener 7) and sent (ScreenActionRunnable 1). */
    public JSONObject requestJson = new JSONObject();
    /**
     * Points to the same object as requestJson; resetForm replaces both together so the two names
     * keep sharing one object.
     */
    public JSONObject serviceParamObject = requestJson;
    /** Per slot (0 origin, 1-3 destinations): Pair(ok, message shown when not ok). */
    public ArrayList validationStates = new ArrayList();

    // City (SpinnerSelectionListener 6): id, lat, lng and search distance.
    public int cityId;
    /**
     * Sent as "lat" by requestStationByAddress.
     */
    public double lastDistance;
    /**
     * Sent as "lng" by requestStationByAddress.
     */
    public double pendingLatitude;
    /**
     * Sent as "cityDistance" by searchAddress.
     */
    public double searchRadius;

    // Form state.
    public boolean isFreshState = true;
    public String errorMessage = "";
    public int vehicleGroup;
    public int zoneIndex;
    public int paymentType;
    public boolean requireValue;
    public boolean showOriginHint;
    /** The customer is a parent (credit) account ("isParent" of the lookup); Kotlin: firstLoad. */
    public boolean isFirstLoad;
    public boolean showDestinations = true;
    public boolean customerInfoLoaded;
    /**
     * Number of destination rows in use, 1 to 3; setStep never stores more than 3, and
     * buildDestinationsJson adds one object per step.
     */
    public int currentStep = 1;
    public int selectedRouteIndex;
    /** The customer's gender, 0 = not chosen (Kotlin callers: timeSlotIndex). */
    public int requireGender;
    public int accountType;

    // Origin slot.
    public double originLatitude;
    public double originLongitude;
    public boolean originHasLocation;
    /**
     * Starts as a single space, and resetForm restores the same single space rather than an empty
     * string.
     */
    public String originText = " ";
    /**
     * setValidationCode only overwrites this with positive codes, so "0" stays when a check finds
     * no station.
     */
    public String originCodeText = "0";
    public String originDisplayName = "";
    public String originKey = "";
    public int originId;
    /**
     * AddressForm exposes this as originTypedCount; applyAddressSelection and resetOriginIndex set
     * it back to 0.
     */
    public int originIndex;
    public int originTextLength;
    public int originStatus;
    public boolean originValid;
    public ArrayList originSuggestions = new ArrayList();
    /**
     * Set by applyAddressSelection for slot 0 and by lockMapEditing; resetForm clears it.
     */
    public boolean hasPendingRequest;
    /**
     * The slot watchers are kept as fields so slotWatcher can hand the exact instance to
     * setTextWithoutWatcher; removeTextChangedListener only detaches the instance that was added.
     */
    public FieldTextWatcher originWatcher;
    public FieldTextWatcher originCodeWatcher;

    // First destination slot.
    public String firstDestText = " ";
    public String firstDestCodeText = "0";
    public int firstDestTextLength;
    public int firstDestIndex;
    public int firstDestId;
    public double firstDestLatitude;
    public double firstDestLongitude;
    public boolean firstDestHasLocation;
    public int firstDestStatus;
    public boolean firstDestValid;
    public String firstDestKey = "";
    public ArrayList firstDestSuggestions = new ArrayList();
    public FieldTextWatcher firstDestWatcher;
    public FieldTextWatcher firstDestCodeWatcher;

    // Second destination slot.
    public String secondDestText = " ";
    public String secondDestCodeText = "0";
    public int secondDestTextLength;
    public int secondDestIndex;
    public int secondDestId;
    public double secondDestLatitude;
    public double secondDestLongitude;
    public boolean secondDestHasLocation;
    public int secondDestStatus;
    public boolean secondDestValid;
    public String secondDestKey = "";
    public ArrayList secondDestSuggestions = new ArrayList();
    public FieldTextWatcher secondDestWatcher;
    public FieldTextWatcher secondDestCodeWatcher;

    // Third destination slot.
    public String thirdDestText = " ";
    public String thirdDestCodeText = "0";
    public int thirdDestTextLength;
    public int thirdDestIndex;
    public int thirdDestId;
    public double thirdDestLatitude;
    public double thirdDestLongitude;
    public boolean thirdDestHasLocation;
    public int thirdDestStatus;
    public boolean thirdDestValid;
    public String thirdDestKey = "";
    public ArrayList thirdDestSuggestions = new ArrayList();
    public FieldTextWatcher thirdDestWatcher;
    public FieldTextWatcher thirdDestCodeWatcher;
    /**
     * Only the third slot has this flag; setValidationCode sets it with the third slot's code and
     * resetForm clears it.
     */
    public boolean thirdDestHasStation;
    /** The description sent as "fixedMessage" (editText1). */
    public String destinationDisplayName = "";

    // The customer's saved addresses (lookup reply).
    public ArrayList originAddresses = new ArrayList();
    public ArrayList destinationAddresses = new ArrayList();

    // Request values (names as the listeners use them; the request key is in brackets).
    public String searchQuery = "";        // passenger name as loaded (editNameFlag)
    public int selectedTripIndex;          // [customerId]
    public String selectedCityCode = "1";  // [count]
    public int selectedCityIndex;          // [carTypeId]
    public String selectedStationName = ""; // [carTypeName]
    public int passengerCount;             // [stopTime], minutes
    public int tripCount;                  // [weight]
    public int stationRadiusKm = 1;        // [costId]
    public int routeDirection;             // [checkoutId]
    public int stationIndex;               // [cargoId]
    public String selectedCityName = "";   // [cargoName]
    public String tripCost = "";           // [voipId]

    // Lists behind the dialogs and spinners.
    /** The customer's mobiles (ResponseTask 4 fills it as mobileList; ClickListener 10 lists it). */
    public ArrayList<String> cityList = new ArrayList<>();
    public ArrayList stationItems = new ArrayList();      // CarClassTable, spinner1
    public ArrayList carTypeModels = new ArrayList();     // CarTypeTable, spinner2
    public ArrayList cargoCostModels = new ArrayList();   // CargoCost, spinner3
    public ArrayList cityItems = new ArrayList();         // CargoType, spinner4
    public ArrayList zoneItems = new ArrayList();         // CargoWeight, spinner5
    public ArrayList routeOptions = new ArrayList();      // PaymentModel, spinner8
    public ArrayList stationPoints = new ArrayList();     // CityModel, spinner6
    public ArrayList serviceTypeModels = new ArrayList(); // ServiceTypeEntry, spinner9

    // Address check and SIP.
    public Job viewState;
    public long lastSyncTime;
    public long requestDelayMs = 1000L;
    /**
     * Built once with this form; each runnable from createFlipAction sets mainFlipper and calls
     * requestStationByAddress on it.
     */
    public AddressCheckActions cityChangeListener = new AddressCheckActions(this);
    public boolean hasSelectedOrigin;
    public boolean isLocating;
    /**
     * Sent as "callerCode" only when a lookup starts from a call (submitTripRequest(true)); a
     * typed lookup sends "".
     */
    public String selectedTripCode = "0";
    public String selectedRouteCode = "0";

    // Lookup results.
    public String customerName = "";
    public String selectedVehicleName = "";
    /**
     * getTripMode returns it; resetForm puts it back to 0.
     */
    public int creditCustomer;
    /** The flipper showing the progress of the running station check, or null. */
    public ViewAnimator mainFlipper;
    /**
     * Kept as one instance so onDestroyView can remove the same object from the linphone core that
     * was added.
     */
    public CoreStateListener coreListener = new CoreStateListener(this);
    /** The callback of the register request (ScreenActionRunnable 1). */
    public RequestCallback stationCallback = new RequestCallback(this, 5);
    /** The operator's line number, sent with a service-failure report (DialogHelper 4). */
    public String tripDurationText = "";
    /** The reply handler of the service-failure report; the form is reset without waiting for it. */
    public HttpCallback throttleHelper = new HttpCallback() {
        @Override
        public void logEvent(CallbackRunnable callbackRunnable, Object... objArr) {
        }

        @Override
        public void onFailure(CallbackRunnable callbackRunnable, Exception exc) {
        }
    };
    public NetworkStatusReceiver statusReceiver = new NetworkStatusReceiver(0, this);
    public UiRefreshCallback uiRefreshCallback = new UiRefreshCallback(this);

    /**
     * resetValidation fills validationStates with four entries here, so setValidationState's
     * set(slot, ...) has an entry to replace; on an empty list set throws
     * IndexOutOfBoundsException.
     */
    public BookingFragment() {
        resetValidation();
    }

    // Kotlin callers' property names for fields above (ResponseTask, app.badge.ClickHandler).

    public ArrayList<String> getMobileList() {
        // Returns the list itself, so a caller's change to it changes the form's list.
        return cityList;
    }

    public void setMobileList(ArrayList<String> mobiles) {
        // Replaces the reference; the earlier list is no longer the form's.
        cityList = mobiles;
    }

    /**
     * The timeSlotIndex property reads and writes requireGender, so 0 still means no gender
     * chosen.
     */
    public int getTimeSlotIndex() {
        return requireGender;
    }

    public void setTimeSlotIndex(int gender) {
        requireGender = gender;
    }

    /**
     * The firstLoad property reads and writes isFirstLoad, the parent-account flag.
     */
    public boolean getFirstLoad() {
        return isFirstLoad;
    }

    public void setFirstLoad(boolean parent) {
        isFirstLoad = parent;
    }

    /** The edited description (the description dialog, app.badge.ClickHandler 13). */
    public String getEditedAddress() {
        // Reads originDisplayName; resetForm clears it to "".
        return originDisplayName;
    }

    public void setEditedAddress(String description) {
        originDisplayName = description;
    }

    // ---- statics

    /** True while addresses must be confirmed by the station check (pref prefKey). */
    public static boolean isRegistrationMode() {
        // Reads the boolean stored under prefKey with false as default, so a missing setting means
        // no check is demanded.
        AppPreferences prefs = AppGlobals.getPrefManager();
        // setStep uses this to decide whether destinations 2 and 3 start unconfirmed.
        return prefs.preferences.getBoolean(prefs.prefKey, false);
    }

    /** Whether the slots' check results stop a registration; the same setting (guess). */
    public static boolean hasSelectedOrigin() {
        return isRegistrationMode();
    }

    public static void setTextWithoutWatcher(EditText field, TextWatcher watcher, String text) {
        // Removing the watcher first keeps the programmatic setText from running that watcher;
        // other watchers on the field still fire.
        field.removeTextChangedListener(watcher);
        field.setText(text);
        // The same instance is added back, so typing afterwards reaches it as before.
        field.addTextChangedListener(watcher);
    }

    /**
     * Same-name streets while typing (FieldTextWatcher): the streets of the city (SameNameStreet
     * table, filled from the config's streetSpecificItems) whose name the typed address holds go
     * into out, the slot's list; the slot's icon shows while the list has any, and opens them
     * (ClickListener 0-3 -> ReasonCancelDialog). key is the slot's last query.
     */
    public static void loadSameNameStreets(BookingFragment fragment, String key, int cityId, int start, int count, String query, ArrayList out, ImageView icon) {
        // Both the typed text and the last query are trimmed before comparison, so a change that
        // only adds a trailing space is treated as the same query.
        String typed = StringsKt.trim(query).toString();
        if (typed.equals(StringsKt.trim(key).toString())) {
            // An unchanged query leaves the list and the icon as they were, without touching the
            // database.
            return;
        }
        // The slot's list is emptied before refilling, so results of the previous query never mix
        // with the new ones.
        out.clear();
        app.complaint.OperatorDbHelper helper = new app.complaint.OperatorDbHelper(fragment.requireContext());
        // Opens a helper on each call and reads every street row of the city; cityId goes in as a
        // string argument.
        android.database.Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT streetsNameWithSameName, aroundStreet FROM SameNameStreet WHERE cityCode = ?", new String[]{String.valueOf(cityId)});
        while (cursor.moveToNext()) {
            // A row matches when its street name is a substring of the typed text; for example
            // typed "North Park Ave 5" and stored name "Park" adds that row. The length check
            // keeps empty text from matching.
            if (typed.length() > 0 && typed.contains(cursor.getString(0))) {
                app.model.SameNameStreet street = new app.model.SameNameStreet();
                street.primaryName = cursor.getString(0);
                street.secondaryName = cursor.getString(1);
                out.add(street);
            }
        }
        // Cursor and helper are closed on each call before the key and icon are updated.
        cursor.close();
        helper.close();
        // The slot is found by reference identity of out; a list that is none of the four slot
        // lists gets no key stored, so the next call queries again.
        if (out == fragment.originSuggestions) {
            fragment.originKey = typed;
        } else if (out == fragment.firstDestSuggestions) {
            fragment.firstDestKey = typed;
        } else if (out == fragment.secondDestSuggestions) {
            fragment.secondDestKey = typed;
        } else if (out == fragment.thirdDestSuggestions) {
            fragment.thirdDestKey = typed;
        }
        // Icon shows exactly when at least one street matched.
        icon.setVisibility(out.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Asks whether a driver is at the typed origin station (RequestCallback 1 -> ResponseTask 1). */
    public static void requestOriginStations(BookingFragment fragment) {
        // Returns quietly when the view is not there.
        if (fragment.binding == null) {
            return;
        }
        String code = StringsKt.trim(fragment.binding.editText8.getText()).toString();
        // No request without a code or while vehicleGroup still has its initial 0.
        if (code.length() == 0 || fragment.vehicleGroup == 0) {
            return;
        }
        HttpRequest request = HttpRequest.create(ApiUrls.stationExistDriver);
        request.addParam("stationCode", code);
        request.addParam("carClass", fragment.vehicleGroup);
        request.addParam("cityId", fragment.cityId);
        // The reply goes to RequestCallback mode 1.
        request.callback = new RequestCallback(fragment, 1);
        request.send();
    }

    /** Saved addresses as the drop-down of a slot's field; a pick fills the slot. */
    public static void setupAddressAdapter(BookingFragment fragment, ArrayList addresses, int slot, AutoCompleteTextView field, EditText codeField) {
        // Each address is shown as String.valueOf of its text, so an address whose text is null
        // appears as "null".
        ArrayList<String> texts = new ArrayList<>();
        for (Object item : addresses) {
            texts.add(String.valueOf(((AddressModel) item).address));
        }
        // The drop-down texts are copied from the list now; later changes to addresses show only
        // after this method runs again.
        field.setAdapter(new ArrayAdapter<>(field.getContext(), android.R.layout.simple_dropdown_item_1line, texts));
        // Suggestions appear from the first typed character.
        field.setThreshold(1);
        field.setOnItemClickListener((parent, view, position, id) -> {
            // The picked text is matched against the saved addresses; the first equal one wins, so
            // of two addresses with the same text the earlier is applied.
            String picked = String.valueOf(parent.getItemAtPosition(position));
            for (Object item : addresses) {
                AddressModel address = (AddressModel) item;
                if (picked.equals(address.address)) {
                    // The slot is filled and its check sent before the code field changes.
                    applyAddressSelection(fragment, address, slot);
                    // This setText is not detached from the code field's watcher, so that watcher
                    // sees the new code.
                    codeField.setText(String.valueOf(address.code));
                    // Stops at the first match; no match leaves the slot untouched.
                    return;
                }
            }
        });
    }

    /** After the exact-location picker is queued: the slot's search controls are ready again. */
    public static void showStepResult(BookingFragment fragment, int slot) {
        // Does nothing once the view is gone.
        if (fragment.binding == null) {
            return;
        }
        // Child 0 ends the progress state, and the search button is usable again.
        fragment.slotFlipper(slot).setDisplayedChild(0);
        fragment.slotSearchButton(slot).setEnabled(true);
    }

    /** An address picked for a slot (picker or saved list): text, id and place, then the check. */
    public static void applyAddressSelection(BookingFragment fragment, AddressModel address, int slot) {
        // Falls back to String.valueOf(address.text) when address is null.
        String text = address.address != null ? address.address : String.valueOf(address.text);
        switch (slot) {
            case 0:
                // The typed count goes to 0: a pick is not typing.
                fragment.originIndex = 0;
                fragment.originTextLength = text.length();
                fragment.originText = text;
                fragment.originId = address.id;
                fragment.originLatitude = address.latitude;
                fragment.originLongitude = address.longitude;
                fragment.originHasLocation = address.hasLocation;
                // Only the origin slot raises the pending flag, which its watcher consumes as
                // stated below.
                fragment.hasPendingRequest = true;
                break;
            case 1:
                fragment.firstDestIndex = 0;
                fragment.firstDestTextLength = text.length();
                fragment.firstDestText = text;
                fragment.firstDestId = address.id;
                fragment.firstDestLatitude = address.latitude;
                fragment.firstDestLongitude = address.longitude;
                fragment.firstDestHasLocation = address.hasLocation;
                break;
            case 2:
                fragment.secondDestIndex = 0;
                fragment.secondDestTextLength = text.length();
                fragment.secondDestText = text;
                fragment.secondDestId = address.id;
                fragment.secondDestLatitude = address.latitude;
                fragment.secondDestLongitude = address.longitude;
                fragment.secondDestHasLocation = address.hasLocation;
                break;
            default:
                fragment.thirdDestIndex = 0;
                fragment.thirdDestTextLength = text.length();
                fragment.thirdDestText = text;
                fragment.thirdDestId = address.id;
                fragment.thirdDestLatitude = address.latitude;
                fragment.thirdDestLongitude = address.longitude;
                fragment.thirdDestHasLocation = address.hasLocation;
                break;
        }
        // Without a view the slot fields are still updated and the check still sent; only the
        // field text is skipped.
        if (fragment.binding != null) {
            // The origin goes through its watcher, which consumes the pending flag set above.
            if (slot == 0) fragment.slotField(slot).setText(text);
            else setTextWithoutWatcher(fragment.slotField(slot), fragment.slotWatcher(slot), text);
        }
        // The station check is sent for every pick; its reply marks the slot through
        // RequestCallback 0.
        fragment.validateAddress(address, slot, text);
    }

    // ---- lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // root.
        binding = ScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // database and myDB are set to the same object so both names work.
        myDB = AppGlobals.getDatabase();
        database = myDB;
        accountType = AppGlobals.getPrefManager().getAccountType();
        // The line number is read once here and sent with failure reports.
        tripDurationText = AppGlobals.getPrefManager().getLineNumber();
        ScreenBinding b = binding;

        // FieldTextWatcher modes by field: 3 and 4 origin text and code, 0 and 1 first
        // destination, 5 and 6 second, 8 and 9 third.
        originWatcher = new FieldTextWatcher(this, 3);
        originCodeWatcher = new FieldTextWatcher(this, 4);
        firstDestWatcher = new FieldTextWatcher(this, 0);
        firstDestCodeWatcher = new FieldTextWatcher(this, 1);
        secondDestWatcher = new FieldTextWatcher(this, 5);
        secondDestCodeWatcher = new FieldTextWatcher(this, 6);
        thirdDestWatcher = new FieldTextWatcher(this, 8);
        thirdDestCodeWatcher = new FieldTextWatcher(this, 9);
        b.autoCompleteTextView2.addTextChangedListener(originWatcher);
        b.editText8.addTextChangedListener(originCodeWatcher);
        b.autoCompleteTextView1.addTextChangedListener(firstDestWatcher);
        b.editText2.addTextChangedListener(firstDestCodeWatcher);
        b.autoCompleteTextView3.addTextChangedListener(secondDestWatcher);
        b.editText4.addTextChangedListener(secondDestCodeWatcher);
        b.autoCompleteTextView4.addTextChangedListener(thirdDestWatcher);
        b.editText3.addTextChangedListener(thirdDestCodeWatcher);
        // Modes 2 and 7 are not kept as fields, so setTextWithoutWatcher cannot detach them.
        b.editText6.addTextChangedListener(new FieldTextWatcher(this, 2));
        // Mode 7 watches editText9, the caller-number field of the lookup.
        b.editText9.addTextChangedListener(new FieldTextWatcher(this, 7));

        // ClickListener mode numbers select the action; button5, button2, button3 and button4 are
        // the slots' search buttons, in slot order.
        b.button1.setOnClickListener(new ClickListener(this, 7));
        b.button6.setOnClickListener(new ClickListener(this, 26));
        b.button5.setOnClickListener(new ClickListener(this, 4));
        b.button2.setOnClickListener(new ClickListener(this, 5));
        b.button3.setOnClickListener(new ClickListener(this, 6));
        b.button4.setOnClickListener(new ClickListener(this, 8));
        b.imageView1.setOnClickListener(new ClickListener(this, 25));
        b.imageView2.setOnClickListener(new ClickListener(this, 19));
        b.imageView4.setOnClickListener(new ClickListener(this, 20));
        b.imageView5.setOnClickListener(new ClickListener(this, 21));
        b.imageView6.setOnClickListener(new ClickListener(this, 18));
        // linearLayout12 and imageView3 share mode 10 and so do the same thing.
        b.linearLayout12.setOnClickListener(new ClickListener(this, 10));
        b.imageView3.setOnClickListener(new ClickListener(this, 10));
        b.imageView7.setOnClickListener(new ClickListener(this, 22));
        b.imageView12.setOnClickListener(new ClickListener(this, 0));
        b.imageView11.setOnClickListener(new ClickListener(this, 1));
        b.imageView13.setOnClickListener(new ClickListener(this, 2));
        b.imageView14.setOnClickListener(new ClickListener(this, 3));
        b.imageView18.setOnClickListener(new ClickListener(this, 23));
        b.imageView17.setOnClickListener(new ClickListener(this, 24));
        // Returning true consumes the long press, so the plain click (mode 24) does not also fire
        // for it.
        b.imageView17.setOnLongClickListener(v -> {
            toggleQueue();
            return true;
        });
        b.textView1.setOnClickListener(new ClickListener(this, 15));
        b.textView5.setOnClickListener(new ClickListener(this, 99));
        b.editText1.setOnLongClickListener(v -> {
            // The long press on editText1 runs mode 16 by calling onClick directly.
            new ClickListener(this, 16).onClick(v);
            return true;
        });
        view.findViewById(R.id.screenDescriptionEdit).setOnClickListener(new ClickListener(this, 9));
        view.findViewById(R.id.screenTripOptions).setOnClickListener(new ClickListener(this, 17));

        // SpinnerSelectionListener modes 0 to 8 follow spinner1, 2, 3, 4, 5, 8, 6, 7 and 9 in that
        // order.
        b.spinner1.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        b.spinner2.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        b.spinner3.setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
        b.spinner4.setOnItemSelectedListener(new SpinnerSelectionListener(this, 3));
        b.spinner5.setOnItemSelectedListener(new SpinnerSelectionListener(this, 4));
        b.spinner8.setOnItemSelectedListener(new SpinnerSelectionListener(this, 5));
        b.spinner6.setOnItemSelectedListener(new SpinnerSelectionListener(this, 6));
        b.spinner7.setOnItemSelectedListener(new SpinnerSelectionListener(this, 7));
        b.spinner9.setOnItemSelectedListener(new SpinnerSelectionListener(this, 8));

        // Each load reads myDB, which was set above.
        loadCarClasses();
        loadCities();
        loadServiceTypes();
        // vehicleGroup is still 0 here, so spinner2 gets getCarTypes(0).
        loadVehicleTypes();
        setupTripCountSpinner();
        // Both stop-time spinners get the same list and listener mode 9.
        setupHourSpinner(b.spStopTime);
        setupHourSpinner(b.spStopTimeInTaxi);
        // The four drop-downs start from the empty lists; parseOriginAddresses and
        // parseDestinationAddresses rebuild them with loaded ones.
        setupAddressAdapter(this, originAddresses, 0, b.autoCompleteTextView2, b.editText8);
        setupAddressAdapter(this, destinationAddresses, 1, b.autoCompleteTextView1, b.editText2);
        setupAddressAdapter(this, destinationAddresses, 2, b.autoCompleteTextView3, b.editText4);
        setupAddressAdapter(this, destinationAddresses, 3, b.autoCompleteTextView4, b.editText3);
        updateRoutingHint();
        // The SIP connection starts only when the queue preference is on.
        if (AppGlobals.getPrefManager().getSecondaryClient()) {
            connectSipService();
        }
        // Runs last, so a pending caller's lookup finds every watcher and listener in place.
        showPendingCaller();
    }

    /**
     * The caller number MainActivity keeps for this tab (an incoming call's "tellNumber",
     * handleRegisterTripIntent, or an answered call) is looked up once: the host calls this when
     * the tab is shown again, and the form when it is first created.
     */
    public void showPendingCaller() {
        // Needs the view and the hosting MainActivity.
        if (binding == null || !(getActivity() instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        String tellNumber = activity.getPendingTellNumber();
        // Cleared before the lookup, so a number is looked up once even if that lookup fails.
        activity.setPendingTellNumber(null);
        if (tellNumber != null && tellNumber.length() > 0) {
            // The number goes into editText9 and submitTripRequest reads it back from there.
            binding.editText9.setText(TextUtils2.parseAreaCode(tellNumber));
            submitTripRequest(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A job may never have started, hence the null check.
        if (viewState != null) {
            viewState.cancel(null);
        }
        if (MyApplication.linphoneCore != null) {
            // Removes the same listener instance that was registered.
            MyApplication.linphoneCore.removeListener(coreListener);
        }
    }

    // ---- slot views

    AutoCompleteTextView slotField(int slot) {
        // default covers slot 3 and any other number, so slot 7 gets the third destination's
        // field; the other slot helpers follow the same pattern.
        switch (slot) {
            case 0: return binding.autoCompleteTextView2;
            case 1: return binding.autoCompleteTextView1;
            case 2: return binding.autoCompleteTextView3;
            default: return binding.autoCompleteTextView4;
        }
    }

    EditText slotCodeField(int slot) {
        switch (slot) {
            case 0: return binding.editText8;
            case 1: return binding.editText2;
            case 2: return binding.editText4;
            default: return binding.editText3;
        }
    }

    ViewFlipper slotFlipper(int slot) {
        switch (slot) {
            case 0: return binding.viewFlipper7;
            case 1: return binding.viewFlipper6;
            case 2: return binding.viewFlipper9;
            default: return binding.viewFlipper11;
        }
    }

    View slotSearchButton(int slot) {
        switch (slot) {
            case 0: return binding.button5;
            case 1: return binding.button2;
            case 2: return binding.button3;
            default: return binding.button4;
        }
    }

    ImageView slotIcon(int slot) {
        switch (slot) {
            case 0: return binding.imageView10;
            case 1: return binding.imageView8;
            case 2: return binding.imageView15;
            default: return binding.imageView19;
        }
    }

    FieldTextWatcher slotWatcher(int slot) {
        switch (slot) {
            case 0: return originWatcher;
            case 1: return firstDestWatcher;
            case 2: return secondDestWatcher;
            default: return thirdDestWatcher;
        }
    }

    // ---- validation of the address slots

    public void setValidationState(int slot, String message, boolean ok) {
        // slot must be 0 to 3, the four entries resetValidation creates; any other index throws
        // IndexOutOfBoundsException.
        validationStates.set(slot, new Pair(Boolean.valueOf(ok), message));
    }

    /** The station code the check found for a slot's address goes into its code field. */
    public void setValidationCode(int slot, int code) {
        // Zero or negative codes are ignored, leaving the slot's code text and field as they were.
        if (code <= 0) {
            return;
        }
        String text = String.valueOf(code);
        switch (slot) {
            case 0: originCodeText = text; break;
            case 1: firstDestCodeText = text; break;
            case 2: secondDestCodeText = text; break;
            default: thirdDestCodeText = text; thirdDestHasStation = true; break;
        }
        // Goes through the code field's watcher, which stays attached.
        slotCodeField(slot).setText(text);
    }

    /** The slot needs the operator's attention: error background, check no longer confirmed. */
    public void setStepActive(int slot) {
        // The flag changes even when the view is gone.
        setSlotValid(slot, false);
        if (binding == null) {
            return;
        }
        // setStepActive and setStepInactive differ in the background drawable and the flag; both
        // end the progress by showing flipper child 0.
        slotField(slot).setBackgroundResource(2131165348);
        slotFlipper(slot).setDisplayedChild(0);
        slotIcon(slot).setVisibility(View.VISIBLE);
    }

    /** The slot's address is confirmed by the check. */
    public void setStepInactive(int slot) {
        setSlotValid(slot, true);
        if (binding == null) {
            return;
        }
        slotField(slot).setBackgroundResource(2131165432);
        slotFlipper(slot).setDisplayedChild(0);
        slotIcon(slot).setVisibility(View.VISIBLE);
    }

    private void setSlotValid(int slot, boolean valid) {
        switch (slot) {
            case 0: originValid = valid; break;
            case 1: firstDestValid = valid; break;
            case 2: secondDestValid = valid; break;
            default: thirdDestValid = valid; break;
        }
    }

    /** Origin and first destination must be confirmed; the unused destinations pass. */
    public void resetValidation() {
        validationStates.clear();
        // Origin and first destination start failed with their messages, so a registration needs
        // both confirmed first.
        validationStates.add(new Pair(Boolean.FALSE, SLOT_MESSAGES[0]));
        validationStates.add(new Pair(Boolean.FALSE, SLOT_MESSAGES[1]));
        validationStates.add(new Pair(Boolean.TRUE, ""));
        validationStates.add(new Pair(Boolean.TRUE, ""));
        // All four flags start false, including destinations 2 and 3, whose validationStates
        // entries pass.
        originValid = false;
        firstDestValid = false;
        secondDestValid = false;
        thirdDestValid = false;
    }

    /** Station check of an address (saved or picked) for a slot (RequestCallback 0 -> ResponseTask 0). */
    public void validateAddress(AddressModel address, int slot, String text) {
        // Sends the saved address's id, code and coordinates with the text and the form's cityId.
        HttpRequest request = HttpRequest.create(ApiUrls.stationInfo);
        request.addParam("addressId", address.id);
        request.addParam("address", text);
        request.addParam("stationCode", address.code);
        request.addParam("lat", address.latitude);
        request.addParam("lng", address.longitude);
        request.addParam("cityId", cityId);
        // The slot travels in args so the shared reply handler knows which slot to mark.
        request.args = new Object[]{slot};
        request.callback = new RequestCallback(this, 0);
        request.send();
    }

    /** Station check of a typed address for a slot (RequestCallback 0 -> ResponseTask 0). */
    public void requestStationByAddress(int slot, String text) {
        // Empty text sends nothing and leaves the slot's flipper as it is.
        if (text.length() == 0) {
            return;
        }
        HttpRequest request = HttpRequest.create(ApiUrls.stationInfo);
        request.addParam("address", text);
        request.addParam("cityId", cityId);
        // Unlike validateAddress, no address id or station code is sent, only the text, city and
        // the two stored coordinates.
        request.addParam("lat", lastDistance);
        request.addParam("lng", pendingLatitude);
        request.args = new Object[]{slot};
        request.callback = new RequestCallback(this, 0);
        request.send();
    }

    // ---- steps (destinations 2 and 3)

    public void setStep(int step) {
        // Steps above 3 are stored as 3 and return without touching views; setStep(4) only sets
        // currentStep to 3.
        if (step > 3) {
            currentStep = 3;
            return;
        }
        currentStep = step;
        // Step 2 shows the second destination row, relabels the first one and, when the check is
        // required, marks slot 2 unconfirmed with its message.
        if (step >= 2) {
            binding.linearLayout17.setVisibility(View.VISIBLE);
            binding.textView2.setText("مقصد اول");
            if (isRegistrationMode()) {
                setValidationState(2, SLOT_MESSAGES[2], false);
            }
        }
        // Step 3 shows the third row and hides imageView6 so no further destination can be added.
        if (step == 3) {
            binding.linearLayout18.setVisibility(View.VISIBLE);
            binding.imageView6.setVisibility(View.GONE);
            if (isRegistrationMode()) {
                setValidationState(3, SLOT_MESSAGES[3], false);
            }
        }
    }

    /** The destinations of the request, one object per step in use. */
    public JSONArray buildDestinationsJson(int step) {
        // The first destination goes in at every step; step 2 gives two objects, step 3 three.
        JSONArray destinations = new JSONArray();
        try {
            // The address text is read from the field view, not from firstDestText.
            destinations.put(destinationJson(firstDestId, binding.autoCompleteTextView1.getText().toString(), firstDestCodeText, firstDestLatitude, firstDestLongitude, firstDestHasLocation, firstDestStatus));
            if (step >= 2) {
                destinations.put(destinationJson(secondDestId, binding.autoCompleteTextView3.getText().toString(), secondDestCodeText, secondDestLatitude, secondDestLongitude, secondDestHasLocation, secondDestStatus));
            }
            if (step >= 3) {
                destinations.put(destinationJson(thirdDestId, binding.autoCompleteTextView4.getText().toString(), thirdDestCodeText, thirdDestLatitude, thirdDestLongitude, thirdDestHasLocation, thirdDestStatus));
            }
        } catch (org.json.JSONException e) {
            // JSONException becomes an unchecked IllegalStateException, so callers need no catch.
            throw new IllegalStateException(e);
        }
        return destinations;
    }

    private static JSONObject destinationJson(int id, String address, String station, double lat, double lng, boolean hasLocation, int status) throws org.json.JSONException {
        JSONObject destination = new JSONObject();
        destination.put("destinationAddressId", id);
        destination.put("destinationAddress", address);
        destination.put("destinationStation", station);
        destination.put("destinationLat", lat);
        destination.put("destinationLng", lng);
        // The location flag is sent as 1 or 0.
        destination.put("destinationHasLocation", hasLocation ? 1 : 0);
        destination.put("editDestinationFlag", status);
        return destination;
    }

    // ---- address search (Neshan) and saved-address lists

    /** The slot's search flipper shows its progress child. */
    public void setLoadingState(int slot) {
        // Child 1 is the progress state; showStepResult or the slot check return it to child 0.
        slotFlipper(slot).setDisplayedChild(1);
    }

    /**
     * Searches the typed address near the city centre; the results (de-duplicated by title) or an
     * empty result open the exact-location picker for the slot (LocationDialogLauncher).
     */
    public void searchAddress(String text, double lat, double lng, int slot) {
        HttpRequest request = HttpRequest.create(ApiUrls.serviceSearchNeshan);
        request.addParam("text", text);
        request.addValue("lat", lat);
        request.addValue("long", lng);
        request.addValue("cityId", cityId);
        request.addValue("cityDistance", searchRadius);
        // The launcher keeps slot, text and centre coordinates for whichever dialog the reply
        // opens.
        LocationDialogLauncher launcher = new LocationDialogLauncher(slot, text, lat, lng, this);
        request.callback = new HttpCallback() {
            @Override
            public void logEvent(CallbackRunnable callbackRunnable, Object... objArr) {
                ArrayList results = new ArrayList();
                try {
                    JSONObject json = new JSONObject(String.valueOf(objArr[0]));
                    // A reply without "data" yields an empty list.
                    JSONArray data = json.optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        results.add(new NeshanSearchResult(item.optString("title", ""), item.optString("neighbourhood", ""), item.getDouble("lat"), item.getDouble("lng")));
                    }
                } catch (Exception e) {
                    // Any parse error, such as a missing "lat", throws away partial results so the
                    // plain picker opens instead.
                    results.clear();
                }
                // Both outcomes are posted through the app handler rather than run inside the
                // callback.
                AppGlobals.getHandler().post(() -> {
                    if (results.isEmpty()) {
                        launcher.showLocationDialog();
                    } else {
                        launcher.showDedupedLocationDialog(results);
                    }
                });
            }

            @Override
            public void onFailure(CallbackRunnable callbackRunnable, Exception exc) {
                // On failure no picker opens; the slot's controls are only restored.
                AppGlobals.getHandler().post(() -> showStepResult(BookingFragment.this, slot));
            }
        };
        request.send();
    }

    /** Saved addresses to pick from: the origin list, or the destinations for selectedRouteIndex. */
    public void showAddressList(ArrayList addresses, boolean isDestination) {
        // With nothing saved a short snackbar shows and no dialog opens.
        if (addresses == null || addresses.isEmpty()) {
            AppGlobals.showSnackbar(binding.getRoot(), "آدرسی ثبت نشده است", "", 1500L);
            return;
        }
        SavedAddressDialog.show(this, addresses, isDestination);
    }

    /** The origin field offers the customer's saved origins. */
    public void showAddressSuggestions(ArrayList addresses) {
        setupAddressAdapter(this, addresses, 0, binding.autoCompleteTextView2, binding.editText8);
        // The drop-down opens only with entries and while the field is attached to a window
        // (non-null window token).
        if (!addresses.isEmpty() && binding.autoCompleteTextView2.getWindowToken() != null) {
            binding.autoCompleteTextView2.showDropDown();
        }
    }

    public void parseOriginAddresses(String json) {
        // The list is replaced and the drop-down rebuilt, since the adapter and its click listener
        // hold the old list.
        originAddresses = parseAddresses(json, true);
        setupAddressAdapter(this, originAddresses, 0, binding.autoCompleteTextView2, binding.editText8);
    }

    public void parseDestinationAddresses(String json) {
        // One destination list feeds the drop-downs of all three destination slots.
        destinationAddresses = parseAddresses(json, false);
        setupAddressAdapter(this, destinationAddresses, 1, binding.autoCompleteTextView1, binding.editText2);
        setupAddressAdapter(this, destinationAddresses, 2, binding.autoCompleteTextView3, binding.editText4);
        setupAddressAdapter(this, destinationAddresses, 3, binding.autoCompleteTextView4, binding.editText3);
        // Set only after destinations are parsed.
        customerInfoLoaded = true;
    }

    private static ArrayList parseAddresses(String json, boolean origin) {
        ArrayList addresses = new ArrayList();
        try {
            JSONArray array = new JSONArray(json);
            // A bad item stops the loop; the addresses parsed before it are still returned, so a
            // reply of three items with a broken third gives two.
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                AddressModel address = new AddressModel(item.optString("address"), item.optInt("id"), 0, 0, 0, 0, origin,
                        item.optDouble("lat", 0.0d), item.optDouble("lng", 0.0d), true);
                // "hasLocation" of 1 means true; missing or any other value means false.
                address.hasLocation = item.optInt("hasLocation", 0) == 1;
                address.code = item.optInt("stationCode");
                // code and stationCode hold the same value.
                address.stationCode = address.code;
                address.mode = item.optInt("isCreditAddress");
                addresses.add(address);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addresses;
    }

    // ---- lists and spinners

    private void loadCarClasses() {
        stationItems = myDB.getAddressDao().getAllCarClasses();
        // The placeholder title takes position 0, so stationItems item i is at spinner position i
        // + 1.
        ArrayList<String> names = placeholder("کلاس خودرو");
        for (Object item : stationItems) {
            names.add(((CarClassTable) item).name);
        }
        setItems(binding.spinner1, names);
    }

    private void loadCities() {
        // A new list each call, so earlier CityModel entries do not stay.
        stationPoints = new ArrayList();
        ArrayList<String> names = placeholder("شهر");
        for (FilterItem city : myDB.getSurveyDao().getAll()) {
            stationPoints.add(new CityModel(city.lat, city.lng, city.distance, city.id, city.name));
            names.add(city.name);
        }
        setItems(binding.spinner6, names);
    }

    private void loadServiceTypes() {
        serviceTypeModels = myDB.getSurveyActionDao().getAllServiceTypes();
        // No placeholder, so spinner position i is serviceTypeModels item i.
        ArrayList<String> names = new ArrayList<>();
        for (Object item : serviceTypeModels) {
            names.add(((ServiceTypeEntry) item).name);
        }
        setItems(binding.spinner9, names);
    }

    /** The cargo values of a car class (spinner3). */
    public void loadStations(int carClass) {
        cargoCostModels = myDB.getStationDao().getCargoCostTables(carClass);
        // Again a placeholder first: cargo cost i sits at position i + 1.
        ArrayList<String> names = placeholder("ارزش مالی");
        for (Object item : cargoCostModels) {
            names.add(((CargoCost) item).cost);
        }
        setItems(binding.spinner3, names);
    }

    /** The cargo types and weights (spinner4, spinner5) and the cancel reasons of a car class. */
    public void loadZones(int carClass) {
        cityItems = myDB.getComplaintDao().getCargoTypes();
        // cityItems holds cargo types and zoneItems weights, each listed after its placeholder
        // title.
        ArrayList<String> types = placeholder("نوع بار");
        for (Object item : cityItems) {
            types.add(((CargoType) item).name);
        }
        setItems(binding.spinner4, types);
        zoneItems = myDB.getDispatchDao().getWeights();
        ArrayList<String> weights = placeholder("وزن بار");
        for (Object item : zoneItems) {
            weights.add(((CargoWeight) item).weight);
        }
        setItems(binding.spinner5, weights);
    }

    /** The car types of the chosen class (spinner2, no placeholder). */
    public void loadVehicleTypes() {
        carTypeModels = myDB.getCargoDao().getCarTypes(vehicleGroup);
        // No placeholder here, so position i is carTypeModels item i.
        ArrayList<String> names = new ArrayList<>();
        for (Object item : carTypeModels) {
            names.add(((CarTypeTable) item).name);
        }
        setItems(binding.spinner2, names);
    }

    /** Number of cars, 1 to 10 (spinner7; the item text is sent as "count"). */
    public void setupTripCountSpinner() {
        ArrayList<String> counts = new ArrayList<>();
        // Ten entries, "1" at position 0 through "10" at position 9.
        for (int i = 1; i <= 10; i++) {
            counts.add(String.valueOf(i));
        }
        setItems(binding.spinner7, counts);
    }

    /** Stop times in the order of SpinnerSelectionListener's table: none, 5 ... 180 minutes. */
    public void setupHourSpinner(Spinner spinner) {
        // Twelve entries: position 0 is no stop, position 1 is 5 minutes and position 11 is 180
        // minutes.
        ArrayList<String> times = new ArrayList<>();
        times.add("بدون توقف");
        for (String minutes : new String[]{"5", "10", "20", "30", "40", "50", "60", "90", "120", "150", "180"}) {
            times.add(minutes + " دقیقه");
        }
        setItems(spinner, times);
        // Replaces any earlier listener of this spinner with mode 9.
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 9));
    }

    private static ArrayList<String> placeholder(String title) {
        ArrayList<String> names = new ArrayList<>();
        names.add(title);
        return names;
    }

    private static void setItems(Spinner spinner, ArrayList<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /** Vehicle groups 1, 6, 7 and 12: the rows of the other groups give way to linearLayout15. */
    public void showHomeView() {
        // Shows linearLayout15 and hides linearLayout11, linearLayout4 and linearLayout13.
        binding.linearLayout15.setVisibility(View.VISIBLE);
        binding.linearLayout11.setVisibility(View.GONE);
        binding.linearLayout4.setVisibility(View.GONE);
        binding.linearLayout13.setVisibility(View.GONE);
    }

    // ---- enabling the form

    /** Everything but the caller-number field and the lookup controls is disabled until a lookup. */
    public void disableViews(View view) {
        // Leaves enabled state set leaf by leaf, as setEnabledTree does.
        setEnabledTree(view, false);
    }

    public void enableViews(View view) {
        setEnabledTree(view, true);
    }

    private void setEnabledTree(View view, boolean enabled) {
        // editText9 and viewFlipper8 return before recursion, so they and all of viewFlipper8's
        // children keep their state.
        if (view == binding.editText9 || view == binding.viewFlipper8) {
            return;
        }
        // Only leaf views change; ViewGroups themselves keep their enabled state.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledTree(group.getChildAt(i), enabled);
            }
        } else {
            view.setEnabled(enabled);
        }
    }

    public void hideKeyboard(View view) {
        // Hides the keyboard only when the service is an InputMethodManager.
        Object service = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service instanceof InputMethodManager) {
            ((InputMethodManager) service).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- customer lookup

    /** Looks up the number in editText9 (from a call when fromCall). */
    public void submitTripRequest(boolean fromCall) {
        String phone = StringsKt.trim(binding.editText9.getText()).toString();
        // Empty input shows a snackbar and sends nothing.
        if (phone.length() == 0) {
            AppGlobals.showSnackbar(binding.getRoot(), "شماره تماس را وارد کنید", "", 1500L);
            return;
        }
        // The number is area-code parsed here and padded with a leading zero in
        // requestRegistration.
        requestRegistration(TextUtils2.parseAreaCode(phone), fromCall ? selectedTripCode : "");
    }

    /** Customer and last service of a phone number (RequestCallback 4 -> ResponseTask 4). */
    public void requestRegistration(String phone, String callerCode) {
        hideKeyboard(binding.getRoot());
        // The lookup flipper goes to its progress child with the animation running; the reply
        // handler owns going back.
        binding.viewFlipper8.setDisplayedChild(1);
        binding.customLottieView1.showAnimation();
        HttpRequest request = HttpRequest.create(ApiUrls.serviceBase);
        request.addParam("phoneNumber", TextUtils2.addZeroFirst(phone));
        request.addParam("callerCode", callerCode);
        // The reply goes to RequestCallback mode 4.
        request.callback = new RequestCallback(this, 4);
        request.send();
    }

    public int getTripMode() {
        return creditCustomer;
    }

    /** A looked-up trip is being filled in: typed edits are not yet the operator's. */
    public void lockMapEditing() {
        // Both flags are set together; resetForm clears hasPendingRequest but not isLocating.
        isLocating = true;
        hasPendingRequest = true;
    }

    public void resetOriginIndex() {
        originIndex = 0;
    }

    public void setOriginTextLength(int length) {
        originTextLength = length;
    }

    public void resetFirstDestIndex() {
        firstDestIndex = 0;
    }

    public void setOriginCodeText(String code) {
        originCodeText = code;
    }

    public String getOriginCodeText() {
        return originCodeText;
    }

    public void setOriginIndex(int addressId) {
        // Stores the given id in originId; originIndex is not touched.
        originId = addressId;
    }

    /** The passenger name as loaded, kept to tell an edited name (editNameFlag). */
    public String getSearchQuery() {
        // Each call copies customerName into searchQuery before returning it.
        searchQuery = customerName;
        return searchQuery;
    }

    public String getSelectedTitle() {
        return destinationDisplayName;
    }

    public boolean isOriginLocated() {
        return originHasLocation;
    }

    public void resetOriginStep() {
        // Marks the origin confirmed and puts its status back to 0.
        setStepInactive(0);
        originStatus = 0;
    }

    public boolean isOriginVisible() {
        return showOriginHint;
    }

    /** Clears the form for the next trip. */
    public void resetForm(View root) {
        // Clearing the fields runs their attached watchers; the field resets that follow overwrite
        // whatever those watchers stored.
        clearTexts(root);
        originText = " "; originCodeText = "0"; originId = 0; originIndex = 0; originTextLength = 0; originStatus = 0;
        originLatitude = 0.0d; originLongitude = 0.0d; originHasLocation = false;
        firstDestText = " "; firstDestCodeText = "0"; firstDestId = 0; firstDestIndex = 0; firstDestTextLength = 0; firstDestStatus = 0;
        firstDestLatitude = 0.0d; firstDestLongitude = 0.0d; firstDestHasLocation = false;
        secondDestText = " "; secondDestCodeText = "0"; secondDestId = 0; secondDestIndex = 0; secondDestTextLength = 0; secondDestStatus = 0;
        secondDestLatitude = 0.0d; secondDestLongitude = 0.0d; secondDestHasLocation = false;
        thirdDestText = " "; thirdDestCodeText = "0"; thirdDestId = 0; thirdDestIndex = 0; thirdDestTextLength = 0; thirdDestStatus = 0;
        thirdDestLatitude = 0.0d; thirdDestLongitude = 0.0d; thirdDestHasLocation = false; thirdDestHasStation = false;
        originAddresses = new ArrayList();
        destinationAddresses = new ArrayList();
        cityList = new ArrayList<>();
        customerName = ""; searchQuery = ""; selectedVehicleName = ""; destinationDisplayName = ""; originDisplayName = "";
        selectedTripIndex = 0; creditCustomer = 0; tripCost = "";
        customerInfoLoaded = false; hasSelectedOrigin = false; hasPendingRequest = false; isFreshState = true; showOriginHint = false;
        // A new object for both names, so a request built for the last trip is not reused.
        requestJson = new JSONObject();
        serviceParamObject = requestJson;
        currentStep = 1;
        binding.linearLayout17.setVisibility(View.GONE);
        binding.linearLayout18.setVisibility(View.GONE);
        binding.linearLayout12.setVisibility(View.GONE);
        binding.imageView6.setVisibility(View.VISIBLE);
        binding.imageView9.setVisibility(View.GONE);
        binding.textView2.setText("مقصد");
        binding.textView4.setVisibility(View.GONE);
        binding.checkBox1.setChecked(false);
        binding.checkBox2.setChecked(false);
        binding.checkBox3.setChecked(false);
        binding.radioButton3.setChecked(true);
        binding.editText5.setEnabled(true);
        binding.scrollView.scrollTo(0, 0);
        // Runs last so the four validation entries are back to their start values.
        resetValidation();
    }

    private void clearTexts(View view) {
        // AutoCompleteTextView extends EditText, so the address fields are cleared too.
        if (view instanceof EditText) {
            ((EditText) view).getText().clear();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                clearTexts(group.getChildAt(i));
            }
        }
    }

    // ---- dispatch queue and SIP

    /** Long press on the queue icon: enter the queue, or leave it when in (ResponseTask 2/3). */
    private void toggleQueue() {
        // The queue preference decides the direction: in the queue leaves it (mode 3), otherwise
        // enters it (mode 2).
        boolean inQueue = AppGlobals.getPrefManager().getSecondaryClient();
        HttpRequest request = HttpRequest.create(inQueue ? ApiUrls.queueExit : ApiUrls.queueEnter);
        request.callback = new RequestCallback(this, inQueue ? 3 : 2);
        request.send();
        // The loading indicator is shown after the request is sent.
        TextUtils2.showLoading("");
    }

    /** In the queue: the SIP state icon follows the linphone core (ScreenActionRunnable 3). */
    public void connectSipService() {
        if (MyApplication.linphoneCore != null) {
            // Runs on the caller's thread, not posted.
            new ScreenActionRunnable(this, 3).run();
        }
    }

    /** The queue state line under the lookup row. */
    public void updateRoutingHint() {
        if (binding == null) {
            return;
        }
        // Text and icon both follow the same queue preference.
        binding.textView5.setContentDescription(AppGlobals.getPrefManager().getSecondaryClient() ? "در صف" : "خارج از صف");
        binding.imageView17.setImageResource(AppGlobals.getPrefManager().getSecondaryClient() ? 2131165432 : 2131165348);
    }

    /** The operator's status broadcast says they are active: join the SIP line. */
    public void checkPermissionsAndRegister() {
        // Only connects when a linphone core exists.
        connectSipService();
    }

    /** The operator is not active: the SIP icon goes away. */
    public void checkLoginAndSendRequest() {
        if (binding != null) {
            // The SIP icon is hidden only while a view exists; the hint refresh checks binding
            // itself.
            binding.imageView16.setVisibility(View.GONE);
        }
        updateRoutingHint();
    }
}
