package app.booking;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import addressing.AddressDialogListener;
import app.badge.DialogHelper;
import app.complaints.AddressSync;
import app.operator.ui.AddressAdapter;
import app.ui2.AddressJsonBuilder;
import ir.cybevik.operator.app.MyApplication;
import kotlin.Unit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * The customer's saved addresses for one slot of the booking form (origin, or the destination of
 * selectedRouteIndex): a row picks the address into the form (DialogHelper kind 1 through the
 * AddressSync's AddressDialogListener), its delete button archives it on the server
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
        list.setAdapter(new AddressAdapter(addresses, fragment.requireActivity(), isDestination,
                new AddressJsonBuilder(null, isDestination), new DialogHelper(1, sync)));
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
