/*
 * Coroutine body that handles each SortEvent for a SurveyListFragment. invoke builds a fresh
 * instance through create, binding the event to item, and runs invokeSuspend on it at once. Only
 * SortRemoval events do anything: the row at the event's position loses its in-progress mark and
 * is redrawn. A MessageDialog then shows the event's title, with a button that depends on the
 * removable flag.
 */
package app.survey.ui;

import app.badge.MainTask;
import app.complaints.ResponseTask;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import app.operator.ui.ItemListAdapter2;
import app.task.SortEvent;
import app.task.SortRemoval;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SurveyDismissCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the event this instance handles.
     */
    public Object item;
    public final SurveyListFragment owner;

    public SurveyDismissCollector(SurveyListFragment surveyListFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = surveyListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SortEvent sortEvent = (SortEvent) obj;
        // A new instance per event keeps each event in its own item field instead of overwriting a
        // shared one.
        SurveyDismissCollector collector = (SurveyDismissCollector) create(sortEvent, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SurveyDismissCollector surveyDismissCollector = new SurveyDismissCollector(this.owner, continuation);
        surveyDismissCollector.item = obj;
        return surveyDismissCollector;
    }

    // Removes the item from the list and shows the result message.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value the coroutine resumed with is a failed Result.
        ResultKt.throwOnFailure(obj);
        SortEvent sortEvent = (SortEvent) this.item;
        if (sortEvent instanceof SortRemoval) {
            SortRemoval sortRemoval = (SortRemoval) sortEvent;
            SurveyListFragment surveyListFragment = this.owner;
            ItemListAdapter2 adapter = surveyListFragment.getAdapter();
            int position = sortRemoval.position;
            String title = sortRemoval.title;
            // The row loses its in-progress mark (selectedPositions) and is redrawn without the
            // spinner; taking it out of the list is ResponseTask 12's, on the dialog's button.
            adapter.selectedPositions.remove(position);
            adapter.notifyItemChanged(position);
            // A removable row gets a positive button that runs ResponseTask 12 with the fragment
            // and the event. Otherwise the dialog only offers a negative button backed by MainTask
            // 2.
            if (sortRemoval.removable) {
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.setMessage(title);
                ResponseTask responseTask = new ResponseTask(12, surveyListFragment, sortRemoval);
                messageDialog.positiveButton = new DialogButton(responseTask, "باشه");
                messageDialog.show();
            } else {
                MessageDialog messageDialog2 = new MessageDialog();
                messageDialog2.setMessage(title);
                MainTask mainTask = new MainTask(2);
                messageDialog2.negativeButton = new DialogButton(mainTask, "بستن");
                messageDialog2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
