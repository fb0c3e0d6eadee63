/*
 * Builds the wallet screen. onCreateView inflates fragment_wallet and looks up every required view
 * by ID, failing with a NullPointerException that names the first one not found. It then wraps the
 * views in a MainBinding kept in binding. Through that binding it styles the title, attaches click
 * listeners and an amount watcher, and fills three text fields from stored preferences. It then
 * shows the first flipper child with an animation and sends a charge-URL request whose response
 * goes to firstCallback.
 */
package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.MainBinding;
import app.support.AmountWatcher;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.ui2.DialogActionListener;
import app.view.ViewUtils;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import kotlin.jvm.internal.Intrinsics;
import net.melsatia.HttpRequest;

public final class WalletFragment extends Fragment {
    /**
     * Assigned once in onCreateView after all required views are found. Every later read is
     * null-checked and throws Kotlin's uninitialized-property exception naming "binding", the same
     * failure an unset lateinit property gives.
     */
    public MainBinding binding;

    /**
     * Each ResultCallback is built with this fragment and an int selector; being fields, they
     * exist from construction, before onCreateView sends its first request.
     */
    public final ResultCallback firstCallback = new ResultCallback(this, 1);
    public final ResultCallback secondCallback = new ResultCallback(this, 2);

    public final ResultCallback thirdCallback = new ResultCallback(this, 0);

    /**
     * Runs the whole setup synchronously: it validates views, binds, configures and starts the
     * request, and only then returns the root view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Kotlin null check: a null inflater throws at once, with the message naming the parameter
        // "inflater".
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the container only supplies layout params; the fragment
        // manager attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_wallet, viewGroup, false);
        // i always holds the ID currently being looked up, so a failed lookup lets the final throw
        // report exactly that resource. For example, if editText2 is missing, i is R.id.editText2
        // when control falls through.
        int i = R.id.charge_button;
        // A null result from any lookup skips every nested block below and lands on the throw at
        // the end of the method.
        Button button = (Button) MiscUtils.findViewByIdRecursive(inflate, R.id.charge_button);
        if (button != null) {
            i = R.id.chargeButton2;
            Button button2 = (Button) MiscUtils.findViewByIdRecursive(inflate, R.id.chargeButton2);
            if (button2 != null) {
                i = R.id.editText1;
                EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, R.id.editText1);
                if (editText != null) {
                    i = R.id.editText2;
                    EditText editText2 = (EditText) MiscUtils.findViewByIdRecursive(inflate, R.id.editText2);
                    if (editText2 != null) {
                        i = R.id.editText3;
                        EditText editText3 = (EditText) MiscUtils.findViewByIdRecursive(inflate, R.id.editText3);
                        if (editText3 != null) {
                            // Each lookup sets i before searching, so the order of these steps is
                            // also the order in which missing views are reported.
                            i = R.id.icon2;
                            ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.icon2);
                            if (imageView != null) {
                                i = R.id.layout1_top;
                                // The four top layouts are only checked for presence and are not
                                // kept; a layout file lacking one of them still fails view
                                // creation.
                                if (((LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.layout1_top)) != null) {
                                    i = R.id.layout2_top;
                                    if (((LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.layout2_top)) != null) {
                                        i = R.id.layout3_top;
                                        if (((LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.layout3_top)) != null) {
                                            i = R.id.layout_business;
                                            if (((LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.layout_business)) != null) {
                                                // The three CustomLottieView lookups are required
                                                // just like the buttons and fields; any one missing
                                                // aborts onCreateView.
                                                i = R.id.lottie1;
                                                CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, R.id.lottie1);
                                                if (customLottieView != null) {
                                                    i = R.id.lottie2;
                                                    CustomLottieView customLottieView2 = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, R.id.lottie2);
                                                    if (customLottieView2 != null) {
                                                        i = R.id.lottie3;
                                                        CustomLottieView customLottieView3 = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, R.id.lottie3);
                                                        if (customLottieView3 != null) {
                                                            i = R.id.main_header;
                                                            // main_header, like the top layouts, is required to
                                                            // exist but is not passed to the binding.
                                                            if (((RelativeLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.main_header)) != null) {
                                                                i = R.id.text1;
                                                                TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.text1);
                                                                if (textView != null) {
                                                                    i = R.id.view_flipper1;
                                                                    // The three ViewFlipper lookups are the last checks;
                                                                    // only after all of them succeed is the binding
                                                                    // built.
                                                                    ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, R.id.view_flipper1);
                                                                    if (viewFlipper != null) {
                                                                        i = R.id.view_flipper2;
                                                                        ViewFlipper viewFlipper2 = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, R.id.view_flipper2);
                                                                        if (viewFlipper2 != null) {
                                                                            i = R.id.view_flipper3;
                                                                            ViewFlipper viewFlipper3 = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, R.id.view_flipper3);
                                                                            if (viewFlipper3 != null) {
                                                                                // The root element is cast directly, so
                                                                                // fragment_wallet's top element must be a
                                                                                // LinearLayout or a ClassCastException is thrown
                                                                                // here.
                                                                                LinearLayout linearLayout = (LinearLayout) inflate;
                                                                                // The binding receives the root plus the thirteen
                                                                                // views that were kept. The argument order has to
                                                                                // follow MainBinding's constructor, since the fields
                                                                                // read below come from it.
                                                                                MainBinding mainBinding = new MainBinding(linearLayout, button, button2, editText, editText2, editText3, imageView, customLottieView, customLottieView2, customLottieView3, textView, viewFlipper, viewFlipper2, viewFlipper3);
                                                                                // binding is stored before any further setup, and
                                                                                // every later step reads it back through this field
                                                                                // rather than through the local variables.
                                                                                this.binding = mainBinding;
                                                                                ViewUtils.applyInsets(linearLayout);
                                                                                MainBinding mainBinding2 = this.binding;
                                                                                // Each re-read of binding is null-checked. Right
                                                                                // after the assignment these checks pass; the
                                                                                // matching throw branches at the bottom would only
                                                                                // run if binding were cleared in between.
                                                                                if (mainBinding2 != null) {
                                                                                    TextView textView2 = mainBinding2.titleText;
                                                                                    AppGlobals appGlobals = MyApplication.appHolder;
                                                                                    // The title text gets the medium typeface held in
                                                                                    // AppGlobals.
                                                                                    ViewUtils.applyTypeface(textView2, AppGlobals.getIranSansMediumTypeface());
                                                                                    MainBinding mainBinding3 = this.binding;
                                                                                    if (mainBinding3 != null) {
                                                                                        // DialogActionListener receives only the selector 10
                                                                                        // and no reference to this fragment.
                                                                                        mainBinding3.imageTop.setOnClickListener(new DialogActionListener(10));
                                                                                        MainBinding mainBinding4 = this.binding;
                                                                                        if (mainBinding4 != null) {
                                                                                            // imageRight is cast to EditText here, so the
                                                                                            // binding field must hold one of the EditText views
                                                                                            // or the cast fails.
                                                                                            EditText editText4 = (EditText) mainBinding4.imageRight;
                                                                                            // The watcher is added before the setText calls
                                                                                            // below, so the stored value loaded into this same
                                                                                            // field later also passes through the watcher.
                                                                                            editText4.addTextChangedListener(new AmountWatcher(editText4));
                                                                                            MainBinding mainBinding5 = this.binding;
                                                                                            if (mainBinding5 != null) {
                                                                                                // The three text views are filled from stored string
                                                                                                // preferences under firstKey, secondKey and
                                                                                                // thirdKey. Each defaults to the empty string when
                                                                                                // its key is absent and is passed through
                                                                                                // TextUtils2.format before display.
                                                                                                TextView textView3 = (TextView) mainBinding5.imageLeft;
                                                                                                AppPreferences prefManager = AppGlobals.getPrefManager();
                                                                                                textView3.setText(TextUtils2.format(prefManager.preferences.getString(prefManager.firstKey, "")));
                                                                                                MainBinding mainBinding6 = this.binding;
                                                                                                if (mainBinding6 != null) {
                                                                                                    // The same imageRight field that carries the
                                                                                                    // AmountWatcher receives the second stored value, so
                                                                                                    // the watcher sees it when it is set.
                                                                                                    EditText editText5 = (EditText) mainBinding6.imageRight;
                                                                                                    AppPreferences prefManager2 = AppGlobals.getPrefManager();
                                                                                                    editText5.setText(TextUtils2.format(prefManager2.preferences.getString(prefManager2.secondKey, "")));
                                                                                                    MainBinding mainBinding7 = this.binding;
                                                                                                    if (mainBinding7 != null) {
                                                                                                        // inputField is used without a cast, unlike
                                                                                                        // imageRight and imageLeft, which are declared with
                                                                                                        // a broader type in the binding.
                                                                                                        EditText editText6 = mainBinding7.inputField;
                                                                                                        AppPreferences prefManager3 = AppGlobals.getPrefManager();
                                                                                                        editText6.setText(TextUtils2.format(prefManager3.preferences.getString(prefManager3.thirdKey, "")));
                                                                                                        MainBinding mainBinding8 = this.binding;
                                                                                                        if (mainBinding8 != null) {
                                                                                                            ((Button) mainBinding8.headerPanel).setOnClickListener(new SubmitClickListener(this, 0));
                                                                                                            MainBinding mainBinding9 = this.binding;
                                                                                                            if (mainBinding9 != null) {
                                                                                                                ((Button) mainBinding9.buttonBar).setOnClickListener(new SubmitClickListener(this, 1));
                                                                                                                MainBinding mainBinding10 = this.binding;
                                                                                                                if (mainBinding10 != null) {
                                                                                                                    // Resets the first flipper to child 0; the other two
                                                                                                                    // flippers are left at whatever child the layout
                                                                                                                    // shows.
                                                                                                                    mainBinding10.viewFlipper.setDisplayedChild(0);
                                                                                                                    MainBinding mainBinding11 = this.binding;
                                                                                                                    if (mainBinding11 != null) {
                                                                                                                        // The animation starts before the request is sent,
                                                                                                                        // so it is already running while the request is
                                                                                                                        // made.
                                                                                                                        mainBinding11.animationView.showAnimation();
                                                                                                                        // The request goes to the same charge URL the
                                                                                                                        // navigation listener uses, but the response is
                                                                                                                        // handed to firstCallback, which holds this
                                                                                                                        // fragment, instead of to a ResultDispatcher.
                                                                                                                        HttpRequest create = HttpRequest.create(ApiUrls.charge);
                                                                                                                        create.callback = this.firstCallback;
                                                                                                                        // send() is called during onCreateView, so each time
                                                                                                                        // the view is created a new charge request goes out.
                                                                                                                        create.send();
                                                                                                                        MainBinding mainBinding12 = this.binding;
                                                                                                                        if (mainBinding12 != null) {
                                                                                                                            // The normal exit: the view handed back to the
                                                                                                                            // fragment manager is the binding's rootView.
                                                                                                                            return mainBinding12.rootView;
                                                                                                                        }
                                                                                                                        // throw null is never reached; the call above always
                                                                                                                        // throws, and the statement only gives Java a
                                                                                                                        // terminating statement for this path.
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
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
                    }
                }
            }
        }
        // Reached when any required lookup returns null. getResourceName(i) turns the saved ID
        // into its resource name, so a missing lottie2, for example, yields a message ending in
        // id/lottie2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
