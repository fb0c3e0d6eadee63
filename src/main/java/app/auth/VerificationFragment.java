/*
 * Runs the phone-code verification screen. It inflates and binds its layout by hand, shows the
 * number passed in the mobileNumber argument, and runs a resend countdown whose deadline is kept
 * in preferences so it survives leaving the screen. Clicks and the pin view's editor action go to
 * VerificationClickListener, ActionClickListener and EditorActionHandler, which call submitCode or
 * send a resend request. The replies return through the two RequestCallback fields: checkCallback
 * (type 0) for the code check and verificationCallback (type 1) for resends. The public fields are
 * shared state that these helpers read and write, so binding, phoneNumber and countDownTimer must
 * be set by onCreateView before any listener fires.
 */
package app.auth;

import app.dialog2.VerificationViewBinding;

import app.ui2.EditorActionHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.chaos.view.PinView;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.Calendar;

import app.operator.ui2.ActionClickListener;

import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.support.util.MiscUtils;

import views.ViewUtils;

import net.melsatia.HttpRequest;

public final class VerificationFragment extends Fragment {

    public static final int NO_RESOURCE_ID = 0;
    /**
     * Set in onAttach by casting the context, so attaching to a context that is not a
     * LoginListener throws ClassCastException.
     */
    public LoginListener host;
    /**
     * Null until onCreateView finishes binding; read it through getBinding, which fails fast
     * instead of returning null.
     */
    public VerificationViewBinding binding;
    public String phoneNumber;
    /**
     * Holds the ResendTimer started in onCreateView. The cancel click and onDestroyView both stop
     * it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Written by VerificationClickListener from the pin view just before it calls submitCode.
     */
    public String code;
    /**
     * Type 1 sends replies to the resend branch of ResponseHandler; the type 0 callback below
     * sends them to the code-check branch.
     */
    public final RequestCallback verificationCallback = new RequestCallback(this, 1);
    public final RequestCallback checkCallback = new RequestCallback(this, 0);

    public VerificationFragment() {
    }

    /**
     * The loading state, first flipper child 1 plus the animation, is shown before sending. On a
     * reply, the type 0 ResponseHandler hides the animation and restores child 0. The request
     * carries phoneNumber, scope, code and the app package name as domain.
     */
    public final void submitCode() {
        ((ViewFlipper) getBinding().viewFlipperFirst)
                .setDisplayedChild(1);
        ((CustomLottieView) getBinding().animationView).showAnimation();

        HttpRequest request = HttpRequest.create(ApiUrls.loginPhoneCheck);

        String num = phoneNumber;
        // Each required field is checked just before use and throws
        // UninitializedPropertyAccessException if it was never set.
        if (num == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
            throw null;
        }
        request.addParam("phoneNumber", num);
        request.addParam("scope", "operator");

        String code = this.code;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
        }
        request.addParam("code", code);

        AppGlobals appGlob = MyApplication.appHolder;
        request.addParam("domain", AppGlobals.getContext().getPackageName());
        // checkCallback is type 0, so its success goes to the code-check ResponseHandler and its
        // failure to CodeCheckFailedTask.
        request.callback = checkCallback;
        request.send();
    }

    /**
     * Throws instead of returning null, so a listener that fires before onCreateView fails at
     * once. onDestroyView does not clear the field, so the last binding stays readable afterwards.
     */
    @NonNull
    public final VerificationViewBinding getBinding() {
        VerificationViewBinding binding;

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter((Object) context, "context");

        super.onAttach(context);
        this.host = (LoginListener) context;
    }

    @NonNull
    @Override
    public final View
    onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The passed inflater and container are not used for inflation. The layout is inflated
        // through getLayoutInflater with a null parent.
        Intrinsics.checkNotNullParameter((Object) inflater, "inflater");

        View view = getLayoutInflater()
                .inflate(2131492957, null, false);

        // id always holds the ID being looked up, so the throw at the end can name the first
        // required child that was not found.
        int id = 2131296396;
        // Each lookup is nested inside the previous one's non-null branch. Any null skips every
        // later lookup and falls to the throw.
        Button button = (Button) MiscUtils.findViewByIdRecursive(view, id);
        if (button != null) {
            id = 2131296435;
            CheckBox checkBox = (CheckBox) MiscUtils.findViewByIdRecursive(view, id);
            if (checkBox != null) {
                id = 2131296672;
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(view, id);
                if (imageView != null) {
                    id = 2131296763;
                    LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(view, id);
                    if (linearLayout != null) {
                        id = 2131296809;
                        LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findViewByIdRecursive(view, id);
                        if (linearLayout2 != null) {
                            id = 2131296847;
                            LinearLayout linearLayout3 = (LinearLayout) MiscUtils.findViewByIdRecursive(view, id);
                            if (linearLayout3 != null) {
                                id = 2131296852;
                                LinearLayout linearLayout4 = (LinearLayout) MiscUtils.findViewByIdRecursive(view, id);
                                if (linearLayout4 != null) {
                                    id = 2131296881;
                                    CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(view, id);
                                    if (customLottieView != null) {
                                        id = 2131297043;
                                        PinView pinView = (PinView) MiscUtils.findViewByIdRecursive(view, id);
                                        if (pinView != null) {
                                            id = 2131297386;
                                            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(view, id);
                                            if (textView != null) {
                                                id = 2131297396;
                                                TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(view, id);
                                                if (textView2 != null) {
                                                    id = 2131297399;
                                                    TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(view, id);
                                                    if (textView3 != null) {
                                                        id = 2131297465;
                                                        ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(view, id);
                                                        if (viewFlipper != null) {
                                                            id = 2131297490;
                                                            ViewFlipper viewFlipper2 = (ViewFlipper) MiscUtils.findViewByIdRecursive(view, id);
                                                            if (viewFlipper2 != null) {
                                                                // The root view is cast to LinearLayout, so the
                                                                // layout's top-level view must be one.
                                                                binding = new VerificationViewBinding(
                                                                        (LinearLayout) view,
                                                               button, checkBox,
                                                                        linearLayout,
                                                                        linearLayout3, linearLayout4,
                                                                        customLottieView, pinView,
                                                                        textView, textView2,
                                                                        textView3, viewFlipper,
                                                                        viewFlipper2
                                                                );

                                                                // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG. It
                                                                // underlines the rules text and replaces its other
                                                                // paint flags.
                                                                ViewUtils.applyWindowInsets(getBinding().root);
                                                                ((TextView) getBinding().rulesText).setPaintFlags(8);

                                                                // Without arguments, phoneNumber stays null and the
                                                                // title keeps its layout text. With arguments but no
                                                                // mobileNumber entry, checkNotNull throws.
                                                                Bundle args = getArguments();
                                                                if (args != null) {
                                                                    String number = args.getString("mobileNumber");
                                                                    Intrinsics.checkNotNull(number);

                                                                    phoneNumber = number;
                                                                    TextView textView4 = getBinding().titleText;
                                                                    number = phoneNumber;
                                                                    if (number == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                                                                        throw null;
                                                                    }

                                                                    textView4.setText(number);
                                                                }

                                                                AppGlobals appGlob;
                                                                appGlob = MyApplication.appHolder;
                                                                AppPreferences pref;
                                                                // resendTimeKey holds an absolute deadline in epoch
                                                                // milliseconds. When nothing is stored, the default
                                                                // 60000 is far below the current time, so a first
                                                                // visit always starts a new period.
                                                                pref = AppGlobals.getPrefManager();
                                                                // the stored resend deadline has passed: start a new waiting period
                                                                if (pref.preferences.getLong(pref.resendTimeKey, 60000L)
                                                                        < Calendar.getInstance().getTimeInMillis()) {
                                                                    AppPreferences pref2;
                                                                    pref2 = AppGlobals.getPrefManager();
                                                                    long now = Calendar.getInstance()
                                                                            .getTimeInMillis();
                                                                    AppPreferences pref3;
                                                                    pref3 = AppGlobals.getPrefManager();
                                                                    // The seconds-to-milliseconds product is computed in
                                                                    // int before it is added, so it stays exact only up
                                                                    // to 2 147 483 seconds. For example, 120 gives a
                                                                    // deadline 120 000 ms from now. With no stored
                                                                    // repetitionTime the deadline is now itself, so the
                                                                    // countdown ends at once.
                                                                    long resendTime = now
                                                                            + pref3.preferences.getInt(pref3.repetitionTimeKey, 0) * 1000;
                                                                    SharedPreferences.Editor editor = pref2.editor;
                                                                    editor.putLong(pref2.resendTimeKey, resendTime);
                                                                    editor.commit();
                                                                }

                                                                AppPreferences pref2;
                                                                pref2 = AppGlobals.getPrefManager();
                                                                // A deadline that is still running from an earlier
                                                                // visit is reused, so leaving and returning does not
                                                                // reset the wait. For example, a deadline 90 s ahead
                                                                // gives a 90 000 ms timer. A zero or negative
                                                                // remainder makes CountDownTimer.start call onFinish
                                                                // straight away, which shows the resend view.
                                                                long remaining = pref2.preferences.getLong(pref2.resendTimeKey, 60000L)
                                                                        - Calendar.getInstance().getTimeInMillis();
                                                                countDownTimer = new ResendTimer(remaining, this);
                                                                countDownTimer.start();

                                                                // Action codes 0, 1 and 2 select resend, cancel and
                                                                // submit in VerificationClickListener.
                                                                binding.resendLink.setOnClickListener(
                                                                        new VerificationClickListener(this, 0)
                                                                );
                                                                binding.cancelLink.setOnClickListener(
                                                                        new VerificationClickListener(this, 1)
                                                                );
                                                                binding.button.setOnClickListener(
                                                                        new VerificationClickListener(this, 2)
                                                                );
                                                                binding.rulesLink.setOnClickListener(
                                                                        new ActionClickListener(5)
                                                                );
                                                                ((PinView) binding.pinView).setOnEditorActionListener(
                                                                        new EditorActionHandler(2, this)
                                                                );

                                                                // The caller receives the bound root, which is also
                                                                // the root the listeners above reach through
                                                                // getBinding.
                                                                return binding.root;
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
                }
            }
        }
        // getResourceName turns the ID that failed into its resource name for the message, and the
        // fragment fails to create its view.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id))
        );
    }

    /**
     * Cancelling stops ResendTimer from updating views that are being destroyed. The deadline in
     * preferences is left as it is, so the next visit resumes it.
     */
    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
