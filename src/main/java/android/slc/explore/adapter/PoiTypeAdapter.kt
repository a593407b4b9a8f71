/*
 * Binds each POI type to a row, loading its icon with Glide, and marks the row whose layout
 * position equals position as chosen by swapping its background and showing the check view.
 */
package android.slc.explore.adapter

import android.slc.explore.R
import android.slc.explore.entity.PoiType
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PoiTypeAdapter: BaseQuickAdapter<PoiType.PoiTypeItem, BaseViewHolder>(R.layout.exp_item_poi_type) {
    /**
     * Layout position of the chosen row; the default -1 matches no row, and a change only shows on
     * rows bound again by convert.
     */
    var position: Int = -1
    override fun convert(holder: BaseViewHolder, item: PoiType.PoiTypeItem) {
        val icon = holder.getView<ImageView>(R.id.iv_poi_icon)
        Glide.with(context).load(item.icon).centerCrop().into(icon)
        holder.setText(R.id.tv_poi_name, item.type)
            .setBackgroundResource(R.id.view1, if(holder.layoutPosition == position) R.drawable.shape_exp_item_poi_check else R.drawable.shape_exp_item_poi)
            .setGone(R.id.cb_poi_check, holder.layoutPosition != position)
    }

}
