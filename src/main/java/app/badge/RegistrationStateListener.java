/*
 * Reflects Linphone SIP registration changes in the status icon of the fragment that
 * getHomeFragment returns, and makes tapping that icon re-register. On each callback the icon
 * changes only for the default proxy config, or for any proxy when none is the default. The click
 * handler is re-attached on every callback, whichever proxy changed. The handler wraps
 * SupplierTask case 0, which calls refreshRegisters on the core only while LinphoneService is
 * running.
 */
package app.badge;

import io.sentry.Sentry;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.R;

import app.booking.SettingsFragment;
import app.dialog2.SettingsBinding;
import app.operator.ui.OperatorClickListener;

import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationStateListener extends CoreListenerStub {
    public final MainActivity activity;

    public RegistrationStateListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onRegistrationStateChanged(Core lc, ProxyConfig proxy, RegistrationState state, String message) {
        Intrinsics.checkNotNullParameter(lc, "lc");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(message, "message");
        // Events from a non-default account are filtered out here, so they never change the icon.
        if (lc.getDefaultProxyConfig() == null || Intrinsics.areEqual(lc.getDefaultProxyConfig(), proxy)) {
            int stateFlag = MainActivity.NO_TAB;
            SettingsFragment settingsFragment = this.activity.getHomeFragment();
            if (settingsFragment != null) {
                // The failure icon is the fallback. It stays when the state is neither a confirmed
                // Ok nor Progress, and when the evaluation below throws.
                int icon = R.drawable.ic_registration_failed;
                try {
                    boolean proxyOkState;
                    if (lc.getDefaultProxyConfig() != null) {
                        ProxyConfig defaultProxyConfig = lc.getDefaultProxyConfig();
                        // The default proxy must itself report Ok. With no default proxy this is
                        // false, so an Ok event then still shows the failure icon.
                        proxyOkState = (defaultProxyConfig != null ? defaultProxyConfig.getState() : null) == RegistrationState.Ok;
                    } else {
                        proxyOkState = false;
                    }
                    // Ok needs both the event state and the default proxy's own state. Progress
                    // needs only the event, and Failed, Cleared or None keep the failure icon.
                    if (state == RegistrationState.Ok && proxyOkState) {
                        icon = R.drawable.ic_registration_ok;
                    } else if (state == RegistrationState.Progress) {
                        icon = R.drawable.ic_registration_progress;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                // The binding is read outside the try, so a fragment without a binding makes the
                // callback fail instead of being reported to Sentry.
                SettingsBinding binding = settingsFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.statusIcon.setImageResource(icon);
            }
        }
        try {
            int stateFlag = MainActivity.NO_TAB;
            SettingsFragment settingsFragment2 = this.activity.getHomeFragment();
            if (settingsFragment2 != null) {
                // Captures the core from this callback. The listener set below replaces any
                // earlier one, so a tap always refreshes the most recently reported core.
                SupplierTask onRegistrationClick = new SupplierTask(0, lc);
                SettingsBinding binding2 = settingsFragment2.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.statusIcon.setOnClickListener(new OperatorClickListener(24, onRegistrationClick));
            }
        } catch (IllegalStateException e2) {
            e2.printStackTrace();
            Sentry.captureException(e2);
        }
    }
}
