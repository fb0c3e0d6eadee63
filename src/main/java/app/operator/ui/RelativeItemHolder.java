/*
 * ViewHolder whose itemView is the RelativeLayout in the StreetPairRowBinding's context field,
 * keeping the binding for filling the row later.
 */
package app.operator.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeItemHolder extends RecyclerView.ViewHolder {
    public final StreetPairRowBinding binding;

    public RelativeItemHolder(StreetPairRowBinding reportSenderService) {
        super((RelativeLayout) reportSenderService.context);
        this.binding = reportSenderService;
    }
}
