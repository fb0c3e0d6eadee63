/*
 * Renders each CountState for RefreshableSurveyListFragment. Every state first stops the
 * swipe-refresh spinner. A loading state shows flipper child 0 with the animation running, while
 * list, error and empty states hide the animation and show children 1, 2 and 3. A list state
 * replaces the adapter's items, and each non-loading state runs and clears the fragment's
 * pendingRequest. invoke makes a fresh copy carrying the state and runs the body synchronously.
 */
package app.survey.ui;

import android.widget.ViewFlipper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.cybevik.operator.customViews.CustomLottieView;

import app.operator.ui.CallHistoryAdapter;
import app.model.CountEmpty;
import app.model.CountError;
import app.model.CountList;
import app.model.CountLoading;
import app.model.CountState;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyListStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state handed in through create, cast to CountState in invokeSuspend.
     */
    public Object result;
    /**
     * The fragment whose binding, adapter and pendingRequest this handler reads and writes.
     */
    public final RefreshableSurveyListFragment fragment;

    public SurveyListStateHandler(RefreshableSurveyListFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a new handler bound to the same fragment, so successive states never
        // overwrite one another's result.
        SurveyListStateHandler value2 = new SurveyListStateHandler(this.fragment, continuation);
        value2.result = value;
        return value2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, so this throws only when the body is resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CountState state = (CountState) this.result;
        RefreshableSurveyListFragment _fragment = this.fragment;
        Lazy adapterLazy = _fragment.adapter;
        SurveyReviewListBinding currentBinding = _fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((SwipeRefreshLayout) currentBinding.customerDao).setRefreshing(false);
        if (state instanceof CountLoading) {
            currentBinding = this.fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ViewFlipper) currentBinding.cache).setDisplayedChild(0);
            currentBinding = this.fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((CustomLottieView) currentBinding.helper).showAnimation();
        } else if (state instanceof CountList) {
            // A list replaces the adapter content as a whole: clear, addAll, then
            // notifyDataSetChanged redraws every row; an empty item list leaves the adapter empty.
            currentBinding = this.fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((CustomLottieView) currentBinding.helper).hideAnimation();
            currentBinding = this.fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ViewFlipper) currentBinding.cache).setDisplayedChild(1);
            ((CallHistoryAdapter) adapterLazy.getValue()).items.clear();
            ((CallHistoryAdapter) adapterLazy.getValue()).items.addAll(((CountList) state).items);
            ((CallHistoryAdapter) adapterLazy.getValue()).notifyDataSetChanged();

            // The pending task runs once and the field is then cleared, so a later state cannot
            // run it again; when no task is pending, nothing runs.
            RefreshStopTask stopping = this.fragment.pendingRequest;
            if (stopping != null) {
                stopping.invoke();
            }

            this.fragment.pendingRequest = null;
        } else if (state instanceof CountError) {
            currentBinding = this.fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((CustomLottieView) currentBinding.helper).hideAnimation();
            currentBinding = this.fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ViewFlipper) currentBinding.cache).setDisplayedChild(2);
            // An error state also completes any pending task, just as a list state does.
            RefreshStopTask stopping = this.fragment.pendingRequest;
            if (stopping != null) {
                stopping.invoke();
            }

            this.fragment.pendingRequest = null;
        } else if (state instanceof CountEmpty) {
            currentBinding = this.fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((CustomLottieView) currentBinding.helper).hideAnimation();
            currentBinding = this.fragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ViewFlipper) currentBinding.cache).setDisplayedChild(3);
            // An empty state completes and clears the pending task in the same way.
            RefreshStopTask stopping = this.fragment.pendingRequest;
            if (stopping != null) {
                stopping.invoke();
            }

            this.fragment.pendingRequest = null;
        } else {
            // Thrown for any CountState subtype not handled above.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CountState state = (CountState) value;
        // create builds a new instance carrying the state.
        SurveyListStateHandler handler = (SurveyListStateHandler) create(state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly rather than through a dispatcher; it never suspends, so rendering
        // finishes before invoke returns.
        handler.invokeSuspend(unit);
        return unit;
    }
}
