/*
 * Holds an id and type, both defaulting to 0, plus an optional ActEntity.
 */
package android.slc.message.model.event

import android.slc.bizapi.activity.entity.ActEntity

class EnterDynamicEvent(var id: Long = 0, var type: Int = 0, var data: ActEntity? = null)
