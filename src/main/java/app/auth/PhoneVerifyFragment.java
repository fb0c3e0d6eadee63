/*
 * Builds a phone-number verification screen and exposes its views and the target mobile number
 * through checked getters. onCreateView inflates the layout, resolves each required view by id,
 * stores the views in binding, and wires the main button and the password-login link. TaskRunnable
 * later uses getBinding to return the flipper to child 0 and stop the loading animation.
 * getBinding and getMobileNumber throw until binding and mobileNumber are assigned, so callers
 * must wait for onCreateView and for the number to be set.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import app.operator.ui2.ActionClickListener;

import app.badge.ResultDispatcher;

import app.dialog2.PhoneVerifyViewBinding;

import app.operator.ui.OperatorClickListener;

import app.support.util.MiscUtils;

import views.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import ir.cybevik.operator.customViews.CustomLottieView;

public final class PhoneVerifyFragment extends Fragment {

    public PhoneVerifyViewBinding binding;

    /**
     * One shared handler for resend results, built, like the login screen's callback, from a
     * selector number and this fragment.
     */
    public final ResultDispatcher resendCallback = new ResultDispatcher(26, this);

    /**
     * Has no default value; read it through getMobileNumber, which throws while the field is null.
     */
    public String mobileNumber;


    public PhoneVerifyFragment() {
    }

    /**
     * Returns binding, or throws Kotlin's UninitializedPropertyAccessException naming the
     * property, so any call made before onCreateView fails with a clear message.
     */
    public final PhoneVerifyViewBinding getBinding() {
        PhoneVerifyViewBinding phoneVerifyBinding = this.binding;
        if (phoneVerifyBinding != null) {
            return phoneVerifyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final String getMobileNumber() {
        String str = this.mobileNumber;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
        throw null;
    }

    /**
     * Works like the login screen's lookup chain: i tracks the id being resolved, so the closing
     * throw names the first missing view. The image view and one layout must exist but are not
     * stored in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131492994, container, false);
        int i = 2131296396;
        Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, 2131296396);
        if (button != null) {
            i = 2131296551;
            EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, 2131296551);
            if (editText != null) {
                i = 2131296672;
                if ((ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296672) != null) {
                    i = 2131296749;
                    LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296749);
                    if (linearLayout != null) {
                        i = 2131296809;
                        if ((LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296809) != null) {
                            i = 2131296881;
                            CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, 2131296881);
                            if (customLottieView != null) {
                                i = 2131297465;
                                ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, 2131297465);
                                if (viewFlipper != null) {
                                    // The inflated root must be a LinearLayout; the cast throws
                                    // ClassCastException otherwise.
                                    this.binding = new PhoneVerifyViewBinding((LinearLayout) inflate, button, editText, linearLayout, customLottieView, viewFlipper);
                                    // From here on every view access goes through getBinding,
                                    // which cannot fail because binding was assigned on the line
                                    // above.
                                    ViewUtils.setup((LinearLayout) getBinding().rootLayout);
                                    ((Button) getBinding().button).setOnClickListener(new OperatorClickListener(28, this));
                                    ((LinearLayout) getBinding().passwordLoginLink).setOnClickListener(new ActionClickListener(8));
                                    LinearLayout root = (LinearLayout) getBinding().rootLayout;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
