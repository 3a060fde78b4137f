/*
 * Registers under the CoroutineExceptionHandler key, so a coroutine context holding it routes
 * uncaught coroutine exceptions here. The reflected method is static, hence invoke(null). Its
 * result is used only if it is a Thread.UncaughtExceptionHandler, and any other result is ignored.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReflectiveUncaughtHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Starts as this to mark "not looked up yet", because null is a valid cached result. It is
     * volatile so a lookup finished on one thread is visible to the others.
     */
    @Volatile
    private var preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On API 26 and 27 the exception is also handed to the platform's uncaught exception pre-handler
        if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) {
            (findPreHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(Thread.currentThread(), exception)
        }
    }

    // Looks up Thread.getUncaughtExceptionPreHandler once and caches it; null if missing or not public static
    fun findPreHandler(): Method? {
        val preHandler = preHandler
        // Identity comparison: any other value, including a cached null, skips reflection on later
        // calls.
        if (preHandler !== this@ReflectiveUncaughtHandler) {
            return preHandler as Method?
        }
        return try {
            val method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
            val isPublic = method.modifiers and Modifier.PUBLIC != 0
            val isStatic = method.modifiers and Modifier.STATIC != 0
            if (isPublic && isStatic) method else null
        } catch (ignored: Throwable) {
            null
        }.also {
            this.preHandler = it
        }
    }
}
