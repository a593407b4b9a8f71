/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package android.slc.activity.ui.create

import kotlin.jvm.functions.Function1

private object ActiveV2CreateFragmentBooleanLambda : Function1<Boolean, Unit> {
    override operator fun invoke(value: Boolean) {/* Do nothing */
    }
}
