/*
 * Runs one deferred action on a view, chosen by kind: kind 0 moves an EditText's cursor to the end
 * of its text, and any other kind asks the input method to show the soft keyboard for the view.
 */
package app.booking;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

public final class DelayedViewAction implements Runnable {
    public final int kind;
    public final View view;

    public DelayedViewAction(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires the view to be an EditText, or this cast throws
                // ClassCastException.
                EditText editText = (EditText) this.view;
                editText.setSelection(editText.getText().length());
                break;
            default:
                View view = this.view;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                break;
        }
    }
}
