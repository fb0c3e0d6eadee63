/*
 * Callback for the address picker whose kind selects one of three actions on the
 * AddressPickerFragment. Kinds 0, 1 and 4, and any kind not listed, convert a NeshanSearchResult
 * with toSearchRequest, pass the AddressModel to the overlay callback when one is set, and dismiss
 * the picker. Kinds 2 and 5 hand the result to selectResult. Kinds 3 and 6 take a String, put it
 * into the address field and start a search for it. Every path returns Unit.
 */
package app.ui2;

import android.widget.EditText;

import app.dialog2.ShapeStateHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model.AddressModel;
import app.model.NeshanSearchResult;

public final class SearchResultHandler implements Function1 {
    public final int kind;
    public final AddressPickerFragment fragment;

    public SearchResultHandler(AddressPickerFragment addressPickerFragment, int i) {
        this.kind = i;
        this.fragment = addressPickerFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                NeshanSearchResult result = (NeshanSearchResult) value;
                AddressPickerFragment addressPickerFragment = this.fragment;
                // The model is built even when no overlay is set; in that case the picker is
                // dismissed without reporting a choice.
                AddressModel addressModel = addressPickerFragment.toSearchRequest(result);
                Function1 clickListener = addressPickerFragment.overlay;
                if (clickListener != null) {
                    clickListener.invoke(addressModel);
                }
                addressPickerFragment.dismissDialog();
                break;
            }
            case 1: {
                NeshanSearchResult result2 = (NeshanSearchResult) value;
                AddressPickerFragment addressPickerFragment2 = this.fragment;
                AddressModel addressModel2 = addressPickerFragment2.toSearchRequest(result2);
                Function1 clickListener2 = addressPickerFragment2.overlay;
                if (clickListener2 != null) {
                    clickListener2.invoke(addressModel2);
                }
                addressPickerFragment2.dismissDialog();
                break;
            }
            case 2: {
                NeshanSearchResult result3 = (NeshanSearchResult) value;
                AddressPickerFragment addressPickerFragment3 = this.fragment;
                // selectResult receives the raw result; no AddressModel is built and the picker is
                // not dismissed here.
                addressPickerFragment3.selectResult(result3);
                break;
            }
            case 3: {
                // Here the value must be a String, not a search result, or the cast throws
                // ClassCastException.
                String selectedPart2 = (String) value;
                AddressPickerFragment addressPickerFragment4 = this.fragment;
                // pendingFlag is true only while setText and searchAddress run, so any code those
                // calls trigger sees it set.
                addressPickerFragment4.pendingFlag = true;
                AddressPickerBinding binding = addressPickerFragment4.binding;
                ((EditText) binding.addressInput).setText(selectedPart2);
                AddressPickerBinding binding2 = addressPickerFragment4.binding;
                ((EditText) binding2.addressInput).setSelection(selectedPart2.length());
                addressPickerFragment4.searchAddress(selectedPart2);
                addressPickerFragment4.pendingFlag = false;
                break;
            }
            case 4: {
                NeshanSearchResult result4 = (NeshanSearchResult) value;
                AddressPickerFragment addressPickerFragment5 = this.fragment;
                AddressModel addressModel4 = addressPickerFragment5.toSearchRequest(result4);
                Function1 clickListener3 = addressPickerFragment5.overlay;
                if (clickListener3 != null) {
                    clickListener3.invoke(addressModel4);
                }
                addressPickerFragment5.dismissDialog();
                break;
            }
            case 5: {
                NeshanSearchResult result5 = (NeshanSearchResult) value;
                AddressPickerFragment addressPickerFragment6 = this.fragment;
                addressPickerFragment6.selectResult(result5);
                break;
            }
            case 6: {
                String selectedPart3 = (String) value;
                AddressPickerFragment addressPickerFragment7 = this.fragment;
                // Same sequence as kind 3: flag raised, text set, cursor moved to the end, search
                // started, flag cleared.
                addressPickerFragment7.pendingFlag = true;
                AddressPickerBinding binding3 = addressPickerFragment7.binding;
                ((EditText) binding3.addressInput).setText(selectedPart3);
                AddressPickerBinding binding4 = addressPickerFragment7.binding;
                ((EditText) binding4.addressInput).setSelection(selectedPart3.length());
                addressPickerFragment7.searchAddress(selectedPart3);
                addressPickerFragment7.pendingFlag = false;
                break;
            }
            default: {
                // The default branch repeats the report-and-dismiss path, so an unlisted kind
                // still reports the choice and closes the picker.
                NeshanSearchResult result6 = (NeshanSearchResult) value;
                AddressPickerFragment addressPickerFragment8 = this.fragment;
                AddressModel addressModel3 = addressPickerFragment8.toSearchRequest(result6);
                Function1 clickListener4 = addressPickerFragment8.overlay;
                if (clickListener4 != null) {
                    clickListener4.invoke(addressModel3);
                }
                addressPickerFragment8.dismissDialog();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
