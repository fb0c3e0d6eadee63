package ir.cybevik.operator.activity;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The launcher start: bottom navigation with the Home tab's host shown; Back on Home asks to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest extends ApiServerTest {
    @Test
    public void opensHomeTabAndBackOnHomeAsksToExit() {
        MainActivity activity = TestHost.startSignedIn(server);
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
        assertEquals(R.id.HomeTabHostFragment, activity.binding.bottomNavigation.getSelectedItemId());
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("HomeTabHostFragment");
        assertNotNull(home);
        assertTrue(home.isVisible());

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

        Menu menu = Robolectric.buildActivity(MainActivity.class).setup().get().binding.bottomNavigation.getMenu();
        for (int tab : new int[]{R.id.RegisterTripTabHostFragment, R.id.SupportTabHostFragment,
                R.id.ComplaintsTabHostFragment}) {
            assertTrue(menu.findItem(tab).isVisible());
        }
    }
}
