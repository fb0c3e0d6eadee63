/*
 * Builds and shows a dialog listing past complaints for either a driver or a customer. show
 * inflates the layout, collects the root and seven child views into a ComplaintListBinding, styles
 * the dialog window, then sends an HTTP request whose callback is the ResultDispatcher created
 * with this instance. The Dialog is kept in a static field, so the close button's
 * DialogActionListener (mode 1) can dismiss it and clear it without holding this object.
 * getBinding works only after show has assigned the binding; before that it throws.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.dialog2.ToolbarBinding;
import net.melsatia.HttpRequest;
import app.operator.ui.MultiTypeAdapter;
import app.support.util.MiscUtils;
import app.view.ViewUtils;
import app.window.WindowUtils;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ComplaintListDialog {
    /**
     * Static and shared by all instances: each show overwrites it, and the close button's listener
     * dismisses it and sets it back to null, so it is null before the first show and after a
     * close.
     */
    public static Dialog dialog;
    public ComplaintListBinding binding;
    /**
     * Created once per instance with mode 3 and this instance, and attached as the callback of
     * both the driver and the customer request.
     */
    public final ResultDispatcher listener =
            new ResultDispatcher(3, this);
    public MultiTypeAdapter adapter;
    public ArrayList items;
    /**
     * Assigned by show before any request is built; the driver request URL ends with userId and
     * the customer request URL with ownerId.
     */
    public int userId;
    public int ownerId;

    public ComplaintListDialog() {
    }

    /**
     * Throws after calling Intrinsics.throwUninitializedPropertyAccessException if show has not built the binding yet.
     */
    public final ComplaintListBinding getBinding() {
        ComplaintListBinding toolbarBinding = this.binding;
        if (toolbarBinding != null) {
            return toolbarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, because the call above always throws; the throw only satisfies the need
        // for a return or throw on this path.
        throw null;
    }

    /**
     * Does nothing if the current activity is finishing. Otherwise every required view must exist
     * or a NullPointerException naming the first missing one is thrown and no dialog is shown. A
     * null category throws at the first equals call; any value other than "driver" or "customer"
     * still shows the dialog but sends no request and leaves the title and displayed flipper child
     * unchanged.
     */
    public final void show(int userId,
            int ownerId, String category) {
        AppGlobals appHolder = MyApplication.appHolder;
        Activity activity = AppGlobals.getActivity();

        if (!activity.isFinishing()) {
            Activity dialogActivity = AppGlobals.getActivity();
            // A new Dialog is made on every call and replaces the static one, so the close button
            // only ever dismisses the most recent dialog.
            dialog = new Dialog(dialogActivity);
            LayoutInflater layoutInflater =
                    LayoutInflater.from(dialog.getContext());
            // The view is inflated without a parent and later cast to LinearLayout when the
            // binding is built, so the layout's root must be a LinearLayout or a
            // ClassCastException follows.
            View inflate = layoutInflater.inflate(2131492916, null, false);
            // missingId is set to each view's id just before its lookup; when a lookup returns
            // null the nested ifs fall through to the throw at the end, which therefore reports
            // exactly that view.
            int missingId = R.id.btn_close;
            ImageView btnClose = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.btn_close);
            if (btnClose != null) {
                missingId = R.id.lv_list;
                RecyclerView listView = (RecyclerView)
                        MiscUtils.findViewByIdRecursive(inflate, R.id.lv_list);

                if (listView != null) {
                    missingId = R.id.lv_loading;
                    CustomLottieView loadingView = (CustomLottieView)
                            MiscUtils.findViewByIdRecursive(inflate, R.id.lv_loading);
                    if (loadingView != null) {
                        missingId = R.id.tv_content;
                        TextView contentView = (TextView)
                                MiscUtils.findViewByIdRecursive(inflate, R.id.tv_content);
                        if (contentView != null) {
                            missingId = R.id.tv_error_deactive;
                            TextView errorDeactive = (TextView)
                                    MiscUtils.findViewByIdRecursive(inflate, R.id.tv_error_deactive);
                            if (errorDeactive != null) {
                                missingId = R.id.tv_title;
                                TextView titleView = (TextView)
                                        MiscUtils.findViewByIdRecursive(inflate, R.id.tv_title);
                                if (titleView != null) {
                                    missingId = R.id.vf_container;
                                    ViewFlipper viewFlipper = (ViewFlipper)
                                            MiscUtils.findViewByIdRecursive(inflate, R.id.vf_container);

                                    if (viewFlipper != null) {
                                        this.binding = new ComplaintListBinding((LinearLayout) inflate,
                                                btnClose,
                                                listView,
                                                loadingView,
                                                contentView,
                                                errorDeactive,
                                                titleView,
                                                viewFlipper);
                                        // The static field and its window are re-read and checked
                                        // before each use; a null window makes checkNotNull throw
                                        // before anything is shown.
                                        Dialog dialog1 = dialog;
                                        Intrinsics.checkNotNull(dialog1);
                                        Window window = dialog1.getWindow();
                                        Intrinsics.checkNotNull(window);
                                        // requestFeature has to come before setContentView below,
                                        // because Android rejects window features once content has
                                        // been added.
                                        window.requestFeature(1);
                                        Dialog dialog2 = dialog;
                                        Intrinsics.checkNotNull(dialog2);
                                        Window window2 = dialog2.getWindow();
                                        Intrinsics.checkNotNull(window2);
                                        window2.getAttributes().windowAnimations = 2131951921;
                                        Dialog dialog3 = dialog;
                                        Intrinsics.checkNotNull(dialog3);
                                        dialog3.setContentView((LinearLayout) this.getBinding().root);
                                        Dialog dialog4 = dialog;
                                        Intrinsics.checkNotNull(dialog4);
                                        Window window3 = dialog4.getWindow();
                                        Intrinsics.checkNotNull(window3);
                                        ViewUtils.prepareDecorView(window3.getDecorView());
                                        Dialog dialog5 = dialog;
                                        Intrinsics.checkNotNull(dialog5);
                                        Window window4 = dialog5.getWindow();
                                        Intrinsics.checkNotNull(window4);
                                        WindowUtils.setBackgroundColor(0, window4);
                                        Dialog dialog6 = dialog;
                                        Intrinsics.checkNotNull(dialog6);
                                        Window window5 = dialog6.getWindow();
                                        Intrinsics.checkNotNull(window5);
                                        // The attributes object is edited and then written back
                                        // with setAttributes so the window applies the gravity,
                                        // dim amount, width and animation values together.
                                        WindowManager.LayoutParams attributes = window5.getAttributes();
                                        attributes.gravity = 17;
                                        attributes.dimAmount = 0.9f;
                                        attributes.width = -1;
                                        attributes.windowAnimations = 2131951921;
                                        Dialog dialog7 = dialog;
                                        Intrinsics.checkNotNull(dialog7);
                                        Window window6 = dialog7.getWindow();
                                        Intrinsics.checkNotNull(window6);
                                        window6.setAttributes(attributes);
                                        Dialog dialog8 = dialog;
                                        Intrinsics.checkNotNull(dialog8);
                                        dialog8.setCancelable(true);
                                        // The ids are stored before the branch because the request
                                        // URLs are built from these fields rather than from the
                                        // parameters.
                                        this.userId = userId;
                                        this.ownerId = ownerId;
                                        // Both recognised categories set their own title, switch
                                        // the flipper to child 0 and start the loading animation
                                        // before the request, so loading is visible until the
                                        // listener handles the reply.
                                        if (category.equals("driver")) {
                                            ((TextView) getBinding().titleText).setText("\u0633\u0627\u0628\u0642\u0647 \u0634\u06a9\u0627\u06cc\u062a \u0647\u0627\u06cc \u0631\u0627\u0646\u0646\u062f\u0647");
                                            ((ViewFlipper) getBinding().viewFlipper).setDisplayedChild(0);
                                            ((CustomLottieView) getBinding().loadingView).showAnimation();
                                            // String concatenation appends the id in decimal: with
                                            // userId 42 the URL is complaintDriverBase followed by
                                            // "42".
                                            HttpRequest httpRequest = HttpRequest.create(ApiUrls.complaintDriverBase + this.userId);
                                            // The listener is attached before send is called on
                                            // the request.
                                            httpRequest.callback = listener;
                                            httpRequest.send();
                                        } else if (category.equals("customer")) {
                                            ((TextView) getBinding().titleText).setText("\u0633\u0627\u0628\u0642\u0647 \u0634\u06a9\u0627\u06cc\u062a \u0647\u0627\u06cc \u0645\u0647\u0645\u0627\u0646");
                                            ((ViewFlipper) getBinding().viewFlipper).setDisplayedChild(0);
                                            ((CustomLottieView) getBinding().loadingView).showAnimation();
                                            HttpRequest httpRequest2 = HttpRequest.create(ApiUrls.complaintCustomerBase + this.ownerId);
                                            httpRequest2.callback = listener;
                                            httpRequest2.send();
                                        }
                                        ((ImageView) getBinding().closeButton).setOnClickListener(new DialogActionListener(1, this));
                                        Dialog dialog10 = dialog;
                                        Intrinsics.checkNotNull(dialog10);
                                        // Shown only after content, window settings, request and
                                        // close listener are all in place.
                                        dialog10.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id last stored
            // in missingId into a readable resource name for the exception message.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
