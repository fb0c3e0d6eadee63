/*
 * Handles clicks on the station search dialog's controls, with the behaviour fixed by the action
 * id given at construction. Action 0 checks the input and submits a search. Action 1 clears the
 * input and resets the flipper and animation. Any other id opens the search-type spinner. Every
 * branch reads and writes the shared SearchStationInfoDialog, so action 0 depends on the spinner
 * position the user has chosen.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.core.AppGlobals;
import app.dialog2.MainBinding;
import ir.cybevik.operator.app.MyApplication;
import app.support.util.TextUtils2;

public final class AddressDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; CallScreenClickListener assigns 0 to the right image, 1 to
     * the top image and 2 to the bottom layout.
     */
    public final int actionId;
    public final SearchStationInfoDialog dialogHolder;

    public AddressDialogClickListener(SearchStationInfoDialog obj, int i) {
        this.actionId = i;
        this.dialogHolder = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.actionId;
        SearchStationInfoDialog searchStationInfoDialog = this.dialogHolder;
        switch (i) {
            case 0:
                // An empty field stops here after a 1500 ms snackbar; nothing is submitted and the
                // keyboard stays open.
                if (((MainBinding) searchStationInfoDialog.binding).inputField.getText().toString().isEmpty()) {
                    AppGlobals appGlobals = MyApplication.appHolder;
                    AppGlobals.showSnackbar(((MainBinding) searchStationInfoDialog.binding).rootView, "لطفا آدرس یا شماره ایستگاه را وارد کنید.", "", 1500L);
                    return;
                }
                // Position 0 shows the header panel (visibility 0, VISIBLE) and stores the
                // normalized text in title, with pendingData set to "0". Position 1 hides the
                // panel (8, GONE), sets title to "0" and passes the raw text as pendingData.
                if (((Spinner) ((MainBinding) searchStationInfoDialog.binding).footerPanel).getSelectedItemPosition() == 0) {
                    ((LinearLayout) ((MainBinding) searchStationInfoDialog.binding).headerPanel).setVisibility(0);
                    searchStationInfoDialog.title = TextUtils2.normalize(((MainBinding) searchStationInfoDialog.binding).inputField.getText().toString());
                    searchStationInfoDialog.pendingData = "0";
                } else if (((Spinner) ((MainBinding) searchStationInfoDialog.binding).footerPanel).getSelectedItemPosition() == 1) {
                    ((LinearLayout) ((MainBinding) searchStationInfoDialog.binding).headerPanel).setVisibility(8);
                    searchStationInfoDialog.title = "0";
                    searchStationInfoDialog.pendingData = "" + ((MainBinding) searchStationInfoDialog.binding).inputField.getText().toString();
                }
                // If the spinner is at neither position, title and pendingData keep their earlier
                // values, such as the "0" pair set when the dialog was created.
                searchStationInfoDialog.submitReport(searchStationInfoDialog.title, (String) searchStationInfoDialog.pendingData);
                View view = ((MainBinding) searchStationInfoDialog.binding).rootView;
                if (view != null) {
                    // The keyboard is hidden only after a submit; the instanceof check skips this
                    // step when the service is absent or of another type.
                    Object systemService = view.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager = null;
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    }
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return;
                    }
                }
                return;
            // Returns the dialog to flipper child 0 and hides the animation, ready for a new
            // search.
            case 1:
                ((MainBinding) searchStationInfoDialog.binding).inputField.setText("");
                ((MainBinding) searchStationInfoDialog.binding).viewFlipper.setDisplayedChild(0);
                ((MainBinding) searchStationInfoDialog.binding).animationView.hideAnimation();
                return;
            // Action ids other than 0 and 1 open the spinner's dropdown, as if the spinner itself
            // had been tapped.
            default:
                ((Spinner) ((MainBinding) searchStationInfoDialog.binding).footerPanel).performClick();
                return;
        }
    }
}
