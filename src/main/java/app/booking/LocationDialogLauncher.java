/*
 * Opens the exact-location picker dialog for one address slot of the booking screen, either empty
 * or seeded with search results. Both paths pack the same arguments into the dialog: the address,
 * its coordinates, the fragment's current city id and search radius, and an origin flag. Both then
 * attach an AddressSelectionCallback that writes the pick back to the same slot, show the dialog,
 * and call BookingFragment.showStepResult for that slot.
 */
package app.booking;

import app.ui2.AddressPickerFragment;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import app.model.NeshanSearchResult;
import app.support.AddressListCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LocationDialogLauncher implements AddressListCallback {
    /**
     * The slot index of the address being picked. A value of 0 marks the origin, and the index is
     * also handed on as the callback's address index.
     */
    public final int originFlag;
    public final String address;
    public final double latitude;
    public final double longitude;
    public final BookingFragment fragment;

    public LocationDialogLauncher(int origin, String address, double latitude, double longitude, BookingFragment fragment) {
        this.originFlag = origin;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.fragment = fragment;
    }

    @Override // app.support.AddressListCallback
    public final void showLocationDialog() {
        boolean z = this.originFlag == 0;
        BookingFragment bookingFragment = this.fragment;
        // The city id and search radius are read at call time, so they reflect whatever the city
        // spinner last stored in the fragment.
        int i = bookingFragment.cityId;
        double d = bookingFragment.searchRadius;
        String address = this.address;
        Intrinsics.checkNotNullParameter(address, "address");
        AddressPickerFragment addressPickerFragment = new AddressPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_address", address);
        bundle.putDouble("arg_lat", this.latitude);
        bundle.putDouble("arg_lng", this.longitude);
        bundle.putInt("arg_city_id", i);
        bundle.putDouble("arg_city_distance", d);
        bundle.putBoolean("arg_is_origin", z);
        addressPickerFragment.setArguments(bundle);
        // Kind 0 tags the callback as coming from the picker opened without preset results.
        addressPickerFragment.overlay = new AddressSelectionCallback(bookingFragment, this.originFlag, 0);
        addressPickerFragment.show(bookingFragment.getParentFragmentManager(), "SelectExactLocationDialog");
        // showStepResult runs right after show is called, without waiting for a pick.
        BookingFragment.showStepResult(bookingFragment, this.originFlag);
    }

    @Override // app.support.AddressListCallback
    public final void showDedupedLocationDialog(ArrayList list) {
        boolean z = this.originFlag == 0;
        BookingFragment bookingFragment = this.fragment;
        int i = bookingFragment.cityId;
        double d = bookingFragment.searchRadius;
        String address = this.address;
        Intrinsics.checkNotNullParameter(address, "address");
        AddressPickerFragment addressPickerFragment = new AddressPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_address", address);
        bundle.putDouble("arg_lat", this.latitude);
        bundle.putDouble("arg_lng", this.longitude);
        bundle.putInt("arg_city_id", i);
        bundle.putDouble("arg_city_distance", d);
        bundle.putBoolean("arg_is_origin", z);
        addressPickerFragment.setArguments(bundle);
        // Keep only the first result for each title
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // HashSet.add returns false for a title already seen, so later duplicates are dropped
            // and the original order is kept. Example: titles A, B, A give A, B.
            if (hashSet.add(((NeshanSearchResult) next).title)) {
                arrayList.add(next);
            }
        }
        // The deduplicated list is set on the dialog before show is called.
        addressPickerFragment.initialResults = arrayList;
        addressPickerFragment.overlay = new AddressSelectionCallback(bookingFragment, this.originFlag, 1);
        addressPickerFragment.show(bookingFragment.getParentFragmentManager(), "SelectExactLocationDialog");
        BookingFragment.showStepResult(bookingFragment, this.originFlag);
    }
}
