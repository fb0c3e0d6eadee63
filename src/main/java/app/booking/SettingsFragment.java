/*
 * Builds a screen from an inflated layout, fills it from the AppPreferences returned by
 * AppGlobals.getPrefManager, and wires its click and check listeners. onCreateView resolves each
 * required child view into a SettingsBinding. It then reads preferences, may embed a
 * KeypadFragment, refreshes the mode indicator and sends an HTTP request whose ResultDispatcher
 * callback receives this fragment. The public setters for highlight, loading, status text, badge
 * and count all act on the binding. They are valid only between onCreateView and onDestroyView,
 * which clears the binding.
 */
package app.booking;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import app.ui2.DialogActionListener;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.SettingsBinding;
import app.badge.ResultDispatcher;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import net.melsatia.HttpRequest;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.view.ViewUtils;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;

public final class SettingsFragment extends Fragment {
    /**
     * Non-null only between a successful onCreateView and onDestroyView. Every method here passes
     * it through Intrinsics.checkNotNull, so calling one outside that window fails instead of
     * silently doing nothing.
     */
    public SettingsBinding binding;

    /**
     * Static helper that takes the fragment explicitly. With true, itemSecond gets one background,
     * titleText and statusText are recolored with a color resolved from the current theme, and
     * both detail rows become GONE (8). With false, the other background, a fixed color resource
     * and VISIBLE (0) rows are restored. Both branches set the same five views, so each call fully
     * overwrites the previous call's state.
     */
    public static final void setHighlighted(SettingsFragment settingsFragment, boolean highlighted) {
        SettingsBinding settingsBinding = settingsFragment.binding;
        Intrinsics.checkNotNull(settingsBinding);
        Context context = settingsBinding.root.getContext();
        // Looked up before the branch although only the false branch uses it. It comes from the
        // root view's context, so it follows that context's resources and configuration.
        int defaultColor = ContextCompat.getColor(context, 2131034183);
        if (highlighted) {
            SettingsBinding settingsBinding2 = settingsFragment.binding;
            Intrinsics.checkNotNull(settingsBinding2);
            settingsBinding2.itemSecond.setBackgroundResource(2131165357);
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, references in the theme are followed, so
            // typedValue.data holds the final value that is then used as a text color.
            context.getTheme().resolveAttribute(2130904082, typedValue, true);
            int highlightColor = typedValue.data;
            SettingsBinding settingsBinding3 = settingsFragment.binding;
            Intrinsics.checkNotNull(settingsBinding3);
            // titleText and statusText share this one resolved color, so the highlighted state
            // changes both together.
            settingsBinding3.titleText.setTextColor(highlightColor);
            SettingsBinding settingsBinding4 = settingsFragment.binding;
            Intrinsics.checkNotNull(settingsBinding4);
            settingsBinding4.statusText.setTextColor(highlightColor);
            SettingsBinding settingsBinding5 = settingsFragment.binding;
            Intrinsics.checkNotNull(settingsBinding5);
            settingsBinding5.detailRowFirst.setVisibility(8);
            SettingsBinding settingsBinding6 = settingsFragment.binding;
            Intrinsics.checkNotNull(settingsBinding6);
            settingsBinding6.detailRowSecond.setVisibility(8);
            return;
        }
        SettingsBinding settingsBinding7 = settingsFragment.binding;
        Intrinsics.checkNotNull(settingsBinding7);
        settingsBinding7.itemSecond.setBackgroundResource(2131165354);
        SettingsBinding settingsBinding8 = settingsFragment.binding;
        Intrinsics.checkNotNull(settingsBinding8);
        // Reverts to the color read from the fixed resource at the top of the method, not to
        // whatever color the layout originally declared.
        settingsBinding8.titleText.setTextColor(defaultColor);
        SettingsBinding settingsBinding9 = settingsFragment.binding;
        Intrinsics.checkNotNull(settingsBinding9);
        settingsBinding9.statusText.setTextColor(defaultColor);
        SettingsBinding settingsBinding10 = settingsFragment.binding;
        Intrinsics.checkNotNull(settingsBinding10);
        settingsBinding10.detailRowFirst.setVisibility(0);
        SettingsBinding settingsBinding11 = settingsFragment.binding;
        Intrinsics.checkNotNull(settingsBinding11);
        settingsBinding11.detailRowSecond.setVisibility(0);
    }

    /**
     * The flipper and the Lottie animation are switched together. setLoading(true) displays child
     * 1 and calls showAnimation, and setLoading(false) displays child 0 and calls hideAnimation.
     */
    public final void setLoading(boolean loading) {
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        // Only indexes 0 and 1 are ever displayed by this method, so any further flipper children
        // are never reached from here.
        settingsBinding.flipper.setDisplayedChild(loading ? 1 : 0);
        if (loading) {
            SettingsBinding settingsBinding2 = this.binding;
            Intrinsics.checkNotNull(settingsBinding2);
            settingsBinding2.lottieView.showAnimation();
        } else {
            SettingsBinding settingsBinding3 = this.binding;
            Intrinsics.checkNotNull(settingsBinding3);
            settingsBinding3.lottieView.hideAnimation();
        }
    }

    /**
     * A null, empty or whitespace-only message such as "  " is replaced by a fixed string
     * resource, so this method never leaves statusText blank. Any other text is shown exactly as
     * given, without trimming.
     */
    public final void setStatusText(String statusMsg) {
        String string;
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        TextView textView = settingsBinding.statusText;
        if (statusMsg == null || StringsKt.isBlank(statusMsg)) {
            string = getString(2131886372);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            string = statusMsg;
        }
        textView.setText(string);
    }

    /**
     * Zero makes badgeView GONE so it takes no layout space. Any other value, negatives included,
     * makes it visible with its decimal text passed through TextUtils2.toPersianDigits; for
     * example, 12 is sent as "12" and -3 as "-3".
     */
    public final void setBadgeCount(int count) {
        if (count == 0) {
            SettingsBinding settingsBinding = this.binding;
            Intrinsics.checkNotNull(settingsBinding);
            settingsBinding.badgeView.setVisibility(8);
        } else {
            SettingsBinding settingsBinding2 = this.binding;
            Intrinsics.checkNotNull(settingsBinding2);
            settingsBinding2.badgeView.setVisibility(0);
            SettingsBinding settingsBinding3 = this.binding;
            Intrinsics.checkNotNull(settingsBinding3);
            settingsBinding3.badgeView.setText(TextUtils2.toPersianDigits(String.valueOf(count)));
        }
    }

    /**
     * Same rule as setBadgeCount, applied to countView: 0 hides it, and any other value shows the
     * decimal text after TextUtils2.toPersianDigits.
     */
    public final void setCountText(int count) {
        if (count == 0) {
            SettingsBinding settingsBinding = this.binding;
            Intrinsics.checkNotNull(settingsBinding);
            settingsBinding.countView.setVisibility(8);
        } else {
            SettingsBinding settingsBinding2 = this.binding;
            Intrinsics.checkNotNull(settingsBinding2);
            settingsBinding2.countView.setVisibility(0);
            SettingsBinding settingsBinding3 = this.binding;
            Intrinsics.checkNotNull(settingsBinding3);
            settingsBinding3.countView.setText(TextUtils2.toPersianDigits(String.valueOf(count)));
        }
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is missing. It
     * then builds the binding, fills views from preferences, attaches listeners, may embed the
     * keypad fragment, refreshes the mode indicator and sends the news request before returning
     * the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131492974, container, false);
        // i holds the id being looked up, for the error message when a required view is missing
        int i = 2131296373;
        // Each lookup runs MiscUtils.findViewByIdRecursive on the inflated root. A null result
        // skips every later step and falls through to the throw after the nested blocks, with i
        // still naming the failed id.
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(rootView, 2131296373);
        if (textView != null) {
            i = 2131296446;
            CheckBox checkBox = (CheckBox) MiscUtils.findViewByIdRecursive(rootView, 2131296446);
            if (checkBox != null) {
                i = 2131296453;
                CheckBox checkBox2 = (CheckBox) MiscUtils.findViewByIdRecursive(rootView, 2131296453);
                if (checkBox2 != null) {
                    i = 2131296497;
                    FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(rootView, 2131296497);
                    if (frameLayout != null) {
                        i = 2131296632;
                        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(rootView, 2131296632);
                        if (imageView != null) {
                            i = 2131296660;
                            // This view and a few others below are only checked for presence and
                            // are not passed to SettingsBinding. The layout must still contain
                            // them, or inflation of this screen fails.
                            if (((ImageView) MiscUtils.findViewByIdRecursive(rootView, 2131296660)) != null) {
                                i = 2131296661;
                                ImageView imageView2 = (ImageView) MiscUtils.findViewByIdRecursive(rootView, 2131296661);
                                if (imageView2 != null) {
                                    i = 2131296666;
                                    if (((ImageView) MiscUtils.findViewByIdRecursive(rootView, 2131296666)) != null) {
                                        i = 2131296672;
                                        if (((ImageView) MiscUtils.findViewByIdRecursive(rootView, 2131296672)) != null) {
                                            i = 2131296674;
                                            ImageView imageView3 = (ImageView) MiscUtils.findViewByIdRecursive(rootView, 2131296674);
                                            if (imageView3 != null) {
                                                i = 2131296678;
                                                ImageView imageView4 = (ImageView) MiscUtils.findViewByIdRecursive(rootView, 2131296678);
                                                if (imageView4 != null) {
                                                    i = 2131296688;
                                                    ImageView imageView5 = (ImageView) MiscUtils.findViewByIdRecursive(rootView, 2131296688);
                                                    if (imageView5 != null) {
                                                        i = 2131296741;
                                                        LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(rootView, 2131296741);
                                                        if (linearLayout != null) {
                                                            i = 2131296756;
                                                            if (((LinearLayout) MiscUtils.findViewByIdRecursive(rootView, 2131296756)) != null) {
                                                                i = 2131296764;
                                                                if (((LinearLayout) MiscUtils.findViewByIdRecursive(rootView, 2131296764)) != null) {
                                                                    i = 2131296789;
                                                                    LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findViewByIdRecursive(rootView, 2131296789);
                                                                    if (linearLayout2 != null) {
                                                                        i = 2131296791;
                                                                        LinearLayout linearLayout3 = (LinearLayout) MiscUtils.findViewByIdRecursive(rootView, 2131296791);
                                                                        if (linearLayout3 != null) {
                                                                            i = 2131296805;
                                                                            LinearLayout linearLayout4 = (LinearLayout) MiscUtils.findViewByIdRecursive(rootView, 2131296805);
                                                                            if (linearLayout4 != null) {
                                                                                i = 2131296809;
                                                                                if (((LinearLayout) MiscUtils.findViewByIdRecursive(rootView, 2131296809)) != null) {
                                                                                    i = 2131296850;
                                                                                    LinearLayout linearLayout5 = (LinearLayout) MiscUtils.findViewByIdRecursive(rootView, 2131296850);
                                                                                    if (linearLayout5 != null) {
                                                                                        i = 2131296885;
                                                                                        // This Lottie view is the one setLoading later
                                                                                        // starts and stops.
                                                                                        CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(rootView, 2131296885);
                                                                                        if (customLottieView != null) {
                                                                                            i = 2131297119;
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) MiscUtils.findViewByIdRecursive(rootView, 2131297119);
                                                                                            if (relativeLayout != null) {
                                                                                                // The inflated root itself is cast to LinearLayout
                                                                                                // and becomes the binding's root. A layout with
                                                                                                // another root type fails here with
                                                                                                // ClassCastException rather than the missing-view
                                                                                                // error.
                                                                                                LinearLayout linearLayout6 = (LinearLayout) rootView;
                                                                                                i = 2131297155;
                                                                                                LinearLayout linearLayout7 = (LinearLayout) MiscUtils.findViewByIdRecursive(rootView, 2131297155);
                                                                                                if (linearLayout7 != null) {
                                                                                                    i = 2131297289;
                                                                                                    TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(rootView, 2131297289);
                                                                                                    if (textView2 != null) {
                                                                                                        i = 2131297290;
                                                                                                        TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(rootView, 2131297290);
                                                                                                        if (textView3 != null) {
                                                                                                            i = 2131297294;
                                                                                                            TextView textView4 = (TextView) MiscUtils.findViewByIdRecursive(rootView, 2131297294);
                                                                                                            if (textView4 != null) {
                                                                                                                i = 2131297306;
                                                                                                                TextView textView5 = (TextView) MiscUtils.findViewByIdRecursive(rootView, 2131297306);
                                                                                                                if (textView5 != null) {
                                                                                                                    i = 2131297307;
                                                                                                                    TextView textView6 = (TextView) MiscUtils.findViewByIdRecursive(rootView, 2131297307);
                                                                                                                    if (textView6 != null) {
                                                                                                                        i = 2131297359;
                                                                                                                        TextView textView7 = (TextView) MiscUtils.findViewByIdRecursive(rootView, 2131297359);
                                                                                                                        if (textView7 != null) {
                                                                                                                            i = 2131297360;
                                                                                                                            TextView textView8 = (TextView) MiscUtils.findViewByIdRecursive(rootView, 2131297360);
                                                                                                                            if (textView8 != null) {
                                                                                                                                i = 2131297371;
                                                                                                                                TextView textView9 = (TextView) MiscUtils.findViewByIdRecursive(rootView, 2131297371);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    i = 2131297457;
                                                                                                                                    // The ViewFlipper is the last lookup; setLoading
                                                                                                                                    // switches between its first two children.
                                                                                                                                    ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(rootView, 2131297457);
                                                                                                                                    if (viewFlipper != null) {
                                                                                                                                        // Arguments are positional. Swapping two of the same
                                                                                                                                        // view type would still compile but bind the wrong
                                                                                                                                        // views to fields such as nameText or statusText.
                                                                                                                                        this.binding = new SettingsBinding(linearLayout6, textView, checkBox, checkBox2, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, customLottieView, relativeLayout, linearLayout7, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, viewFlipper);
                                                                                                                                        // Insets are applied to the root layout once, right
                                                                                                                                        // after the binding exists and before any content is
                                                                                                                                        // filled in.
                                                                                                                                        ViewUtils.applyInsets(linearLayout6);
                                                                                                                                        SettingsBinding settingsBinding = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding);
                                                                                                                                        // From here on the binding was just assigned, so the
                                                                                                                                        // repeated checkNotNull calls only guard and do not
                                                                                                                                        // change the flow.
                                                                                                                                        TextView nameView = settingsBinding.nameText;
                                                                                                                                        AppGlobals appGlobals = MyApplication.appHolder;
                                                                                                                                        AppPreferences prefManager = AppGlobals.getPrefManager();
                                                                                                                                        // The name defaults to an empty string when the
                                                                                                                                        // preference is absent, so nameText is cleared
                                                                                                                                        // rather than left with layout text.
                                                                                                                                        nameView.setText(prefManager.sharedPreferences.getString(prefManager.nameKey, ""));
                                                                                                                                        SettingsBinding settingsBinding2 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding2);
                                                                                                                                        TextView balanceView = settingsBinding2.balanceText;
                                                                                                                                        AppPreferences prefManager2 = AppGlobals.getPrefManager();
                                                                                                                                        // The balance defaults to "0" when absent. The
                                                                                                                                        // stored string goes through toEnglishDigits and
                                                                                                                                        // then toPersianDigits before it is displayed.
                                                                                                                                        balanceView.setText(TextUtils2.toPersianDigits(TextUtils2.toEnglishDigits(prefManager2.sharedPreferences.getString(prefManager2.balanceKey, "0"))));
                                                                                                                                        SettingsBinding settingsBinding3 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding3);
                                                                                                                                        // The check state is set before the listener is
                                                                                                                                        // attached on the next line, because setChecked
                                                                                                                                        // notifies any attached OnCheckedChangeListener.
                                                                                                                                        // This order keeps the initial load from firing
                                                                                                                                        // PreferenceSwitchListener(0) and writing back the
                                                                                                                                        // value just read.
                                                                                                                                        settingsBinding3.autoCheck.setChecked(AppGlobals.getPrefManager().isAutoEnabled());
                                                                                                                                        SettingsBinding settingsBinding4 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding4);
                                                                                                                                        settingsBinding4.autoCheck.setOnCheckedChangeListener(new PreferenceSwitchListener(0));
                                                                                                                                        SettingsBinding settingsBinding5 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding5);
                                                                                                                                        CompoundButton compoundButton = settingsBinding5.soundCheck;
                                                                                                                                        AppPreferences prefManager3 = AppGlobals.getPrefManager();
                                                                                                                                        // Sound defaults to false when unset. As with
                                                                                                                                        // autoCheck, the stored value is applied before
                                                                                                                                        // PreferenceSwitchListener(1) is attached, so
                                                                                                                                        // loading it triggers no change callback.
                                                                                                                                        compoundButton.setChecked(prefManager3.sharedPreferences.getBoolean(prefManager3.soundKey, false));
                                                                                                                                        SettingsBinding settingsBinding6 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding6);
                                                                                                                                        settingsBinding6.soundCheck.setOnCheckedChangeListener(new PreferenceSwitchListener(1));
                                                                                                                                        SettingsBinding settingsBinding7 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding7);
                                                                                                                                        // Click behavior for these items is chosen inside
                                                                                                                                        // DialogActionListener by the integer passed in;
                                                                                                                                        // this fragment keeps no reference to the listeners.
                                                                                                                                        settingsBinding7.itemFirst.setOnClickListener(new DialogActionListener(13));
                                                                                                                                        SettingsBinding settingsBinding8 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding8);
                                                                                                                                        settingsBinding8.itemSecond.setOnClickListener(new DialogActionListener(14));
                                                                                                                                        SettingsBinding settingsBinding9 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding9);
                                                                                                                                        settingsBinding9.logoutButton.setOnClickListener(new DialogActionListener(15));
                                                                                                                                        SettingsBinding settingsBinding10 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding10);
                                                                                                                                        // NavigationClickListener receives this fragment and
                                                                                                                                        // an index, 0 here and 1 for navItemSecond below.
                                                                                                                                        settingsBinding10.navItemFirst.setOnClickListener(new NavigationClickListener(this, 0));
                                                                                                                                        // Count and badge are read from preferences, with
                                                                                                                                        // the badge defaulting to 0. Both views therefore
                                                                                                                                        // start hidden unless a non-zero value is stored.
                                                                                                                                        setCountText(AppGlobals.getPrefManager().getCount());
                                                                                                                                        AppPreferences prefManager4 = AppGlobals.getPrefManager();
                                                                                                                                        setBadgeCount(prefManager4.sharedPreferences.getInt(prefManager4.badgeKey, 0));
                                                                                                                                        SettingsBinding settingsBinding11 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding11);
                                                                                                                                        settingsBinding11.navItemSecond.setOnClickListener(new NavigationClickListener(this, 1));
                                                                                                                                        SettingsBinding settingsBinding12 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding12);
                                                                                                                                        settingsBinding12.navItemThird.setOnClickListener(new DialogActionListener(16));
                                                                                                                                        SettingsBinding settingsBinding13 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding13);
                                                                                                                                        settingsBinding13.navItemFourth.setOnClickListener(new DialogActionListener(17));
                                                                                                                                        SettingsBinding settingsBinding14 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding14);
                                                                                                                                        // The state indicator gets its listener even though
                                                                                                                                        // updateModeViews may hide it, so it responds again
                                                                                                                                        // once a stored mode of 1 or 2 makes it visible.
                                                                                                                                        settingsBinding14.stateIndicator.setOnClickListener(new DialogActionListener(11));
                                                                                                                                        SettingsBinding settingsBinding15 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding15);
                                                                                                                                        settingsBinding15.navItemSixth.setOnClickListener(new DialogActionListener(12));
                                                                                                                                        AppPreferences prefManager5 = AppGlobals.getPrefManager();
                                                                                                                                        // Only a stored value of exactly 1 shows
                                                                                                                                        // childContainer and embeds the keypad. Any other
                                                                                                                                        // value, including the default 0, leaves the
                                                                                                                                        // container as the layout defines it.
                                                                                                                                        if (prefManager5.sharedPreferences.getInt(prefManager5.queueKey, 0) == 1) {
                                                                                                                                            SettingsBinding settingsBinding16 = this.binding;
                                                                                                                                            Intrinsics.checkNotNull(settingsBinding16);
                                                                                                                                            settingsBinding16.childContainer.setVisibility(0);
                                                                                                                                            // The child FragmentManager restores its fragments
                                                                                                                                            // after recreation. Looking up the container id
                                                                                                                                            // first keeps a second KeypadFragment from being
                                                                                                                                            // added on top of a restored one.
                                                                                                                                            if (getChildFragmentManager().findFragmentById(2131296497) == null) {
                                                                                                                                                androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                                                                                                                                                childFragmentManager.getClass();
                                                                                                                                                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                                                                                                                                                transaction.replace(2131296497, new KeypadFragment(), null);
                                                                                                                                                // commitAllowingStateLoss does not throw if the host
                                                                                                                                                // state was already saved, but this transaction may
                                                                                                                                                // then be missing after a restore.
                                                                                                                                                transaction.commitAllowingStateLoss();
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // Called only after the binding is assigned, since
                                                                                                                                        // updateModeViews reads it for every mode it
                                                                                                                                        // handles.
                                                                                                                                        updateModeViews();
                                                                                                                                        // A new request is created and sent on every view
                                                                                                                                        // creation, so recreating the view sends the news
                                                                                                                                        // request again.
                                                                                                                                        HttpRequest request = HttpRequest.create(ApiUrls.news);
                                                                                                                                        // The callback is set before send(), so the request
                                                                                                                                        // goes out with its handler already attached;
                                                                                                                                        // ResultDispatcher receives this fragment.
                                                                                                                                        request.callback = new ResultDispatcher(16, this);
                                                                                                                                        request.send();
                                                                                                                                        SettingsBinding settingsBinding17 = this.binding;
                                                                                                                                        Intrinsics.checkNotNull(settingsBinding17);
                                                                                                                                        // The returned view is the binding root, the same
                                                                                                                                        // LinearLayout that was cast from the inflated view
                                                                                                                                        // earlier.
                                                                                                                                        LinearLayout root = settingsBinding17.root;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds that view's id, so
        // getResourceName reports which required view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the superclass call drops the references to the destroyed
        // views. Setter calls then fail their non-null check until onCreateView runs again.
        this.binding = null;
    }

    /**
     * Reads modeKey, defaulting to 0, fresh on each call, so calling again after the preference
     * changes refreshes the indicator. Mode 1 shows stateIconOne, hides stateIconTwo and sets one
     * background; mode 2 does the reverse with another background. A value such as 3 returns
     * without touching any view, leaving whatever the layout or an earlier call set.
     */
    public final void updateModeViews() {
        AppGlobals appGlobals = MyApplication.appHolder;
        AppPreferences prefManager = AppGlobals.getPrefManager();
        int i = prefManager.sharedPreferences.getInt(prefManager.modeKey, 0);
        // Mode 0 hides the indicator; modes 1 and 2 show it with their own icon and background
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                SettingsBinding settingsBinding = this.binding;
                Intrinsics.checkNotNull(settingsBinding);
                settingsBinding.stateIndicator.setVisibility(0);
                SettingsBinding settingsBinding2 = this.binding;
                Intrinsics.checkNotNull(settingsBinding2);
                settingsBinding2.stateIconOne.setVisibility(8);
                SettingsBinding settingsBinding3 = this.binding;
                Intrinsics.checkNotNull(settingsBinding3);
                settingsBinding3.stateIconTwo.setVisibility(0);
                SettingsBinding settingsBinding4 = this.binding;
                Intrinsics.checkNotNull(settingsBinding4);
                settingsBinding4.stateIndicator.setBackgroundResource(2131165383);
                return;
            }
            SettingsBinding settingsBinding5 = this.binding;
            Intrinsics.checkNotNull(settingsBinding5);
            settingsBinding5.stateIndicator.setVisibility(0);
            SettingsBinding settingsBinding6 = this.binding;
            Intrinsics.checkNotNull(settingsBinding6);
            settingsBinding6.stateIconOne.setVisibility(0);
            SettingsBinding settingsBinding7 = this.binding;
            Intrinsics.checkNotNull(settingsBinding7);
            settingsBinding7.stateIconTwo.setVisibility(8);
            SettingsBinding settingsBinding8 = this.binding;
            Intrinsics.checkNotNull(settingsBinding8);
            settingsBinding8.stateIndicator.setBackgroundResource(2131165382);
            return;
        }
        SettingsBinding settingsBinding9 = this.binding;
        Intrinsics.checkNotNull(settingsBinding9);
        // Mode 0 only hides the indicator and leaves both icons and its background as the last
        // call set them.
        settingsBinding9.stateIndicator.setVisibility(8);
    }
}
