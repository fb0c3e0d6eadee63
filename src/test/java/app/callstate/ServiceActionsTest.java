/*
 * Covers the service-details actions that call the server. Each test signs in again, opens the
 * search screen from an answered call, and opens the first service row. It then triggers an action
 * by its button label or tint, fills the dialog and confirms, and waits until the newest dialog
 * shows the server's answer text. Its static helpers are package-private, so the other tests in
 * this package can reuse them.
 */
package app.callstate;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The service details' actions that go to the server, each from its button. */
@RunWith(RobolectricTestRunner.class)
public class ServiceActionsTest extends ApiServerTest {
    /**
     * Opens the details of the first row listed for the answered call from this number; the tests
     * below expect it to be service 7001.
     */
    static ServiceDetailFragment openDetails(MainActivity activity) {
        DriverRequestFragment screen = ServiceSearchTest.openFromAnsweredCall(activity, "9351110071");
        return ServiceDetailsTest.openFirstRow(activity, screen);
    }

    /**
     * Only the most recent dialog: after a confirmation this is the answer dialog, not the action
     * dialog that was filled in.
     */
    static View latestWindow() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Polls, because the server's answer arrives asynchronously; texts joins a window's texts, so
     * a substring match is enough.
     */
    static void awaitShown(String text) {
        TestHost.awaitTrue(() -> TestHost.texts(latestWindow()).contains(text));
    }

    /** Picks a spinner row as a tap on it does (Robolectric's setSelection passes no row view). */
    static void pick(Spinner spinner, int position) {
        // Builds the row view with a null convertView and passes the adapter's item id, giving the
        // listener the same arguments as a real tap.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getAdapter().getView(position, null, spinner),
                position, spinner.getAdapter().getItemId(position));
        TestHost.settle();
    }

    @Test
    public void registerComplaintSendsTheChosenReasonAndDescription() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        ServiceDetailFragment details = openDetails(activity);
        TestHost.click(details.binding.root, "ثبت شکایت");
        TestHost.settle();
        Dialog complaint = ShadowDialog.getLatestDialog();
        Spinner reasons = ServiceDetailsTest.first(complaint.getWindow().getDecorView(), Spinner.class);
        assertNotNull(reasons);
        // The config's customer complaint types.
        assertEquals(2, reasons.getAdapter().getCount());
        // Index 1 is the second type, so the choice sent differs from the spinner's initial row.
        pick(reasons, 1);
        ServiceDetailsTest.first(complaint.getWindow().getDecorView(), android.widget.EditText.class).setText("رفتار تند با مسافر");
        TestHost.click(complaint.getWindow().getDecorView(), "ثبت شکایت");
        TestHost.settle();
        // Confirms in the follow-up dialog, which is now the latest; the answer then names
        // complaint 1 and service 7001.
        TestHost.click(latestWindow(), "بله");
        awaitShown("شکایت شماره 1 برای سرویس 7001 ثبت شد");
        org.junit.Assert.assertFalse(complaint.isShowing());
    }

    @Test
    public void registerMistakeAsksForItsTextThenSendsIt() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        ServiceDetailFragment details = openDetails(activity);
        TestHost.click(details.binding.root, "ثبت خطا");
        TestHost.settle();
        Dialog mistake = ShadowDialog.getLatestDialog();
        android.widget.EditText text = ServiceDetailsTest.first(mistake.getWindow().getDecorView(), android.widget.EditText.class);
        // Submitting with empty text sets an error on the field and sends nothing.
        TestHost.click(mistake.getWindow().getDecorView(), "تایید");
        TestHost.settle();
        // String.valueOf, because getError returns a CharSequence.
        assertEquals("متن خطا را وارد کنید", String.valueOf(text.getError()));

        text.setText("آدرس مبدا اشتباه ثبت شد");
        TestHost.click(mistake.getWindow().getDecorView(), "تایید");
        TestHost.settle();
        TestHost.click(latestWindow(), "بله");
        awaitShown("خطای شماره 1 برای سرویس 7001 ثبت شد");
    }

    /**
     * Unlike the complaint, the lost-object dialog sends on submit with no confirmation step; the
     * answer names the service's driver and the chosen type.
     */
    @Test
    public void lostObjectTellsTheServicesDriver() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        ServiceDetailFragment details = openDetails(activity);
        TestHost.click(details.binding.root, "شیء گمشده");
        TestHost.settle();
        Dialog lost = ShadowDialog.getLatestDialog();
        Spinner types = ServiceDetailsTest.first(lost.getWindow().getDecorView(), Spinner.class);
        // The config's lost-object types.
        assertEquals(3, types.getAdapter().getCount());
        pick(types, 1);
        ServiceDetailsTest.first(lost.getWindow().getDecorView(), android.widget.EditText.class).setText("گوشی سامسونگ مشکی");
        TestHost.click(lost.getWindow().getDecorView(), "ثبت");
        TestHost.settle();
        awaitShown("گم شدن تلفن همراه به راننده رضا کریمی اطلاع داده شد");
        org.junit.Assert.assertFalse(lost.isShowing());
    }

    @Test
    public void lockDriverPicksAReasonAndDaysThenLocksHim() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        ServiceDetailFragment details = openDetails(activity);
        TestHost.click(details.binding.root, "قفل راننده");
        // The lock dialog appears only after an asynchronous wait, so this polls for the dialog,
        // its spinner and the details flipper at child 0 instead of settling once.
        TestHost.awaitTrue(() -> ShadowDialog.getLatestDialog() != null && ServiceDetailsTest.first(
                latestWindow(), Spinner.class) != null && details.binding.flipper.getDisplayedChild() == 0);
        Dialog lock = ShadowDialog.getLatestDialog();
        Spinner reasons = ServiceDetailsTest.first(lock.getWindow().getDecorView(), Spinner.class);
        assertEquals(3, reasons.getAdapter().getCount());
        pick(reasons, 1);
        // The number of days; 3 shows up in the answer text alongside the chosen reason.
        ServiceDetailsTest.first(lock.getWindow().getDecorView(), android.widget.EditText.class).setText("3");
        TestHost.click(lock.getWindow().getDecorView(), "قفل راننده");
        TestHost.settle();
        TestHost.click(latestWindow(), "بله");
        awaitShown("راننده رضا کریمی به مدت 3 روز قفل شد (برخورد نامناسب با مسافر)");
        org.junit.Assert.assertFalse(lock.isShowing());
    }

    @Test
    public void editAddressesOfAWaitingServiceShowsTheNewStop() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = ServiceSearchTest.openFromAnsweredCall(activity, "9351110071");
        // A phone search narrows the list to the waiting service 7002, the one whose addresses can
        // still be edited.
        ServiceDetailsTest.search(activity, screen, "تلفن", "02155550502");
        ServiceDetailFragment details = ServiceDetailsTest.openFirstRow(activity, screen);
        TestHost.click(details.binding.root, "ویرایش آدرس");
        TestHost.settle();
        Dialog edit = ShadowDialog.getLatestDialog();
        android.widget.EditText firstStop = edit.findViewById(ir.cybevik.operator.R.id.firstDestinationInput);
        assertEquals("پارک ملت", firstStop.getText().toString());
        firstStop.setText("برج میلاد");
        TestHost.click(edit.getWindow().getDecorView(), "ثبت");
        TestHost.settle();
        TestHost.click(latestWindow(), "بله");
        awaitShown("آدرس های سرویس 7002 ویرایش شد");
        org.junit.Assert.assertFalse(edit.isShowing());
        // The details screen updates its first-stop text in place, without reopening.
        assertEquals("برج میلاد", details.binding.firstStationAddressText.getText().toString());
    }

    static String latinDigits(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            out.append(c >= '\u06F0' && c <= '\u06F9' ? (char) ('0' + c - '\u06F0') : c);
        }
        return out.toString();
    }

    @Test
    public void numbersDialogsShowTheCustomersAndTheDriversNumbers() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        ServiceDetailFragment details = openDetails(activity);
        TestHost.click(details.binding.root, "تماس با مسافر");
        TestHost.settle();
        // The dialogs may show numbers in Persian digits, so they are converted before the
        // substring checks.
        String customer = latinDigits(TestHost.texts(latestWindow()));
        org.junit.Assert.assertTrue(customer, customer.contains("02155550501") && customer.contains("09121230501"));
        // Dismissed, so the next latestWindow is the driver's dialog and not this one.
        ShadowDialog.getLatestDialog().dismiss();
        TestHost.click(details.binding.root, "تماس با راننده");
        TestHost.settle();
        String driver = latinDigits(TestHost.texts(latestWindow()));
        org.junit.Assert.assertTrue(driver, driver.contains("09351110071"));
    }

    @Test
    public void searchByCustomerNameAndBySourceAddress() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        DriverRequestFragment screen = ServiceSearchTest.openFromAnsweredCall(activity, "9351110071");
        ServiceDetailsTest.search(activity, screen, "نام", "نوری");
        // The name mode sets requestMode 1 and the address mode 3; each search is expected to
        // return exactly one service.
        assertEquals(1, screen.requestMode);
        TestHost.awaitTrue(() -> screen.getServiceModels().size() == 1 && screen.getServiceModels().get(0).id == 7002);
        ServiceDetailsTest.search(activity, screen, "آدرس", "انقلاب");
        assertEquals(3, screen.requestMode);
        TestHost.awaitTrue(() -> screen.getServiceModels().size() == 1 && screen.getServiceModels().get(0).id == 7001);
    }

    @Test
    public void archiveSourceAddressAsksThenArchivesTheServicesAddress() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        ServiceDetailFragment details = openDetails(activity);
        TestHost.click(details.binding.root, "بایگانی آدرس");
        TestHost.settle();
        awaitShown("آیا از بایگانی کردن آدرس مطمئن هستید؟");
        TestHost.click(latestWindow(), "بله");
        // The app drops the reply; the server keeps service 7001's source address as archived.
        TestHost.awaitTrue(() -> stubs.fleetapi.ServiceRoutes.archivedSourceAddresses(server).contains(9001));
    }

    @Test
    public void callIconOpensTheInCallDialogOnItsNoCallPage() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        ServiceDetailFragment details = openDetails(activity);
        // The caller of the answered call hangs up.
        org.linphone.core.SimulatedNetwork.simulateRemoteHangup();
        // Lets the app process the hangup before the call icon is tapped.
        TestHost.settle();
        TestHost.clickColour(details.binding.root, 0xFF00897B);
        TestHost.settle();
        Dialog call = ShadowDialog.getLatestDialog();
        org.junit.Assert.assertTrue(call.isShowing());
        android.widget.ViewFlipper pages = call.findViewById(ir.cybevik.operator.R.id.serviceFlipper);
        // trim, because the page's joined texts can carry surrounding whitespace.
        assertEquals("تماسی برقرار نیست", TestHost.texts(pages.getCurrentView()).trim());
    }
}
