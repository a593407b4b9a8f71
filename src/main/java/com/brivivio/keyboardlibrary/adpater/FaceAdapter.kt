/*
 * Fills a grid of emoji images. Each cell is an ImageView, which is reused when the convert view
 * is one, and Glide loads the item's url into it.
 */
package com.brivivio.keyboardlibrary.adpater

import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.brivivio.keyboardlibrary.data.ExpressModel
import com.bumptech.glide.Glide

/**
 * 表情包网格：每格显示一张表情图
 */
class FaceAdapter(@JvmField val mData: ArrayList<ExpressModel>) : BaseAdapter() {
    override fun getCount(): Int = mData.size

    override fun getItem(position: Int): ExpressModel = mData[position]

    /**
     * Item ids come from each model's own id rather than from its position.
     */
    override fun getItemId(position: Int): Long = mData[position].id.toLong()

    override fun getView(position: Int, convertView: android.view.View?, parent: ViewGroup): android.view.View {
        // Any recycled view that is not an ImageView is dropped and a new cell is built.
        val image = convertView as? ImageView ?: ImageView(parent.context).apply {
            // 64 dp in pixels; for example, 192 px at density 3.
            val size = (64 * resources.displayMetrics.density).toInt()
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        Glide.with(image).load(mData[position].url).into(image)
        return image
    }
}
