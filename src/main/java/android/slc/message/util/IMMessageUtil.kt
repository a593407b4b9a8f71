/*
 * Wraps the V2TIM message manager for the chat feature: it sends custom JSON messages, pulls and
 * searches history, deletes and revokes messages, turns messages into preview strings, and runs
 * one global listener for incoming messages. Outgoing messages flow from a typed send helper that
 * fills an IMMessageModel, through createCustomMessage (JSON plus audit entries),
 * sendCustomMessage (marks SENDING), createPushLoad (offline push text) and sendIMMessage (vendor
 * push fields, then the SDK send). sendIMMessage resets the local status to DEFAULT on success.
 * Incoming messages reach messageListener once registerIMMessageListener runs. The listener
 * records session timestamps, posts EventBus events, stores group-notice changes in SPUtils under
 * "notice_change" and decides whether to show NewMsgPopWindow. Shared state is the cached receive
 * option, the current popup and the isShowMsg gate. The cache holds V2TIM_RECEIVE_MESSAGE until
 * isHasPushNotify or setPushNotify refreshes it.
 */
package android.slc.message.util

import android.content.Context
import android.slc.attchment.utils.loge
import android.slc.base.listener.OnPopupProtocolUpdateListener
import android.slc.base.utils.PopupUtils
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.imcommon.model.PushExt
import android.slc.imcommon.model.config.IMConstants
import android.slc.message.model.entity.ActiveInfoModel
import android.slc.message.model.entity.GroupInfoModel
import android.slc.message.model.entity.GroupMuteInfo
import android.slc.message.model.entity.IMAuditContents
import android.slc.message.model.entity.IMMessageModel
import android.slc.message.model.entity.LocationModel
import android.slc.message.model.entity.NoticeChangeModel
import android.slc.message.model.entity.NoticeModel
import android.slc.message.model.entity.PoiInfoModel
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.model.entity.ServerNotifyModel
import android.slc.message.model.entity.UrlModel
import android.slc.message.model.entity.UserInfoModel
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.model.enums.IMMessageStatusEnum
import android.slc.message.model.enums.WeekEnum
import android.slc.message.model.event.MessageEvent
import android.slc.message.model.event.MessageRevokeEvent
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.ait.AitBlock
import android.slc.message.ui.widget.dialog.CustomDialogConfig
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.ui.widget.pop.NewMsgPopWindow

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageExtension
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMMessageReactionChangeInfo
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * Kotlin object, so all fields are process-wide singletons. allReceiveMessageOpt is only written
 * by isHasPushNotify and setPushNotify, and messageListener reads this cached copy instead of
 * asking the server on every message. Until one of those two calls succeeds, the listener filters
 * as if every message were received normally.
 */
object IMMessageUtil {
    /**
     * 全部类型消息接收选项
     */
    var allReceiveMessageOpt = V2TIMManager.V2TIM_RECEIVE_MESSAGE

    /**
     * Holds the popup currently on screen. The listener refreshes it while it is showing and
     * builds a new one only when it is null or hidden. Each new popup overwrites this reference.
     */
    var newMsgPopWindow: NewMsgPopWindow? = null

    /**
     * Written only through showMsgPop. When false, the listener stops before any popup logic, but
     * it has already recorded timestamps and posted MessageEvent for the message.
     */
    var isShowMsg: Boolean = true


    /**
     * 获取是否接收推送
     */
    fun isHasPushNotify(callBack: V2TIMValueCallback<Boolean>?) {
        // Asks the server for the account-wide receive option and caches it before answering the
        // caller, so the listener's filter sees the same value the caller is told about.
        V2TIMManager.getMessageManager()
            .getAllReceiveMessageOpt(object : V2TIMValueCallback<V2TIMReceiveMessageOptInfo> {
                override fun onSuccess(info: V2TIMReceiveMessageOptInfo?) {
                    // A null info object falls back to V2TIM_RECEIVE_MESSAGE, which makes the
                    // caller see true.
                    allReceiveMessageOpt = info?.allReceiveMessageOpt ?: V2TIMManager.V2TIM_RECEIVE_MESSAGE
                    // Reports true for every option except V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE. Any
                    // other value the server returns counts as "push on".
                    callBack?.onSuccess(allReceiveMessageOpt != V2TIMManager.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE)
                }

                override fun onError(code: Int, desc: String?) {
                    // On failure the cached option is left as it was and the SDK error is passed
                    // through unchanged.
                    callBack?.onError(code, desc)
                }
            })
    }


    /**
     * 设置全部类型消息接收选项
     */
    fun setPushNotify(
        isNeed: Boolean,
        callBack: V2TIMCallback?,
    ) {
        // Only two options are ever written here. true maps to normal receipt and false to saving
        // on the server without offline push. This is the same value the listener's second-level
        // check compares against.
        val opt = if (isNeed) {
            V2TIMManager.V2TIM_RECEIVE_MESSAGE// 接收消息
        } else {
            V2TIMManager.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE //保存至服务器不推送离线消息
        }
        val startHour = 0
        val startMinute = 0
        // 24 * 3600 = 86400 seconds. Together with start hour 0 and start minute 0, the option is
        // applied to a window that begins at 0:00 and lasts a full day.
        val autoEndSec = 24 * 3600L //持续时间（秒）
        V2TIMManager.getMessageManager()
            .setAllReceiveMessageOpt(
                opt,
                0,
                startHour,
                startMinute,
                autoEndSec,
                object : V2TIMCallback {
                    override fun onSuccess() {
                        // The cache changes only after the server confirms. A failed call keeps
                        // the previous option both locally and in the listener's filter.
                        allReceiveMessageOpt = opt
                        callBack?.onSuccess()
                    }

                    override fun onError(code: Int, desc: String?) {
                        callBack?.onError(code, desc)
                    }
                }
            )
    }


    /**
     * 获取当前的通知设置开关状态
     */
    fun getNotificationToggleStatus(): Int =
        SPUtils.getInstance().getInt("notify_toggle" + V2TIMManager.getInstance().getLoginUser(), 0)


    /**
     * 切换通知设置开关
     */
    fun toggleNotification(type: Int = 0) {
        // The key is "notify_toggle" plus the current login user id, so each account on the device
        // keeps its own value. getNotificationToggleStatus reads the same key with default 0. The
        // listener treats 1 and -1 as block everything, 2 as friends only, and any other value as
        // no extra filtering.
        SPUtils.getInstance().put("notify_toggle" + V2TIMManager.getInstance().getLoginUser(), type)
    }

    /**
     * 转换音频消息 为文字
     */
    fun convertAudioToText(soundMsg: V2TIMSoundElem, callBack: V2TIMValueCallback<String>) {
        // Delegates to the sound element's own speech-to-text call. The text or the error arrives
        // only through callBack.
        soundMsg.convertVoiceToText(
            "",
            callBack
        )
    }

    /**
     * 撤回IM消息
     */
    fun revokeMessage(msg: V2TIMMessage, callBack: V2TIMCallback?) {
        // Thin pass-through. A null callBack means the result of the revoke is not observed.
        V2TIMManager.getMessageManager().revokeMessage(msg, callBack)
    }

    /**
     * 清空聊天记录
     */
    fun clearAllMessage(sessionId: String, isP2P: Boolean, callBack: V2TIMCallback?) {
        // The locally stored sort time for the conversation is cleared first. This happens
        // unconditionally, before the server clear runs and whether or not it succeeds.
        IMSessionUtil.clearMessageHistoryDate(
            IMSessionUtil.getConversationId(
                sessionId,
                isP2P
            )
        )
        // P2P clears by user id and group chats by group id. In both cases sessionId is the raw
        // id, not the prefixed conversation id.
        if (isP2P) {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(sessionId, callBack)
        } else {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(sessionId, callBack)
        }
    }

    /**
     * 删除消息
     */
    fun deleteIMMessage(
        msg: V2TIMMessage,
        deleteRemote: Boolean = false,
        callBack: V2TIMCallback?,
    ) {
        // With the default deleteRemote = false, only the local copy is removed. true goes through
        // deleteMessages with a one-element list.
        if (deleteRemote) {
            V2TIMManager.getMessageManager()
                .deleteMessages(arrayListOf(msg), callBack)
        } else {
            V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(msg, callBack)
        }
    }

    /**
     * 删除消息
     */
    fun deleteIMMessages(
        list: ArrayList<V2TIMMessage>,
        deleteRemote: Boolean = false,
        callBack: V2TIMCallback?,
    ) {
        if (deleteRemote) {
            V2TIMManager.getMessageManager().deleteMessages(list, callBack)
        } else {
            // Local deletes are issued one by one with null callbacks, so their individual
            // outcomes are never seen.
            list.forEach {
                V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(it, null)
            }
            // callBack.onSuccess fires as soon as the loop has issued the requests; it does not
            // wait for them to finish. Remote deletion instead reports the SDK's single result for
            // the whole list.
            callBack?.onSuccess()
        }
    }

    /**
     * 拉取聊天记录
     */
    fun pullAllChatHistory(
        sessionId: String,
        isP2P: Boolean,
        lasMsg: V2TIMMessage?,
        getType: Int = 0,
        callback: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>,
    ) {
        // History is requested through the option form, so P2P and group differ only in which id
        // field is set. Exactly one of userID or groupID is filled.
        val option = V2TIMMessageListGetOption()
        if (isP2P) {
            option.setUserID(sessionId)
        } else {
            option.setGroupID(sessionId)
        }
        option.setGetType(getType)
        // Requests up to 100 messages per page, more than the 20 the other pull helpers use.
        // getType is passed straight through from the caller (default 0).
        option.setCount(100)
        option.setLastMsg(lasMsg)
        V2TIMManager.getMessageManager()
            .getHistoryMessageList(
                option,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>?) {
                        // A null list from the SDK becomes an empty ArrayList, so callers always
                        // get a non-null list. The other pull and search helpers below wrap their
                        // results the same way.
                        callback.onSuccess(ArrayList(list ?: emptyList()))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                }
            )
    }


    /**
     * 搜索群内单个人的聊天记录
     */
    fun searchGroupMsgByUid(
        groupId: String,
        uid: String,
        callBack: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>?,
    ) {
        val param = V2TIMMessageSearchParam()
        // The group id is turned into a conversation id through IMSessionUtil, and the search is
        // restricted to that conversation and to the single sender uid.
        val conversationId = IMSessionUtil.getConversationId(groupId, false)
        param.setConversationID(conversationId)
        param.setSenderUserIDList(arrayListOf(uid))
        param.setSearchTimePeriod(0)
        param.setSearchTimePosition(0)
        param.setPageIndex(0)
        param.setPageSize(0)
        V2TIMManager.getMessageManager()
            .searchLocalMessages(
                param,
                object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                    override fun onSuccess(result: V2TIMMessageSearchResult?) {
                        val list = ArrayList<V2TIMMessage>()
                        // Only items whose conversationID equals the requested one are merged. If
                        // the result is null or has no matching item, the caller receives an empty
                        // list.
                        result?.messageSearchResultItems?.forEach { item ->
                            if (item.conversationID == conversationId) {
                                list.addAll(item.messageList ?: emptyList())
                            }
                        }
                        callBack?.onSuccess(list)
                    }

                    override fun onError(code: Int, desc: String?) {
                        callBack?.onError(code, desc)
                    }
                }
            )
    }

    /**
     * 按会话搜索聊天记录
     */
    fun searchMsgByCid(
        conversationId: String,
        searchKey: String,
        callBack: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>?,
    ) {
        val param = V2TIMMessageSearchParam()
        // Searches the local store of one conversation for one keyword. The conversationId passed
        // in must already carry its prefix; it is not built here.
        param.setConversationID(conversationId)
        param.setSearchTimePeriod(0)
        param.setSearchTimePosition(0)
        param.setKeywordList(arrayListOf(searchKey))
        param.setSearchTimePosition(0)
        param.setPageIndex(0)
        param.setPageSize(0)
        V2TIMManager.getMessageManager()
            .searchLocalMessages(
                param,
                object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                    override fun onSuccess(result: V2TIMMessageSearchResult?) {
                        val list = ArrayList<V2TIMMessage>()
                        // Matching items are filtered by exact conversationID, as in
                        // searchGroupMsgByUid. An empty or null result yields an empty list rather
                        // than an error.
                        result?.messageSearchResultItems?.forEach { item ->
                            if (item.conversationID == conversationId) {
                                list.addAll(item.messageList ?: emptyList())
                            }
                        }
                        callBack?.onSuccess(list)
                    }

                    override fun onError(code: Int, desc: String?) {
                        callBack?.onError(code, desc)
                    }
                }
            )
    }

    /**
     * 拉取聊天记录
     */
    fun pullSearchDateChatHistory(
        sessionId: String,
        isP2P: Boolean,
        time: Long,
        getType: Int,
        callback: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>,
    ) {
        val option = V2TIMMessageListGetOption()
        if (isP2P) {
            option.setUserID(sessionId)
        } else {
            option.setGroupID(sessionId)
        }
        option.setGetType(getType)
        option.setCount(20)
        // The caller passes milliseconds and the SDK field takes seconds. For example,
        // 1_700_000_123_456 becomes 1_700_000_123, and the fractional second is dropped by integer
        // division.
        option.setGetTimeBegin(time / 1000)
        V2TIMManager.getMessageManager()
            .getHistoryMessageList(
                option,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>?) {
                        callback.onSuccess(ArrayList(list ?: emptyList()))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                }
            )
    }

    /**
     * 拉取聊天记录
     */
    fun pullSeqChatHistory(
        sessionId: String,
        isP2P: Boolean,
        seq: Long,
        getType: Int,
        callback: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>,
    ) {
        val option = V2TIMMessageListGetOption()
        if (isP2P) {
            option.setUserID(sessionId)
        } else {
            option.setGroupID(sessionId)
        }
        option.setGetType(getType)
        option.setCount(20)
        // The page is anchored at a message sequence number instead of a message object, fetching
        // up to 20 in the direction set by getType.
        option.setLastMsgSeq(seq)
        V2TIMManager.getMessageManager()
            .getHistoryMessageList(
                option,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>?) {
                        callback.onSuccess(ArrayList(list ?: emptyList()))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                }
            )
    }

    /**
     * 搜索聊天记录
     */
    fun searchChatHistory(
        sessionId: String,
        isP2P: Boolean,
        key: String,
        index: Int = 0,
        callback: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>,
    ) {
        val param = V2TIMMessageSearchParam()
        // Builds the same "c2c_" / "group_" prefixed id that messageListener uses for session
        // timestamps. Results are filtered against this exact string.
        val conversationId = if (isP2P) {
            "c2c_" + sessionId
        } else {
            "group_" + sessionId
        }
        param.setConversationID(conversationId)
        param.setKeywordList(arrayListOf(key))
        // Pages hold 20 items each. index 0 is the first page, so page n starts after n * 20 local
        // matches.
        param.setPageIndex(index)
        param.setPageSize(20)
        V2TIMManager.getMessageManager()
            .searchLocalMessages(
                param,
                object : V2TIMValueCallback<V2TIMMessageSearchResult> {
                    override fun onSuccess(result: V2TIMMessageSearchResult?) {
                        val list = ArrayList<V2TIMMessage>()
                        result?.messageSearchResultItems?.forEach { item ->
                            if (item.conversationID == conversationId) {
                                list.addAll(item.messageList ?: emptyList())
                            }
                        }
                        callback.onSuccess(list)
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                }
            )
    }

    /**
     * 拉取聊天记录
     */
    fun pullChatMessageList(
        sessionId: String,
        isP2P: Boolean,
        lasMsg: V2TIMMessage?,
        callback: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>,
    ) {
        // Dispatches to the type-specific SDK pullers, each fetching 20 messages older than
        // lasMsg.
        if (isP2P) {
            pullP2PMessages(
                sessionId,
                lasMsg,
                callback
            )
        } else {
            pullGroupMessage(
                sessionId,
                lasMsg,
                callback
            )
        }
    }

    /**
     * 拉取最新聊天记录
     */
    fun pullNewChatMessageList(
        sessionId: String,
        isP2P: Boolean,
        lasMsg: V2TIMMessage?,
        callback: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>,
    ) {
        val option = V2TIMMessageListGetOption()
        if (isP2P) {
            option.setUserID(sessionId)
        } else {
            option.setGroupID(sessionId)
        }
        // Unlike pullChatMessageList, this goes through getHistoryMessageList with a fixed get
        // type of 4 and 20 messages, anchored at lasMsg.
        option.setGetType(4)
        option.setCount(20)
        option.setLastMsg(lasMsg)
        V2TIMManager.getMessageManager()
            .getHistoryMessageList(
                option,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>?) {
                        callback.onSuccess(ArrayList(list ?: emptyList()))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                }
            )
    }

    /**
     * 是否有消息被撤回
     */
    fun isMessageRevoke(msg: V2TIMMessage): Boolean {
        //6：本地已撤回
        return (msg.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED || msg.localCustomInt == IMMessageStatusEnum.REVOKE.type)
    }

    /**
     * 是否有消息被删除
     */
    fun isMessageDelete(msg: V2TIMMessage): Boolean {
        //4：已删除
        return (msg.status == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED)
    }

    /**
     * 获取撤回消息的内容
     */
    fun getRevokeContent(item: V2TIMMessage): String {
        // The first matching branch wins: the current user's own revoke, then a group revoke named
        // by nameCard (nickName when nameCard is empty), and anything else falls through to the
        // generic peer wording.
        return when {
            (item.isSelf) -> {
                "你撤回了一条消息"
            }
            (!item.groupID.isNullOrEmpty()) -> {
                "${if (item.nameCard.isNullOrEmpty()) item.nickName else item.nameCard}撤回了一条消息"
            }
            else -> {
                "对方撤回了一条消息"
            }
        }
    }


    /**
     * 解析IM消息
     */
    fun parseMessage(msg: V2TIMMessage): IMMessageModel? {
        // Returns null when the message has no custom element, no data or an empty payload, so
        // every non-custom message such as a sound message yields null here. Callers use that null
        // to pick other wording.
        val customElem = msg.customElem ?: return null
        val data = customElem.data ?: return null
        val json = String(data)
        if (json.isEmpty()) return null
        // Malformed JSON does not throw to callers. It becomes a TEXT model whose only filled
        // field is the element description, or an empty string when that is null.
        return try {
            GsonUtils.fromJson(json, IMMessageModel::class.java)
        } catch (e: Exception) {
            //解析失败，尝试提取描述
            IMMessageModel(
                IMMessageEnum.TEXT.type,
                null, null, null, null, null, null, null, customElem.description ?: ""
            )
        }
    }

    /**
     * 插入消息
     */
    private fun insertLocalMessage(
        model: IMMessageModel,
        sessionId: String,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        sender: String = UserShareVm.getInstance().user.id.toString(),
        type: Int = IMMessageStatusEnum.DEFAULT.type,
    ): V2TIMMessage {
        // Local insertion reuses createCustomMessage, so the stored JSON and audit list match a
        // real send. The message is placed in local storage under sender, which defaults to the
        // current user's id.
        val message = createCustomMessage(model)
        if (isP2P) {
            V2TIMManager.getMessageManager()
                .insertC2CMessageToLocalStorage(
                    message,
                    sessionId,
                    sender,
                    callBack
                )
        } else {
            V2TIMManager.getMessageManager()
                .insertGroupMessageToLocalStorage(
                    message,
                    sessionId,
                    sender,
                    callBack
                )
        }
        // The status is written on the returned object after the insert call is issued. The object
        // the SDK stores is the same instance the caller gets back.
        message.localCustomInt = type
        return message
    }

    /**
     * 发送 - 插入陌生人消息提示
     */
    fun sendStrangerTipsMessage(
        banHours: Int,
        sessionId: String,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        groupName: String? = null,
    ): V2TIMMessage {
        val model = IMMessageModel().also {
            it.type = IMMessageEnum.STRANGER.type
            it.banChatHour = banHours
            // `banHours` is in hours. Up to 24 it is shown as hours; above that it becomes whole
            // days, dropping remainder hours: 24 gives "24小时", 36 gives "1天", 72 gives "3天".
            it.content = if (banHours <= 24) {
                "${banHours}小时"
            } else {
                val days = banHours / 24
                "${days}天"
            }
        }
        // The true here is isNotAddToLast, so the stranger tip is excluded from the conversation's
        // last message and from the unread count.
        return sendCustomMessage(
            model,
            sessionId,
            isP2P,
            callBack,
            true,
            groupName
        )
    }

    /**
     * 发送--插入提示消息
     */
    fun sendTipsMessage(
        timeStr: String,
        sessionId: String,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
    ) {
        val model = IMMessageModel().also {
            it.type = IMMessageEnum.TIP.type
            it.content = timeStr
        }
        // Sent with default flags, so unlike the stranger tip it counts toward last message and
        // unread count.
        sendCustomMessage(model, sessionId, isP2P, callBack)
    }

    /**
     * 发送--动态
     */
    fun sendPostMessage(
        sessionId: String,
        model: PostDetailModel,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        groupName: String? = null,
    ): V2TIMMessage {
        val customModel = IMMessageModel().also {
            it.type = IMMessageEnum.SHARE_DYNAMIC.type
            it.dynaimc = model
        }
        return sendCustomMessage(
            customModel,
            sessionId,
            isP2P,
            callBack,
            groupName = groupName
        )
    }

    /**
     * 发送--Url
     */
    fun sendUrlMessage(
        sessionId: String,
        model: UrlModel,
        text: String? = null,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
    ): V2TIMMessage {
        // The link's url goes into the model's id and its title into content. getMsgContent and
        // getSearchContent show content for H5 messages, so the preview is the title.
        val customModel = IMMessageModel().also {
            it.type = IMMessageEnum.H5.type
            it.id = model.url
            it.content = model.title
        }
        return sendCustomMessage(customModel, sessionId, isP2P, callBack)
    }


    /**
     * 发送--禁言
     */
    fun sendMuteMessage(
        sessionId: String,
        model: GroupMuteInfo,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        groupName: String? = null,
    ): V2TIMMessage {
        val customModel = IMMessageModel().also {
            it.type = IMMessageEnum.GROUP_MUTE.type
            // The mute payload travels in muteInfo. getMsgContent later builds the whole-group or
            // per-user mute wording from allMute, reason and muteTime.
            it.muteInfo = model
        }
        return sendCustomMessage(
            customModel,
            sessionId,
            isP2P,
            callBack,
            groupName = groupName
        )
    }

    /**
     * 发送--解散群聊
     */
    fun sendDismissMessage(
        sessionId: String,
        model: GroupMuteInfo,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        groupName: String? = null,
    ): V2TIMMessage {
        val customModel = IMMessageModel().also {
            it.type = IMMessageEnum.GROUP_DISMISS.type
            // The dismiss message reuses GroupMuteInfo but stores it in dismissInfo. The preview
            // reads only its opUser.
            it.dismissInfo = model
        }
        return sendCustomMessage(
            customModel,
            sessionId,
            isP2P,
            callBack,
            groupName = groupName
        )
    }

    /**
     * 发送--活动
     */
    fun sendActiveMessage(
        sessionId: String,
        model: ActiveInfoModel,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        groupName: String? = null,
    ): V2TIMMessage {
        val customModel = IMMessageModel().also {
            it.type = IMMessageEnum.SHARE_ACTIVE.type
            it.activeInfo = model
        }
        return sendCustomMessage(
            customModel,
            sessionId,
            isP2P,
            callBack,
            groupName = groupName
        )
    }

    /**
     * 发送--poi
     */
    fun sendPoiMessage(
        sessionId: String,
        model: PoiInfoModel,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        groupName: String? = null,
    ): V2TIMMessage {
        val customModel = IMMessageModel().also {
            it.type = IMMessageEnum.SHARE_POI.type
            it.poiInfo = model
        }
        return sendCustomMessage(
            customModel,
            sessionId,
            isP2P,
            callBack,
            groupName = groupName
        )
    }

    /**
     * 发送--公告变更消息
     */
    fun sendNewNoticeMessage(
        sessionId: String,
        model: String,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        groupName: String? = null,
    ): V2TIMMessage {
        val customModel = IMMessageModel().also {
            it.type = IMMessageEnum.GROUP_NOTIFY_CHANGE.type
            // The new notice text is the message content. Receiving clients store it through
            // saveNewNotice, and empty content removes the stored entry instead of saving one.
            it.content = model
        }
        return sendCustomMessage(
            customModel,
            sessionId,
            isP2P,
            callBack,
            groupName = groupName
        )
    }

    /**
     * 发送--个人名片
     */
    fun sendUserMessage(
        sessionId: String,
        model: UserInfoModel,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        groupName: String? = null,
    ): V2TIMMessage {
        val customModel = IMMessageModel().also {
            it.type = IMMessageEnum.SHARE_USER.type
            it.userInfo = model
        }
        return sendCustomMessage(
            customModel,
            sessionId,
            isP2P,
            callBack,
            groupName = groupName
        )
    }

    /**
     * 发送 - 创建群聊
     */
    fun sendInviteMessage(sessionId: String, callBack: V2TIMValueCallback<V2TIMMessage>?): V2TIMMessage {
        val model = IMMessageModel().also {
            it.type = IMMessageEnum.GROUP_CREATE.type
        }
        // Always sent as a group message with default flags and no group name, so the offline push
        // title is null. The push desc for this type is the fixed "我创建了群聊".
        return sendCustomMessage(model, sessionId, false, callBack, false, null)
    }

    /**
     * 发送 - 群聊邀请
     */
    fun sendInviteGroupMessage(
        sessionId: String,
        model: GroupInfoModel? = null,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        isP2P: Boolean = true,
    ): V2TIMMessage {
        val msg = IMMessageModel().also {
            it.type = IMMessageEnum.GROUP_INVITE.type
            it.groupInfo = model
        }
        // isP2P defaults to true, so an invite is sent to a user unless the caller says otherwise.
        // A null groupInfo is still serialized and sent.
        return sendCustomMessage(msg, sessionId, isP2P, callBack, false, null)
    }

    /**
     * 发送--文本消息(含引用消息的)
     */
    fun sendTextMessage(
        text: String,
        sessionId: String,
        isP2P: Boolean,
        quoteModel: V2TIMMessage? = null,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        isLocal: Boolean = false,
        groupName: String? = null,
    ): V2TIMMessage {
        val model = IMMessageModel().also {
            if (quoteModel == null) {
                it.type = IMMessageEnum.TEXT.type
                it.content = text
            } else {//引用
                it.type = IMMessageEnum.QUOTE.type
                // The quoted message is parsed from its custom payload. A sound message has no
                // custom element, so parsing yields null and a VOICE quote is built by hand with
                // the sound duration.
                it.quote = parseMessage(quoteModel)
                if (it.quote == null && quoteModel.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) { //如果引用的是语音消息
                    it.quote = IMMessageModel().also { m ->
                        m.type = IMMessageEnum.VOICE.type
                        m.quoteMsgID = quoteModel.msgID
                        m.duration = quoteModel.soundElem?.duration
                        m.quoteNickName =
                            if (quoteModel.nameCard.isNullOrEmpty()) quoteModel.nickName else quoteModel.nameCard
                        m.quoteUid = quoteModel.sender
                    }
                } else {
                    // For a parsed quote, the id, display name (nameCard, else nickName) and
                    // sender are written onto the parsed model. If the quoted message is neither
                    // custom nor sound, quote stays null and these safe-call writes do nothing.
                    it.quote?.quoteMsgID = quoteModel.msgID
                    it.quote?.quoteNickName =
                        if (quoteModel.nameCard.isNullOrEmpty()) quoteModel.nickName else quoteModel.nameCard
                    it.quote?.quoteUid = quoteModel.sender
                }
                it.content = text
                loge("发送了引用的消息 ---- $it")
            }
        }
        // isLocal only inserts into local storage; no network send happens and no push info is
        // built.
        if (isLocal) {
            return insertLocalMessage(model, sessionId, isP2P, callBack)
        } else {
            return sendCustomMessage(
                model,
                sessionId,
                isP2P,
                callBack,
                groupName = groupName
            )
        }
    }

    /**
     * 发送--文本消息(含@的)【群】
     */
    fun sendAitTextMessage(
        text: String,
        sessionId: String,
        isP2P: Boolean,
        quoteModel: V2TIMMessage? = null,
        list: List<AitBlock>,
        aitTeamMemberId: List<String>,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        isLocal: Boolean = false,
        groupName: String? = null,
    ): V2TIMMessage {

        val model = IMMessageModel().also {
            if (quoteModel == null) {
                it.type = IMMessageEnum.TEXT.type
                it.content = text
                // Identical to sendTextMessage except that the @ blocks are stored on the model in
                // both the plain and the quoted branch.
                it.ait = list
            } else {//引用
                it.type = IMMessageEnum.QUOTE.type
                it.quote = parseMessage(quoteModel)
                if (it.quote == null && quoteModel.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) { //如果引用的是语音消息
                    it.quote = IMMessageModel().also { m ->
                        m.type = IMMessageEnum.VOICE.type
                        m.quoteMsgID = quoteModel.msgID
                        m.duration = quoteModel.soundElem?.duration
                        m.quoteNickName =
                            if (quoteModel.nameCard.isNullOrEmpty()) quoteModel.nickName else quoteModel.nameCard
                        m.quoteUid = quoteModel.sender
                    }
                } else {
                    it.quote?.quoteMsgID = quoteModel.msgID
                    it.quote?.quoteNickName =
                        if (quoteModel.nameCard.isNullOrEmpty()) quoteModel.nickName else quoteModel.nameCard
                    it.quote?.quoteUid = quoteModel.sender
                }
                it.ait = list
                it.content = text
                loge("发送了引用的消息 ---- $it")
            }
        }
        //常规消息创建
        val message = createCustomMessage(model)
        // Built directly instead of through sendCustomMessage, because the custom message has to
        // be wrapped by createAtSignedGroupMessage before sending. isNotAddToLast stays false
        // here.
        message.localCustomInt = IMMessageStatusEnum.SENDING.type
        //@信息创建
        val msg = V2TIMManager.getMessageManager()
            .createAtSignedGroupMessage(message, aitTeamMemberId)
        // The wrapped message gets its own SENDING mark, since msg, not message, is the object
        // that is sent and returned.
        msg.localCustomInt = IMMessageStatusEnum.SENDING.type
        // The at-signed copy `msg` is what gets sent, and it is the object sendIMMessage resets to
        // DEFAULT on success. That same at-signed message is the one returned.
        sendIMMessage(
            msg,
            sessionId,
            isP2P,
            createPushLoad(
                model,
                sessionId,
                isP2P,
                msg,
                groupName
            ),
            callBack
        )
        return msg
    }

    /**
     * 查找消息
     */
    fun findMessage(msgId: String, callback: V2TIMValueCallback<V2TIMMessage>) {
        V2TIMManager.getMessageManager()
            .findMessages(arrayListOf(msgId), object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>?) {
                    // Looks up a single id. When nothing is found, the caller gets onSuccess(null)
                    // rather than an error.
                    callback.onSuccess(list?.firstOrNull())
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                }
            })
    }

    /**
     * 发送--图片消息
     */
    fun sendImageMessage(
        url: String,
        thumbUrl: String,
        sessionId: String,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        isLocal: Boolean = false,
    ): V2TIMMessage {
        // Both URLs are set, so createCustomMessage adds two "Image" audit entries: the thumbnail
        // first, then the full image.
        val model = IMMessageModel().also {
            it.type = IMMessageEnum.IMAGE.type
            it.imageUrl = url
            it.thumbUrl = thumbUrl
        }
        if (isLocal) {
            return insertLocalMessage(model, sessionId, isP2P, callBack)
        } else {
            return sendCustomMessage(
                model,
                sessionId,
                isP2P,
                callBack
            )
        }
    }

    /**
     * 发送重新发送
     */
    fun sendRetryMessage(
        msg: V2TIMMessage,
        sessionId: String,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        isLocal: Boolean = false,
        groupName: String? = null,
    ) {
        // Resends the same message object rather than creating a new one. The parsed model is used
        // only for the push text; a message without a custom payload falls back to an empty model
        // and the generic "您有一条新消息" push description.
        val model = parseMessage(msg)
        sendIMMessage(
            msg,
            sessionId,
            isP2P,
            createPushLoad(
                model ?: IMMessageModel(),
                sessionId,
                isP2P,
                msg,
                groupName
            ),
            callBack
        )
    }


    /**
     * 发送--位置消息
     */
    fun sendLocationMessage(
        model: LocationModel,
        sessionId: String,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        isLocal: Boolean = false,
        groupName: String? = null,
    ): V2TIMMessage {
        val msgModel = IMMessageModel().also {
            it.type = IMMessageEnum.LOCATION.type
            // The location travels as a nested model. Only getQuoteMessageTips reads its address;
            // the other previews show just "[位置]".
            it.location = model
        }
        if (isLocal) {
            return insertLocalMessage(msgModel, sessionId, isP2P, callBack)
        } else {
            return sendCustomMessage(
                msgModel,
                sessionId,
                isP2P,
                callBack,
                groupName = groupName
            )
        }
    }

    /**
     * 发送--视频消息
     */
    fun sendVideoMessage(
        url: String,
        thumbUrl: String,
        duration: Int,
        sessionId: String,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        isLocal: Boolean = false,
    ): V2TIMMessage {
        // With both URLs set, the audit list gets an "Image" entry for the thumbnail followed by a
        // "Video" entry for the video URL.
        val model = IMMessageModel().also {
            it.type = IMMessageEnum.VIDEO.type
            it.videoUrl = url
            it.duration = duration
            it.thumbUrl = thumbUrl
        }
        if (isLocal) {
            return insertLocalMessage(model, sessionId, isP2P, callBack)
        } else {
            return sendCustomMessage(
                model,
                sessionId,
                isP2P,
                callBack
            )
        }
    }

    /**
     * 发送输入中消息
     */
    fun sendInputMessage(
        sessionId: String,
        isStart: Boolean = true,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
    ) {
    }

    /**
     * 发送--音频消息
     */
    fun sendAudioMessage(
        path: String, duration: Int, sessionId: String, isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?, groupName: String? = null,
    ): V2TIMMessage {
        // Uses the SDK's native sound message instead of a custom JSON one, so no audit entries
        // are attached and parseMessage later returns null for it.
        val message = V2TIMManager.getMessageManager().createSoundMessage(path, duration)
        message.localCustomInt = IMMessageStatusEnum.SENDING.type
        // The push info is built by hand rather than by createPushLoad. Its title is the group
        // name for groups and an empty string for P2P, and its desc is left unset.
        val info = V2TIMOfflinePushInfo()
        if (!isP2P) {
            info.title = groupName
        } else {
            info.title = ""
        }
        this.sendIMMessage(message, sessionId, isP2P, info, callBack)
        return message
    }


    /**
     * 获取搜索消息内容
     */
    fun getSearchContent(msg: V2TIMMessage?): String {
        // A null msg has a null elemType and lands in the else branch, so the !! below is reached
        // only with a real message.
        return when (msg?.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> "[语音]"
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val parseMessage = parseMessage(msg!!)
                val type = parseMessage?.type
                when {
                    type == IMMessageEnum.IMAGE.type -> "[图片]"
                    type == IMMessageEnum.VIDEO.type -> "[视频]"
                    type == IMMessageEnum.LOCATION.type -> "[位置]"
                    type == IMMessageEnum.CALL.type -> "[语音通话]"
                    type == IMMessageEnum.SHARE_DYNAMIC.type -> "[动态]"
                    type == IMMessageEnum.SHARE_ACTIVE.type -> "[活动]"
                    type == IMMessageEnum.GROUP_INVITE.type -> "[群邀请]"
                    // Text-like types return their content as-is. Media and share types return a
                    // fixed bracket label, and unknown or unparsable types return an empty string.
                    type == IMMessageEnum.ACTIVE.type
                            || type == IMMessageEnum.TEXT.type
                            || type == IMMessageEnum.ACTIVE_CONTENT.type
                            || type == IMMessageEnum.ACTIVE_GAME.type
                            || type == IMMessageEnum.H5.type
                            || type == IMMessageEnum.GROUP.type
                            || type == IMMessageEnum.QUOTE.type
                            || type == IMMessageEnum.DYNAMIC_DETAIL.type
                            || type == IMMessageEnum.TIP.type
                            || type == IMMessageEnum.SIMPLE.type
                            || type == IMMessageEnum.ACTIVE_SIGN.type
                    -> parseMessage?.content ?: ""
                    type == IMMessageEnum.GROUP_NOTIFY_CHANGE.type -> "[群公告]"
                    type == IMMessageEnum.SHARE_USER.type -> "[名片]"
                    type == IMMessageEnum.SHARE_POI.type -> "[地点]"
                    else -> ""
                }
            }
            else -> ""
        }
    }

    /**
     * 获取消息内容
     * @param isGroup 是否群聊的消息
     */
    fun getMsgContent(msg: V2TIMMessage?, isGroup: Boolean): String {
        return when (msg?.elemType) {
            // Group sound previews are prefixed with friendRemark, then nameCard, then nickName,
            // then the raw sender id, whichever is first non-empty. The prefix is cached in
            // IMUserUtil.nameMap with its trailing "：".
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                "${
                    if (isGroup) {
                        when {
                            !msg!!.friendRemark.isNullOrEmpty() -> msg.friendRemark + "："
                            !msg.nameCard.isNullOrEmpty() -> msg.nameCard + "："
                            !msg.nickName.isNullOrEmpty() -> msg.nickName + "："
                            else -> msg.sender + "："
                        }.let {
                            IMUserUtil.nameMap[msg.sender] = it
                            it
                        }
                    } else {
                        ""
                    }
                }[语音消息]"
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // A custom element without data is treated as an empty payload, and the preview
                // then falls back to the element description.
                val customData = msg!!.customElem?.data ?: ByteArray(0)
                val jsonCustomData = String(customData)
                if (jsonCustomData.isEmpty()) {
                    return if (!msg.customElem.description.isNullOrEmpty()) msg.customElem.description
                        ?: "" else ""
                }
                // The literal payload "system" always yields an empty preview.
                if (jsonCustomData == "system") {
                    return ""
                }

                // namePrefix stays empty outside group chats and when the chosen name is empty.
                // Group chats also cache the bare name, without "：", in IMUserUtil.nameMap, unlike
                // the sound branch.
                var namePrefix = ""
                return try {
                    //处理备注
                    val parseMessage = parseMessage(msg)
                    (if (isGroup) {
                        when {
                            !msg.friendRemark.isNullOrEmpty() -> msg.friendRemark
                            !msg.nameCard.isNullOrEmpty() -> msg.nameCard
                            !msg.nickName.isNullOrEmpty() -> msg.nickName
                            else -> msg.sender
                        }
                    } else {
                        //如果不是群聊，直接返回空字符串，不做多余操作
                        ""
                    }).also {
                        if (isGroup) {
                            IMUserUtil.nameMap[msg.sender] = it
                        }
                        if (it.isNotEmpty()) {
                            namePrefix = "$it："
                        }
                    }
                    val type = parseMessage?.type
                    when {
                        type == IMMessageEnum.IMAGE.type -> "${namePrefix}[图片]"
                        type == IMMessageEnum.VIDEO.type -> "${namePrefix}[视频]"
                        type == IMMessageEnum.LOCATION.type -> "${namePrefix}[位置]"
                        type == IMMessageEnum.CALL.type -> "${namePrefix}[语音通话]"
                        // A non-empty share content replaces the whole preview, with no name
                        // prefix. Otherwise the preview is prefix plus "[动态]" plus the
                        // description.
                        type == IMMessageEnum.SHARE_DYNAMIC.type -> {//分享动态
                            val desc = parseMessage?.dynaimc?.desc ?: ""
                            val content = parseMessage?.dynaimc?.content
                            if (!content.isNullOrEmpty()) {
                                content
                            } else {
                                "${namePrefix}[动态]$desc"
                            }
                        }
                        type == IMMessageEnum.SHARE_ACTIVE.type -> {//分享活动
                            val activeInfo = parseMessage?.activeInfo
                            // Both times must be present. They are shown as start "MM-dd", the
                            // Chinese weekday of the start, then start and end "HH:mm" joined by
                            // "-". Any parse failure leaves the time part empty instead of
                            // dropping the preview.
                            val time = try {
                                if (!activeInfo?.startTime.isNullOrEmpty() && !activeInfo?.endTime.isNullOrEmpty()) {
                                    val startDateTime = TimeUtils.string2Date(activeInfo?.startTime)
                                    val endDateTime = TimeUtils.string2Date(activeInfo?.endTime)
                                    TimeUtils.date2String(startDateTime, "MM-dd") + " " + TimeUtils.getChineseWeek(startDateTime) + " " + TimeUtils.date2String(
                                        startDateTime, "HH:mm"
                                    ) + "-" + TimeUtils.date2String(
                                        endDateTime, "HH:mm"
                                    )
                                } else {
                                    ""
                                }
                            } catch (e: Exception) {
                                ""
                            }
                            "${namePrefix}[活动]$time"
                        }
                        type == IMMessageEnum.QUOTE.type -> "${namePrefix}${parseMessage?.content ?: ""}"
                        // Group invites show a bare "[群邀请]" with no sender prefix, even in groups.
                        type == IMMessageEnum.GROUP_INVITE.type -> {//群邀请
                            "[群邀请]"
                        }
                        type == IMMessageEnum.ACTIVE.type
                                || type == IMMessageEnum.ACTIVE_CONTENT.type
                                || type == IMMessageEnum.ACTIVE_GAME.type
                                || type == IMMessageEnum.ACTIVE_SIGN.type
                                || type == IMMessageEnum.H5.type
                                || type == IMMessageEnum.GROUP.type
                                || type == IMMessageEnum.DYNAMIC_DETAIL.type
                                || type == IMMessageEnum.SIMPLE.type
                                || type == IMMessageEnum.TEXT.type
                                || type == IMMessageEnum.TIP.type -> {//文字
                            "${namePrefix}${parseMessage?.content ?: ""}"
                        }
                        type == IMMessageEnum.SHARE_USER.type -> "${namePrefix}[名片]"
                        type == IMMessageEnum.SHARE_POI.type -> "${namePrefix}[地点]"
                        // The creator is named "我" when the sender is the logged-in user, and by
                        // the sender's nickName otherwise.
                        type == IMMessageEnum.GROUP_CREATE.type -> { //创建群邀请
                            "${
                                if (msg.sender != V2TIMManager.getInstance()
                                        .loginUser
                                ) msg.nickName else "我"
                            }创建了群组"
                        }
                        // The stored content is the duration text from sendStrangerTipsMessage,
                        // and the wording flips on isSelf. For example, content "3天" sent by self
                        // gives "3天内在对方回复消息之前，我只能发送一条消息".
                        type == IMMessageEnum.STRANGER.type -> { //陌生人
                            if (msg.isSelf) {
                                parseMessage?.content + "内在对方回复消息之前，我只能发送一条消息"
                            } else {
                                parseMessage?.content + "内在我回复消息之前，对方只能发送一条消息"
                            }
                        }
                        type == IMMessageEnum.GROUP_ENTER_TIP.type -> { //进群提示
                            val joinInfo = parseMessage?.joinInfo
                            // An active join names only the joiner. Otherwise the joiner alone is
                            // named when the inviter has no nick, and "inviter邀请joiner进入了群聊" is
                            // used when it has one. Any user equal to the login user is shown as
                            // "我".
                            if (joinInfo != null && joinInfo.isActive == true) {
                                "${
                                    if (joinInfo.joinUser?.id == V2TIMManager.getInstance().loginUser) "我" else {
                                        joinInfo.joinUser?.nick
                                    }
                                }进入了群聊"
                            } else {
                                if (joinInfo?.inviteUser?.nick.isNullOrEmpty()) {
                                    "${
                                        if (joinInfo?.joinUser?.id == V2TIMManager.getInstance().loginUser) "我" else {
                                            joinInfo?.joinUser?.nick
                                        }
                                    }进入了群聊"
                                } else {
                                    "${
                                        if (joinInfo?.inviteUser?.id == V2TIMManager.getInstance().loginUser) "我" else {
                                            joinInfo?.inviteUser?.nick
                                        }
                                    }邀请${
                                        if (joinInfo?.joinUser?.id == V2TIMManager.getInstance().loginUser) "我" else {
                                            joinInfo?.joinUser?.nick
                                        }
                                    }进入了群聊"
                                }
                            }
                        }
                        type == IMMessageEnum.GROUP_MUTE.type -> { //禁言
                            val muteInfo = parseMessage?.muteInfo
                            // Whole-group mute: with no reason, opUser's nick plus the close or
                            // open wording chosen by muteTime == "0". With a reason, "0" shows the
                            // reason itself and any other value shows "该群因{reason}已被全员禁言".
                            if (muteInfo != null && muteInfo.allMute) { //全员禁言

                                if (muteInfo.reason.isNullOrEmpty()) {
                                    if (muteInfo.muteTime == "0") {
                                        "${muteInfo.opUser?.nick}关闭了全员禁言"
                                    } else {
                                        "${muteInfo.opUser?.nick}开启了全员禁言"
                                    }
                                } else if (muteInfo.muteTime == "0") {
                                    muteInfo.reason ?: "该群已关闭全员禁言"
                                } else {
                                    "该群因${muteInfo.reason}已被全员禁言"
                                }
                            } else {
                                //个人禁言
                                val muteName =
                                    if (muteInfo?.muteUser?.id == V2TIMManager.getInstance().loginUser) "我" else muteInfo?.muteUser?.nick
                                val opName =
                                    if (muteInfo?.opUser?.id == V2TIMManager.getInstance().loginUser) "我" else muteInfo?.opUser?.nick
                                if (muteInfo?.muteTime == "0") {
                                    "${muteName ?: ""}被${opName}解除禁言"
                                } else {
                                    "${muteName}被${opName}设置了禁言${muteInfo?.muteTime}"
                                }
                            }
                        }
                        type == IMMessageEnum.GROUP_DISMISS.type -> { //解散群聊
                            val dismissInfo = parseMessage?.dismissInfo
                            "${if (dismissInfo?.opUser?.id == V2TIMManager.getInstance().loginUser) "我" else dismissInfo?.opUser?.nick}已解散该群组"
                        }
                        type == IMMessageEnum.ACTIVE_NOTIFY.type -> { //活动通知
                            // Non-empty content is shown after the prefix; otherwise a fixed
                            // "activity changed" wording follows the prefix.
                            if (!parseMessage?.content.isNullOrEmpty()) {
                                namePrefix + parseMessage?.content
                            } else {
                                "${namePrefix}活动内容有变更,请及时查看"
                            }
                        }
                        type == IMMessageEnum.GROUP_NOTIFY_CHANGE.type -> { //群公告
                            // Empty content means the notice was cleared, matching saveNewNotice,
                            // which removes the stored entry in that case.
                            if (!parseMessage?.content.isNullOrEmpty()) {
                                namePrefix + parseMessage?.content
                            } else {
                                "${namePrefix}清空了群公告"
                            }
                        }
                        else -> {
                            "暂不支持 $type"
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while building the preview falls back to the element
                    // description, or to an empty string when there is none.
                    if (msg.customElem.description.isNullOrEmpty()) {
                        ""
                    } else {
                        msg.customElem.description ?: ""
                    }
                }

            }
            V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                // Group system tips are formatted by IMGroupUtil.getTipContent, called with null
                // and true.
                return IMGroupUtil.getTipContent(msg!!, null, true)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * 展示协议更新弹框
     */
    private fun showNoticePop(s: String?) {
        // Only a ServerNotifyModel whose type is 1 opens the protocol-update popup, fed with
        // body.data or an empty list. Parse errors are logged and swallowed, so a bad payload
        // shows nothing.
        if (s.isNullOrEmpty()) {
            return
        }
        try {
            val model = GsonUtils.fromJson(s, ServerNotifyModel::class.java)
            if (model?.type == 1) {
                val data = model.body?.data ?: emptyList()
                PopupUtils.INSTANCE.popupProtocolUpdate(
                    data,
                    NoticePopupListener()
                )
            }
        } catch (e: Exception) {
            loge("协议弹窗 --- ${e.message}")
            e.printStackTrace()
        }
    }


    /**
     * 展示群公告变更红点
     */
    fun showNoticeTag(groupId: String): NoticeModel? {
        // Read-only lookup in the "notice_change" JSON map keyed by group id. It returns the
        // stored NoticeModel, or null when the group has no entry or nothing is stored.
        val localStr = SPUtils.getInstance().getString("notice_change", "")
        val mapList = if (localStr.isNullOrEmpty()) {
            HashMap<String, NoticeModel>()
        } else {
            val model = GsonUtils.fromJson(localStr, NoticeChangeModel::class.java)
            model?.map ?: HashMap<String, NoticeModel>()
        }
        loge("获取群公告数据  $groupId -- $mapList")
        return if (mapList.containsKey(groupId)) {
            mapList[groupId]
        } else {
            null
        }
    }

    /**
     * 清空群公告变更红点
     */
    fun clearNotice(groupId: String) {
        // Read-modify-write of the whole "notice_change" value: the map is loaded, this group's
        // entry is dropped if present, and the full map is written back even when nothing changed.
        val localStr = SPUtils.getInstance().getString("notice_change", "")
        val newModel = NoticeChangeModel()
        val mapList = if (localStr.isNullOrEmpty()) {
            HashMap<String, NoticeModel>()
        } else {
            val model = GsonUtils.fromJson(localStr, NoticeChangeModel::class.java)
            model?.map ?: HashMap<String, NoticeModel>()
        }
        if (mapList.containsKey(groupId)) {
            mapList.remove(groupId)
        }
        newModel.map = mapList
        loge("清除群公告数据  $newModel")
        SPUtils.getInstance().put("notice_change", GsonUtils.toJson(newModel))
    }

    /**
     * 保存/更新 群公告变更数据
     */
    fun saveNewNotice(msg: V2TIMMessage, content: String?) {
        // Upserts or removes this group's entry in the shared "notice_change" map. Non-empty
        // content stores NoticeModel(msg.seq, content) and replaces any older one; empty or null
        // content removes an existing entry and adds nothing new.
        val localStr = SPUtils.getInstance().getString("notice_change", "")
        val newModel = NoticeChangeModel()
        val mapList = if (localStr.isNullOrEmpty()) {
            HashMap<String, NoticeModel>()
        } else {
            val model = GsonUtils.fromJson(localStr, NoticeChangeModel::class.java)
            model?.map ?: HashMap<String, NoticeModel>()
        }
        if (mapList.containsKey(msg.groupID)) {
            if (content.isNullOrEmpty()) {
                mapList.remove(msg.groupID)
            } else {
                mapList[msg.groupID] = NoticeModel(msg.seq, content)
            }
        } else {
            if (!content.isNullOrEmpty()) {
                mapList[msg.groupID] = NoticeModel(msg.seq, content)
            }
        }
        newModel.map = mapList
        loge("保存群公告数据  $newModel")
        SPUtils.getInstance().put("notice_change", GsonUtils.toJson(newModel))
    }


    /**
     * 注册IM消息监听
     */
    fun registerIMMessageListener() {
        // Removing first means repeated registration leaves the same listener object attached only
        // once, instead of delivering each message twice.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
    }

    /**
     * Single listener for the whole app. The checks below run in order, and each early return
     * skips every later step, including event posting for the first few.
     */
    private val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage?) {
            super.onRecvNewMessage(msg)
            LogUtils.json("onRecvNewMessage", msg.toString())
            LogUtils.json("onRecvNewMessage CustomData", msg?.customElem.toString())
            // Nothing is processed until the session list has loaded. Messages arriving earlier
            // produce no timestamp, event or popup.
            if (!IMSessionUtil.isLoadSession()) return
            if (msg == null) {
                return
            }
            // Messages from official accounts or from "administrator" are dropped before any
            // bookkeeping.
            if (IMUserUtil.isOfficial(msg.userID) || msg.userID == "administrator") {
                return
            }
            // Messages whose sender is "1" are handled only as server notifications, which may
            // open the protocol popup, and then stop. They never reach the session timestamps or
            // EventBus.
            if (msg.sender == "1") {
                val parseMessage = parseMessage(msg)
                if (parseMessage != null && parseMessage.type == IMMessageEnum.SERVER_NOTIFY.type) {
                    loge("协议弹窗  ---- ${parseMessage.content}")
                    showNoticePop(parseMessage.content) //协议更新
                }
                return
            }
            //记录会话最新消息时间，用于排序
            val id = if (msg.groupID.isNullOrEmpty()) {
                "c2c_" + msg.userID
            } else {
                "group_" + msg.groupID
            }
            // The SDK timestamp is in seconds and the stored sort time in milliseconds, so
            // 1_700_000_000 becomes 1_700_000_000_000.
            IMSessionUtil.addMessageHistoryDate(id, msg.timestamp * 1000)
            //通知更新对应页面的UI
            EventBus.getDefault().post(MessageEvent(msg))
            // Group messages are parsed so notice changes are persisted for the red dot. This runs
            // before the own-message check, so changes sent from this account's other devices are
            // saved too.
            if (msg.groupID != null) {
                val parseMessage = parseMessage(msg)
                if (parseMessage?.type == IMMessageEnum.GROUP_NOTIFY_CHANGE.type) {
                    saveNewNotice(msg, parseMessage.content)
                }
            }
            // Messages sent by the logged-in user, such as those from another device, only reload
            // the session list and never show a popup.
            if (msg.sender == V2TIMManager.getInstance().loginUser) {
                IMSessionUtil.loadSessionList()
                return
            }
            //非聊天界面
            if (ActivityUtils.getTopActivity() is ChatActivity || !isShowMsg) {
                return
            }
            //群聊不弹窗
            if (!msg.groupID.isNullOrEmpty()) {
                return
            }
            // Past here the message is a C2C message from someone else, no ChatActivity is on top
            // and isShowMsg is true. The per-account toggle is checked first: 1 and -1 stop, 2
            // allows only friends, and the cached server receive option can then block all popups.
            val notificationToggleStatus = getNotificationToggleStatus()
            //一级拦截
            when (notificationToggleStatus) {
                //屏蔽所有
                1, -1 -> return
            }
            //二级拦截
            if (allReceiveMessageOpt == V2TIMManager.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE) return
            //仅好友会话提醒
            if (notificationToggleStatus == 2) {
                // Friends-only mode passes only when the sender appears in
                // IMSessionUtil.mFriendSessionList.
                if (IMSessionUtil.mFriendSessionList.none { it.userID == msg.userID }) return
            }
            //快捷聊天弹窗显示中，刷新弹窗内容
            if (DialogUtil.getChatDialog()?.isShowing == true) {
                // An open quick-chat dialog is always given the message. The popup is skipped only
                // when that dialog is already showing this sender; other senders continue to the
                // checks below.
                DialogUtil.getChatLayout()?.checkMsg(msg)
                if (DialogUtil.getChatLayout()?.currentUser == msg.userID) {
                    return
                }
            }
            //消息免打扰内拦截
            if (IMSessionUtil.mUnNotifyUid.find { it == msg.userID } != null) {
                // Senders in the do-not-disturb list are skipped after the dialog update, so an
                // open quick-chat dialog still receives their messages.
                return
            }
            //弹窗已显示时刷新内容
            if (newMsgPopWindow?.isShowing == true) {
                // A popup that is already visible is reused and refreshed, so at most one popup is
                // shown at a time.
                newMsgPopWindow?.refreshMsg(msg)
                return
            }
            //弹框显示
            val activityContext: Context =
                ActivityUtils.getTopActivity() ?: Utils.getApp()
            // The popup attaches to the top activity, falling back to the application context when
            // there is none.
            newMsgPopWindow =
                NewMsgPopWindow(
                    activityContext,
                    msg
                )
            newMsgPopWindow?.showPopupWindow() // 显示弹窗
        }

        override fun onRecvMessageExtensionsDeleted(
            msgID: String?,
            extensionKeys: MutableList<String>?,
        ) {
            super.onRecvMessageExtensionsDeleted(msgID, extensionKeys)
        }

        override fun onRecvMessageRevoked(msgID: String?) {
            super.onRecvMessageRevoked(msgID)
        }

        override fun onRecvMessageRevoked(
            msgID: String?,
            operateUser: V2TIMUserFullInfo?,
            reason: String?,
        ) {
            super.onRecvMessageRevoked(msgID, operateUser, reason)
            // Only the three-argument revoke callback acts. It posts MessageRevokeEvent when the
            // message id, the operator and the operator's id are all present; otherwise the revoke
            // is ignored.
            if (msgID == null) {
                return
            }
            if (operateUser == null) {
                return
            }
            if (operateUser.userID == null) {
                return
            }
            EventBus.getDefault().post(MessageRevokeEvent(msgID, operateUser.userID ?: ""))
        }

        override fun onRecvMessageModified(msg: V2TIMMessage?) {
            super.onRecvMessageModified(msg)
        }

        override fun onRecvMessageReadReceipts(receiptList: MutableList<V2TIMMessageReceipt>?) {
            super.onRecvMessageReadReceipts(receiptList)
        }

        override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
            super.onRecvC2CReadReceipt(receiptList)
        }

        override fun onGroupMessagePinned(
            groupID: String?,
            message: V2TIMMessage?,
            isPinned: Boolean,
            opUser: V2TIMGroupMemberInfo?,
        ) {
            super.onGroupMessagePinned(groupID, message, isPinned, opUser)
        }

        override fun onRecvMessageExtensionsChanged(
            msgID: String?,
            extensions: MutableList<V2TIMMessageExtension>?,
        ) {
            super.onRecvMessageExtensionsChanged(msgID, extensions)
        }

        override fun onRecvMessageReactionsChanged(changeInfos: MutableList<V2TIMMessageReactionChangeInfo>?) {
            super.onRecvMessageReactionsChanged(changeInfos)
        }

    }

    /**
     * Pages 20 C2C messages older than lasMsg; a null lasMsg lets the SDK choose its own start
     * point.
     */
    private fun pullP2PMessages(
        sessionId: String,
        lasMsg: V2TIMMessage?,
        callback: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>,
    ) {
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(
                sessionId,
                20,
                lasMsg,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>?) {
                        callback.onSuccess(ArrayList(list ?: emptyList()))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                }
            )
    }

    /**
     * 拉取群聊消息
     */
    private fun pullGroupMessage(
        sessionId: String,
        lastMsg: V2TIMMessage?,
        callback: V2TIMValueCallback<java.util.ArrayList<V2TIMMessage>>,
    ) {
        // Group counterpart of pullP2PMessages, with the same page size of 20 and the same
        // null-to-empty wrapping.
        V2TIMManager.getMessageManager()
            .getGroupHistoryMessageList(
                sessionId,
                20,
                lastMsg,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(list: List<V2TIMMessage>?) {
                        callback.onSuccess(ArrayList(list ?: emptyList()))
                    }

                    override fun onError(code: Int, desc: String?) {
                        callback.onError(code, desc)
                    }
                }
            )
    }

    /**
     * 创建自定义消息
     * 图片、视频和文字存到 IMAuditContents 【音频不做处理】
     */
    fun createCustomMessage(
        model: IMMessageModel,
        isNotAddToLast: Boolean = false,
    ): V2TIMMessage {
        // Audit entries are collected in a fixed order: thumbnail, video, full image, then text.
        // Content is audited only for TEXT, so quoted messages add no text entry. A video model
        // with a thumbnail yields [Image thumb, Video url].
        val list = arrayListOf<IMAuditContents>()
        if (model.thumbUrl != null) {
            list.add(IMAuditContents("Image", model.thumbUrl!!))
        }
        if (model.videoUrl != null) {
            list.add(IMAuditContents("Video", model.videoUrl!!))
        }
        if (model.imageUrl != null) {
            list.add(IMAuditContents("Image", model.imageUrl!!))
        }
        if (model.type == IMMessageEnum.TEXT.type && model.content != null) {
            list.add(IMAuditContents("Text", model.content!!))
        }
        // The audit list is stored on the model before serialization, so it travels inside the
        // JSON payload.
        model.IMAuditContents = list
        val content = GsonUtils.toJson(model)
        //常规消息创建
        val message: V2TIMMessage
        // TEXT and QUOTE messages also carry their content as the element description.
        // parseMessage and getMsgContent fall back to that description when the payload is empty
        // or fails to parse.
        if (model.type == IMMessageEnum.TEXT.type || model.type == IMMessageEnum.QUOTE.type) {
            message = V2TIMManager.getMessageManager()
                .createCustomMessage(content.toByteArray(), model.content, byteArrayOf())
        } else {
            //自定义消息创建
            message = V2TIMManager.getMessageManager().createCustomMessage(content.toByteArray())
        }
        // Both flags follow isNotAddToLast, so a message is either excluded from both the
        // last-message preview and the unread count, or from neither.
        message.isExcludedFromLastMessage = isNotAddToLast //是否过滤最后一条消息
        message.isExcludedFromUnreadCount = isNotAddToLast //是否过滤未读
        return message
    }

    /**
     * 发送消息
     */
    private fun sendCustomMessage(
        model: IMMessageModel,
        sessionId: String,
        isP2P: Boolean,
        callBack: V2TIMValueCallback<V2TIMMessage>?,
        isNotAddToLast: Boolean = false,
        groupName: String? = null,
    ): V2TIMMessage {
        val message = createCustomMessage(model, isNotAddToLast)
        // The SENDING mark stays on a failed send, and sendIMMessage switches it to DEFAULT only
        // in onSuccess. The message is returned right away, before the send completes.
        message.localCustomInt = IMMessageStatusEnum.SENDING.type
        sendIMMessage(
            message,
            sessionId,
            isP2P,
            createPushLoad(model, sessionId, isP2P, message, groupName),
            callBack
        )
        return message
    }

    /**
     * 获取被引用消息的内容
     */
    fun getQuoteMessageTips(msg: V2TIMMessage, showName: String): String {
        var content = ""
        val parseMessage = parseMessage(msg)
        if (parseMessage != null) {
            // Builds the quote bar text as "showName：content". For example, activity shares become
            // "[活动]" plus the start "MM-dd", a space, and the address followed by "的活动".
            content = when (parseMessage.type) {
                IMMessageEnum.IMAGE.type -> "[图片]"
                IMMessageEnum.VIDEO.type -> "[视频]"
                IMMessageEnum.LOCATION.type -> "[位置]${parseMessage.location?.address}"
                IMMessageEnum.SHARE_ACTIVE.type -> {
                    val activeName = parseMessage.activeInfo?.let { it.address + "的活动" } ?: ""
                    val time = parseMessage.activeInfo?.startTime?.let {
                        TimeUtils.date2String(TimeUtils.string2Date(it), "MM-dd")
                    } ?: ""
                    "[活动]$time $activeName"
                }
                IMMessageEnum.SHARE_DYNAMIC.type -> "[动态]${parseMessage.dynaimc?.desc}"
                IMMessageEnum.GROUP_CREATE.type -> "[群邀请]"
                IMMessageEnum.GROUP_INVITE.type -> "[群组]${parseMessage.groupInfo?.name}"
                IMMessageEnum.SHARE_USER.type -> "[名片]"
                IMMessageEnum.SHARE_POI.type -> "[位置]${parseMessage.poiInfo?.name}"
                else -> parseMessage.content ?: ""
            }
        } else {
            // Non-custom sound messages show their duration followed by a double quote; a
            // 12-second clip gives `[语音] 12"`. Other non-custom messages leave content empty,
            // giving just "showName：".
            if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                content = "[语音] " + msg.soundElem.duration + "\""
            }
        }
        return "$showName：$content"
    }

    /**
     * 构建第三方离线推送的payLoad
     * @param model 消息体
     */
    private fun createPushLoad(
        model: IMMessageModel?,
        sessionId: String,
        isP2P: Boolean,
        msg: V2TIMMessage,
        groupName: String? = null,
    ): V2TIMOfflinePushInfo {
        val offlineInfo = V2TIMOfflinePushInfo()
        // For P2P the ext's sessionId is the sender's own user id, not the receiver id passed in.
        // For groups it is the group id. The ext is serialized as JSON bytes.
        val ext = PushExt().also {
            it.isP2P = isP2P
            if (isP2P) {
                it.sessionId = UserShareVm.getInstance().user.id.toString()
            } else {
                it.sessionId = sessionId
            }
        }
        val msgPayLoad = GsonUtils.toJson(ext)
        offlineInfo.ext = msgPayLoad.toByteArray() //扩展信息
        //如果是好友聊天
        if (isP2P) {
            // P2P pushes are titled with the sender's nickname, falling back to the fixed app
            // name. Group pushes use groupName, which is null when callers omit it.
            offlineInfo.title = UserShareVm.getInstance().user.nickName ?: "示例应用"
        } else {
            offlineInfo.title = groupName
        }
        // Only group pushes get a sender prefix, for example a TEXT "hi" from nickname N becomes
        // "N：hi". A null model or an unlisted type falls to the generic message text.
        val name = if (isP2P) "" else UserShareVm.getInstance().user.nickName + "："
        when (model?.type) {
            ////图片
            IMMessageEnum.IMAGE.type -> { //图片
                offlineInfo.desc = "${name}[图片]"
            }
            ////文字
            IMMessageEnum.TEXT.type -> { //文字
                offlineInfo.desc = "$name${model?.content ?: "您有一条新消息"}"
            }
            ////视频
            IMMessageEnum.VIDEO.type -> { //视频
                offlineInfo.desc = "${name}[视频]"
            }
            ////位置消息
            IMMessageEnum.LOCATION.type -> { //位置消息
                offlineInfo.desc = "${name}[位置]"
            }
            ////分享动态
            IMMessageEnum.SHARE_DYNAMIC.type -> { //分享动态
                offlineInfo.desc = "${name}[动态]"
            }
            ////音频消息
            IMMessageEnum.CALL.type -> { //音频消息
                offlineInfo.desc = "${name}[语音通话]"
            }
            ////分享活动
            IMMessageEnum.SHARE_ACTIVE.type -> { //分享活动
                offlineInfo.desc = "${name}[活动分享]"
            }
            ////引用
            IMMessageEnum.QUOTE.type -> { //引用
                offlineInfo.desc = "$name${model?.content}"
            }
            ////分享群邀请
            IMMessageEnum.GROUP_INVITE.type -> { //分享群邀请
                offlineInfo.desc = "${name}[群聊邀请]"
            }
            ////分享名片
            IMMessageEnum.SHARE_USER.type -> { //分享名片
                offlineInfo.desc = "${name}[用户名片]"
            }
            ////分享地点
            IMMessageEnum.SHARE_POI.type -> { //分享地点
                offlineInfo.desc = "${name}[地点分享]"
            }
            ////创建群邀请
            IMMessageEnum.GROUP_CREATE.type -> { //创建群邀请
                // Group creation uses fixed wording with no name prefix.
                offlineInfo.desc = "我创建了群聊"
            }
            else -> {
                //未知类型默认提示
                offlineInfo.desc = "您有一条新消息"
            }
        }
        return offlineInfo
    }

    /**
     * 发送消息
     */
    private fun sendIMMessage(
        message: V2TIMMessage,
        sessionId: String,
        isP2P: Boolean,
        push: V2TIMOfflinePushInfo,
        callback: V2TIMValueCallback<V2TIMMessage>?,
    ) {
        //华为
        push.androidHuaWeiCategory = IMConstants.HUAWEI_CATEGORY
        //荣耀
        push.androidHonorImportance = IMConstants.HONOR_CATEGORY
        //VIVO
        push.androidVIVOCategory = IMConstants.VIVO_CATEGORY
        //OPPO
        push.androidOPPOCategory = IMConstants.OPPO_CATEGORY
        //OPPO
        push.androidOPPOChannelID = IMConstants.OPPO_CHANNEL
        // The vendor push fields above are written onto the caller's push object in place, taking
        // their values from IMConstants. The notification level is the fixed number 16. The SDK
        // send below gets the id as receiver for P2P or as group id otherwise, priority 2 and
        // online-only false.
        push.androidOPPONotifyLevel = 16
        //小米
        push.androidXiaoMiChannelID = IMConstants.XIAOMI_CATEGORY

        //群聊sessionId为群ID
        V2TIMManager.getMessageManager().sendMessage(
            message,
            if (isP2P) sessionId else null,
            if (!isP2P) sessionId else null,
            2, false, push,
            object : V2TIMSendCallback<V2TIMMessage> {
                // Upload progress is ignored. Only completion and failure are reported to the
                // caller.
                override fun onProgress(progress: Int) {
                }

                override fun onSuccess(result: V2TIMMessage?) {
                    // The DEFAULT status is written on the object that was sent, not on the result
                    // the SDK returns, which is the one the caller's list holds.
                    message.localCustomInt = IMMessageStatusEnum.DEFAULT.type
                    callback?.onSuccess(result)
                }

                override fun onError(code: Int, desc: String?) {
                    // The violation dialog is shown before the error reaches the caller, so the UI
                    // reacts even when callback is null.
                    checkContentViolation(code)
                    callback?.onError(code, desc)
                }
            }
        )
    }

    /**
     * 检测违规消息
     */
    fun checkContentViolation(code: Int) {
        // Only error codes 80001 and 80004 show the dialog, anchored to the top activity with a
        // single acknowledge button and no cancel button. Every other code does nothing here.
        if (code == 80001 || code == 80004) {
            val config = CustomDialogConfig.Builder()
                .setContext(ActivityUtils.getTopActivity())
                .setContent("系统检测您输入的内容违规，请重新输入")
                // #不显示取消按钮
                .showCancel(false)
                .setSureText("知道了")
                .build()
            DialogUtil.showCustomDialog(config, false)
        }
    }

    /**
     * A null time returns "". Otherwise the buckets are checked in order (today, yesterday, within
     * the week, this year, older) and the first match sets the label. Today shows only the hour
     * format, and yesterday shows "昨天".
     */
    fun formatSessionTime(time: Long?): String {
        time?.let {
            val date = Date(it)
            val todayDate = CommonCalendarUtil.formatTime(date)
            return if (CommonCalendarUtil.isToday(todayDate)) {
                //当天
                "" + CommonCalendarUtil.formatToHour(date)
            } else if (CommonCalendarUtil.isYesterday(todayDate)) {
                //昨天
                "" + "昨天"
            } else if (CommonCalendarUtil.isInWeek(todayDate)) {
                //一周
                getWeek(date)
            } else if (CommonCalendarUtil.isThisYear(date)) {
                //当年
                "" + CommonCalendarUtil.formatToCNNoYear(date)
            } else {
                //更早
                "" + CommonCalendarUtil.formatToCNDay(date)
            }
        }
        return ""

    }

    /**
     * Uses the same buckets as formatSessionTime, but always keeps the hour string and adds a day
     * part before it, for example "昨天 " followed by the hour text. Today returns the hour text
     * alone.
     */
    fun formatChatTime(time: Long?): String {
        time?.let {
            val date = Date(it)
            val todayDate = CommonCalendarUtil.formatTime(date)
            var s = CommonCalendarUtil.formatToHour(date)
            if (CommonCalendarUtil.isToday(todayDate)) {
                //当天
            } else if (CommonCalendarUtil.isYesterday(todayDate)) {
                //昨天
                s = "昨天 $s"
            } else if (CommonCalendarUtil.isInWeek(todayDate)) {
                //一周
                s = "${getWeek(date)} $s"
            } else if (CommonCalendarUtil.isThisYear(date)) {
                //当年
                s = "${CommonCalendarUtil.formatToCNNoYear(date)} $s"
            } else {
                //更早
                s = "${CommonCalendarUtil.formatToCNDay(date)} $s"
            }
            return s
        }
        return ""
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Each value is matched against
     * WeekEnum.value, and a value with no matching entry gives "".
     */
    private fun getWeek(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        return when (dayOfWeek) {
            WeekEnum.MON.value -> WeekEnum.MON.week
            WeekEnum.TUE.value -> WeekEnum.TUE.week
            WeekEnum.WED.value -> WeekEnum.WED.week
            WeekEnum.THU.value -> WeekEnum.THU.week
            WeekEnum.FRI.value -> WeekEnum.FRI.week
            WeekEnum.SAT.value -> WeekEnum.SAT.week
            WeekEnum.SUN.value -> WeekEnum.SUN.week
            else -> ""
        }
    }

    /**
     * Sets the gate that messageListener checks before any popup work.
     */
    fun showMsgPop(isShow: Boolean) {
        isShowMsg = isShow
    }
}
