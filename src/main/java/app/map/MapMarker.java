package app.map;

import app.booking.RouteMapFragment;
import app.model.LatLngModel;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * What the route map screen is opened with (TripActionClickListener action 1): the status colour,
 * the driver's position, the time of that position and the driver id, and for a route trip the
 * destination and the route points. newFragment builds app.booking.RouteMapFragment from it, which
 * takes the same four values and keeps the destination as routeData and the points as markers.
 */
public final class MapMarker {
    public final String color;
    public final LatLng driver;
    public final String lastTime;
    public final int driverId;
    public LatLngModel destinationPoint;
    public ArrayList<LatLngModel> routePoints;

    public MapMarker(String color, LatLng driver, String lastTime, int driverId) {
        this.color = color;
        this.driver = driver;
        this.lastTime = lastTime;
        this.driverId = driverId;
    }

    public RouteMapFragment newFragment() {
        RouteMapFragment fragment = new RouteMapFragment(color, driver, lastTime, driverId);
        fragment.setRouteData(destinationPoint);
        fragment.setMarkers(routePoints == null ? null : new ArrayList<Object>(routePoints));
        return fragment;
    }
}
