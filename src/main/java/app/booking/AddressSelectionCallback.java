/*
 * Adapts a one-argument Kotlin function for the address picker. When invoked with the picked
 * AddressModel, it rejects null, passes the model and the stored slot index to
 * BookingFragment.applyAddressSelection, and returns Unit.
 */
package app.booking;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.model.AddressModel;
import kotlin.Unit;

public final class AddressSelectionCallback implements Function1 {
    /**
     * Holds the kind given as the third constructor argument. LocationDialogLauncher passes 0 for
     * the picker opened without preset results and 1 for the picker seeded with a result list.
     */
    public final int isDestination;
    public final BookingFragment fragment;
    public final int addressIndex;

    public AddressSelectionCallback(BookingFragment fragment, int addressIndex, int kind) {
        this.isDestination = kind;
        this.fragment = fragment;
        this.addressIndex = addressIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.isDestination) {
            case 0:
                AddressModel addressModel = (AddressModel) obj;
                Intrinsics.checkNotNullParameter(addressModel, "addressModel");
                BookingFragment.applyAddressSelection(this.fragment, addressModel, this.addressIndex);
                return Unit.INSTANCE;
            default:
                AddressModel addressModel2 = (AddressModel) obj;
                Intrinsics.checkNotNullParameter(addressModel2, "addressModel");
                BookingFragment.applyAddressSelection(this.fragment, addressModel2, this.addressIndex);
                return Unit.INSTANCE;
        }
    }
}
