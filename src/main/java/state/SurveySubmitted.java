package state;

/** The survey's answers were sent; the questionnaire screen goes back (SurveyStateCollector). */
public final class SurveySubmitted extends SurveyState {
    public static final SurveySubmitted INSTANCE = new SurveySubmitted();

    private SurveySubmitted() {
    }
}
