/*
 * Lets the user pick a group member to mention in a chat, and also drives admin changes and
 * ownership transfer from the same lists. On start, the session id from the intent feeds three
 * member queries: the owner fills a header row, admins fill a list nested in that header, and
 * ordinary members fill the main list. A keyword search swaps the main list for a results list.
 * Each user-profile reply is copied into the friendInfoMap of all three adapters, so a profile
 * fetched by one query can be drawn in any list. The add and remove handlers keep managerCount,
 * the admin adapter and the member adapter in step.
 */
package android.slc.message.ui.chat.page.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityGroupMamberBinding
import android.slc.message.model.event.ChatAitEvent
import android.slc.message.ui.chat.adapter.GroupMemberAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.session.SessionNameLayout
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.slc.message.util.RecyclerViewUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import org.greenrobot.eventbus.EventBus

class GroupAitMemberActivity : BaseActivity() {

    companion object {
        /**
         * Passes the group id under "session_id" and the role under "group_info". initTitle reads
         * both keys back, falling back to an empty id and role 0 when they are absent.
         */
        fun startActivity(context: Context, id: String, role: Int? = GroupMemberInfo.MEMBER_ROLE_MEMBER) {
            val intent = Intent(context, GroupAitMemberActivity::class.java)
            intent.putExtra("session_id", id)
            intent.putExtra("group_info", role)
            context.startActivity(intent)
        }
    }

    /**
     * Group id used by every IM call on this screen. It is set in initTitle, so it stays empty
     * until that method runs.
     */
    var mSessionId = ""
    private var mRole = 0

    /**
     * Assigned in onCreate. Every view access below goes through it with safe calls.
     */
    private var mBinding: ActivityGroupMamberBinding? = null
    /**
     * Header section that wraps the admin list. It is shown or hidden depending on whether
     * groupMemberAdapter has entries.
     */
    private var layoutManager: LinearLayout? = null
    /**
     * First entry of the owner query. It stays null until that reply arrives, and the owner row's
     * click handler reads it.
     */
    var ownerInfo: V2TIMGroupMemberFullInfo? = null

    /**
     * sessionAdapter lists ordinary members in rlvMember, groupMemberAdapter lists admins inside
     * the header, and searchHistoryAdapter lists search hits in rlvMember2.
     */
    var sessionAdapter: GroupMemberAdapter? = null
    var groupMemberAdapter: GroupMemberAdapter? = null
    var searchHistoryAdapter: GroupMemberAdapter? = null

    /**
     * Current admin count, shown as "管理员(n/5)". addManager refuses once it reaches 5.
     */
    var managerCount = 0
    var tvManager: TextView? = null

    override fun attachLayoutRes(): Int = R.layout.activity_group_mamber

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created and set as content before super.onCreate, so mBinding is already
        // non-null for any view setup reached from that call.
        mBinding = ActivityGroupMamberBinding.bind(LayoutInflater.from(this).inflate(attachLayoutRes(), null))
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {}

    override fun initView() {
        // initTitle must run first because it loads mSessionId from the intent, and every member
        // query issued by initRlv and initHeaderView uses that id.
        initTitle()
        initRlv()
    }

    /**
     * Demotes an admin to plain member, then moves the entry from the admin list to the top of the
     * member list. index is the item's position in groupMemberAdapter.
     */
    private fun removeManager(item: V2TIMGroupMemberFullInfo, index: Int) {
        IMGroupUtil.editGroupManage(mSessionId, item.userID ?: "", GroupMemberInfo.MEMBER_ROLE_MEMBER, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.showShort("已移除")
                // The count and the title change only after the server confirms, so a failed call
                // leaves both unchanged.
                managerCount -= 1
                tvManager?.text = "管理员($managerCount/5)"
                // Removal is by position, so index must still match groupMemberAdapter's data when
                // the reply arrives.
                groupMemberAdapter?.data?.removeAt(index)
                groupMemberAdapter?.notifyDataSetChanged()
                sessionAdapter?.data?.add(0, item)
                sessionAdapter?.notifyDataSetChanged()
                // Hides the admin section once its last entry is gone, the same as the empty case
                // in the admin query.
                if (groupMemberAdapter?.data.isNullOrEmpty()) {
                    layoutManager?.visibility = View.GONE
                }
            }

            override fun onError(code: Int, desc: String?) {
            }

        })
    }

    /**
     * Promotes a member to admin and moves the entry from the member list to the end of the admin
     * list. Example: with managerCount 4 the call goes ahead and the title becomes "管理员(5/5)". A
     * further call then stops at the guard below without contacting the server.
     */
    fun addManager(item: V2TIMGroupMemberFullInfo, index: Int) {
        if (managerCount >= 5) {
            ToastUtils.showShort("管理员已满")
            return
        }
        IMGroupUtil.editGroupManage(mSessionId, item.userID ?: "", GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.showShort("已添加")
                managerCount += 1
                tvManager?.text = "管理员($managerCount/5)"
                groupMemberAdapter?.data?.add(item)
                groupMemberAdapter?.notifyDataSetChanged()
                // Removed by equality rather than by index, unlike in removeManager.
                sessionAdapter?.data?.remove(item)
                sessionAdapter?.notifyDataSetChanged()
                // Shown unconditionally because the admin list now holds at least this entry.
                layoutManager?.visibility = View.VISIBLE
            }

            override fun onError(code: Int, desc: String?) {
            }

        })

    }

    /**
     * Builds the main member list with the owner/admin header on top, then builds the search
     * result list. Both are seeded with empty lists so they render before any reply arrives.
     */
    private fun initRlv() {
        RecyclerViewUtil.enableScroll(mBinding?.smart)
        RecyclerViewUtil.enableScroll(mBinding?.smart2)
        mBinding?.rlvMember?.layoutManager = LinearLayoutManager(this)
        sessionAdapter = GroupMemberAdapter(6)
        // initHeaderView wires the header before it is attached. That call also creates
        // groupMemberAdapter and starts the owner and admin queries.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.item_group_member_top, null)
        initHeaderView(view)
        sessionAdapter?.apply {
            addHeaderView(view)
            // Members in the main list can be promoted or can receive the group. The remove and
            // chat-history actions do nothing here.
            setChooseItemListener(object : GroupMemberAdapter.OnItemChooseListener {
                override fun onRemoveManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                }

                override fun onAddManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                    addManager(item, index)
                }

                override fun searchChatHistory(item: V2TIMGroupMemberFullInfo) {
                }

                override fun giveGroup(userId: String) {
                    giveMyGroup(userId)
                }
            })
        }
        mBinding?.rlvMember?.adapter = sessionAdapter
        sessionAdapter?.setList(arrayListOf())
        // Loads ordinary members. The results used here come through the last callback; the first
        // callback leaves the list untouched.
        IMGroupUtil.getGroupMemberList(
            mSessionId,
            V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON,
            object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(p0: ArrayList<V2TIMGroupMemberFullInfo>?) {

                }

                override fun onError(p0: Int, p1: String?) {
                }

            }, 0, arrayListOf(), object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(list: ArrayList<V2TIMGroupMemberFullInfo>?) {
                    // An empty or null reply leaves the empty seed list in place.
                    if (list.isNullOrEmpty()) return
                    sessionAdapter?.setList(list)
                    list.forEach {
                        // muteUntil is compared in seconds, hence the division. Example: at 5000
                        // ms the current time is 5, so muteUntil 6 maps to true and muteUntil 5
                        // maps to false.
                        if (it.muteUntil > System.currentTimeMillis() / 1000) {
                            sessionAdapter?.muteMap?.put(it.userID, true)
                        } else {
                            sessionAdapter?.muteMap?.put(it.userID, false)
                        }
                    }
                    // Names and avatars come from a second user-profile request keyed by the
                    // member ids. Each profile is stored in all three adapters, though only
                    // sessionAdapter is redrawn here.
                    IMUserUtil.getUsersInfo(
                        list.map { it.userID },
                        object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                            override fun onSuccess(users: ArrayList<V2TIMUserFullInfo>) {
                                users.forEach {
                                    sessionAdapter?.friendInfoMap?.put(it.userID, it)
                                    groupMemberAdapter?.friendInfoMap?.put(it.userID, it)
                                    searchHistoryAdapter?.friendInfoMap?.put(it.userID, it)
                                }
                                sessionAdapter?.notifyDataSetChanged()

                            }

                            override fun onError(p0: Int, p1: String?) {
                            }

                        })
                }

                override fun onError(p0: Int, p1: String?) {
                }

            })
        mBinding?.rlvMember2?.layoutManager = LinearLayoutManager(this)
        // Search hits offer only ownership transfer; the other actions are no-ops.
        searchHistoryAdapter = GroupMemberAdapter(6).apply {
            setChooseItemListener(object : GroupMemberAdapter.OnItemChooseListener {
                override fun onRemoveManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                }

                override fun onAddManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                }

                override fun searchChatHistory(item: V2TIMGroupMemberFullInfo) {
                }

                override fun giveGroup(userId: String) {
                    giveMyGroup(userId)
                }
            })

        }
        mBinding?.rlvMember2?.adapter = searchHistoryAdapter
        searchHistoryAdapter?.setList(arrayListOf())
    }

    /**
     * Called on every text change with the trimmed input. An empty keyword restores the main list
     * and sends no query.
     */
    private fun searchMember(keyword: String) {
        if (keyword.isEmpty()) {
            showSearchResult(false)
            return
        }
        showSearchResult(true)
        IMGroupUtil.searchGroupMember(mSessionId,
            keyword,
            object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(p0: ArrayList<V2TIMGroupMemberFullInfo>?) {
                    val ids = p0?.map {
                        it.userID
                    } ?: listOf()
                    // The hits are shown at once and set again after their profiles arrive, so
                    // names fill in on the second pass.
                    searchHistoryAdapter?.setList(p0)
                    IMUserUtil.getUsersInfo(
                        ids, object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                            override fun onSuccess(list: ArrayList<V2TIMUserFullInfo>?) {
                                list?.forEach {
                                    searchHistoryAdapter?.friendInfoMap?.put(it.userID, it)
                                    sessionAdapter?.friendInfoMap?.put(it.userID, it)
                                    groupMemberAdapter?.friendInfoMap?.put(it.userID, it)
                                }
                                searchHistoryAdapter?.setList(p0)
                            }

                            override fun onError(p0: Int, p1: String?) {
                            }

                        })
                }

                override fun onError(p0: Int, p1: String?) {
                }

            })

    }

    /**
     * Toggles between the main list container (smart) and the search container (smart2), so
     * exactly one of them is visible.
     */
    fun showSearchResult(isShow: Boolean = false) {
        if (isShow) {
            mBinding?.smart?.visibility = View.GONE
            mBinding?.smart2?.visibility = View.VISIBLE
        } else {
            mBinding?.smart?.visibility = View.VISIBLE
            mBinding?.smart2?.visibility = View.GONE
        }
    }

    /**
     * Reads the intent extras and sets the fixed title. The back button ignores rapid repeat taps.
     */
    private fun initTitle() {
        mSessionId = intent.getStringExtra("session_id") ?: ""
        mRole = intent.getIntExtra("group_info", 0)
        BarUtils.setStatusBarLightMode(this, true)
        mBinding?.tvUserName?.text = "选择提醒的人"
        mBinding?.btnMore?.visibility = View.INVISIBLE
        mBinding?.btnBack?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            finish()
        }
    }

    /**
     * Looks up the header's views, builds the admin adapter, hooks up the search box, and fires
     * the owner and admin queries. The header widgets looked up here are captured by those
     * callbacks.
     */
    private fun initHeaderView(headerView: View?) {
        val layoutHeader: UserHeaderLayout? = headerView?.findViewById(R.id.layoutHeader)//群主头像
        val layoutName: SessionNameLayout? = headerView?.findViewById(R.id.layoutName)//群主昵称
        val tvContent: TextView? = headerView?.findViewById(R.id.tvContent)//群主资料描述
        tvManager = headerView?.findViewById(R.id.tvManager)//管理员标题
        layoutManager = headerView?.findViewById(R.id.layoutManager)//管理员布局
        val layoutOwner: RelativeLayout? = headerView?.findViewById(R.id.layoutOwner)//群主布局
        val rlvManager: RecyclerView? = headerView?.findViewById(R.id.rlvManager)//管理员
        val tvMe: TextView? = headerView?.findViewById(R.id.tvMe)//群主是我

        layoutOwner?.visibility = View.VISIBLE
        rlvManager?.layoutManager = LinearLayoutManager(this)
        // Admin entries offer removal and ownership transfer; the add and chat-history actions do
        // nothing.
        groupMemberAdapter = GroupMemberAdapter(6).apply {
            setChooseItemListener(object : GroupMemberAdapter.OnItemChooseListener {
                override fun onRemoveManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                    removeManager(item, index)
                }

                override fun onAddManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                }

                override fun searchChatHistory(item: V2TIMGroupMemberFullInfo) {
                }

                override fun giveGroup(userId: String) {
                    giveMyGroup(userId)
                }
            })
        }
        rlvManager?.adapter = groupMemberAdapter
        groupMemberAdapter?.setList(arrayListOf())

        mBinding?.edit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads the field itself rather than the Editable argument, and trims it so
                // whitespace-only input counts as empty.
                searchMember(mBinding?.edit?.text.toString().trim())
            }

        })
        IMGroupUtil.getGroupMemberList(
            mSessionId,
            V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER,
            object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(list: ArrayList<V2TIMGroupMemberFullInfo>?) {
                    if (list.isNullOrEmpty()) return
                    // Only the first entry is treated as the owner.
                    ownerInfo = list[0]
                    // When the signed-in user owns the group, the "me" tag is shown and the row
                    // gets no click handler, so the owner row cannot pick the signed-in user.
                    // Otherwise a tap closes the screen and posts the owner as the mention target.
                    if (ownerInfo!!.userID == V2TIMManager.getInstance().loginUser) {
                        tvMe?.visibility = View.VISIBLE
                    } else {
                        layoutOwner?.setOnClickListener {
                            if (ViewUtil.isFastDoubleClick()) {
                                return@setOnClickListener
                            }
                            finish()
                            EventBus.getDefault()
                                .post(ChatAitEvent(member = ownerInfo))

                        }
                    }
                    layoutHeader?.init(ownerInfo!!.faceUrl)
                    layoutHeader?.setOnline(ownerInfo?.isOnline == true)
                    layoutName?.init(ownerInfo!!)
                    // The description under the owner's name comes from a separate profile
                    // request, formatted by IMSessionUtil.
                    IMUserUtil.getUserInfo(
                        ownerInfo!!.userID,
                        object : V2TIMValueCallback<V2TIMUserFullInfo> {
                            override fun onSuccess(p0: V2TIMUserFullInfo?) {
                                tvContent?.text = IMSessionUtil.formatUserInfoDesc(p0)
                            }

                            override fun onError(p0: Int, p1: String?) {
                            }

                        })
                }

                override fun onError(p0: Int, p1: String?) {
                }

            })

        // Loads admins into the header list. An empty reply hides the section.
        IMGroupUtil.getGroupMemberList(
            mSessionId,
            V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN,
            object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(list: ArrayList<V2TIMGroupMemberFullInfo>?) {
                    if (list.isNullOrEmpty()) {
                        layoutManager?.visibility = View.GONE
                        return
                    }
                    list.forEach {
                        if (it.muteUntil > System.currentTimeMillis() / 1000) {
                            groupMemberAdapter?.muteMap?.put(it.userID, true)
                        } else {
                            groupMemberAdapter?.muteMap?.put(it.userID, false)
                        }
                    }
                    layoutManager?.visibility = View.VISIBLE
                    groupMemberAdapter?.setList(list)
                    IMUserUtil.getUsersInfo(
                        list.map { it.userID },
                        object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                            override fun onSuccess(users: ArrayList<V2TIMUserFullInfo>) {
                                // The count is taken from the profile reply rather than from the
                                // member list, so the title is set only once profiles load.
                                managerCount = users.size
                                tvManager?.text = "管理员($managerCount/5)"
                                users.forEach {
                                    searchHistoryAdapter?.friendInfoMap?.put(it.userID, it)
                                    sessionAdapter?.friendInfoMap?.put(it.userID, it)
                                    groupMemberAdapter?.friendInfoMap?.put(it.userID, it)
                                }
                                groupMemberAdapter?.notifyDataSetChanged()

                            }

                            override fun onError(p0: Int, p1: String?) {
                            }

                        })
                }

                override fun onError(p0: Int, p1: String?) {
                }

            })
    }


    /**
     * Transfers group ownership to userId. On success it closes this screen and every activity
     * stacked above ChatActivity, and ChatActivity as well.
     */
    private fun giveMyGroup(userId: String) {
        IMGroupUtil.giveGroup(mSessionId, userId, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.showShort("转让成功")
                ActivityUtils.finishToActivity(ChatActivity::class.java, true)
            }

            override fun onError(p0: Int, p1: String?) {
            }

        })

    }

}
