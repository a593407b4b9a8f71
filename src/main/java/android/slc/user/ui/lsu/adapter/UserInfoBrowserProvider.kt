/*
 * Fills one user row for all three list adapters. It puts nickName into tv_title and info into
 * tv_content, then has Glide load the avatar into iv_user_avatar with the head-image request
 * options. Each adapter's layout must therefore contain these three view ids.
 */
package android.slc.user.ui.lsu.adapter

import android.slc.base.utils.GlideUtils
import android.slc.bizapi.user.entity.SysUser
import android.slc.user.R
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class UserInfoBrowserProvider {
    fun convert(holder: BaseViewHolder, item: SysUser) {
        holder.setText(R.id.tv_title, item.nickName)
        holder.setText(R.id.tv_content, item.info)
        Glide.with(holder.itemView.context)
            .load(item.avatar)
            .apply(GlideUtils.getHeadRequestOptions())
            .into(holder.getView<ImageView>(R.id.iv_user_avatar))
    }

}
