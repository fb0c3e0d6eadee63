package app.task;

/**
 * A one-time effect of the new-surveys view model (SurveyPoolViewModel.surveyFlow), handled by
 * SurveyDismissCollector. SortRemoval is the only kind.
 */
public abstract class SortEvent {
}
