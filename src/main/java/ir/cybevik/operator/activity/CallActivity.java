/*
 * Full-screen screen shown during a call. onCreate chooses one of two themes by isNightMode(),
 * binds the layout, adjusts the window and colors the system bars, starts the ripple, and wires
 * both image buttons to CallActionListener. While resumed, it listens on the shared linphone Core
 * and shows the current call's remote username after TextUtils2.parseAreaCode. onPause removes
 * that same listener, so the two calls stay paired. onStart and onResume point
 * MyApplication.appActivityTracker at this activity, and onDestroy clears the in-call flag in the
 * preferences.
 */
package ir.cybevik.operator.activity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.badge.ActivityWindowHelper;
import app.badge.CallActionListener;
import app.badge.CallStateListener;

import app.core.AppGlobals;
import app.support.util.TextUtils2;

import app.ui2.FiveViewBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;

import androidx.appcompat.app.AppCompatActivity;

import io.sentry.Sentry;

import ir.cybevik.operator.app.MyApplication;

import androidx.viewbinding.ViewBindings;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Core;

import app.view.ViewUtils;

public final class CallActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Set in onResume from the current call's remote username; stays null until a call with a
     * remote address is found.
     */
    public String remoteName;
    public FiveViewBinding binding;
    /**
     * One listener object per activity, so onPause removes exactly the instance that onResume
     * added.
     */
    public final CallStateListener coreListener = new CallStateListener(this);

    /**
     * Fails instead of returning null when called before onCreate has assigned binding. The throw
     * only runs if Intrinsics.throwUninitializedPropertyAccessException returns.
     */
    public final FiveViewBinding getBinding() {
        FiveViewBinding holder = this.binding;
        if (holder != null) {
            return holder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (MyApplication.appPreferences.isNightMode()) {
            // The theme is set before super.onCreate and before inflation so the window and the
            // inflated views pick it up.
            this.setTheme(2131951628);
        } else {
            this.setTheme(2131951629);
        }

        super.onCreate(savedInstanceState);

        // Inflate the layout and bind its views; the first missing view is reported by its id.
        View root = this.getLayoutInflater().inflate(2131492892, null, false);
        // missingId is moved to each view's id just before that view is looked up. For example, if
        // the ripple layout lookup returns null, missingId still holds 2131297116 and the
        // exception names that view.
        int missingId = 2131296631;
        ImageView firstButton = (ImageView) ViewBindings.findChildViewById(root, 2131296631);
        if (firstButton != null) {
            missingId = 2131296676;
            ImageView secondButton = (ImageView) ViewBindings.findChildViewById(root, 2131296676);
            if (secondButton != null) {
                missingId = 2131297116;
                RipplePulseLayout rippleLayout = (RipplePulseLayout) ViewBindings.findChildViewById(root, 2131297116);
                if (rippleLayout != null) {
                    missingId = 2131297120;
                    // This LinearLayout and two of the TextViews are only checked for presence;
                    // they are not passed to FiveViewBinding.
                    if ((LinearLayout) ViewBindings.findChildViewById(root, 2131297120) != null) {
                        missingId = 2131297297;
                        if ((TextView) ViewBindings.findChildViewById(root, 2131297297) != null) {
                            missingId = 2131297298;
                            TextView nameView = (TextView) ViewBindings.findChildViewById(root, 2131297298);
                            if (nameView != null) {
                                missingId = 2131297427;
                                if ((TextView) ViewBindings.findChildViewById(root, 2131297427) != null) {
                                    // The holder receives the root, both buttons, the ripple
                                    // layout, the name view and the constant 2; later code reads
                                    // them back as primary, secondary, tag, dialog and binding.
                                    this.binding = new FiveViewBinding((RelativeLayout) root, firstButton, secondButton, rippleLayout, nameView, 2);
                                    // getBinding() cannot throw here because binding was assigned
                                    // on the line above.
                                    this.setContentView((RelativeLayout) getBinding().primary);


                                    /*-------------------turn_on_screen----------------*/
                                    if (Build.VERSION.SDK_INT >= 27) {
                                        ActivityWindowHelper.showOverLockscreenForCall(this);
                                        ActivityWindowHelper.turnScreenOnForCall(this);
                                    } else {
                                        this.getWindow().addFlags(2621568);
                                    }
                                    /*-------------------turn_on_screen----------------*/



                                    /*----------------navigation_bar_color--------------*/
                                    AppGlobals appGlobals = MyApplication.appHolder;

                                    // Both bars get the same color resource. The choice uses the
                                    // night mode preference from AppGlobals, not the
                                    // MyApplication.appPreferences read for the theme.
                                    if (AppGlobals.getPrefManager().isNightMode()) {
                                        this.getWindow().setNavigationBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131035083));
                                        this.getWindow().setStatusBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131035083));
                                    } else {
                                        this.getWindow().setNavigationBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131035082));
                                        this.getWindow().setStatusBarColor(ContextCompat.getColor(AppGlobals.getContext(), 2131035082));
                                    }
                                    /*----------------navigation_bar_color--------------*/


                                    ViewUtils.applyStyle((RelativeLayout) getBinding().primary);
                                    RipplePulseLayout ripple = (RipplePulseLayout) getBinding().dialog;
                                    ripple.startRippleAnimation();

                                    // secondary and tag are the two ImageViews passed to the
                                    // holder, in that order. Each gets a listener with its own
                                    // action index, 0 or 1.
                                    ImageView button = (ImageView) getBinding().secondary;
                                    button.setOnClickListener(new CallActionListener(this, 0));
                                    button = (ImageView) getBinding().tag;
                                    button.setOnClickListener(new CallActionListener(this, 1));
                                    // Returning here skips the throw below, which runs only when
                                    // one of the lookups returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set here and again in onResume; nothing in this class clears it, so it keeps pointing at
        // this activity until other code overwrites it.
        MyApplication.appActivityTracker = this;

    }


    @Override
    public final void onResume() {
        super.onResume();

        MyApplication.appActivityTracker = this;

        try {

            // With no linphone core yet, the whole block is skipped and the name view keeps its
            // inflated text.
            Core core = MyApplication.linphoneCore;
            if (core != null){
                // Added on every resume and removed in onPause, so this activity gets core events
                // only while it is resumed.
                core.addListener(coreListener);
                // The core is read from MyApplication again rather than reusing core; checkNotNull
                // throws if that field was cleared in between.
                Core currentCore = MyApplication.linphoneCore;
                Intrinsics.checkNotNull(currentCore);
                Address currentAddress;
                Call currentCall = currentCore.getCurrentCall();
                if (currentCall != null) {
                    currentAddress = currentCall.getRemoteAddress();
                } else {
                    currentAddress = null;
                }
                // With no current call the address is null, and checkNotNull throws; the catch
                // below then finishes the activity.
                Intrinsics.checkNotNull(currentAddress);
                String name = TextUtils2.parseAreaCode(currentAddress.getUsername());

                remoteName = name;
                // The binding field holds the name TextView given to FiveViewBinding, so the shown
                // name is refreshed on each resume.
                TextView nameView = (TextView) getBinding().binding;
                nameView.setText(remoteName);
            }
        } catch (Exception e) {
            // Any failure while attaching to the call closes the screen and sends the exception to
            // Sentry; the stack trace is printed both before and after the capture.
            finish();
            e.printStackTrace();
            Sentry.captureException(e);
            e.printStackTrace();
        }
    }


    @Override
    public final void onPause() {

        Core core = MyApplication.linphoneCore;
        if (core != null){
            // Mirrors onResume: nothing was added when the core was null, so nothing is removed.
            core.removeListener(coreListener);
        }

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppGlobals appGlobals = MyApplication.appHolder;
        // Runs on every destroy, including after onResume finished the activity because of an
        // error.
        AppGlobals.getPrefManager().setInCall(false);
    }

}
