package android.slc.message.ui.session

import android.content.Context
import android.slc.message.R
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.ui.widget.session.SlideRecyclerView
import android.slc.message.util.IMSessionUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMUserStatus

/**
 * 会话列表：下拉刷新、空状态、左滑置顶和删除
 */
class SessionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private val rlvSession: SlideRecyclerView
    private val sessionSmart: SmartRefreshLayout
    private val layoutEmpty: View
    private val tvEmpty: TextView
    private val layoutManager = LinearLayoutManager(context)
    private val adapter = SessionListAdapter()

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_session, this, false)
        rlvSession = rootView.findViewById(R.id.rlvSession)
        sessionSmart = rootView.findViewById(R.id.sessionSmart)
        layoutEmpty = rootView.findViewById(R.id.layoutEmpty)
        tvEmpty = rootView.findViewById(R.id.tvEmpty)
        addView(rootView)
        rlvSession.layoutManager = layoutManager
        rlvSession.adapter = adapter
        // 点击条目或菜单前先收起已打开的菜单；收起时不进入聊天
        adapter.setOnItemRefresh(object : SessionListAdapter.OnItemClick {
            override fun onRefresh(): Boolean = rlvSession.closeMenu()
        })
        sessionSmart.setEnableLoadMore(false)
        sessionSmart.setOnRefreshListener {
            IMSessionUtil.loadSessionList()
            it.finishRefresh()
        }
    }

    fun setEmptyText(text: String) {
        tvEmpty.text = text
    }

    fun setList(list: List<IMConversationModel>) {
        rlvSession.closeMenu()
        adapter.setList(ArrayList(list))
        layoutEmpty.visibility = if (list.isEmpty()) VISIBLE else GONE
    }

    fun notifyChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新在线状态
     */
    fun changeStatus(list: List<V2TIMUserStatus>) {
        list.forEach { adapter.onLineMap[it.userID] = it.statusType == 1 }
        adapter.notifyDataSetChanged()
    }

    fun scrollTop() {
        rlvSession.scrollToPosition(0)
    }

    /**
     * 滚到下一个有未读的会话，到底后从头开始
     */
    fun scrollToUnRead() {
        val data = adapter.data
        if (data.isEmpty()) return
        val first = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
        for (i in 1..data.size) {
            val index = (first + i) % data.size
            if (data[index].unreadCount > 0) {
                layoutManager.scrollToPositionWithOffset(index, 0)
                return
            }
        }
    }
}
