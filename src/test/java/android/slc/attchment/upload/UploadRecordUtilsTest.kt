/*
 * Stores a post draft and an activity draft through UploadRecordUtils and reads each back. It then
 * checks that a single clearLocalPublishInfo call removes both.
 */
package android.slc.attchment.upload

import android.slc.attchment.friend.DynEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadRecordUtilsTest {
    // ATT-11
    @Test
    fun keepsThePostAndActivityDraftsUntilPublishClearsBoth() {
        val post = DynEntity().apply { content = "湖边草稿" }
        // The first draft keeps the post text and the location name shown with it.
        UploadRecordUtils.setLocalPublishInfo(UploadInfo(post, null, arrayListOf(), "西湖", UploadInfo.RECORD_TYPE_DNY))
        UploadRecordUtils.setLocalPublishInfoV2(UploadInfoV2(null, "西湖社区", arrayListOf()))

        assertEquals("湖边草稿", UploadRecordUtils.getLocalPublishInfo()!!.dynEntity.content)
        assertEquals("西湖", UploadRecordUtils.getLocalPublishInfo()!!.dynLocationDisplayName)
        assertEquals("西湖社区", UploadRecordUtils.getLocalPublishInfoV2()!!.communityName)

        // One clear empties both the first and the V2 draft.
        UploadRecordUtils.clearLocalPublishInfo()
        assertNull(UploadRecordUtils.getLocalPublishInfo())
        assertNull(UploadRecordUtils.getLocalPublishInfoV2())
    }
}
