/*
 * Wraps a given context as a coroutine scope that close() shuts down, so it can be released like
 * any Closeable.
 */
package android.slc.base.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * A scope that cancels its jobs when closed.
 */
class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        // Cancels the context's Job and with it every child; a context without a Job is left as
        // is.
        coroutineContext.cancel()
    }
}
