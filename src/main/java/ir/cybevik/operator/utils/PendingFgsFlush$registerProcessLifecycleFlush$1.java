package ir.cybevik.operator.utils;

import D1.b_2;

import androidx.lifecycle.B_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.k_2;

import g4.h_2;

import io.sentry.android.core.K_2;

import r2.f_2;

public final class PendingFgsFlush$registerProcessLifecycleFlush$1 implements DefaultLifecycleObserver {

    @Override
    public void onCreate(B_2 owner) {
        // Every callback except onStart only forwards this observer and owner to k_2.
        k_2.a(this, owner);
    }

    // Flushes pending work each time the process comes to the foreground.
    @Override
    public void onStart(B_2 owner) {
        h_2.e("owner", owner);
        // A failed flush is only logged, so this callback never throws; the next foreground start
        // tries again.
        try {
            b_2.n(f_2.o());
        } catch (Exception e) {
            K_2.s("PendingFgsFlush", "flushPendingIfLoggedIn failed", e);
        }
    }

    @Override
    public void onResume(B_2 owner) {
        k_2.d(this, owner);
    }

    @Override
    public void onPause(B_2 owner) {
        k_2.c(this, owner);
    }

    @Override
    public void onStop(B_2 owner) {
        k_2.f(this, owner);
    }

    @Override
    public void onDestroy(B_2 owner) {
        k_2.b(this, owner);
    }
}
