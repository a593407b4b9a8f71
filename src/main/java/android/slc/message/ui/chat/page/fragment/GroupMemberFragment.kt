/*
 * Shows a group's members in a vertical RecyclerView. initView binds the list and the refresh
 * layout, then builds the adapter with an empty list. setData later swaps in the members together
 * with a map of user details. Because every adapter access is a safe call, calling setData before
 * initView has no effect.
 */
package android.slc.message.ui.chat.page.fragment

import android.slc.message.R
import android.slc.message.base.BaseFragment
import android.slc.message.ui.chat.adapter.GroupMemberAdapter
import android.slc.message.util.RecyclerViewUtil
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlin.jvm.JvmStatic

class GroupMemberFragment : BaseFragment() {
    private var rlvFriend: RecyclerView? = null
    private var sessionAdapter: GroupMemberAdapter? = null
    private var smart: SmartRefreshLayout? = null



    override fun attachLayoutRes(): Int {
        return R.layout.fragment_share_group
    }

    override fun initView(view: View) {
        rlvFriend = view.findViewById(R.id.rlvFriend)
        smart = view.findViewById(R.id.smart)
        loadList()
    }


    private fun loadList() {
        RecyclerViewUtil.enableScroll(smart)
        sessionAdapter = GroupMemberAdapter(7)
        rlvFriend?.layoutManager = LinearLayoutManager(context)
        rlvFriend?.adapter = sessionAdapter
        // Starts with an empty list, so the view is bound but shows no rows until setData is
        // called.
        sessionAdapter?.setList(ArrayList())
    }

    override fun lazyLoad() {

    }


    fun setData(arrayListOf: ArrayList<V2TIMGroupMemberFullInfo>, hashMapOf: HashMap<String, V2TIMUserFullInfo>) {
        // The map is assigned before the list, so it is already in place when the rows are
        // rebound.
        sessionAdapter?.friendInfoMap = hashMapOf
        sessionAdapter?.setList(arrayListOf)
        sessionAdapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun newInstance() = GroupMemberFragment()
    }


}
