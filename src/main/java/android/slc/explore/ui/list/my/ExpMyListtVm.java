/*
 * Holds the list screen's state as LiveData and runs its two requests through ExploreService. One
 * request fetches a page of the current user's footprints near a location, and the other saves a
 * place to obtain its id. Both requests pass through the same scheduler transformer and post their
 * results into LiveData that the fragment observes. The failure callbacks are empty, so no
 * LiveData changes when a request fails.
 */
package android.slc.explore.ui.list.my;

import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.explore.entity.PoiFootMork;
import android.slc.explore.repository.ExploreService;
import android.slc.or.SlcNu;
import android.slc.rx.SlcRxJavaUtils;

import androidx.lifecycle.MutableLiveData;

public class ExpMyListtVm extends AppBaseViewModel {

    /**
     * Null means the server reported a total of 0 or returned no body. Otherwise this holds the
     * latest fetched page.
     */
    public MutableLiveData<PoiFootMork> poiFootMorkLiveData = new MutableLiveData<>();
//    刷新
    public MutableLiveData<Boolean> isShuaxin = new MutableLiveData<>();
//    加载页码
    public MutableLiveData<Integer> pageSize = new MutableLiveData<>();
    //    当前用户
    public MutableLiveData<UserInfo> loadLiveData = new MutableLiveData<>();
//    搜索结果
    public MutableLiveData<String> searchResultID = new MutableLiveData<>();
    public ExpListtAdapter expListtAdapter = new ExpListtAdapter();

    //    保存地点并获取id
    public void savePoiToId(PointInfoBean bean) {
        // The returned id is posted to searchResultID, which the fragment waits on before opening
        // its overlay. On failure nothing is posted, so a pending observer keeps waiting.
        SlcNu.getInstance().create(ExploreService.class).querySavePoiToId(bean)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PointInfoBean>() {
                    @Override
                    public void onSucceed(PointInfoBean pointInfoBean) {
                        searchResultID.setValue(pointInfoBean.getId());
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });

    }

    //    当前用户足迹
    public void getFootMork(String location) {
        // The page number must already be set, and the fragment sets it to 1. Unboxing a null
        // value here would throw.
        int getPageSize = pageSize.getValue();
        // The user is cached here so the fragment can read its id when it opens a place.
        loadLiveData.setValue(UserShareVm.getInstance().getUser());
        SlcNu.getInstance().create(ExploreService.class).getUserFootMork(location, getPageSize, "10")
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PoiFootMork>() {

                    @Override
                    public void onNext(SlcEntity<PoiFootMork> uploadEntity) {
                        super.onNext(uploadEntity);

                    }

                    @Override
                    public void onSucceed(PoiFootMork poiFootMork) {

                        if (poiFootMork != null) {
                            if (poiFootMork.getTotal() == 0) {
                                poiFootMorkLiveData.setValue(null);
                            } else {
                                poiFootMorkLiveData.setValue(poiFootMork);
                                // The page number advances only after a non-zero total: if page 1
                                // succeeds, the next call asks for page 2. It is computed from the
                                // number read when the call started.
                                pageSize.setValue(getPageSize + 1);
                            }

                        } else {
                            poiFootMorkLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }


}
