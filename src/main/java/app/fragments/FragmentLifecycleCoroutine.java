/*
 * A coroutine body written as a resumable state machine. invoke creates a fresh copy bound to the
 * same fragment and runs it. invokeSuspend, starting at label 0, begins collecting the view
 * model's error messages and finishes at label 1 once that collection ends.
 */
package app.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by MistakesFragment on its view lifecycle scope: each message of the new-mistakes view
 * model (MistakesViewModel.errorMessages, e.g. a failed accept) is shown in a one-button dialog
 * by MistakeRequestSender.
 */
public final class FragmentLifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MistakesFragment fragment;
    /**
     * label is the resume point: 0 before the first run, 1 once collect has been started. Any
     * other value throws in invokeSuspend.
     */
    public int label;

    public FragmentLifecycleCoroutine(MistakesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Going through create gives every launch its own instance with label 0, instead of
        // reusing this one.
        return ((FragmentLifecycleCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FragmentLifecycleCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before collect, so a resume after suspension lands in case 1. That
                // case only rethrows a failure and returns Unit.
                this.label = 1;
                if (this.fragment.getViewModel().errorMessages.collect(MistakeRequestSender.get, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
