package app.ui.main;

import app.model.DraftForm;
import app.state.SelectCodeAction;

public final class EventFunctionRef extends L3.g_2 implements K3.l_2 {
    public EventFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }

    /**
     * Sends the selected draft's code to ComplaintsFragment2's view model. The held receiver must
     * be that fragment, or the cast throws.
     */
    @Override
    public final Object g(Object obj) {
        DraftForm draftForm = (DraftForm) obj;
        L3.h_2.e("p0", draftForm);
        ((ComplaintsFragment2) this.c).getViewModel().onAction(new SelectCodeAction(draftForm.code));
        return z3.i.a;
    }
}
