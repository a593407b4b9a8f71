/*
 * A RecyclerView that lets the user drag a row sideways to reveal its menu, which is the row's
 * last child, by scrolling the row's own content. onInterceptTouchEvent records the down point and
 * the touched row, and claims the gesture once it is clearly horizontal. onTouchEvent then moves
 * the row and snaps it open or shut on release. openedItem keeps at most one row open, and
 * closeMenu lets callers shut it.
 */
package android.slc.message.ui.widget.session

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 左滑露出菜单的列表：条目根布局的最后一个子 View 是菜单
 */
class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false
    private var touchedItem: ViewGroup? = null
    private var openedItem: ViewGroup? = null

    private fun menuWidth(item: ViewGroup): Int {
        val menu: View = item.getChildAt(item.childCount - 1) ?: return 0
        // A missing or GONE menu gives 0, so the row cannot be dragged open.
        return if (menu.visibility == View.GONE) 0 else menu.width
    }

    /**
     * 关闭已打开的菜单
     * @return 是否有菜单被关闭
     */
    fun closeMenu(): Boolean {
        val item = openedItem ?: return false
        item.scrollTo(0, 0)
        openedItem = null
        return true
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                sliding = false
                touchedItem = findChildViewUnder(e.x, e.y) as? ViewGroup
                // Touching a different row shuts the open one; touching the open row leaves it
                // open.
                if (openedItem != null && openedItem != touchedItem) closeMenu()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(e.x - downX)
                // Example: with a touch slop of 8, a move with dx 20 and dy 5 starts sliding,
                // while dx 6 or dy 30 leave scrolling to the list.
                if (touchedItem != null && dx > touchSlop && dx > Math.abs(e.y - downY)) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val item = touchedItem
        if (!sliding || item == null) return super.onTouchEvent(e)
        val max = menuWidth(item)
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger 10 px to the left raises scrollX by 10, clamped to the range
                // from 0 to the menu width.
                val x = (item.scrollX + (lastX - e.x)).toInt().coerceIn(0, max)
                item.scrollTo(x, 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Example: with a 200 px menu, releasing at 120 opens the row fully to 200, and
                // releasing at 90 closes it to 0.
                if (item.scrollX > max / 2) {
                    item.scrollTo(max, 0)
                    openedItem = item
                } else {
                    item.scrollTo(0, 0)
                    if (openedItem == item) openedItem = null
                }
                sliding = false
            }
        }
        return true
    }
}
