/*
 * Shows one paged list of orders, filtered by the type key it receives through its arguments. The
 * first onResume triggers a refresh. onRefresh resets mPageIndex to 1 and onLoadMore requests the
 * current index, and both go through getOrdersList, which posts a status condition with a page
 * size of 10. Page 1 replaces the adapter's list, later pages append, and the index advances only
 * after a non-empty page. A RefundEvent from EventBus reloads from page 1 once the first load has
 * run.
 */
package android.slc.user.ui.orders

import android.content.Intent
import android.os.Bundle
import android.slc.activity.entity.BaseListBean
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.vm.AppBaseViewModel
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.slc.user.R
import android.slc.user.databinding.FragmentOrdersBinding
import android.slc.user.repository.remote.UserService
import android.slc.user.ui.bean.OrderData
import android.view.View
import androidx.collection.ArrayMap
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle key under which newInstance stores the type and onCreate reads it back.
 */
private const val ARG_TYPE = "param1"

/**
 * 我的订单列表页面
 *
 * @property type String
 */
class OrdersFragment : AppMvvmBaseFragment<FragmentOrdersBinding, AppBaseViewModel>(),
    OnRefreshListener, OnLoadMoreListener {
    private lateinit var type: String
    /**
     * Next page number to request, starting at 1.
     */
    private var mPageIndex = 1
    /**
     * Stays true until the first onResume has started a load, so onEvent skips refreshing before
     * then; onDestroy sets it back.
     */
    private var isFirstLoad = true
    private lateinit var ordersAdapter: OrdersAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no argument the type is empty, which getOrdersList treats like paymentAll by
        // sending an empty status.
        type = arguments?.getString(ARG_TYPE) ?: ""
        isEventReceiver = true
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)
        ordersAdapter = OrdersAdapter(type).apply {
            setOnItemClickListener { _, _, position ->
                startActivity(Intent(requireActivity(), OrderDetailsActivity::class.java).apply {
                    // Uses the clicked row's orderNo as the detail screen's id extra.
                    putExtra(ORDER_DETAILS_ID_KEY, ordersAdapter.data[position].orderNo)
                })
            }
        }
        dataBinding.recyclerView.adapter = ordersAdapter
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefundEvent) {
        if (!isFirstLoad)
            onRefresh(dataBinding.refreshLayout)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            onRefresh(dataBinding.refreshLayout)
            isFirstLoad = false
        }
    }

    private fun getOrdersList() {
        // paymentCompleted sends status "1", paymentRefundAndCancel sends "4", and paymentAll or
        // any other type sends "".
        val status = when (type) {
            OrdersActivity.paymentCompleted -> {
                "1"
            }
            OrdersActivity.paymentRefundAndCancel -> {
                "4"
            }
            else -> {
                ""
            }
        }
        // The body nests status under condition beside page and size; AutoDispose ties the
        // subscription to this fragment's lifecycle, so the callbacks below, which touch
        // dataBinding, stop once it is disposed.
        SlcNu.getInstance().create(UserService::class.java)
            .getOrderList(ArrayMap<String, Any>().apply {
                put("condition", ArrayMap<String, Any>().apply {
                    put("status", status)
                })
                put("page", mPageIndex)
                put("size", 10)
            })
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this
                    )
                )
            )
            .subscribe(object : SlcObserver<BaseListBean<OrderData>>() {
                override fun onComplete() {
                    // Both indicators are finished because the same request serves pull-to-refresh
                    // and load-more.
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.finishLoadMore()
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    // On failure the list is left as it was; the empty view shows only if nothing
                    // has been loaded yet.
                    dataBinding.tvEmpty.visibility =
                        if (ordersAdapter.data.isEmpty())
                            View.VISIBLE else View.GONE
                }

                override fun onSucceed(data: BaseListBean<OrderData>) {
                    // An empty page stops further load-more; on page 1 it also clears the list and
                    // shows the empty view, while an empty page 3, for example, keeps the rows and
                    // leaves mPageIndex at 3.
                    if (data.list.isEmpty()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        if (mPageIndex == 1) ordersAdapter.setList(data.list)
                        dataBinding.tvEmpty.visibility = if (mPageIndex == 1)
                            View.VISIBLE else View.GONE
                    } else {
                        dataBinding.tvEmpty.visibility = View.GONE
                        if (mPageIndex == 1) {
                            ordersAdapter.setList(data.list)
                        } else {
                            ordersAdapter.addData(data.list)
                        }
                        // Because the index advances only here, a failed or empty response makes
                        // the next load-more ask for the same page again.
                        mPageIndex++
                    }
                }
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPageIndex = 1
        getOrdersList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getOrdersList()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String) =
            OrdersFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
    }

    override fun setContentView(): Int? {
        return R.layout.fragment_orders
    }

    override fun onDestroy() {
        super.onDestroy()
        isFirstLoad = true
    }
}
