package app.booking

import android.widget.AutoCompleteTextView
import android.widget.EditText
import app.model.AddressModel

/**
 * The presenter of one address field's autocomplete list (app.operator.ui.FilterableListAdapter):
 * which slot it fills (fieldIndex 0 origin, 1..3 destinations), the form, and the slot's code and
 * address views. A picked row is applied by app.badge.ClickHandler 3.
 */
class AddressFieldHolder(
    @JvmField val fieldIndex: Int,
    @JvmField val fragment: AddressForm,
    @JvmField val codeView: EditText,
    @JvmField val addressView: AutoCompleteTextView
)

/**
 * The booking form's address slots under the names ClickHandler 3 uses: "destination" is the first
 * destination, the typed count is the slot's index, the code is its code text and the address id
 * its id. The form keeps no region; the picked address's region is kept here (guess).
 */
class AddressForm(@JvmField val fragment: BookingFragment) {
    @JvmField val binding = Binding()

    inner class Binding {
        val originAddressView: AutoCompleteTextView
            get() = fragment.binding.autoCompleteTextView2
    }

    @Suppress("UNCHECKED_CAST")
    val originAddresses: List<AddressModel>
        get() = fragment.originAddresses as List<AddressModel>

    @Suppress("UNCHECKED_CAST")
    val destinationAddresses: List<AddressModel>
        get() = fragment.destinationAddresses as List<AddressModel>

    var originTextLength: Int
        get() = fragment.originTextLength
        set(value) { fragment.originTextLength = value }
    var originText: String
        get() = fragment.originText
        set(value) { fragment.originText = value }
    var originTypedCount: Int
        get() = fragment.originIndex
        set(value) { fragment.originIndex = value }
    var originCode: String
        get() = fragment.originCodeText
        set(value) { fragment.originCodeText = value }
    var originAddressId: Int
        get() = fragment.originId
        set(value) { fragment.originId = value }
    var originLatitude: Double
        get() = fragment.originLatitude
        set(value) { fragment.originLatitude = value }
    var originLongitude: Double
        get() = fragment.originLongitude
        set(value) { fragment.originLongitude = value }
    var originRegion: Int = 0

    var destinationTextLength: Int
        get() = fragment.firstDestTextLength
        set(value) { fragment.firstDestTextLength = value }
    var destinationText: String
        get() = fragment.firstDestText
        set(value) { fragment.firstDestText = value }
    var destinationTypedCount: Int
        get() = fragment.firstDestIndex
        set(value) { fragment.firstDestIndex = value }
    var destinationCode: String
        get() = fragment.firstDestCodeText
        set(value) { fragment.firstDestCodeText = value }
    var destinationAddressId: Int
        get() = fragment.firstDestId
        set(value) { fragment.firstDestId = value }
    var destinationLatitude: Double
        get() = fragment.firstDestLatitude
        set(value) { fragment.firstDestLatitude = value }
    var destinationLongitude: Double
        get() = fragment.firstDestLongitude
        set(value) { fragment.firstDestLongitude = value }
    var destinationRegion: Int = 0

    var secondDestinationTextLength: Int
        get() = fragment.secondDestTextLength
        set(value) { fragment.secondDestTextLength = value }
    var secondDestinationText: String
        get() = fragment.secondDestText
        set(value) { fragment.secondDestText = value }
    var secondDestinationTypedCount: Int
        get() = fragment.secondDestIndex
        set(value) { fragment.secondDestIndex = value }
    var secondDestinationCode: String
        get() = fragment.secondDestCodeText
        set(value) { fragment.secondDestCodeText = value }
    var secondDestinationAddressId: Int
        get() = fragment.secondDestId
        set(value) { fragment.secondDestId = value }
    var secondDestinationLatitude: Double
        get() = fragment.secondDestLatitude
        set(value) { fragment.secondDestLatitude = value }
    var secondDestinationLongitude: Double
        get() = fragment.secondDestLongitude
        set(value) { fragment.secondDestLongitude = value }
    var secondDestinationRegion: Int = 0

    var thirdDestinationTextLength: Int
        get() = fragment.thirdDestTextLength
        set(value) { fragment.thirdDestTextLength = value }
    var thirdDestinationText: String
        get() = fragment.thirdDestText
        set(value) { fragment.thirdDestText = value }
    var thirdDestinationTypedCount: Int
        get() = fragment.thirdDestIndex
        set(value) { fragment.thirdDestIndex = value }
    var thirdDestinationCode: String
        get() = fragment.thirdDestCodeText
        set(value) { fragment.thirdDestCodeText = value }
    var thirdDestinationAddressId: Int
        get() = fragment.thirdDestId
        set(value) { fragment.thirdDestId = value }
    var thirdDestinationLatitude: Double
        get() = fragment.thirdDestLatitude
        set(value) { fragment.thirdDestLatitude = value }
    var thirdDestinationLongitude: Double
        get() = fragment.thirdDestLongitude
        set(value) { fragment.thirdDestLongitude = value }
    var thirdDestinationRegion: Int = 0

    /** The slot's pick is applied to the form as any other pick (text, id, place, then the check). */
    fun onAddressSelected(address: AddressModel, slot: Int, text: String) {
        BookingFragment.applyAddressSelection(fragment, address, slot)
    }
}

/** The region of a saved address: its group (guess). */
val AddressModel.region: Int
    get() = groupId
