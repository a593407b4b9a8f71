/*
 * Drives a search screen over instant-messaging conversations, contacts and chat history, run in
 * one of two modes chosen by the "type" extra: 0 searches contacts and message history together, 1
 * lists every matching contact. initView reads the extras and builds three adapters:
 * sessionAdapter for the idle list, recentFriendAdapter for contact hits and searchHistoryAdapter
 * for message hits. initRlv then fills the idle list and starts refreshFriendInfo, which chains
 * into paged friend loading and a group merge. Each text change resets currentIndex and runs
 * searchSession, which may call searchMsg for paged message results keyed by conversation ID.
 */
package android.slc.message.ui.session

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivitySearchSessionBinding
import android.slc.message.model.entity.FriendListUserModel
import android.slc.message.model.entity.FriendUserModel
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.model.http.ConditionModel
import android.slc.message.model.http.FriendRequest
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.adapter.ChatHistoryAdapter
import android.slc.message.ui.chat.adapter.RecentSessionAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.slc.message.util.RecyclerViewUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback

class SearchSessionActivity : BaseActivity() {

    /**
     * Set in onCreate before super.onCreate, so it is already non-null when the base class's
     * onCreate runs; every later access still goes through safe calls.
     */
    private var mBinding: ActivitySearchSessionBinding? = null

    /**
     *页面类型
     * 0:综合搜索
     * 1:更多联系人
     */
    var mSearchPageType = 0
    /**
     * Holds the raw, untrimmed text of the edit box, and in mode 1 it is seeded from the
     * "session_id" extra. searchMsg sends it as the query, and the "more contacts" footer passes
     * it on.
     */
    var currentSearchKey = ""
    /**
     * Zero-based page of message results; a text change or the mode-1 prefill resets it to 0, and
     * each load-more pull adds 1.
     */
    private var currentIndex = 0
    /**
     * Only created in mode 0, so in mode 1 it stays null and every use of it does nothing.
     */
    private var searchHistoryAdapter: ChatHistoryAdapter? = null
    /**
     * Footer shown under the first four contact hits in mode 0 when more than four conversations
     * match.
     */
    private var moreItemView:View? = null

    companion object {
        /**
         * The search key travels under the "session_id" extra, and initView reads it back from
         * that same key.
         */
        fun startActivity(
            context: Context,
            type: Int = 0,
            searchKey: String = ""
        ) {
            val intent = Intent(context, SearchSessionActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("session_id", searchKey)
            context.startActivity(intent)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_search_session
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated with a null parent and bound by hand, so the binding's root
        // becomes the content view.
        mBinding = ActivitySearchSessionBinding.bind(LayoutInflater.from(this).inflate(attachLayoutRes(), null))
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        if (mSearchPageType == 1) {
            mBinding?.edit?.hint = "搜索联系人"
        }
        mBinding?.edit?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Runs on every edit, including the programmatic setText in mode 1, so that prefill
            // starts a search as well.
            override fun afterTextChanged(p0: Editable?) {
                currentIndex = 0
                currentSearchKey = mBinding?.edit?.text.toString()
                // The emptiness check uses the untrimmed text, so whitespace-only input reaches
                // searchSession as an empty keyword, and every showName contains that.
                if (mBinding?.edit?.text.toString().isEmpty()) {
                    showSearchResult(false)
                    showNoData(false)
                } else {
                    searchSession(mBinding?.edit?.text.toString().trim())
                }
            }
        })
        // Each pull asks searchMsg for the next page; in mode 1 searchMsg only ends the loading
        // state.
        mBinding?.smartAll?.setOnLoadMoreListener {
            currentIndex++
            searchMsg()
        }

        // After 300 ms, mode 0 opens the keyboard on the empty box. Mode 1 writes the passed key
        // into the box and puts the cursor at its end, and the text watcher then searches it.
        mBinding?.edit?.postDelayed({
            if(mBinding?.edit == null) return@postDelayed

            if (mSearchPageType == 0) {
                KeyboardUtils.showSoftInput(mBinding?.edit!!)
                mBinding?.edit?.requestFocus()
            } else {
                currentIndex = 0
                mBinding?.edit?.setText(currentSearchKey)
                mBinding?.edit?.setSelection(currentSearchKey.length)
            }

        }, 300)
        mBinding?.btnSave?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            finish()
        }
    }

    /**
     * Matches conversations by a case-sensitive substring of showName. Example: in mode 0, with 7
     * matches, only the first 4 are listed, the "more contacts" footer shows, message search runs
     * and the method returns before any online-status lookup. With 3 matches, or in mode 1, the
     * whole list is shown and the statuses of its user IDs are requested.
     */
    fun searchSession(keyword: String) {
        val filterArray = IMSessionUtil.mAllSessionList.filter {
            it.showName.contains(keyword)
        }
        recentFriendAdapter?.searchKey = keyword
        showSearchResult(true)
        if (mSearchPageType == 0) {
            if (filterArray.size > 4) {
                recentFriendAdapter?.setList(filterArray.subList(0, 4))
                searchMsg()
                if (recentFriendAdapter?.data.isNullOrEmpty()) {
                    mBinding?.recentRlv?.visibility = View.GONE
                } else {
                    mBinding?.recentRlv?.visibility = View.VISIBLE
                }
                moreItemView?.visibility = View.VISIBLE
                return
            } else {
                moreItemView?.visibility = View.GONE
            }
        }
        recentFriendAdapter?.setList(filterArray)
        val userIds =
            ArrayList(filterArray.filter { it.userID.isNullOrEmpty().not() }.map { it.userID ?: "" })
        // A statusType of 1 is stored as online; the callback then redraws the whole list, and on
        // error it does nothing.
        IMUserUtil.queryUserOnLineStatus(userIds,
            object : V2TIMValueCallback<List<V2TIMUserStatus>> {
                override fun onSuccess(resp: List<V2TIMUserStatus>?) {
                    resp?.forEach {
                        recentFriendAdapter?.onlineMap?.put(it.userID, it.statusType == 1)
                    }
                    recentFriendAdapter?.notifyDataSetChanged()
                }

                override fun onError(code: Int, desc: String?) {

                }

            })
        // Message search runs right after the contact list is set, so the no-data check inside
        // searchMsg can see whether there were contact hits.
        searchMsg()
        if (recentFriendAdapter?.data.isNullOrEmpty()) {
            mBinding?.recentRlv?.visibility = View.GONE
        } else {
            mBinding?.recentRlv?.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches one page of message hits for currentSearchKey at currentIndex. The result map is
     * keyed by conversation ID and its values go straight into the adapter.
     */
    private fun searchMsg() {
        if (mSearchPageType == 1) {
            mBinding?.smartAll?.finishLoadMore()
            return
        }
        IMSessionUtil.searchSessionAndMsg(
            currentSearchKey, currentIndex, object :
                V2TIMValueCallback<HashMap<String, Any?>> {
                override fun onSuccess(msgMap: HashMap<String, Any?>?) {
                    mBinding?.smartAll?.finishLoadMore()
                    if (currentIndex == 0) {
                        showSearchResult(true)
                    }

                    val resultMsgList: ArrayList<Any> = ArrayList()
                    val markList = HashMap<String, IMConversationModel>()
                    //所有的包含的会话
                    val containsIMModel = IMSessionUtil.mAllSessionList.filter {
                        val key = it.conversationID
                        msgMap != null && msgMap.containsKey(key)
                    }.onEach {
                        val key = it.conversationID

                        // friendMark maps each hit's conversation ID to its conversation model,
                        // and this is the only place the map is filled.
                        markList[key!!] = it
                    }

                    containsIMModel.forEach {
                        val key = it.conversationID
                        val msg = msgMap?.get(key)
                        if (msg != null) {
                            resultMsgList.add(msg)
                        }
                    }
                    searchHistoryAdapter?.searchKey = currentSearchKey
                    markList.entries.forEach {
                        searchHistoryAdapter?.friendMark?.put(it.key, it.value)
                    }
                    // Load-more is switched on only when a page comes back with exactly 20
                    // results, and this code never switches it off.
                    if (resultMsgList.size == 20) {
                        mBinding?.smartAll?.setEnableLoadMore(true)
                    }

                    // Page 0 replaces the list. The no-data text appears only when both the
                    // message and contact lists are empty; later pages are appended after a 500 ms
                    // delay.
                    if (currentIndex == 0) {
                        searchHistoryAdapter?.setList(resultMsgList)
                        if (searchHistoryAdapter?.data.isNullOrEmpty()) {
                            mBinding?.recentRList?.visibility = View.GONE
                            if (recentFriendAdapter?.data.isNullOrEmpty()) {
                                showNoData(true)
                            }
                        } else {
                            mBinding?.recentRList?.visibility = View.VISIBLE
                            showNoData(false)
                        }
                    } else {
                        mBinding?.recentRlv?.postDelayed({
                            searchHistoryAdapter?.data?.addAll(resultMsgList)
                            searchHistoryAdapter?.notifyDataSetChanged()
                        }, 500)

                    }
                }

                override fun onError(code: Int, desc: String?) {
                    mBinding?.smartAll?.finishLoadMore()
                }

            })
    }

    override fun initView() {
        // Extras are read here, before initRlv, because initRlv branches on mSearchPageType.
        mSearchPageType = intent.getIntExtra("type", 0)
        currentSearchKey = intent.getStringExtra("session_id") ?: ""
        initTitle()
        initRlv()
    }

    /**
     * sessionAdapter feeds the idle list shown before any text is typed, and recentFriendAdapter
     * shows the contact hits.
     */
    var sessionAdapter: RecentSessionAdapter? = null
    var recentFriendAdapter: RecentSessionAdapter? = null
    private fun initRlv() {
        RecyclerViewUtil.enableScroll(mBinding?.smartList)
        RecyclerViewUtil.enableScroll(mBinding?.smartAll)

        mBinding?.rlvMsgList2?.layoutManager = LinearLayoutManager(this)
        sessionAdapter = RecentSessionAdapter()
        val inflateTop = LayoutInflater.from(this).inflate(R.layout.item_session_top, null)

        sessionAdapter?.addHeaderView(inflateTop)
        // Conversation items open a chat by userID, or by groupID when userID is empty, and the
        // last flag is true when groupID is empty. Friend items always pass true, and group-info
        // items pass false.
        sessionAdapter?.setChooseItemListener(object : RecentSessionAdapter.OnItemChooseListener {
            override fun onItemChoose(item: Any, checked: Boolean) {
                when (item) {
                    is V2TIMConversation -> {
                        val itemBranchId = when {
                            item.userID.isNullOrEmpty() -> {
                                item.groupID
                            }

                            else -> {
                                item.userID
                            }
                        }
                        ChatActivity.startChatActivity(
                            this@SearchSessionActivity, itemBranchId, item.showName, item.groupID.isNullOrEmpty()
                        )
                    }

                    is IMConversationModel -> {
                        val itemBranchId = when {
                            item.userID.isNullOrEmpty() -> {
                                item.groupID
                            }

                            else -> {
                                item.userID
                            }
                        }
                        ChatActivity.startChatActivity(
                            this@SearchSessionActivity, itemBranchId, item.showName, item.groupID.isNullOrEmpty()
                        )
                    }

                    is FriendUserModel -> {
                        ChatActivity.startChatActivity(
                            this@SearchSessionActivity, item.userId.toString(), item.nickName.toString(), true
                        )
                    }

                    is V2TIMGroupInfo -> {
                        ChatActivity.startChatActivity(
                            this@SearchSessionActivity, item.groupID.toString(), item.groupName.toString(), false
                        )
                    }
                }
            }
        })
        mBinding?.rlvMsgList2?.adapter = sessionAdapter
        // Group conversations are always kept, while one-to-one conversations stay only if their
        // userID also appears in mFriendSessionList.
        val localList = IMSessionUtil.mAllSessionList.filter {
            if (it.groupID.isNullOrEmpty()
            ) {
                IMSessionUtil.mFriendSessionList.find { friend ->
                    it.userID == friend.userID
                } != null
            } else {
                true
            }
        }
        sessionAdapter?.setList(localList)

        val userIDList = ArrayList(IMSessionUtil.mFriendSessionList.filter {
            it.userID.isNullOrEmpty().not()
        }.map { it.userID ?: "" })

        IMUserUtil.queryUserOnLineStatus(userIDList,
            object : V2TIMValueCallback<List<V2TIMUserStatus>> {
                override fun onSuccess(resp: List<V2TIMUserStatus>?) {
                    resp?.forEach {
                        sessionAdapter?.onlineMap?.put(it.userID, it.statusType == 1)
                    }
                    sessionAdapter?.notifyDataSetChanged()
                }

                override fun onError(code: Int, desc: String?) {

                }

            })


        // Mode 1 never shows the idle list, and showSearchResult(false) keeps it hidden as well.
        if (mSearchPageType == 1) {
            mBinding?.layoutSearchList?.visibility = View.GONE
        }
        mBinding?.recentRlv?.layoutManager = LinearLayoutManager(this)
        recentFriendAdapter = RecentSessionAdapter()

        LayoutInflater.from(this).inflate(R.layout.item_session_top, null).apply {
            val text = findViewById<TextView>(R.id.tv)
            text.text = "联系人"
        }

        moreItemView = LayoutInflater.from(this).inflate(R.layout.item_session_top, null).apply {
            val text = findViewById<TextView>(R.id.tv)
            val iconNext = findViewById<ImageView>(R.id.iconNext)
            text?.text = "更多联系人"
            iconNext?.visibility = View.VISIBLE
        }

        // Opens another copy of this screen in mode 1, carrying the current search key.
        moreItemView?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            startActivity(this@SearchSessionActivity, 1, currentSearchKey)
        }

        if (mSearchPageType == 0) {
            recentFriendAdapter?.addFooterView(moreItemView!!)
        }
        recentFriendAdapter?.setChooseItemListener(object : RecentSessionAdapter.OnItemChooseListener {
            override fun onItemChoose(item: Any, checked: Boolean) {
                when (item) {
                    is V2TIMConversation -> {
                        val itemBranchId = when {
                            item.userID.isNullOrEmpty() -> {
                                item.groupID
                            }

                            else -> {
                                item.userID
                            }
                        }
                        ChatActivity.startChatActivity(
                            this@SearchSessionActivity, itemBranchId, item.showName, item.groupID.isNullOrEmpty()
                        )
                    }

                    is IMConversationModel -> {
                        val itemBranchId = when {
                            item.userID.isNullOrEmpty() -> {
                                item.groupID
                            }

                            else -> {
                                item.userID
                            }
                        }
                        ChatActivity.startChatActivity(
                            this@SearchSessionActivity, itemBranchId, item.showName, item.groupID.isNullOrEmpty()
                        )
                    }

                    is FriendUserModel -> {
                        ChatActivity.startChatActivity(
                            this@SearchSessionActivity, item.userId.toString(), item.nickName.toString(), true
                        )
                    }
                }
            }
        })
        mBinding?.recentRlv?.adapter = recentFriendAdapter
        // In mode 0 the contact and history lists start empty, and the history list gets a "chat
        // history" header.
        if (mSearchPageType == 0) {
            recentFriendAdapter?.setList(ArrayList())
            mBinding?.recentRList?.layoutManager = LinearLayoutManager(this)
            searchHistoryAdapter = ChatHistoryAdapter()
            val historyHeader = LayoutInflater.from(this).inflate(R.layout.item_session_top, null)
            val text = historyHeader.findViewById<TextView>(R.id.tv)
            text.text = "聊天记录"

            searchHistoryAdapter?.addHeaderView(historyHeader)
            mBinding?.recentRList?.adapter = searchHistoryAdapter
            searchHistoryAdapter?.setList(ArrayList())
        } else {
            mBinding?.recentRList?.visibility = View.GONE
        }
        // Starts the chain that adds profiles, online states, paged friends and groups to the idle
        // list.
        refreshFriendInfo()
    }

    /**
     * Loads friends 50 at a time, from page 1, into the lists passed along, and skips any friend
     * already in IMSessionUtil.shareFriends. Example: with 120 friends, pages 1 and 2 return 50
     * each and recurse, while page 3 returns 20 and ends the chain. With exactly 100, page 3 comes
     * back empty and ends it.
     */
    fun getFriendList(index: Int, lists: ArrayList<FriendUserModel>) {

        val request = FriendRequest()
        request.condition = ConditionModel(V2TIMManager.getInstance().loginUser)
        request.page = index
        request.size = 50

        SlcNu.getInstance().create(IMService::class.java).getFriendUserList(request)
            .compose(
                SlcRxJavaUtils.applyOoAndroidSchedulers()
            ).subscribe(object : SlcObserver<FriendListUserModel>() {
                override fun onSucceed(data: FriendListUserModel?) {
                    val list = data?.list ?: ArrayList()
                    val shareFriends = IMSessionUtil.shareFriends
                    val newFriends =
                        list.filter { friend ->
                            shareFriends.find {
                                it.userID == "${friend.userId}"
                            } == null
                        }

                    lists.addAll(newFriends)

                    // A full page means more may follow, so the method calls itself with the next
                    // page and the same growing list.
                    if (list.size == 50) {
                        getFriendList(index + 1, lists)
                    } else {
                        sessionAdapter?.data?.addAll(lists)
                        sessionAdapter?.notifyDataSetChanged()
                        // Rebuilds the idle list from the groups the user belongs to: group
                        // conversations stay only if their group is in that list, other items stay
                        // as they are, and groups with no conversation yet are added after them as
                        // group-info items.
                        IMGroupUtil.getMyAllGroupList(object :
                            V2TIMValueCallback<java.util.ArrayList<V2TIMGroupInfo>> {
                            override fun onSuccess(groupInfoList: java.util.ArrayList<V2TIMGroupInfo>?) {
                                val sessions =
                                    ArrayList<Any>()
                                sessionAdapter?.data?.forEach {
                                    when {
                                        it is V2TIMConversation && it.groupID.isNullOrEmpty()
                                            .not() -> {
                                            if (groupInfoList?.find { info -> it.groupID == info.groupID } != null) {
                                                sessions.add(it)
                                            }
                                        }

                                        it is IMConversationModel && it.groupID.isNullOrEmpty()
                                            .not() -> {
                                            if (groupInfoList?.find { info -> it.groupID == info.groupID } != null) {
                                                sessions.add(it)
                                            }
                                        }

                                        else -> {
                                            sessions.add(it)
                                        }
                                    }
                                }
                                val groupFilterInfoList = groupInfoList?.filter { info ->
                                    val isNotInSessions = sessions.find { o ->
                                        (o is V2TIMConversation && o.groupID ==
                                                info.groupID) || (o is IMConversationModel && o.groupID == info.groupID)
                                    } == null
                                    return@filter isNotInSessions && info.groupID.isNullOrEmpty().not()
                                } ?: ArrayList()
                                sessionAdapter?.data?.clear()
                                sessionAdapter?.data?.addAll(sessions)
                                sessionAdapter?.data?.addAll(groupFilterInfoList)
                                sessionAdapter?.notifyDataSetChanged()
                            }

                            override fun onError(code: Int, desc: String?) {

                            }

                        })
                        // In mode 1 the search runs again once friend paging ends, without waiting
                        // for the group callback. searchSession still filters only
                        // IMSessionUtil.mAllSessionList.
                        if (mSearchPageType == 1) {
                            searchSession(currentSearchKey)
                        }
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {

                }
            })
    }

    /**
     * Toggles between the result pane and the idle list, and in mode 1 the idle list never comes
     * back.
     */
    fun showSearchResult(isShow: Boolean = false) {
        if (isShow) {
            mBinding?.smartAll?.visibility = View.VISIBLE
            mBinding?.layoutSearchList?.visibility = View.GONE
        } else {
            mBinding?.smartAll?.visibility = View.GONE
            if (mSearchPageType == 0) {
                mBinding?.layoutSearchList?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Collects the user IDs of the one-to-one conversations in the idle list and loads their
     * profiles into both adapters, then their online states. getFriendList runs exactly once on
     * every path: directly when there are no IDs, and after either callback succeeds or fails.
     */
    private fun refreshFriendInfo() {
        val userIdList =
            (sessionAdapter?.data ?: ArrayList()).filter {
                when (it) {
                    is V2TIMConversation -> {
                        it.userID.isNullOrEmpty().not()
                    }

                    is IMConversationModel -> {
                        it.userID.isNullOrEmpty().not()
                    }

                    else -> {
                        false
                    }
                }
            }.map {
                when (it) {
                    is V2TIMConversation -> {
                        it.userID ?: ""
                    }

                    is IMConversationModel -> {
                        it.userID ?: ""
                    }

                    else -> {
                        ""
                    }
                }
            }

        if (userIdList.isEmpty()) {
            getFriendList(1, ArrayList())
            return
        }
        IMUserUtil.getUsersInfo(userIdList, object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
            override fun onSuccess(resp: ArrayList<V2TIMUserFullInfo>?) {
                resp?.forEach {
                    val userID = it.userID ?: ""
                    sessionAdapter?.friendInfoMap?.put(userID, it)
                    recentFriendAdapter?.friendInfoMap?.put(userID, it)
                }
                IMUserUtil.queryUserOnLineStatus(ArrayList(userIdList),
                    object : V2TIMValueCallback<List<V2TIMUserStatus>> {
                        override fun onSuccess(resp: List<V2TIMUserStatus>?) {
                            resp?.forEach {
                                sessionAdapter?.onlineMap?.put(it.userID, it.statusType == 1)
                            }
                            sessionAdapter?.notifyDataSetChanged()
                            getFriendList(1, ArrayList())
                        }

                        override fun onError(code: Int, desc: String?) {
                            getFriendList(1, ArrayList())
                        }

                    })
                sessionAdapter?.notifyDataSetChanged()
            }

            override fun onError(code: Int, desc: String?) {
                getFriendList(1, ArrayList())
            }

        })
    }

    /**
     * The message shows the key stored in searchHistoryAdapter, which searchMsg sets, in bold and
     * in color between two fixed phrases.
     */
    private fun showNoData(isShow: Boolean) {
        if (isShow.not()) {
            mBinding?.layoutNoData?.visibility = View.GONE
            return
        }
        mBinding?.layoutNoData?.visibility = View.VISIBLE
        SpanUtils.with(mBinding?.layoutNoData)
            .append("没有找到")
            .append("\"${searchHistoryAdapter?.searchKey}\"").setForegroundColor(
                Color.parseColor("#60A86F")
            ).setBold()
            .append("相关的结果").create()
    }

    private fun initTitle() {
        // Sets the light status-bar mode, and the back button, like the save button, is guarded
        // against fast double taps.
        BarUtils.setStatusBarLightMode(this, true)
        mBinding?.btnBack?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            finish()
        }
    }
}
