package app.auth;

import android.widget.CheckBox;
import android.widget.EditText;
import app.core.AppPreferences;
import app.badge.MainTask;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login with username and password through the login screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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

    /** Logs out as the app does (MainTask 3): the login screen replaces the tabs. */
    private static LoginFragment openLogin(MainActivity activity) {
        new MainTask(3).run();
        TestHost.settle();
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("h");
    }

    @Test
    public void loginStoresConfigAndReturnsHome() {
        MainActivity activity = TestHost.startSignedIn(server);
        LoginFragment login = openLogin(activity);
        ((EditText) login.binding.usernameInput).setText(FleetApiServer.DEFAULT_USERNAME);
        ((EditText) login.binding.passwordInput).setText(FleetApiServer.DEFAULT_PASSWORD);
        ((CheckBox) login.binding.termsCheckBox).setChecked(true);
        login.binding.loginButton.performClick();
        TestHost.settle();
        TestHost.settle();

        AppPreferences prefs = MyApplication.prefManager;
        assertEquals(FleetApiServer.DEFAULT_USERNAME, prefs.preferences.getString(prefs.mobileKey, ""));
        assertTrue(prefs.preferences.getString(prefs.accessTokenKey, "").startsWith("a-"));
        assertEquals("\u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0646\u0645\u0648\u0646\u0647", prefs.preferences.getString(prefs.userNameKey, ""));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("h"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        MainActivity activity = TestHost.startSignedIn(server);
        LoginFragment login = openLogin(activity);
        ((EditText) login.binding.usernameInput).setText(FleetApiServer.DEFAULT_USERNAME);
        ((EditText) login.binding.passwordInput).setText("wrong");
        ((CheckBox) login.binding.termsCheckBox).setChecked(true);
        login.binding.loginButton.performClick();
        TestHost.settle();

        String shown = TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647"));
        AppPreferences prefs = MyApplication.prefManager;
        assertEquals("", prefs.preferences.getString(prefs.accessTokenKey, ""));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("h") instanceof LoginFragment);
    }
}
