/*
 * Wraps a one-argument function as a LiveData Observer that passes each change to it. Equality and
 * hash code use the wrapped function, so two adapters around the same function count as the same
 * observer, for example when one is removed.
 */
package android.slc.activity.ui.create

private class ActiveV2CreateFragmentObserverAdapter(
    private val function: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        val thatFunction = (other as? androidx.lifecycle.Observer<*> as? kotlin.jvm.internal.FunctionAdapter)?.functionDelegate
        return thatFunction != null && thisFunction == thatFunction
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
