package app.complaints;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One of the three background clients AppGlobals creates (primary 0, tertiary 1, secondary 2; the
 * secondary one is also the repository of the mistakes view models). Its two counters are filled
 * by the sync holder it is paired with (see ComplaintStores: the list count and the detailed-entry
 * count), and the badge coroutines show their sum on the bottom navigation.
 */
public final class ApiClient {
    public final int kind;
    public final MutableStateFlow requestForClient = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow resultForRepository = StateFlowKt.MutableStateFlow(0);

    public ApiClient(int kind) {
        this.kind = kind;
    }
}
