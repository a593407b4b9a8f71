/*
 * Manages a photo picker of up to three slots, where an empty AlbumsModel (no localPath and no
 * origin) stands for the "add" slot kept at the front. convert shows either the photo view or the
 * add view for each item. Taps report the current position and whether the add slot was tapped.
 * addItemData, deleteItemData and setItemData edit the list so that it keeps either exactly three
 * photos or an add slot at index 0.
 */
package android.slc.message.ui.chat.adapter

import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.model.http.AlbumsModel
import android.slc.message.util.GlideUtil
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EditGalleryListAdapter :
    BaseQuickAdapter<AlbumsModel, BaseViewHolder>(R.layout.item_edit_gallery_list) {

    private var mListener: OnClickListener? = null

    override fun convert(holder: BaseViewHolder, item: AlbumsModel) {
        val imgPhoto = holder.getView<ImageView>(R.id.imgPhoto)
        val iconCloseTag = holder.getView<ImageView>(R.id.iconCloseTag)
        val layoutPhoto = holder.getView<RelativeLayout>(R.id.layoutPhoto)
        val layoutAdd = holder.getView<RelativeLayout>(R.id.layoutAdd)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        //设置图标
        if (item.localPath.isNullOrEmpty()) {
            // A local file wins over the remote origin; if both are null, an empty string is
            // loaded.
            GlideUtil.load(context, item.origin ?: "", imgPhoto)
        } else {
            GlideUtil.load(context, item.localPath ?: "", imgPhoto)
        }

        if (item.localPath.isNullOrEmpty()) {
            if (item.origin.isNullOrEmpty()) {
                imgPhoto.setBackgroundResource(R.drawable.shape_white_radius_10)
                layoutPhoto.visibility = View.GONE
                layoutAdd.visibility = View.VISIBLE
                iconCloseTag.visibility = View.GONE
                // The add slot is excluded from the count: an add slot plus two photos gives
                // "2/3".
                tvCount.text = "${data.size - 1}/3"
            } else {
                iconCloseTag.visibility = View.VISIBLE
                layoutPhoto.visibility = View.VISIBLE
                layoutAdd.visibility = View.GONE
            }
        } else {
            iconCloseTag.visibility = View.VISIBLE
            layoutPhoto.visibility = View.VISIBLE
            layoutAdd.visibility = View.GONE
        }

        //设置取消按钮点击
        iconCloseTag.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // adapterPosition is read at tap time, so it follows moves made after binding.
            mListener?.deletePhoto(holder.adapterPosition)
        }

        holder.itemView.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            mListener?.let {
                it.choosePhoto(
                    holder.adapterPosition,
                    item.localPath.isNullOrEmpty() && item.origin.isNullOrEmpty()
                )
            }
        }
    }

    fun setOnItemChoose(item: OnClickListener) {
        mListener = item
    }

    fun addItemData(model: List<AlbumsModel>) {
        // Assumes data[0] is the add slot, and throws on an empty list. Example: [add, A] plus [B]
        // becomes [B, A], and since its size is 2 an add slot is re-inserted to give [add, B, A];
        // three photos are left without one.
        data.removeFirst()
        data.addAll(0, model)
        if (data.size != 3) {
            data.add(0, AlbumsModel())
        }
        notifyDataSetChanged()
    }

    fun hadNullItem(): Boolean {
        // Checks every element, since the add slot sits at the front.
        return data.any { it.localPath.isNullOrEmpty() && it.origin.isNullOrEmpty() }
    }

    fun deleteItemData(index: Int) {
        // Measured before removal, so it tells whether the list was full of photos.
        val hadNull = data.any { it.localPath.isNullOrEmpty() && it.origin.isNullOrEmpty() }
        if (index == 0) {
            // Deleting index 0 just turns that slot into the add slot: [A, B, C] becomes [empty,
            // B, C].
            data[0] = AlbumsModel()
            notifyItemChanged(index)
        } else {
            data.removeAt(index)
            if (!hadNull) {
                // A full list regains its add slot: deleting index 2 from [A, B, C] gives [add, A,
                // B].
                data.add(0, AlbumsModel())
            }
            notifyDataSetChanged()
        }
    }

    //更新item
    fun setItemData(index: Int, model: AlbumsModel) {
        data[index] = model
        notifyItemChanged(index)
    }

    interface OnClickListener {
        fun deletePhoto(index: Int)
        fun choosePhoto(index: Int, isAdd: Boolean)
    }
}
