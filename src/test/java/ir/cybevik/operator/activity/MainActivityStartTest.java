package ir.cybevik.operator.activity;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import app.core.AppPreferences;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.services.LinphoneService;
import org.linphone.core.SimulatedNetwork;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import ir.cybevik.operator.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher start: bottom navigation with the Home tab's host shown; Back on Home asks to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private FleetApiServer server;
    private ServiceController<LinphoneService> sip;

    @Before
    public void startServer() throws Exception {
        // The host device has one external storage volume, which the permission scan asks about.
        ShadowEnvironment.addExternalDir("sdcard");
        server = FleetApiServer.start(0);
        System.setProperty("operator.api.url", server.url());
    }

    @After
    public void stopServer() {
        if (sip != null) sip.destroy();
        SimulatedNetwork.reset();
        System.clearProperty("operator.api.url");
        server.stop();
    }

    @Test
    public void opensHomeTabAndBackOnHomeAsksToExit() {
        // MainActivity asks to dismiss the keyguard with no callback; Robolectric's keyguard calls that
        // callback when the device is unlocked, so the device starts locked, as a phone does.
        shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        // The SIP service runs, as the app starts it, and binds to the screens that ask for it.
        sip = Robolectric.buildService(LinphoneService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LinphoneService.class),
                sip.get().onBind(null));
        // A returning operator: the session's token is stored, as the login leaves it.
        AppPreferences prefs = MyApplication.prefManager;
        prefs.editor.putString(prefs.loginTokenKey, server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD)).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
        assertEquals(R.id.HomeTabHostFragment, activity.binding.bottomNavigation.getSelectedItemId());
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("HomeTabHostFragment");
        assertNotNull(home);
        assertTrue(home.isVisible());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(textsOf(dialog.getWindow().getDecorView()).contains("\u0622\u06cc\u0627 \u0627\u0632 \u062e\u0631\u0648\u062c"));
    }

    private static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(textsOf(group.getChildAt(i)));
        }
        return out.toString();
    }
}
