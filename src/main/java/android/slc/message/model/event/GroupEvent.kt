/*
 * Pairs a required integer type with a group id, both mutable.
 */
package android.slc.message.model.event

class GroupEvent(var type: Int, var groupId: String)
