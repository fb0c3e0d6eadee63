package app.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.ViewFlipper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AppPreferences;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.fleetapi.FleetApiServer;

import static app.fragments.SupportPageTabsTest.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Support tab's new-mistakes list (MistakesFragment on SupportPage) against the stand-in
 * server: the listed mistakes, accepting one after its confirm, and the failure state.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportNewMistakesTest {
    private FleetApiServer server;
    private boolean stopped;

    @Before
    public void startServer() throws Exception {
        server = FleetApiServer.start(0);
        System.setProperty("operator.api.url", server.url());
    }

    @After
    public void stopServer() {
        TestHost.stop();
        System.clearProperty("operator.api.url");
        if (!stopped) server.stop();
    }

    /** Signs in with the Support tab enabled and opens it through the bottom navigation. */
    private MistakesFragment openNewMistakes() {
        return openNewMistakes(TestHost.startSignedInAgain(server));
    }

    /** Opens the Support tab through the bottom navigation; its new-mistakes list. */
    private MistakesFragment openNewMistakes(MainActivity activity) {
        SupportPage page = SupportPageTabsTest.openSupportPage(activity);
        // ViewPager2's FragmentStateAdapter tags page n "f" + its item id.
        MistakesFragment mistakes = (MistakesFragment) page.getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(mistakes.isVisible());
        return mistakes;
    }

    @Test
    public void listsNewMistakesAndAcceptsOneAfterConfirm() {
        MistakesFragment mistakes = openNewMistakes();
        ViewFlipper flipper = (ViewFlipper) mistakes.binding.viewFlipper;
        RecyclerView list = mistakes.binding.recyclerView;
        assertEquals(1, flipper.getDisplayedChild());
        layOut(mistakes.binding.rootView);
        assertEquals(2, list.getChildCount());
        String rows = TestHost.texts(list);
        assertTrue(rows, rows.contains("درخواست کنسلی"));
        assertTrue(rows, rows.contains("امنیت سفر"));

        // The row's tap area (R.id.download) opens the accept confirm.
        TestHost.click(list.getChildAt(0), "قبول درخواست");
        TestHost.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("آیا از قبول درخواست اطمینان دارید؟"));
        TestHost.click(confirm.getWindow().getDecorView(), "بله");
        TestHost.settle();

        // The server moved it to the operator's accepted mistakes: a reload lists only the other.
        TestHost.clickColour(mistakes.requireView(), 0xFF00897B);
        TestHost.settle();
        layOut(mistakes.binding.rootView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(TestHost.texts(list).contains("امنیت سفر"));
        assertTrue(!TestHost.texts(list).contains("درخواست کنسلی"));
    }

    @Test
    public void unreachableServerShowsTheFailureState() {
        // The server goes away after the start that brought the Support tab.
        MainActivity activity = TestHost.startSignedInAgain(server);
        server.stop();
        stopped = true;
        MistakesFragment mistakes = openNewMistakes(activity);
        ViewFlipper flipper = (ViewFlipper) mistakes.binding.viewFlipper;
        assertEquals(2, flipper.getDisplayedChild());
        assertTrue(TestHost.texts(flipper).contains("خطا در دریافت اطلاعات"));
    }
}
