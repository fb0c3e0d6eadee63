package app.auth;

import app.booking.AboutFragment;
import app.core.AppPreferences;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.push.PushServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logout from the About screen: the confirm, the stored session cleared, the push service stopped, back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends ApiServerTest {
    private PushServer push;

    /** Runs before ApiServerTest's stop of the host and the API server. */
    @After
    public void stopPush() {
        System.clearProperty("operator.push.url");
        if (push != null) push.stop();
    }

    @Test
    public void confirmedLogoutClearsSessionAndOpensLogin() throws Exception {
        // The push stand-in, which the push service that the start brings connects to.
        push = PushServer.start(0);
        System.setProperty("operator.push.url", push.url());
        MainActivity activity = TestHost.startSignedIn(server);
        AppPreferences prefs = MyApplication.prefManager;
        int pushId = prefs.preferences.getInt(prefs.pushIdKey, 0);
        TestHost.awaitTrue(() -> push.connected(pushId) == 1);
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        AboutFragment about = (AboutFragment) activity.getSupportFragmentManager().findFragmentByTag("AboutFragment");
        // The config's about text (the stand-in's "aboutUs") and the manifest's version name show.
        String shown = TestHost.texts(about.requireView());
        assertTrue(shown, shown.contains("\u0646\u0627\u0648\u06af\u0627\u0646 \u062a\u0627\u06a9\u0633\u06cc"));
        assertTrue(shown, shown.contains("\u06f1.\u06f0"));
        TestHost.click(about.requireView(), "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();

        assertEquals("", prefs.preferences.getString(prefs.accessTokenKey, ""));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("h") instanceof LoginFragment);
        // No client stays connected to the push server.
        TestHost.awaitTrue(() -> push.connected(pushId) == 0);
    }
}
