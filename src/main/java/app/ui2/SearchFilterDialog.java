package app.ui2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.core.AppGlobals;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.view.ViewUtils;
import app.window.WindowUtils;
import dialogs.SearchFilterDialogBinding;
import io.sentry.Sentry;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;

/**
 * Search-filter chooser (layout dialog_service_detail): one row per option, each row reports its
 * option code through ChoiceClickListener and closes the dialog. This is the chooser role of the
 * R8-merged app.core2.TaggedHandler.
 */
public final class SearchFilterDialog {
    /**
     * A single dialog slot is shared by every instance. showDialog overwrites it and
     * dismissDialog clears it.
     */
    public static Dialog dialog;

    public SearchFilterDialogBinding binding;

    public static void dismissDialog() {
        // If an exception is thrown before the slot is cleared, the dialog reference is kept.
        // The exception is only logged.
        try {
            Dialog current = dialog;
            if (current != null && current.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was not showing, so the next showDialog starts from
            // an empty slot.
            dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "SearchFilterDialog class, dismiss method");
        }
    }

    /**
     * Does nothing when there is no current activity or it is finishing. Otherwise it replaces
     * both the shared dialog and this chooser's binding.
     */
    public final void showDialog(int mode, OptionSelectedCallback callback) {
        if (MyApplication.currentActivity == null || MyApplication.currentActivity.isFinishing()) {
            return;
        }
        dialog = new Dialog(MyApplication.currentActivity);
        dialog.getWindow().requestFeature(1);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_service_detail, null, false);
        // missingId always holds the ID about to be checked. If a lookup fails, the exception
        // names the first view that is absent from the layout.
        int missingId = R.id.layout_bike_btn;
        LinearLayout layoutBikeBtn = (LinearLayout) MiscUtils.findViewByIdRecursive(view, R.id.layout_bike_btn);
        if (layoutBikeBtn != null) {
            missingId = R.id.layout_car_btn;
            LinearLayout layoutCarBtn = (LinearLayout) MiscUtils.findViewByIdRecursive(view, R.id.layout_car_btn);
            if (layoutCarBtn != null) {
                missingId = R.id.layout_taxi_btn;
                LinearLayout layoutTaxiBtn = (LinearLayout) MiscUtils.findViewByIdRecursive(view, R.id.layout_taxi_btn);
                if (layoutTaxiBtn != null) {
                    missingId = R.id.layout_taxi_adjust;
                    LinearLayout layoutTaxiAdjust = (LinearLayout) MiscUtils.findViewByIdRecursive(view, R.id.layout_taxi_adjust);
                    if (layoutTaxiAdjust != null) {
                        missingId = R.id.layout_truck_btn;
                        LinearLayout layoutTruckBtn = (LinearLayout) MiscUtils.findViewByIdRecursive(view, R.id.layout_truck_btn);
                        if (layoutTruckBtn != null) {
                            missingId = R.id.layout_van_btn;
                            // The van button must be present, but the binding does not keep it.
                            if (MiscUtils.findViewByIdRecursive(view, R.id.layout_van_btn) != null) {
                                missingId = R.id.layout_van_without_pilot;
                                LinearLayout layoutVanWithoutPilot = (LinearLayout) MiscUtils.findViewByIdRecursive(view, R.id.layout_van_without_pilot);
                                if (layoutVanWithoutPilot != null) {
                                    missingId = R.id.layout_van_with_pilot;
                                    LinearLayout layoutVanWithPilot = (LinearLayout) MiscUtils.findViewByIdRecursive(view, R.id.layout_van_with_pilot);
                                    if (layoutVanWithPilot != null) {
                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                        binding = new SearchFilterDialogBinding(rootLayout, layoutBikeBtn, layoutCarBtn, layoutTaxiBtn,
                                                layoutTaxiAdjust, layoutTruckBtn, layoutVanWithoutPilot, layoutVanWithPilot, rootLayout);
                                        dialog.setContentView(rootLayout);
                                        ViewUtils.applyTypeface(dialog.getWindow().getDecorView(), AppGlobals.getIranSansMediumTypeface());
                                        WindowUtils.setBackgroundColor(0, dialog.getWindow());
                                        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                                        // 53 is Gravity.TOP | Gravity.END.
                                        attributes.gravity = 53;
                                        attributes.dimAmount = 0.9f;
                                        attributes.windowAnimations = R.style.DialogAnimation;
                                        dialog.getWindow().setAttributes(attributes);
                                        attributes.width = -1;
                                        dialog.setCancelable(true);
                                        View rootView = binding.rootView;
                                        if (rootView != null) {
                                            // Any soft keyboard left open over the window is
                                            // hidden before the dialog shows.
                                            Object systemService = rootView.getContext().getSystemService("input_method");
                                            if (systemService instanceof InputMethodManager) {
                                                ((InputMethodManager) systemService).hideSoftInputFromWindow(MyApplication.currentActivity.getWindow().getDecorView().getWindowToken(), 0);
                                            }
                                        }
                                        // Mode 1 shows the taxi adjust row and hides the
                                        // van-without-pilot row. Every other mode does the
                                        // reverse.
                                        if (mode == 1) {
                                            binding.layoutVanWithoutPilot.setVisibility(View.GONE);
                                            binding.layoutTaxiAdjust.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.layoutVanWithoutPilot.setVisibility(View.VISIBLE);
                                            binding.layoutTaxiAdjust.setVisibility(View.GONE);
                                        }
                                        binding.layoutCarBtn.setOnClickListener(new ChoiceClickListener(0, callback));
                                        binding.layoutTaxiBtn.setOnClickListener(new ChoiceClickListener(1, callback));
                                        binding.dialogRoot.setOnClickListener(new DialogActionListener(3));
                                        binding.layoutBikeBtn.setOnClickListener(new ChoiceClickListener(2, callback));
                                        binding.layoutVanWithPilot.setOnClickListener(new ChoiceClickListener(3, callback));
                                        binding.layoutTruckBtn.setOnClickListener(new ChoiceClickListener(4, callback));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
