/*
 * Creates Handlers whose messages are posted asynchronously where the platform allows it, and
 * holds a coroutine dispatcher built on such a Handler for the main looper.
 */
package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    /**
     * runCatching turns any reflection failure into a null dispatcher, so object initialization
     * does not fail.
     */
    private val dispatcher: HandlerDispatcher? = kotlin.runCatching {
        MainHandler.createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // From API 28 the static Handler.createAsync exists, so it is invoked reflectively with a
        // null receiver.
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsyncMethod =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsyncMethod.invoke(null, looper) as Handler
        }
        // Older platforms: use the hidden async constructor if it exists
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            // Without the hidden constructor, a plain synchronous Handler is returned.
            return Handler(looper)
        }
        return constructor.newInstance(
            looper,
            null,
            true
        )
    }
}
