/*
 * Wraps one V2TIMMessage in a mutable, non-null msg property.
 */
package android.slc.message.model.event

import com.tencent.imsdk.v2.V2TIMMessage

class AddMessageEvent(var msg: V2TIMMessage)
