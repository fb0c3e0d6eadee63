/*
 * Shows a list of AddressModel rows in a RecyclerView, inflating item_address for each row,
 * filling in the name, the count and a status icon, and attaching a row click handler and an image
 * button handler. The list passed in is kept, not copied, so the caller's list changes too when
 * rows are removed. ResponseTask kind 1 reads this adapter's items, sourceFlag, listener and
 * helper to archive an address and drop its row.
 */
package app.operator.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.cybevik.operator.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.ClickHandler;
import app.badge.DialogHelper;
import app.model.AddressModel;
import app.network.ItemAdapter;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.ui2.AddressJsonBuilder;
import app.view.ViewUtils;
import io.sentry.Sentry;

public final class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Callback that ResponseTask kind 1 attaches to the archive request; one is created per
     * adapter, with mode 1.
     */
    public final ItemAdapter helper;
	public final ArrayList items;
	public final AddressJsonBuilder listener;
    public final DialogHelper callbacks;
    public final Activity activity;
    /**
     * Picks the archive endpoint in ResponseTask kind 1: true uses the destination archive and
     * false the source archive. When true, it also hides the status icon on every row.
     */
    public final boolean sourceFlag;

    public AddressAdapter(ArrayList items, Activity activity, boolean sourceFlag, AddressJsonBuilder listener, DialogHelper callbacks) {
        this.items = items;
        this.activity = activity;
        this.sourceFlag = sourceFlag;
        this.listener = listener;
        this.callbacks = callbacks;
        this.helper = new ItemAdapter(1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        AddressViewHolder holder = (AddressViewHolder) vh;
        AddressRowBinding itemRowBinding = holder.binding;

        try {
            // The values 4 and 0 below are View.INVISIBLE and View.VISIBLE. The icon shows only
            // when sourceFlag is false and status is 1. For example, status 2 gives 4, which hides
            // the icon but keeps its space, so the row layout does not shift.
            AddressModel addressModel = (AddressModel) this.items.get(i);
            ((TextView) itemRowBinding.customerDao).setText(addressModel.name);
            ((TextView) itemRowBinding.cache).setText(String.valueOf(addressModel.count));
            ((ImageView) itemRowBinding.dispatchDao).setVisibility(sourceFlag || (addressModel.status != 1) ? 4 : 0);

            // Listeners are created again on each bind, so they always hold the model and holder
            // that this row currently shows.
            holder.itemView.setOnClickListener(new ClickHandler(2, holder, this));
            ((ImageView) itemRowBinding.helper).setOnClickListener(new MultiActionClickListener(this, addressModel, holder, 1));
        } catch (Exception e) {
            // If binding fails, the error is printed, sent to Sentry and logged, and the row is
            // left partly bound instead of crashing the list.
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "AddressAdapter class, onBindViewHolder method");
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup0, int itemViewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_address, viewGroup0, false);
        // i holds the ID being looked up, so a missing view is named in the exception. For
        // example, if deleteBtn is found but editBtn is not, the message names editBtn.
        int i = R.id.deleteBtn;
        ImageView imageView0 = (ImageView) MiscUtils.findViewByIdRecursive(view, R.id.deleteBtn);
        if (imageView0 != null) {
            i = R.id.editBtn;
            ImageView imageView1 = (ImageView) MiscUtils.findViewByIdRecursive(view, R.id.editBtn);
            if (imageView1 != null) {
                i = R.id.linearLayout2;
                LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(view, R.id.linearLayout2);
                if (linearLayout != null) {
                    i = R.id.txt_rem;
                    TextView textView0 = (TextView) MiscUtils.findViewByIdRecursive(view, R.id.txt_rem);
                    if (textView0 != null) {
                        i = R.id.txt_title;
                        TextView textView1 = (TextView) MiscUtils.findViewByIdRecursive(view, R.id.txt_title);
                        if (textView1 != null) {
                            // The inflated root must be a LinearLayout. The typeface is applied
                            // once, when the view is created, not on every bind.
                            AddressRowBinding itemRowBinding = new AddressRowBinding(((LinearLayout) view), imageView0, imageView1, textView0, textView1);
                            ViewUtils.applyDefaultTypeface(((LinearLayout) view));
                            return new AddressViewHolder(itemRowBinding);
                        }
                    }
                }
            }
        }
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
