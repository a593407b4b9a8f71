/*
 * Binds one chat-list row holding a shared activity card and handles taps on it. convert decides
 * whether the message is drawn on the left or right side, and setOther or setSelf fills that side
 * from the model that IMMessageUtil.parseMessage reads out of the message. Both sides then call
 * setEditInfo, which can override the description that was just set. A tap calls checkActive,
 * which fetches the activity detail, writes any changed status back into the message's custom data
 * through the IM SDK, swaps the refreshed message into the adapter via replaceMessage, and posts
 * an EnterDynamicEvent.
 */
package android.slc.message.ui.chat.adapter.provider

import android.app.Activity
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.bizapi.ActivityInfoUtils
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.model.entity.ActiveDetailInfo
import android.slc.message.model.entity.ActiveInfoModel
import android.slc.message.model.entity.IMMessageModel
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.RecyclerViewUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import org.greenrobot.eventbus.EventBus

/**
 * Chat provider for one view type and layout; the owning adapter passes itemViewType and layoutId
 * in, so the same class can serve any layout that has both the left and right view ids looked up
 * below.
 */
class ShareActiveItemProvider(override val itemViewType: Int, override val layoutId: Int) : BaseChatMsgProvider<V2TIMMessage>() {
    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {

        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        val tvTime = helper.getView<TextView>(R.id.tvTime)


        // The time header and sequence content come from the base provider and depend on the
        // adapter position, so they are refreshed on every bind, not only on first inflate.
        super.getTimeText(tvTime, item, helper.adapterPosition)
        super.setSeqContent(helper.itemView, helper.adapterPosition)


        // A message goes on the left only when its sender is non-null and differs from the current
        // user id; a null sender falls to the right. If there is no current user, the id becomes
        // the string "null", so any non-null sender is shown on the left.
        if (item.sender != null && item.sender != UserShareVm.getInstance().user?.id.toString()) {
            layoutRight.visibility = View.GONE
            layoutLeft.visibility = View.VISIBLE
            setOther(helper, item)
        } else {
            layoutRight.visibility = View.VISIBLE
            layoutLeft.visibility = View.GONE
            setSelf(helper, item)

        }
    }

    /**
     * 设置接收到的分享聊天信息
     */
    private fun setOther(helper: BaseViewHolder, item: V2TIMMessage) {

        //左边
        val layoutContentLeft = helper.getView<RelativeLayout>(R.id.layoutContentLeft)
        val tvNoticeLeft = helper.getView<TextView>(R.id.tvNoticeLeft)
        val tvActiveTimeLeft = helper.getView<TextView>(R.id.tvActiveTimeLeft)
        val tvActiveAddressLeft = helper.getView<TextView>(R.id.tvActiveAddressLeft)
        val tvActiveCountLeft = helper.getView<TextView>(R.id.tvActiveCountLeft)

        val layoutSignLeft = helper.getView<LinearLayout>(R.id.layoutSignLeft)
        val iconSignLeft = helper.getView<ImageView>(R.id.iconSignLeft)
        val tvSignLeft = helper.getView<TextView>(R.id.tvSignLeft)
        val tvSignCountLeft = helper.getView<TextView>(R.id.tvSignCountLeft)
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)

        //描述
        val layoutDescLeft = helper.getView<LinearLayout>(R.id.layoutDescLeft)
        val tvDescLeft = helper.getView<TextView>(R.id.tvDescLeft)
        val friendTgLeft = helper.getView<TextView>(R.id.friend_tg_left)

        // Only the received side shows a sender name; setSelf has no name view.
        setLeftName(tvNameLeft, item)

        // Long press is wired through the base provider on the card container, the same view that
        // later gets the tap listener.
        super.onLongClick(layoutContentLeft, item)


        // The parsed model may be null, so every read below goes through safe calls and falls back
        // to empty text, zero, or the default branch.
        val model = IMMessageUtil.parseMessage(item)
        // The description shown here is provisional: setEditInfo at the end of this method hides
        // it or replaces it with the modification reason when a modify list is present.
        if (model?.activeInfo?.content.isNullOrEmpty()) {
            layoutDescLeft.visibility = View.GONE

        } else {
            layoutDescLeft.visibility = View.VISIBLE
            tvDescLeft.text = model?.activeInfo?.content
        }

        // The text is cleared first because view holders are recycled; the time is filled only
        // when both start and end times are non-empty, so a card with just one of them shows a
        // blank time.
        tvActiveTimeLeft.text = ""
        if (!model?.activeInfo?.startTime.isNullOrEmpty()) {
            if (!model?.activeInfo?.endTime.isNullOrEmpty()) {
                RecyclerViewUtil.setTime(tvActiveTimeLeft, model?.activeInfo?.startTime,
                    model?.activeInfo?.endTime
                )
            }
        }

        // Maps the status code to a label: 1 not started, 3 in progress, 4 ended, 5 closed, 6
        // deleted. Any other value, including null from a missing model, shows the
        // registration-open label.
        tvNoticeLeft.text = when (model?.activeInfo?.status) {
            1 -> {
                "活动待开始"
            }
            3 -> {
                "活动进行中"
            }
            4 -> {
                "活动已结束"
            }
            5 -> {
                "活动已关闭"
            }
            6 -> {
                "活动己删除"
            }
            else -> {
                "活动报名中"
            }

        }

        tvActiveAddressLeft.text = model?.activeInfo?.address

        //报名人数
        val signSize = model?.activeInfo?.signUser?.size ?: 0
        val signNumber = (model?.activeInfo?.quota ?: 0)
        // The total passed on is the number of sign-up entries plus quota; for example 3 entries
        // and a quota of 7 give signSize 3 and sum 10. Status and isPublic default to 0 when
        // absent.
        val sum = signSize + signNumber
        ActivityInfoUtils.setHomeActivityEx(tvActiveCountLeft, signSize, sum, model?.activeInfo?.status ?: 0, model?.activeInfo?.isPublic ?: 0)

        //报名人信息
        val signUser = model?.activeInfo?.signUser
        // Only the first sign-up entry is shown, with its avatar (empty URL when faceUrl is null)
        // and name.
        if (signUser.isNullOrEmpty()) {
            layoutSignLeft.visibility = View.GONE
        } else {
            layoutSignLeft.visibility = View.VISIBLE
            val signUserModel = signUser[0]

            val faceUrl = signUserModel?.faceUrl ?: ""
            GlideUtil.loadCircleImage(context, faceUrl, iconSignLeft)

            tvSignLeft.text = signUserModel?.name
            // With more than one entry the text reads "and N friends signed up" (for example 3
            // gives 等3名好友已报名) and the friend tag is hidden; with exactly one, the tag is shown and
            // the text is just 报名.
            if (signSize > 1) {
                friendTgLeft.visibility = View.GONE
                tvSignCountLeft.text = "等${signSize}名好友已报名"
            } else {
                friendTgLeft.visibility = View.VISIBLE
                tvSignCountLeft.text = "报名"
            }

        }


        imgHeaderLeft.init(item)

        layoutContentLeft.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignores rapid repeat taps before any request is started.
                if (ViewUtil.isFastDoubleClick()) {
                    return
                }
                // Statuses 5 and 6 are answered locally with a toast and never reach the network;
                // all others, including null, go to checkActive with the model captured at bind
                // time.
                when (model?.activeInfo?.status) {
                    5 -> ToastUtils.showShort("活动已关闭")
                    6 -> ToastUtils.showShort("活动已删除")
                    else -> {
                        checkActive(model, item, helper.adapterPosition, layoutContentLeft)
                    }
                }

            }

        })

        val editInfoLeft = helper.getView<LinearLayout>(R.id.editInfoLeft)
        // Must run after the description binding above, because it decides the final visibility
        // and text of the description row.
        setEditInfo(tvDescLeft, layoutDescLeft, editInfoLeft, model?.activeInfo)

    }

    /**
     * Rebuilds the list of changed fields on an activity card and, when changes exist, puts the
     * modification reason in the description row in place of the content.
     */
    private fun setEditInfo(tvDesc: TextView, layoutDesc: View, editInfo: LinearLayout, activeInfo: ActiveInfoModel?) {
        // Clears rows added by an earlier bind of this recycled holder; without this, rows would
        // pile up on each rebind.
        editInfo.removeAllViews()
        val modifyList = activeInfo?.modifyList
        // With no modifications the container is hidden and the description set by the caller is
        // left untouched.
        if (modifyList.isNullOrEmpty()) {
            editInfo.visibility = View.GONE
            return
        } else {
            // When changes exist, an empty reason hides the description even if content was shown,
            // and a non-empty reason replaces the content text.
            val reason = activeInfo?.modifdReason
            if (reason.isNullOrEmpty()) {
                layoutDesc.visibility = View.GONE
            } else {
                //  显示描述
                layoutDesc.visibility = View.VISIBLE
                tvDesc.text = reason
            }
        }
        editInfo.visibility = View.VISIBLE

        LogUtils.e("modifyList==========", activeInfo?.modifdReason)

        for (info in modifyList) {
            // One row is inflated per modified field with no parent, then appended to the
            // container in list order.
            val view = LayoutInflater.from(context).inflate(R.layout.item_share_edit_activty, null)

            val editInfoTitle = view.findViewById<TextView>(R.id.editInfoTitle)
            val editInfoImage = view.findViewById<ImageView>(R.id.editInfoImage)
            val editInfoText = view.findViewById<TextView>(R.id.editInfoText)
            val editInfoTextBefore = view.findViewById<TextView>(R.id.editInfoTextBefore)
            editInfoTitle.text = info.fieldName
            editInfoText.text = info.newData
            // The old value is prefixed with a "before modification" label, and the new value goes
            // in the main text.
            editInfoTextBefore.text = "修改前：${info.oldData}"

            // The field key picks the icon; a key not listed here keeps whatever icon the row
            // layout declares.
            when (info.field) {
                "startEndTime" -> {
                    editInfoImage.setImageResource(R.drawable.icon_common_time)
                }
                "address" -> {
                    editInfoImage.setImageResource(R.drawable.icon_common_local)
                }
                "isPublic" -> {
                    editInfoImage.setImageResource(R.drawable.icon_common_private)
                }
                "signType" -> {
                    editInfoImage.setImageResource(R.drawable.icon_common_sign)
                }
                "peopleMaxNum" -> {
                    editInfoImage.setImageResource(R.drawable.icon_common_user)
                }
            }
            editInfo.addView(view)

        }


    }

    /**
     *  设置自己发的分享聊天信息
     */
    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {

        // Mirrors setOther for the user's own messages, using the right-side views, plus a
        // send-status view and no sender name.
        val layoutContentRight = helper.getView<RelativeLayout>(R.id.layoutContentRight)
        val tvNoticeRight = helper.getView<TextView>(R.id.tvNoticeRight)
        val tvActiveTimeRight = helper.getView<TextView>(R.id.tvActiveTimeRight)
        val tvActiveAddressRight = helper.getView<TextView>(R.id.tvActiveAddressRight)
        val tvActiveCountRight = helper.getView<TextView>(R.id.tvActiveCountRight)

        val layoutSignRight = helper.getView<LinearLayout>(R.id.layoutSignRight)
        val iconSignRight = helper.getView<ImageView>(R.id.iconSignRight)
        val tvSignRight = helper.getView<TextView>(R.id.tvSignRight)
        val tvSignCountRight = helper.getView<TextView>(R.id.tvSignCountRight)

        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val msgStatusLayout = helper.getView<ChatStatusLayout>(R.id.msgStatusLayout)


        //描述
        val layoutDescRight = helper.getView<LinearLayout>(R.id.layoutDescRight)
        val tvDescRight = helper.getView<TextView>(R.id.tvDescRight)
        val friendTgRight = helper.getView<TextView>(R.id.friend_tg_right)


        // The send status is bound only for own messages, before the card content.
        msgStatusLayout.init(item)

        super.onLongClick(layoutContentRight, item)
        val model = IMMessageUtil.parseMessage(item)
        if (model?.activeInfo?.content.isNullOrEmpty()) {
            layoutDescRight.visibility = View.GONE
        } else {
            layoutDescRight.visibility = View.VISIBLE
            tvDescRight.text = model?.activeInfo?.content
        }

        tvActiveTimeRight.text = ""
        if (!model?.activeInfo?.startTime.isNullOrEmpty()) {
            if (!model?.activeInfo?.endTime.isNullOrEmpty()) {
                RecyclerViewUtil.setTime(
                    tvActiveTimeRight,
                    model?.activeInfo?.startTime,
                    model?.activeInfo?.endTime
                )
            }
        }
        // Same status-to-label mapping as the received side.
        tvNoticeRight.text = when (model?.activeInfo?.status) {
            1 -> {
                "活动待开始"
            }
            3 -> {
                "活动进行中"
            }
            4 -> {
                "活动已结束"
            }
            5 -> {
                "活动已关闭"
            }
            6 -> {
                "活动己删除"
            }
            else -> {
                "活动报名中"
            }
        }

        tvActiveAddressRight.text = model?.activeInfo?.address

        SpanUtils.with(tvActiveCountRight)

        //报名人数
        val signSize = model?.activeInfo?.signUser?.size ?: 0
        val signNumber = (model?.activeInfo?.quota ?: 0)
        val sum = signSize + signNumber
        ActivityInfoUtils.setHomeActivityEx(tvActiveCountRight, signSize, sum, model?.activeInfo?.status ?: 0, model?.activeInfo?.isPublic ?: 0)

        //报名人信息
        val signUser = model?.activeInfo?.signUser
        // Same first-entry and count rules as the received side.
        if (signUser.isNullOrEmpty()) {
            layoutSignRight.visibility = View.GONE
        } else {
            layoutSignRight.visibility = View.VISIBLE
            val signUserModel = signUser[0]

            val faceUrl = signUserModel?.faceUrl ?: ""
            GlideUtil.loadCircleImage(context, faceUrl, iconSignRight)

            tvSignRight.text = signUserModel?.name
            if (signSize > 1) {
                friendTgRight.visibility = View.GONE
                tvSignCountRight.text = "等${signSize}名好友已报名"
            } else {
                friendTgRight.visibility = View.VISIBLE
                tvSignCountRight.text = "报名"
            }
        }


        imgHeaderRight.init(item)

        // Same tap rules as the received side: fast taps are ignored, statuses 5 and 6 toast, and
        // everything else checks the activity.
        layoutContentRight.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ViewUtil.isFastDoubleClick()) {
                    return
                }
                when (model?.activeInfo?.status) {
                    5 -> ToastUtils.showShort("活动已关闭")
                    6 -> ToastUtils.showShort("活动已删除")
                    else -> {
                        checkActive(model, item, helper.adapterPosition, layoutContentRight)
                    }
                }
            }

        })

        val editInfoRight = helper.getView<LinearLayout>(R.id.editInfoRight)
        // Runs last so the modify list can override the description bound above.
        setEditInfo(tvDescRight, layoutDescRight, editInfoRight, model?.activeInfo)
    }

    /**
     * Fetches the current activity detail for the tapped card, syncs its status into the stored
     * message, and asks for the activity to be opened through EnterDynamicEvent. The position
     * argument is accepted from the tap handlers.
     */
    fun checkActive(item: IMMessageModel?, msg: V2TIMMessage, position: Int, layoutContent: RelativeLayout?) {

        // The card is disabled until the request answers, so a second tap cannot start another
        // request; both callbacks enable it again.
        layoutContent?.isEnabled = false
        // A missing aid is sent as 0, and both extra arguments are passed as 0.0; the result is
        // delivered on the schedulers applied by SlcRxJavaUtils.
        SlcNu.getInstance().create(IMService::class.java).getActiveDetail(item?.activeInfo?.aid
            ?: 0, 0.0, 0.0)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<ActiveDetailInfo?>() {
                override fun onSucceed(data: ActiveDetailInfo?) {
                    layoutContent?.isEnabled = true
                    loge(javaClass.simpleName, "获取活动数据  --- $data")
                    // UI work goes ahead when the context is not an Activity at all, or when it is
                    // an Activity that is neither finishing nor destroyed.
                    val activity = context as? Activity
                    if (activity == null || !activity.isFinishing && !activity.isDestroyed) {
                        layoutContent?.isEnabled = true
                        //修改IM状态信息
                        if (data?.activityInfo?.status != item?.activeInfo?.status) {
                            // Only a changed status is written back: the model is serialized to
                            // JSON, stored as the custom element bytes, and saved through the
                            // SDK's modifyMessage, whose callback supplies the updated message for
                            // replaceMessage.
                            item?.activeInfo?.status = data?.activityInfo?.status
                            //更新IM消息状态
                            val modifyJson = GsonUtils.toJson(item)
                            msg.customElem.data = modifyJson.toByteArray()
                            V2TIMManager.getMessageManager().modifyMessage(msg) { code, desc, msg ->
                                if (msg != null) {
                                    // The lambda's msg is the modified message returned by the
                                    // SDK.
                                    replaceMessage(msg)
                                }
                            }
                        }


                        // 关闭聊天界面的活动弹框
                        if (DialogUtil.getChatDialog()?.isShowing == true) {
                            // While the chat dialog is open, this reopens ChatActivity for the
                            // adapter's session (empty strings when id or name are null), posts
                            // the open event, closes the dialog, and returns so the event is not
                            // posted a second time below.
                            val chatAdapter = adapter as ChatMsgAdapter
                            val sessionId = chatAdapter.sessionId
                            val showName = chatAdapter.showName
                            ChatActivity.startChatActivity(context, sessionId ?: "", showName
                                ?: "", true)
                            // The event carries the activity id, 0 when missing, and the constant
                            // 1.
                            EventBus.getDefault()
                                .post(EnterDynamicEvent(item?.activeInfo?.aid ?: 0, 1))
                            DialogUtil.getChatDialog()?.dismiss()
                            return
                        }
                        EventBus.getDefault()
                            .post(EnterDynamicEvent(item?.activeInfo?.aid ?: 0, 1))
                    }

                }

                // On failure the card is re-enabled, and error codes 102003 and 102004 are treated
                // as a closed activity.
                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    loge(javaClass.simpleName, "获取活动数据失败  --- $errorCode---$errorMessage")

                    val activity = context as? Activity
                    if (activity == null || !activity.isFinishing && !activity.isDestroyed) {
                        layoutContent?.isEnabled = true
                        when (errorCode) {
                            102003,
                            102004,
                            -> {
                                // Sets status 5, so later taps on this card show the closed toast
                                // without a new request, once the message is rewritten below.
                                item?.activeInfo?.status = 5
                                // 活动无效
                                ToastUtils.showShort("活动已关闭")
                            }
                        }


                        //更新IM消息状态
                        val modifyJson = GsonUtils.toJson(item)
                        // Unlike the success path, the message is rewritten on every failure,
                        // whether or not the status changed.
                        msg.customElem.data = modifyJson.toByteArray()
                        V2TIMManager.getMessageManager().modifyMessage(msg) { code, desc, msg ->
                            if (msg != null) {
                                replaceMessage(msg)
                            }
                        }
                        // The open event is still posted after a failure, with the same id
                        // fallback of 0.
                        EventBus.getDefault().post(EnterDynamicEvent(item?.activeInfo?.aid
                            ?: 0, 1))
                    }


                }

            });
    }

    /** Replaces the list entry that currently holds the same message id. */
    private fun replaceMessage(msg: V2TIMMessage) {
        // Finds the row by message id rather than by position, so a row that moved since the tap
        // is still updated; a null adapter or data gives -1 and nothing changes.
        val index = adapter?.data?.indexOfFirst { it.msgID == msg.msgID } ?: -1
        if (index >= 0) {
            // The stored item is replaced before notifying, so the rebind reads the modified
            // message.
            adapter?.data?.set(index, msg)
            adapter?.notifyItemChanged(index)
        }
    }

}
