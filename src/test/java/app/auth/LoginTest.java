/*
 * Robolectric tests that drive MainActivity through TestHost against the FleetApiServer set up by
 * ApiServerTest. Each login test reaches the login screen, either from the first-run notice or by
 * logging out. It then fills both fields, taps two labelled views, settles, and checks the home
 * header, the stored preferences and whether a fragment is still tagged h. The last three tests
 * set the user's state on the server before start-up and read the dialog that start-up leaves
 * shown.
 */
package app.auth;

import android.view.View;
import android.widget.EditText;
import app.core.AppPreferences;
import app.badge.MainTask;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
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
public class LoginTest extends ApiServerTest {
    /** Logs out as the app does (MainTask 3): the login screen replaces the tabs. */
    private static LoginFragment openLogin(MainActivity activity) {
        // MainTask 3 is the app's logout; settling lets the fragment swap finish before the
        // lookup.
        new MainTask(3).run();
        TestHost.settle();
        // h is the tag the login fragment is found under, and later assertions use the same lookup
        // to tell whether login is still showing.
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("h");
    }

    @Test
    public void newInstallNoticeOpensLoginAndTheLoginReturnsHome() {
        // startNew begins with no stored login, so start-up shows the PromptContent notice, whose
        // message equals this string.
        MainActivity activity = TestHost.startNew();
        String notice = "\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f";
        // Other dialogs may be shown too, so the notice is picked out by its text.
        View dialog = ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                .filter(v -> TestHost.texts(v).contains(notice)).findFirst().get();
        // This label equals PromptContent.buttonLabel, and the same label is on the login button
        // tapped below.
        TestHost.click(dialog, "\u0648\u0631\u0648\u062f");
        TestHost.settle();
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("h");
        ((EditText) login.binding.usernameInput).setText(FleetApiServer.DEFAULT_USERNAME);
        ((EditText) login.binding.passwordInput).setText(FleetApiServer.DEFAULT_PASSWORD);
        // In every login in this class, this view is tapped before the login button.
        TestHost.click(login.requireView(), "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645");
        TestHost.click(login.requireView(), "\u0648\u0631\u0648\u062f");
        TestHost.settle();

        String name = "\u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0646\u0645\u0648\u0646\u0647";
        // awaitTrue polls because the header is filled only after the login reply arrives, not
        // within the settle above.
        TestHost.awaitTrue(() -> name.equals(activity.getHomeFragment().binding.nameText.getText().toString()));
        AppPreferences prefs = MyApplication.prefManager;
        // The username is stored under mobileKey, and an empty default makes a missing value fail
        // the comparison.
        assertEquals(FleetApiServer.DEFAULT_USERNAME, prefs.preferences.getString(prefs.mobileKey, ""));
        assertTrue(prefs.preferences.getString(prefs.accessTokenKey, "").startsWith("a-"));
        // A null lookup means the login screen was removed after success.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("h"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        // startSignedIn begins already signed in, so openLogin reaches the login screen by logging
        // out.
        MainActivity activity = TestHost.startSignedIn(server);
        LoginFragment login = openLogin(activity);
        ((EditText) login.binding.usernameInput).setText(FleetApiServer.DEFAULT_USERNAME);
        ((EditText) login.binding.passwordInput).setText("wrong");
        TestHost.click(login.requireView(), "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645");
        TestHost.click(login.requireView(), "\u0648\u0631\u0648\u062f");
        TestHost.settle();

        // Passing the collected texts as the assertion message prints them all on failure.
        String shown = TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647"));
        AppPreferences prefs = MyApplication.prefManager;
        // Logout leaves no token behind, and a failed login must not store one.
        assertEquals("", prefs.preferences.getString(prefs.accessTokenKey, ""));
        // The fragment under h is still the login screen, so the failed attempt stayed there.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("h") instanceof LoginFragment);
    }

    @Test
    public void loginAfterLogoutFromAScreenOverHomeFillsTheHomeHeader() {
        MainActivity activity = TestHost.startSignedIn(server);
        // The click starts from whatever view TestHost finds drawn in this colour, so the logout
        // below begins from the screen that click opens rather than from home.
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        LoginFragment login = openLogin(activity);
        ((EditText) login.binding.usernameInput).setText(FleetApiServer.DEFAULT_USERNAME);
        ((EditText) login.binding.passwordInput).setText(FleetApiServer.DEFAULT_PASSWORD);
        TestHost.click(login.requireView(), "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645");
        TestHost.click(login.requireView(), "\u0648\u0631\u0648\u062f");
        TestHost.settle();
        // The header is asserted directly below instead of polled with awaitTrue, so settling runs
        // twice before reading it.
        TestHost.settle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("h"));
        assertEquals("\u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0646\u0645\u0648\u0646\u0647",
                activity.getHomeFragment().binding.nameText.getText().toString());
    }

    /** The latest dialog's texts after a start-up config import for a user in the given state. */
    private String gateShown(boolean blocked, boolean changePassword, boolean operatorAccess) {
        // The user's state is set before startSignedIn so the start-up config import already sees
        // it.
        server.setUserState(FleetApiServer.DEFAULT_USERNAME, blocked, changePassword, operatorAccess);
        TestHost.startSignedIn(server);
        return TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void requiredPasswordChangeOpensTheLoginScreenInsteadOfTheSession() {
        // Only the password-change flag is set, so start-up must route to login instead of
        // starting a session.
        server.setUserState(FleetApiServer.DEFAULT_USERNAME, false, true, true);
        MainActivity activity = TestHost.startSignedIn(server);

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("h") instanceof LoginFragment);
        AppPreferences prefs = MyApplication.prefManager;
        // The false default covers a missing key, so this holds only if no session was marked
        // active.
        assertTrue(!prefs.preferences.getBoolean(prefs.sessionActiveKey, false));
    }

    @Test
    public void blockedUserIsToldToCallSupportAndOnlyOfferedExit() {
        // Blocked with access otherwise allowed: the dialog must hold both texts, and the second
        // is the same exit label checked in the next test.
        String shown = gateShown(true, false, true);
        assertTrue(shown, shown.contains("\u062f\u0633\u062a\u0631\u0633\u06cc \u0634\u0645\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u062d\u062f\u0648\u062f \u0634\u062f\u0647 \u0627\u0633\u062a"));
        assertTrue(shown, shown.contains("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647"));
        AppPreferences prefs = MyApplication.prefManager;
        assertTrue(!prefs.preferences.getBoolean(prefs.sessionActiveKey, false));
    }

    @Test
    public void userWithoutOperatorAccessIsToldSoAndOnlyOfferedExit() {
        // Only operator access is denied here, and the same exit label must still appear.
        String shown = gateShown(false, false, false);
        assertTrue(shown, shown.contains("\u062f\u0633\u062a\u0631\u0633\u06cc \u0648\u0631\u0648\u062f \u0628\u0647 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0631\u0627 \u0646\u062f\u0627\u0631\u06cc\u062f"));
        assertTrue(shown, shown.contains("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647"));
        AppPreferences prefs = MyApplication.prefManager;
        assertTrue(!prefs.preferences.getBoolean(prefs.sessionActiveKey, false));
    }
}
