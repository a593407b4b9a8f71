/*
 * Binds each group join application to a row that shows the requester's avatar, nickname and
 * request message. A pending application shows an agree button; a successful
 * IMGroupUtil.agreeRequest call swaps it for the confirmed label and records the request attribute
 * through IMGroupUtil.setGroupApplyRequestAttr. A handled application shows the confirmed label,
 * prefixed with a handler name from checkMap and then from an asynchronous group member search.
 * tvSure.tag links each row to its bound item so that a late search result can tell whether the
 * row still shows that application.
 */
package android.slc.message.ui.chat.adapter

import android.annotation.SuppressLint
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.message.R
import android.slc.message.model.entity.OptMember
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.util.IMGroupUtil
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 群聊请求列表的 adapter
 */

class RequestMemberAdapter :
    BaseQuickAdapter<V2TIMGroupApplication, BaseViewHolder>(R.layout.item_request_group_list) {

    /**
     * Keyed by the requester's user ID (fromUser). The value's nick fills the label at once, and
     * its uid is the member searched for a better name. Rows whose requester has no key show only
     * the confirmed label.
     */
    var checkMap = hashMapOf<String, OptMember>()
    private var lis: OnItemChooseListener? = null
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: V2TIMGroupApplication) {
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val mHeader = holder.getView<UserHeaderLayout>(R.id.mHeader)
        val tvSureName = holder.getView<TextView>(R.id.tvSureName)
        val tvSure = holder.getView<TextView>(R.id.tvSure)
        // The search callback compares this tag by identity, so a result that arrives after the
        // row was rebound to another application is ignored.
        tvSure.tag = item
        val btnSure = holder.getView<TextView>(R.id.btnSure)
        with(item) {
            mHeader.init(this.fromUserFaceUrl)
            tvName.text = this.fromUserNickName
            tvContent.text = this.requestMsg
            this@RequestMemberAdapter.loge("打印处理人id ： ${toUser} --- ${V2TIMManager.getInstance().loginUser}")
        }
        // Hides the message line when the request message is null or empty, so no blank gap is
        // left.
        if (item.requestMsg.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        } else {
            tvContent.visibility = View.VISIBLE
        }
        // Only handleStatus 0 shows the agree button; any other status goes to the confirmed
        // branch.
        if (item?.handleStatus == 0) {
            ViewUtil.gone(tvSure, tvSureName)
            ViewUtil.visible(btnSure)
            btnSure.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Drops rapid repeat taps, so a double tap does not send two agree requests.
                    if (ViewUtil.isFastDoubleClick()) return
                    //调同意接口
                    IMGroupUtil.agreeRequest(item, object : V2TIMCallback {
                        // Shows the confirmed label and hides the button and name views, then
                        // calls setGroupApplyRequestAttr with the group and requester IDs, using
                        // empty strings where these are null, and null as the third argument.
                        override fun onSuccess() {
                            ViewUtil.visible(tvSure)
                            ViewUtil.gone(btnSure, tvSureName)
                            IMGroupUtil.setGroupApplyRequestAttr(
                                item?.groupID ?: "",
                                item?.fromUser ?: "",
                                null
                            )
                        }

                        override fun onError(code: Int, desc: String?) {
                        }

                    })
                }
            })
        } else {
            //回显 群成员列表
            val uid = item?.fromUser ?: ""
            // For example, a key "u1" whose nick is "Ann" gives "Ann\n已确认", and a null or empty
            // nick gives just "已确认".
            if (checkMap.containsKey(uid)) {
                val member = checkMap[uid]
                var userName = member?.nick
                var text = "已确认"
                if (userName.isNullOrEmpty()){
                    userName = ""
                } else {
                    userName += "\n"
                }
                text = userName + text
                tvSure.text = text
                // Looks up the handler's uid in the application's group, so the name can be
                // replaced by a fuller group member name when the result arrives.
                IMGroupUtil.searchGroupMember(
                    item?.groupID ?: "", member?.uid ?: "",
                    object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
                        override fun onSuccess(v2TIMGroupMemberFullInfos: ArrayList<V2TIMGroupMemberFullInfo>?) {
                            if (tvSure.tag !== item) return
                            if (v2TIMGroupMemberFullInfos.isNullOrEmpty()){
                                return
                            }
                            // Takes the first non-empty value among friend remark, name card and
                            // nickname, falling back to the user ID.
                            var memName = v2TIMGroupMemberFullInfos[0].run {
                                if (!this.friendRemark.isNullOrEmpty()){
                                    this.friendRemark
                                } else if (!this.nameCard.isNullOrEmpty()){
                                    this.nameCard
                                } else if (!this.nickName.isNullOrEmpty()){
                                    this.nickName
                                } else {
                                    this.userID
                                }
                            }
                            // If even the chosen name is empty, the label set synchronously above
                            // is kept.
                            if (memName.isNullOrEmpty()){
                                return
                            } else {
                                memName += "\n"
                            }
                            memName += "已确认"
                            tvSure.text = memName
                        }

                        override fun onError(
                            error: Int,
                            errorMessage: String?
                        ) {
                        }

                    })
            } else {
                tvSure.text = "已确认"
            }
            // Both confirmed paths end with only tvSure visible.
            ViewUtil.visible(tvSure)
            ViewUtil.gone(btnSure,tvSureName)
        }

        holder.itemView.setOnClickListener {
        }

    }

    /**
     * Callback that takes a group member and a checked flag, which defaults to false;
     * setChooseItemListener stores the instance.
     */
    interface OnItemChooseListener{
        fun onItemChoose(item: V2TIMGroupMemberInfo, checked:Boolean = false)
    }

    fun setChooseItemListener(listener: OnItemChooseListener){
        this.lis = listener
    }

}
