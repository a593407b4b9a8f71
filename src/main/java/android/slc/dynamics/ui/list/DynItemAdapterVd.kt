/*
 * Fills one dynamics row view from a DynEntity. It loads images with Glide, writes text fields,
 * and builds colored place counts. It then shows either the activity block or the POI block,
 * chosen by dynType. The holder overload only unwraps itemView, so the same binding also works
 * outside the adapter. Views are looked up by id on every call, so the row layout must contain all
 * these ids. A missing id makes findViewById return null, and the text assignment then throws.
 */
package android.slc.dynamics.ui.list

import android.slc.attchment.friend.DynEntity
import android.slc.base.utils.GlideUtils
import android.slc.commonlibrary.util.compat.SlcViewUtils
import android.slc.dynamics.R
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.color.MaterialColors

object DynItemAdapterVd {
    fun convert(holder: BaseViewHolder, item: DynEntity) {
        convert(holder.itemView, item)
    }

    fun convert(itemView: View, item: DynEntity) {
        // The publisher avatar uses the shared placeholder and error options plus circleCrop, so
        // it is drawn as a circle.
        Glide.with(itemView)
            .load(item.publishUserAvatar)
            .apply(dynMainImgOptions)
            .circleCrop()
            .into(itemView.findViewById(R.id.iv_dyn_publish_user_avatar))
        itemView.findViewById<TextView>(R.id.iv_dyn_publish_user_name).text =
            item.publishUserNikeName
        itemView.findViewById<TextView>(R.id.iv_dyn_publish_time).text = item.publishTime
        // Counts are written with toString, so a zero count shows as "0" and the view stays
        // visible.
        itemView.findViewById<TextView>(R.id.tv_like_num).text = item.likeNum.toString()
        itemView.findViewById<TextView>(R.id.tv_comment_num).text = item.commentNum.toString()
        itemView.findViewById<TextView>(R.id.tv_forward_num).text = item.forwardNum.toString()
        itemView.findViewById<TextView>(R.id.tv_content).text = item.content
        // An empty imageList loads null, so the error drawable shows instead.
        Glide.with(itemView)
            .load(item.imageList.firstOrNull()?.imageuri)
            .apply(dynMainImgOptions)
            .into(itemView.findViewById(R.id.iv_first_img))

        // 活动数据
        itemView.findViewById<TextView>(R.id.tv_activity_status).text = "活动进行中"
        itemView.findViewById<TextView>(R.id.tv_time).text = item.showActTime
        itemView.findViewById<TextView>(R.id.tv_location).text = item.address
        // Builds one string from three spans: the start label, the literal "10", then the end
        // label. setForegroundColor colors only the span appended just before it, so only "10"
        // takes the theme's colorError.
        SpanUtils.with(itemView.findViewById(R.id.tv_remainder_places))
            .append(StringUtils.getString(R.string.dyn_label_activity_places_start))
            .append("10")
            .setForegroundColor(
                MaterialColors.getColor(
                    itemView.findViewById<TextView>(R.id.tv_remainder_places),
                    R.attr.colorError
                )
            )
            .append(StringUtils.getString(R.string.dyn_label_activity_places_end))
            .create()
        // The cover image is shown here as a round avatar using the head request options instead
        // of dynMainImgOptions.
        Glide.with(itemView)
            .load(item.coverImage)
            .apply(GlideUtils.getHeadRequestOptions())
            .circleCrop()
            .into(itemView.findViewById(R.id.iv_example_user_avatar))
        itemView.findViewById<TextView>(R.id.iv_example_nike_name).text = "pink"
        itemView.findViewById<TextView>(R.id.iv_example_user_count_hint).text =
            StringUtils.getString(R.string.dyn_label_activity_example_user_count_hint, "3")
        // poi
        itemView.findViewById<TextView>(R.id.tv_poi_address).text = item.address
        // Follows the same span pattern as the activity block: the colored "66", then the register
        // end label.
        SpanUtils.with(itemView.findViewById(R.id.tv_poi_remainder_places))
            .append("66")
            .setForegroundColor(
                MaterialColors.getColor(
                    itemView.findViewById<TextView>(R.id.tv_poi_remainder_places),
                    R.attr.colorError
                )
            )
            .append(StringUtils.getString(R.string.dyn_label_poi_register_end))
            .create()
        Glide.with(itemView)
            .load(item.coverImage)
            .apply(GlideUtils.getHeadRequestOptions())
            .circleCrop()
            .into(itemView.findViewById(R.id.iv_poi_example_user_avatar))
        itemView.findViewById<TextView>(R.id.iv_poi_example_nike_name).text = "pink"
        itemView.findViewById<TextView>(R.id.iv_poi_example_user_count_hint).text =
            StringUtils.getString(R.string.dyn_label_activity_example_user_count_hint, "3")
        // Both blocks are always bound, and only their visibility differs. dynType 2 shows the
        // activity block, 3 shows the POI block, and any other value hides both.
        SlcViewUtils.setGone(itemView.findViewById(R.id.ll_activity_parent), item.dynType != 2)
        SlcViewUtils.setGone(itemView.findViewById(R.id.ll_poi_parent), item.dynType != 3)
    }

    /**
     * Shared by every row: it shows the loading animation while fetching and the failure drawable
     * when a load errors or the model is null.
     */
    val dynMainImgOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.slc_mp_ic_loading_anim)
        .error(R.drawable.slc_mp_ic_loading_failure)
}
