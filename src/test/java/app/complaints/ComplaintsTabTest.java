/*
 * Robolectric tests that drive MainActivity's complaints tab against the API server that
 * ApiServerTest provides as `server`. Each test signs in afresh through openComplaintsTab. It then
 * reaches the nested ComplaintsFragment through complaints() and a pager page's RecyclerView
 * through list(), which searches that page's view tree with find(). The tests check the server's
 * new complaints, accepting one through its confirm dialog, the second tab's list and the detail
 * screen its row opens. They also check the refusal shown when another session accepts the same
 * complaint first. TestHost.settle is called after each click, before the screen is read.
 */
package app.complaints;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.main.ComplaintsFragment;
import ir.cybevik.operator.ApiServerTest;
import org.robolectric.shadows.ShadowDialog;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Complaints tab: its two lists from the stand-in server, accepting a new complaint. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTabTest extends ApiServerTest {
    /**
     * Starts a new signed-in MainActivity and switches the bottom navigation to the complaints
     * item, matched by its label. Callers expect the fragment tagged ComplaintsTabHostFragment to
     * exist once this returns.
     */
    private MainActivity openComplaintsTab() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        TestHost.click(activity.binding.bottomNavigation, "شکایات");
        TestHost.settle();
        return activity;
    }

    /**
     * The complaints screen is nested inside the host fragment's child container. A missing host
     * gives a NullPointerException, and another fragment in that container gives a
     * ClassCastException.
     */
    private static ComplaintsFragment complaints(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("ComplaintsTabHostFragment");
        return (ComplaintsFragment) host.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer);
    }

    /** The list on pager page position (the page fragments are tagged "f" + position). */
    private static RecyclerView list(ComplaintsFragment complaints, int position) {
        // A page that has not been created yet fails here under its position, instead of as a
        // NullPointerException further on.
        Fragment page = complaints.getChildFragmentManager().findFragmentByTag("f" + position);
        assertNotNull("page " + position, page);
        return find(page.requireView(), RecyclerView.class);
    }

    /**
     * Depth-first pre-order search: the view is tested before its children, and children in index
     * order, so the first match in layout order wins. It returns null when nothing matches,
     * including for a leaf of another type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void newComplaintsListShowsServerComplaints() {
        MainActivity activity = openComplaintsTab();
        View root = activity.getSupportFragmentManager().findFragmentByTag("ComplaintsTabHostFragment").requireView();
        // The collected texts also serve as the failure message. The expected strings rely on
        // consecutive texts being separated by newlines, such as a tab label followed by its
        // count.
        String texts = TestHost.texts(root);
        // The tab shows the count of new complaints; each row the Jalali date and time of
        // 2026-12-14 10:15:00 and 2026-12-15 18:40:00.
        assertTrue(texts, texts.contains("\u062c\u062f\u06cc\u062f\n2\n"));
        assertTrue(texts, texts.contains("\u06f1\u06f4\u06f0\u06f5/\u06f0\u06f9/\u06f2\u06f3\n\u06f1\u06f0:\u06f1\u06f5"));
        assertTrue(texts, texts.contains("\u06f1\u06f4\u06f0\u06f5/\u06f0\u06f9/\u06f2\u06f4\n\u06f1\u06f8:\u06f4\u06f0"));
    }

    @Test
    public void acceptAfterConfirmMovesComplaintUnderReview() {
        MainActivity activity = openComplaintsTab();
        RecyclerView list = list(complaints(activity), 0);
        // The count is checked before the accept so that the later value of 1 shows exactly one
        // row went away.
        assertEquals(2, list.getAdapter().getItemCount());
        // Clicks the labelled accept button inside row 0. findViewHolderForAdapterPosition gives
        // null for a row that is not laid out, which would fail here.
        TestHost.click(list.findViewHolderForAdapterPosition(0).itemView, "\u0642\u0628\u0648\u0644 \u0634\u06a9\u0627\u06cc\u062a");
        TestHost.settle();
        // The confirm is the latest dialog Robolectric recorded; both the question text and the
        // confirming button are looked for in its decor view.
        Dialog confirm = ShadowDialog.getLatestDialog();
        View root = confirm.getWindow().getDecorView();
        assertTrue(TestHost.texts(root).contains("\u0622\u06cc\u0627 \u0627\u0632 \u0642\u0628\u0648\u0644 \u0634\u06a9\u0627\u06cc\u062a"));
        TestHost.click(root, "\u0628\u0644\u0647");
        TestHost.settle();
        // The page and its list are looked up again, so the count is read from the current page
        // fragment and not from the one found before the accept.
        list = list(complaints(activity), 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // The header count falls from 2 to 1 together with the list.
        assertTrue(TestHost.texts(complaints(activity).requireView()).contains("\u062c\u062f\u06cc\u062f\n1\n"));
    }

    @Test
    public void underReviewTabListsAcceptedComplaints() {
        MainActivity activity = openComplaintsTab();
        ComplaintsFragment complaints = complaints(activity);
        // Selecting the second tab by its label is what makes pager page 1 exist for
        // list(complaints, 1) below.
        TestHost.click(complaints.binding.tabLayout, "بررسی");
        TestHost.settle();
        // Texts are read from the whole complaints screen, so the expected name can sit in any
        // page's row.
        String texts = TestHost.texts(complaints.requireView());
        RecyclerView list = list(complaints, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts, texts.contains("\u0632\u0647\u0631\u0627 \u0645\u0648\u0633\u0648\u06cc"));
    }

    @Test
    public void underReviewRowOpensComplaintDetails() {
        MainActivity activity = openComplaintsTab();
        ComplaintsFragment complaints = complaints(activity);
        TestHost.click(complaints.binding.tabLayout, "بررسی");
        TestHost.settle();
        // The tap goes to the whole row's itemView and not to a labelled button: the row itself
        // opens the details.
        list(complaints, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHost.settle();
        // The detail screen sits in the activity's own fragment manager under the tag
        // ComplaintFragment, not inside the tab host.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("ComplaintFragment");
        assertTrue(shown instanceof app.complaint.ui.ComplaintFragment);
        assertTrue(shown.isVisible());
        // The details travel as a Parcelable argument. Id 103 and the name show that the screen
        // belongs to the tapped under-review row.
        app.model.ComplaintDetailsModel model = shown.requireArguments().getParcelable("arg_complaint_details_model");
        assertEquals(103, model.complaintId);
        assertEquals("\u0632\u0647\u0631\u0627 \u0645\u0648\u0633\u0648\u06cc", model.customerName);
    }

    @Test
    public void acceptOfComplaintTakenMeanwhileShowsServerRefusal() throws Exception {
        MainActivity activity = openComplaintsTab();
        RecyclerView list = list(complaints(activity), 0);
        TestHost.click(list.findViewHolderForAdapterPosition(0).itemView, "\u0642\u0628\u0648\u0644 \u0634\u06a9\u0627\u06cc\u062a");
        TestHost.settle();
        // The confirm is kept open but not yet answered, so a second accept can reach the server
        // first.
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Another session takes complaint 101 while the confirm is open.
        java.net.HttpURLConnection other = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/api/operator/v1/complaint/accept").openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        other.setRequestProperty("Authorization", "Bearer " + server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD));
        other.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Writing the body sends a form-encoded complaintId. getResponseCode completes the
        // request, and the 200 shows this accept finished before the app's confirm is clicked.
        other.getOutputStream().write("complaintId=101".getBytes("UTF-8"));
        assertEquals(200, other.getResponseCode());
        TestHost.click(confirm, "\u0628\u0644\u0647");
        TestHost.settle();
        // The refusal arrives as a new dialog; isShowing checks that it is on screen and not only
        // created.
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        String texts = TestHost.texts(refusal.getWindow().getDecorView());
        assertTrue(texts, texts.contains("\u0627\u06cc\u0646 \u0634\u06a9\u0627\u06cc\u062a \u0642\u0628\u0644\u0627 \u067e\u0630\u06cc\u0631\u0641\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a"));
    }
}
