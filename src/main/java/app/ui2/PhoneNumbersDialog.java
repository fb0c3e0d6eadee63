/*
 * Builds and shows a centred dialog that lists one or two phone numbers with localized digits, and
 * sets CopyTextClickListener modes 0, 1 and 2 on its two number rows and its icon. showDialog must
 * run first, because it creates the dialog and the content binding that getDialog and
 * getContentBinding hand out; both getters throw until then. Each call to showDialog replaces the
 * previous dialog and binding. dismiss3 closes the current dialog and only logs a failure.
 */
package app.ui2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppGlobals;
import app.dialog2.DetailBinding;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.view.ViewUtils;
import app.window.WindowUtils;
import io.sentry.Sentry;
import kotlin.UninitializedPropertyAccessException;

/**
 * Dialog that shows one or two phone numbers (layout dialog_tagged). Tapping a number row closes
 * the dialog and hands that number to CopyTextClickListener; the icon only closes it. This is the
 * number-dialog role (kind 0) of the R8-merged app.ui2.TaggedHolder.
 */
public final class PhoneNumbersDialog {
    /**
     * firstNumber must not be null, because showDialog calls equals, trim and isEmpty on it
     * directly.
     */
    public final String firstNumber;
    public final String secondNumber;
    /**
     * Both fields stay null until showDialog fills them; other code reads them through the
     * getters, which throw instead of returning null.
     */
    public Dialog dialog;
    public DetailBinding contentBinding;

    public PhoneNumbersDialog(String firstNumber, String secondNumber) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Throws with the lateinit message when the dialog has not been built yet.
     */
    public final Dialog getDialog() {
        if (dialog == null) {
            throw new UninitializedPropertyAccessException("lateinit property dialog has not been initialized");
        }
        return dialog;
    }

    public final DetailBinding getContentBinding() {
        if (contentBinding == null) {
            throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
        }
        return contentBinding;
    }

    /**
     * Goes through getDialog, which throws when no dialog exists; that error is caught and logged.
     */
    public final void dismiss3() {
        try {
            getDialog().dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
            Sentry.captureException(exception);
            // The error is reported three ways: a stack trace, Sentry, and the app log under a tag
            // built from the class's simple name.
            TextUtils2.logException(exception, PhoneNumbersDialog.class.getSimpleName() + " class, dismiss method");
        }
    }

    /**
     * Equal numbers show once. A usable first number, meaning not "0", "null" or empty, shows
     * alone or with a usable second number. Otherwise the second number shows alone, even if
     * unusable.
     */
    public final void showDialog() {
        String secondaryText = secondNumber;
        String primaryText = firstNumber;
        // A new Dialog is made on every call, with the current activity as its context.
        dialog = new Dialog(AppGlobals.getActivity());
        // A window feature must be requested before setContentView, or the platform throws.
        Window featureWindow = getDialog().getWindow();
        if (featureWindow != null) {
            featureWindow.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Inflating with a null parent means the root's own layout parameters are not applied, so
        // the width is set on the window attributes below.
        View view = LayoutInflater.from(getDialog().getContext()).inflate(2131492935, null, false);
        // Tracks the id being looked up, so the exception names the first missing child view.
        int missingId = 2131296647;
        // Each lookup runs only if the one before it succeeded, so a missing view skips straight
        // to the throw at the end.
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(view, 2131296647);
        if (imageView != null) {
            missingId = 2131296825;
            LinearLayout firstRow = (LinearLayout) MiscUtils.findViewByIdRecursive(view, 2131296825);
            if (firstRow != null) {
                missingId = 2131296826;
                LinearLayout secondRow = (LinearLayout) MiscUtils.findViewByIdRecursive(view, 2131296826);
                if (secondRow != null) {
                    missingId = 2131297375;
                    TextView titleView = (TextView) MiscUtils.findViewByIdRecursive(view, 2131297375);
                    if (titleView != null) {
                        missingId = 2131297376;
                        TextView subtitleView = (TextView) MiscUtils.findViewByIdRecursive(view, 2131297376);
                        if (subtitleView != null) {
                            // This cast assumes the inflated root is a LinearLayout.
                            LinearLayout rootLayout = (LinearLayout) view;
                            contentBinding = new DetailBinding(rootLayout, imageView, firstRow, secondRow, titleView, subtitleView);
                            getDialog().setContentView(getContentBinding().rootView);
                            ViewUtils.applyTypeface(getContentBinding().rootView, AppGlobals.getIranSansMediumTypeface());
                            Window window = getDialog().getWindow();
                            if (window != null) {
                                WindowUtils.setBackgroundColor(0, window);
                            }

                            // params stays null when the dialog has no window, and setAttributes
                            // below is then skipped.
                            WindowManager.LayoutParams params = null;
                            Window attributesWindow = getDialog().getWindow();
                            if (attributesWindow != null) {
                                params = attributesWindow.getAttributes();
                            }
                            if (params != null) {
                                // 17 is Gravity.CENTER, centring the dialog in both directions.
                                params.gravity = 17;
                                // The backdrop is dimmed to 90 percent, and MATCH_PARENT makes the
                                // dialog span the full width.
                                params.dimAmount = 0.9f;
                                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                                params.windowAnimations = 2131951921;
                            }
                            if (getDialog().getWindow() != null) {
                                getDialog().getWindow().setAttributes(params);
                            }

                            // Neither the back key nor a tap outside closes the dialog; it closes
                            // only from code.
                            getDialog().setCancelable(false);

                            // Equality is checked before usability. For example, "0912" and "0912"
                            // show one title with the right panel hidden, and "0" and "0" also
                            // show "0" once.
                            if (primaryText.equals(secondaryText)) {
                                getContentBinding().titleText.setText(TextUtils2.localizeDigits(primaryText));
                                getContentBinding().rightPanel.setVisibility(View.GONE);
                            } else if (!primaryText.trim().equals("0") && !primaryText.equals("null") && !primaryText.isEmpty()) {
                                if (!secondaryText.trim().equals("0") && !secondaryText.equals("null") && !secondaryText.isEmpty()) {
                                    getContentBinding().titleText.setText(TextUtils2.localizeDigits(primaryText));
                                    getContentBinding().subtitleText.setText(TextUtils2.localizeDigits(secondaryText));
                                } else {
                                    getContentBinding().titleText.setText(TextUtils2.localizeDigits(primaryText));
                                    getContentBinding().rightPanel.setVisibility(View.GONE);
                                }
                            } else {
                                // Example: first "null" and second "0912" land here and show
                                // "0912" alone. First "0" and second "" show an empty title.
                                getContentBinding().titleText.setText(TextUtils2.localizeDigits(secondaryText));
                                getContentBinding().rightPanel.setVisibility(View.GONE);
                            }

                            // The right row gets its listener even when it is hidden, so it still
                            // works if its visibility changes later.
                            getContentBinding().leftPanel.setOnClickListener(new CopyTextClickListener(this, 0));
                            getContentBinding().rightPanel.setOnClickListener(new CopyTextClickListener(this, 1));
                            getContentBinding().iconImage.setOnClickListener(new CopyTextClickListener(this, 2));

                            getDialog().show();
                            return;
                        }
                    }
                }
            }
        }
        // missingId holds the first ID whose lookup returned null, so the message names the view
        // that is absent from the layout.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
