/*
 * Wraps one notice string in a mutable property that cannot be null.
 */
package android.slc.message.model.event

class GroupNoticeChangeEvent(var notice: String)
