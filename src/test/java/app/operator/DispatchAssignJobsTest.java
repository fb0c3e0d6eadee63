/*
 * Exercises a dispatched service's detail screen against the test server: calling the customer,
 * cancelling, and giving the service to a listed driver. Each test signs in and opens the detail
 * through openDetail, which reuses the accepted-services navigation of DispatchDetailJobsTest and
 * picks the row by its text. Checks read shown dialogs, the intent the activity starts, and the
 * local database's order and called-driver records. Order matters: a driver must be called before
 * assignment, and the customer before a cancel or before an assignment across car types.
 */
package app.operator;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import ir.cybevik.operator.ApiServerTest;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.booking.SettingsFragment;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.operator.ui.ItemViewHolder2;
import app.operator.ui2.HomeTabsFragment;
import app.operator.ui2.ReportListFragment;
import app.operator.ui2.ServiceDetailFragment;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dispatch: calling the customer, giving the service to a driver. */
@RunWith(RobolectricTestRunner.class)
public class DispatchAssignJobsTest extends ApiServerTest {
    /**
     * Set by openDetail, so openDetail must run before a test reads started intents or fragments
     * from it.
     */
    private MainActivity activity;

    @Test
    public void callingTheCustomerDialsTheMobileAndLetsTheServiceBeCancelled() {
        ServiceDetailFragment detail = openDetail("اقتصادی");
        // No SIP line (the seeded operator has one: set to reach this branch): the number goes to
        // the phone's dialer.
        AppPreferences prefs = MyApplication.prefManager;
        prefs.editor.putString(prefs.sipNumberKey, "").commit();
        // queryCallCustomer counts 0 before the call and 1 after it, so the dial is recorded for
        // service 7003 before the cancel, which needs that record, is tried.
        assertEquals(0, AppGlobals.getDatabase().orderDao().queryCallCustomer(7003));
        TestHost.click(detail.binding.root, "تماس با مسافر");
        TestHost.settle();
        // getNextStartedActivity takes the intent queued by the click. Its data is the customer's
        // mobile as a tel: URI.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09123330003", dial.getData().toString());
        assertEquals(1, AppGlobals.getDatabase().orderDao().queryCallCustomer(7003));
        // Because the customer was called, cancel reaches a confirmation here, not the refusal
        // that DispatchDetailJobsTest gets with no call made.
        TestHost.click(detail.binding.root, "کنسل سرویس");
        TestHost.settle();
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("از کنسل کردن سرویس اطمینان دارید"));
    }

    @Test
    public void cancellingAfterCallingTheCustomerEndsTheServiceAndDropsItFromTheList() {
        ServiceDetailFragment detail = openDetail("اقتصادی");
        // No SIP line, as above: set to reach the dialer branch.
        AppPreferences prefs = MyApplication.prefManager;
        prefs.editor.putString(prefs.sipNumberKey, "").commit();
        TestHost.click(detail.binding.root, "تماس با مسافر");
        TestHost.settle();
        TestHost.click(detail.binding.root, "کنسل سرویس");
        TestHost.settle();
        // Answering yes sends the cancel, and the next dialog reports that service 7003 was
        // cancelled.
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.settle();

        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("سرویس 7003 کنسل شد"));
        // The last ReportListFragment found among the activity's fragments is used. awaitTrue then
        // waits until its rows no longer show the cancelled service's text.
        ReportListFragment accepted = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReportListFragment) accepted = (ReportListFragment) fragment;
        }
        View list = (View) accepted.binding.recyclerView;
        TestHost.awaitTrue(() -> !TestHost.texts(list).contains("اقتصادی"));
    }

    @Test
    public void assigningACalledDriverAfterConfirmGivesHimTheService() {
        ServiceDetailFragment detail = openDetail("اقتصادی");
        RecyclerView drivers = (RecyclerView) detail.binding.recyclerView;
        // Position 0 is the first driver of the service's car class, which is driver 51 in the
        // database checks.
        ItemViewHolder2 row = (ItemViewHolder2) drivers.findViewHolderForAdapterPosition(0);
        // The first colour click calls the driver, which records the call and opens a call-options
        // dialog. Dismissing that dialog lets the second colour click reach the assignment
        // confirmation.
        TestHost.clickColour(row.itemView, 0xFF1E88E5);
        TestHost.settle();
        ShadowDialog.getLatestDialog().dismiss();
        TestHost.clickColour(row.itemView, 0xFF00897B);
        TestHost.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("اختصاص سرویس به این راننده"));
        TestHost.click(confirm.getWindow().getDecorView(), "بله");
        TestHost.settle();

        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("سرویس 7003 به امیر کاظمی داده شد"));
        // After a successful assignment, the called-driver record for service 7003 and driver 51
        // is gone, so isDriverCalled is false again.
        assertFalse(AppGlobals.getDatabase().calledDriverDao().isDriverCalled(7003, 51));
    }

    @Test
    public void assigningADriverOfAnotherCarTypeIsRefusedUntilTheCustomerWasCalled() throws Exception {
        // A direct POST to the accept endpoint, with a token for the default operator, puts
        // service 7002 in this operator's accepted list so that openDetail can open its row. It
        // must answer 200 before the app is used.
        HttpURLConnection other = (HttpURLConnection) new URL(server.url() + "/api/operator/v1/dispatch/accept").openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        other.setRequestProperty("Authorization", "Bearer " + server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD));
        other.getOutputStream().write("serviceId=7002".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, other.getResponseCode());
        ServiceDetailFragment detail = openDetail("باری");
        RecyclerView drivers = (RecyclerView) detail.binding.recyclerView;
        // The wanted driver may sit below the first row, so the list is scrolled and the bound
        // children are searched by name. If no holder matches, row stays null and the click fails.
        drivers.scrollToPosition(1);
        TestHost.settle();
        ItemViewHolder2 row = null;
        for (int i = 0; i < drivers.getChildCount(); i++) {
            ItemViewHolder2 holder = (ItemViewHolder2) drivers.getChildViewHolder(drivers.getChildAt(i));
            if (TestHost.texts(holder.itemView).contains("جواد مرادی")) row = holder;
        }
        TestHost.clickColour(row.itemView, 0xFF1E88E5);
        TestHost.settle();
        ShadowDialog.getLatestDialog().dismiss();
        TestHost.clickColour(row.itemView, 0xFF00897B);
        TestHost.settle();
        // The driver's car type differs from the service's, so the assignment is refused even
        // though the driver was called.
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("با خودروی راننده متفاوت است"));

        ShadowDialog.getLatestDialog().dismiss();
        // Once the customer has been called, the same assignment reaches the confirmation instead.
        TestHost.click(detail.binding.root, "تماس با مسافر");
        TestHost.settle();
        TestHost.clickColour(row.itemView, 0xFF00897B);
        TestHost.settle();
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("اختصاص سرویس به این راننده"));
    }

    /**
     * Signs in anew, so each test gets a fresh activity. If several bound rows contain rowText,
     * the last one wins; if none does, performClick throws on null.
     */
    private ServiceDetailFragment openDetail(String rowText) {
        activity = TestHost.startSignedIn(server);
        ReportListFragment accepted = DispatchDetailJobsTest.openAccepted(activity);
        RecyclerView list = (RecyclerView) accepted.binding.recyclerView;
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestHost.texts(list.getChildAt(i)).contains(rowText)) row = list.getChildAt(i);
        }
        row.performClick();
        TestHost.settle();
        // The detail fragment is looked up among the activity's fragments after the click settles,
        // and the test fails if none is there.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServiceDetailFragment) return (ServiceDetailFragment) fragment;
        }
        throw new AssertionError("no dispatch service detail");
    }
}
