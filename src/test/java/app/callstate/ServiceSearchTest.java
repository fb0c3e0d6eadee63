/*
 * Robolectric tests that drive the driver search screen of MainActivity end to end against the
 * server supplied by ApiServerTest. Each test signs in again with TestHost.startSignedInAgain,
 * then openFromAnsweredCall puts the operator in support mode and answers a simulated incoming
 * call, which makes the app show a DriverRequestFragment that the recursive find locates. The
 * tests then act on that fragment's binding and on the dialogs it opens, and poll with
 * TestHost.awaitTrue until server replies reach the views. openFromAnsweredCall needs a started,
 * signed-in activity, because it taps that activity's bottom navigation.
 */
package app.callstate;

import android.Manifest;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.core.AppPreferences;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service/driver search screen, opened with the number of a call the operator answered. */
@RunWith(RobolectricTestRunner.class)
public class ServiceSearchTest extends ApiServerTest {
    /**
     * Depth-first search of the fragment tree: each fragment at this level is checked first, then
     * its own children, and the first DriverRequestFragment met is returned, or null when the tree
     * holds none.
     */
    static DriverRequestFragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DriverRequestFragment) return (DriverRequestFragment) fragment;
            // Only added fragments are searched further, because a fragment that is not attached
            // has no child manager to ask.
            DriverRequestFragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Support mode: the operator enters the support call queue on the Support tab (a long press on
     * its queue button), then answers a call from number, whose number opens the search screen.
     */
    static DriverRequestFragment openFromAnsweredCall(MainActivity activity, String number) {
        // The audio permission is granted before anything else, so the call-answering path finds
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestHost.click(activity.binding.bottomNavigation, "پشتیبانی");
        // Settling lets the tab switch commit, so the host fragment exists when it is looked up by
        // tag on the next line.
        TestHost.settle();
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("SupportTabHostFragment");
        TestHost.find(host.requireView(), "ورود به صف").performLongClick();
        AppPreferences prefs = MyApplication.prefManager;
        // The call is simulated only once the saved support-mode flag reads true, so it arrives
        // while the operator is already in the queue.
        TestHost.awaitTrue(() -> prefs.preferences.getBoolean(prefs.supportModeKey, false));
        TestHost.answerIncomingCall(number);
        // The search starts from the activity's top-level manager because the screen can sit
        // inside nested hosts; the assertion makes a missing screen fail here rather than as a
        // null pointer inside a test.
        DriverRequestFragment screen = find(activity.getSupportFragmentManager());
        assertNotNull(screen);
        return screen;
    }

    /**
     * Driver and service list load asynchronously, so the test waits for both the fragment's
     * adapter field and the list's adapter before checking one service, id 7001, with the flipper
     * on page 2, the page that shows results.
     */
    @Test
    public void answeredCallShowsTheDriverAndHisServices() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = openFromAnsweredCall(activity, "9351110071");
        TestHost.awaitTrue(() -> screen.serviceAdapter != null && screen.binding.serviceList.getAdapter() != null);
        // The collected screen text is also passed as each assertion's message, so a failure
        // prints what was on screen.
        String shown = TestHost.texts(screen.binding.root);
        assertTrue(shown, shown.contains("رضا کریمی"));
        assertTrue(shown, shown.contains("ثبت محدوده است"));
        assertEquals(1, screen.getServiceModels().size());
        assertEquals(7001, screen.getServiceModels().get(0).id);
        assertEquals(2, screen.binding.serviceFlipper.getDisplayedChild());
    }

    /**
     * Two rejected inputs in turn, each submitted through the control found by its colour, with
     * each error message looked for in the window's decor view rather than only in the fragment.
     */
    @Test
    public void searchRefusesAnEmptyFieldAndTooManyDigits() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = openFromAnsweredCall(activity, "9351110071");
        View decor = activity.getWindow().getDecorView();
        screen.binding.tellNumberInput.setText("");
        TestHost.clickColour(screen.requireView(), 0xFF43A047);
        TestHost.settle();
        TestHost.awaitTrue(() -> TestHost.texts(decor).contains("موردی را برای جستو جو وارد کنید"));
        // Twelve digits, one more than the eleven of 09351110071, so this is rejected for length,
        // not for being empty.
        screen.binding.tellNumberInput.setText("093511100711");
        TestHost.clickColour(screen.requireView(), 0xFF43A047);
        TestHost.settle();
        TestHost.awaitTrue(() -> TestHost.texts(decor).contains("شماره وارد شده اشتباه است"));
    }

    /**
     * The caller ending in 72 brings up one driver first; a search by driver code 71 through
     * ServiceDetailsTest.search must then switch the screen to the other driver, leave requestMode
     * at 6 and load that driver's single service, 7001.
     */
    @Test
    public void driverCodeSearchFindsTheDriverAndHisServices() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = openFromAnsweredCall(activity, "9351110072");
        // Waiting for the first driver's name before searching shows that the later change comes
        // from the search, not from the answered call.
        TestHost.awaitTrue(() -> TestHost.texts(screen.binding.root).contains("مهدی صالحی"));
        ServiceDetailsTest.search(activity, screen, "کد راننده", "71");
        TestHost.awaitTrue(() -> TestHost.texts(screen.binding.root).contains("رضا کریمی"));
        assertEquals(6, screen.requestMode);
        TestHost.awaitTrue(() -> screen.serviceAdapter != null && screen.getServiceModels().size() == 1);
        assertEquals(7001, screen.getServiceModels().get(0).id);
    }

    /**
     * Sending a link is a two-dialog exchange: a confirmation, then a second dialog with the
     * server's reply.
     */
    @Test
    public void sendLinkAsksThenShowsTheServerAnswer() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = openFromAnsweredCall(activity, "9351110071");
        TestHost.awaitTrue(() -> TestHost.texts(screen.binding.root).contains("رضا کریمی"));
        TestHost.click(screen.requireView(), "ارسال لینک به راننده");
        TestHost.settle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("آیا لینک برای راننده ارسال شود؟"));
        TestHost.click(confirm.getWindow().getDecorView(), "بله");
        // The reply opens a new dialog, so the test knows it has arrived once the latest dialog is
        // no longer the confirmation.
        TestHost.awaitTrue(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != confirm);
        String shown = TestHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("لینک برای راننده رضا کریمی ارسال شد"));
    }

    /**
     * The info dialog must show three identity values from the server's record for the driver of
     * 9351110071.
     */
    @Test
    public void driverInfoDialogShowsTheFoundDriver() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = openFromAnsweredCall(activity, "9351110071");
        TestHost.awaitTrue(() -> TestHost.texts(screen.binding.root).contains("رضا کریمی"));
        // The info button has no text to click by, so it is found by its colour.
        TestHost.clickColour(screen.requireView(), 0xFF8E24AA);
        TestHost.settle();
        String shown = TestHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("0012345741"));
        assertTrue(shown, shown.contains("IR060000000000000071"));
        assertTrue(shown, shown.contains("VIN71"));
    }

    @Test
    public void periodPickerWidensTheSearchToTwoDaysAgo() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = openFromAnsweredCall(activity, "9351110071");
        TestHost.awaitTrue(() -> screen.serviceAdapter != null);
        // Service 7003 was saved two days ago: today's report (the default period) leaves it out.
        ServiceDetailsTest.search(activity, screen, "نام", "رحیمی");
        // With the default period the name search finds nothing, and the flipper shows page 0, the
        // empty page.
        TestHost.awaitTrue(() -> screen.getServiceModels().isEmpty() && screen.binding.serviceFlipper.getDisplayedChild() == 0);
        TestHost.click(screen.requireView(), "بازه زمانی");
        TestHost.settle();
        // Picking the two-days option sets fewDays to 2; the search is not rerun until the submit
        // control is clicked.
        TestHost.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "دوروز قبل");
        TestHost.settle();
        assertEquals(2, screen.fewDays);
        // The same name searched again now reaches two days back, so service 7003 appears and the
        // flipper moves to its result page, 2.
        TestHost.clickColour(screen.requireView(), 0xFF43A047);
        TestHost.awaitTrue(() -> screen.getServiceModels().size() == 1 && screen.binding.serviceFlipper.getDisplayedChild() == 2);
        assertEquals(7003, screen.getServiceModels().get(0).id);
    }

    @Test
    public void callIconOpensTheInCallDialogOnlyDuringACall() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = openFromAnsweredCall(activity, "9351110071");
        // The answered call is connected.
        TestHost.clickColour(screen.requireView(), 0xFFD8C261);
        TestHost.settle();
        android.app.Dialog inCall = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ViewFlipper pages = inCall.findViewById(ir.cybevik.operator.R.id.serviceFlipper);
        // The in-call dialog's flipper must show the connected-call page, whose only text is
        // compared after trimming.
        assertEquals("در حال مکالمه", TestHost.texts(pages.getCurrentView()).trim());
        // The caller hangs up: no call, so no dialog.
        org.linphone.core.SimulatedNetwork.simulateRemoteHangup();
        TestHost.settle();
        TestHost.clickColour(screen.requireView(), 0xFFD8C261);
        TestHost.awaitTrue(() -> TestHost.texts(activity.getWindow().getDecorView()).contains("در حال حاضر تماسی برقرار نیست"));
        // Identity comparison: the latest dialog is still the earlier one, so the second click
        // opened no new dialog and only showed the message.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() == inCall);
    }
}
