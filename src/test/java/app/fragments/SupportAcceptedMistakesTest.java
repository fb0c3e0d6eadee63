package app.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.ViewFlipper;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The Support tab's accepted-mistakes list (MistakeListFragment, the page's second tab) against
 * the stand-in server, the mistake detail a row opens, and the save-result dialog of that detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportAcceptedMistakesTest extends ApiServerTest {
    private MainActivity activity;

    /** Opens the Support tab and its second ("بررسی") tab through the tab header. */
    private MistakeListFragment openAcceptedMistakes() {
        SupportPage page = SupportPageTabsTest.openSupportPage(server);
        activity = (MainActivity) page.requireActivity();
        TestHost.click(page.binding.tabLayout, "بررسی");
        TestHost.settle();
        MistakeListFragment accepted = (MistakeListFragment) page.getChildFragmentManager().findFragmentByTag("f1");
        assertTrue(accepted.isVisible());
        layOut(accepted.binding.rootView);
        return accepted;
    }

    /** Taps the first accepted mistake and returns the detail screen it opens. */
    private MistakeDetailFragment openDetail(MistakeListFragment accepted) {
        accepted.binding.recyclerView.getChildAt(0).performClick();
        TestHost.settle();
        MistakeDetailFragment detail = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MistakeDetailFragment) detail = (MistakeDetailFragment) fragment;
        }
        assertNotNull(detail);
        return detail;
    }

    /** Opens the save-result dialog from the detail's save button. */
    private static Dialog openSaveResult(MistakeDetailFragment detail) {
        TestHost.click(detail.requireView(), "ثبت نتیجه");
        TestHost.settle();
        return ShadowDialog.getLatestDialog();
    }

    private static String shown(Dialog dialog) {
        return TestHost.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void listsAcceptedMistakesAndARowOpensItsDetail() {
        MistakeListFragment accepted = openAcceptedMistakes();
        RecyclerView list = accepted.binding.recyclerView;
        assertEquals(1, ((ViewFlipper) accepted.binding.viewFlipper).getDisplayedChild());
        assertEquals(1, list.getChildCount());
        String row = TestHost.texts(list);
        assertTrue(row, row.contains("مریم احمدی"));
        assertTrue(row, row.contains("امنیت سفر"));

        MistakeDetailFragment detail = openDetail(accepted);
        String screen = TestHost.texts(detail.requireView());
        assertTrue(screen, screen.contains("مریم احمدی"));
        assertTrue(screen, screen.contains("میدان ونک"));
        assertTrue(screen, screen.contains("میدان تجریش"));
        assertTrue(screen, screen.contains("امنیت سفر"));
        assertTrue(screen, screen.contains("اینترنتی"));
    }

    @Test
    public void savedResultClosesTheMistake() {
        MistakeListFragment accepted = openAcceptedMistakes();
        MistakeDetailFragment detail = openDetail(accepted);
        Dialog form = openSaveResult(detail);
        // The reasons come from the server (mistake/reasons, fetched when the page opened).
        Spinner reasons = form.findViewById(R.id.dialogSpinner);
        assertEquals(3, reasons.getAdapter().getCount());
        assertEquals("ثبت اشتباه نوع خودرو", reasons.getAdapter().getItem(2));
        // The spinner reports the choice, with its selected view, on its next layout.
        reasons.setSelection(2, false);
        layOut(form.getWindow().getDecorView());
        TestHost.click(form.getWindow().getDecorView(), "راننده");
        TestHost.click(form.getWindow().getDecorView(), "نتیجه ۵");
        TestHost.settle();
        TestHost.click(form.getWindow().getDecorView(), "ثبت");
        TestHost.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shown(confirm), shown(confirm).contains("آیا از ثبت نتیجه اطمینان دارید؟"));
        TestHost.click(confirm.getWindow().getDecorView(), "بله");
        TestHost.settle();
        // The stand-in refuses a culprit or result of 0: the chosen radios reached the request.
        Dialog reply = ShadowDialog.getLatestDialog();
        assertTrue(shown(reply), shown(reply).contains("نتیجه خطا ثبت شد"));

        // The server closed it: the accepted list shows its empty state now.
        TestHost.awaitTrue(() -> ((ViewFlipper) accepted.binding.viewFlipper).getDisplayedChild() == 2);
    }

    /** Fills the save-result form with a reason, a culprit and a result, and confirms the save. */
    private static void saveFilled(Dialog form) {
        Spinner reasons = form.findViewById(R.id.dialogSpinner);
        reasons.setSelection(1, false);
        layOut(form.getWindow().getDecorView());
        TestHost.click(form.getWindow().getDecorView(), "راننده");
        TestHost.click(form.getWindow().getDecorView(), "نتیجه ۵");
        TestHost.settle();
        TestHost.click(form.getWindow().getDecorView(), "ثبت");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "بله");
        TestHost.settle();
    }

    @Test
    public void aSecondSaveOfAClosedMistakeShowsTheRefusal() {
        MistakeDetailFragment detail = openDetail(openAcceptedMistakes());
        saveFilled(openSaveResult(detail));
        assertTrue(shown(ShadowDialog.getLatestDialog()).contains("نتیجه خطا ثبت شد"));

        Dialog again = openSaveResult(detail);
        saveFilled(again);
        Dialog reply = ShadowDialog.getLatestDialog();
        assertTrue(shown(reply), shown(reply).contains("این خطا در کارتابل شما نیست"));
        // The form is back on its fields for another try.
        assertEquals(0, ((ViewFlipper) again.findViewById(R.id.dialogControllerViewFlipper)).getDisplayedChild());
    }

    @Test
    public void saveAsksForCulpritThenResultThenReason() {
        MistakeListFragment accepted = openAcceptedMistakes();
        Dialog form = openSaveResult(openDetail(accepted));

        TestHost.click(form.getWindow().getDecorView(), "ثبت");
        TestHost.settle();
        TestHost.awaitTrue(() -> shown(form).contains("لطفا مقصر را مشخص کنید."));

        TestHost.click(form.getWindow().getDecorView(), "راننده");
        TestHost.click(form.getWindow().getDecorView(), "ثبت");
        TestHost.settle();
        TestHost.awaitTrue(() -> shown(form).contains("لطفا نتیجه را مشخص کنید."));

        TestHost.click(form.getWindow().getDecorView(), "نتیجه ۵");
        TestHost.click(form.getWindow().getDecorView(), "ثبت");
        TestHost.settle();
        TestHost.awaitTrue(() -> shown(form).contains("لطفا دلیل را انتخاب کنید."));
        // Nothing was sent: the form is still the latest dialog, the mistake still listed.
        assertEquals(form, ShadowDialog.getLatestDialog());
        assertFalse(((ViewFlipper) accepted.binding.viewFlipper).getDisplayedChild() == 2);
    }
}
