/*
 * Carries a read-only group id and a count that defaults to 0.
 */
package android.slc.message.model.event

class GroupEnterEvent(val groupId: String, val count: Int = 0)
