/*
 * Carries a nullable active flag; toString prints isActive=null while it is unset.
 */
package android.slc.message.model.entity

class GroupInfoExt(
    var isActive:Boolean? = null
) {
    override fun toString(): String = "GroupInfoExt(isActive=$isActive)"
}
