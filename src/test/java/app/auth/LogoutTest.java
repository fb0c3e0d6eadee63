package app.auth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.booking.AboutFragment;
import app.core.AppPreferences;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Logout from the About screen: the confirm, the stored session cleared, back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private FleetApiServer server;

    @Before
    public void startServer() throws Exception {
        server = FleetApiServer.start(0);
        System.setProperty("operator.api.url", server.url());
    }

    @After
    public void stopServer() {
        TestHost.stop();
        System.clearProperty("operator.api.url");
        server.stop();
    }

    @Test
    public void confirmedLogoutClearsSessionAndOpensLogin() {
        MainActivity activity = TestHost.startSignedIn(server);
        activity.getHomeFragment().binding.navItemThird.performClick();
        TestHost.settle();
        AboutFragment about = (AboutFragment) activity.getSupportFragmentManager().findFragmentByTag("AboutFragment");
        about.binding.rightPanel.performClick();
        TestHost.settle();
        View confirm = TestHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        assertNotNull(confirm);
        confirm.performClick();
        TestHost.settle();

        AppPreferences prefs = MyApplication.prefManager;
        assertEquals("", prefs.preferences.getString(prefs.accessTokenKey, ""));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("h") instanceof LoginFragment);
    }
}
