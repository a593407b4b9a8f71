/*
 * Shows a paged list of a community's group activities and reloads it whenever the screen resumes.
 * Pull-to-refresh resets mPage to 1 before fetching, and load-more fetches whatever page mPage
 * currently holds. A non-empty response replaces the list on page 1, appends to it otherwise, and
 * then advances mPage. Tapping an item posts an EnterDynamicEvent with that item's id over
 * EventBus.
 */
package android.slc.message.ui.chat.page.group

import android.os.Bundle
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.message.R
import android.slc.message.databinding.ActivityListBinding
import android.slc.message.model.entity.UserInfoModel
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.adapter.ChatGroupActivityAdapter
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import androidx.collection.ArrayMap
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus

class ChatGroupActivityListActivity : AppMvvmBaseToolBarActivity<ActivityListBinding, AppBaseViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {

    private lateinit var communityId: String

    override fun setContentView(): Int {
        return R.layout.activity_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)

        mSlcToolBarDelegate.title = "活动导航"

        // getStringExtra returns a nullable String, so calling toString on a missing extra yields
        // the text "null" instead of throwing.
        communityId = intent.getStringExtra("communityIdKey").toString()

        dataBinding.refreshLayout.setOnRefreshListener(this@ChatGroupActivityListActivity)
        dataBinding.refreshLayout.setOnLoadMoreListener(this@ChatGroupActivityListActivity)
        // The adapter is lazy, so this first access creates it and registers its click listener.
        dataBinding.recyclerView.adapter = activityListAdapter
    }

    private val activityListAdapter: ChatGroupActivityAdapter by lazy {
        ChatGroupActivityAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position]
                val dto = data as PersonalInfo.ListDTO
                // Each sign-up entry becomes a UserInfoModel that fills only the id, avatar and
                // nickname. A null signUpList leaves the list empty.
                val socialUsers = ArrayList<UserInfoModel>()
                if (dto.signUpList != null) {
                    for (item in dto.signUpList) {
                        socialUsers.add(
                            UserInfoModel(
                                item.userId.toString(),
                                item.avatar, item.nickName,
                                null, null, null, null
                            )
                        )
                    }
                }
                dto.peopleMaxNum
                try {
                    dto.peopleMaxNum
                    socialUsers.size
                } catch (e: Exception) {

                }
                // The event carries the tapped item's id, and any EventBus subscriber decides what
                // to open.
                EventBus.getDefault().post(
                    EnterDynamicEvent(dto.id, 1)
                )
            }
        }
    }

    /**
     * Holds the next page number to request. It starts at 1 and advances only after a non-empty
     * page arrives.
     */
    private var mPage = 1
    private fun getActivityList() {
        SlcNu.getInstance().create(IMService::class.java)
            .getChatGroupActivities(ArrayMap<String, Any>().apply {
                put("condition", ArrayMap<String, Any>().apply {
                    put("communityId", communityId)
                    put("type", "2")
                })
                put("page", mPage)
                put("size", 10)
            })
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<SlcEntity<PersonalInfo>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: SlcEntity<PersonalInfo>) {
                    // An empty page marks the footer as having no more data and leaves mPage and
                    // the adapter contents as they are.
                    if (t.data.list.isEmpty()) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        return
                    }
                    if (mPage == 1) {
                        activityListAdapter.setNewInstance(t.data.list)
                    } else {
                        activityListAdapter.addData(t.data.list)
                    }
                    mPage++
                }

                // On failure both indicators end as unsuccessful, and mPage is unchanged, so the
                // next attempt requests the same page.
                override fun onError(e: Throwable) {
                    dataBinding.refreshLayout.finishRefresh(false)
                    dataBinding.refreshLayout.finishLoadMore(false)
                    ToastUtils.showShort("加载失败")
                }

                override fun onComplete() {
                    dataBinding.refreshLayout.finishRefresh()
                    dataBinding.refreshLayout.finishLoadMore()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads from page 1 each time the screen returns to the
        // foreground.
        onRefresh(dataBinding.refreshLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The reset must come before the fetch so that onNext takes the replace branch instead of
        // appending.
        mPage = 1
        getActivityList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getActivityList()
    }


}
