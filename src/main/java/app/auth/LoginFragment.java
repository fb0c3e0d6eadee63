/*
 * Builds and drives a username/password login screen. onAttach keeps the host context as the
 * LoginListener. onCreateView inflates the layout, checks that each required child view exists,
 * stores the views in binding, styles the host window and wires the button, links and password
 * field to listeners. sendLogin reads both inputs from that binding, switches the flipper to its
 * loading child and posts the values with the package name to the login URL, handing the reply to
 * loginCallback. binding must therefore be built by onCreateView before sendLogin runs; otherwise
 * every access throws.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import app.operator.ui2.ActionClickListener;

import app.dialog2.LoginViewBinding;

import androidx.core.content.ContextCompat;

import app.core.ApiUrls;
import app.core.AppGlobals;

import app.ui2.EditorActionHandler;

import app.badge.ResultDispatcher;

import net.melsatia.HttpRequest;

import androidx.core.view.WindowInsetsControllerCompat;

import app.operator.ui.OperatorClickListener;

import app.support.util.MiscUtils;
import app.support.util.TextUtils2;

import views.ViewUtils;


import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import ir.cybevik.operator.customViews.CustomLottieView;

public final class LoginFragment extends Fragment {

    /**
     * Null until onCreateView builds it. Every read in this class goes through a null check that
     * throws Kotlin's UninitializedPropertyAccessException naming "binding", so touching the views
     * before onCreateView fails with that message instead of a bare NullPointerException.
     */
    public LoginViewBinding binding;


    public static final int INITIAL_STATE = 0;
    /**
     * Assigned only in onAttach, by casting the host context, so it is null until the fragment is
     * attached.
     */
    public LoginListener listener;

    /**
     * One shared instance that receives the reply to every request sendLogin sends, so repeated
     * login attempts all report to the same object.
     */
    public final ResultDispatcher loginCallback = new ResultDispatcher(25, this);


    public LoginFragment() {
    }

    /**
     * Switches to the loading view and sends the entered credentials; the outcome arrives
     * asynchronously through loginCallback, not as a return value. Empty fields are not checked
     * here and go out as empty strings.
     */
    public final void sendLogin() {
        LoginViewBinding binding = this.binding;
        LoginViewBinding binding2 = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Unreachable: the call above always throws, and this throw only tells the compiler
            // the branch ends.
            throw null;
        }
        ((ViewFlipper) binding.flipper).setDisplayedChild(1);
        LoginViewBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding2 = binding3;
        }
        ((CustomLottieView) binding2.loadingView).showAnimation();
        HttpRequest create = HttpRequest.create(ApiUrls.userLogin);
        LoginViewBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both fields are read at call time and passed through TextUtils2.escape before being
        // added, so later edits to the inputs do not change a request already built.
        create.addParam("username", TextUtils2.escape(((EditText) binding4.usernameInput).getText().toString()));
        LoginViewBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        create.addParam("password", TextUtils2.escape(((EditText) binding5.passwordInput).getText().toString()));
        // The package name comes from the global context in AppGlobals rather than from this
        // fragment's own context.
        create.addParam("applicationId", AppGlobals.getContext().getPackageName());
        // The reply handler is attached to the request before send() is called.
        create.callback = this.loginCallback;
        create.send();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host activity must implement LoginListener; any other host makes this cast throw
        // ClassCastException during attachment.
        this.listener = (LoginListener) context;
    }

    /**
     * Inflates the layout and resolves each required view by id, with one nested null check per
     * view. Before each lookup, i is set to that lookup's id. If a lookup returns null, control
     * drops to the final throw, which therefore names the first missing view. For example, a
     * missing button stops at the first check with i still holding the button's id. Only when
     * every lookup succeeds is binding built and the view returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflater does not add the view to container; the
        // fragment's returned view is attached by the fragment manager.
        View inflate = inflater.inflate(2131492975, container, false);
        int i = 2131296396;
        Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, 2131296396);
        if (button != null) {
            i = 2131296435;
            CheckBox checkBox = (CheckBox) MiscUtils.findViewByIdRecursive(inflate, 2131296435);
            if (checkBox != null) {
                i = 2131296557;
                EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, 2131296557);
                if (editText != null) {
                    i = 2131296567;
                    EditText editText2 = (EditText) MiscUtils.findViewByIdRecursive(inflate, 2131296567);
                    if (editText2 != null) {
                        i = 2131296672;
                        // This image view and the layout checked next must exist, but neither is
                        // kept in the binding.
                        if ((ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296672) != null) {
                            i = 2131296749;
                            LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296749);
                            if (linearLayout != null) {
                                i = 2131296809;
                                if ((LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296809) != null) {
                                    i = 2131296852;
                                    LinearLayout linearLayout3 = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296852);
                                    if (linearLayout3 != null) {
                                        i = 2131296881;
                                        CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, 2131296881);
                                        if (customLottieView != null) {
                                            i = 2131297399;
                                            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297399);
                                            if (textView != null) {
                                                i = 2131297465;
                                                ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, 2131297465);
                                                if (viewFlipper != null) {
                                                    // The inflated root is cast to ScrollView, so the
                                                    // layout's top element must be one or this cast
                                                    // throws ClassCastException.
                                                    ScrollView scrollView = (ScrollView) inflate;
                                                    this.binding = new LoginViewBinding(scrollView, button, checkBox, editText, editText2, linearLayout, linearLayout3, customLottieView, textView, viewFlipper);
                                                    ViewUtils.setup(scrollView);
                                                    Activity activity = getActivity();
                                                    Window window = activity != null ? activity.getWindow() : null;
                                                    // Throws a NullPointerException if the fragment has
                                                    // no activity at this point, because the window is
                                                    // needed for the flags and bar colors below.
                                                    Intrinsics.checkNotNull(window);
                                                    // These flags and the two bar colors apply to the
                                                    // whole host window, not only to this fragment's
                                                    // views.
                                                    window.addFlags(Integer.MIN_VALUE);
                                                    window.addFlags(128);
                                                    window.setNavigationBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131034181));
                                                    window.setStatusBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131034168));
                                                    LoginViewBinding binding = this.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Pick the insets controller matching the running API level
                                                    WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, (ScrollView) binding.root);
                                                    // Passing false requests light status-bar icons,
                                                    // while the second controller requests dark
                                                    // navigation-bar icons with true; both controllers
                                                    // act on the same window and root view.
                                                    insetsController.setAppearanceLightStatusBars(false);
                                                    LoginViewBinding binding2 = this.binding;
                                                    if (binding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    WindowInsetsControllerCompat insetsController2 = new WindowInsetsControllerCompat(window, (ScrollView) binding2.root);
                                                    insetsController2.setAppearanceLightNavigationBars(true);
                                                    LoginViewBinding binding3 = this.binding;
                                                    if (binding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) binding3.rulesText).setPaintFlags(8);
                                                    LoginViewBinding binding4 = this.binding;
                                                    if (binding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((Button) binding4.loginButton).setOnClickListener(new OperatorClickListener(27, this));
                                                    LoginViewBinding binding5 = this.binding;
                                                    if (binding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout) binding5.rulesLink).setOnClickListener(new ActionClickListener(6));
                                                    LoginViewBinding binding7 = this.binding;
                                                    if (binding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout) binding7.phoneLoginLink).setOnClickListener(new ActionClickListener(7));
                                                    LoginViewBinding binding8 = this.binding;
                                                    if (binding8 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((EditText) binding8.passwordInput).setOnEditorActionListener(new EditorActionHandler(3, this));
                                                    LoginViewBinding binding9 = this.binding;
                                                    if (binding9 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ScrollView root = (ScrollView) binding9.root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    // The root is returned only after the window styling
                                                    // and all listeners are in place, so the screen is
                                                    // interactive as soon as it is attached.
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id saved in i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
