/*
 * Groups unrelated helpers behind one stateless class, e_2, whose interface methods for client
 * reports and events do nothing or hand the event back unchanged. The static helpers in the
 * companion cover several jobs: tab indicator geometry, key-to-string encoding, deleting spans
 * around the caret, HTTP requests for surveys and address search, and local notifications.
 * Instance methods post push messages to a handler, run a period request on the IO dispatcher,
 * resolve a two-step status and animate a tab indicator between two tabs. removeLocationUpdates
 * unregisters a location callback under a lock and answers through the supplied result callback.
 * No mutable state is shared between calls apart from the companion fields.
 */
package io.sentry.hints

import location.ComplaintBinding
import location.LocationCallbackStub
import location.LocationClient
import location.LocationHolder
import location.LocationRemoteRequest
import location.ParcelWriter
import location.RemoveUpdatesRequest
import location.ResultStub
import tasks.LocationResultCallback
import tracking.TrackingCodec
import tracking.TrackingKey
import listeners.ClickListener
import animation.MathUtils
import strings.StringUtils
import widgets.CheckedChangeListener2
import viewcompat.ViewHandler
import coroutines.CoroutineLauncher
import coroutines.Dispatchers
import display.DensityUtils
import androidx.emoji2.text.w_2
import app.complaint.CarClassStore
import app.complaints.ResponseTask
import app.core.ApiUrls
import app.core.AppGlobals
import app.remote.PeriodRequest
import app.support.AddressListCallback
import app.ui2.BeforeSendCallback
import dispatch.ListenerCallback
import input.BatchEditor
import ir.cybevik.operator.activity.MainActivity
import ir.cybevik.operator.app.MyApplication
import app.rewards.RequestCallback
import features.RequestEntry
import tabs.ContentLayout
import net.melsatia.HttpRequest
import callbacks.LocationInfo
import reports.ReportProcessor
import notifications.SocketHolder
import modules.ResolveResult
import modules.StatusChecker
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.View
import com.google.android.material.tabs.TabLayout
import java.util.Calendar
import java.util.logging.Level

/**
 * Implements three callback interfaces as no-ops, so an instance can be installed wherever one is
 * needed without changing events or reports.
 */
class e_2 : BeforeSendCallback, io.sentry.clientreport.f_2, ReportProcessor {

    constructor()

    /**
     * Builds the view helper that matches the platform level: CheckedChangeListener2 on Android R
     * and later, ViewHandler before it; the return keeps the two from both running.
     */
    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CheckedChangeListener2(10, view).view = view
            return
        }
        ViewHandler(10, view)
    }

    override fun a(clientReport: io.sentry.clientreport.d_2, hint: io.sentry.f_2) = Unit

    /**
     * Passes every event through untouched.
     */
    override fun b(event: CarClassStore): CarClassStore =
        event

    override fun c(clientReport: io.sentry.clientreport.d_2, event: io.sentry.s0_2) = Unit

    override fun d(clientReport: io.sentry.clientreport.d_2, discarded: CarClassStore) = Unit

    companion object {
        /**
         * Starts null and is never assigned by this class.
         */
        @JvmField
        var shared: e_2? = null

        /**
         * INSTANCE and DEFAULT are two separate objects, so comparing them by identity gives
         * false.
         */
        @JvmField
        val INSTANCE = e_2()

        @JvmField
        val DEFAULT = e_2()

        @JvmStatic
        fun tabIndicatorBounds(layout: TabLayout, child: View?): RectF {
            // The child may not be set up yet.
            if (child == null) {
                return RectF()
            }

            if (!layout.G && child is ContentLayout) {
                val contentWidth = child.getContentWidth()
                val contentHeight = child.getContentHeight()

                // Minimum indicator width in pixels
                val minimumWidth = DensityUtils.dpToPx(child.getContext(), 24).toInt()
                val tabViewContentWidth =
                    if (contentWidth < minimumWidth) minimumWidth else contentWidth

                // Center the content bounds inside the tab view
                val centerX = (child.getRight() + child.getLeft()) / 2
                val centerY = (child.getBottom() + child.getTop()) / 2
                val halfWidth = tabViewContentWidth / 2
                val top = centerY - contentHeight / 2
                val bottom = centerY + contentHeight / 2
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (halfWidth + centerX).toFloat(),
                    bottom.toFloat()
                )
            }

            // Used when layout.G is set or the child is not a ContentLayout: the whole child
            // frame.
            return RectF(
                child.getLeft().toFloat(),
                child.getTop().toFloat(),
                child.getRight().toFloat(),
                child.getBottom().toFloat()
            )
        }

        /** Encodes the key into its string form. */
        @JvmStatic
        fun encode(key: TrackingKey): String {
            // Output is type, then optional "rangeEnd-", optional "path,", then id and extra.
            // Example: type 2, path "/a", id 7, no extra gives "2/a,7"; type 5, rangeEnd 3, no
            // path, id -1 gives "53-".
            val sb: StringBuilder = StringBuilder().append(key.type)

            if (5 == key.type || 6 == key.type) {
                sb.append(key.rangeEnd)
                sb.append("-")
            }
            // An empty path and the bare root "/" are left out, so they encode the same as a null
            // path.
            if (key.path != null && key.path!!.length != 0 && "/" != key.path) {
                sb.append(key.path)
                sb.append(",")
            }
            // A negative id is omitted entirely.
            if (key.id >= 0) sb.append(key.id)
            if (key.extra != null) sb.append(key.extra)

            // The check skips building the log string unless FINE logging is enabled.
            if (TrackingCodec.logger.isLoggable(Level.FINE)) {
                TrackingCodec.logger.fine("encoded " + key + " as " + sb)
            }
            return sb.toString()
        }

        @JvmStatic
        fun fetchById(id: Int, clickListener: ClickListener) {
            // The id is appended as a path segment of the survey base URL, and the response goes
            // to ListenerCallback(28, clickListener).
            val request = HttpRequest.create(ApiUrls.surveyBase)
            request.addPath(id.toString())

            request.callback = ListenerCallback(28, clickListener)
            request.enqueue()
        }

        @JvmStatic
        fun deleteEmojiSpans(
            batchEditor: BatchEditor,
            editable: Editable?,
            beforeSpans: Int,
            afterSpans: Int,
            byCharacters: Boolean,
        ): Boolean {
            // Returns true only when spans of type w_2 were found in the range and text was
            // deleted. Every invalid input returns false and leaves the text unchanged.
            if (editable == null) return false

            if ((beforeSpans < 0) || (afterSpans < 0)) {
                return false
            }

            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)
            // A missing selection or a non-empty range is rejected, so the counts are always
            // measured from a caret.
            if (start == -1 || end == -1 || start != end) {
                // only on caret selection
                return false
            }

            if (byCharacters) {
                // By character: move the bounds by whole code points, failing on broken surrogate pairs
                var remainingBefore = maxOf(beforeSpans, 0)
                var boundStart = -1
                if (start >= 0 && editable.length >= start && remainingBefore >= 0) {
                    var waitingHighSurrogate = false
                    while (true) {
                        if (remainingBefore == 0) {
                            boundStart = start
                            break
                        }
                        // Running off the front stops early with start 0, unless a pair is still
                        // half-read.
                        if (--start < 0) {
                            if (!waitingHighSurrogate) {
                                boundStart = 0
                            }
                            break
                        }
                        val c: Char = editable.get(start)
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            // We finished parsing a surrogate pair. reset
                            waitingHighSurrogate = false
                            remainingBefore--
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            remainingBefore--
                            continue
                        }
                        if (Character.isHighSurrogate(c)) {
                            break
                        }
                        waitingHighSurrogate = true
                    }
                }
                start = boundStart

                var remainingAfter = maxOf(afterSpans, 0)
                val editableLength: Int = editable.length
                var boundEnd = -1
                // Mirror of the backward walk: it counts forward from the caret and expects a high
                // surrogate to be followed by a low one.
                if (end >= 0 && editableLength >= end && remainingAfter >= 0) {
                    var waitingLowSurrogate = false
                    while (true) {
                        if (remainingAfter == 0) {
                            boundEnd = end
                            break
                        }
                        // Reaching the end of the text clamps to its length, unless a pair is
                        // still open.
                        if (end >= editableLength) {
                            if (!waitingLowSurrogate) {
                                boundEnd = editableLength
                            }
                            break
                        }
                        val c: Char = editable.get(end)
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            // We finished parsing a surrogate pair. reset
                            waitingLowSurrogate = false
                            remainingAfter--
                            end++
                            continue
                        }
                        if (!Character.isSurrogate(c)) {
                            remainingAfter--
                            end++
                            continue
                        }
                        if (Character.isLowSurrogate(c)) {
                            break
                        }
                        end++
                        waitingLowSurrogate = true
                    }
                }
                end = boundEnd

                // A broken surrogate pair on either side cancels the deletion.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Counts chars here rather than code points, clamped to the text bounds: caret 3
                // with beforeSpans 5 gives start 0.
                start = maxOf(0, (start - beforeSpans))
                end = minOf(editable.length, (end + afterSpans))
            }

            // Only spans of type w_2 found in the range trigger a deletion; plain text with none
            // of them is kept.
            val causedByEmojiSpans: Array<w_2> = editable.getSpans(
                start,
                end,
                w_2::class.java
            )
            if (causedByEmojiSpans != null && causedByEmojiSpans.size > 0) {
                for (i in causedByEmojiSpans.indices) {
                    val spanStart: Int = editable.getSpanStart(causedByEmojiSpans[i])
                    val spanEnd: Int = editable.getSpanEnd(causedByEmojiSpans[i])
                    // Widens the range so every such span is removed whole rather than cut in
                    // half.
                    start = minOf(spanStart, start)
                    end = maxOf(spanEnd, end)
                }

                start = maxOf(0, start)
                end = minOf(editable.length, end)

                // The delete is wrapped in a batch edit so the change is applied as one edit.
                batchEditor.beginBatchEdit()
                editable.delete(start, end)
                batchEditor.endBatchEdit()
                return true
            }
            return false
        }

        @JvmStatic
        fun searchNearby(
            searchTerm: String,
            lat: Double,
            lng: Double,
            cityId: Int,
            cityDistance: Double,
            callback: AddressListCallback,
        ) {
            // Blank input calls onEmpty and sends no request.
            if (StringUtils.isBlank(searchTerm)) {
                Exception("متن آدرس خالی است لطفا یک آدرس تایپ کنید.")
                callback.onEmpty()
                return
            }

            // The query sends text, lat, long, cityId and cityDistance, and RequestCallback(2,
            // callback) receives the reply.
            val request = HttpRequest.create(ApiUrls.serviceSearchNeshan)
            request.addParam("text", searchTerm)
            request.addValue("lat", lat)
            request.addValue("long", lng)
            request.addValue("cityId", cityId)
            request.addValue("cityDistance", cityDistance)

            request.callback = RequestCallback(2, callback)
            request.send()
        }

        @JvmStatic
        fun showNotification(title: String, message: String) {
            val pushNotification = SocketHolder()
            // The id comes from the current time narrowed to its low 32 bits, so it can be
            // negative, and two calls in the same millisecond share an id.
            pushNotification.id = Calendar.getInstance().timeInMillis.toInt()
            pushNotification.message = message
            pushNotification.title = title
            pushNotification.playSound = true
            pushNotification.soundUri = Uri.parse(MyApplication.SOUND + "2131820550")
            // Tapping the notification opens MainActivity with openChat set to true.
            pushNotification.intent = Intent(AppGlobals.context, MainActivity::class.java).apply {
                putExtra("openChat", true)
            }
            pushNotification.notify(AppGlobals.context)
        }
    }

    /**
     * Reports all length bytes as handled without reading them.
     */
    fun process(bytes: ByteArray?, offset: Int, length: Int): Int = length

    fun onPushReceived(
        context: Context,
        pushMessage: String,
    ) {
        // Post the message for handling
        Log.i("TAG", "onPushReceived: message received node : $pushMessage")
        // Handling runs later as a ResponseTask on AppGlobals.handler's thread rather than in this
        // call; the task receives this instance and the raw message.
        AppGlobals.handler.post(ResponseTask(context, this, pushMessage))
    }

    /**
     * Runs a PeriodRequest built from the five arguments on the IO dispatcher and returns its
     * Result.
     */
    suspend fun requestData(
        startTime: Int,
        endTime: Int,
        fixedRate: Int,
        userId: Int,
        type: Int,
    ): Result<Any?> =
        CoroutineLauncher.withContext(Dispatchers.IO, PeriodRequest(startTime, endTime, fixedRate, userId, type))

    /**
     * Resolves the status of the given key: 1 when the primary check is non-zero,
     * otherwise -1 when the secondary check is non-zero, else 0.
     */
    fun resolveStatus(context: Context, key: String, checker: StatusChecker): ResolveResult = ResolveResult().apply {
        // All three fields start at 0, so any value left unset reads as 0.
        secondary = 0
        primary = 0
        status = 0

        primary = checker.checkPrimary(context, key, true)
        if (primary != 0) {
            status = 1
            return@apply
        }

        // Checked only when the primary check gave 0, so secondary stays 0 whenever status is 1.
        secondary = checker.checkSecondary(context, key)
        if (secondary != 0) {
            status = -1
        }
    }

    /**
     * Sets the indicator bounds for the given fraction between the
     * `startView` and `endView`
     */
    fun setIndicatorBounds(layout: TabLayout, startView: View?, endView: View?, f: Float, indicator: Drawable) {
        // Calculate the horizontal bounds based on the view bounds
        val startBounds = e_2.tabIndicatorBounds(layout, startView)
        val endBounds = e_2.tabIndicatorBounds(layout, endView)

        // Set the indicator left/right bounds
        indicator.setBounds(
            MathUtils.lerp(startBounds.left.toInt(), f, endBounds.left.toInt()),
            indicator.bounds.top,
            MathUtils.lerp(startBounds.right.toInt(), f, endBounds.right.toInt()),
            indicator.bounds.bottom
        )
    }

    /**
     * Unregisters callback and reports the outcome through result: false if it was never
     * registered, true at once when wrapInListener is false, otherwise whatever the remote removal
     * answers.
     */
    fun removeLocationUpdates(
        locationClient: LocationClient,
        callback: LocationInfo?,
        wrapInListener: Boolean,
        result: LocationResultCallback,
    ) {
        // Holds the callbacks lock for the whole removal, including the remote transact, so
        // another thread cannot register or remove a callback at the same time.
        synchronized(locationClient.callbacks) {
            val transportImpl = locationClient.callbacks
                .remove(callback) as LocationHolder?
            if (transportImpl != null) {
                // Clears b and c on the provider's object before any remote call.
                val holder = transportImpl.provider.get()
                holder.b = null
                holder.c = null
                var requestUpdateTask: RequestEntry? = null

                // Without wrapInListener the entry is dropped locally and success is reported at
                // once, with no remote call.
                if (wrapInListener) {
                    for (request in locationClient.getEntries().orEmpty()) {
                        // The first entry with this tag decides which of the two remote requests
                        // is sent.
                        if (request.tag == "location_updates_with_callback") {
                            requestUpdateTask = request
                            break
                        }
                    }

                    // With a tagged entry whose duration is at least 1, removal goes through
                    // transaction 89 with a LocationCallbackStub binder carrying result.
                    if (requestUpdateTask != null && requestUpdateTask.getDuration() >= 1) {
                        val service = locationClient.getBinder() as ComplaintBinding
                        val adapter = LocationRemoteRequest(
                            2,
                            null,
                            transportImpl,
                            null,
                            "ILocationCallback@${System.identityHashCode(transportImpl)}"
                        )
                        val autoTransparentListener =
                            LocationCallbackStub(true, result)
                        val data = service.obtainParcel()
                        ParcelWriter.writeTo(data, adapter)
                        data.writeStrongBinder(autoTransparentListener)
                        service.transact(data, 89)
                        return
                    }

                    // Otherwise it sends a RemoveUpdatesRequest wrapping result in a ResultStub,
                    // through transaction 59.
                    val service = locationClient.getBinder() as ComplaintBinding
                    val resultStub = ResultStub(result)
                    val request = RemoveUpdatesRequest(
                        2,
                        null,
                        null,
                        transportImpl,
                        null,
                        resultStub,
                        null
                    )
                    val data = service.obtainParcel()
                    ParcelWriter.writeTo(data, request)
                    service.transact(data, 59)
                } else {
                    result.respond(true as Any)
                }
                return
            }
            // Reached only when no callback was registered under this key.
            result.respond(false as Any)
        }
    }
}
