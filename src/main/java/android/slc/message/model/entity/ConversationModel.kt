/*
 * Wraps a conversation's optional user tag and group tag and derives state from them: whether the
 * group is active, which side has sent messages, and whether a self-sent message has gone
 * unanswered for more than a given number of hours. Missing tags mostly yield false or the NULL
 * type, but the timeout check treats a missing user tag as timed out.
 */
package android.slc.message.model.entity

import android.slc.attchment.utils.loge
import android.slc.message.model.enums.ConversationEnum

class ConversationModel {

    var groupTag: GroupInfoExt?=null

    var userTag: UserTagModel?=null

    constructor(userTag: UserTagModel? = null,groupTag: GroupInfoExt?=null){
        this.groupTag = groupTag
        this.userTag = userTag
    }

    /**
     * True only when groupTag exists and its isActive is exactly true.
     */
    val isActiveGroup: Boolean get() {
        return groupTag?.isActive == true
    }

    /**
     * 判断是否超过多少小时未回复
     */
    fun isTimeOutChat(strangerTime:Int): Boolean {
        // Without a user tag, the conversation counts as timed out.
        val userTag =this.userTag ?: return true
        loge(javaClass.simpleName,"查看会话数据14  $userTag  $strangerTime  ")
        // Only a conversation where this side has sent and the other has not can time out.
        if (!userTag.isSelfSend || userTag.isOtherSend) return false
        val time = userTag.lastMsgTime
        // A lastMsgTime of 0 means no time recorded, so there is no timeout.
        if (time == 0L) return false
        val diff = System.currentTimeMillis() - time
        // strangerTime is in hours; for example, 24 gives 24*3600*1000 = 86,400,000 ms. The Long
        // literal keeps the final product in Long.
        if (diff > strangerTime * 60 * 60 * 1000L) {

            return true
        }
        return false
    }

    /**
     * Both sent gives ALL_SEND, only self gives SELF_SEND, only the other side gives OTHER_SEND;
     * neither, or no user tag, gives NULL.
     */
    val conversationType: Int get() {
        val userTag =this.userTag ?: return ConversationEnum.NULL.type
        if (userTag.isSelfSend && userTag.isOtherSend) return ConversationEnum.ALL_SEND.type
        if (userTag.isSelfSend && !userTag.isOtherSend) return ConversationEnum.SELF_SEND.type
        if (userTag.isOtherSend && !userTag.isSelfSend) return ConversationEnum.OTHER_SEND.type
        return ConversationEnum.NULL.type
    }

    override fun toString(): String {
        return "ConversationModel(groupTag=$groupTag, userTag=$userTag)"
    }
}
