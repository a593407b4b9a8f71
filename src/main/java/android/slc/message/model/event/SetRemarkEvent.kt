/*
 * Holds a remark plus isP2P, isNameCard and isNotify flags, each defaulting to false.
 */
package android.slc.message.model.event

class SetRemarkEvent(var remark: String, var isP2P: Boolean = false, var isNameCard: Boolean = false, var isNotify: Boolean = false)
