/*
 * Starts MainActivity signed in against the stub fleet API and checks the launch state, which
 * bottom-navigation tabs the stored config allows, and the position report. Tests assert on
 * bindings, fragment tags, dialog text and on what the stub server received. Looper idling stands
 * in for elapsed time, and awaitTrue polls for work finished on other threads.
 */
package ir.cybevik.operator.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import androidx.fragment.app.Fragment;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.fleetapi.FleetApiServer;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher start: bottom navigation with the Home tab's host shown; Back on Home asks to exit;
 * the operator's position is reported once the location is allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest extends ApiServerTest {
    @Test
    public void opensHomeTabAndBackOnHomeAsksToExit() {
        MainActivity activity = TestHost.startSignedIn(server);
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
        assertEquals(R.id.HomeTabHostFragment, activity.binding.bottomNavigation.getSelectedItemId());
        // The Home host is looked up by the same tag string as its menu item's id name, and it
        // must be both added and visible.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("HomeTabHostFragment");
        assertNotNull(home);
        assertTrue(home.isVisible());

        // Back on Home shows a dialog instead of finishing the activity; the test checks only that
        // the dialog's text contains the expected prompt prefix.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(TestHost.texts(dialog.getWindow().getDecorView()).contains("\u0622\u06cc\u0627 \u0627\u0632 \u062e\u0631\u0648\u062c"));
    }

    @Test
    public void optionalTabsFollowTheStoredConfigPermissionsOnTheNextStart() {
        MainActivity first = TestHost.startSignedIn(server);
        // Nothing was stored before this first start's config import.
        assertFalse(first.binding.bottomNavigation.getMenu().findItem(R.id.RegisterTripTabHostFragment).isVisible());

        // A second MainActivity built in the same test reads what the first start's import stored;
        // setup() takes it through create, start and resume before the menu is read, and all three
        // optional tabs must be visible.
        Menu menu = Robolectric.buildActivity(MainActivity.class).setup().get().binding.bottomNavigation.getMenu();
        for (int tab : new int[]{R.id.RegisterTripTabHostFragment, R.id.SupportTabHostFragment,
                R.id.ComplaintsTabHostFragment}) {
            assertTrue(menu.findItem(tab).isVisible());
        }
    }

    @Test
    public void signedInStartWithTheLocationAllowedReportsTheOperatorsPosition() {
        // The device: the operator has allowed the location (the permission's answer) and the GPS
        // has a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both timestamps are set to the present, so any age check on the simulated location sees
        // a current reading.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.7575);
        fix.setLongitude(51.4097);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        TestHost.startSignedIn(server);
        // The position is sent 10 s after the answer (sendLocationCoroutine).
        assertNull(server.position(FleetApiServer.DEFAULT_USERNAME));
        // With a duration, idleMainLooper advances the fake clock by 10 s and runs every task due
        // by then; the request itself finishes off the main thread, so the server is polled
        // afterwards.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        TestHost.awaitTrue(() -> server.position(FleetApiServer.DEFAULT_USERNAME) != null);
        // A delta of 0 requires exactly the coordinates simulated above.
        assertArrayEquals(new double[]{35.7575, 51.4097}, server.position(FleetApiServer.DEFAULT_USERNAME), 0);
    }
}
