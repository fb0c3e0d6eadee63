package ir.cybevik.operator;

import android.widget.AbsSpinner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * The tests' host runs spinners as a device does (robolectric.properties names this shadow for
 * every test): Robolectric's own AbsSpinner shadow calls the selection listener at once from
 * setSelection, a device calls it when the spinner is next laid out, with its item view in place
 * (the station search dialog selects before it shows, and its listener colours the shown item).
 */
@Implements(AbsSpinner.class)
public class DeviceSpinnerSelection extends ShadowAbsSpinner {
    @RealObject
    private AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        reflector(SpinnerReflector.class, spinner).setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface SpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
