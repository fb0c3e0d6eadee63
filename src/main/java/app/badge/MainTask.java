/*
 * Runs one of a fixed set of UI and session actions chosen by an integer id, so one Runnable type
 * can be posted to a handler for many purposes. Most branches reach app state through the static
 * holder in MyApplication, which must already hold a live activity, context, preferences and
 * database. The largest branch logs the user out: it unbinds and stops the call and push services,
 * cancels background jobs, wipes preferences and local tables, and then opens the login screen.
 * Other branches refresh text, go back, finish the activity, reconnect the socket, request one
 * runtime permission or report playback position.
 */
package app.badge;

import app.complaints.AddressSync;
import app.complaint.AddressTableDao;
import app.complaint.DeterminationTableDao;
import app.complaints.ReportSender;
import app.complaint.DispatchingTableDao;
import app.support.VoicePlayer;
import app.complaint.DispatchingCalledDriverDao;
import app.complaint.WriteStatement;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import app.auth.LoginFragment;
import app.booking.MessagesFragment;
import app.core.LinphoneServiceHolder;
import app.support.ApiRequests;
import app.support.PlaybackListener;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB;
import ir.cybevik.operator.dataBase.MyDB_Impl;
import ir.cybevik.operator.push.AvaService;
import ir.cybevik.operator.services.LinphoneService;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import net.melsatia.HttpRequest;

import androidx.core.app.ActivityCompat;

import app.socket.SocketClient;
import app.socket.SocketHolder;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.logging.DebugLog;

import java.util.ArrayList;

public final class MainTask implements Runnable {
    /**
     * Selects the branch in run; any id outside 0 to 21 falls to the default branch, which does
     * the same as id 21.
     */
    public final int taskId;

    public MainTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                int ignoredTab = MainActivity.NO_TAB;
                return;
            case 1:
                int unusedTab = MainActivity.NO_TAB;
                // Builds a request for the current activity and a new MessagesFragment and
                // executes it at once.
                ApiRequests.of(MyApplication.appHolder.getActivity(), new MessagesFragment()).execute();
                return;
            case 2:
                return;
            case 3:
                // Log out: stop services, cancel pending work, clear preferences and local tables
                try {
                    // Unbinding sits in its own try so that a failure here cannot stop the rest of
                    // the logout; clearing the bound flag keeps a later logout from unbinding the
                    // same connection again.
                    LinphoneServiceHolder linphoneHolder = LinphoneServiceHolder.Companion.getInstance();
                    if (linphoneHolder.bound) {
                        MyApplication.appHolder.getActivity().unbindService(linphoneHolder.connection);
                        linphoneHolder.bound = false;
                    }
                } catch (Exception e) {
                }
                // Both services are stopped even when the unbind step above failed or was skipped.
                MiscUtils.stopServiceSafely(MyApplication.appHolder.getContext(), LinphoneService.class);
                MiscUtils.stopServiceSafely(MyApplication.appHolder.getContext(), AvaService.class);
                ReportSender reportSenderService = MyApplication.primaryReportSender;
                if (reportSenderService != null) {
                    // Each holder keeps its running coroutine Job in a field; null holders and
                    // null jobs are skipped, the job is cancelled with no cause, and the field is
                    // cleared so the holder no longer refers to it.
                    Job cancellable = (JobSupport) reportSenderService.database;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    reportSenderService.database = null;
                }
                AddressSync addressHolder = MyApplication.tertiaryAddressHolder;
                if (addressHolder != null) {
                    Job cancellable2 = (JobSupport) addressHolder.cancellable;
                    if (cancellable2 != null) {
                        cancellable2.cancel(null);
                    }
                    addressHolder.cancellable = null;
                }
                ReportSender reportSenderService2 = MyApplication.secondaryReportSender;
                if (reportSenderService2 != null) {
                    Job cancellable3 = (JobSupport) reportSenderService2.database;
                    if (cancellable3 != null) {
                        cancellable3.cancel(null);
                    }
                    reportSenderService2.database = null;
                }
                // apply writes the cleared preferences asynchronously, so the logout does not wait
                // for disk.
                MyApplication.appHolder.getPrefManager().preferences.edit().clear().apply();
                MyDB database = MyApplication.appHolder.getDatabase();
                database.getChatDao().clearAll();
                AddressTableDao cityDao = database.getCityDao();
                // Four tables are cleared by running each DAO's prepared shared statement by hand:
                // assert that no suspending transaction is open, acquire the statement, run the
                // delete inside a transaction, and release the statement in the outer finally even
                // if the update throws.
                RoomDatabase myDB = (MyDB_Impl) cityDao.binding;
                myDB.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = (WriteStatement) cityDao.dialog;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                try {
                    myDB.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        myDB.setTransactionSuccessful();
                    } finally {
                        // endTransaction rolls back unless setTransactionSuccessful ran, so a
                        // delete that throws leaves this table unchanged.
                        myDB.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(statement);
                }
                DeterminationTableDao filterDao = database.getFilterDao();
                // Same pattern for the filter table, using that DAO's own database reference and
                // statement.
                RoomDatabase myDB2 = (MyDB_Impl) filterDao.primary;
                myDB2.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement2 = (WriteStatement) filterDao.secondary;
                SupportSQLiteStatement statement2 = sharedSQLiteStatement2.acquire();
                try {
                    myDB2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        myDB2.setTransactionSuccessful();
                    } finally {
                        myDB2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(statement2);
                }
                DispatchingTableDao costDao = database.getCostDao();
                // Same pattern for the cost table.
                RoomDatabase myDB3 = (MyDB_Impl) costDao.handle;
                myDB3.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement3 = (WriteStatement) costDao.dispatchDao;
                SupportSQLiteStatement statement3 = sharedSQLiteStatement3.acquire();
                try {
                    myDB3.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        myDB3.setTransactionSuccessful();
                    } finally {
                        myDB3.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement3.release(statement3);
                }
                DispatchingCalledDriverDao checkOutDao = database.getCheckOutDao();
                // Same pattern for the check-out table.
                RoomDatabase myDB4 = (MyDB_Impl) checkOutDao.first;
                myDB4.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement4 = (WriteStatement) checkOutDao.fourth;
                SupportSQLiteStatement statement4 = sharedSQLiteStatement4.acquire();
                try {
                    myDB4.beginTransaction();
                    try {
                        statement4.executeUpdateDelete();
                        myDB4.setTransactionSuccessful();
                    } finally {
                        myDB4.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement4.release(statement4);
                }
                // The remaining tables expose clear methods directly.
                database.getTripDao().clearAll();
                database.getFailureReasonDao().clearAll();
                database.getWeightDao().clearTable();
                database.getServiceTypeDao().clearAll();
                // The login screen opens only while the activity is not finishing. The request is
                // built first, then the shared current request is taken, its enabled flag is set
                // to false, and it is executed.
                if (!MyApplication.appHolder.getActivity().isFinishing()) {
                    ApiRequests.of(MyApplication.appHolder.getActivity(), new LoginFragment());
                    ApiRequests apiRequests = ApiRequests.current;
                    apiRequests.enabled = false;
                    apiRequests.execute();
                    return;
                }
                return;
            case 4:
                return;
            case 5:
                // Ids 5, 7, 8 and 11 all do this same refresh.
                TextUtils2.refresh();
                return;
            case 6:
                // Posts the logout task to the app handler instead of running it inline, so it
                // runs later on that handler's thread.
                MyApplication.appHolder.getHandler().post(new MainTask(3));
                return;
            case 7:
                TextUtils2.refresh();
                return;
            case 8:
                TextUtils2.refresh();
                return;
            case 9:
                MyApplication.appHolder.getActivity().onBackPressed();
                return;
            case 10:
                MyApplication.appHolder.getActivity().onBackPressed();
                return;
            case 11:
                TextUtils2.refresh();
                return;
            case 12:
                TextUtils2.reset();
                return;
            case 13:
                // Shows a dialog with a fixed message and a single positive button whose first
                // argument is null.
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.message = "اطلاعات صحیح نمیباشد";
                messageDialog.positiveButton = new DialogButton(null, "باشه");
                messageDialog.show();
                return;
            case 14:
                HttpRequest httpRequest = HttpRequest.instance;
                return;
            case 15:
                SocketHolder socketHolder = SocketHolder.instance;
                // Reconnects only while the socket holder is not stopped. A fresh client is
                // created from the holder's context and stored as current with that context, and
                // then it is connected.
                if (!socketHolder.stopped) {
                    Context socketContext = (Context) socketHolder.context;
                    (SocketClient.current = SocketClient.create(socketContext)).context = socketContext;
                    SocketClient.connect();
                    return;
                }
                return;
            case 16:
                // Creates a client from the current client's context; current must already be set,
                // for example by id 15, or reading its context throws a NullPointerException.
                SocketClient.create(SocketClient.current.context);
                DebugLog.log("socket restarted");
                return;
            case 17: {
                // Checks one permission and requests it only if it is not held;
                // checkSelfPermission returns 0, PERMISSION_GRANTED, when it is held. Request code
                // 201 comes back in the activity's permission result callback.
                String[] permissions = {"android.permission.RECORD_AUDIO"};
                Context context = MyApplication.appHolder.getContext();
                Activity activity = MyApplication.appHolder.getActivity();
                ArrayList<String> missing = new ArrayList<>();
                String permission = permissions[0];
                if (ActivityCompat.checkSelfPermission(context, permission) != 0) {
                    missing.add(permission);
                }
                if (!missing.isEmpty()) {
                    ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 201);
                }
                return;
            }
            case 18: {
                // Same check for phone state, with request code 204 so that the result callback
                // can tell the two requests apart.
                String[] permissions = {"android.permission.READ_PHONE_STATE"};
                Context context = MyApplication.appHolder.getContext();
                Activity activity = MyApplication.appHolder.getActivity();
                ArrayList<String> missing = new ArrayList<>();
                String permission = permissions[0];
                if (ActivityCompat.checkSelfPermission(context, permission) != 0) {
                    missing.add(permission);
                }
                if (!missing.isEmpty()) {
                    ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 204);
                }
                return;
            }
            case 19:
                VoicePlayer voicePlayer = VoicePlayer.voiceInstance;
                // Reports only when a player exists; the listener receives the player's current
                // position in milliseconds.
                MediaPlayer mediaPlayer = voicePlayer.player;
                if (mediaPlayer != null) {
                    voicePlayer.listener.onVolumeChange(mediaPlayer.getCurrentPosition());
                    return;
                }
                return;
            case 20:
                MyApplication.appHolder.getActivity().finish();
                return;
            case 21:
                // A lighter exit than id 3: it stops both services and clears preferences but
                // leaves local tables and background jobs untouched, then finishes the activity.
                MiscUtils.stopServiceSafely(MyApplication.appHolder.getContext(), LinphoneService.class);
                MiscUtils.stopServiceSafely(MyApplication.appHolder.getContext(), AvaService.class);
                MyApplication.appHolder.getPrefManager().preferences.edit().clear().apply();
                MyApplication.appHolder.getActivity().finish();
                return;
            default:
                // Any unlisted id repeats the id 21 exit.
                MiscUtils.stopServiceSafely(MyApplication.appHolder.getContext(), LinphoneService.class);
                MiscUtils.stopServiceSafely(MyApplication.appHolder.getContext(), AvaService.class);
                MyApplication.appHolder.getPrefManager().preferences.edit().clear().apply();
                MyApplication.appHolder.getActivity().finish();
                return;
        }
    }
}
