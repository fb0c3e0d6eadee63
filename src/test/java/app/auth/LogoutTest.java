package app.auth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.booking.AboutFragment;
import app.core.AppPreferences;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Logout from the About screen: the confirm, the stored session cleared, back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends ApiServerTest {
    @Test
    public void confirmedLogoutClearsSessionAndOpensLogin() {
        MainActivity activity = TestHost.startSignedIn(server);
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        AboutFragment about = (AboutFragment) activity.getSupportFragmentManager().findFragmentByTag("AboutFragment");
        // The config's about text (the stand-in's "aboutUs") and the manifest's version name show.
        String shown = TestHost.texts(about.requireView());
        assertTrue(shown, shown.contains("\u0646\u0627\u0648\u06af\u0627\u0646 \u062a\u0627\u06a9\u0633\u06cc"));
        assertTrue(shown, shown.contains("\u06f1.\u06f0"));
        TestHost.click(about.requireView(), "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628");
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
