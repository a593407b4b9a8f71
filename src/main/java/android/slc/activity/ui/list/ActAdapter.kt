/*
 * Binds each ActEntity to the act_item_activity_view2 row of a BaseQuickAdapter list that also has
 * load-more paging. convert fills in the status label, two circular avatars, the publisher name,
 * time and location, a remaining-places line and two count hints. The name, time, location and
 * avatar images come from the item. The status, places number, example nickname and counts are
 * fixed values, so they are the same on every row.
 */
package android.slc.activity.ui.list

import android.slc.activity.R
import android.slc.base.utils.GlideUtils
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.component.dict.repository.local.LocalDictLib
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.color.MaterialColors

class ActAdapter(dataList: MutableList<ActEntity>) :
    BaseQuickAdapter<ActEntity, BaseViewHolder>(R.layout.act_item_activity_view2, dataList),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ActEntity) {
        // The status text is looked up in the local dictionary under activity_status with code 2.
        // The !! throws if that entry is missing.
        holder.setText(
            R.id.tv_act_status,
            LocalDictLib.findDictByCodeKey("activity_status", "2")!!.tdDictLabel
        )
        val ivUserAvatar = holder.getView<ImageView>(R.id.iv_act_publish_user_avatar)
        // The image uses the shared head request options and is cropped to a circle. Passing
        // itemView to Glide.with ties the load to the lifecycle of the screen that holds this row.
        Glide.with(holder.itemView).load(item.coverImage)
            .apply(GlideUtils.getHeadRequestOptions()).circleCrop().into(ivUserAvatar)

        holder.setText(R.id.iv_act_publish_user_name, item.nickName)
        holder.setText(R.id.tv_time, item.showActTime)
        holder.setText(R.id.tv_location, item.address)

        val remainderPlacesTextView = holder.getView<TextView>(R.id.tv_remainder_places)

        // Builds one styled string from the start label, then 10 tinted with the theme colorError
        // resolved from this view, then the end label. create() puts the result on the TextView.
        SpanUtils.with(remainderPlacesTextView)
            .append(StringUtils.getString(R.string.act_label_activity_places_start))
            .append("10")
            .setForegroundColor(
                MaterialColors.getColor(
                    remainderPlacesTextView,
                    R.attr.colorError
                )
            )
            .append(StringUtils.getString(R.string.act_label_activity_places_end))
            .create()

        // This avatar also loads item.coverImage, so both circles show the same picture.
        val iv_example_user_avatar = holder.getView<ImageView>(R.id.iv_example_user_avatar)
        Glide.with(holder.itemView).load(item.coverImage)
            .apply(GlideUtils.getHeadRequestOptions()).circleCrop().into(iv_example_user_avatar)

        holder.setText(R.id.iv_example_nike_name, "pink")
        //活动关注用户
        holder.setText(
            R.id.iv_example_user_count_hint,
            StringUtils.getString(R.string.act_label_activity_example_user_count_hint, "3")
        )

        //活动关联动态数
        holder.setText(
            R.id.iv_link_dynamic,
            StringUtils.getString(R.string.act_label_activity_link_dynamic_count, "3")
        )
    }
}
