/*
 * Exercises the Home tab's actions against the inherited API server. Each test starts a signed-in
 * MainActivity and finds screens through TestHost by fragment class, label text or button colour.
 * The keypad test types digits and dials through MyApplication's Linphone core. The reward tests
 * read the flipper children and list rows of HomeFragment and RewardsListFragment. The bank-data
 * tests fill WalletFragment's three fields through fillBankData and follow the confirm dialog to
 * the server's answer. The switch tests check the stored preferences and then the SIP registration
 * or the recreated activity. Some preferences are written before the activity starts so that the
 * start reads them.
 */
package app.booking;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AppPreferences;
import app.operator.ui.PaymentHolder;
import app.rewards.HomeFragment;
import app.rewards.RewardsListFragment;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.services.LinphoneService;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Home tab's keypad, reward plans, bank-data update and its two switches. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest extends ApiServerTest {
    /**
     * Set again before every test from MyApplication.prefManager, so each test reads the
     * application's current preferences object.
     */
    private AppPreferences prefs;

    @Before
    public void readPreferences() {
        prefs = MyApplication.prefManager;
    }

    @Test
    public void keypadTypedNumberIsDialledOverSip() {
        // Nothing in the app stores the keypad's setting (README, AppPreferences.queueKey): set to show it.
        prefs.editor.putInt(prefs.queueKey, 1).commit();
        // commit writes synchronously, so the stored value is in place before the activity starts
        // and builds the Home tab.
        MainActivity activity = TestHost.startSignedIn(server);
        KeypadFragment keypad = TestHost.find(activity.getSupportFragmentManager(), KeypadFragment.class);
        assertNotNull(keypad);
        View root = keypad.requireView();
        // txt_amount is the field the keypad's digit keys write into.
        EditText amount = (EditText) root.findViewById(ir.cybevik.operator.R.id.txt_amount);

        TestHost.click(root, "0");
        TestHost.click(root, "9");
        TestHost.click(root, "7");
        // A long press on the light-red key clears the whole entry: three digits were typed, and
        // the field is empty afterwards.
        TestHost.findColour(root, 0xFFEF9A9A).performLongClick();
        assertEquals("", amount.getText().toString());
        // Five digits are typed, then a short press on the same key removes the last one, so 09122
        // becomes 0912, shown in Persian digits.
        for (String key : new String[] {"0", "9", "1", "2", "2"}) TestHost.click(root, key);
        TestHost.clickColour(root, 0xFFEF9A9A);
        assertEquals("\u06f0\u06f9\u06f1\u06f2", amount.getText().toString());

        // The light-green key dials. The call's remote username is the ASCII 0912, so the number
        // is dialled in Latin digits even though the field shows Persian ones.
        TestHost.clickColour(root, 0xFFA5D6A7);
        TestHost.settle();
        Call call = MyApplication.linphoneCore.getCurrentCall();
        assertNotNull(call);
        assertEquals("0912", call.getRemoteAddress().getUsername());
    }

    @Test
    public void rewardPlansListTheRunningPlanAndARowOpensItsConditions() {
        MainActivity activity = TestHost.startSignedIn(server);
        SettingsFragment home = activity.getHomeFragment();
        // The config says the operator has a reward plan: Home shows its indicator.
        assertEquals(View.VISIBLE, home.binding.stateIndicator.getVisibility());
        // The label is searched across the whole window, and the settle runs the transaction that
        // opens the plans screen.
        TestHost.click(activity.getWindow().getDecorView(), "\u0637\u0631\u062d \u0647\u0627\u06cc \u062a\u0634\u0648\u06cc\u0642\u06cc");
        TestHost.settle();
        HomeFragment plans = TestHost.find(activity.getSupportFragmentManager(), HomeFragment.class);
        assertNotNull(plans);
        // Child 3 of stateFlipper is the list; the refused-plans test below shows child 2 is the
        // error page.
        assertEquals(3, ((ViewFlipper) plans.getBinding().stateFlipper).getDisplayedChild());
        // The finished plan is behind the archived row, which shows because one exists.
        assertEquals(View.VISIBLE, ((View) plans.getBinding().archivedLayout).getVisibility());
        RecyclerView list = (RecyclerView) plans.getBinding().recycler;
        // Only the running plan is in the list; the finished plan is reached through the archived
        // row.
        assertEquals(1, list.getAdapter().getItemCount());
        // TestHost.layout gives the RecyclerView a layout pass, so view holders exist before
        // findViewHolderForAdapterPosition is called.
        TestHost.layout(list);
        PaymentHolder row = (PaymentHolder) list.findViewHolderForAdapterPosition(0);
        String shown = TestHost.texts(row.itemView);
        assertTrue(shown, shown.contains("\u0637\u0631\u062d \u067e\u0627\u062f\u0627\u0634 \u0645\u0627\u0647\u0627\u0646\u0647"));
        // 12 services done of the server's count, and the first condition (10) reached.
        assertTrue(shown, shown.contains("\u0634\u0645\u0627 \u06f1\u06f2 \u0633\u0631\u0648\u06cc\u0633 \u0627\u0646\u062c\u0627\u0645 \u062f\u0627\u062f\u0647 \u0627\u06cc\u062f."));
        assertEquals("\u0641\u0639\u0627\u0644", row.binding.statusText.getText().toString());

        // Compares the visibility before and after the click rather than fixed values, so the
        // check holds whichever way the details start.
        int before = row.binding.detailsLayout.getVisibility();
        TestHost.click(row.itemView, "\u062c\u0632\u0626\u06cc\u0627\u062a");
        assertTrue(before != row.binding.detailsLayout.getVisibility());
        // After the click, the running plan's inner list holds two condition items.
        assertEquals(2, row.binding.itemsList.getAdapter().getItemCount());
    }

    @Test
    public void refusedRewardPlansShowTheErrorPage() {
        MainActivity activity = TestHost.startSignedIn(server);
        // The login token is replaced only after the session start is recorded, so the start runs
        // with the real token and only the plans request carries the refused one.
        TestHost.awaitTrue(() -> prefs.preferences.getBoolean(prefs.sessionStartedKey, false));
        prefs.editor.putString(prefs.loginTokenKey, "expired").commit();
        TestHost.click(activity.getWindow().getDecorView(), "\u0637\u0631\u062d \u0647\u0627\u06cc \u062a\u0634\u0648\u06cc\u0642\u06cc");
        TestHost.settle();
        HomeFragment plans = TestHost.find(activity.getSupportFragmentManager(), HomeFragment.class);
        // The error page shows, and no adapter is set on the list.
        assertEquals(2, ((ViewFlipper) plans.getBinding().stateFlipper).getDisplayedChild());
        assertNull(((RecyclerView) plans.getBinding().recycler).getAdapter());
    }

    @Test
    public void archivedRowListsThePlansWithTheFinishedPlansResult() {
        MainActivity activity = TestHost.startSignedIn(server);
        TestHost.click(activity.getWindow().getDecorView(), "\u0637\u0631\u062d \u0647\u0627\u06cc \u062a\u0634\u0648\u06cc\u0642\u06cc");
        TestHost.settle();
        HomeFragment plans = TestHost.find(activity.getSupportFragmentManager(), HomeFragment.class);
        // The archived row's label opens RewardsListFragment, found next by class.
        TestHost.click(plans.requireView(), "\u0637\u0631\u062d\u200c\u0647\u0627\u06cc \u067e\u0627\u06cc\u0627\u0646\u200c\u06cc\u0627\u0641\u062a\u0647");
        TestHost.settle();
        RewardsListFragment all = TestHost.find(activity.getSupportFragmentManager(), RewardsListFragment.class);
        assertNotNull(all);
        assertEquals(3, ((ViewFlipper) all.binding.cache).getDisplayedChild());
        RecyclerView list = (RecyclerView) all.binding.customerDao;
        // Both plans are listed, the running one and the finished one; position 1 is the finished
        // plan.
        assertEquals(2, list.getAdapter().getItemCount());
        TestHost.layout(list);
        PaymentHolder finished = (PaymentHolder) list.findViewHolderForAdapterPosition(1);
        // The finished plan's condition (5 services) was reached: success, with its reward.
        assertEquals("\u0645\u0648\u0641\u0642", finished.binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, finished.binding.rewardLayout.getVisibility());
    }

    @Test
    public void bankDataUpdateIsSentAfterConfirmAndStoredOnTheServersYes() {
        WalletFragment wallet = openWallet(TestHost.startSignedIn(server));
        // A full-length IBAN here; the refusal test passes a four-character one instead.
        fillBankData(wallet, "6037991234567890", "IR120170000000123456789012", "0123456789");
        TestHost.click(wallet.requireView(), "\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628");
        // The click raises the confirm dialog, and no update is sent until its confirm label is
        // clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(confirm.getWindow().getDecorView()).contains("\u0627\u0632 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f"));
        TestHost.click(confirm.getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();

        // After the settle, the newest dialog is the server's answer, which came after the
        // confirm.
        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(answer.isShowing());
        assertTrue(TestHost.texts(answer.getWindow().getDecorView()).contains("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628 \u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0646\u0645\u0648\u0646\u0647 \u0628\u0647 \u0631\u0648\u0632 \u0634\u062f"));
        // The fields as shown (the IBAN field turns its digits Persian) are what is stored.
        assertEquals("6037991234567890", prefs.preferences.getString(prefs.bankCardNumber, ""));
        assertEquals("IR\u06f1\u06f2\u06f0\u06f1\u06f7\u06f0\u06f0\u06f0\u06f0\u06f0\u06f0\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u06f0\u06f1\u06f2",
                prefs.preferences.getString(prefs.iban, ""));
        assertEquals("0123456789", prefs.preferences.getString(prefs.bankAccountNumber, ""));
    }

    @Test
    public void bankDataTheServerRefusesIsShownAndNotStored() {
        WalletFragment wallet = openWallet(TestHost.startSignedIn(server));
        // A four-character IBAN, which the server refuses.
        fillBankData(wallet, "6037991234567890", "IR12", "0123456789");
        TestHost.click(wallet.requireView(), "\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628");
        TestHost.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u0628\u0644\u0647");
        TestHost.settle();

        Dialog answer = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(answer.getWindow().getDecorView()).contains("\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a"));
        // The refusal leaves the stored IBAN empty, and the wallet's imageExtra flipper stays on
        // child 0.
        assertEquals("", prefs.preferences.getString(prefs.iban, ""));
        assertEquals(0, ((ViewFlipper) wallet.binding.imageExtra).getDisplayedChild());
    }

    @Test
    public void voipSwitchShowsTheStoredStateAndReleasesThenRegistersTheSipLine() {
        // The operator turned VoIP on at an earlier start (the switch stores it): set to show that state.
        prefs.editor.putBoolean(prefs.linphoneEnabledKey, true).commit();
        // Because the flag was stored before the start, the Home switch reads it when Home is
        // created.
        MainActivity activity = TestHost.startSignedIn(server);
        // The session start imports the server's config with the operator's SIP line.
        TestHost.awaitTrue(() -> prefs.preferences.getBoolean(prefs.sessionStartedKey, false));
        SettingsFragment home = activity.getHomeFragment();
        assertTrue(home.binding.soundCheck.isChecked());
        Core core = MyApplication.linphoneCore;
        // A default proxy config shows that the SIP line is registered with the core.
        assertNotNull(core.getDefaultProxyConfig());

        // The first click turns VoIP off: the stored flag becomes false, LinphoneService goes
        // inactive and the core has no proxy config left.
        TestHost.click(activity.getWindow().getDecorView(), "\u062a\u0645\u0627\u0633 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc");
        TestHost.settle();
        assertFalse(prefs.preferences.getBoolean(prefs.linphoneEnabledKey, true));
        assertFalse(LinphoneService.instance.isActive);
        assertNull(core.getDefaultProxyConfig());

        // The second click reverses each of those three results, which shows the line is
        // registered again.
        TestHost.click(activity.getWindow().getDecorView(), "\u062a\u0645\u0627\u0633 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc");
        TestHost.settle();
        assertTrue(prefs.preferences.getBoolean(prefs.linphoneEnabledKey, false));
        assertTrue(LinphoneService.instance.isActive);
        assertNotNull(core.getDefaultProxyConfig());
    }

    @Test
    public void autoSwitchStoresTheThemeAndTheRecreatedHomeShowsItOn() {
        MainActivity activity = TestHost.startSignedIn(server);
        SettingsFragment home = activity.getHomeFragment();
        assertFalse(home.binding.autoCheck.isChecked());
        TestHost.click(activity.getWindow().getDecorView(), "\u062d\u0627\u0644\u062a \u0634\u0628");
        TestHost.settle();
        // isRecreateEnabled shows the rebuild was requested. MyApplication.currentActivity is then
        // the new MainActivity, whose Home switch reads the stored theme.
        assertTrue(prefs.isRecreateEnabled());
        MainActivity recreated = (MainActivity) MyApplication.currentActivity;
        assertTrue(recreated.getHomeFragment().binding.autoCheck.isChecked());
    }

    private static WalletFragment openWallet(MainActivity activity) {
        // Opens the wallet by its label in the window, then settles the transaction before looking
        // the fragment up by class.
        TestHost.click(activity.getWindow().getDecorView(), "\u06a9\u06cc\u0641 \u067e\u0648\u0644");
        TestHost.settle();
        WalletFragment wallet = TestHost.find(activity.getSupportFragmentManager(), WalletFragment.class);
        assertNotNull(wallet);
        return wallet;
    }

    /**
     * imageLeft takes the card number, imageRight the IBAN and inputField the account number, as
     * the callers' arguments show.
     */
    private static void fillBankData(WalletFragment wallet, String card, String iban, String account) {
        ((EditText) wallet.binding.imageLeft).setText(card);
        ((EditText) wallet.binding.imageRight).setText(iban);
        wallet.binding.inputField.setText(account);
    }


}
