package app.ui2;

import android.util.Log;

import org.json.JSONArray;

/**
 * Receives the addresses confirmed in EditAddressDialog and shows them on the service screen that
 * opened it. Kind 18 is app.controller.ServiceDetailFragment; every other kind is the ride screen
 * app.callstate.ServiceDetailFragment. This is the address role of the R8-merged
 * app.core2.TaggedHandler.
 */
public final class AddressChangeListener {
    public final int kind;
    public final Object target;

    public AddressChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void updateOrigin(String address, JSONArray array) {
        switch (kind) {
            case 18: {
                app.controller.ServiceDetailFragment fragment = (app.controller.ServiceDetailFragment) target;
                fragment.binding.originAddressText.setText(address);
                Log.i("TAG", "onChanged: where i get array " + array);
                fragment.bindStops(1, String.valueOf(array));
                return;
            }
            default: {
                app.callstate.ServiceDetailFragment fragment = (app.callstate.ServiceDetailFragment) target;
                fragment.binding.firstStationAddressText.setText(address);
                Log.i("TAG", "onChanged: where i get array " + array);
                fragment.bindStations(1, String.valueOf(array));
            }
        }
    }
}
