/*
 * Handles long presses for three kinds of fragment. For the keypad it empties the amount field.
 * For the driver-request screen it empties the input, flips the view flipper back to its first
 * child and hides the animation. For the toolbar it hides the soft keyboard, then shows the
 * primary or secondary view depending on a stored archive flag. Every branch returns true,
 * consuming the long press.
 */
package app.booking;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.callstate.DriverRequestFragment;
import app.dialog2.MainBinding;
import app.dialog2.DriverRequestBinding;
import app.dialog2.ToolbarBinding;
import app.fragments.ToolbarFragment;
import ir.cybevik.operator.app.MyApplication;
import app.core.AppGlobals;
import app.core.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

// Shared long-click handler; mode selects which fragment it acts on.
public final class ClearLongClickListener implements View.OnLongClickListener {
    /**
     * 0 means KeypadFragment, 1 and 2 DriverRequestFragment (the search screen), and anything else
     * ToolbarFragment. The fragment passed in must match its mode, or the cast throws
     * ClassCastException.
     */
    public final int mode;
    /**
     * Held as a plain Fragment and cast in onLongClick according to mode.
     */
    public final Fragment fragment;

    /**
     * Arguments are fragment first and mode second, the reverse of KeypadClickListener's
     * constructor.
     */
    public ClearLongClickListener(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                KeypadFragment keypad = (KeypadFragment) this.fragment;
                // Checks the captured fragment for null and throws a NullPointerException naming
                // this$0 if it is.
                Intrinsics.checkNotNullParameter(keypad, "this$0");
                // A null binding means the keypad view was never created;
                // throwUninitializedPropertyAccessException then raises an error naming the
                // property.
                KeypadBinding binding = keypad.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) binding.customerDao).setText("");
                return true;
            case 1:
                DriverRequestFragment parser = (DriverRequestFragment) this.fragment;
                Intrinsics.checkNotNullParameter(parser, "this$0");
                DriverRequestBinding binding2 = parser.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.inputField.setText("");
                DriverRequestBinding binding3 = parser.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Child 0 is the flipper's first view.
                binding3.viewFlipper.setDisplayedChild(0);
                DriverRequestBinding binding4 = parser.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.animationView.hideAnimation();
                return true;
            case 2:
                // Same steps as mode 1, without the null check on the fragment reference.
                DriverRequestFragment driver = (DriverRequestFragment) this.fragment;
                DriverRequestBinding binding5 = driver.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.inputField.setText("");
                DriverRequestBinding binding6 = driver.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.viewFlipper.setDisplayedChild(0);
                DriverRequestBinding binding7 = driver.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.animationView.hideAnimation();
                return true;
            default:
                ToolbarFragment toolbarFragment = (ToolbarFragment) this.fragment;
                ToolbarBinding binding8 = toolbarFragment.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // rootView is null-checked. When it is null, the keyboard step is skipped but the
                // primary/secondary choice below still runs.
                LinearLayout linearLayout = (LinearLayout) binding8.rootView;
                if (linearLayout != null) {
                    // "input_method" is Context.INPUT_METHOD_SERVICE. The instanceof test turns
                    // any other result into null, which skips hiding the keyboard.
                    Object systemService = linearLayout.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (inputMethodManager != null) {
                        // Flag 0 hides the keyboard whether it was opened implicitly or
                        // explicitly.
                        inputMethodManager.hideSoftInputFromWindow(linearLayout.getWindowToken(), 0);
                    }
                }
                AppGlobals appGlobals = MyApplication.appGlobals;
                AppPreferences pref = AppGlobals.getPrefManager();
                // archiveKey defaults to false, so when no value is stored the secondary view is
                // shown.
                if (pref.sharedPrefs.getBoolean(pref.archiveKey, false)) {
                    toolbarFragment.showPrimary();
                } else {
                    toolbarFragment.showSecondary();
                }
                return true;
        }
    }
}
