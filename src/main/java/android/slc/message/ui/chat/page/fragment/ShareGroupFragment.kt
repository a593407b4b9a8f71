/*
 * Lets the user pick groups they belong to as share targets, with a live search by name. Two
 * adapters hold the same kind of rows: sessionAdapter shows every group loaded from IMGroupUtil,
 * and searchAdapter shows the filtered subset; only one of their refresh layouts is visible at a
 * time. Each adapter's choose listener reports the change to the host ShareActivity and copies the
 * checked state into the other adapter's checkMap under the groupID, so a group looks the same in
 * both lists. The host activity must be a ShareActivity, because the listeners and deleteItem cast
 * to it.
 */
package android.slc.message.ui.chat.page.fragment

import android.slc.message.R
import android.slc.message.base.BaseFragment
import android.slc.message.ui.chat.adapter.RecentSessionAdapter
import android.slc.message.ui.chat.page.ShareActivity
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.RecyclerViewUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.jvm.JvmStatic

class ShareGroupFragment : BaseFragment() {
    private var rlvFriend: RecyclerView? = null
    private var rlvSearch: RecyclerView? = null
    private var sessionAdapter: RecentSessionAdapter? = null
    private var searchAdapter: RecentSessionAdapter? = null
    private var smart: SmartRefreshLayout? = null
    private var smartSearch: SmartRefreshLayout? = null
    private var mEdit: EditText? = null


    override fun attachLayoutRes(): Int {
        return R.layout.fragment_share_group
    }

    override fun initView(view: View) {
        rlvFriend = view.findViewById(R.id.rlvFriend)
        rlvSearch = view.findViewById(R.id.rlvSearched)
        mEdit = view.findViewById(R.id.edit)
        smart = view.findViewById(R.id.smart)
        smartSearch = view.findViewById(R.id.smartSearch)
        loadList()
    }


    private fun loadList() {
        RecyclerViewUtil.enableScroll(smart)
        sessionAdapter = RecentSessionAdapter(2)
        // A pick in the full list is mirrored into the search adapter, so the group shows the same
        // state if it appears among the results.
        sessionAdapter?.setChooseItemListener(object : RecentSessionAdapter.OnItemChooseListener {
            override fun onItemChoose(item: Any, checked: Boolean) {
                if (item is V2TIMGroupInfo) {
                    (context as ShareActivity).changeCurrentCount(checked, item)
                    searchAdapter?.checkMap?.put(item.groupID, checked)
                    searchAdapter?.notifyDataSetChanged()
                }
            }
        })
        rlvFriend?.layoutManager = LinearLayoutManager(context)
        rlvFriend?.adapter = sessionAdapter
        // Fills the full list asynchronously. Searching reads that list, so a keyword typed before
        // the callback arrives matches nothing.
        getAllGroup()
        searchAdapter = RecentSessionAdapter(2)
        rlvSearch?.layoutManager = LinearLayoutManager(context)
        rlvSearch?.adapter = searchAdapter
        searchAdapter?.setList(ArrayList())
        searchAdapter?.setChooseItemListener(object : RecentSessionAdapter.OnItemChooseListener {
            override fun onItemChoose(item: Any, checked: Boolean) {
                if (item is V2TIMGroupInfo) {
                    (activity as ShareActivity).changeCurrentCount(checked, item)
                    // Mirror of the first listener: a pick in the results updates the full list,
                    // which is the list getCheckedList reads.
                    sessionAdapter?.checkMap?.put(item.groupID, checked)
                    sessionAdapter?.notifyDataSetChanged()
                }
            }
        }
        )
        mEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The text is taken from the field rather than the callback argument, and trimmed,
                // so "  team " searches for "team".
                val keyword = mEdit?.text.toString().trim()
                if (keyword.isEmpty()) {
                    showSearchResult(false)
                    return
                }
                val list = ArrayList<Any>()
                sessionAdapter?.data?.forEach { item ->
                    if (item is V2TIMGroupInfo) {
                        // Case-sensitive substring match, and a null groupName never matches. For
                        // example, "Dev" finds "DevOps" but not "devops".
                        if (item.groupName?.contains(keyword) == true) {
                            list.add(item)
                        }
                    }
                }
                // The results are rebuilt from the full list on every edit.
                searchAdapter?.setList(list)
                showSearchResult(true)
            }
        })

    }

    fun showSearchResult(isShow: Boolean = false) {
        if (isShow) {
            smartSearch?.visibility = View.VISIBLE
            smart?.visibility = View.GONE
        } else {
            smart?.visibility = View.VISIBLE
            smartSearch?.visibility = View.GONE
        }
    }


    private fun getAllGroup() {
        IMGroupUtil.getMyAllGroupList(object : V2TIMValueCallback<ArrayList<V2TIMGroupInfo>> {
            override fun onSuccess(data: ArrayList<V2TIMGroupInfo>?) {
                sessionAdapter?.setList(data)
            }

            override fun onError(code: Int, desc: String?) {
            }

        })
    }

    override fun lazyLoad() {

    }

    /**
     * The selection is read from the full list's adapter. Before that adapter exists, an empty
     * list is returned.
     */
    fun getCheckedList(): ArrayList<Any> {
        return sessionAdapter?.checkItem ?: ArrayList()
    }


    /**
     * Unchecks the group whose prefixed id matches, in both lists and in ShareActivity's count.
     * For example, "group_42" matches groupID "42", and an id with no match changes nothing.
     */
    fun deleteItem(id: String) {
        sessionAdapter?.data?.forEach {
            if (it is V2TIMGroupInfo) {
                // shared group ids carry a "group_" prefix
                if ("group_${it.groupID}" == id) {
                    (activity as ShareActivity).changeCurrentCount(false, it)
                    sessionAdapter?.checkMap?.put(it.groupID, false)
                    searchAdapter?.checkMap?.put(it.groupID, false)
                    sessionAdapter?.notifyDataSetChanged()
                    searchAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ShareGroupFragment()
    }


}
