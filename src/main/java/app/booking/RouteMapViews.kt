package app.booking

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui2.FiveViewBinding
import com.google.android.gms.maps.MapView

// Typed views of the route map's binding (FiveViewBinding kind 4, built in
// RouteMapFragment.onCreateView from fragment_map), under the getter names RouteMapFragment uses.

/** The layout root. */
internal fun FiveViewBinding.getPrimary(): RelativeLayout = primary as RelativeLayout

/** img_back: closes the map. */
internal fun FiveViewBinding.getSecondary(): View = secondary

/** img_location: refreshes the driver's position (spins while the request runs). */
internal fun FiveViewBinding.getTag(): View = tag

/** map_view: the Google Maps view. */
internal fun FiveViewBinding.getDialog(): MapView = dialog as MapView

/** txt_last_time: the time of the driver's last known location. */
internal fun FiveViewBinding.getBinding(): TextView = binding as TextView
