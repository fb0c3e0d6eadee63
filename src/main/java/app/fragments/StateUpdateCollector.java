/*
 * Applies each UiState to MistakeListFragment by switching its flipper child and its Lottie
 * animation. For success, empty and error states it also clears the refreshing flag on a
 * SupportPage parent and runs the fragment's pending currentJob once. invoke builds a fresh
 * instance through create that holds the state, then runs invokeSuspend on it directly. While the
 * fragment's binding is null, the state is dropped with no update.
 */
package app.fragments;

import app.dialog2.MapBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import app.model.UiState;
import app.model.LoadingState;
import app.model.PendingSuccessState;
import app.model.PendingEmptyState;
import app.model.ErrorState;

import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.List;

public final class StateUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MistakeListFragment fragment;

    /**
     * Set by create on each new instance and cast to UiState in invokeSuspend.
     */
    public Object state;

    public StateUpdateCollector(MistakeListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        UiState UiState = (UiState) state;
        // A fresh collector per value keeps each state in its own instance rather than overwriting
        // a shared field.
        StateUpdateCollector collector = (StateUpdateCollector) create(UiState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StateUpdateCollector collector = new StateUpdateCollector(fragment, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failure result. invoke passes Unit, which is not a failure.
        ResultKt.throwOnFailure(obj);
        UiState state = (UiState) this.state;

        MapBinding binding = fragment.binding;
        // Null after onDestroyView. In that case the state is dropped and nothing is updated.
        if (binding != null) {
            CustomLottieView lottie = binding.animationView;
            ViewAnimator viewFlipper = binding.viewFlipper;

            Fragment parent = fragment.getParentFragment();
            // Only a parent that is a SupportPage gets its refreshing flag cleared. With any other
            // parent, or none, that step is skipped.
            SupportPage clickListener = (parent instanceof SupportPage) ? (SupportPage) parent : null;

            if (state instanceof LoadingState) {
                // Loading: اجرای انیمیشن و نمایش لودینگ در فلیپر اصلی
                viewFlipper.setDisplayedChild(0);
                // Loading leaves the refresh indicator and currentJob untouched, so both stay
                // pending until a later state.
                lottie.showAnimation();

            } else if (state instanceof PendingSuccessState) {
                // 1. پنهان سازی انیمیشن
                lottie.hideAnimation();

                // 2. نمایش لیست
                viewFlipper.setDisplayedChild(1);

                // 3. پاس دادن دیتا
                PendingSuccessState success = (PendingSuccessState) state;
                // items is passed unchanged to the adapter's submitList.
                fragment.adapter.submitList((List) success.items);

                if (clickListener != null) clickListener.setRefreshing(false);
                StopRefreshAction runnable = fragment.currentJob;
                // Runs the action and then clears it, so a later state does not run the same
                // action again.
                if (runnable != null) runnable.invoke();
                fragment.currentJob = null;

            } else if (state instanceof PendingEmptyState) {
                // 1. پنهان سازی انیمیشن
                lottie.hideAnimation();

                // 2. نمایش حالت خالی
                viewFlipper.setDisplayedChild(2);

                if (clickListener != null) clickListener.setRefreshing(false);
                StopRefreshAction runnable = fragment.currentJob;
                if (runnable != null) runnable.invoke();
                fragment.currentJob = null;

            } else if (state instanceof ErrorState) {
                lottie.hideAnimation();
                // Errors use the same child 2 as the empty state.
                viewFlipper.setDisplayedChild(2);

                if (clickListener != null) clickListener.setRefreshing(false);
                StopRefreshAction runnable = fragment.currentJob;
                if (runnable != null) runnable.invoke();
                fragment.currentJob = null;

            } else {
                // Any UiState outside the four handled subclasses throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
