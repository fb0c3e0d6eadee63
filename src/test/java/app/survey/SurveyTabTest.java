/*
 * Robolectric tests of MainActivity's Survey tab, run against the FleetApiServer that
 * ApiServerTest starts for each test. Each test signs in through TestHost, opens the tab and walks
 * down the fragment managers to reach the tabs fragment and its pager pages. It clicks views by
 * their text, then waits with TestHost.settle until the server's replies are handled. Checks read
 * the visible text, adapter counts, the latest ShadowDialog and the app database's
 * tblSurveyQuestions and tblSurveyAnswers tables. Order matters: open the tab, select the second
 * tab, let the pager animate, and only then open a survey.
 */
package app.survey;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.survey.ui.SurveyListFragment;
import ir.cybevik.operator.ApiServerTest;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Survey tab: its two tabs and the new surveys the server holds; accepting one. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTabTest extends ApiServerTest {
    /** Starts signed in and opens the Survey tab with the Home screen's item for it; returns the tab's host. */
    private Fragment openSurveyTab() {
        // startSignedIn stores a login token that the server issued, so the requests the tab sends
        // are authorised as the default operator.
        MainActivity activity = TestHost.startSignedIn(server);
        // TestHost.click resolves the label to the nearest clickable ancestor of the text view
        // that shows it.
        TestHost.click(activity.getWindow().getDecorView(), "\u0646\u0638\u0631\u0633\u0646\u062c\u06cc");
        // settle runs the looper for at least a second, so the tab's fragment transaction and its
        // list requests finish before the lookup by tag.
        TestHost.settle();
        // The lookup gives null when the click did not switch to the tab, and the next assertion
        // catches that.
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("SurveyTabHostFragment");
        assertNotNull(host);
        assertTrue(host.isVisible());
        return host;
    }

    /**
     * Searches two levels, the host's children (the tabs fragment) and each of their children (the
     * pager's pages), and returns the first SurveyListFragment found.
     */
    private static SurveyListFragment newSurveys(Fragment host) {
        for (Fragment tabs : host.getChildFragmentManager().getFragments()) {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof SurveyListFragment) return (SurveyListFragment) page;
            }
        }
        // Fails with a message, so a page the pager has not created yet shows as a clear failure
        // rather than a null later on.
        throw new AssertionError("no new-surveys page");
    }

    /** Clicks the visible view under root whose text is text. */
    private static void click(View root, String text) {
        // Unlike TestHost.click, this waits afterwards, so the dialogs and replies the click leads
        // to are in place for the next step.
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
        // The adapter count pins the list to exactly the two new pools; the text checks alone
        // would still pass if more rows were present.
        assertEquals(2, newSurveys(host).getAdapter().getItemCount());
    }

    @Test
    public void acceptingANewSurveyAfterItsConfirmTakesItOffTheList() {
        Fragment host = openSurveyTab();
        // A view holder exists only for a laid-out row; position 0 holds the pool whose title must
        // be gone at the end.
        RecyclerView list = (RecyclerView) newSurveys(host).binding.tertiary;
        // The click is scoped to the row's itemView, so the label is found in that row and not in
        // another row that shows the same text.
        click(list.findViewHolderForAdapterPosition(0).itemView, "\u0627\u0646\u062a\u062e\u0627\u0628");
        TestHost.settle();
        // getLatestDialog returns the dialog created most recently, which here is the confirm that
        // the row's button opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("\u0622\u06cc\u0627 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f"));
        click(confirm.getWindow().getDecorView(), "\u0628\u0644\u0647");

        // The server took it for this operator and says so; its OK takes the row away.
        Dialog result = ShadowDialog.getLatestDialog();
        // A different dialog object proves that the server's reply opened a new dialog rather than
        // leaving the confirm on top.
        assertTrue(result != confirm && result.isShowing());
        assertTrue(TestHost.texts(result.getWindow().getDecorView()).contains("09123330001"));
        click(result.getWindow().getDecorView(), "\u0628\u0627\u0634\u0647");
        String shown = TestHost.texts(host.requireView());
        assertFalse(shown, shown.contains("\u0631\u0636\u0627\u06cc\u062a \u0627\u0632 \u0633\u0641\u0631"));
        // The count goes from 2 to 1, so the accepted row is removed from the adapter, not only
        // hidden.
        assertEquals(1, newSurveys(host).getAdapter().getItemCount());
    }

    @Test
    public void openingASurveyUnderReviewStoresItsQuestionsAndAnswers() {
        Fragment host = openSurveyTab();
        // get(0) expects the host's first child to be the SurveyTabsFragment; the cast on the next
        // line fails otherwise.
        Fragment tabs = host.getChildFragmentManager().getFragments().get(0);
        com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout)
                ((app.survey.ui.SurveyTabsFragment) tabs).binding.tertiary;
        TestHost.click(tabLayout, "بررسی");
        // The pager scrolls smoothly to the page: let its animation time pass.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestHost.settle();
        // The loop keeps the last match, and review stays null when the pager never created the
        // page, which the assertion then reports.
        app.survey.ui.RefreshableSurveyListFragment review = null;
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof app.survey.ui.RefreshableSurveyListFragment) review = (app.survey.ui.RefreshableSurveyListFragment) page;
        }
        assertNotNull(review);
        String shown = TestHost.texts(review.requireView());
        assertTrue(shown, shown.contains("\u06a9\u06cc\u0641\u06cc\u062a \u062e\u0648\u062f\u0631\u0648"));
        // Clicking the first row opens the survey; settle waits for the request that fetches its
        // questions.
        review.binding.dispatchDao.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHost.settle();

        // Reads the database directly, so the check covers what was stored and not only what is
        // shown: 2 question rows and 5 answer rows.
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

    /** Checks the visible answer (radio button) under view whose text is text. */
    private static void choose(View view, String text) {
        assertTrue("no answer " + text, check(view, text));
        TestHost.settle();
    }

    /**
     * Depth-first over the visible views only; it clicks and returns true at the first RadioButton
     * whose text matches. contentEquals compares characters, so styled text still matches.
     */
    private static boolean check(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof android.widget.RadioButton && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (check(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Opens the survey tab, moves to the under-review tab and opens its first survey. */
    private app.survey.ui.SurveyQuestionFragment2 openSurveyUnderReview() {
        // The same path as the review test above, but here it clicks the first row of the review
        // page to open the questionnaire.
        Fragment host = openSurveyTab();
        Fragment tabs = host.getChildFragmentManager().getFragments().get(0);
        TestHost.click(((com.google.android.material.tabs.TabLayout) ((app.survey.ui.SurveyTabsFragment) tabs).binding.tertiary), "بررسی");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestHost.settle();
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof app.survey.ui.RefreshableSurveyListFragment) {
                ((app.survey.ui.RefreshableSurveyListFragment) page).binding.dispatchDao.findViewHolderForAdapterPosition(0).itemView.performClick();
            }
        }
        TestHost.settle();
        // The questionnaire is searched for in the activity's own fragment manager, not the
        // host's, and the test fails if it never appears there.
        for (Fragment f : host.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof app.survey.ui.SurveyQuestionFragment2) return (app.survey.ui.SurveyQuestionFragment2) f;
        }
        throw new AssertionError("the questionnaire did not open");
    }

    /**
     * Returns the first visible EditText in depth-first order, or null when a hidden subtree holds
     * the only one.
     */
    private static android.widget.EditText shownEditText(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = shownEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first column of the first row, for example the number from a "select count(*)"
     * query; the try block closes the cursor even when the assertion fails.
     */
    private static int count(String sql) {
        try (android.database.Cursor rows = app.core.AppGlobals.getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            assertTrue(rows.moveToFirst());
            return rows.getInt(0);
        }
    }

    /**
     * The same pair used after a tab click: one second of looper time, then settle for the
     * requests.
     */
    private static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestHost.settle();
    }

    @Test
    public void answeringTheQuestionnaireAndFinishingSendsTheAnswers() {
        app.survey.ui.SurveyQuestionFragment2 screen = openSurveyUnderReview();
        View root = screen.requireView();
        String shown = TestHost.texts(root);
        assertTrue(shown, shown.contains("\u062e\u0648\u062f\u0631\u0648 \u062a\u0645\u06cc\u0632 \u0628\u0648\u062f\u061f"));
        assertTrue(shown, shown.contains("1 \u0627\u0632 2"));
        choose(root, "\u0628\u0644\u0647");
        TestHost.click(root, "\u06af\u0627\u0645 \u0628\u0639\u062f\u06cc");
        idle();
        shown = TestHost.texts(root);
        assertTrue(shown, shown.contains("\u0648\u0636\u0639\u06cc\u062a \u062e\u0648\u062f\u0631\u0648 \u0631\u0627 \u0686\u06af\u0648\u0646\u0647 \u0645\u06cc \u0628\u06cc\u0646\u06cc\u062f\u061f"));
        assertTrue(shown, shown.contains("2 \u0627\u0632 2"));
        choose(root, "\u062e\u0648\u0628");
        // Choices are stored as soon as they are clicked, before the finish: one selected answer
        // for each of the two questions gives 2.
        assertEquals(2, count("select count(*) from tblSurveyAnswers where isSelected = 1"));
        TestHost.click(root, "\u067e\u0627\u06cc\u0627\u0646");
        TestHost.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("\u0622\u06cc\u0627 \u0627\u0632 \u0627\u062a\u0645\u0627\u0645 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f"));
        click(confirm.getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();

        // The server took the answers: the screen goes back and the stored questionnaire is
        // cleared (only a successful reply clears it).
        assertFalse(screen.isAdded());
        assertEquals(0, count("select count(*) from tblSurveyQuestions"));
    }

    @Test
    public void surveyTabsShowTheCountOfEachList() {
        Fragment host = openSurveyTab();
        // Each tab's custom view shows its title and its count as two text views, so texts gives
        // "title\ncount\n".
        app.survey.ui.SurveyTabsFragment tabs = (app.survey.ui.SurveyTabsFragment) host.getChildFragmentManager().getFragments().get(0);
        com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) tabs.binding.tertiary;
        // 2 matches the two new pools that the list test counts.
        assertEquals("\u062c\u062f\u06cc\u062f\n2\n", TestHost.texts(tabLayout.getTabAt(0).getCustomView()));
        TestHost.click(tabLayout, "بررسی");
        idle();
        assertEquals("\u0628\u0631\u0631\u0633\u06cc\n1\n", TestHost.texts(tabLayout.getTabAt(1).getCustomView()));
    }

    @Test
    public void nextAsksForAnAnswerAndForTheTextOfATypedOne() {
        app.survey.ui.SurveyQuestionFragment2 screen = openSurveyUnderReview();
        View root = screen.requireView();
        View decor = screen.requireActivity().getWindow().getDecorView();
        // No answer chosen: a message, and the page stays.
        TestHost.click(root, "\u06af\u0627\u0645 \u0628\u0639\u062f\u06cc");
        TestHost.settle();
        assertTrue(TestHost.texts(decor).contains("\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u06af\u0632\u06cc\u0646\u0647 \u0628\u0631\u0627\u06cc \u06af\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
        // Item 0 shows that the pager stayed on the first question after Next was refused.
        assertEquals(0, ((androidx.viewpager2.widget.ViewPager2) screen.binding.questionPager).getCurrentItem());
        choose(root, "\u062e\u06cc\u0631");
        TestHost.click(root, "\u06af\u0627\u0645 \u0628\u0639\u062f\u06cc");
        idle();
        // A typed answer ("other") with no text: a message, and no finish.
        choose(root, "\u0633\u0627\u06cc\u0631");
        TestHost.click(root, "\u067e\u0627\u06cc\u0627\u0646");
        TestHost.settle();
        assertTrue(TestHost.texts(decor).contains("\u0644\u0637\u0641\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
        // The finish confirm must not appear while the typed answer still has no text.
        assertFalse(TestHost.texts(decor).contains("\u0622\u06cc\u0627 \u0627\u0632 \u0627\u062a\u0645\u0627\u0645"));
        // The text typed under it is stored with that answer.
        android.widget.EditText typed = shownEditText(root);
        typed.setText("\u0635\u0646\u062f\u0644\u06cc \u067e\u0627\u0631\u0647");
        TestHost.settle();
        // Only a settle follows setText, so the app saves typed text without any further click;
        // the query matches the selected answer that carries exactly that text.
        assertEquals(1, count("select count(*) from tblSurveyAnswers where isSelected = 1 and typedAnswer = '\u0635\u0646\u062f\u0644\u06cc \u067e\u0627\u0631\u0647'"));
    }

    /** The review (second) page of the survey tab. */
    private static app.survey.ui.RefreshableSurveyListFragment reviewPage(androidx.fragment.app.FragmentActivity activity) {
        // Takes the activity rather than a fragment, because after answerAndFinish the
        // questionnaire screen may already be removed; the host is looked up again by its tag.
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("SurveyTabHostFragment");
        for (Fragment tabs : host.getChildFragmentManager().getFragments()) {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof app.survey.ui.RefreshableSurveyListFragment) return (app.survey.ui.RefreshableSurveyListFragment) page;
            }
        }
        throw new AssertionError("no review page");
    }

    /** Answers both questions of the survey under review and confirms the finish. */
    private static void answerAndFinish(app.survey.ui.SurveyQuestionFragment2 screen) {
        View root = screen.requireView();
        // Relies on the survey under review having two questions that offer these answers, as
        // answeringTheQuestionnaireAndFinishingSendsTheAnswers checks.
        choose(root, "\u0628\u0644\u0647");
        TestHost.click(root, "\u06af\u0627\u0645 \u0628\u0639\u062f\u06cc");
        idle();
        choose(root, "\u062e\u0648\u0628");
        TestHost.click(root, "\u067e\u0627\u06cc\u0627\u0646");
        TestHost.settle();
        // After the finish click, the latest dialog is the confirm; clicking its button sends the
        // answers, and settle waits for the reply.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();
    }

    /** A request (a POST when form is given, else a GET) to the stand-in server as the signed-in operator from elsewhere; returns the reply. */
    private String askAsOperator(String path, String form) throws Exception {
        // Goes to the server over its own connection, outside the app, so the server's state
        // changes without the app knowing; the token is issued for the same default operator.
        java.net.HttpURLConnection other = (java.net.HttpURLConnection) new java.net.URL(server.url() + path).openConnection();
        other.setRequestMethod(form == null ? "GET" : "POST");
        other.setRequestProperty("Authorization", "Bearer " + server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD));
        if (form != null) {
            other.setDoOutput(true);
            other.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; any status other than 200 fails here, before the body
        // is read.
        assertEquals(200, other.getResponseCode());
        return new String(other.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void pullToRefreshAfterFinishingTakesTheSurveyOffTheReviewList() throws Exception {
        app.survey.ui.SurveyQuestionFragment2 screen = openSurveyUnderReview();
        androidx.fragment.app.FragmentActivity activity = screen.requireActivity();
        answerAndFinish(screen);
        assertFalse(screen.isAdded());
        app.survey.ui.RefreshableSurveyListFragment review = reviewPage(activity);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = review.binding.customerDao;
        // The pull gesture calls the layout's refresh listener.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // idle lets the refresh request return and the list redraw before its text is read.
        idle();
        String shown = TestHost.texts(review.requireView());
        assertFalse(shown, shown.contains("\u06a9\u06cc\u0641\u06cc\u062a \u062e\u0648\u062f\u0631\u0648"));
        assertTrue(shown, shown.contains("\u0646\u0638\u0631\u0633\u0646\u062c\u06cc \u0628\u0631\u0627\u06cc \u0628\u0631\u0631\u0633\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f"));
    }

    @Test
    public void acceptingANewSurveyLowersTheNewTabsCount() {
        Fragment host = openSurveyTab();
        app.survey.ui.SurveyTabsFragment tabs = (app.survey.ui.SurveyTabsFragment) host.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) newSurveys(host).binding.tertiary;
        click(list.findViewHolderForAdapterPosition(0).itemView, "\u0627\u0646\u062a\u062e\u0627\u0628");
        TestHost.settle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        // After the accept confirm, the latest dialog is the server's result dialog, and its
        // button takes the row away.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0627\u0634\u0647");
        com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) tabs.binding.tertiary;
        // The count follows the accepted survey leaving the list, with no refresh.
        assertEquals("\u062c\u062f\u06cc\u062f\n1\n", TestHost.texts(tabLayout.getTabAt(0).getCustomView()));
    }

    @Test
    public void aRefusedFinishKeepsTheQuestionnaire() throws Exception {
        app.survey.ui.SurveyQuestionFragment2 screen = openSurveyUnderReview();
        // The survey was finished from elsewhere meanwhile: the server refuses this finish.
        askAsOperator("/api/operator/v1/survey/finish", "surveyPoolId=203");
        answerAndFinish(screen);
        // Only a successful reply goes back and clears the stored questionnaire with its answers.
        assertTrue(screen.isAdded());
        assertEquals(2, count("select count(*) from tblSurveyQuestions"));
        assertEquals(2, count("select count(*) from tblSurveyAnswers where isSelected = 1"));
    }

    @Test
    public void theMenuSendsASurveyProblemToSupport() throws Exception {
        app.survey.ui.SurveyQuestionFragment2 screen = openSurveyUnderReview();
        // The menu button shows no text, so it is found by its solid colour; clickColour fails
        // when no clickable view has that colour.
        TestHost.clickColour(screen.requireView(), 0xFF8E24AA);
        TestHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The problem text goes into the first visible EditText of the dialog that the menu
        // opened.
        android.widget.EditText text = shownEditText(dialog.getWindow().getDecorView());
        text.setText("\u0634\u0645\u0627\u0631\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a");
        click(dialog.getWindow().getDecorView(), "\u062b\u0628\u062a");
        idle();
        // A GET of the chat returns what the server holds for the operator; both the typed text
        // and the number must be in it.
        String sent = askAsOperator("/api/operator/v1/chat", null);
        assertTrue(sent, sent.contains("\u0634\u0645\u0627\u0631\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a") && sent.contains("09123330003"));
    }
}
