/*
 * Fetches a list of user guides when the view is created and, on success, adds a horizontal
 * RecyclerView of them to this layout. Tapping a guide removes it from the list and hides the
 * whole view once none remain. The tap also reports the click to the server without observing the
 * result and opens the guide's HTML page in a web view. A failed fetch is ignored, so the view
 * stays without children.
 */
package android.slc.user.ui.view

import android.content.Context
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.api.slc.config.ApiConfig
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.slc.user.R
import android.slc.user.databinding.LayoutItemUserGuideBinding
import android.slc.user.repository.remote.UserService
import android.slc.user.ui.bean.UserGuideList
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserGuideListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Local copy of the fetched guides; it is the list the adapter is given in fillItem.
     */
    private val guideTaskList: ArrayList<UserGuideList> = ArrayList()

    private val userGuideAdapter: BaseQuickAdapter<UserGuideList, BaseViewHolder> =
        object : BaseQuickAdapter<UserGuideList, BaseViewHolder>(R.layout.layout_item_user_guide, null) {
            override fun convert(holder: BaseViewHolder, item: UserGuideList) {
                // Binds to the existing item view on every convert rather than inflating a new
                // layout.
                val bind = LayoutItemUserGuideBinding.bind(holder.itemView)
                bind.tvGuideTitle.text = item.title
                bind.tvGuideDesc.text = item.content
                holder.itemView.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    // The position is read at click time, because earlier removals shift items.
                    // NO_POSITION means the holder is no longer bound, and the click is then
                    // dropped.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    uploadUserGuide(item, position)
                    // Built from the configured service address plus the guide id; for example, id
                    // 7 ends in "user/agreement/getHtml?id=7".
                    val routerAddress = ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=" + item.id
                    AppWebViewActivity.startAppWebView(context, item.title, routerAddress)
                }
            }
        }


    init {
        // Runs during construction, so every instance, including one inflated from XML, starts a
        // network request immediately.
        getUserGuideList()
    }

    private fun uploadUserGuide(item: UserGuideList, bindingAdapterPosition: Int) {
        // The item is removed locally right away, before the click report is sent.
        userGuideAdapter.removeAt(bindingAdapterPosition)
        if (userGuideAdapter.data.size == 0) {
            this.visibility = GONE
        }
        // The click report's outcome is not handled; only the scheduler transform is applied
        // before subscribing.
        SlcNu.getInstance().create(UserService::class.java)
            .clickUserGuideList(item.id.toString())
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe()
    }

    private fun getUserGuideList() {
        SlcNu.getInstance().create(UserService::class.java)
            .userGuideList
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<MutableList<UserGuideList>?>() {
                override fun onSucceed(data: MutableList<UserGuideList>?) {
                    data?.let { fillItem(it) }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {}
            })
    }

    /**
     * The RecyclerView is created only once data arrives, so before then this layout has no list
     * child.
     */
    private fun fillItem(guideTaskList: MutableList<UserGuideList>) {
        this.guideTaskList.clear()
        this.guideTaskList.addAll(guideTaskList)
        val rvGuide = RecyclerView(context)
        rvGuide.isNestedScrollingEnabled = false
        rvGuide.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(rvGuide, layoutParams)
        userGuideAdapter.setList(this.guideTaskList)
        rvGuide.adapter = userGuideAdapter
    }
}
