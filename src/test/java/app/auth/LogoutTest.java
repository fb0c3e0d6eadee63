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
