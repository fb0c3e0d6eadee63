/*
 * Handles the outcome of a pending composition fetch: mode 0 takes a LottieComposition and any
 * other mode a Throwable. Both remove their key from CompositionParser.pendingFetches, set the
 * shared done flag and, once no fetches remain pending, call clearPending.
 */
package app.lottie;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionResultListener implements ClickListener {
    public final int mode;
    public final String key;
    public final AtomicBoolean done;

    public CompositionResultListener(String key, AtomicBoolean done, int mode) {
        this.mode = mode;
        this.key = key;
        this.done = done;
    }

    private void onSuccess(LottieComposition lottieComposition) {
        HashMap hashMap = CompositionParser.pendingFetches;
        hashMap.remove(this.key);
        this.done.set(true);
        // The size check runs after this key's removal, so clearPending runs whenever the map is
        // empty afterwards, including when the key was already absent.
        if (hashMap.size() == 0) {
            CompositionParser.clearPending();
        }
    }

    private void onFailure(Throwable error) {
        HashMap hashMap = CompositionParser.pendingFetches;
        hashMap.remove(this.key);
        this.done.set(true);
        if (hashMap.size() == 0) {
            CompositionParser.clearPending();
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0:
                onSuccess((LottieComposition) obj);
                return;
            default:
                onFailure((Throwable) obj);
                return;
        }
    }
}
