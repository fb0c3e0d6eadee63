/*
 * Routes a click to one of several actions chosen by the kind code given at construction, casting
 * the stored target to the type that kind expects. Kind 0 shows a RewardsListFragment for the home
 * fragment's rewards through ApiRequests.newDialog. Kind 1 reloads the mistakes view model, 2
 * shows a snackbar on the support page, 3 clears and resets a picker input, 4 applies an input
 * controller and 5 switches password masking. Any other value dismisses a Dialog. A kind paired
 * with the wrong target fails with ClassCastException on the first click, not at construction.
 */
package app.rewards;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppGlobals;
import app.dialog2.SupportPageBinding;
import app.fragments.SupportPage;
import app.fragments.MistakesFragment;
import app.jobs.CollectFlowWithRetryCoroutine;
import app.jobs.MistakesViewModel;
import app.operator.ui.PickerController;
import app.operator.ui.InputController;
import app.operator.ui.PasswordController;
import app.support.ApiRequests;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.cybevik.operator.app.MyApplication;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 5 falls through to the
     * dialog-dismiss branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) obj;
                AppGlobals appGlobals = MyApplication.appHolder;
                Activity activity = AppGlobals.getActivity();
                // The fragment's rewards list has to be set before this click; while it is null
                // the click throws an uninitialized-property exception instead of opening an empty
                // list.
                ArrayList arrayList = homeFragment.rewards;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rewards");
                    throw null;
                }
                // The same list object is handed over without copying, and the fragment filters it
                // itself when its view is created.
                ApiRequests.newDialog(activity, new RewardsListFragment(arrayList)).show();
                return;
            case 1:
                MistakesViewModel viewModel = ((MistakesFragment) obj).getViewModel();
                viewModel.reload(true, null);
                return;
            case 2:
                SupportPage clickListener = (SupportPage) obj;
                AppGlobals appGlobals2 = MyApplication.appHolder;
                SupportPageBinding toolbarBinding = clickListener.binding;
                // The binding is null until the support page has built its view, so a click before
                // that throws rather than doing nothing.
                if (toolbarBinding != null) {
                    LinearLayout linearLayout = (LinearLayout) toolbarBinding.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                    // Shows a fixed message anchored to the page root, with an empty second text
                    // and a duration argument of 1000.
                    AppGlobals.showSnackbar(linearLayout, "\u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0648 \u06cc\u0627 \u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f.", "", 1000L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                PickerController pickerController = (PickerController) obj;
                EditText editText = pickerController.input;
                // Without an input view the click does nothing at all, and reset is skipped as
                // well.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    pickerController.reset();
                    return;
                }
                return;
            case 4:
                ((InputController) obj).apply();
                return;
            case 5:
                // toggles password visibility while keeping the cursor position
                PasswordController passwordController = (PasswordController) obj;
                TextView textView = passwordController.textView;
                if (textView != null) {
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordController.textView;
                    // Only a PasswordTransformationMethod counts as masked; any other method,
                    // including none, is treated as visible and gets masked on this click.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordController.textView.setTransformationMethod(null);
                    } else {
                        passwordController.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A selection end of -1 means there is no cursor, so the restore is skipped.
                    if (selectionEnd >= 0) {
                        passwordController.textView.setSelection(selectionEnd);
                    }
                    passwordController.reset();
                    return;
                }
                return;
            default:
                // Every kind outside 0 to 5 lands here, so the target must be a non-null Dialog;
                // the null check throws before dismiss is reached otherwise.
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
