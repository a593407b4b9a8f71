/*
 * Adapts a plain (Any?) -> Unit function into a LiveData Observer that passes each changed value
 * straight to that function.
 */
package android.slc.explore.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?)->Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    //两个包装同一函数的观察者视为相等
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(res: Any?) {
        function.invoke(res)
    }
}
