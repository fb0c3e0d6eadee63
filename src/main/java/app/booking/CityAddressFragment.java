package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.SameNameStreet;
import app.operator.ui.RecordListAdapter;
import app.operator.ui.TabPagerAdapter;

/**
 * One page of TabPagerAdapter mode 1: the specific addresses stored for one city. The index points
 * into TabPagerAdapter.loadCityAddresses(), which keeps only cities that have addresses; each
 * address is shown as a name pair card (street name over its description), the row that
 * RecordListAdapter view type 1 draws (guess: the first commit lacks this class).
 */
public final class CityAddressFragment extends Fragment {
    public final int index;

    public CityAddressFragment(int index) {
        this.index = index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<SameNameStreet> streets = new ArrayList<>();
        try {
            JSONArray items = TabPagerAdapter.loadCityAddresses().getJSONObject(this.index).getJSONArray("specificAddressItems");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                SameNameStreet street = new SameNameStreet();
                street.primaryName = item.getString("streetName");
                street.secondaryName = item.getString("description");
                streets.add(street);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new RecordListAdapter(1, streets));
        return recyclerView;
    }
}
