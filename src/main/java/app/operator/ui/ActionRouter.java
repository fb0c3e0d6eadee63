package app.operator.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.badge.ClickHandler;
import app.model.DraftForm;
import kotlin.jvm.functions.Function1;

/**
 * The pending-complaint list of ComplaintsFragment2: one row per DraftForm (date, customer name,
 * complaint type). A tap goes through ClickHandler kind 7 to onItemClick, which hands the row to
 * the fragment's onItemClicked.
 */
public final class ActionRouter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final Function1 onClick;

    public ActionRouter(ArrayList items, Function1 onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    public final void onItemClick(DraftForm draft) {
        this.onClick.invoke(draft);
    }

    /** The whole list changed (it is cleared and refilled by ComplaintStateCollector). */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DraftForm draft = (DraftForm) this.items.get(position);
        ((TextView) holder.itemView).setText(draft.title + "\n" + draft.body + "\n" + draft.note);
        holder.itemView.setOnClickListener(new ClickHandler(7, this, draft));
    }
}
