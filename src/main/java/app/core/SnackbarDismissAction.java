package app.core;

import com.google.android.material.snackbar.Snackbar;

/**
 * Dismisses a snackbar when run; AppGlobals.showSnackbar posts it with the snackbar's duration
 * so a bar without an action button goes away on its own.
 */
public final class SnackbarDismissAction implements Runnable {
    public final Snackbar snackbar;

    public SnackbarDismissAction(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void run() {
        snackbar.dismiss();
    }
}
