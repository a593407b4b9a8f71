package android.slc.base.ui.widget.empty

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of the empty, loading and error states; subclasses fill it with their views.
 */
open class EmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
