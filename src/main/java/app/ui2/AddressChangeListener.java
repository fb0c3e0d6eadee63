package app.ui2;

import android.util.Log;

import org.json.JSONArray;

/**
 * Receives the addresses confirmed in EditAddressDialog and shows them on the service screen that
 * opened it, the ride screen app.callstate.ServiceDetailFragment (the one details screen built).
 * This is the address role of the R8-merged app.core2.TaggedHandler.
 */
public final class AddressChangeListener {
    public final int kind;
    public final Object target;

    public AddressChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void updateOrigin(String address, JSONArray array) {
        app.callstate.ServiceDetailFragment fragment = (app.callstate.ServiceDetailFragment) target;
        fragment.binding.firstStationAddressText.setText(address);
        Log.i("TAG", "onChanged: where i get array " + array);
        fragment.bindStations(1, String.valueOf(array));
    }
}
