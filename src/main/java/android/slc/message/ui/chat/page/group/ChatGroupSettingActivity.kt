/*
 * Shows and edits the settings of one group chat: pin and mute switches, member grid, alias and
 * name card, notice, activity summary, sharing, clearing, search, report, and quit or dismiss.
 * Launching goes through the companion startActivity, whose extras initTitle reads back. initView
 * then runs initTitle, initGroup and initSetting in that order. initGroup fetches the group info
 * into mGroupInfo and hands it to initGroupLayout, which picks the visible controls by role and by
 * whether the group belongs to an activity, and then loads the members and, for activity groups,
 * the activity detail. Two event-bus handlers refresh the activity card, or the alias, nick and
 * notice, after other screens change them.
 */
package android.slc.message.ui.chat.page.group

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.bizapi.ActivityInfoUtils
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizbase.entity.UpLoadDynamicEvent
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityChatGroupSettingBinding
import android.slc.message.model.entity.ActiveDetailInfo
import android.slc.message.model.entity.GroupMuteInfo
import android.slc.message.model.entity.InviteUser
import android.slc.message.model.event.SetRemarkEvent
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.page.ReportActivity
import android.slc.message.ui.chat.page.SearchHistoryActivity
import android.slc.message.ui.chat.page.SetAliasActivity
import android.slc.message.ui.widget.chat.GroupMemberListAdapter
import android.slc.message.ui.widget.dialog.CustomDialogConfig
import android.slc.message.ui.widget.dialog.DialogListener
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.RecyclerViewUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the screen state shared by the callbacks: mSessionId identifies the group in every IM
 * call, mGroupInfo drives the role-dependent layout, and showName and nameCard are the current
 * values passed to the alias editor.
 */
class ChatGroupSettingActivity : BaseActivity() {
    /**
     * Null until onCreate binds the layout; every later access uses ?., so views touched before
     * binding are silently skipped.
     */
    var mBinding: ActivityChatGroupSettingBinding? = null
    /**
     * Empty until initTitle reads the "session_id" extra; every IM call below uses whatever value
     * this holds at that moment.
     */
    var mSessionId = ""
    private var groupMemberListAdapter: GroupMemberListAdapter? = null
    /**
     * First filled from the "group_info" extra in initTitle, then replaced by each successful
     * getGroupInfo result. The replacement happens in initGroup and again in the SetRemarkEvent
     * handler.
     */
    var mGroupInfo: V2TIMGroupInfo? = null
    /**
     * Alias shown in tvAlias. SetRemarkEvent can change it, so later alias edits and history
     * searches use the newest value.
     */
    var showName = ""
    /**
     * The user's name card in this group. An empty value makes tvNick fall back to the user's own
     * remark or nickname.
     */
    var nameCard = ""
    override fun attachLayoutRes(): Int {
        return R.layout.activity_chat_group_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated and bound by hand, with no parent, and then set as the content
        // view.
        mBinding = ActivityChatGroupSettingBinding.bind(LayoutInflater.from(this).inflate(attachLayoutRes(), null))
        setContentView(mBinding!!.root)
        // The content view is set before super.onCreate. If the base class reaches initView from
        // there, the bound views already exist.
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
    }

    /**
     * initTitle must run first, because it fills mSessionId, which initGroup and initSetting use
     * for their queries.
     */
    override fun initView() {
        initTitle()
        initGroup()
        initSetting()
    }

    /**
     * Builds a fresh adapter on each call. initGroupLayout calls this again after a SetRemarkEvent
     * refresh, which replaces the old list.
     */
    private fun initRlv() {
        RecyclerViewUtil.enableScroll(mBinding?.smartSetting)
        groupMemberListAdapter = GroupMemberListAdapter()
        // A grid of 5 columns. The height logic in initGroupLayout relies on this: more than 5
        // items means a second row.
        mBinding?.rlvMember?.layoutManager = GridLayoutManager(this, 5)
        mBinding?.rlvMember?.adapter = groupMemberListAdapter
        groupMemberListAdapter?.setList(ArrayList())
    }

    /**
     * 设置置顶
     */
    private fun initSetting() {
        // The pin state is looked up under the "group_"-prefixed conversation id, while the mute
        // calls below use the bare session id.
        IMSessionUtil.getSession("group_$mSessionId", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(p0: V2TIMConversation?) {
                loge("查询置顶状态  ---- 是否置顶 ${p0?.isPinned }")
                // A null conversation is shown as not pinned.
                mBinding?.switchTop?.isChecked = p0 != null && p0.isPinned
                // The listener is attached only after the initial isChecked is set. This keeps the
                // restored state from writing itself back through setStickSession.
                mBinding?.switchTop?.setOnCheckedChangeListener { _, _ ->
                    IMSessionUtil.setStickSession("group_$mSessionId", mBinding?.switchTop?.isChecked == true)
                }
            }

            override fun onError(p0: Int, p1: String?) {
                loge("查询置顶状态  错误----$p0---$p1")
            }

        })

        // The false flag is passed unchanged to both the read and the write of the mute state.
        IMSessionUtil.getSessionNotifyStatus(mSessionId, false, object : V2TIMValueCallback<Boolean> {
            override fun onSuccess(p0: Boolean?) {
                loge("查询免打扰状态  ---- 是否提醒 $p0")
                // The switch means "do not disturb", so it is the inverse of the notify result:
                // false turns it on, while true or null leaves it off.
                mBinding?.switchNotNotify?.isChecked = p0 == false
                // As with pinning, the listener is attached after the initial state is set.
                // Checking the switch passes false (do not notify) to setUnNotifySession.
                mBinding?.switchNotNotify?.setOnCheckedChangeListener { _, _ ->
                    IMSessionUtil.setUnNotifySession(mSessionId, false, mBinding?.switchNotNotify?.isChecked == false, null)
                }
            }

            override fun onError(p0: Int, p1: String?) {
            }

        })
    }

    /**
     * 初始化群聊信息
     */
    private fun initGroup() {
        // Only a successful fetch updates mGroupInfo and builds the role-dependent layout. On
        // error the intent's group info stays in place, and initGroupLayout is not run from here.
        IMGroupUtil.getGroupInfo(mSessionId, object : V2TIMValueCallback<V2TIMGroupInfo> {
            override fun onSuccess(p0: V2TIMGroupInfo?) {
                mGroupInfo = p0
                initGroupLayout()
                IMGroupUtil.getGroupAttr(mSessionId, object : V2TIMValueCallback<Map<String, String>> {
                    override fun onSuccess(p0: Map<String, String>?) {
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
     * Recomputes the whole group section from mGroupInfo. This includes the member adapter,
     * control visibility, click listeners and the member list fetch, so it can be called again
     * after the group info changes.
     */
    private fun initGroupLayout() {
        val activeId = IMGroupUtil.getActiveIdByGroup(mGroupInfo)
        initRlv()
        // A group counts as an activity group only when it both yields an activity id and passes
        // isActiveGroup. Such groups show the activity card instead of the share-all row and load
        // the activity detail.
        if (activeId != null && IMGroupUtil.isActiveGroup(mGroupInfo)) {
            isActive = true
            mBinding?.layoutDynamicLeft?.visibility = View.VISIBLE
            mBinding?.layoutShareAll?.visibility = View.GONE
            mBinding?.tvTimeOut?.visibility = View.VISIBLE
            getActiveDetail(activeId)
        } else {
            mBinding?.layoutShareAll?.visibility = View.VISIBLE
        }
        // Three role cases follow. A plain member cannot edit the alias or manage, and may report
        // or quit. The owner may only dismiss. Any other role, such as an admin, may manage,
        // report and quit.
        if (mGroupInfo?.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
            mBinding?.iv3?.visibility = View.GONE
            mBinding?.layoutAlias?.isEnabled = false
            mBinding?.layoutManage?.visibility = View.GONE
            mBinding?.layoutReport?.visibility = View.VISIBLE
            mBinding?.viewLine?.visibility = View.VISIBLE
            mBinding?.layoutDismiss?.visibility = View.GONE
            mBinding?.layoutQuit?.visibility = View.VISIBLE
            mBinding?.layoutQuit?.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                quitGroup()
            }
        } else {
            mBinding?.iv3?.visibility = View.VISIBLE
            mBinding?.layoutAlias?.isEnabled = true
            mBinding?.layoutManage?.visibility = View.VISIBLE
            if (mGroupInfo?.role == GroupMemberInfo.MEMBER_ROLE_OWNER) {
                mBinding?.layoutDismiss?.visibility = View.VISIBLE
                mBinding?.layoutQuit?.visibility = View.GONE
                mBinding?.layoutReport?.visibility = View.GONE
                mBinding?.viewLine?.visibility = View.GONE
                mBinding?.layoutDismiss?.setOnClickListener {
                    if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                    // Dismissal is blocked while the activity card shows one of three status
                    // labels set by getActiveDetail: in progress, signing up, or not started.
                    // Before that request finishes, the label holds whatever text the layout gives
                    // it, so the check may not yet reflect the activity.
                    if (mBinding?.layoutDynamicLeft?.visibility == View.VISIBLE && (mBinding?.tvNoticeLeft?.text.toString() == "活动进行中"
                                || mBinding?.tvNoticeLeft?.text.toString() == "活动报名中" || mBinding?.tvNoticeLeft?.text.toString() == "活动待开始")
                    ) {
                        // An information-only dialog with no cancel button. Both callbacks do
                        // nothing, so the group is left as it is.
                        DialogUtil.showCustomDialog(CustomDialogConfig.Builder().setContext(this@ChatGroupSettingActivity)
                                .setContent("我的群组还有未结束的活动，需要先关闭活动才能解散群组").showCancel(false).setSureText("知道了")
                                .setListener(object : DialogListener {
                                    override fun onCancel() {}
                                    override fun onConfirm() {}
                                }).build())
                        return@setOnClickListener
                    }
                    dismissGroup()
                }
            } else {
                mBinding?.layoutDismiss?.visibility = View.GONE
                mBinding?.layoutQuit?.visibility = View.VISIBLE
                mBinding?.layoutReport?.visibility = View.VISIBLE
                mBinding?.viewLine?.visibility = View.VISIBLE
                mBinding?.layoutQuit?.setOnClickListener {
                    if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                    quitGroup()
                }
            }
        }

        // The member count and wording depend on isActive, which was set above. For example, an
        // activity group with memberCount 12 reads "查看12名报名成员".
        mBinding?.tvShowMoreMember?.apply {
            val size = mGroupInfo?.memberCount
            val type = if (isActive) "报名" else "群"
            text = "查看${size}名${type}成员"
        }
        mBinding?.tvShowMoreMember?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            // MEMBER_ROLE_MEMBER is passed as the role when no group info is loaded.
            GroupMemberActivity.startActivity(this, mSessionId, 0, mGroupInfo?.role ?: GroupMemberInfo.MEMBER_ROLE_MEMBER)
        }

        // The member list arrives in the second callback. At most 10 grid items are produced,
        // sorted by role in descending order.
        IMGroupUtil.getGroupMemberList(mSessionId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                    override fun onSuccess(p0: ArrayList<V2TIMGroupMemberFullInfo>?) {
                    }

                    override fun onError(p0: Int, p1: String?) {
                    }
                }, 0, ArrayList(),
                object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                    override fun onSuccess(p0: ArrayList<V2TIMGroupMemberFullInfo>?) {
                        if (p0 == null) return
                        // The ids cover every returned member, even those cut from the grid, so
                        // the adapter knows the full membership.
                        val ids = p0.map { it.userID }
                        if (isActive) {
                            // Activity groups show up to 10 real members with no extra slots. Note
                            // that sorting happens after the cut, so the grid shows the first 10
                            // returned members in role order, not the 10 highest roles overall.
                            if (p0.size > 10) {
                                // The "see more" row is shown only when the list was cut. This
                                // branch and the two like it below never hide it again.
                                val subList = p0.subList(0, 10)
                                val sort = subList.sortedWith(compareByDescending { it?.role })
                                groupMemberListAdapter?.setAllGroupMemberId(ids)
                                groupMemberListAdapter?.setList(sort)
                                mBinding?.tvShowMoreMember?.visibility = View.VISIBLE
                            } else {
                                val sort = p0.sortedWith(compareByDescending { it?.role })
                                groupMemberListAdapter?.setAllGroupMemberId(ids)
                                groupMemberListAdapter?.setList(sort)
                            }
                        } else {
                            // Ordinary groups append trailing null entries for the adapter. A
                            // plain member gets one, after at most 9 members. Other roles get two,
                            // after at most 8. Either way the grid holds no more than 10 items.
                            if (mGroupInfo?.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                                if (p0.size > 9) {
                                    val subList = p0.subList(0, 9)
                                    val sort = subList.sortedWith(compareByDescending { it?.role })
                                            .toMutableList() as ArrayList<V2TIMGroupMemberFullInfo?>
                                    sort.add(null)
                                    groupMemberListAdapter?.setAllGroupMemberId(ids)
                                    groupMemberListAdapter?.setList(sort)
                                    mBinding?.tvShowMoreMember?.visibility = View.VISIBLE
                                } else {
                                    val sort = p0.sortedWith(compareByDescending { it?.role })
                                            .toMutableList() as ArrayList<V2TIMGroupMemberFullInfo?>
                                    sort.add(null)
                                    groupMemberListAdapter?.setAllGroupMemberId(ids)
                                    groupMemberListAdapter?.setList(sort)
                                }
                            } else {
                                if (p0.size > 8) {
                                    val subList = p0.subList(0, 8)
                                    val sort = subList.sortedWith(compareByDescending { it?.role })
                                            .toMutableList() as ArrayList<V2TIMGroupMemberFullInfo?>
                                    sort.add(null)
                                    sort.add(null)
                                    groupMemberListAdapter?.setAllGroupMemberId(ids)
                                    groupMemberListAdapter?.setList(sort)
                                    mBinding?.tvShowMoreMember?.visibility = View.VISIBLE
                                } else {
                                    val sort = p0.sortedWith(compareByDescending { it?.role })
                                            .toMutableList() as ArrayList<V2TIMGroupMemberFullInfo?>
                                    sort.add(null)
                                    sort.add(null)
                                    groupMemberListAdapter?.setAllGroupMemberId(ids)
                                    groupMemberListAdapter?.setList(sort)
                                }
                            }
                        }
                        // The cast requires rlvMember to sit inside a LinearLayout; any other
                        // parent makes it throw.
                        val lp = mBinding?.rlvMember?.layoutParams as LinearLayout.LayoutParams
                        val itemCount = groupMemberListAdapter?.data?.size ?: 0
                        // The item count includes the null entries. For example, an owner of a
                        // group of 3 has 3 + 2 = 5 items, giving one 98dp row. With 4 members
                        // there are 6 items, so the grid switches to the 196dp two-row height.
                        if (itemCount > 5) {
                            lp.height = resources.getDimensionPixelOffset(R.dimen.dp_196)
                        } else {
                            lp.height = resources.getDimensionPixelOffset(R.dimen.dp_98)
                        }
                        mBinding?.rlvMember?.layoutParams = lp
                    }

                    override fun onError(p0: Int, p1: String?) {
                    }
                })
    }

    /**
     * Set to true by initGroupLayout for activity groups. It changes the member-count wording, the
     * member truncation and where the manage row leads.
     */
    private var isActive = false
    private fun getActiveDetail(activeId: String) {
        // activeId must parse as a Long; any other id throws before the request starts. The result
        // is delivered on the Android main thread, so it can set views directly.
        SlcNu.getInstance().create(IMService::class.java).getActiveDetail(activeId.toLong(), 0.0, 0.0).compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(object : SlcObserver<ActiveDetailInfo>() {
                    override fun onSucceed(data: ActiveDetailInfo?) {
                        loge("获取活动数据  --- $data")
                        mBinding?.tvActiveAddressLeft?.text = data?.activityInfo?.poi?.address
                        val endDateStr = data?.activityInfo?.endDate
                        val startDateStr = data?.activityInfo?.startDate
                        val peopleMaxNum = data?.activityInfo?.peopleMaxNum ?: 0
                        val signUpNum = data?.activityInfo?.signUpNum ?: 0
                        val remainingNum = data?.activityInfo?.remainingNum
                        // The time line is filled only when both dates are present. It takes the
                        // form "MM-dd", then the Chinese weekday, then start "HH:mm" "-" end
                        // "HH:mm". Only the start date's day is shown, even if the end falls on a
                        // later day.
                        if (!startDateStr.isNullOrEmpty() && !endDateStr.isNullOrEmpty()) {
                            val startDate = TimeUtils.string2Date(startDateStr)
                            val endDate = TimeUtils.string2Date(endDateStr)
                            val dateStr =
                                    TimeUtils.date2String(startDate, "MM-dd") + " " + TimeUtils.getChineseWeek(startDate) + " " + TimeUtils.date2String(startDate, "HH:mm") + "-" + TimeUtils.date2String(endDate, "HH:mm")
                            mBinding?.tvActiveTimeLeft?.text = dateStr
                        }
                        // Free places are clamped at zero. For example, peopleMaxNum 20 with
                        // signUpNum 25 gives -5, which becomes 0.
                        var openPlaces = peopleMaxNum - signUpNum
                        if (openPlaces < 0) openPlaces = 0
                        ActivityInfoUtils.setHomeActivityEx(mBinding?.tvActiveCountLeft, signUpNum, peopleMaxNum, data?.activityInfo?.isPublic ?: 0, data?.activityInfo?.status)
                        IMGroupUtil.getGroupMemberList(mSessionId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER, object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                            override fun onSuccess(p0: ArrayList<V2TIMGroupMemberFullInfo>?) {
                            }

                            override fun onError(p0: Int, p1: String?) {
                            }
                        })
                        // The status codes map to labels: 1 not started, 3 in progress, 4 ended, 5
                        // closed, 6 deleted. Any other code, including null, is shown as signing
                        // up. The dismiss check above compares against these exact strings.
                        val status = when (data?.activityInfo?.status) {
                            1 -> "活动待开始"
                            3 -> "活动进行中"
                            4 -> "活动已结束"
                            5 -> "活动已关闭"
                            6 -> "活动己删除"
                            else -> "活动报名中"
                        }
                        mBinding?.layoutDynamicLeft?.setOnClickListener {
                            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                        }
                        mBinding?.tvNoticeLeft?.text = status
                        // The friend row appears only when at least one friend signed up. For
                        // exactly one friend, friendTg is shown with the word "报名". For more than
                        // one, friendTg is hidden and a count line replaces it.
                        if ((data?.activityInfo?.friendSignUpNum ?: 0) > 0) {
                            mBinding?.layoutSignLeft?.visibility = View.VISIBLE
                            mBinding?.iconSignLeft?.let { iconSignLeft ->
                                GlideUtil.loadCircleImage(this@ChatGroupSettingActivity, data?.activityInfo?.friendAvatar.toString(), iconSignLeft)
                            }
                            mBinding?.tvSignLeft?.text = data?.activityInfo?.friendNickName.toString()
                            if ((data?.activityInfo?.friendSignUpNum
                                            ?: 0) > 1
                            ) {
                                mBinding?.friendTg?.visibility = View.GONE
                                mBinding?.tvSignCountLeft?.text = "等${openPlaces}位好友已报名"
                            } else {
                                mBinding?.friendTg?.visibility = View.VISIBLE
                                mBinding?.tvSignCountLeft?.text = "报名"
                            }
                        }

                        // INVISIBLE rather than GONE keeps the divider's space when there are no
                        // mentions.
                        if ((data?.mentionNum ?: 0) > 0) {
                            mBinding?.tvDynamicCount?.visibility = View.VISIBLE
                            mBinding?.viewLing?.visibility = View.VISIBLE
                            mBinding?.tvDynamicCount?.text = "还被" + data?.mentionNum.toString() + "篇动态提及 >"
                        } else {
                            mBinding?.tvDynamicCount?.visibility = View.GONE
                            mBinding?.viewLing?.visibility = View.INVISIBLE
                        }
                    }

                    override fun onFailed(errorCode: Int, errorMessage: String?) {
                        loge("获取活动数据失败 $mSessionId --$activeId --- $errorCode---$errorMessage")
                    }
                })
    }

    /**
     * The dialog's choice value of 1 becomes the boolean flag passed to quitGroup. The screen
     * closes only after the quit succeeds; on error it stays open without feedback.
     */
    private fun quitGroup() {
        DialogUtil.showQuitGroupDialog(this) { _: DialogInterface?, p1: Int ->
            IMGroupUtil.quitGroup(mSessionId, p1 == 1, object : V2TIMCallback {
                override fun onSuccess() {
                    finish()
                }

                override fun onError(p0: Int, p1: String?) {
                }
            })
        }
    }

    /**
     * A confirmation dialog comes first. On confirm, a dismiss message naming the current login
     * user and their nickname as operator is sent for this group, and the screen closes only once
     * that send succeeds.
     */
    private fun dismissGroup() {
        DialogUtil.showCustomDialog(CustomDialogConfig.Builder().setContext(this).setContent("解散后我的群组和成员关系将永久删除")
                .setCancelText("暂不处理").setSureText("确定解散").setListener(object : DialogListener {
                    override fun onCancel() {}
                    override fun onConfirm() {
                        val muteInfo = GroupMuteInfo()
                        muteInfo.opUser = InviteUser(V2TIMManager.getInstance().loginUser, UserShareVm.getInstance().user.nickName)
                        IMMessageUtil.sendDismissMessage(mSessionId, muteInfo, false, object : V2TIMValueCallback<V2TIMMessage> {
                            override fun onSuccess(p0: V2TIMMessage?) {
                                finish()
                            }

                            override fun onError(p0: Int, p1: String?) {
                            }
                        })
                    }
                }).build())
    }

    /**
     * Runs on the main thread, after another screen uploads a post. The activity card is reloaded
     * only for activity groups, judged from the current mGroupInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: UpLoadDynamicEvent) {
        val activeId = IMGroupUtil.getActiveIdByGroup(mGroupInfo)
        if (activeId != null && IMGroupUtil.isActiveGroup(mGroupInfo)) {
            getActiveDetail(activeId)
        }
    }

    /**
     * Handles edits from other screens in order. A notify event reloads the group info and layout,
     * and shows the new notice or its empty placeholder. It returns unless it is also a name-card
     * event. A name-card event updates the nick and the user's own grid entry. Any other event
     * that is not a P2P event updates the group alias.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: SetRemarkEvent) {
        if (event.isNotify) {
            IMGroupUtil.getGroupInfo(mSessionId, object : V2TIMValueCallback<V2TIMGroupInfo> {
                override fun onSuccess(p0: V2TIMGroupInfo?) {
                    mGroupInfo = p0
                    initGroupLayout()
                }

                override fun onError(p0: Int, p1: String?) {
                }

            })
            mBinding?.tvNoticeReal?.text = event.remark
            // An empty notice hides the notice text and shows tvNotice in its place.
            if (event.remark.isEmpty()) {
                loge("asdasds为空")
                mBinding?.tvNoticeReal?.visibility = View.GONE
                mBinding?.tvNotice?.visibility = View.VISIBLE
            } else {
                loge("asdasds不为空")
                mBinding?.tvNoticeReal?.visibility = View.VISIBLE
                mBinding?.tvNotice?.visibility = View.GONE
            }
            if (!event.isNameCard) return
        }
        if (event.isNameCard) {
            nameCard = event.remark
            loge("asdasdasd----")
            mBinding?.tvNick?.text = event.remark
            // The entry for the logged-in user is changed in place and redrawn with
            // notifyItemChanged. Null entries never match the user id.
            groupMemberListAdapter?.data?.forEach {
                if (it?.userID == V2TIMManager.getInstance().loginUser) {
                    it?.nameCard = event.remark
                    val indexOf = groupMemberListAdapter?.data?.indexOf(it)
                    if (indexOf != null && indexOf >= 0) groupMemberListAdapter?.notifyItemChanged(indexOf)
                }
            }
        } else {
            if (!event.isP2P) {
                showName = event.remark
                mBinding?.tvAlias?.text = showName
            }
        }
    }

    /**
     * Besides the title, this reads all launch extras and wires the click targets. A missing
     * string extra becomes an empty string, and a group_info extra that is missing or of another
     * type leaves mGroupInfo null.
     */
    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)
        mSessionId = intent.getStringExtra("session_id") ?: ""
        showName = intent.getStringExtra("session_name") ?: ""
        nameCard = intent.getStringExtra("name_card") ?: ""
        mGroupInfo = intent.getSerializableExtra("group_info") as? V2TIMGroupInfo
        mBinding?.tvAlias?.text = showName
        mBinding?.btnBack?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            finish()
        }
        val user = UserShareVm.getInstance()?.user
        // The fallback applies only when nameCard is empty. A null user remark falls back to the
        // nickname, but an empty, non-null remark is shown as it is.
        mBinding?.tvNick?.text = nameCard.ifEmpty { user?.remark ?: user?.nickName ?: "" }
        mBinding?.layoutManage?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            // For an activity group, the manage row opens the member screen. Otherwise it opens
            // the group management screen with the current group info.
            if (isActive) {
                GroupMemberActivity.startActivity(this, mSessionId, 4, mGroupInfo?.role ?: GroupMemberInfo.MEMBER_ROLE_MEMBER)
            } else {
                GroupManageActivity.startActivity(this, mSessionId, mGroupInfo)
            }
        }
        mBinding?.layoutNick?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            // The current nameCard or showName is passed to the editor. The result comes back
            // through SetRemarkEvent, which updates these fields.
            SetAliasActivity.startActivity(this, mSessionId, nameCard, 2)
        }
        mBinding?.layoutNotice?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            GroupNoticeActivity.startActivity(this, mSessionId, mGroupInfo)
        }
        mBinding?.layoutAlias?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            SetAliasActivity.startActivity(this, mSessionId, showName, 1)
        }
        mBinding?.layoutReport?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            ReportActivity.startActivity(this, mSessionId, 3)
        }
        mBinding?.layoutClear?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            DialogUtil.showCustomDialog(CustomDialogConfig.Builder().setContext(this).setContent("确定要清空聊天内容吗")
                    .setListener(ClearMessageDialogListener(this)).build())
        }
        mBinding?.layoutSearch?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            SearchHistoryActivity.startActivity(this, mSessionId, showName, false)
        }
        mBinding?.layoutShare?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            DialogUtil.showShareGroupDialog(this, mGroupInfo, ShareOptionClickListener(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to UMShareAPI, so the share library can finish any flow it started
        // from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        // Every result delivered here shows one of the two share toasts, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK) {
            ToastUtils.showShort("分享成功")
        } else {
            ToastUtils.showShort("分享失败")
        }
    }

    /**
     * The context must be a non-null Activity, or the cast throws. The same holds for the circle
     * and QQ variants below, which differ only in the target platform.
     */
    fun shareToWeChat(context: Context?, url: String?, title: String?, description: String?, imageUrl: String?) {
        val umWeb = createUMWeb(context, url, title, description, imageUrl)
        ShareAction(context as Activity).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN).share()
    }

    fun shareToWeChatCircle(context: Context?, url: String?, title: String?, description: String?, imageUrl: String?) {
        val umWeb = createUMWeb(context, url, title, description, imageUrl)
        ShareAction(context as Activity).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share()
    }

    fun shareToQQ(context: Context?, url: String?, title: String?, description: String?, imageUrl: String?) {
        val umWeb = createUMWeb(context, url, title, description, imageUrl)
        ShareAction(context as Activity).withMedia(umWeb).setPlatform(SHARE_MEDIA.QQ).share()
    }

    /**
     * Builds the shared web link with the given title and description, using imageUrl as the
     * thumbnail image.
     */
    private fun createUMWeb(context: Context?, url: String?, title: String?, description: String?, imageUrl: String?): UMWeb {
        val umWeb = UMWeb(url)
        val umImage = UMImage(context, imageUrl)
        umWeb.title = title
        umWeb.setThumb(umImage)
        umWeb.description = description
        return umWeb
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * The extra keys must match those read in initTitle. group_info is read back with
         * getSerializableExtra, and a null nameCard becomes an empty string on the other side.
         */
        fun startActivity(context: Context, sessionId: String, showName: String, groupInfo: V2TIMGroupInfo?, nameCard: String?) {
            val intent = Intent(context, ChatGroupSettingActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("session_name", showName)
            intent.putExtra("group_info", groupInfo)
            intent.putExtra("name_card", nameCard)
            context.startActivity(intent)
        }
    }
}
