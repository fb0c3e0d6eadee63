/*
 * Holds a SurveyTabsFragment and an int kind. When invoked, it turns off the refreshing state of
 * the SwipeRefreshLayout kept in the fragment's binding under secondary, and returns Unit as a
 * Kotlin Function0 requires.
 */
package app.survey.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.complaint.ScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Stops the pull-to-refresh indicator of the tabs screen.
public final class RefreshStopTask implements Function0 {
    public final int kind;
    public final SurveyTabsFragment fragment;

    public RefreshStopTask(SurveyTabsFragment surveyTabsFragment, int kind) {
        this.kind = kind;
        this.fragment = surveyTabsFragment;
    }

    @Override
    public final Object invoke() {
        // Every value of kind takes the same steps, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                {
                    SurveyTabsFragment surveyTabsFragment = this.fragment;
                    Intrinsics.checkNotNullParameter(surveyTabsFragment, "this$0");
                    ScreenBinding screenBinding = surveyTabsFragment.binding;
                    // SurveyTabsFragment sets binding to null in onDestroyView, so a task that
                    // runs after the view is gone does nothing instead of failing.
                    if (screenBinding != null) {
                        ((SwipeRefreshLayout) screenBinding.secondary).setRefreshing(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SurveyTabsFragment surveyTabsFragment2 = this.fragment;
                    Intrinsics.checkNotNullParameter(surveyTabsFragment2, "this$0");
                    ScreenBinding screenBinding2 = surveyTabsFragment2.binding;
                    if (screenBinding2 != null) {
                        ((SwipeRefreshLayout) screenBinding2.secondary).setRefreshing(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
