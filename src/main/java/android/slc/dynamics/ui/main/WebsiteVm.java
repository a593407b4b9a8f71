/*
 * Holds the state for the dynamic list screen and sends its network requests through service
 * proxies created by SlcNu. Each request runs on SlcRxJavaUtils schedulers and reports through an
 * SlcObserver. Successful responses are published to LiveData fields that the screen observes.
 * getUserDetailsInfo also advances a page counter, so consecutive calls fetch consecutive pages of
 * ten. The failure callbacks of the list, user-info and like requests are empty, so observers
 * simply receive no new value; only deletion reports both outcomes, with a toast.
 */
package android.slc.dynamics.ui.main;

import ad.anhao.uni.wxapi.service.ShareService;

import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class WebsiteVm extends AppBaseViewModel {
    public MutableLiveData<PersonalInfo> personalLiveData = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfoLiveData=new MutableLiveData<>();
    /**
     * Page to request next; read by getUserDetailsInfo and rewritten from page after each
     * successful load.
     */
    public MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefresh = new MutableLiveData<>();
    /**
     * Holds a View visibility constant, starting as GONE.
     */
    public MutableLiveData<Integer> isTitle = new MutableLiveData<>();
    /**
     * Receives the raw response object of setLike.
     */
    public MutableLiveData<Object > threeDataLiveData=new MutableLiveData<>();

    public MutableLiveData<Integer> clickDataPoationLiveData = new MutableLiveData<>();//点赞的数据position
    /**
     * Counter behind pageLiveData; only a non-null successful list response increments it.
     */
    private int page=1;
            public WebsiteAdapter websiteAdapter;

    /**
     * Initial state: page 1, refresh flag on, title hidden.
     */
    public WebsiteVm() {
        pageLiveData.setValue(1);
        isRefresh.setValue(true);
        isTitle.setValue(View.GONE);
    }


    /**
     * Sends the user id and coordinates as a nested condition map, together with the page taken
     * from pageLiveData and a fixed size of 10.
     */
    public void getUserDetailsInfo(double startLatitude, double startLongitude, long id) {
        Map<String,Object> condition =new HashMap<String,Object>();
        condition.put("userId",id);
        condition.put("longitude",startLongitude);
        condition.put("latitude",startLatitude);

        SlcNu.getInstance().create(DaynamicsServiceJava.class)
                .getDynamicList(SlcParam.newBuilder()
                                .put("condition",condition)
                                .put("page",pageLiveData.getValue())
                                .put("size",10)
                                .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo data) {
                        // Trace: the first call asks for page 1, and a non-null result publishes
                        // the data, sets page to 2 and pageLiveData to 2, so the next call
                        // requests page 2; a null result or a failure leaves both unchanged, so
                        // the same page is requested again.
                        if (data!=null) {
                            personalLiveData.setValue(data);
                            page++;
                            pageLiveData.setValue(page);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });

    }
    public void getUserInfo(){
        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .getMeUserInfo()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<UserInfo>() {
                    @Override
                    public void onSucceed(UserInfo data) {
                        // Publishes whatever the service returns, including null.
                        userInfoLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }
    /**
     * type and dataId are forwarded unchanged; their meaning is defined by the service.
     */
    public void setLike(int type,long dataId){
        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .getLike(SlcParam.newBuilder()
                        .put("type",type)
                        .put("dataId",dataId)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        threeDataLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
    }
    /**
     * Uses ShareService rather than the dynamics service; the outcome is only shown as a toast,
     * and no LiveData or adapter data changes here.
     */
    public void deleteDynItem(long id){
        SlcNu.getInstance()
                .create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder()
                        .put("id",id)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showShort("删除失败");
                    }
                });
    }

}
