/*
 * Applies the same badge logic as the Complaints updater to the navSecondaryBadgeItem entry: a
 * suspend lambda receives an integer count and puts it on that item's badge. invoke unboxes the
 * value, copies this lambda through create with the same activity and calls invokeSuspend
 * directly. The badge is therefore set on the calling thread before Unit is returned.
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

public final class BottomNavSecondaryBadgeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int badgeCount;
    public final MainActivity activity;

    public BottomNavSecondaryBadgeUpdater(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object count, Continuation continuation) {
        BottomNavSecondaryBadgeUpdater bottomNavSecondaryBadgeUpdater = new BottomNavSecondaryBadgeUpdater(this.activity, continuation);
        // Each invoke works on its own copy made by create, so the badgeCount of the instance
        // being invoked stays untouched.
        bottomNavSecondaryBadgeUpdater.badgeCount = ((Number) count).intValue();
        return bottomNavSecondaryBadgeUpdater;
    }

    @Override
    public final Object invoke(Object count, Object continuation) {
        int n = ((Number) count).intValue();
        BottomNavSecondaryBadgeUpdater bottomNavSecondaryBadgeUpdater = (BottomNavSecondaryBadgeUpdater) this.create(n, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bottomNavSecondaryBadgeUpdater.invokeSuspend(unit);
        return unit;
    }

    // Shows the count on the bottom navigation badge; the badge is hidden when the count is zero.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if a failed Result arrives; invoke passes Unit, so this line does not
        // throw on that path.
        ResultKt.throwOnFailure(result);
        int n = this.badgeCount;
        BadgeDrawable badge = this.activity.getBinding().bottomNavigation.getOrCreateBadge(R.id.navSecondaryBadgeItem);
        badge.setNumber(n);
        // The number is set before visibility is chosen, so a hidden badge still holds the latest
        // count, for example 0 or a negative value.
        if (n > 0) {
            badge.setVisible(true);
        } else {
            badge.setVisible(false);
        }
        return Unit.INSTANCE;
    }
}
