/*
 * Polls a stored count every two seconds after a half-second start delay and puts it on the survey
 * tab's badge. The badge is hidden when the count is zero or below, and is only touched when the
 * count changes.
 */
package app.badge

import com.google.android.material.bottomnavigation.BottomNavigationView
import app.core.AppGlobals
import ir.cybevik.operator.activity.MainActivity
import ir.cybevik.operator.R
import ir.cybevik.operator.app.MyApplication
import kotlinx.coroutines.delay

/**
 * Updates the bottom navigation badge.
 *
 * @param activity The target MainActivity.
 */
suspend fun badgeUpdateCoroutine(
    activity: MainActivity
) {
    delay(500L)

    // Starts at -1 so that a first read of the default 0 still updates the badge.
    var cachedCount = -1
    while (true) {
        val appHolder = MyApplication.appHolder
        val prefs = AppGlobals.getPrefManager()
        val count = prefs.preferences.getInt(prefs.countKey, 0)
        if (count != cachedCount) {
            val badge = activity.binding.bottomNavigation.getOrCreateBadge(R.id.SurveyTabHostFragment)
            badge.number = count
            badge.setVisible(count > 0)
            cachedCount = count
        }
        delay(2000L)
    }
}
