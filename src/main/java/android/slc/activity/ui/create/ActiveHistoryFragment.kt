/*
 * Shows a paged list of past activities loaded from ActivityServiceJava, ten per page. onBindView
 * wires the refresh layout and adapter, then calls onRefresh. A refresh resets mPageIndex to 1,
 * load-more reuses the current index, and each page with rows advances it by one. Page 1 replaces
 * the list and later pages are appended. Tapping a row opens its detail screen, and tapping its
 * button hands the activity to the hosting ActiveTabActivity for re-editing through an EventBus
 * event.
 */
package android.slc.activity.ui.create

import android.content.Intent
import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.databinding.FragmentHistoryActListBinding
import android.slc.activity.entity.ActReeditEvent
import android.slc.activity.entity.ActivityBean
import android.slc.activity.entity.BaseListBean
import android.slc.activity.repository.remote.ActivityServiceJava
import android.slc.activity.ui.rvadapter.ActivityNewRvAdapter
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.listener.OnPopupListener
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.ui.utils.ItemDecorationUtils
import android.slc.base.utils.PopupUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.SizeUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.explore.repository.local.ExploreUiService

class ActiveHistoryFragment : AppMvvmBaseFragment<FragmentHistoryActListBinding, AppBaseViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * The next page to request moves only after a page with rows arrives, so an empty or failed
     * page is requested again on the next load-more.
     */
    private var mPageIndex = 1
    private val adapter by lazy {
        ActivityNewRvAdapter("history_act").also {
            it.setOnItemClickListener { adapter, _, position ->
                if (position in 0 until adapter.data.size) {
                    adapter.data[position].apply {
                        this as ActivityBean
                        // The detail screen class comes from the ExploreUiService loaded by
                        // AutoServiceUtils, and the row's id travels as the "activityId" extra.
                        startActivity(
                            Intent(
                                requireActivity(),
                                AutoServiceUtils.load(
                                    ExploreUiService::class.java
                                ).activityDetail
                            )
                                .putExtra(
                                "activityId",
                                this.id
                            ))
                    }
                }
            }
            it.addChildClickViewIds(R.id.tv_item_act_btn)
            it.setOnItemChildClickListener { adapter, view, position ->
                if (position in 0 until adapter.data.size) {
                    adapter.data[position].apply {
                        val bean = this as ActivityBean
                        when (view.id) {
                            R.id.tv_item_act_btn -> {
                                requireActivity().apply {
                                    // The host activity must be ActiveTabActivity; any other host
                                    // makes this cast throw ClassCastException.
                                    this as ActiveTabActivity
                                    // When activeV2CreateFiller() returns true, the user must
                                    // confirm in a popup, and cancelling does nothing. Otherwise,
                                    // or after confirming, the code switches to tab 0 and then
                                    // posts ActReeditEvent with the activity id and true.
                                    if (activeV2CreateFiller()) {
                                        PopupUtils.INSTANCE.popupNotification2(
                                            "POPUP_SCENE_59",
                                            object : OnPopupListener {
                                                override fun onSure() {
                                                    changeTab(0)
                                                    EventBus.getDefault()
                                                        .post(ActReeditEvent(bean.id, true))
                                                }

                                                override fun onCancel() {
                                                }
                                            }).show(requireActivity().window.decorView)
                                    } else {
                                        changeTab(0)
                                        EventBus.getDefault()
                                            .post(ActReeditEvent(bean.id, true))
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        with(dataBinding) {
            refreshLayout.setOnRefreshListener(this@ActiveHistoryFragment)
            refreshLayout.setOnLoadMoreListener(this@ActiveHistoryFragment)
            recyclerView.setPadding(
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(5f),
                SizeUtils.dp2px(15f),
                0
            )
            recyclerView.adapter = adapter
            ItemDecorationUtils.addItemDecorationByRecyclerView(recyclerView, 0, SizeUtils.dp2px(10f))
            // The first page loads as soon as the view is bound.
            onRefresh(refreshLayout)
        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
    }

    private fun getHistoryActList() {
        val servcie = SlcNu.getInstance().create(ActivityServiceJava::class.java)
        val param = ArrayMap<String, Any>()
        // For example, a refresh that returns 10 rows leaves mPageIndex at 2, and a load-more with
        // 10 more rows makes it 3. A following empty page triggers no-more-data and keeps the
        // empty view hidden because the index is not 1.
        param["page"] = mPageIndex;param["size"] = 10
        servcie.getHistoryActivity(param)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : SlcObserver<BaseListBean<ActivityBean>>() {
                // Both indicators are ended, whichever of refresh or load-more started the
                // request.
                override fun onComplete() {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.finishLoadMore()
                }

                // The empty view is shown only when nothing has loaded yet. Rows already listed
                // stay. A thrown error never reaches onComplete, so the indicators end here too.
                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.finishLoadMore()
                    with(dataBinding.tvEmpty){
                        visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                    }
                }

                override fun onSucceed(data: BaseListBean<ActivityBean>) {
                    // An empty page ends paging and returns before mPageIndex moves. The empty
                    // view appears only if this was page 1.
                    if (data.list.isEmpty()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        with(dataBinding.tvEmpty){
                            visibility = if (mPageIndex == 1) View.VISIBLE else View.GONE
                        }
                        return
                    }
                    // Page 1 swaps in a new mutable copy and drops the old rows.
                    if (mPageIndex == 1) adapter.setNewInstance(data.list.toMutableList())
                    else adapter.addData(data.list)
                    dataBinding.tvEmpty.visibility = View.GONE
                    mPageIndex++
                }
            })
    }

    override fun setContentView(): Int {
        return R.layout.fragment_history_act_list
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getHistoryActList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageIndex = 1
        getHistoryActList()
    }

    companion object {
        /**
         * Stores type in the arguments bundle under "type".
         */
        @JvmStatic
        fun newInstance(type: Int): Fragment {
            val fragment = ActiveHistoryFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
