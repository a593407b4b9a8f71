/*
 * Runs the search screen's network calls and publishes each result through LiveData for
 * AllFragment to observe. A search page comes back on userInfoLiveData, and the identity lookup
 * for that page comes back on userIdentityLiveData together with the same rows and a first-load
 * flag. Likes and deletes are handled the same way: a like count goes out on likeStatusLiveData,
 * and a delete result is shown as a toast. Failed calls publish null or a wrapper with null
 * identity, never nothing, so the observers always get a reply.
 */
package android.slc.dynamics.ui.search;

import ad.anhao.uni.wxapi.service.ShareService;

import android.slc.activity.entity.UserIdentityEntity;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllVm extends AppBaseViewModel {
    public MutableLiveData<PersonalInfo> userInfoLiveData = new MutableLiveData<>();
    /**
     * Starts at 1 so the first loadData before any reply asks for page one.
     */
    public MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();
    public MutableLiveData<String> likeStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<UserIdentityWrapper> userIdentityLiveData = new MutableLiveData<>();
    public AllVm() {
        pageLiveData.setValue(1);
    }

    /**
     * Puts the filters into a "condition" map and sends it with the page and a fixed size of 10.
     * Success posts the PersonalInfo; failure posts null, which the fragment treats as the end of
     * paging.
     */
    public void getMoreSearch(String mIsSearch, String mScenarioId, String mContent, double mLatitude, double mLongitude,int page,int clazz ) {

        Map<String, Object> condition = new HashMap<>();
        condition.put("isSearch", mIsSearch);
        condition.put("scenarioId", mScenarioId);
        condition.put("keywords", mContent);
        condition.put("clazz", clazz);
        condition.put("latitude", mLatitude);
        condition.put("longitude", mLongitude);
        SlcNu.getInstance().create(DaynamicsServiceJava.class)
                .getMoreSearch(SlcParam.newBuilder()
                        .put("condition", condition)
                        .put("page", page)
                        .put("size", "10")
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo personalInfo) {
                        userInfoLiveData.setValue(personalInfo);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        userInfoLiveData.setValue(null);
                    }

                });
    }

    /*点击点赞*/
    public void getSetLike(int type,long dataId) {
        // Posts the result's toString as the new like count, or null on failure, which the
        // fragment ignores.
        SlcNu.getInstance().create(DaynamicsServiceJava.class)
                .getLike(SlcParam.newBuilder()
                        .put("type", type)
                        .put("dataId", dataId)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object likeNum) {
                        likeStatusLiveData.setValue(likeNum.toString());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        likeStatusLiveData.setValue(null);
                    }

                });
    }

    /*删除动态*/
    public void deleteDynItem(long delId) {
        // Only reports success or failure with a toast.
        SlcNu.getInstance().create(ShareService.class)
                .getdeleteDynamic(SlcParam.newBuilder()
                        .put("id", delId)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object aBoolean) {
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showShort("删除失败");
                    }
                });
    }

    /*查询用户身份*/
    public void getUserIdentity(String userIdList,List<PersonalInfo.ListDTO> list,Boolean isload) {
        // Both outcomes post a wrapper carrying the same rows and isload flag, so the page is
        // still shown when the lookup fails, just without tags.
        SlcNu.getInstance()
                .create(DaynamicsServiceJava.class)
                .getIdentityByUserIdList(userIdList)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<UserIdentityEntity>>() {
                    @Override
                    protected void onSucceed(List<UserIdentityEntity> userIdentityEntities) {
                        userIdentityLiveData.setValue(new UserIdentityWrapper(userIdentityEntities, list,isload));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                      // 失败时身份为空，仍返回包装对象
                      userIdentityLiveData.setValue(new UserIdentityWrapper(null, list,isload));
                    }
                });


    }

}
