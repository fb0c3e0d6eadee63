/*
 * Runs one follow-up step of the complaint screen against a ComplaintFragment, with stepId
 * choosing the step: saving the result, saving payment info, or moving viewFlipperFirst to a given
 * child while hiding animationSecond. ComplaintClickListener creates instances as dialog button
 * actions, and ComplaintRequestCallback posts them to a handler when a request fails, so run()
 * executes only after the user's answer or the request outcome. Several ids share behaviour: 0 and
 * 5 save the result, 2 and every unlisted id save payment info, and 1 and 4 show child 2.
 */
package app.complaint.ui;

import app.dialog2.PaymentFormBinding;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

public final class ComplaintDelayedAction implements Runnable {

    /**
     * The codes used in these files are 0 and 1 from the result-confirmation dialog, 2 and 3 from
     * the next-step dialog, and 4 and 6 from request failures.
     */
    public final int stepId;
    public final ComplaintFragment fragment;

    public ComplaintDelayedAction(ComplaintFragment fragment, int stepId) {
        this.stepId = stepId;
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        switch (this.stepId) {
            case 0: {
                ComplaintFragment complaintFragment = this.fragment;
                // checkNotNullParameter throws if the fragment reference is null, so every step
                // stops before it touches the binding.
                Intrinsics.checkNotNullParameter(complaintFragment, "this$0");
                complaintFragment.saveResult();
                return;
            }
            case 1: {
                ComplaintFragment complaintFragment = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFragment, "this$0");
                // Binding is read again and null-checked before each use; a null binding throws
                // UninitializedPropertyAccessException, which makes the throw null after it
                // unreachable.
                PaymentFormBinding paymentFormBinding = complaintFragment.binding;
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewFlipper) paymentFormBinding.viewFlipperFirst).setDisplayedChild(2);
                PaymentFormBinding paymentFormBinding2 = complaintFragment.binding;
                if (paymentFormBinding2 != null) {
                    ((CustomLottieView) paymentFormBinding2.animationSecond).hideAnimation();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                ComplaintFragment complaintFragment = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFragment, "this$0");
                complaintFragment.savePaymentInfo();
                return;
            }
            case 3:
            {
                ComplaintFragment complaintFragment = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFragment, "this$0");
                PaymentFormBinding paymentFormBinding = complaintFragment.binding;
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewFlipper) paymentFormBinding.viewFlipperFirst).setDisplayedChild(0);
                PaymentFormBinding paymentFormBinding2 = complaintFragment.binding;
                if (paymentFormBinding2 != null) {
                    ((CustomLottieView) paymentFormBinding2.animationSecond).hideAnimation();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4:
            {
                ComplaintFragment complaintFragment = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFragment, "this$0");
                PaymentFormBinding paymentFormBinding = complaintFragment.binding;
                if (paymentFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewFlipper) paymentFormBinding.viewFlipperFirst).setDisplayedChild(2);
                PaymentFormBinding paymentFormBinding2 = complaintFragment.binding;
                if (paymentFormBinding2 != null) {
                    ((CustomLottieView) paymentFormBinding2.animationSecond).hideAnimation();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5:
            {
                ComplaintFragment complaintFragment = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFragment, "this$0");
                complaintFragment.saveResult();
                return;
            }
            case 6: {
                ComplaintFragment complaintFragment = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFragment, "this$0");
                PaymentFormBinding paymentFormBinding2 = complaintFragment.binding;
                if (paymentFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CustomLottieView) paymentFormBinding2.animationSecond).hideAnimation();
                // fragment.step picks the child: a step of 3 shows child 2 and any other value
                // shows child 0. Example: a failure while step is 3 leaves the user on child 2;
                // while step is 1 it returns to child 0.
                if (complaintFragment.step == 3) {
                    PaymentFormBinding paymentFormBinding3 = complaintFragment.binding;
                    if (paymentFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewFlipper) paymentFormBinding3.viewFlipperFirst).setDisplayedChild(2);
                    return;
                }
                PaymentFormBinding paymentFormBinding4 = complaintFragment.binding;
                if (paymentFormBinding4 != null) {
                    ((ViewFlipper) paymentFormBinding4.viewFlipperFirst).setDisplayedChild(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Step 2 and any unlisted id, such as 7, both reach savePaymentInfo().
            default: {
                ComplaintFragment complaintFragment = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFragment, "this$0");
                complaintFragment.savePaymentInfo();
                return;
            }
        }
    }
}
