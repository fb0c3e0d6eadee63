/*
 * Result callback for the count view model whose behavior is picked by kind. Kind 0 treats its
 * argument as a ServiceRequest and, when it is non-null, launches RequestResultHandler in the view
 * model scope. Every other kind treats its argument as an ArrayList of answers. It hands a
 * non-null list to the shared survey store, then sets stateFlow from it.
 */
package survey;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import app.model.ServiceRequest;
import app.complaint.AddressHolder;

import app.model.CountEmpty;
import app.model.CountError;
import app.model.CountList;
import app.model.CountState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SurveyCallback implements Function1 {
    public final int kind;
    public final SurveyCountViewModel viewModel;

    public SurveyCallback(SurveyCountViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 has its own case; kind 1, used by InitialStateLoader, and any other value fall to
        // default.
        switch (this.kind) {
            case 0:
                if (((ServiceRequest) obj) != null) {
                    SurveyCountViewModel surveyCountViewModel = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(surveyCountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestResultHandler(surveyCountViewModel, (ServiceRequest) obj, null));
                }
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException if the result is a non-null List that is not
                // an ArrayList.
                ArrayList defaultAnswers = (ArrayList) obj;
                // The shared survey store holds the loaded surveys under review and their count
                // (the review tab's badge); app.survey.AnswerListUpdater reads it from the holder's
                // target.
                if (defaultAnswers != null) {
                    AddressHolder storeHolder = new AddressHolder();
                    storeHolder.target = this.viewModel.countStore;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.survey.AnswerListUpdater(storeHolder, defaultAnswers, null));
                }
                MutableStateFlow stateFlow = this.viewModel.stateFlow;
                // The launched store update is not awaited, while this write happens at once.
                // Examples: null gives CountError, [] gives CountEmpty, [a] gives CountList.
                CountState queryString = defaultAnswers == null ? new CountError() : defaultAnswers.isEmpty() ? CountEmpty.INSTANCE : new CountList(defaultAnswers);
                if (stateFlow != null) {
                    stateFlow.setValue(queryString);
                    return Unit.INSTANCE;
                }
                throw null;
        }
    }
}
