package ir.cybevik.operator.push;

import ir.cybevik.operator.TestHost;
import android.app.NotificationManager;
import android.content.Context;
import app.core.AppPreferences;
import ir.cybevik.operator.app.MyApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import stubs.push.PushServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat message pushed to the running app is stored, counted as unread and notified. */
@RunWith(RobolectricTestRunner.class)
public class AvaServicePushTest {
    private PushServer server;
    private ServiceController<AvaService> service;

    @Before
    public void startServer() throws Exception {
        server = PushServer.start(0);
        System.setProperty("operator.push.url", server.url());
    }

    @After
    public void stop() {
        if (service != null) service.destroy();
        System.clearProperty("operator.push.url");
        server.stop();
    }

    @Test
    public void pushedChatMessageRaisesUnreadCountAndPostsNotification() throws Exception {
        // The app is running: an activity is in front.
        MyApplication.currentActivity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        AppPreferences prefs = MyApplication.prefManager;
        prefs.editor.putInt(prefs.pushIdKey, 7).commit();
        service = Robolectric.buildService(AvaService.class).create();
        // Pushed only once the client has taken the server's connect: socket.io-client 2.1.0 replays
        // events that arrive before it with the event name as the first argument.
        TestHost.awaitTrue(() -> server.connected(7) == 1 && app.socket.SocketClient.current.socket.connected());

        assertEquals(1, server.push(7, "{\"message\":\"{\\\"pushType\\\":1,\\\"message\\\":\\\"salam\\\",\\\"senderName\\\":\\\"support\\\"}\"}"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.awaitTrue(() -> shadowOf(notifications).size() == 1);
        assertEquals(1, prefs.preferences.getInt(prefs.unreadMessagesKey, 0));
        try (android.database.Cursor rows = app.core.AppGlobals.getDatabase().getOpenHelper().getReadableDatabase()
                .query("select message, senderName from tblchat")) {
            assertTrue(rows.moveToFirst());
            assertEquals("salam", rows.getString(0));
        }
    }
}
