package app.operator.ui;

import app.core.AppGlobals;
import app.fragments.MistakeDetailFragment;
import ir.cybevik.operator.app.MyApplication;
import app.model.PendingMistakesModel;
import net.melsatia.HttpRequest;
import app.support.ApiRequests;

import K3.l_2;
import L3.h_2;

/**
 * One callback class whose behaviour is chosen by type. The argument must have the class that case
 * casts to, or ClassCastException follows.
 */
public final class ActionHandler implements l_2 {
    public final int type;

    public ActionHandler(int i) {
        this.type = i;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.type;
        z3.i unit = z3.i.a;
        // Cases 1 and 3 both set "0", and 2 and 4 both set "1". Case 0 only unboxes, so a null
        // argument throws. Any type above 6 casts the argument to String.
        switch (i) {
            case 0:
                ((Boolean) obj).booleanValue();
                return unit;
            case 1:
                ((HttpRequest) obj).setValue("0");
                return unit;
            case 2:
                ((HttpRequest) obj).setValue("1");
                return unit;
            case 3:
                ((HttpRequest) obj).setValue("0");
                return unit;
            case 4:
                ((HttpRequest) obj).setValue("1");
                return unit;
            case 5:
                PendingMistakesModel pendingMistakesModel = (PendingMistakesModel) obj;
                h_2.e("model", pendingMistakesModel);
                AppGlobals appGlobals = MyApplication.appHolder;
                // Opens the detail fragment for this model and commits right away.
                ApiRequests.open(AppGlobals.getActivity(), new MistakeDetailFragment(pendingMistakesModel)).commit();
                return unit;
            case 6:
                h_2.e("<this>", (HttpRequest) obj);
                return unit;
            default:
                h_2.e("it", (String) obj);
                return unit;
        }
    }
}
