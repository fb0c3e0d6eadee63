/*
 * Shows a numeric keypad. onCreateView inflates fragment_keypad, requires backspace, send,
 * amount-field and grid views, and stores them in a KeypadBinding. onViewCreated then wires each
 * of the grid's first twelve children to a ClickHandler carrying its index. The backspace image
 * gets a delete-one-character click and a clear-all long press, and the send image gets a submit
 * click. appendText adds text to the amount field and reformats the whole value. Every access to
 * binding throws an UninitializedPropertyAccessException while it is still null.
 */
package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import android.widget.GridLayout;

import app.operator.ui.ClickHandler;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.view.ViewUtils;
import ir.cybevik.operator.R;
import kotlin.jvm.internal.Intrinsics;

public final class KeypadFragment extends Fragment {
    /**
     * Read by KeypadClickListener and ClearLongClickListener as well as by this class, so it must
     * be set before any of their handlers run.
     */
    public KeypadBinding binding;

    /**
     * Reads the current amount, appends str, and passes the whole string through formatText before
     * writing it back, so formatting always covers the full value. For example, "12" plus "3" is
     * written as formatText("123").
     */
    public final void appendText(String str) {
        KeypadBinding resourceHolder = this.binding;
        if (resourceHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string = ((EditText) resourceHolder.customerDao).getText().toString();
        KeypadBinding resourceHolder2 = this.binding;
        if (resourceHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) resourceHolder2.customerDao).setText(TextUtils2.formatText(string + str));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_keypad, viewGroup, false);
        // i tracks the ID being looked up so that the exception below can name whichever view is
        // missing.
        int i = R.id.btn_backspace;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(viewInflate, R.id.btn_backspace);
        if (imageView != null) {
            i = R.id.btn_send;
            ImageView imageView2 = (ImageView) MiscUtils.findViewByIdRecursive(viewInflate, R.id.btn_send);
            if (imageView2 != null) {
                i = R.id.txt_amount;
                EditText editText = (EditText) MiscUtils.findViewByIdRecursive(viewInflate, R.id.txt_amount);
                if (editText != null) {
                    i = R.id.widget_keypad;
                    GridLayout gridLayout = (GridLayout) MiscUtils.findViewByIdRecursive(viewInflate, R.id.widget_keypad);
                    if (gridLayout != null) {
                        // The inflated root must be a LinearLayout, or this cast throws.
                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                        // Argument order must match KeypadBinding: root, backspace, send, amount
                        // field, grid.
                        this.binding = new KeypadBinding(linearLayout, imageView, imageView2, editText, gridLayout);
                        ViewUtils.setupInsets(linearLayout);
                        KeypadBinding resourceHolder = this.binding;
                        if (resourceHolder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // handle is the root layout, passed first to the binding.
                        return (LinearLayout) resourceHolder.handle;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Wire the twelve keypad buttons.
        for (int i = 0; i < 12; i++) {
            KeypadBinding resourceHolder = this.binding;
            if (resourceHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((GridLayout) resourceHolder.cache).getChildAt(i).setOnClickListener(new ClickHandler(i, this));
        }
        KeypadBinding resourceHolder2 = this.binding;
        if (resourceHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) resourceHolder2.dispatchDao).setOnClickListener(new KeypadClickListener(0, this));
        KeypadBinding resourceHolder3 = this.binding;
        if (resourceHolder3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) resourceHolder3.dispatchDao).setOnLongClickListener(new ClearLongClickListener(this, 0));
        KeypadBinding resourceHolder4 = this.binding;
        if (resourceHolder4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) resourceHolder4.helper).setOnClickListener(new KeypadClickListener(1, this));
    }
}
