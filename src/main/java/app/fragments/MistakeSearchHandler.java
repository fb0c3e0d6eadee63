/*
 * Takes the five integers and callback of a mistake result and starts an
 * ApplyCounterUpdateCoroutine with them. The coroutine runs in the view-model scope of the
 * fragment's PendingMistakesViewModel, and the call returns at once without waiting for it.
 */
package app.fragments;

import androidx.lifecycle.ViewModelKt;
import app.jobs.ApplyCounterUpdateCoroutine;
import app.jobs.PendingMistakesViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Function;
import kotlin.jvm.functions.Function2;

public final class MistakeSearchHandler implements Function {
    public final MistakeDetailFragment this$0;

    public MistakeSearchHandler(MistakeDetailFragment mistakeDetailFragment) {
        this.this$0 = mistakeDetailFragment;
    }

    /**
     * The save-result dialog's submit (MultiActionClickListener 8): culprit, result, the mistake's
     * id, the operator's SIP line and the reason, as the mistakeFinish request sends them; onDone
     * hears (success, message).
     */
    public final void submitResult(int culprit, int result, int mistakeId, int operatorSip, int reason, Function2 onDone) {
        invoke(culprit, result, mistakeId, operatorSip, reason, onDone);
    }

    /**
     * Unboxing throws NullPointerException if any of the five Integers is null, before anything is
     * launched.
     */
    public final void invoke(Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Function2 function2) {
        int intValue = num;
        int intValue2 = num2;
        int intValue3 = num3;
        int intValue4 = num4;
        int intValue5 = num5;
        // Reading the lazy delegate resolves the view model on first use, and later calls get the
        // same instance.
        PendingMistakesViewModel mistakeDetailState = (PendingMistakesViewModel) this.this$0.viewModel.getValue();
        // Because it is launched in viewModelScope, the work is cancelled when the view model is
        // cleared, not when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mistakeDetailState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ApplyCounterUpdateCoroutine(mistakeDetailState, intValue, intValue2, intValue3, intValue4, intValue5, function2).invoke(scope, continuation));
    }
}
