package app.survey;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import kotlin.jvm.functions.Function1;
import net.melsatia.HttpRequest;

/**
 * The survey view models' repository (SurveyPoolViewModel, SurveyCountViewModel,
 * SurveyNavigationViewModel, built by app.viewmodel.ViewModelFactory kind 1). It holds no state;
 * the pool, phone and finish requests are written out in the loaders that use it.
 */
public final class SurveyRepository {

    /**
     * GETs the survey with this id (ApiUrls.surveyBase + id). The reply goes through
     * ResultDispatcher tag 28, which hands it to callback on the main thread.
     */
    public void fetchById(int id, Function1 callback) {
        HttpRequest request = HttpRequest.create(ApiUrls.surveyBase);
        request.addPath(String.valueOf(id));
        request.callback = new ResultDispatcher(28, callback);
        request.enqueue();
    }
}
