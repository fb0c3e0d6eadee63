package app.support;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.support.util.TextUtils2;

/**
 * Keeps the digits of a number field in the app's display form (Persian digits, as
 * TextUtils2.format writes the stored values into the same fields). After each edit the text is
 * rewritten only when the conversion changes it, and the cursor goes to the end.
 */
public final class AmountWatcher implements TextWatcher {
    public final EditText editText;
    private boolean updating;

    public AmountWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.updating || editable == null) {
            return;
        }
        String text = editable.toString();
        String formatted = TextUtils2.format(text);
        if (formatted.equals(text)) {
            return;
        }
        this.updating = true;
        try {
            this.editText.setText(formatted);
            this.editText.setSelection(formatted.length());
        } finally {
            this.updating = false;
        }
    }
}
