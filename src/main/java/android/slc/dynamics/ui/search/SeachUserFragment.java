/*
 * Runs the user tab of the search screen. It reads the query from the host MainSearchActivity,
 * asks SeachUserVm for a page of users, and asks for those users' tags before the page is shown.
 * Paging state is shared with the view model through pageSize: a new search or a refresh resets it
 * to 1, and each user-list result advances it, so the next load-more asks for the following page.
 * isRefresh is set by whichever path started the request and decides whether results replace the
 * list or are appended.
 */
package android.slc.dynamics.ui.search;

import android.os.Bundle;
import android.slc.activity.entity.UserIdentityEntity;
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment;
import android.slc.dynamics.R;
import android.slc.dynamics.UserTagUtils;
import android.slc.dynamics.databinding.FragmentSeachUserBinding;
import android.slc.dynamics.entity.SeachUserBean;
import android.slc.message.ui.widget.VrRefreshHeaderWrapper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeachUserFragment extends AppMvvmBaseFragment<FragmentSeachUserBinding, SeachUserVm> {

    /**
     * The next page number to request. It is copied into viewModel.pageSize, which is the value
     * the request actually reads.
     */
    public int page = 1;

    /**
     * True when the pending result should replace the list; false when it comes from load-more and
     * should be appended.
     */
    private boolean isRefresh = true;

    public String mContent;

    public String mIsSearch;

    public String mScenarioId;

    private SeachUserAdapter seachUserAdapter;

    /**
     * 设置标签
     */
    private HashMap<Long, List<UserIdentityEntity.Item>> mapUserTag = new HashMap<>();

    @Override
    public Object setContentView() {
        return R.layout.fragment_seach_user;
    }

    @Override
    public void onBindView(Bundle bundle) {
        super.onBindView(bundle);

        // 获取参数
        mIsSearch = ((MainSearchActivity) getActivity()).mIsSearch;
        // Like the line above, this cast needs the fragment to be hosted by MainSearchActivity.
        mScenarioId = ((MainSearchActivity) getActivity()).mScenarioId;

        // 创建 刷新头
        getDataBinding().slOnRefresh.setRefreshHeader(new VrRefreshHeaderWrapper(getActivity()));
        getDataBinding().slOnRefresh.setEnableRefresh(true);

        // 创建适配器
        seachUserAdapter = new SeachUserAdapter();
        getDataBinding().seachUserRecy.setAdapter(seachUserAdapter);
        seachUserAdapter.setEmptyView(R.layout.adapter_search_empty);

        // 获取用户标签列表
        seachUserAdapter.setOnGetUserTagListener(userId -> {
            // Tags come from mapUserTag, which is replaced on a first load and merged into on
            // load-more. An empty list is returned instead of null when the map is empty or has no
            // entry for the id.
            if (mapUserTag != null && !mapUserTag.isEmpty()) {
                if (mapUserTag.get(userId) == null) return new ArrayList<>();
                return mapUserTag.get(userId);
            }
            return new ArrayList<>();
        });

        // 监听响应钩子
        ((MainSearchActivity) getActivity()).isClickSearch.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer isUpData) {
                // Each isClickSearch emission starts a new search. The query is read from
                // pageUpdata, and the emitted Integer is not used.
                mContent = ((MainSearchActivity) getActivity()).pageUpdata.getValue();
                if (TextUtils.isEmpty(mContent)) {
                    ToastUtils.showShort("搜索内容不能为空");
                    return;
                }
                seachUserAdapter.updateHighlightText(mContent);
                isRefresh = true;
                page = 1;
                viewModel.pageSize.setValue(page);
                viewModel.getUserList(mContent);
            }
        });

        // 刷新和加载事件
        getDataBinding().slOnRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after a fixed 2000 ms delay, whenever the request
                // itself finishes.
                getDataBinding().slOnRefresh.finishRefresh(2000);
                isRefresh = true;
                mContent = ((MainSearchActivity) getActivity()).pageUpdata.getValue();
                if (TextUtils.isEmpty(mContent)) {
                    ToastUtils.showShort("搜索内容不能为空");
                    return;
                }
                seachUserAdapter.updateHighlightText(mContent);
                page = 1;
                viewModel.pageSize.setValue(page);
                viewModel.getUserList(mContent);
            }
        });

        // Load-more reuses the page number that the last result advanced and does not set
        // pageSize. loadMoreComplete is still called when the query is empty, so the footer leaves
        // its loading state.
        seachUserAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mContent = ((MainSearchActivity) getActivity()).pageUpdata.getValue();
            if (TextUtils.isEmpty(mContent)) {
                ToastUtils.showShort("搜索内容不能为空");
                seachUserAdapter.getLoadMoreModule().loadMoreComplete();
                return;
            }
            isRefresh = false;
            viewModel.getUserList(mContent);
        });

        // 获取用户列表
        viewModel.userInfoLiveData.observe(this, new Observer<SeachUserBean>() {
            @Override
            public void onChanged(SeachUserBean bean) {
                seachUserAdapter.getLoadMoreModule().loadMoreComplete();
                // The page advances before the bean is checked. After page 1 returns, page becomes
                // 2, and the next load-more asks for page 2.
                page = page + 1;
                viewModel.pageSize.setValue(page);
                if (bean != null && bean.list != null) {
                    String userIdList = UserTagUtils.getUserIdList(bean.list, dto -> String.valueOf(dto.userId));
                    // When ids were collected, the list is not shown yet. It travels with the tag
                    // request and appears when userIdentityLiveData fires, with isRefresh passed
                    // on as the first-load flag.
                    if (isRefresh) {
                        if (userIdList != null && !userIdList.isEmpty()) {
                            viewModel.getUserIdentity(userIdList, bean.list, true);
                        } else {
                            seachUserAdapter.setNewInstance(bean.list);
                        }
                    } else {
                        // 处理加载更多数据的情况
                        if (bean.list.size() == 0) {
                            // An empty load-more page marks the end, so the footer stops
                            // requesting more.
                            seachUserAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            if (userIdList != null && !userIdList.isEmpty()) {
                                viewModel.getUserIdentity(userIdList, bean.list, false);
                            } else {
                                seachUserAdapter.addData(bean.list);
                            }
                        }
                    }
                }
            }
        });

        // 监听用户标签列表的返回接口
        viewModel.userIdentityLiveData.observe(this, userIdentityWrapper -> {
            // A first load replaces both the tag map and the list; later pages merge their tags
            // and append. The list is shown even when the tag request failed, because the view
            // model then sends a wrapper with null identities.
            if (userIdentityWrapper.getFirstLoad()) {
                if (userIdentityWrapper.getUserIdentity() != null) {
                    mapUserTag = UserTagUtils.convertUserTag(userIdentityWrapper.getUserIdentity());
                }
                seachUserAdapter.setNewInstance(userIdentityWrapper.getDataList());
            } else {
                if (userIdentityWrapper.getUserIdentity() != null) {
                    HashMap<Long, List<UserIdentityEntity.Item>> map = UserTagUtils.convertUserTag(userIdentityWrapper.getUserIdentity());
                    mapUserTag.putAll(map);
                }
                seachUserAdapter.addData(userIdentityWrapper.getDataList());
            }
        });
    }
}
