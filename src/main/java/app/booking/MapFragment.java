/*
 * Hosts a MapView inside an inflated FrameLayout and keeps that same MapView alive when the
 * fragment's view is destroyed and rebuilt. onCreate retains the fragment instance, so the mapView
 * and cameraTarget fields survive view recreation. onViewCreated then either builds a new MapView,
 * positions and zooms its camera, or detaches the existing one from its old parent and re-adds it
 * to the new container. Each path installs a CameraMoveListener built with this fragment.
 * onDestroy removes any pendingRunnable still queued on the main-thread handler and drops the map
 * and the binding.
 */
package app.booking;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;

import app.lottie.CameraMoveListener;
import kotlin.jvm.internal.Intrinsics;

public final class MapFragment extends Fragment {
    /**
     * Set in onCreateView and cleared only in onDestroy; onViewCreated passes it through
     * checkNotNull, so it must have been created by then.
     */
    public MapContainerBinding binding;
    public LatLng cameraTarget;
    public Double latitude;
    public Double longitude;
    public MapView mapView;
    public final long moveDelayMillis = 100;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread that owns the
     * MapView.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * When non-null in onDestroy, it is removed from handler so the queued task cannot run after
     * the fragment is gone.
     */
    public CameraTargetSaveTask pendingRunnable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mapView across configuration changes, which is what lets
        // onViewCreated take its reuse branch instead of building a new map.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131492977, container, false);
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout frameLayout = (FrameLayout) rootView;
        // The same inflated FrameLayout is passed for both constructor arguments; later code adds
        // the MapView to binding.target.
        this.binding = new MapContainerBinding(frameLayout, frameLayout);
        return frameLayout;
    }

    @Override
    public final void onDestroy() {
        CameraTargetSaveTask deferredAction = this.pendingRunnable;
        if (deferredAction != null) {
            // Only removes callbacks for this exact task object; other runnables on the handler
            // are left alone.
            this.handler.removeCallbacks(deferredAction);
        }
        this.mapView = null;
        this.binding = null;
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MapView mapView = this.mapView;
        if (mapView == null) {
            // The application context is used rather than the activity, so the MapView, which
            // outlives each view, is not tied to one activity instance.
            Context context = requireContext().getApplicationContext();
            this.mapView = new MapView(context);
            MapContainerBinding taskHolder = this.binding;
            Intrinsics.checkNotNull(taskHolder);
            ((FrameLayout) taskHolder.target).removeAllViews();
            MapContainerBinding taskHolder2 = this.binding;
            Intrinsics.checkNotNull(taskHolder2);
            ((FrameLayout) taskHolder2.target).addView(this.mapView);
            MapContainerBinding taskHolder3 = this.binding;
            Intrinsics.checkNotNull(taskHolder3);
            ((FrameLayout) taskHolder3.target).setVisibility(0);
            // Falls back to a fixed default position when no usable coordinates are set
            LatLng latLng = (this.latitude != null && this.longitude != null && this.latitude.doubleValue() != 0.0 && this.longitude.doubleValue() != 0.0) ? new LatLng(this.latitude.doubleValue(), this.longitude.doubleValue()) : new LatLng(35.6892d, 51.389d);
            MapView mapView2 = this.mapView;
            if (mapView2 != null) {
                // A duration of 0 moves the camera without animation. For example, latitude 0.0
                // with longitude 51.0 counts as unset, so the default position is used.
                mapView2.moveCamera(latLng, 0.0f);
            }
            MapView mapView3 = this.mapView;
            if (mapView3 != null) {
                mapView3.setZoom(14.0f, 0.0f);
            }
            MapView mapView4 = this.mapView;
            if (mapView4 != null) {
                mapView4.setOnCameraMoveFinishedListener(new CameraMoveListener(6, this));
            }
            MapView mapView5 = this.mapView;
            if (mapView5 != null) {
                // Records where the camera sits after the initial move and zoom.
                this.cameraTarget = mapView5.getCameraTargetPosition();
                return;
            }
            return;
        }
        // A View can have only one parent, and the retained MapView is still attached to the
        // previous view's container. addView would throw IllegalStateException unless the map is
        // detached first.
        ViewParent parent = mapView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(mapView);
        }
        MapContainerBinding taskHolder4 = this.binding;
        Intrinsics.checkNotNull(taskHolder4);
        ((FrameLayout) taskHolder4.target).removeAllViews();
        MapContainerBinding taskHolder5 = this.binding;
        Intrinsics.checkNotNull(taskHolder5);
        ((FrameLayout) taskHolder5.target).addView(mapView);
        MapContainerBinding taskHolder6 = this.binding;
        Intrinsics.checkNotNull(taskHolder6);
        ((FrameLayout) taskHolder6.target).setVisibility(0);
        // The camera is not moved or zoomed again here, so the map keeps its last position; only
        // the move-finished listener is installed again.
        MapView mapView6 = this.mapView;
        if (mapView6 != null) {
            mapView6.setOnCameraMoveFinishedListener(new CameraMoveListener(6, this));
        }
    }
}
