/*
 * Shows a paged, pull-to-refresh list of the current user's activities from
 * ActiveRepository.getMyPublicList and hands the tapped one back to the caller as a result.
 * onBindView wires the refresh layout and adapter, then loads the first page. onRefresh resets
 * page and activityBeans before reloading, while onLoadMore requests the current page. Every
 * non-empty response is appended to activityBeans, which the adapter displays, and then page
 * advances. An empty response marks the list as having no more data.
 */
package android.slc.activity.ui.list.select

import android.content.Intent
import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.databinding.ActivityActivitiesBinding
import android.slc.activity.entity.ActivityBean
import android.slc.activity.entity.BaseListBean
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.ui.bindadapter.ActivityAdapter
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.utils.AppIntentUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.activity.entity.GetActListBody
import android.slc.bizapi.user.domain.UserShareVm
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 连接活动页面
 */
class ConnectedActivitiesActivity : AppMvvmBaseToolBarActivity<ActivityActivitiesBinding, AppBaseViewModel>(),
    OnRefreshListener, OnLoadMoreListener, OnItemClickListener {


    /**
     * Shared with the adapter and mutated in place, so every change must be followed by a
     * notifyDataSetChanged call.
     */
    private val activityBeans = ArrayList<ActivityBean>()

    /**
     * Page to request next. It is incremented only after a non-empty response and reset to 1 by
     * onRefresh.
     */
    private var page = 1
    private val adapterActivity: ActivityAdapter by lazy {
        ActivityAdapter(activityBeans, 2)
            .apply {
                setOnItemClickListener(this@ConnectedActivitiesActivity)
            }
    }

    override fun setContentView(): Int {
        return R.layout.activity_activities
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(R.string.act_label_activity_list_link)

        dataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        dataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)

        dataBinding.recyclerView.adapter = adapterActivity
        adapterActivity.setEmptyView(R.layout.data_is_empty)

        getMyList()
    }

    private fun getMyList() {
        val user = UserShareVm.getInstance().getUser()
        // user!! throws if no user is stored. Each request asks for 10 items of the current page.
        ActiveRepository.getMyPublicList(GetActListBody(GetActListBody.ConditionInfo(user!!.id).apply {
            isMe = "0"
        }, page, 10))
            .subscribe(object : Observer<SlcEntity<BaseListBean<ActivityBean>>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: SlcEntity<BaseListBean<ActivityBean>>) {
                    // An empty page leaves page unchanged and stops further load-more attempts.
                    if (t.data.list.isEmpty()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    activityBeans.addAll(t.data.list)
                    adapterActivity.notifyDataSetChanged()
                    // For example, after page 1 returns items, page becomes 2, so the next
                    // onLoadMore fetches page 2.
                    ++page
                }

                override fun onError(e: Throwable) {
                    // The same loader serves both refresh and load-more, so both indicators are
                    // closed, with false marking failure.
                    dataBinding.refreshLayout.finishRefresh(false)
                    dataBinding.refreshLayout.finishLoadMore(false)
                }

                override fun onComplete() {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.finishLoadMore()
                }

            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter< *, * >, view: View, position: Int) {
        val intent = Intent()
        // position indexes activityBeans directly because the adapter was built over that same
        // list.
        intent.putExtras(AppIntentUtils.getBundleByData(activityBeans[position]))
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Clearing first keeps the reloaded page 1 from being appended after the old items.
        activityBeans.clear()
        adapterActivity.notifyDataSetChanged()
        getMyList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getMyList()
    }
}
