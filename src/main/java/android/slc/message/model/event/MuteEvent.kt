/*
 * Holds a group id and isMute flag; isAllMember defaults to false.
 */
package android.slc.message.model.event

class MuteEvent(var groupId: String, var isMute: Boolean, var isAllMember: Boolean = false)
