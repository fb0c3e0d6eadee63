/*
 * Turns the JSON text of server replies into changes on a BookingFragment, choosing one of six
 * handlers by taskId: 0 validates an address field, 1 marks editText8 as accepted or rejected, 2
 * and 3 record joining or leaving the queue, 4 loads a caller's service record into the form, and
 * any other id reports the outcome of a submitted trip. Every handler parses args[0].toString() as
 * a JSONObject, and only handler 0 also reads args[1]. Handlers share state through the owner
 * fragment's fields and the app-wide pref manager, whose registered key and flag are written here.
 * Each failure is printed and sent to Sentry, and handlers other than 1 also reset a progress
 * indicator or flipper.
 */
package app.booking

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.room.RoomSQLiteQuery
import app.response.DelayedAction
import app.support.util.TextUtils2
import app.ui2.DialogButton
import app.ui2.MessageDialog
import app.badge.MainTask
import app.complaint.CarClassTable
import app.core.AppSettings
import app.model.CityModel
import androidx.core.content.ContextCompat
import io.sentry.Sentry
import ir.cybevik.operator.R
import ir.cybevik.operator.app.MyApplication
import org.json.JSONArray
import org.json.JSONObject

/**
 * args[0] must stringify to JSON for every taskId, and taskId 0 also needs args[1] to be an Int
 * view id; nothing checks that the args match the chosen taskId.
 */
class ResponseTask(
    val args: Array<Any?>,
    val owner: BookingFragment,
    val taskId: Int
) : Runnable {

    /**
     * Takes owner first and only reorders the parameters into the primary constructor, so both
     * forms build identical tasks.
     */
    constructor(owner: BookingFragment, args: Array<Any?>, taskId: Int) : this(args, owner, taskId)

    /**
     * Runs one handler synchronously; because every branch changes views, it has to run on the
     * thread that owns those views, as Android requires.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                try {
                    // Text that is not valid JSON throws here and goes to the catch below, which
                    // marks the field as failed in registration mode.
                    val json = JSONObject(args[0].toString())
                    // This id is passed to the owner's validation and step methods; a value that
                    // is not an Int throws ClassCastException into the catch.
                    val viewId = (args[1] as Int)
                    if (json.getBoolean("success")) {
                        val data = json.getJSONObject("data")
                        val stationCode = data.getInt("stationCode")
                        val forceToDetermineStation =
                            data.getBoolean("forceToDetermineStation")
                        Color.parseColor(data.getString("color"))
                        // Validation is applied only while the saved status is 0; for any other
                        // status the reply is parsed but the view is left unchanged.
                        val status = MyApplication.getPrefManager().status
                        if (status == 0) {
                            owner.setValidationCode(viewId, stationCode)

                            // There are three outcomes: a positive station code accepts the field,
                            // a zero code with forceToDetermineStation rejects it and reopens the
                            // step, and anything else is accepted. Example: stationCode 0 with
                            // force true gives the error state, while stationCode 0 with force
                            // false, or stationCode -1, gives the accepted state.
                            if (stationCode > 0) {
                                owner.setValidationState(viewId, "", true)
                                owner.setStepInactive(viewId)
                            } else if (forceToDetermineStation && stationCode == 0) {
                                owner.setValidationState(
                                    viewId,
                                    "آدرس را دقیق وارد کنید",
                                    false
                                )
                                owner.setStepActive(viewId)
                            } else {
                                owner.setValidationState(viewId, "", true)
                                owner.setStepInactive(viewId)
                            }
                        }
                    } else {
                        // A reply with success false changes the field only in registration mode;
                        // otherwise it is ignored.
                        if (BookingFragment.isRegistrationMode()) {
                            owner.setValidationState(viewId, "خطا در بررسی آدرس", false)
                            owner.setStepActive(viewId)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Sentry.captureException(e)
                    // Returns mainFlipper to its first child after a failure; the ?. call skips
                    // this when mainFlipper is null.
                    owner.mainFlipper?.displayedChild = 0
                    if (BookingFragment.isRegistrationMode()) {
                        // Reads args[1] again because the try block's viewId is out of scope here;
                        // with fewer than two args it falls back to id 0.
                        val viewId = if (args.size > 1) args[1] as Int else 0
                        owner.setValidationState(viewId, "خطا در بررسی آدرس", false)
                    }
                }
            }

            1 -> try {
                val json = JSONObject(args[0].toString())
                val success = json.getBoolean("success")
                json.getString("message")
                if (success) {
                    val data = json.getJSONObject("data")
                    // Only replies with isDriver equal to 0 change anything; for other values
                    // editText8 keeps its look and isFreshState is not touched.
                    val isDriver = data.getInt("isDriver")
                    val registerInAabsenceCar = data.getInt("registerInAabsenceCar")
                    if (isDriver == 0) {
                        // A registerInAabsenceCar of 1 gives the success background and text
                        // color. Any other value stores the server's msg in errorMessage and gives
                        // the error look, and isFreshState records which case was taken.
                        if (registerInAabsenceCar == 1) {
                            owner.isFreshState = true
                            owner.binding.editText8.setBackgroundResource(R.drawable.background_success)
                            owner.binding.textView3.setTextColor(
                                ContextCompat.getColor(
                                    MyApplication.getContext(),
                                    R.color.textViewColor4
                                )
                            )
                        } else {
                            owner.isFreshState = false
                            owner.errorMessage = data.getString("msg")
                            owner.binding.editText8.setBackgroundResource(R.drawable.background_error)
                            owner.binding.textView3.setTextColor(
                                ContextCompat.getColor(
                                    MyApplication.getContext(),
                                    R.color.textViewColor3
                                )
                            )
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Sentry.captureException(ex)
            }

            2 -> {
                try {
                    // The progress indicator is dismissed first, so it closes whether the reply
                    // reports success or failure.
                    TextUtils2.dismissProgress()
                    val json = JSONObject(args[0].toString())
                    val success = json.getBoolean("success")
                    val message = json.getString("message")
                    if (success) {
                        val prefManager = MyApplication.getPrefManager()
                        val edit = prefManager.editor
                        // The registered flag is committed as true before the SIP connection and
                        // routing hint are updated; handler 3 sets it back to false.
                        edit.putBoolean(prefManager.registeredKey, true)
                        edit.commit()
                        owner.connectSipService()
                        owner.updateRoutingHint()
                        MyApplication.showSnackbar(
                            owner.binding.rootLayout,
                            "شما باموفقیت وارد صف شدید", "فهمیدم", 0L,
                        )
                    } else {
                        // On failure the server's message is shown in a dialog that has only a
                        // negative button.
                        val messageDialog = MessageDialog()
                        messageDialog.setMessageText(message)
                        messageDialog.setNegativeButton(DialogButton(MainTask(2), "باشه"))
                        messageDialog.show()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Sentry.captureException(ex)
                    TextUtils2.dismissProgress()
                }
            }


            // Counterpart of handler 2 for leaving the queue. On success it clears the registered
            // flag, detaches owner.coreListener from the linphone core, refreshes the routing hint
            // and hides imageView16.
            3 -> {
                try {
                    TextUtils2.dismissProgress()
                    val json = JSONObject(args[0].toString())
                    val success = json.getBoolean("success")
                    val message = json.getString("message")
                    if (success) {
                        MyApplication.showSnackbar(
                            owner.binding.rootLayout,
                            "شما باموفقیت از صف خارج شدید", "فهمیدم", 0L
                        )
                        val prefManager = MyApplication.getPrefManager()
                        val edit = prefManager.editor
                        edit.putBoolean(prefManager.registeredKey, false)
                        edit.commit()
                        // The ?. call skips the removal when MyApplication.linphoneCore is null.
                        MyApplication.linphoneCore?.removeListener(owner.coreListener)
                        owner.updateRoutingHint()
                        owner.binding.imageView16.visibility = View.GONE
                    } else {
                        val messageDialog = MessageDialog()
                        messageDialog.setMessageText(message)
                        messageDialog.setNegativeButton(DialogButton(MainTask(2), "باشه"))
                        messageDialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Sentry.captureException(e)
                    TextUtils2.dismissProgress()
                }


            }

            // Loads one service record into the booking form. The lottie animation is stopped and
            // hasSelectedOrigin is set before parsing, so both change even when the reply fails or
            // throws.
            4 -> {
                owner.binding.customLottieView1.stop()
                owner.hasSelectedOrigin = true
                try {
                    var stationtyype: Int
                    // viewFlipper8 goes back to its first child and the root layout is re-enabled
                    // before parsing; the catch sets the flipper again if a later step throws.
                    owner.binding.viewFlipper8.displayedChild= 0
                    owner.enableViews(owner.binding.rootLayout)
                    val json = JSONObject(args[0].toString())
                    if (json.getBoolean("success")) {
                        val data = json.getJSONObject("data")

                        //status
                        val statusInfo = data.getJSONObject("status")
                        //service
                        val service = data.getJSONObject("service")
                        // statusInfo.status selects an extra notice. 1 shows descriptionStatus in
                        // textView4 in textViewColor3. 2 opens a dialog with the call interval and
                        // trip state, plus a positive button backed by ScreenActionRunnable(owner,
                        // 6). Other values show neither, and loading continues in every case.
                        val tripStatus = statusInfo.getInt("status")
                        if (tripStatus == 1) {


                            owner.binding.textView4.visibility = View.VISIBLE
                            owner.binding.textView4.setText(statusInfo.getString("descriptionStatus"))
                            owner.binding.textView4.setTextColor(
                                ContextCompat.getColor(
                                    MyApplication.getContext(),
                                    R.color.textViewColor3
                                )
                            )

                        } else  if (tripStatus == 2) {
                            val messageDialog = MessageDialog()
                            messageDialog.setMessage("مسافر " + statusInfo.getString("callTimeInterval") + " دقیقه پیش تماس گرفته \n وضعیت سرویس :  " + statusInfo.getString(
                                "tripState"
                            ))
                            messageDialog.setPositiveButton(
                                DialogButton(
                                    ScreenActionRunnable(
                                        owner,
                                        6
                                    ), "پشتیبانی"
                                )
                            )
                            messageDialog.setNegativeButton(DialogButton(MainTask(2), "بستن"))
                            messageDialog.show()
                        }


                        // voipId is stored both in owner.tripCost and as the AppSettings token, so
                        // the two hold the same value.
                        val voipId = data.getString("voipId")
                        owner.tripCost = voipId
                        AppSettings.getInstance().token = owner.tripCost
                        // Hide the soft keyboard
                        val rootView: View = owner.binding.rootLayout
                        // getSystemService can return null, so the cast is nullable and hiding the
                        // keyboard is then skipped.
                        val inputMethodManager =
                            rootView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        inputMethodManager?.hideSoftInputFromWindow(rootView.windowToken, 0)
                        owner.selectedTripIndex = service.getInt("customerId")
                        owner.customerName = service.getString("customerName")
                        owner.originText = service.getString("sourceAddress")
                        // hasLocation defaults to 0, so a missing key means no location. sourceLat
                        // and sourceLong use optDouble, which gives NaN for a missing key instead
                        // of throwing.
                        owner.originHasLocation =
                            (if (service.optInt("hasLocation", 0) == 1) true else false)
                        owner.originLatitude = service.optDouble("sourceLat")
                        owner.originLongitude = service.optDouble("sourceLong")
                        val fixedMessage = service.getString("fixedMessage")
                        owner.destinationDisplayName = fixedMessage
                        val carClass = service.getInt("carClass")
                        // For carClass 0, the id of the first row of the local carClass table is
                        // used instead, and an empty table yields 0. Any other value is used
                        // directly.
                        if (carClass == 0) {
                            val carTableDao = owner.database.carTableDao()
                            val acquire = RoomSQLiteQuery.acquire(
                                "select id from carClass limit 1",
                                0
                            )
                            // The transaction check runs before the raw query, which is made with
                            // a null cancellation signal; the finally block closes the cursor and
                            // releases the query even if reading the column throws.
                            carTableDao.first.assertNotSuspendingTransaction()

                            val query = carTableDao.first.query(acquire, null)
                            try {
                                stationtyype =
                                    if (query.moveToFirst()) query.getInt(0) else 0
                            } finally {
                                // Releasing returns the RoomSQLiteQuery to Room's shared pool, so
                                // it must not be used after this.
                                query.close()
                                acquire.release()
                            }
                        } else {
                            stationtyype = service.getInt("carClass")
                        }
                        owner.vehicleGroup = stationtyype
                        owner.selectedVehicleName = service.getString("discountCode")
                        owner.showOriginHint = service.getInt("isCreditAddress") == 1
                        owner.creditCustomer = service.getInt("isCreditCustomer")
                        owner.firstLoad = service.getInt("isParent") == 1
                        owner.cityId = service.getInt("cityId")
                        val carTypeDefault = service.getInt("carTypeDefault")

                        // gender is stored as timeSlotIndex and checks one of three radio buttons:
                        // 0 checks radioButton7, 1 checks radioButton5 and 2 checks radioButton4.
                        // Other values leave all three unchanged.
                        val gender = service.getInt("gender")
                        owner.timeSlotIndex = gender
                        when (gender) {
                            0 -> owner.binding.radioButton7.isChecked = true
                            1 -> owner.binding.radioButton5.isChecked = true
                            2 -> owner.binding.radioButton4.isChecked = true
                        }

                        // Map editing is locked before the origin and destination strings are
                        // parsed; the key "orgin" must match the reply exactly, or getString
                        // throws into the outer catch.
                        owner.lockMapEditing()
                        val origin = service.getString("orgin")
                        owner.parseOriginAddresses(origin)
                        val destination = service.getString("destination")
                        owner.parseDestinationAddresses(destination)
                        val mobileJson = service.getString("mobileJson")
                        // mobileJson is a JSON array encoded as a string, so it is parsed a second
                        // time, and a malformed string throws into the outer catch. mobileList is
                        // replaced with a new list on each load, never appended to.
                        val mobiles = JSONArray(mobileJson)
                        owner.mobileList = ArrayList()
                        // With an empty array linearLayout12 is hidden and mobileList stays empty.
                        if (mobiles.length() == 0) {
                            owner.binding.linearLayout12.visibility = View.GONE
                        } else {
                            owner.binding.linearLayout12.visibility = View.VISIBLE
                            val mobileCount = mobiles.length()
                            // Each element must be an object with a mobile string. For numbers [a,
                            // b, a] the list ends as [a, b], in first-seen order.
                            for (index in 0 until mobileCount) {
                                owner.mobileList.add(mobiles.getJSONObject(index).getString("mobile"))
                            }
                            // Duplicate numbers are collapsed through distinct().
                            owner.mobileList = ArrayList(owner.mobileList.distinct())
                        }
                        // getTripMode 1 shows viewFlipper5's first child; any other mode shows the
                        // second.
                        if (owner.getTripMode() == 1) {
                            owner.binding.viewFlipper5.displayedChild= 0
                        } else {
                            owner.binding.viewFlipper5.displayedChild = 1
                        }
                        val copy = (MyApplication.getActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        // When editText9 holds 998 after trimming, the pref flag is cleared and
                        // all the form filling below is skipped. For any other number, the text is
                        // copied to the clipboard under the label tell and the form is filled.
                        if (owner.binding.editText9.text.toString().trim()
                                .equals("998")
                        ) {
                            MyApplication.getPrefManager().flag = false
                        } else {
                            val newPlainText =
                                ClipData.newPlainText("tell", owner.binding.editText9.text.toString())
                            copy.setPrimaryClip(newPlainText)
                            // The call is open until a trip is registered (ResponseTask 5) or a
                            // failure reason is sent (clearing the page asks for one, DialogHelper 4).
                            MyApplication.getPrefManager().flag = true

                            try {
                                // A nonzero cityId selects the matching city in spinner6, whose
                                // positions run one ahead of stationPoints indices; a match at
                                // index 2 selects position 3. A cityId of 0 posts
                                // ScreenActionRunnable(owner, 7) to spinner6 instead.
                                if (owner.cityId != 0) {
                                    for (index in 0 until owner.stationPoints.size) {

                                        if ((owner.stationPoints[index] as CityModel).getId() == owner.cityId) {
                                            owner.binding.spinner6.setSelection(index + 1, false)
                                            break
                                        }
                                    }
                                } else {
                                    owner.binding.spinner6.post(ScreenActionRunnable(owner, 7))
                                }
                            } catch (e: java.lang.Exception) {
                                // If a cast or selection throws, the page scrolls to the top and
                                // spinner6 is opened so the city can be picked by hand.
                                owner.binding.scrollView.scrollTo(0, 0)
                                owner.binding.spinner6.performClick()
                                e.printStackTrace()
                                Sentry.captureException(e)
                            }
                            // vehicleGroup 1 selects spinner1 position 1 directly. Other nonzero
                            // values search stationItems by id with the same +1 offset, and
                            // because the loop does not stop at a match, the last matching item
                            // wins. A vehicleGroup of 0 opens spinner1.
                            val vehicleGroup = owner.vehicleGroup
                            if (vehicleGroup != 0) {
                                if (vehicleGroup == 1) {
                                    owner.binding.spinner1.setSelection(1, true)
                                } else {
                                    val itemCount = owner.stationItems.size
                                    for (index in 0 until itemCount) {
                                        if ((owner.stationItems[index] as CarClassTable).getId() == owner.vehicleGroup) {
                                            owner.binding.spinner1.setSelection(index + 1, true)
                                        }
                                    }
                                }
                            } else {
                                owner.binding.spinner1.performClick()
                            }



                            // The origin and first-destination indexes are reset before
                            // sourceStation and sourceAddressId are applied. The text fields are
                            // filled afterward, so editText8, editText7 and editText1 show values
                            // read back through the owner's getters.
                            owner.resetOriginIndex()

                            owner.setOriginTextLength(owner.originText.length)
                            owner.resetFirstDestIndex()

                            owner.setOriginCodeText(service.getString("sourceStation"))
                            owner.setOriginIndex(service.getInt("sourceAddressId"))
                            owner.binding.autoCompleteTextView2.setText(owner.originText)

                            owner.binding.editText8.setText(owner.getOriginCodeText())

                            owner.binding.editText7.setText(owner.getSearchQuery())
                            owner.binding.editText1.setText(owner.getSelectedTitle())
                            // isOriginLocated decides whether step 0 is closed as valid or left
                            // active with an origin error.
                            if (owner.isOriginLocated()) {
                                owner.resetOriginStep()
                                owner.setValidationState(0, "", true)
                            } else {
                                owner.setStepActive(0)
                                owner.setValidationState(0, "آدرس مبدا را دقیق وارد کنید.", false)
                            }

                            // Address suggestions are skipped when tripStatus is 2, the case that
                            // already opened a dialog above.
                            if (tripStatus != 2) {
                                val addresses = owner.originAddresses
                                owner.showAddressSuggestions(addresses)
                            }
                            // A non-empty discountCode, held in selectedVehicleName, fills
                            // editText5 and disables it; an empty one leaves the field editable.
                            if (owner.selectedVehicleName.length != 0) {
                                owner.binding.editText5.isEnabled = false
                                owner.binding.editText5.setText(owner.selectedVehicleName)
                            } else {
                                owner.binding.editText5.isEnabled = true
                            }
                            // imageView9 follows isOriginVisible only when vehicleGroup is not 1;
                            // for group 1 its visibility is left as it was.
                            if (owner.vehicleGroup != 1) {
                                if (owner.isOriginVisible()) {
                                    owner.binding.imageView9.visibility = View.VISIBLE
                                } else {
                                    owner.binding.imageView9.visibility = View.GONE
                                }
                            }
                            // A customerId of 0, held in selectedTripIndex, shows a label in
                            // textView4 in textViewColor1 and moves focus to the origin field.
                            if (owner.selectedTripIndex == 0) {
                                owner.binding.textView4.visibility = View.VISIBLE
                                owner.binding.textView4.setText("جدید")

                                owner.binding.textView4.setTextColor(
                                    ContextCompat.getColor(
                                        MyApplication.getContext(),
                                        R.color.textViewColor1
                                    )
                                )
                                owner.binding.autoCompleteTextView2.requestFocus()
                            }
                            // carTypeDefault 0 resets spinner2 and unchecks checkBox1 at once. Any
                            // other value is passed to a DelayedAction, which is posted on the app
                            // handler to run 500 ms later.
                            if (carTypeDefault == 0) {
                                owner.binding.spinner2.setSelection(0, true)
                                owner.binding.checkBox1.isChecked = false
                            } else {
                                    MyApplication.getHandler()
                                    .postDelayed(DelayedAction(owner, carTypeDefault, 2), 500)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Sentry.captureException(e)
                    owner.binding.viewFlipper8.displayedChild = 0

                }
            }


            else -> {
                // Reached for taskId 5 and every other id not matched above. The flipper, pref
                // flag, lottie animation and progress indicator are reset before parsing, so they
                // are cleared even if the reply cannot be read.
                owner.binding.viewFlipper10.displayedChild = 0
                MyApplication.getPrefManager().flag = (false)
                owner.binding.customLottieView2.stop()
                TextUtils2.dismissProgress()
                try {
                    val json = JSONObject(args[0].toString())
                    val success = json.getBoolean("success")
                    val message = json.getString("message")
                    if (success) {
                        val data = json.getJSONObject("data")
                        // With success true, data.status 1 shows the top-level message with a
                        // positive button backed by ScreenActionRunnable(owner, 9). Any other
                        // status shows data.message instead, with a negative button.
                        if (data.getInt("status") == 1) {
                            val messageDialog = MessageDialog()
                            messageDialog.setMessageText(message)
                            val dialogButton = DialogButton(ScreenActionRunnable(owner, 9), "باشه")
                            messageDialog.setPositiveButton(dialogButton)
                            messageDialog.show()
                        } else {
                            val dataMessage = data.getString("message")
                            val messageDialog = MessageDialog()
                            messageDialog.setMessageText(dataMessage)
                            val dialogButton = DialogButton(MainTask(2), "باشه")
                            messageDialog.setNegativeButton(dialogButton)
                            messageDialog.show()
                        }
                    } else {
                        // Build the message naming the wrongly entered stations
                        val errors = json.getJSONArray("data")
                        // With success false, data is an array of per-station errors. Each entry
                        // overwrites errorMessage, so the last entry decides the text. Status -2
                        // gives a fixed origin error, 3 and 5 use the entry's own message, and any
                        // other status adds its destinationStation to a running list.
                        val errorCount = errors.length()
                        var errorMessage = ""
                        var destinations = ""
                        for (i in 0 until errorCount) {
                            val error = errors.getJSONObject(i)
                            if (error.getInt("status") == -2) {
                                errorMessage = " ایستگاه مبدا اشتباه وارد شده است "
                            } else if (error.getInt("status") == 3) {
                                errorMessage = error.getString("message")
                            } else if (error.getInt("status") == 5) {
                                errorMessage = error.getString("message")
                            } else {
                                // Only indices 0, 1 and 2 add a name: index 0 starts the list, and
                                // 1 and 2 append to it. Example: other-status entries at indices
                                // 0, 1 and 2 with stations A, B and C produce a list naming all
                                // three. A fourth entry at index 3 adds no name, but errorMessage
                                // is still rebuilt from the list.
                                if (i != 0) {
                                    if (i == 1) {
                                        destinations = destinations + " و مقصد " + error.getString("destinationStation")
                                    } else if (i == 2) {
                                        destinations = destinations + " و مقصد " + error.getString("destinationStation")
                                    }
                                } else {
                                    destinations = " مقصد " + error.getString("destinationStation")
                                }
                                errorMessage = " ایستگاه" + destinations + " اشتباه وارد شده است."
                            }
                        }
                        // The dialog is shown even when errorMessage is still empty, which happens
                        // when the array has no entries.
                        val messageDialog = MessageDialog()
                        messageDialog.setMessage(errorMessage)
                        val dialogButton = DialogButton(MainTask(2), "باشه")
                        messageDialog.setNegativeButton(dialogButton)
                        messageDialog.show()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    Sentry.captureException(e)
                }


            }


        }
    }
}
