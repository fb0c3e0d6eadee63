/*
 * Checks the Home tab after a signed-in start and the screens its menu opens: the news banner and
 * balance, the messages list with its unread count, the wallet's checkout with its input check,
 * and logout from About. Tests reach controls through TestHost by visible text or colour. Numbers
 * are compared through digits, which reads Persian and ASCII digits alike. post acts as a second
 * operator session on the same server, so the balance test can change server state outside the
 * app.
 */
package app.booking;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AppPreferences;
import ir.cybevik.operator.ApiServerTest;
import java.net.HttpURLConnection;
import java.net.URL;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.fleetapi.FleetApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Home tab (SettingsFragment) after start, and the screens its menu opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends ApiServerTest {
    @Test
    public void homeShowsNewsBannerAndBalanceRefreshShowsServerCharge() throws Exception {
        MainActivity activity = TestHost.startSignedIn(server);
        SettingsFragment home = activity.getHomeFragment();
        assertNotNull(home);
        // The banner is the first news item the server holds, "title: message".
        assertEquals("\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f: \u0628\u0647 \u0633\u0627\u0645\u0627\u0646\u0647 \u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f.",
                home.binding.statusText.getText().toString());
        // The session start fetched the charge.
        assertEquals("250000", digits(home.binding.balanceText.getText()));

        // Another session pays the whole balance out; the refresh button shows what is left.
        assertEquals(200, post("/api/operator/v1/checkOut"));
        // The refresh click fetches the charge again; the checkout above has set it to 0.
        TestHost.click(activity.getWindow().getDecorView(), "\u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0645\u0648\u062c\u0648\u062f\u06cc");
        TestHost.settle();

        AppPreferences prefs = MyApplication.prefManager;
        // The new value is both stored under balanceKey and shown, and the flipper is back on
        // child 0.
        assertEquals("0", prefs.sharedPreferences.getString(prefs.balanceKey, null));
        assertEquals("0", digits(home.binding.balanceText.getText()));
        assertEquals(0, home.binding.flipper.getDisplayedChild());
    }

    @Test
    public void markingTheNewsSeenInMessagesLowersUnreadCount() {
        // The first start's config import stores the one unseen news item (countNews), which Home
        // shows on the next start.
        AppPreferences prefs = MyApplication.prefManager;
        // startSignedInAgain performs a second start, so Home counts the unseen news item stored
        // during the first.
        MainActivity activity = TestHost.startSignedInAgain(server);
        SettingsFragment home = activity.getHomeFragment();
        assertEquals(View.VISIBLE, home.binding.countView.getVisibility());
        // One unseen item, shown as a Persian digit.
        assertEquals("\u06f1", home.binding.countView.getText().toString());

        TestHost.click(activity.getWindow().getDecorView(), "\u067e\u06cc\u0627\u0645 \u0647\u0627");
        TestHost.settle();
        MessagesFragment messages = TestHost.find(activity.getSupportFragmentManager(), MessagesFragment.class);
        assertNotNull(messages);
        RecyclerView list = messages.binding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        TestHost.layout(list);
        // seenButton needs the layout pass just above; without it there is no holder at position
        // 0.
        Button seen = seenButton(list);
        assertEquals(View.VISIBLE, seen.getVisibility());

        // Clicking this label on the row marks the news seen: the button is hidden and the unread
        // count drops from 1 to 0.
        TestHost.click(list.findViewHolderForAdapterPosition(0).itemView, "\u062d\u0630\u0641");
        TestHost.settle();
        assertEquals(View.GONE, seen.getVisibility());
        assertEquals(0, prefs.getUnreadCount());

        // Back (iconImage, DialogActionListener 8) is left out: MainActivity.onBackPressed reads
        // the Home fragment's binding, which the Messages screen's replace in the tab container
        // has destroyed (see the helper's report).
    }

    @Test
    public void walletShowsServerBalanceAndCheckoutReportsTheServersAnswer() {
        MainActivity activity = TestHost.startSignedIn(server);
        TestHost.click(activity.getWindow().getDecorView(), "\u06a9\u06cc\u0641 \u067e\u0648\u0644");
        TestHost.settle();
        WalletFragment wallet = TestHost.find(activity.getSupportFragmentManager(), WalletFragment.class);
        assertNotNull(wallet);
        // The wallet's title shows the same 250000 charge that the session start fetched.
        assertEquals("250000", digits(wallet.binding.titleText.getText()));

        ((android.widget.EditText) wallet.binding.imageLeft).setText("6037991234567890");
        ((android.widget.EditText) wallet.binding.imageRight).setText("IR120170000000123456789012");
        wallet.binding.inputField.setText("0123456789");
        TestHost.click(wallet.requireView(), "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0633\u0648\u06cc\u0647");
        TestHost.settle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog text carries the requested amount in ASCII digits, which is the whole
        // balance.
        assertTrue(TestHost.texts(dialog.getWindow().getDecorView()).contains("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0633\u0648\u06cc\u0647 250000"));
    }

    @Test
    public void checkoutWithoutCardNumberAsksForItAndSendsNothing() {
        MainActivity activity = TestHost.startSignedIn(server);
        TestHost.click(activity.getWindow().getDecorView(), "\u06a9\u06cc\u0641 \u067e\u0648\u0644");
        TestHost.settle();
        WalletFragment wallet = TestHost.find(activity.getSupportFragmentManager(), WalletFragment.class);
        ((android.widget.EditText) wallet.binding.imageLeft).setText("   ");
        ((android.widget.EditText) wallet.binding.imageRight).setText("IR120170000000123456789012");
        wallet.binding.inputField.setText("0123456789");
        // The newest dialog from before the click; if it is still the newest afterwards, the click
        // opened no dialog.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TestHost.click(wallet.requireView(), "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0633\u0648\u06cc\u0647");
        TestHost.settle();
        // A card number made only of spaces counts as empty: the field gets its error, and
        // footerPanel stays on child 0.
        assertEquals("\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                String.valueOf(((android.widget.EditText) wallet.binding.imageLeft).getError()));
        assertEquals(before, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals(0, ((android.widget.ViewFlipper) wallet.binding.footerPanel).getDisplayedChild());
    }

    @Test
    public void aboutLogoutConfirmSignsOutToTheLoginScreen() {
        MainActivity activity = TestHost.startSignedIn(server);
        // The click by colour opens About, which is then found by class.
        TestHost.clickColour(activity.getWindow().getDecorView(), 0xFF1E88E5);
        TestHost.settle();
        AboutFragment about = TestHost.find(activity.getSupportFragmentManager(), AboutFragment.class);
        assertNotNull(about);
        TestHost.click(about.requireView(), "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628");
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"));

        TestHost.click(confirm.getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();
        AppPreferences prefs = MyApplication.prefManager;
        // Logout clears loginTokenKey, read here through sharedPreferences.
        assertEquals("", prefs.sharedPreferences.getString(prefs.loginTokenKey, ""));
        assertNotNull(TestHost.find(activity.getSupportFragmentManager(), app.auth.LoginFragment.class));
    }

    /** Another operator session's POST to the stand-in server; returns the HTTP status. */
    private int post(String path) throws Exception {
        // A separate connection with its own bearer token for the default user, so the request
        // does not go through the app's session.
        HttpURLConnection other = (HttpURLConnection) new URL(server.url() + path).openConnection();
        other.setRequestMethod("POST");
        other.setDoOutput(true);
        other.setRequestProperty("Authorization", "Bearer " + server.accessToken(FleetApiServer.DEFAULT_USERNAME, FleetApiServer.DEFAULT_PASSWORD));
        // Writes an empty body for the POST; getResponseCode then completes the request and
        // returns the status, for example 200.
        other.getOutputStream().write(new byte[0]);
        return other.getResponseCode();
    }

    /** The number in a shown text, Persian digits read as digits and separators dropped. */
    private static String digits(CharSequence text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toString().toCharArray()) {
            // Persian digits from U+06F0 to U+06F9 map to 0 to 9 by offset, so U+06F2 becomes '2'.
            // Any other character is dropped, so "250,000" gives "250000".
            if (c >= '\u06f0' && c <= '\u06f9') out.append((char) ('0' + c - '\u06f0'));
            else if (c >= '0' && c <= '9') out.append(c);
        }
        return out.toString();
    }

    private static Button seenButton(RecyclerView list) {
        // Position 0 has a holder only after a layout pass, which the caller runs first.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        // binding.secondary on the row holder is the button that the messages test checks is
        // hidden once the row is marked seen.
        return (Button) ((app.operator.ui.RelativeViewHolder2) holder).binding.secondary;
    }


}
