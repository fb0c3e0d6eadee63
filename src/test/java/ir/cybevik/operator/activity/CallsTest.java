/*
 * Drives MainActivity through SIP call scenarios in Robolectric, with the linphone
 * SimulatedNetwork registering the line, ringing incoming calls and answering or ending them, and
 * reads the results back from the activity's bindings, fragments and dialogs. Each test starts a
 * signed-in activity against the server inherited from ApiServerTest. Between actions it pumps the
 * main looper with TestHost.settle or polls with awaitTrue, so asynchronous work lands before the
 * assertions. The private helpers locate the Home status icon and the booking form, and make the
 * SIP service appear as running. The nested AudioManager shadow answers SCO requests with the
 * state broadcast, so headset routing can be checked.
 */
package ir.cybevik.operator.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.media.AudioManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.ViewFlipper;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.booking.BookingFragment;
import app.booking.SameNameStreetsFragment;
import app.callstate.DriverRequestFragment;
import app.core.AppPreferences;
import app.support.util.TextUtils2;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.services.LinphoneService;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Call;
import org.linphone.core.RegistrationState;
import org.linphone.core.SimulatedNetwork;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calls on MainActivity: the SIP registration icon on Home, and a call ringing while MainActivity
 * is in front (its call banner: answer routes the number, hang up ends the call).
 */
@RunWith(RobolectricTestRunner.class)
public class CallsTest extends ApiServerTest {
    /**
     * Compares by the drawable resource id the Home status icon was created from, read through its
     * Robolectric shadow, so assertions need no bitmap comparison; the Home fragment and its
     * binding must already exist.
     */
    private static int iconOf(MainActivity activity) {
        ImageView icon = activity.getHomeFragment().binding.statusIcon;
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Looks only among the children of the fragment tagged "RegisterTripTabHostFragment", and the
     * first BookingFragment found wins; if the host is not added yet, the loop throws
     * NullPointerException before the AssertionError can be reached.
     */
    private static BookingFragment bookingForm(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("RegisterTripTabHostFragment");
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            if (child instanceof BookingFragment) return (BookingFragment) child;
        }
        throw new AssertionError("no register-trip form");
    }

    /** The device lists the SIP service TestHost runs among the running services. */
    private static void listSipServiceRunning() {
        // setServices replaces the shadow ActivityManager's whole list with this single entry, so
        // any services listed earlier are dropped.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), LinphoneService.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
    }

    @Test
    public void homeIconFollowsRegistrationAndTapRefreshesIt() {
        // The config import stores the operator's SIP line, which registers.
        MainActivity activity = TestHost.startSignedIn(server);
        // The config import and the registration finish asynchronously after start, so awaitTrue
        // polls until the icon carries this resource id instead of checking once.
        TestHost.awaitTrue(() -> iconOf(activity) == 2131165510);

        // The registrar stops answering: the line drops to in-progress, then a tap re-registers.
        listSipServiceRunning();
        // The registration state is pushed straight into the simulated core, and settle then runs
        // the queued state callbacks before the icon is read.
        SimulatedNetwork.simulateRegistration(RegistrationState.Progress);
        TestHost.settle();
        assertEquals(2131165512, iconOf(activity));
        // Reaches the tapped view by the colour it is drawn in, anywhere in the window, and then
        // waits for the icon to return to the first resource id, which only a completed
        // re-registration would bring.
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF90A4AE);
        TestHost.awaitTrue(() -> iconOf(activity) == 2131165510);
    }

    @Test
    public void callRingsOnBannerAnswerOpensRegisterTripAndHangUpHidesIt() {
        // The answer below selects the register-trip tab, which a first start leaves hidden (see
        // optionalTabsFollowTheStoredConfigPermissionsOnTheNextStart), so this test uses the
        // second signed-in start.
        MainActivity activity = TestHost.startSignedInAgain(server);

        // The returned Call is the handle whose state the later assertions read; the number goes
        // in raw, while the banner shows it formatted.
        Call call = SimulatedNetwork.simulateIncomingCall("09121234567");
        TestHost.settle();
        // No incoming-call screen (past the start's location permission request): the banner on MainActivity rings.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // An intent with a component would be an explicit screen launch such as
            // IncomingCallActivity; the loop drains the whole queue, so no such launch can hide
            // behind an earlier start.
            assertNull(started.getComponent());
        }
        assertEquals(View.VISIBLE, activity.binding.callLayout.getVisibility());
        // The banner title is the raw number passed through formatPhoneNumber and then format, the
        // same text the answer click below searches for.
        assertEquals(TextUtils2.format(TextUtils2.formatPhoneNumber("09121234567")),
                activity.binding.mainTitleText.getText().toString());

        // TestHost.click finds a view by its text, so tapping the shown number is the answer
        // action; after it the call must be in StreamsRunning and the bottom navigation on the
        // register-trip tab.
        TestHost.click(activity.binding.root, TextUtils2.format(TextUtils2.formatPhoneNumber("09121234567")));
        TestHost.settle();
        assertEquals(Call.State.StreamsRunning, call.getState());
        assertEquals(R.id.RegisterTripTabHostFragment, activity.binding.bottomNavigation.getSelectedItemId());
        // The register-trip form takes the caller's number.
        assertEquals(TextUtils2.parseAreaCode("09121234567"), bookingForm(activity).binding.editText9.getText().toString());

        // Ending the call is checked two ways: the call must reach Released and the banner must be
        // GONE, not merely hidden.
        TestHost.click(activity.binding.root, "\u0631\u062f");
        TestHost.settle();
        assertEquals(Call.State.Released, call.getState());
        assertEquals(View.GONE, activity.binding.callLayout.getVisibility());
    }

    @Test
    public void driverModeAnswerFromBannerOpensDriverRequestWithTheNumber() {
        AppPreferences prefs = MyApplication.prefManager;
        // Nothing in the app stores driver mode (README, AppPreferences.driverModeKey): set to reach its branch.
        prefs.editor.putBoolean(prefs.driverModeKey, true).commit();
        // The flag is written before the activity starts, and commit rather than apply makes the
        // write finished when it is read.
        MainActivity activity = TestHost.startSignedIn(server);

        // This overload attaches a unique_id entry to the incoming call, unlike the
        // single-argument form the other tests use.
        Call call = SimulatedNetwork.simulateIncomingCall("09351112233", Collections.singletonMap("unique_id", "call-77"));
        TestHost.settle();
        TestHost.click(activity.binding.root, TextUtils2.format(TextUtils2.formatPhoneNumber("09351112233")));
        TestHost.settle();

        // The accepted call is reported (driver/call/accepted) and the driver request screen takes the number.
        assertEquals(Call.State.StreamsRunning, call.getState());
        // String.valueOf in the assertion message shows what the tag held if the type check fails,
        // including null.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("l");
        assertTrue(String.valueOf(shown), shown instanceof DriverRequestFragment);
        // The arguments carry the raw caller number, not the formatted banner text.
        assertEquals("09351112233", shown.getArguments().getString("tellNumber"));
    }

    @Test
    public void appUpdateRestartsTheSipService() {
        // ACTION_MY_PACKAGE_REPLACED is the broadcast the system sends to an app after it is
        // updated; idling the main looper delivers it, and the first recorded service start must
        // then be LinphoneService (none would fail with a NullPointerException).
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LinphoneService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void callToolsTestCallThenHangUp() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        listSipServiceRunning();
        TestHost.click(activity.binding.bottomNavigation, "ثبت سفر");
        TestHost.settle();
        // The call tools dialog opens from the view drawn in this colour on the booking form;
        // ShadowDialog.getLatestDialog then returns that dialog.
        TestHost.clickColour(bookingForm(activity).requireView(), 0xFFE53935);
        TestHost.settle();
        Dialog tools = ShadowDialog.getLatestDialog();
        assertTrue(tools.isShowing());
        // The flipper in the tools dialog starts on child 0, and the assertions below expect it on
        // child 1 once the test call is placed.
        ViewFlipper page = tools.findViewById(2131297455);
        assertEquals(0, page.getDisplayedChild());

        // Test call: 998 is dialled and the in-call page shows until it ends.
        TestHost.click(tools.getWindow().getDecorView(), "\u062a\u0645\u0627\u0633 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc");
        TestHost.settle();
        // getCurrentCall returns the outgoing call just placed, and its remote username must be
        // the 998 test number.
        Call call = SimulatedNetwork.getCore().getCurrentCall();
        assertEquals("998", call.getRemoteAddress().getUsername());
        assertEquals(1, page.getDisplayedChild());
        // The remote side answers first, so the hang-up below ends a connected call rather than
        // one still ringing out.
        SimulatedNetwork.simulateRemoteAnswer();
        TestHost.settle();

        // Hang up closes the tools and ends the call.
        TestHost.click(tools.getWindow().getDecorView(), "\u0642\u0637\u0639 \u062a\u0645\u0627\u0633");
        TestHost.settle();
        // Ending the call is checked on both sides: the dialog must be closed and the call must
        // have reached Released.
        assertFalse(tools.isShowing());
        assertEquals(Call.State.Released, call.getState());
    }

    @Test
    public void callToolsRecentCallsListTheOperatorsAnsweredIncomingCalls() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        TestHost.click(activity.binding.bottomNavigation, "ثبت سفر");
        TestHost.settle();
        TestHost.clickColour(bookingForm(activity).requireView(), 0xFFE53935);
        TestHost.settle();
        Dialog tools = ShadowDialog.getLatestDialog();
        TestHost.click(tools.getWindow().getDecorView(), "\u062a\u0645\u0627\u0633 \u0647\u0627\u06cc \u0627\u062e\u06cc\u0631");
        TestHost.settle();

        // The tools close and the calls received on the operator's own line open, newest first.
        assertFalse(tools.isShowing());
        // getLatestDialog now returns the recent-calls dialog opened by the click, not the tools
        // dialog closed above.
        Dialog calls = ShadowDialog.getLatestDialog();
        RecyclerView list = calls.findViewById(R.id.recentCallsList);
        // The adapter is set only after the call history arrives, so the test polls for it before
        // counting items.
        TestHost.awaitTrue(() -> list.getAdapter() != null);
        // The unanswered call (09125550002) is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        // RecyclerView creates view holders only in a layout pass; without it
        // findViewHolderForAdapterPosition returns null.
        TestHost.layout(list);
        String first = TestHost.texts(list.findViewHolderForAdapterPosition(0).itemView);
        String second = TestHost.texts(list.findViewHolderForAdapterPosition(1).itemView);
        // Position 0 must hold the newer call and position 1 the older; texts joins every text in
        // a row, so one contains check covers number, date and time together.
        assertTrue(first, first.contains("09123330003") && first.contains("\u0633\u0647 \u0634\u0646\u0628\u0647 24 \u0622\u0630\u0631") && first.contains("12:00"));
        assertTrue(second, second.contains("09121110003") && second.contains("\u064a\u06a9\u0634\u0646\u0628\u0647 22 \u0622\u0630\u0631") && second.contains("07:58"));
        // Searches the whole dialog's text rather than only the bound rows, so the left-out number
        // may appear nowhere.
        assertFalse(TestHost.texts(calls.getWindow().getDecorView()).contains("09125550002"));
    }

    @Test
    public void callToolsSameNameStreetsListTheFleetsStreets() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        TestHost.click(activity.binding.bottomNavigation, "ثبت سفر");
        TestHost.settle();
        TestHost.clickColour(bookingForm(activity).requireView(), 0xFFE53935);
        TestHost.settle();
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u062e\u06cc\u0627\u0628\u0627\u0646 \u0647\u0627\u06cc \u0647\u0645 \u0646\u0627\u0645");
        TestHost.settle();

        // One tab per city of the config's same-name streets, its page the streets and what tells them apart.
        View streets = TestHost.find(activity.getSupportFragmentManager(), SameNameStreetsFragment.class).requireView();
        // Layout, settle and layout again, because views added by work posted during the first
        // pass are measured only in the second, and their texts would be missed otherwise.
        TestHost.layout(streets);
        TestHost.settle();
        TestHost.layout(streets);
        String shown = TestHost.texts(streets);
        // The second expected string ends in a newline because it is also the start of the third;
        // without it, the third string alone would satisfy both checks.
        assertTrue(shown, shown.contains("\u062a\u0647\u0631\u0627\u0646") && shown.contains("\u0628\u0647\u0627\u0631\n")
                && shown.contains("\u0628\u0647\u0627\u0631 \u0634\u06cc\u0631\u0627\u0632"));
    }

    /** The system's part of SCO: a start or stop request is answered with the SCO state broadcast. */
    @Implements(AudioManager.class)
    public static class ScoAudioManager extends ShadowAudioManager {
        /**
         * Robolectric calls this in place of AudioManager.startBluetoothSco, so the app learns the
         * outcome only through the broadcast, as it would from the system.
         */
        @Implementation
        protected void startBluetoothSco() {
            reportSco(AudioManager.SCO_AUDIO_STATE_CONNECTED);
        }

        @Implementation
        protected void stopBluetoothSco() {
            reportSco(AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
        }

        /**
         * A sticky broadcast is kept, so a receiver registered later still gets the last state
         * when it registers; the test relies on this when it posts DISCONNECTED before the
         * activity exists.
         */
        static void reportSco(int state) {
            RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                    .putExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, state));
        }
    }

    @Test
    @Config(shadows = ScoAudioManager.class)
    public void headsetConnectedBeforeStartCarriesEveryAnsweredCall() {
        // Without BLUETOOTH_CONNECT the headset queries the app makes could be refused; the
        // adapter is enabled and the headset proxy has exactly one connected device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);
        shadowOf(headset).addConnectedDevice(adapter.getRemoteDevice("00:11:22:33:44:55"));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
        ScoAudioManager.reportSco(AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        MainActivity activity = TestHost.startSignedInAgain(server);
        // The headset is connected before start, so start alone, with no call, must turn SCO on.
        TestHost.awaitTrue(audio::isBluetoothScoOn);

        // The first call ends: SCO stops with it.
        Call first = SimulatedNetwork.simulateIncomingCall("09121234567");
        TestHost.settle();
        TestHost.click(activity.binding.root, TextUtils2.format(TextUtils2.formatPhoneNumber("09121234567")));
        TestHost.settle();
        TestHost.click(activity.binding.root, "\u0631\u062f");
        TestHost.settle();
        assertEquals(Call.State.Released, first.getState());
        // Once the first call is released SCO must go off, and the second call must bring it back
        // on, so routing is requested again for each answered call and not only at start.
        TestHost.awaitTrue(() -> !audio.isBluetoothScoOn());

        // The next answered call goes to the headset again.
        Call second = SimulatedNetwork.simulateIncomingCall("09127654321");
        TestHost.settle();
        TestHost.click(activity.binding.root, TextUtils2.format(TextUtils2.formatPhoneNumber("09127654321")));
        TestHost.settle();
        assertEquals(Call.State.StreamsRunning, second.getState());
        TestHost.awaitTrue(audio::isBluetoothScoOn);
    }
}
