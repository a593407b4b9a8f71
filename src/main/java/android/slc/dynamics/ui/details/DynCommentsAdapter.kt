/*
 * Binds comment entries into RecyclerView rows and adds the load-more module. Every position
 * reports the single TOP_ITEM view type, so each row inflates the comments top-view layout
 * registered in init, and convert fills that layout from a DynComment.
 */
package android.slc.dynamics.ui.details

import android.annotation.SuppressLint
import android.slc.base.ui.adapter.AppMultiItemQuickAdapter
import android.slc.base.utils.FastTimeFormatUtils
import android.slc.bizapi.dynamics.entity.DynComment
import android.slc.dynamics.R
import android.slc.dynamics.ui.list.DynItemAdapterVd
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable

class DynCommentsAdapter(dataList: MutableList<Serializable>)
    : AppMultiItemQuickAdapter<Serializable, BaseViewHolder>(dataList), LoadMoreModule {
    companion object {
        val TOP_ITEM = 0

        private val dynMainImgOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.slc_mp_ic_loading_anim).error(R.drawable.slc_mp_ic_loading_failure)
    }

    init {
        addItemType(TOP_ITEM, R.layout.dyn_item_comments_top_view)
    }

    override fun getDefItemViewType(position: Int): Int {
        val o = data[position]
        return TOP_ITEM
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Serializable) {
        when (holder.itemViewType) {
            TOP_ITEM -> {
                // Any item that is not a DynComment throws ClassCastException here, because the
                // list type only guarantees Serializable.
                val dyn = item as DynComment
                // The image options come from DynItemAdapterVd, and circleCrop is chained after
                // them so the avatar is drawn round.
                Glide.with(holder.itemView).load(dyn.userAvatar).apply(DynItemAdapterVd.dynMainImgOptions)
                    .circleCrop().into(holder.getView<ImageView>(R.id.iv_comments_user_avatar))
                holder.setText(R.id.tv_comments_user_name, dyn.nickName)
                holder.setText(R.id.tv_comments_content, dyn.content)

                holder.setText(R.id.tv_like_num, dyn.likeNum.toString())
                holder.setText(R.id.tv_send_time, FastTimeFormatUtils.toUiY2M(dyn.createTime))
                // The location is a fixed label and is not read from the entity.
                holder.setText(R.id.tv_send_location, "未知城市")
            }
        }
    }

}
