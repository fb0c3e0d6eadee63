package app.ui2;

import android.app.Dialog;

import app.dialog2.SaveMistakeResultBinding;

/**
 * The save-mistake-result dialog (its log labels call it SaveMistakeResultDialog; app.fragments.
 * DialogClickListener builds it under that name). The dialog and its binding are filled in by the
 * builder; the radio, spinner and save listeners record the operator's choices in the fields
 * below, which the save sends with the mistake.
 */
public final class BookingController {
    public Dialog dialog;
    public SaveMistakeResultBinding binding;

    /** Chosen result code; 0 until a result is picked. */
    public int result;
    /** Who is at fault (culpritGroup); 0 until picked. */
    public int culprit;
    /** Id of the reason picked in the spinner; 0 while the placeholder row is selected. */
    public int reason;
    /** The operator's SIP number, 0 when none was entered. */
    public int operatorSip;
    /** The amount typed in the cost field when the "free" option was checked. */
    public int freeCost;

    public SaveMistakeResultBinding getBinding() {
        return binding;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
