package app.booking;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import addressing.AddressDialogListener;
import app.badge.DialogHelper;
import app.complaints.AddressSync;
import app.operator.ui.AddressAdapter;
import app.operator.ui.AddressViewHolder;
import app.operator.ui.MultiActionClickListener;
import app.ui2.AddressJsonBuilder;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * The customer's saved addresses for one slot of the booking form (origin, or the destination of
 * selectedRouteIndex): a row picks the address into the form (DialogHelper kind 1 through the
 * AddressSync's AddressDialogListener), a hold on its delete button archives it on the server
 * (sourceAddressArchive / destinationAddressArchive) and drops it from the list.
 */
public final class SavedAddressDialog {
    private SavedAddressDialog() {
    }

    public static Dialog show(BookingFragment fragment, ArrayList addresses, boolean isDestination) {
        Context context = fragment.requireContext();
        MyApplication.appHolder.getTertiaryClient();
        AddressSync shared = MyApplication.tertiaryAddressHolder;
        // Its own sync on the shared client and scope: the shared holder's job is the complaint
        // refresh loop, which a pick must not cancel.
        AddressSync sync = new AddressSync(shared.client, shared.scope);
        sync.listener = new AddressDialogListener(fragment, isDestination);
        Dialog dialog = new Dialog(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        AddressAdapter adapter = new AddressAdapter(addresses, fragment.requireActivity(), isDestination,
                new AddressJsonBuilder(null, isDestination), new DialogHelper(1, sync));
        list.setAdapter(adapter);
        // A tap on a row's delete button tells to hold it (ClickListener 11 for the origin, 12-14
        // for destinations 1-3); the hold asks to delete the row's address.
        int hintKind = isDestination ? 11 + fragment.selectedRouteIndex : 11;
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                AddressViewHolder holder = (AddressViewHolder) list.getChildViewHolder(row);
                View delete = row.findViewById(R.id.deleteBtn);
                delete.setOnClickListener(new ClickListener(fragment, hintKind));
                delete.setOnLongClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (position != -1) {
                        new MultiActionClickListener(adapter, adapter.items.get(position), holder, 1).onClick(v);
                    }
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
        dialog.setContentView(list);
        dialog.setCancelable(true);
        // The dialog is the sync's pending job: picking an address refreshes the AddressSync,
        // which cancels that job, and the dialog closes with it.
        CompletableJob pending = SupervisorKt.SupervisorJob(null);
        pending.invokeOnCompletion(cause -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        sync.refresh();
        sync.cancellable = pending;
        dialog.show();
        return dialog;
    }
}
