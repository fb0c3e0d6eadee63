package ir.cybevik.operator;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import ir.cybevik.operator.activity.MainActivity;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.fleetapi.FleetApiServer;

/**
 * The README's start command, not a test: starts the stand-in API server, then the app the way
 * the launcher does (MyApplication, then MainActivity) in Robolectric, signed in as the stand-in's
 * seeded operator (TestHost), or with nothing stored under -Dfresh=true; presses the bottom tab
 * named by -Dtab (a menu item id such as ChatTabHostFragment), writes target/start.png and prints
 * the texts on screen. The default test run leaves it out (app/pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        FleetApiServer server = FleetApiServer.start(0);
        System.setProperty("operator.api.url", server.url());
        try {
            // -Dfresh=true starts once with nothing stored, as after a new install.
            boolean fresh = Boolean.getBoolean("fresh");
            // An operator signed in earlier has the config of an earlier start stored, and
            // MainActivity builds its tabs from it: the first start imports it, the next is shown.
            MainActivity activity = fresh ? TestHost.startNew() : TestHost.startSignedInAgain(server);
            Menu menu = activity.binding.bottomNavigation.getMenu();
            String tab = System.getProperty("tab", "");
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                String name = activity.getResources().getResourceEntryName(item.getItemId());
                System.out.println("tab " + name + " \"" + item.getTitle() + "\"" + (item.isVisible() ? "" : " (hidden)"));
                if (name.equalsIgnoreCase(tab)) {
                    activity.binding.bottomNavigation.setSelectedItemId(item.getItemId());
                    TestHost.settle();
                }
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen:");
            System.out.print(TestHost.texts(root));
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    System.out.println("dialog:");
                    System.out.print(TestHost.texts(dialog.getWindow().getDecorView()));
                }
            }
        } finally {
            TestHost.stop();
            System.clearProperty("operator.api.url");
            server.stop();
        }
    }
}
