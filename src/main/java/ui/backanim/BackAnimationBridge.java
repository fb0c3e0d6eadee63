/*
 * Adapts the platform's predictive-back animation callbacks to a BackListener, wrapping each
 * platform BackEvent in a BackEventCompat. Start, progress and cancel reach the listener only
 * while the owner's callback field is non-null.
 */
package ui.backanim;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

public final class BackAnimationBridge implements OnBackAnimationCallback {

    public final AnimatedBackCallbackRegistrar owner;
    public final BackListener listener;

    public BackAnimationBridge(AnimatedBackCallbackRegistrar owner, BackListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public final void onBackCancelled() {
        if (this.owner.callback != null) {
            this.listener.onBackCancelled();
        }
    }

    /**
     * There is no owner check here, so the listener receives the back action even when the owner's
     * callback is null.
     */
    public final void onBackInvoked() {
        this.listener.onBackInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.owner.callback != null) {
            BackEventCompat backEventCompat = new BackEventCompat(backEvent);
            this.listener.onBackProgressed(backEventCompat);
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.owner.callback != null) {
            BackEventCompat backEventCompat = new BackEventCompat(backEvent);
            this.listener.onBackStarted(backEventCompat);
        }
    }
}
