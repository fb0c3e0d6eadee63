/*
 * One item-selection listener class serves the booking form's spinners, chosen by selectionKind,
 * and copies each choice into BookingFragment's fields. Spinners with a leading placeholder row
 * subtract one from the position before indexing their backing list, and position 0 resets the
 * field instead. Kinds 1, 5 and 8 index their lists directly, and kind 7 reads the spinner's own
 * selected item. Some choices go further: a vehicle group reloads stations, zones and vehicle
 * types, a city re-requests stations and rebinds the four address boxes, and service type 2 clears
 * every destination slot.
 */
package app.booking;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.complaint.CarClassTable;
import app.complaint.CarTypeTable;
import app.complaint.CargoCost;
import app.complaint.CargoType;
import app.complaint.CargoWeight;
import app.complaint.CheckOutCargoCustomer;
import app.complaint.ServiceTypeEntry;
import app.core.AppGlobals;
import app.dialog2.ScreenBinding;
import app.model.CityModel;
import ir.cybevik.operator.app.MyApplication;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Chooses the branch in both callbacks. Values 0 to 8 map to fixed spinners, and any other
     * value falls to the branch that sets passengerCount.
     */
    public final int selectionKind;
    public final BookingFragment fragment;

    public SpinnerSelectionListener(BookingFragment fragment, int kind) {
        this.selectionKind = kind;
        this.fragment = fragment;
    }

    /**
     * These handlers are empty, and onNothingSelected routes only here, so clearing any spinner's
     * selection leaves the fragment's fields unchanged.
     */
    private final void onNoVehicleGroupSelected(AdapterView<?> adapterView) {
    }

    private final void onNoCarTypeSelected(AdapterView<?> adapterView) {
    }

    private final void onNoCargoCostSelected(AdapterView<?> adapterView) {
    }

    private final void onNoCargoTypeSelected(AdapterView<?> adapterView) {
    }

    private final void onNoCargoWeightSelected(AdapterView<?> adapterView) {
    }

    private final void onNoPaymentSelected(AdapterView<?> adapterView) {
    }

    private final void onNoCitySelected(AdapterView<?> adapterView) {
    }

    private final void onNoCityCodeSelected(AdapterView<?> adapterView) {
    }

    private final void onNoServiceTypeSelected(AdapterView<?> adapterView) {
    }

    private final void onNoPassengerCountSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
        // Dispatches to one empty handler per kind; kinds 9 and up share
        // onNoPassengerCountSelected.
        switch (this.selectionKind) {
            case 0:
                onNoVehicleGroupSelected(parent);
                return;
            case 1:
                onNoCarTypeSelected(parent);
                return;
            case 2:
                onNoCargoCostSelected(parent);
                return;
            case 3:
                onNoCargoTypeSelected(parent);
                return;
            case 4:
                onNoCargoWeightSelected(parent);
                return;
            case 5:
                onNoPaymentSelected(parent);
                return;
            case 6:
                onNoCitySelected(parent);
                return;
            case 7:
                onNoCityCodeSelected(parent);
                return;
            case 8:
                onNoServiceTypeSelected(parent);
                return;
            default:
                onNoPassengerCountSelected(parent);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // carTypeModels, cargoCostModels, serviceTypeModels and the two address lists are
        // null-checked and throw an uninitialised-property error when unset. A position outside
        // any list throws IndexOutOfBoundsException.
        BookingFragment bookingFragment = this.fragment;
        switch (this.selectionKind) {
            // Vehicle group: position 0 is the placeholder and only resets vehicleGroup to 0, with
            // no reload. Otherwise row n maps to stationItems[n - 1]; for example, position 3
            // reads stationItems[2].
            case 0:
                if (position == 0) {
                    bookingFragment.vehicleGroup = 0;
                } else {
                    bookingFragment.vehicleGroup = ((CarClassTable) bookingFragment.stationItems.get(position - 1)).id;
                    int i = bookingFragment.vehicleGroup;
                    // Groups 1, 12, 6 and 7 turn destinations off and return to showHomeView. Any
                    // other group turns them on, hides linearLayout15, and shows linearLayout11, 4
                    // and 13.
                    if (i == 1 || i == 12 || i == 6 || i == 7) {
                        bookingFragment.showDestinations = false;
                        bookingFragment.showHomeView();
                    } else {
                        bookingFragment.showDestinations = true;
                        ScreenBinding screenBinding = bookingFragment.binding;
                        if (screenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding.linearLayout15.setVisibility(View.GONE);
                        ScreenBinding screenBinding2 = bookingFragment.binding;
                        if (screenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding2.linearLayout11.setVisibility(View.VISIBLE);
                        ScreenBinding screenBinding3 = bookingFragment.binding;
                        if (screenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding3.linearLayout4.setVisibility(View.VISIBLE);
                        ScreenBinding screenBinding4 = bookingFragment.binding;
                        if (screenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding4.linearLayout13.setVisibility(View.VISIBLE);
                    }
                    // The reloads run for every non-placeholder group, after the layout change.
                    // The two loaders take the group just stored, and then vehicle types and
                    // origin stations are requested.
                    bookingFragment.loadStations(bookingFragment.vehicleGroup);
                    bookingFragment.loadZones(bookingFragment.vehicleGroup);
                    bookingFragment.loadVehicleTypes();
                    BookingFragment.requestOriginStations(bookingFragment);
                }
                return;
            // Car type: there is no placeholder row, so position indexes carTypeModels directly.
            // The entry's id goes to selectedCityIndex and its name to selectedStationName, and an
            // unset list throws before either field changes.
            case 1:
                ArrayList arrayList = bookingFragment.carTypeModels;
                if (arrayList != null) {
                    bookingFragment.selectedCityIndex = ((CarTypeTable) arrayList.get(position)).id;
                    ArrayList arrayList2 = bookingFragment.carTypeModels;
                    if (arrayList2 != null) {
                        String str = ((CarTypeTable) arrayList2.get(position)).name;
                        Intrinsics.checkNotNullParameter(str, "<set-?>");
                        bookingFragment.selectedStationName = str;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("carTypeModels");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("carTypeModels");
                throw null;
            case 2:
                // The placeholder sets stationRadiusKm to 1 rather than 0.
                if (position == 0) {
                    bookingFragment.stationRadiusKm = 1;
                } else {
                    ArrayList arrayList3 = bookingFragment.cargoCostModels;
                    if (arrayList3 != null) {
                        // Example: position 2 stores cargoCostModels[1].id.
                        bookingFragment.stationRadiusKm = ((CargoCost) arrayList3.get(position - 1)).id;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cargoCostModels");
                        throw null;
                    }
                }
                return;
            case 3:
                // The placeholder resets the id to 0 and the name to empty. Other rows copy id1
                // and name from the same cityItems entry at position - 1.
                if (position == 0) {
                    bookingFragment.stationIndex = 0;
                    bookingFragment.selectedCityName = "";
                } else {
                    ArrayList arrayList4 = bookingFragment.cityItems;
                    int i2 = position - 1;
                    bookingFragment.stationIndex = ((CargoType) arrayList4.get(i2)).id1;
                    String str2 = ((CargoType) bookingFragment.cityItems.get(i2)).name;
                    Intrinsics.checkNotNullParameter(str2, "<set-?>");
                    bookingFragment.selectedCityName = str2;
                }
                return;
            case 4:
                // The placeholder gives a tripCount of 0; other rows take zoneItems[position -
                // 1].id.
                if (position == 0) {
                    bookingFragment.tripCount = 0;
                } else {
                    bookingFragment.tripCount = ((CargoWeight) bookingFragment.zoneItems.get(position - 1)).id;
                }
                return;
            case 5:
                // No placeholder: routeOptions is indexed by position as is.
                bookingFragment.routeDirection = ((CheckOutCargoCustomer) bookingFragment.routeOptions.get(position)).id;
                return;
            case 6:
                // Unlike the other kinds, this one returns quietly when the binding is not set
                // yet, so an early selection event does nothing instead of throwing.
                if (bookingFragment.binding == null) {
                    return;
                }
                // Position 0 zeroes the city id, both coordinates and the search radius;
                // LocationDialogLauncher later passes the id and radius to the picker as
                // arg_city_id and arg_city_distance.
                if (position == 0) {
                    bookingFragment.cityId = 0;
                    bookingFragment.lastDistance = 0.0d;
                    bookingFragment.pendingLatitude = 0.0d;
                    bookingFragment.searchRadius = 0.0d;
                } else if (bookingFragment.originAddresses != null && bookingFragment.destinationAddresses != null) {
                    // Row n reads stationPoints[n - 1], the same placeholder offset as the
                    // vehicle-group spinner.
                    Object obj = bookingFragment.stationPoints.get(position - 1);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    CityModel cityModel = (CityModel) obj;
                    bookingFragment.cityId = cityModel.id;
                    // The city's lat lands in lastDistance and its lng in pendingLatitude; keep
                    // this pairing when changing either field.
                    bookingFragment.lastDistance = cityModel.lat;
                    bookingFragment.pendingLatitude = cityModel.lng;
                    bookingFragment.searchRadius = cityModel.distance;
                    AppGlobals appGlobals = MyApplication.appHolder;
                    // Stations are re-requested for the new city only when the primary-client
                    // preference is 0. Slots 0 to 3 are checked in order, each against its own
                    // valid flag and validationStates entry.
                    if (AppGlobals.getPrefManager().getPrimaryClient() == 0) {
                        // Re-requested when the slot's valid flag is set or its validation state
                        // is false. The typed text is passed through StringsKt.trim before the request.
                        if (bookingFragment.originValid || !((Boolean) ((Pair) bookingFragment.validationStates.get(0)).getFirst())) {
                            ScreenBinding screenBinding5 = bookingFragment.binding;
                            if (screenBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable text = screenBinding5.autoCompleteTextView2.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                            // Because surrounding whitespace is dropped, a box holding only spaces
                            // sends an empty address.
                            bookingFragment.requestStationByAddress(0, StringsKt.trim(text).toString());
                        }
                        if (bookingFragment.firstDestValid || !((Boolean) ((Pair) bookingFragment.validationStates.get(1)).getFirst())) {
                            ScreenBinding screenBinding6 = bookingFragment.binding;
                            if (screenBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable text2 = screenBinding6.autoCompleteTextView1.getText();
                            Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                            bookingFragment.requestStationByAddress(1, StringsKt.trim(text2).toString());
                        }
                        if (bookingFragment.secondDestValid || !((Boolean) ((Pair) bookingFragment.validationStates.get(2)).getFirst())) {
                            ScreenBinding screenBinding7 = bookingFragment.binding;
                            if (screenBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable text3 = screenBinding7.autoCompleteTextView3.getText();
                            Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                            bookingFragment.requestStationByAddress(2, StringsKt.trim(text3).toString());
                        }
                        if (bookingFragment.thirdDestValid || !((Boolean) ((Pair) bookingFragment.validationStates.get(3)).getFirst())) {
                            ScreenBinding screenBinding8 = bookingFragment.binding;
                            if (screenBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable text4 = screenBinding8.autoCompleteTextView4.getText();
                            Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
                            bookingFragment.requestStationByAddress(3, StringsKt.trim(text4).toString());
                        }
                    }
                    // Every accepted city rebinds all four address boxes, whatever the preference.
                    // Slot 0 uses originAddresses with autoCompleteTextView2 and editText8. Slots
                    // 1, 2 and 3 share destinationAddresses with autoCompleteTextView1, 3 and 4,
                    // paired with editText2, 4 and 3.
                    ArrayList arrayList5 = bookingFragment.originAddresses;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("originAddresses");
                        throw null;
                    }
                    ScreenBinding screenBinding9 = bookingFragment.binding;
                    if (screenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView autoCompleteTextView = screenBinding9.autoCompleteTextView2;
                    if (screenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BookingFragment.setupAddressAdapter(bookingFragment, arrayList5, 0, autoCompleteTextView, screenBinding9.editText8);
                    ArrayList arrayList6 = bookingFragment.destinationAddresses;
                    if (arrayList6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("destinationAddresses");
                        throw null;
                    }
                    ScreenBinding screenBinding10 = bookingFragment.binding;
                    if (screenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView autoCompleteTextView2 = screenBinding10.autoCompleteTextView1;
                    if (screenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BookingFragment.setupAddressAdapter(bookingFragment, arrayList6, 1, autoCompleteTextView2, screenBinding10.editText2);
                    ArrayList arrayList7 = bookingFragment.destinationAddresses;
                    if (arrayList7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("destinationAddresses");
                        throw null;
                    }
                    ScreenBinding screenBinding11 = bookingFragment.binding;
                    if (screenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView autoCompleteTextView3 = screenBinding11.autoCompleteTextView3;
                    if (screenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BookingFragment.setupAddressAdapter(bookingFragment, arrayList7, 2, autoCompleteTextView3, screenBinding11.editText4);
                    ArrayList arrayList8 = bookingFragment.destinationAddresses;
                    if (arrayList8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("destinationAddresses");
                        throw null;
                    }
                    ScreenBinding screenBinding12 = bookingFragment.binding;
                    if (screenBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AutoCompleteTextView autoCompleteTextView4 = screenBinding12.autoCompleteTextView4;
                    if (screenBinding12 != null) {
                        BookingFragment.setupAddressAdapter(bookingFragment, arrayList8, 3, autoCompleteTextView4, screenBinding12.editText3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // City code: stores the text of spinner7's current item instead of indexing a list, so
            // position is not used.
            case 7:
                ScreenBinding screenBinding13 = bookingFragment.binding;
                if (screenBinding13 != null) {
                    String obj2 = screenBinding13.spinner7.getSelectedItem().toString();
                    Intrinsics.checkNotNullParameter(obj2, "<set-?>");
                    bookingFragment.selectedCityCode = obj2;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                // Service type: position indexes serviceTypeModels directly, and the entry's id is
                // stored in zoneIndex. Example: with entries whose ids are 1 and 2, picking
                // position 1 stores 2 and triggers the reset below.
                ArrayList arrayList9 = bookingFragment.serviceTypeModels;
                if (arrayList9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serviceTypeModels");
                    throw null;
                }
                bookingFragment.zoneIndex = ((ServiceTypeEntry) arrayList9.get(position)).id;
                // Id 2 hides linearLayout1 as INVISIBLE, keeping its space, and linearLayout7 as
                // GONE, then clears destination slots 1 to 3.
                if (bookingFragment.zoneIndex == 2) {
                    ScreenBinding screenBinding14 = bookingFragment.binding;
                    if (screenBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding14.linearLayout1.setVisibility(View.INVISIBLE);
                    ScreenBinding screenBinding15 = bookingFragment.binding;
                    if (screenBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding15.linearLayout7.setVisibility(View.GONE);
                    ScreenBinding screenBinding16 = bookingFragment.binding;
                    if (screenBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A getVisibility() result of 0 is View.VISIBLE, so linearLayout18 and
                    // linearLayout17 are hidden only when they are currently shown.
                    if (screenBinding16.linearLayout18.getVisibility() == 0) {
                        ScreenBinding screenBinding17 = bookingFragment.binding;
                        if (screenBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding17.linearLayout18.setVisibility(View.GONE);
                    }
                    ScreenBinding screenBinding18 = bookingFragment.binding;
                    if (screenBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (screenBinding18.linearLayout17.getVisibility() == 0) {
                        ScreenBinding screenBinding19 = bookingFragment.binding;
                        if (screenBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        screenBinding19.linearLayout17.setVisibility(View.GONE);
                    }
                    ScreenBinding screenBinding20 = bookingFragment.binding;
                    if (screenBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Each destination slot is cleared the same way. Its text box and code box are
                    // emptied, the stored text becomes a single space and the code text "0", and
                    // its id, index, length, coordinates, location flag and status are zeroed. The
                    // origin slot is left as it was.
                    screenBinding20.autoCompleteTextView1.setText("");
                    ScreenBinding screenBinding21 = bookingFragment.binding;
                    if (screenBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding21.editText2.setText("");
                    bookingFragment.firstDestText = " ";
                    bookingFragment.firstDestCodeText = "0";
                    bookingFragment.firstDestTextLength = 0;
                    bookingFragment.firstDestIndex = 0;
                    bookingFragment.firstDestId = 0;
                    bookingFragment.firstDestLatitude = 0.0d;
                    bookingFragment.firstDestLongitude = 0.0d;
                    bookingFragment.firstDestHasLocation = false;
                    bookingFragment.firstDestStatus = 0;
                    ScreenBinding screenBinding22 = bookingFragment.binding;
                    if (screenBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding22.autoCompleteTextView3.setText("");
                    ScreenBinding screenBinding23 = bookingFragment.binding;
                    if (screenBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding23.editText4.setText("");
                    bookingFragment.secondDestText = " ";
                    bookingFragment.secondDestCodeText = "0";
                    bookingFragment.secondDestId = 0;
                    bookingFragment.secondDestTextLength = 0;
                    bookingFragment.secondDestIndex = 0;
                    bookingFragment.secondDestLatitude = 0.0d;
                    bookingFragment.secondDestLongitude = 0.0d;
                    bookingFragment.secondDestHasLocation = false;
                    bookingFragment.secondDestStatus = 0;
                    ScreenBinding screenBinding24 = bookingFragment.binding;
                    if (screenBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding24.autoCompleteTextView4.setText("");
                    ScreenBinding screenBinding25 = bookingFragment.binding;
                    if (screenBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding25.editText3.setText("");
                    bookingFragment.thirdDestText = " ";
                    bookingFragment.thirdDestCodeText = "0";
                    bookingFragment.thirdDestId = 0;
                    bookingFragment.thirdDestTextLength = 0;
                    bookingFragment.thirdDestIndex = 0;
                    bookingFragment.thirdDestLatitude = 0.0d;
                    bookingFragment.thirdDestLongitude = 0.0d;
                    bookingFragment.thirdDestHasLocation = false;
                    bookingFragment.thirdDestStatus = 0;
                    // The form goes back to step 1, textView2 gets its fixed label, and imageView6
                    // is shown. The validation state for slots 1 to 3 is then reset with an empty
                    // message and true.
                    bookingFragment.currentStep = 1;
                    ScreenBinding screenBinding26 = bookingFragment.binding;
                    if (screenBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding26.textView2.setText("مقصد");
                    ScreenBinding screenBinding27 = bookingFragment.binding;
                    if (screenBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenBinding27.imageView6.setVisibility(View.VISIBLE);
                    bookingFragment.setValidationState(1, "", true);
                    bookingFragment.setValidationState(2, "", true);
                    bookingFragment.setValidationState(3, "", true);
                    return;
                }
                // Any other service type shows both sections again but does not restore the
                // destination fields cleared earlier.
                ScreenBinding screenBinding28 = bookingFragment.binding;
                if (screenBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenBinding28.linearLayout1.setVisibility(View.VISIBLE);
                ScreenBinding screenBinding29 = bookingFragment.binding;
                if (screenBinding29 != null) {
                    screenBinding29.linearLayout7.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Passenger count: positions map to a fixed scale, 0 for the placeholder, then 5, 10,
            // 20, 30, 40, 50, 60, 90, 120, 150 and 180. Example: position 8 gives 90. Positions
            // past 11 leave passengerCount unchanged.
            default:
                switch (position) {
                    case 0:
                        bookingFragment.passengerCount = 0;
                        return;
                    case 1:
                        bookingFragment.passengerCount = 5;
                        return;
                    case 2:
                        bookingFragment.passengerCount = 10;
                        return;
                    case 3:
                        bookingFragment.passengerCount = 20;
                        return;
                    case 4:
                        bookingFragment.passengerCount = 30;
                        return;
                    case 5:
                        bookingFragment.passengerCount = 40;
                        return;
                    case 6:
                        bookingFragment.passengerCount = 50;
                        return;
                    case 7:
                        bookingFragment.passengerCount = 60;
                        return;
                    case 8:
                        bookingFragment.passengerCount = 90;
                        return;
                    case 9:
                        bookingFragment.passengerCount = 120;
                        return;
                    case 10:
                        bookingFragment.passengerCount = 150;
                        return;
                    case 11:
                        bookingFragment.passengerCount = 180;
                        return;
                    default:
                        return;
                }
        }
    }
}
