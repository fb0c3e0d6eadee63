/*
 * Applies a count to the Complaints tab item's badge in the bottom navigation, written as a Kotlin
 * suspend lambda that takes one value. invoke unboxes the count and builds a fresh instance
 * through create, so the activity and the count travel together. It then runs invokeSuspend at
 * once; the body never suspends, so the badge is updated before invoke returns.
 */
package app.badge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.android.material.badge.BadgeDrawable;
import ir.cybevik.operator.R;
import ir.cybevik.operator.activity.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BottomNavBadgeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int badgeCount;
    public final MainActivity activity;

    /**
     * Arity 2 matches Function2: the count plus the continuation.
     */
    public BottomNavBadgeUpdater(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object count, Continuation continuation) {
        BottomNavBadgeUpdater bottomNavBadgeUpdater = new BottomNavBadgeUpdater(this.activity, continuation);
        // The count must be a Number; any other type throws ClassCastException here.
        bottomNavBadgeUpdater.badgeCount = ((Number) count).intValue();
        return bottomNavBadgeUpdater;
    }

    @Override
    public final Object invoke(Object count, Object continuation) {
        int n = ((Number) count).intValue();
        BottomNavBadgeUpdater bottomNavBadgeUpdater = (BottomNavBadgeUpdater) this.create(n, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bottomNavBadgeUpdater.invokeSuspend(unit);
        return unit;
    }

    // Shows the count on the Complaints tab's badge; the badge is hidden when the count is zero.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int n = this.badgeCount;
        // getOrCreateBadge adds the badge on first use, so later calls reuse and update the same
        // drawable.
        BadgeDrawable badge = this.activity.getBinding().bottomNavigation.getOrCreateBadge(R.id.ComplaintsTabHostFragment);
        badge.setNumber(n);
        // Negative counts are hidden as well, because only n > 0 makes the badge visible.
        if (n > 0) {
            badge.setVisible(true);
        } else {
            badge.setVisible(false);
        }
        return Unit.INSTANCE;
    }
}
