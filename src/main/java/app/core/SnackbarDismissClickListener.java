package app.core;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The snackbar's action button: a click dismisses the snackbar (AppGlobals.showSnackbar). */
public final class SnackbarDismissClickListener implements View.OnClickListener {
    public final Snackbar snackbar;

    public SnackbarDismissClickListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
    }
}
