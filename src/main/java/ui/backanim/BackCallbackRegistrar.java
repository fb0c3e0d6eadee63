/*
 * Keeps at most one OnBackInvokedCallback registered with a view's back dispatcher. register
 * builds the callback through createCallback, which subclasses may override, and stores it in
 * callback; unregister removes it and clears the field.
 */
package ui.backanim;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.n_2;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackListener listener) {
        Objects.requireNonNull(listener);
        return new n_2(1, listener);
    }

    public void register(BackListener listener, View view, boolean isPredictiveBackEnabled) {
        // A second register while a callback is stored does nothing, so the first listener stays
        // in place; if no dispatcher is found nothing is stored, and a later call can retry.
        if (this.callback == null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                OnBackInvokedCallback callback = createCallback(listener);
                this.callback = callback;
                // The predictive-back flag selects priority 1000000 instead of 0.
                dispatcher.registerOnBackInvokedCallback(isPredictiveBackEnabled ? 1000000 : 0, callback);
            }
        }
    }

    public void unregister(View view) {
        if (this.callback != null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(this.callback);
                // The field is cleared only after a dispatcher was found; otherwise callback stays
                // set and register keeps ignoring calls.
                this.callback = null;
            }
        }
    }
}
