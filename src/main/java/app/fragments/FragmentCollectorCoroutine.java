package app.fragments;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Launched by MistakesFragment on its view lifecycle scope: collects the view model's refresh
 * ticks (MistakesViewModel.refreshEvents, sent when an accept has finished, whether it worked or
 * not). The list state itself was already updated by then; each tick only stops the support
 * page's pull-to-refresh spinner, when the fragment sits on that page. (The first commit names
 * this launcher only; what it did on a tick is inferred from the tick's meaning.)
 */
public final class FragmentCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MistakesFragment fragment;
    public int label;

    public FragmentCollectorCoroutine(MistakesFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FragmentCollectorCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FragmentCollectorCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                final MistakesFragment owner = this.fragment;
                FlowCollector onTick = (value, continuation) -> {
                    Fragment parent = owner.getParentFragment();
                    if (parent instanceof SupportPage) {
                        ((SupportPage) parent).setRefreshing(false);
                    }
                    return Unit.INSTANCE;
                };
                if (owner.getViewModel().refreshEvents.collect(onTick, this) == suspended) {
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
