/*
 * Bound function reference that takes a position and an item and asks for confirmation before
 * acting on the item. Kind 0 runs on a RefreshableListFragment receiver with a NewComplaintModel;
 * any other kind runs on a SurveyListFragment receiver with a ServiceRequest. Each builds a
 * MessageDialog with a positive and a negative button, shows it and returns Unit. The action
 * itself happens only when a button's task runs.
 */
package app.ui.main;

import app.badge.MainTask;

import app.ui2.MultiActionTask;

import app.ui2.DialogButton;

import app.ui2.MessageDialog;

import helpers.IndexedAction;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.model.NewComplaintModel;

import app.model.ServiceRequest;

import app.survey.ui.SurveyListFragment;

import kotlin.Unit;

public final class ConfirmDialogAction extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl; only kind decides the branch in invoke.
     */
    public ConfirmDialogAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int kind) {
        super(i, obj, cls, str, str2, i2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Number (the position) and obj2 must be non-null of the expected
                // type; otherwise this throws.
                int intValue = ((Number) obj).intValue();
                NewComplaintModel p1 = (NewComplaintModel) obj2;
                Intrinsics.checkNotNullParameter(p1, "p1");
                RefreshableListFragment refreshableListFragment = (RefreshableListFragment) this.receiver;
                // getClass() throws NullPointerException if no receiver is bound.
                refreshableListFragment.getClass();
                MessageDialog dialog = new MessageDialog();
                dialog.text = "آیا از قبول شکایت اطمینان دارید؟";
                // The confirm task carries the fragment, the complaint and its position with mode
                // 2, so it acts on that exact row.
                MultiActionTask confirm = new MultiActionTask(refreshableListFragment, p1, intValue, 2);
                dialog.positiveButton = new DialogButton(confirm, "بله");
                MainTask dismiss = new MainTask(2);
                dialog.negativeButton = new DialogButton(dismiss, "خیر");
                dialog.show();
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                ServiceRequest p12 = (ServiceRequest) obj2;
                Intrinsics.checkNotNullParameter(p12, "p1");
                SurveyListFragment host = (SurveyListFragment) this.receiver;
                host.getClass();
                MessageDialog dialog2 = new MessageDialog();
                dialog2.text = "آیا اطمینان دارید؟";
                MultiActionTask confirm2 = new MultiActionTask(host, intValue2, p12, 3);
                dialog2.positiveButton = new DialogButton(confirm2, "بله");
                // Unlike kind 0, the negative button here also gets a task bound to the host and
                // the position.
                IndexedAction cancel = new IndexedAction(host, intValue2, 3);
                dialog2.negativeButton = new DialogButton(cancel, "خیر");
                dialog2.show();
                return Unit.INSTANCE;
        }
    }
}
