/*
 * Lets the user pick contacts and then either invites them into an existing group or creates a new
 * group and invites them. Three RecentSessionAdapter lists share the screen: up to eight recent
 * sessions, a paged friend list fetched from IMService, and search results built from the rows of
 * the other two. A check in any list is copied into the other adapters' checkMap, keyed by the
 * user id as a string, so one person shows as checked everywhere. The save button then reads the
 * hot and friend adapters' checkItem lists. The "invite_users" extra chooses invite mode; without
 * it the screen creates a group owned by the login user and sends invitation messages to the
 * picks.
 */
package android.slc.message.ui.session

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityInviteGroupBinding
import android.slc.message.model.entity.FriendListUserModel
import android.slc.message.model.entity.FriendUserModel
import android.slc.message.model.entity.GroupInfoModel
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.model.entity.InviteUser
import android.slc.message.model.entity.InviteUserIds
import android.slc.message.model.http.ConditionModel
import android.slc.message.model.http.FriendRequest
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.adapter.RecentSessionAdapter
import android.slc.message.ui.chat.adapter.RecentSessionAdapter.OnItemChooseListener
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.slc.message.util.RecyclerViewUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.util.stream.Collectors

class InviteForGroupActivity : BaseActivity() {

    /**
     * Recent contacts and the full friend list are kept separate. searchSession reads both, and
     * each choose listener writes into the other two adapters.
     */
    private var friendAdapter: RecentSessionAdapter? = null
    private var hotAdapter: RecentSessionAdapter? = null
    /**
     * Holds the matches for the current query. It gets a header row and stays hidden until the
     * search box has text.
     */
    private var searchedAdapter: RecentSessionAdapter? = null
    /**
     * An optional user passed in by the caller. createGroup leaves this user out of the checked
     * list and sends them their own invitation after the others.
     */
    var inviteUser: InviteUser? = null
    /**
     * Only its presence is tested. When it is non-null, save sends invitations to mGroupId instead
     * of creating a group.
     */
    var inviteUsers: InviteUserIds? = null

    private var mBinding: ActivityInviteGroupBinding? = null
    /**
     * Target group for invite mode. When the extra is absent it becomes an empty string.
     */
    private var mGroupId: String? = null

    override fun attachLayoutRes(): Int {
        return R.layout.activity_invite_group
    }

    /**
     * The binding is inflated and set as the content view before super.onCreate. Any code the base
     * class runs from there therefore finds the views already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityInviteGroupBinding.bind(
            LayoutInflater.from(this).inflate(
                attachLayoutRes(),
                null
            )
        )
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // Only afterTextChanged acts. An empty box restores the default layout, and any other text
        // runs a new search over the current rows.
        mBinding?.edit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if ("${mBinding?.edit?.text}".isEmpty()) {
                    showSearchResult(false)
                    return
                }
                // Text made only of spaces is not empty, so it trims to "". Every non-null name
                // contains "", so all rows are listed.
                searchSession("${mBinding?.edit?.text}".trim())
            }

        })
    }

    /**
     * The search layout and the default layout are never visible together. Calling this with no
     * argument shows the default one.
     */
    fun showSearchResult(isShow: Boolean = false) {
        if (isShow) {
            mBinding?.layoutSearchedFriend?.visibility = View.VISIBLE
            mBinding?.layoutDefault?.visibility = View.GONE
        } else {
            mBinding?.layoutDefault?.visibility = View.VISIBLE
            mBinding?.layoutSearchedFriend?.visibility = View.GONE
        }
    }

    //搜索本地会话和岸友
    private fun searchSession(trim: String) {
        // Matching is a case-sensitive substring test. For example, the query "li" matches "Alice"
        // but not "LI". Recent rows match on showName or nickName; friend rows match only as
        // FriendUserModel.
        val list = ArrayList<Any>()
        hotAdapter?.data?.forEach {
            val showName = (it as? IMConversationModel)?.showName ?: (it as? FriendUserModel)?.nickName
            if (showName?.contains(trim) == true) {
                list.add(it)
            }
        }
        friendAdapter?.data?.forEach {
            if (it is FriendUserModel) {
                val nickName = it.nickName
                if (nickName?.contains(trim) == true) {
                    list.add(it)
                    // Seeds the online state of each matched friend from its own online flag,
                    // where 1 means online. This lets the row draw before the status query below
                    // returns.
                    searchedAdapter?.onlineMap?.put(it.userId.toString(), it.online == 1)
                }
            }
        }
        searchedAdapter?.setList(list)
        // Statuses arrive after setList, so the list is redrawn again. On error the online map
        // keeps its seeded values.
        IMUserUtil.queryUserOnLineStatus(
            ArrayList(
                hotAdapter?.data?.map { recentUserId(it) } ?: emptyList()
            ),
            object : V2TIMValueCallback<List<V2TIMUserStatus>> {
                override fun onSuccess(t: List<V2TIMUserStatus>?) {
                    t?.forEach {
                        searchedAdapter?.onlineMap?.put(it.userID, it.statusType == 1)

                    }
                    searchedAdapter?.notifyDataSetChanged()
                }

                override fun onError(code: Int, desc: String?) {
                }


            },
        )
        showSearchResult(true)
    }

    /**
     * Reads the launch extras before the title and lists are built. This matters because
     * initTitle's save handler and the lists read inviteUser, inviteUsers and mGroupId.
     */
    override fun initView() {
        inviteUser = intent.getSerializableExtra("invite_user") as? InviteUser
        inviteUsers = intent.getSerializableExtra("invite_users") as? InviteUserIds
        mGroupId = intent.getStringExtra("session_id") ?: ""
        if (mGroupId == null) {
            mBinding?.tvTitle?.text = "选择岸友"
        } else {
            if (inviteUsers != null) {
                mBinding?.tvTitle?.text = "添加成员"
            }
        }
        initTitle()
        initRlv()
    }

    /**
     * 递归岸友列表
     * */
    fun getFriendList(index: Int, lists: ArrayList<FriendUserModel>) {
        // Fetches one page of 50 friends and appends the new ones to the shared lists. A page of
        // exactly 50 asks for the next page. A shorter page ends the chain, and only then is
        // everything collected added to friendAdapter in one step. For example, 120 friends load
        // in pages 1, 2 and 3 (50, 50, 20), then are shown at once.
        val request = FriendRequest()
        request.condition = ConditionModel(V2TIMManager.getInstance().loginUser)
        request.page = index
        request.size = 50
        SlcNu.getInstance().create(IMService::class.java).getFriendUserList(request).compose(
            SlcRxJavaUtils.applyOoAndroidSchedulers()
        ).subscribe(object : SlcObserver<FriendListUserModel>() {
            override fun onSucceed(data: FriendListUserModel?) {
                val list = data?.list ?: ArrayList()
                val data = hotAdapter?.data
                // 跳过已在最近会话中的岸友
                val collection = list.filter {
                    data?.find { m ->
                        (m is IMConversationModel && m.userID == it.userId.toString()) ||
                                (m is FriendUserModel && m.userId == it.userId)
                    } == null
                }
                lists.addAll(collection)
                if (list.size == 50) {
                    getFriendList(index + 1, lists)
                    return
                }
                friendAdapter?.data?.addAll(lists)
                friendAdapter?.notifyDataSetChanged()
                // The friend section is hidden only after the last page, and only when no friend
                // remains once recent contacts are removed.
                if (friendAdapter?.data?.isEmpty() == true) {
                    mBinding?.layoutFriend?.visibility = View.GONE
                }

            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
            }


        })
    }

    /**
     * Builds the three lists in order. The recent adapter is filled first because getFriendList
     * filters against its data, and refreshFriendInfo runs last because it fills maps in all three
     * adapters.
     */
    private fun initRlv() {
        RecyclerViewUtil.enableScroll(mBinding?.smartFriend)
        //最近会话
        mBinding?.rlvHot?.layoutManager = LinearLayoutManager(this)
        hotAdapter = RecentSessionAdapter(1)
        // A check here is mirrored by id into the friend and search adapters, and both are
        // redrawn. getCheckedItem then recounts the selection for the save button.
        hotAdapter?.setChooseItemListener(object : OnItemChooseListener {
            override fun onItemChoose(item: Any, checked: Boolean) {
                if (item is FriendUserModel) {
                    searchedAdapter?.checkMap?.put("${(item.userId)}", checked)
                    friendAdapter?.checkMap?.put("${item.userId}", checked)
                    friendAdapter?.notifyDataSetChanged()
                    searchedAdapter?.notifyDataSetChanged()
                    getCheckedItem()
                } else if (item is IMConversationModel) {
                    searchedAdapter?.checkMap?.put(item.userID.toString(), checked)
                    friendAdapter?.checkMap?.put(item.userID.toString(), checked)
                    friendAdapter?.notifyDataSetChanged()
                    searchedAdapter?.notifyDataSetChanged()
                    getCheckedItem()
                }
            }
        })
        mBinding?.rlvHot?.adapter = hotAdapter

        //会话集合
        val mFriendSessionList =
            IMSessionUtil.mFriendSessionList.filterIndexed { index, _ -> index < 8 }
                .map { IMConversationModel ->
                    FriendUserModel().apply {
                        this.userId = IMConversationModel.userID.toLong()
                        this.nickName = IMConversationModel.showName
                        this.avatar = IMConversationModel.faceUrl
                    }
                }

        hotAdapter?.setList(mFriendSessionList)
        // Hides the recent section when there are no sessions to show.
        if (hotAdapter?.data?.isEmpty() == true) {
            mBinding?.layoutHotFriend?.visibility = View.GONE
        }
        //岸友
        mBinding?.rlvFriend?.layoutManager = LinearLayoutManager(this)
        friendAdapter = RecentSessionAdapter(1)
        // A null userId is stored under the key "" here. The same mirroring then happens into the
        // recent and search adapters.
        friendAdapter?.setChooseItemListener(object : OnItemChooseListener {
            override fun onItemChoose(item: Any, checked: Boolean) {
                if (item is FriendUserModel) {
                    hotAdapter?.checkMap?.put("${(item.userId ?: "")}", checked)
                    searchedAdapter?.checkMap?.put("${(item.userId ?: "")}", checked)
                    hotAdapter?.notifyDataSetChanged()
                    searchedAdapter?.notifyDataSetChanged()
                    getCheckedItem()
                } else if (item is IMConversationModel) {
                    hotAdapter?.checkMap?.put(item.userID ?: "", checked)
                    searchedAdapter?.checkMap?.put(item.userID ?: "", checked)
                    hotAdapter?.notifyDataSetChanged()
                    searchedAdapter?.notifyDataSetChanged()
                    getCheckedItem()
                }
            }
        })
        mBinding?.rlvFriend?.adapter = friendAdapter
        val lists = ArrayList<FriendUserModel>()
        getFriendList(1, lists)

        //搜索结果
        mBinding?.rlvSearched?.layoutManager = LinearLayoutManager(this)
        searchedAdapter = RecentSessionAdapter(1)
        // Inflated without a parent and added as the header that labels the search results.
        val view = LayoutInflater.from(this).inflate(R.layout.item_session_top, null)
        view.findViewById<TextView>(R.id.tv).text = "搜索结果"
        searchedAdapter?.addHeaderView(view)
        // A pick made from the results is written back to the recent and friend adapters. Those
        // two adapters' checkItem lists are what save reads.
        searchedAdapter?.setChooseItemListener(object : OnItemChooseListener {
            override fun onItemChoose(item: Any, checked: Boolean) {
                if (item is IMConversationModel) {
                    hotAdapter?.checkMap?.put(item.userID ?: "", checked)
                    friendAdapter?.checkMap?.put(item.userID ?: "", checked)
                } else if (item is FriendUserModel) {
                    hotAdapter?.checkMap?.put("${(item.userId)}", checked)
                    friendAdapter?.checkMap?.put("${(item.userId)}", checked)
                }
                hotAdapter?.notifyDataSetChanged()
                friendAdapter?.notifyDataSetChanged()
                getCheckedItem()
            }

        })
        mBinding?.rlvSearched?.adapter = searchedAdapter
        // Starts the results empty with the default layout shown, until the first text is entered.
        searchedAdapter?.setList(ArrayList())
        showSearchResult(false)
        refreshFriendInfo()
    }

    /***
     * 获取选中的条目数
     * **/
    @RequiresApi(Build.VERSION_CODES.N)
    private fun getCheckedItem() {
        // Builds one list from the checked rows of all three adapters and reduces each row to its
        // user id. distinct then counts a person once even if checked in several lists. For
        // example, id 42 checked in both the recent and search lists gives [42, 42], a count of 1
        // and the label "完成(1)". Needs API 24 for streams.
        val list = ArrayList<Any>()
        friendAdapter?.checkItem?.let { list.addAll(it) }
        hotAdapter?.checkItem?.let { list.addAll(it) }
        searchedAdapter?.checkItem?.let { list.addAll(it) }
        val count =
            list.stream().map {
                (if (it is FriendUserModel) {
                    it.userId
                } else if (it is IMConversationModel) {
                    it.userID
                } else {

                })
            }.distinct().count()
        if (count >= 1) {
            mBinding?.btnSave?.text = "完成($count)"
        } else {
            mBinding?.btnSave?.text = "完成"
        }
    }

    /** The user id of a recent row: a conversation or a friend; empty for anything else. */
    private fun recentUserId(it: Any?): String =
        (it as? IMConversationModel)?.userID ?: (it as? FriendUserModel)?.userId?.toString() ?: ""

    /**
     * Loads profile info for the recent-session ids into the friendInfoMap of all three adapters.
     * Only after that succeeds does it ask for online status for the same ids, treating statusType
     * 1 as online. A failure at either step leaves the maps as they were.
     */
    private fun refreshFriendInfo() {
        val list = ArrayList<Any>()
        hotAdapter?.data?.let { list.addAll(it) }
        val mutableList = list.map { recentUserId(it) }
        IMUserUtil.getUsersInfo(
            mutableList,
            object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                override fun onSuccess(t: ArrayList<V2TIMUserFullInfo>?) {
                    t?.forEach {
                        hotAdapter?.friendInfoMap?.put(it.userID ?: "", it)
                        friendAdapter?.friendInfoMap?.put(it.userID ?: "", it)
                        searchedAdapter?.friendInfoMap?.put(it.userID ?: "", it)
                    }
                    hotAdapter?.notifyDataSetChanged()
                    searchedAdapter?.notifyDataSetChanged()
                    IMUserUtil.queryUserOnLineStatus(
                        ArrayList(mutableList),
                        object : V2TIMValueCallback<List<V2TIMUserStatus>> {
                            override fun onSuccess(t: List<V2TIMUserStatus>?) {
                                t?.forEach {
                                    searchedAdapter?.onlineMap?.put(
                                        it.userID,
                                        it.statusType == 1
                                    )
                                    friendAdapter?.onlineMap?.put(it.userID, it.statusType == 1)
                                    hotAdapter?.onlineMap?.put(it.userID, it.statusType == 1)
                                }
                                searchedAdapter?.notifyDataSetChanged()
                                hotAdapter?.notifyDataSetChanged()
                            }

                            override fun onError(code: Int, desc: String?) {
                            }


                        })
                }

                override fun onError(code: Int, desc: String?) {
                }


            })
    }

    private fun initTitle() {
        // Switches the status bar to light mode, so its icons stay readable on a light title bar.
        BarUtils.setStatusBarLightMode(this, true)
        mBinding?.btnBack?.setOnClickListener {
            // Both buttons ignore a tap that ViewUtil.isFastDoubleClick reports as too quick, so
            // one press cannot finish or submit twice.
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            finish()
        }
        mBinding?.btnSave?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Invite mode leaves the button enabled. Create mode disables it until createGroup's
            // error callback turns it back on, so a slow request cannot create two groups.
            if (inviteUsers != null) {
                //邀请进群 不用创建群聊 只是发送邀请
                inviteEnterGroup()
                return@setOnClickListener
            }
            mBinding?.btnSave?.isEnabled = false
            createGroup()
        }
    }

    /**
     * Collects ids from the recent and friend adapters' checked rows and stops with a toast when
     * there are none. It then reads the group once to build a shared GroupInfoModel and sends one
     * invitation message per distinct id. Nothing happens if the group lookup fails.
     */
    private fun inviteEnterGroup() {
        val uIds = ArrayList<String?>()
        val checkItem: ArrayList<Any> = (hotAdapter?.checkItem ?: ArrayList())
        checkItem.addAll((friendAdapter?.checkItem ?: ArrayList()))
        checkItem.forEach {
            if (it is IMConversationModel) {
                uIds.add(it.userID)
            } else if (it is FriendUserModel) {
                uIds.add(it.userId.toString())
            }
        }
        if (uIds.isEmpty()) {
            ToastUtils.showShort("请选择要邀请的联系人")
            return
        }
        IMGroupUtil.getGroupInfo(mGroupId ?: "", object : V2TIMValueCallback<V2TIMGroupInfo> {
            override fun onSuccess(t: V2TIMGroupInfo?) {
                val model = GroupInfoModel()
                model.faceUrl = t?.faceUrl ?: ""
                model.groupId = mGroupId ?: ""
                model.name = t?.groupName ?: ""
                // The model type comes from the group's groupAddOpt and the caller's role. It is 2
                // when groupAddOpt is 1 and the role is MEMBER_ROLE_MEMBER, 3 when groupAddOpt is
                // 1 with any other role, and 0 otherwise.
                if (t?.groupAddOpt == 1) {
                    if (t.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                        model.type = 2
                    } else model.type = 3
                } else {
                    model.type = 0
                }

                // distinct means a user checked in both lists gets a single message. After
                // sending, the toast confirms and the screen closes.
                uIds.stream().distinct().collect(Collectors.toList()).forEach {
                    IMMessageUtil.sendInviteGroupMessage(it!!, model, null)
                }
                ToastUtils.showShort("邀请入群发送成功，对方确认后才会进入群组")
                finish()
            }

            override fun onError(code: Int, desc: String?) {
            }


        })
    }

    /**
     * The group is created with the login user as its only member. Everyone else, including
     * inviteUser, receives an invitation message with type 1 after the group id comes back. For
     * example, with inviteUser "7" and checked ids 7, 9 and 9, the list becomes [9, 9], sends go
     * to 9 once and then to 7, and the toast reports invitations sent.
     */
    private fun createGroup() {
        val list = ArrayList<InviteUser>()
        val checkItem: ArrayList<Any> = (hotAdapter?.checkItem ?: ArrayList())
        checkItem.addAll((friendAdapter?.checkItem ?: ArrayList()))
        checkItem.forEach {
            if (it is IMConversationModel) {
                if (inviteUser != null) {
                    if (it.userID == inviteUser?.id) {
                        return@forEach
                    }
                }
                list.add(InviteUser(it.userID, it.showName))
            } else if (it is FriendUserModel) {
                if (inviteUser != null) {
                    if (it.userId.toString() == inviteUser?.id) {
                        return@forEach
                    }
                }
                list.add(InviteUser(it.userId.toString(), it.nickName))
            }
        }
        // The default group name is the current user's nickname followed by a fixed suffix.
        val groupName = "${UserShareVm.getInstance().user.nickName}的群聊"
        //创建群聊
        IMGroupUtil.createGroup(
            groupName,
            arrayListOf(
                V2TIMManager.getInstance().loginUser,
            ),
            object : V2TIMValueCallback<String> {
                override fun onSuccess(t: String?) {
                    loge("创建群聊成功 ---- $t")
                    //对群组发送邀请
                    IMMessageUtil.sendInviteMessage(t ?: "", null)

                    val model = GroupInfoModel()
                    model.groupId = t ?: ""
                    model.name = groupName
                    model.type = 1
                    list.stream().map { it.id }.distinct().collect(Collectors.toList()).apply {
                        forEach {
                            LogUtils.e("InviteForGroupActivity", "it:$it")
                            IMMessageUtil.sendInviteGroupMessage(it ?: "", model, null)
                        }
                    }

                    if (inviteUser != null) {
                        //邀请传入的用户
                        IMMessageUtil.sendInviteGroupMessage(
                            inviteUser?.id ?: "",
                            model,
                            null
                        )
                    }
                    if (inviteUser != null || list.isNotEmpty()) {
                        ToastUtils.showShort("群组创建成功，邀请已发送")
                    } else {
                        ToastUtils.showShort("群组创建成功")
                    }
                    // On success the new group's chat is opened, and this screen finishes so Back
                    // does not return to the picker.
                    ChatActivity.startChatActivity(this@InviteForGroupActivity, t ?: "", groupName, false)
                    finish()
                }

                override fun onError(code: Int, desc: String?) {
                    loge("创建群聊失败 ---- $code" + " ---" + desc)
                    // Re-enables save so the user can try creating the group again.
                    mBinding?.btnSave?.isEnabled = true
                }
            })
    }

    companion object {
        /**
         * Entry point for creating a group. An optional user given here is invited to the new
         * group along with the picks.
         */
        fun startActivity(context: Context, model: InviteUser? = null) {
            val intent = Intent(context, InviteForGroupActivity::class.java)
            if (model != null) {
                intent.putExtra("invite_user", model)
            }
            context.startActivity(intent)
        }

        /**
         * Entry point for inviting into an existing group. Passing the ids puts the screen into
         * invite mode, and groupId becomes mGroupId.
         */
        fun startActivity(context: Context, groupId: String, uid: ArrayList<String>) {
            val intent = Intent(context, InviteForGroupActivity::class.java)
            intent.putExtra("invite_users", InviteUserIds(uid))
            intent.putExtra("session_id", groupId)
            context.startActivity(intent)
        }
    }

}
