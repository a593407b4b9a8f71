/*
 * Shows a paged list of search results inside MainSearchActivity, which must be its host: every
 * parameter and trigger is read by casting getActivity() to that type. Three triggers start a
 * load: a new search from the host, a pull-to-refresh and the adapter's load-more. Each one
 * updates mPage, copies it into viewModel.pageLiveData and calls loadData. The single
 * userInfoLiveData observer then handles the reply. It replaces the list on page 1, appends on
 * later pages, and steps mPage back when a page comes back empty. mPage and isRefresh are shared
 * between these triggers and that observer.
 */
package android.slc.dynamics.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment;
import android.slc.base.ui.utils.ItemDecorationUtils;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.slc.dynamics.databinding.ActivityFragmentBinding;
import android.slc.message.model.event.DynamicCommentEvent;
import android.slc.message.ui.widget.VrRefreshHeaderWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityNewFragment extends AppMvvmBaseFragment<ActivityFragmentBinding, AllVm> {
    public String mIsSearch;
    public String mScenarioId;
    public String mContent;
    public double mLatitude;
    public double mLongitude;
    private Integer mPage = 1;
    private boolean isRefresh = false;
    private ActivityNewAdapter allAdapter;
    private String tvData;
    private PersonalInfo.ListDTO listData;
    private Integer mPosation = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so the base fragment sees this fragment as an event receiver;
        // the empty onEvent method below is the matching subscriber.
        isEventReceiver = true;
    }

    @Override
    public Object setContentView() {
        return R.layout.activity_fragment;
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        //获取activity传递过来的参数
        mIsSearch = ((MainSearchActivity) (getActivity())).mIsSearch;
        mScenarioId = ((MainSearchActivity) (getActivity())).mScenarioId;
        mLatitude = ((MainSearchActivity) (getActivity())).mLatitude;
        mLongitude = ((MainSearchActivity) (getActivity())).mLongitude;
        mContent = ((MainSearchActivity) (getActivity())).pageUpdata.getValue();
        getDataBinding().slOnRefresh.setRefreshHeader(new VrRefreshHeaderWrapper(getActivity()));
        getDataBinding().slOnRefresh.setEnableRefresh(true);
        allAdapter = new ActivityNewAdapter();
        getDataBinding().rvActLayout.setAdapter(allAdapter);
        //设置item间的间距
        ItemDecorationUtils.addItemDecorationByRecyclerView(getDataBinding().rvActLayout, 0, SizeUtils.dp2px(10));
        getDataBinding().rvActLayout.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(10), 0);
        ((SimpleItemAnimator) getDataBinding().rvActLayout.getItemAnimator()).setSupportsChangeAnimations(false);
        allAdapter.setEmptyView(R.layout.adapter_search_empty);
        getDataBinding().rvActLayout.setAnimation(null);
        // item条目点击
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<?> mTrackAdapterData = adapter.getData();
                // Any failure here is caught and the click does nothing: a cast error if the row
                // is not a PersonalInfo.ListDTO, or a failed service lookup.
                try {
                    long mCodeData = ((PersonalInfo.ListDTO) mTrackAdapterData.get(position)).getActivityId();
                    startActivity(new Intent(requireActivity(), AutoServiceUtils.load(ExploreUiService.class).getActivityDetail())
                            .putExtra("activityId", mCodeData));
                } catch (Exception e) {

                }
            }
        });

        ((MainSearchActivity)getActivity()).isClickSearch.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mContent = ((MainSearchActivity)getActivity()).pageUpdata.getValue();
                // A search from the host always switches to search mode and starts again from page
                // 1, whatever mode the activity first passed in.
                mIsSearch = "1";
                mScenarioId =((MainSearchActivity)getActivity()).mScenarioId;
                isRefresh = true;
                mPage = 1;
                viewModel.pageLiveData.setValue(mPage);
                loadData(viewModel.pageLiveData.getValue());
            }
        });

        getDataBinding().slOnRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mContent =((MainSearchActivity)getActivity()).pageUpdata.getValue();
                isRefresh = true;
                mPage = 1;
                viewModel.pageLiveData.setValue(mPage);
                loadData(viewModel.pageLiveData.getValue());
            }
        });
        allAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isRefresh = false;
            // mPage moves ahead before the request is made. The result observer moves it back if
            // that page turns out to be empty, so the next load-more asks for the same page again.
            mPage++;
            viewModel.pageLiveData.setValue(mPage);
            loadData(viewModel.pageLiveData.getValue());
        });
        viewModel.userInfoLiveData.observe(this, new Observer<PersonalInfo>() {
            @Override
            public void onChanged(PersonalInfo model) {
                // Both the load-more spinner and the refresh header are stopped first, so every
                // reply clears them, even an empty one.
                allAdapter.getLoadMoreModule().loadMoreComplete();
                if (getDataBinding().slOnRefresh.isRefreshing()) {
                    getDataBinding().slOnRefresh.finishRefresh();
                }
                if (model != null) {
                    // Page 1 replaces the whole list, even when the list is null, so a fresh
                    // search with no hits falls back to the empty view. Later pages append.
                    if (mPage == 1) {
                        allAdapter.setNewInstance(model.getList());
                    } else {
                        if (model.getList() != null) {
                            allAdapter.addData(model.getList());
                        } else {
                            allAdapter.getLoadMoreModule().loadMoreEnd();
                            if (mPage > 1) {
                                // For example, if page 3 comes back with no list, loading stops
                                // and mPage returns to 2. The next load-more then asks for page 3
                                // again.
                                mPage--;
                            }
                        }
                    }
                } else {
                    allAdapter.notifyDataSetChanged();
                    allAdapter.getLoadMoreModule().loadMoreEnd();
                    if (mPage > 1) {
                        mPage--;
                    }
                }

            }
        });

        // Paging is left to the adapter's load-more module. The refresh layout itself only handles
        // pull-to-refresh.
        getDataBinding().slOnRefresh.setEnableLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData(Integer page) {
        // The page comes from pageLiveData, which every caller has just set to mPage. The other
        // search values come from the fields the host last supplied.
        viewModel.getMoreSearch(mIsSearch, mScenarioId, mContent, mLatitude, mLongitude, page, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any video that is still playing is stopped when the fragment leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicCommentEvent dynamicCommentModel) {
    }
}
