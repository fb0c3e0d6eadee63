/*
 * Coroutine body that turns each SortOption emitted for a SurveyListFragment into screen state.
 * invoke makes a fresh instance through create with the value in item and runs invokeSuspend at
 * once. Each of the four known states picks a ViewFlipper child in the binding's quaternary slot
 * and starts or stops the CustomLottieView in secondary, and a list state also replaces the
 * adapter's items. The three states other than loading also run and clear the fragment's
 * pendingRequest, which stops the tabs screen's refresh indicator.
 */
package app.survey.ui;

import android.widget.ViewFlipper;

import app.complaint.ScreenBinding;
import app.model.SortEmpty;
import app.model.SortList;
import app.model.SortLoading;
import app.model.SortNone;
import app.model.SortOption;
import ir.cybevik.operator.customViews.CustomLottieView;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyStateCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state this instance handles, set only by create.
     */
    public Object item;
    public final SurveyListFragment owner;

    public SurveyStateCollector2(SurveyListFragment surveyListFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = surveyListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SortOption sortOption = (SortOption) obj;
        // A new instance per value keeps each state in its own item field.
        SurveyStateCollector2 collector = (SurveyStateCollector2) create(sortOption, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SurveyStateCollector2 surveyStateCollector2 = new SurveyStateCollector2(this.owner, continuation);
        surveyStateCollector2.item = obj;
        return surveyStateCollector2;
    }

    // Switches the flipper to loading (0), list (1), empty (2) or none (3) and stops a pending refresh.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        SortOption sortOption = (SortOption) this.item;
        boolean isLoading = sortOption instanceof SortLoading;
        SurveyListFragment surveyListFragment = this.owner;
        // Loading leaves pendingRequest alone, so a pull-to-refresh keeps spinning until a list,
        // empty or none state arrives.
        if (isLoading) {
            ScreenBinding screenBinding = surveyListFragment.binding;
            // If the owner's binding is null the state is not skipped; the check throws
            // UninitializedPropertyAccessException.
            if (screenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewFlipper) screenBinding.quaternary).setDisplayedChild(0);
            ScreenBinding screenBinding2 = surveyListFragment.binding;
            if (screenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CustomLottieView) screenBinding2.secondary).showAnimation();
        } else if (sortOption instanceof SortList) {
            ScreenBinding screenBinding3 = surveyListFragment.binding;
            if (screenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CustomLottieView) screenBinding3.secondary).hideAnimation();
            ScreenBinding screenBinding4 = surveyListFragment.binding;
            if (screenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewFlipper) screenBinding4.quaternary).setDisplayedChild(1);
            // The adapter's list is cleared and refilled in full, then every row is redrawn. A
            // list of 5 arriving after one of 3 leaves exactly those 5 items.
            surveyListFragment.getAdapter().items.clear();
            surveyListFragment.getAdapter().items.addAll(((SortList) sortOption).items);
            surveyListFragment.getAdapter().notifyDataSetChanged();
            // The stored task runs once and the field is then set to null, so a later state does
            // not run it again. RefreshStopTask itself does nothing if the tabs screen's binding
            // is gone.
            RefreshStopTask refreshStopTask = surveyListFragment.pendingRequest;
            if (refreshStopTask != null) {
                refreshStopTask.invoke();
            }
            surveyListFragment.pendingRequest = null;
        } else if (sortOption instanceof SortEmpty) {
            ScreenBinding screenBinding5 = surveyListFragment.binding;
            if (screenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CustomLottieView) screenBinding5.secondary).hideAnimation();
            ScreenBinding screenBinding6 = surveyListFragment.binding;
            if (screenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewFlipper) screenBinding6.quaternary).setDisplayedChild(2);
            RefreshStopTask refreshStopTask2 = surveyListFragment.pendingRequest;
            if (refreshStopTask2 != null) {
                refreshStopTask2.invoke();
            }
            surveyListFragment.pendingRequest = null;
        } else {
            // Any SortOption subclass outside these four throws NoWhenBranchMatchedException.
            if (!(sortOption instanceof SortNone)) {
                throw new NoWhenBranchMatchedException();
            }
            ScreenBinding screenBinding7 = surveyListFragment.binding;
            if (screenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CustomLottieView) screenBinding7.secondary).hideAnimation();
            ScreenBinding screenBinding8 = surveyListFragment.binding;
            if (screenBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewFlipper) screenBinding8.quaternary).setDisplayedChild(3);
            RefreshStopTask refreshStopTask3 = surveyListFragment.pendingRequest;
            if (refreshStopTask3 != null) {
                refreshStopTask3.invoke();
            }
            surveyListFragment.pendingRequest = null;
        }
        return Unit.INSTANCE;
    }
}
