/*
 * Applies a server response to a ChatFragment's views and its local message store, and is posted
 * to the main thread by RequestCallback2. body[0] is the response text parsed as JSON. Type 0
 * handles the reply to a sent message and, on success, stores body[1] as a new ChatEntry. Any
 * other type handles the message list, replacing the stored entries with the items in "data" or
 * showing the server message in a dialog when success is false. Parse errors are printed, sent to
 * Sentry and switch a ViewFlipper to a fallback child.
 */
package app.booking;

import android.widget.ImageView;
import android.widget.ViewFlipper;

import app.complaint.ChatEntry;
import app.complaint.ChatDao;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.badge.MainTask;
import app.dialog2.PermissionPrompt;
import dates.DateFormatter;
import kotlin.Lazy;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import io.sentry.Sentry;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseRunnable implements Runnable {
    // 0: result of sending a message, otherwise: result of loading the message list
    public final int type;
    /**
     * Callback arguments. Index 0 is the response body; index 1 is read only on the type 0 path.
     */
    public final Object[] body;
    public final ChatFragment fragment;

    public ApiResponseRunnable(ChatFragment chatFragment, Object[] body, int i) {
        type = i;
        this.fragment = chatFragment;
        this.body = body;
    }

    @Override
    public final void run() {
        Object[] args = this.body;
        ChatFragment chatFragment = this.fragment;
        switch (type) {
            case 0:
                PermissionPrompt permissionPrompt = chatFragment.binding;
                // binding is nullable on the fragment. If the view is gone by the time this runs,
                // the check throws before anything is touched.
                Intrinsics.checkNotNull(permissionPrompt);
                ((CustomLottieView) permissionPrompt.adapter).hideAnimation();
                try {
                    PermissionPrompt permissionPrompt2 = chatFragment.binding;
                    Intrinsics.checkNotNull(permissionPrompt2);
                    ((ViewFlipper) permissionPrompt2.items).setDisplayedChild(0);
                    // String.valueOf turns a null argument into the text "null", which JSONObject
                    // rejects, sending control to the catch.
                    JSONObject json = new JSONObject(String.valueOf(args[0]));
                    // getBoolean throws JSONException if the key is missing, which also lands in
                    // the catch.
                    if (json.getBoolean("success")) {
                        ChatDao complaintViewModel = (ChatDao) chatFragment.viewModelLazy.getValue();
                        long currentTimeMillis = System.currentTimeMillis();
                        AppGlobals appGlobals = MyApplication.appHolder;
                        int userId = AppGlobals.getPrefManager().getUserId();
                        String valueOf = String.valueOf(args[1]);
                        String currentDateInISOFormat = DateFormatter.getCurrentDateInISOFormat();
                        Intrinsics.checkNotNullExpressionValue(currentDateInISOFormat, "getCurrentDateInISOFormat(...)");
                        // The new entry uses the current time in milliseconds as its id and has an
                        // empty sender name, zero senderUserId and zero type, in the same
                        // constructor order used for server items below. When success is false,
                        // nothing is stored.
                        complaintViewModel.insert(new ChatEntry(currentTimeMillis, valueOf, currentDateInISOFormat, "", userId, 0, 0));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    PermissionPrompt permissionPrompt3 = chatFragment.binding;
                    Intrinsics.checkNotNull(permissionPrompt3);
                    ((ViewFlipper) permissionPrompt3.items).setDisplayedChild(0);
                    return;
                }
            default:
                Lazy lazyValue = chatFragment.viewModelLazy;
                PermissionPrompt permissionPrompt4 = chatFragment.binding;
                Intrinsics.checkNotNull(permissionPrompt4);
                ((CustomLottieView) permissionPrompt4.binding).hideAnimation();
                PermissionPrompt permissionPrompt5 = chatFragment.binding;
                Intrinsics.checkNotNull(permissionPrompt5);
                ((ImageView) permissionPrompt5.resultHelper).clearAnimation();
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppPreferences prefManager = AppGlobals.getPrefManager();
                // The survey-pending flag is cleared and committed synchronously before parsing,
                // so it is reset whatever the response holds.
                prefManager.editor.putBoolean(prefManager.surveyPendingKey, false);
                prefManager.editor.commit();
                try {
                    JSONObject json2 = new JSONObject(String.valueOf(args[0]));
                    boolean success = json2.getBoolean("success");
                    // message is read before success is checked, so a response without it throws
                    // even when success is true.
                    String message = json2.getString("message");
                    if (success) {
                        JSONArray data = json2.getJSONArray("data");
                        // An empty array shows child 3 and returns before clear, so the entries
                        // already stored are kept.
                        if (data.length() == 0) {
                            PermissionPrompt permissionPrompt6 = chatFragment.binding;
                            Intrinsics.checkNotNull(permissionPrompt6);
                            ((ViewFlipper) permissionPrompt6.permissionSource).setDisplayedChild(3);
                            return;
                        }
                        ((ChatDao) lazyValue.getValue()).clear();
                        int length = data.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = data.getJSONObject(i);
                            // Each field is read with a typed getter that throws on a missing or
                            // mistyped value.
                            long id = item.getLong("id");
                            int userId = item.getInt("userId");
                            int senderUserId = item.getInt("senderUserId");
                            int messageType = item.getInt("type");
                            String text = item.getString("message");
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                            String saveDate = item.getString("saveDate");
                            Intrinsics.checkNotNullExpressionValue(saveDate, "getString(...)");
                            String senderName = item.getString("senderName");
                            Intrinsics.checkNotNullExpressionValue(senderName, "getString(...)");
                            ChatEntry complaintItem = new ChatEntry(id, text, saveDate, senderName, userId, senderUserId, messageType);
                            ((ChatDao) lazyValue.getValue()).insert(complaintItem);
                        }
                        return;
                    }
                    // success false: the server message is shown in a dialog with one button that
                    // runs MainTask(2).
                    MessageDialog messageDialog2 = new MessageDialog();
                    Intrinsics.checkNotNull(message);
                    messageDialog2.message = message;
                    MainTask mainTask2 = new MainTask(2);
                    messageDialog2.button = new DialogButton(mainTask2, "باشه");

                    messageDialog2.show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Sentry.captureException(e2);
                    PermissionPrompt permissionPrompt7 = chatFragment.binding;
                    Intrinsics.checkNotNull(permissionPrompt7);
                    ((ViewFlipper) permissionPrompt7.permissionSource).setDisplayedChild(2);
                    return;
                }
        }
    }
}
