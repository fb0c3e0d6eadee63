/*
 * Dispatches every click in the operator app through one listener: an integer kind picks the
 * branch, and two untyped references carry what that branch needs. Branches answer incoming calls,
 * fill in trip addresses from suggestion lists, normalise phone numbers before dialing, copy
 * numbers to the clipboard, confirm complaints, and forward list-item clicks to adapter callbacks.
 * Several branches issue HTTP requests through HttpRequest and hand the response to
 * RequestCallback or ApiResponseTask. Shared state lives in MyApplication, AppGlobals and
 * TextUtils2 statics, such as the current SIP core, preferences and the single loading dialog.
 */
package app.badge

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.ViewFlipper
import app.booking.RegisterCallback
import app.booking.BookingFragment
import app.callstate.DriverRequestFragment
import app.booking.MobileListDialog
import app.complaint.CallDialogSelection
import app.complaint.BindableQuery
import app.booking.DescriptionDialog
import app.support.VoicePlayer
import app.complaint.TextEntryDialog
import app.core.AppGlobals
import app.booking.region
import app.layout.LinearLayoutHolder
import app.model.AddressModel
import app.model.CallLogModel
import app.model.CallRecord
import app.model.ComplaintDetailsModel
import app.model.DraftForm
import app.model.PendingMistakesModel
import app.model.PermissionItem
import app.model.ServiceModel
import app.model.ServiceRequest
import app.model.StationInfoModel
import app.navigation.FragmentNavigator
import net.melsatia.HttpRequest
import app.operator.ui.ActionFunction
import app.operator.ui.MixedListAdapter
import app.operator.ui.ActionRouter
import app.operator.ui.AddressAdapter
import app.operator.ui.AddressViewHolder
import app.operator.ui.CallHistoryAdapter
import app.operator.ui.LinearViewHolder
import app.operator.ui.ClickableActionViewHolder
import app.operator.ui.FilterableListAdapter
import app.operator.ui.StatusAdapter
import app.operator.ui.SectionViewHolder
import app.operator.ui.MultiTypeAdapter
import app.operator.ui.TripListAdapter
import app.phone.PhoneNumberHolder
import app.rewards.RequestCallback
import app.support.util.TextUtils2
import app.survey.ui.RefreshableSurveyListFragment
import app.response.ApiResponseTask
import uistate.SubmitPhoneAction
import app.ui2.DialogButton
import app.ui2.MessageDialog
import app.ui2.RegisterComplaintDialog
import app.ui2.SearchStationInfoDialog
import app.ui2.ServiceActionListener
import app.ui2.StringCallback
import com.google.android.material.snackbar.Snackbar
import io.sentry.Sentry
import ir.cybevik.operator.R
import ir.cybevik.operator.activity.MainActivity
import ir.cybevik.operator.app.MyApplication
import ir.cybevik.operator.customViews.CustomLottieView
import java.util.ArrayList

/**
 * The meaning of payload and target depends on kind, and each branch casts them to the types it
 * expects. A handler built with a kind and mismatched objects throws ClassCastException when
 * clicked, not when constructed. Any kind above 19 (or negative) falls into the Snackbar-action
 * branch at the end.
 */
class ClickHandler(
    val kind: Int,
    val payload: Any?,
    val target: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The suppression covers the casts to function types and generic lists below, which the
        // runtime cannot fully check because of type erasure.
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val intent = payload as Bundle
                val activity = target as MainActivity
                try {
                    // Answer the ringing call before routing to a screen
                    val lc = MyApplication.linphoneCore
                    // With no SIP core there is no call to accept, but the branch still goes on to
                    // route to a screen.
                    if (lc != null) {
                        val currentCall = lc.currentCall
                        currentCall?.accept()
                    }
                    // The core is read again after accept() so the remote username comes from the
                    // call as it stands now. That username can be null, and a null is then stored
                    // in the bundle as tellNumber.
                    val lc2 = MyApplication.linphoneCore
                    val remoteSipNumber: String? = lc2?.currentCall?.remoteAddress?.username
                    intent.putString("tellNumber", remoteSipNumber)

                    val prefs = AppGlobals.getPrefManager()
                    // Driver mode takes priority. Register-trip routing is only considered when
                    // driver mode is off.
                    if (prefs.preferences.getBoolean(prefs.driverModeKey, false)) {
                        val call = MyApplication.linphoneCore?.currentCall
                        // If there is no call, or its unique_id custom header is missing or empty,
                        // the server is told callId "1".
                        var uniqueId = "1"
                        if (call != null) {
                            val headerValue = call.remoteParams!!.getCustomHeader("unique_id")
                            if (headerValue != null && headerValue.isNotEmpty()) {
                                uniqueId = headerValue
                            }
                        }
                        val request = HttpRequest.create("https://api.operator-service.example/api/operator/v1/driver/call/accepted")
                        request.addParam("sipNumber", AppGlobals.getPrefManager().getSipNumber())
                        request.addParam("callId", uniqueId)
                        request.jsonBody = true
                        request.authorized = true
                        // The accept notice is fired before any navigation, and the result is not
                        // awaited here.
                        request.post()
                        val fmTag = activity.supportFragmentManager.findFragmentByTag("l")
                        // Checking the fragment tagged "l" avoids pushing a second
                        // DriverRequestFragment when one is already showing.
                        if (fmTag == null || fmTag !is DriverRequestFragment) {
                            activity.selectTab(R.id.TripListTabHostFragment)
                            FragmentNavigator.replace(
                                AppGlobals.getActivity(),
                                DriverRequestFragment()
                            )
                            // The bundle that now holds tellNumber becomes the new fragment's
                            // arguments, so the driver screen sees the caller's number.
                            FragmentNavigator.withArguments(intent).commit()
                        }
                    } else if (AppGlobals.getPrefManager().isRegisterTripEnabled() && activity.currentTabTag != "RegisterTripTabHostFragment") {
                        val lc3 = MyApplication.linphoneCore
                        val pendingTell: String? = lc3?.currentCall?.remoteAddress?.username
                        // The number is parked on the activity before switching tabs, so the
                        // register-trip screen can pick it up when it opens.
                        activity.pendingTellNumber = pendingTell
                        activity.selectTab(R.id.RegisterTripTabHostFragment)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Sentry.captureException(e)
                    TextUtils2.reportError(e, "MainActivity, rlAccept")
                    activity.hideCallLayout()
                }
            }
            1 -> run {
                val adapter = payload as CallHistoryAdapter
                val item = target as ServiceRequest
                val dispatcher = adapter.listener
                val id = item.mobile
                val serviceType = item.serviceType
                val description = item.templateId
                // The local names do not match the fields they read. The DTO below is built
                // positionally as (item.id, item.mobile, item.phone, 1, "", serviceType,
                // templateId, "", "").
                val phoneNumber = item.id
                val callNumber = item.phone
                val fragment = dispatcher.fragment
                // A dialog is created only when TextUtils2 has none recorded, so repeated taps do
                // not stack loading dialogs. The static reference is shared with every other user
                // of that loader.
                if (TextUtils2.loadingDialog == null) {
                    try {
                        val activity = MyApplication.appActivityTracker
                        // This skips the dialog when there is no tracked activity or it is
                        // finishing, because showing a dialog on a finishing activity fails.
                        if (activity != null && !activity.isFinishing) {
                            val dialog = Dialog(MyApplication.appActivityTracker)
                            TextUtils2.loadingDialog = dialog
                            dialog.apply {
                                // 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                                // setContentView, or the window rejects it.
                                window!!.requestFeature(1)
                                setContentView(R.layout.dialog_loading)
                                // A ColorDrawable of 0 is fully transparent, so only the layout's
                                // own content is visible.
                                window!!.setBackgroundDrawable(ColorDrawable(0))
                                val params = window!!.attributes
                                window!!.attributes = params
                                params.dimAmount = 0.9f
                                // A width of -1 is MATCH_PARENT, so the loader spans the screen.
                                params.width = -1
                                setCancelable(false)
                                show()
                            }
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        Sentry.captureException(e2)
                        TextUtils2.reportError(e2, "LoadingDialog class, makeLoader method")
                    }
                }
                val dto = ServiceRequest(
                    phoneNumber, id, callNumber, 1, "", serviceType, description, "", ""
                )
                // The submission goes through the view model whether or not the loader could be
                // shown.
                fragment.getViewModel().onAction(SubmitPhoneAction(dto))
            }
            2 -> run {
                val holder = payload as AddressViewHolder
                val adapter = target as AddressAdapter
                val items = adapter.items
                val position = holder.bindingAdapterPosition
                // -1 is RecyclerView.NO_POSITION, returned while the holder is detached or being
                // rebound. The size check also guards against a list that shrank since binding.
                if (position != -1 && position < items.size) {
                    val callbacks = adapter.callbacks
                    val item = items[position]
                    callbacks(item)
                }
            }
            3 -> {
                val adapter = payload as FilterableListAdapter
                val items = target as AddressModel
                val ah = adapter.presenter
                val display = ah.fieldIndex
                val holder = ah.fragment
                val host = ah.codeView
                val v = ah.addressView

                // fieldIndex selects which trip slot the chosen suggestion fills: 0 origin, 1
                // destination, 2 second destination, 3 third destination. Any other value only
                // closes the dropdown.
                when (display) {
                    0 -> {
                        holder.originTextLength = items.title.length
                        holder.originText = items.title
                        holder.originTypedCount = 0
                        holder.binding.originAddressView.setText(holder.originText)
                        // The first saved address whose title equals the chosen title wins. If
                        // none matches, the code, id and coordinates keep their previous values,
                        // and the code box below shows that older code.
                        for (i in 0 until holder.originAddresses.size) {
                            if (holder.originAddresses[i].title == holder.originText) {
                                holder.originCode = holder.originAddresses[i].code.toString()
                                holder.originAddressId = holder.originAddresses[i].addressId
                                holder.originLatitude = holder.originAddresses[i].latitude
                                holder.originLongitude = holder.originAddresses[i].longitude
                                holder.originRegion = holder.originAddresses[i].region
                                holder.onAddressSelected(holder.originAddresses[i], 0, holder.originText)
                                break
                            }
                        }
                        // codeView mirrors the resolved code, so the code field and the address
                        // text stay in step.
                        host.setText(holder.originCode)
                    }
                    1 -> {
                        holder.destinationTextLength = items.title.length
                        holder.destinationText = items.title
                        holder.destinationTypedCount = 0
                        // The destination slots write their text into addressView, while the
                        // origin slot writes into the fragment's origin view.
                        v.setText(holder.destinationText)
                        for (i in 0 until holder.destinationAddresses.size) {
                            if (holder.destinationAddresses[i].title == holder.destinationText) {
                                holder.destinationCode = holder.destinationAddresses[i].code.toString()
                                holder.destinationAddressId = holder.destinationAddresses[i].addressId
                                holder.destinationLatitude = holder.destinationAddresses[i].latitude
                                holder.destinationLongitude = holder.destinationAddresses[i].longitude
                                holder.destinationRegion = holder.destinationAddresses[i].region
                                holder.onAddressSelected(holder.destinationAddresses[i], 1, holder.destinationText)
                                break
                            }
                        }
                        host.setText(holder.destinationCode)
                    }
                    2 -> {
                        holder.secondDestinationTextLength = items.title.length
                        holder.secondDestinationText = items.title
                        holder.secondDestinationTypedCount = 0
                        v.setText(holder.secondDestinationText)
                        // The second and third destinations are looked up in the same
                        // destinationAddresses list as the first destination, and differ only in
                        // the fields they fill and the slot number passed to onAddressSelected.
                        for (i in 0 until holder.destinationAddresses.size) {
                            if (holder.destinationAddresses[i].title == holder.secondDestinationText) {
                                holder.secondDestinationCode = holder.destinationAddresses[i].code.toString()
                                holder.secondDestinationAddressId = holder.destinationAddresses[i].addressId
                                holder.secondDestinationLatitude = holder.destinationAddresses[i].latitude
                                holder.secondDestinationLongitude = holder.destinationAddresses[i].longitude
                                holder.secondDestinationRegion = holder.destinationAddresses[i].region
                                holder.onAddressSelected(holder.destinationAddresses[i], 2, holder.secondDestinationText)
                                break
                            }
                        }
                        host.setText(holder.secondDestinationCode)
                    }
                    3 -> {
                        holder.thirdDestinationTextLength = items.title.length
                        holder.thirdDestinationText = items.title
                        holder.thirdDestinationTypedCount = 0
                        v.setText(holder.thirdDestinationText)
                        for (i in 0 until holder.destinationAddresses.size) {
                            if (holder.destinationAddresses[i].title == holder.thirdDestinationText) {
                                holder.thirdDestinationCode = holder.destinationAddresses[i].code.toString()
                                holder.thirdDestinationAddressId = holder.destinationAddresses[i].addressId
                                holder.thirdDestinationLatitude = holder.destinationAddresses[i].latitude
                                holder.thirdDestinationLongitude = holder.destinationAddresses[i].longitude
                                holder.thirdDestinationRegion = holder.destinationAddresses[i].region
                                holder.onAddressSelected(holder.destinationAddresses[i], 3, holder.thirdDestinationText)
                                break
                            }
                        }
                        host.setText(holder.thirdDestinationCode)
                    }
                }
                // The dropdown is closed for every slot, including when no saved address matched.
                v.dismissDropDown()
            }
            4 -> run {
                val adapter = payload as MultiTypeAdapter
                val item = target as String
                // Here the adapter's list field holds a String callback rather than data, and the
                // clicked string is passed straight to it.
                val handler = adapter.list as (String) -> Unit
                handler(item)
            }
            5 -> run {
                val adapter = payload as MultiTypeAdapter
                val position = target as LinearViewHolder
                val provider = adapter.empty as CallDialogSelection
                val secondItems = adapter.list as ArrayList<*>
                // The row index comes from the holder at click time, and indexes the adapter's
                // list to get the chosen text.
                val tag = secondItems[position.bindingAdapterPosition]
                val fragment = provider.owner
                val binding = fragment.binding
                val callDialog = provider.dialog
                // The chosen text is written into the owner fragment before the dialog closes, so
                // it is kept even if dismissing fails.
                binding.editText6.setText(tag as String)
                try {
                    callDialog.getDialog().dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Sentry.captureException(e)
                    TextUtils2.reportError(e, "CallDialog class, dismiss method")
                }
            }
            6 -> run {
                val adapter = payload as StatusAdapter
                val callRecord = target as app.model.AllMistakesModel
                // The status row's model is handed to the adapter's click listener, which decides
                // what the click does.
                adapter.clickListener.invoke(callRecord)
            }
            7 -> run {
                val adapter = payload as ActionRouter
                val draft = target as DraftForm
                adapter.onItemClick(draft)
            }
            8 -> run {
                val adapter = payload as MixedListAdapter
                val item = target as PendingMistakesModel
                // requestListener is cast to a callback taking the pending-mistake row, then
                // called with the clicked item.
                val handler = adapter.requestListener as (PendingMistakesModel) -> Unit
                handler(item)
            }
            9 -> run {
                val adapter = payload as ClickableActionViewHolder
                val permission = target as PermissionItem
                adapter.onRequestClick.invoke(permission)
            }
            10 -> run {
                val callRecord = payload as CallRecord
                val listener = target as SectionViewHolder
                val clipboard = AppGlobals.getActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label "customerPhoneNumber" only describes the clip, and paste targets
                // receive just the phone number text.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("customerPhoneNumber", callRecord.phoneNumber)
                )
                val cardView = listener.binding.rootView
                // The confirmation is anchored to the row's root view and stays for 1500 ms.
                AppGlobals.showSnackbar(cardView, "شماره باموفقیت در حافظه کپی شد", "", 1500L)
            }
            11 -> run {
                val listener = payload as ServiceModel
                val service = target as TripListAdapter
                // A confirmed service is processed on the main thread through ApiResponseTask kind
                // 8, and no request is made. An unconfirmed one first fetches its report details.
                if (listener.confirmed) {
                    val task = ApiResponseTask(8, service, listener)
                    AppGlobals.mainHandler().post(task)
                } else {
                    TextUtils2.showMessage("در حال دریافت اطلاعات سرویس، لطفا منتظر بمانید")
                    val complaintRequest = listener.id
                    val fragment = listener.customerId
                    val wrapperRef = listener.driverId
                    val displayAction = ActionFunction(0, service)
                    // Example path: service id 12, customerId 3 and driverId 45 give
                    // .../report/details/12/3/45.
                    val request = HttpRequest.create("https://api.operator-service.example/api/operator/v1/service/report/details")
                    request.addPathSegment(complaintRequest.toString())
                    request.addPathSegment(fragment.toString())
                    request.addPathSegment(wrapperRef.toString())
                    // The response is routed through RequestCallback kind 5 to ActionFunction kind
                    // 0, which holds the trip adapter.
                    request.callback = RequestCallback(5, displayAction)
                    request.get()
                }
            }
            12 -> run {
                val dispatcher = payload as MultiTypeAdapter
                val station = target as StationInfoModel
                val holder = dispatcher.list as LinearLayoutHolder
                station.stationId.toString()
                // The station dialog is reached through a chain of holders: the adapter's list
                // holds a layout holder, whose content links to the SearchStationInfoDialog.
                val adapter = holder.content as StationDialogLink
                val fragment = adapter.target as SearchStationInfoDialog
                val isOpen = fragment.pendingState as Boolean
                // The dialog is dismissed only while its pendingState flag is true, so a tap made
                // after it has closed does nothing.
                if (isOpen) {
                    SearchStationInfoDialog.dismissDialog()
                }
            }
            13 -> run {
                val listener = payload as RegisterCallback
                val dialog = target as DescriptionDialog
                val newText = dialog.getBinding().inputField.text.toString()
                val fragment = listener.fragment
                // The edited address is stored on the booking fragment before the dialog closes,
                // so a failing dismiss does not lose the text.
                fragment.editedAddress = newText
                try {
                    dialog.getDialog().dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Sentry.captureException(e)
                    TextUtils2.reportError(e, "EditAddressDialog class, dismiss method")
                }
            }
            14 -> run {
                val holder = payload as BindableQuery
                val phoneNumber = target as String
                // The dialog is closed and any playing voice paused before navigating, so the
                // prompt does not keep playing over the driver request screen.
                holder.dismissDialog()
                VoicePlayer.getVoiceInstance()
                VoicePlayer.pauseVoice()
                val p = Bundle()
                p.putString("tellNumber", phoneNumber)
                val activity = AppGlobals.getActivity()
                val listener = DriverRequestFragment()
                FragmentNavigator.replace(activity, listener)
                val requests = FragmentNavigator.withArguments(p)
                // The caller's number reaches DriverRequestFragment as the tellNumber argument set
                // just above.
                requests.commit()
            }
            15 -> run {
                val holder = payload as PhoneNumberHolder
                val listener = target as ServiceActionListener
                VoicePlayer.getVoiceInstance()
                VoicePlayer.pauseVoice()
                // Bring the number to its full form before calling
                if ((holder.number as String).length == 11 && (holder.number as String).startsWith("0")) {
                    // An 11-digit number with a leading 0, such as 09121234567, is already
                    // complete and is dialed unchanged.
                    listener.placeCall("/src", holder.number as String, "/4")
                } else if ((holder.number as String).length != 10 || (holder.number as String).startsWith("0")) {
                    // This branch handles every length other than 10, plus 10-digit numbers that
                    // start with 0. Only 8-digit numbers are repaired: 12345678 becomes
                    // 05112345678.
                    if ((holder.number as String).length == 8) {
                        holder.number = "051" + holder.number
                        listener.placeCall("/src", holder.number as String?, "/4")
                    } else {
                        (listener.getBinding().viewFlipper as ViewFlipper).displayedChild = 2
                        (listener.getBinding().lottieView as CustomLottieView).stopAnimation()
                    }
                } else {
                    // A 10-digit number without a leading 0, such as 9121234567, gets one:
                    // 09121234567.
                    holder.number = "0" + holder.number
                    listener.placeCall("/src", holder.number as String?, "/4")
                }
            }
            16 -> run {
                val listener = payload as ServiceActionListener
                val tellNumber = target as String
                VoicePlayer.getVoiceInstance()
                VoicePlayer.pauseVoice()
                val binding = listener.getBinding()
                // A call is placed only when the checked radio button is menu_scan. Otherwise the
                // click only pauses the voice.
                val checkedId = (binding.radioGroup as RadioGroup).checkedRadioButtonId
                if (checkedId == R.id.menu_scan) {
                    // A missing leading zero is added, so 9121234567 becomes 09121234567. A number
                    // that already starts with 0 is left alone.
                    val callNumber = if (tellNumber.startsWith("0")) tellNumber else "0$tellNumber"
                    listener.placeCall("/src", callNumber, "/4")
                }
            }
            17 -> run {
                val dialog = payload as RegisterComplaintDialog
                val item = target as ServiceModel
                val text = dialog.getBinding().inputField.text.toString()
                // The typed description is saved on the dialog before asking for confirmation, so
                // it stays set even if the operator answers no.
                dialog.complaintDescription = text
                val etInput = dialog.getBinding().rootView
                if (etInput != null) {
                    val imm = etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                    val inputMethodManager = if (imm is InputMethodManager) imm else null
                    // The keyboard is hidden so it does not cover the confirmation dialog that
                    // follows.
                    inputMethodManager?.hideSoftInputFromWindow(etInput.windowToken, 0)
                }
                val messageDialog = MessageDialog()
                messageDialog.message = "از ثبت شکایت اطمینان دارید؟"
                // Choosing yes runs ApiResponseTask kind 21 with the complaint dialog and the
                // service. The no button has no task and only closes the prompt.
                val confirmTask = ApiResponseTask(21, dialog, item)
                messageDialog.positiveButton = DialogButton(confirmTask, "بله")
                messageDialog.negativeButton = DialogButton(null, "خیر")
                messageDialog.show()
            }
            18 -> {
                val dialog = payload as TextEntryDialog
                val callback = target as StringCallback
                val text = dialog.getBinding().inputField.text.toString().trim()
                // Whitespace-only input counts as empty after trim, so it shows the error and
                // leaves the dialog open.
                if (text.isEmpty()) {
                    dialog.getBinding().inputField.error = "لطفا مشکل خود را بنویسید"
                } else {
                    val etInput = dialog.getBinding().rootView
                    if (etInput != null) {
                        val imm = etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                        val inputMethodManager = if (imm is InputMethodManager) imm else null
                        inputMethodManager?.hideSoftInputFromWindow(etInput.windowToken, 0)
                    }
                    // The callback receives the trimmed text before the dialog is dismissed, and a
                    // failed dismiss is only reported.
                    callback.onValueSelected(text)
                    try {
                        dialog.getDialog().dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Sentry.captureException(e)
                        TextUtils2.reportError(e, "SupportProblemDialog class, dismiss method")
                    }
                }
            }
            19 -> run {
                val fragment = payload as RefreshableSurveyListFragment
                val item = target as ServiceModel
                val binding1 = fragment.binding
                (binding1.cache as ViewFlipper).displayedChild = 1
                val binding2 = fragment.binding
                (binding2.helper as CustomLottieView).playAnimation()
                val a = item.serviceId
                val b = item.serviceTypeId
                val c = item.reportId
                val cb = ActionFunction(2, fragment)
                // The path is built from serviceId, serviceTypeId and reportId in that order. For
                // example, 7, 2 and 30 give .../report/details/7/2/30.
                val request = HttpRequest.create("https://api.operator-service.example/api/operator/v1/service/report/details")
                request.addPathSegment(a.toString())
                request.addPathSegment(b.toString())
                request.addPathSegment(c.toString())
                // Unlike kind 11, the response goes to ActionFunction kind 2, which holds the
                // survey fragment.
                request.callback = RequestCallback(5, cb)
                request.get()
            }
            else -> {
                val wrapper = payload as Snackbar
                val actualListener = target as View.OnClickListener
                // The wrapped listener runs with the same view first, and only then is the
                // Snackbar dismissed.
                actualListener.onClick(view)
                wrapper.dismiss()
            }
        }
    }
}
