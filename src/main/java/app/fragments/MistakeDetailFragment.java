/*
 * Builds a detail screen for the single PendingMistakesModel passed to the constructor.
 * onCreateView inflates a layout and looks up its views in a fixed order, stopping at the first
 * missing one. When all are found, it stores them in a MistakeDetailBinding and copies the model's
 * accept date, customer, mobile, origin, up to three destinations, description, price, trip id,
 * input type and type into the views, then attaches click listeners. getBinding guards every later
 * view access and throws until onCreateView has stored the binding. onPause and onDestroy both
 * pause the shared VoicePlayer; onDestroy also hides the soft keyboard and writes false to the
 * logged-in preference.
 */
package app.fragments;

import app.rewards.RequestCallback;
import app.dialog2.MistakeDetailBinding;
import dates.DateFormatter;
import app.badge.PermissionsProvider;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.operator.ui2.ActionClickListener;
import app.model.PendingMistakesModel;
import app.support.VoicePlayer;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.jobs.PendingMistakesViewModel;
import views.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;

import io.sentry.Sentry;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentViewModelLazyKt;

/**
 * A Fragment whose state is the model given at construction, a lazily created view model, a
 * RequestCallback that holds this fragment, and the binding set during view creation. The model is
 * read only inside onCreateView. The click listeners receive the fragment itself rather than the
 * model.
 */
public final class MistakeDetailFragment extends Fragment {

    /**
     * The record from which every text and status visibility in onCreateView is derived. The field
     * is final and null-checked in the constructor, so it stays the same non-null object for the
     * fragment's lifetime.
     */
    public final PendingMistakesModel mistakeModel;
    /**
     * A Kotlin Lazy wrapper. The PendingMistakesViewModel is not built in the constructor. It is
     * built on the first call to getValue(), using the store producer and factory producer handed
     * to createViewModelLazy.
     */
    public final Lazy viewModel;

    /**
     * Built eagerly in the constructor from the value 1 and this fragment, so it keeps a reference
     * back to the fragment for as long as the fragment object exists.
     */
    public final RequestCallback navigator$delegate;
    /**
     * Null until onCreateView assigns it after every required view has been found. Read it through
     * getBinding, which turns an early read into an exception naming binding instead of a bare
     * null dereference.
     */
    public MistakeDetailBinding binding;

    /**
     * Rejects a null model first, then prepares the view-model Lazy and the navigator. No views
     * exist yet at this point, so nothing here may call getBinding.
     */
    public MistakeDetailFragment(PendingMistakesModel mistakeModel) {
        // Throws an exception naming the parameter mistakeModel when null is passed. That keeps
        // the final field from ever holding null.
        Intrinsics.checkNotNullParameter(mistakeModel, "mistakeModel");
        this.mistakeModel = mistakeModel;
        // Used as the factory producer argument below. Like the store producer, it is consulted
        // only when the view model is first requested.
        PermissionsProvider factory = new PermissionsProvider(11);
        // The arguments are the owning fragment, the Kotlin class of the view model, a store
        // producer built from this fragment with index 0, and the factory producer above. The
        // returned Lazy defers creating the view model until its first access.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PendingMistakesViewModel.class), new FragmentViewModelSupplier(this, 0), factory);
       // The second argument is this fragment itself, not the model or the binding, so the
       // callback is tied to the fragment instance.
       this.navigator$delegate = new RequestCallback(1, this);
    }

    /**
     * Returns the stored binding, or throws an uninitialized-property exception naming binding.
     * Any call before onCreateView reaches its assignment ends in that exception, and so does any
     * call after an inflation that failed on a missing view.
     */
    public final MistakeDetailBinding getBinding() {

        MistakeDetailBinding mistakeDetailBinding = this.binding;
        if (mistakeDetailBinding != null) {
            return mistakeDetailBinding;
        }
        // This call always throws. It is the only way the method leaves without a binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws. It lets the method end without
        // returning a value.
        throw null;
    }


    /**
     * Inflates the layout and checks the required views one by one in a fixed order. Only when
     * every lookup succeeds does it build the binding and fill it from mistakeModel. The first
     * missing view skips all of the filling and goes to the NullPointerException at the end. The
     * returned root is the same LinearLayout that was inflated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Assigned only in the failure branches, to the resource ID of the first lookup that
        // returned null. It is read once, by the exception message at the end of the method.
        int id;
        // attachToRoot is false. The fragment manager adds the returned view to container itself,
        // so attaching it here would add the same view twice.
        View inflate = inflater.inflate(2131492982,
                container, false);
        // The cast runs before the null check. A view of some other class under this ID therefore
        // raises ClassCastException rather than the missing-view message. Only an absent view
        // reaches the matching else branch.
        Button button = (Button) MiscUtils.findViewByIdRecursive(
                inflate,2131296401);
        // Each level of this chain nests one lookup inside the previous success. The checks
        // therefore run in the listed order and stop at the first null. The else branch at the
        // same depth records that lookup's ID.
        if (button != null) {
            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(
                    inflate,2131296586);
            if (textView != null) {
                // Worked case: the Button and first TextView were found, but this lookup returns
                // null. Control drops to the else branch that sets id to 2131296635, and the final
                // message names that resource.
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(
                        inflate,2131296635);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) MiscUtils.findViewByIdRecursive(
                            inflate,2131296649);
                    if (imageView2 != null) {
                        // The ImageView lookups continue in the same pattern. Each failure maps to
                        // its own else branch further down, in reverse nesting order.
                        ImageView imageView3 = (ImageView) MiscUtils.findViewByIdRecursive(
                                inflate,2131296650);
                        if (imageView3 != null) {
                            ImageView imageView4 = (ImageView) MiscUtils.findViewByIdRecursive(
                                    inflate,2131296651);
                            if (imageView4 != null) {
                                ImageView imageView5 = (ImageView) MiscUtils.findViewByIdRecursive(
                                        inflate,2131296669);
                                if (imageView5 != null) {
                                    ImageView imageView6 = (ImageView) MiscUtils.findViewByIdRecursive(
                                            inflate,2131296670);
                                    if (imageView6 != null) {
                                        ImageView imageView7 = (ImageView) MiscUtils.findViewByIdRecursive(
                                                inflate,2131296692);
                                        if (imageView7 != null) {
                                          // The single RelativeLayout in the chain. It is checked
                                          // like the others, so the method continues only when it
                                          // is present.
                                          RelativeLayout relativeLayout = (RelativeLayout) MiscUtils.findViewByIdRecursive(
                                                    inflate,2131296744);
                                            if (relativeLayout != null) {
                                                LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(
                                                        inflate,2131296755);
                                                if (linearLayout != null) {
                                                    LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findViewByIdRecursive(
                                                            inflate,2131296757);
                                                    if (linearLayout2 != null) {
                                                        LinearLayout linearLayout3 = (LinearLayout) MiscUtils.findViewByIdRecursive(
                                                                inflate,2131296769);
                                                        if (linearLayout3 != null) {
                                                            LinearLayout linearLayout4 = (LinearLayout) MiscUtils.findViewByIdRecursive(
                                                                    inflate,2131296819);
                                                            if (linearLayout4 != null) {
                                                                LinearLayout linearLayout5 = (LinearLayout) MiscUtils.findViewByIdRecursive(
                                                                        inflate,2131296854);
                                                                if (linearLayout5 != null) {
                                                                    LinearLayout linearLayout6 = (LinearLayout) MiscUtils.findViewByIdRecursive(
                                                                            inflate,2131296857);
                                                                    if (linearLayout6 != null) {
                                                                        LinearLayout linearLayout7 = (LinearLayout) MiscUtils.findViewByIdRecursive(
                                                                                inflate,2131296873);
                                                                        if (linearLayout7 != null) {
                                                                            // Two CustomLottieView lookups follow. A missing one
                                                                            // ends the build exactly as a missing TextView or
                                                                            // ImageView would.
                                                                            CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(
                                                                                    inflate,2131296881);
                                                                            if (customLottieView != null) {
                                                                                CustomLottieView customLottieView2 = (CustomLottieView) MiscUtils.findViewByIdRecursive(
                                                                                        inflate,2131296884);
                                                                                if (customLottieView2 != null) {
                                                                                    // The Slider is found by ID like the other views. A
                                                                                    // null here leads to id 2131297170.
                                                                                    Slider slider = (Slider) MiscUtils.findViewByIdRecursive(
                                                                                            inflate,2131297170);
                                                                                    if (slider != null) {
                                                                                        // A long run of TextView lookups starts here. Each
                                                                                        // one must succeed before the next is attempted, so
                                                                                        // a missing view near the end is reported only after
                                                                                        // all earlier views were found.
                                                                                        TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                inflate,2131297312);
                                                                                        if (textView2 != null) {
                                                                                            TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                    inflate,2131297327);
                                                                                            if (textView3 != null) {
                                                                                                TextView textView4 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                        inflate,2131297353);
                                                                                                if (textView4 != null) {
                                                                                                    TextView textView5 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                            inflate,2131297354);
                                                                                                    if (textView5 != null) {
                                                                                                        TextView textView6 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                inflate,2131297363);
                                                                                                        if (textView6 != null) {
                                                                                                            TextView textView7 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                    inflate,2131297364);
                                                                                                            if (textView7 != null) {
                                                                                                                TextView textView8 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                        inflate,2131297379);
                                                                                                                if (textView8 != null) {
                                                                                                                    TextView textView9 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                            inflate,2131297380);
                                                                                                                    if (textView9 != null) {
                                                                                                                        TextView textView10 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                inflate,2131297381);
                                                                                                                        if (textView10 != null) {
                                                                                                                            TextView textView11 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                    inflate,2131297382);
                                                                                                                            if (textView11 != null) {
                                                                                                                                TextView textView12 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                        inflate,2131297391);
                                                                                                                                if (textView12 != null) {
                                                                                                                                    TextView textView13 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                            inflate,2131297402);
                                                                                                                                    if (textView13 != null) {
                                                                                                                                        TextView textView14 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                                inflate,2131297403);
                                                                                                                                        if (textView14 != null) {
                                                                                                                                            TextView textView15 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                                    inflate,2131297408);
                                                                                                                                            if (textView15 != null) {
                                                                                                                                                TextView textView16 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                                        inflate,2131297423);
                                                                                                                                                if (textView16 != null) {
                                                                                                                                                    TextView textView17 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                                            inflate,2131297424);
                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                        TextView textView18 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                                                inflate,2131297429);
                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                            TextView textView19 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                                                    inflate,2131297431);
                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                TextView textView20 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                                                        inflate,2131297432);
                                                                                                                                                                if (textView20 != null) {
                                                                                                                                                                    TextView textView21 = (TextView) MiscUtils.findViewByIdRecursive(
                                                                                                                                                                            inflate,2131297433);
                                                                                                                                                                    if (textView21 != null) {
                                                                                                                                                                        // The three ViewFlipper lookups are the last checks
                                                                                                                                                                        // in the chain. After them the root itself is cast,
                                                                                                                                                                        // which happens outside the null checks.
                                                                                                                                                                        ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(
                                                                                                                                                                                inflate,2131297456);
                                                                                                                                                                        if (viewFlipper != null) {
                                                                                                                                                                            ViewFlipper viewFlipper2 = (ViewFlipper) MiscUtils.findViewByIdRecursive(
                                                                                                                                                                                    inflate,2131297480);
                                                                                                                                                                            if (viewFlipper2 != null) {
                                                                                                                                                                                ViewFlipper viewFlipper3 = (ViewFlipper) MiscUtils.findViewByIdRecursive(
                                                                                                                                                                                        inflate,2131297496);
                                                                                                                                                                                if (viewFlipper3 != null) {
                                                                                                                                                                                    // The inflated root is cast to LinearLayout without
                                                                                                                                                                                    // a check. If the layout's root element were another
                                                                                                                                                                                    // type, this would throw ClassCastException even
                                                                                                                                                                                    // after every lookup had succeeded.
                                                                                                                                                                                    LinearLayout linearLayout8 = (LinearLayout) inflate;
                                                                                                                                                                                    // The binding takes the root and a fixed positional
                                                                                                                                                                                    // list of views. Argument order alone decides which
                                                                                                                                                                                    // view lands in which binding field, so reordering
                                                                                                                                                                                    // here would swap fields without any error.
                                                                                                                                                                                    MistakeDetailBinding mistakeDetailBinding = new MistakeDetailBinding(linearLayout8,button,imageView,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,linearLayout,linearLayout2,linearLayout3,linearLayout4,linearLayout5,customLottieView,customLottieView2,slider,textView2,textView3,textView4,textView5,textView7,textView8,textView9,textView10,textView11,textView12,textView13,textView14,textView15,textView16,textView17,textView18,textView19,viewFlipper,viewFlipper2,viewFlipper3);
                                                                                                                                                                                    // Stored before the first getBinding call below.
                                                                                                                                                                                    // Every one of those calls would otherwise throw the
                                                                                                                                                                                    // uninitialized-property exception.
                                                                                                                                                                                    this.binding = mistakeDetailBinding;
                                                                                                                                                                                    // Applies the app holder's medium typeface, starting
                                                                                                                                                                                    // from the binding's root view. It runs before any
                                                                                                                                                                                    // text is set on the views.
                                                                                                                                                                                    ViewUtils.applyTypeface(getBinding().rootView, MyApplication.appHolder.getIranSansMediumTypeface());
                                                                                                                                                                                    // acceptDate is turned into text by string
                                                                                                                                                                                    // concatenation, so a null field becomes the text
                                                                                                                                                                                    // null. That text is then parsed with the pattern
                                                                                                                                                                                    // yyyy-MM-dd HH:mm:ss and formatted as a date.
                                                                                                                                                                                    String date = DateFormatter.formatDate(DateFormatter.parseDate("" + this.mistakeModel.acceptDate, "yyyy-MM-dd HH:mm:ss"));
                                                                                                                                                                                    // Parses the same text a second time and formats
                                                                                                                                                                                    // only its time part.
                                                                                                                                                                                    String time = DateFormatter.formatTime(DateFormatter.parseDate("" + this.mistakeModel.acceptDate, "yyyy-MM-dd HH:mm:ss"));
                                                                                                                                                                                    // The date and the time each pass through
                                                                                                                                                                                    // TextUtils2.formatText and are then joined with
                                                                                                                                                                                    // three spaces into one label.
                                                                                                                                                                                    getBinding().dateText.setText(TextUtils2.formatText(date) + "   " + TextUtils2.formatText(time));
                                                                                                                                                                                    // customerName is set as stored. Most neighbouring
                                                                                                                                                                                    // fields go through formatText first.
                                                                                                                                                                                    getBinding().customerNameText.setText(this.mistakeModel.customerName);
                                                                                                                                                                                    // mobile and, on the next line, originAddress pass
                                                                                                                                                                                    // through formatText before being shown.
                                                                                                                                                                                    getBinding().mobileText.setText(TextUtils2.formatText(this.mistakeModel.mobile));
                                                                                                                                                                                    getBinding().originAddressText.setText(TextUtils2.formatText(this.mistakeModel.originAddress));
                                                                                                                                                                                    // originStationCode is converted with String.valueOf
                                                                                                                                                                                    // before formatting, so any value, including null,
                                                                                                                                                                                    // becomes text first.
                                                                                                                                                                                    getBinding().originStationCodeText.setText(TextUtils2.formatText(String.valueOf(this.mistakeModel.originStationCode)));
                                                                                                                                                                                    // String.valueOf gives the text null when
                                                                                                                                                                                    // destinationJArr is null. The JSONArray constructor
                                                                                                                                                                                    // then rejects that text with a JSONException, which
                                                                                                                                                                                    // is caught below, and the destination views keep
                                                                                                                                                                                    // their inflated state.
                                                                                                                                                                                    String destinations = String.valueOf(this.mistakeModel.destinationJArr);
                                                                                                                                                                                    // All destination parsing shares this one try. A bad
                                                                                                                                                                                    // entry at index 1 stops the loop there: index 0
                                                                                                                                                                                    // stays filled, and indexes 1 and 2 keep their
                                                                                                                                                                                    // inflated text and visibility.
                                                                                                                                                                                    try {
                                                                                                                                                                                        JSONArray jSONArray = new JSONArray(destinations);
                                                                                                                                                                                        int length = jSONArray.length();
                                                                                                                                                                                        // Walks every element of the array, but only indexes
                                                                                                                                                                                        // 0, 1 and 2 have a slot. With five destinations,
                                                                                                                                                                                        // the fourth and fifth are still read by
                                                                                                                                                                                        // getJSONObject and then ignored. A non-object
                                                                                                                                                                                        // element at any index throws into the catch.
                                                                                                                                                                                        for (int i = 0; i < length; i++) {
                                                                                                                                                                                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                                                                                                                                                                                            // Slot 0 only receives text. Its visibility stays as
                                                                                                                                                                                            // inflated, while slots 1 and 2 are made visible
                                                                                                                                                                                            // explicitly.
                                                                                                                                                                                            if (i == 0) {
                                                                                                                                                                                                // getString throws JSONException when the key is
                                                                                                                                                                                                // absent. That also ends the loop through the shared
                                                                                                                                                                                                // catch, before this slot's station code is set.
                                                                                                                                                                                                getBinding().originAddressText0.setText(jSONObject.getString("address"));
                                                                                                                                                                                                getBinding().stationCodeText0.setText(TextUtils2.formatText(jSONObject.getString("stationCode")));
                                                                                                                                                                                            } else {
                                                                                                                                                                                                if (i == 1) {
                                                                                                                                                                                                    getBinding().originAddressText1.setText(jSONObject.getString("address"));
                                                                                                                                                                                                    getBinding().stationCodeText1.setText(TextUtils2.formatText(jSONObject.getString("stationCode")));
                                                                                                                                                                                                    // 0 is View.VISIBLE. Slot 1 is revealed only after
                                                                                                                                                                                                    // both of its texts are set, so a failed getString
                                                                                                                                                                                                    // above leaves the slot in its inflated visibility.
                                                                                                                                                                                                    getBinding().originAddressText1.setVisibility(0);
                                                                                                                                                                                                    getBinding().stationCodeText1.setVisibility(0);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // Index 2 is the last slot handled. There is no
                                                                                                                                                                                                    // branch for index 3 or higher.
                                                                                                                                                                                                    if (i == 2) {
                                                                                                                                                                                                        getBinding().originAddressText2.setText(jSONObject.getString("address"));
                                                                                                                                                                                                        getBinding().stationCodeText2.setText(TextUtils2.formatText(jSONObject.getString("stationCode")));
                                                                                                                                                                                                        getBinding().originAddressText2.setVisibility(0);
                                                                                                                                                                                                        getBinding().stationCodeText2.setVisibility(0);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    } catch (JSONException e) {
                                                                                                                                                                                        // The exception is printed and reported to Sentry.
                                                                                                                                                                                        // onCreateView then carries on with the remaining
                                                                                                                                                                                        // fields instead of failing the whole view.
                                                                                                                                                                                        e.printStackTrace();
                                                                                                                                                                                        Sentry.captureException(e);
                                                                                                                                                                                    }
                                                                                                                                                                                    // description is set as stored, without formatText.
                                                                                                                                                                                    getBinding().descriptionText.setText(this.mistakeModel.description);
                                                                                                                                                                                    // The price is formatted by formatPrice first and
                                                                                                                                                                                    // then by formatText, in that order.
                                                                                                                                                                                    getBinding().priceText.setText(TextUtils2.formatText(TextUtils2.formatPrice(this.mistakeModel.price)));
                                                                                                                                                                                    // userTripRegisterId is shown as its String.valueOf
                                                                                                                                                                                    // text, passed through formatText.
                                                                                                                                                                                    getBinding().tripIdText.setText(TextUtils2.formatText(String.valueOf(this.mistakeModel.userTripRegisterId)));
                                                                                                                                                                                    // Only inputServiceType 1 selects the first label,
                                                                                                                                                                                    // اینترنتی. Every other value, including 0 and
                                                                                                                                                                                    // negatives, selects the second label, تلفنی.
                                                                                                                                                                                    getBinding().inputTypeText.setText(this.mistakeModel.inputServiceType == 1 ? "اینترنتی" : "تلفنی");
                                                                                                                                                                                    // type drives three visibility rules and the status
                                                                                                                                                                                    // text below. Worked cases: type 1 shows the flipper
                                                                                                                                                                                    // and hides the secondary icon and label; type 2
                                                                                                                                                                                    // shows all three; type 0 or 5 hides all three.
                                                                                                                                                                                    int type = this.mistakeModel.type;
                                                                                                                                                                                    // 0 and 8 are View.VISIBLE and View.GONE. The
                                                                                                                                                                                    // flipper is shown only for type 1 or 2.
                                                                                                                                                                                    getBinding().statusFlipper.setVisibility((type == 1 || type == 2) ? 0 : 8);
                                                                                                                                                                                    // The secondary icon and its label use the same
                                                                                                                                                                                    // test. They are therefore always shown or hidden
                                                                                                                                                                                    // together, and only for type 2.
                                                                                                                                                                                    getBinding().secondaryIcon.setVisibility(type == 2 ? 0 : 8);
                                                                                                                                                                                    getBinding().secondaryIconLabel.setVisibility(type == 2 ? 0 : 8);
                                                                                                                                                                                    // Any type other than 1 or 2 gets the error label
                                                                                                                                                                                    // and a visible error layout. Type 0 is handled by
                                                                                                                                                                                    // the outer else, and values such as 3 or -1 by the
                                                                                                                                                                                    // innermost branch, with identical results.
                                                                                                                                                                                    if (type != 0) {
                                                                                                                                                                                        if (type != 1) {
                                                                                                                                                                                            if (type != 2) {
                                                                                                                                                                                                // Reached for any type outside 0, 1 and 2.
                                                                                                                                                                                                getBinding().statusText.setText("خطا");
                                                                                                                                                                                                getBinding().errorLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // Type 2 gets its own status text, and the error
                                                                                                                                                                                                // layout is set to GONE, so it takes no space.
                                                                                                                                                                                                getBinding().statusText.setText("امنیت سفر");
                                                                                                                                                                                                getBinding().errorLayout.setVisibility(View.GONE);
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            // Type 1 differs from type 2 only in the status
                                                                                                                                                                                            // text. The secondary icon and label were already
                                                                                                                                                                                            // hidden above.
                                                                                                                                                                                            getBinding().statusText.setText("درخواست کنسلی");
                                                                                                                                                                                            getBinding().errorLayout.setVisibility(View.GONE);
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        // Type 0 produces the same status text and visible
                                                                                                                                                                                        // error layout as an unknown type.
                                                                                                                                                                                        getBinding().statusText.setText("خطا");
                                                                                                                                                                                        getBinding().errorLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                    }
                                                                                                                                                                                    // Each DialogClickListener receives this fragment
                                                                                                                                                                                    // and an index from 0 to 6, one index per view. The
                                                                                                                                                                                    // index is the only argument that differs between
                                                                                                                                                                                    // these listeners.
                                                                                                                                                                                    getBinding().editButton.setOnClickListener(new DialogClickListener(this, 0));
                                                                                                                                                                                    getBinding().cancelButton.setOnClickListener(new DialogClickListener(this, 1));
                                                                                                                                                                                    getBinding().actionButton.setOnClickListener(new DialogClickListener(this, 2));
                                                                                                                                                                                    getBinding().routeLayout.setOnClickListener(new DialogClickListener(this, 3));
                                                                                                                                                                                    // The driver text and status icon are replaced only
                                                                                                                                                                                    // when the stored token is non-empty. With an empty
                                                                                                                                                                                    // token they keep the values from the layout.
                                                                                                                                                                                    if (MyApplication.appHolder.getPrefManager().getToken().length() != 0) {
                                                                                                                                                                                        // The text is read from the application context's
                                                                                                                                                                                        // resources rather than from the fragment's own
                                                                                                                                                                                        // context.
                                                                                                                                                                                        getBinding().driverText.setText(MyApplication.appHolder.getContext().getResources().getString(2131886147));
                                                                                                                                                                                        getBinding().statusIcon.setImageResource(2131165454);
                                                                                                                                                                                    }
                                                                                                                                                                                    // Indexes 4, 5 and 6 continue the sequence started
                                                                                                                                                                                    // above. The token check between them does not
                                                                                                                                                                                    // change which listeners are attached.
                                                                                                                                                                                    getBinding().viewButton.setOnClickListener(new DialogClickListener(this, 4));
                                                                                                                                                                                    getBinding().shareButton.setOnClickListener(new DialogClickListener(this, 5));
                                                                                                                                                                                    // These two listeners receive only a code, 12 and
                                                                                                                                                                                    // 13, and no reference to the fragment or the model.
                                                                                                                                                                                    getBinding().callButton.setOnClickListener(new ActionClickListener(12));
                                                                                                                                                                                    getBinding().trackButton.setOnClickListener(new ActionClickListener(13));
                                                                                                                                                                                    getBinding().previewButton.setOnClickListener(new DialogClickListener(this, 6));
                                                                                                                                                                                    // Returns the inflated root through the binding. The
                                                                                                                                                                                    // not-null check would fail with the label
                                                                                                                                                                                    // getRoot(...) if it were null.
                                                                                                                                                                                    LinearLayout linearLayout9 = getBinding().rootView;
                                                                                                                                                                                    Intrinsics.checkNotNullExpressionValue(linearLayout9, "getRoot(...)");
                                                                                                                                                                                    return linearLayout9;
                                                                                                                                                                                } else {
                                                                                                                                                                                    // The innermost failure: every lookup before it
                                                                                                                                                                                    // succeeded, and only the third ViewFlipper is
                                                                                                                                                                                    // absent.
                                                                                                                                                                                    id = 2131297496;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = 2131297480;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            // The first ViewFlipper lookup failed after every
                                                                                                                                                                            // TextView had been found.
                                                                                                                                                                            id = 2131297456;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        id = 2131297433;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id = 2131297432;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                id = 2131297431;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = 2131297429;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = 2131297424;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = 2131297423;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = 2131297408;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = 2131297403;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = 2131297402;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = 2131297391;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = 2131297382;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = 2131297381;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = 2131297380;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = 2131297379;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = 2131297364;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = 2131297363;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = 2131297354;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = 2131297353;
                                                                                                }
                                                                                            } else {
                                                                                                id = 2131297327;
                                                                                            }
                                                                                        } else {
                                                                                            // Reached when the Slider and everything before it
                                                                                            // were found, but the first TextView after it was
                                                                                            // not.
                                                                                            id = 2131297312;
                                                                                        }
                                                                                    } else {
                                                                                        id = 2131297170;
                                                                                    }
                                                                                } else {
                                                                                    id = 2131296884;
                                                                                }
                                                                            } else {
                                                                                id = 2131296881;
                                                                            }
                                                                        } else {
                                                                            id = 2131296873;
                                                                        }
                                                                    } else {
                                                                        id = 2131296857;
                                                                    }
                                                                } else {
                                                                    id = 2131296854;
                                                                }
                                                            } else {
                                                                id = 2131296819;
                                                            }
                                                        } else {
                                                            id = 2131296769;
                                                        }
                                                    } else {
                                                      id = 2131296757;
                                                    }
                                                } else {
                                                    id = 2131296755;
                                                }
                                            } else {
                                                // The RelativeLayout lookup failed. All earlier
                                                // lookups, including the seven ImageViews, had
                                                // succeeded.
                                                id = 2131296744;
                                            }
                                        } else {
                                            id = 2131296692;
                                        }
                                    } else {
                                        id = 2131296670;
                                    }
                                } else {
                                    id = 2131296669;
                                }
                            } else {
                                id = 2131296651;
                            }
                        } else {
                            id = 2131296650;
                        }
                    } else {
                        id = 2131296649;
                    }
                } else {
                    id = 2131296635;
                }
            } else {
                id = 2131296586;
            }
        } else {
            // The very first lookup failed. Because the chain stops at the first null, only this
            // ID is reported, even if later views are missing as well.
            id = 2131296401;
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        // The exception leaves binding unset, so later getBinding calls also throw.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Runs the superclass teardown first. It then hides the keyboard for the binding's root
     * window, pauses playback and writes false to the logged-in preference. getBinding throws here
     * if onCreateView never stored a binding.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hide the soft keyboard
        View rootView = getBinding().rootView;
        // getBinding never returns null, so this check always passes once a binding exists.
        if (rootView != null) {
            // The text input_method is the value of Context.INPUT_METHOD_SERVICE.
            Object systemService = rootView.getContext().getSystemService("input_method");
            InputMethodManager inputMethodManager;
            // instanceof is also false for null, so a missing service leaves inputMethodManager
            // null and the hide call is skipped.
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            } else {
                inputMethodManager = null;
            }
            if (inputMethodManager != null) {
                // The window token comes from the root view. The flag 0 asks for no special hide
                // behaviour.
                inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
        }
        // getClass() on a null instance throws NullPointerException. This guard therefore fails
        // before pauseVoice, itself a static call, if getVoiceInstance returned null.
        VoicePlayer companion = VoicePlayer.getVoiceInstance();
        companion.getClass();
        VoicePlayer.pauseVoice();
        // Written after playback is paused, on every destroy that gets this far.
        MyApplication.appHolder.getPrefManager().setLoggedIn(false);
    }

    /**
     * Pauses the shared voice player each time the fragment is paused, with the same getClass()
     * null guard as onDestroy.
     */
    @Override
    public final void onPause() {
        super.onPause();
        VoicePlayer companion = VoicePlayer.getVoiceInstance();
        companion.getClass();
        VoicePlayer.pauseVoice();
    }
}
