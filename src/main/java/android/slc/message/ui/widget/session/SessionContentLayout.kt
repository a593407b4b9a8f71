/*
 * Fills one row of a session list with a conversation's last-message preview and its @-mention,
 * group-notice and draft tags. The constructor inflates the layout and keeps its four text views.
 * init then fills them from one IMConversationModel by calling the four setters. The content text
 * view is shared by two of those setters.
 */
package android.slc.message.ui.widget.session

import android.content.Context
import android.slc.message.R
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.util.IMMessageUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMMessage

class SessionContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val tvSessionContent: TextView?
    private val tvRedTip: TextView?
    private val tvRedTipDraft: TextView?
    private val tvRedTipNotice: TextView?

    init {

        // Inflated with attachToRoot false and then attached by addView, so the layout's root
        // becomes the only child of this RelativeLayout.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_session_content, this, false)
        tvSessionContent = rootView.findViewById(R.id.tvSessionContent)
        tvRedTip = rootView.findViewById(R.id.tvRedTip)
        tvRedTipDraft = rootView.findViewById(R.id.tvRedTipDraft)
        tvRedTipNotice = rootView.findViewById(R.id.tvRedTipNotice1)
        addView(rootView)
    }

    fun init(session: IMConversationModel) {
        //设置消息内容
        val lastMessage = session.lastMessage
        // A non-empty groupID marks a group conversation, and this flag is passed on to
        // getMsgContent.
        setLastMsg(lastMessage, !session.groupID.isNullOrEmpty())

        //设置@
        setAit(session.groupAtInfoList ?: arrayListOf())

        //设置群通知标记
        setNotice(session.groupID)

        //设置草稿内容
        setDraft(session.draftText)
    }

    private fun setNotice(groupID: String?) {
        if (groupID == null) {
            tvRedTipNotice?.visibility = View.GONE
        } else {
            // The tag shows only when the conversation has a group ID and showNoticeTag returns
            // non-null for it. When the ID is null, the tag is hidden without calling
            // showNoticeTag.
            if (IMMessageUtil.showNoticeTag(groupID) != null) {
                tvRedTipNotice?.visibility = View.VISIBLE
            } else {
                tvRedTipNotice?.visibility = View.GONE
            }
        }
    }

    private fun setLastMsg(lastMessage: V2TIMMessage?, isGroup: Boolean) {
        // A revoked last message shows its revoke text instead of its content. A null message goes
        // to getMsgContent.
        if (lastMessage != null && IMMessageUtil.isMessageRevoke(lastMessage)) {
            tvSessionContent?.text = IMMessageUtil.getRevokeContent(lastMessage)
        } else {
            tvSessionContent?.text = IMMessageUtil.getMsgContent(lastMessage, isGroup)
        }
    }

    private fun setAit(groupAtInfoList: List<V2TIMGroupAtInfo>) {
        if (groupAtInfoList.isEmpty()) {
            tvRedTip?.visibility = View.GONE
        } else {
            tvRedTip?.visibility = View.VISIBLE
            var hasAtSelf = false
            var hasAtAllMeg = false
            groupAtInfoList.forEach {
                // atType 1: @我, 2: @所有人
                if (it.atType == 1) {
                    hasAtSelf = true
                }
                if (it.atType == 2) {
                    hasAtAllMeg = true
                }
            }
            // An @-all mention outranks an @-me mention: a list with atTypes 1 and 2 shows
            // "[@所有人]". A list with only other atTypes keeps the tag visible but empty.
            tvRedTip?.text = if (hasAtAllMeg) {
                "[@所有人]"
            } else {
                if (hasAtSelf) {
                    "[有人@我]"
                } else {
                    ""
                }
            }
        }
    }

    private fun setDraft(draftText: String?) {
        if (draftText.isNullOrEmpty()) {
            tvRedTipDraft?.visibility = View.GONE
        } else {
            tvRedTipDraft?.visibility = View.VISIBLE
            tvRedTipDraft?.text = "[草稿]"

            // This overwrites the preview set by setLastMsg, so init must call setDraft after it
            // for a draft to show.
            tvSessionContent?.text = draftText
        }
    }
}
