/*
 * Shows the member list of one group in a configurable page: a header with the owner and the
 * administrators, a main list of ordinary members, and a search list that replaces the main list
 * while a query is typed. The "type" extra picks the page mode (members, admin setup, ownership
 * transfer, mute management, and others), which sets the title, the top buttons and the mode
 * number given to each GroupMemberAdapter. initTitle must read the extras before initRlv and
 * initHeaderView build the adapters. Loaded profiles go into the friendInfoMap of all three
 * adapters. managerCount and the header views are shared by addManager and removeManager, which
 * move entries between the admin list and the main list after the server confirms.
 */
package android.slc.message.ui.chat.page.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityGroupMamberBinding
import android.slc.message.model.entity.GroupMuteInfo
import android.slc.message.model.entity.InviteUser
import android.slc.message.model.event.AddMessageEvent
import android.slc.message.ui.chat.adapter.GroupMemberAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.SearchByGroupMemberActivity
import android.slc.message.ui.session.InviteForGroupActivity
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.ui.widget.session.SessionNameLayout
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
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
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import org.greenrobot.eventbus.EventBus

/**
 * The screen is opened through the companion startActivity. The actions below go through
 * IMGroupUtil, and the UI is updated only in success callbacks.
 */
class GroupMemberActivity : BaseActivity() {
    /**
     * Created in onCreate. Every later view access goes through it with safe calls.
     */
    private var mBinding: ActivityGroupMamberBinding? = null
    /**
     * Read in initTitle from the "group_info" extra. It decides whether the more button shows,
     * which dialog flags are used, and the owner flag given to type-3 adapters.
     */
    private var mRole = GroupMemberInfo.MEMBER_ROLE_MEMBER
    /**
     * Header views bound in initHeaderView. tvManager shows the "count/5" admin label, and
     * layoutManager is the LinearLayout that wraps the admin list, not a RecyclerView layout
     * manager.
     */
    private var tvMember: TextView? = null
    private var tvManager: TextView? = null
    private var layoutManager: LinearLayout? = null
    /**
     * Holds the administrators shown in the header. Entries are moved between it and
     * sessionAdapter when roles change.
     */
    private var groupMemberAdapter: GroupMemberAdapter? = null
    /**
     * The main list, in rlvMember. The header view is attached to it, so the owner and admin
     * section scrolls with the members.
     */
    private var sessionAdapter: GroupMemberAdapter? = null
    /**
     * Holds search results in rlvMember2. That list is visible only while showSearchResult(true)
     * is in effect.
     */
    private var searchHistoryAdapter: GroupMemberAdapter? = null
    /**
     * Page mode from the "type" extra. Values 0 to 5 are handled. Any other value leaves all three
     * adapters null, so the safe calls on them do nothing.
     */
    private var mType = 0
    /**
     * Group id passed to every IMGroupUtil call. It is an empty string when the extra is missing.
     */
    var mSessionId = ""
    /**
     * Set from the admin profile count when loading finishes, then kept in step by addManager and
     * removeManager. addManager refuses to go past 5.
     */
    private var managerCount = 0
    /**
     * Mirrors the group's all-mute flag. It is flipped only after muteAllMember succeeds, so the
     * label and adapter follow the server.
     */
    private var allMuteSwitch = false
    /**
     * First entry returned for the owner filter. It is also the first id in the invite list built
     * in initTitle.
     */
    private var ownerInfo: V2TIMGroupMemberFullInfo? = null
    /**
     * Session name from the intent. It is forwarded unchanged to SearchByGroupMemberActivity.
     */
    private var mShowName = ""

    override fun attachLayoutRes(): Int {
        return R.layout.activity_group_mamber
    }

    /**
     * Inflates the layout through the binding and sets it as content before super.onCreate runs,
     * so the base class already finds the bound layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityGroupMamberBinding.bind(LayoutInflater.from(this).inflate(attachLayoutRes(), null))
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * The order matters: initTitle fills mType, mRole and mSessionId, which initRlv needs to
     * choose adapter modes and load members.
     */
    override fun initView() {
        initTitle()
        initRlv()
    }

    override fun initData() {}

    /**
     * On success it lowers managerCount, refreshes the label, puts the member at the top of the
     * main list and hides the admin section once it is empty. Example: with 2 admins, removing one
     * shows "管理员(1/5)".
     */
    private fun removeManager(item: V2TIMGroupMemberFullInfo, index: Int, isSearch: Boolean = false) {
        // Passes MEMBER_ROLE_MEMBER, the same value mRole falls back to when the intent has no
        // role. addManager passes MEMBER_ROLE_ADMINISTRATOR.
        IMGroupUtil.editGroupManage(mSessionId, item.userID ?: "", GroupMemberInfo.MEMBER_ROLE_MEMBER, object : V2TIMCallback {
            override fun onSuccess() {
                // 移除管理员
                managerCount--
                tvManager?.text = "管理员(" + managerCount + "/5)"
                // In search mode the index belongs to the search list, so the admin entry is found
                // by userID instead.
                if (isSearch) {
                    // 如果是搜索，查找出对应的
                    for ((i, t) in groupMemberAdapter?.data.orEmpty().withIndex()) {
                        if (t.userID == item.userID) {
                            groupMemberAdapter?.data?.removeAt(i)
                            groupMemberAdapter?.notifyDataSetChanged()
                            sessionAdapter?.data?.add(0, item)
                            sessionAdapter?.notifyDataSetChanged()
                            if (groupMemberAdapter?.data.isNullOrEmpty()) {
                                layoutManager?.visibility = View.GONE
                            }
                            // Leaves right after the first match, because the list just iterated
                            // has been changed by removeAt.
                            return
                        }
                    }
                } else {
                    // 移除管理员
                    groupMemberAdapter?.data?.removeAt(index)
                    groupMemberAdapter?.notifyDataSetChanged()
                    // Here the index comes from the admin list's own listener, so it is removed by
                    // position. The demoted member is inserted at index 0 of the main list.
                    sessionAdapter?.data?.add(0, item)
                    sessionAdapter?.notifyDataSetChanged()
                    // 如果最后一个也移除了，则将管理移除
                    if (groupMemberAdapter?.data.isNullOrEmpty()) {
                        layoutManager?.visibility = View.GONE
                    }
                }
            }

            override fun onError(code: Int, desc: String) {}
        })
    }

    /**
     * The limit of 5 is checked locally before any request is sent. Example: with managerCount 5 a
     * toast appears and nothing is sent; with 4 the request goes out and, on success, the label
     * reads "5/5".
     */
    fun addManager(item: V2TIMGroupMemberFullInfo, index: Int, isSearch: Boolean = false) {
        // 增加管理员
        if (managerCount >= 5) {
            ToastUtils.showShort("管理员已满")
            return
        }
        // A missing userID is sent as an empty string.
        IMGroupUtil.editGroupManage(mSessionId, item.userID ?: "", GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.showShort("已添加")
                managerCount++
                tvManager?.text = "管理员($managerCount/5)"
                // Shown in case the admin section was hidden because it had been empty.
                layoutManager?.visibility = View.VISIBLE
                // In search mode the index refers to the search list, so the member is removed
                // from the main list by matching userID.
                if (isSearch) {
                    groupMemberAdapter?.data?.add(item)
                    groupMemberAdapter?.notifyDataSetChanged()
                    // 查找到之后从所选列表去除
                    for ((i, t) in sessionAdapter?.data.orEmpty().withIndex()) {
                        if (t.userID == item.userID) {
                            sessionAdapter?.data?.removeAt(i)
                            sessionAdapter?.notifyDataSetChanged()
                            return
                        }
                    }
                } else {
                    // 增加管理员
                    groupMemberAdapter?.data?.add(item)
                    // On this path the entry is removed from the main list by element, so the
                    // index argument is not used.
                    groupMemberAdapter?.notifyDataSetChanged()
                    // 查找到之后从所选列表去除
                    sessionAdapter?.data?.remove(item)
                    sessionAdapter?.notifyDataSetChanged()
                }
            }

            override fun onError(error: Int, errorMessage: String) {}
        })
    }

    /**
     * Builds the main and search lists and starts loading ordinary members. initHeaderView is
     * called from here, after sessionAdapter exists, so the header can be added to it.
     */
    private fun initRlv() {
        // Both scroll containers are prepared up front, because showSearchResult only toggles
        // which one is visible.
        RecyclerViewUtil.enableScroll(mBinding?.smart)
        RecyclerViewUtil.enableScroll(mBinding?.smart2)
        mBinding?.rlvMember?.layoutManager = LinearLayoutManager(this)
        // The adapter mode number depends on mType. The same pattern appears for the search and
        // admin adapters, with different numbers for type 1. Type 3 also passes whether the
        // current user is the owner.
        if (mType == 0 || mType == 4) {
            sessionAdapter = GroupMemberAdapter(0)
        } else if (mType == 1) {
            sessionAdapter = GroupMemberAdapter(2)
        } else if (mType == 2) {
            sessionAdapter = GroupMemberAdapter(4)
        } else if (mType == 3) {
            sessionAdapter = GroupMemberAdapter(5, mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        } else if (mType == 5) {
            sessionAdapter = GroupMemberAdapter(8)
        }
        // initHeaderView binds tvManager and layoutManager and creates groupMemberAdapter before
        // the header is attached. addManager and removeManager depend on these.
        val headerView = LayoutInflater.from(this).inflate(R.layout.item_group_member_top, null)
        initHeaderView(headerView)
        sessionAdapter?.addHeaderView(headerView!!)
        // Entries in the main list can only be promoted here, and the index is their position in
        // sessionAdapter.
        sessionAdapter?.setChooseItemListener(object : GroupMemberAdapter.OnItemChooseListener {
            override fun onAddManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                addManager(item, index)
            }

            override fun onRemoveManager(item: V2TIMGroupMemberFullInfo, index: Int) {
            }

            override fun giveGroup(userId: String) {
                giveMyGroup(userId)
            }

            override fun searchChatHistory(item: V2TIMGroupMemberFullInfo) {
                searchHistory(item)
            }
        })
        mBinding?.rlvMember?.adapter = sessionAdapter
        // Starts from an empty list, so the page shows no members until the load below succeeds.
        sessionAdapter?.setList(ArrayList())
        // Requests members with the common filter, starting from offset 0 and an empty
        // accumulator. The list is filled in the second callback, which receives the collected
        // members.
        IMGroupUtil.getGroupMemberList(mSessionId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {
            }

            override fun onError(code: Int, desc: String) {}
        }, 0L, ArrayList(), object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {
                // A null or empty result keeps the empty list set above.
                if (t.isNullOrEmpty()) {
                    return
                }
                sessionAdapter?.setList(t)
                t.forEach {
                    // muteUntil is compared against the current time in seconds. Example: with now
                    // = 1,000,000 s, a muteUntil of 1,000,100 marks the user muted, and a
                    // muteUntil equal to now marks them unmuted.
                    if (it.muteUntil > System.currentTimeMillis() / 1000) {
                        sessionAdapter?.muteMap?.put(it.userID, true)
                    } else {
                        sessionAdapter?.muteMap?.put(it.userID, false)
                    }
                }
                // Profiles are written into all three adapters' friendInfoMap, so rows that later
                // move to the admin or search list already have their data. Only the main list is
                // refreshed here.
                IMUserUtil.getUsersInfo(t.map { it.userID }, object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                    override fun onSuccess(users: ArrayList<V2TIMUserFullInfo>) {
                        users.forEach {
                            sessionAdapter?.friendInfoMap?.put(it.userID, it)
                            groupMemberAdapter?.friendInfoMap?.put(it.userID, it)
                            searchHistoryAdapter?.friendInfoMap?.put(it.userID, it)
                        }
                        sessionAdapter?.notifyDataSetChanged()
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            }

            override fun onError(code: Int, desc: String) {
            }
        })
        // The search list uses the same modes as the main list, except type 1, which uses mode 3
        // instead of 2.
        mBinding?.rlvMember2?.layoutManager = LinearLayoutManager(this)
        if (mType == 0 || mType == 4) {
            searchHistoryAdapter = GroupMemberAdapter(0)
        } else if (mType == 1) {
            searchHistoryAdapter = GroupMemberAdapter(3)
        } else if (mType == 2) {
            searchHistoryAdapter = GroupMemberAdapter(4)
        } else if (mType == 3) {
            searchHistoryAdapter = GroupMemberAdapter(5, mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        } else if (mType == 5) {
            searchHistoryAdapter = GroupMemberAdapter(8)
        }
        searchHistoryAdapter?.setChooseItemListener(object : GroupMemberAdapter.OnItemChooseListener {
            override fun onAddManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                addManager(item, index, true)
                // Switches back to the main list as soon as the request is sent. The lists
                // themselves change only when the addManager callback succeeds.
                showSearchResult(false)
            }

            override fun onRemoveManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                removeManager(item, index, true)
                showSearchResult(false)
            }

            override fun giveGroup(userId: String) {
                giveMyGroup(userId)
            }

            override fun searchChatHistory(item: V2TIMGroupMemberFullInfo) {
                searchHistory(item)
            }
        })
        mBinding?.rlvMember2?.adapter = searchHistoryAdapter
        // Starts empty. searchMember fills it on each non-empty query.
        searchHistoryAdapter?.setList(ArrayList())
    }

    /**
     * Runs on every text change with the trimmed query. An empty query brings back the main list;
     * any other query shows the search list and asks the server for matches.
     */
    private fun searchMember(content: String) {
        if (content.isEmpty()) {
            showSearchResult(false)
            return
        }
        showSearchResult(true)
        IMGroupUtil.searchGroupMember(mSessionId, content, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {
                // A null result gives an empty id list for the profile request.
                val userIds = t?.map { it.userID } ?: emptyList()
                // Rows are shown at once, then set again after profiles arrive, so names and
                // avatars can appear in a second pass.
                searchHistoryAdapter?.setList(t)
                IMUserUtil.getUsersInfo(userIds, object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                    override fun onSuccess(list: ArrayList<V2TIMUserFullInfo>?) {
                        // 搜索完人员之后，获取最新的数据
                        list?.forEach {
                            searchHistoryAdapter?.friendInfoMap?.put(it.userID, it)
                            sessionAdapter?.friendInfoMap?.put(it.userID, it)
                            groupMemberAdapter?.friendInfoMap?.put(it.userID, it)
                        }
                        searchHistoryAdapter?.setList(t)
                    }

                    override fun onError(error: Int, errorMessage: String?) {
                    }
                })
            }

            override fun onError(error: Int, errorMessage: String?) {}
        })
    }

    /**
     * Exactly one of the two containers is visible at a time. The default argument shows the main
     * list.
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
     * Reads the intent extras and sets the title, more button and all-mute control for each mode.
     * The back button is wired for every mode.
     */
    private fun initTitle() {
        // Role is read from the "group_info" extra and falls back to MEMBER_ROLE_MEMBER.
        // mShowName stays empty when no name was passed.
        mSessionId = intent.getStringExtra("session_id") ?: ""
        mType = intent.getIntExtra("type", 0)
        mRole = intent.getIntExtra("group_info", GroupMemberInfo.MEMBER_ROLE_MEMBER)
        mShowName = intent.getStringExtra("session_name") ?: ""
        BarUtils.setStatusBarLightMode(this, true)
        // Types 0, 4 and 5 share the members page, and type 4 only changes the title. Ordinary
        // members get no more button.
        if (mType == 0 || mType == 4 || mType == 5) {
            mBinding?.tvUserName?.text = if (mType == 4) "报名成员页" else "群聊成员页"
            if (mRole == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                mBinding?.btnMore?.visibility = View.INVISIBLE
            } else {
                mBinding?.btnMore?.visibility = View.VISIBLE
                // The label next to the more button is looked up by id rather than through the
                // binding.
                findViewById<View>(R.id.btn_more_label).visibility = View.VISIBLE
                mBinding?.btnMore?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }
                        // Group info is fetched on each click so the dialog receives the current
                        // group type. The flags passed are: type 4, current user is admin, and
                        // group type equals "Meeting".
                        IMGroupUtil.getGroupInfo(mSessionId,
                            object : V2TIMValueCallback<V2TIMGroupInfo> {
                                override fun onSuccess(t: V2TIMGroupInfo?) {
                                    DialogUtil.showManageMemberType(this@GroupMemberActivity, mType == 4, mRole == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR, t?.groupType == "Meeting") { dialog, which ->

                                        if (which == 1) {
                                            // 邀请成员
                                            val ids = java.util.ArrayList<String>()
                                            // Collects the ids of the owner, admins and loaded
                                            // members without duplicates for the invite screen.
                                            // The owner id is empty if the owner has not loaded
                                            // yet.
                                            ids.add(ownerInfo?.userID ?: "")
                                            groupMemberAdapter?.data?.forEach {
                                                if (!ids.contains(it.userID)) {
                                                    ids.add(it.userID)
                                                }
                                            }
                                            sessionAdapter?.data?.forEach {
                                                if (!ids.contains(it.userID)) {
                                                    ids.add(it.userID)
                                                }
                                            }
                                            InviteForGroupActivity.startActivity(
                                                this@GroupMemberActivity,
                                                mSessionId,
                                                ids
                                            )
                                        } else if (which == 2) {
                                            // 管理员
                                            startActivity(this@GroupMemberActivity, mSessionId, 1, mRole)
                                        } else if (which == 3) {
                                            // Options 2 and 3 open this screen again with type 1
                                            // or type 3, passing on the current role. Option 4
                                            // opens the kick screen.
                                            startActivity(this@GroupMemberActivity, mSessionId, 3, mRole)
                                        } else if (which == 4) {
                                            KickMemberActivity.startActivity(
                                                this@GroupMemberActivity,
                                                mSessionId,
                                                mRole
                                            )
                                        }
                                    }
                                }

                                override fun onError(code: Int, desc: String) {}
                            })
                    }
                })
            }
        } else if (mType == 1) {
            // Types 1 and 2 hide the more button and the all-mute control. Their behaviour comes
            // from the adapter modes chosen in initRlv.
            mBinding?.tvUserName?.text = "管理员设置"
            mBinding?.btnMore?.visibility = View.INVISIBLE
            mBinding?.tvAllMute?.visibility = View.GONE
        } else if (mType == 2) {
            mBinding?.tvUserName?.text = "转让群"
            mBinding?.btnMore?.visibility = View.INVISIBLE
            mBinding?.tvAllMute?.visibility = View.GONE
        } else if (mType == 3) {
            mBinding?.tvUserName?.text = "禁言管理"
            mBinding?.btnMore?.visibility = View.GONE
            mBinding?.tvAllMute?.visibility = View.VISIBLE
            // Type 3 loads the group's all-mute flag, passes it to the main adapter and sets the
            // toggle label to match.
            IMGroupUtil.getGroupInfo(mSessionId, object : V2TIMValueCallback<V2TIMGroupInfo> {
                override fun onSuccess(t: V2TIMGroupInfo?) {
                    allMuteSwitch = t?.isAllMuted!!
                    sessionAdapter?.allMute = allMuteSwitch
                    if (allMuteSwitch) {
                        mBinding?.tvAllMute?.text = "解除禁言"
                    } else {
                        mBinding?.tvAllMute?.text = "全员禁言"
                    }
                }

                override fun onError(code: Int, desc: String) {}
            })
            mBinding?.tvAllMute?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return
                    }
                    // Requests the opposite of the current flag. Example: with allMuteSwitch false
                    // it asks to mute everyone, and on success the label becomes "解除禁言".
                    IMGroupUtil.muteAllMember(
                        mSessionId,
                        !allMuteSwitch,
                        object : V2TIMCallback {
                            override fun onSuccess() {
                                allMuteSwitch = !allMuteSwitch
                                sessionAdapter?.allMute = allMuteSwitch
                                sessionAdapter?.notifyDataSetChanged()
                                // Builds a mute notice for the chat. muteTime is "" after muting
                                // and "0" after unmuting, and opUser is the logged-in user with
                                // their nickname.
                                val muteInfo = GroupMuteInfo()
                                muteInfo.allMute = true
                                muteInfo.opUser = InviteUser(
                                    V2TIMManager.getInstance().loginUser,
                                    UserShareVm.getInstance().user.nickName
                                )
                                if (allMuteSwitch) {
                                    muteInfo.muteTime = ""
                                    mBinding?.tvAllMute?.text = "解除禁言"
                                    ToastUtils.showShort("全员禁言成功")
                                } else {
                                    muteInfo.muteTime = "0"
                                    mBinding?.tvAllMute?.text = "全员禁言"
                                    ToastUtils.showShort("解除禁言成功")
                                }
                                // The message returned by sendMuteMessage is posted as an
                                // AddMessageEvent on the default EventBus.
                                val message = IMMessageUtil.sendMuteMessage(mSessionId, muteInfo, false, null)
                                EventBus.getDefault().post(AddMessageEvent(message))
                            }

                            override fun onError(error: Int, errorMessage: String) {
                                ToastUtils.showShort("全员禁言出错")
                            }
                        })
                }
            })
        }
        mBinding?.btnBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ViewUtil.isFastDoubleClick()) {
                    return
                }
                finish()
            }
        })
    }

    /**
     * Binds the header views, builds the admin list, connects the search box to searchMember, and
     * starts the owner and admin loads. These loads run in parallel with the member load in
     * initRlv.
     */
    private fun initHeaderView(headerView: View?) {
        val layoutHeader = headerView?.findViewById<UserHeaderLayout>(R.id.layoutHeader)
        val layoutName = headerView?.findViewById<SessionNameLayout>(R.id.layoutName)
        val tvContent = headerView?.findViewById<TextView>(R.id.tvContent)
        tvManager = headerView?.findViewById(R.id.tvManager)
        tvMember = headerView?.findViewById(R.id.tvMember)
        val btnSend = headerView?.findViewById<TextView>(R.id.btn)
        layoutManager = headerView?.findViewById(R.id.layoutManager)
        val rlvManager = headerView?.findViewById<RecyclerView>(R.id.rlvManager)
        val tvMe = headerView?.findViewById<TextView>(R.id.tvMe)
        val ownerView = headerView?.findViewById<RelativeLayout>(R.id.layoutOwner)
        rlvManager?.layoutManager = LinearLayoutManager(this)
        // Type 1 uses mode 1 for the admin list, while the main list uses 2 and the search list
        // uses 3.
        if (mType == 0 || mType == 4) {
            groupMemberAdapter = GroupMemberAdapter(0)
        } else if (mType == 1) {
            groupMemberAdapter = GroupMemberAdapter(1)
        } else if (mType == 2) {
            groupMemberAdapter = GroupMemberAdapter(4)
        } else if (mType == 3) {
            groupMemberAdapter = GroupMemberAdapter(5, mRole == GroupMemberInfo.MEMBER_ROLE_OWNER)
        } else if (mType == 5) {
            groupMemberAdapter = GroupMemberAdapter(8)
        }
        groupMemberAdapter?.setChooseItemListener(object : GroupMemberAdapter.OnItemChooseListener {
            override fun onAddManager(item: V2TIMGroupMemberFullInfo, index: Int) {}
            // In type 3, the user is recorded as muted (true) in the main adapter's muteMap before
            // being moved there.
            override fun onRemoveManager(item: V2TIMGroupMemberFullInfo, index: Int) {
                if (mType == 3) {
                    sessionAdapter?.muteMap?.put(item.userID, true)
                }
                removeManager(item, index)
            }

            override fun giveGroup(userId: String) {
                giveMyGroup(userId)
            }

            override fun searchChatHistory(item: V2TIMGroupMemberFullInfo) {
                searchHistory(item)
            }
        })
        rlvManager?.adapter = groupMemberAdapter
        groupMemberAdapter?.setList(ArrayList())
        // Every edit triggers a new search. Trimming makes a whitespace-only query count as empty,
        // which brings back the main list.
        mBinding?.edit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                searchMember(mBinding?.edit?.text.toString().trim())
            }
        })
        // 1: 群主
        IMGroupUtil.getGroupMemberList(mSessionId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
            // An empty result or an error hides the owner row. Otherwise the first entry is
            // treated as the owner.
            override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {
                if (t.isNullOrEmpty()) {
                    ownerView?.visibility = View.GONE
                    return
                }
                ownerView?.visibility = View.VISIBLE
                ownerInfo = t[0]
                // When the logged-in user is the owner, a "me" marker replaces the send button. In
                // type 5, tapping the row opens that user's chat history search.
                if (ownerInfo!!.userID == V2TIMManager.getInstance().loginUser) {
                    // 如果自己是群主，则成员后面可以有一个我
                    tvMe?.visibility = View.VISIBLE
                    btnSend?.visibility = View.GONE
                    if (mType == 5) {
                        ownerView?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (ViewUtil.isFastDoubleClick()) {
                                    return
                                }
                                searchHistory(ownerInfo!!)
                            }
                        })
                    }
                } else {
                    // For another owner in types 0 and 4, the send button opens a private chat
                    // with them. The owner's nickname is used, and missing values are sent as
                    // empty strings.
                    if (mType == 0 || mType == 4) {
                        tvMe?.visibility = View.GONE
                        btnSend?.visibility = View.VISIBLE
                        btnSend?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (ViewUtil.isFastDoubleClick()) {
                                    return
                                }
                                ChatActivity.startChatActivity(this@GroupMemberActivity, ownerInfo?.userID
                                    ?: "", ownerInfo?.nickName
                                    ?: "", true)
                            }
                        })
                    } else {
                        if (mType == 5) {
                            ownerView?.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    if (ViewUtil.isFastDoubleClick()) {
                                        return
                                    }
                                    searchHistory(ownerInfo!!)
                                }
                            })
                        }
                    }
                }
                // Avatar and name come from the member record. The description line is filled only
                // after getUserInfo returns the full profile.
                layoutHeader?.init(ownerInfo!!.faceUrl)
                layoutName?.init(ownerInfo!!)
                IMUserUtil.getUserInfo(ownerInfo!!.userID, object : V2TIMValueCallback<V2TIMUserFullInfo> {
                    override fun onSuccess(p0: V2TIMUserFullInfo?) {
                        tvContent?.text = IMSessionUtil.formatUserInfoDesc(p0)
                    }

                    override fun onError(p0: Int, p1: String?) {

                    }
                })
            }

            override fun onError(error: Int, errorMessage: String?) {
                ownerView?.visibility = View.GONE
            }
        })
        // 2: 管理员
        IMGroupUtil.getGroupMemberList(mSessionId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
            // An empty result or an error hides the admin section. Otherwise mute state is derived
            // with the same seconds comparison used for the member list.
            override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {
                if (t.isNullOrEmpty()) {
                    layoutManager?.visibility = View.GONE
                    return
                }
                t.forEach {
                    if (it.muteUntil > System.currentTimeMillis() / 1000) {
                        groupMemberAdapter?.muteMap?.put(it.userID, true)
                    } else {
                        groupMemberAdapter?.muteMap?.put(it.userID, false)
                    }
                }
                layoutManager?.visibility = View.VISIBLE
                groupMemberAdapter?.setList(t)
                val userIds = t.map { it.userID }
                IMUserUtil.getUsersInfo(userIds, object : V2TIMValueCallback<ArrayList<V2TIMUserFullInfo>> {
                    override fun onSuccess(users: ArrayList<V2TIMUserFullInfo>) {
                        // The count is the number of profiles returned, not the number of admin
                        // rows. Example: 3 admins with 3 profiles show "管理员(3/5)".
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

            override fun onError(error: Int, errorMessage: String?) {
                layoutManager?.visibility = View.GONE
            }

        })
    }

    /**
     * The name shown prefers the friend remark, then the group name card, then the nickname.
     * Example: an empty remark and a name card "A" give "A". The session id and mShowName are
     * passed along with it.
     */
    fun searchHistory(item: V2TIMGroupMemberFullInfo) {
        val showName = if (!item.friendRemark.isNullOrEmpty()) item.friendRemark!! else if (!item.nameCard.isNullOrEmpty()) item.nameCard!! else item.nickName!!
        SearchByGroupMemberActivity.startActivity(this, mSessionId, mShowName, item.userID, showName, false)
    }

    /**
     * Transfers ownership to userId. On success it closes activities back to ChatActivity, and the
     * true flag closes ChatActivity as well.
     */
    private fun giveMyGroup(userId: String) {
        IMGroupUtil.giveGroup(mSessionId, userId, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.showShort("转让成功")
                ActivityUtils.finishToActivity(
                    ChatActivity::class.java, true
                )
            }

            override fun onError(error: Int, errorMessage: String) {}
        })
    }

    companion object {
        /**
         * The extra keys match those read in initTitle. A null name becomes an empty mShowName.
         * Example: startActivity(ctx, id) opens type 0 with the member role.
         */
        fun startActivity(context: Context, id: String, type: Int = 0, role: Int = GroupMemberInfo.MEMBER_ROLE_MEMBER, name: String? = null) {
            val starter = Intent(
                context, GroupMemberActivity::class.java
            )
            starter.putExtra("session_id", id)
            starter.putExtra("type", type)
            starter.putExtra("group_info", role)
            starter.putExtra("session_name", name)
            context.startActivity(starter)
        }
    }
}
