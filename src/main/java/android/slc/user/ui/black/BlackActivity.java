/*
 * Lists blacklisted users with pull-to-refresh and paged loading of ten entries per request.
 * getUserBlackList reads the page counter, appends each returned page to BlackAdapter and advances
 * the counter. Refresh resets the counter to 1 and clears the list first. Tapping an item's remove
 * button goes through BlackVm.removeBlack, and on success the removeUserBlack LiveData triggers a
 * full refresh, so the list is rebuilt from page 1.
 */
package android.slc.user.ui.black;

import android.os.Bundle;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.slc.user.R;
import android.slc.user.databinding.ActivityBlackBinding;
import android.slc.user.repository.remote.UserService;
import android.slc.user.ui.bean.UserBlackList;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class BlackActivity extends AppMvvmBaseToolBarActivity<ActivityBlackBinding, BlackVm> implements OnRefreshListener, OnLoadMoreListener {
    private BlackAdapter blackAdapter;
    /**
     * Next page to request, starting at 1 and growing after each page that returns data; e.g.
     * after the first two loads it is 3, and onRefresh sets it back to 1.
     */
    private int page = 1;

    @Override
    public Object setContentView() {
        return R.layout.activity_black;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mSlcToolBarDelegate.setTitle("黑名单");
        blackAdapter = new BlackAdapter();
        getDataBinding().blackRecyclerview.setAdapter(blackAdapter);
        // Shown by the adapter whenever its data list is empty.
        blackAdapter.setEmptyView(R.layout.adapter_black_empty);
        getDataBinding().refreshLayout.setOnRefreshListener(this);
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);
        // Initial load of page 1 when the screen is built.
        getUserBlackList();
        blackAdapter.setOnRemoveItemOnClickListener(new BlackAdapter.OnRemoveItemOnClick() {
            @Override
            public void onItemClick(Integer userId) {
                // Rows without a user id are ignored, so no removal request is sent for them.
                if (userId != null) {
                    viewModel.removeBlack(userId);
                }
            }
        });

        viewModel.removeUserBlack.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A successful removal reloads from the first page, so the removed user drops out
                // of the list.
                onRefresh(getDataBinding().refreshLayout);
            }
        });
    }


    public void getUserBlackList() {
        SlcNu.getInstance().create(UserService.class).getUserBlackList(SlcParam.newBuilder()
                .put("page" ,page)
                .put("size" , 10)
                .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new io.reactivex.rxjava3.core.Observer<SlcEntity<UserBlackList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SlcEntity<UserBlackList> response) {
                        // A page with data is appended and moves the counter on; a null response
                        // or null data counts as the end and stops further load-more.
                        if (response!=null && response.getData()!=null){
                            List<UserBlackList.ListDTO> newList = response.getData().list;
                            blackAdapter.addData(newList);
                            blackAdapter.notifyDataSetChanged();
                            page++;
                        }else{
                            getDataBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same request serves both refresh and load-more, so both indicators
                        // are stopped on error and on completion.
                        getDataBinding().refreshLayout.finishRefresh();
                        getDataBinding().refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onComplete() {
                        getDataBinding().refreshLayout.finishRefresh();
                        getDataBinding().refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getUserBlackList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        // Clearing before the request keeps the refreshed first page from being appended after the
        // old rows.
        blackAdapter.getData().clear();
        getUserBlackList();
    }
}
