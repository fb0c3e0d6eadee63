/*
 * Holds data in six untyped fields whose roles are fixed by the constructor that sets kind. With
 * kind 0 the two strings feed showDialog, which builds a non-cancelable dialog showing one or both
 * numbers and keeps it in dialog for dismiss3. With kind 8 the class acts as a Lazy: the first
 * read of value invokes the three stored factories, builds an instance of the stored class from
 * their results and caches it in binding. collectChanges works on instances whose fields hold
 * point arrays and chains. It recursively halves two index ranges, tests pairs of single segments
 * and records the outcomes in its search parameter object.
 */
package app.ui2

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.callback.TableUpdateCallback
import app.core.AppGlobals
import app.dialog2.DetailBinding
import app.dialog2.OtpBinding
import app.operator.ui2.ReportUiObserver
import app.report.ReportCollector
import app.complaint.DispatchingTable
import app.state.PairHolder
import app.support.util.BindingUtils
import app.support.util.TextUtils2
import app.support.util.MiscUtils
import app.util.ViewUtils
import java.util.EnumMap
import java.util.HashMap
import kotlin.math.abs
import kotlin.reflect.KClass
import org.acra.ReportField

// The meaning of the fields depends on kind
class TaggedHolder : Lazy<Any?> {
    /**
     * Set once per constructor. Callers must use only the members that match it, because every
     * field is cast on read and a mismatched kind fails with ClassCastException.
     */
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tag: Any? = null
    @JvmField
    var dialog: Any? = null
    @JvmField
    var binding: Any? = null

    /**
     * Kind 10 leaves every field null.
     */
    constructor() {
        kind = 10
    }

    /**
     * Here the caller supplies kind, and the five views fill the fields in declaration order.
     */
    constructor(
        rootGroup: ViewGroup?,
        firstView: View?,
        secondView: View?,
        thirdView: View?,
        fourthView: View?,
        kind: Int
    ) {
        this.kind = kind
        this.primary = rootGroup
        this.secondary = firstView
        this.tag = secondView
        this.dialog = thirdView
        this.binding = fourthView
    }

    constructor(number1: String, number2: String) {
        kind = 0
        primary = number1
        secondary = number2
        // The tag becomes the simple class name, which dismiss3 later uses as the prefix of its
        // log message.
        tag = TaggedHolder::class.java.simpleName
    }

    constructor(dispatchingTable: DispatchingTable, observer: ReportUiObserver) {
        kind = 7
        primary = dispatchingTable
        // Passes this holder into the callback, so the callback can reach the table stored in
        // primary.
        binding = TableUpdateCallback(1, observer, this)
    }

    constructor(callback: Drawable.Callback?) {
        kind = 1
        secondary = PairHolder(1, false)
        tag = HashMap<Any?, Any?>()
        dialog = HashMap<Any?, Any?>()
        primary = ".ttf"
        // With no View host there is no context, so binding stays null instead of holding the view
        // context's assets.
        if (callback !is View) {
            X0.c_2.b("LottieDrawable must be inside of a view for images to work.")
            binding = null
        } else {
            binding = callback.context.assets
        }
    }

    constructor(modelClass: KClass<*>, firstFactory: Function0<*>, secondFactory: Function0<*>, thirdFactory: Function0<*>) {
        kind = 8
        primary = modelClass
        secondary = firstFactory
        tag = secondFactory
        dialog = thirdFactory
    }

    constructor(context: Context?) {
        kind = 9
        secondary = context
        // Starts with an empty map keyed by ReportField, and binding gets a new ReportCollector.
        primary = EnumMap<ReportField, Any?>(ReportField::class.java)
        binding = ReportCollector()
    }

    /**
     * Recursive pairwise test between index ranges of this holder and other. Each call reads the
     * endpoints of both ranges and handles a pair that spans one step on both sides directly.
     * Otherwise it splits both ranges at their midpoints and visits only the sub-pairs for which
     * envA.h(envB) holds. Results go into searchParams, not into a return value.
     */
    fun collectChanges(startA: Int, endA: Int, other: TaggedHolder, startB: Int, endB: Int, searchParams: x2.a_2) {
        val otherPoints = other.secondary as Array<J0.a_2>

        val u = otherPoints[endB]
        val l = (secondary as Array<J0.a_2>)[startA]
        val endPointA = (secondary as Array<J0.a_2>)[endA]
        val startPointB = otherPoints[startB]
        val envB = binding as J0.c_2
        val envA = dialog as J0.c_2

        // Leaf case: exactly one segment per side, formed from entries start and start+1 of each
        // chain's d array.
        if (endA - startA == 1 && endB - startB == 1) {
            val chainA = primary as w2.c_2
            val chainB = other.primary as w2.c_2
            // A segment is never compared with itself.
            if (chainA === chainB && startA == startB) return
            val pa = chainA.d[startA]
            val pb = chainA.d[startA + 1]
            val pc = chainB.d[startB]
            val pd = chainB.d[startB + 1]
            val collidedPoint = searchParams.c
            collidedPoint.a(pa, pb, pc, pd)
            if (collidedPoint.b()) {
                if (searchParams.e) {
                    chainA.g = false
                    chainB.g = false
                }
                // Within one chain, and when collidedPoint.b is 1, neighbouring segments are
                // skipped because they share an entry of d. On a chain whose first and last
                // entries are equal, the first and last segments are skipped too.
                if (chainA === chainB && collidedPoint.b == 1) {
                    if (abs(startA - startB) == 1) return
                    if (chainA.d[0] == chainA.d[chainA.d.size - 1]) {
                        val endIndex = chainA.d.size - 1
                        if ((startA == 0 && startB == endIndex) || (startB == 0 && startA == endIndex)) return
                    }
                }
                // Both chains record the result, with 0 for this side and 1 for the other, unless
                // searchParams.d is off and collidedPoint.d() holds.
                if (searchParams.d || !collidedPoint.d()) {
                    chainA.p(collidedPoint, startA, 0)
                    chainB.p(collidedPoint, startB, 1)
                }
                if (collidedPoint.d()) {
                    (collidedPoint.e as Array<J0.a_2>)[0].clone()
                    searchParams.a = true
                    val nodeLists = searchParams.f
                    // Returns early, leaving searchParams.b unchanged, when any of the first
                    // collidedPoint.b entries of collidedPoint.e matches through c a coordinate
                    // from either node list; searchParams.a is already set by then.
                    if (nodeLists != null) {
                        for (node in nodeLists[0]) {
                            val coordinate = (node as w2.j_2).d
                            for (i in 0 until collidedPoint.b) {
                                if ((collidedPoint.e as Array<J0.a_2>)[i].c(coordinate)) return
                            }
                        }
                        for (node in nodeLists[1]) {
                            val coordinate = (node as w2.j_2).d
                            for (i in 0 until collidedPoint.b) {
                                if ((collidedPoint.e as Array<J0.a_2>)[i].c(coordinate)) return
                            }
                        }
                    }
                    searchParams.b = true
                    return
                }
            }
        } else {
            val x = l.b
            val y = l.c
            val v = endPointA.b
            val w = endPointA.c
            envA.a(x, v, y, w)
            envB.a(startPointB.b, u.b, startPointB.c, u.c)
            if (envA.h(envB)) {
                // Midpoints use integer division, so startA 0 and endA 5 give 2, and the halves
                // 0..2 and 2..5 share index 2. When a range spans one step, such as 3..4, the
                // midpoint equals its start, so the first guard fails and only the same range is
                // revisited. That side then stays fixed while the other side shrinks.
                val numPipesForLine = (startA + endA) / 2
                val halfNumPipesOfOneSide = (startB + endB) / 2
                if (startA < numPipesForLine) {
                    if (startB < halfNumPipesOfOneSide) {
                        collectChanges(startA, numPipesForLine, other, startB, halfNumPipesOfOneSide, searchParams)
                    }
                    if (halfNumPipesOfOneSide < endB) {
                        collectChanges(startA, numPipesForLine, other, halfNumPipesOfOneSide, endB, searchParams)
                    }
                }
                if (numPipesForLine < endA) {
                    if (startB < halfNumPipesOfOneSide) {
                        collectChanges(numPipesForLine, endA, other, startB, halfNumPipesOfOneSide, searchParams)
                    }
                    if (halfNumPipesOfOneSide < endB) {
                        collectChanges(numPipesForLine, endA, other, halfNumPipesOfOneSide, endB, searchParams)
                    }
                }
            }
        }
    }

    /**
     * For kind 0, getDialog throws when no dialog has been shown. That failure and any dismiss
     * failure are caught, printed, passed to io.sentry.j0_2.a and logged with a message naming the
     * dismiss method.
     */
    fun dismiss3() {
        when (kind) {
            0 -> {
                try {
                    getDialog().dismiss()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    io.sentry.j0_2.a(exception)
                    TextUtils2.logException(exception, (tag as String) + " class, dismiss method")
                }
            }
            else -> {
                try {
                    (dialog as Dialog?)?.dismiss()
                } catch (dialogError: Exception) {
                    dialogError.printStackTrace()
                    io.sentry.j0_2.a(dialogError)
                    TextUtils2.logException(dialogError, "H class, dismiss method")
                }
            }
        }
        // Only non-zero kinds drop the dialog reference after dismissing; kind 0 keeps it, so
        // getDialog still returns the dismissed dialog.
        if (kind != 0) {
            dialog = null
        }
    }

    /**
     * Like the other getters, a null field throws UninitializedPropertyAccessException with a
     * lateinit-style message.
     */
    fun getFooterBinding(): OtpBinding {
        return secondary as OtpBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    fun getContentBinding(): DetailBinding {
        return binding as DetailBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    fun getDialog(): Dialog {
        return dialog as Dialog?
            ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")
    }

    /**
     * Expects primary and secondary to be Strings, as the two-string constructor sets them, and
     * needs AppGlobals to supply an activity.
     */
    fun showDialog() {
        val secondaryText = secondary as String
        val primaryText = primary as String
        val activity = AppGlobals.getActivity()
        dialog = Dialog(activity)
        // The no-title feature must be requested before setContentView, because a window rejects
        // feature requests once its content is set.
        getDialog().window?.requestFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(getDialog().context)
        var params: WindowManager.LayoutParams? = null
        val view = inflater.inflate(2131492935, null, false)
        // missingId moves to each id just before its lookup, so the exception at the end names the
        // first view that was not found in the inflated layout.
        var missingId = 2131296647
        val imageView = BindingUtils.findChildView(view, 2131296647) as ImageView?
        if (imageView != null) {
            missingId = 2131296825
            val firstRow = BindingUtils.findChildView(view, 2131296825) as LinearLayout?
            if (firstRow != null) {
                missingId = 2131296826
                val secondRow = BindingUtils.findChildView(view, 2131296826) as LinearLayout?
                if (secondRow != null) {
                    missingId = 2131297375
                    val titleView = BindingUtils.findChildView(view, 2131297375) as TextView?
                    if (titleView != null) {
                        missingId = 2131297376
                        val subtitleView = BindingUtils.findChildView(view, 2131297376) as TextView?
                        if (subtitleView != null) {
                            val rootLayout = view as LinearLayout
                            binding = DetailBinding(rootLayout, imageView, firstRow, secondRow, titleView, subtitleView)
                            getDialog().setContentView(getContentBinding().root)
                            ViewUtils.applyTypeface(getContentBinding().root, AppGlobals.getIranSansMediumTypeface())
                            getDialog().window?.let { MiscUtils.setWindowColor(0, it) }

                            val attributesWindow = getDialog().window
                            if (attributesWindow != null) {
                                params = attributesWindow.attributes
                            }
                            // When the dialog has no window, params stays null and every
                            // assignment below is skipped.
                            params?.gravity = 17
                            params?.dimAmount = 0.9f
                            params?.width = WindowManager.LayoutParams.MATCH_PARENT
                            params?.windowAnimations = 2131951921
                            getDialog().window?.attributes = params

                            // Back presses and outside taps cannot close the dialog; it has to be
                            // dismissed in code.
                            getDialog().setCancelable(false)

                            // Equal strings are shown once. Otherwise a value counts as usable
                            // when it is non-empty, not "null" and not "0" after trimming. Primary
                            // "12" with secondary "34" shows both, with secondary " 0 " it shows
                            // only 12, and primary "0" shows secondary "34" alone without checking
                            // it.
                            when {
                                primaryText == secondaryText -> {
                                    getContentBinding().titleText.text = TextUtils2.formatNumber(primaryText)
                                    getContentBinding().secondRow.visibility = View.GONE
                                }

                                primaryText.trim() != "0" && primaryText != "null" && primaryText.isNotEmpty() -> {
                                    if (secondaryText.trim() != "0" && secondaryText != "null" && secondaryText.isNotEmpty()) {
                                        getContentBinding().titleText.text = TextUtils2.formatNumber(primaryText)
                                        getContentBinding().subtitleText.text = TextUtils2.formatNumber(secondaryText)
                                    } else {
                                        getContentBinding().titleText.text = TextUtils2.formatNumber(primaryText)
                                        getContentBinding().secondRow.visibility = View.GONE
                                    }
                                }

                                else -> {
                                    getContentBinding().titleText.text = TextUtils2.formatNumber(secondaryText)
                                    getContentBinding().secondRow.visibility = View.GONE
                                }
                            }

                            // Each row and the icon get a listener that carries this holder and an
                            // index of 0, 1 or 2.
                            getContentBinding().firstRow.setOnClickListener(CopyTextClickListener(this, 0))
                            getContentBinding().secondRow.setOnClickListener(CopyTextClickListener(this, 1))
                            getContentBinding().iconImage.setOnClickListener(CopyTextClickListener(this, 2))

                            getDialog().show()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * On first read, the factories in tag, secondary and dialog are invoked and their results
     * build an S2.T_2, whose w is then called with primary's Java class. Once a non-null result is
     * cached in binding, later reads return it and the factories do not run again.
     */
    override val value: Any?
        get() {
            var viewModel = binding as androidx.lifecycle.V_2?
            if (viewModel == null) {
                val tagResult = (tag as Function0<*>).invoke() as androidx.lifecycle.Y_2
                val secondaryResult = (secondary as Function0<*>).invoke() as androidx.lifecycle.a0_2
                val provider = S2.T_2(secondaryResult, tagResult, (dialog as Function0<*>).invoke() as k0.b_2)
                val modelClass = (primary as KClass<androidx.lifecycle.V_2>).java
                viewModel = provider.w(modelClass)
                binding = viewModel
            }
            return viewModel
        }

    /**
     * True once binding is non-null; kinds 7 and 9 set binding in their constructors, so they
     * report true from the start.
     */
    override fun isInitialized(): Boolean = binding != null

    companion object {
        /**
         * Matches the kind set by the two-string constructor.
         */
        const val BASE_KIND = 0
    }
}
