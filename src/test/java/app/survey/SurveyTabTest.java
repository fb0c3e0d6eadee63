package app.survey;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AppPreferences;
import app.survey.ui.SurveyListFragment;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Survey tab: its two tabs and the new surveys the server holds; accepting one. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTabTest {
    private FleetApiServer server;

    @Before
    public void startServer() throws Exception {
        server = FleetApiServer.start(0);
        System.setProperty("operator.api.url", server.url());
    }

    @After
    public void stopServer() {
        TestHost.stop();
        System.clearProperty("operator.api.url");
        server.stop();
    }

    /** Starts signed in with the survey tab enabled and opens it; returns the tab's host. */
    private Fragment openSurveyTab() {
        AppPreferences prefs = MyApplication.prefManager;
        prefs.editor.putInt(prefs.surveyEnabledKey, 1).commit();
        MainActivity activity = TestHost.startSignedIn(server);
        // The bottom navigation's item selection calls selectTab with the item's id; the menu
        // resource has no Survey item yet (BottomNavigationView holds at most 5), so the test
        // makes that call itself.
        activity.selectTab(R.id.SurveyTabHostFragment);
        TestHost.settle();
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("SurveyTabHostFragment");
        assertNotNull(host);
        assertTrue(host.isVisible());
        return host;
    }

    private static SurveyListFragment newSurveys(Fragment host) {
        for (Fragment tabs : host.getChildFragmentManager().getFragments()) {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof SurveyListFragment) return (SurveyListFragment) page;
            }
        }
        throw new AssertionError("no new-surveys page");
    }

    /** Clicks the visible view under root whose text is text. */
    private static void click(View root, String text) {
        TestHost.click(root, text);
        TestHost.settle();
    }

    @Test
    public void surveyTabListsNewSurveysUnderTwoTabs() {
        Fragment host = openSurveyTab();
        String shown = TestHost.texts(host.requireView());
        assertTrue(shown, shown.contains("\u062c\u062f\u06cc\u062f"));
        assertTrue(shown, shown.contains("\u0628\u0631\u0631\u0633\u06cc"));
        // The two new pools, not the one under review.
        assertTrue(shown, shown.contains("\u0631\u0636\u0627\u06cc\u062a \u0627\u0632 \u0633\u0641\u0631"));
        assertTrue(shown, shown.contains("\u0631\u0636\u0627\u06cc\u062a \u0627\u0632 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc"));
        assertFalse(shown, shown.contains("\u06a9\u06cc\u0641\u06cc\u062a \u062e\u0648\u062f\u0631\u0648"));
        assertEquals(2, newSurveys(host).getAdapter().getItemCount());
    }

    @Test
    public void acceptingANewSurveyAfterItsConfirmTakesItOffTheList() {
        Fragment host = openSurveyTab();
        RecyclerView list = (RecyclerView) newSurveys(host).binding.tertiary;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button).performClick();
        TestHost.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("\u0622\u06cc\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f"));
        click(confirm.getWindow().getDecorView(), "\u0628\u0644\u0647");

        // The server took it for this operator and says so; its OK takes the row away.
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result != confirm && result.isShowing());
        assertTrue(TestHost.texts(result.getWindow().getDecorView()).contains("09123330001"));
        click(result.getWindow().getDecorView(), "\u0628\u0627\u0634\u0647");
        String shown = TestHost.texts(host.requireView());
        assertFalse(shown, shown.contains("\u0631\u0636\u0627\u06cc\u062a \u0627\u0632 \u0633\u0641\u0631"));
        assertEquals(1, newSurveys(host).getAdapter().getItemCount());
    }

    @Test
    public void openingASurveyUnderReviewStoresItsQuestionsAndAnswers() {
        Fragment host = openSurveyTab();
        Fragment tabs = host.getChildFragmentManager().getFragments().get(0);
        com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout)
                ((app.survey.ui.SurveyTabsFragment) tabs).binding.tertiary;
        tabLayout.getTabAt(1).select();
        // The pager scrolls smoothly to the page: let its animation time pass.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestHost.settle();
        app.survey.ui.RefreshableSurveyListFragment review = null;
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof app.survey.ui.RefreshableSurveyListFragment) review = (app.survey.ui.RefreshableSurveyListFragment) page;
        }
        assertNotNull(review);
        String shown = TestHost.texts(review.requireView());
        assertTrue(shown, shown.contains("\u06a9\u06cc\u0641\u06cc\u062a \u062e\u0648\u062f\u0631\u0648"));
        review.binding.dispatchDao.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHost.settle();

        try (android.database.Cursor rows = app.core.AppGlobals.getDatabase().getOpenHelper().getReadableDatabase()
                .query("select count(*) from tblSurveyQuestions")) {
            assertTrue(rows.moveToFirst());
            assertEquals(2, rows.getInt(0));
        }
        try (android.database.Cursor rows = app.core.AppGlobals.getDatabase().getOpenHelper().getReadableDatabase()
                .query("select count(*) from tblSurveyAnswers")) {
            assertTrue(rows.moveToFirst());
            assertEquals(5, rows.getInt(0));
        }
    }
}
