package outcomes;

/**
 * A one-off result the complaint list view model sends on its event flow (ComplaintListViewModel
 * events), shown by LoadFeedbackContinuation. Only Failure is shown.
 */
public abstract class Outcome {
}
