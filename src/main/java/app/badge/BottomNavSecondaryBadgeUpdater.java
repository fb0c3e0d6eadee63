package app.badge;

import C3.Continuation;
import E3.SuspendLambda;
import K3.Function2;
import N1.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ir.cybevik.operator.activity.MainActivity;
import v1.ListFactory;
import z3.Unit;

/**
 * Same body as BottomNavBadgeUpdater but for a different menu item id; keep the two in step when
 * changing either.
 */
public final class BottomNavSecondaryBadgeUpdater extends SuspendLambda implements Function2 {
    public int badgeCount;
    public final MainActivity activity;

    public BottomNavSecondaryBadgeUpdater(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object count) {
        // Each call gets its own instance with its own count, so concurrent updates do not
        // overwrite one another.
        BottomNavSecondaryBadgeUpdater bottomNavSecondaryBadgeUpdater = new BottomNavSecondaryBadgeUpdater(this.activity, continuation);
        bottomNavSecondaryBadgeUpdater.badgeCount = ((Number) count).intValue();
        return bottomNavSecondaryBadgeUpdater;
    }

    @Override
    public final Object invoke(Object count, Object continuation) {
        int n = ((Number) count).intValue();
        BottomNavSecondaryBadgeUpdater bottomNavSecondaryBadgeUpdater = (BottomNavSecondaryBadgeUpdater) this.create((Continuation) continuation, n);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously; there is no suspension point inside it.
        bottomNavSecondaryBadgeUpdater.invokeSuspend(unit);
        return unit;
    }

    // Shows the count on the bottom navigation badge; the badge is hidden when the count is zero.
    @Override
    public final Object invokeSuspend(Object result) {
        ListFactory.throwOnFailure(result);
        int n = this.badgeCount;
        BadgeDrawable badge = ((BottomNavigationView) this.activity.getBinding().bottomNav).a(2131296974);
        badge.j(n);
        // Any count below one, negatives included, goes to the else branch.
        if (n > 0) {
            badge.k(true);
        } else {
            badge.k(false);
        }
        return Unit.INSTANCE;
    }
}
