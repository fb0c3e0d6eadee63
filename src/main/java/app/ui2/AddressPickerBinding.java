package app.ui2;

/**
 * Views of the exact-address picker (layout 0x7f0c0054), filled in AddressPickerFragment's
 * onCreateView: the close icon, the confirm and map/list toggle buttons, the search input and the
 * chosen-address field, the two Lottie animations, the map container, the address-parts and
 * results lists and the mode flipper.
 */
public final class AddressPickerBinding {
    public Object root;
    public Object actionIcon;
    public Object confirmButton;
    public Object toggleButton;
    public Object addressInput;
    public Object selectedAddressInput;
    public Object confirmAnimation;
    public Object searchAnimation;
    public Object mapContainer;
    public Object partsList;
    public Object resultsList;
    public Object viewFlipper;

    /** kind is not read. */
    public AddressPickerBinding(int kind) {
    }
}
