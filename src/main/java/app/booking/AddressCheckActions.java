package app.booking;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import kotlin.text.StringsKt;

/**
 * The booking form's debounced address check (BookingFragment.cityChangeListener): once typing in
 * an address field has paused, the typed text is sent for a station check of its slot (0 origin,
 * 1-3 destinations), with the slot's flipper on its progress child until the reply comes.
 */
public final class AddressCheckActions {
    public final BookingFragment fragment;

    public AddressCheckActions(BookingFragment fragment) {
        this.fragment = fragment;
    }

    public Runnable createFlipAction(AutoCompleteTextView field, ViewFlipper flipper, ImageView icon, int slot) {
        return () -> {
            String text = StringsKt.trim(field.getText()).toString();
            if (text.length() == 0) {
                return;
            }
            // The flipper goes back to child 0 with the reply (setStepActive/setStepInactive) or
            // on failure (RequestCallback kind 0 -> ScreenActionRunnable 4 through mainFlipper).
            flipper.setDisplayedChild(1);
            icon.setVisibility(View.GONE);
            fragment.mainFlipper = flipper;
            fragment.requestStationByAddress(slot, text);
        };
    }
}
