package android.slc.message.ui.widget.dot

import android.content.Context
import android.slc.message.R
import android.slc.message.model.entity.IMConversationModel
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

/**
 * 未读数角标
 */
class DotLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private val tvUnread: DragBubbleView

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_dot, this, false)
        tvUnread = rootView.findViewById(R.id.tvUnread)
        addView(rootView)
    }

    /**
     * 会话未读数，没有未读时隐藏
     */
    fun init(item: IMConversationModel) {
        val count = item.unreadCount.toLong()
        tvUnread.setCount(count)
        visibility = if (count > 0) VISIBLE else GONE
    }

    /**
     * 总未读数，跟随底部栏显示
     */
    fun init(count: Long, isShow: Boolean) {
        tvUnread.setCount(count)
        visibility = if (count > 0 && isShow) VISIBLE else GONE
    }
}
