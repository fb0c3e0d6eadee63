/*
 * Shows a cancelable dialog whose RecyclerView lists the result of a PermissionScanner scan of the
 * current activity, and refreshes that list on demand. show() inflates the layout, checks its
 * required views, sets up the window and a MixedListAdapter, then calls refreshPermissions.
 * refreshPermissions scans, stores the result in items, pushes it to the adapter and invokes the
 * onUpdate callback. It may also run before show or after dismissal; without an adapter it only
 * updates items and calls onUpdate.
 */
package app.dialog2;

import app.operator.ui.MixedListAdapter;

import app.dialog2.PermissionPromptBinding;

import app.ui2.NoOpDismissListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;

import checks.PermissionScanner;
import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

import app.badge.DialogHelper;

import app.operator.ui.OperatorClickListener;

import app.core.AppGlobals;

import app.window.WindowUtils;

import app.collections.ListUtils;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.view.ViewUtils;

import app.support.util.MiscUtils;

/**
 * The same Object fields hold different things depending on the constructor. Only the (Context,
 * launchers, helper, Function0) constructor fills them with what refreshPermissions and show cast
 * them to. Calling either method on an instance built from views fails with ClassCastException.
 */
public final class PermissionPrompt {
    public final Object context;
    public final Object permissionLauncher;
    public final Object settingsLauncher;
    public final Object resultHelper;
    public final Object onUpdate;
    public final Object permissionSource;
    /**
     * Replaced with the latest scan on each refreshPermissions.
     */
    public Object items;
    /**
     * Typed as KeyEvent.Callback, which both Dialog and View implement, so the view-holding
     * constructors can store a view here while show stores a Dialog.
     */
    public KeyEvent.Callback dialog;
    public Object binding;
    /**
     * After the Context constructor this stays null until show creates a MixedListAdapter;
     * refreshPermissions tests for null, so it can run first.
     */
    public Object adapter;

    /**
     * Stores the ten views in declaration order with no null checks. dialog, binding, adapter and
     * items, the fields show replaces, receive view4, view5, group2 and group3.
     */
    public PermissionPrompt(ViewGroup group, TextView textView, View view, View view2, View view3, View view4, View view5, ViewGroup group2, View view6, ViewGroup group3) {
        this.context = group;
        this.permissionLauncher = textView;
        this.settingsLauncher = view;
        this.resultHelper = view2;
        this.onUpdate = view3;
        this.dialog = view4;
        this.binding = view5;
        this.adapter = group2;
        this.permissionSource = view6;
        this.items = group3;
    }

    /**
     * Only the two launchers are checked up front. onUpdate is not checked, yet refreshPermissions
     * calls run on it, so a null onUpdate throws there. items holds EmptyList.INSTANCE until the
     * first refresh.
     */
    public PermissionPrompt(Context context, ActivityResultLauncher permissionLauncher, ActivityResultLauncher settingsLauncher, ActivityResultLauncher resultHelper, Function0 onUpdate) {
        Intrinsics.checkNotNullParameter(permissionLauncher, "permissionLauncher");
        Intrinsics.checkNotNullParameter(settingsLauncher, "settingsLauncher");
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.settingsLauncher = settingsLauncher;
        this.resultHelper = resultHelper;
        this.onUpdate = onUpdate;
        this.permissionSource = new PermissionScanner(6);
        this.items = EmptyList.INSTANCE;
    }

    /**
     * Scans, stores, submits and then calls onUpdate in that order, so the callback sees items
     * already replaced; the callback runs even when no adapter exists.
     */
    public final void refreshPermissions() {
        PermissionScanner source = (PermissionScanner) this.permissionSource;
        AppGlobals appGlobals = MyApplication.appHolder;
        // The activity comes from the global AppGlobals, not from this.context, so a prompt built
        // on one context scans whatever activity AppGlobals reports at call time.
        List permissions = source.scan(AppGlobals.getActivity());
        this.items = permissions;
        ListAdapter listDispatcher = (MixedListAdapter) this.adapter;
        if (listDispatcher != null) {
            // null means no commit callback, so nothing waits for the list update to finish.
            listDispatcher.submitList(ListUtils.toList(permissions), null);
        }
        ((Function0) this.onUpdate).invoke();
    }

    public final void show() {
        Context context = (Context) this.context;
        // A finishing Activity makes show return silently with dialog, binding and adapter
        // untouched; a non-Activity context skips this check.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(context);
        // dialog is stored before any view lookup, so a missing required view leaves this.dialog
        // pointing at a dialog that was never shown.
        this.dialog = dialog;
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must precede setContentView, which comes later in this method;
            // calling it afterwards throws.
            window.requestFeature(1);
        }
        View viewInflate = LayoutInflater.from(context).inflate(2131492938, (ViewGroup) null, false);
        // missingId starts as the button's id, and each failed nested check swaps in the id that
        // was absent, so the final throw names the first missing view. For example, if the button
        // and 2131297040 are present but there is no RecyclerView, the throw names 2131297095.
        int missingId = 2131296386;
        Button button = (Button) MiscUtils.findViewByIdRecursive(viewInflate, 2131296386);
        if (button != null) {
            // This TextView and the one checked for 2131297338 must exist, but neither is kept in
            // the binding.
            if ((TextView) MiscUtils.findViewByIdRecursive(viewInflate, 2131297040) != null) {
                RecyclerView recyclerView = (RecyclerView) MiscUtils.findViewByIdRecursive(viewInflate, 2131297095);
                if (recyclerView != null) {
                    if ((TextView) MiscUtils.findViewByIdRecursive(viewInflate, 2131297338) != null) {
                        // The binding keeps only the root, the button and the RecyclerView.
                        this.binding = new PermissionPromptBinding((RelativeLayout) viewInflate, button, recyclerView);
                        Dialog dialog2 = (Dialog) this.dialog;
                        if (dialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        dialog2.setContentView((RelativeLayout) viewInflate);
                        Dialog dialog3 = (Dialog) this.dialog;
                        if (dialog3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        dialog3.setCancelable(true);
                        Dialog dialog4 = (Dialog) this.dialog;
                        if (dialog4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        Window window2 = dialog4.getWindow();
                        if (window2 != null) {
                            WindowUtils.applyBackground(0, window2);
                        }
                        Dialog dialog5 = (Dialog) this.dialog;
                        if (dialog5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        Window window3 = dialog5.getWindow();
                        WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                        Dialog dialog6 = (Dialog) this.dialog;
                        if (dialog6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        Window window4 = dialog6.getWindow();
                        if (window4 != null) {
                            window4.setAttributes(attributes);
                        }
                        if (attributes != null) {
                            attributes.dimAmount = 0.9f;
                        }
                        // If the dialog has no window, attributes is null and checkNotNull throws
                        // NullPointerException here.
                        Intrinsics.checkNotNull(attributes);
                        attributes.width = -1;
                        PermissionPromptBinding binding = (PermissionPromptBinding) this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout root = (RelativeLayout) binding.root;
                        AppGlobals appGlobals = MyApplication.appHolder;
                        // Appearance is read from global app state on each show, so a change
                        // applies on the next showing.
                        ViewUtils.applyAppearance(root, AppGlobals.getAppearance());
                        DialogHelper dialogHelper = new DialogHelper(2, this);
                        // Each show builds a fresh adapter that replaces any from an earlier call;
                        // the DialogHelper receives this prompt.
                        this.adapter = new MixedListAdapter(dialogHelper);
                        PermissionPromptBinding binding2 = (PermissionPromptBinding) this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView list = (RecyclerView) binding2.recyclerView;
                        Dialog dialog7 = (Dialog) this.dialog;
                        if (dialog7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        dialog7.getContext();
                        // The list's LinearLayoutManager uses the dialog's context, not
                        // this.context.
                        list.setLayoutManager(new LinearLayoutManager(dialog7.getContext()));
                        PermissionPromptBinding binding3 = (PermissionPromptBinding) this.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView list2 = (RecyclerView) binding3.recyclerView;
                        MixedListAdapter adapter = (MixedListAdapter) this.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        list2.setAdapter(adapter);
                        // Runs after setAdapter so the first scan lands in the new list; onUpdate
                        // therefore fires during show, before the dialog is visible.
                        refreshPermissions();
                        PermissionPromptBinding binding4 = (PermissionPromptBinding) this.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) binding4.button).setOnClickListener(new OperatorClickListener(15, this));
                        Dialog dialog8 = (Dialog) this.dialog;
                        if (dialog8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        dialog8.setOnDismissListener(new NoOpDismissListener());
                        Dialog dialog9 = (Dialog) this.dialog;
                        if (dialog9 != null) {
                            // This is the one normal exit once the view checks pass; every failed
                            // check ends at the throw below.
                            dialog9.show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                    }
                    missingId = 2131297338;
                } else {
                    missingId = 2131297095;
                }
            } else {
                missingId = 2131297040;
            }
        }
        // getResourceName renders the id as package:type/name; an id unknown to the resources
        // makes it throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    /**
     * Fills all ten shared fields from the arguments in order; permissionSource, items, binding
     * and adapter get the three TextViews and the ViewFlipper.
     */
    public PermissionPrompt(CardView cardView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, CustomLottieView customLottieView, TextView textView, TextView textView2, TextView textView3, ViewFlipper viewFlipper) {
        this.context = cardView;
        this.permissionLauncher = imageView;
        this.settingsLauncher = imageView2;
        this.resultHelper = imageView3;
        this.onUpdate = linearLayout;
        this.dialog = customLottieView;
        this.permissionSource = textView;
        this.items = textView2;
        this.binding = textView3;
        this.adapter = viewFlipper;
    }

    /**
     * The RecyclerView is kept in settingsLauncher, not in adapter or binding; adapter holds the
     * first ViewFlipper and items the second.
     */
    public PermissionPrompt(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, CustomLottieView customLottieView, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, TextView textView, ViewFlipper viewFlipper, ViewFlipper viewFlipper2) {
        this.context = linearLayout;
        this.permissionLauncher = imageView;
        this.settingsLauncher = recyclerView;
        this.resultHelper = customLottieView;
        this.onUpdate = radioButton;
        this.dialog = radioButton2;
        this.binding = radioGroup;
        this.permissionSource = textView;
        this.adapter = viewFlipper;
        this.items = viewFlipper2;
    }

    /**
     * Unlike the other view constructors, this one gives binding and adapter the
     * BottomNavigationView and the RipplePulseLayout. The five trailing RelativeLayouts fill the
     * two launcher fields, resultHelper, onUpdate and dialog.
     */
    public PermissionPrompt(RelativeLayout relativeLayout, BottomNavigationView bottomNavigationView, RipplePulseLayout ripplePulseLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, TextView textView, TextView textView2) {
        this.context = relativeLayout;
        this.binding = bottomNavigationView;
        this.adapter = ripplePulseLayout;
        this.permissionLauncher = relativeLayout2;
        this.settingsLauncher = relativeLayout3;
        this.resultHelper = relativeLayout4;
        this.onUpdate = relativeLayout5;
        this.dialog = relativeLayout6;
        this.permissionSource = textView;
        this.items = textView2;
    }
}
