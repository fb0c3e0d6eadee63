package app.badge;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.activity.MainActivity;

/**
 * Pushes a count onto the nav_chat item's badge in the activity's bottom navigation.
 */
public final class BadgeUpdateSuspendLambda extends E3.f_2 implements K3.p_2 {
    public int badgeCount;
    public final MainActivity activity;

    public BadgeUpdateSuspendLambda(MainActivity mainActivity, C3.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object j(Object count, Object continuation) {
        int intValue = ((Number) count).intValue();
        // Each call gets a fresh instance holding its own count, so overlapping calls never
        // overwrite one badgeCount.
        BadgeUpdateSuspendLambda badgeUpdateSuspendLambda = (BadgeUpdateSuspendLambda) l((C3.d_2) continuation, Integer.valueOf(intValue));
        z3.i unit = z3.i.a;
        badgeUpdateSuspendLambda.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object count) {
        BadgeUpdateSuspendLambda badgeUpdateSuspendLambda = new BadgeUpdateSuspendLambda(this.activity, continuation);
        badgeUpdateSuspendLambda.badgeCount = ((Number) count).intValue();
        return badgeUpdateSuspendLambda;
    }

    @Override
    public final Object n(Object result) {
        v1.a_2.K(result);
        int i = this.badgeCount;
        BottomNavigationView bottomNavigation = (BottomNavigationView) this.activity.getBinding().bottomNavigation;
        N1.a_2 badge = bottomNavigation.a(R.id.nav_chat);
        badge.j(i);
        // Zero and negative counts pass false here. j still receives the raw count first.
        badge.k(i > 0);
        return z3.i.a;
    }
}
