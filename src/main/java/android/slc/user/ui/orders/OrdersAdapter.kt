/*
 * Fills one row of item_orders_layout from an OrderData: a status label, the order number with a
 * copy button, a time text that TimeUtils.actTimeToString builds from the start and end dates, the
 * place name, the nickname, the title and a Glide-loaded avatar.
 */
package android.slc.user.ui.orders

import android.slc.base.utils.TimeUtils
import android.slc.commonlibrary.subutil.ClipboardUtils
import android.slc.user.R
import android.slc.user.ui.bean.OrderData
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

/**
 * 订单列表适配器
 */
class OrdersAdapter(val type: String) :
    BaseQuickAdapter<OrderData, BaseViewHolder>(R.layout.item_orders_layout) {
    override fun convert(holder: BaseViewHolder, item: OrderData) {
        val tvStatus = holder.getView<TextView>(R.id.tv_item_order_status)
        val tvNum = holder.getView<TextView>(R.id.tv_item_order_num)
        val ivCopy = holder.getView<ImageView>(R.id.iv_item_order_num_copy)
        val tvTime = holder.getView<TextView>(R.id.tv_item_order_time)
        val tvAddress = holder.getView<TextView>(R.id.tv_item_order_address)
        val tvNickName = holder.getView<TextView>(R.id.tv_item_order_nick_name)
        val tvContent = holder.getView<TextView>(R.id.tv_item_order_content)
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.iv_item_order_avatar)
        // The click listener is set again on every bind and copies whatever text tvNum shows at
        // click time, which is this row's orderNo.
        ivCopy.setOnClickListener {
            ClipboardUtils.copyText(tvNum.text)
            ToastUtils.showShort("复制成功")
        }
        // Status codes 1 to 6 each get a fixed label; any other value, for example 0 or 7, leaves
        // the status text empty.
        tvStatus.text = when (item.status) {
            1 -> {
                "待支付"
            }
            2 -> {
                "已支付"
            }
            3 -> {
                "取消支付"
            }
            4 -> {
                "退款中"
            }
            5 -> {
                "退款成功"
            }
            6 -> {
                "退款失败"
            }
            else -> {
                ""
            }
        }
        tvNum.text = item.orderNo
        tvTime.text = TimeUtils.actTimeToString(item.startDate, item.endDate)
        tvAddress.text = item.poiName
        tvNickName.text = item.nickName
        // Loads the avatar into the row's image using the adapter's context.
        Glide.with(context).load(item.avatar).into(ivAvatar)
        tvContent.text = item.title
    }
}
