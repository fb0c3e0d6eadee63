package app.support.util;

/**
 * The loading dialog and error log as ActivationResponseTask calls them (without a message). The
 * work is TextUtils2's: showLoading() shows the spinner alone, hideLoading() closes it, and
 * logError logs the error with where it happened.
 */
public final class LoadingHelper {
    private LoadingHelper() {
    }

    public static void showLoading() {
        TextUtils2.showLoading("");
    }

    public static void hideLoading() {
        TextUtils2.hideLoading();
    }

    public static void logError(Throwable e, String where) {
        TextUtils2.logError(e, where);
    }
}
