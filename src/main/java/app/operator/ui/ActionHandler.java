/*
 * Bundles several one-argument callbacks into one Function1, chosen by the integer passed to the
 * constructor; invoke switches on it and every case returns Unit. Types 1 and 3 set an
 * HttpRequest's value to "0", types 2 and 4 set it to "1", type 5 opens a MistakeDetailFragment
 * for a PendingMistakesModel on the current activity, and the remaining types only unbox or
 * null-check their argument.
 */
package app.operator.ui;

import app.core.AppGlobals;
import app.fragments.MistakeDetailFragment;
import ir.cybevik.operator.app.MyApplication;
import app.model.PendingMistakesModel;
import net.melsatia.HttpRequest;
import app.support.ApiRequests;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    public final int type;

    public ActionHandler(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        // Each case casts obj to its own expected type, so an argument of the wrong type for the
        // chosen case throws ClassCastException, and a null Boolean in case 0 throws on unboxing.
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
                Intrinsics.checkNotNullParameter(pendingMistakesModel, "model");
                AppGlobals appGlobals = MyApplication.appHolder;
                // The transaction that ApiRequests.open builds for the activity and fragment is
                // committed right away.
                ApiRequests.open(AppGlobals.getActivity(), new MistakeDetailFragment(pendingMistakesModel)).commit();
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((HttpRequest) obj, "<this>");
                return unit;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
        }
    }
}
