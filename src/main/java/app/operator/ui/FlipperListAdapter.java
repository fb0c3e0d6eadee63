/*
 * Shows a list of DispatchingTable rows as cards in a RecyclerView, one card per list element.
 * onCreateViewHolder inflates the card layout, looks up each required child and packs them into a
 * DriverInfoBinding held by a CardViewHolder. onBindViewHolder then fills the city, car class and
 * service type texts for a position and wires the call button. The list is held by reference, so
 * its size at each getItemCount call sets how many cards show.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import app.badge.ResultDispatcher;
import app.complaint.DispatchingTable;
import app.core.AppGlobals;
import app.support.util.MiscUtils;
import app.util.DriverInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.view.ViewUtils;

public final class FlipperListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final ResultDispatcher clickListener;
    public CustomLottieView lottieView;
    public ViewFlipper flipper;
    /**
     * Starts at -1, below every valid adapter position.
     */
    public int selectedIndex;

    public FlipperListAdapter(ArrayList arrayList) {
        this.items = arrayList;
        this.selectedIndex = -1;
        this.clickListener = new ResultDispatcher(2, this);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder positionProvider, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) positionProvider;
        Object obj = this.items.get(i);
        // A null element in the list fails here with an exception rather than later during
        // binding.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        DispatchingTable dispatchingTable = (DispatchingTable) obj;
        DriverInfoBinding binding = cardViewHolder.binding;
        ((TextView) binding.cityText).setText(dispatchingTable.cityName);
        ((TextView) binding.carClassText).setText(dispatchingTable.carClassName);
        ((TextView) binding.serviceTypeText).setText(dispatchingTable.serviceType);
        ((Button) binding.callButton).setOnClickListener(new MultiActionClickListener(this, cardViewHolder, dispatchingTable, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        AppGlobals appHolder = MyApplication.appHolder;
        // Inflated without attaching to the parent; RecyclerView attaches the returned holder's
        // view itself.
        View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493009, viewGroup, false);
        // i holds the id of the view being looked up next, so the failure message below names the
        // first one found missing.
        int i = 2131296371;
        Button button = (Button) MiscUtils.findChildView(inflate, R.id.btnCall);
        if (button != null) {
            i = 2131296881;
            CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findChildView(inflate, R.id.lottieAnimationView);
            if (customLottieView != null) {
                i = 2131297299;
                TextView textView = (TextView) MiscUtils.findChildView(inflate, R.id.txtCarClassName);
                if (textView != null) {
                    i = 2131297308;
                    TextView textView2 = (TextView) MiscUtils.findChildView(inflate, R.id.txtCityName);
                    if (textView2 != null) {
                        i = 2131297409;
                        TextView textView3 = (TextView) MiscUtils.findChildView(inflate, R.id.txtServiceType);
                        if (textView3 != null) {
                            i = 2131297449;
                            ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findChildView(inflate, R.id.viewFlipper);
                            if (viewFlipper != null) {
                                CardView cardView = (CardView) inflate;
                                DriverInfoBinding driverInfoBinding = new DriverInfoBinding(cardView, button, customLottieView, textView, textView2, textView3, viewFlipper);
                                // The medium typeface is applied from the card root once the
                                // binding is built.
                                ViewUtils.applyTypeface(cardView, AppGlobals.getIranSansMediumTypeface());
                                return new CardViewHolder(driverInfoBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; for example, if the call button exists but
        // the animation view does not, i still holds the animation view's id when the lookup
        // fails.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
