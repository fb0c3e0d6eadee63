/*
 * Shows a booking route on a Google map inside a fragment. onCreateView looks up the layout's
 * views by id, sets the status bar color for day or night mode, starts the MapView and asks for
 * the map asynchronously. onMapReady stores the map, and from then on showDriverMarker and
 * showRoute can draw markers and move the camera. Both methods need binding and googleMap to be
 * set first, and both write the formatted lastTime into the last-time text view. The MapView's
 * pause, resume and destroy calls are forwarded from the fragment's own lifecycle, and
 * onDestroyView puts back the status bar color given to the constructor.
 */
package app.booking

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

import app.badge.ResultDispatcher
import app.model.LatLngModel
import app.operator.ui.OperatorClickListener
import app.ui2.DialogActionListener
import app.ui2.FiveViewBinding
import dates.DateFormatter
import app.view.ViewUtils

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

import ir.cybevik.operator.R
import ir.cybevik.operator.app.MyApplication

import java.util.ArrayList

/**
 * statusBarColor must be a string that Color.parseColor accepts, such as "#RRGGBB", because it is
 * parsed when the view is destroyed. A null position means no car marker is shown until one of the
 * show methods is called.
 */
class RouteMapFragment(statusBarColor: String, position: LatLng?, lastTime: String, green: Int) :
    Fragment(), OnMapReadyCallback {


    private val statusBarColor= statusBarColor
    private val latLng= position
    /**
     * Read each time a marker method runs, so setting it before the next call changes the shown
     * timestamp.
     */
    var lastTime=lastTime
    @JvmField val green= green
    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FiveViewBinding
    /**
     * Set only in onMapReady, so both show methods must wait until the map has arrived.
     */
    lateinit var googleMap: GoogleMap

    var routeData: LatLngModel?=null
    var markers: ArrayList<Any>?= null

    @JvmField val runnable = ResultDispatcher(15, this)




    /**
     * destL must hold at least one entry, or destL[0] throws. This method never clears the map, so
     * markers from earlier calls stay on it.
     */
    fun showRoute(driverL: LatLng, optionL: LatLngModel, destL: ArrayList<LatLngModel>) {
        // A zero on either axis counts as no position. Unlike showDriverMarker, this does not
        // return, so the pickup and destination markers are still drawn.
        if (driverL.latitude == 0.0 || driverL.longitude == 0.0)
        {
            MyApplication.showSnackbar(binding.getPrimary(),"موقعیت راننده در دسترس نمیباشد","",1500)
            binding.getBinding().text="ثبت نشده"
        }else{
            val date = DateFormatter.formatDate(DateFormatter.parseDateTime("$lastTime", null))

            val time = DateFormatter.formatTime(DateFormatter.parseDateTime("$lastTime", null))
            binding.getBinding().text = "$date $time"

        }


        val latLngBuilder = LatLngBounds.Builder()

        val originIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker_map_pickup)
        val originLatLng = LatLng(optionL.latitude, optionL.longitude)

        googleMap.addMarker(MarkerOptions().icon(originIcon).position(originLatLng))!!

        val destinationIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker_end_map)
        val destLatLng = LatLng(destL[0].latitude, destL[0].longitude)

        googleMap.addMarker(MarkerOptions().icon(destinationIcon).position(destLatLng))

        // Only a list of exactly two adds a second stop, and it uses the pickup icon. With three
        // or more entries, only the first is drawn.
        if (destL.size == 2){
            val destLatLng2 = LatLng(destL[1].latitude, destL[1].longitude)
            googleMap.addMarker(MarkerOptions().icon(originIcon).position(destLatLng2))
            latLngBuilder.include(destLatLng2)
        }


        val drawable= ContextCompat.getDrawable(MyApplication.getContext(), R.drawable.car_image)
        // The cast expects car_image to load as a BitmapDrawable. The icon here is scaled to
        // 90x120, while showDriverMarker uses 90x100.
        val resizedBitmap= Bitmap.createScaledBitmap((drawable as BitmapDrawable).bitmap, 90, 120,false)
        if (driverL.latitude != 0.0 && driverL.longitude != 0.0)
            googleMap.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap)).position(driverL))

        latLngBuilder.include(originLatLng)
        latLngBuilder.include(destLatLng)
        // The bounds always hold at least two points, so build() never meets an empty builder.
        if (driverL.latitude != 0.0 && driverL.longitude != 0.0)
            latLngBuilder.include(driverL)

        val bounds = latLngBuilder.build()

        // Center of the bounds, also when they cross the antimeridian
        val centerLatitude = (bounds.southwest.latitude + bounds.northeast.latitude) / 2
        // Example: southwest longitude 170 and northeast -170 means the bounds cross the
        // antimeridian, so (170 + -170 + 360) / 2 = 180. Without the crossing, 51.3 and 51.5 give
        // 51.4.
        val centerLongitude = if (bounds.southwest.longitude <= bounds.northeast.longitude)
            (bounds.southwest.longitude + bounds.northeast.longitude) / 2.0
        else
            (bounds.southwest.longitude + bounds.northeast.longitude + 360) / 2

        val centerCoordinate = LatLng(centerLatitude, centerLongitude)

        // The bounds set only the center. The zoom stays at 13, so points that are far apart can
        // fall outside the view.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(centerCoordinate, 13f))

    }
    @SuppressLint("ResourceAsColor", "SetTextI18n")
    fun showDriverMarker(latLng: LatLng)
    {
        val carLatitude= latLng.latitude
        val carLongitude= latLng.longitude
        // A zero on either axis alone, for example latitude 0 with a real longitude, is treated as
        // a missing position.
        if (carLatitude==0.0||carLongitude==0.0){
            MyApplication.showSnackbar(binding.getPrimary(),"موقعیت راننده در دسترس نمیباشد","",1500)
            binding.getBinding().text="ثبت نشده"
            return
        }else{
            val date = DateFormatter.formatDate(DateFormatter.parseDateTime("$lastTime", null))

            val time = DateFormatter.formatTime(DateFormatter.parseDateTime("$lastTime", null))
            binding.getBinding().text = "$date $time"
        }

        val driverMarker= LatLng(latLng.latitude,carLongitude)
        // Target, zoom 14, tilt 0, bearing 0.
        val cameraPosition = CameraPosition(driverMarker, 14f, 0f, 0f)
        googleMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition))

        val largeIcon = BitmapFactory.decodeResource(resources, R.drawable.car_image)
        val resizedBitmap= Bitmap.createScaledBitmap(largeIcon, 90, 100,false)
        // Clearing removes every marker, including those drawn by showRoute, so only the car is
        // left.
        googleMap.clear()

        val markerOptions = MarkerOptions()
        googleMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap)).position(driverMarker))


    }
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_map, container, false)
        // The id of the view being looked up, reported when it is missing
        var missingId = R.id.img_back
        // Each lookup first records its id in missingId, so when a view is missing the labeled
        // return yields null and the exception below names that id. linear_top and relative_header
        // are checked but not kept.
        binding = run bind@{
            val backImage = ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@bind null
            missingId = R.id.img_location
            val locationImage = ViewBindings.findChildViewById<ImageView>(root, missingId) ?: return@bind null
            missingId = R.id.linear_top
            ViewBindings.findChildViewById<LinearLayout>(root, missingId) ?: return@bind null
            missingId = R.id.map_view
            val mapView = ViewBindings.findChildViewById<MapView>(root, missingId) ?: return@bind null
            missingId = R.id.relative_header
            ViewBindings.findChildViewById<RelativeLayout>(root, missingId) ?: return@bind null
            missingId = R.id.txt_last_time
            val lastTimeText = ViewBindings.findChildViewById<TextView>(root, missingId) ?: return@bind null
            FiveViewBinding(root as RelativeLayout, backImage, locationImage, mapView, lastTimeText, 4)
        } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        ViewUtils.applyWindowInsets(binding.getPrimary())
        // Picks the night or dark secondary color from the saved night-mode preference.
        // onDestroyView restores the original color.
        if (MyApplication.prefManager.isNightMode)
            MyApplication.getActivity().window.statusBarColor  = ContextCompat.getColor(
                MyApplication.getContext(),R.color.colorSecondaryNight) else MyApplication.getActivity().window.statusBarColor = ContextCompat.getColor(
            MyApplication.getContext(),R.color.colorSecondaryDark)
        binding.getSecondary().setOnClickListener (
            DialogActionListener(9)
        )
        binding.getTag().setOnClickListener (
            OperatorClickListener(23,this)
        )
        val mapView = binding.getDialog()
        // MapView needs onCreate before getMapAsync, and its other lifecycle calls are forwarded
        // further down.
        mapView.onCreate(savedInstanceState)
        MapsInitializer.initialize(MyApplication.getContext())

        binding.getDialog().getMapAsync(this)
        return binding.getPrimary()
    }
    /**
     * The map is ready: keep it, and show the driver's car at the position the fragment was
     * opened with (if any). Later positions come from the refresh request.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        latLng?.let { showDriverMarker(it) }
    }

    @SuppressLint("InflateParams")
    override fun onDestroyView() {
        super.onDestroyView()
        // The status bar string is parsed here; an invalid color string makes parseColor throw
        // while the view is being destroyed.
        binding.getDialog().onDestroy()
        MyApplication.getActivity().window.statusBarColor = android.graphics.Color.parseColor(statusBarColor)
    }

    override fun onPause() {
        super.onPause()

        // Forwarded so the MapView stops its work while the fragment is paused.
        binding.getDialog().onPause()
    }
    override fun onResume() {
        super.onResume()
        // Resumes the MapView along with the fragment.
        binding.getDialog().onResume()
    }

}
