/*
 * Wraps a single group id string in a mutable, required property.
 */
package android.slc.message.model.event

class GroupRequestEvent(var groupId: String)
