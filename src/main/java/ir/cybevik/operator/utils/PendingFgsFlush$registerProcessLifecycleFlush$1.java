/*
 * Lifecycle observer whose only active callback, onStart, calls
 * PendingFgsFlush.flushPendingIfLoggedIn and turns any Exception into a warning logged through
 * SentryLogcatAdapter instead of letting it propagate.
 */
package ir.cybevik.operator.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.sentry.android.core.SentryLogcatAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PendingFgsFlush$registerProcessLifecycleFlush$1 implements DefaultLifecycleObserver {

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Every callback except onStart keeps the default (empty) DefaultLifecycleObserver body.
    }

    // Flushes pending work each time the process comes to the foreground.
    @Override
    public void onStart(LifecycleOwner owner) {
        // A null owner throws here, before any flush is attempted.
        Intrinsics.checkNotNullParameter(owner, "owner");
        try {
            PendingFgsFlush.flushPendingIfLoggedIn();
        } catch (Exception e) {
            // Catching the exception keeps a failed flush from breaking the start callback, and
            // the next onStart calls the flush again.
            SentryLogcatAdapter.w("PendingFgsFlush", "flushPendingIfLoggedIn failed", e);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }
}
