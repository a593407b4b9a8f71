/*
 * Drives the current user's dynamics screen: it fetches one page of the user's dynamics, then
 * fetches the user's identity tags and hands them to the owned adapter before publishing the page
 * through LiveData. Like and delete requests post their raw server responses to their own LiveData
 * fields for the view to observe. pageSize holds the page number sent with the next list request
 * and starts at 1; the view is expected to change it between calls. Failed list and like requests
 * are silent, while deletion reports both outcomes with a toast.
 */
package android.slc.dynamics.ui.list.my;

import ad.anhao.uni.wxapi.service.ShareService;

import android.os.Bundle;
import android.slc.activity.entity.UserIdentityEntity;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.interfase.MyTagListener;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDynamicListVm extends AppBaseViewModel {

    public MyDynamicListVm() {
        // Sets the starting page so getUserDetailsInfo can unbox it on the first call.
        pageSize.setValue(1);
    }

    /**
     * The "2" becomes the fromtype value bound into every row of this list.
     */
    public DynMyListAdapter dynMyListAdapter = new DynMyListAdapter("2");
    public MutableLiveData<Integer> pageSize = new MutableLiveData<>();

    // 动态列表
    public MutableLiveData<PersonalInfo> myDynamicLiveData = new MutableLiveData<>();
    // 点赞 状态
    public MutableLiveData<Integer> likeStatus = new MutableLiveData<>();
    // 点赞
    public MutableLiveData<Object> likeLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> likeLiveDelete = new MutableLiveData<>();
    // 用户标签
    public MutableLiveData<UserIdentityEntity> userIdentityLiveData = new MutableLiveData<>();


    /**
     * Requests ten dynamics for the logged-in user on the page held in pageSize; an activityId of
     * 0 means no activity filter and a null latLng sends no coordinates.
     */
    public void getUserDetailsInfo(Long activityId, LatLng latLng) {
        int pages = pageSize.getValue();
        Map<String, Object> mConditionMap = new HashMap<>();
        mConditionMap.put("userId", UserShareVm.getInstance().getUser().getId());
        if (activityId != 0L) {
            mConditionMap.put("mentionActivityId", activityId);
        }
        if (latLng != null) {
            mConditionMap.put("longitude", latLng.longitude);
            mConditionMap.put("latitude", latLng.latitude);
        }
        mConditionMap.put("clazz", 0);
        SlcNu.getInstance().create(DaynamicsServiceJava.class)
                .getUserActivityList(SlcParam
                        .newBuilder()
                        .put("condition", mConditionMap)
                        .put("page", pages)
                        .put("size", 10)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo d) {
                        // The tag request is chained inside the list success so the adapter has
                        // its tags before observers render the page; if tags fail, the list is
                        // still published with the adapter's earlier tags.
                        getMyIdentity(userIdentityEntity -> {
                            if (userIdentityEntity != null && userIdentityEntity.getList() != null) {
                                dynMyListAdapter.setUserIdentity(userIdentityEntity.getList());
                            }
                            // An empty page is posted as null, so observers must treat null as "no
                            // more items" rather than as missing data.
                            if (d.getList().isEmpty()) {
                                myDynamicLiveData.setValue(null);
                            } else {
                                myDynamicLiveData.setValue(d);
                            }
                        });
                    }

                    @Override
                    public void onFailed(int code, String message) {
                    }
                });
    }

    /**
     * Sends the like action type with the dynamic's id as dataId and posts the response to
     * likeLiveData; failures leave likeLiveData unchanged.
     */
    public void getLike(int type, long id) {
        SlcNu.getInstance().create(DaynamicsServiceJava.class)
                .getLike(SlcParam
                        .newBuilder()
                        .put("type", type)
                        .put("dataId", id)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object r) {
                        likeLiveData.setValue(r);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                    }
                });
    }

    /**
     * The publish screen class comes from the dynamics UI service, and the bundle is forwarded to
     * it as-is.
     */
    public void goDynAct(Bundle build) {
        startActivity(AutoServiceUtils.load(DynamicsUiService.class).getDynamicsPublishActivity(), build);
    }

    /**
     * Deletes the dynamic with this id through the share service and, on success, posts the
     * response to likeLiveDelete so the view can refresh.
     */
    public void deleteDynItem(long id) {
        SlcNu.getInstance().create(ShareService.class)
                .getdeleteDynamic(SlcParam
                        .newBuilder()
                        .put("id", id)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object r) {
                        ToastUtils.showShort("删除成功");
                        likeLiveDelete.setValue(r);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.showShort("删除失败");
                    }
                });
    }

    /**
     * Only the first entity of the returned list is used; an empty list, a null list and a failed
     * request all report null, so the listener is called once per request on every path shown.
     */
    public void getMyIdentity(MyTagListener listener) {
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getMyIdentity().compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<List<UserIdentityEntity>>() {
            @Override
            protected void onSucceed(List<UserIdentityEntity> d) {
                if (d != null && d.size() > 0) {
                    listener.onUserTagLoaded(d.get(0));
                } else {
                    listener.onUserTagLoaded(null);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                listener.onUserTagLoaded(null);
            }
        });

    }
}
