/*
 * Binds each image URL string in the list to an item_active_dynamic_image row, loading it with
 * Glide into ivDynamicImage, scoped to that row's view.
 */
package android.slc.activity.ui.details

import android.slc.activity.R
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ActDynamicImageAdapter(itemList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_active_dynamic_image, itemList) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(holder.itemView).load(item).into(holder.getView<ImageView>(R.id.ivDynamicImage))
    }
}
