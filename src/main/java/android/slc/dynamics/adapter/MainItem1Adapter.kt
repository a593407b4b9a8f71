/*
 * Binds one dynamics row with its first picture, video tag, avatar, content, sex icon, nickname
 * and like icon. A tap on the like icon flips likeStatus on the bound item, calls getLike and
 * rebinds the row so the icon follows the new status. When the status was 1, a Lottie animation
 * also plays once and then hides itself.
 */
package android.slc.dynamics.adapter

import android.animation.Animator
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.bizapi.user.entity.PersonalInfo.ListDTO
import android.slc.dynamics.R
import android.slc.dynamics.bindadapter.TextViewBindAdApter
import android.slc.dynamics.repository.remote.DaynamicsServiceJava
import android.slc.or.SlcNu
import android.slc.or.SlcParam
import android.slc.rx.SlcRxJavaUtils
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class MainItem1Adapter constructor() : BaseQuickAdapter<ListDTO, BaseViewHolder>(R.layout.adapter_main_item1, null){
    override fun convert(holder: BaseViewHolder, item: ListDTO) {
        val image: ShapeableImageView = holder.getView<ShapeableImageView>(R.id.iv_ins_photo)
        if (!TextUtils.isEmpty(item.image)) {
            // image holds comma-separated entries: "a.jpg,b.jpg," splits into a.jpg, b.jpg and a
            // blank, the trailing blank is dropped, and a.jpg is loaded.
            val image_array = item.image.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            Glide.with(context).load(listOf(*image_array)[0]).centerCrop().into(image)
        } else {
            // Rows are recycled, so clearing stops a previous row's picture from staying in this
            // view.
            Glide.with(context).clear(image)
        }
        holder.setVisible(R.id.iv_video_tag, !(item.video.isNullOrEmpty()))

        val headPic: ShapeableImageView = holder.getView(R.id.iv_user_avatar)
        Glide.with(context).load(item.avatar).centerCrop().into(headPic)
        TextViewBindAdApter.setContent(
            holder.itemView.findViewById(R.id.tv_ins_title),
            item.content,
            "",
            false
        )
        // userSex 2 picks the woman icon and any other value picks the man icon; likeStatus 1
        // picks icon_icon_background_nolike and anything else picks icon_background_like.
        holder.setBackgroundResource(
            R.id.iv_user_sex,
            if (item.userSex == 2) R.drawable.login_ic_sex_woman_selected else R.drawable.login_ic_sex_man_selected
        )
            .setText(R.id.tv_user_nick_name, item.nickName)

            .setImageResource(
                R.id.iv_like_click,
                if (item.likeStatus == 1) R.drawable.icon_icon_background_nolike else R.drawable.icon_background_like
            )
        // The listener is replaced on each bind and captures this item and holder, so it acts on
        // the row currently bound.
        holder.getView<ImageView>(R.id.iv_like_click).setOnClickListener {
            val lottieAnimationView: LottieAnimationView = holder.getView(R.id.fv_like_click_layout)
            if (item.likeStatus == 1) {
                // The local status changes before the request is sent, and neither callback in
                // getLike changes it back.
                item.likeStatus = 0
                getLike(1, item.id)
                lottieAnimationView.clearAnimation()
                // Rows are recycled, so listeners from earlier taps are removed first to keep them
                // from piling up.
                lottieAnimationView.removeAllAnimatorListeners()
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationView.playAnimation()
                // A listener added right after playAnimation still gets onAnimationEnd, which
                // hides the view again.
                lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        lottieAnimationView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            } else {
                item.likeStatus = 1
                getLike(1, item.id)
            }
            // Rebinds this row so convert redraws the like icon from the new likeStatus.
            notifyItemChanged(holder.layoutPosition)
        }
    }
        /**
         * Creates DaynamicsServiceJava through SlcNu and sends type and dataId as SlcParam values
         * on the SlcRxJavaUtils schedulers. Both observer callbacks are empty, so the reply
         * changes no UI.
         */
        private fun getLike(type: Int, dataId: Long) {
        SlcNu.getInstance().create(
            DaynamicsServiceJava::class.java
        )
            .getLike(
                SlcParam.newBuilder()
                    .put("type", type)
                    .put("dataId", dataId)
                    .build()
            )
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<Any?>() {
                override fun onSucceed(data: Any?) {
                }

                /**
                 * 失败
                 */
                override fun onFailed(errorCode: Int, errorMessage: String?) {}
            })
    }
}
