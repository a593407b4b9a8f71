/*
 * Builds a picker of share targets with three lists. recentSessionAdapter shows recent targets
 * from IMSessionUtil.shareFriends in a header. sessionAdapter shows server friends below that
 * header, loaded page by page. searchAdapter shows local filter results whenever the text box has
 * content. A check in one list is copied into the other adapters' checkMap by user id string and
 * reported to the host through changeCurrentCount, so the fragment must sit in a ShareActivity.
 * initView starts everything through loadList; getCheckedList and deleteItem let the activity read
 * or undo selections.
 */
package android.slc.message.ui.chat.page.fragment

import android.slc.base.api.slc.callback.SlcObserver
import android.slc.message.R
import android.slc.message.base.BaseFragment
import android.slc.message.model.entity.FriendListUserModel
import android.slc.message.model.entity.FriendUserModel
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.model.http.ConditionModel
import android.slc.message.model.http.FriendRequest
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.adapter.RecentSessionAdapter
import android.slc.message.ui.chat.page.ShareActivity
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.slc.message.util.RecyclerViewUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 转发
 *
 */
class ShareFragment : BaseFragment() {

    private var rlvFriend: RecyclerView? = null
    private var rlvSearch: RecyclerView? = null
    private var smart: SmartRefreshLayout? = null
    private var smartSearch: SmartRefreshLayout? = null
    private var mEdit: EditText? = null
    /**
     * Adapter for the recent-target list inside the header view; its items are IMConversationModel
     * entries.
     */
    var recentSessionAdapter: RecentSessionAdapter? = null
    var tvContact: TextView? = null
    var line: View? = null
    /**
     * Adapter for the friend list; the recent-target header is attached to it, so both scroll as
     * one list.
     */
    var sessionAdapter: RecentSessionAdapter? = null
    /**
     * Adapter for search results, which can mix FriendUserModel and IMConversationModel items.
     */
    var searchAdapter: RecentSessionAdapter? = null
    private var currentPage = 1

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_share
    }

    companion object {
        @JvmStatic
        fun newInstance(): ShareFragment {
            return ShareFragment()
        }
    }

    override fun initView(view: View) {
        rlvFriend = view.findViewById(R.id.rlvFriend)
        rlvSearch = view.findViewById(R.id.rlvSearched)
        mEdit = view.findViewById(R.id.edit)
        smart = view.findViewById(R.id.smart)
        smartSearch = view.findViewById(R.id.smartSearch)
        loadList()
    }

    /**
     * Only one of the two refresh layouts is visible at a time; the default false shows the normal
     * lists.
     */
    fun showSearchResult(isShow: Boolean = false) {
        if (isShow) {
            smartSearch?.visibility = View.VISIBLE
            smart?.visibility = View.GONE
        } else {
            smart?.visibility = View.VISIBLE
            smartSearch?.visibility = View.GONE
        }
    }

    private fun loadList() {
        RecyclerViewUtil.enableScroll(smart)
        recentSessionAdapter = RecentSessionAdapter(1)
        // Inflated without a parent because it is handed to sessionAdapter as a header view
        // further down.
        val head = LayoutInflater.from(context).inflate(R.layout.item_share_top, null)
        val rlvHot = head.findViewById<RecyclerView>(R.id.rlvHot)
        tvContact = head.findViewById<TextView?>(R.id.tvContact)
        line = head.findViewById<View?>(R.id.line)
        rlvHot.layoutManager = LinearLayoutManager(context)
        rlvHot.adapter = recentSessionAdapter
        val list = IMSessionUtil.shareFriends
        recentSessionAdapter?.setList(list)
        // 查询用户资料
        val sessionList = ArrayList<IMConversationModel>().apply {
            addAll(IMSessionUtil.mFriendSessionList)
        }

        // Profiles and online state are requested only for these session users, not for friends
        // loaded from the server.
        val ids = sessionList.map { it.userID }
        // On success each profile is cached by userID in both adapters' friendInfoMap. The ?.
        // calls skip searchAdapter if it has not yet been created when the callback runs.
        IMUserUtil.getUsersInfo(ids, object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
            override fun onSuccess(pIds: ArrayList<V2TIMUserFullInfo>?) {
                // 缓存用户资料
                pIds?.forEach {
                    searchAdapter?.friendInfoMap?.put(it.userID,it)
                    recentSessionAdapter?.friendInfoMap?.put(it.userID,it)
                }
                searchAdapter?.notifyDataSetChanged()
                recentSessionAdapter?.notifyDataSetChanged()
                // 查询在线状态
                IMUserUtil.queryUserOnLineStatus(ArrayList(ids), object : V2TIMValueCallback<List<V2TIMUserStatus>> {
                    override fun onSuccess(callback: List<V2TIMUserStatus>?) {
                        callback?.forEach {
                            searchAdapter?.onlineMap?.put(it.userID, it.statusType == 1)
                            recentSessionAdapter?.onlineMap?.put(it.userID, it.statusType == 1)
                        }
                        searchAdapter?.notifyDataSetChanged()
                        recentSessionAdapter?.notifyDataSetChanged()
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            }
            override fun onError(code: Int, desc: String?) {

            }
        })

        // Uses the same constructor argument as the other two adapters, so all three lists share
        // one row mode.
        sessionAdapter = RecentSessionAdapter(1)
        sessionAdapter?.addHeaderView(head)

        rlvFriend?.layoutManager = LinearLayoutManager(context)
        rlvFriend?.adapter = sessionAdapter
        // Starts paging at page 1 with an empty accumulator; results reach sessionAdapter only
        // after the last page.
        getFriendList(1, ArrayList())


        searchAdapter = RecentSessionAdapter(1)
        rlvSearch?.layoutManager = LinearLayoutManager(context)
        rlvSearch?.adapter = searchAdapter

        searchAdapter?.setList(ArrayList<Any>())
        // Checks in the recent list are handled only for conversation items. The state is copied
        // to the two other adapters under userID, and they are redrawn.
        recentSessionAdapter?.setChooseItemListener(object : RecentSessionAdapter.OnItemChooseListener {
                override fun onItemChoose(any: Any, check: Boolean) {
                    if (any is IMConversationModel) {
                        (activity as ShareActivity).changeCurrentCount(check, any)
                        searchAdapter?.checkMap?.put(any.userID.toString(), check)
                        sessionAdapter?.checkMap?.put(any.userID.toString(), check)
                        // check之后刷新adapter
                        searchAdapter?.notifyDataSetChanged()
                        sessionAdapter?.notifyDataSetChanged()
                    }
                }
            })

        // Handles both item types because search results merge friends and conversations; each
        // case syncs the other two adapters.
        searchAdapter?.setChooseItemListener(object : RecentSessionAdapter.OnItemChooseListener {
            override fun onItemChoose(any: Any, check: Boolean) {
                if (any is FriendUserModel) {
                    (activity as ShareActivity).changeCurrentCount(check, any)
                    recentSessionAdapter?.checkMap?.put(any.userId.toString(), check)
                    sessionAdapter?.checkMap?.put(any.userId.toString(), check)
                    // check之后刷新adapter
                    recentSessionAdapter?.notifyDataSetChanged()
                    sessionAdapter?.notifyDataSetChanged()
                } else if (any is IMConversationModel) {
                    (activity as ShareActivity).changeCurrentCount(check, any)
                    recentSessionAdapter?.checkMap?.put(any.userID.toString(), check)
                    sessionAdapter?.checkMap?.put(any.userID.toString(), check)
                    // check之后刷新adapter
                    recentSessionAdapter?.notifyDataSetChanged()
                    sessionAdapter?.notifyDataSetChanged()
                }
            }
        })

        // The friend list holds only FriendUserModel rows, so only that type is synced to the
        // recent and search adapters.
        sessionAdapter?.setChooseItemListener(object : RecentSessionAdapter.OnItemChooseListener {
            override fun onItemChoose(any: Any, check: Boolean) {
                if (any is FriendUserModel) {
                    (activity as ShareActivity).changeCurrentCount(check, any)
                    recentSessionAdapter?.checkMap?.put(any.userId.toString(), check)
                    searchAdapter?.checkMap?.put(any.userId.toString(), check)
                    // check之后刷新adapter
                    recentSessionAdapter?.notifyDataSetChanged()
                    searchAdapter?.notifyDataSetChanged()
                }
            }
        })

        mEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A blank or whitespace-only query returns to the normal lists. Otherwise friends are
            // matched first by nickName, then conversations by showName, using case-sensitive
            // substring tests; "an" matches "Dan" but not "ANN". Matched friends also get their
            // online flag copied from online == 1.
            override fun afterTextChanged(s: Editable?) {
                if (mEdit?.text.toString().trim().isEmpty()) {
                    showSearchResult(false)
                    return
                }
                val keyword = mEdit?.text.toString().trim()
                val resultList = ArrayList<Any>()
                sessionAdapter?.data?.forEach { item ->
                    if (item is FriendUserModel) {
                        if (item.nickName?.contains(keyword) == true) {
                            resultList.add(item)
                            searchAdapter?.onlineMap?.put(item.userId.toString(), item.online == 1)
                        }
                    }
                }

                recentSessionAdapter?.data?.forEach { item ->
                    if (item is IMConversationModel) {
                        if (item.showName?.contains(keyword) == true) {
                            resultList.add(item)
                        }
                    }
                }

                searchAdapter?.setList(resultList)
                showSearchResult(true)
            }
        })

    }

    override fun lazyLoad() {

    }

    /**
     * Requests pages of 50 and recurses while a page is full. For 120 friends, pages 1 and 2
     * return 50 each and page 3 returns 20, so paging stops there. The full size check counts raw
     * records, not filtered ones, so deduplication never cuts paging short.
     */
    fun getFriendList(page: Int, list: ArrayList<FriendUserModel>) {
        val request = FriendRequest()
        request.condition = ConditionModel(V2TIMManager.getInstance().loginUser)
        request.page = page
        request.size = 50
        val service = SlcNu.getInstance().create(IMService::class.java)
        service.getFriendUserList(request)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<FriendListUserModel>() {
                override fun onSucceed(data: FriendListUserModel?) {
                    // A null response counts as an empty page, which ends paging.
                    val records = data?.list ?: arrayListOf()
                    // 去重
                    val session = IMSessionUtil.shareFriends
                    // Drops friends already shown as recent targets, matching the share target's
                    // userID against the friend's userId as a string.
                    val filter = records.filter { item ->
                        session.none { it.userID == item.userId.toString() }
                    }
                    list.addAll(filter)
                    if (records.size == 50) {
                        getFriendList(page + 1, list)
                    } else {
                        // Appends the accumulated friends once, then shows the contact title and
                        // divider only if the friend list has items.
                        sessionAdapter?.data?.addAll(list)
                        sessionAdapter?.notifyDataSetChanged()
                        if (null == sessionAdapter?.data || sessionAdapter?.data?.isEmpty() == true) {
                            tvContact?.visibility = View.GONE
                            line?.visibility = View.GONE
                        } else {
                            tvContact?.visibility = View.VISIBLE
                            line?.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {

                }
            })
    }

    /**
     * Merges checked items from the recent and friend adapters; searchAdapter's checks are not
     * read.
     */
    fun getCheckedList(): ArrayList<Any> {
        val list = recentSessionAdapter?.checkItem ?: arrayListOf()
        list.addAll(sessionAdapter?.checkItem ?: arrayListOf())
        return list
    }

    /**
     * 根据会话ID删除item
     */
    fun deleteItem(id: String) {
        // The id is a conversation id. Friend rows are compared by building "c2c_" plus userId, so
        // user 42 matches "c2c_42". Matches are unchecked and reported to the activity with false.
        sessionAdapter?.data?.forEach { item ->
            if (item is FriendUserModel) {
                val conversationId = "c2c_${item.userId.toString()}"
                if (conversationId == id) {
                    (activity as ShareActivity).changeCurrentCount(false, item)
                    searchAdapter?.checkMap?.put(item.userId.toString(), false)
                    sessionAdapter?.checkMap?.put(item.userId.toString(), false)
                    // check之后刷新adapter
                    searchAdapter?.notifyDataSetChanged()
                    sessionAdapter?.notifyDataSetChanged()
                }
            }
        }
        recentSessionAdapter?.data?.forEach { item ->
            if (item is FriendUserModel) {
                val conversationId = "c2c_${item.userId.toString()}"
                if (conversationId == id) {
                    (activity as ShareActivity).changeCurrentCount(false, item)
                    searchAdapter?.checkMap?.put(item.userId.toString(), false)
                    recentSessionAdapter?.checkMap?.put(item.userId.toString(), false)
                    // check之后刷新adapter
                    searchAdapter?.notifyDataSetChanged()
                    recentSessionAdapter?.notifyDataSetChanged()
                }
            } else if (item is IMConversationModel) {
                // Conversation rows carry their own conversationID, so no prefix is built for
                // them.
                if (item.conversationID.toString() == id) {
                    (activity as ShareActivity).changeCurrentCount(false, item)
                    searchAdapter?.checkMap?.put(item.userID.toString(), false)
                    recentSessionAdapter?.checkMap?.put(item.userID.toString(), false)
                    // check之后刷新adapter
                    searchAdapter?.notifyDataSetChanged()
                    recentSessionAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

}
