/*
 * Shows a list of image messages as full-size zoomable pages. Each page loads from a local file
 * when the message content names one, and from its image URL otherwise. The hosting
 * ChatImageActivity serves both as the Glide context and as the screen that a single tap closes. A
 * long press hands the page's message and position to the listener set through
 * setOnItemClickListener.
 */
package android.slc.message.ui.chat.adapter

import android.slc.message.R
import android.slc.message.ui.chat.page.ChatImageActivity
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.photoview.PhotoView
import com.tencent.imsdk.v2.V2TIMMessage

class ChatImageVpAdapter(val context: ChatImageActivity, val list: ArrayList<V2TIMMessage>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mListener: OnItemSubClickListener? = null
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Inflating with a null parent leaves the view without the layout's root params, so
        // match-parent params are set to make each page fill its container.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_chat_image, null)
        view.layoutParams = params
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            val item = list[position]
            mPhotoView.scaleType = ImageView.ScaleType.FIT_CENTER
            val imMessageModel = IMMessageUtil.parseMessage(item)
            // Local file path if the image is already on disk, otherwise the remote URL
            val url =
                if (FileUtils.isFile(imMessageModel?.content ?: "")) imMessageModel?.content
                    ?: "" else imMessageModel?.imageUrl ?: ""

            GlideUtil.load(context, url, mPhotoView)
            // Returning true consumes the long press, so it is swallowed even when no listener is
            // set.
            mPhotoView.setOnLongClickListener {
                mListener?.sub(item, position)
                true
            }
            mPhotoView.setOnPhotoTapListener { _, _, _ ->
                context.finish()
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mPhotoView: PhotoView = itemView.findViewById(R.id.mPhotoView)
        val mCommonLoadingLayout: ProgressBar = itemView.findViewById(R.id.mProgress)
    }

    fun setOnItemClickListener(lis: OnItemSubClickListener) {
        mListener = lis
    }

    interface OnItemSubClickListener {
        fun sub(item: V2TIMMessage, position: Int)
    }
}
