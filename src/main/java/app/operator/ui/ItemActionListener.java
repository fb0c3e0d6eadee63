package app.operator.ui;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.booking.RouteMapFragment;
import app.core.AppGlobals;
import app.model.DriverInfo;
import app.support.ApiRequests;

/**
 * Click on a candidate driver's select button in ServiceAdapter (kind 1, the only kind created):
 * opens the route map on the driver's last known position, the way OperatorClickListener kind 1
 * opens a station (guess: the first commit lacks this class and only passes the row's DriverInfo).
 */
public final class ItemActionListener implements View.OnClickListener {
    public final int kind;
    public final DriverInfo driver;

    public ItemActionListener(int kind, DriverInfo driver) {
        this.kind = kind;
        this.driver = driver;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // saveDate is the time of the driver's stored position; RouteMapFragment shows it
                // as the last location time.
                ApiRequests.send(AppGlobals.getActivity(), new RouteMapFragment("#381f60", new LatLng(this.driver.latitude, this.driver.longitude), this.driver.saveDate, this.driver.id)).run();
                return;
            default:
                return;
        }
    }
}
