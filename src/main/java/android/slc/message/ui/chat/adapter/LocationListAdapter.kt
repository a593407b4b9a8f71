/*
 * Shows location search results as a single-choice list, marking only the row at checkIndex. A
 * click moves checkIndex, tells the listener and redraws every row so the old mark clears;
 * checkItem then turns the chosen result into a LocationModel.
 */
package android.slc.message.ui.chat.adapter

import android.slc.message.R
import android.slc.message.model.entity.LocationModel
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 位置信息
 */
class LocationListAdapter : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.item_location_list, null) {

    private var lis: OnItemChooseListener? = null

    /**
     * Starts at 0, so the first result counts as chosen until the user taps another.
     */
    var checkIndex = 0

    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val iconCheck = holder.getView<ImageView>(R.id.iconCheck)

        tvTitle.text = item.title
        // City, district and snippet are joined with no separator, and checkItem builds the same
        // address text.
        tvContent.text = "${item.cityName}${item.adName}${item.snippet}"
        if (checkIndex == holder.adapterPosition) {
            iconCheck.visibility = View.VISIBLE
        } else {
            iconCheck.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            checkIndex = holder.adapterPosition
            lis?.onItemChoose(item)
            notifyDataSetChanged()
        }
    }

    fun setChooseItemListener(listener: OnItemChooseListener) {
        lis = listener
    }

    val checkItem: LocationModel? get() {
        // Returns null for an empty list; otherwise checkIndex must lie within data.
        if (data.isEmpty()) return null
        val item = data[checkIndex]
        return LocationModel(item.title, "${item.cityName}${item.adName}${item.snippet}").apply {
            latitude = item.latLonPoint.latitude
            longitude = item.latLonPoint.longitude
        }
    }

    interface OnItemChooseListener {
        fun onItemChoose(item: PoiItemV2)
    }
}
