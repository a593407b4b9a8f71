/*
 * Static helpers that set up pull-to-refresh and load-more behaviour for list screens, plus one
 * that writes a start–end time range into a TextView. The load-more helpers act only on adapters
 * that implement LoadMoreModule and return silently for any other adapter or for null. A caller
 * typically calls setOnLoadMore once, then loadMoreSuccess after each page and loadMoreEnd after
 * the last page, while setLoadMore only swaps the footer view.
 */
package android.slc.message.util

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object RecyclerViewUtil {

	/**
	 * Turns off both pull-to-refresh and load-more but keeps overscroll drag and bounce, so the
	 * list still feels elastic without triggering either; a null layout is ignored.
	 */
	fun enableScroll(smartRefreshLayout: SmartRefreshLayout?) {
		smartRefreshLayout?.setEnableAutoLoadMore(false)
		smartRefreshLayout?.setEnableOverScrollDrag(true)
		smartRefreshLayout?.setEnableOverScrollBounce(true)
		smartRefreshLayout?.setEnableRefresh(false)
		smartRefreshLayout?.setEnableLoadMore(false)
		smartRefreshLayout?.setEnableFooterFollowWhenNoMoreData(true)
	}


	fun setLoadMore(adapter: BaseQuickAdapter<*, *>?, loadMoreView: BaseLoadMoreView? = null) {
		if (adapter !is LoadMoreModule) {
			return
		}

		if (loadMoreView != null) {
			adapter.loadMoreModule.loadMoreView = loadMoreView
		}
	}

	fun loadMoreEnd(adapter: BaseQuickAdapter<*, *>?) {
		if (adapter !is LoadMoreModule) {
			return
		}

		// Passing true hides the footer when no more data remains.
		adapter.loadMoreModule.loadMoreEnd(true)
	}

	fun <T : BaseQuickAdapter<*, *>> setOnLoadMore(recycler: RecyclerView?, listener: OnLoadMoreListener) {
		setOnLoadMore(getAdapter<T>(recycler), listener)
	}

	private fun setOnLoadMore(adapter: BaseQuickAdapter<*, *>?, listener: OnLoadMoreListener) {
		if (adapter !is LoadMoreModule) {
			return
		}

		// Load more fires automatically when the end of the list is reached, with a preload
		// distance of 0. It never fires while the first page does not fill the screen, and the end
		// footer stays clickable.
		adapter.loadMoreModule.isEnableLoadMore = true
		adapter.loadMoreModule.isAutoLoadMore = true
		adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
		adapter.loadMoreModule.enableLoadMoreEndClick = true
		adapter.loadMoreModule.preLoadNumber = 0
		// The cast succeeds because the nested OnLoadMoreListener extends the library listener.
		adapter.loadMoreModule.setOnLoadMoreListener(listener as com.chad.library.adapter.base.listener.OnLoadMoreListener)
	}

	fun <B : BaseQuickAdapter<*, *>> getAdapter(recycler: RecyclerView?): B? {
		// as? checks only against the erased bound, so the result is null for a null recycler or a
		// null adapter, or one that is not a BaseQuickAdapter.
		return (recycler?.adapter as? B)
	}

	fun loadMoreSuccess(adapter: BaseQuickAdapter<*, *>?) {
		if (adapter !is LoadMoreModule) {
			return
		}

		adapter.loadMoreModule.loadMoreComplete()
	}

	/**
	 * Both strings must use the yyyy-MM-dd HH:mm:ss pattern, and if either is empty the text is
	 * left unchanged. For the same day, e.g. 09:00 to 10:30, the result is MM-dd, weekday,
	 * 09:00-10:30. Different years give the full date and time of each, joined by 至. The same year
	 * but different days give month-day, weekday and time of each. A parse failure only prints the
	 * stack trace.
	 */
	fun setTime(textView: TextView, startTime: String?, endTime: String?) {
		if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
			val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
			val sdfMD = SimpleDateFormat("MM-dd", Locale.getDefault())
			val sdfHM = SimpleDateFormat("HH:mm", Locale.getDefault())
			// Weekday names always come from the Chinese locale whatever the device locale, in
			// line with getChineseWeek in the same-day branch.
			val sdfWEEK = SimpleDateFormat("E", Locale.CHINESE)
			val sdfYMDHM = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

			try {
				val calendarStart = Calendar.getInstance()
				val calendarEnd = Calendar.getInstance()
				calendarStart.time = sdf.parse(startTime)
				calendarEnd.time = sdf.parse(endTime)

				if (calendarStart[Calendar.YEAR] == calendarEnd[Calendar.YEAR] && calendarStart[Calendar.DAY_OF_YEAR] == calendarEnd[Calendar.DAY_OF_YEAR]) {
					val start = TimeUtils.string2Date(startTime)
					val end = TimeUtils.string2Date(endTime)
					textView.text = TimeUtils.date2String(start, "MM-dd") + " " + TimeUtils.getChineseWeek(start) + " " + TimeUtils.date2String(start, "HH:mm") + "-" + TimeUtils.date2String(end, "HH:mm")
				} else if (calendarStart[Calendar.YEAR] != calendarEnd[Calendar.YEAR]) {
					textView.text = sdfYMDHM.format(calendarStart.time) + " 至 " + sdfYMDHM.format(calendarEnd.time)
				} else {
					textView.text = sdfMD.format(calendarStart.time) + " " + sdfWEEK.format(calendarStart.time) + " " + sdfHM.format(calendarStart.time) + " 至 " + sdfMD.format(calendarEnd.time) + " " + sdfWEEK.format(calendarEnd.time) + " " + sdfHM.format(calendarEnd.time)
				}
			} catch (e: ParseException) {
				e.printStackTrace()
			}

		}
	}

	interface OnLoadMoreListener : com.chad.library.adapter.base.listener.OnLoadMoreListener
}
