/*
 * Loads browsing history page by page and sends like or unlike requests, publishing the results
 * through LiveData. getUserDetailsInfo reads the page number from pageSize and requests 10 items.
 * A non-empty page advances pageSize and is posted to meDongTaiLiveData, and an empty page posts
 * null. getLike posts its raw response to likeLiveData. In both requests, failures leave every
 * LiveData unchanged.
 */
package android.slc.dynamics.ui.list.history;

import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public   class DynHistoryListtVm extends AppBaseViewModel {

    /**
     * Holds each non-empty page, or null when a page comes back empty.
     */
    public MutableLiveData<PersonalInfo> meDongTaiLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> likeStatus = new MutableLiveData<>();
    public MutableLiveData<Object> likeLiveData = new MutableLiveData<>();
    /**
     * Set to true at construction and not changed anywhere else in this class.
     */
    public  MutableLiveData<Boolean> isShuaxin = new MutableLiveData<>();

    /**
     * Field initializers run before this body, so pageSize already exists here. Setting it to 1
     * makes the first request ask for page 1.
     */
    public DynHistoryListtVm(){
        isShuaxin.setValue(true);
        pageSize.setValue(1);
    }

    /**
     * Built without a fromType, so its rows bind fromtype as null.
     */
    public BrowsingHistoryAdapter dynMyListAdapter = new BrowsingHistoryAdapter();
    //分页
    public MutableLiveData<Integer> pageSize = new MutableLiveData<>();
    /**
     * A copy of the page number, taken when a request starts and advanced only on a non-empty
     * result.
     */
    private int intPageSize;

    public void getUserDetailsInfo() {
        // Unboxes the LiveData value, which the constructor guarantees is set. For example, if
        // page 1 returns items, pageSize becomes 2 and the next call asks for page 2.
        intPageSize = pageSize.getValue();
        HashMap<String, Object> condition = new HashMap<>();
        SlcParam param = SlcParam.newBuilder()
                .put("condition", condition)
                .put("page", intPageSize)
                .put("size", 10)
                .build();
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getBrowseList(param)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo data) {
                        // An empty list leaves the page number unchanged, so the next call asks
                        // for the same page again.
                        if (data.getList().isEmpty()){
                            meDongTaiLiveData.setValue(null);
                        } else{
                                intPageSize = intPageSize +1;//页码加一
                                pageSize.setValue(intPageSize);
                                meDongTaiLiveData.setValue(data);
                            }
                    }

                    @Override
                    public void onFailed(int code, String prompt) {

                    }
                });
    }

    /**
     * 点赞和取消点赞
     */
    public void getLike(int type, long dataId){
        SlcParam param = SlcParam.newBuilder()
                .put("type", type)
                .put("dataId", dataId)
                .build();
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getLike(param)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        likeLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(int code, String prompt) {
                    }
                });
    }
}
