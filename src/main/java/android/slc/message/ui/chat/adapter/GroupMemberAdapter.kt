/*
 * Binds each group member row in a RecyclerView list, picking the row's trailing button and click
 * behaviour from the integer type given to the constructor. Every row shows a friend description
 * from friendInfoMap, an avatar with online state and the member name, while the logged-in user's
 * row gets a self label instead of actions. Role changes and ownership transfer are confirmed in
 * DialogUtil dialogs and then handed to the registered OnItemChooseListener. Mute mode instead
 * calls IMGroupUtil directly, sends a mute notice over EventBus and updates muteMap before
 * rebinding the row. convert reads friendInfoMap, muteMap, allMute and the listener at bind time,
 * so changes to them show only after a rebind.
 */
package android.slc.message.ui.chat.adapter

import android.content.DialogInterface
import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.model.entity.GroupMuteInfo
import android.slc.message.model.entity.InviteUser
import android.slc.message.model.event.AddMessageEvent
import android.slc.message.model.event.ChatAitEvent
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.group.GroupAitMemberActivity
import android.slc.message.ui.chat.page.group.GroupMemberActivity
import android.slc.message.ui.widget.dialog.CustomDialogConfig
import android.slc.message.ui.widget.dialog.DialogListener
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.ui.widget.session.SessionNameLayout
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import org.greenrobot.eventbus.EventBus

/**
 * type selects the row mode checked in convert: 0 chat, 1 remove manager, 2 add manager, 3 add or
 * remove by current role, 4 transfer ownership, 5 mute or unmute, 6 pick a member to mention, 7 no
 * button, 8 pick a member for history search. isOwner only matters in mode 5.
 */
class GroupMemberAdapter(var type: Int = 0, var isOwner: Boolean = true) : BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder>(R.layout.item_group_member_list) {

    /**
     * Null until setChooseItemListener is called, so every callback goes through a safe call and
     * is silently skipped before then.
     */
    private var chooseListener: OnItemChooseListener? = null
     /**
      * Keyed by userID. A member's presence in this map, not the value's content, decides whether
      * the description line is filled or blanked.
      */
     var friendInfoMap = hashMapOf<String, V2TIMUserFullInfo>()
    /**
     * Read only in mode 5, where true hides the mute button on rows the viewer may act on.
     */
    var allMute = false
    /**
     * Keyed by userID. getCheckItem counts only entries whose value is true, so an entry set to
     * false is the same as no entry.
     */
    var checkMap = hashMapOf<String, Boolean>()
    /**
     * Keyed by userID. True marks a muted member in mode 5. An unmute removes the key, and a mute
     * sets it to true.
     */
    var muteMap = hashMapOf<String, Boolean>()

    /**
     * Called by BaseQuickAdapter for each bind, including when a recycled holder is reused. That
     * is why visibility, text and listeners are set again on every pass instead of once.
     */
    override fun convert(holder: BaseViewHolder, item: V2TIMGroupMemberFullInfo) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val layoutName = holder.getView<SessionNameLayout>(R.id.layoutName)
        val userHeaderLayout = holder.getView<UserHeaderLayout>(R.id.layoutHeader)
        val btn = holder.getView<TextView>(R.id.btn)
        val tvMe = holder.getView<TextView>(R.id.tvMe)
        // The text is cleared explicitly for non-friends so a recycled row does not keep the
        // previous member's description.
        if (friendInfoMap.containsKey(item.userID)) {
            //是好友关系
            tvContent.text = IMSessionUtil.formatUserInfoDesc(friendInfoMap[item.userID])
        } else {
            //非好友关系
            tvContent.text = ""
        }

        // Compares with the logged-in account's ID from the IM SDK. Your own row never gets an
        // action button, and its row click is reset first so it does not inherit a listener from a
        // recycled row.
        if (item.userID == V2TIMManager.getInstance().loginUser) {
            //展示'我'
            btn.visibility = View.GONE
            tvMe.visibility = View.VISIBLE
            tvMe.text = "我"
            holder.itemView.setOnClickListener(null)
            // Mode 8 is the only mode that lets you select yourself, so you can search your own
            // chat history.
            if (type == 8) {
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }
                        chooseListener?.searchChatHistory(item)
                    }
                })
            }
        } else {
            tvMe.visibility = View.GONE

            // The remaining branches depend only on type. A type outside 0 to 8 leaves the
            // button's visibility and text untouched.
            if (type == 7) {
                btn.visibility = View.GONE
            } else if (type == 0) {
                //通讯录-聊天
                btn.visibility = View.VISIBLE
                btn.setText("聊天")
                btn.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }
                        // The display name prefers the friend remark, then the group name card,
                        // then the nickname. For example, an empty remark with the name card
                        // "Alice" gives "Alice". The same order is repeated in the mute dialogs
                        // below.
                        val name: String = if (item.friendRemark.isNullOrEmpty()) {
                            if (item.nameCard.isNullOrEmpty()) {
                                item.nickName
                            } else {
                                item.nameCard
                            }
                        } else {
                            item.friendRemark
                        }
                        // A null userID is passed as an empty string. The final true argument is
                        // given as is.
                        ChatActivity.startChatActivity(context, item.userID ?: "", name, true)
                    }
                })
            } else if (type == 3) {
                btn.visibility = View.VISIBLE
                // The role is captured at bind time, so the dialog and callback chosen on click
                // follow the role shown on the button, not any later change.
                val role = item.role

                // An administrator gets the remove label. Every other role, the owner included,
                // gets the add label.
                btn.text = if (role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR) {
                    //移除管理员
                    "移除"
                } else {
                    //添加群管理员
                    "添加"
                }

                btn?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }
                        if (role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR) {
                            DialogUtil.showCustomDialog(
                                CustomDialogConfig.Builder()
                                    .setContext(context)
                                    .setContent("确定移除所选成员的管理员身份吗？")
                                    .setSureText("确认移除")
                                    .setCancelText("保留身份")
                                    .setListener(object : DialogListener {
                                        override fun onConfirm() {
                                            // adapterPosition is read when the dialog is
                                            // confirmed, not at bind time, so it reflects the
                                            // row's position then. If the row has already left the
                                            // adapter, it is RecyclerView's NO_POSITION.
                                            chooseListener?.onRemoveManager(item, holder.adapterPosition)
                                        }

                                        override fun onCancel() {

                                        }

                                    }).build()
                            )
                        } else {
                            //普通成员点击"添加"
                            DialogUtil.showCustomDialog(
                                CustomDialogConfig.Builder()
                                    .setContext(context)
                                    .setContent("确定要添加该管理员吗")
                                    .setSureText("确认添加")
                                    .setCancelText("暂不处理")
                                    .setListener(object : DialogListener {
                                        override fun onConfirm() {
                                            chooseListener?.onAddManager(item, holder.adapterPosition)
                                        }

                                        override fun onCancel() {

                                        }

                                    }).build()
                            )
                        }
                    }
                })
            } else if (type == 1) {
                //移除管理员
                btn.visibility = View.VISIBLE
                // Mode 1 always offers removal, whatever the member's role, unlike mode 3, which
                // checks it.
                btn.text = "移除"
                btn?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }
                        DialogUtil.showCustomDialog(
                            CustomDialogConfig.Builder()
                                .setContext(context)
                                .setContent("确定移除所选成员的管理员身份吗？")
                                .setSureText("确认移除")
                                .setCancelText("保留身份")
                                .setListener(object : DialogListener {
                                    override fun onConfirm() {
                                        chooseListener?.onRemoveManager(item, holder.adapterPosition)
                                    }

                                    override fun onCancel() {

                                    }

                                }).build()
                        )
                    }
                })
            } else if (type == 2) {
                //添加群管理员
                btn.visibility = View.VISIBLE
                // Mode 2 always offers adding, the mirror of mode 1.
                btn.text = "添加"
                btn?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }
                        DialogUtil.showCustomDialog(
                            CustomDialogConfig.Builder()
                                .setContext(context)
                                .setContent("确定要添加该管理员吗")
                                .setSureText("确认添加")
                                .setCancelText("暂不处理")
                                .setListener(object : DialogListener {
                                    override fun onConfirm() {
                                        chooseListener?.onAddManager(item, holder.adapterPosition)
                                    }

                                    override fun onCancel() {

                                    }

                                }).build()
                        )
                    }
                })
            } else if (type == 4) {
                btn.visibility = View.VISIBLE
                btn.text = "转让"
                btn.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(p0: View?) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }
                        // The confirmation says the current owner loses ownership at once and
                        // cannot get it back. The transfer itself is left to the listener.
                        DialogUtil.showCustomDialog(
                            CustomDialogConfig.Builder().setContext(context)
                                .setCancelText("再想想")
                                .setSureText("确认转让")
                                .setContent("转让后我将立即失去群主身份且不可恢复")
                                .setListener(object : DialogListener {
                                    override fun onConfirm() {
                                        // Only the user ID is passed, not the whole member or a
                                        // position, unlike the manager callbacks.
                                        chooseListener?.giveGroup(item.userID)
                                    }

                                    override fun onCancel() {

                                    }

                                }).build()
                        )

                    }

                })
            } else if (type == 5) {
                //解禁禁言列表
                if (item.role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR && !isOwner) {
                    //普通管理员和普通群成员不进行禁言、解禁操作
                    btn.visibility = View.GONE
                    // When the viewer is not the owner, administrator and owner rows show a role
                    // label in tvMe instead of a button, so non-owners cannot mute them. Ordinary
                    // members still get the button.
                    tvMe.visibility = View.VISIBLE
                    tvMe.text = "管理员"
                } else if (item.role == GroupMemberInfo.MEMBER_ROLE_OWNER && !isOwner) {
                    //普通管理员和普通群成员不进行禁言、解禁操作
                    btn.visibility = View.GONE
                    tvMe.visibility = View.VISIBLE
                    tvMe.text = "群主"
                } else {
                    //群主和管理员可以进行禁言、解禁操作
                    if (allMute) {
                        // With the whole group muted, the per-member button is hidden, but its
                        // text and listener below are still set.
                        btn.visibility = View.GONE
                    } else {
                        btn.visibility = View.VISIBLE
                    }

                    // A member absent from muteMap, or mapped to false, falls through to the mute
                    // branch.
                    if (muteMap.containsKey(item.userID) && muteMap[item.userID] == true) {
                        btn.text = "解禁"
                        btn.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (ViewUtil.isFastDoubleClick()) {
                                    return
                                }
                                val name: String = if (item.friendRemark.isNullOrEmpty()) {
                                    if (item.nameCard.isNullOrEmpty()) {
                                        item.nickName
                                    } else {
                                        item.nameCard
                                    }
                                } else {
                                    item.friendRemark
                                }
                                DialogUtil.showCustomDialog(
                                    CustomDialogConfig.Builder().setContext(context)
                                        .setCancelText("暂不处理")
                                        .setSureText("确认解禁")
                                        .setContent("确定提前解除${name}的禁言状态？")
                                        .setListener(object : DialogListener {
                                            override fun onConfirm() {
                                                // This needs the adapter's context to be a
                                                // GroupMemberActivity, because the group ID is read
                                                // from its mSessionId. Any other host makes the cast
                                                // throw when you confirm.
                                                val gmActivity = context as GroupMemberActivity
                                                val sessionId = gmActivity.mSessionId
                                                // A duration of 0 is what unmutes here. The mute
                                                // path passes the chosen number of seconds through
                                                // the same call.
                                                IMGroupUtil.muteMember(sessionId, item.userID, 0, object : V2TIMCallback {
                                                    override fun onSuccess() {
                                                        // The notice records the logged-in user as the
                                                        // operator, with the nickname taken from
                                                        // UserShareVm, and the target with its raw nickname,
                                                        // not the display name.
                                                        val info = GroupMuteInfo()
                                                        val opUser = InviteUser(
                                                            V2TIMManager.getInstance().loginUser,
                                                            UserShareVm.getInstance().getUser().nickName
                                                        )
                                                        info.opUser = opUser
                                                        info.muteUser = InviteUser(item.userID, item.nickName)
                                                        // The string "0" marks an unmute in the notice. In
                                                        // the mute path this field holds a duration label
                                                        // instead.
                                                        info.muteTime = "0"
                                                        // The returned message is posted in an
                                                        // AddMessageEvent on the default EventBus, so
                                                        // subscribers can add it to the chat list.
                                                        val muteMessage = IMMessageUtil.sendMuteMessage(sessionId, info, false, null)
                                                        EventBus.getDefault().post(AddMessageEvent(muteMessage))
                                                        // Removing the key, rather than setting it to false,
                                                        // sends the next bind into the mute branch.
                                                        // notifyItemChanged then rebinds the row so its
                                                        // button switches back to mute.
                                                        muteMap.remove(item.userID)
                                                        notifyItemChanged(holder.adapterPosition)
                                                    }

                                                    override fun onError(code: Int, desc: String?) {
                                                    }
                                                })
                                            }

                                            override fun onCancel() {
                                            }
                                        }).build()
                                )
                            }
                        })
                    } else {
                        btn.text = "禁言"
                        btn.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                if (ViewUtil.isFastDoubleClick()) {
                                    return
                                }
                                // DialogUtil supplies the duration choice. Its which index is
                                // mapped to seconds and a label right below.
                                DialogUtil.showMuteMemberType(context, object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        var muteTime = ""
                                        // Seconds per choice: 1 is 3600, 2 is 86400, 3 is 259200
                                        // and 4 is 604800. Any other index gives 0 with an empty
                                        // label, which the SDK call treats like an unmute.
                                        val mute = when (which) {
                                            1 -> {
                                                muteTime = "1小时"
                                                3600
                                            }
                                            2 -> {
                                                muteTime = "1天"
                                                86400
                                            }
                                            3 -> {
                                                muteTime = "3天"
                                                3 * 86400
                                            }
                                            4 -> {
                                                muteTime = "7天"
                                                7 * 86400
                                            }
                                            else -> 0
                                        }
                                        // This uses the same remark, name card, nickname order as
                                        // the chat and unmute paths.
                                        var name = if (item.friendRemark.isNullOrEmpty()) {
                                            if (item.nameCard.isNullOrEmpty()) {
                                                item.nickName
                                            } else {
                                                item.nameCard
                                            }
                                        } else {
                                            item.friendRemark
                                        }
                                        // Administrators get a prefixed name and a longer
                                        // confirmation text, because a successful mute also ends
                                        // their manager role (see the success branch).
                                        val isAdmin = item.role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR
                                        name = if (isAdmin) {
                                            "管理员$name"
                                        } else {
                                            name
                                        }
                                        // Worked example for choice 2: mute is 86400, so 86400 *
                                        // 1000 = 86,400,000 ms is added to the current time and
                                        // formatted as yyyy-MM-dd HH:mm. The largest product,
                                        // 604800 * 1000, still fits in an Int before it is added
                                        // to the Long time.
                                        val endTimeString = TimeUtils.millis2String(System.currentTimeMillis() + (mute * 1000), "yyyy-MM-dd HH:mm")
                                        val content = "确认将${name}禁言${muteTime}吗？禁言成功会自动移除管理员身份，并于$endTimeString" + "自动解禁"
                                        val contentMuteNormal = "确认将${name}禁言${muteTime}吗？禁言成功后，将于$endTimeString" + "自动解禁"
                                        // Only one of the two prepared texts is shown, picked by
                                        // isAdmin.
                                        DialogUtil.showCustomDialog(
                                            CustomDialogConfig.Builder().setContext(context)
                                                .setCancelText("再想想")
                                                .setSureText("确定禁言")
                                                .setContent(if (isAdmin) content else contentMuteNormal)
                                                .setListener(object : DialogListener {
                                                    override fun onConfirm() {
                                                        // This has the same GroupMemberActivity requirement
                                                        // as the unmute path, since the group ID comes from
                                                        // mSessionId.
                                                        val gmActivity = context as GroupMemberActivity
                                                        val sessionId = gmActivity.mSessionId
                                                        IMGroupUtil.muteMember(sessionId, item.userID, mute, object : V2TIMCallback {
                                                            override fun onSuccess() {
                                                                val info = GroupMuteInfo()
                                                                val opUser = InviteUser(
                                                                    V2TIMManager.getInstance().loginUser,
                                                                    UserShareVm.getInstance().getUser().nickName
                                                                )
                                                                info.opUser = opUser
                                                                info.muteUser = InviteUser(item.userID, item.nickName)
                                                                // Here the notice carries the human-readable
                                                                // duration label, for example "1天" for choice 2, not
                                                                // the number of seconds.
                                                                info.muteTime = muteTime
                                                                val muteMessage = IMMessageUtil.sendMuteMessage(sessionId, info, false, null)
                                                                EventBus.getDefault().post(AddMessageEvent(muteMessage))
                                                                // Marking the member muted makes the next bind show
                                                                // the unmute button.
                                                                muteMap[item.userID] = true
                                                                // For an administrator the row goes to the
                                                                // listener's onRemoveManager and is not refreshed
                                                                // here. Ordinary members are rebound directly.
                                                                if (isAdmin) {
                                                                    chooseListener?.onRemoveManager(item, holder.adapterPosition)
                                                                } else {
                                                                    notifyItemChanged(holder.adapterPosition)
                                                                }
                                                            }

                                                            override fun onError(code: Int, desc: String?) {
                                                            }
                                                        })
                                                    }

                                                    override fun onCancel() {
                                                    }
                                                }).build()
                                        )
                                    }
                                })
                            }
                        })
                    }
                }
            } else if (type == 6) {
                //@成员列表
                btn.visibility = View.GONE
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }
                        // This needs the context to be a GroupAitMemberActivity. The picker screen
                        // is closed before the event is posted.
                        val activity = context as GroupAitMemberActivity
                        activity.finish()
                        // ChatAitEvent carries a null first argument and the chosen member.
                        // EventBus delivers it to whatever subscriber handles mentions.
                        EventBus.getDefault().post(ChatAitEvent(null, item))
                    }
                })
            } else if (type == 8) {
                //查找群聊天记录成员列表
                btn.visibility = View.GONE
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }
                        // For other members in mode 8, the row click does the same as on your own
                        // row: the member is passed to the listener for history search.
                        chooseListener?.searchChatHistory(item)
                    }
                })
            }
        }

        // The avatar, online state and name are bound last, for every mode and for your own row
        // alike.
        userHeaderLayout.init(item.faceUrl)
        userHeaderLayout.setOnline(item.isOnline)
        layoutName.init(item)

    }

    /**
     * Implemented by the hosting screen. The adapter only calls it after a confirmed dialog or,
     * for history search, a row click. The index arguments are adapterPosition values read at
     * callback time.
     */
    interface OnItemChooseListener {
        fun giveGroup(userId: String)
        fun onRemoveManager(item: V2TIMGroupMemberFullInfo, index: Int)
        fun onAddManager(item: V2TIMGroupMemberFullInfo, index: Int)
        fun searchChatHistory(item: V2TIMGroupMemberFullInfo)
    }

    /**
     * Replaces any earlier listener. There is only one listener at a time.
     */
    fun setChooseItemListener(listener: OnItemChooseListener) {
        chooseListener = listener
    }

    /**
     * Walks the adapter's data in display order and returns a new list of the members whose
     * checkMap entry is true. For example, with data [a, b, c] and checkMap {a: true, c: false},
     * the result is [a]. The list is empty when nothing is checked.
     */
    fun getCheckItem(): ArrayList<V2TIMGroupMemberFullInfo> {
        val arrayList = ArrayList<V2TIMGroupMemberFullInfo>()
        for (item in data) {
            // Unchecked members and members missing from checkMap are both skipped.
            if (checkMap.containsKey(item.userID)) {
                if (checkMap[item.userID ?: ""] == true) {
                    arrayList.add(item)
                }
            }
        }
        return arrayList
    }
}
