/*
 * The operator app's main screen hosts six bottom-navigation tabs; each tab is a host fragment
 * that is added once under its tag and afterwards only shown or hidden, and the screen also has
 * call and notice overlays on top. onCreate builds the view binding by hand, registers the result
 * launchers, lets the window show over the lock screen and chooses which tabs are visible from
 * preferences. onResume takes one of two paths: with an active session it restarts the background
 * sync holders and handles a pending trip request, and without one it starts a device-info login.
 * The lifecycle callbacks keep a shared "activity visible" preference and the
 * LinphoneServiceHolder's activity reference pointed at this instance. selectTab writes
 * currentTabTag, and onBackPressed and refreshUnreadBadge read it.
 */
package ir.cybevik.operator.activity

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import app.ui2.StringCallback
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import ir.cybevik.operator.databinding.ActivityMainBinding
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import checks.PermissionScanner
import com.gauravbhola.ripplepulsebackground.RipplePulseLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.complaints.ComplaintRefreshLoop
import app.core.LinphoneServiceHolder
import app.dialog2.PermissionPrompt
import app.ui2.DialogButton
import app.ui2.MessageDialog
import app.view.ViewUtils
import ir.cybevik.operator.R
import ir.cybevik.operator.app.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.auth.LoginListener
import app.auth.SessionStartCallback
import app.support.ApiRequests
import org.acra.ACRA
import app.booking.RouteMapFragment
import app.model.EmptyChoice
import app.support.PlaybackListener
import app.callstate.ServiceDetailFragment
import app.callstate.DriverRequestFragment
import app.auth.LoginSession
import app.complaints.ReportSender
import app.booking.RegisterTripHostFragment
import app.booking.ChatFragment
import app.booking.ChatHostFragment
import app.booking.ChildContainerFragment
import app.booking.ContentHostFragment
import app.booking.MapFragment
import app.booking.OtherContainerFragment
import app.booking.SettingsFragment
import app.booking.SettingsHostFragment
import app.booking.BookingFragment
import app.badge.ActivityWindowHelper
import app.badge.RegistrationStateListener
import app.badge.CallHangupListener
import app.badge.ClickHandler
import app.badge.LocationViewModel
import app.badge.lifecycleLaunchCoroutine
import app.badge.MainActivityRunnable
import app.badge.MainActivityListener
import app.badge.MainTask
import app.badge.PermissionsProvider
import app.badge.PlatformCompatHelper
import app.badge.sendLocationCoroutine
import app.support.util.TextUtils2

class MainActivity : AppCompatActivity(), LoginListener, app.booking.MessagesHost {
    /**
     * Assigned in onCreate, so calling any method that touches it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var navigationCoordinator: com.google.android.gms.location.FusedLocationProviderClient
    /**
     * Set in onCreate with a single-permission contract and handed to the permission dialog
     * together with two other launchers.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<*>
    lateinit var permissionManagementDialog: PermissionPrompt
    /**
     * Written by handleRegisterTripIntent just before it switches to the trip registration tab. It
     * is volatile, so a read from another thread sees the latest number.
     */
    @Volatile var pendingTellNumber: String? = null
    val viewModel: LocationViewModel by viewModels()
    /**
     * Registered during construction. This is allowed because registerForActivityResult only has
     * to happen before the activity reaches STARTED.
     */
    private val activityLauncher: ActivityResultLauncher<*> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityListener(this, 3))
    /**
     * Starts as the home tag even before any tab fragment exists, so onBackPressed treats a fresh
     * screen as being on Home.
     */
    var currentTabTag: String? = TAG_HOME

    // Bottom navigation menu item ids mapped to the tags of their tab host fragments
    private val tabTagsById: Map<Int, String> = mapOf(
        R.id.HomeTabHostFragment to TAG_HOME,
        R.id.RegisterTripTabHostFragment to TAG_REGISTER_TRIP,
        R.id.SupportTabHostFragment to TAG_SUPPORT,
        R.id.ComplaintsTabHostFragment to TAG_COMPLAINTS,
        R.id.ChatTabHostFragment to TAG_CHAT,
        R.id.SurveyTabHostFragment to TAG_SURVEY
    )

    private val locationPermissionRequest: ActivityResultLauncher<Array<String>>
    init {
        // Registered in the initializer for the same reason as activityLauncher: launchers must
        // exist before the activity is started.
        locationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), MainActivityListener(this, 4))
    }

    /**
     * The same instance is removed from the Linphone core in onPause, so removal always matches
     * the listener that was registered.
     */
    val coreListener: RegistrationStateListener = RegistrationStateListener(this)
    private val clickHandler: ClickHandler = ClickHandler(0, Bundle(), this)

    /**
     * Reads the unread chat count, defaulting to 0, and pushes it to the home fragment and to the
     * chat tab's badge. A count of 3 shows a visible "3", and a count of 0 hides the badge.
     */
    fun refreshUnreadBadge() {
        val prefs = MyApplication.preferences()
        val unreadCount = prefs.sharedPreferences.getInt(prefs.unreadChatCountKey, 0)
        getHomeFragment()?.setBadgeCount(unreadCount)
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.ChatTabHostFragment)
        badge.number = unreadCount
        badge.setVisible(unreadCount > 0)
        if (currentTabTag == TAG_REGISTER_TRIP) {
            val registerTripHost = supportFragmentManager.findFragmentByTag(TAG_REGISTER_TRIP)
            if (registerTripHost != null) {
                val tripForm = registerTripHost.childFragmentManager.fragments.filterIsInstance<BookingFragment>().firstOrNull()
            }
        }
    }

    fun hideCallLayout() {
        // requestLayout makes the parent measure again, so the space the overlay took is released
        // at once.
        binding.callLayout.visibility = View.GONE
        binding.callLayout.requestLayout()
        val ripple = binding.ripplePulse
        // stopRippleAnimation does nothing when the pulse is not running
        ripple.stopRippleAnimation()
    }

    fun hideNoticeLayout() {
        // Re-measures the parent for the same reason as in hideCallLayout.
        binding.noticeLayout.visibility = View.GONE
        binding.noticeLayout.requestLayout()
    }

    fun selectTab(tabId: Int) {
        // An id that is not a tab leaves everything unchanged: the keyboard, the colors and the
        // selection.
        val tabTag = tabTagsById[tabId] ?: return
        val rootView = binding.root
        val inputManager = rootView.context.getSystemService("input_method") as? InputMethodManager
        // Hides the keyboard so it does not stay open over the tab being shown.
        inputManager?.hideSoftInputFromWindow(rootView.windowToken, 0)
        // Applies the same dark or light status bar color choice that onCreate makes.
        val statusColor = if (MyApplication.preferences().isDarkMode()) 2131035105 else 2131035104
        window.statusBarColor = ContextCompat.getColor(MyApplication.appContext(), statusColor)
        // Setting selectedItemId would call the item-selected listener again and re-enter this
        // method. The listener is therefore removed, the selection is set, and a listener built
        // with argument 0 is installed afterwards.
        binding.bottomNavigation.setOnItemSelectedListener(null)
        binding.bottomNavigation.selectedItemId = tabId
        binding.bottomNavigation.setOnItemSelectedListener(MainActivityListener<Any>(this, 0))
        currentTabTag = tabTag
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tabTag)
        // A tab host is created only on its first visit. Later visits find it by tag, so its child
        // back stack and state are kept.
        if (fragment == null) {
            fragment = when (tabTag) {
                TAG_SUPPORT -> ChildContainerFragment()
                TAG_COMPLAINTS -> ContentHostFragment()
                TAG_HOME -> SettingsHostFragment()
                TAG_CHAT -> ChatHostFragment()
                TAG_SURVEY -> OtherContainerFragment()
                TAG_REGISTER_TRIP -> RegisterTripHostFragment()
                else -> return
            }
            val addTransaction = supportFragmentManager.beginTransaction()
            addTransaction.add(2131296469, fragment, tabTag)
            // The add is committed in its own transaction. commitAllowingStateLoss keeps a tab
            // switch after onSaveInstanceState from throwing IllegalStateException.
            addTransaction.commitAllowingStateLoss()
        }
        // Commits run asynchronously, so a tab that was just added may not be found by tag yet. In
        // that case it is not hidden here, but the show below still applies to it.
        val tx = supportFragmentManager.beginTransaction()
        // Hides every tab host it can find, including the target, and then shows the target. The
        // later show op in the same transaction leaves the target visible.
        tabTagsById.values.forEach { t -> supportFragmentManager.findFragmentByTag(t)?.let { tx.hide(it) } }
        tx.show(fragment)
        tx.commitAllowingStateLoss()
    }

    fun sendLocation(latitude: Double, longitude: Double) {
        // Runs in lifecycleScope, so the send is cancelled if the activity is destroyed first.
        lifecycleScope.launch { sendLocationCoroutine(this@MainActivity, latitude, longitude) }
    }

    companion object {
        const val NO_TAB = 0
        /** The permission request code onRequestPermissionsResult answers (202); ApiResponseTask 1 reads it. */
        const val requestCode = 202
        /**
         * These tag values must match the values in tabTagsById, because selectTab looks fragments
         * up by them.
         */
        private const val TAG_HOME = "HomeTabHostFragment"
        private const val TAG_REGISTER_TRIP = "RegisterTripTabHostFragment"
        private const val TAG_SUPPORT = "SupportTabHostFragment"
        private const val TAG_COMPLAINTS = "ComplaintsTabHostFragment"
        private const val TAG_CHAT = "ChatTabHostFragment"
        private const val TAG_SURVEY = "SurveyTabHostFragment"
        /**
         * Tag of the map fragment that onCreate adds once without a container view.
         */
        private const val TAG_NESHAN_MAP_HOST = "NeshanMapHostFragment"

        // Creates the background sync holders on first use and (re)starts their jobs when not active
        @JvmStatic
        fun ensureServicesInitialized() {
            // AppGlobals' getters create each client together with its sync holder, once. Only the
            // tertiary holder's loop (complaint refresh) is known; the primary and secondary loops
            // (RetryPoller and a second poller in the shipped build) are not in the tree.
            if (MyApplication.primaryClient == null) {
                // Each getter runs only while its client field is null, so repeated calls from
                // onResume create nothing twice.
                MyApplication.appHolder.getPrimaryClient()
            }
            if (MyApplication.secondaryClient == null) {
                MyApplication.appHolder.getSecondaryClient()
            }
            if (MyApplication.tertiaryClient == null) {
                MyApplication.appHolder.getTertiaryClient()
            }
            // Nothing is restarted while the tertiary holder is still null.
            MyApplication.tertiaryAddressHolder?.let { holder ->
                val job = holder.cancellable
                // A new refresh loop is launched only when there is no job or the old one is no
                // longer active. Calling this on every resume therefore never stacks loops.
                if (job == null || !job.isActive) holder.cancellable = holder.scope.launch { ComplaintRefreshLoop(ReportSender(holder.client, holder.scope)).run(this) }
            }
        }
    }

    /**
     * Order of handling: refresh the home header, pop the current tab's child stack, return to
     * Home, ask before leaving, and otherwise fall back to the default back behavior.
     */
    override fun onBackPressed() {

        getHomeFragment()?.let { home ->
            val balancePrefs = MyApplication.preferences()
            // The balance defaults to "0" and is formatted and then converted to local digits.
            // binding!! throws if the home fragment's view is gone.
            home.binding!!.balanceText.text = TextUtils2.toLocalDigits(TextUtils2.formatAmount(balancePrefs.sharedPreferences.getString(balancePrefs.balanceKey, "0")))
            val namePrefs = MyApplication.preferences()
            home.binding!!.nameText.text = namePrefs.sharedPreferences.getString(namePrefs.driverNameKey, "")

            home.updateModeViews()
        }

        val tabTag = currentTabTag
        val currentFragment = if (tabTag != null) supportFragmentManager.findFragmentByTag(tabTag) else null
        // The current tab's own child back stack comes first. With 2 entries, one is popped and
        // the method returns.
        val childCount = currentFragment?.childFragmentManager?.backStackEntryCount ?: 0
        if (childCount > 0) {
            currentFragment?.childFragmentManager?.popBackStack()
            return
        }

        // The tab and exit handling below runs only when neither fragment manager has back stack
        // entries.
        if (fragmentManager.backStackEntryCount <= 0 && supportFragmentManager.backStackEntryCount <= 0) {
            // From any tab other than Home, the first back press switches to Home instead of
            // leaving.
            if (currentTabTag != TAG_HOME) {
                selectTab(R.id.HomeTabHostFragment)
                return
            }

            // Only on Home with nothing left to pop does a confirmation dialog appear; its
            // positive button runs MainActivityRunnable 0.
            val dialog = MessageDialog()
            dialog.message = "\u0622\u06cc\u0627 \u0627\u0632 \u062e\u0631\u0648\u062c \u062e\u0648\u062f \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f"
            dialog.positiveButton = DialogButton(MainActivityRunnable(this, 0), "\u0628\u0644\u0647")
            dialog.negativeButton = DialogButton(MainTask(0), "\u062e\u06cc\u0631")
            dialog.show()
            return
        }
        val manager = supportFragmentManager
        val overlay = manager.findFragmentByTag("g") as? RouteMapFragment
        val rideController = manager.findFragmentByTag("c") as? ServiceDetailFragment
        // When either the "g" or the "c" fragment is visible, the status bar color is reset to the
        // theme value before the default back handling pops it.
        if ((overlay != null && overlay.isVisible) || (rideController != null && rideController.isVisible)) {
            val statusColor = if (MyApplication.preferences().isDarkMode()) 2131035105 else 2131035104
            window.statusBarColor = ContextCompat.getColor(MyApplication.appContext(), statusColor)
        }
        // Default handling pops the support back stack, or finishes the activity when the stack is
        // empty.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.currentActivity = this
        // The theme has to be set before inflation so the inflated views pick up its attributes.
        if (MyApplication.settings.isDarkMode()) setTheme(2131951628) else setTheme(2131951629)
        val root = layoutInflater.inflate(2131492893, null, false)
        // Builds the same NullPointerException a generated ViewBinding throws, naming the resource
        // that is missing from the layout.
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(root, 2131296365) ?: throw missingView(2131296365)
        // These two views are not kept in the binding, but the layout must still contain them.
        if (ViewBindings.findChildViewById<FrameLayout>(root, 2131296469) == null) throw missingView(2131296469)
        if (ViewBindings.findChildViewById<LinearLayout>(root, 2131296817) == null) throw missingView(2131296817)
        val ripplePulse = ViewBindings.findChildViewById<RipplePulseLayout>(root, 2131296908) ?: throw missingView(2131296908)
        val actionLayout = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297117) ?: throw missingView(2131297117)
        val callLayout = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297121) ?: throw missingView(2131297121)
        val noticeLayout = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297122) ?: throw missingView(2131297122)
        val acceptLayout = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297124) ?: throw missingView(2131297124)
        val declineLayout = ViewBindings.findChildViewById<RelativeLayout>(root, 2131297125) ?: throw missingView(2131297125)
        val titleText = ViewBindings.findChildViewById<TextView>(root, 2131297298) ?: throw missingView(2131297298)
        val subtitleText = ViewBindings.findChildViewById<TextView>(root, 2131297311) ?: throw missingView(2131297311)
        // Casts the root to RelativeLayout, so a layout with a different root type fails here with
        // ClassCastException.
        binding = ActivityMainBinding(root as RelativeLayout, bottomNavigation, ripplePulse, actionLayout, callLayout,
            noticeLayout, acceptLayout, declineLayout, titleText, subtitleText)
        setContentView(binding.root)
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MainActivityListener(this, 5))
        val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityListener(this, 6))
        // The permission dialog receives all three launchers so it can request permissions and
        // open settings screens itself.
        permissionManagementDialog = PermissionPrompt(this, permissionLauncher, locationLauncher, activityLauncher, PermissionsProvider(0))
        // Ask again when any required permission is not granted yet
        val permissionItems = PermissionScanner(6).scan(this)
        // Any scanned item whose status is not EmptyChoice opens the dialog. An empty scan result
        // shows nothing.
        if (permissionItems.any { item -> item.status !is EmptyChoice }) {
            permissionManagementDialog.show()
        }
        val connector = LinphoneServiceHolder.getInstance()
        connector.activity = this
        // The service may not be connected yet, so only the holder is sure to get the reference.
        connector.service?.activity = this
        val sdkVersion = Build.VERSION.SDK_INT
        // From API 27 the helper marks the activity to show over the lock screen and turn the
        // screen on. Older versions set window flags that include show-when-locked and
        // turn-screen-on.
        if (sdkVersion >= 27) { ActivityWindowHelper.showOverLockscreen(this); ActivityWindowHelper.turnScreenOn(this) } else window.addFlags(129 or android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        val keyguardManager = getSystemService("keyguard") as KeyguardManager
        // The keyguard dismissal request is made only from API 26 up.
        if (sdkVersion >= 26) PlatformCompatHelper.requestDismissKeyguard(keyguardManager, this)
        // A launch intent carrying openChat opens the chat at once. onNewIntent does the same for
        // later intents.
        if (intent.getBooleanExtra("openChat", false)) showChatDialog()
        val visiblePrefs = MyApplication.preferences()
        val editor = visiblePrefs.editor
        editor.putBoolean(visiblePrefs.activityVisibleKey, true)
        // commit writes synchronously, so other components reading the visibility flag see true
        // before onCreate goes on.
        editor.commit()
        if (MyApplication.preferences().isDarkMode()) {
            window.navigationBarColor = ContextCompat.getColor(MyApplication.appContext(), 2131035083)
            window.statusBarColor = ContextCompat.getColor(MyApplication.appContext(), 2131035105)
        } else {
            window.navigationBarColor = ContextCompat.getColor(MyApplication.appContext(), 2131035082)
            window.statusBarColor = ContextCompat.getColor(MyApplication.appContext(), 2131035104)
        }
        ViewUtils.applyAppearance(binding.root, MyApplication.uiConfig())
        // Attaches line, driver and project data to ACRA crash reports. The project id defaults to
        // 11 when unset.
        ACRA.errorReporter.putCustomData("LineCode", MyApplication.preferences().lineCode().toString())
        val namePrefs = MyApplication.preferences()
        ACRA.errorReporter.putCustomData("DriverName", namePrefs.sharedPreferences.getString(namePrefs.driverNameKey, "").orEmpty())
        val projectPrefs = MyApplication.preferences()
        ACRA.errorReporter.putCustomData("projectId", projectPrefs.sharedPreferences.getInt(projectPrefs.projectIdKey, 11).toString())
        (getSystemService("notification") as NotificationManager).cancel(205)
        val clickArgs = Bundle()
        binding.actionLayout.setOnClickListener(ClickHandler(0, clickArgs, this))
        binding.acceptLayout.setOnClickListener(CallHangupListener(this, 0))
        binding.declineLayout.setOnClickListener(CallHangupListener(this, 1))
        val menuPrefs = MyApplication.preferences()
        val sharedPreferences = menuPrefs.sharedPreferences
        val bn = binding.bottomNavigation
        val menu = bn.menu
        menu.findItem(R.id.HomeTabHostFragment)?.isVisible = true
        // Optional tabs are shown only when their preference equals 1, so a missing key (0) hides
        // them. Support shows when either of its two keys is 1.
        menu.findItem(R.id.RegisterTripTabHostFragment)?.isVisible = sharedPreferences.getInt(menuPrefs.registerTripEnabledKey, 0) == 1
        menu.findItem(R.id.SupportTabHostFragment)?.isVisible = sharedPreferences.getInt(menuPrefs.supportEnabledKey, 0) == 1 || menuPrefs.sharedPreferences.getInt(menuPrefs.supportCallEnabledKey, 0) == 1
        menu.findItem(R.id.ComplaintsTabHostFragment)?.isVisible = sharedPreferences.getInt(menuPrefs.complaintsEnabledKey, 0) == 1
        menu.findItem(R.id.SurveyTabHostFragment)?.isVisible = sharedPreferences.getInt(menuPrefs.surveyEnabledKey, 0) == 1
        menu.findItem(R.id.ChatTabHostFragment)?.isVisible = true
        val visibleTabs = listOf(
            R.id.HomeTabHostFragment,
            R.id.RegisterTripTabHostFragment,
            R.id.SupportTabHostFragment,
            R.id.ComplaintsTabHostFragment,
            R.id.ChatTabHostFragment,
            R.id.SurveyTabHostFragment
        )
        // Fall back to the first visible tab when the selected one is hidden
        val selectedVisible = menu.findItem(bn.selectedItemId)?.isVisible == true
        // If the current selection is hidden, the first visible tab in this list is selected. Home
        // is listed first and was just made visible, so this fallback always lands on Home.
        if (!selectedVisible) visibleTabs.firstOrNull { visible -> menu.findItem(visible)?.isVisible == true }?.let { selectTab(it) }
        // Replaces the listener that selectTab installed with one built with argument 1.
        bn.setOnItemSelectedListener(MainActivityListener<Any>(this, 1))
        lifecycleScope.launch { lifecycleLaunchCoroutine(this@MainActivity) }
        val tokenPrefs = MyApplication.preferences()
        val loginToken = tokenPrefs.sharedPreferences.getString(tokenPrefs.loginTokenKey, "")
        // A non-empty saved login token makes sure the home tab host exists.
        if (loginToken != null && loginToken.length > 0) ensureHomeTab()
        // The map fragment is added only when none is registered under its tag, so after
        // recreation the restored one is reused. Container id 0 attaches it without a view
        // container.
        if (supportFragmentManager.findFragmentByTag(TAG_NESHAN_MAP_HOST) !is MapFragment) {
            val mapTransaction = supportFragmentManager.beginTransaction()
            mapTransaction.add(0, MapFragment(), TAG_NESHAN_MAP_HOST)
            mapTransaction.commit()
        }
        // Must be assigned before anything reads this lateinit client.
        navigationCoordinator = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
        // Guess: the signed-in start asks for the location (its answer sends the position, listener 4).
        if (!loginToken.isNullOrEmpty()) locationPermissionRequest.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
    }

    /**
     * Clears the session flag so the next onResume takes the device-info login path, and marks the
     * app as no longer alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        val prefs = MyApplication.preferences()
        val editor = prefs.editor
        editor.putBoolean(prefs.sessionActiveKey, false)
        editor.commit()
        MyApplication.preferences().setAppAlive(false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // setIntent makes later reads of intent, such as the tellNumber lookup in
            // handleRegisterTripIntent, see this intent.
            setIntent(it)
            val prefs = MyApplication.preferences()
            // A pending trip request takes precedence; the openChat extra is ignored in that case.
            if (prefs.sharedPreferences.getBoolean(prefs.pendingTripRequestKey, false)) {
                handleRegisterTripIntent()
                return
            }
            if (it.getBooleanExtra("openChat", false)) showChatDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        val prefs = MyApplication.preferences()
        val editor = prefs.editor
        editor.putBoolean(prefs.activityVisibleKey, false)
        editor.commit()
        // Clears the foreground and screen flags together with the visibility flag written just
        // before.
        MyApplication.preferences().setForegroundState(false)
        MyApplication.preferences().setScreenState(false)
        val coreReference = LinphoneServiceHolder.getInstance()
        // Unbinds only while bound and then clears the flag. A second onPause therefore never
        // calls unbindService on an unbound connection, which would throw
        // IllegalArgumentException.
        if (coreReference.bound) {
            MyApplication.currentContext().unbindService(coreReference.connection)
            coreReference.bound = false
        }
        // Skipped when there is no Linphone core.
        MyApplication.linphoneCore?.removeListener(coreListener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 202 && grantResults.isNotEmpty()) {
            val firstResult = grantResults[0]
        }
    }

    override fun onResume() {
        super.onResume()
        MyApplication.currentActivity = this
        val visiblePrefs = MyApplication.preferences()
        val editor = visiblePrefs.editor
        editor.putBoolean(visiblePrefs.activityVisibleKey, true)
        editor.commit()
        val coreReference = LinphoneServiceHolder.getInstance()
        // Points the service holder, and its service when connected, back at this instance.
        coreReference.activity = this
        coreReference.service?.activity = this
        currentFocus?.clearFocus()
        // When nothing has focus, a fresh View stands in to supply a window token. A view that is
        // not attached has no token, and the hide call then does nothing.
        val activeView = currentFocus ?: View(this)
        (getSystemService("input_method") as? InputMethodManager)?.hideSoftInputFromWindow(activeView.windowToken, 0)
        val sessionPrefs = MyApplication.preferences()
        // With an active session, runnable 7 is posted to run later on the main handler.
        // runOnUiThread runs runnable 5 at once because onResume is already on the UI thread.
        if (sessionPrefs.sharedPreferences.getBoolean(sessionPrefs.sessionActiveKey, false)) {
            MyApplication.mainHandler.post(MainActivityRunnable(this, 7))
            ensureServicesInitialized()
            runOnUiThread(MainActivityRunnable(this, 5))
            // Handles a trip request that arrived while the activity was paused.
            handleRegisterTripIntent()
        } else {
            getHomeFragment()?.let { home ->
                home.binding!!.firstOption.isClickable = false
                home.binding!!.secondOption.isClickable = false
                home.binding!!.thirdOption.isClickable = false
                home.binding!!.fourthOption.isClickable = false
                home.binding!!.fifthOption.isClickable = false
            }
            LoginSession().sendDeviceInfo(SessionStartCallback(this))
        }
        // With 0 unread notifications the counter is reset. Otherwise, with 4 for example, a
        // dialog shows 4 in local digits and the home counter is set to 4.
        if (MyApplication.preferences().unreadNotificationCount() == 0) {
            getHomeFragment()?.setCountText(0)
        } else {
            val messageCount = MyApplication.preferences().unreadNotificationCount()
            val message = " \u0634\u0645\u0627 " + TextUtils2.toLocalDigits(messageCount.toString()) +
                " \u0627\u0637\u0644\u0627\u0639\u06cc\u0647 \u062c\u062f\u06cc\u062f \u062f\u0627\u0631\u06cc\u062f. "
            val dialog = MessageDialog()
            dialog.setBody(message)
            dialog.positiveButton = DialogButton(MainTask(1), "\u0628\u0627\u0634\u0647")
            dialog.show()
            getHomeFragment()?.setCountText(messageCount)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set again in onStart and onResume so it follows whichever instance is in front.
        MyApplication.currentActivity = this
        // The dialogs that show on MyApplication.appActivityTracker (the cancel reasons, ...) open on
        // this screen too, not only on the call screen.
        MyApplication.appActivityTracker = this
        // Re-pointed at each start so the most recently started instance owns the service's
        // activity reference.
        val coreReference = LinphoneServiceHolder.getInstance()
        coreReference.activity = this
        coreReference.service?.activity = this
    }

    fun getHomeFragment(): SettingsFragment? {
        // Returns the first child of the home tab host, but only when it is a SettingsFragment.
        // The result is null when the home tab has not been added yet.
        val settingsHost = supportFragmentManager.findFragmentByTag(TAG_HOME) as? SettingsHostFragment
        val homeChild = settingsHost?.childFragmentManager?.fragments?.firstOrNull()
        return homeChild as? SettingsFragment
    }

    // Handles an incoming call request: clears the back stack and opens support or trip registration
    fun handleRegisterTripIntent() {
        // Returns unless a request is pending. The flag is cleared with commit before acting, so
        // when onResume and onNewIntent both call this, only one of them handles the request.
        val pendingPrefs = MyApplication.preferences()
        if (!pendingPrefs.sharedPreferences.getBoolean(pendingPrefs.pendingTripRequestKey, false)) return
        val flagPrefs = MyApplication.preferences()
        val editor = flagPrefs.editor
        editor.putBoolean(flagPrefs.pendingTripRequestKey, false)
        editor.commit()
        val extras = Bundle()
        extras.putString("tellNumber", intent.getStringExtra("tellNumber"))
        // The count is read first because popBackStack is asynchronous; one pop is queued for each
        // entry.
        val backStackCount = supportFragmentManager.backStackEntryCount
        repeat(backStackCount) {
            supportFragmentManager.popBackStack()
        }
        val modePrefs = MyApplication.preferences()
        // Support mode wins: the support tab opens together with DriverRequestFragment, which
        // receives the incoming tellNumber.
        if (modePrefs.sharedPreferences.getBoolean(modePrefs.supportModeKey, false)) {
            selectTab(R.id.SupportTabHostFragment)
            ApiRequests.create(MyApplication.currentContext(), DriverRequestFragment()).withArguments(extras).show()
            return
        }
        // Otherwise, when trip registration is allowed, the number is kept in pendingTellNumber
        // for the trip tab. If neither case applies, the flag is cleared and the stack is popped
        // without opening anything.
        if (MyApplication.preferences().isRegisterTripAllowed()) {
            pendingTellNumber = intent.getStringExtra("tellNumber")
            selectTab(R.id.RegisterTripTabHostFragment)
        }
    }

    fun ensureHomeTab() {
        // Selects Home only when its host has never been added, so an existing tab selection is
        // left alone.
        if (supportFragmentManager.findFragmentByTag(TAG_HOME) == null) {
            selectTab(R.id.HomeTabHostFragment)
        }
    }

    fun showChatDialog() {
        val chatFragment = supportFragmentManager.findFragmentByTag("i")
        // Returns when the chat tagged "i" is already visible, so it is never opened twice on top
        // of itself.
        if (chatFragment != null && chatFragment.isVisible) return
        ApiRequests.create(MyApplication.currentContext(), ChatFragment())
            .withBackgroundColor(ContextCompat.getColor(baseContext, 2131034188))
            .open()
    }
}
