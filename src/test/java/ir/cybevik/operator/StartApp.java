package ir.cybevik.operator;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import ir.cybevik.operator.activity.MainActivity;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubs.fleetapi.FleetApiServer;

/**
 * The README's start command, not a test: starts the stand-in API server, then the app the way
 * the launcher does (MyApplication, then MainActivity) in Robolectric; presses the bottom tab
 * named by -Dtab (a menu item id such as ChatTabHostFragment), writes target/start.png and prints
 * the texts on screen. The default test run leaves it out (app/pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host device has one external storage volume, which the permission scan asks about.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        FleetApiServer server = FleetApiServer.start(0);
        System.setProperty("operator.api.url", server.url());
        try {
            // MainActivity asks to dismiss the keyguard with no callback; Robolectric's keyguard calls that
            // callback when the device is unlocked, so the device starts locked, as a phone does.
            org.robolectric.Shadows.shadowOf((android.app.KeyguardManager) org.robolectric.RuntimeEnvironment.getApplication()
                    .getSystemService(android.content.Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
            // The SIP service runs, as the app starts it, and binds to the screens that ask for it.
            org.robolectric.android.controller.ServiceController<ir.cybevik.operator.services.LinphoneService> sip =
                    Robolectric.buildService(ir.cybevik.operator.services.LinphoneService.class).create();
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new android.content.ComponentName(org.robolectric.RuntimeEnvironment.getApplication(), ir.cybevik.operator.services.LinphoneService.class),
                    sip.get().onBind(null));
            // A returning operator: the session's token is stored, as the login leaves it.
            app.core.AppPreferences prefs = ir.cybevik.operator.app.MyApplication.prefManager;
            prefs.editor.putString(prefs.loginTokenKey, server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD)).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            Menu menu = activity.binding.bottomNavigation.getMenu();
            String tab = System.getProperty("tab", "");
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                String name = activity.getResources().getResourceEntryName(item.getItemId());
                System.out.println("tab " + name + " \"" + item.getTitle() + "\"" + (item.isVisible() ? "" : " (hidden)"));
                if (name.equalsIgnoreCase(tab)) {
                    activity.binding.bottomNavigation.setSelectedItemId(item.getItemId());
                    settle();
                }
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen:");
            printTexts(root);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    System.out.println("dialog:");
                    printTexts(dialog.getWindow().getDecorView());
                }
            }
        } finally {
            System.clearProperty("operator.api.url");
            server.stop();
        }
    }

    /** Runs the main looper until the requests that the screens sent have had time to answer. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
