/*
 * Click handler for the complaint options dialog: every kind first dismisses that dialog, and kind
 * 0 then builds and shows a passenger report dialog in its place. Building it means inflating the
 * report layout, looking up each required view and collecting them into a PassengerReportBinding.
 * It then configures the window, the initial field states and the listeners before show is called.
 * The PassengerReportDialog holds the shared state: dsn holds the Dialog, context holds the
 * binding, and database holds a ResultDispatcher that targets it. If the current activity is
 * finishing, nothing is shown and the options dialog stays dismissed.
 */
package app.ui2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Objects;

import app.badge.ResultDispatcher;
import app.window.WindowUtils;
import app.core.AppGlobals;
import app.dialog2.ShapeStateHolder;
import app.support.util.MiscUtils;
import app.view.ViewUtils;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ComplaintOptionsDialog dialogPresenter;

    public ShowDialogClickListener(ComplaintOptionsDialog dialogLocationHelper, int kind) {
        this.kind = kind;
        this.dialogPresenter = dialogLocationHelper;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                this.dialogPresenter.dismissDialog();
                PassengerReportDialog reportDialog = new PassengerReportDialog();
                // The dispatcher is created with the report dialog as its target before any view
                // exists.
                reportDialog.database = new ResultDispatcher(9, reportDialog);
                AppGlobals globals = MyApplication.appGlobals;
                // With a finishing current activity this branch is skipped, so the click only
                // dismisses the options dialog.
                if (!AppGlobals.currentActivity().isFinishing()) {
                    // The Dialog is created on the current activity and stored in dsn before
                    // inflation, so the layout is inflated with the dialog's context.
                    Dialog dialog = new Dialog(AppGlobals.currentActivity());
                    reportDialog.dsn = dialog;
                    // Inflated with no parent, so the view is attached only later, through
                    // setContentView.
                    View rootView = LayoutInflater.from(dialog.getContext()).inflate(2131492940, null, false);
                    // missingId always holds the id of the lookup about to be made, so when a
                    // lookup returns null the chain falls through with that id and the exception
                    // below names exactly the missing view; for example, a layout without
                    // et_passenger_phone ends with "Missing required view with ID: " followed by
                    // that id's resource name.
                    int missingId = R.id.btn_submit_Message;
                    Button btn = (Button) MiscUtils.findViewByIdRecursive(rootView, R.id.btn_submit_Message);
                    if (btn != null) {
                        missingId = R.id.et_passenger_name;
                        EditText editText = (EditText) MiscUtils.findViewByIdRecursive(rootView, R.id.et_passenger_name);
                        if (editText != null) {
                            missingId = R.id.et_passenger_phone;
                            EditText etPhone = (EditText) MiscUtils.findViewByIdRecursive(rootView, R.id.et_passenger_phone);
                            if (etPhone != null) {
                                missingId = R.id.et_passenger_summary;
                                EditText editText2 = (EditText) MiscUtils.findViewByIdRecursive(rootView, R.id.et_passenger_summary);
                                if (editText2 != null) {
                                    missingId = R.id.img_report_close;
                                    ImageView imgClose = (ImageView) MiscUtils.findViewByIdRecursive(rootView, R.id.img_report_close);
                                    if (imgClose != null) {
                                        // The inflated root itself must be a LinearLayout, or the
                                        // cast throws ClassCastException before the remaining
                                        // lookups run.
                                        LinearLayout layout = (LinearLayout) rootView;
                                        missingId = R.id.ll_layout;
                                        LinearLayout rootView2 = (LinearLayout) MiscUtils.findViewByIdRecursive(rootView, R.id.ll_layout);
                                        if (rootView2 != null) {
                                            missingId = R.id.lyt_animation;
                                            CustomLottieView animation = (CustomLottieView) MiscUtils.findViewByIdRecursive(rootView, R.id.lyt_animation);
                                            if (animation != null) {
                                                missingId = R.id.passenger;
                                                RadioButton passenger = (RadioButton) MiscUtils.findViewByIdRecursive(rootView, R.id.passenger);
                                                if (passenger != null) {
                                                    missingId = R.id.radioRider;
                                                    RadioButton rider = (RadioButton) MiscUtils.findViewByIdRecursive(rootView, R.id.radioRider);
                                                    if (rider != null) {
                                                        missingId = R.id.report_tv_title;
                                                        TextView tvTitle = (TextView) MiscUtils.findViewByIdRecursive(rootView, R.id.report_tv_title);
                                                        if (tvTitle != null) {
                                                            missingId = R.id.viewFlipper;
                                                            ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(rootView, R.id.viewFlipper);
                                                            if (viewFlipper != null) {
                                                                // Every binding field is filled with a view already
                                                                // checked to be non-null, so later code can use the
                                                                // binding without null checks.
                                                                PassengerReportBinding binding = new PassengerReportBinding();
                                                                binding.root = layout;
                                                                binding.submitButton = btn;
                                                                binding.inputFirst = editText;
                                                                binding.inputSecond = etPhone;
                                                                binding.inputThird = editText2;
                                                                binding.closeImage = imgClose;
                                                                binding.priceLayout = rootView2;
                                                                binding.lottie = animation;
                                                                binding.radioFirst = passenger;
                                                                binding.radioSecond = rider;
                                                                binding.priceText = tvTitle;
                                                                binding.viewFlipper = viewFlipper;
                                                                // Once the binding is stored, the window is set up.
                                                                // Feature 1 (Window.FEATURE_NO_TITLE) is requested
                                                                // before setContentView, because Android rejects
                                                                // requestFeature once content has been added. Each
                                                                // getWindow() result goes through
                                                                // Objects.requireNonNull, so a dialog without a
                                                                // window fails with NullPointerException.
                                                                reportDialog.context = binding;
                                                                ((Window) Objects.requireNonNull(((Dialog) reportDialog.dsn).getWindow())).requestFeature(1);
                                                                ((Window) Objects.requireNonNull(((Dialog) reportDialog.dsn).getWindow())).getAttributes().windowAnimations = R.style.slide;
                                                                ((Dialog) reportDialog.dsn).setContentView((LinearLayout) reportDialog.getBinding().root);
                                                                ViewUtils.applyStyle(((Window) Objects.requireNonNull(((Dialog) reportDialog.dsn).getWindow())).getDecorView());
                                                                WindowUtils.setBackgroundColor(0, ((Window) Objects.requireNonNull(((Dialog) reportDialog.dsn).getWindow())));
                                                                // The attributes are read, changed and written back
                                                                // with setAttributes so the window applies them:
                                                                // gravity 17 is Gravity.CENTER, 0.9 dims the
                                                                // activity strongly behind the dialog, and the width
                                                                // fills the screen.
                                                                WindowManager.LayoutParams attributes = ((Window) Objects.requireNonNull(((Dialog) reportDialog.dsn).getWindow())).getAttributes();
                                                                attributes.gravity = 17;
                                                                attributes.dimAmount = 0.9f;
                                                                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                                attributes.windowAnimations = R.style.slide;
                                                                ((Window) Objects.requireNonNull(((Dialog) reportDialog.dsn).getWindow())).setAttributes(attributes);
                                                                ((Dialog) reportDialog.dsn).setCancelable(true);
                                                                ((EditText) reportDialog.getBinding().inputSecond).setEnabled(false);
                                                                ((EditText) reportDialog.getBinding().inputFirst).setEnabled(false);
                                                                ((EditText) reportDialog.getBinding().inputThird).setEnabled(false);
                                                                ((LinearLayout) reportDialog.getBinding().priceLayout).setVisibility(8);
                                                                // Posted with a 100 ms delay on the main handler, so
                                                                // RadioResetTask runs only after this click handler
                                                                // has returned and show() below has run; by then the
                                                                // inputs are disabled and the price layout is hidden
                                                                // (8 is View.GONE).
                                                                AppGlobals.mainHandler().postDelayed(new RadioResetTask(reportDialog, 0), 100L);
                                                                ((RadioButton) reportDialog.getBinding().radioFirst).setOnCheckedChangeListener(new PassengerRadioListener(0, reportDialog));
                                                                ((RadioButton) reportDialog.getBinding().radioSecond).setOnCheckedChangeListener(new PassengerRadioListener(1, reportDialog));
                                                                ((Button) reportDialog.getBinding().submitButton).setOnClickListener(new PassengerReportClickListener(reportDialog, 0));
                                                                ((ImageView) reportDialog.getBinding().closeImage).setOnClickListener(new PassengerReportClickListener(reportDialog, 1));
                                                                ((Dialog) reportDialog.dsn).show();
                                                                // Returning here keeps the success path away from
                                                                // the exception below, which is reached only when a
                                                                // lookup returned null.
                                                                return;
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
                    // getResourceName turns the id into its full resource name for the message;
                    // for an id with no resource name, Resources throws NotFoundException instead.
                    String resourceName = rootView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached only when the current activity was finishing.
                return;
            }
            default:
                // Any kind other than 0 only dismisses the options dialog.
                this.dialogPresenter.dismissDialog();
                return;
        }
    }
}
