/*
 * Robolectric tests of complaint handling against the FleetApiServer behind ApiServerTest. Most
 * tests sign in, open complaint 103 from the second page of the complaints tab with
 * openUnderReviewComplaint, and then drive ComplaintFragment, its child ComplaintDetailFragment
 * and the dialogs they open, finding controls by label or colour and polling with awaitTrue for
 * server replies. The tests of the result form call toResultStage after opening the complaint,
 * since that form only exists once the payment step is confirmed. One test instead checks the
 * periodic count refresh: it changes server state through post, as another session would, and
 * advances the main looper clock past the refresh period.
 */
package app.complaints;

import android.text.Spanned;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.complaint.ui.ComplaintDetailFragment;
import app.complaint.ui.ComplaintFragment;
import app.complaint.ui.ComplaintSpan;
import app.core.AppPreferences;
import app.ui.main.ComplaintsFragment;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import org.robolectric.shadows.ShadowDialog;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import android.net.Uri;
import android.os.Looper;
import app.support.VoicePlayer;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Complaint jobs beyond the tab's lists: the complaint screen (its text, payment step, result
 * form, options and history) and the background refresh of the counts.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintHandlingTest extends ApiServerTest {
    private MainActivity signedIn() {
        return TestHost.startSignedInAgain(server);
    }

    /** Another operator session's request to the stand-in server. */
    private int post(String path, String body) throws Exception {
        // A separate connection outside the app's own client, so the server's state changes
        // without the app taking part.
        HttpURLConnection other = (HttpURLConnection) new URL(server.url() + path).openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        // The token is issued by the server for its default credentials, the same account the app
        // signs in with.
        other.setRequestProperty("Authorization", "Bearer " + server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD));
        other.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is form-encoded text written as UTF-8, matching the declared content type.
        other.getOutputStream().write(body.getBytes("UTF-8"));
        // getResponseCode sends the request and waits for the reply; the status is returned for
        // the caller to assert.
        return other.getResponseCode();
    }

    @Test
    public void countsFollowServerEveryThirtySeconds() throws Exception {
        // The first start's session start marks the work session active, so the next start starts
        // the background loops.
        // A new process has no sync holders. One left by an earlier test in this sandbox holds a
        // loop that looks active but never wakes: the reset looper dropped its 30 s timer.
        MyApplication.tertiaryClient = null;
        // Both holders are cleared so that signedIn builds a fresh client and address holder,
        // whose loop is scheduled on the current looper.
        MyApplication.tertiaryAddressHolder = null;
        MainActivity activity = signedIn();
        // The client is read after sign-in, once it exists; the counts are then watched through
        // its two LiveData fields.
        ApiClient client = MyApplication.tertiaryClient;
        // The initial counts are 2 in one list and 1 in the other.
        TestHost.awaitTrue(() -> Integer.valueOf(2).equals(client.requestForClient.getValue())
                && Integer.valueOf(1).equals(client.resultForRepository.getValue()));
        // The Complaints tab's badge shows both lists' counts together.
        TestHost.awaitTrue(() -> activity.binding.bottomNavigation.getOrCreateBadge(R.id.ComplaintsTabHostFragment).getNumber() == 3);
        // Accepting complaint 101 moves it from one list to the other, so the server's counts
        // become 1 and 2.
        assertEquals(200, post("/api/operator/v1/complaint/accept", "complaintId=101"));
        // After 10 s the first count is still 2, which shows the app has not polled again before
        // its period ends.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        TestHost.settle();
        assertEquals(2, client.requestForClient.getValue());
        // Another 20 s brings the clock to 30 s, so the next poll runs and the app's counts change
        // to 1 and 2.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        TestHost.awaitTrue(() -> Integer.valueOf(1).equals(client.requestForClient.getValue())
                && Integer.valueOf(2).equals(client.resultForRepository.getValue()));
    }

    /** Opens the complaint under review (103) from the tab's second page, as the operator does. */
    private ComplaintFragment openUnderReviewComplaint(MainActivity activity) {
        // The tab is clicked by its label, then the page tab, each followed by settle so the
        // fragment transactions finish before the lookups.
        TestHost.click(activity.binding.bottomNavigation, "شکایات");
        TestHost.settle();
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("ComplaintsTabHostFragment");
        ComplaintsFragment complaints = (ComplaintsFragment) host.getChildFragmentManager().findFragmentById(R.id.childFragmentContainer);
        TestHost.click(complaints.binding.tabLayout, "بررسی");
        TestHost.settle();
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so "f1" is the page
        // at position 1.
        Fragment page = complaints.getChildFragmentManager().findFragmentByTag("f1");
        RecyclerView list = firstRecycler(page.requireView());
        // The first row of that page is complaint 103; clicking it opens ComplaintFragment under
        // its tag, and null is returned if it did not open.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHost.settle();
        return (ComplaintFragment) activity.getSupportFragmentManager().findFragmentByTag("ComplaintFragment");
    }

    /**
     * Depth-first walk of the view tree returning the first RecyclerView found, or null when there
     * is none.
     */
    private static RecyclerView firstRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstRecycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Confirms the payment step, as the operator does, so the screen shows its result form. */
    private static void toResultStage(ComplaintFragment screen) {
        // The labels are passed as escaped text; the first click asks for confirmation, and the
        // click on the confirmation dialog sends the step.
        TestHost.click(screen.requireView(), "\u0628\u0639\u062f\u06cc");
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        // Both the step value and the form's first radio view are awaited, so callers can click
        // form controls as soon as this returns.
        TestHost.awaitTrue(() -> screen.step == 3 && screen.getView().findViewById(R.id.filterUserRadio1) != null);
    }

    @Test
    public void complaintScreenShowsDriverDefenseCollapsedUntilMore() {
        ComplaintFragment screen = openUnderReviewComplaint(signedIn());
        // The static details model holds the text the server sent, so the test compares against
        // the same string the screen received.
        String defense = ComplaintFragment.complaintDetailsModel.driverDefense;
        assertTrue(defense.length() > 100);
        String shown = TestHost.texts(screen.requireView());
        // Collapsed, the screen shows the first 100 characters followed by the label appended on
        // collapse.
        assertTrue(shown, shown.contains(defense.substring(0, 100) + "... \u0628\u06cc\u0634\u062a\u0631"));
        Spanned text = (Spanned) screen.complaintView.getBinding().textView.getText();
        // The first ComplaintSpan's onClick is called directly rather than simulating a touch, and
        // the full text must then show with the other label.
        text.getSpans(0, text.length(), ComplaintSpan.class)[0].onClick(screen.complaintView.getBinding().textView);
        assertTrue(TestHost.texts(screen.requireView()).contains(defense + " \u06a9\u0645\u062a\u0631"));
    }

    @Test
    public void paymentStepAfterConfirmMovesToResultPage() {
        ComplaintFragment screen = openUnderReviewComplaint(signedIn());
        TestHost.click(screen.requireView(), "\u0628\u0639\u062f\u06cc");
        TestHost.settle();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The confirmation dialog must ask about moving on before anything is sent.
        assertTrue(TestHost.texts(confirm).contains("\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0628\u0647 \u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f \u0628\u0631\u0648\u06cc\u062f\u061f"));
        TestHost.click(confirm, "\u0628\u0644\u0647");
        // The reply moves the screen to its result stage.
        TestHost.awaitTrue(() -> screen.step == 3);
    }

    @Test
    public void resultWithoutGuiltyPartyAsksForItAndSendsNothing() {
        MainActivity activity = signedIn();
        ComplaintFragment screen = openUnderReviewComplaint(activity);
        toResultStage(screen);
        // The latest dialog is kept so the test can prove later that no new one opened.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        TestHost.click(screen.requireView(), "\u062b\u0628\u062a \u0646\u062a\u06cc\u062c\u0647");
        // With no guilty party chosen, saving only shows a message in the window.
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("\u0644\u0637\u0641\u0627 \u0645\u0642\u0635\u0631 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f."));
        // No confirm dialog opens, so nothing is sent.
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void optionsDialogShowsDriverComplaintHistory() {
        ComplaintFragment screen = openUnderReviewComplaint(signedIn());
        // The options button is found by its colour; the history entry is then chosen in the
        // options dialog.
        TestHost.clickColour(screen.requireView(), 0xFF6D4C41);
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0634\u06a9\u0627\u06cc\u0627\u062a \u0631\u0627\u0646\u0646\u062f\u0647");
        TestHost.settle();
        android.app.Dialog history = ShadowDialog.getLatestDialog();
        // The count view is polled because the history loads from the server after the dialog
        // opens.
        TestHost.awaitTrue(() -> "2".contentEquals(((android.widget.TextView) history.findViewById(R.id.tv_content)).getText()));
        TestHost.settle();
        String texts = TestHost.texts(history.getWindow().getDecorView());
        // Driver 43: complaint 103 (under review, newest first) and the earlier 90 that found the
        // driver guilty: 2 complaints, 1 of them with the driver guilty.
        assertTrue(texts, texts.contains("\u0633\u0627\u0628\u0642\u0647 \u0634\u06a9\u0627\u06cc\u062a \u0647\u0627\u06cc \u0631\u0627\u0646\u0646\u062f\u0647"));
        // The collected texts are joined line by line, so the name, the total 2 and the guilty
        // count 1 appear as consecutive lines.
        assertTrue(texts, texts.contains("\u0632\u0647\u0631\u0627 \u0645\u0648\u0633\u0648\u06cc\n2\n1\n"));
        // One row per complaint: 103 and 90.
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.lv_list)).getAdapter().getItemCount());
    }

    @Test
    public void resultWithGuiltyDriverIsSavedAfterConfirm() {
        MainActivity activity = signedIn();
        ComplaintFragment screen = openUnderReviewComplaint(activity);
        toResultStage(screen);
        // The first option marks a guilty party, which lets saving reach the confirmation dialog.
        TestHost.click(screen.getView(), "\u06af\u0632\u06cc\u0646\u0647 \u06f1");
        TestHost.click(screen.requireView(), "\u062b\u0628\u062a \u0646\u062a\u06cc\u062c\u0647");
        TestHost.settle();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestHost.texts(confirm).contains("\u062b\u0628\u062a \u0646\u062a\u06cc\u062c\u0647\u200c\u06cc \u0634\u06a9\u0627\u06cc\u062a\u061f"));
        TestHost.click(confirm, "\u0628\u0644\u0647");
        // The server's message shows and the screen closes.
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("\u0646\u062a\u06cc\u062c\u0647 \u0634\u06a9\u0627\u06cc\u062a \u062b\u0628\u062a \u0634\u062f"));
        TestHost.settle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("ComplaintFragment");
        // The screen counts as closed if its fragment is removed or no longer visible.
        assertTrue(shown == null || !shown.isVisible());
    }

    @Test
    public void lockWithoutDaysOrReasonAsksForThemAndSendsNothing() {
        MainActivity activity = signedIn();
        ComplaintFragment screen = openUnderReviewComplaint(activity);
        toResultStage(screen);
        View form = screen.requireView();
        // The first option and then the lock reason choice make the form need lock days and a
        // reason before saving.
        TestHost.click(form, "\u06af\u0632\u06cc\u0646\u0647 \u06f1");
        TestHost.click(form, "\u0631\u0641\u062a\u0627\u0631 \u0646\u0627\u0645\u0646\u0627\u0633\u0628");
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        TestHost.click(screen.requireView(), "\u062b\u0628\u062a \u0646\u062a\u06cc\u062c\u0647");
        TestHost.settle();
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("\u0644\u0637\u0641\u0627 \u062a\u0639\u062f\u0627\u062f \u0631\u0648\u0632\u0647\u0627\u06cc \u0642\u0641\u0644 \u0631\u0627\u0646\u0646\u062f\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."));
        // With the days typed, the reason is still missing.
        ((android.widget.EditText) form.findViewById(R.id.edit_text)).setText("3");
        TestHost.click(screen.requireView(), "\u062b\u0628\u062a \u0646\u062a\u06cc\u062c\u0647");
        TestHost.settle();
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("\u0644\u0637\u0641\u0627 \u062f\u0644\u06cc\u0644 \u0642\u0641\u0644 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f."));
        // Neither of the two saves opened a dialog, so nothing was sent.
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void optionsReportListsTheCustomersRecentCallsAndPlaysOne() throws Exception {
        // The file is deleted first so the test can only pass if the app downloads it again.
        File stored = new File(MyApplication.DIR_ROOT + "Voice/9003");
        stored.delete();
        // The player knows the downloaded file as a 62 s recording.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(stored).toString()),
                new ShadowMediaPlayer.MediaInfo(62000, 0));
        ComplaintFragment screen = openUnderReviewComplaint(signedIn());
        TestHost.clickColour(screen.requireView(), 0xFF6D4C41);
        TestHost.settle();
        android.app.Dialog options = ShadowDialog.getLatestDialog();
        TestHost.click(options.getWindow().getDecorView(), "\u062a\u0645\u0627\u0633 \u0647\u0627\u06cc \u0627\u062e\u06cc\u0631");
        TestHost.settle();
        // The options close and the customer's recent calls open in their place.
        assertTrue(!options.isShowing());
        android.app.Dialog calls = null;
        // The calls dialog is found among all shown dialogs as the one still showing that contains
        // recentCallsList; the last match wins.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.recentCallsList) != null) calls = dialog;
        }
        RecyclerView list = calls.findViewById(R.id.recentCallsList);
        TestHost.awaitTrue(() -> list.getAdapter() != null);
        // The answered calls made to the customer, newest first; the unanswered one is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(TestHost.texts(calls.getWindow().getDecorView()).contains("\u062a\u0645\u0627\u0633 \u0647\u0627\u06cc \u06f4 \u0631\u0648\u0632 \u0627\u062e\u06cc\u0631 : 2 \u0639\u062f\u062f "));
        // Layout creates the row view holders, which are looked up by position next.
        TestHost.layout(list);
        String first = TestHost.texts(list.findViewHolderForAdapterPosition(0).itemView);
        String second = TestHost.texts(list.findViewHolderForAdapterPosition(1).itemView);
        // The first row is the newer call, with its date label, its time and the customer's
        // number; the second row is the older call.
        assertTrue(first, first.contains("\u0633\u0647 \u0634\u0646\u0628\u0647 24 \u0622\u0630\u0631") && first.contains("17:45") && first.contains("09121110003"));
        assertTrue(second, second.contains("\u064a\u06a9\u0634\u0646\u0628\u0647 22 \u0622\u0630\u0631") && second.contains("08:20"));

        // The first row's play button downloads its recording from the stand-in and plays it.
        app.operator.ui.SectionViewHolder row = (app.operator.ui.SectionViewHolder) list.findViewHolderForAdapterPosition(0);
        TestHost.clickColour(row.itemView, 0xFF43A047);
        // Playback starts only after a delay, so each poll first advances the main looper by 100
        // ms until the player exists.
        TestHost.awaitTrue(stored::exists);
        TestHost.awaitTrue(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return VoicePlayer.getVoiceInstance().player != null;
        });
        byte[] served;
        // The recording URL comes from the adapter's first CallRecord, the same row whose play
        // button was clicked.
        String link = ((app.model.CallRecord) ((java.util.List<?>) ((app.operator.ui.MultiTypeAdapter) list.getAdapter()).empty).get(0)).url;
        try (InputStream in = new URL(link).openStream()) {
            served = in.readAllBytes();
        }
        assertTrue(served.length > 0);
        // The file the app saved must equal, byte for byte, what the server serves at that URL.
        assertTrue(Arrays.equals(served, Files.readAllBytes(stored.toPath())));
        assertTrue(VoicePlayer.getVoiceInstance().player.isPlaying());
        // The row's state flipper shows page 1 while playing, and the slider's maximum matches the
        // 62000 ms duration.
        assertEquals(1, row.binding.stateFlipper.getDisplayedChild());
        assertEquals(62000f, row.binding.slider.getValueTo(), 0f);
    }

    @Test
    public void aProblemReportNamesTheComplaintAndItsDriver() throws Exception {
        ComplaintFragment screen = openUnderReviewComplaint(signedIn());
        TestHost.click(screen.requireView(), "\u06af\u0632\u0627\u0631\u0634 \u0645\u0634\u06a9\u0644");
        TestHost.settle();
        View entry = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) entry.findViewById(R.id.serviceTypeInputField)).setText("\u0635\u062f\u0627 \u0642\u0637\u0639 \u0627\u0633\u062a");
        TestHost.click(entry, "\u062b\u0628\u062a");
        TestHost.awaitTrue(() -> TestHost.texts(screen.requireActivity().getWindow().getDecorView()).contains("\u067e\u06cc\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f"));
        // A plain GET to the chat endpoint with the same token returns what the app sent there.
        HttpURLConnection chat = (HttpURLConnection) new URL(server.url() + "/api/operator/v1/chat").openConnection();
        chat.setRequestProperty("Authorization", "Bearer " + server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD));
        String sent = new String(chat.getInputStream().readAllBytes(), "UTF-8");
        // The complaint's id and its driver's name, as the details reply gives them.
        assertTrue(sent, sent.contains("COMPLAINT_ID=103") && sent.contains("DRIVER_NAME=\u0645\u0647\u062f\u06cc \u062d\u0633\u06cc\u0646\u06cc"));
    }

    @Test
    public void missedCallSmsIsSentAndConfirmed() {
        ComplaintFragment screen = openUnderReviewComplaint(signedIn());
        // ComplaintDetailFragment sits in the screen's child manager under viewFlipperSecond, and
        // the SMS button belongs to it.
        ComplaintDetailFragment detail = (ComplaintDetailFragment) screen.getChildFragmentManager().findFragmentById(R.id.viewFlipperSecond);
        TestHost.click(detail.requireView(), "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u062a\u0645\u0627\u0633 \u0627\u0632 \u062f\u0633\u062a \u0631\u0641\u062a\u0647");
        // The server's reply shows the confirmation and both sections leave their loading pages.
        TestHost.awaitTrue(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("\u067e\u06cc\u0627\u0645\u06a9 \u062a\u0645\u0627\u0633 \u0627\u0632 \u062f\u0633\u062a \u0631\u0641\u062a\u0647 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f."));
        // Both flippers back on page 0 means both sections left their loading pages.
        assertEquals(0, detail.getBinding().primaryFlipper.getDisplayedChild());
        assertEquals(0, detail.getBinding().secondaryFlipper.getDisplayedChild());
    }

    @Test
    public void complaintRecordingIsDownloadedAndPlayed() throws Exception {
        // The file is deleted so the recording must be downloaded again; a 12000 ms duration is
        // registered for its path so the player can prepare it.
        File stored = new File(MyApplication.DIR_ROOT + "Voice/7103");
        stored.delete();
        // The player knows the downloaded file as a 12 s recording.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(stored).toString()),
                new ShadowMediaPlayer.MediaInfo(12000, 0));
        ComplaintFragment screen = openUnderReviewComplaint(signedIn());
        ComplaintDetailFragment detail = (ComplaintDetailFragment) screen.getChildFragmentManager().findFragmentById(R.id.viewFlipperSecond);
        TestHost.click(detail.requireView(), "\u0635\u062f\u0627\u06cc \u0634\u06a9\u0627\u06cc\u062a");
        TestHost.awaitTrue(stored::exists);
        // The file is played half a second after the download.
        TestHost.awaitTrue(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return VoicePlayer.getVoiceInstance().player != null;
        });
        byte[] served;
        // The URL from the static details model is fetched directly to compare its bytes with the
        // saved file.
        try (InputStream in = new URL(ComplaintFragment.complaintDetailsModel.voipLinkComplaint).openStream()) {
            served = in.readAllBytes();
        }
        assertTrue(served.length > 0);
        assertTrue(Arrays.equals(served, Files.readAllBytes(stored.toPath())));
        assertTrue(VoicePlayer.getVoiceInstance().player.isPlaying());
        assertTrue(TestHost.texts(detail.requireView()).contains("\u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634"));
        // A second tap pauses it.
        TestHost.click(detail.requireView(), "\u0635\u062f\u0627\u06cc \u0634\u06a9\u0627\u06cc\u062a");
        TestHost.settle();
        assertTrue(VoicePlayer.getVoiceInstance().player == null);
        assertTrue(TestHost.texts(detail.requireView()).contains("\u0645\u062a\u0648\u0642\u0641 \u0634\u062f"));
    }

    @Test
    public void reportDialogShowsThePriceOfTheTripHeldForTheNumber() {
        ComplaintFragment screen = openUnderReviewComplaint(signedIn());
        TestHost.clickColour(screen.requireView(), 0xFF6D4C41);
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u06af\u0632\u0627\u0631\u0634 \u0645\u0633\u0627\u0641\u0631");
        TestHost.settle();
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        View root = report.getWindow().getDecorView();
        // The passenger option is chosen before its name and phone fields are filled.
        TestHost.click(root, "\u0645\u0633\u0627\u0641\u0631");
        android.widget.EditText phone = report.findViewById(R.id.et_passenger_phone);
        ((android.widget.EditText) report.findViewById(R.id.et_passenger_name)).setText("\u0645\u0631\u06cc\u0645 \u0627\u062d\u0645\u062f\u06cc");
        // The mobile of the stand-in's service 7001, whose price is 145000.
        phone.setText("09121230501");
        TestHost.click(root, "\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634");
        // The price row shows 145000, the price of service 7001, whose mobile was entered.
        TestHost.awaitTrue(() -> TestHost.texts(root).contains("\u06a9\u0631\u0627\u06cc\u0647 \u0633\u0641\u0631: \n145000\n"));
        // A number the stand-in holds no trip for: the reply is success false and the row stays hidden.
        phone.setText("09120009999");
        TestHost.click(root, "\u0627\u0631\u0633\u0627\u0644 \u06af\u0632\u0627\u0631\u0634");
        TestHost.settle();
        // When the server holds no trip for the number, the price row's layout stays GONE and its
        // label is not shown.
        assertEquals(View.GONE, report.findViewById(R.id.ll_layout).getVisibility());
        assertTrue(!TestHost.texts(root).contains("\u06a9\u0631\u0627\u06cc\u0647 \u0633\u0641\u0631"));
    }
}
