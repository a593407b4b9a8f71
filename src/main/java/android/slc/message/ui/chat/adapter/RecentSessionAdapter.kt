/*
 * Binds a mixed list of IMConversationModel, FriendUserModel and V2TIMGroupInfo items into one row
 * layout, showing an online dot, a description, a highlighted name and a check mark. The `type`
 * mode picks the behaviour: 0 hands the tapped item to the listener, 1 toggles selection by user
 * id, and 2 toggles selection by group id. Selection lives in checkMap, which is shared by
 * convert, the click handlers and checkItem; checkItem rebuilds the chosen items from data. The
 * caller fills friendInfoMap, onlineMap and searchKey, then refreshes the rows, because convert
 * only reads them at bind time. Inside InviteForGroupActivity, users who are already invited and
 * inviteUser are shown checked and disabled.
 */
package android.slc.message.ui.chat.adapter

import android.slc.message.R
import android.slc.message.model.entity.FriendUserModel
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.ui.session.InviteForGroupActivity
import android.slc.message.ui.widget.session.SessionNameLayout
import android.slc.message.ui.widget.session.UserHeaderLayout
import android.slc.message.util.IMSessionUtil
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo

/**
 * @Description: 最近聊天用户列表
 */
class RecentSessionAdapter(var type: Int = 0) : //type=1是选人，type=2是选群
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recent_session, null) {

    /**
     * Keyed by conversation user id and read only for IMConversationModel rows. A missing key
     * leaves the description text empty.
     */
    var friendInfoMap: HashMap<String, V2TIMUserFullInfo> = HashMap()//好友信息
    /**
     * Keys are user ids in type 1 and group ids in type 2, all as strings. Unchecking stores false
     * rather than removing the key, so every lookup tests the value as well as the key.
     */
    var checkMap: HashMap<String, Boolean> = HashMap()//id是否选中
    /**
     * A user id that is absent from the map is shown as offline.
     */
    var onlineMap: HashMap<String, Boolean> = HashMap()//用户id是否在线

    /**
     * Passed to the name layouts at bind time, so rows must be rebound after it changes.
     */
    var searchKey = ""//搜索内容

    /**
     * Each branch rewrites the check box visibility and the row's enabled flag on every bind,
     * because holders are reused across items of different kinds.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val layoutName = helper.getView<SessionNameLayout>(R.id.layoutName)
        val header = helper.getView<UserHeaderLayout>(R.id.layoutHeader)
        val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
        when (item) {
            is IMConversationModel -> {
                //在线情况
                if (onlineMap.containsKey(item.userID)) {
                    header.setOnline(onlineMap[item.userID] == true)
                } else {
                    header.setOnline(false)
                }
                //用户信息
                if (friendInfoMap.containsKey(item.userID)) {
                    val fullInfo = friendInfoMap[item.userID]
                    tvContent.text = IMSessionUtil.formatUserInfoDesc(fullInfo)
                } else {
                    tvContent.text = ""
                }
                //是否选中
                if (context is InviteForGroupActivity) {
                    //群邀请
                    val users = (context as InviteForGroupActivity).inviteUsers?.data
                    val owner = (context as InviteForGroupActivity).inviteUser
                    // On the invite screen the check box is always shown, whatever `type` is.
                    ivCheck.visibility = View.VISIBLE
                    // A row counts as taken if its id is in the invited list or equals
                    // inviteUser's id. A null list or owner counts as not taken. For example,
                    // users ["7"] and userID "7" give a disabled, checked row with the grey icon.
                    val flag = users?.contains(item.userID) == true || owner?.id == item.userID
                    if (flag) {
                        //已在邀请列表中或是inviteUser本人，不可再选
                        helper.itemView.isEnabled = false
                        ivCheck.isSelected = true
                        ivCheck.setImageResource(R.drawable.icon_checkbox_check_unable)
                    } else {
                        helper.itemView.isEnabled = true
                        // Restores the normal icon, since this holder may have shown the disabled
                        // one for an earlier item.
                        ivCheck.setImageResource(R.drawable.msg_ic_check)
                        ivCheck.isSelected = checkMap.containsKey(item.userID) && checkMap[item.userID] == true
                    }
                } else {
                    helper.itemView.isEnabled = true
                    // Outside the invite screen, `type` decides whether checkMap is read by user
                    // id or by group id.
                    when (type) {
                        1 -> {
                            //选人
                            ivCheck.visibility = View.VISIBLE
                            ivCheck.isSelected = checkMap.containsKey(item.userID) && checkMap[item.userID] == true
                        }

                        2 -> {
                            //选群
                            ivCheck.visibility = View.VISIBLE
                            ivCheck.isSelected = checkMap.containsKey(item.groupID) && checkMap[item.groupID] == true
                        }

                        else -> {
                            //不可选
                            ivCheck.visibility = View.GONE
                        }
                    }
                }
                header.init(item.faceUrl)
                layoutName.init(item, false, searchKey)
                // The description is shown only when the row has a user id and the adapter is not
                // in group mode.
                if (type != 2) {
                    //没有用户id时不显示描述
                    if (item.userID.isNullOrEmpty()) {
                        tvContent.visibility = View.GONE
                    } else {
                        tvContent.visibility = View.VISIBLE
                    }
                } else {
                    tvContent.visibility = View.GONE
                }
                // The listener is replaced on each bind so that it captures this row's item.
                // Disabled rows on the invite screen don't get the click.
                helper.itemView.setOnClickListener {
                    when (type) {
                        0 -> {
                            //直接回调
                            mListener?.onItemChoose(item)
                        }

                        1 -> {
                            //切换选中状态
                            ivCheck.isSelected = !ivCheck.isSelected
                            // Traced tap on an unchecked row with userID "7": isSelected becomes
                            // true, checkMap["7"] becomes true, and the rebind below redraws the
                            // row from checkMap.
                            checkMap[item.userID] = ivCheck.isSelected
                            // Rebinding makes convert recompute the check state from checkMap
                            // instead of relying on the toggled view.
                            notifyItemChanged(helper.adapterPosition)
                            // Sends the new state. In type 0 the call above relies on the default,
                            // so checked is false there.
                            mListener?.onItemChoose(item, ivCheck.isSelected)
                        }

                        2 -> {
                            //切换群选中状态
                            ivCheck.isSelected = !ivCheck.isSelected
                            checkMap[item.groupID] = ivCheck.isSelected
                            notifyItemChanged(helper.adapterPosition)
                            mListener?.onItemChoose(item, ivCheck.isSelected)
                        }
                    }
                }
            }

            is FriendUserModel -> {
                //在线情况
                if (onlineMap.containsKey(item.userId.toString())) {
                    header.setOnline(onlineMap[item.userId.toString()] == true)
                } else {
                    header.setOnline(false)
                }
                tvContent.text = item.userTag
                if (item.userTag.isNullOrEmpty()) {
                    tvContent.visibility = View.GONE
                } else {
                    tvContent.visibility = View.VISIBLE
                }
                //是否选中
                if (context is InviteForGroupActivity) {
                    //群邀请
                    val users = (context as InviteForGroupActivity).inviteUsers?.data
                    val owner = (context as InviteForGroupActivity).inviteUser
                    ivCheck.visibility = View.VISIBLE
                    val flag = users?.contains(item.userId.toString()) == true || owner?.id == item.userId.toString()
                    if (flag) {
                        //已在邀请列表中或是inviteUser本人，不可再选
                        helper.itemView.isEnabled = false
                        ivCheck.isSelected = true
                        ivCheck.setImageResource(R.drawable.icon_checkbox_check_unable)
                    } else {
                        helper.itemView.isEnabled = true
                        ivCheck.setImageResource(R.drawable.msg_ic_check)
                        ivCheck.isSelected = checkMap.containsKey(item.userId.toString())
                                && checkMap[item.userId.toString()] == true
                    }
                } else {
                    helper.itemView.isEnabled = true
                    // Friend rows can be selected only in type 1. In type 2 the check box is
                    // hidden and a tap matches no branch of the click handler.
                    if (type == 1) {
                        ivCheck.visibility = View.VISIBLE
                        ivCheck.isSelected = checkMap.containsKey(item.userId.toString())
                                && checkMap[item.userId.toString()] == true
                    } else {
                        ivCheck.visibility = View.GONE
                    }
                }
                header.init(item.avatar ?: "")
                layoutName.init(item, searchKey)
                helper.itemView.setOnClickListener {
                    when (type) {
                        0 -> {
                            //直接回调
                            mListener?.onItemChoose(item)
                        }

                        1 -> {
                            //切换选中状态
                            ivCheck.isSelected = !ivCheck.isSelected
                            checkMap[item.userId.toString()] = ivCheck.isSelected
                            notifyItemChanged(helper.adapterPosition)
                            mListener?.onItemChoose(item, ivCheck.isSelected)
                        }
                    }
                }
            }

            is V2TIMGroupInfo -> {
                //群组不显示在线状态
                header.setOnline(false)
                tvContent.visibility = View.GONE
                helper.itemView.isEnabled = true
                if (type == 2) {
                    //选群
                    ivCheck.visibility = View.VISIBLE
                    ivCheck.isSelected = checkMap.containsKey(item.groupID) && checkMap[item.groupID] == true
                } else {
                    ivCheck.visibility = View.GONE
                }
                header.init(item.faceUrl)
                layoutName.init(item)
                helper.itemView.setOnClickListener {
                    when (type) {
                        0 -> {
                            //直接回调
                            mListener?.onItemChoose(item)
                        }

                        2 -> {
                            //切换群选中状态
                            ivCheck.isSelected = !ivCheck.isSelected
                            checkMap[item.groupID] = ivCheck.isSelected
                            notifyItemChanged(helper.adapterPosition)
                            mListener?.onItemChoose(item, ivCheck.isSelected)
                        }
                    }
                }
            }
        }
    }

    //选中回调
    interface OnItemChooseListener {
        /**
         * checked defaults to false, so a plain pick in type 0 can pass only the item.
         */
        fun onItemChoose(item: Any, checked: Boolean = false)
    }

    /**
     * Holds a single listener, and setting a new one replaces it. While it is null, taps still
     * update the selection but notify no one.
     */
    private var mListener: OnItemChooseListener? = null

    //监听用户选中
    fun setChooseItemListener(listener: OnItemChooseListener) {
        this.mListener = listener
    }

    /**
     * Recomputed on every read by scanning data in list order. It keeps each item whose id maps to
     * true in checkMap. It also recognises V2TIMConversation items and reads the same id fields
     * from them.
     */
    val checkItem: ArrayList<Any> get() {
        val list = ArrayList<Any>()
        data.forEach {
            if (type == 1) {
                //按用户id查找
                var key = ""
                when (it) {
                    is IMConversationModel -> {
                        key = it.userID
                    }

                    is V2TIMConversation -> {
                        key = it.userID
                    }

                    is FriendUserModel -> {
                        key = it.userId.toString()
                    }

                    is V2TIMGroupInfo -> {
                        key = it.groupID.toString()
                    }
                }
                // In type 1, group items are looked up by groupID, while the other kinds use their
                // user id.
                if (checkMap.containsKey(key) && checkMap[key] == true) {
                    list.add(it)
                }
            } else {
                // Every type other than 1, including 0, looks items up by group id.
                var key = ""
                when (it) {
                    is IMConversationModel -> {
                        key = it.groupID.toString()
                    }

                    is V2TIMConversation -> {
                        key = it.groupID
                    }

                    is V2TIMGroupInfo -> {
                        key = it.groupID.toString()
                    }
                }
                if (checkMap.containsKey(key) && checkMap[key] == true) {
                    list.add(it)
                }
            }
        }
        return list
    }
}
