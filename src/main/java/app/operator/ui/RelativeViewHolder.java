package app.operator.ui;

import android.widget.RelativeLayout;

import app.complaint.PhoneVerifyBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item view is the binding's root cast to RelativeLayout; any other root type throws.
 */
public final class RelativeViewHolder extends RecyclerView.ViewHolder {
    public final PhoneVerifyBinding binding;

    public RelativeViewHolder(PhoneVerifyBinding phoneVerifyBinding) {
        super((RelativeLayout) phoneVerifyBinding.root);
        this.binding = phoneVerifyBinding;
    }
}
