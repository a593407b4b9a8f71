/*
 * Holds a group request's time, null until set, and its status, defaulting to zero.
 */
package android.slc.message.model.entity

data class GroupExt(
    var requestTime : Long? = null,
    var requestStatus : Int = 0
)
