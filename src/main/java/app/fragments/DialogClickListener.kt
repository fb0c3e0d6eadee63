/*
 * Handles clicks on a mistake detail screen, taking one of seven branches by the action code fixed
 * at construction: codes 0 to 5, with any other value falling to the default. Every branch works
 * from the host fragment's mistakeModel and ends in a dialog, snackbar, voice download or
 * clipboard copy. Actions 1 and 5 build their dialogs by hand in a set order: create the Dialog,
 * inflate a layout from its context, look up each child view, wrap them in a binding, style the
 * window, wire listeners, then show(). Action 1 also fills a reasons spinner from a JSON list kept
 * in preferences.
 */
package app.fragments

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import app.support.util.TextUtils2
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.ViewFlipper
import app.badge.ClickHandler
import app.badge.MainTask
import app.complaint.BindableQuery
import app.complaint.TextEntryDialog
import app.fragments.MistakeProblemCallback
import app.support.VoicePlayer
import app.core.AppGlobals
import app.fragments.MistakeVoiceListener
import app.dialog2.SaveMistakeResultBinding
import app.dialog2.ServiceDetailBinding
import app.dialog2.SplashBinding
import app.model.MistakeReasonsModel
import app.operator.ui.MultiActionClickListener
import app.operator.ui.OperatorClickListener
import app.operator.ui.TintedArrayAdapter
import androidx.viewbinding.ViewBindings
import app.view.ViewUtils
import app.ui2.DialogButton
import app.ui2.MessageDialog
import app.ui2.OptionClickListener
import app.ui2.RadioCheckListener
import app.ui2.BookingController as SaveMistakeResultDialog
import app.ui2.SpinnerSelectionListener
import app.ui2.PhoneNumbersDialog
import app.window.WindowUtils
import io.sentry.Sentry
import ir.cybevik.operator.customViews.CustomLottieView
import org.json.JSONArray
import org.json.JSONException

/**
 * One instance serves one button, and the action code picks the branch each time onClick runs, so
 * the same host can hand out several listeners that differ only by code.
 */
class DialogClickListener(private val host: MistakeDetailFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val host = host
        when (action) {
            0 -> {
                val messageDialog = MessageDialog()
                messageDialog.message = "\u0627\u0632 \u06a9\u0646\u0633\u0644 \u06a9\u0631\u062f\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f"
                // The positive button runs MistakeActionRunnable with code 0 against the host, and
                // the negative one runs MainTask(2).
                val confirmAction = MistakeActionRunnable(host, 0)
                messageDialog.positiveButton = DialogButton(confirmAction, "بله")
                val dismissAction = MainTask(2)
                messageDialog.negativeButton = DialogButton(dismissAction, "خیر")
                messageDialog.show()
            }
            1 -> {
                VoicePlayer.getVoiceInstance()
                // Any voice playback is paused before the result dialog opens.
                VoicePlayer.pauseVoice()
                val resultDialog = SaveMistakeResultDialog()
                val mistake = host.mistakeModel
                // The search handler is created here but is only passed on to the save button's
                // listener below.
                val handler = MistakeSearchHandler(host)
                // The Dialog must exist before inflating, because the inflater takes its context
                // from it.
                resultDialog.dialog = Dialog(AppGlobals.getActivity())
                // Binds the save-mistake-result layout, failing on the first missing view
                val view1 = LayoutInflater.from(resultDialog.dialog.context).inflate(2131492945, null, false)
                val button = ViewBindings.findChildViewById<View>(view1, 2131296418) as Button? ?: throw missingView(view1, 2131296418)
                val text = ViewBindings.findChildViewById<View>(view1, 2131296526) as EditText? ?: throw missingView(view1, 2131296526)
                val imgClose = ViewBindings.findChildViewById<View>(view1, 2131296647) as ImageView? ?: throw missingView(view1, 2131296647)
                val layout = ViewBindings.findChildViewById<View>(view1, 2131296820) as LinearLayout? ?: throw missingView(view1, 2131296820)
                val lottie = ViewBindings.findChildViewById<View>(view1, 2131296881) as CustomLottieView? ?: throw missingView(view1, 2131296881)
                val button1 = ViewBindings.findChildViewById<View>(view1, 2131297058) as RadioButton? ?: throw missingView(view1, 2131297058)
                val button2 = ViewBindings.findChildViewById<View>(view1, 2131297064) as RadioButton? ?: throw missingView(view1, 2131297064)
                // These radio buttons are looked up only to require that they exist; a missing one
                // still throws, but none of them is kept in the binding.
                ViewBindings.findChildViewById<View>(view1, 2131297067) as RadioButton? ?: throw missingView(view1, 2131297067)
                ViewBindings.findChildViewById<View>(view1, 2131297068) as RadioButton? ?: throw missingView(view1, 2131297068)
                ViewBindings.findChildViewById<View>(view1, 2131297069) as RadioButton? ?: throw missingView(view1, 2131297069)
                ViewBindings.findChildViewById<View>(view1, 2131297070) as RadioButton? ?: throw missingView(view1, 2131297070)
                ViewBindings.findChildViewById<View>(view1, 2131297071) as RadioButton? ?: throw missingView(view1, 2131297071)
                ViewBindings.findChildViewById<View>(view1, 2131297074) as RadioButton? ?: throw missingView(view1, 2131297074)
                ViewBindings.findChildViewById<View>(view1, 2131297075) as RadioButton? ?: throw missingView(view1, 2131297075)
                ViewBindings.findChildViewById<View>(view1, 2131297076) as RadioButton? ?: throw missingView(view1, 2131297076)
                ViewBindings.findChildViewById<View>(view1, 2131297079) as RadioButton? ?: throw missingView(view1, 2131297079)
                val button3 = ViewBindings.findChildViewById<View>(view1, 2131297082) as RadioButton? ?: throw missingView(view1, 2131297082)
                val button4 = ViewBindings.findChildViewById<View>(view1, 2131297083) as RadioButton? ?: throw missingView(view1, 2131297083)
                val button5 = ViewBindings.findChildViewById<View>(view1, 2131297085) as RadioButton? ?: throw missingView(view1, 2131297085)
                val button6 = ViewBindings.findChildViewById<View>(view1, 2131297086) as RadioButton? ?: throw missingView(view1, 2131297086)
                val group = ViewBindings.findChildViewById<View>(view1, 2131297105) as RadioGroup? ?: throw missingView(view1, 2131297105)
                val group1 = ViewBindings.findChildViewById<View>(view1, 2131297108) as RadioGroup? ?: throw missingView(view1, 2131297108)
                val group2 = ViewBindings.findChildViewById<View>(view1, 2131297109) as RadioGroup? ?: throw missingView(view1, 2131297109)
                val spinner = ViewBindings.findChildViewById<View>(view1, 2131297198) as Spinner? ?: throw missingView(view1, 2131297198)
                val flipper = ViewBindings.findChildViewById<View>(view1, 2131297469) as ViewFlipper? ?: throw missingView(view1, 2131297469)
                val flipper1 = ViewBindings.findChildViewById<View>(view1, 2131297486) as ViewFlipper? ?: throw missingView(view1, 2131297486)
                // The root is cast to LinearLayout, so a layout with another root type fails here
                // with a ClassCastException.
                resultDialog.binding = SaveMistakeResultBinding(
                    view1 as LinearLayout, button, text, imgClose, layout, lottie, button1, button2,
                    button3, button4, button5, button6, group, group1, group2, spinner, flipper, flipper1
                )
                // The window feature is requested before setContentView, because Android rejects
                // feature requests once content has been added.
                resultDialog.dialog.window?.requestFeature(1)
                resultDialog.dialog.setContentView(resultDialog.binding.root)
                ViewUtils.applyStyle(resultDialog.binding.root)
                val window1 = resultDialog.dialog.window
                if (window1 != null) {
                    WindowUtils.setBackgroundColor(0, window1)
                }
                // The attributes are changed and then passed back through setAttributes, which
                // makes the window apply them; if the window is null, every one of these steps is
                // skipped.
                val attributes = resultDialog.dialog.window?.attributes
                attributes?.gravity = 17
                attributes?.dimAmount = 0.9f
                attributes?.width = -1
                attributes?.windowAnimations = 2131951921
                resultDialog.dialog.window?.setAttributes(attributes)
                // Back presses and outside touches do not close this dialog, so leaving it depends
                // on the listeners wired below.
                resultDialog.dialog.setCancelable(false)
                val reasons = ArrayList<MistakeReasonsModel>()
                val reasonNames = ArrayList<String>()
                try {
                    val prefs = AppGlobals.getPrefManager()
                    val string = prefs.preferences.getString(prefs.mistakeReasonsKey, "")
                    // A stored value that is not a valid JSON array throws JSONException here, and
                    // the catch below then leaves the spinner with no adapter or listener.
                    val array = JSONArray(string)
                    // The placeholder goes in first so that it is the spinner's initial entry.
                    reasonNames.add(0, "\u06cc\u06a9 \u062f\u0644\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0648\u062f ...")
                    val length = array.length()
                    var i3 = 0
                    // For a stored array of two objects this yields reasons [r0, r1] and
                    // reasonNames [placeholder, name0, name1], so spinner position p corresponds
                    // to reasons[p - 1]; an object missing "id" or "name" throws and aborts the
                    // whole spinner setup.
                    while (i3 < length) {
                        val jsonObject = array.getJSONObject(i3)
                        val reason = MistakeReasonsModel()
                        reason.id = jsonObject.getInt("id")
                        reason.reasons = jsonObject.getString("name")
                        reasons.add(reason)
                        i3++
                        // index 0 holds the placeholder entry
                        reasonNames.add(i3, jsonObject.getString("name"))
                    }
                    resultDialog.binding.spinnerReasons.adapter = TintedArrayAdapter(AppGlobals.getContext(), 2131493024, reasonNames)
                    resultDialog.binding.spinnerReasons.onItemSelectedListener = SpinnerSelectionListener(3, resultDialog, reasons)
                } catch (e1: JSONException) {
                    // Parse failures are printed, sent to Sentry and logged, and the dialog still
                    // opens without reasons.
                    e1.printStackTrace()
                    Sentry.captureException(e1)
                    TextUtils2.logError(e1, "SaveMistakeResultDialog class, initMistakeReasonsSpinner method")
                }
                // Types 1 and 3 show the flipper's second child and every other value shows the
                // first; for example, type 2 shows child 0.
                val status = mistake.type
                if (status != 1 && status != 3) {
                    resultDialog.binding.flipperType.displayedChild = 0
                } else {
                    resultDialog.binding.flipperType.displayedChild = 1
                }
                // Each radio listener is tagged with its position, 0 for the first through 5 for
                // the sixth, so one listener class can serve all six buttons.
                resultDialog.binding.radioFirst.setOnCheckedChangeListener(RadioCheckListener(resultDialog, 0))
                resultDialog.binding.radioSecond.setOnCheckedChangeListener(RadioCheckListener(resultDialog, 1))
                resultDialog.binding.radioThird.setOnCheckedChangeListener(RadioCheckListener(resultDialog, 2))
                resultDialog.binding.radioFourth.setOnCheckedChangeListener(RadioCheckListener(resultDialog, 3))
                resultDialog.binding.radioFifth.setOnCheckedChangeListener(RadioCheckListener(resultDialog, 4))
                resultDialog.binding.radioSixth.setOnCheckedChangeListener(RadioCheckListener(resultDialog, 5))
                // The header and the close icon share OptionClickListener and are told apart by
                // codes 0 and 1.
                resultDialog.binding.layoutHeader.setOnClickListener(OptionClickListener(resultDialog, 0))
                resultDialog.binding.imgClose.setOnClickListener(OptionClickListener(resultDialog, 1))
                // Saving is handed to MultiActionClickListener with code 8, which receives the
                // mistake, the dialog and the search handler built above.
                resultDialog.binding.btnSave.setOnClickListener(MultiActionClickListener(mistake, resultDialog, handler, 8))
                // show() comes last, so the dialog appears only after its content, window and
                // listeners are in place.
                resultDialog.dialog.show()
            }
            2 -> {
                // The loading flag is set before the download starts; the voice is keyed by the
                // mistake id as a string, and a MistakeVoiceListener bound to this host is passed
                // as the listener.
                AppGlobals.getPrefManager().setVoiceLoading(true)
                VoicePlayer.getVoiceInstance()
                VoicePlayer.pauseVoice()
                VoicePlayer.getVoiceInstance().downloadVoice(host.mistakeModel.voiceLink, host.mistakeModel.mistakeId.toString(), MistakeVoiceListener(host))
            }
            // A driverId of 0 gets a 1500 ms snackbar instead of the phone dialog.
            3 -> if (host.mistakeModel.driverId == 0) {
                AppGlobals.showSnackbar(host.binding.root, "\u0627\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u0631\u0627\u0646\u0646\u062f\u0647 \u0627\u06cc \u0646\u062f\u0627\u0631\u062f.", "", 1500)
            } else {
                // The driver's mobile number passes through addZeroFirst before it is shown, and
                // the dialog's second argument is left empty.
                PhoneNumbersDialog(TextUtils2.addZeroFirst(host.mistakeModel.driverMobile), "").showDialog()
            }
            4 -> {
                val fromMap = host.mistakeModel
                // With no line number stored, the mobile number is copied to the clipboard under
                // the label "mobile" and confirmed in a snackbar; otherwise it is shown in the
                // phone numbers dialog.
                if (AppGlobals.getPrefManager().getLineNumber().isEmpty()) {
                    val mobileNo = TextUtils2.addZeroFirst(fromMap.mobile)
                    (AppGlobals.getContext().getSystemService("clipboard") as ClipboardManager).setPrimaryClip(ClipData.newPlainText("mobile", mobileNo))
                    AppGlobals.showSnackbar(host.binding.root, "شماره $mobileNo کپی شد", "", 1500)
                } else {
                    PhoneNumbersDialog(TextUtils2.addZeroFirst(fromMap.mobile), "").showDialog()
                }
            }
            5 -> {
                // Action 5 builds its dialog in the same order as action 1, using a smaller layout
                // made of a close icon and two panels.
                val payload = BindableQuery(2)
                val fromMap2 = host.mistakeModel
                // Both values are turned into strings once and then shared by the panel listeners
                // below.
                val mobile = fromMap2.mobile.toString()
                val phone = fromMap2.tell.toString()
                payload.primary = Dialog(AppGlobals.getActivity())
                payload.dialog.window?.requestFeature(1)
                val view1 = LayoutInflater.from(payload.dialog.context).inflate(2131492937, null, false)
                val imgClose = ViewBindings.findChildViewById<View>(view1, 2131296647) as ImageView? ?: throw missingView(view1, 2131296647)
                val layout = ViewBindings.findChildViewById<View>(view1, 2131296845) as LinearLayout? ?: throw missingView(view1, 2131296845)
                val layout1 = ViewBindings.findChildViewById<View>(view1, 2131296855) as LinearLayout? ?: throw missingView(view1, 2131296855)
                // The root is cast to RelativeLayout, so the inflated layout must have that root
                // type.
                payload.secondary = SplashBinding(view1 as RelativeLayout, imgClose, layout, layout1)
                payload.dialog.setContentView(payload.binding.rootView)
                ViewUtils.applyStyle(payload.binding.rootView)
                val window1 = payload.dialog.window
                if (window1 != null) {
                    WindowUtils.setBackgroundColor(0, window1)
                }
                val params = payload.dialog.window?.attributes
                params?.gravity = 17
                params?.dimAmount = 0.9f
                params?.width = -1
                params?.windowAnimations = 2131951921
                payload.dialog.window?.setAttributes(params)
                payload.dialog.setCancelable(false)
                // The top panel receives only the tell value, the bottom panel receives both
                // values with code 7, and the close icon gets OperatorClickListener with code 14.
                payload.binding.topPanel.setOnClickListener(ClickHandler(14, payload, phone))
                payload.binding.bottomPanel.setOnClickListener(MultiActionClickListener(payload, phone, mobile, 7))
                payload.binding.imageView.setOnClickListener(OperatorClickListener(14, payload))
                payload.dialog.show()
            }
            else -> {
                // The keyboard is hidden with the root's window token before the text entry dialog
                // opens; the as? cast turns this into a no-op if the service is not an
                // InputMethodManager.
                val view2 = host.binding.root
                if (view2 != null) {
                    (view2.context.getSystemService("input_method") as? InputMethodManager)?.hideSoftInputFromWindow(view2.windowToken, 0)
                }
                val survey = TextEntryDialog()
                // The text entry dialog is shown with a MistakeProblemCallback bound to the host.
                survey.showDialog(MistakeProblemCallback(host))
            }
        }
    }

    /**
     * Builds the exception thrown by the view lookups, naming the missing view by its resource
     * name; getResourceName itself throws Resources.NotFoundException for an id the resources do
     * not know.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
