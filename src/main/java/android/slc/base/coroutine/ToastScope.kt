/*
 * Provides a main-thread scope for fire-and-forget work such as toasts.
 */
package android.slc.base.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 主线程 协程域，主要用于显示 toast 等操作
 */
object ToastScope : CoroutineScope {
    /**
     * Each access builds a fresh SupervisorJob, so launches share no parent Job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Main
}
