/*
 * Handles the two buttons of the incoming-call screen. Action 0 answers the current call and
 * copies the text of the binding's view to the clipboard, and any other action ends the current
 * call. When there is no core, or a step throws, the activity is closed, and the error is printed,
 * sent to Sentry and logged.
 */
package app.badge

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import app.support.util.TextUtils2
import io.sentry.Sentry
import ir.cybevik.operator.activity.CallActivity
import ir.cybevik.operator.app.MyApplication

class CallActionListener(
    val activity: CallActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val f0 = CallActivity.DEFAULT_FLAGS
                try {
                    // The clipboard copy runs whenever a core exists, even when there is no
                    // current call to accept.
                    MyApplication.linphoneCore?.let { core ->
                        core.currentCall?.accept()
                        (activity.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                            ClipData.newPlainText(
                                "passengerTell",
                                (activity.getBinding().binding as TextView).text.toString()
                            )
                        )
                    } ?: activity.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Sentry.captureException(e)
                    TextUtils2.logError(e, "CallActivity accept")
                    activity.finish()
                }
            }
            else -> {
                val f0 = CallActivity.DEFAULT_FLAGS
                try {
                    val core = MyApplication.linphoneCore
                    // A null core closes the screen, while a core with no current call does
                    // nothing.
                    if (core != null) {
                        core.currentCall?.terminate()
                    } else {
                        activity.finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Sentry.captureException(e)
                    TextUtils2.logError(e, "CallActivity reject")
                    activity.finish()
                }
            }
        }
    }
}
