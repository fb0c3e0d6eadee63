/*
 * Coroutine body run for each Outcome passed to it: a Failure produces an error dialog, and any
 * other outcome does nothing. invoke makes a fresh copy through create, which stores the outcome
 * in data, then runs invokeSuspend at once. The body never suspends, so invoke returns Unit
 * without waiting. Which single button the dialog gets depends on the failure's forceLogout flag.
 */
package app.ui.main;

import app.badge.MainTask;

import kotlin.coroutines.Continuation;

import app.ui2.DialogButton;

import app.ui2.MessageDialog;

import kotlin.coroutines.jvm.internal.SuspendLambda;



import kotlin.jvm.functions.Function2;

import outcomes.Failure;

import outcomes.Outcome;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LoadFeedbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshableListFragment owner;
    /**
     * The outcome for this run; set by create and read once by invokeSuspend.
     */
    public Object data;

    public LoadFeedbackContinuation(RefreshableListFragment refreshableListFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = refreshableListFragment;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        LoadFeedbackContinuation result = (LoadFeedbackContinuation) create((Outcome) data, (Continuation) completion);
        Unit unitType = Unit.INSTANCE;
        result.invokeSuspend(unitType);
        return unitType;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        // A new instance per outcome keeps separate calls from sharing data.
        LoadFeedbackContinuation result = new LoadFeedbackContinuation(this.owner, completion);
        result.data = data;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value resumed with is a failed Result.
        ResultKt.throwOnFailure(obj);
        Outcome result = (Outcome) this.data;
        if (result instanceof Failure) {
            Failure errorResult = (Failure) result;
            boolean forceLogout = errorResult.forceLogout;
            String message = errorResult.message;
            // With forceLogout set, the only button logs the operator out (MainTask 3).
            if (forceLogout) {
                MessageDialog dialog = new MessageDialog();
                dialog.setMessage(message);
                MainTask confirm = new MainTask(3);
                dialog.positiveButton = new DialogButton(confirm, "باشه");
                dialog.show();
            } else {
                MessageDialog dialog = new MessageDialog();
                dialog.setMessage(message);
                MainTask confirm = new MainTask(2);
                dialog.negativeButton = new DialogButton(confirm, "بستن");
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
