/*
 * Renders share targets of three kinds, conversations, friends and groups, and tracks which ones
 * the user picks. Each item gets a string key: a conversation's conversationID, "c2c_" plus a
 * friend's userId, or "group_" plus a group's groupID. With type 1, a tap reports only that key to
 * the listener. Otherwise the tap toggles the key in map and reports whether anything is still
 * selected. map is null whenever nothing is selected, and it also controls whether check icons are
 * shown on every row.
 */
package android.slc.message.ui.chat.adapter

import android.annotation.SuppressLint
import android.slc.message.R
import android.slc.message.model.entity.FriendUserModel
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.util.GlideUtil
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMGroupInfo

/**
 * type 1 makes a tap report the item's key at once; any other value turns taps into
 * multi-selection toggles.
 */
class ShareUserAdapter(var type:Int = 0) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_share_friend) {
    /**
     * Holds the selected items keyed by share key. Clicks never leave it non-null and empty,
     * because removing the last entry sets it back to null.
     */
    var map: HashMap<String, Any>? = null
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Any) {
        var tv = holder.getView<TextView>(R.id.tv)
        var icon = holder.getView<ImageView>(R.id.icon)
        var icon_check = holder.getView<ImageView>(R.id.iconCheck)
        if (item is IMConversationModel) {
            with(item) {
                GlideUtil.loadCircleImage(context, faceUrl ?: "", icon)
                tv.text = this.showName
                // While map is null, no row shows a check icon, so the icons appear only after the
                // first selection.
                if (map == null) {
                    icon_check.visibility = View.GONE
                } else {
                    icon_check.visibility = View.VISIBLE
                    if (map!!.containsKey(this.conversationID)) {
                        icon_check.setImageResource(R.drawable.icon_share_check)
                    } else {
                        icon_check.setImageResource(R.drawable.icon_share_uncheck)
                    }
                }
                holder.itemView.setOnClickListener {
                    if (this@ShareUserAdapter.type == 1){
                        lis?.onItemChoose(true,this.conversationID)
                    } else {
                        // Traced toggle: tap A gives {A} and true; tap B gives {A, B} and true;
                        // tap A gives {B} and true; tap B sets map to null and reports false.
                        if (map == null) {
                            map = HashMap()
                            map?.put(this.conversationID, item)
                            lis?.onItemChoose(true)
                        } else {
                            if (map!!.containsKey(this.conversationID)) {
                                map!!.remove(this.conversationID)
                                if (map!!.isEmpty()) {
                                    map = null
                                    lis?.onItemChoose(false)
                                } else {
                                    lis?.onItemChoose(true)
                                }
                            } else {
                                map!!.put(this.conversationID, item)
                                lis?.onItemChoose(true)
                            }
                        }
                        // Rebinds every row, because each row's icon visibility depends on whether
                        // map is null, not only on this row's state.
                        notifyDataSetChanged()
                    }
                }
            }
        } else if (item is FriendUserModel) {
            with(item) {
                // A friend with userId "42" is keyed "c2c_42".
                val id = "c2c_${this.userId}"
                GlideUtil.loadCircleImage(context, this.avatar ?: "", icon)
                tv.text = this.nickName
                if (map == null) {
                    icon_check.visibility = View.GONE
                } else {
                    icon_check.visibility = View.VISIBLE
                    if (map!!.containsKey(id)) {
                        icon_check.setImageResource(R.drawable.icon_share_check)
                    } else {
                        icon_check.setImageResource(R.drawable.icon_share_uncheck)
                    }
                }
                holder.itemView.setOnClickListener {
                    if (this@ShareUserAdapter.type == 1){
                        lis?.onItemChoose(true,id)
                    } else {
                        if (map == null) {
                            map = HashMap()
                            map?.put(id, item)
                            lis?.onItemChoose(true)
                        } else {
                            if (map!!.containsKey(id)) {
                                map!!.remove(id)
                                if (map!!.isEmpty()) {
                                    map = null
                                    lis?.onItemChoose(false)
                                } else {
                                    lis?.onItemChoose(true)
                                }
                            } else {
                                map!!.put(id, item)
                                lis?.onItemChoose(true)
                            }
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        } else if (item is V2TIMGroupInfo) {
            with(item) {
                // A group with groupID "g1" is keyed "group_g1".
                val id = "group_${this.groupID}"
                GlideUtil.loadCircleImage(context, this.faceUrl ?: "", icon)
                tv.text = this.groupName
                if (map == null) {
                    icon_check.visibility = View.GONE
                } else {
                    icon_check.visibility = View.VISIBLE
                    if (map!!.containsKey(id)) {
                        icon_check.setImageResource(R.drawable.icon_share_check)
                    } else {
                        icon_check.setImageResource(R.drawable.icon_share_uncheck)
                    }
                }
                holder.itemView.setOnClickListener {
                    if (this@ShareUserAdapter.type == 1){
                        lis?.onItemChoose(true,id)
                    } else {
                        if (map == null) {
                            map = HashMap()
                            map?.put(id, item)
                            lis?.onItemChoose(true)
                        } else {
                            if (map!!.containsKey(id)) {
                                map!!.remove(id)
                                if (map!!.isEmpty()) {
                                    map = null
                                    lis?.onItemChoose(false)
                                } else {
                                    lis?.onItemChoose(true)
                                }
                            } else {
                                map!!.put(id, item)
                                lis?.onItemChoose(true)
                            }
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Returns the selected items in the map's iteration order, which a HashMap does not define. It
     * returns an empty list when nothing is selected.
     */
    fun getCheckItem(): ArrayList<Any> {
        val arrayList = arrayListOf<Any>()
        if (map != null) {
            for ((_, v) in map!!) {
                arrayList.add(v)
            }
        }
        return arrayList
    }


    interface OnItemChooseListener{
        /**
         * showContent is true while at least one item is selected, or on every single-pick tap; id
         * is set only by single-pick taps and is otherwise "".
         */
        fun onItemChoose(showContent:Boolean = false,id:String = "")
    }
    /**
     * Calls go through ?., so taps still update the selection when no listener has been set.
     */
    private var lis: OnItemChooseListener? = null
    fun setChooseItemListener(listener: OnItemChooseListener){
        this.lis = listener
    }
}
