package survey;

import androidx.lifecycle.P_2;

import java.util.ArrayList;

import app.model.ServiceRequest;

import uistate.CountEmpty;
import uistate.CountError;
import uistate.CountList;
import uistate.CountState;

/**
 * With kind 0 this handles a ServiceRequest result. With any other kind it handles a loaded answer
 * list.
 */
public final class SurveyCallback implements K3.l_2 {
    public final int kind;
    public final SurveyCountViewModel viewModel;

    public SurveyCallback(SurveyCountViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                // A null request launches nothing and leaves the state as it is.
                if (((ServiceRequest) obj) != null) {
                    SurveyCountViewModel surveyCountViewModel = this.viewModel;
                    S3.t_2.k(P_2.g(surveyCountViewModel), null, new RequestResultHandler(surveyCountViewModel, (ServiceRequest) obj, null), 3);
                }
                return z3.i.a;
            default:
                ArrayList defaultAnswers = (ArrayList) obj;
                V3.t_2 stateFlow = this.viewModel.stateFlow;
                // A null list becomes CountError, an empty one CountEmpty, and anything else
                // CountList.
                CountState queryString = defaultAnswers == null ? new CountError() : defaultAnswers.isEmpty() ? CountEmpty.INSTANCE : new CountList(defaultAnswers);
                if (stateFlow != null) {
                    stateFlow.h(null, queryString);
                    return z3.i.a;
                }
                throw null;
        }
    }
}
