package app.badge;

import androidx.lifecycle.ViewModel;

import io.sentry.hints.e_2;

/**
 * Each view model gets its own hints object, created together with it.
 */
public final class HintsViewModel extends ViewModel {
    public final e_2 hints;

    public HintsViewModel() {
        super();
        this.hints = new e_2();
    }
}
