/*
 * Bundles a View, a V2TIMMessage and an integer type defaulting to 0, all read-only.
 */
package android.slc.message.model.event

import android.view.View
import com.tencent.imsdk.v2.V2TIMMessage

class ChatEditEvent(val view: View, val message: V2TIMMessage, val type: Int = 0)
