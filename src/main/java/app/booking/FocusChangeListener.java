/*
 * Routes focus changes to one of three handlers picked by kind, casting target to the type that
 * handler needs: kind 0 takes a View, kind 1 a PickerController, and any other kind an
 * InputController.
 */
package app.booking;

import android.view.View;

import app.core.AppGlobals;
import app.picker.InputController;
import app.picker.PickerController;
import ir.cybevik.operator.app.MyApplication;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                View view2 = (View) obj;
                // Only gaining focus schedules work; after 200 ms the view's cursor is moved to
                // the end, so the view must be an EditText.
                if (hasFocus) {
                    AppGlobals appGlobals = MyApplication.appHolder;
                    AppGlobals.getHandler().postDelayed(new DelayedViewAction(view2, 0), 200L);
                }
                break;
            case 1:
                // Runs on both gaining and losing focus, ignoring hasFocus and using the
                // controller's own icon state.
                PickerController pickerController = (PickerController) obj;
                pickerController.updateIconVisibility(pickerController.isIconVisible());
                break;
            default:
                InputController inputController = (InputController) obj;
                // focused is stored before refreshIcon so the refresh sees the new state; on
                // losing focus the icon is also unchecked and popupDirty cleared.
                inputController.focused = hasFocus;
                inputController.refreshIcon();
                if (!hasFocus) {
                    inputController.setIconChecked(false);
                    inputController.popupDirty = false;
                }
                break;
        }
    }
}
