package app.survey.ui;

import android.widget.ViewFlipper;

import app.complaint.ScreenBinding;
import app.task.SortEmpty;
import app.task.SortList;
import app.task.SortLoading;
import app.task.SortNone;
import app.task.SortOption;
import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Reacts to each list state for SurveyListFragment. In this screen, ScreenBinding.secondary is the
 * loading animation and quaternary the state flipper, unlike in the tabs screen.
 */
public final class SurveyStateCollector2 extends E3.f_2 implements K3.p_2 {
    public Object item;
    public final SurveyListFragment owner;

    public SurveyStateCollector2(SurveyListFragment surveyListFragment, C3.d_2 continuation) {
        super(2, continuation);
        this.owner = surveyListFragment;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        SortOption sortOption = (SortOption) obj;
        SurveyStateCollector2 collector = (SurveyStateCollector2) l((C3.d_2) obj2, sortOption);
        z3.i unit = z3.i.a;
        collector.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        SurveyStateCollector2 surveyStateCollector2 = new SurveyStateCollector2(this.owner, continuation);
        surveyStateCollector2.item = obj;
        return surveyStateCollector2;
    }

    // Switches the flipper to loading (0), list (1), empty (2) or none (3) and stops a pending refresh.
    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        SortOption sortOption = (SortOption) this.item;
        // Loading leaves pendingRequest in place, so a running pull-to-refresh keeps spinning
        // until a final state arrives.
        boolean isLoading = sortOption instanceof SortLoading;
        SurveyListFragment surveyListFragment = this.owner;
        if (isLoading) {
            ScreenBinding screenBinding = surveyListFragment.binding;
            if (screenBinding == null) {
                L3.h_2.g("binding");
                throw null;
            }
            ((ViewFlipper) screenBinding.quaternary).setDisplayedChild(0);
            ScreenBinding screenBinding2 = surveyListFragment.binding;
            if (screenBinding2 == null) {
                L3.h_2.g("binding");
                throw null;
            }
            ((CustomLottieView) screenBinding2.secondary).showAnimation();
        } else if (sortOption instanceof SortList) {
            ScreenBinding screenBinding3 = surveyListFragment.binding;
            if (screenBinding3 == null) {
                L3.h_2.g("binding");
                throw null;
            }
            ((CustomLottieView) screenBinding3.secondary).hideAnimation();
            ScreenBinding screenBinding4 = surveyListFragment.binding;
            if (screenBinding4 == null) {
                L3.h_2.g("binding");
                throw null;
            }
            ((ViewFlipper) screenBinding4.quaternary).setDisplayedChild(1);
            // The list is replaced wholesale rather than merged, so items absent from the new
            // state disappear.
            surveyListFragment.getAdapter().items.clear();
            surveyListFragment.getAdapter().items.addAll(((SortList) sortOption).items);
            surveyListFragment.getAdapter().d();
            // A pending refresh is stopped exactly once and then cleared, so a later state cannot
            // stop it again.
            RefreshStopTask refreshStopTask = surveyListFragment.pendingRequest;
            if (refreshStopTask != null) {
                refreshStopTask.b();
            }
            surveyListFragment.pendingRequest = null;
        } else if (sortOption instanceof SortEmpty) {
            ScreenBinding screenBinding5 = surveyListFragment.binding;
            if (screenBinding5 == null) {
                L3.h_2.g("binding");
                throw null;
            }
            ((CustomLottieView) screenBinding5.secondary).hideAnimation();
            ScreenBinding screenBinding6 = surveyListFragment.binding;
            if (screenBinding6 == null) {
                L3.h_2.g("binding");
                throw null;
            }
            ((ViewFlipper) screenBinding6.quaternary).setDisplayedChild(2);
            RefreshStopTask refreshStopTask2 = surveyListFragment.pendingRequest;
            if (refreshStopTask2 != null) {
                refreshStopTask2.b();
            }
            surveyListFragment.pendingRequest = null;
        } else {
            if (!(sortOption instanceof SortNone)) {
                // Every SortOption must be one of the four handled kinds. Any new subtype ends up
                // here and throws.
                throw new G1.d_2();
            }
            ScreenBinding screenBinding7 = surveyListFragment.binding;
            if (screenBinding7 == null) {
                L3.h_2.g("binding");
                throw null;
            }
            ((CustomLottieView) screenBinding7.secondary).hideAnimation();
            ScreenBinding screenBinding8 = surveyListFragment.binding;
            if (screenBinding8 == null) {
                L3.h_2.g("binding");
                throw null;
            }
            ((ViewFlipper) screenBinding8.quaternary).setDisplayedChild(3);
            RefreshStopTask refreshStopTask3 = surveyListFragment.pendingRequest;
            if (refreshStopTask3 != null) {
                refreshStopTask3.b();
            }
            surveyListFragment.pendingRequest = null;
        }
        return z3.i.a;
    }
}
