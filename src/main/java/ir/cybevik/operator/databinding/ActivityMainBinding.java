package ir.cybevik.operator.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of MainActivity's layout (activity_main), bound by hand in MainActivity.onCreate: the
 * bottom tab bar, the call banner (ripple, caller text, answer/accept/decline areas) and the notice
 * banner. This is the view-binding role of the R8-merged app.dialog2.PermissionPrompt.
 */
public final class ActivityMainBinding {
    public final RelativeLayout root;
    public final BottomNavigationView bottomNavigation;
    public final RipplePulseLayout ripplePulse;
    public final RelativeLayout actionLayout;
    public final RelativeLayout callLayout;
    public final RelativeLayout noticeLayout;
    public final RelativeLayout acceptLayout;
    public final RelativeLayout declineLayout;
    public final TextView mainTitleText;
    public final TextView mainSubtitleText;

    public ActivityMainBinding(RelativeLayout root, BottomNavigationView bottomNavigation, RipplePulseLayout ripplePulse, RelativeLayout actionLayout, RelativeLayout callLayout, RelativeLayout noticeLayout, RelativeLayout acceptLayout, RelativeLayout declineLayout, TextView mainTitleText, TextView mainSubtitleText) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.ripplePulse = ripplePulse;
        this.actionLayout = actionLayout;
        this.callLayout = callLayout;
        this.noticeLayout = noticeLayout;
        this.acceptLayout = acceptLayout;
        this.declineLayout = declineLayout;
        this.mainTitleText = mainTitleText;
        this.mainSubtitleText = mainSubtitleText;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
