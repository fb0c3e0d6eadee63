package app.operator.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.dialog2.PermissionPrompt;
import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Typed view of the mistake-status row (layout item_status_message) that StatusAdapter builds as
 * an app.dialog2.PermissionPrompt and StatusViewHolder keeps. The field names are the ones
 * StatusAdapter's bind reads.
 */
public final class MistakeStatusRowBinding {
    /** message_icon, the category icon. */
    public final ImageView icon2;
    /** icon2, the selection animation. */
    public final CustomLottieView iconContainer;
    /** message_status, the category label. */
    public final TextView messageText;
    /** action2. */
    public final ImageView action2Button;
    /** action1. */
    public final ImageView primaryColor;
    /** message2, the date. */
    public final TextView items;
    /** message3, the time. */
    public final TextView binding;
    /** state: child 1 marks the selected row. */
    public final ViewFlipper adapter;
    /** download, the clickable row body. */
    public final LinearLayout resultCallback;

    public MistakeStatusRowBinding(PermissionPrompt row) {
        this.primaryColor = (ImageView) row.permissionLauncher;
        this.action2Button = (ImageView) row.settingsLauncher;
        this.icon2 = (ImageView) row.resultHelper;
        this.resultCallback = (LinearLayout) row.onUpdate;
        this.iconContainer = (CustomLottieView) row.dialog;
        this.messageText = (TextView) row.permissionSource;
        this.items = (TextView) row.items;
        this.binding = (TextView) row.binding;
        this.adapter = (ViewFlipper) row.adapter;
    }
}
