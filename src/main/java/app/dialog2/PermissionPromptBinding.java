package app.dialog2;

import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the permission dialog (layout dialog_permission_prompt): the settings button and
 * the permission list. The view-binding role of the R8-merged app.complaint.ListDialogBinding,
 * whose other role is the tblSurveyActions DAO (now SurveyActionsDao).
 */
public final class PermissionPromptBinding {
    public final RelativeLayout root;
    public final Button button;
    public final RecyclerView recyclerView;

    public PermissionPromptBinding(RelativeLayout root, Button button, RecyclerView recyclerView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
