/*
 * Carries a session ID together with the nickname and face URL to show for it, all nullable.
 */
package android.slc.message.model.entity

class ChatUserInfoEvent(
    var sessionId: String? = null,
    var nickName: String? = null,
    var faceUrl: String? = null,
)
