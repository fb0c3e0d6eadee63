package app.badge;

import androidx.lifecycle.ViewModel;


/**
 * Each view model gets its own hints object, created together with it.
 */
public final class HintsViewModel extends ViewModel {
    public final LocationRepository hints;

    public HintsViewModel() {
        super();
        this.hints = new LocationRepository();
    }
}
