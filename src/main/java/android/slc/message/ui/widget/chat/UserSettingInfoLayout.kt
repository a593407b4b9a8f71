/*
 * A header image, a name label and an online marker, filled in from IM user data or group member
 * data. The constructor inflates the views and keeps references to them. One of the two init
 * overloads must then be called to fill them. The user overload shows either a person or, when
 * isLast is set, a "create group" tile that opens InviteForGroupActivity. The member overload
 * picks between a member, a "remove" tile and an "invite" tile. A tap on a person's avatar posts a
 * PersonPageEvent carrying their user ID.
 */
package android.slc.message.ui.widget.chat

import android.content.Context
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.model.entity.InviteUser
import android.slc.message.model.event.PersonPageEvent
import android.slc.message.ui.session.InviteForGroupActivity
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMUserUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus

class UserSettingInfoLayout : RelativeLayout {

    private var imgHeader: ImageView? = null
    private var tvName: TextView? = null
    private var viewOnline: View? = null

    constructor(context: Context?) : this(context,null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The view is inflated with attachToRoot false, so the child views are looked up on the
        // returned root and then attached by hand with addView. Without that addView, nothing
        // appears.
        val view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_user_setting_info, this, false)
        imgHeader = view.findViewById(R.id.imgHeader)
        tvName = view.findViewById(R.id.tvName)
        viewOnline = view.findViewById(R.id.viewOnline)

        addView(view)
    }


    /**
     * When isLast is true, uInfo and showName are ignored and only user is used, as the argument
     * for the invite screen.
     */
    fun init(uInfo: V2TIMUserFullInfo? = null,showName: String? = null, isLast: Boolean = false,user: InviteUser? = null) {

        if (isLast){
            imgHeader?.setImageResource(R.drawable.icon_create_group)
            tvName?.text = "创建群组"

            imgHeader?.setOnClickListener(object :OnClickListener{
                override fun onClick(v: View) {
                    // Repeated taps that isFastDoubleClick reports as too quick are dropped, so a
                    // double tap does not open the screen twice.
                    if (ViewUtil.isFastDoubleClick()) {
                        return
                    }

                    InviteForGroupActivity.startActivity(context,user)
                }

            })

        }else{
            // A null user or a null faceUrl passes an empty string to the circle image loader.
            imgHeader?.let { GlideUtil.loadCircleImage(context,uInfo?.faceUrl?:"",it) }

            imgHeader?.setOnClickListener(object :OnClickListener{
                override fun onClick(v: View) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return
                    }

                    EventBus.getDefault().post(PersonPageEvent(uInfo?.userID?:""))
                }

            })

            // An explicit showName takes priority over the nickname.
            tvName?.text = showName?:uInfo?.nickName

            // The status is queried for the one user ID, or an empty ID when uInfo is null. A
            // successful non-empty reply hides the marker whatever the status is, and onError
            // leaves the marker as it was.
            IMUserUtil.queryUserOnLineStatus(arrayListOf(uInfo?.userID?:""), object : V2TIMValueCallback<List<V2TIMUserStatus>>{
                override fun onSuccess(t: List<V2TIMUserStatus>?) {
                    if (t.isNullOrEmpty()){
                        return
                    }

                    t[0].statusType

                    // 在线状态不展示，始终隐藏
                    viewOnline?.visibility = View.GONE
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
        }
    }

    /**
     * With showType 0, a member is shown with a clickable avatar. With 1, a "remove" tile is
     * shown. Any other value shows an "invite" tile.
     */
    fun init(uInfo: V2TIMGroupMemberFullInfo? = null, showType: Int = 0) {
        when (showType) {
            0 -> {
                imgHeader?.let { GlideUtil.loadCircleImage(context,uInfo?.faceUrl?:"", it) }
                // The first non-empty value wins, in this order: friend remark, then name card,
                // then nickname. For example, a remark of "" and a name card of "Ann" shows "Ann".
                tvName?.text = if (uInfo?.friendRemark.isNullOrEmpty()) if (uInfo?.nameCard.isNullOrEmpty()) uInfo?.nickName else uInfo?.nameCard else uInfo?.friendRemark

                imgHeader?.setOnClickListener(object :OnClickListener{
                    override fun onClick(v: View) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return
                        }

                        EventBus.getDefault().post(PersonPageEvent(uInfo?.userID?:""))
                    }

                })
            }
            1 -> {
                tvName?.text = "移除"
                imgHeader?.setImageResource(R.drawable.icon_not_add_member)

                viewOnline?.visibility = View.GONE
            }
            else -> {
                tvName?.text = "邀请"
                imgHeader?.setImageResource(R.drawable.icon_create_group)

                viewOnline?.visibility = View.GONE
            }
        }
    }

    fun refreshUserName(showName: String? = null){
        // When showName is null, the current text is written back, so the name stays the same.
        tvName?.text = showName?:tvName?.text.toString()
    }
}
