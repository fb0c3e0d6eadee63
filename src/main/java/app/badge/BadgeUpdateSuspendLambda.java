/*
 * Keeps the chat item's badge on the main activity's bottom navigation in step with an int count
 * given to a two-argument suspend lambda. invoke sends the count through create into a fresh
 * instance, runs invokeSuspend on it at once and returns Unit. invokeSuspend writes the number and
 * shows the badge only for positive counts.
 */
package app.badge;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.activity.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.material.badge.BadgeDrawable;

public final class BadgeUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new instance, so the instance built by the constructor alone keeps
     * 0.
     */
    public int badgeCount;
    public final MainActivity activity;

    public BadgeUpdateSuspendLambda(MainActivity mainActivity, Continuation continuation) {
        // Arity 2 matches Function2: the count plus the continuation.
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object count, Object continuation) {
        int intValue = ((Number) count).intValue();
        // The receiver's own badgeCount is never changed, because each call works on the copy that
        // create returns.
        BadgeUpdateSuspendLambda badgeUpdateSuspendLambda = (BadgeUpdateSuspendLambda) create(Integer.valueOf(intValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        badgeUpdateSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object count, Continuation continuation) {
        BadgeUpdateSuspendLambda badgeUpdateSuspendLambda = new BadgeUpdateSuspendLambda(this.activity, continuation);
        badgeUpdateSuspendLambda.badgeCount = ((Number) count).intValue();
        return badgeUpdateSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int i = this.badgeCount;
        BottomNavigationView bottomNavigation = (BottomNavigationView) this.activity.getBinding().bottomNavigation;
        BadgeDrawable badge = bottomNavigation.getOrCreateBadge(R.id.nav_chat);
        badge.setNumber(i);
        // A count of 3 shows "3". A count of 0 or below still stores the number but hides the
        // badge.
        badge.setVisible(i > 0);
        return Unit.INSTANCE;
    }
}
