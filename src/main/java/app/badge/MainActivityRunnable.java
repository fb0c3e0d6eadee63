package app.badge;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.booking.SettingsFragment;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.SettingsBinding;
import app.support.util.TextUtils2;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;

import net.melsatia.HttpRequest;

import org.linphone.core.Core;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;
import kotlin.jvm.internal.Intrinsics;

/**
 * One runnable for several MainActivity tasks, chosen by kind. Kinds 5 and 6 are queued from kinds
 * 3, 4 and 7.
 */
public final class MainActivityRunnable implements Runnable {
    // Selects which of the merged activity tasks runs.
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(final MainActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Session start. The flag is stored first, then home views are filled, loading is
            // shown, the charge request is sent, and the registration status is set last.
            case 7: {
                final AppGlobals appHolder = MyApplication.appHolder;
                final AppPreferences prefManager = AppGlobals.getPrefManager();
                final SharedPreferences.Editor editor = prefManager.editor;
                editor.putBoolean(prefManager.sessionStartedKey, true);
                // commit is synchronous, so the session flag is stored before any later step reads
                // preferences.
                editor.commit();
                final int companion = MainActivity.NO_TAB;
                this.activity.ensureHomeTab();
                MainActivity.ensureServicesInitialized();
                // runOnUiThread runs at once on the UI thread and otherwise queues. Either way
                // kind 5 runs before kind 6.
                this.activity.runOnUiThread((Runnable)new MainActivityRunnable(this.activity, 5));
                final SettingsFragment homeFragment = this.activity.getHomeFragment();
                if (homeFragment != null) {
                    homeFragment.setLoading(true);
                }
                final String charge = ApiUrls.charge;
                // The response goes to ResultDispatcher tag 0 (ApiResponseTask 1; loading off on failure).
                final HttpRequest request = HttpRequest.create(charge);
                request.callback = new ResultDispatcher(0, this.activity);
                request.send();
                this.activity.handleRegisterTripIntent();
                this.activity.runOnUiThread((Runnable)new MainActivityRunnable(this.activity, 6));
                return;
            }
            // After registering coreListener, replays the default proxy's current registration
            // state so the status view is right without waiting for a change.
            case 6: {
                final int companion = MainActivity.NO_TAB;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final RegistrationStateListener coreListener = this.activity.getCoreListener();
                final Core linphoneCore = MyApplication.linphoneCore;
                if (linphoneCore != null) {
                    linphoneCore.addListener(coreListener);
                }
                final SettingsFragment homeFragment = this.activity.getHomeFragment();
                if (homeFragment != null) {
                    final SettingsBinding binding = homeFragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    binding.statusView.setVisibility(0);
                }
                final Core linphoneCore2 = MyApplication.linphoneCore;
                ProxyConfig defaultProxyConfig = null;
                if (linphoneCore2 != null) {
                    defaultProxyConfig = linphoneCore2.getDefaultProxyConfig();
                }
                if (defaultProxyConfig != null) {
                    final Core linphoneCore3 = MyApplication.linphoneCore;
                    Intrinsics.checkNotNull((Object)linphoneCore3);
                    final RegistrationState state = defaultProxyConfig.getState();
                    Intrinsics.checkNotNullExpressionValue((Object)state, "getState(...)");
                    // The replayed call passes an empty message.
                    coreListener.onRegistrationStateChanged(linphoneCore3, defaultProxyConfig, state, "");
                    return;
                }
                return;
            }
            // Fills the home screen from preferences and makes its five options clickable; does
            // nothing when the home fragment is absent.
            case 5: {
                final int companion2 = MainActivity.NO_TAB;
                final SettingsFragment homeFragment2 = this.activity.getHomeFragment();
                if (homeFragment2 != null) {
                    final SettingsBinding binding2 = homeFragment2.binding;
                    Intrinsics.checkNotNull((Object)binding2);
                    final TextView amountText = binding2.amountText;
                    final AppGlobals appHolder2 = MyApplication.appHolder;
                    final AppPreferences prefManager2 = AppGlobals.getPrefManager();
                    // A missing amount falls back to "0" before parsing and formatting; a missing
                    // name becomes "".
                    amountText.setText((CharSequence)TextUtils2.format(TextUtils2.parse(prefManager2.preferences.getString(prefManager2.amountKey, "0"))));
                    final SettingsBinding binding3 = homeFragment2.binding;
                    Intrinsics.checkNotNull((Object)binding3);
                    final TextView nameText = binding3.nameText;
                    final AppPreferences prefManager3 = AppGlobals.getPrefManager();
                    nameText.setText((CharSequence)prefManager3.preferences.getString(prefManager3.nameKey, ""));
                    homeFragment2.updateModeViews();
                    final SettingsBinding binding4 = homeFragment2.binding;
                    Intrinsics.checkNotNull((Object)binding4);
                    binding4.firstOption.setClickable(true);
                    final SettingsBinding binding5 = homeFragment2.binding;
                    Intrinsics.checkNotNull((Object)binding5);
                    binding5.secondOption.setClickable(true);
                    final SettingsBinding binding6 = homeFragment2.binding;
                    Intrinsics.checkNotNull((Object)binding6);
                    binding6.thirdOption.setClickable(true);
                    final SettingsBinding binding7 = homeFragment2.binding;
                    Intrinsics.checkNotNull((Object)binding7);
                    binding7.fourthOption.setClickable(true);
                    final SettingsBinding binding8 = homeFragment2.binding;
                    Intrinsics.checkNotNull((Object)binding8);
                    binding8.fifthOption.setClickable(true);
                    return;
                }
                return;
            }
            // Same steps as kind 3 but for the fragment tagged "f".
            case 4: {
                final int companion3 = MainActivity.NO_TAB;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("f");
                if (fragment != null) {
                    final FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
                this.activity.getBinding().bottomNavigation.setVisibility(0);
                MainActivity.ensureServicesInitialized();
                this.activity.runOnUiThread((Runnable)new MainActivityRunnable(this.activity, 5));
                this.activity.ensureHomeTab();
                return;
            }
            // When a fragment tagged "h" exists, a remove transaction is committed for it first. The
            // bottom navigation is then shown, services are set up, home views are refilled and
            // the home tab is selected.
            case 3: {
                final int companion4 = MainActivity.NO_TAB;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final Fragment fragment2 = this.activity.getSupportFragmentManager().findFragmentByTag("h");
                if (fragment2 != null) {
                    final FragmentManager supportFragmentManager2 = this.activity.getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    final FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                    transaction2.remove(fragment2);
                    transaction2.commit();
                }
                this.activity.getBinding().bottomNavigation.setVisibility(0);
                MainActivity.ensureServicesInitialized();
                this.activity.runOnUiThread((Runnable)new MainActivityRunnable(this.activity, 5));
                this.activity.ensureHomeTab();
                return;
            }
            case 2: {
                final int companion5 = MainActivity.NO_TAB;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.sendLocation(3.0, 3.0);
                return;
            }
            case 1: {
                final int companion6 = MainActivity.NO_TAB;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // startActivity throws ActivityNotFoundException if no app handles this settings
                // action.
                this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            }
            case 0: {
                final int companion7 = MainActivity.NO_TAB;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            // Any other kind turns the home loading state off.
            default: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final int companion8 = MainActivity.NO_TAB;
                final SettingsFragment homeFragment3 = this.activity.getHomeFragment();
                if (homeFragment3 != null) {
                    homeFragment3.setLoading(false);
                }
                return;
            }
        }
    }
}
