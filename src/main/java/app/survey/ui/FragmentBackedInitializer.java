package app.survey.ui;

/**
 * Only keeps the fragment it was created with; it adds no behaviour.
 */
public final class FragmentBackedInitializer implements z3.a_2 {
    public final RefreshableSurveyListFragment fragment;

    public FragmentBackedInitializer(RefreshableSurveyListFragment fragment) {
        this.fragment = fragment;
    }
}
