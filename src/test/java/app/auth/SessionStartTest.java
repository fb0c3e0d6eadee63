/*
 * Checks what MainActivity's start-up login and config import leave behind. In the normal case the
 * session is marked active, and the server's charge is stored and shown on Home. When the server
 * offers a newer APK, the package is downloaded and handed to the system installer, and the
 * session is not started. Both tests start a signed-in activity against the inherited API server
 * and read their results from MyApplication.prefManager.
 */
package app.auth;

import android.content.Intent;
import android.widget.TextView;
import app.core.AppPreferences;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import java.io.File;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import pkginfo.PackageInfoReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start-up login and config import that MainActivity sends on resume, and what follows it. */
@RunWith(RobolectricTestRunner.class)
public class SessionStartTest extends ApiServerTest {
    @Test
    public void startupImportsConfigThenStartsTheSessionWithTheCharge() {
        MainActivity activity = TestHost.startSignedIn(server);
        TestHost.settle();

        AppPreferences prefs = MyApplication.prefManager;
        assertTrue(prefs.preferences.getBoolean(prefs.sessionActiveKey, false));
        assertEquals("250000", prefs.preferences.getString(prefs.chargeKey, ""));
        String amount = ((TextView) activity.getHomeFragment().binding.amountText).getText().toString();
        // Keeps only ASCII and Persian digits so separators don't count; 250000 has six digits,
        // hence a length of at least 6.
        assertTrue(amount, amount.replaceAll("[^0-9\u06f0-\u06f9]", "").length() >= 6);
    }

    @Test
    public void offeredUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        int installed = new PackageInfoReader(RuntimeEnvironment.getApplication()).packageInfo.versionCode;
        // Publishes a version one above the installed versionCode, so the start finds an update to
        // offer.
        server.publishApk(installed + 1, false);
        MainActivity activity = TestHost.startSignedIn(server);
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc");

        // The path is the app root, a Download folder and the offered version; for example, an
        // installed 5 gives operator-6.apk.
        File apk = new File(MyApplication.DIR_ROOT + "Download/operator-" + (installed + 1) + ".apk");
        // The installer, past the start's location permission request.
        TestHost.awaitTrue(() -> {
            // getNextStartedActivity removes the intent it returns, so each poll looks at a later
            // start until the ACTION_VIEW with the package-archive MIME type appears.
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction())
                    && "application/vnd.android.package-archive".equals(next.getType());
        });
        try (ZipFile zip = new ZipFile(apk)) {
            // Opening the file as a zip and finding version.txt shows that a whole package
            // arrived, not an empty or cut-off file.
            assertNotNull(zip.getEntry("version.txt"));
        }
        AppPreferences prefs = MyApplication.prefManager;
        // When the update is taken, the session is not marked active.
        assertTrue(!prefs.preferences.getBoolean(prefs.sessionActiveKey, false));
    }
}
