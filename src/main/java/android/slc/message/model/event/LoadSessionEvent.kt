/*
 * Stores the passed list by reference, so later changes to it show through.
 */
package android.slc.message.model.event

import android.slc.message.model.entity.IMConversationModel

class LoadSessionEvent(var list: ArrayList<IMConversationModel>)
