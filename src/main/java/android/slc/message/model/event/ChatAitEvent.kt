/*
 * Holds an optional message and an optional group member, both null by default.
 */
package android.slc.message.model.event

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage

class ChatAitEvent(var msg: V2TIMMessage? = null, var member: V2TIMGroupMemberInfo? = null)
