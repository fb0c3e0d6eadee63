package app.search;

import androidx.fragment.app.Fragment;

import app.databinding.ServiceSearchBinding;
import app.model.ServiceModel;
import app.operator.ui.TripListAdapter;

import java.util.ArrayList;

/**
 * The service search screen, as far as its report reply uses it (complaints/ResponseTask kind 8,
 * ResultDispatcher tag 23): the search results and their list adapter. Nothing in the tree opens
 * it or sends tag 23 yet; app.callstate.DriverRequestFragment (with ServiceSearchResponseHandler)
 * does the same search for the driver screen.
 */
public final class ServiceSearchFragment extends Fragment {
    public ServiceSearchBinding binding;
    /** Replaced by each report reply; the first entry's ids feed the report-details request. */
    public ArrayList<ServiceModel> services = new ArrayList<>();
    public TripListAdapter serviceAdapter;

    public final ArrayList<ServiceModel> getServices() {
        return services;
    }
}
