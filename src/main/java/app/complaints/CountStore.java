package app.complaints;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared list and badge counters, one store for the complaint lists and one for the survey lists
 * (AppGlobals complaintCountStore/surveyCountStore), handed to every view model of those screens:
 * the loaded list (items) and its size (totalCount), and the pending list and its size. All start
 * empty and at 0.
 */
public final class CountStore {
    public final MutableStateFlow items = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow totalCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow pendingItems = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow pendingCount = StateFlowKt.MutableStateFlow(0);

    /** Replaces the loaded list; totalCount is set by the caller. */
    public final void updateItems(List list) {
        this.items.setValue(list);
    }
}
