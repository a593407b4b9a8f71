/*
 * Extends the attachment edit box so that previewing opens a video or image review screen, chosen
 * by the media type derived from the file extension. Other types fall back to the base preview.
 * currentOnlyVideo reports whether the list is non-empty and every attachment is a video.
 */
package android.slc.attchment.ui.image

import android.slc.attchment.domain.SimpleAttachmentEditVmSub
import android.slc.attchment.entity.Attachment
import android.slc.attchment.ui.ImageReviewActivity
import android.slc.attchment.ui.VideoReviewActivity
import android.slc.attchment.utils.AttachmentUtils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils

open class SelectImageVmSub : SimpleAttachmentEditVmSub() {

    /**
     * 预览附件
     * @param attachment Attachment
     */
    override fun onPreview(attachment: Attachment) {
        // -3: 视频, -2: 图片
        if (AttachmentUtils.expandName2MediaType(attachment.expandName) == -3) {
            VideoReviewActivity.show(ActivityUtils.getTopActivity(), attachment.localBody.path)
        }else if (AttachmentUtils.expandName2MediaType(attachment.expandName) == -2) {
            ImageReviewActivity.show(ActivityUtils.getTopActivity(), attachment.localBody.uri)
        } else {
            super.onPreview(attachment)
        }
    }

    open fun currentOnlyVideo(): Boolean {
        // An empty or missing list does not count as video-only.
        if (CollectionUtils.isEmpty(dataList)) {
            return false
        }
        for (attachment in dataList) {
            // The first attachment that is not a video ends the scan with false.
            if (AttachmentUtils.expandName2MediaType(attachment.expandName) != -3) {
                return false
            }
        }
        return true
    }
}
