/*
 * Supplies DiffUtil item comparisons for four list item types, one type per instance, chosen by
 * the kind passed to the constructor. Kind 0 compares AllMistakesModel, 1 PendingMistakesModel, 2
 * ChatEntry, and any other value PermissionItem. areItemsTheSame decides by id or permission
 * whether two entries are the same row, and areContentsTheSame then decides by equals() whether
 * that row must be rebound. StatusAdapter uses the shared kind-0 instance, and MixedListAdapter
 * uses either the kind-1 instance or a new kind-3 instance.
 */
package app.operator.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.model.ComplaintItem;
import app.complaint.ChatEntry;
import app.model.AllMistakesModel;
import app.model.PendingMistakesModel;
import app.model.PermissionItem;

public final class ItemDiffCallbacks extends DiffUtil.ItemCallback {
    /**
     * Shared instances for kinds 0 and 1; an adapter that needs another kind constructs its own.
     */
    public static final ItemDiffCallbacks historyCallback = new ItemDiffCallbacks(0);
    public static final ItemDiffCallbacks requestCallback = new ItemDiffCallbacks(1);
    /**
     * Each kind above 2 falls to the PermissionItem branch. If a list holds items of another
     * class, the casts throw ClassCastException on the first comparison.
     */
    public final int kind;

    public ItemDiffCallbacks(int i) {
        super();
        this.kind = i;
    }

    // Compares two items with equals(), picked by the item kind.
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((AllMistakesModel) obj).equals((AllMistakesModel) obj2);
            case 1:
                return ((PendingMistakesModel) obj).equals((PendingMistakesModel) obj2);
            case 2:
                return ((ChatEntry) obj).equals((ChatEntry) obj2);
            default:
                return ((PermissionItem) obj).equals((PermissionItem) obj2);
        }
    }

    // Compares the identifying field of two items, picked by the item kind.
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AllMistakesModel allMistakesModel = (AllMistakesModel) obj;
                AllMistakesModel allMistakesModel2 = (AllMistakesModel) obj2;
                return allMistakesModel.id == allMistakesModel2.id;
            case 1:
                PendingMistakesModel pendingMistakesModel = (PendingMistakesModel) obj;
                PendingMistakesModel pendingMistakesModel2 = (PendingMistakesModel) obj2;
                return pendingMistakesModel.mistakeId == pendingMistakesModel2.mistakeId;
            case 2:
                ChatEntry complaintItem = (ChatEntry) obj;
                ChatEntry complaintItem2 = (ChatEntry) obj2;
                return complaintItem.id == complaintItem2.id;
            default:
                PermissionItem permissionItem = (PermissionItem) obj;
                PermissionItem permissionItem2 = (PermissionItem) obj2;
                // Permission items are matched with equals() on their permission value rather than
                // by a numeric id.
                return permissionItem.permission.equals(permissionItem2.permission);
        }
    }
}
