package ir.cybevik.operator;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import app.core.AppPreferences;
import app.socket.SocketClient;
import com.google.android.material.badge.BadgeDrawable;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import java.io.FileOutputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.fleetapi.FleetApiServer;
import stubs.push.PushServer;

/**
 * The README's start command, not a test: starts the stand-in API and push servers, then the app
 * the way the launcher does (MyApplication, then MainActivity) in Robolectric, signed in as the stand-in's
 * seeded operator (TestHost), or with nothing stored under -Dfresh=true; sends the push given by
 * -Dpush (JSON) to the operator's push id; presses the bottom tab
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
        PushServer push = PushServer.start(0);
        System.setProperty("operator.push.url", push.url());
        try {
            // -Dfresh=true starts once with nothing stored, as after a new install.
            boolean fresh = Boolean.getBoolean("fresh");
            // An operator signed in earlier has the config of an earlier start stored, and
            // MainActivity builds its tabs from it: the first start imports it, the next is shown.
            MainActivity activity = fresh ? TestHost.startNew() : TestHost.startSignedInAgain(server);
            // -Dpush=<json> is sent, as the fleet's server would, to the push id the config stored;
            // a chat message (pushType 1) is first held in the operator's conversation, as the
            // fleet holds what support wrote, so the chat's history brings it too.
            String pushed = System.getProperty("push", "");
            if (!pushed.isEmpty()) {
                JSONObject content = new JSONObject(new JSONObject(pushed).getString("message"));
                if (content.getInt("pushType") == 1) {
                    server.supportMessage(FleetApiServer.DEFAULT_USERNAME, content.getString("message"), content.getString("senderName"));
                }
                AppPreferences prefs = MyApplication.prefManager;
                int pushId = prefs.preferences.getInt(prefs.pushIdKey, 0);
                TestHost.awaitTrue(() -> push.connected(pushId) == 1 && SocketClient.current.socket.connected());
                push.push(pushId, pushed);
                TestHost.settle();
            }
            Menu menu = activity.binding.bottomNavigation.getMenu();
            String tab = System.getProperty("tab", "");
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                String name = activity.getResources().getResourceEntryName(item.getItemId());
                BadgeDrawable badge = activity.binding.bottomNavigation.getBadge(item.getItemId());
                System.out.println("tab " + name + " \"" + item.getTitle() + "\"" + (item.isVisible() ? "" : " (hidden)")
                        + (badge != null && badge.isVisible() ? " badge " + badge.getNumber() : ""));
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
            System.clearProperty("operator.push.url");
            push.stop();
            server.stop();
        }
    }
}
