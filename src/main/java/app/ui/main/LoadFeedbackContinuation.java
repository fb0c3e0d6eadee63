package app.ui.main;

import actions.SimpleAction;

import callbacks.ResumeCallback;

import app.ui2.DialogButton;

import app.ui2.MessageDialog;

import frames.SuspendLambdaFrame;

import helpers.PairAction;

import lambdas.TwoArgFunction;

import outcomes.Failure;

import outcomes.Outcome;

import results.ResultChecks;

import units.NoValue;

/**
 * Suspend lambda that shows errors from a load Outcome. Non-failure outcomes are ignored.
 */
public final class LoadFeedbackContinuation extends SuspendLambdaFrame implements TwoArgFunction {
    public final RefreshableListFragment owner;
    public Object data;

    public LoadFeedbackContinuation(RefreshableListFragment refreshableListFragment, ResumeCallback continuation) {
        super(2, continuation);
        this.owner = refreshableListFragment;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        // Each call builds a fresh frame holding the outcome, so concurrent calls do not share
        // data.
        LoadFeedbackContinuation result = (LoadFeedbackContinuation) create((ResumeCallback) completion, (Outcome) data);
        NoValue unitType = NoValue.INSTANCE;
        // Runs to completion synchronously. The body never suspends, so the unit value is returned
        // directly.
        result.invokeSuspend(unitType);
        return unitType;
    }

    @Override
    public final ResumeCallback create(ResumeCallback completion, Object data) {
        LoadFeedbackContinuation result = new LoadFeedbackContinuation(this.owner, completion);
        result.data = data;
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the frame was resumed with a failure, before the outcome is read.
        ResultChecks.throwOnFailure(obj);
        Outcome result = (Outcome) this.data;
        if (result instanceof Failure) {
            Failure errorResult = (Failure) result;
            boolean forceLogout = errorResult.forceLogout;
            String message = errorResult.message;
            // With forceLogout set, the only button runs PairAction with the owner and the error.
            if (forceLogout) {
                MessageDialog dialog = new MessageDialog();
                dialog.setMessage(message);
                PairAction confirm = new PairAction(29, this.owner, errorResult);
                dialog.positiveButton = new DialogButton(confirm, "باشه");
                dialog.show();
            } else {
                // Otherwise the dialog just closes. Its single button is set as the negative one.
                MessageDialog dialog = new MessageDialog();
                dialog.setMessage(message);
                SimpleAction confirm = new SimpleAction(2);
                dialog.negativeButton = new DialogButton(confirm, "بستن");
                dialog.show();
            }
        }
        return NoValue.INSTANCE;
    }
}
