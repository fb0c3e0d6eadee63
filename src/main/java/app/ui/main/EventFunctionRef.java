/*
 * Callable reference to ComplaintsFragment2 that, given a DraftForm, sends a SelectCodeAction
 * carrying the form's code to the fragment's view model.
 */
package app.ui.main;

import app.model.DraftForm;
import app.state.SelectCodeAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventFunctionRef extends FunctionReferenceImpl implements Function1 {
    public EventFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        DraftForm draftForm = (DraftForm) obj;
        // A null argument throws here before the view model is touched.
        Intrinsics.checkNotNullParameter(draftForm, "p0");
        ((ComplaintsFragment2) this.receiver).getViewModel().onAction(new SelectCodeAction(draftForm.code));
        return Unit.INSTANCE;
    }
}
