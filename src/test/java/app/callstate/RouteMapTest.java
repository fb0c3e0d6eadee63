package app.callstate;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.booking.RouteMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import ir.cybevik.operator.ApiServerTest;
import ir.cybevik.operator.TestHost;
import ir.cybevik.operator.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The service details' route button shows the driver on the map, and its refresh icon asks for his position. */
@RunWith(RobolectricTestRunner.class)
public class RouteMapTest extends ApiServerTest {
    private static RouteMapFragment routeMap(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RouteMapFragment && fragment.isVisible()) return (RouteMapFragment) fragment;
        }
        return null;
    }

    @Test
    public void routeButtonShowsTheDriverThenRefreshAsksForHisPosition() {
        MainActivity activity = TestHost.startSignedInAgain(server);
        // Driver 72 is on his way to service 7004 (status 1, the one status the route button is enabled at).
        DriverRequestFragment screen = ServiceSearchTest.openFromAnsweredCall(activity, "9351110072");
        ServiceDetailFragment details = ServiceDetailsTest.openFirstRow(activity, screen);
        assertEquals(7004, details.serviceModel.id);
        TestHost.click(details.binding.root, "مسیر راننده");
        TestHost.settle();
        RouteMapFragment map = routeMap(activity);
        assertNotNull(map);
        GoogleMap google = map.googleMap;
        List<Marker> markers = google.getMarkers();
        LatLng driver = new LatLng(35.7612, 51.4087);
        assertEquals(1, markers.size());
        assertEquals(driver, markers.get(0).getPosition());
        assertNotNull(markers.get(0).getIcon().getBitmap());
        assertEquals(driver, google.getCameraPosition().target);
        assertEquals(14f, google.getCameraPosition().zoom, 0f);
        TextView lastTime = (TextView) map.binding.binding;
        assertTrue(lastTime.getText().toString(), lastTime.getText().toString().endsWith(" 10:44"));

        // The refresh icon asks the server for the driver's position; its answer shows in Persian digits.
        TestHost.clickColour(map.requireView(), 0xFF1E88E5);
        TestHost.awaitTrue(() -> lastTime.getText().toString().endsWith(" ۱۰:۴۴"));
        assertEquals(1, google.getMarkers().size());
        assertEquals(driver, google.getCameraPosition().target);
    }
}
