/*
 * Provides the content of a session long-press popup with a pin/unpin entry and a second entry.
 * Each constructor inflates layout_pop_session into this LinearLayout. initView must then be
 * called to wire the clicks and set the labels, and setPop supplies the PopupWindow to close after
 * a choice. The selection goes to listener as an int code.
 */
package android.slc.message.ui.widget.pop

import android.content.Context
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

class SessionPopLayout : LinearLayout {
    private var mTv1: TextView? = null
    private var mTv2: TextView? = null
    var listener: OnClickListener? = null
    /**
     * Stays null until setPop is called; before that, clicks still reach the listener but nothing
     * is dismissed.
     */
    private var mPopWindow: PopupWindow? = null

    constructor(context: Context) : super(context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_pop_session, this, false)
        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_pop_session, this, false)
        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_pop_session, this, false)
        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_pop_session, this, false)
        addView(view)
    }

    /**
     * Must run after construction, since it finds the child views inside the inflated layout;
     * isPin chooses both the mTv1 label and the code it reports.
     */
    fun initView(isOfficial: Boolean,isPin:Boolean) {
        mTv1 = findViewById(R.id.mTv1)
        mTv2 = findViewById(R.id.mTv2)
        val mLine = findViewById<View>(R.id.line)
        mTv1?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Taps rejected by isFastDoubleClick are dropped before reaching the listener, so
                // a quick double tap does not report twice.
                if (ViewUtil.isFastDoubleClick()) return
                // 2: 取消置顶, 1: 置顶
                listener?.click(if(isPin) 2 else 1)
                mPopWindow?.dismiss()
            }
        })
        mTv2?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ViewUtil.isFastDoubleClick()) return
                // Code 3 is sent for the second entry, which is hidden when isOfficial is true.
                listener?.click(3)
                mPopWindow?.dismiss()
            }
        })
        if (isOfficial){
            mLine?.visibility = View.GONE
            mTv2?.visibility =View.GONE
        }
        if (isPin)
            mTv1?.text = "取消置顶"
        else
            mTv1?.text = "置顶"
    }

    fun setPop(pop: PopupWindow) {
        this.mPopWindow = pop;
    }

    /**
     * Receives the chosen action code: 1 or 2 from mTv1 depending on isPin, and 3 from mTv2.
     */
    interface OnClickListener {
        fun click(type: Int)
    }
}
