/*
 * Renders one UiState into a MistakesFragment's views as the body of a state-collecting coroutine.
 * invoke builds a fresh copy through create, which stores the state in L$0, and runs invokeSuspend
 * on that copy at once. invokeSuspend picks the flipper child and the animation for the state.
 * When the parent fragment is a SupportPage, it also passes that parent a loading flag.
 */
package app.fragments;

import android.util.Log;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import app.dialog2.ScanBinding;
import app.model.EmptyState;
import app.model.ErrorState;
import app.model.LoadingState;
import app.model.UiState;
import app.model.SuccessState;
import app.operator.ui.StatusAdapter;
import ir.cybevik.operator.customViews.CustomLottieView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

public final class MistakeStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state set by create; invokeSuspend reads it once at the start.
     */
    public Object L$0;
    public final MistakesFragment this$0;

    public MistakeStateRenderer(MistakesFragment mistakesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mistakesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        UiState mistakeState = (UiState) obj;
        // Each state gets its own instance, so states rendered one after another never share L$0.
        MistakeStateRenderer mistakeStateRenderer = (MistakeStateRenderer) create(mistakeState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mistakeStateRenderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MistakeStateRenderer mistakeStateRenderer = new MistakeStateRenderer(this.this$0, continuation);
        mistakeStateRenderer.L$0 = obj;
        return mistakeStateRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Fragment parentFragment;
        // Rethrows if the resumed value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        final UiState mistakeState = (UiState) this.L$0;
        MistakesFragment mistakesFragment = this.this$0;
        ScanBinding scanBinding = mistakesFragment.binding;
        // binding is null once the view is destroyed, so a state arriving then is dropped with no
        // effect.
        if (scanBinding != null) {
            final CustomLottieView customLottieView = scanBinding.animationView;
            final ViewAnimator viewAnimator = scanBinding.viewFlipper;
            // If there is no parent, or the parent is not a SupportPage, this is null and every
            // setLoading call below is skipped.
            final SupportPage clickListener = ((parentFragment = mistakesFragment.getParentFragment()) == null || !(parentFragment instanceof SupportPage)) ? null : (SupportPage) parentFragment;
            try {
                // Flipper children are 0 for loading, 1 for the list, 2 for error and 3 for empty.
                // Only SuccessState passes its isRefreshing flag to the parent; every other state
                // sends false.
                if (mistakeState instanceof LoadingState) {
                    viewAnimator.setDisplayedChild(0);
                    customLottieView.showAnimation();
                    if (clickListener != null) {
                        clickListener.setLoading(false);
                    }
                } else if (mistakeState instanceof SuccessState) {
                    customLottieView.hideAnimation();
                    if (clickListener != null) {
                        clickListener.setLoading(((SuccessState) mistakeState).isRefreshing);
                    }
                    viewAnimator.setDisplayedChild(1);
                    StatusAdapter statusAdapter = mistakesFragment.adapter;
                    statusAdapter.submitList(((SuccessState) mistakeState).items);
                } else if (mistakeState instanceof EmptyState) {
                    customLottieView.hideAnimation();
                    if (clickListener != null) {
                        clickListener.setLoading(false);
                    }
                    viewAnimator.setDisplayedChild(3);
                } else if (mistakeState instanceof ErrorState) {
                    customLottieView.hideAnimation();
                    if (clickListener != null) {
                        clickListener.setLoading(false);
                    }
                    viewAnimator.setDisplayedChild(2);
                } else {
                    // An unknown UiState subtype throws here, and the catch below turns it into a
                    // log entry.
                    throw new NoWhenBranchMatchedException();
                }
            } catch (Exception e) {
                // Exceptions are logged together with the state and swallowed, and the coroutine
                // still returns Unit.
                Log.e("NewMistakesFragment", "render error: " + mistakeState, e);
            }
        }
        return Unit.INSTANCE;
    }
}
