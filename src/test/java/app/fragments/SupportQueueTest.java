/*
 * Drives the Support tab's queue button against the test server. A long press enters or leaves the
 * queue, and each test checks the stored queue flag in the app preferences, the button's label and
 * the message shown. Every test opens the page through a helper that grants the microphone first,
 * so a long press goes to the server and not to the permission dialog. One test logs out and in
 * and then builds a new activity, to see that the entered state comes back. Another clears the
 * local flag while the server keeps the entry, to reach the refusal dialog.
 */
package app.fragments;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;
import app.auth.LoginFragment;
import app.booking.AboutFragment;
import androidx.fragment.app.Fragment;
import app.core.AppPreferences;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Support tab's queue button: a long press enters the queue, another leaves it. */
@RunWith(RobolectricTestRunner.class)
public class SupportQueueTest extends ApiServerTest {
    /**
     * The microphone has to be granted before the page opens. Without it a long press on the enter
     * button shows the permission dialog instead of calling the server, and none of these tests
     * would get past it.
     */
    private SupportPage openSupportPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return SupportPageTabsTest.openSupportPage(server);
    }

    @Test
    public void longPressEntersThenLeavesTheQueue() {
        // The queue flag is checked straight after settle, but the success message is waited for
        // with awaitTrue, because the message may show later than the flag changes.
        AppPreferences prefs = MyApplication.prefManager;
        SupportPage page = openSupportPage();
        MainActivity activity = (MainActivity) page.requireActivity();

        TestHost.find(page.requireView(), "ورود به صف").performLongClick();
        TestHost.settle();
        assertTrue(prefs.preferences.getBoolean(prefs.queueActiveKey, false));
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("شما باموفقیت وارد صف شدید"));
        assertTrue(page.binding.queueButton.getText().toString().contains("خروج از صف"));

        // The button is now found by its leave label, which also proves that the first press
        // relabelled it.
        TestHost.find(page.requireView(), "خروج از صف").performLongClick();
        TestHost.settle();
        assertFalse(prefs.preferences.getBoolean(prefs.queueActiveKey, false));
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("شما باموفقیت از صف خارج شدید"));
        assertTrue(page.binding.queueButton.getText().toString().contains("ورود به صف"));
    }

    @Test
    public void theEnteredQueueShowsAgainAfterLoggingOutAndIn() {
        SupportPage page = openSupportPage();
        MainActivity activity = (MainActivity) page.requireActivity();
        // awaitTrue waits for the button to read as leave, so the entry is in place before the
        // logout starts.
        TestHost.find(page.binding.root, "ورود به صف").performLongClick();
        TestHost.awaitTrue(() -> TestHost.texts(page.binding.root).contains("خروج از صف"));

        // Log out on the About screen and log in again.
        TestHost.clickColour(activity.getHomeFragment().requireView(), 0xFF1E88E5);
        // The account button on the About screen asks for a confirmation, which is answered yes,
        // and the app then shows the login form.
        TestHost.settle();
        TestHost.click(TestHost.find(activity.getSupportFragmentManager(), AboutFragment.class).requireView(), "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.settle();
        LoginFragment login = TestHost.find(activity.getSupportFragmentManager(), LoginFragment.class);
        ((EditText) login.binding.usernameInput).setText(FleetApiServer.DEFAULT_USERNAME);
        ((EditText) login.binding.passwordInput).setText(FleetApiServer.DEFAULT_PASSWORD);
        // The terms are accepted before login is pressed, with the test server's default
        // credentials already filled in.
        TestHost.click(login.requireView(), "قوانین را می‌پذیرم");
        TestHost.click(login.requireView(), "ورود");
        TestHost.settle();

        // The next start builds the Support page afresh: its button shows the queue state of the config.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A freshly built MainActivity creates the Support page anew, so a leave label here can
        // only come from the state loaded after login, not from the old page's button.
        TestHost.settle();
        TestHost.click(next.binding.bottomNavigation, "پشتیبانی");
        TestHost.settle();
        SupportPage again = TestHost.find(next.getSupportFragmentManager(), SupportPage.class);
        // The page's joined texts are the failure message, so a miss shows what the button read
        // instead.
        assertTrue(TestHost.texts(again.binding.root), TestHost.texts(again.binding.root).contains("خروج از صف"));
    }

    @Test
    public void refusedEnterShowsTheServerMessageWithRetry() {
        AppPreferences prefs = MyApplication.prefManager;
        SupportPage page = openSupportPage();
        TestHost.find(page.requireView(), "ورود به صف").performLongClick();
        TestHost.settle();
        // The app forgets it is in the queue (e.g. its data was cleared); the server still has it.
        prefs.editor.putBoolean(prefs.queueActiveKey, false).commit();
        // refreshStatus redraws the button from the cleared flag, so it shows enter again while
        // the server still counts this operator as queued.
        page.refreshStatus();

        // The server refuses this second enter. Its dialog must carry the server's message and a
        // retry action, and the local flag stays false.
        TestHost.find(page.requireView(), "ورود به صف").performLongClick();
        TestHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = TestHost.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("شما در صف حضور دارید"));
        assertTrue(shown, shown.contains("تلاش مجدد"));
        assertFalse(prefs.preferences.getBoolean(prefs.queueActiveKey, false));
    }
}
