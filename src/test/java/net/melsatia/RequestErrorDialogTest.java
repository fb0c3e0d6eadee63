/*
 * Sends an HttpRequest to a path the stub fleet server does not serve and checks that the failure
 * reaches the callback and that a retry dialog appears. Clicking retry must close the dialog and
 * produce a second failure. Before each test the server starts on port 0, meaning any free port,
 * and its URL is put in the operator.api.url system property. That property is cleared after each
 * test, so later tests in the same JVM don't see it.
 */
package net.melsatia;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import ir.cybevik.operator.R;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.app.MyApplication;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A request the server refuses reaches the callback and shows the retry dialog; retry sends it again. */
@RunWith(RobolectricTestRunner.class)
public class RequestErrorDialogTest {
    private FleetApiServer server;

    @Before
    public void startServer() throws Exception {
        server = FleetApiServer.start(0);
        System.setProperty("operator.api.url", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("operator.api.url");
        server.stop();
    }

    @Test
    public void failedRequestShowsRetryDialogAndRetrySendsAgain() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // An activity that has been through setup is assigned to MyApplication.currentActivity
        // before any request is sent.
        MyApplication.currentActivity = activity;
        // The latch sits in a one-element array because the anonymous callback can capture only
        // effectively final variables; the array lets the test swap in a fresh latch for the
        // retry.
        CountDownLatch[] failures = {new CountDownLatch(1)};
        HttpRequest request = HttpRequest.create("https://api.fleet.example/api/operator/v1/no/such/path");
        request.callback = new HttpCallback() {
            @Override
            public void onFailure(CallbackRunnable retry, Exception e) {
                failures[0].countDown();
            }

            @Override
            public void logEvent(CallbackRunnable retry, Object... args) {
            }
        };
        request.send();
        // onFailure may arrive on another thread; await gives it up to 10 s and returns false on
        // timeout, which fails the assertion.
        assertTrue(failures[0].await(10, TimeUnit.SECONDS));
        Dialog dialog = awaitDialog();
        assertTrue(dialog.isShowing());
        assertFalse(((TextView) dialog.findViewById(R.id.dialogMessageText)).getText().toString().isEmpty());

        // Replaced before the click, so the retry's failure counts down a fresh latch; the spent
        // one is already at zero and would pass the await at once.
        failures[0] = new CountDownLatch(1);
        TestHost.click(dialog.getWindow().getDecorView(), "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
        assertFalse(dialog.isShowing());
        assertTrue(failures[0].await(10, TimeUnit.SECONDS));
    }

    /**
     * Polls up to 100 times, 50 ms apart, for about 5 s in all, idling the main looper each round
     * so a dialog posted from the failure path is actually shown.
     */
    private static Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null) return dialog;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog shown");
    }
}
