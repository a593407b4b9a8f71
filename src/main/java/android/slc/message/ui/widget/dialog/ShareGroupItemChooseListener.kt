/*
 * Switches the share dialog between its message-edit panel and its two share layouts whenever
 * ShareUserAdapter reports a change in the chosen targets.
 */
package android.slc.message.ui.widget.dialog

import android.content.Context
import android.slc.message.album.view.RoundImageView
import android.slc.message.ui.chat.adapter.ShareUserAdapter
import android.slc.message.util.GlideUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMGroupInfo

/**
 * 分享群时选择分享对象
 */
class ShareGroupItemChooseListener(
    private val shareUserAdapter: ShareUserAdapter,
    private val tvSend: TextView,
    private val layoutEdit: RelativeLayout,
    private val context: Context,
    private val mGroupInfo: V2TIMGroupInfo?,
    private val iconHeader: RoundImageView,
    private val layoutShare1: LinearLayout,
    private val layoutShare2: LinearLayout,
) : ShareUserAdapter.OnItemChooseListener {

    override fun onItemChoose(showContent: Boolean, id: String) {
        if (showContent) {
            // A null map counts as zero. With zero or one entry the button keeps the single-send
            // label, while two or more, say three picked targets, switch it to the separate-send
            // label.
            if ((shareUserAdapter.map?.size ?: 0) == 0) {
                tvSend.text = "发送"
            } else if ((shareUserAdapter.map?.size ?: 0) == 1) {
                tvSend.text = "发送"
            } else {
                tvSend.text = "分别发送"
            }
            layoutEdit.visibility = View.VISIBLE
            // A null group info or face URL falls back to an empty string for the header image.
            GlideUtil.load(context, mGroupInfo?.faceUrl ?: "", iconHeader)
            layoutShare1.visibility = View.GONE
            layoutShare2.visibility = View.GONE
        } else {
            layoutEdit.visibility = View.GONE
            layoutShare1.visibility = View.VISIBLE
            layoutShare2.visibility = View.VISIBLE
        }
    }

}
