package app.survey.state;

import uistate.RefreshAction;

/**
 * Base of the actions the survey view models take in onAction (SurveyPoolViewModel,
 * SurveyCountViewModel, SurveyNavigationViewModel). Each view model handles its own subclasses
 * and ignores the rest.
 */
public abstract class SurveyAction {
    /** Reload the list; the view models rerun their initial loader for it. */
    public static final SurveyAction REFRESH = new RefreshAction();
}
