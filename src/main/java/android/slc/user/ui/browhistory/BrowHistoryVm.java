/*
 * Holds the state for a paged browsing-history list. mDataList backs the adapter, and
 * loadMoreByPage appends each fetched page of up to LOAD_PAGE_COUNT entries, skipping entries
 * whose browse id is already held. After a page arrives, its user ids go to getUserIdentity, and
 * the returned identity tags are merged into mapUserTag, which the adapter reads through the
 * listener set in the constructor. refresh clears the list and restarts at page 1. deleteItems and
 * deleteAllItems change local data only after the server reports success. LiveData fields carry
 * empty-view, refreshing, manage-mode, like and delete-all results to the view.
 */
package android.slc.user.ui.browhistory;

import ad.anhao.uni.wxapi.service.ShareService;

import android.slc.activity.entity.UserIdentityEntity;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.UserTagUtils;
import android.slc.dynamics.interfase.UserTagListener;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.dynamics.ui.list.history.BrowsingHistoryAdapter;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BrowHistoryVm extends AppBaseViewModel {
    public MutableLiveData<Integer> likeStatus = new MutableLiveData<>();
    /**
     * Receives the raw server response of getLike on success.
     */
    public MutableLiveData<Object> likeLiveData = new MutableLiveData<>();
    /**
     * Set to the server response once deleteAllItems succeeds, after the local list and tag cache
     * are cleared.
     */
    public MutableLiveData<Object> dataAllDelete = new MutableLiveData<>();

    /**
     * Set true when page 1 comes back with fewer than LOAD_PAGE_COUNT entries, and false in the
     * other cases handled by loadMoreByPage.
     */
    public MutableLiveData<Boolean> showEmptyView = new MutableLiveData<>();
    /**
     * Manage (selection) mode flag. It starts false, and deleteItems sets it back to false after a
     * successful delete.
     */
    public final MutableLiveData<Boolean> managedLD = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> selectAllLD = new MutableLiveData<>();
    /**
     * Set false in onComplete of every page request, so the view can stop its refresh indicator.
     */
    public final MutableLiveData<Boolean>  refreshingLD = new MutableLiveData<>();
    /**
     * Sent as the page "size". A page shorter than this is also treated as the last page.
     */
    private static final int LOAD_PAGE_COUNT = 10;
    /**
     * This same instance is handed to the adapter by setNewInstance, so additions and removals
     * here appear after notifyDataSetChanged. It is final so that link cannot be replaced.
     */
    public final List<PersonalInfo.ListDTO> mDataList = new ArrayList<>();
    public BrowsingHistoryAdapter dynMyListAdapter = new BrowsingHistoryAdapter("3");

    /**
     * Page number recorded by loadMoreByPage. refresh resets it to 0.
     */
    public int pageCursor = 0;


    /**
     * User id mapped to identity tag items. It is filled from getUserIdentity results and emptied
     * only by deleteAllItems, not by refresh.
     */
    private HashMap<Long, List<UserIdentityEntity.Item>> mapUserTag = new HashMap<>();
    public BrowHistoryVm() {
        // 第一个参数是数据集合
        dynMyListAdapter.setNewInstance(mDataList);
        // Answers the adapter's tag lookups with an empty list instead of null when the cache is
        // empty or has no entry for the user.
        dynMyListAdapter.setOnGetUserTagListener(userId -> {

            if (mapUserTag == null || mapUserTag.isEmpty()) {
                return new ArrayList<>();
            }
            if (mapUserTag.get(userId) == null) {
                return new ArrayList<>();
            }
            return mapUserTag.get(userId);
        });
    }

    /**
     * Sends type and dataId and publishes the response to likeLiveData. Failures are ignored.
     */
    public void getLike(int type, long dataId) {
        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .getLike(SlcParam.newBuilder()
                        .put("type", type)
                        .put("dataId", dataId)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {

                    @Override
                    public void onSucceed(Object data) {
                        likeLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                    }
                });
    }

    /**
     * Requests one page with an empty condition map, the given page number and size
     * LOAD_PAGE_COUNT.
     */
    public void loadMoreByPage(int page) {
        HashMap condition = new HashMap();

        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .getBrowseList(SlcParam.newBuilder()
                        .put("condition", condition)
                        .put("page", page)
                        .put("size", LOAD_PAGE_COUNT)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo data) {
                        // Marks the current load finished before the page is examined. loadMoreEnd
                        // may still follow below when this is the last page.
                        dynMyListAdapter.getLoadMoreModule().loadMoreComplete();
                        // 根据接口包裹的实体来获取数据集合
                        List<PersonalInfo.ListDTO> list = data.getList();
                        if (list != null && list.size() > 0) {
                            showEmptyView.setValue(false);

                            // 跳过已存在相同浏览记录 id 的条目
                            for (PersonalInfo.ListDTO dto : list) {
                                // Each new entry is compared by browse id against every held
                                // entry, so the cost grows with held count times page size.
                                boolean exists = false;
                                for (PersonalInfo.ListDTO heldDto : mDataList) {
                                    if (dto.getBrowseId() == heldDto.getBrowseId()) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) {
                                    mDataList.add(dto);
                                }
                            }


                            // Builds the id string from the whole fetched page, including entries
                            // that were skipped as duplicates.
                            String userIdList = UserTagUtils.getUserIdList(data.getList(), obj -> String.valueOf(obj.getUserId()));

                            // With no ids to look up, the list is redrawn at once. Example: 25
                            // held entries give 25 / 10 + 1 = 3 for pageCursor.
                            if (userIdList == null || userIdList.isEmpty()) {
                                dynMyListAdapter.notifyDataSetChanged();
                                pageCursor = mDataList.size() / LOAD_PAGE_COUNT + 1;
                                dynMyListAdapter.getLoadMoreModule().loadMoreToLoading();
                            } else
                                getUserIdentity(userIdList, identities -> {
                                    // getUserIdentity passes null on failure, so the list is still
                                    // redrawn, just without new tags.
                                    if (identities != null && !identities.isEmpty()) {
                                        HashMap<Long, List<UserIdentityEntity.Item>> map = UserTagUtils.convertUserTag(identities);

                                        // putAll replaces any tags already cached for the same
                                        // user id.
                                        mapUserTag.putAll(map);

                                    }
                                    dynMyListAdapter.notifyDataSetChanged();
                                    // Keeps the page number stored at the end of onSucceed.
                                    pageCursor = page;

                                    dynMyListAdapter.getLoadMoreModule().loadMoreToLoading();
                                });

                        }
                        // 判断是否是最后一页数据，一般来说，每页的数据都一致，如果当前页的数据小于请求的数据，说明后续没有数据了
                        if (list == null || list.size() < LOAD_PAGE_COUNT) {

                            // 情况1：如果是第一页，并且没数据了，显示空占位图
                            if (page == 1) {
                                showEmptyView.setValue(true);
                            } else {
                                showEmptyView.setValue(false);
                            }

                            // Tells the load-more module there is nothing further to fetch.
                            dynMyListAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        // 记录当前页数
                        pageCursor = page;
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // 告诉框架，数据加载失败
                        dynMyListAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        refreshingLD.setValue(false);
                    }
                });
    }


    public void refresh() {
        // Clearing and redrawing before the request removes stale rows at once. Cached user tags
        // are kept.
        mDataList.clear();
        dynMyListAdapter.notifyDataSetChanged();
        pageCursor = 0;
        loadMoreByPage(1);
    }


    public void deleteItems() {

        // Browse ids selected in the adapter. The raw List is sent as "idList" and later matched
        // with contains, which uses equals, so its elements must have the same boxed type that
        // getBrowseId returns.
        List selectedItemIndexes = dynMyListAdapter.getSelectIds();

        HashMap<String, Object> params = new HashMap<>();
        params.put("idList", selectedItemIndexes);
        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .deletIDs(params)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        ToastUtils.showShort("删除成功");
                        //选中的itemList
                        List<PersonalInfo.ListDTO> newList = new ArrayList<PersonalInfo.ListDTO>();
                        // Matches are collected first and removed afterwards with removeAll,
                        // because removing from mDataList while iterating over it would throw
                        // ConcurrentModificationException.
                        for (PersonalInfo.ListDTO dto : mDataList) {
                            if (selectedItemIndexes.contains(dto.getBrowseId())) {
                                newList.add(dto);
                            }
                        }
                        //将newList中的元素从mDataList中删除
                        mDataList.removeAll(newList);
                        newList.clear();
                        // Empties the list returned by getSelectIds, after it has been used for
                        // matching.
                        selectedItemIndexes.clear();
                        dynMyListAdapter.notifyDataSetChanged();
                        // Leaves manage mode once the selected rows are gone.
                        managedLD.setValue(false);

                    }

                    @Override
                    public void onFailed(int code, String message) {
                    }
                });
    }


    public void deleteAllItems() {

        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .deleteALL()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {

                        // Clears the adapter's data list and the tag cache. pageCursor is left
                        // unchanged.
                        dynMyListAdapter.getData().clear();
                        dynMyListAdapter.notifyDataSetChanged();
                        mapUserTag.clear();

                        dataAllDelete.setValue(data);

                    }

                    @Override
                    public void onFailed(int code, String message) {
                    }
                });
    }

    public int getPageCursor() {
        return pageCursor;
    }

    /**
     * Deletes one dynamic by id and only shows a toast. mDataList and the adapter are not touched.
     */
    public void deleteDynItem(long dynId) {
        SlcNu.getInstance()
                .create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder()
                        .put("id", dynId)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {

                    @Override
                    public void onSucceed(Object data) {
                        ToastUtils.showShort("删除成功");

                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.showShort("删除失败");


                    }
                });
    }


    /**
     * Calls the listener exactly once per request, with the server list on success or null on
     * failure.
     */
    public void getUserIdentity(String userIdList, UserTagListener listener) {
        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .getIdentityByUserIdList(userIdList)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<UserIdentityEntity>>() {

                    @Override
                    protected void onSucceed(List<UserIdentityEntity> data) {
                        listener.onUserTagLoaded(data);

                    }

                    @Override
                    public void onFailed(int code, String message) {
                        listener.onUserTagLoaded(null);
                    }
                });
    }
}
