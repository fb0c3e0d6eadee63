/*
 * A coroutine body written as a resumable state machine. invoke creates a fresh copy for the same
 * fragment and runs it. invokeSuspend, at label 0, hands the view model's state flow to
 * collectLatest with a renderer, and completes at label 1 when that collection ends.
 */
package app.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Launched by MistakesFragment on its view lifecycle scope: draws each state of the new-mistakes
 * list (MistakesViewModel.state), latest first, through MistakeStateRenderer.
 */
public final class MistakeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MistakesFragment fragment;
    /**
     * 0 before the first run, 1 once collection has been started. Any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public MistakeStateCollector(MistakesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create gives every launch its own instance, so label always starts at 0.
        return ((MistakeStateCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MistakeStateCollector(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting label first makes a resume after suspension enter case 1, which only
                // rethrows a failure and returns Unit.
                this.label = 1;
                // collectLatest cancels a render still in progress when a newer state arrives. For
                // example, if state B arrives while A is still being drawn, A's render is
                // cancelled at its next suspension point and B is drawn instead.
                if (FlowKt.collectLatest(this.fragment.getViewModel().state, new MistakeStateRenderer(this.fragment, null), this) == suspended) {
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
