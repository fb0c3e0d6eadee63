/*
 * Acts as one adapter for many callback and listener interfaces. Each instance carries an integer
 * kind and a mutable target object, and its methods cast that target to whatever type they need,
 * so only methods that match the target's real type can be called; any other cast fails with
 * ClassCastException. The secondary constructors pick the kind and build the target: a provider
 * client, a reflection serializer, an emoji text helper, an application context, a suspend block,
 * a ContentInfo, or a set or map. Only updateOrigin, onResult and toString branch on kind. The
 * companion keeps one shared dialog for showDialog and dismissDialog, and builds the cache file
 * names used by getCachedFile and writeToCache under getNetworkCacheDir.
 */
package app.core2

import accessibility.ActionListener
import accessibility.NodeInfo
import accessibility.ServiceNotifier
import accessibility.ServiceNotifierLegacy
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.emoji2.text.j_2
import androidx.viewpager2.widget.ViewPager2
import android.app.Dialog
import app.core.AppGlobals
import app.badge.MainActivityRunnable
import bytes.ByteArrays
import com.google.android.gms.location.LocationResult
import common.WindowUtils
import coordinator.ChildLayoutParams
import dialogs.SearchFilterDialogBinding
import emojitext.SpanEditableFactory
import emojitext.SpanTextWatcher
import encoding.MessageSender
import encoding.PacketCallback
import events.EventQueue
import executors.ExecutorCloser
import flow.FlowSink
import coroutines.channels.SuspendSource
import flowinternal.CheckedSink
import fonts.DecorFonts
import format.FormatUtils
import holders.EditTextEmojiHelper
import app.complaint.ServiceHolder
import hooks.ReflectionSerializer
import hooks.ViewListener
import http.HttpRequest
import insets.InsetsListener
import io.sentry.Q_2
import io.sentry.S_2
import io.sentry.SentryLevel
import io.sentry.j0_2
import io.sentry.w_2
import ir.cybevik.operator.R
import ir.cybevik.operator.activity.MainActivity
import ir.cybevik.operator.app.MyApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.InetAddress
import java.net.URI
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import loaders.LoaderTask
import location.LocationListener
import menu.MenuNode
import menu.MenuPresenterCallback
import app.fragments.MistakeDetailFragment
import more.MoreListener
import network.NetworkHost
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import app.ui2.ChoiceClickListener
import app.ui2.DialogActionListener
import app.ui2.OptionSelectedCallback
import org.json.JSONArray
import org.neshan.mapsdk.internal.utils.UserLocationUpdater
import originsearch.OriginSearchFragment
import packets.OutgoingPacket
import app.support.PlaybackListener
import servicedetail.ServiceDetailFragment
import socket.SocketClient
import socket.TransportTask
import toolbar.ToolbarMenuClickAdapter
import app.support.util.MiscUtils
import app.support.util.TextUtils2
import app.auth.VerificationFragment
import viewcompat.ContentHost
import viewcompat.InsetsCompat
import viewcompat.ItemAdapterHost
import viewcompat.ViewHelper

/**
 * The kind changes behaviour only in updateOrigin, onResult and toString. Because target is a var,
 * showDialog replaces it with the dialog's binding, so an instance used for the dialog no longer
 * holds what it was built with.
 */
class TaggedHandler(@JvmField val kind: Int, @JvmField var target: Any?) :
    LocationListener, ContentHost, Callback, MessageSender, ActionListener,
    ViewListener, InsetsListener, ItemAdapterHost, SuspendSource, j_2,
    PlaybackListener, MenuPresenterCallback {

    /**
     * Members here are shared by every instance, so a second showDialog call replaces the
     * reference to a dialog that may still be showing, and dismissDialog only reaches the latest
     * one.
     */
    companion object {
        /**
         * Null until showDialog runs and again after a successful dismissDialog. showDialog
         * assigns it before any view lookup, so a failed lookup leaves a created but never shown
         * dialog here.
         */
        @JvmField
        var dialog: Dialog? = null

        /**
         * Builds the name as the fixed prefix, then the sanitized url, then the extension. The
         * result depends only on url, format and the temporary flag, so repeated calls for the
         * same inputs always land on the same file.
         */
        @JvmStatic
        fun cacheFileName(url: String, format: CacheFormat, temporary: Boolean): String {
            var extensionWithDot = format.extension
            // Temporary names insert .temp in front of the format extension, so a temporary file
            // and its final counterpart differ only by that infix.
            if (temporary) {
                extensionWithDot = ".temp".plus(extensionWithDot)
            }
            val regex = Regex("\\W+")
            var sanitized = regex.replace(url, "")
            // The cap covers only the sanitized part and the extension, not the prefix; with a
            // 5-character extension, the sanitized part may hold up to 237 characters.
            val maxLength = 242 - extensionWithDot.length
            // Only names longer than the cap are hashed; shorter ones keep their readable form.
            if (sanitized.length > maxLength) {
                val instance: MessageDigest
                try {
                    // If MD5 is unavailable, the name is cut to the cap instead, so long urls that
                    // share their first maxLength characters get the same name.
                    instance = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    sanitized = sanitized.substring(0, maxLength)
                    return WindowUtils.concat("lottie_cache_", sanitized, extensionWithDot)
                }
                // After sanitizing, the string holds only ASCII word characters, so the default
                // charset of toByteArray yields one byte per character.
                val digest = instance.digest(sanitized.toByteArray())
                val hexBuilder = StringBuilder()
                var index = 0
                while (index < digest.size) {
                    // %02x on a Byte formats its unsigned value as two lowercase hex digits, so
                    // the 16-byte MD5 digest always becomes a 32-character name.
                    hexBuilder.append(String.format("%02x", digest[index]))
                    index++
                }
                sanitized = hexBuilder.toString()
            }
            return WindowUtils.concat("lottie_cache_", sanitized, extensionWithDot)
        }

        /**
         * Dismisses the shared dialog only while it is showing, then clears the reference. If
         * anything throws, the exception is printed, passed to j0_2.a and logged through
         * TextUtils2.logError, and the reference is left as it was because the assignment is
         * skipped.
         */
        @JvmStatic
        fun dismissDialog() {
            try {
                val current = dialog
                if (current != null && current.isShowing) {
                    dialog!!.dismiss()
                }
                dialog = null
                return
            } catch (e: Exception) {
                e.printStackTrace()
                j0_2.a(e)
                TextUtils2.logError(e, "SearchFilterDialog class, dismiss method")
                return
            }
        }
    }

    /**
     * Always returns null, so no virtual view id resolves to node information.
     */
    fun fetchItem(viewId: Int): NodeInfo? {
        return null
    }

    /**
     * Returns the first finished cache file that exists for the url, or null when none exists.
     * Each lookup goes through getNetworkCacheDir, which may create the directory. Only
     * non-temporary names are checked, so a file still under its temporary name from writeToCache
     * is not found.
     */
    fun getCachedFile(url: String): File? {
        val file = File(
            getNetworkCacheDir(),
            cacheFileName(
                url,
                CacheFormat.JSON,
                false
            )
        )
        // JSON is checked first, then ZIP, then GZIP, so if several formats exist for the same url
        // the JSON file wins.
        if (file.exists()) {
            return file
        }
        val file2 = File(
            getNetworkCacheDir(),
            cacheFileName(
                url,
                CacheFormat.ZIP,
                false
            )
        )
        if (file2.exists()) {
            return file2
        }
        val file3 = File(
            getNetworkCacheDir(),
            cacheFileName(
                url,
                CacheFormat.GZIP,
                false
            )
        )
        return if (file3.exists()) file3 else null
    }

    /**
     * Kind 18 sends the address to a ServiceDetailFragment target, and every other kind sends it
     * to an OriginSearchFragment. Both paths set the origin address text and call loadOrigin with
     * 1 and the array's string form.
     */
    fun updateOrigin(address: String, array: JSONArray?) {
        when (kind) {
            18 -> {
                val fragment = target as ServiceDetailFragment
                fragment.binding.originAddressText.setText(address)
                Log.i("TAG", "onChanged: where i get array " + array)
                // A null array is passed on as the text null, because Kotlin's toString on a
                // nullable receiver produces that string instead of throwing.
                fragment.loadOrigin(1, array.toString())
                return
            }

            else -> {
                val fragment = target as OriginSearchFragment
                fragment.binding.originAddressText.setText(address)
                Log.i("TAG", "onChanged: where i get array " + array)
                fragment.loadOrigin(1, array.toString())
                return
            }
        }
    }

    /**
     * The view is hidden only when it is attached to a parent, but the MoreListener target
     * receives dispatch(0) in every case.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as MoreListener).dispatch(0)
    }

    /**
     * Requires the target to be a NetworkHost whose context is a Context, a precondition that
     * getCachedFile and writeToCache inherit. A plain file that already sits at the directory's
     * path is deleted so the directory can be created there. The result of mkdirs is not checked,
     * and the same path is returned either way.
     */
    fun getNetworkCacheDir(): File {
        val context = (target as NetworkHost).context as Context

        val file = File(context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Always reports the action as unhandled.
     */
    fun handleResult(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Dispatches on the runtime type in a fixed order. Null and scalars come first, then Date and
     * TimeZone, values implementing S_2, collections and arrays, maps, and several types written
     * through their string form. Anything left is converted by the ReflectionSerializer target and
     * serialized again, and only that last path needs that target. The order matters where types
     * overlap: an enum that implements S_2 takes the S_2 branch before reaching the enum check.
     */
    @Throws(IOException::class)
    fun serializeValue(writer: Q_2, logger: w_2, value: Any?) {
        // Null goes to writer.P, the same call used when a Date or TimeZone cannot be converted.
        if (value == null) {
            writer.P()
        } else if (value is Char) {
            writer.Z(value.toString())
        } else if (value is String) {
            writer.Z(value)
        } else if (value is Boolean) {
            writer.a0(value)
        } else if (value is Number) {
            writer.Y(value)
        } else if (value is Date) {
            // A Date that FormatUtils cannot format is logged at ERROR level and replaced with
            // writer.P, so one bad value does not abort the surrounding output.
            try {
                writer.Z(FormatUtils.format(value))
            } catch (e: Exception) {
                logger.f(SentryLevel.ERROR, "Error when serializing Date", e)
                writer.P()
            }
        } else if (value is TimeZone) {
            try {
                writer.Z(value.id)
            } catch (e: Exception) {
                logger.f(SentryLevel.ERROR, "Error when serializing TimeZone", e)
                writer.P()
            }
        } else if (value is S_2) {
            value.serialize(writer, logger)
        } else if (value is Collection<*>) {
            serializeCollection(writer, logger, value)
        } else if (value.javaClass.isArray) {
            serializeCollection(
                writer,
                logger,
                Arrays.asList<Any?>(*(value as Array<Any?>))
            )
        } else if (value is Map<*, *>) {
            serializeMap(
                writer,
                logger,
                value
            )
        } else if (value is Locale) {
            writer.Z(value.toString())
        } else if (value is AtomicIntegerArray) {
            val length = value.length()
            val list = ArrayList<Int>(length)
            for (i in 0 until length) {
                list.add(value.get(i))
            }
            serializeCollection(writer, logger, list)
        } else if (value is AtomicBoolean) {
            writer.a0(value.get())
        } else if (value is URI) {
            writer.Z(value.toString())
        } else if (value is InetAddress) {
            writer.Z(value.toString())
        } else if (value is UUID) {
            writer.Z(value.toString())
        } else if (value is Currency) {
            writer.Z(value.toString())
        } else if (value is Calendar) {
            // A Calendar is written as a map built by MiscUtils.calendarToMap, not as a string.
            serializeMap(writer, logger, MiscUtils.calendarToMap(value))
        } else if (value.javaClass.isEnum) {
            writer.Z(value.toString())
        } else try {
            serializeValue(
                writer,
                logger,
                (target as ReflectionSerializer).serialize(logger, value)
            )
        } catch (e: Exception) {
            logger.f(SentryLevel.ERROR, "Failed serializing unknown object.", e)
            writer.Z(
                "[OBJECT]"
            )
        }
    }

    @Throws(IOException::class)
    fun serializeCollection(writer: Q_2, logger: w_2, collection: Collection<*>) {
        // Opens a JSON array: pending name, value separator, push the array scope, then '['
        writer.b0()
        writer.a()
        // The scope stack in writer.c doubles when it is full before the push, so the write below
        // stays in bounds; for example, a full stack of 32 entries grows to 64.
        val stackSize = writer.d
        val stack = writer.c
        if (stackSize == stack.size) {
            writer.c = Arrays.copyOf(stack, stackSize * 2)
        }
        // The pushed value 1 matches the first argument of the closing writer.j(1, 2, ']'), so the
        // two must change together.
        writer.c[writer.d++] = 1
        writer.b.write(91)
        // Each element goes back through serializeValue, so nested collections and maps recurse
        // without any depth check in this method.
        for (item in collection) {
            serializeValue(writer, logger, item)
        }
        writer.j(1, 2, ']')
    }

    /**
     * Only String keys are written. Entries with any other key type, including a null key, are
     * skipped silently, and each value is fetched by a second lookup through data[key].
     */
    @Throws(IOException::class)
    fun serializeMap(writer: Q_2, logger: w_2, data: Map<*, *>) {
        writer.c()
        for (key in data.keys) {
            if (key is String) {
                writer.c0(key)
                serializeValue(writer, logger, data[key])
            }
        }
        writer.v()
    }

    /**
     * Does nothing when there is no current activity or it is finishing. Otherwise it inflates the
     * layout and checks each required child in turn. It then stores a SearchFilterDialogBinding as
     * the new target, styles the shared dialog, wires the choice rows to the callback and shows
     * the dialog. The mode only decides which of two rows is visible.
     */
    fun showDialog(mode: Int, callback: OptionSelectedCallback) {
        val currentActivity = MyApplication.currentActivity
        if (currentActivity != null && !currentActivity.isFinishing) {
            // The new dialog replaces the shared reference without dismissing any earlier one.
            dialog = Dialog(MyApplication.currentActivity!!)
            dialog!!.window!!.requestFeature(1)
            dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
            val from = LayoutInflater.from(dialog!!.context)
            var manager: InputMethodManager? = null
            val view = from.inflate(R.layout.dialog_service_detail, null, false)
            // missingId always holds the id of the view about to be checked, so when a lookup
            // fails, the exception below names exactly that view.
            var missingId = R.id.layout_bike_btn
            val layoutBikeBtn = MiscUtils.findChildViewById(view, R.id.layout_bike_btn) as LinearLayout?
            if (layoutBikeBtn != null) {
                missingId = R.id.layout_car_btn
                val layoutCarBtn = MiscUtils.findChildViewById(view, R.id.layout_car_btn) as LinearLayout?
                if (layoutCarBtn != null) {
                    missingId = R.id.layout_taxi_btn
                    val layoutTaxiBtn = MiscUtils.findChildViewById(view, R.id.layout_taxi_btn) as LinearLayout?
                    if (layoutTaxiBtn != null) {
                        missingId = R.id.layout_taxi_adjust
                        val layoutTaxiAdjust = MiscUtils.findChildViewById(view, R.id.layout_taxi_adjust) as LinearLayout?
                        if (layoutTaxiAdjust != null) {
                            missingId = R.id.layout_truck_btn
                            val layoutTruckBtn = MiscUtils.findChildViewById(view, R.id.layout_truck_btn) as LinearLayout?
                            if (layoutTruckBtn != null) {
                                missingId = R.id.layout_van_btn
                                // The van button is only checked for presence; it is not kept, and
                                // the binding is built without it.
                                if ((MiscUtils.findChildViewById(view, R.id.layout_van_btn) as LinearLayout?) != null) {
                                    missingId = R.id.layout_van_without_pilot
                                    val layoutVanWithoutPilot = MiscUtils.findChildViewById(view, R.id.layout_van_without_pilot) as LinearLayout?
                                    if (layoutVanWithoutPilot != null) {
                                        missingId = R.id.layout_van_with_pilot
                                        val layoutVanWithPilot = MiscUtils.findChildViewById(view, R.id.layout_van_with_pilot) as LinearLayout?
                                        if (layoutVanWithPilot != null) {
                                            // The root is cast to RelativeLayout and passed twice:
                                            // once as the binding root and once as the dialog root
                                            // that gets its own click listener.
                                            val rootLayout = view as RelativeLayout
                                            target = SearchFilterDialogBinding(
                                                rootLayout, layoutBikeBtn, layoutCarBtn, layoutTaxiBtn,
                                                layoutTaxiAdjust, layoutTruckBtn, layoutVanWithoutPilot,
                                                layoutVanWithPilot, rootLayout
                                            )
                                            dialog!!.setContentView(rootLayout)
                                            val decorView = dialog!!.window!!.decorView
                                            val globals = MyApplication.globals
                                            // Applies the medium typeface from AppGlobals to the
                                            // dialog's decor view, so the text inside the dialog
                                            // uses that font.
                                            DecorFonts.setDecorView(decorView, AppGlobals.getIranSansMediumTypeface())
                                            WindowUtils.setTransparent(0, dialog!!.window)
                                            val attributes = dialog!!.window!!.attributes
                                            attributes.gravity = 53
                                            attributes.dimAmount = 0.9f
                                            attributes.windowAnimations = R.style.DialogAnimation
                                            dialog!!.window!!.attributes = attributes
                                            attributes.width = -1
                                            dialog!!.setCancelable(true)
                                            // The keyboard is hidden with the root view's window
                                            // token right after setContentView, before the dialog
                                            // is shown.
                                            val rootView: View? = (target as SearchFilterDialogBinding).rootView as RelativeLayout?
                                            if (rootView != null) {
                                                val systemService = rootView.context.getSystemService("input_method")
                                                if (systemService is InputMethodManager) {
                                                    manager = systemService
                                                }
                                                if (manager != null) {
                                                    manager.hideSoftInputFromWindow(rootView.windowToken, 0)
                                                }
                                            }
                                            // Mode 1 shows the taxi-adjust row and hides the
                                            // van-without-pilot row; any other mode does the
                                            // opposite. Neither of these rows gets a click
                                            // listener.
                                            if (mode == 1) {
                                                ((target as SearchFilterDialogBinding).layoutVanWithoutPilot as LinearLayout).visibility = View.GONE
                                                ((target as SearchFilterDialogBinding).layoutTaxiAdjust as LinearLayout).visibility = View.VISIBLE
                                            } else {
                                                ((target as SearchFilterDialogBinding).layoutVanWithoutPilot as LinearLayout).visibility = View.VISIBLE
                                                ((target as SearchFilterDialogBinding).layoutTaxiAdjust as LinearLayout).visibility = View.GONE
                                            }
                                            ((target as SearchFilterDialogBinding).layoutCarBtn as LinearLayout).setOnClickListener(
                                                ChoiceClickListener(
                                                    0,
                                                    callback
                                                )
                                            )
                                            ((target as SearchFilterDialogBinding).layoutTaxiBtn as LinearLayout).setOnClickListener(
                                                ChoiceClickListener(
                                                    1,
                                                    callback
                                                )
                                            )
                                            ((target as SearchFilterDialogBinding).dialogRoot as RelativeLayout).setOnClickListener(
                                                DialogActionListener(3)
                                            )
                                            ((target as SearchFilterDialogBinding).layoutBikeBtn as LinearLayout).setOnClickListener(
                                                ChoiceClickListener(
                                                    2,
                                                    callback
                                                )
                                            )
                                            ((target as SearchFilterDialogBinding).layoutVanWithPilot as LinearLayout).setOnClickListener(
                                                ChoiceClickListener(
                                                    3,
                                                    callback
                                                )
                                            )
                                            ((target as SearchFilterDialogBinding).layoutTruckBtn as LinearLayout).setOnClickListener(
                                                ChoiceClickListener(
                                                    4,
                                                    callback
                                                )
                                            )
                                            // The listeners set above pass fixed indexes to
                                            // ChoiceClickListener with the caller's callback: car
                                            // 0, taxi 1, bike 2, van with pilot 3, truck 4. The
                                            // dialog root gets DialogActionListener(3) instead.
                                            dialog!!.show()
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the message names the missing view by its
            // resource name.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
    }

    /**
     * Copies the stream into the temporary-named cache file in 1024-byte chunks and returns that
     * file, overwriting any existing file of that name. Both streams are closed even when opening,
     * reading or writing throws: the inner finally closes the file stream and the outer one closes
     * the input.
     */
    @Throws(IOException::class)
    fun writeToCache(url: String, inputStream: InputStream, format: CacheFormat): File {
        val cacheFileName = cacheFileName(url, format, true)
        val file = File(getNetworkCacheDir(), cacheFileName)
        try {
            val fileOutputStream: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    // read returns -1 only at end of stream; a read of zero bytes writes nothing
                    // and the loop continues.
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    /**
     * The byte argument only tells this overload apart; type becomes the kind and selects the
     * target. Kind 12 builds a notifier chosen by SDK level, kind 13 keeps a null target, kind 24
     * builds a fixed map of counters, and every other kind gets an empty HashSet.
     */
    constructor(marker: Byte, type: Int) : this(type, null) {
        when (type) {
            // SDK 26 and later get ServiceNotifier; older versions get ServiceNotifierLegacy. Both
            // receive this handler.
            12 -> target =
                if (Build.VERSION.SDK_INT >= 26) ServiceNotifier(this) else ServiceNotifierLegacy(
                    this
                )

            13 -> {
            }

            // One AtomicLong starting at zero is created for every pair of a d_2 value and an f_2
            // value, keyed by a c_2 built from both; for example 3 and 4 values give 12 counters.
            // The unmodifiable wrapper keeps the key set fixed, while each counter stays mutable.
            24 -> {
                val concurrentHashMap = ConcurrentHashMap<Any, Any>()
                for (reason in io.sentry.clientreport.d_2.values()) {
                    for (category in io.sentry.f_2.values()) {
                        concurrentHashMap[io.sentry.clientreport.c_2(
                            reason.getReason(),
                            category.getCategory()
                        )] = AtomicLong(0L)
                    }
                }
                target = Collections.unmodifiableMap(concurrentHashMap)
            }

            else -> target = HashSet<Any?>()
        }
    }

    /**
     * Kind 22 holds the ReflectionSerializer that serializeValue needs for its fallback. The
     * visited set starts empty, and depthLimit is passed through unchanged.
     */
    constructor(depthLimit: Int) : this(22, null) {
        val serializer = ReflectionSerializer(0)
        serializer.visited = HashSet<Any?>()
        serializer.depthLimit = depthLimit
        target = serializer
    }

    /**
     * Kind 19 attaches a SpanTextWatcher to the EditText, installs the shared SpanEditableFactory,
     * and keeps both in an EditTextEmojiHelper target.
     */
    constructor(editText: EditText) : this(19, null) {
        val helper = EditTextEmojiHelper()
        helper.editText = editText
        val watcher = SpanTextWatcher(editText)
        helper.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the outer check skips the lock once the factory exists, and the
        // check repeated under the lock keeps two threads from each creating one.
        if (SpanEditableFactory.instance == null) {
            val lock = SpanEditableFactory.lock
            synchronized(lock) {
                if (SpanEditableFactory.instance == null) {
                    val factory = SpanEditableFactory()
                    try {
                        // The watcher class is looked up by name without being initialized. If
                        // loading fails, the factory is still published, just without that class.
                        SpanEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            SpanEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                        // The watcher class stays unset when it cannot be loaded
                    }
                    SpanEditableFactory.instance = factory
                }
            }
        }
        // Every EditText set up here shares this one factory instance.
        editText.setEditableFactory(SpanEditableFactory.instance)
        target = helper
    }

    /**
     * Kind 17 keeps the application context rather than the one passed in, so the handler holds no
     * reference to a shorter-lived context such as an Activity.
     */
    constructor(context: Context) : this(17, null) {
        target = context.applicationContext
    }

    /**
     * Kind 15 stores the suspend block that resume later runs.
     */
    constructor(block: suspend (FlowSink) -> Unit) : this(15, block)

    /**
     * Kind 8 holds an unstable provider client, which is null when no provider matches the uri;
     * query and close both accept that null.
     */
    constructor(context: Context, uri: Uri) : this(8, null) {
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Kind 10 wraps a ContentInfo that getClip, getFlags, getSource2, getContentInfo and toString
     * read from.
     */
    constructor(info: ContentInfo) : this(10, info)

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Calls pager.b with the index before the given view's current item, and true, but only when
     * pager.s is true. On the first page that index is -1. The method reports true even when
     * nothing is called.
     */
    override fun goToPreviousPage(view: View): Boolean {
        val viewPager2 = view as ViewPager2
        val holder = target as ServiceHolder
        val index = viewPager2.currentItem - 1
        val pager = holder.viewPager as ViewPager2
        if (pager.s) {
            pager.b(index, true)
        }
        return true
    }

    /**
     * Playback start moves both switchers to child 1 and runs the wave animation.
     */
    override fun onPlay() {
        val fragment = target as MistakeDetailFragment
        fragment.binding.controlSwitcher.displayedChild = 1
        fragment.binding.stateSwitcher.displayedChild = 1
        fragment.binding.waveAnimation.playAnimation()
    }

    /**
     * Releases the client in the first way its runtime type allows: close if it is AutoCloseable,
     * executor shutdown if it is an ExecutorService, otherwise release. A null client is ignored.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                client.close()
                return
            }
            if (client is ExecutorService) {
                ExecutorCloser.shutdown(client)
                return
            }
            client.release()
        }
    }

    /**
     * Runs the stored block with the sink wrapped in a CheckedSink tied to the caller's coroutine
     * context. The wrapper is released in finally, whether the block completes, throws or is
     * cancelled.
     */
    override suspend fun resume(sink: FlowSink) {
        val checkedSink = CheckedSink(sink, coroutineContext)
        try {
            (target as suspend (FlowSink) -> Unit).invoke(checkedSink)
        } finally {
            checkedSink.release()
        }
    }

    /**
     * Starts a LoaderTask on its own executor with at most one thread, which ends after 15 idle
     * seconds. Further tasks wait in an unbounded deque instead of being rejected. The task is
     * handed the executor along with the callback.
     */
    override fun e(callback: io.sentry.config.a_2) {
        val threadFactory = androidx.emoji2.text.a_2("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(),
            threadFactory
        )
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoaderTask(this, callback, executor, 4))
    }

    /**
     * Loading shows state child 2 and stops the animation, leaving controlSwitcher as it was.
     */
    override fun onLoading() {
        val fragment = target as MistakeDetailFragment
        fragment.binding.stateSwitcher.displayedChild = 2
        fragment.binding.waveAnimation.stopAnimation()
    }

    /**
     * Frames a String or byte array for the PacketCallback: a type byte, one byte per decimal
     * digit of the length, a -1 terminator, then the payload. For example, hi gives 0, 2, -1, 104,
     * 105, and a 300-byte array gets the header 1, 3, 0, 0, -1. Any other Serializable fails the
     * ByteArray cast below.
     */
    override fun send(data: Serializable) {
        val callback = target as PacketCallback
        if (data is String) {
            // Header: type byte 0, decimal digits of the length, then 0xFF
            val lengthText = data.length.toString()
            val length = lengthText.length
            val header = ByteArray(length + 2)
            header[0] = 0
            var next: Int
            var index = 0
            while (index < lengthText.length) {
                next = index + 1
                // Each digit character becomes its numeric value 0 to 9, stored as a raw byte
                // rather than as an ASCII digit.
                header[next] = Character.getNumericValue(lengthText[index]).toByte()
                index = next
            }
            header[length + 1] = -1
            val textLength = data.length
            val body = ByteArray(textLength)
            // Each character keeps only the low 8 bits of its code point, so the body length
            // always equals the string length and only code points up to 255 arrive unchanged.
            for (i in 0 until textLength) {
                body[i] = Character.codePointAt(data, i).toByte()
            }
            callback.onEncoded(ByteArrays.concat(arrayOf(header, body)))
            return
        }
        // Header: type byte 1, decimal digits of the length, then 0xFF
        val bytes = data as ByteArray
        val lengthText = bytes.size.toString()
        val length = lengthText.length
        val header = ByteArray(length + 2)
        header[0] = 1
        var next: Int
        var index = 0
        while (index < lengthText.length) {
            next = index + 1
            header[next] = Character.getNumericValue(lengthText[index]).toByte()
            index = next
        }
        header[length + 1] = -1
        callback.onEncoded(ByteArrays.concat(arrayOf(header, bytes)))
    }

    /**
     * When the insets differ from those held in layout.o, they are stored there. p records whether
     * the top system-window inset is positive, and drawing is enabled when that inset is positive
     * or the layout has a background; the layout is then asked to relayout. Equal insets skip all
     * of this, and the same insets object is returned either way.
     */
    override fun onApplyInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val impl = insets.impl
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.o, insets)) {
            layout.o = insets
            val top = insets.getSystemWindowInsetTop()
            var index = 0
            val willNotDraw = true
            val hasTopInset: Boolean
            if (top > 0) {
                hasTopInset = true
            } else {
                hasTopInset = false
            }
            layout.p = hasTopInset
            layout.setWillNotDraw(if (hasTopInset || layout.background != null) false else willNotDraw)
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                while (index < childCount) {
                    val child = layout.getChildAt(index)
                    val tagMap = ViewHelper.tagMap
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                    index++
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Unlike onPlay, start leaves controlSwitcher unchanged and only sets the state switcher and
     * the animation.
     */
    override fun onStarted() {
        val fragment = target as MistakeDetailFragment
        fragment.binding.stateSwitcher.displayedChild = 1
        fragment.binding.waveAnimation.playAnimation()
    }

    /**
     * Offers the item to each entry of the toolbar's list in order and stops at the first whose
     * o(item) returns true. It reports false when no click listener is set or no entry accepts the
     * item.
     */
    override fun onMenuItemSelected(menu: MenuNode, item: MenuItem): Boolean {
        val clickListener = (target as ActionMenuView).A
        if (clickListener != null) {
            for (provider in ((clickListener as ToolbarMenuClickAdapter).toolbar as Toolbar).H.d as CopyOnWriteArrayList<androidx.fragment.app.S_2>) {
                if (provider.a.o(item)) {
                    return true
                }
            }
        }
        return false
    }

    override fun onDurationChanged(duration: Int) {
        (target as MistakeDetailFragment).binding.progressSlider.valueTo = duration.toFloat()
    }

    /**
     * Kind 9 posts MainActivityRunnable 7 to the main handler, and only on success. Every other
     * kind ignores the flag and runs MainActivityRunnable 4 on the UI thread, which requires the
     * VerificationFragment's listener to be a MainActivity.
     */
    override fun onResult(success: Boolean) {
        when (kind) {
            9 -> {
                if (success) {
                    val globals = MyApplication.globals
                    val handler: Handler = AppGlobals.getMainHandler()
                    val activity = target as MainActivity
                    handler.post(MainActivityRunnable(activity, 7))
                }
                return
            }

            else -> {
                val listener = (target as VerificationFragment).listener
                val activity = listener as MainActivity
                activity.runOnUiThread(MainActivityRunnable(activity, 4))
                return
            }
        }
    }

    /**
     * Resuming sets the same state as onStarted.
     */
    override fun onResumed() {
        val fragment = target as MistakeDetailFragment
        fragment.binding.stateSwitcher.displayedChild = 1
        fragment.binding.waveAnimation.playAnimation()
    }

    /**
     * Queues each String on the client's transport as TransportTask code 2 and each ByteArray as
     * code 3, skipping other entries. It then clears the encoding flag and sends the first
     * buffered packet if there is one. Because encoding is set to false just before the check,
     * that part of the check always passes, and only the buffer decides.
     */
    fun onPacketsEncoded(packets: Array<Any?>) {
        val client = target as SocketClient
        for (packet in packets) {
            if (packet is String) {
                val transport = client.transport
                EventQueue.post(TransportTask(2, transport, packet))
            } else if (packet is ByteArray) {
                val transport = client.transport
                EventQueue.post(TransportTask(3, transport, packet))
            }
        }
        client.encoding = false
        val buffer = client.packetBuffer
        if (!buffer.isEmpty() && !client.encoding) {
            client.sendPacket(buffer.removeAt(0) as OutgoingPacket)
        }
    }

    /**
     * A network failure becomes an error event on the HttpRequest target.
     */
    override fun onFailure(call: Call, e: IOException) {
        (target as HttpRequest).emit("error", e)
    }

    /**
     * Headers are emitted before the status is checked, so listeners see them even for failures. A
     * status outside 200 to 299 becomes an error whose message is the numeric code, for example
     * 404. onSuccess runs before the response is closed in finally, so any body reading must
     * happen there.
     */
    override fun onResponse(call: Call, response: Response) {
        val request = target as HttpRequest
        request.response = response
        request.emit("responseHeaders", response.headers().toMultimap())
        try {
            if (response.isSuccessful) {
                HttpRequest.onSuccess(request)
            } else {
                request.emit("error", IOException(Integer.toString(response.code())))
            }
        } finally {
            response.close()
        }
    }

    /**
     * Hands the stored LocationResult to the updater.
     */
    override fun onLocationUpdate(userLocationUpdater: UserLocationUpdater) {
        userLocationUpdater.onLocationResult(target as LocationResult)
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Completion resets the slider to 0, moves the state switcher to child 0 and stops the
     * animation.
     */
    override fun onPlaybackCompleted() {
        val fragment = target as MistakeDetailFragment
        fragment.binding.progressSlider.value = 0.0f
        fragment.binding.stateSwitcher.displayedChild = 0
        fragment.binding.waveAnimation.stopAnimation()
    }

    /**
     * Uses the fixed selection query = ? with the caller's selection args, no sort order and no
     * cancellation signal. A null client or a RemoteException yields null.
     */
    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * Pausing moves the state switcher to child 0 as completion does, but keeps the slider
     * position.
     */
    override fun onPaused() {
        val fragment = target as MistakeDetailFragment
        fragment.binding.stateSwitcher.displayedChild = 0
        fragment.binding.waveAnimation.stopAnimation()
    }

    /**
     * Only kind 10 prints the wrapped ContentInfo; other kinds use the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"

            else -> super.toString()
        }
    }

    /**
     * Reads the shared player twice, once for its duration and once for its current position,
     * using 0 for each when no player is held. The slider is then set to whatever a_2.f returns
     * for that pair.
     */
    override fun onVolumeChange(position: Int) {
        ServiceHolder.instance()
        val mediaPlayer = ServiceHolder.playerHolder.mediaPlayer as MediaPlayer?
        val duration = if (mediaPlayer != null) mediaPlayer.duration.toFloat() else 0.0f
        ServiceHolder.instance()
        val mediaPlayer2 = ServiceHolder.playerHolder.mediaPlayer as MediaPlayer?
        val progress = android.support.v4.media.session.a_2.f(
            if (mediaPlayer2 != null) mediaPlayer2.currentPosition.toFloat() else 0.0f,
            duration
        )
        (target as MistakeDetailFragment).binding.progressSlider.value = progress
    }

    /**
     * An error only moves controlSwitcher to child 1; the state switcher and the animation stay as
     * they were.
     */
    override fun onError() {
        (target as MistakeDetailFragment).binding.controlSwitcher.displayedChild = 1
    }

    /**
     * Forwards the menu to the view's v callback when one is set; otherwise the call does nothing.
     */
    override fun dispatchMenu(menu: MenuNode) {
        val callback = (target as ActionMenuView).v
        if (callback != null) {
            callback.dispatchMenu(menu)
        }
    }

    override fun getSource2(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Always returns null, just like fetchItem.
     */
    fun getPlaceholder(viewId: Int): NodeInfo? {
        return null
    }
}
