package app.support

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Builder that shows a fragment in MainActivity's fragment container: a static factory stores the
 * builder in [instance] (= [current]), the caller may set arguments, a status-bar colour and the
 * back-stack flag, and a terminal verb (commit/execute/send/run/start/show/open, all the same)
 * replaces the fragment in the activity's content frame with this one. The commit body is the one of
 * app.auth.TaskRunnable case 16.
 */
class ApiRequests(host: Context?, @JvmField var fragment: Fragment?) {

    @JvmField var activity: FragmentActivity? = findActivity(host)
    @JvmField var fragmentManager: FragmentManager? = activity?.supportFragmentManager
    // The activity's content frame: a screen opened here covers the tabs without removing the tab
    // hosts from their own container (fragmentContainer), so Home keeps its view, which
    // MainActivity.onBackPressed reads, while another screen is open.
    @JvmField var containerId: Int = android.R.id.content
    @JvmField var tag: String? = tagFor(fragment)
    /** Status-bar colour set when the fragment is shown; 0 leaves it unchanged (guess). */
    @JvmField var backgroundColor: Int = 0

    // One back-stack flag under the four names callers write; the screen goes on the back
    // stack only while all of them stay true.
    @JvmField var backStackEnabled: Boolean = true
    @JvmField var addToBackStack: Boolean = true
    @JvmField var enabled: Boolean = true
    @JvmField var active: Boolean = true

    // Java callers see the static withArguments(Bundle) of the companion; Kotlin callers on a
    // builder get this one.
    @JvmName("applyArguments")
    fun withArguments(args: Bundle?): ApiRequests {
        fragment?.arguments = args
        return this
    }

    fun withBackgroundColor(color: Int): ApiRequests {
        backgroundColor = color
        return this
    }

    fun commit() {
        instance = this
        current = this
        backStackEnabled = backStackEnabled && addToBackStack && enabled && active
        // Runs at once on the main thread, else posted to it (like Activity.runOnUiThread).
        if (Looper.myLooper() == Looper.getMainLooper()) replaceNow() else Handler(Looper.getMainLooper()).post { replaceNow() }
    }

    fun execute() = commit()
    fun send() = commit()
    fun run() = commit()
    fun start() = commit()
    fun show() = commit()
    fun open() = commit()

    private fun replaceNow() {
        val target = fragment
        val manager = fragmentManager
        if (target == null || manager == null) {
            Log.e("b", "can't replace $tag to $containerId")
            return
        }
        val transaction = manager.beginTransaction()
        if (backStackEnabled) transaction.addToBackStack(null)
        transaction.setCustomAnimations(0, 0, 0, 0)
        transaction.replace(containerId, target, tag)
        transaction.commitAllowingStateLoss()
        if (backgroundColor != 0) activity?.window?.statusBarColor = backgroundColor
    }

    companion object {
        /** The builder made by the last factory call. */
        @JvmField var instance: ApiRequests? = null
        @JvmField var current: ApiRequests? = null

        // Tags other code looks fragments up by (the shipped build's class names).
        private val LEGACY_TAGS = mapOf(
            "app.auth.CodeFragment" to "f",
            "app.auth.VerificationFragment" to "f",
            "app.auth.LoginFragment" to "h",
            "app.booking.ChatFragment" to "i",
            "app.callstate.DriverRequestFragment" to "l",
        )

        private fun tagFor(fragment: Fragment?): String? =
            fragment?.let { LEGACY_TAGS[it.javaClass.name] ?: it.javaClass.simpleName }

        private fun findActivity(host: Context?): FragmentActivity? {
            var context = host
            while (context != null) {
                if (context is FragmentActivity) return context
                context = (context as? ContextWrapper)?.baseContext
            }
            return null
        }

        @JvmStatic fun of(host: Context?, fragment: Fragment?): ApiRequests {
            val requests = ApiRequests(host, fragment)
            instance = requests
            current = requests
            return requests
        }

        @JvmStatic fun create(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun start(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun open(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun openFragment(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun navigate(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun send(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun execute(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun prepare(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun forFragment(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun newDialog(host: Context?, fragment: Fragment?) = of(host, fragment)
        @JvmStatic fun openRoute(host: Context?, fragment: Fragment?) = of(host, fragment)

        /** Sets the arguments of the last built fragment. */
        @JvmStatic fun withArguments(args: Bundle?): ApiRequests = instance!!.withArguments(args)
        @JvmStatic fun withExtras(args: Bundle?): ApiRequests = withArguments(args)
    }
}
