/*
 * Resets ChatFragment views after a request fails and is posted to the main thread from
 * RequestCallback2.onFailure. Type 0 ends a send: the items flipper returns to child 0 and the
 * send animation is hidden. Any other type ends list loading: the image animation is cleared, the
 * list flipper shows child 2 and the list animation is hidden.
 */
package app.booking;

import android.widget.ImageView;
import android.widget.ViewFlipper;

import app.dialog2.PermissionPrompt;
import ir.cybevik.operator.customViews.CustomLottieView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateRunnable implements Runnable {
    // 0: sending a message failed, otherwise: loading the message list failed
    public final int type;
    public final ChatFragment fragment;

    public LoadingStateRunnable(ChatFragment chatFragment, int i) {
        type = i;
        this.fragment = chatFragment;
    }

    @Override
    public final void run() {
        ChatFragment chatFragment = this.fragment;
        switch (type) {
            case 0:
                // Checks the captured fragment, then each binding read checks that the view still
                // exists; a destroyed view makes these throw.
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                PermissionPrompt permissionPrompt = chatFragment.binding;
                Intrinsics.checkNotNull(permissionPrompt);
                ((ViewFlipper) permissionPrompt.items).setDisplayedChild(0);
                PermissionPrompt permissionPrompt2 = chatFragment.binding;
                Intrinsics.checkNotNull(permissionPrompt2);
                ((CustomLottieView) permissionPrompt2.adapter).hideAnimation();
                return;
            default:
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                PermissionPrompt permissionPrompt3 = chatFragment.binding;
                Intrinsics.checkNotNull(permissionPrompt3);
                ((ImageView) permissionPrompt3.resultHelper).clearAnimation();
                PermissionPrompt permissionPrompt4 = chatFragment.binding;
                Intrinsics.checkNotNull(permissionPrompt4);
                ((ViewFlipper) permissionPrompt4.permissionSource).setDisplayedChild(2);
                PermissionPrompt permissionPrompt5 = chatFragment.binding;
                Intrinsics.checkNotNull(permissionPrompt5);
                ((CustomLottieView) permissionPrompt5.binding).hideAnimation();
                return;
        }
    }
}
