package survey;

import java.util.List;

import E3.f_2;

import K3.p_2;

import uistate.SortEmpty;
import uistate.SortList;
import uistate.SortLoading;
import uistate.SortOption;

/**
 * Maps each emitted answer list to a SortOption: an empty list becomes SortEmpty, and any other
 * list becomes SortList.
 */
public final class OptionListUpdater extends f_2 implements p_2 {
    public Object answers;
    public final SurveyPoolViewModel viewModel;

    public OptionListUpdater(SurveyPoolViewModel viewModel, C3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a fresh instance that holds the list, then runs it at once.
        OptionListUpdater optionListUpdater = (OptionListUpdater) l((C3.d_2) obj2, (List) obj);
        z3.i unit = z3.i.a;
        optionListUpdater.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        OptionListUpdater optionListUpdater = new OptionListUpdater(this.viewModel, continuation);
        optionListUpdater.answers = obj;
        return optionListUpdater;
    }

    @Override
    public final Object n(Object $result) {
        v1.a_2.K($result);
        List answers2 = (List) this.answers;
        V3.t_2 stateFlow = this.viewModel.stateFlow;
        boolean z = ((SortOption) stateFlow.g()) instanceof SortLoading;
        z3.i unit = z3.i.a;
        // An empty list that arrives while the state is still SortLoading is dropped. SortLoading
        // then stays until a non-empty list or the load callback replaces it.
        if (!z || !answers2.isEmpty()) {
            SortOption value2 = answers2.isEmpty() ? SortEmpty.INSTANCE : new SortList(answers2);
            if (stateFlow != null) {
                stateFlow.h(null, value2);
                return unit;
            }
            throw null;
        }
        return unit;
    }
}
