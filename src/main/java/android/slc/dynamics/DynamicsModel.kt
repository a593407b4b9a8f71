/*
 * Sets process-wide SmartRefreshLayout defaults once, when init is called as an IModel: the footer
 * text for when nothing more loads, plus classic header and footer creators.
 */
package android.slc.dynamics

import android.content.Context
import android.slc.base.application.IModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class DynamicsModel : IModel {
    override fun init() {
        initSmartRefresh()
    }
    private fun initSmartRefresh() {
        // Static field, so the text applies to every ClassicsFooter in the process.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经到底啦，看看其他内容吧"
        //Header默认创建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            ClassicsHeader(context)
        }
        // Any SmartRefreshLayout without its own footer gets a ClassicsFooter from this creator.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            ClassicsFooter(context)
        }
    }

}
