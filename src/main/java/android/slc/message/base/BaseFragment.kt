/*
 * A Fragment base that inflates the subclass's layout and hands the view to initView once it is
 * created. It calls lazyLoad only on the first onResume of this instance.
 */
package android.slc.message.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 基类Fragment，首次可见时懒加载
 */
abstract class BaseFragment : Fragment() {
    /**
     * Lives on the fragment instance, not on the view, so a recreated view does not trigger
     * lazyLoad again.
     */
    private var isLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(attachLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoad()
        }
    }

    /**
     * 加载布局文件
     */
    abstract fun attachLayoutRes(): Int

    abstract fun initView(view: View)

    /**
     * 首次可见时加载数据
     */
    abstract fun lazyLoad()
}
