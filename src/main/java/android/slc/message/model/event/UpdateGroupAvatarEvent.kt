/*
 * Pairs a possibly null group ID with one IM SDK group-change record.
 */
package android.slc.message.model.event

import com.tencent.imsdk.v2.V2TIMGroupChangeInfo

class UpdateGroupAvatarEvent(val groupID: String?, val it: V2TIMGroupChangeInfo)
