/*
 * Holds a required count as a mutable Long value.
 */
package android.slc.message.model.event

class UnReadCountEvent(var count: Long)
