/*
 * Robolectric tests of the mistake detail screen's actions. openSupport signs in, opens
 * SupportPage and stores page and activity. openDetail depends on both, so it must come after
 * openSupport: it switches to the second tab, lays out its list, taps a row and finds the
 * MistakeDetailFragment in the activity's fragment manager. Replies are read from the latest
 * dialog through shown(), or from the activity window through screen() for messages shown outside
 * dialogs. Some buttons are clicked by background colour with TestHost.clickColour instead of by
 * label.
 */
package app.fragments;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AppPreferences;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static app.fragments.SupportPageTabsTest.layOut;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The mistake detail screen's actions against the stand-in server: calling the driver and the
 * customer, the no-driver message, a problem report to support, and cancelling the mistake's trip.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportMistakeDetailTest extends ApiServerTest {
    /**
     * Both fields are set only by openSupport and stay null until then, so every test calls it
     * first.
     */
    private MainActivity activity;
    private SupportPage page;

    /** Signs in with the Support tab enabled and opens it; the new mistakes show first. */
    private void openSupport() {
        page = SupportPageTabsTest.openSupportPage(server);
        activity = (MainActivity) page.requireActivity();
    }

    /** Opens the accepted tab and taps its row {@code row}; returns the detail screen it opens. */
    private MistakeDetailFragment openDetail(int row) {
        // Selecting the second tab by its label creates the page that the next line finds by tag
        // "f1".
        TestHost.click(page.binding.tabLayout, "بررسی");
        TestHost.settle();
        MistakeListFragment accepted = (MistakeListFragment) page.getChildFragmentManager().findFragmentByTag("f1");
        // getChildAt only sees laid-out children, so the list is laid out first. A row index past
        // them gives null, and performClick then throws.
        layOut(accepted.binding.rootView);
        accepted.binding.recyclerView.getChildAt(row).performClick();
        TestHost.settle();
        // The loop keeps the last MistakeDetailFragment the manager lists, and assertNotNull fails
        // the test when the tap opened none.
        MistakeDetailFragment detail = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MistakeDetailFragment) detail = (MistakeDetailFragment) fragment;
        }
        assertNotNull(detail);
        return detail;
    }

    private static String shown(Dialog dialog) {
        return TestHost.texts(dialog.getWindow().getDecorView());
    }

    private String screen() {
        return TestHost.texts(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first pre-order search that returns the first view of the given type in layout order,
     * or null.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void callsTheDriverAndTheCustomer() {
        openSupport();
        MistakeDetailFragment detail = openDetail(0);
        TestHost.click(detail.requireView(), "راننده");
        TestHost.settle();
        Dialog driver = ShadowDialog.getLatestDialog();
        // The dialog shows the driver's number in Persian digits, so the expected text goes
        // through the same conversion.
        assertTrue(shown(driver), shown(driver).contains(TestHostDigits.persian("09351230003")));
        driver.dismiss();

        // The signed-in operator has a line number, so the customer's mobile opens the call dialog.
        TestHost.clickColour(detail.requireView(), 0xFF43A047);
        TestHost.settle();
        Dialog customer = ShadowDialog.getLatestDialog();
        // An identity check: a new dialog opened, and the driver dialog is not simply still the
        // latest.
        assertTrue(customer != driver);
        assertTrue(shown(customer), shown(customer).contains(TestHostDigits.persian("09121230003")));
    }

    @Test
    public void aMistakeWithoutADriverSaysSoInsteadOfCalling() {
        openSupport();
        // Accept the new mistake whose trip has no driver (the list's second row).
        MistakesFragment mistakes = (MistakesFragment) page.getChildFragmentManager().findFragmentByTag("f0");
        // Layout is needed so row 1 exists. Accepting it through its confirm moves that mistake
        // into the accepted tab.
        layOut(mistakes.binding.rootView);
        TestHost.click(mistakes.binding.recyclerView.getChildAt(1), "قبول درخواست");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.settle();

        // After the accept, row 0 of the accepted tab must be the newly accepted mistake, which
        // the name check on the next line confirms.
        MistakeDetailFragment detail = openDetail(0);
        assertTrue(TestHost.texts(detail.requireView()).contains("امید رحیمی"));
        // The latest dialog is recorded before the tap. If it is still the latest afterwards, no
        // call dialog opened, and the message is then polled for in the activity window.
        Dialog before = ShadowDialog.getLatestDialog();
        TestHost.click(detail.requireView(), "راننده");
        TestHost.settle();
        TestHost.awaitTrue(() -> screen().contains("این سرویس راننده ای ندارد."));
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    @Test
    public void reportsAProblemToSupport() {
        openSupport();
        MistakeDetailFragment detail = openDetail(0);
        TestHost.click(detail.requireView(), "گزارش مشکل");
        TestHost.settle();
        Dialog entry = ShadowDialog.getLatestDialog();
        View window = entry.getWindow().getDecorView();
        // The report text goes into the first EditText of the entry dialog, and the dialog's
        // button is clicked by label.
        first(window, EditText.class).setText("مسافر پاسخ نمی دهد");
        TestHost.click(window, "ثبت");
        TestHost.settle();
        // Submitting closes the entry dialog; the sent message is awaited in the activity window
        // and not in a dialog.
        assertFalse(entry.isShowing());
        TestHost.awaitTrue(() -> screen().contains("پیام ارسال شد"));
    }

    @Test
    public void cancelsTheTripAfterItsConfirm() {
        openSupport();
        MistakeDetailFragment detail = openDetail(0);
        TestHost.clickColour(detail.requireView(), 0xFFE53935);
        TestHost.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shown(confirm), shown(confirm).contains("از کنسل کردن سرویس اطمینان دارید؟"));
        TestHost.click(confirm.getWindow().getDecorView(), "بله");
        TestHost.settle();
        // awaitTrue polls because the success reply is a later dialog than the confirm.
        TestHost.awaitTrue(() -> shown(ShadowDialog.getLatestDialog()).contains("سرویس با موفقیت کنسل شد"));

        // A second cancel finds the trip already cancelled.
        TestHost.clickColour(detail.requireView(), 0xFFE53935);
        // The second cancel passes through the same confirm; only the server's reply differs.
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.settle();
        TestHost.awaitTrue(() -> shown(ShadowDialog.getLatestDialog()).contains("این سرویس قبلا کنسل شده است"));
    }

    /** The screen shows numbers in Persian digits. */
    private static final class TestHostDigits {
        /**
         * Expected numbers pass through TextUtils2.formatText, whose output the dialogs are
         * expected to contain.
         */
        static String persian(String latin) {
            return app.support.util.TextUtils2.formatText(latin);
        }
    }
}
