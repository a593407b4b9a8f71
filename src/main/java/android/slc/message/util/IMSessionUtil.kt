/*
 * Wraps the IM SDK's conversation and message managers and keeps process-wide session state: the
 * split session lists, the muted one-to-one user ids, and the dates on which each conversation had
 * messages. Conversation changes reported to the SDK listener trigger loadSessionList. It pages
 * through all conversations, records the date of each last message and posts one LoadSessionEvent
 * with the full list; unread totals go out as UnReadCountEvent. registerSessionChangeListener must
 * run for these automatic reloads to happen. The remaining methods mostly forward a single call to
 * the SDK with the caller's callback, and a few format search text, birthdays and user info.
 */
package android.slc.message.util

import android.graphics.Color
import android.slc.message.model.entity.ConversationModel
import android.slc.message.model.entity.GroupInfoExt
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.model.entity.SearchResult
import android.slc.message.model.entity.SearchResultMsg
import android.slc.message.model.entity.UserTagModel
import android.slc.message.model.event.LoadSessionEvent
import android.slc.message.model.event.UnReadCountEvent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * 会话管理
 */
object IMSessionUtil {
    /** 全部、好友、群、沉浸（活跃群）会话，由首页拆分后写回 */
    var mAllSessionList = ArrayList<IMConversationModel>()
    var mFriendSessionList = ArrayList<IMConversationModel>()
    var mGroupSessionList = ArrayList<IMConversationModel>()
    var mActiveGroupSessionList = ArrayList<IMConversationModel>()

    /** 消息免打扰的用户 */
    val mUnNotifyUid = ArrayList<String>()

    /** 会话ID -> 有消息的日期（yyyy-M-d） */
    val historyDate = HashMap<String, HashMap<String, Boolean>>()

    /** 会话列表是否已加载 */
    var loadSession = false

    /**
     * True once a full load has posted its event; nothing in this object sets it back to false.
     */
    fun isLoadSession(): Boolean = loadSession

    /** 是否弹出新消息提醒，交给消息监听读取 */
    var showMsg: Boolean
        @JvmName("isShowMsg") get() = IMMessageUtil.isShowMsg
        /**
         * The setter is renamed because its default JVM name would clash with the setShowMsg
         * function below; the value itself is stored in IMMessageUtil.
         */
        @JvmName("setShowMsgValue") set(value) {
            IMMessageUtil.isShowMsg = value
        }

    fun setShowMsg(show: Boolean) {
        showMsg = show
    }

    /** 可分享的好友：最近的单聊会话 */
    val shareFriends: List<IMConversationModel>
        /**
         * Renamed for the same reason: the default getter name would clash with getShareFriends.
         */
        @JvmName("shareFriendsList") get() = getShareFriends()

    fun getShareFriends(): List<IMConversationModel> {
        // One-to-one chats are those with no group ID but a user ID; they keep the order of
        // mAllSessionList.
        return mAllSessionList.filter { it.groupID.isNullOrEmpty() && !it.userID.isNullOrEmpty() }
    }

    fun getConversationId(sessionId: String, isP2P: Boolean): String {
        // Example: "1001" gives "c2c_1001" for a one-to-one chat and "group_1001" otherwise.
        return if (isP2P) "c2c_$sessionId" else "group_$sessionId"
    }

    /**
     * Any new, changed or deleted conversation reloads the whole list instead of patching it.
     */
    private val conversationListener = object : V2TIMConversationListener() {
        override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
            loadSessionList()
        }

        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            loadSessionList()
        }

        override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
            loadSessionList()
        }

        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            EventBus.getDefault().post(UnReadCountEvent(totalUnreadCount))
        }
    }

    /**
     * 注册会话监听
     */
    fun registerSessionChangeListener() {
        // Removing the listener first means that calling this twice still leaves only one
        // registration.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    /**
     * 加载全部会话，结果以 LoadSessionEvent 发出
     */
    fun loadSessionList() {
        loadSessionPage(0, ArrayList())
    }

    private fun loadSessionPage(nextSeq: Long, list: ArrayList<IMConversationModel>) {
        // Each page holds up to 100 conversations; the same list is passed across pages and grows
        // in page order.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 100,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(t: V2TIMConversationResult?) {
                    t?.conversationList?.forEach {
                        list.add(IMConversationModel().apply { conversation = it })
                        val last = it.lastMessage
                        // The last message's timestamp is in seconds; multiplying by 1000 gives
                        // the milliseconds that addMessageHistoryDate expects.
                        if (last != null) addMessageHistoryDate(it.conversationID, last.timestamp * 1000)
                    }
                    // A null result counts as the last page, so the event is still posted.
                    if (t != null && !t.isFinished) {
                        loadSessionPage(t.nextSeq, list)
                        return
                    }
                    loadSession = true
                    EventBus.getDefault().post(LoadSessionEvent(list))
                }

                // A failing page posts nothing and leaves loadSession as it was.
                override fun onError(code: Int, desc: String?) {
                }
            })
    }

    /**
     * 获取全部未读数，结果以 UnReadCountEvent 发出
     */
    fun getAllUnReadCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long?) {
                // A null total is posted as 0.
                EventBus.getDefault().post(UnReadCountEvent(t ?: 0))
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    fun getSession(conversationId: String, callback: V2TIMValueCallback<V2TIMConversation>?) {
        V2TIMManager.getConversationManager().getConversation(conversationId, callback)
    }

    /**
     * 读取会话的扩展类型（customData 中的 ConversationModel），无或无法解析时为 null
     */
    fun getConversationTypeModel(conversation: V2TIMConversation?): ConversationModel? {
        val data = conversation?.customData
        // A null conversation, or null or empty data, returns null without parsing.
        if (data.isNullOrEmpty()) return null
        return try {
            GsonUtils.fromJson(data, ConversationModel::class.java)
        } catch (e: Exception) {
            // Data that does not parse as a ConversationModel also gives null.
            null
        }
    }

    /**
     * 写入会话的扩展类型
     */
    fun setConversationType(
        conversationIds: ArrayList<String>,
        userTagModel: UserTagModel? = null,
        groupInfoExt: GroupInfoExt? = null,
        callback: V2TIMCallback? = null
    ) {
        // Both parts go into one JSON string, which replaces the custom data of every listed
        // conversation; a part left null is not kept from before.
        val data = GsonUtils.toJson(ConversationModel(userTagModel, groupInfoExt))
        V2TIMManager.getConversationManager().setConversationCustomData(conversationIds, data, callback)
    }

    /**
     * 置顶/取消置顶
     */
    fun setStickSession(conversationId: String, isPinned: Boolean, callback: V2TIMCallback? = null) {
        V2TIMManager.getConversationManager().pinConversation(conversationId, isPinned, callback)
    }

    /**
     * 是否提醒：免打扰时为 false
     */
    fun getSessionNotifyStatus(sessionId: String, isP2P: Boolean, callback: V2TIMValueCallback<Boolean>) {
        getSession(getConversationId(sessionId, isP2P), object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(t: V2TIMConversation?) {
                // A null conversation also counts as notifying, since only the not-notify option
                // gives false.
                callback.onSuccess(t?.recvOpt != V2TIMManager.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE)
            }

            override fun onError(code: Int, desc: String?) {
                callback.onError(code, desc)
            }
        })
    }

    /**
     * 设置消息免打扰
     * @param isNotify 是否提醒
     */
    fun setUnNotifySession(sessionId: String, isP2P: Boolean, isNotify: Boolean, callback: V2TIMCallback?) {
        val opt = if (isNotify) V2TIMManager.V2TIM_RECEIVE_MESSAGE else V2TIMManager.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE
        if (isP2P) {
            // The local muted list changes at once, whatever the SDK later reports, and it never
            // holds the same id twice.
            if (isNotify) mUnNotifyUid.remove(sessionId) else if (!mUnNotifyUid.contains(sessionId)) mUnNotifyUid.add(sessionId)
            V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(arrayListOf(sessionId), opt, callback)
        } else {
            // Groups use the group option call and leave mUnNotifyUid unchanged.
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(sessionId, opt, callback)
        }
    }

    /**
     * 删除会话及其消息
     */
    fun deleteSessionAndCleanMsg(conversationId: String, callback: V2TIMCallback?) {
        // The local dates are dropped before the delete call and stay dropped even if that call
        // fails.
        clearMessageHistoryDate(conversationId)
        V2TIMManager.getConversationManager().deleteConversation(conversationId, callback)
    }

    fun clearUnRead(conversationId: String, callback: V2TIMCallback?) {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId, 0, 0, callback)
    }

    fun setDraftMsg(conversationId: String, draft: String?, callback: V2TIMCallback?) {
        V2TIMManager.getConversationManager().setConversationDraft(conversationId, draft, callback)
    }

    /**
     * 搜索全部会话的消息，每页 20 条。结果按会话：只有一条时为 SearchResultMsg，多条时为 SearchResult
     */
    fun searchSessionAndMsg(key: String, pageIndex: Int, callback: V2TIMValueCallback<HashMap<String, Any?>>) {
        val param = V2TIMMessageSearchParam()
        param.keywordList = arrayListOf(key)
        param.pageIndex = pageIndex
        param.pageSize = 20
        V2TIMManager.getMessageManager().searchLocalMessages(param, object : V2TIMValueCallback<V2TIMMessageSearchResult> {
            override fun onSuccess(t: V2TIMMessageSearchResult?) {
                val map = HashMap<String, Any?>()
                // The keys are conversation IDs, so each conversation appears once in the map, and
                // the HashMap keeps no order.
                t?.messageSearchResultItems?.forEach {
                    val id = it.conversationID
                    map[id] = if (it.messageList.size == 1) {
                        SearchResultMsg(id, it.messageList[0])
                    } else {
                        // The label counts the matches, and the last argument is true for
                        // one-to-one conversations; for example, three hits in "c2c_1001" give a
                        // SearchResult with a count of 3 and true.
                        SearchResult("${it.messageList.size}条相关聊天记录", id, id.startsWith("c2c_"))
                    }
                }
                callback.onSuccess(map)
            }

            override fun onError(code: Int, desc: String?) {
                callback.onError(code, desc)
            }
        })
    }

    /**
     * 高亮搜索关键字
     */
    fun setSearchResultText(text: String, searchKey: String, textView: TextView) {
        val span = SpannableString(text)
        // An empty key is skipped because indexOf would keep finding it at the same index forever.
        if (searchKey.isNotEmpty()) {
            var index = text.indexOf(searchKey, ignoreCase = true)
            while (index >= 0) {
                span.setSpan(ForegroundColorSpan(Color.parseColor("#0A78C7")), index, index + searchKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The next search starts after the end of the match, so matches never overlap: the
                // key "aa" marks 0..2 and 2..4 in "aaaa", but only 0..2 in "aaa".
                index = text.indexOf(searchKey, index + searchKey.length, true)
            }
        }
        textView.text = span
    }

    /**
     * 记录会话有消息的日期
     * @param time 毫秒
     */
    fun addMessageHistoryDate(conversationId: String, time: Long) {
        // Month and day are not zero-padded; getOrPut creates the inner map on first use, and a
        // repeated date just overwrites true.
        historyDate.getOrPut(conversationId) { HashMap() }[TimeUtils.millis2String(time, "yyyy-M-d")] = true
    }

    fun clearMessageHistoryDate(conversationId: String) {
        historyDate.remove(conversationId)
    }

    /**
     * 用户资料描述（所在地）
     */
    fun formatUserInfoDesc(info: V2TIMUserFullInfo?): String {
        // Only the location is returned, as given by IMUserUtil.
        return IMUserUtil.getUserLocation(info)
    }

    /**
     * 生日转年龄，如 "1990-05-01" 转为 "35岁"；无法解析时为空
     */
    fun formatBirthday(birthday: String): String {
        val millis = TimeUtils.string2Millis(birthday, "yyyy-MM-dd")
        // A result of -1 marks a string that did not parse.
        if (birthday.isEmpty() || millis == -1L) return ""
        val birth = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        // One year is taken off while this year's birthday is still ahead by day of year: someone
        // born 30 years back, on a later day of the year than today, gets 29.
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age--
        return "${age}岁"
    }
}
