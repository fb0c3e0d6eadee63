package app.survey.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.complaint.ScreenBinding;

// Stops the pull-to-refresh indicator of the tabs screen.
public final class RefreshStopTask implements K3.a_2 {
    public final int kind;
    public final SurveyTabsFragment fragment;

    public RefreshStopTask(SurveyTabsFragment surveyTabsFragment, int kind) {
        this.kind = kind;
        this.fragment = surveyTabsFragment;
    }

    @Override
    public final Object b() {
        // Both kinds do the same thing. Each stops the refresh spinner and returns the unit value.
        switch (this.kind) {
            case 0:
                {
                    SurveyTabsFragment surveyTabsFragment = this.fragment;
                    L3.h_2.e("this$0", surveyTabsFragment);
                    ScreenBinding screenBinding = surveyTabsFragment.binding;
                    // Once the tabs view is gone (binding is null), this does nothing instead of
                    // throwing.
                    if (screenBinding != null) {
                        ((SwipeRefreshLayout) screenBinding.secondary).setRefreshing(false);
                    }
                    return z3.i.a;
                }
            default:
                {
                    SurveyTabsFragment surveyTabsFragment2 = this.fragment;
                    L3.h_2.e("this$0", surveyTabsFragment2);
                    ScreenBinding screenBinding2 = surveyTabsFragment2.binding;
                    if (screenBinding2 != null) {
                        ((SwipeRefreshLayout) screenBinding2.secondary).setRefreshing(false);
                    }
                    return z3.i.a;
                }
        }
    }
}
