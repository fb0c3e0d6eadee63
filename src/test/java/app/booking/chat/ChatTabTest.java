/*
 * Drives the chat tab of a signed-in app under Robolectric against the API server that
 * ApiServerTest provides. Tests act through TestHost, clicking by label or by tint colour and then
 * calling settle to run queued work, and check two places: the texts shown in the chat
 * RecyclerView and the rows of tblchat, read through the app database's open helper. The push
 * tests first start a PushServer and hand its URL to the app through a system property. They then
 * wait until both ends of the socket are connected before pushing, and stopPush tears that server
 * down after each test.
 */
package app.booking.chat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.booking.ChatFragment;
import app.core.AppPreferences;
import com.google.android.material.badge.BadgeDrawable;
import ir.cybevik.operator.R;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stubs.push.PushServer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Chat tab: history from the server into tblchat and the list, sending a message, the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class ChatTabTest extends ApiServerTest {
    /**
     * Set only by startWithPush; tests that never call it leave it null, which is how stopPush
     * knows to skip them.
     */
    private PushServer push;
    /**
     * The push id that the config import stored in preferences; the push server counts connections
     * and delivers pushes by this id.
     */
    private int pushId;

    /** Runs before ApiServerTest's stop of the host and the API server. */
    @After
    public void stopPush() {
        if (push != null) {
            // Clears the URL set in startWithPush before stopping the server, so no later start in
            // this JVM is pointed at a stopped server.
            System.clearProperty("operator.push.url");
            push.stop();
        }
    }

    /**
     * Opening the tab loads the history: the server's single greeting is both shown in the list
     * (checked as a substring of the row texts) and stored as the only row of tblchat.
     */
    @Test
    public void chatTabShowsHistoryFromServer() {
        MainActivity activity = openChatTab(TestHost.startSignedIn(server));
        assertTrue(TestHost.texts(activity.findViewById(R.id.recyclerChat)).contains("\u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0627\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"));
        assertEquals(List.of("\u0633\u0644\u0627\u0645\u060c \u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0627\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f."), storedMessages());
    }

    @Test
    public void sendButtonSendsMessageAndItAppearsInHistory() {
        MainActivity activity = openChatTab(TestHost.startSignedIn(server));
        EditText field = activity.findViewById(R.id.edt_message);
        // The padding spaces check trimming: after the reload, the stored row equals the text
        // without them.
        field.setText("  driver is late  ");
        TestHost.click(activity.getWindow().getDecorView(), "\u0627\u0631\u0633\u0627\u0644");
        TestHost.settle();
        // The field is cleared only after a send goes out; blankMessageIsNotSent relies on the
        // opposite.
        assertEquals("", field.getText().toString());
        assertTrue(TestHost.texts(activity.findViewById(R.id.recyclerChat)).contains("driver is late"));

        // Reloading the history (the launcher image, id mic, that ImagePickClickListener 0 sits on) brings the message back from the server.
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        List<String> stored = storedMessages();
        // Two rows: the server's greeting at index 0 and the sent message after it, in id order.
        assertEquals(2, stored.size());
        assertEquals("driver is late", stored.get(1));
    }

    /**
     * Whitespace-only text is not sent: the field keeps its content, and a reload from the server
     * still yields only the greeting row.
     */
    @Test
    public void blankMessageIsNotSent() {
        MainActivity activity = openChatTab(TestHost.startSignedIn(server));
        EditText field = activity.findViewById(R.id.edt_message);
        field.setText("   ");
        TestHost.click(activity.getWindow().getDecorView(), "\u0627\u0631\u0633\u0627\u0644");
        TestHost.settle();
        assertEquals("   ", field.getText().toString());

        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        assertEquals(1, storedMessages().size());
    }

    /**
     * With an expired token the server refuses the history reload. The flipper then moves to its
     * error page while the row already stored stays in tblchat.
     */
    @Test
    public void refusedHistoryReloadShowsErrorPageAndKeepsRows() {
        MainActivity activity = openChatTab(TestHost.startSignedIn(server));
        AppPreferences prefs = MyApplication.prefManager;
        // commit writes synchronously, so the bad token is in place before the reload click reads
        // it.
        prefs.editor.putString(prefs.loginTokenKey, "expired").commit();
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        assertEquals(2, ((android.widget.ViewFlipper) activity.findViewById(R.id.viewFlipper1)).getDisplayedChild());
        assertEquals(1, storedMessages().size());
    }

    /**
     * The first chat screen runs the intro animation and records true. A second activity, started
     * after the history's reply has come, records false, so intro ends as [true, false].
     */
    @Test
    public void introAnimationStopsOnceTheHistoryHasCome() {
        List<Boolean> intro = new ArrayList<>();
        openChatTab(watchIntro(TestHost.startSignedIn(server), intro));
        // The next start's chat screen, after the history's reply came.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.settle();
        openChatTab(watchIntro(next, intro));
        assertEquals(List.of(true, false), intro);
    }

    /** Notes, as each chat screen's view is made, whether its intro animation (on the launcher image) runs. */
    private static MainActivity watchIntro(MainActivity activity, List<Boolean> intro) {
        // Registered recursively (the true argument), so a ChatFragment nested in a host
        // fragment's child manager still reports its view creation.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                // A non-null animation on the mic view at view creation means the intro was
                // started for that screen.
                if (fragment instanceof ChatFragment) intro.add(view.findViewById(R.id.mic).getAnimation() != null);
            }
        }, true);
        return activity;
    }

    /**
     * Starts the push server, then the app signed in: its config import starts the push service,
     * which connects with the push id that the import stored (pushId). Pushes go only once the
     * client has taken the server's connect: socket.io-client 2.1.0 replays events that arrive
     * before it with the event name as the first argument.
     */
    private MainActivity startWithPush() throws Exception {
        // The URL must be set before startSignedIn, because the push service starts during that
        // sign-in's config import.
        push = PushServer.start(0);
        System.setProperty("operator.push.url", push.url());
        MainActivity activity = TestHost.startSignedIn(server);
        AppPreferences prefs = MyApplication.prefManager;
        // Defaults to 0 when the import stored no id.
        pushId = prefs.preferences.getInt(prefs.pushIdKey, 0);
        // Waits on both sides: the server must count exactly one connection for this id and the
        // client socket must report connected, so that no push arrives before the connect has been
        // taken.
        TestHost.awaitTrue(() -> push.connected(pushId) == 1 && app.socket.SocketClient.current.socket.connected());
        return activity;
    }

    @Test
    public void pushedMessageRaisesChatBadgeAndOpeningChatClearsIt() throws Exception {
        MainActivity activity = startWithPush();
        AppPreferences prefs = MyApplication.prefManager;

        // The payload's outer "message" field holds the inner JSON as an escaped string (pushType
        // 1, message, senderName). The return value 1 means the one connected client was sent the
        // push.
        assertEquals(1, push.push(pushId, "{\"message\":\"{\\\"pushType\\\":1,\\\"message\\\":\\\"salam\\\",\\\"senderName\\\":\\\"support\\\"}\"}"));
        BadgeDrawable badge = activity.binding.bottomNavigation.getOrCreateBadge(R.id.ChatTabHostFragment);
        // Polled, because the push comes in on the socket's own thread, not the main looper.
        TestHost.awaitTrue(() -> badge.getNumber() == 1);
        assertTrue(badge.isVisible());
        // The message is stored and counted unread.
        assertEquals(1, prefs.preferences.getInt(prefs.unreadMessagesKey, 0));
        // The row is looked up by its message text; moveToFirst returning true means at least one
        // match.
        try (android.database.Cursor rows = app.core.AppGlobals.getDatabase().getOpenHelper().getReadableDatabase()
                .query("select senderName from tblchat where message = ?", new Object[]{"salam"})) {
            assertTrue(rows.moveToFirst());
        }

        openChatTab(activity);
        assertFalse(badge.isVisible());
        // The default of -1 tells a missing key apart from a count that was reset to 0.
        assertEquals(0, prefs.preferences.getInt(prefs.unreadMessagesKey, -1));
    }

    /**
     * The keyboard's send action on the field takes the same path as the send button: the field is
     * cleared and the message shows.
     */
    @Test
    public void keyboardSendActionSendsMessage() {
        MainActivity activity = openChatTab(TestHost.startSignedIn(server));
        EditText field = activity.findViewById(R.id.edt_message);
        field.setText("on my way");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestHost.settle();
        assertEquals("", field.getText().toString());
        assertTrue(TestHost.texts(activity.findViewById(R.id.recyclerChat)).contains("on my way"));
    }

    /**
     * The attach control starts an ACTION_GET_CONTENT picker for images. Feeding back a picked
     * content URI sends nothing, since a reload afterwards still yields only the greeting row.
     */
    @Test
    public void attachOpensImagePickerAndThePickedImageIsNotSent() {
        MainActivity activity = openChatTab(TestHost.startSignedIn(server));
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFFFB8C00);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());

        // Delivers the result to the activity as if the picker had returned this URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        TestHost.settle();
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        assertEquals(1, storedMessages().size());
    }

    /**
     * A pushed chat message posts a notification whose content intent, started as a new
     * MainActivity, shows the chat with its history.
     */
    @Test
    public void chatNotificationOpensTheChat() throws Exception {
        MainActivity activity = startWithPush();
        push.push(pushId, "{\"message\":\"{\\\"pushType\\\":1,\\\"message\\\":\\\"salam\\\",\\\"senderName\\\":\\\"support\\\"}\"}");
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.awaitTrue(() -> chatNotification(manager) != null);

        Notification notification = chatNotification(manager);
        // The Intent wrapped by the notification's PendingIntent, used here to start the activity
        // directly.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        TestHost.settle();
        assertTrue(reopened.getSupportFragmentManager().findFragmentByTag("i").isVisible());
        assertTrue(TestHost.texts(reopened.findViewById(R.id.recyclerChat)).contains("\u067e\u06cc\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0627\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"));
    }

    /** The posted notification that shows the pushed message, or null. */
    private static Notification chatNotification(NotificationManager manager) {
        // String.valueOf turns a missing extra into "null", which matches neither literal, so such
        // notifications are skipped without a null check.
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            // Titled with the sender, the message as its text.
            if ("support".equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    && "salam".equals(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)))) return posted;
        }
        // Null until the push has produced its notification; chatNotificationOpensTheChat polls on
        // this.
        return null;
    }

    /**
     * Taps the bottom-navigation item with that label, settles, and returns the same activity so
     * calls can be chained.
     */
    private static MainActivity openChatTab(MainActivity activity) {
        TestHost.click(activity.binding.bottomNavigation, "گفتگو");
        TestHost.settle();
        return activity;
    }

    /**
     * Reads tblchat straight from the database in id order, so index 0 holds the lowest id; the
     * list is empty when the table has no rows.
     */
    private static List<String> storedMessages() {
        List<String> out = new ArrayList<>();
        try (android.database.Cursor rows = app.core.AppGlobals.getDatabase().getOpenHelper().getReadableDatabase()
                .query("select message from tblchat order by id")) {
            while (rows.moveToNext()) out.add(rows.getString(0));
        }
        return out;
    }
}
