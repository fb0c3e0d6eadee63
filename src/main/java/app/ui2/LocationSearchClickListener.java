/*
 * Click handler for the address picker whose behaviour is fixed by kind at construction. Kind 0
 * closes the picker. Kind 1 hides the keyboard and moves the map according to the flipper's
 * current page. Any other kind turns the map camera's centre and the typed address into an
 * AddressModel, passes it to the fragment's overlay callback, restores the map view and dismisses
 * the picker. All state is read from the AddressPickerFragment, so its binding must exist by the
 * time a click arrives.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import org.neshan.common.model.LatLng;

import app.booking.MapFragment;
import app.dialog.LoadingDialogFragment;
import app.dialog2.ShapeStateHolder;
import kotlin.jvm.functions.Function1;
import app.model.AddressModel;
import kotlin.text.StringsKt;

public final class LocationSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final AddressPickerFragment presenter;

    public LocationSearchClickListener(AddressPickerFragment addressPickerFragment, int i) {
        this.kind = i;
        this.presenter = addressPickerFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                LoadingDialogFragment dialogFragment = this.presenter;
                dialogFragment.dismissDialog();
                return;
            }
            case 1: {
                AddressPickerFragment fragment = this.presenter;
                AddressPickerBinding binding = fragment.binding;
                // The binding root is a LinearLayout; if it is null, the keyboard step is skipped
                // and the map handling below still runs.
                View view = (LinearLayout) binding.root;
                if (view != null) {
                    InputMethodManager inputMethodManager;
                    Object systemService = view.getContext().getSystemService("input_method");
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    } else {
                        inputMethodManager = null;
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                AddressPickerBinding binding2 = fragment.binding;
                int displayedChild = ((ViewFlipper) binding2.viewFlipper).getDisplayedChild();
                // Pages 0 and 2 both re-centre the map on the fragment's stored lat and lng, page
                // 1 calls restoreMapView, and any other page leaves the map as it is.
                if (displayedChild != 0) {
                    if (displayedChild == 1) {
                        fragment.restoreMapView();
                    } else if (displayedChild == 2) {
                        fragment.moveMapTo(fragment.lat, fragment.lng);
                    }
                } else {
                    fragment.moveMapTo(fragment.lat, fragment.lng);
                }
                // Runs for every page, including pages that take no map action.
                fragment.updateConfirmButtonText();
                return;
            }
            default: {
                AddressPickerFragment fragment = this.presenter;
                MapFragment owner = fragment.mapHost;
                LatLng current;
                if (owner != null) {
                    current = owner.cameraTarget;
                } else {
                    current = null;
                }
                // With no map host or no camera target, the click does nothing and the picker
                // stays open.
                if (current != null) {
                    AddressPickerBinding binding3 = fragment.binding;
                    // Surrounding whitespace is trimmed, so an input of "  abc " is stored as
                    // "abc".
                    String address = StringsKt.trim(((EditText) binding3.selectedAddressInput).getText().toString()).toString();
                    AddressModel request = new AddressModel(address, 0, 0, 0, fragment.cityId, 0, fragment.isOrigin, current.getLatitude(), current.getLongitude(), true);
                    Function1 clickListener = fragment.overlay;
                    if (clickListener != null) {
                        clickListener.invoke(request);
                    }
                    fragment.restoreMapView();
                    fragment.dismissDialog();
                }
                return;
            }
        }
    }
}
