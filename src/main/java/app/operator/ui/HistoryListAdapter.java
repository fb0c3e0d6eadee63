/*
 * Lists NewComplaintModel entries as cards showing each entry's save date and time, with a button
 * per card. onCreateViewHolder inflates the row and checks that the call button, animation view,
 * date and time texts and flipper all exist. It wraps the ones it uses in a
 * NewComplaintRowBinding. onBindViewHolder formats saveDate into the two text views and attaches
 * the click handler.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import app.core.AppGlobals;
import app.model.NewComplaintModel;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.ui.main.ConfirmDialogAction;

import androidx.recyclerview.widget.RecyclerView;

import dates.DateFormatter;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.view.ViewUtils;

public final class HistoryListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final ConfirmDialogAction listener;

    public HistoryListAdapter(ArrayList arrayList, ConfirmDialogAction confirmDialogAction) {
        this.items = arrayList;
        this.listener = confirmDialogAction;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder positionProvider, int i) {
        DetailCardViewHolder detailCardViewHolder = (DetailCardViewHolder) positionProvider;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        NewComplaintModel newComplaintModel = (NewComplaintModel) obj;
        NewComplaintRowBinding binding = detailCardViewHolder.binding;
        ((TextView) binding.tertiary).setText(TextUtils2.formatText(DateFormatter.toDateText(DateFormatter.parse(newComplaintModel.saveDate, "yyyy-MM-dd HH:mm:ss"))));
        ((TextView) binding.quaternary).setText(TextUtils2.formatText(DateFormatter.toTimeText(DateFormatter.parse(newComplaintModel.saveDate, "yyyy-MM-dd HH:mm:ss"))));
        ((Button) binding.secondary).setOnClickListener(new ActionClickListener(this, i, newComplaintModel, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        AppGlobals appHolder = MyApplication.appHolder;
        View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493013, viewGroup, false);
        // Each lookup first sets i to that view's id so the exception below can name whichever
        // required view is missing.
        int i = 2131296371;
        Button button = (Button) MiscUtils.findChildView(inflate, R.id.btnCall);
        if (button != null) {
            i = 2131296881;
            // The animation view and the flipper are only checked for presence; the binding keeps
            // just the button and the two text views.
            if (((CustomLottieView) MiscUtils.findChildView(inflate, R.id.lottieAnimationView)) != null) {
                i = 2131297324;
                TextView textView = (TextView) MiscUtils.findChildView(inflate, R.id.txtDate);
                if (textView != null) {
                    i = 2131297425;
                    TextView textView2 = (TextView) MiscUtils.findChildView(inflate, R.id.txtTime);
                    if (textView2 != null) {
                        i = 2131297449;
                        if (((ViewFlipper) MiscUtils.findChildView(inflate, R.id.viewFlipper)) != null) {
                            CardView cardView = (CardView) inflate;
                            NewComplaintRowBinding serviceHolder = new NewComplaintRowBinding(cardView, button, textView, textView2);
                            // The shared style is applied from the card root before the holder is
                            // returned.
                            ViewUtils.applyStyle(cardView);
                            return new DetailCardViewHolder(serviceHolder);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
