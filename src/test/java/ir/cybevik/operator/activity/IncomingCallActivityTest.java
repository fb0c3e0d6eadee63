/*
 * Runs LinphoneService in Robolectric without MainActivity and checks that a simulated incoming
 * call launches IncomingCallActivity with the caller's number. It then checks that answering
 * connects the call and that a remote hang-up finishes the screen. After each test the service is
 * destroyed and SimulatedNetwork.reset clears the simulated core, so the next test starts with no
 * call.
 */
package ir.cybevik.operator.activity;

import android.content.Intent;
import android.widget.TextView;
import app.support.util.TextUtils2;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.services.LinphoneService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Call;
import org.linphone.core.SimulatedNetwork;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** An incoming SIP call opens the incoming-call screen with the caller's number; answer and hang-up. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallActivityTest {
    /**
     * Stays null until the test builds the service; the After method checks for that, so a test
     * that fails earlier still resets the network.
     */
    private ServiceController<LinphoneService> service;

    @After
    public void stopService() {
        if (service != null) service.destroy();
        SimulatedNetwork.reset();
    }

    @Test
    public void incomingCallShowsNumberAndAnswerThenHangUpClosesScreen() {
        // The call rings over the lock screen, which the screen asks to dismiss.
        org.robolectric.Shadows.shadowOf((android.app.KeyguardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        // create() runs only onCreate; the service must exist before the call is simulated,
        // because the screen launch is expected to come from the service.
        service = Robolectric.buildService(LinphoneService.class).create();
        Call call = SimulatedNetwork.simulateIncomingCall("09121234567");
        ShadowLooper.idleMainLooper();

        // The earliest recorded activity start is taken and then used to build the screen, so its
        // extras reach the activity as they would in a real launch.
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(IncomingCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("09121234567", started.getStringExtra("tellNumber"));

        IncomingCallActivity screen = Robolectric.buildActivity(IncomingCallActivity.class, started).setup().get();
        TextView number = screen.findViewById(R.id.serviceTitleText);
        assertEquals(TextUtils2.format(TextUtils2.formatPhoneNumber("09121234567")), number.getText().toString());

        // The answer button is found by its label; idling the looper lets the answer reach the
        // core before the state is read.
        TestHost.click(screen.getWindow().getDecorView(), "\u067e\u0627\u0633\u062e");
        ShadowLooper.idleMainLooper();
        assertEquals(Call.State.StreamsRunning, call.getState());

        SimulatedNetwork.simulateRemoteHangup();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
