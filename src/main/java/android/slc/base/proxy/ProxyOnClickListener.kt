/*
 * Wraps another click listener and passes a click on only if more than 500 ms have passed since
 * the previous click.
 */
package android.slc.base.proxy

import android.view.View

class ProxyOnClickListener(var onClickListener: View.OnClickListener?) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime > 500) {
            if (this.onClickListener != null) {
                this.onClickListener!!.onClick(v)
            }
        }
        // This is updated even for dropped clicks, so taps every 300 ms keep being suppressed
        // after the first one.
        lastClickTime = clickTime
    }
}
