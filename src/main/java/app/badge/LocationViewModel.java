package app.badge;

import androidx.lifecycle.ViewModel;


/**
 * Each view model gets its own location repository, created together with it.
 */
public final class LocationViewModel extends ViewModel {
    public final LocationRepository repository;

    public LocationViewModel() {
        super();
        this.repository = new LocationRepository();
    }
}
