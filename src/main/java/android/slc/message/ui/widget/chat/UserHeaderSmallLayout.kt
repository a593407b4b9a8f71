package android.slc.message.ui.widget.chat

import android.content.Context
import android.slc.message.R
import android.slc.message.util.GlideUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

class UserHeaderSmallLayout : RelativeLayout {

    private var layoutRoot: RelativeLayout? = null
    private var imgHeader: ImageView? = null
    private var viewOnline: View? = null

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * The layout is inflated unattached and then added as the only child. The header and online
     * views are looked up on that inflated root.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_header_small, this, false)
        layoutRoot = rootView.findViewById(R.id.rootLayout)
        imgHeader = rootView.findViewById(R.id.imgHeader)
        viewOnline = rootView.findViewById(R.id.viewOnline)
        addView(rootView)
    }

    /**
     * Loading is skipped when imgHeader was not found in the layout. GlideUtil loads the image as
     * a circle.
     */
    fun init(headerUrl : String) {
        imgHeader?.let { GlideUtil.loadCircleImage(context, headerUrl, it) }
    }
}
