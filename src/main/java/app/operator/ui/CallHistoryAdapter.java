/*
 * Binds a list of ServiceRequest items to card rows. onCreateViewHolder inflates one card layout
 * and wraps its two text views in a CallHistoryRowBinding held by a CardItemHolder.
 * onBindViewHolder fills that binding from the item at the position and attaches a click handler
 * that carries the adapter and the item.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppGlobals;
import app.model.ServiceRequest;
import app.badge.ClickHandler;
import app.support.util.MiscUtils;
import app.survey.ui.FragmentBackedInitializer;
import app.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the row count and contents follow the caller's list; every entry must
     * be a ServiceRequest.
     */
    public final ArrayList items;
    /**
     * Set at construction; click handlers receive the adapter and can reach this public field
     * through it.
     */
    public final FragmentBackedInitializer listener;

    public CallHistoryAdapter(ArrayList arrayList, FragmentBackedInitializer recentOperatorCallsListener) {
        this.items = arrayList;
        this.listener = recentOperatorCallsListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardItemHolder cardItemHolder = (CardItemHolder) viewHolder;
        Object obj = this.items.get(i);
        // Throws if the list holds null at this position.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ServiceRequest serviceRequest = (ServiceRequest) obj;
        CallHistoryRowBinding reportSenderService = cardItemHolder.binding;
        ((TextView) reportSenderService.database).setText(serviceRequest.title);
        ((TextView) reportSenderService.dsn).setText(serviceRequest.description);
        // A new ClickHandler of kind 1 is set on every bind, replacing the one left from the
        // holder's previous item.
        cardItemHolder.itemView.setOnClickListener(new ClickHandler(1, this, serviceRequest));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        AppGlobals appGlobals = MyApplication.appHolder;
        // Inflates with the activity from AppGlobals rather than the parent's context, without
        // attaching, because RecyclerView adds the view itself; the view type is ignored.
        View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(R.layout.rv_call_history_item, viewGroup, false);
        // i tracks the ID being looked up, so the exception below names the first missing view;
        // for example, it names titleText when only that view is absent.
        int i = R.id.descriptionText;
        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.descriptionText);
        if (textView != null) {
            i = R.id.titleText;
            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.titleText);
            if (textView2 != null) {
                // The layout root must be a CardView; it becomes the holder's itemView and is
                // styled before the holder is returned.
                CardView cardView = (CardView) inflate;
                CallHistoryRowBinding reportSenderService = new CallHistoryRowBinding(cardView, textView, textView2);
                ViewUtils.applyStyle(cardView);
                return new CardItemHolder(reportSenderService);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
