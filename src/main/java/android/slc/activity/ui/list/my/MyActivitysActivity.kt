/*
 * Shows a paged, pull-to-refresh list of the activities belonging to the current user, loaded from
 * a remote service ten at a time. The refresh and load-more callbacks drive one fetch method that
 * shares the page counter and backing list with the adapter. An empty-state view offers a way to
 * publish an activity, gated by real-name and minor-mode checks. EventBus events either refresh
 * the list or hide the map overlay, and back presses close that overlay before they finish the
 * screen.
 */
package android.slc.activity.ui.list.my

import android.content.Intent
import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.databinding.ActivityActivitiesBinding
import android.slc.activity.entity.ActCloseEvent
import android.slc.activity.entity.ActEventEvent
import android.slc.activity.entity.ActivityBean
import android.slc.activity.entity.BaseListBean
import android.slc.activity.entity.UserEvent
import android.slc.activity.repository.remote.ActivityServiceJava
import android.slc.activity.ui.bindadapter.ActivityAdapter
import android.slc.activity.uitls.AcDynamicsEvent
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.listener.OnPopupListener
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.utils.PopupUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.activity.repository.local.ActivityUiService
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.local.UserUiService
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.collection.ArrayMap
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyActivitysActivity : AppMvvmBaseToolBarActivity<ActivityActivitiesBinding, AppBaseViewModel>(),
    OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Next page to request, starting at 1; onRefresh resets it and each non-empty response moves
     * it forward by one.
     */
    private var page = 1
    /**
     * Backing list shared with the adapter, so clearing or appending here plus a notify call is
     * what updates the screen.
     */
    private val activityBeans = ArrayList<ActivityBean>()
    /**
     * Inflated in onBindView before the first fetch; the fetch callbacks install it as the
     * adapter's empty view.
     */
    private lateinit var emptyView: View
    /**
     * Built lazily on first access in onBindView; only the mention child view is registered for
     * child clicks, which route to onItemChildClick.
     */
    private val activityAdapter: ActivityAdapter by lazy {
        ActivityAdapter(activityBeans, 1).apply {
            setOnItemClickListener(this@MyActivitysActivity)
            addChildClickViewIds(R.id.mention)
            setOnItemChildClickListener(this@MyActivitysActivity)
        }
    }

    override fun setContentView() = R.layout.activity_activities

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserEvent) {
        if (event.bundle == null) {
            return
        }
        removeOtherUserFg()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActCloseEvent) {
        removeOtherUserFg()
        onRefresh(dataBinding.refreshLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation resources turn off the transition animation for opening this screen.
        overridePendingTransition(0, 0)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(R.string.act_label_activity_list_my)
        // The guard avoids registering twice; onDestroy unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)
        dataBinding.recyclerView.adapter = activityAdapter
        // attachToRoot is false, so the view is only created here and is not placed into the
        // RecyclerView.
        emptyView = layoutInflater.inflate(
            R.layout.adapter_activity_empty,
            dataBinding.recyclerView, false
        )
        // When userRealInfo has no value, the safe call yields null, so the check fails and the
        // real-name dialog is shown.
        emptyView.findViewById<Button>(R.id.go_activity_convene)?.setOnClickListener {
            /*发布活动需要先完成实名认证*/
            if (UserShareVm.getInstance().userRealInfo.value?.realStatus == 0) {
                // Minors get a popup instead of the create screen; confirming opens the
                // adolescent-mode screen and cancelling does nothing.
                if (UserShareVm.getInstance().userRealInfo.value?.minorModeFlag == "1") {
                    PopupUtils.INSTANCE.popupAdolescent(1,"青少年模式下，将限制活动召集，不支持进行活动的发布，去逛逛其他吧～", object : OnPopupListener {
                        override fun onSure() {
                            startActivity(Intent(this@MyActivitysActivity, AutoServiceUtils.load(UserUiService::class.java).adolescentActivity));
                        }

                        override fun onCancel() {

                        }
                    })
                } else {
                    // Starts the create screen from whatever activity is currently on top instead
                    // of from this activity.
                    ActivityUtils.startActivity(
                        Intent(
                            ActivityUtils.getTopActivity(),
                            AutoServiceUtils.load(ActivityUiService::class.java).createActivity
                        )
                    )
                }
            } else {
                // Reached for any realStatus other than 0, including a missing value.
                showSignInSuccess()
            }
        }
        onRefresh(dataBinding.refreshLayout)
    }

    /**
     * Shows a two-button dialog: cancel only dismisses it, and confirm dismisses it and then opens
     * the real-name screen.
     */
    private fun showSignInSuccess() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.login_dialog_all_view) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val title: TextView = v.findViewById(R.id.dialog_all_title)
                val cancel: TextView = v.findViewById(R.id.dialog_all_cancel)
                val sure: TextView = v.findViewById(R.id.dialog_all_sure)

                title.text = "发布活动需要先完成实名认证哦，快去认证吧!"
                cancel.text = "暂不认证"
                sure.text = "立即认证"

                cancel.setOnClickListener {
                    dialog.dismiss()
                }
                sure.setOnClickListener {
                    dialog.dismiss()
                    startActivity(
                        Intent(
                            this@MyActivitysActivity,
                            AutoServiceUtils.load(UserUiService::class.java).realNameActivity
                        )
                    )
                }
            }

        }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor))
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // Registered with enabled set to true, so it takes over every back press on this screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the map overlay is visible, back only hides it and removes its fragment; a
                // second back press then finishes the screen.
                if (dataBinding.rlMapRoot.visibility == View.VISIBLE) {
                    removeOtherUserFg()
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Sends the user id as the condition together with the current page and a size of 10. onNext
     * decides between appending and marking the end of the list, and onComplete or onError stops
     * the refresh and load-more spinners.
     */
    private fun getMyList() {
        val api = SlcNu.getInstance().create(ActivityServiceJava::class.java)
        val body =
            ArrayMap<String, Any>()
                .apply {
                    put(
                        "condition", ArrayMap<String, Any>().apply {
                            put("userId", UserShareVm.getInstance().user.id)
                        }
                    )
                    put("page", page)
                    put("size", 10)
                }
        api.getMyList(body)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : Observer<SlcEntity<BaseListBean<ActivityBean>>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: SlcEntity<BaseListBean<ActivityBean>>) {
                    val list = t.data.list
                    // The list update runs as a runnable posted to the RecyclerView, so page is
                    // advanced only when that runnable runs.
                    dataBinding.recyclerView.post {
                        // An empty page means there is no more data. On page 1 the list is cleared
                        // and the empty view is shown.
                        if (list.isEmpty()) {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            if (page == 1) {
                                activityBeans.clear()
                                activityAdapter.setEmptyView(emptyView)
                            }
                        } else {
                            // Example: page 1 returns 10 items, so the list is replaced, page
                            // becomes 2 and the next load-more asks for page 2. If that returns
                            // nothing, load-more is closed with no more data.
                            if (page == 1) {
                                activityBeans.clear()
                            }
                            activityBeans.addAll(list)
                            activityAdapter.notifyDataSetChanged()
                            page++
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // The empty view is shown only when nothing is loaded yet, so a failed
                    // load-more keeps the rows already shown.
                    if (activityBeans.isEmpty()) {
                        activityAdapter.setEmptyView(emptyView)
                    }
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.finishLoadMore()
                }

                override fun onComplete() {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.finishLoadMore()
                }

            })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hides the map container and removes the fragment tagged mapFragmentTag if it exists. Both
     * the back-press handler and several events call it.
     */
    private fun removeOtherUserFg() {
        dataBinding.rlMapRoot.visibility = View.GONE
        val findFragmentByTag = supportFragmentManager.findFragmentByTag(
            mapFragmentTag
        )
        if (findFragmentByTag != null) {
            supportFragmentManager.beginTransaction()
                .remove(findFragmentByTag)
                .commit()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page and clearing the list before the fetch makes the response treated as a
        // first page, even when a load-more had advanced page.
        page = 1
        activityBeans.clear()
        activityAdapter.notifyDataSetChanged()
        getMyList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the current page value, which the previous successful response has already
        // advanced.
        getMyList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores positions outside the backing list, which can happen when the list has changed
        // since the click.
        if (position >= activityBeans.size) {
            return
        }
        val bean = activityBeans[position]
        val bundle = Bundle()
        val activityLatLng = LatLng(bean.poi?.latitude ?: 0.0, bean.poi?.longitude ?: 0.0)
        // The detail screen receives only the activity id under the key activityId.
        bundle.putLong("activityId", bean.id)
        vmViewDelegate
            .startActivity(AutoServiceUtils.load(ExploreUiService::class.java).activityDetail, bundle)
    }

    /**
     * The tag under which removeOtherUserFg looks for the map fragment to remove.
     */
    private val mapFragmentTag = "map_fg"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AcDynamicsEvent) {
        // Same rule as the UserEvent handler: an event without a bundle is ignored.
        if (event.bundle == null) {
            return
        }
        removeOtherUserFg()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActEventEvent) {
        // Any ActEventEvent reloads the list from page 1, leaving the overlay as it is.
        onRefresh(dataBinding.refreshLayout)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position >= activityBeans.size) {
            return
        }
        val bean = activityBeans[position]
        val bundle = Bundle()
        // Opens the mention screen with the activity id and isDym set to true.
        bundle.putLong("mentionActivityId", bean.id)
        bundle.putBoolean("isDym", true)
        vmViewDelegate
            .startActivity(AutoServiceUtils.load(ExploreUiService::class.java).dynMenActivity, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded unregister, the counterpart of the register call in onBindView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
