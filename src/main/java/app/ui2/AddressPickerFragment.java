/*
 * Runs a bottom-sheet dialog in which the user picks an address, either from a list of search
 * results or on a map. onCreate reads the starting address, coordinates, city id, city distance
 * and origin flag from the arguments. onCreateView builds the view holder, and onViewCreated wires
 * the result list and the address-part list, starts a search when there are no initial results,
 * and attaches a MapFragment that is shared through the activity under a fixed tag. The
 * ViewFlipper's displayed child is the shared mode state: 0 shows results, 2 is used when there
 * are none, and 1 is shown once the map view has been moved into this sheet. Most methods assert
 * that binding is non-null, so they must run between onCreateView and onDestroyView.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.MapView;

import app.operator.ui.ItemListAdapter;
import app.operator.ui.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;
import app.ui2.AddressSearchCallback;
import app.booking.MapContainerBinding;
import app.dialog.LoadingDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.collections.SetsKt;
import app.ui2.AddressPickerBinding;
import kotlin.collections.CollectionsKt;
import app.booking.MapFragment;
import app.model.AddressModel;
import app.model.NeshanSearchResult;
import kotlin.jvm.internal.Intrinsics;
import app.support.util.MiscUtils;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import app.view.ViewUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Extends LoadingDialogFragment. The string rules for splitting an address live in the static
 * helpers at the end and need no instance state.
 */
public final class AddressPickerFragment extends LoadingDialogFragment {

    /**
     * Non-null only from the end of onCreateView until the last step of onDestroyView. Nearly
     * every instance method asserts it with checkNotNull and throws if called outside that window.
     */
    public AddressPickerBinding binding;
    /**
     * Defaults to the empty string when the argument is absent. It seeds the address input, the
     * first search query and the address-part list.
     */
    public String address = "";
    /**
     * Exactly 0.0 in either coordinate counts as no position: onViewCreated and moveMapTo then
     * skip every camera move.
     */
    public double lat;
    public double lng;
    /**
     * Sent with every search and copied into each AddressModel built by toSearchRequest.
     */
    public int cityId;
    /**
     * Passed unchanged to searchNearby as the search distance.
     */
    public double cityDistance;
    /**
     * Copied into each AddressModel built by toSearchRequest.
     */
    public boolean isOrigin;

    /**
     * Taken from the activity's fragment manager, or created there, so it can outlive this sheet.
     * Its mapView is moved between this sheet's mapContainer and the host's own target container.
     */
    public MapFragment mapHost;
    /**
     * Replaced on every non-ignored showResults call. Its item count decides whether the flipper
     * returns to child 0 or 2.
     */
    public ItemListAdapter resultsAdapter;
    public MultiTypeAdapter partsAdapter;
    /**
     * When it is non-null and non-empty at onViewCreated, it is shown at once and no search is
     * started.
     */
    public ArrayList initialResults;
    public Function1 overlay;
    public boolean pendingFlag;
    /**
     * Cancelled in onDestroyView, so any running search stops with the view.
     */
    public Job searchJob;
    public long lastRequestId;
    public final long debounceDelayMs = 500;
    /**
     * searchAddress forwards every query to this client together with the stored coordinates, city
     * id and distance.
     */
    public final AddressSearchClient searchClient = new AddressSearchClient();
    /**
     * Attached to the address input in onViewCreated, only after the starting text has been set.
     */
    public final SearchTextWatcher textWatcher = new SearchTextWatcher(this, 0);

    /**
     * Builds a bottom-sheet dialog with no title bar (window feature 1), which outside touches
     * cannot dismiss. Back-key and show behaviour come from the two listeners, each of which is
     * given this fragment.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.requestWindowFeature(1);
        // Together with the setCancelable(false) calls in onCreate, this keeps the sheet open
        // until the code closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(this));
        dialog.setOnShowListener(new SheetShowListener(this));
        return dialog;
    }

    /**
     * Sets the dialog style and makes the fragment non-cancelable, then copies the six arguments
     * into fields. It runs before onCreateDialog and onCreateView, which both rely on these
     * values.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logs only when the FragmentManager tag is loggable at VERBOSE (level 2).
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131951916");
        }
        setStyle(0, 2131951916);
        // Style 0 (STYLE_NORMAL) with theme 2131951916.
        setCancelable(false);
        // The dialog normally does not exist yet at this point, so this guard usually skips. The
        // fragment-level flag set just above covers the dialog once it is created.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // With no arguments, every field keeps its default: empty address, 0.0 coordinates, city
        // 0, distance 0.0, and false for the origin flag.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.address = arguments.getString("arg_address", "");
            this.lat = arguments.getDouble("arg_lat", 0.0d);
            this.lng = arguments.getDouble("arg_lng", 0.0d);
            this.cityId = arguments.getInt("arg_city_id", 0);
            this.cityDistance = arguments.getDouble("arg_city_distance", 0.0d);
            this.isOrigin = arguments.getBoolean("arg_is_origin", false);
        }
    }

    /**
     * Inflates the layout and looks up each required view in a fixed order. If any lookup returns
     * null, it throws a NullPointerException naming the resource of that view. On success it
     * stores a populated AddressPickerBinding in binding and returns its root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492948, viewGroup, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first missing view.
        int i = 2131296383;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296383);
        if (imageView != null) {
            i = 2131296397;
            Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, 2131296397);
            if (button != null) {
                i = 2131296414;
                Button button2 = (Button) MiscUtils.findViewByIdRecursive(inflate, 2131296414);
                if (button2 != null) {
                    i = 2131296439;
                    // This view and the TextView checked further down are only required to exist;
                    // neither is stored in the binding.
                    if (((ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296439)) != null) {
                        i = 2131296525;
                        EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, 2131296525);
                        if (editText != null) {
                            i = 2131296549;
                            EditText editText2 = (EditText) MiscUtils.findViewByIdRecursive(inflate, 2131296549);
                            if (editText2 != null) {
                                i = 2131296894;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) MiscUtils.findViewByIdRecursive(inflate, 2131296894);
                                if (lottieAnimationView != null) {
                                    i = 2131296900;
                                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) MiscUtils.findViewByIdRecursive(inflate, 2131296900);
                                    if (lottieAnimationView2 != null) {
                                        i = 2131296910;
                                        FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296910);
                                        if (frameLayout != null) {
                                            i = 2131297093;
                                            RecyclerView recyclerView = (RecyclerView) MiscUtils.findViewByIdRecursive(inflate, 2131297093);
                                            if (recyclerView != null) {
                                                i = 2131297094;
                                                RecyclerView recyclerView2 = (RecyclerView) MiscUtils.findViewByIdRecursive(inflate, 2131297094);
                                                if (recyclerView2 != null) {
                                                    i = 2131297348;
                                                    if (((TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297348)) != null) {
                                                        i = 2131297499;
                                                        ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, 2131297499);
                                                        if (viewFlipper != null) {
                                                            // The layout's root view must be a LinearLayout, or
                                                            // this cast throws.
                                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                                            AddressPickerBinding holder = new AddressPickerBinding(0);
                                                            holder.root = linearLayout;
                                                            holder.actionIcon = imageView;
                                                            holder.confirmButton = button;
                                                            holder.toggleButton = button2;
                                                            holder.addressInput = editText;
                                                            holder.selectedAddressInput = editText2;
                                                            holder.confirmAnimation = lottieAnimationView;
                                                            holder.searchAnimation = lottieAnimationView2;
                                                            holder.mapContainer = frameLayout;
                                                            holder.partsList = recyclerView;
                                                            holder.resultsList = recyclerView2;
                                                            holder.viewFlipper = viewFlipper;
                                                            this.binding = holder;
                                                            // Insets are applied to the root before it is handed
                                                            // back to the fragment machinery.
                                                            ViewUtils.applyInsets(linearLayout);
                                                            AddressPickerBinding current = this.binding;
                                                            Intrinsics.checkNotNull(current);
                                                            LinearLayout root = (LinearLayout) current.root;
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Tears down in a fixed order: cancel the search job, stop the confirm animation and drop its
     * listeners, take the shared map view out of its parent, and only then clear binding. The
     * earlier steps read binding, so clearing it must come last.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Job job = this.searchJob;
        if (job != null) {
            // Stops a running search here. Any callback that still arrives later reaches
            // showResults, which returns early once binding is null.
            job.cancel(null);
        }
        AddressPickerBinding current = this.binding;
        if (current != null) {
            ((LottieAnimationView) current.confirmAnimation).cancelAnimation();
            current = this.binding;
            Intrinsics.checkNotNull(current);
            ((LottieAnimationView) current.confirmAnimation).removeAllAnimatorListeners();
        }
        // The map view belongs to the longer-lived MapFragment, so it is detached here rather than
        // left attached to this sheet's view tree.
        MapFragment mapFragment = this.mapHost;
        if (mapFragment != null) {
            View view = mapFragment.mapView;
            if (view != null) {
                ViewParent parent = view.getParent();
                ViewGroup viewGroup = null;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
            }
        }
        this.binding = null;
    }

    /**
     * Prefills the address input, installs an empty results adapter, then either shows
     * initialResults or starts a search. It then builds the horizontal address-part list, wires
     * the input and buttons, and gets or creates the shared MapFragment. Finally it picks the
     * flipper child from the adapter's item count and sets the toggle label.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AddressPickerBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        ((EditText) current.addressInput).setText(this.address);
        SearchResultHandler firstHandler = new SearchResultHandler(this, 1);
        SearchResultHandler secondHandler = new SearchResultHandler(this, 2);
        // This starts with no items, so until showResults replaces it, the final flipper choice
        // below is child 2.
        this.resultsAdapter = new ItemListAdapter(CollectionsKt.emptyList(), firstHandler, secondHandler);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        RecyclerView resultsList = (RecyclerView) current.resultsList;
        getContext();
        resultsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        current = this.binding;
        Intrinsics.checkNotNull(current);
        RecyclerView recyclerView = (RecyclerView) current.resultsList;
        ItemListAdapter adapter = this.resultsAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            // A null or empty list takes the same path: show child 2 and search for the starting
            // address. Only a non-empty list skips the search.
            ArrayList arrayList = this.initialResults;
            if (arrayList != null) {
                if (!arrayList.isEmpty()) {
                    // When every item has a distinct title, showResults installs an adapter with
                    // all of them, so the final check below picks child 0. With titles A, B, A it
                    // keeps two items.
                    showResults(arrayList);
                } else {
                    current = this.binding;
                    Intrinsics.checkNotNull(current);
                    ((ViewFlipper) current.viewFlipper).setDisplayedChild(2);
                    searchAddress(this.address);
                }
            } else {
                current = this.binding;
                Intrinsics.checkNotNull(current);
                ((ViewFlipper) current.viewFlipper).setDisplayedChild(2);
                searchAddress(this.address);
            }
            // Example: a blank address gives an empty list, so the part list has no items.
            List parts = splitAddress(this.address);
            SearchResultHandler partHandler = new SearchResultHandler(this, 3);
            this.partsAdapter = new MultiTypeAdapter(0, parts, partHandler);
            current = this.binding;
            Intrinsics.checkNotNull(current);
            RecyclerView partsList = (RecyclerView) current.partsList;
            getContext();
            // Orientation 0 lays the parts out in one horizontal row.
            partsList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
            current = this.binding;
            Intrinsics.checkNotNull(current);
            RecyclerView recyclerView2 = (RecyclerView) current.partsList;
            MultiTypeAdapter multiTypeAdapter = this.partsAdapter;
            if (multiTypeAdapter != null) {
                recyclerView2.setAdapter(multiTypeAdapter);
                current = this.binding;
                Intrinsics.checkNotNull(current);
                ((EditText) current.addressInput).addTextChangedListener(this.textWatcher);
                current = this.binding;
                Intrinsics.checkNotNull(current);
                ((ImageView) current.actionIcon).setOnClickListener(new LocationSearchClickListener(this, 0));
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Looking the fragment up by tag lets later sheets reuse the same MapFragment and
                // its MapView.
                Fragment existing = activity.getSupportFragmentManager().findFragmentByTag("NeshanMapHostFragment");
                if (!(existing instanceof MapFragment)) {
                    existing = null;
                }
                MapFragment mapFragment = (MapFragment) existing;
                // Container id 0 adds the fragment without placing it in any view. The commit is
                // asynchronous, so a newly created fragment's mapView can still be null in the
                // block below.
                if (mapFragment == null) {
                    mapFragment = new MapFragment();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.add(0, mapFragment, "NeshanMapHostFragment");
                    transaction.commit();
                }
                this.mapHost = mapFragment;
                double d = this.lat;
                // The position is stored on the map fragment only when both coordinates are
                // non-zero. Example: (35.7, 51.4) sets latitude and longitude and, if the MapView
                // already exists, moves the camera there with no animation (duration 0). It then
                // sets zoom 14 and records the camera target. (0.0, 51.4) changes nothing.
                if (!(d == 0.0d)) {
                    double d2 = this.lng;
                    if (!(d2 == 0.0d)) {
                        mapFragment.latitude = d;
                        mapFragment.longitude = d2;
                        MapView mapView = mapFragment.mapView;
                        if (mapView != null && d != 0.0d && d2 != 0.0d) {
                            mapView.moveCamera(new LatLng(d, d2), 0.0f);
                            MapView mapView2 = mapFragment.mapView;
                            if (mapView2 != null) {
                                mapView2.setZoom(14.0f, 0.0f);
                            }
                            MapView mapView3 = mapFragment.mapView;
                            if (mapView3 != null) {
                                mapFragment.cameraTarget = mapView3.getCameraTargetPosition();
                            }
                        }
                    }
                }
                current = this.binding;
                Intrinsics.checkNotNull(current);
                ((Button) current.toggleButton).setOnClickListener(new LocationSearchClickListener(this, 1));
                current = this.binding;
                Intrinsics.checkNotNull(current);
                ((Button) current.confirmButton).setOnClickListener(new LocationSearchClickListener(this, 2));
                current = this.binding;
                Intrinsics.checkNotNull(current);
                ((ViewFlipper) current.viewFlipper).setDisplayedChild(((List) this.resultsAdapter.items).size() > 0 ? 0 : 2);
                // Must follow the flipper change, because the label depends on the displayed
                // child.
                updateConfirmButtonText();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("addressPartsAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
        throw null;
    }

    /**
     * Installs search results after removing duplicate titles and keeps the flipper in step with
     * the result. It does nothing once the view is gone, and it ignores results entirely while the
     * map is shown (child 1), so results that arrive late cannot push the user out of map mode.
     */
    public final void showResults(ArrayList arrayList) {
        if (this.binding != null) {
            // Only the first item with each title is kept and order is preserved. Example: titles
            // [A, B, A, C] become [A, B, C].
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object item : arrayList) {
                if (hashSet.add(((NeshanSearchResult) item).title)) {
                    arrayList2.add(item);
                }
            }
            AddressPickerBinding current = this.binding;
            Intrinsics.checkNotNull(current);
            // In map mode, the old adapter and the current view both stay untouched.
            if (((ViewFlipper) current.viewFlipper).getDisplayedChild() != 1) {
                if (!arrayList2.isEmpty()) {
                    current = this.binding;
                    Intrinsics.checkNotNull(current);
                    ((ViewFlipper) current.viewFlipper).setDisplayedChild(0);
                    SearchResultHandler firstHandler = new SearchResultHandler(this, 4);
                    SearchResultHandler secondHandler = new SearchResultHandler(this, 5);
                    // A new adapter is built for each batch instead of updating the existing one,
                    // and each batch gets its own pair of handlers (codes 4 and 5).
                    this.resultsAdapter = new ItemListAdapter(arrayList2, firstHandler, secondHandler);
                    current = this.binding;
                    Intrinsics.checkNotNull(current);
                    RecyclerView recyclerView = (RecyclerView) current.resultsList;
                    ItemListAdapter adapter = this.resultsAdapter;
                    if (adapter != null) {
                        recyclerView.setAdapter(adapter);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
                        throw null;
                    }
                } else {
                    // No results: show child 2 and install an empty adapter, so later size checks
                    // also choose child 2.
                    current = this.binding;
                    Intrinsics.checkNotNull(current);
                    ((ViewFlipper) current.viewFlipper).setDisplayedChild(2);
                    SearchResultHandler emptyHandler = new SearchResultHandler(this, 0);
                    this.resultsAdapter = new ItemListAdapter(CollectionsKt.emptyList(), emptyHandler, null);
                    current = this.binding;
                    Intrinsics.checkNotNull(current);
                    RecyclerView recyclerView2 = (RecyclerView) current.resultsList;
                    ItemListAdapter adapter2 = this.resultsAdapter;
                    if (adapter2 != null) {
                        recyclerView2.setAdapter(adapter2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Moves the shared map view into this sheet's mapContainer and switches to map mode, then
     * animates the camera to the given point. It does nothing when the map is already shown, when
     * there is no host or MapView, or when the view is already inside mapContainer.
     */
    public final void moveMapTo(double d, double d2) {
        AddressPickerBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        if (((ViewFlipper) current.viewFlipper).getDisplayedChild() != 1) {
            MapFragment mapFragment = this.mapHost;
            if (mapFragment != null) {
                View view = mapFragment.mapView;
                if (view != null) {
                    ViewParent parent = view.getParent();
                    current = this.binding;
                    Intrinsics.checkNotNull(current);
                    // This parent check stops the view from being re-added to the container it is
                    // already in.
                    if (!Intrinsics.areEqual(parent, (FrameLayout) current.mapContainer)) {
                        ViewParent parent2 = view.getParent();
                        ViewGroup viewGroup = null;
                        if (parent2 instanceof ViewGroup) {
                            viewGroup = (ViewGroup) parent2;
                        }
                        // A view can have only one parent, so it is removed from the host's
                        // container before being added here.
                        if (viewGroup != null) {
                            viewGroup.removeView(view);
                        }
                        current = this.binding;
                        Intrinsics.checkNotNull(current);
                        ((FrameLayout) current.mapContainer).removeAllViews();
                        current = this.binding;
                        Intrinsics.checkNotNull(current);
                        ((FrameLayout) current.mapContainer).addView(view);
                        current = this.binding;
                        Intrinsics.checkNotNull(current);
                        ((ViewFlipper) current.viewFlipper).setDisplayedChild(1);
                        // Must follow the flip to child 1, so the toggle shows its map-mode label.
                        updateConfirmButtonText();
                        // The sheet is shown in map mode even for a 0.0 coordinate; only the
                        // camera move is skipped. Example: (35.7, 51.4) pans over 0.5 and zooms to
                        // 17. (0.0, 51.4) leaves the camera where it was.
                        if (!(d == 0.0d) && !(d2 == 0.0d)) {
                            LatLng latLng = new LatLng(d, d2);
                            MapView mapView = mapFragment.mapView;
                            if (mapView != null) {
                                mapView.moveCamera(latLng, 0.5f);
                                mapView.setZoom(17.0f, 0.5f);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Ignored while the map is already shown. Otherwise it writes the result's title into the
     * selected-address field and hands the result's coordinates to moveMapTo, which switches the
     * sheet to map mode.
     */
    public final void selectResult(NeshanSearchResult result) {
        AddressPickerBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        if (((ViewFlipper) current.viewFlipper).getDisplayedChild() == 1) {
            return;
        }
        double d = result.latitude;
        double d2 = result.longitude;
        current = this.binding;
        Intrinsics.checkNotNull(current);
        ((EditText) current.selectedAddressInput).setText(result.title);
        moveMapTo(d, d2);
    }

    /**
     * Copies the result's title and coordinates into a new AddressModel, together with this
     * sheet's city id and origin flag. The remaining numeric fields are 0 and the last flag is
     * true.
     */
    public final AddressModel toSearchRequest(NeshanSearchResult result) {
        return new AddressModel(result.title, 0, 0, 0, this.cityId, 0, this.isOrigin, result.latitude, result.longitude, true);
    }

    /**
     * Makes the search animation visible (0 is VISIBLE) and starts it. It then sends the query to
     * the client with the stored coordinates, city id and distance. The AddressSearchCallback
     * holds this fragment, so results come back through it. Requires binding.
     */
    public final void searchAddress(String str) {
        AddressPickerBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        ((LottieAnimationView) current.searchAnimation).setVisibility(0);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        ((LottieAnimationView) current.searchAnimation).playAnimation();
        double d = this.lat;
        double d2 = this.lng;
        int i = this.cityId;
        double distance = this.cityDistance;
        AddressSearchCallback callback = new AddressSearchCallback(this);
        this.searchClient.getClass();
        this.searchClient.searchNearby(str, d, d2, i, distance, callback);
    }

    /**
     * Despite the method name, this sets the text of the toggle button, not the confirm button.
     * One fixed label is used while child 1 is shown and another in every other state. Call it
     * after each flipper change.
     */
    public final void updateConfirmButtonText() {
        AddressPickerBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        if (((ViewFlipper) current.viewFlipper).getDisplayedChild() == 1) {
            current = this.binding;
            Intrinsics.checkNotNull(current);
            ((Button) current.toggleButton).setText("\u0622\u062f\u0631\u0633 \u0647\u0627");
            return;
        }
        current = this.binding;
        Intrinsics.checkNotNull(current);
        ((Button) current.toggleButton).setText("\u0646\u0642\u0634\u0647");
    }

    /**
     * Moves the map view back into the MapFragment's own target container and makes that container
     * visible (0 is VISIBLE). If the sheet was in map mode, it also stops and hides the confirm
     * animation (8 is GONE) and resets the confirm button text. It then returns to child 0 or 2
     * according to the result count.
     */
    public final void restoreMapView() {
        MapFragment mapFragment = this.mapHost;
        int i = 0;
        if (mapFragment != null) {
            View view = mapFragment.mapView;
            if (view != null) {
                ViewParent parent = view.getParent();
                ViewGroup viewGroup = null;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
                // The host's binding must be non-null here, or checkNotNull throws.
                MapContainerBinding mapBinding = mapFragment.binding;
                Intrinsics.checkNotNull(mapBinding);
                ((FrameLayout) mapBinding.target).removeAllViews();
                mapBinding = mapFragment.binding;
                Intrinsics.checkNotNull(mapBinding);
                ((FrameLayout) mapBinding.target).addView(view);
                mapBinding = mapFragment.binding;
                Intrinsics.checkNotNull(mapBinding);
                ((FrameLayout) mapBinding.target).setVisibility(0);
            }
        }
        AddressPickerBinding current = this.binding;
        // This check alone is null-safe. The steps after it assert binding, so the method must
        // still run while this sheet's view exists.
        if (current != null && ((ViewFlipper) current.viewFlipper).getDisplayedChild() == 1) {
            current = this.binding;
            Intrinsics.checkNotNull(current);
            ((LottieAnimationView) current.confirmAnimation).cancelAnimation();
            current = this.binding;
            Intrinsics.checkNotNull(current);
            ((LottieAnimationView) current.confirmAnimation).setVisibility(8);
            current = this.binding;
            Intrinsics.checkNotNull(current);
            ((Button) current.confirmButton).setText("\u062a\u0627\u06cc\u06cc\u062f");
        }
        ItemListAdapter adapter = this.resultsAdapter;
        // Throws if called before onViewCreated has created resultsAdapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
            throw null;
        }
        // i starts at 0 and becomes 2 only when the adapter is empty. Example: 3 results go to
        // child 0, and 0 results go to child 2.
        if (((List) adapter.items).size() <= 0) {
            i = 2;
        }
        current = this.binding;
        Intrinsics.checkNotNull(current);
        ((ViewFlipper) current.viewFlipper).setDisplayedChild(i);
        updateConfirmButtonText();
    }

    /**
     * Returns true only for a non-empty string whose every character lies in the escaped digit
     * range or in ASCII 0 to 9, and the two sets may be mixed. Example: "12" is true, "12a" is
     * false, "" is false. The pattern is compiled again on every call.
     */
    public static boolean isPersianDigits(String str) {
        Pattern pattern = Pattern.compile("^[\u06f0-\u06f90-9]+$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(str, "input");
        return pattern.matcher(str).matches();
    }

    // Splits an address into display parts, keeping place types, names, numbers and directions together.
    public static List splitAddress(String str) {
        // A blank or empty input returns an empty list, and no splitting happens.
        if (StringsKt.isBlank(str)) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        // The input is trimmed and split on runs of whitespace. Example: " a  b c " gives [a, b,
        // c]. Input with no whitespace becomes a single token.
        String obj = StringsKt.trim(str).toString();
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(obj, "input");
        Matcher matcher = compile.matcher(obj);
        Iterable list;
        if (!matcher.find()) {
            list = CollectionsKt.listOf(obj.toString());
        } else {
            ArrayList arrayList2 = new ArrayList(10);
            int start = 0;
            do {
                arrayList2.add(obj.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            arrayList2.add(obj.subSequence(start, obj.length()).toString());
            list = arrayList2;
        }
        // Blank tokens are dropped, so each later lookup works on a non-empty word.
        ArrayList arrayList3 = new ArrayList();
        for (Object next : list) {
            if (!StringsKt.isBlank((String) next)) {
                arrayList3.add(next);
            }
        }
        // Tokens in this set are dropped and never become parts of their own. The single exception
        // is the one connector tested for equality in the loop, which can join a number to a word.
        Set connectors = SetsKt.setOf(new String[]{"\u0648", "\u06cc\u0627", "\u0627\u0632", "\u062a\u0627", "\u0628\u0647",
                "\u0628\u0627", "\u0628\u0631\u0627\u06cc", "\u062f\u0631", "\u0631\u0648\u06cc", "\u0628\u0631",
                "\u0645\u06cc\u0627\u0646", "\u0628\u06cc\u0646", "\u0646\u0628\u0634",
                "\u0646\u0631\u0633\u06cc\u062f\u0647", "\u0628\u0639\u062f", "\u0642\u0628\u0644",
                "\u0631\u0648\u0628\u0631\u0648\u06cc", "\u0645\u0642\u0627\u0628\u0644", "\u067e\u0634\u062a",
                "\u06a9\u0646\u0627\u0631", "\u0646\u0632\u062f\u06cc\u06a9", "\u062c\u0646\u0628",
                "\u0628\u0627\u0644\u0627\u06cc", "\u067e\u0627\u06cc\u06cc\u0646",
                "\u0627\u0628\u062a\u062f\u0627\u06cc", "\u0627\u0646\u062a\u0647\u0627\u06cc",
                "\u062d\u062f\u0648\u062f", "\u062a\u0642\u0631\u06cc\u0628\u0627", "\u0645\u062d\u0644",
                "\u0645\u062d\u062f\u0648\u062f\u0647", "\u0633\u0645\u062a", "\u0645\u0633\u06cc\u0631",
                "\u062f\u0627\u062e\u0644", "\u062e\u0627\u0631\u062c", "\u0627\u0637\u0631\u0627\u0641",
                "\u062d\u0648\u0627\u0644\u06cc", "\u0645\u0646\u0637\u0642\u0647", "\u0628\u062e\u0634"});
        // A token from this set starts a part that absorbs the words after it.
        Set placeTypes = SetsKt.setOf(new String[]{"\u0686\u0647\u0627\u0631\u0631\u0627\u0647", "\u0645\u06cc\u062f\u0627\u0646",
                "\u062e\u06cc\u0627\u0628\u0627\u0646", "\u06a9\u0648\u0686\u0647", "\u0628\u0644\u0648\u0627\u0631",
                "\u0628\u0646 \u0628\u0633\u062a", "\u067e\u0627\u0633\u0627\u0698", "\u0628\u0627\u0632\u0627\u0631",
                "\u0633\u0627\u062e\u062a\u0645\u0627\u0646", "\u067e\u0644\u0627\u06a9", "\u0637\u0628\u0642\u0647",
                "\u0648\u0627\u062d\u062f", "\u0628\u0631\u062c", "\u0645\u062c\u062a\u0645\u0639",
                "\u067e\u0627\u0631\u06a9", "\u067e\u0627\u0631\u06a9\u06cc\u0646\u06af"});
        // A direction token is joined to the word before it when that word is a plain one.
        Set directions = SetsKt.setOf(new String[]{"\u0634\u0645\u0627\u0644\u06cc", "\u062c\u0646\u0648\u0628\u06cc",
                "\u0634\u0631\u0642\u06cc", "\u063a\u0631\u0628\u06cc", "\u0634\u0645\u0627\u0644",
                "\u062c\u0646\u0648\u0628", "\u0634\u0631\u0642", "\u063a\u0631\u0628"});
        // index normally advances by one at the bottom of the loop. Branches that use up more than
        // one token move index themselves and continue, so they skip that increment.
        int index = 0;
        while (index < arrayList3.size()) {
            String obj2 = StringsKt.trim((String) arrayList3.get(index)).toString();
            boolean contains = connectors.contains(obj2);
            String word = "";
            part:
            {
                if (contains) {
                    // Only this connector, followed by a digit token and with at least one part
                    // already built, is handled. It takes the first non-digit word of the last
                    // part and emits that word with the number. Example: last part "X 5", tokens
                    // [connector, 7] give a new part "X 7" and skip both tokens.
                    if (Intrinsics.areEqual(obj2, "\u0648")) {
                        int next = index + 1;
                        if (next < arrayList3.size() && isPersianDigits((String) arrayList3.get(next)) && !arrayList.isEmpty()) {
                            String str2 = (String) CollectionsKt.last(arrayList);
                            Pattern compile2 = Pattern.compile("\\s+");
                            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                            Intrinsics.checkNotNullParameter(str2, "input");
                            Matcher matcher2 = compile2.matcher(str2);
                            Iterable pieces;
                            if (!matcher2.find()) {
                                pieces = CollectionsKt.listOf(str2.toString());
                            } else {
                                ArrayList arrayList4 = new ArrayList(10);
                                int start = 0;
                                do {
                                    arrayList4.add(str2.subSequence(start, matcher2.start()).toString());
                                    start = matcher2.end();
                                } while (matcher2.find());
                                arrayList4.add(str2.subSequence(start, str2.length()).toString());
                                pieces = arrayList4;
                            }
                            Iterator it = pieces.iterator();
                            Object found;
                            do {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it.next();
                            } while (isPersianDigits((String) found));
                            String str3 = (String) found;
                            if (str3 != null) {
                                word = str3;
                            }
                            // If every word of the last part is digits, word stays empty. The
                            // connector is then dropped and the number is handled on the next
                            // pass.
                            if (!StringsKt.isBlank(word)) {
                                arrayList.add(word + " " + ((String) arrayList3.get(next)));
                                index += 2;
                                continue;
                            }
                        }
                    }
                } else {
                    // A place type absorbs the tokens after it until it meets a connector, another
                    // place type, or the end. A digit token is absorbed and then ends the part.
                    // Example: [P, n1, n2, 12, c] gives "P n1 n2 12" and leaves index on c.
                    if (placeTypes.contains(obj2)) {
                        while (true) {
                            index++;
                            if (index >= arrayList3.size()) {
                                break;
                            }
                            String obj3 = StringsKt.trim((String) arrayList3.get(index)).toString();
                            if (connectors.contains(obj3) || placeTypes.contains(obj3)) {
                                break;
                            }
                            if (isPersianDigits(obj3)) {
                                obj2 = obj2 + " " + obj3;
                                index++;
                                break;
                            }
                            obj2 = obj2 + " " + obj3;
                        }
                        arrayList.add(obj2);
                        // index already points at the first token not used up, so the bottom
                        // increment is skipped.
                        continue;
                    }
                    // A number is appended to the last part unless that part already ends in
                    // digits, in which case it starts a new part. With no parts yet, it stands
                    // alone. Example: "P name" plus 12 gives "P name 12", while "P 12" plus 5 adds
                    // "5" as a new part.
                    if (isPersianDigits(obj2)) {
                        if (index > 0) {
                            int prev = index - 1;
                            if (!isPersianDigits((String) arrayList3.get(prev)) && !connectors.contains(arrayList3.get(prev))
                                    && !placeTypes.contains(arrayList3.get(prev)) && !directions.contains(arrayList3.get(prev))) {
                                if (!arrayList.isEmpty()) {
                                    String str4 = (String) CollectionsKt.last(arrayList);
                                    Pattern compile3 = Pattern.compile("\\s+");
                                    Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
                                    Intrinsics.checkNotNullParameter(str4, "input");
                                    Matcher matcher3 = compile3.matcher(str4);
                                    List lastPieces;
                                    if (!matcher3.find()) {
                                        lastPieces = CollectionsKt.listOf(str4.toString());
                                    } else {
                                        ArrayList arrayList4 = new ArrayList(10);
                                        int start = 0;
                                        do {
                                            arrayList4.add(str4.subSequence(start, matcher3.start()).toString());
                                            start = matcher3.end();
                                        } while (matcher3.find());
                                        arrayList4.add(str4.subSequence(start, str4.length()).toString());
                                        lastPieces = arrayList4;
                                    }
                                    String str5 = (String) (lastPieces.isEmpty() ? null : lastPieces.get(lastPieces.size() - 1));
                                    if (str5 != null) {
                                        word = str5;
                                    }
                                    if (!isPersianDigits(word)) {
                                        arrayList.set(arrayList.size() - 1, str4 + " " + obj2);
                                        break part;
                                    }
                                    arrayList.add(obj2);
                                    break part;
                                }
                                arrayList.add(obj2);
                                break part;
                            }
                        }
                        // This path is reached when the number is the first token or follows a
                        // digit token, connector, place type or direction. The same
                        // append-or-new-part rule then applies against the last part.
                        if (!arrayList.isEmpty()) {
                            String str6 = (String) CollectionsKt.last(arrayList);
                            Pattern compile4 = Pattern.compile("\\s+");
                            Intrinsics.checkNotNullExpressionValue(compile4, "compile(...)");
                            Intrinsics.checkNotNullParameter(str6, "input");
                            Matcher matcher4 = compile4.matcher(str6);
                            List lastPieces;
                            if (!matcher4.find()) {
                                lastPieces = CollectionsKt.listOf(str6.toString());
                            } else {
                                ArrayList arrayList4 = new ArrayList(10);
                                int start = 0;
                                do {
                                    arrayList4.add(str6.subSequence(start, matcher4.start()).toString());
                                    start = matcher4.end();
                                } while (matcher4.find());
                                arrayList4.add(str6.subSequence(start, str6.length()).toString());
                                lastPieces = arrayList4;
                            }
                            String str7 = (String) (lastPieces.isEmpty() ? null : lastPieces.get(lastPieces.size() - 1));
                            if (str7 != null) {
                                word = str7;
                            }
                            if (!isPersianDigits(word)) {
                                arrayList.set(arrayList.size() - 1, str6 + " " + obj2);
                            } else {
                                arrayList.add(obj2);
                            }
                        } else {
                            arrayList.add(obj2);
                        }
                    } else if (directions.contains(obj2)) {
                        if (index > 0) {
                            int prev = index - 1;
                            if (!connectors.contains(arrayList3.get(prev)) && !placeTypes.contains(arrayList3.get(prev))
                                    && !isPersianDigits((String) arrayList3.get(prev))) {
                                if (!arrayList.isEmpty()) {
                                    arrayList.set(arrayList.size() - 1, CollectionsKt.last(arrayList) + " " + obj2);
                                } else {
                                    arrayList.add(arrayList3.get(prev) + " " + obj2);
                                }
                            } else {
                                arrayList.add(obj2);
                            }
                        } else {
                            arrayList.add(obj2);
                        }
                    } else {
                        // A plain word pairs with the next token when that token is a direction, a
                        // number, or another plain word, and both tokens are used up. Otherwise it
                        // stands alone. Example: [w1, w2, w3] gives "w1 w2" and then "w3".
                        int next = index + 1;
                        if (next < arrayList3.size() && directions.contains(arrayList3.get(next))) {
                            arrayList.add(obj2 + " " + arrayList3.get(next));
                            index += 2;
                            continue;
                        }
                        if (next < arrayList3.size() && isPersianDigits((String) arrayList3.get(next))
                                && !connectors.contains(arrayList3.get(next)) && !placeTypes.contains(arrayList3.get(next))) {
                            arrayList.add(obj2 + " " + arrayList3.get(next));
                            index += 2;
                            continue;
                        }
                        if (next < arrayList3.size()) {
                            String obj4 = StringsKt.trim((String) arrayList3.get(next)).toString();
                            if (!connectors.contains(obj4) && !placeTypes.contains(obj4) && !directions.contains(obj4)
                                    && !isPersianDigits(obj4)) {
                                arrayList.add(obj2 + " " + obj4);
                                index += 2;
                                continue;
                            }
                        }
                        arrayList.add(obj2);
                    }
                }
            }
            index++;
        }
        // Any part that is blank is removed, and the survivors are returned in a new list in their
        // original order.
        ArrayList arrayList5 = new ArrayList();
        int size = arrayList.size();
        int position = 0;
        while (position < size) {
            Object item = arrayList.get(position);
            position++;
            if (!StringsKt.isBlank((String) item)) {
                arrayList5.add(item);
            }
        }
        return arrayList5;
    }
}
