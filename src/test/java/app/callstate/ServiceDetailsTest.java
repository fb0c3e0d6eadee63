/*
 * Tests the service-details screen reached from a row of the search list: its shown texts, header
 * colour and button states, and how charter, cancel and the support message change them. It also
 * holds helpers used by other tests. details searches the fragment tree recursively for the
 * visible details screen, and openFirstRow waits for the list, lays it out and taps its first row.
 * search picks a mode, types and searches, and first returns the first visible view of a type,
 * depth-first.
 */
package app.callstate;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A row of the search screen's service list opens the service details, and its actions. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsTest extends ApiServerTest {
    /**
     * Depth-first over fragments and their child managers, returning the first visible
     * ServiceDetailFragment. Child managers are asked only for added fragments, since an
     * unattached fragment has no child manager.
     */
    static ServiceDetailFragment details(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ServiceDetailFragment && fragment.isVisible()) return (ServiceDetailFragment) fragment;
            ServiceDetailFragment child = fragment.isAdded() ? details(fragment.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Waits for the list (its first row's details are fetched with it), then taps the first row. */
    static ServiceDetailFragment openFirstRow(MainActivity activity, DriverRequestFragment screen) {
        // The first model's confirmed flag is set once its details have been fetched along with
        // the list.
        TestHost.awaitTrue(() -> screen.serviceAdapter != null && screen.getServiceModels().get(0).confirmed);
        TestHost.settle();
        // The list sits below the screen's fold here; lay it out at full size to reach its rows.
        RecyclerView list = screen.binding.serviceList;
        TestHost.layout(list);
        // Null when the row has not been laid out; the layout call above is what makes position 0
        // available.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();
        TestHost.settle();
        ServiceDetailFragment details = details(activity.getSupportFragmentManager());
        assertNotNull(details);
        return details;
    }

    /** Picks a search mode in the search screen's mode picker, types text and searches. */
    static void search(MainActivity activity, DriverRequestFragment screen, String mode, String text) {
        // The tinted control opens the mode picker; the other tint on the same screen runs the
        // search.
        TestHost.clickColour(screen.requireView(), 0xFFFB8C00);
        TestHost.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        TestHost.click(picker.getWindow().getDecorView(), mode);
        TestHost.settle();
        screen.binding.tellNumberInput.setText(text);
        TestHost.clickColour(screen.requireView(), 0xFF43A047);
        TestHost.settle();
    }

    @Test
    public void rowShowsTheServiceWithItsStopsStatusColourAndLockedButtons() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = ServiceSearchTest.openFromAnsweredCall(activity, "9351110071");
        ServiceDetailFragment details = openFirstRow(activity, screen);
        String shown = TestHost.texts(details.binding.root);
        assertTrue(shown, shown.contains("مریم احمدی"));
        assertTrue(shown, shown.contains("میدان ونک"));
        assertTrue(shown, shown.contains("خیابان شریعتی"));
        assertTrue(shown, shown.contains("در اختیار راننده"));
        // The fare is accepted in three forms, since the digits and grouping separator depend on
        // how the screen formats numbers.
        assertTrue(shown, shown.contains("۱۴۵,۰۰۰") || shown.contains("۱۴۵٬۰۰۰") || shown.contains("145,000"));
        // The header background is expected to be a ColorDrawable; its colour is compared as an
        // int.
        assertEquals(Color.parseColor("#388E3C"), ((ColorDrawable) details.binding.headerLayout.getBackground()).getColor());
        // A service a driver has taken can't be chartered, cancelled or re-addressed.
        assertFalse(details.binding.orgButton.isEnabled());
        assertFalse(details.binding.finishBlockButton.isEnabled());
        assertFalse(details.binding.startButton.isEnabled());
        assertTrue(details.binding.taxiButton.isEnabled());
    }

    @Test
    public void charterTakesAWaitingServiceThenLocksIt() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = ServiceSearchTest.openFromAnsweredCall(activity, "9351110071");
        search(activity, screen, "تلفن", "02155550502");
        ServiceDetailFragment details = openFirstRow(activity, screen);
        assertEquals(7002, details.serviceModel.id);
        assertTrue(details.binding.orgButton.isEnabled());
        TestHost.click(details.binding.root, "در اختیار");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.settle();

        // Back to the search screen, then the same search runs again, so the list reflects the
        // charter.
        activity.onBackPressed();
        TestHost.settle();
        TestHost.clickColour(screen.requireView(), 0xFF43A047);
        TestHost.settle();
        // Status 2 marks the service as taken after the charter.
        TestHost.awaitTrue(() -> screen.getServiceModels().size() == 1 && screen.getServiceModels().get(0).status == 2);
        details = openFirstRow(activity, screen);
        // Taken now: shown as such, and the charter button is locked.
        assertTrue(TestHost.texts(details.binding.root).contains("در اختیار راننده"));
        assertFalse(details.binding.orgButton.isEnabled());
    }

    /**
     * Preorder: the view itself is tested before its children. A hidden ViewGroup is still
     * descended into, so a visible child under an invisible parent can be returned; the result is
     * null when nothing matches.
     */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void supportMessageAsksForTheProblemThenGoesToTheChat() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = ServiceSearchTest.openFromAnsweredCall(activity, "9351110071");
        ServiceDetailFragment details = openFirstRow(activity, screen);
        // The tinted icon opens the support-message entry dialog.
        TestHost.clickColour(details.binding.root, 0xFFF4511E);
        TestHost.settle();
        Dialog entry = ShadowDialog.getLatestDialog();
        View window = entry.getWindow().getDecorView();
        android.widget.EditText input = first(window, android.widget.EditText.class);
        TestHost.click(window, "ثبت");
        TestHost.settle();
        // Submitting with empty input keeps the dialog open and sets an error instead of sending.
        assertTrue(entry.isShowing());
        assertEquals("لطفا مشکل خود را بنویسید", String.valueOf(input.getError()));

        input.setText("مسافر در مبدا نیست");
        TestHost.click(window, "ثبت");
        TestHost.settle();
        assertFalse(entry.isShowing());
        // The confirmation shows in the activity's own window, not in a dialog.
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("پیام ارسال شد"));
    }

    @Test
    public void cancelWithAReasonTurnsTheServiceRed() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = ServiceSearchTest.openFromAnsweredCall(activity, "9351110071");
        search(activity, screen, "تلفن", "02155550502");
        ServiceDetailFragment details = openFirstRow(activity, screen);
        TestHost.click(details.binding.root, "لغو سرویس");
        TestHost.settle();
        android.widget.ListView list = null;
        // The latest dialog may not be the one holding the list, so the first showing dialog that
        // contains a ListView is used.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && list == null) list = first(shown.getWindow().getDecorView(), android.widget.ListView.class);
        }
        assertNotNull(list);
        // The config's cancel reasons of the service's car class.
        assertEquals(2, list.getAdapter().getCount());
        // Selects position 1 with id 1, the second cancel reason; no row view is needed for the
        // listener here.
        list.performItemClick(null, 1, 1);
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.awaitTrue(() -> TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("سرویس با موفقیت کنسل شد"));
        assertTrue(TestHost.texts(details.binding.root).contains("کنسل شده"));
        // After the cancel, the header turns to the red set for cancelled services.
        assertEquals(Color.parseColor("#e53935"), ((ColorDrawable) details.binding.headerLayout.getBackground()).getColor());
    }
}
