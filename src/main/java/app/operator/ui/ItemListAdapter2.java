/*
 * Binds a list of ServiceRequest rows. Each row shows its title, a button and a ViewFlipper, and
 * the flipper's child 1 with a running animation marks positions held in selectedPositions. Button
 * taps go through MultiActionClickListener kind 5, which passes the row's current layout position
 * and its request to the ConfirmDialogAction listener.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.main.ConfirmDialogAction;
import app.model.ServiceRequest;
import app.support.util.MiscUtils;
import app.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter2 extends RecyclerView.Adapter {
    /**
     * Elements are cast to ServiceRequest on bind, so any other element type fails there.
     */
    public final ArrayList items;
    public final ConfirmDialogAction listener;
    /**
     * Marks are keyed by adapter position as boxed Integers, not by request, and are compared by
     * value.
     */
    public final LinkedHashSet selectedPositions;

    public ItemListAdapter2(ArrayList items, ConfirmDialogAction listener) {
        this.items = items;
        this.listener = listener;
        this.selectedPositions = new LinkedHashSet();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder3 cardViewHolder3 = (CardViewHolder3) holder;
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ServiceRequest serviceRequest = (ServiceRequest) item;
        ServiceRequestRowBinding resourceHolder = cardViewHolder3.binding;
        TextView textView = (TextView) resourceHolder.customerDao;
        CustomLottieView customLottieView = (CustomLottieView) resourceHolder.dispatchDao;
        textView.setText(serviceRequest.title);
        // Every bind sets both the flipper child and the animation, because recycled holders keep
        // the previous row's state; a holder reused from marked position 3 for unmarked position 7
        // goes back to child 0 with the animation hidden.
        boolean contains = this.selectedPositions.contains(Integer.valueOf(position));
        ((ViewFlipper) resourceHolder.cache).setDisplayedChild(contains ? 1 : 0);
        if (contains) {
            customLottieView.showAnimation();
        } else {
            customLottieView.hideAnimation();
        }
        ((Button) resourceHolder.helper).setOnClickListener(new MultiActionClickListener(this, cardViewHolder3, serviceRequest, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // Inflated against the parent so layout params resolve, but not attached; RecyclerView
        // attaches it itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false);
        // missingId follows each lookup, so the exception names the first absent view.
        int missingId = R.id.button;
        Button button = (Button) MiscUtils.findChildViewById(inflate, R.id.button);
        if (button != null) {
            missingId = R.id.lottie;
            CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findChildViewById(inflate, R.id.lottie);
            if (customLottieView != null) {
                missingId = R.id.radius_text_view;
                TextView textView = (TextView) MiscUtils.findChildViewById(inflate, R.id.radius_text_view);
                if (textView != null) {
                    missingId = R.id.vf;
                    ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findChildViewById(inflate, R.id.vf);
                    if (viewFlipper != null) {
                        ServiceRequestRowBinding resourceHolder = new ServiceRequestRowBinding((CardView) inflate, button, customLottieView, textView, viewFlipper);
                        // Styling runs once per created holder, not on each bind.
                        ViewUtils.applyStyle(inflate);
                        return new CardViewHolder3(resourceHolder);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
