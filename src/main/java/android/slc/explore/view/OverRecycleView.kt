/*
 * Shows a horizontal strip of sign-up avatars that don't take focus. init sets a horizontal
 * LinearLayoutManager and a decoration that pulls every item after the first 7dp left, so the
 * avatars overlap. setData caps the list and puts a null "more" placeholder at the end. It then
 * stores the list in userAvatars, which the decoration reads for its size check, and installs an
 * adapter. All touches are intercepted here and left unconsumed.
 */
package android.slc.explore.view

import android.content.Context
import android.graphics.Rect
import android.slc.explore.R
import android.slc.explore.databinding.ItemSignPicBinding
import android.slc.message.model.entity.SignUpUser
import android.slc.message.util.GlideUtil
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.kotlin.dip

class OverRecycleView(context: Context, attributeSet: AttributeSet) :
    RecyclerView(context, attributeSet) {

    /**
     * Kept as a field so the decoration can bound positions by its size; setData replaces it.
     */
    var userAvatars: MutableList<SignUpUser?> = arrayListOf()

    init {
        isFocusable = false
        isClickable = false
        // Keeps focus from landing on any avatar inside this view.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        val customFlexboxLayoutManager = LinearLayoutManager(context).apply {
            orientation = HORIZONTAL
        }
        layoutManager = customFlexboxLayoutManager
        addItemDecoration(object : ItemDecoration() {
            //设置item头部和尾部的间隔Rect
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                //获取当前view在parent层次结构中的位置
                val itemPosition = parent.getChildLayoutPosition(view)
                // With 5 items, positions 1 to 4 get a -7dp left offset and overlap their left
                // neighbour, while position 0 keeps its edge.
                if (itemPosition > 0 && itemPosition < userAvatars.size) {
                    outRect.left = this@OverRecycleView.dip(-7)
                }
            }
        })

    }

    fun setData(data: MutableList<SignUpUser?>, clickMore: () -> Unit) {
        // For 15 users, the first 10 plus a null make 11 items. With exactly 10 there is no
        // placeholder.
        val userAvatarData = if (data.size > 10) {
            data.take(10).toMutableList().apply {
                add(null)
            }
        } else {
            // The caller's list is used as is, not copied, so the adapter shares it.
            data
        }
        userAvatars = userAvatarData
        adapter = object : BaseQuickAdapter<SignUpUser?, BaseViewHolder>(
            R.layout.item_sign_pic,
            userAvatars
        ) {
            override fun convert(holder: BaseViewHolder, item: SignUpUser?) {
                // Every item, avatar or placeholder alike, calls the same clickMore callback.
                holder.itemView.setOnClickListener {
                    clickMore()
                }
                ItemSignPicBinding.bind(holder.itemView).let { binding ->
                    if (item == null) {
                        binding.root.setPadding(0, 0, 0, 0)
                        binding.root.isSelected = true
                        GlideUtil.loadCircleImage(
                            context,
                            R.mipmap.icon_more,
                            binding.ivPic
                        )
                    } else {
                        // Selection and padding are reset on every bind because a recycled holder
                        // may last have shown the placeholder.
                        binding.root.isSelected = false
                        binding.root.setPadding(
                            this@OverRecycleView.dip(2),
                            this@OverRecycleView.dip(2),
                            this@OverRecycleView.dip(2),
                            this@OverRecycleView.dip(2)
                        )
                        GlideUtil.loadCircleImage(
                            context,
                            item.avatar,
                            binding.ivPic
                        )
                    }
                }
            }
        }
    }

    //拦截并丢弃所有触摸事件
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Returning true sends every gesture to this view's onTouchEvent instead of to any item.
        return true
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Returning false leaves the gesture unconsumed, so it goes back to the parent.
        return false
    }


}
