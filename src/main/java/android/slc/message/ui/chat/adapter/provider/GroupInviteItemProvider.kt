/*
 * Renders a chat bubble for a group-invitation message and lets the recipient act on it. convert
 * picks the sender's side, a read-only card on the right, or the recipient's side, a card with a
 * join button on the left. Both sides parse the message with IMMessageUtil to get the group's
 * name, description, avatar and type. The join button's state comes from JSON stored in the
 * message's localCustomData. Each join outcome writes a new MsgExtModel there and calls
 * notifyItemChanged, so convert binds the row again with the new state.
 */
package android.slc.message.ui.chat.adapter.provider

import android.graphics.Color
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.model.entity.GroupExt
import android.slc.message.model.entity.MsgExtModel
import android.slc.message.model.http.AddGroupMemberRequest
import android.slc.message.model.http.GroupModel
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Adapter provider for invitation messages; the view type and layout resource are supplied by
 * whoever registers it, and the layout must hold both the left and right view sets looked up
 * below.
 */
class GroupInviteItemProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseChatMsgProvider<V2TIMMessage>() {

    /**
     * Binds one row: shared sequence and time header first, then exactly one of the two sides is
     * shown and filled, the other set to GONE so a recycled row never shows both.
     */
    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        setSeqContent(helper.itemView, helper.adapterPosition)
        getTimeText(tvTime, item, helper.adapterPosition)
        // A message with no sender, or whose sender equals the logged-in user's id as a string, is
        // treated as sent by this user and drawn on the right.
        if (item.sender == null || item.sender == UserShareVm.getInstance()
                .getUser()?.id.toString()
        ) {
            layoutRight.visibility = View.VISIBLE
            layoutLeft.visibility = View.GONE
            setSelf(helper, item)
        } else {
            layoutRight.visibility = View.GONE
            layoutLeft.visibility = View.VISIBLE
            setOther(helper, item)
        }
    }

    /**
     * Fills the recipient-side card and wires the join button; the button's label, colour, enabled
     * flag and click behaviour all follow the status value read from localCustomData.
     */
    private fun setOther(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutContentLeft = helper.getView<RelativeLayout>(R.id.layoutContentLeft)
        val tvContentLeft = helper.getView<TextView>(R.id.tvContentLeft)
        val tvTitleLeft = helper.getView<TextView>(R.id.tvTitleLeft)
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        val iconPostLeft = helper.getView<ImageView>(R.id.iconPostLeft)
        val btnJoinLeft = helper.getView<TextView>(R.id.btnJoinLeft)

        val editRequest = helper.getView<AppCompatEditText>(R.id.editRequest)
        val layoutEdit = helper.getView<RelativeLayout>(R.id.layoutEdit)

        val tvCountLeft = helper.getView<TextView>(R.id.tvCountLeft)
        setLeftName(tvNameLeft, item)
        onLongClick(layoutContentLeft, item)
        // Both the text and the click flow below read groupInfo from the parsed payload; if
        // parsing yields null, every field falls back to null or an empty group id.
        val model = IMMessageUtil.parseMessage(item)
        val groupInfo = model?.groupInfo
        tvTitleLeft.text = groupInfo?.name
        // Types 0, 2 and 3 share the discovery text and show the group avatar, while type 1 uses
        // the newly-created text and hides it; any other type leaves the text and icon as they
        // were.
        if (groupInfo?.type == 0) {
            tvContentLeft.text = "我发现了一个超有趣的群组，邀请你加入~"
            iconPostLeft.visibility = View.VISIBLE
        } else if (groupInfo?.type == 1) {
            tvContentLeft.text = "我创建了一个新群组，诚邀你的加入~"
            iconPostLeft.visibility = View.GONE
        } else if (groupInfo?.type == 2) {
            tvContentLeft.text = "我发现了一个超有趣的群组，邀请你加入~"
            iconPostLeft.visibility = View.VISIBLE
        } else if (groupInfo?.type == 3) {
            tvContentLeft.text = "我发现了一个超有趣的群组，邀请你加入~"
            iconPostLeft.visibility = View.VISIBLE
        }
        // A non-empty group description replaces the preset invitation text chosen just above.
        if (!groupInfo?.desc.isNullOrEmpty()) {
            tvContentLeft.text = groupInfo?.desc
        }

        GlideUtil.loadCircleImage(context, groupInfo?.faceUrl ?: "", iconPostLeft)
        imgHeaderLeft.init(item)
        // Status codes used in this method: 0 not joined, 1 request pending, 2 joined, 3 cannot
        // join; it stays 0 when no local data has been saved yet.
        var status = 0
        if (!item.localCustomData.isNullOrEmpty()) {
            val msgExt = GsonUtils.fromJson(item.localCustomData, MsgExtModel::class.java)
            // A saved pending status (1) is checked for age; every other saved status is used as
            // is.
            status = if (msgExt?.groupModel != null && msgExt?.groupModel?.requestStatus == 1) {
                // a pending request counts only for one day
                val requestTime = msgExt?.groupModel?.requestTime ?: 0L
                // requestTime is in epoch seconds, so 86400 is one day: saved at 1000 and read at
                // 87401 gives 86401 > 86400, so status falls back to 0 and the button is offered
                // again.
                if (System.currentTimeMillis() / 1000 - requestTime > 86400) {
                    0
                } else {
                    1
                }
            } else {
                msgExt?.groupModel?.requestStatus ?: 0
            }

        }
        if (status == 0) {
            btnJoinLeft.text = "立即加入"
            btnJoinLeft.setTextColor(Color.parseColor("#333333"))
            // The request-message box is shown only for type 2 invites that have not been joined
            // or requested yet.
            layoutEdit.visibility = if (model?.groupInfo?.type == 2) View.VISIBLE else View.GONE
            btnJoinLeft.isEnabled = true
        } else if (status == 1) {
            //等待后台返回加群结果
            btnJoinLeft.text = "已申请，等待审核"
            btnJoinLeft.setTextColor(Color.parseColor("#BFBFBF"))
            layoutEdit.visibility = View.GONE
            btnJoinLeft.isEnabled = false
        } else if (status == 2) {
            //已加群，跳转到聊天页面
            btnJoinLeft.text = "已加入"
            btnJoinLeft.setTextColor(Color.parseColor("#BFBFBF"))
            layoutEdit.visibility = View.GONE
            btnJoinLeft.isEnabled = true
        } else if (status == 3) {
            //不可加入不可点击
            btnJoinLeft.text = "已解散"
            btnJoinLeft.setTextColor(Color.parseColor("#BFBFBF"))
            layoutEdit.visibility = View.GONE
            btnJoinLeft.isEnabled = false
        }

        // The listener captures status from this bind; it stays current because each outcome below
        // saves new data and calls notifyItemChanged, which runs convert again and installs a
        // fresh listener.
        btnJoinLeft.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            // Already joined: skip all network calls and open the group chat directly.
            if (status == 2) {
                ChatActivity.startChatActivity(context, groupInfo?.groupId ?: "", groupInfo?.name ?: "", false)
                return@setOnClickListener
            }

            // The join path always asks the server for the group's current settings first, and the
            // result decides between an approval request and a direct add.
            SlcNu.getInstance().create(IMService::class.java)
                .getGroupInfo(AddGroupMemberRequest(groupId = groupInfo?.groupId ?: ""))
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(object : SlcObserver<GroupModel>() {
                    override fun onSucceed(data: GroupModel?) {
                        loge(javaClass.simpleName, "查询群组信息成功  --- $data")
                        // Groups that need permission take the approval path, except types 1 and
                        // 3, which go straight to the server-side add below.
                        if (data?.applyJoinOption == "NeedPermission" && groupInfo?.type != 3 && groupInfo?.type != 1) {
                            // The text typed into the request box, if any, is sent with the join
                            // request.
                            val content: String? = editRequest.text?.toString()
                            IMGroupUtil.joinGroup(
                                groupInfo?.groupId ?: "",
                                content,
                                object : V2TIMCallback {
                                    override fun onSuccess() {
                                        // Records a pending request (status 1) stamped with the
                                        // current time in seconds, which the one-day check above
                                        // later reads back.
                                        item.localCustomData = GsonUtils.toJson(
                                            MsgExtModel()
                                                .apply {
                                                    groupModel = GroupExt(
                                                        System.currentTimeMillis() / 1000,
                                                        1
                                                    )
                                                }
                                        )
                                        // The position is read when the callback fires, not when
                                        // the row was bound, so the refresh targets where the row
                                        // sits now.
                                        getAdapter()?.notifyItemChanged(helper.adapterPosition)
                                        ToastUtils.showShort("加入申请已发送，等待审核中")
                                    }

                                    // Error codes 10010 and 10015 mark the invite as not joinable
                                    // (status 3); 10013 marks it joined (status 2); other errors
                                    // are only logged and the button stays as it was.
                                    override fun onError(code: Int, desc: String?) {
                                        IMMessageUtil.checkContentViolation(code)
                                        if (code == 10010 || code == 10015) {
                                            val msgExt = MsgExtModel()
                                            msgExt.groupModel = GroupExt(0, 3)
                                            item.localCustomData = GsonUtils.toJson(msgExt)
                                            getAdapter()?.notifyItemChanged(helper.adapterPosition)
                                        } else if (code == 10013) {
                                            //已经加入群
                                            val msgExt = MsgExtModel()
                                            msgExt.groupModel = GroupExt(0, 2)
                                            item.localCustomData = GsonUtils.toJson(msgExt)
                                            getAdapter()?.notifyItemChanged(helper.adapterPosition)
                                        } else {
                                            loge(javaClass.simpleName, "加入失败 $code --- $desc")
                                        }
                                    }
                                }
                            )
                        } else {
                            // Direct add through the server API, naming this user as the new
                            // member and the message's user as the inviter.
                            SlcNu.getInstance().create(IMService::class.java).addGroupMember(
                                AddGroupMemberRequest(
                                    groupId = groupInfo?.groupId ?: "",
                                    userId = V2TIMManager.getInstance().loginUser,
                                    inviteUserId = item.userID ?: ""
                                )
                            )
                                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                                .subscribe(object : SlcObserver<Any>() {
                                    override fun onSucceed(data: Any?) {
                                        loge(javaClass.simpleName, "添加成功  --- ")
                                        val msgExt = MsgExtModel()
                                        msgExt.groupModel = GroupExt(0, 2)
                                        item.localCustomData = GsonUtils.toJson(msgExt)
                                        getAdapter()?.notifyItemChanged(helper.adapterPosition)
                                        // After the row is marked joined, waits 300 ms, closes the
                                        // shared chat dialog if it is showing, then opens the
                                        // group chat.
                                        tvCountLeft.postDelayed(object : Runnable {
                                            override fun run() {
                                                if (DialogUtil.chatDialog?.isShowing == true) {
                                                    DialogUtil.chatDialog?.dismiss()
                                                }
                                                ChatActivity.startChatActivity(context, groupInfo?.groupId ?: "", groupInfo?.name ?: "", false)
                                            }
                                        }, 300)
                                    }

                                    override fun onFailed(errorCode: Int, errorMessage: String?) {
                                        loge(javaClass.simpleName, "添加失败  --- $errorCode---$errorMessage")
                                        // Handled the same as 10013 in the join callback: the row
                                        // is saved as joined; other failures are only logged.
                                        if (errorCode == 10013) {
                                            val msgExt = MsgExtModel()
                                            msgExt.groupModel = GroupExt(0, 2)
                                            item.localCustomData = GsonUtils.toJson(msgExt)
                                            getAdapter()?.notifyItemChanged(helper.adapterPosition)
                                            return
                                        }

                                    }

                                })
                        }
                    }

                    // If the group-info query fails with 10010 or 10015 the row is marked not
                    // joinable (status 3); other failures leave it unchanged.
                    override fun onFailed(code: Int, message: String?) {
                        IMMessageUtil.checkContentViolation(code)
                        if (code == 10010 || code == 10015) {
                            val msgExt = MsgExtModel()
                            msgExt.groupModel = GroupExt(0, 3)
                            item.localCustomData = GsonUtils.toJson(msgExt)
                            getAdapter()?.notifyItemChanged(helper.adapterPosition)
                        }
                    }
                })


        }
    }

    /**
     * Fills the sender-side card: delivery status, long-press handling and the same title, text
     * and avatar rules as the recipient side, but with no join button.
     */
    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutContentRight = helper.getView<RelativeLayout>(R.id.layoutContentRight)
        val tvContentRight = helper.getView<TextView>(R.id.tvContentRight)
        val tvTitleRight = helper.getView<TextView>(R.id.tvTitleRight)
        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val iconPostRight = helper.getView<ImageView>(R.id.iconPostRight)
        // The status layout is bound from the message itself, so it applies only to this user's
        // own messages on the right.
        helper.getView<ChatStatusLayout>(R.id.msgStatusLayout).init(item)
        onLongClick(layoutContentRight, item)

        val model = IMMessageUtil.parseMessage(item)
        val groupInfo = model?.groupInfo
        GlideUtil.loadCircleImage(context, groupInfo?.faceUrl ?: "", iconPostRight)
        tvTitleRight.text = groupInfo?.name
        if (groupInfo?.type == 0) {
            tvContentRight.text = "我发现了一个超有趣的群组，邀请你加入~"
            iconPostRight.visibility = View.VISIBLE
        } else if (groupInfo?.type == 1) {
            tvContentRight.text = "我创建了一个新群组，诚邀你的加入~"
            iconPostRight.visibility = View.GONE
        } else if (groupInfo?.type == 2) {
            tvContentRight.text = "我发现了一个超有趣的群组，邀请你加入~"
            iconPostRight.visibility = View.VISIBLE
        } else if (groupInfo?.type == 3) {
            tvContentRight.text = "我发现了一个超有趣的群组，邀请你加入~"
            iconPostRight.visibility = View.VISIBLE
        }
        // As on the left, a non-empty description replaces the preset text.
        if (!groupInfo?.desc.isNullOrEmpty()) {
            tvContentRight.text = groupInfo?.desc
        }
        imgHeaderRight.init(item)
        // The click handler only filters fast double clicks and takes no further action.
        layoutContentRight.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
        }
    }

}
