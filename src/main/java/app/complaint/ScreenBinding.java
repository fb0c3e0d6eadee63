package app.complaint;

import android.view.View;

/**
 * Views of a four-view screen, root first: fragment_survey_tabs (root, refresh layout, tabs,
 * pager; SurveyTabsFragment) and fragment_survey_list (root, loading animation, list, state
 * flipper; SurveyListFragment). Callers cast each field to the view their layout has there.
 */
public final class ScreenBinding {
    public final View primary;
    public final View secondary;
    public final View tertiary;
    public final View quaternary;

    public ScreenBinding(View primary, View secondary, View tertiary, View quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }
}
