package ir.cybevik.operator;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.core.AppPreferences;
import ir.cybevik.operator.activity.IncomingCallActivity;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.push.AvaService;
import ir.cybevik.operator.services.LinphoneService;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.linphone.core.SimulatedNetwork;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test-side set-up of the host for the tests and the start command that open MainActivity: the
 * device (one external storage volume, which the permission scan asks about; a locked keyguard,
 * because MainActivity asks to dismiss it with no callback and Robolectric's keyguard calls that
 * callback when unlocked), the SIP service that the screens bind to and the push service (created
 * when the app starts them, as on a device), and a signed-in session (the token a login leaves, issued by the stand-in
 * API server) or none (startNew).
 */
public final class TestHost {
    private static ServiceController<LinphoneService> sip;
    private static ServiceController<AvaService> push;
    private static ActivityController<MainActivity> main;

    private TestHost() {
    }

    public static MainActivity startSignedIn(FleetApiServer server) {
        AppPreferences prefs = MyApplication.prefManager;
        prefs.editor.putString(prefs.loginTokenKey,
                server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD)).commit();
        return startNew();
    }

    /**
     * Signs in, then starts MainActivity again as the operator's next start does: it builds the
     * optional bottom tabs from the config that the first start imported.
     */
    public static MainActivity startSignedInAgain(FleetApiServer server) {
        startSignedIn(server);
        // A device's next start finds the first start's activity gone, with the windows (dialogs)
        // it showed; its services run on.
        main.pause().stop().destroy();
        ShadowDialog.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return main.get();
    }

    /** Starts MainActivity on the host with nothing stored, as after a new install. */
    public static MainActivity startNew() {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // As on a device, the SIP service is created when the app starts it (the config import's
        // ServiceStarter), so it sets up the SIP line the import stored; a start that the config
        // holds back (blocked, no access, an update) leaves it to be created here at the end.
        for (int i = 0; i < 200 && sip == null; i++) {
            ShadowLooper.idleMainLooper();
            if (!runServices()) sleep(25);
        }
        if (sip == null) startSip();
        settle();
        return main.get();
    }

    /**
     * Does what a device does with the services that the app started or stopped since the last
     * call: creates the SIP and push services it started, destroys the push service it stopped
     * (log out). Whether it found a request.
     */
    private static boolean runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        boolean found = false;
        for (Intent started; (started = app.getNextStartedService()) != null; found = true) {
            String name = started.getComponent().getClassName();
            if (name.equals(LinphoneService.class.getName()) && sip == null) startSip();
            if (name.equals(AvaService.class.getName()) && push == null) push = Robolectric.buildService(AvaService.class, started).create();
        }
        for (Intent stopped; (stopped = app.getNextStoppedService()) != null; found = true) {
            if (stopped.getComponent().getClassName().equals(AvaService.class.getName()) && push != null) {
                push.destroy();
                push = null;
            }
        }
        return found;
    }

    private static void startSip() {
        ServiceController<LinphoneService> service = Robolectric.buildService(LinphoneService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LinphoneService.class), service.get().onBind(null));
        sip = service.create();
    }

    /**
     * A call from number, answered as the operator answers it away from the app (its screen off,
     * so the started MainActivity is paused and stopped): on the incoming-call screen that the SIP
     * service opens, by its green answer button; the system then brings MainActivity back with the
     * intent that the answer started.
     */
    public static void answerIncomingCall(String number) {
        main.pause().stop();
        SimulatedNetwork.simulateIncomingCall(number);
        settle();
        IncomingCallActivity screen = Robolectric.buildActivity(IncomingCallActivity.class, started(IncomingCallActivity.class)).setup().get();
        clickColour(screen.getWindow().getDecorView(), 0xFF43A047);
        settle();
        main.restart().newIntent(started(MainActivity.class)).resume();
        settle();
    }

    /** The last intent the app started an activity of type with. */
    private static Intent started(Class<?> type) {
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) found = next;
        }
        assertNotNull("no " + type.getSimpleName() + " started", found);
        return found;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the requests that the screens sent have had time to answer: one
     * second, and longer (5 s at most) while a request is still being answered on a slower machine.
     */
    public static void settle() {
        for (int i = 0; i < 120 && (i < 20 || requestInFlight()); i++) {
            ShadowLooper.idleMainLooper();
            runServices();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Lets ms pass on the main looper's clock, as an operator waits: the looper's clock stands
     * still otherwise, so a short message (a snackbar) never leaves and the next one, which waits
     * for it to leave, never shows.
     */
    public static void waitFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Whether a worker of net.melsatia.HttpRequest is at work (idle workers wait for a task). */
    private static boolean requestInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("HttpRequest") && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /** The texts of the visible text views under view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * What a user presses for a word under view: the visible text view showing text, or the
     * nearest view around it that takes a touch (a button, a row, a check box, a tab; clickable or
     * long-clickable), as a touch on the word goes to it; null when none.
     */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                if (at.isClickable() || at.isLongClickable()) return at;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the button or row under root that shows text. */
    public static void click(View root, String text) {
        View found = find(root, text);
        assertNotNull("no button " + text, found);
        found.performClick();
    }

    /**
     * The visible, clickable view under view whose own solid colour (its background, or an
     * image's picture) is colour, or null.
     */
    public static View findColour(View view, int colour) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.hasOnClickListeners() && (isColour(view.getBackground(), colour)
                || view instanceof ImageView && isColour(((ImageView) view).getDrawable(), colour))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findColour(group.getChildAt(i), colour);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean isColour(Drawable drawable, int colour) {
        return drawable instanceof ColorDrawable && ((ColorDrawable) drawable).getColor() == colour;
    }

    /** Clicks the image under root that shows colour (0xAARRGGBB). */
    public static void clickColour(View root, int colour) {
        View found = findColour(root, colour);
        assertNotNull("no image of colour " + Integer.toHexString(colour), found);
        found.performClick();
    }

    /** Measures and lays out a view on a 1080 x 1920 screen, as a shown window is. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The first added fragment of a type under a fragment manager, looking into child managers. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Runs the main looper until condition holds (5 s at most), then asserts it. */
    public static void awaitTrue(BooleanSupplier condition) {
        // Each check runs once: a condition may act (a click), so a met one is not checked again.
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 200 && !met; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    public static void stop() {
        if (sip != null) sip.destroy();
        sip = null;
        if (push != null) push.destroy();
        push = null;
        main = null;
        SimulatedNetwork.reset();
    }
}
