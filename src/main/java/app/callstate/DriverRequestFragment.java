/*
 * Shows a driver lookup screen and starts server lookups for the phone number it is opened with.
 * onCreateView inflates the layout, builds a DriverRequestBinding from the required views, colours
 * the system bars, enables or disables the search inputs from a stored preference, and attaches
 * click, long-click and scroll listeners to the bound views. It then takes the number from the
 * "tellNumber" argument, or from the remote username of the current Linphone call when that
 * argument is absent. It puts the number in the input and calls submitDriverCode and
 * submitDriverInfo, whose replies go to the ServiceSearchRequestCallback fields. The binding is
 * state shared by every later method, so onCreateView must run before either submit method, while
 * onStart and onDestroy add and remove the call state listener on the shared Linphone core.
 */
package app.callstate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.booking.ClearLongClickListener;
import app.controller.CallStateListener;
import app.controller.FragmentListener;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.DriverRequestBinding;
import app.model.ServiceModel;
import app.operator.ui.TripListAdapter;
import app.operator.ui2.ActionClickListener;
import app.support.util.MiscUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;

import net.melsatia.HttpRequest;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Core;

import app.view.ViewUtils;

/**
 * Fragment whose public fields hold the lookup mode, the inputs, the last found driver's details
 * and the objects that receive server replies and call events. Those callback and listener objects
 * are built with a reference to this instance.
 */
public final class DriverRequestFragment extends Fragment {
    /**
     * Null until onCreateView assigns it. submitDriverCode and submitDriverInfo dereference it
     * without a check, so they may only run once the view has been created; called earlier they
     * throw a NullPointerException.
     */
    public DriverRequestBinding binding;
    /**
     * Sent as the fewDays parameter by submitDriverInfo; it holds Java's default of 0 until
     * something assigns it.
     */
    public int fewDays;
    /**
     * Raw list read through getServiceModels, which throws rather than returning null while this
     * field is still unassigned.
     */
    public ArrayList serviceModels;
    public TripListAdapter serviceAdapter;
    /**
     * Starts at -1, a value no list position can take.
     */
    public int selectedPosition = -1;
    /**
     * Chooses which request field receives the typed or passed value. In submitDriverCode, 5 fills
     * the phone path segment and 6 the driver code segment. In submitDriverInfo, 1 to 6 fill name,
     * phoneNumber, address, stationCode, driverMobile or driverCode in that order. It starts at 5,
     * so the lookup started from onCreateView searches by the number as a driver mobile unless the
     * mode was changed first.
     */
    public int requestMode = 5;
    /**
     * The locals with these names inside submitDriverCode and submitDriverInfo shadow these
     * fields, so those two methods neither read nor write them.
     */
    public String phoneNumber = "";
    public String name = "";
    public String driverCode = "";
    /**
     * The found driver's "mobile" from the driver info response. DriverTask sends it as
     * driverMobile with the link; DriverClickListener shows it with driverMobile2.
     */
    public String driverMobile = "";
    /**
     * The found driver's "mobile2" from the driver info response.
     */
    public String driverMobile2 = "";
    /**
     * The found driver's "carClassId" from the driver info response; -1 until one is found.
     */
    public int carClassId = -1;

    /**
     * Three instances of one callback class, each built with this fragment and told apart by the
     * integer selector passed with it.
     */
    public final ServiceSearchRequestCallback tellNumberListener = new ServiceSearchRequestCallback(this, 2);
    /**
     * Receives the reply to the service report request sent by submitDriverInfo.
     */
    public final ServiceSearchRequestCallback fewDaysListener = new ServiceSearchRequestCallback(this, 1);
    /**
     * Receives the reply to the driver info request sent by submitDriverCode.
     */
    public final ServiceSearchRequestCallback driverCodeListener = new ServiceSearchRequestCallback(this, 0);
    /**
     * Null until onCreateView reads a non-null arguments bundle. After that it holds the argument
     * value, the current call's remote username, or the four-letter text "null" when neither
     * supplied a number.
     */
    public String tellNumber;
    /**
     * Added to the Linphone core in onStart and removed again in onDestroy, so call state events
     * reach this fragment only between those two calls.
     */
    public final CallStateListener coreStateListener = new CallStateListener(this);


    /**
     * Empty public no-argument constructor, which the Android fragment framework needs in order to
     * recreate the fragment; input data comes in through getArguments instead.
     */
    public DriverRequestFragment() {
    }

    /**
     * Inflates the layout and checks every required view. Builds the binding, then sets colours,
     * enabled state and click handlers. If the arguments yield a number, it starts both lookups. If
     * any required view is missing, control drops out of the nesting to the throw at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if the framework passed a null inflater, before any view work starts.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true here would attach it twice.
        View view = inflater.inflate(2131492971, container, false);
        // id is set to each resource id just before that view is looked up. When a lookup fails,
        // id therefore still names the missing view for the exception after the nesting. The first
        // missing view stops the chain, so the views after it are never looked up.
        int id = 2131296380;
        // The code treats a null result as a missing view. Each cast assumes the id names a view
        // of the cast type; a view of another type would throw ClassCastException instead of
        // reaching the missing-view message.
        Button insertCardNumber = (Button) MiscUtils.findViewByIdRecursive(view, 2131296380);
        if (insertCardNumber != null) {
            id = 2131296388;
            ImageButton leftIcon = (ImageButton) MiscUtils.findViewByIdRecursive(view, 2131296388);
            if (leftIcon != null) {
                id = 2131296392;
                // Views checked only for presence and not kept: the layout must still contain
                // them, but the binding does not hold them. The same applies to the other
                // unassigned checks further in.
                if (MiscUtils.findViewByIdRecursive(view, 2131296392) != null) {
                    id = 2131296395;
                    if (MiscUtils.findViewByIdRecursive(view, 2131296395) != null) {
                        id = 2131296416;
                        CardView firstCard = (CardView) MiscUtils.findViewByIdRecursive(view, 2131296416);
                        if (firstCard != null) {
                            id = 2131296431;
                            CardView secondCard = (CardView) MiscUtils.findViewByIdRecursive(view, 2131296431);
                            if (secondCard != null) {
                                id = 2131296432;
                                CardView thirdCard = (CardView) MiscUtils.findViewByIdRecursive(view, 2131296432);
                                if (thirdCard != null) {
                                    id = 2131296560;
                                    EditText tellNumberInput = (EditText) MiscUtils.findViewByIdRecursive(view, 2131296560);
                                    if (tellNumberInput != null) {
                                        id = 2131296635;
                                        ImageView nextIconTV = (ImageView) MiscUtils.findViewByIdRecursive(view, 2131296635);
                                        if (nextIconTV != null) {
                                            id = 2131296637;
                                            if (MiscUtils.findViewByIdRecursive(view, 2131296637) != null) {
                                                id = 2131296641;
                                                ImageView clearIcon = (ImageView) MiscUtils.findViewByIdRecursive(view, 2131296641);
                                                if (clearIcon != null) {
                                                    id = 2131296655;
                                                    ImageView iconFrame = (ImageView) MiscUtils.findViewByIdRecursive(view, 2131296655);
                                                    if (iconFrame != null) {
                                                        id = 2131296656;
                                                        ImageView serviceSearchDetailIcon = (ImageView) MiscUtils.findViewByIdRecursive(view, 2131296656);
                                                        if (serviceSearchDetailIcon != null) {
                                                            id = 2131296683;
                                                            ImageView fewDaysIcon = (ImageView) MiscUtils.findViewByIdRecursive(view, 2131296683);
                                                            if (fewDaysIcon != null) {
                                                                id = 2131296684;
                                                                ImageView serviceSearchButtonIcon = (ImageView) MiscUtils.findViewByIdRecursive(view, 2131296684);
                                                                if (serviceSearchButtonIcon != null) {
                                                                    id = 2131296804;
                                                                    LinearLayout serviceSearchLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(view, 2131296804);
                                                                    if (serviceSearchLayout != null) {
                                                                        id = 2131296892;
                                                                        CustomLottieView serviceSearchLoadingAnimation = (CustomLottieView) MiscUtils.findViewByIdRecursive(view, 2131296892);
                                                                        if (serviceSearchLoadingAnimation != null) {
                                                                            id = 2131296902;
                                                                            CustomLottieView serviceSearchSuccessAnimation = (CustomLottieView) MiscUtils.findViewByIdRecursive(view, 2131296902);
                                                                            if (serviceSearchSuccessAnimation != null) {
                                                                                id = 2131297092;
                                                                                RecyclerView serviceSearchTripList = (RecyclerView) MiscUtils.findViewByIdRecursive(view, 2131297092);
                                                                                if (serviceSearchTripList != null) {
                                                                                    id = 2131297118;
                                                                                    if (MiscUtils.findViewByIdRecursive(view, 2131297118) != null) {
                                                                                        id = 2131297341;
                                                                                        TextView textView1 = (TextView) MiscUtils.findViewByIdRecursive(view, 2131297341);
                                                                                        if (textView1 != null) {
                                                                                            id = 2131297345;
                                                                                            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(view, 2131297345);
                                                                                            if (textView2 != null) {
                                                                                                id = 2131297346;
                                                                                                TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(view, 2131297346);
                                                                                                if (textView3 != null) {
                                                                                                    id = 2131297351;
                                                                                                    TextView textView5 = (TextView) MiscUtils.findViewByIdRecursive(view, 2131297351);
                                                                                                    if (textView5 != null) {
                                                                                                        id = 2131297428;
                                                                                                        if (MiscUtils.findViewByIdRecursive(view, 2131297428) != null) {
                                                                                                            id = 2131297485;
                                                                                                            ViewFlipper translateHeaderViewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(view, 2131297485);
                                                                                                            if (translateHeaderViewFlipper != null) {
                                                                                                                id = 2131297491;
                                                                                                                ViewFlipper translateViewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(view, 2131297491);
                                                                                                                if (translateViewFlipper != null) {
                                                                                                                    // Every required view was found, so the binding is
                                                                                                                    // built from them in constructor order. The inflated
                                                                                                                    // root is cast to LinearLayout, so the layout's top
                                                                                                                    // element must be one.
                                                                                                                    this.binding = new DriverRequestBinding(
                                                                                                                            (LinearLayout) view, insertCardNumber, leftIcon, firstCard,
                                                                                                                            secondCard, thirdCard, tellNumberInput, nextIconTV, clearIcon,
                                                                                                                            iconFrame, serviceSearchDetailIcon, fewDaysIcon, serviceSearchButtonIcon,
                                                                                                                            serviceSearchLayout, serviceSearchLoadingAnimation, serviceSearchSuccessAnimation,
                                                                                                                            serviceSearchTripList, textView1, textView2, textView3, textView5,
                                                                                                                            translateHeaderViewFlipper, translateViewFlipper);
                                                                                                                    AppGlobals appHolder = MyApplication.appGlobals;
                                                                                                                    // Night mode selects one pair of navigation and
                                                                                                                    // status bar colours and day mode another pair. The
                                                                                                                    // colours are set on the hosting activity's window
                                                                                                                    // taken from AppGlobals, not on this fragment's own
                                                                                                                    // view.
                                                                                                                    if (AppGlobals.getPrefManager().isNightMode()) {
                                                                                                                        (AppGlobals.getActivity()).getWindow().setNavigationBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131035083));
                                                                                                                        (AppGlobals.getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131035105));
                                                                                                                    } else {
                                                                                                                        (AppGlobals.getActivity()).getWindow().setNavigationBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131035082));
                                                                                                                        (AppGlobals.getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131035104));
                                                                                                                    }
                                                                                                                    // binding was assigned a few lines above, so this
                                                                                                                    // uninitialized-property check and the identical
                                                                                                                    // ones that follow cannot throw on this path; throw
                                                                                                                    // null after each is never reached.
                                                                                                                    DriverRequestBinding binding = this.binding;
                                                                                                                    if (binding == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Insets and the medium typeface are applied from
                                                                                                                    // the root, so every view in the bound tree is
                                                                                                                    // covered.
                                                                                                                    ViewUtils.applyInsets(binding.root);

                                                                                                                    DriverRequestBinding binding2 = this.binding;
                                                                                                                    if (binding2 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    ViewUtils.applyTypeface(binding2.root, AppGlobals.getIranSansMediumTypeface());

                                                                                                                    // Read straight from the underlying
                                                                                                                    // SharedPreferences with the key held in
                                                                                                                    // stationExistDriver and a default of 0 when the key
                                                                                                                    // was never saved.
                                                                                                                    AppPreferences prefManager = AppGlobals.getPrefManager();
                                                                                                                    // A stored value of exactly 1 disables the search
                                                                                                                    // button icon, the days icon, the number input and
                                                                                                                    // the clear icon. Any other value, including the
                                                                                                                    // default 0, enables all four, so the state is set
                                                                                                                    // on every creation rather than left from a previous
                                                                                                                    // view.
                                                                                                                    if (prefManager.preferences.getInt(prefManager.stationExistDriver, 0) == 1) {
                                                                                                                        DriverRequestBinding binding3 = this.binding;
                                                                                                                        if (binding3 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding3.serviceSearchButtonIcon.setEnabled(false);
                                                                                                                        DriverRequestBinding binding4 = this.binding;
                                                                                                                        if (binding4 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding4.fewDaysIcon.setEnabled(false);
                                                                                                                        DriverRequestBinding binding5 = this.binding;
                                                                                                                        if (binding5 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding5.tellNumberInput.setEnabled(false);
                                                                                                                        DriverRequestBinding binding6 = this.binding;
                                                                                                                        if (binding6 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding6.clearIcon.setEnabled(false);
                                                                                                                    } else {
                                                                                                                        DriverRequestBinding binding7 = this.binding;
                                                                                                                        if (binding7 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding7.serviceSearchButtonIcon.setEnabled(true);
                                                                                                                        DriverRequestBinding binding8 = this.binding;
                                                                                                                        if (binding8 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding8.fewDaysIcon.setEnabled(true);
                                                                                                                        DriverRequestBinding binding9 = this.binding;
                                                                                                                        if (binding9 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding9.tellNumberInput.setEnabled(true);
                                                                                                                        DriverRequestBinding binding10 = this.binding;
                                                                                                                        if (binding10 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding10.clearIcon.setEnabled(true);
                                                                                                                    }

                                                                                                                    DriverRequestBinding binding11 = this.binding;
                                                                                                                    if (binding11 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // nextIconTV gets an ActionClickListener built only
                                                                                                                    // from the selector 3, with no reference to this
                                                                                                                    // fragment.
                                                                                                                    binding11.nextIconTV.setOnClickListener(new ActionClickListener(3));
                                                                                                                    // Without an arguments bundle the whole lookup block
                                                                                                                    // is skipped: tellNumber stays null, the input stays
                                                                                                                    // empty and no request is sent.
                                                                                                                    Bundle bundle1 = this.getArguments();
                                                                                                                    if (bundle1 != null) {
                                                                                                                        // getString returns null for a missing key, and
                                                                                                                        // String.valueOf turns that null into the text
                                                                                                                        // "null". From here on a missing argument and an
                                                                                                                        // argument that is literally "null" are treated the
                                                                                                                        // same way.
                                                                                                                        tellNumber = String.valueOf(bundle1.getString("tellNumber"));
                                                                                                                        Log.i("TAG", "checkBundle: " + tellNumber);
                                                                                                                        // Only when no number was passed does it fall back
                                                                                                                        // to the active call, using the remote party's SIP
                                                                                                                        // username as the number. With no core, no current
                                                                                                                        // call, no remote address or no username, tellNumber
                                                                                                                        // stays "null".
                                                                                                                        if (tellNumber.equals("null")) {
                                                                                                                            // MyApplication.linphoneCore is a shared static
                                                                                                                            // field that can be null; every use in this block
                                                                                                                            // checks it before calling into it.
                                                                                                                            Core core = MyApplication.linphoneCore;
                                                                                                                            if ((core != null ? core.getCurrentCall() : null) != null) {
                                                                                                                                Core core2 = MyApplication.linphoneCore;
                                                                                                                                Call currentCall;
                                                                                                                                Address remoteAddress;
                                                                                                                                String telecodeNumber;
                                                                                                                                // The core, the current call and its remote address
                                                                                                                                // are each null-checked in turn, so any missing link
                                                                                                                                // yields a null username instead of an exception.
                                                                                                                                if (core2 != null && (currentCall = core2.getCurrentCall()) != null && (remoteAddress = currentCall.getRemoteAddress()) != null) {
                                                                                                                                    telecodeNumber = remoteAddress.getUsername();
                                                                                                                                } else {
                                                                                                                                    telecodeNumber = null;
                                                                                                                                }
                                                                                                                                if (telecodeNumber != null) {
                                                                                                                                    // The same chain is read a second time rather than
                                                                                                                                    // reusing telecodeNumber. checkNotNull then throws
                                                                                                                                    // if this second read returns null, so the
                                                                                                                                    // assignment below never stores null into
                                                                                                                                    // tellNumber.
                                                                                                                                    Core core3 = MyApplication.linphoneCore;
                                                                                                                                    Call currentCall2;
                                                                                                                                    Address remoteAddress2;
                                                                                                                                    String username;
                                                                                                                                    if (core3 != null && (currentCall2 = core3.getCurrentCall()) != null && (remoteAddress2 = currentCall2.getRemoteAddress()) != null) {
                                                                                                                                        username = remoteAddress2.getUsername();
                                                                                                                                    } else {
                                                                                                                                        username = null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.checkNotNull(username);
                                                                                                                                    tellNumber = username;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // binding is fetched here whether or not a number
                                                                                                                        // was found; it is only used inside the following
                                                                                                                        // check.
                                                                                                                        DriverRequestBinding binding12 = this.binding;
                                                                                                                        if (binding12 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Lookups run only when a number was found. For
                                                                                                                        // example, the argument "09121234567" is put in the
                                                                                                                        // input and starts both requests, while no argument
                                                                                                                        // and no active call leave tellNumber as "null" and
                                                                                                                        // nothing is sent.
                                                                                                                        if (!tellNumber.equals("null")) {
                                                                                                                        // The text must be set before submitDriverCode runs,
                                                                                                                        // because in modes 5 and 6 that method reads the
                                                                                                                        // value back out of this input field rather than
                                                                                                                        // taking a parameter; swapping the two lines would
                                                                                                                        // send whatever text the field held before.
                                                                                                                        binding12.tellNumberInput.setText(tellNumber);
                                                                                                                        submitDriverCode();
                                                                                                                        // submitDriverInfo receives the number directly.
                                                                                                                        // With requestMode still at its initial 5, the
                                                                                                                        // number goes out as the driverMobile parameter and
                                                                                                                        // every other search field is "0".
                                                                                                                        submitDriverInfo(tellNumber);
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // The listeners below are attached in every case,
                                                                                                                    // with or without arguments and whether or not a
                                                                                                                    // lookup was started.
                                                                                                                    DriverRequestBinding binding13 = this.binding;
                                                                                                                    if (binding13 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // A long press on the clear icon is handled by a
                                                                                                                    // ClearLongClickListener built with this fragment
                                                                                                                    // and selector 2.
                                                                                                                    binding13.clearIcon.setOnLongClickListener(new ClearLongClickListener(this, 2));

                                                                                                                    DriverRequestBinding binding14 = this.binding;
                                                                                                                    if (binding14 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // DriverClickListener is shared by several views in
                                                                                                                    // this method; its second argument selects what a
                                                                                                                    // click on that view does. Each selector from 0 to 7
                                                                                                                    // is given to exactly one view here: 0 fewDaysIcon,
                                                                                                                    // 1 iconFrame, 2 serviceSearchLayout, 3
                                                                                                                    // serviceSearchButtonIcon, 4 insertCardNumber, 5
                                                                                                                    // leftIcon, 6 firstCard and 7 secondCard.
                                                                                                                    binding14.serviceSearchLayout.setOnClickListener(new DriverClickListener(this, 2));
                                                                                                                    DriverRequestBinding binding15 = this.binding;
                                                                                                                    if (binding15 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    binding15.firstCard.setOnClickListener(new ActionClickListener(4));
                                                                                                                    DriverRequestBinding binding16 = this.binding;
                                                                                                                    if (binding16 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    binding16.serviceSearchButtonIcon.setOnClickListener(new DriverClickListener(this, 3));
                                                                                                                    DriverRequestBinding binding17 = this.binding;
                                                                                                                    if (binding17 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    binding17.insertCardNumber.setOnClickListener(new DriverClickListener(this, 4));
                                                                                                                    DriverRequestBinding binding18 = this.binding;
                                                                                                                    if (binding18 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    binding18.leftIcon.setOnClickListener(new DriverClickListener(this, 5));
                                                                                                                    DriverRequestBinding binding19 = this.binding;
                                                                                                                    if (binding19 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    binding19.firstCard.setOnClickListener(new DriverClickListener(this, 6));
                                                                                                                    DriverRequestBinding binding20 = this.binding;
                                                                                                                    if (binding20 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    binding20.secondCard.setOnClickListener(new DriverClickListener(this, 7));
                                                                                                                    DriverRequestBinding binding21 = this.binding;
                                                                                                                    if (binding21 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    binding21.fewDaysIcon.setOnClickListener(new DriverClickListener(this, 0));

                                                                                                                    // In a right-to-left layout iconFrame gets a
                                                                                                                    // drawable background. Otherwise, passing 0 to
                                                                                                                    // setBackgroundResource removes any background the
                                                                                                                    // view had.
                                                                                                                    if (AppGlobals.getPrefManager().isRtlLayout()) {
                                                                                                                        DriverRequestBinding binding22 = this.binding;
                                                                                                                        if (binding22 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding22.iconFrame.setBackgroundResource(2131165363);
                                                                                                                    } else {
                                                                                                                        DriverRequestBinding binding23 = this.binding;
                                                                                                                        if (binding23 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding23.iconFrame.setBackgroundResource(0);
                                                                                                                    }
                                                                                                                    DriverRequestBinding binding24 = this.binding;
                                                                                                                    if (binding24 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // iconFrame is clickable in both layout directions;
                                                                                                                    // only its background depends on the direction.
                                                                                                                    binding24.iconFrame.setOnClickListener(new DriverClickListener(this, 1));
                                                                                                                    DriverRequestBinding binding25 = this.binding;
                                                                                                                    if (binding25 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // A FragmentListener built with selector 1 and this
                                                                                                                    // fragment receives the trip list's scroll events.
                                                                                                                    binding25.serviceSearchTripList.addOnScrollListener(new FragmentListener(1, this));
                                                                                                                    DriverRequestBinding binding26 = this.binding;
                                                                                                                    if (binding26 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // The bound root is the same view object inflated at
                                                                                                                    // the start, returned to the framework as this
                                                                                                                    // fragment's view.
                                                                                                                    LinearLayout root = binding26.root;
                                                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                    return root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id still holds that view's id, and
        // getResourceName turns it into a readable resource name for the message. For example, if
        // thirdCard is missing, id was last set just before thirdCard's lookup, so the message
        // names thirdCard's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the driver info lookup with two path segments, driver code first and phone number
     * second, filled from the input field according to requestMode; the reply goes to
     * driverCodeListener. In mode 5, "9121234567" sends "0" then "09121234567". In mode 6, "123"
     * sends "123" then "0". An empty input in mode 5 still sends "0" then "0".
     */
    public final void submitDriverCode() {
        // Locals that shadow the fields of the same names; a segment the current mode does not
        // fill is sent as "0".
        String driverCode = "0", tellNumber = "0";
        // Any requestMode other than 5 or 6, for instance 1 to 4, leaves both segments at "0", so
        // the request then does not depend on what was typed.
        if (requestMode == 5) {
            tellNumber = binding.tellNumberInput.getText().toString();
        } else if (requestMode == 6) {
            driverCode = binding.tellNumberInput.getText().toString();
        }

        // The request is built against the driverInfo URL from ApiUrls, and the listener is set on
        // it before any segment is added or the request runs.
        HttpRequest request = HttpRequest.create(ApiUrls.driverInfo);
        request.listener = driverCodeListener;
        // Segments are appended in call order, so the driver code segment always comes before the
        // phone segment.
        request.addPath(driverCode);
        // startsWith is called with ignoreCase false. A value that already begins with 0 passes
        // through unchanged, and any other value, including an empty one, gets a single leading 0.
        request.addPath(StringsKt.startsWith(tellNumber, "0", false) ? tellNumber : "0" + tellNumber);
        request.execute();
    }

    /**
     * Returns the list, or throws UninitializedPropertyAccessException naming serviceModels when
     * the field was never assigned; it never returns null. The raw field is returned without a
     * type check as a list of ServiceModel.
     */
    public final ArrayList<ServiceModel> getServiceModels() {
        ArrayList arrayList = this.serviceModels;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serviceModels");
        throw null;
    }

    /**
     * Switches translateViewFlipper to its second child and starts the loading animation, then
     * posts the service report with six search fields plus fewDays; code goes into the one field
     * requestMode selects and every other field is "0". The reply goes to fewDaysListener. With
     * requestMode 2 and code "9121234567", phoneNumber is "09121234567"; with requestMode 5 and
     * the same code, driverMobile is "9121234567" unchanged.
     */
    public final void submitDriverInfo(String code) {
        // View changes happen before the request is built, so the loading state shows as soon as
        // this is called; like all view work it has to run on the main thread.
        binding.translateViewFlipper.setDisplayedChild(1);
        binding.serviceSearchLoadingAnimation.showAnimation();
        String phoneNumber = "0";
        String name = "0";
        String driverCode = "0";
        String stationCode = "0";
        String address = "0";
        String driverMobile = "0";
        // Only mode 2 adds a leading 0 to the value. The other modes pass code as given, and a
        // mode outside 1 to 6 matches no case, so every field is sent as "0".
        switch (requestMode) {
            case 1:
                name = code;
                break;
            case 2:
                phoneNumber = StringsKt.startsWith(code, "0", false) ? code : "0" + code;
                break;
            case 3:
                address = code;
                break;
            case 4:
                stationCode = code;
                break;
            case 5:
                driverMobile = code;
                break;
            case 6:
                driverCode = code;
                break;
        }
        // All six search parameters are added every time under fixed names, so the server always
        // receives the complete set.
        HttpRequest request = HttpRequest.create(ApiUrls.serviceReport);
        request.addParam("phoneNumber", phoneNumber);
        request.addParam("name", name);
        request.addParam("driverCode", driverCode);
        request.addParam("stationCode", stationCode);
        request.addParam("address", address);
        request.addParam("driverMobile", driverMobile);
        // fewDays is sent as it currently stands, 0 unless something has assigned it.
        request.addParam("fewDays", fewDays);
        request.listener = fewDaysListener;
        request.send();
    }

    @Override
    public final void onDestroy() {
        // The call state listener is removed only when the fragment is destroyed, not when it
        // stops. When the core is null there is nothing to remove it from.
        super.onDestroy();
        Core core = MyApplication.linphoneCore;
        if (core != null)
            core.removeListener(coreStateListener);
    }

    @Override
    public final void onStart() {
        // Registers the call state listener each time the fragment starts. If the core is null at
        // that moment, nothing is registered, and no call events reach this fragment until a later
        // onStart finds a core.
        super.onStart();
        Core core = MyApplication.linphoneCore;
        if (core != null) {
            // Removed first, so a restart does not register it a second time.
            core.removeListener(coreStateListener);
            core.addListener(coreStateListener);
        }
    }


}
