package addressing;

/**
 * The address dialog's listener kept in AddressSync.listener: the booking screen a picked address
 * goes to, and whether the pick fills a destination step (stepMode) rather than the origin.
 */
public final class AddressDialogListener {
    public final Object fragment;
    public final boolean stepMode;

    public AddressDialogListener(Object fragment, boolean stepMode) {
        this.fragment = fragment;
        this.stepMode = stepMode;
    }
}
