package survey;

import E3.f_2;

import K3.p_2;

import java.util.List;

import uistate.CountEmpty;
import uistate.CountList;
import uistate.CountLoading;
import uistate.CountState;

/**
 * Turns each emitted answer list into a CountState: an empty list becomes CountEmpty, and any
 * other list becomes CountList.
 */
public final class AnswerListUpdater extends f_2 implements p_2 {
    public Object answers;
    public final SurveyCountViewModel viewModel;

    public AnswerListUpdater(SurveyCountViewModel viewModel, C3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a fresh instance that holds the list, then runs it at once.
        AnswerListUpdater answerListUpdater = (AnswerListUpdater) l((C3.d_2) obj2, (List) obj);
        z3.i unit = z3.i.a;
        answerListUpdater.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        AnswerListUpdater answerListUpdater = new AnswerListUpdater(this.viewModel, continuation);
        answerListUpdater.answers = obj;
        return answerListUpdater;
    }

    @Override
    public final Object n(Object $result) {
        v1.a_2.K($result);
        List answers2 = (List) this.answers;
        boolean z = ((CountState) this.viewModel.stateFlow.g()) instanceof CountLoading;
        z3.i unit = z3.i.a;
        // An empty list that arrives while the state is still CountLoading is dropped.
        // CountLoading then stays until a non-empty list or the load callback replaces it.
        if (!z || !answers2.isEmpty()) {
            V3.t_2 stateFlow = this.viewModel.stateFlow;
            CountState queryString = answers2.isEmpty() ? CountEmpty.INSTANCE : new CountList(answers2);
            if (stateFlow != null) {
                stateFlow.h(null, queryString);
                return unit;
            }
            throw null;
        }
        return unit;
    }
}
