/*
 * Drives the phone-number login against the API server that ApiServerTest provides. Each test
 * starts a signed-in MainActivity and uses requestCode to log out and reach the
 * VerificationFragment for the seeded number. The server records each code it sends, and a test
 * reads it back through sentCode to type either that code or one chosen to be different. Results
 * are read from the stored preferences and from the fragment manager's tags: "h" for the login
 * screen and "f" for verification. The countdown test moves the resend timer by advancing the main
 * looper's clock.
 */
package app.auth;

import android.widget.EditText;
import app.badge.MainTask;
import app.core.AppPreferences;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Phone login: a code requested for the mobile number, the code sent back, the config stored. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends ApiServerTest {
    /** Logs out (MainTask 3), follows the phone-login link and asks a code for the seeded number. */
    private static VerificationFragment requestCode(MainActivity activity) {
        // MainTask(3) runs directly on the test thread; the settle lets the fragment transaction
        // it posts finish, so the login fragment can be found under tag "h".
        new MainTask(3).run();
        TestHost.settle();
        LoginFragment login = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag("h");
        TestHost.click(login.requireView(), "\u0648\u0631\u0648\u062f \u0628\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644");
        TestHost.settle();
        PhoneVerifyFragment phone = (PhoneVerifyFragment) activity.getSupportFragmentManager().findFragmentByTag("PhoneVerifyFragment");
        ((EditText) phone.getBinding().phoneInput).setText("09120000001");
        TestHost.click(phone.requireView(), "\u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u062f");
        TestHost.settle();
        // Returns null if the code request did not reach the verification screen, so a caller
        // would fail at its first use of the binding.
        return (VerificationFragment) activity.getSupportFragmentManager().findFragmentByTag("f");
    }

    @Test
    public void codeSentToThePhoneLogsIn() {
        MainActivity activity = TestHost.startSignedIn(server);
        VerificationFragment verify = requestCode(activity);
        // The code is known only from the server's record; asserting non-null first makes a failed
        // request show here rather than as a NullPointerException in setText.
        String code = server.sentCode("09120000001");
        assertNotNull(code);
        verify.getBinding().pinView.setText(code);
        // Each test here clicks this label before the confirm label, so the confirm always runs
        // with it already toggled.
        TestHost.click(verify.requireView(), "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645");
        TestHost.click(verify.requireView(), "\u062a\u0627\u06cc\u06cc\u062f");
        // Settling twice means work posted while the first settle ran also finishes before the
        // preferences are read.
        TestHost.settle();
        TestHost.settle();

        AppPreferences prefs = MyApplication.prefManager;
        // 120 is the repetition time stored from the config, which shows the config was saved and
        // not only the token.
        assertEquals(120, prefs.preferences.getInt(prefs.repetitionTimeKey, 0));
        // Only the prefix is checked, so the test does not depend on the rest of the issued token.
        assertTrue(prefs.preferences.getString(prefs.accessTokenKey, "").startsWith("a-"));
        assertEquals("\u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0646\u0645\u0648\u0646\u0647", prefs.preferences.getString(prefs.userNameKey, ""));
        // No fragment is left under "f" after success, so the flow has left the verification
        // screen.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("f"));
    }

    @Test
    public void emptyOrWrongCodeIsRefusedWithItsMessage() {
        MainActivity activity = TestHost.startSignedIn(server);
        VerificationFragment verify = requestCode(activity);
        TestHost.click(verify.requireView(), "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645");
        TestHost.click(verify.requireView(), "\u062a\u0627\u06cc\u06cc\u062f");
        TestHost.settle();
        // The empty pin is refused with a message found anywhere in the window's text; awaitTrue
        // polls until it appears.
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("\u06a9\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
        assertNotNull(server.sentCode("09120000001"));

        String code = server.sentCode("09120000001");
        // Types whichever of "0000" and "1111" differs from the real code, so the pin is always
        // wrong. For example, a real code of 0000 gets 1111 typed.
        verify.getBinding().pinView.setText(code.equals("0000") ? "1111" : "0000");
        TestHost.click(verify.requireView(), "\u062a\u0627\u06cc\u06cc\u062f");
        TestHost.settle();
        String shown = TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a"));
        AppPreferences prefs = MyApplication.prefManager;
        // After the refusal the access token is still empty and the verification fragment is still
        // under "f".
        assertEquals("", prefs.preferences.getString(prefs.accessTokenKey, ""));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f") instanceof VerificationFragment);
    }

    @Test
    public void resendIsOfferedOnlyAfterTheCountdownEnds() {
        MainActivity activity = TestHost.startSignedIn(server);
        VerificationFragment verify = requestCode(activity);
        // Child 0 of viewFlipperSecond is the countdown; child 1, shown once the countdown ends,
        // offers the resend.
        assertEquals(0, verify.getBinding().viewFlipperSecond.getDisplayedChild());
        int left = Integer.parseInt(((TextView) verify.getBinding().timerText).getText().toString());
        // A range rather than an exact value, because some time passes between the request and
        // this read.
        assertTrue(String.valueOf(left), left > 100 && left <= 120);

        // idleMainLooper moves the main looper's clock forward 60 s and runs the tasks that fall
        // due, so a timer that started near 120 now reads between 40 and 60.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        int later = Integer.parseInt(((TextView) verify.getBinding().timerText).getText().toString());
        assertTrue(String.valueOf(later), later > 40 && later <= 60);
        assertEquals(0, verify.getBinding().viewFlipperSecond.getDisplayedChild());

        // Another 61 s makes 121 s in total, which is past 120, so the countdown has ended and the
        // flipper shows child 1.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(1, verify.getBinding().viewFlipperSecond.getDisplayedChild());
        TestHost.click(verify.requireView(), "\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f \u06a9\u062f");
        TestHost.settle();
        // The resend's message is awaited in the window text, and after it the server holds a code
        // for the number.
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0634\u062f"));
        assertNotNull(server.sentCode("09120000001"));
    }
}
