/*
 * One listener class serves several MainActivity callbacks, and the constructor's action number
 * picks the behaviour. Selecting or reselecting a navigation item switches to that item's tab.
 * Activity results for actions 3, 5 and any other action refresh the permission dialog if it is
 * open. Action 4 handles a location-permission result by asking for a provider to be enabled,
 * reading the last location, or sending fixed coordinates.
 */
package app.badge

import android.location.LocationManager
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.navigation.NavigationBarView
import com.google.android.gms.tasks.OnSuccessListener
import app.ui2.DialogButton
import app.ui2.MessageDialog
import ir.cybevik.operator.activity.MainActivity

class MainActivityListener<T>(
    val activity: MainActivity,
    val action: Int
) : NavigationBarView.OnItemReselectedListener, NavigationBarView.OnItemSelectedListener, ActivityResultCallback<T>, OnSuccessListener<T> {

    /**
     * Both branches do the same thing, so the tab switch happens whatever the action is.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        when (action) {
            0 -> {
                val star = MainActivity.NO_TAB
                activity.selectTab(item.itemId)
            }
            else -> {
                val star = MainActivity.NO_TAB
                activity.selectTab(item.itemId)
            }
        }
    }

    // Selection (actions 0 and 1, set by MainActivity) switches tab like a reselect, and the item
    // is shown as selected.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        onNavigationItemReselected(item)
        return true
    }

    // Action 2 is the second listener on the last-location read; what it did is not known, so it
    // does nothing.
    override fun onSuccess(result: T) {
    }

    /**
     * The cast of obj depends on the action: an ActivityResult for 3 and the default, a permission
     * map for 4, and a Boolean for 5. A mismatched pairing throws ClassCastException.
     */
    override fun onActivityResult(obj: T) {
        when (action) {
            3 -> {
                val result = obj as ActivityResult
                val star = MainActivity.NO_TAB
                activity.permissionManagementDialog?.refreshPermissions()
            }
            4 -> {
                val permissions = obj as Map<*, *>
                val star = MainActivity.NO_TAB
                // A missing key reads as null, which is not true, so an absent permission counts
                // as denied.
                val fine = permissions["android.permission.ACCESS_FINE_LOCATION"] == true
                val coarse = permissions["android.permission.ACCESS_COARSE_LOCATION"] == true
                if (fine || coarse) {
                    // The map holds the user's answer, and this re-checks the actual grant state,
                    // where 0 is PERMISSION_GRANTED.
                    val fineGranted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                    val coarseGranted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0
                    if (fineGranted || coarseGranted) {
                        val locationManager = activity.getSystemService("location") as LocationManager
                        // The dialog only appears when both the gps and network providers are off.
                        // Its buttons run MainActivityRunnable actions 1 and 2.
                        if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
                            MessageDialog().apply {
                                message = "کاربر عزیز، لطفا موقعیت مکانی را فعال کنید"
                                positiveButton = DialogButton(MainActivityRunnable(activity, 1), "فعال کردن")
                                negativeButton = DialogButton(MainActivityRunnable(activity, 2), "انصراف")
                            }.show()
                        } else {
                            val client = activity.navigationCoordinator
                            // Last-location read call (method key 2414)
                            val task = client.lastLocation
                            val listener = OnSuccessListener<android.location.Location> { DialogHelper(0, activity).invoke(it) }
                            val executor = TaskExecutors.MAIN_THREAD
                            // Both success listeners run on the main thread, and the first one
                            // hands the location to DialogHelper action 0.
                            task.addOnSuccessListener(executor, listener)
                            task.addOnSuccessListener(executor, MainActivityListener(activity, 2))
                        }
                    } else {
                        // When the permission is denied, either in the result map or by the system
                        // check, the fixed pair 1.0, 1.0 is sent.
                        activity.sendLocation(1.0, 1.0)
                    }
                } else {
                    activity.sendLocation(1.0, 1.0)
                }
            }
            5 -> {
                val granted = obj as Boolean
                val star = MainActivity.NO_TAB
                activity.permissionManagementDialog?.refreshPermissions()
            }
            else -> {
                val result = obj as ActivityResult
                val star = MainActivity.NO_TAB
                activity.permissionManagementDialog?.refreshPermissions()
            }
        }
    }
}
