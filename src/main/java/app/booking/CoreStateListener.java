/*
 * Listens to the VoIP core for the booking screen and copies call and registration events into
 * BookingFragment's binding and booking fields. Call events are matched by raw state ordinal. One
 * ordinal schedules a delayed call start, one fills a trip or route code from the caller's
 * username, and three reset the call icons. Registration events set the status icon and rebind its
 * click listener. Every path that touches the binding throws if the fragment's binding was never
 * set, so events must only arrive after the fragment has set it.
 */
package app.booking;

import app.support.util.TextUtils2;
import android.view.View;
import android.widget.ImageView;

import app.call.DelayedCallStarter;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppGlobals;
import app.dialog2.ScreenBinding;
import app.operator.ui.OperatorClickListener;
import io.sentry.Sentry;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.services.LinphoneService;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;

public final class CoreStateListener extends CoreListenerStub {
    /**
     * The fragment whose binding and booking fields every callback reads and writes.
     */
    public final BookingFragment fragment;

    public CoreStateListener(BookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // org.linphone.core.CoreListenerStub, org.linphone.core.CoreListener
    public final void onCallStateChanged(Core core, Call call1, Call.State state, String message) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call1, "call1");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(message, "message");
        // The switch is on the raw ordinal, so the case numbers depend on the declaration order of
        // Call.State in the linked library.
        int ordinal = state.ordinal();
        BookingFragment bookingFragment = this.fragment;
        switch (ordinal) {
            case 6:
                // The follow-up starts one second later on LinphoneService's shared handler, not
                // inside this callback. The icon change below happens at once.
                DelayedCallStarter delayedCallStarter = new DelayedCallStarter(bookingFragment);
                LinphoneService.handler.postDelayed(delayedCallStarter, 1000L);
                ScreenBinding screenBinding = bookingFragment.binding;
                if (screenBinding != null) {
                    screenBinding.imageView1.setImageResource(2131165458);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                AppGlobals appGlobals = MyApplication.appHolder;
                // Only secondary-client installs react to this ordinal; otherwise the event is
                // ignored.
                if (AppGlobals.getPrefManager().getSecondaryClient()) {
                    // Before an origin is chosen, the caller's username becomes the trip code: its
                    // parsed area code is shown in editText9, locating stops, and the trip request
                    // is submitted at once with true. Once an origin exists, the username is kept
                    // only as the route code and nothing is submitted.
                    if (!bookingFragment.hasSelectedOrigin) {
                        String username = call1.getRemoteAddress().getUsername();
                        bookingFragment.selectedTripCode = username.toString();
                        ScreenBinding screenBinding2 = bookingFragment.binding;
                        if (screenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding2.editText9.setText(TextUtils2.parseAreaCode(bookingFragment.selectedTripCode));
                        bookingFragment.isLocating = false;
                        bookingFragment.submitTripRequest(true);
                        return;
                    }
                    String username2 = call1.getRemoteAddress().getUsername();
                    bookingFragment.selectedRouteCode = username2.toString();
                    return;
                }
                return;
            case 12:
            case 13:
            case 18:
                // Ordinals 12, 13 and 18 share one reset. imageView1 gets another image, and
                // imageView2 is made INVISIBLE, which keeps its layout space.
                ScreenBinding screenBinding3 = bookingFragment.binding;
                if (screenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenBinding3.imageView1.setImageResource(2131165457);
                ScreenBinding screenBinding4 = bookingFragment.binding;
                if (screenBinding4 != null) {
                    screenBinding4.imageView2.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                return;
        }
    }

    @Override // org.linphone.core.CoreListenerStub, org.linphone.core.CoreListener
    public final void onRegistrationStateChanged(Core lc, ProxyConfig proxy, RegistrationState state, String message) {
        Intrinsics.checkNotNullParameter(lc, "lc");
        Intrinsics.checkNotNullParameter(proxy, "proxy");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(message, "message");
        // When a default proxy exists, events from any other proxy leave the icon alone. With no
        // default proxy, every event updates the icon.
        if (lc.getDefaultProxyConfig() == null || Intrinsics.areEqual(lc.getDefaultProxyConfig(), proxy)) {
            ScreenBinding screenBinding = this.fragment.binding;
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = screenBinding.imageView16;
            // disconnected icon unless the state below says otherwise
            int iconResId = R.drawable.ic_registration_failed;
            try {
                boolean isDefaultRegistered;
                // The connected icon needs both this event's state and the default proxy's own
                // state to be Ok. Example: an Ok event while no default proxy is set leaves
                // isDefaultRegistered false, so the failed icon stays.
                if (lc.getDefaultProxyConfig() != null) {
                    ProxyConfig defaultProxyConfig = lc.getDefaultProxyConfig();
                    isDefaultRegistered = (defaultProxyConfig != null ? defaultProxyConfig.getState() : null) == RegistrationState.Ok;
                } else {
                    isDefaultRegistered = false;
                }
                if (state == RegistrationState.Ok && isDefaultRegistered) {
                    // connected icon
                    iconResId = R.drawable.ic_registration_ok;
                } else if (state == RegistrationState.Progress) {
                    // reconnecting icon
                    iconResId = R.drawable.ic_registration_progress;
                }
            } catch (Exception e) {
                // On an error, the icon falls back to the disconnected one and the exception is
                // printed and passed to Sentry.captureException.
                e.printStackTrace();
                Sentry.captureException(e);
            }
            // The icon is set after the try, so it is applied even when reading the proxy state
            // threw.
            imageView.setImageResource(iconResId);
        }
        try {
            ScreenBinding screenBinding2 = this.fragment.binding;
            if (screenBinding2 != null) {
                // The click listener is replaced on every registration event with one bound to
                // this core. An IllegalStateException here is printed and passed to Sentry.captureException instead
                // of propagating.
                screenBinding2.imageView16.setOnClickListener(new OperatorClickListener(25, lc));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (IllegalStateException e2) {
            e2.printStackTrace();
            Sentry.captureException(e2);
        }
    }
}
