/*
 * Holds a nick and uid as non-null strings that default to empty.
 */
package android.slc.message.model.entity

data class OptMember(
    var nick:String="",
    var uid:String =""
)
