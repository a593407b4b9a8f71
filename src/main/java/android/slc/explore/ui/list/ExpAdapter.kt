/*
 * Binds each ExpEntity into an explore list row; BaseQuickAdapter calls convert for every bound
 * item with a recycled holder. Text fields come straight from the entity, the two counters are
 * built as styled spans, and the avatar loads asynchronously through Glide. Implementing
 * LoadMoreModule lets the library attach its load-more handling to this adapter.
 */
package android.slc.explore.ui.list

import android.slc.base.utils.GlideUtils
import android.slc.explore.R
import android.slc.explore.entity.ExpEntity
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.color.MaterialColors

class ExpAdapter : BaseQuickAdapter<ExpEntity, BaseViewHolder>, LoadMoreModule {

    constructor(dataList: MutableList<ExpEntity>) : super(
        R.layout.exp_item_expore_view,
        dataList
    )

    companion object {
        private val dynMainImgOptions = RequestOptions()
            .placeholder(R.drawable.slc_mp_ic_loading_anim)
            .error(R.drawable.slc_mp_ic_loading_failure)
    }


    override fun convert(holder: BaseViewHolder, item: ExpEntity) {
        //Poi名称
        holder.setText(R.id.tv_poi_address, item.address)
        //Poi和用户的距离
        holder.setText(
            R.id.tv_poi_distance,
            StringUtils.getString(
                R.string.exp_label_poi_distance_x_km,
                NumberUtils.format(item.distance, 2)
            )
        )

        //详细地址
        holder.setText(
            R.id.tv_poi_address_full,
            item.provinceName + item.cityName + item.areaName + item.address
        )

        // Each counter is a span coloured with the theme's colorError, resolved from this
        // TextView, followed by an uncoloured label; create() sets the result on the view.
        holder.getView<TextView>(R.id.tv_poi_remainder_places).run {
            SpanUtils.with(this)
                .append("66").setForegroundColor(MaterialColors.getColor(this, R.attr.colorError))
                .append(StringUtils.getString(R.string.exp_label_poi_register_end))
                .create()
        }
        holder.getView<TextView>(R.id.tv_poi_remainder_activity).run {
            SpanUtils.with(this)
                .append("66").setForegroundColor(MaterialColors.getColor(this, R.attr.colorError))
                .append("场活动")
                .create()
        }


        // Head request options apply first, then circleCrop crops the cover image to a circle for
        // the avatar view.
        Glide.with(holder.itemView)
            .load(item.coverImage)
            .apply(GlideUtils.getHeadRequestOptions())
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.iv_poi_example_user_avatar))
        holder.setText(
            R.id.iv_poi_example_friends_been_here,
            StringUtils.getString(R.string.exp_label_poi_x_friends_been_here, "pink")
        )
    }
}
