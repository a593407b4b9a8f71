/*
 * Orders group members by role, largest value first, by comparing the second member's role against
 * the first's.
 */
package android.slc.message.ui.chat.page.group

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class RoleDescendingComparator6 : Comparator<V2TIMGroupMemberFullInfo> {

    override fun compare(o1: V2TIMGroupMemberFullInfo, o2: V2TIMGroupMemberFullInfo): Int {
        return compareValues(o2.role, o1.role)
    }
}
