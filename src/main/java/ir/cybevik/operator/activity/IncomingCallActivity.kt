/*
 * Shows an incoming-call screen that can appear over the lock screen and wake the display, then
 * inflates its layout and builds the binding by looking up four required child views in turn. The
 * caller number comes from the "tellNumber" extra or, failing that, from LinphoneService. With no
 * usable number the activity finishes at once; otherwise the answer and decline views forward taps
 * to LinphoneService. Each resume registers a call listener that closes the screen.
 */
package ir.cybevik.operator.activity



import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout

import app.ui2.FiveViewBinding

import androidx.appcompat.app.AppCompatActivity

import ir.cybevik.operator.R

import androidx.viewbinding.ViewBindings
import app.support.util.TextUtils2

import ir.cybevik.operator.app.MyApplication
import ir.cybevik.operator.services.LinphoneService

import app.view.ViewUtils

class IncomingCallActivity : AppCompatActivity() {
    companion object {
        const val STATE_NONE = 0
    }

    lateinit var binding: FiveViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 27 and above use the activity methods; older versions use window flags, which also
        // keep the screen on while shown.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
        }
        (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).apply {
            // requestDismissKeyguard exists only from API 26, and the null callback means the
            // outcome is not reported back.
            if (Build.VERSION.SDK_INT >= 26) {
                requestDismissKeyguard(
                        this@IncomingCallActivity,
                        null
                )
            }
        }
        val view = layoutInflater.inflate(R.layout.activity_incoming_call, null, false)
        // Id of the first required child view that could not be found
        var missingId = 2131296979
        // Each lookup runs only if the one before it succeeded, and missingId is set first, so a
        // failure reports the view that is actually absent.
        val ripple = ViewBindings.findChildViewById<View>(view, 2131296979) as RipplePulseLayout?
        if (ripple != null) {
            missingId = 2131297209
            val answerButton = ViewBindings.findChildViewById<View>(view, 2131297209) as RelativeLayout?
            if (answerButton != null) {
                missingId = 2131297219
                val declineButton = ViewBindings.findChildViewById<View>(view, 2131297219) as RelativeLayout?
                if (declineButton != null) {
                    missingId = 2131297430
                    val nameText = ViewBindings.findChildViewById<View>(view, 2131297430) as TextView?
                    if (nameText != null) {
                        val root = view as RelativeLayout
                        // binding is lateinit, so any access before this assignment throws.
                        binding = FiveViewBinding(root, ripple, answerButton, declineButton, nameText, 11)
                        setContentView(root)
                        ViewUtils.applyAppearance(binding.primary as RelativeLayout, MyApplication.uiConfig())
                        // A blank extra or the literal text "null" is treated as absent; for
                        // example, extra "null" with an empty LinphoneService.callerNumber ends in
                        // finish().
                        var num: String? = intent.getStringExtra("tellNumber")
                        if (num != null) {
                            if (num.isBlank() || num == "null") num = null
                            if (num == null) num = LinphoneService.callerNumber
                        } else num = LinphoneService.callerNumber
                        // finish() does not return from onCreate; control still reaches the return
                        // below.
                        if (num.isNullOrBlank()) finish()
                        else {
                            LinphoneService.onIncomingCallShown()
                            (binding.binding as TextView).text = TextUtils2.format(TextUtils2.formatPhoneNumber(num))
                            val pulse = binding.secondary as RipplePulseLayout
                            // startRippleAnimation does nothing when the pulse is already running
                            pulse.startRippleAnimation()
                            (binding.tag as RelativeLayout).setOnClickListener { LinphoneService.acceptCall() }
                            (binding.dialog as RelativeLayout).setOnClickListener { LinphoneService.declineCall() }
                        }
                        return
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on every resume, and calling it closes this screen.
        LinphoneService.setCallListener { finish() }
    }

    /**
     * Cancels the notification with id 205 and a null tag.
     */
    fun cancelNotification() {
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(205)
    }
}
