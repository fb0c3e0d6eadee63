package app.support.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.AppGlobals;

/**
 * Static text helpers (Persian digits for display, ASCII digits for input, thousands grouping,
 * phone numbers), the app-wide loading dialog and the error log. Callers use several names for
 * each helper; every name of one helper does the same thing.
 */
public final class TextUtils2 {
    private static final String TAG = "TextUtils2";

    /** The one loading dialog on screen, or null. badge/ClickHandler also creates it. */
    public static Dialog loadingDialog;

    private TextUtils2() {
    }

    // ---- Persian digits for display ----

    /** "12,500" becomes "۱۲,۵۰۰"; other characters are kept. Null gives "". */
    public static String toPersianDigits(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.append((char) ('\u06F0' + (c - '0')));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String localizeDigits(String value) {
        return toPersianDigits(value);
    }

    public static String toLocalDigits(String value) {
        return toPersianDigits(value);
    }

    public static String formatDigits(String value) {
        return toPersianDigits(value);
    }

    public static String formatText(String value) {
        return toPersianDigits(value);
    }

    public static String format(String value) {
        return toPersianDigits(value);
    }

    public static String normalizeText(String value) {
        return toPersianDigits(value);
    }

    public static String toDisplayText(String value) {
        return toPersianDigits(value);
    }

    public static String prepareText(String value) {
        return toPersianDigits(value);
    }

    public static String normalize(String value) {
        return toPersianDigits(value);
    }

    // ---- ASCII digits (typed or stored text to a plain number) ----

    /** Persian ("۱۲") and Arabic-Indic ("١٢") digits become "12"; other characters are kept. */
    public static String toEnglishDigits(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                builder.append((char) ('0' + (c - '\u06F0')));
            } else if (c >= '\u0660' && c <= '\u0669') {
                builder.append((char) ('0' + (c - '\u0660')));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String normalizeDigits(String value) {
        return toEnglishDigits(value);
    }

    public static String parse(String value) {
        return toEnglishDigits(value);
    }

    public static String parseNumber(String value) {
        return toEnglishDigits(value);
    }

    public static String escape(String value) {
        return toEnglishDigits(value);
    }

    // ---- Thousands grouping ----

    /**
     * "1250000" becomes "1,250,000" ("-1500.5" becomes "-1,500.5"). Existing separators and
     * Persian digits are accepted. Text that is not a number is returned unchanged.
     */
    public static String formatNumber(String value) {
        if (value == null) {
            return "";
        }
        String plain = toEnglishDigits(value).replace(",", "").replace("\u066C", "").trim();
        if (!plain.matches("-?\\d+(\\.\\d+)?")) {
            return value;
        }
        boolean negative = plain.startsWith("-");
        if (negative) {
            plain = plain.substring(1);
        }
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        String fraction = dot < 0 ? "" : plain.substring(dot);
        StringBuilder builder = new StringBuilder();
        if (negative) {
            builder.append('-');
        }
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0) {
                builder.append(',');
            }
            builder.append(whole.charAt(i));
        }
        return builder.append(fraction).toString();
    }

    public static String formatPrice(String value) {
        return formatNumber(value);
    }

    public static String formatAmount(String value) {
        return formatNumber(value);
    }

    // ---- Phone numbers ----

    private static String stripCountryCode(String number) {
        if (number.startsWith("+98")) {
            return "0" + number.substring(3);
        }
        if (number.startsWith("0098")) {
            return "0" + number.substring(4);
        }
        if (number.startsWith("98") && number.length() == 12) {
            return "0" + number.substring(2);
        }
        return null;
    }

    /** True when the number carries Iran's country code: "+98...", "0098..." or "98" + 10 digits. */
    public static boolean hasAreaCode(String number) {
        if (number == null) {
            return false;
        }
        return stripCountryCode(toEnglishDigits(number).trim()) != null;
    }

    /** Replaces the country code with a leading 0: "+989121234567" becomes "09121234567". */
    public static String parseAreaCode(String number) {
        if (number == null) {
            return "";
        }
        String local = stripCountryCode(toEnglishDigits(number).trim());
        return local != null ? local : number;
    }

    /** The caller's number as shown on the incoming-call screen. */
    public static String formatPhoneNumber(String number) {
        return parseAreaCode(number);
    }

    /** An Iranian mobile number, with or without the leading 0 or country code: "09121234567". */
    public static boolean isValidMobile(String number) {
        if (number == null) {
            return false;
        }
        return toEnglishDigits(number).trim().matches("(\\+98|0098|98|0)?9\\d{9}");
    }

    /** "9121234567" becomes "09121234567"; a number already starting with 0 is kept. */
    public static String addZeroFirst(String number) {
        if (number == null) {
            return "";
        }
        if (number.startsWith("0")) {
            return number;
        }
        return "0" + number;
    }

    // ---- Other helpers ----

    /** The player position for a slider whose top is the duration: position kept in 0..total. */
    public static float progressRatio(float position, float total) {
        if (position > total) {
            position = total;
        }
        return position < 0.0f ? 0.0f : position;
    }

    /**
     * The last path segment of a URL without query and extension: ".../files/app-v2.apk?x=1" gives
     * "app-v2". A URL without one gives the hex hash of the URL.
     */
    public static String fileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        if (name.isEmpty()) {
            name = Integer.toHexString(url.hashCode());
        }
        return name;
    }

    /** True for a string with a non-blank character. */
    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
    }

    // ---- Loading dialog ----

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Shows the loading dialog on the current activity with the message (an empty message shows
     * only the spinner). It cannot be cancelled by the user; the hide methods close it. While one
     * is shown, only its message changes.
     */
    public static void showLoading(String message) {
        runOnMain(() -> {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    TextView messageView = loadingDialog.findViewById(android.R.id.message);
                    if (messageView != null) {
                        setLoadingMessage(messageView, message);
                    }
                    return;
                }
                Activity activity = AppGlobals.getActivity();
                if (activity.isFinishing()) {
                    return;
                }
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LinearLayout root = new LinearLayout(activity);
                root.setOrientation(LinearLayout.HORIZONTAL);
                root.setGravity(Gravity.CENTER_VERTICAL);
                root.setBackgroundColor(Color.WHITE);
                int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
                root.setPadding(padding, padding, padding, padding);
                root.addView(new ProgressBar(activity));
                TextView messageView = new TextView(activity);
                messageView.setId(android.R.id.message);
                messageView.setTextColor(Color.DKGRAY);
                messageView.setPadding(padding, 0, padding, 0);
                setLoadingMessage(messageView, message);
                root.addView(messageView);
                dialog.setContentView(root);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.dimAmount = 0.9f;
                    window.setAttributes(params);
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                dialog.setCancelable(false);
                loadingDialog = dialog;
                dialog.show();
            } catch (Exception e) {
                logError(e, "TextUtils2 class, showLoading method");
            }
        });
    }

    private static void setLoadingMessage(TextView messageView, String message) {
        boolean empty = message == null || message.length() == 0;
        messageView.setText(empty ? "" : message);
        messageView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public static void showProgress(String message) {
        showLoading(message);
    }

    public static void showMessage(String message) {
        showLoading(message);
    }

    public static void log(String message) {
        showLoading(message);
    }

    public static void trimText(String message) {
        showLoading(message);
    }

    public static void logMessage(String message) {
        showLoading(message);
    }

    public static void updateStatus(String message) {
        showLoading(message);
    }

    /** Closes the loading dialog, if any. */
    public static void hideLoading() {
        runOnMain(() -> {
            Dialog dialog = loadingDialog;
            loadingDialog = null;
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    // Its activity's window is already gone
                }
            }
        });
    }

    public static void hideProgress() {
        hideLoading();
    }

    public static void dismissProgress() {
        hideLoading();
    }

    public static void dismissLoading() {
        hideLoading();
    }

    public static void finishLoading() {
        hideLoading();
    }

    public static void refresh() {
        hideLoading();
    }

    public static void reset() {
        hideLoading();
    }

    public static void performAction() {
        hideLoading();
    }

    public static void prepare() {
        hideLoading();
    }

    // ---- Error log ----

    /** Logs the error with where it happened, e.g. "CallDialog class, dismiss method". */
    public static void logError(Throwable e, String where) {
        Log.e(TAG, where, e);
    }

    public static void logException(Throwable e, String where) {
        logError(e, where);
    }

    public static void reportError(Throwable e, String where) {
        logError(e, where);
    }

    public static void reportException(Throwable e, String where) {
        logError(e, where);
    }

    public static void report(Throwable e, String where) {
        logError(e, where);
    }

    public static void showCrashMessage(Throwable e, String where) {
        logError(e, where);
    }
}
