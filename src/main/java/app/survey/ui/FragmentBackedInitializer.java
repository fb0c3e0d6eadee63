/*
 * Keeps a reference to a RefreshableSurveyListFragment as a Kotlin Function marker type, and
 * declares no invoke method of its own.
 */
package app.survey.ui;

import kotlin.Function;

public final class FragmentBackedInitializer implements Function {
    public final RefreshableSurveyListFragment fragment;

    public FragmentBackedInitializer(RefreshableSurveyListFragment fragment) {
        this.fragment = fragment;
    }
}
