package app.badge;

import androidx.lifecycle.V_2;

import io.sentry.hints.e_2;

/**
 * Each view model gets its own hints object, created together with it.
 */
public final class HintsViewModel extends V_2 {
    public final e_2 hints;

    public HintsViewModel() {
        super();
        this.hints = new e_2();
    }
}
