/*
 * Adds click debouncing to a view that already has a listener, by swapping the listener for a
 * ProxyOnClickListener through reflection. It reads View's hidden ListenerInfo and its
 * mOnClickListener field and writes the proxy back in place. It must run after setOnClickListener,
 * because a later setOnClickListener overwrites the field and drops the proxy. A null view makes
 * invoke throw, and like any other reflection failure, this is only logged.
 */
package android.slc.base.proxy

import android.view.View
import com.blankj.utilcode.util.LogUtils

object Hook {

    /**
     * 为view的点击监听添加防抖代理
     */
    fun getClickListenerForView(view: View?) { //給button   listener添加防抖功能
        try {
            val viewClass = Class.forName("android.view.View")
            val listenerInfo = viewClass.getDeclaredMethod("getListenerInfo")
            if (!listenerInfo.isAccessible) {
                listenerInfo.isAccessible = true
            }
            val mListenerInfo = listenerInfo.invoke(view)

            //获取ListenerInfo类对象
            val listenerInfoClz = Class.forName("android.view.View\$ListenerInfo")
            //获取mOnClickListener属性
            val mOnClickListener = listenerInfoClz.getDeclaredField("mOnClickListener") ?: return
            if (!mOnClickListener.isAccessible) {
                mOnClickListener.isAccessible = true
            }
            // The current listener may be null, and the proxy accepts that and simply ignores
            // clicks.
            val oldOnClickListener = mOnClickListener[mListenerInfo] as View.OnClickListener?
            //将自己写的OnClickListener替换
            if (oldOnClickListener !is ProxyOnClickListener) {
                val proxyOnClickListener = ProxyOnClickListener(oldOnClickListener)
                mOnClickListener[mListenerInfo] = proxyOnClickListener
            }
        } catch (e: Exception) {
            LogUtils.d("ezea", e.message + "反射 view 的 onClickListener")
        }
    }

}
