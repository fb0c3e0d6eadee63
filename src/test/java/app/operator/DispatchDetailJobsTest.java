/*
 * Checks the dispatch accepted-services tab and one service's detail against the test server: the
 * listed services, a refresh, the drivers shown, calling and assigning a driver, editing the
 * price, and cancelling. Tests reach these screens through openAccepted, which
 * DispatchAssignJobsTest also calls, and openDetail, which opens the first accepted row. Some
 * tests change the server directly with authorised HTTP calls partway through, to show what the
 * app does when another session changed a service after it loaded. Results are read from dialogs,
 * view texts, adapter counts and the local called-driver table.
 */
package app.operator;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import ir.cybevik.operator.ApiServerTest;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AppGlobals;
import app.operator.ui.ItemViewHolder2;
import app.operator.ui2.HomeTabsFragment;
import app.operator.ui2.ReportListFragment;
import app.operator.ui2.ServiceDetailFragment;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Dispatch: the accepted services, one service's detail, its drivers. */
@RunWith(RobolectricTestRunner.class)
public class DispatchDetailJobsTest extends ApiServerTest {
    /**
     * Set by openAccepted and read by openDetail's fragment lookup, so it always holds the current
     * test's activity.
     */
    private MainActivity activity;

    @Test
    public void acceptedTabListsThisOperatorsServices() {
        ReportListFragment accepted = openAccepted();
        // The joined row texts double as the failure message, so a miss shows what the list held.
        String rows = TestHost.texts((View) accepted.binding.recyclerView);
        assertTrue(rows, rows.contains("اقتصادی") && rows.contains("تهران"));
    }

    @Test
    public void acceptedTabRefreshShowsARequestAcceptedMeanwhile() throws Exception {
        ReportListFragment accepted = openAccepted();
        RecyclerView list = (RecyclerView) accepted.binding.recyclerView;
        // There is one accepted service at the start. The POST below accepts 7002 for the same
        // operator on the server.
        assertEquals(1, list.getAdapter().getItemCount());
        HttpURLConnection other = (HttpURLConnection) new URL(server.url() + "/api/operator/v1/dispatch/accept").openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        other.setRequestProperty("Authorization", "Bearer " + server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD));
        other.getOutputStream().write("serviceId=7002".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, other.getResponseCode());

        // This colour click on the tab reloads the list from the server: the 1 earlier row plus
        // the newly accepted 7002 gives 2 rows.
        TestHost.clickColour(accepted.requireView(), 0xFF8E24AA);
        TestHost.settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void acceptedRowOpensTheServiceDetailWithItsDrivers() {
        ServiceDetailFragment detail = openDetail();
        String texts = TestHost.texts(detail.getView());
        assertTrue(texts, texts.contains("نرگس صالحی") && texts.contains("پارک وی"));
        // The drivers of the service's car class only.
        assertTrue(texts, texts.contains("امیر کاظمی") && !texts.contains("بهرام"));
        // Two drivers share the service's car class, so the adapter holds 2 rows, and a driver of
        // another class does not appear in the texts.
        assertEquals(2, ((RecyclerView) detail.binding.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void callingADriverOpensItsCallOptionsAndRecordsTheCall() {
        ServiceDetailFragment detail = openDetail();
        RecyclerView drivers = (RecyclerView) detail.binding.recyclerView;
        // Before the click, no call is recorded for service 7003 and driver 51, the first row. The
        // colour click both shows the options dialog with its top panel and writes that record.
        assertFalse(AppGlobals.getDatabase().calledDriverDao().isDriverCalled(7003, 51));
        TestHost.clickColour(drivers.findViewHolderForAdapterPosition(0).itemView, 0xFF1E88E5);
        TestHost.settle();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        assertEquals(View.VISIBLE, options.findViewById(R.id.top_panel).getVisibility());
        assertTrue(AppGlobals.getDatabase().calledDriverDao().isDriverCalled(7003, 51));
    }

    @Test
    public void assigningToADriverNotYetCalledIsRefused() {
        ServiceDetailFragment detail = openDetail();
        RecyclerView drivers = (RecyclerView) detail.binding.recyclerView;
        // This is the same row with the assign colour and no call recorded, so the refusal dialog
        // asks for the driver to be called first.
        TestHost.clickColour(drivers.findViewHolderForAdapterPosition(0).itemView, 0xFF00897B);
        TestHost.settle();
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("با او تماس بگیرید"));
    }

    @Test
    public void editingThePriceAfterConfirmShowsTheNewPrice() {
        ServiceDetailFragment detail = openDetail();
        // The price edit goes through a sheet and then a confirmation. Only the confirmed change
        // closes the sheet and updates the detail text.
        TestHost.click(detail.binding.root, "ویرایش مبلغ");
        TestHost.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.complaintEditText)).setText("150000");
        // Submitting the sheet does not change the price yet; it opens a confirmation naming the
        // edit.
        TestHost.click(sheet.getWindow().getDecorView(), "ثبت");
        TestHost.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("ویرایش مبلغ"));
        TestHost.click(confirm.getWindow().getDecorView(), "بله");
        TestHost.settle();

        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("مبلغ سرویس 7003 ویرایش شد"));
        assertFalse(sheet.isShowing());
        String shown = detail.binding.detailText.getText().toString();
        // The new price may be shown with Persian digits or with ASCII digits, so either form
        // passes.
        assertTrue(shown, shown.contains("۱۵۰") || shown.contains("150"));
    }

    @Test
    public void editingAPriceChangedMeanwhileIsRefusedAndKeepsTheShownText() throws Exception {
        ServiceDetailFragment detail = openDetail();
        // Kept to prove that the refused edit leaves the shown detail unchanged.
        String before = detail.binding.detailText.getText().toString();
        // Another session changes service 7003's price after the list was loaded.
        HttpURLConnection other = (HttpURLConnection) new URL(server.url() + "/api/operator/v1/dispatch/service").openConnection();
        other.setRequestMethod("PUT");
        other.setDoOutput(true);
        other.setRequestProperty("Authorization", "Bearer " + server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD));
        // The PUT moves the price from 120000 to 130000 on the server. The app's own edit
        // afterwards still rests on the price it loaded before this change.
        other.getOutputStream().write("serviceId=7003&price=130000&discount=0&oldFinalPrice=120000".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, other.getResponseCode());

        TestHost.click(detail.binding.root, "ویرایش مبلغ");
        TestHost.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.complaintEditText)).setText("150000");
        TestHost.click(sheet.getWindow().getDecorView(), "ثبت");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.settle();

        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("پیش تر تغییر کرده است"));
        // On refusal the sheet stays open and the detail text keeps its earlier value.
        assertTrue(sheet.isShowing());
        assertEquals(before, detail.binding.detailText.getText().toString());
    }

    @Test
    public void cancellingBeforeThePassengerWasCalledIsRefused() {
        ServiceDetailFragment detail = openDetail();
        // With no call to the passenger recorded, cancel is refused before any confirmation
        // appears.
        TestHost.click(detail.binding.root, "کنسل سرویس");
        TestHost.settle();
        assertTrue(TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("با مسافر تماس بگیرید"));
    }

    /**
     * Opens the first bound accepted row, then finds the detail fragment among the activity's
     * fragments, or fails the test.
     */
    private ServiceDetailFragment openDetail() {
        ReportListFragment accepted = openAccepted();
        RecyclerView list = (RecyclerView) accepted.binding.recyclerView;
        list.getChildAt(0).performClick();
        TestHost.settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ServiceDetailFragment) return (ServiceDetailFragment) fragment;
        }
        throw new AssertionError("no dispatch service detail");
    }

    /**
     * Signs in afresh and stores the activity in the field before opening the tab.
     */
    private ReportListFragment openAccepted() {
        activity = TestHost.startSignedIn(server);
        return openAccepted(activity);
    }

    /** Opens dispatch from Home (the config grants dispatch access) and its accepted-services tab. */
    static ReportListFragment openAccepted(MainActivity activity) {
        // The colour click on Home opens dispatch. The tabs fragment is then found, the named tab
        // chosen, and the ReportListFragment that appears is returned.
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF43A047);
        TestHost.settle();
        HomeTabsFragment tabs = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeTabsFragment) tabs = (HomeTabsFragment) fragment;
        }
        // If no HomeTabsFragment was found, tabs is null and this line throws.
        TestHost.click(tabs.binding.tabLayout, "بررسی");
        TestHost.settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReportListFragment) return (ReportListFragment) fragment;
        }
        throw new AssertionError("no accepted-services tab");
    }
}
