package android.slc.message.ui.session

import android.os.Bundle
import android.slc.message.R
import android.slc.message.base.BaseFragment
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.model.enums.SessionPageEnum
import android.view.View
import com.tencent.imsdk.v2.V2TIMUserStatus

/**
 * 会话页签：全部、好友、沉浸、群
 */
class SessionFragment : BaseFragment() {
    private var sessionLayout: SessionLayout? = null
    private var list: List<IMConversationModel> = ArrayList()

    override fun attachLayoutRes(): Int = R.layout.fragment_session

    override fun initView(view: View) {
        sessionLayout = view.findViewById(R.id.sessionLayout)
        sessionLayout?.setEmptyText(
            when (arguments?.getInt(KEY_TYPE)) {
                SessionPageEnum.FRIEND.type -> "暂无好友消息"
                SessionPageEnum.ACTIVE.type -> "暂无沉浸消息"
                SessionPageEnum.GROUP.type -> "暂无群消息"
                else -> "暂无消息"
            }
        )
        sessionLayout?.setList(list)
    }

    override fun lazyLoad() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sessionLayout = null
    }

    /**
     * 页面未创建时先保存，创建后显示
     */
    fun refreshList(list: List<IMConversationModel>) {
        this.list = list
        sessionLayout?.setList(list)
    }

    fun notifyChanged() {
        sessionLayout?.notifyChanged()
    }

    fun changeStatus(list: List<V2TIMUserStatus>) {
        sessionLayout?.changeStatus(list)
    }

    fun scrollTop() {
        sessionLayout?.scrollTop()
    }

    fun scrollToUnRead() {
        sessionLayout?.scrollToUnRead()
    }

    companion object {
        private const val KEY_TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int) = SessionFragment().apply {
            arguments = Bundle().apply { putInt(KEY_TYPE, type) }
        }
    }
}
