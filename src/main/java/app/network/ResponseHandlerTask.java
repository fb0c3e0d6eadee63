/*
 * Turns one JSON server reply into dialog feedback or a stored preference, with eight branches in
 * all. Every branch parses the text into a JSONObject and reads keys such as success, message and
 * data. A parse failure or a missing key is printed and sent to Sentry; branches 4, 6 and the
 * default also log it through TextUtils2. Branches 3 to 6 can show a MessageDialog, branches 4 and
 * 6 wrap their work in a loading indicator, and the default branch saves a data array into
 * AppPreferences.
 */
package app.network;

import android.content.SharedPreferences;
import app.badge.MainTask;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.support.util.TextUtils2;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import io.sentry.Sentry;
import ir.cybevik.operator.app.MyApplication;
import org.json.JSONObject;

// Handles the server response held in args[0]; taskId selects the handler.
public final class ResponseHandlerTask implements Runnable {
    /**
     * Values 0 to 6 each have their own case; any other value, negatives included, runs the
     * default branch.
     */
    public final int taskId;
    /**
     * Only args[0] is read; it is turned into text and parsed as a JSON object.
     */
    public final Object[] args;

    public ResponseHandlerTask(int taskId, Object[] args) {
        this.taskId = taskId;
        this.args = args;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                try {
                    // String.valueOf turns a null args[0] into "null", which is not a JSON object,
                    // so JSONObject throws and the catch runs.
                    JSONObject response = new JSONObject(String.valueOf(args[0]));
                    // getBoolean throws JSONException when success is absent or cannot be read as
                    // a boolean, so such a reply always ends in the catch.
                    boolean success = response.getBoolean("success");
                    if (success) {
                        // With success true, a missing or non-object data member throws; with
                        // success false, data is not examined.
                        response.getJSONObject("data");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error is printed and reported, then swallowed, so run returns normally.
                    Sentry.captureException(e);
                }
                break;
            }
            case 1: {
                try {
                    JSONObject response = new JSONObject(String.valueOf(args[0]));
                    boolean success = response.getBoolean("success");
                    // message is read before the success check, so a reply without it fails even
                    // when success is false.
                    response.getString("message");
                    if (success) {
                        JSONObject data = response.getJSONObject("data");
                        // A successful reply must carry data.result as a boolean; otherwise the
                        // catch runs.
                        data.getBoolean("result");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                break;
            }
            case 2: {
                try {
                    JSONObject response = new JSONObject(String.valueOf(args[0]));
                    // Both keys are required whatever their values; no data member is read.
                    response.getBoolean("success");
                    response.getString("message");
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                break;
            }
            case 3: {
                try {
                    // Unlike cases 0 to 2, toString is called directly, so a null args[0] throws
                    // NullPointerException, which the Exception catch also covers.
                    JSONObject response = new JSONObject(args[0].toString());
                    boolean success = response.getBoolean("success");
                    // When success is false, no dialog appears and nothing else happens.
                    if (success) {
                        JSONObject data = response.getJSONObject("data");
                        boolean result = data.getBoolean("result");
                        // result picks the dialog: true shows one fixed text with a success
                        // button, and false shows another fixed text with a failure button. Both
                        // buttons carry the same fixed label and a MainTask built with 2.
                        if (result) {
                            MessageDialog dialog = new MessageDialog();
                            dialog.message = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f";
                            MainTask task = new MainTask(2);
                            dialog.successButton = new DialogButton(task, "\u0641\u0647\u0645\u06cc\u062f\u0645");
                            dialog.show();
                        } else {
                            MessageDialog dialog = new MessageDialog();
                            dialog.message = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0634\u06a9\u0633\u062a \u0645\u0648\u0627\u062c\u0647 \u0634\u062f";
                            MainTask task = new MainTask(2);
                            dialog.failureButton = new DialogButton(task, "\u0641\u0647\u0645\u06cc\u062f\u0645");
                            dialog.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                break;
            }
            case 4: {
                // The loading indicator is shown before parsing so it covers the whole branch;
                // hideLoading runs at the end of the try and again in the catch, so it is cleared
                // on both paths.
                TextUtils2.showLoading("");
                try {
                    JSONObject response = new JSONObject(args[0].toString());
                    boolean success = response.getBoolean("success");
                    // Here the server's own message text is shown, whichever way success goes.
                    String message = response.getString("message");
                    if (success) {
                        MessageDialog dialog = new MessageDialog();
                        dialog.message = message;
                        // Both variants are non-cancelable and get a button with a null task;
                        // success only decides whether it is set as successButton or
                        // failureButton.
                        dialog.cancelable = false;
                        dialog.successButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                        dialog.show();
                    } else {
                        MessageDialog dialog = new MessageDialog();
                        dialog.message = message;
                        dialog.cancelable = false;
                        dialog.failureButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                        dialog.show();
                    }
                    TextUtils2.hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    // The text passed to logException is a fixed tag, which case 6 also uses.
                    TextUtils2.logException(e, "ServiceDetailsFragment class, makeDisposalCallBack onResponse method");
                    TextUtils2.hideLoading();
                }
                break;
            }
            case 5: {
                try {
                    JSONObject response = new JSONObject(args[0].toString());
                    boolean success = response.getBoolean("success");
                    // Works like case 3, except that message is also required, so a reply lacking
                    // it fails before any dialog is built.
                    response.getString("message");
                    if (success) {
                        JSONObject data = response.getJSONObject("data");
                        boolean result = data.getBoolean("result");
                        if (result) {
                            MessageDialog dialog = new MessageDialog();
                            dialog.message = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f";
                            MainTask task = new MainTask(2);
                            dialog.successButton = new DialogButton(task, "\u0641\u0647\u0645\u06cc\u062f\u0645");
                            dialog.show();
                        } else {
                            MessageDialog dialog = new MessageDialog();
                            dialog.message = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0628\u0627 \u0634\u06a9\u0633\u062a \u0645\u0648\u0627\u062c\u0647 \u0634\u062f";
                            MainTask task = new MainTask(2);
                            dialog.failureButton = new DialogButton(task, "\u0641\u0647\u0645\u06cc\u062f\u0645");
                            dialog.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                break;
            }
            case 6: {
                // Same as case 4, including the loading calls, the dialog settings and the log
                // tag.
                TextUtils2.showLoading("");
                try {
                    JSONObject response = new JSONObject(args[0].toString());
                    boolean success = response.getBoolean("success");
                    String message = response.getString("message");
                    if (success) {
                        MessageDialog dialog = new MessageDialog();
                        dialog.message = message;
                        dialog.cancelable = false;
                        dialog.successButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                        dialog.show();
                    } else {
                        MessageDialog dialog = new MessageDialog();
                        dialog.message = message;
                        dialog.cancelable = false;
                        dialog.failureButton = new DialogButton(null, "\u0628\u0627\u0634\u0647");
                        dialog.show();
                    }
                    TextUtils2.hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logException(e, "ServiceDetailsFragment class, makeDisposalCallBack onResponse method");
                    TextUtils2.hideLoading();
                }
                break;
            }
            default: {
                // Stores the received mistake reasons list in the preferences.
                try {
                    JSONObject response = new JSONObject(args[0].toString());
                    boolean success = response.getBoolean("success");
                    // A reply with success false leaves the stored list unchanged.
                    if (success) {
                        // The array is stored as its JSON text, so readers of mistakeReasonsKey
                        // must parse it back into a JSONArray.
                        String reasonsString = response.getJSONArray("data").toString();
                        AppGlobals globals = MyApplication.globals;
                        AppPreferences prefs = AppGlobals.getPreferences();
                        SharedPreferences.Editor editor = prefs.editor;
                        editor.putString(prefs.mistakeReasonsKey, reasonsString);
                        // commit writes synchronously on this thread, so the list is saved before
                        // run returns.
                        editor.commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logException(e, "SupportActivity class, getMistakeReasonsListener method ");
                }
                break;
            }
        }
    }
}
