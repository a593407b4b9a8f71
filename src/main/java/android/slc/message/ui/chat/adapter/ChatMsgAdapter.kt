/*
 * Renders a chat's message list as a multi-type list, one registered provider per message type.
 * The base adapter calls getItemType for each row: it records the message's time for the
 * conversation and maps the message to an IMMessageEnum type, which picks the provider and layout.
 * Text-row clicks reach mListener through listenerProxy. convertMap is shared by reference with
 * the audio provider, so addConvertContent changes what audio rows show when they are next bound.
 * setSeqIndex records the playing voice row and refreshes it.
 */
package android.slc.message.ui.chat.adapter

import android.slc.attchment.utils.loge
import android.slc.message.R
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.ui.chat.adapter.provider.AudioItemProvider
import android.slc.message.ui.chat.adapter.provider.DynamicItemProvider
import android.slc.message.ui.chat.adapter.provider.GroupCreateItemProvider
import android.slc.message.ui.chat.adapter.provider.GroupInviteItemProvider
import android.slc.message.ui.chat.adapter.provider.GroupNotifyItemProvider
import android.slc.message.ui.chat.adapter.provider.ImageItemProvider
import android.slc.message.ui.chat.adapter.provider.LocationItemProvider
import android.slc.message.ui.chat.adapter.provider.ServerItemProvider
import android.slc.message.ui.chat.adapter.provider.ShareActiveItemProvider
import android.slc.message.ui.chat.adapter.provider.SharePoiItemProvider
import android.slc.message.ui.chat.adapter.provider.ShareUserItemProvider
import android.slc.message.ui.chat.adapter.provider.TextItemProvider
import android.slc.message.ui.chat.adapter.provider.TipItemProvider
import android.slc.message.ui.chat.adapter.provider.UnKnowItemProvider
import android.slc.message.ui.chat.adapter.provider.VideoItemProvider
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * sessionId and isP2P are combined by IMSessionUtil.getConversationId in getItemType, so both must
 * describe the same conversation as the messages in the list.
 */
class ChatMsgAdapter(var sessionId: String, var isP2P: Boolean, var showName: String?) :
    BaseProviderMultiAdapter<V2TIMMessage>(), LoadMoreModule {

    /**
     * Can be set directly or through setAdapterListener; while it is null, enterChat clicks are
     * dropped.
     */
    var mListener: OnClickListener? = null

    // 播放的语音消息seq
    var currentSeqIndex: Int = -1

    /**
     * Maps a message id to its speech-to-text result; the same map instance is handed to
     * AudioItemProvider, so entries added later are seen by that provider without registering it
     * again.
     */
    private val convertMap = hashMapOf<String, String>()

    /**
     * Forwards row clicks to the listener current at click time, so a listener set after
     * construction is still reached.
     */
    private val listenerProxy = object : OnClickListener {
        override fun enterChat(uid: String) {
            // Read on each click rather than captured, so replacing mListener also affects rows
            // that are already bound.
            mListener?.enterChat(uid)
        }
    }

    /**
     * Several types share one provider class and layout: SIMPLE, DYNAMIC_DETAIL, H5, GROUP and the
     * ACTIVE types all use ServerItemProvider with the server layout. QUOTE reuses the plain text
     * provider. Both text providers get listenerProxy, and INPUT is drawn with the unknown-message
     * layout.
     */
    init {
        // 文本
        addItemProvider(
            TextItemProvider(
                IMMessageEnum.TEXT.type,
                R.layout.item_chat_msg_text,
                listenerProxy
            )
        )
        //简单类型的分享消息
        addItemProvider(
            ServerItemProvider(
                IMMessageEnum.SIMPLE.type,
                R.layout.item_chat_msg_server
            )
        )
        //新版本的动态详情的消息
        addItemProvider(
            ServerItemProvider(
                IMMessageEnum.DYNAMIC_DETAIL.type,
                R.layout.item_chat_msg_server
            )
        )
        //H5消息
        addItemProvider(
            ServerItemProvider(
                IMMessageEnum.H5.type,
                R.layout.item_chat_msg_server
            )
        )
        //群聊
        addItemProvider(
            ServerItemProvider(
                IMMessageEnum.GROUP.type,
                R.layout.item_chat_msg_server
            )
        )
        //活动
        addItemProvider(
            ServerItemProvider(
                IMMessageEnum.ACTIVE.type,
                R.layout.item_chat_msg_server
            )
        )
        //活动
        addItemProvider(
            ServerItemProvider(
                IMMessageEnum.ACTIVE_CONTENT.type,
                R.layout.item_chat_msg_server
            )
        )
        //活动
        addItemProvider(
            ServerItemProvider(
                IMMessageEnum.ACTIVE_GAME.type,
                R.layout.item_chat_msg_server
            )
        )
        //活动签到
        addItemProvider(
            ServerItemProvider(
                IMMessageEnum.ACTIVE_SIGN.type,
                R.layout.item_chat_msg_server
            )
        )
        // 分享的动态
        addItemProvider(
            DynamicItemProvider(
                IMMessageEnum.SHARE_DYNAMIC.type,
                R.layout.item_chat_msg_dynamic
            )
        )
        // 底部输入框布局
        addItemProvider(
            UnKnowItemProvider(
                IMMessageEnum.INPUT.type,
                R.layout.item_chat_msg_un_know
            )
        )
        // 分享的用户
        addItemProvider(
            ShareUserItemProvider(
                IMMessageEnum.SHARE_USER.type,
                R.layout.item_chat_msg_share_user
            )
        )
        // 分享的poi
        addItemProvider(
            SharePoiItemProvider(
                IMMessageEnum.SHARE_POI.type,
                R.layout.item_chat_msg_share_poi
            )
        )
        // 分享的活动
        addItemProvider(
            ShareActiveItemProvider(
                IMMessageEnum.SHARE_ACTIVE.type,
                R.layout.item_chat_msg_share_active
            )
        )
        //活动通知
        addItemProvider(
            ShareActiveItemProvider(
                IMMessageEnum.ACTIVE_NOTIFY.type,
                R.layout.item_chat_msg_share_active
            )
        )
        // 引用消息
        // 原文进行展示不特殊处理
        addItemProvider(
            TextItemProvider(
                IMMessageEnum.QUOTE.type,
                R.layout.item_chat_msg_text,
                listenerProxy
            )
        )
        // 图片
        addItemProvider(
            ImageItemProvider(
                IMMessageEnum.IMAGE.type,
                R.layout.item_chat_msg_image
            )
        )
        // 视频
        addItemProvider(
            VideoItemProvider(
                IMMessageEnum.VIDEO.type,
                R.layout.item_chat_msg_video
            )
        )
        // 语音
        addItemProvider(
            AudioItemProvider(
                IMMessageEnum.AUDIO.type, R.layout.item_chat_msg_audio, convertMap
            )
        )

        // 分享位置
        addItemProvider(
            LocationItemProvider(
                IMMessageEnum.LOCATION.type,
                R.layout.item_chat_msg_location
            )
        )

        // tip消息
        addItemProvider(TipItemProvider(IMMessageEnum.TIP.type, R.layout.item_chat_msg_tip))
        // 群组禁言提示
        addItemProvider(
            TipItemProvider(
                IMMessageEnum.GROUP_MUTE.type,
                R.layout.item_chat_msg_tip
            )
        )
        // 群组解散提示
        addItemProvider(
            TipItemProvider(
                IMMessageEnum.GROUP_DISMISS.type,
                R.layout.item_chat_msg_tip
            )
        )
        //进群提示
        addItemProvider(
            TipItemProvider(
                IMMessageEnum.GROUP_ENTER_TIP.type,
                R.layout.item_chat_msg_tip
            )
        )
        // 群组创建提示
        addItemProvider(
            GroupCreateItemProvider(
                IMMessageEnum.GROUP_CREATE.type,
                R.layout.item_chat_msg_tip
            )
        )
        //会话邀请
        addItemProvider(
            GroupInviteItemProvider(
                IMMessageEnum.GROUP_INVITE.type,
                R.layout.item_chat_msg_invite
            )
        )
        // 群组信息变更通知
        addItemProvider(
            GroupNotifyItemProvider(
                IMMessageEnum.GROUP_NOTIFY_CHANGE.type,
                R.layout.item_chat_msg_group_notify
            )
        )
        // 陌生人消息
        addItemProvider(
            TipItemProvider(
                IMMessageEnum.STRANGER.type,
                R.layout.item_chat_msg_tip
            )
        )
        // 未知消息
        addItemProvider(
            UnKnowItemProvider(
                IMMessageEnum.UN_KNOW.type,
                R.layout.item_chat_msg_un_know
            )
        )
    }

    /**
     * Replaces any earlier listener; bound rows pick it up because they only hold listenerProxy.
     */
    fun setAdapterListener(lis: OnClickListener) {
        mListener = lis
    }

    /**
     * Runs each time the base adapter asks for a row's type, so the history-date side effect
     * repeats on every rebind of the same row.
     */
    override fun getItemType(data: List<V2TIMMessage>, position: Int): Int {
        val message = data[position]
        val cId = IMSessionUtil.getConversationId(sessionId, isP2P)
        // timestamp is in seconds and is scaled to milliseconds; a timestamp of 5 is stored as
        // 5000.
        IMSessionUtil.addMessageHistoryDate(cId, message.timestamp * 1000)
        // A revoked message becomes a tip row before its element type is checked, so a revoked
        // image or voice message is shown as a tip too.
        if (IMMessageUtil.isMessageRevoke(message)) {
            return IMMessageEnum.TIP.type
        }
        val msgType = message.elemType
        return when (msgType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                // For a custom element, a null parse result with a non-empty description is still
                // shown as text; a null result with an empty description falls through to UN_KNOW.
                val model = IMMessageUtil.parseMessage(message)
                if (model == null) {
                    //原平台消息解析不出来尝试解析
                    if (!message.customElem?.description.isNullOrEmpty()) {
                        return IMMessageEnum.TEXT.type
                    }
                } else {
                    //如果消息类型为unknow类型但是确实自定义类型
                    if (model.type == IMMessageEnum.TEXT.type) {
                        // String(ByteArray) in Kotlin decodes the custom payload as UTF-8.
                        val des = String(message.customElem.data)
                        // A payload of exactly "system" with no description is treated as unknown
                        // even though it parsed as TEXT.
                        if (des == "system" && message.customElem.description.isNullOrEmpty()) {
                            return IMMessageEnum.UN_KNOW.type
                        }
                    }

                    // Both ranges are inclusive: type 19 or 1008 is kept, while 20 or 998 falls
                    // through to UN_KNOW.
                    if (model.type in 0..19 || model.type in 999..1008) {
                        return model.type
                    }
                }
                IMMessageEnum.UN_KNOW.type
            }
            // Every sound element maps to AUDIO; its content is not inspected here.
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> IMMessageEnum.AUDIO.type
            // 群组提示消息
            V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                // A group tip is a TIP row only when IMGroupUtil yields text for it; an empty
                // result makes it UN_KNOW.
                val content = IMGroupUtil.getTipContent(message)
                if (!content.isEmpty()) {
                    loge("打印群组提示消息类型  $content")
                    IMMessageEnum.TIP.type
                } else {
                    IMMessageEnum.UN_KNOW.type
                }
            }
            else -> IMMessageEnum.UN_KNOW.type
        }
    }

    /**
     * 添加语音消息转文字内容，匹配到id显示
     */
    fun addConvertContent(msgId: String, content: String) {
        // An empty result is stored as a fixed apology text, so the audio row shows that instead
        // of a blank. A second call with the same msgId overwrites the first. Nothing is refreshed
        // here, so the text appears once the row is bound again.
        if (content.isEmpty()) {
            convertMap[msgId] = "抱歉，没有识别出来"
        } else {
            convertMap[msgId] = content
        }
    }

    /**
     * 设置播放的语音消息seq index
     */
    fun setSeqIndex(index: Int) {
        currentSeqIndex = index
        // The same value serves as the stored seq index and as the adapter position that is
        // redrawn; only that one row is refreshed.
        notifyItemChanged(index)
    }

    interface OnClickListener {
        fun enterChat(uid: String)
    }
}
