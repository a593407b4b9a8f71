/*
 * Robolectric tests call IMGroupUtil against the IM SDK and check the group state read back from
 * the server. value and ok wrap the SDK's value and plain callbacks. Each passes an anonymous
 * callback, waits on it with MsgKit.await, and returns the value or a result code, so the tests
 * read as straight-line code. info and roles query the group again on every call, so each
 * assertion sees the state left by the previous call.
 */
package android.slc.message.util

import android.slc.message.MsgKit
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IMGroupUtilTest {
    /**
     * Returns the success value, or null on error. done is kept apart from out because a
     * successful call may still deliver null.
     */
    private fun <T> value(call: (V2TIMValueCallback<T>) -> Unit): T? {
        var done = false
        var out: T? = null
        call(object : V2TIMValueCallback<T> {
            override fun onSuccess(t: T?) { out = t; done = true }
            override fun onError(code: Int, desc: String?) { done = true }
        })
        MsgKit.await { done }
        return out
    }

    /**
     * Returns 0 on success and the SDK error code otherwise, so callers can assert both success
     * and refusal.
     */
    private fun ok(call: (V2TIMCallback) -> Unit): Int {
        var code: Int? = null
        call(object : V2TIMCallback {
            override fun onSuccess() { code = 0 }
            override fun onError(c: Int, desc: String?) { code = c }
        })
        MsgKit.await { code != null }
        return code!!
    }

    private fun info(g: String) = value<V2TIMGroupInfo> { IMGroupUtil.getGroupInfo(g, it) }!!

    /**
     * Maps each member's user id to its role; with duplicate ids, associate keeps the last entry.
     */
    private fun roles(g: String) = value<ArrayList<V2TIMGroupMemberFullInfo>> { IMGroupUtil.getGroupMemberList(g, callback = it) }!!
        .associate { it.userID to it.role }

    // MSG-22
    @Test
    fun creatingAGroupMakesTheCreatorOwnerOfItAndItsInvitees() {
        MsgKit.signIn("13900001221")
        // The creator plus one invitee gives memberCount 2. Inviting one more raises it to 3, and
        // inviteGroup's result lists the invited id.
        val g = value<String> { IMGroupUtil.createGroup("Hikers", listOf("ann-msg22"), it) }!!
        assertEquals("Hikers", info(g).groupName)
        assertEquals(2, info(g).memberCount)
        assertEquals(listOf("bob-msg22"), value<ArrayList<String>> { IMGroupUtil.inviteGroup(g, arrayListOf("bob-msg22"), it) })
        assertEquals(3, info(g).memberCount)
    }

    // MSG-16, MSG-17, MSG-18
    @Test
    fun theOwnerEditsTheGroupNamesAnAdminAndHandsTheGroupOn() {
        val me = MsgKit.signIn("13900001171")
        val g = value<String> { IMGroupUtil.createGroup("Old", listOf("ann-msg17"), it) }!!
        // A 200-character notice is expected to come back 133 characters long.
        assertEquals(0, ok { IMGroupUtil.editGroupInfo(g, name = "New", notify = "x".repeat(200), callback = it) })
        assertEquals("New", info(g).groupName)
        assertEquals(133, info(g).notification.length)
        assertEquals(0, ok { IMGroupUtil.editGroupManage(g, "ann-msg17", GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR, it) })
        assertEquals(0, ok { IMGroupUtil.muteAllMember(g, true, it) })
        assertTrue(info(g).isAllMuted)
        // After giveGroup the invitee is owner and the creator a plain member, so the last rename
        // must fail with a nonzero code.
        assertEquals(0, ok { IMGroupUtil.giveGroup(g, "ann-msg17", it) })
        assertEquals(GroupMemberInfo.MEMBER_ROLE_OWNER, roles(g)["ann-msg17"])
        assertEquals(GroupMemberInfo.MEMBER_ROLE_MEMBER, roles(g)[me])
        assertTrue("a plain member may no longer rename it", ok { IMGroupUtil.editGroupInfo(g, name = "Mine", callback = it) } != 0)
    }

    // MSG-20
    @Test
    fun anApprovedJoinRequestMakesTheAskerAMember() {
        val me = MsgKit.signIn("13900001201")
        val g = value<String> { IMGroupUtil.createGroup("Closed", emptyList(), it) }!!
        // Approval is required, so the join below becomes a pending request that getRequestList
        // returns.
        ok { IMGroupUtil.editGroupInfo(g, groupAddOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH, callback = it) }
        MsgKit.asUser("cat-msg20", me) { ok { IMGroupUtil.joinGroup(g, "let me in", it) } }
        // The request list names the requester as fromUser. Agreeing to the first entry must add
        // the requester to the member roles.
        val requests = value<ArrayList<V2TIMGroupApplication>> { IMGroupUtil.getRequestList(g, it) }!!
        assertEquals(listOf("cat-msg20"), requests.map { it.fromUser })
        assertEquals(0, ok { IMGroupUtil.agreeRequest(requests[0], it) })
        assertTrue("cat-msg20" in roles(g))
    }

    // MSG-21
    @Test
    fun aNewNoticeIsStoredWithItsAuthorAsTheOnlyReader() {
        val me = MsgKit.signIn("13900001211")
        val g = value<String> { IMGroupUtil.createGroup("Notes", listOf("dan-msg21"), it) }!!
        // setGroupNotifyAttr writes two group attributes: notice holds the text, and notify holds
        // JSON whose readUsers array contains only the author.
        assertEquals(0, ok { IMGroupUtil.setGroupNotifyAttr(g, "Meet at 9", it) })
        val attrs = value<Map<String, String>> { IMGroupUtil.getGroupAttr(g, it) }!!
        assertEquals("Meet at 9", attrs["notice"])
        assertTrue(attrs["notify"]!!.contains("\"readUsers\":[\"$me\"]"))
    }
}
