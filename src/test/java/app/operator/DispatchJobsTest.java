/*
 * Checks the dispatch screen reached from Home: the access check on opening it, the list of
 * waiting requests, and accepting one after a confirmation. Tests sign in, open dispatch with the
 * Home colour click, and take the waiting-requests ResultsFragment from the activity's fragments.
 * The access test lowers the stored service access to reach the refusal. The race test accepts a
 * service through a direct authorised POST first, so the app's own accept meets a service that is
 * already taken.
 */
package app.operator;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import ir.cybevik.operator.ApiServerTest;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AppPreferences;
import app.operator.ui2.HomeTabsFragment;
import app.operator.ui2.ResultsFragment;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Dispatch: the dispatch screen from Home, its waiting requests, accepting one. */
@RunWith(RobolectricTestRunner.class)
public class DispatchJobsTest extends ApiServerTest {
    @Test
    public void homeOpensDispatchOnlyWithServiceAccess() {
        // The config import grants the seeded operator dispatch (permission 87).
        MainActivity activity = TestHost.startSignedIn(server);
        // With access, this click brings up the dispatch tabs, which must be attached and visible.
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF43A047);
        TestHost.settle();
        HomeTabsFragment tabs = dispatchHome(activity);
        assertNotNull(tabs);
        assertTrue(tabs.isVisible());

        // Back leaves dispatch so that the same click can be tried again from Home.
        activity.onBackPressed();
        TestHost.settle();
        // An operator without permission 87, which the seeded one has: set to reach the no-access branch.
        AppPreferences prefs = MyApplication.prefManager;
        // Storing 0 as the access value is enough to change the next click's outcome: no tabs
        // fragment appears, and a dialog says access is denied.
        prefs.editor.putInt(prefs.serviceAccessKey, 0).commit();
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF43A047);
        TestHost.settle();
        assertNull(dispatchHome(activity));
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("دسترسی ندارید"));
    }

    @Test
    public void waitingRequestsListTheServersWaitingServices() {
        ResultsFragment results = openWaiting();
        RecyclerView list = (RecyclerView) results.binding.containerGroup;
        String rows = TestHost.texts(list);
        // The list may bind only some of its rows at once, so the texts are read again after
        // scrolling to the second row and joined to the first read.
        list.scrollToPosition(1);
        TestHost.settle();
        rows += TestHost.texts(list);
        assertTrue(rows, rows.contains("اقتصادی") && rows.contains("درون شهری"));
        assertTrue(rows, rows.contains("باری") && rows.contains("حمل بار"));
    }

    @Test
    public void acceptingAWaitingRequestAfterConfirmRemovesItsRow() {
        ResultsFragment results = openWaiting();
        RecyclerView list = (RecyclerView) results.binding.containerGroup;
        // There are two waiting requests at the start. Accepting the first after the yes
        // confirmation leaves 1 row and reports request 7001 accepted.
        assertEquals(2, list.getAdapter().getItemCount());
        TestHost.click(list.getChildAt(0), "قبول درخواست");
        TestHost.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("قبول درخواست"));
        TestHost.click(confirm.getWindow().getDecorView(), "بله");
        TestHost.settle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("درخواست 7001 پذیرفته شد"));
        // The server now holds it as this operator's: the waiting list no longer has it.
        TestHost.clickColour(results.requireView(), 0xFF1E88E5);
        TestHost.settle();
        // After the refresh click the server's waiting list is loaded again, and the accepted
        // service's row is gone from it.
        assertFalse(TestHost.texts(results.binding.containerGroup).contains("اقتصادی"));
    }

    @Test
    public void acceptingARequestTakenMeanwhileKeepsItsRowAndSaysWhy() throws Exception {
        ResultsFragment results = openWaiting();
        RecyclerView list = (RecyclerView) results.binding.containerGroup;
        // Another session takes service 7001 after the list was loaded.
        HttpURLConnection other = (HttpURLConnection) new URL(server.url() + "/api/operator/v1/dispatch/accept").openConnection();
        // The direct POST, authorised as the default operator, takes 7001 on the server while the
        // app's list still shows it.
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        other.setRequestProperty("Authorization", "Bearer " + server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD));
        other.getOutputStream().write("serviceId=7001".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, other.getResponseCode());

        TestHost.click(list.getChildAt(0), "قبول درخواست");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.settle();

        // The refused accept keeps both rows and explains that the request was already accepted.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("قبلا پذیرفته شده"));
    }

    /**
     * Signs in, opens dispatch from Home, and returns its waiting-requests tab, failing the test
     * if none is attached.
     */
    private ResultsFragment openWaiting() {
        MainActivity activity = TestHost.startSignedIn(server);
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF43A047);
        TestHost.settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ResultsFragment) return (ResultsFragment) fragment;
        }
        throw new AssertionError("no waiting-requests tab");
    }

    /**
     * Unlike openWaiting, this returns null when no tabs fragment is attached, which is what the
     * no-access check asserts.
     */
    private static HomeTabsFragment dispatchHome(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeTabsFragment) return (HomeTabsFragment) fragment;
        }
        return null;
    }
}
