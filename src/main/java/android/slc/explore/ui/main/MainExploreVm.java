/*
 * Fetches explore-map data, place and activity details, privacy settings, likes, sign-ups and
 * identities over the network, and publishes each result into a public MutableLiveData that the
 * screen observes. Every request builds its service through SlcNu, applies the SlcRxJavaUtils
 * schedulers and handles the outcome in an SlcObserver success or failure callback. The two map
 * queries share a sequence counter, so only the newest response is published. Loading activity
 * details chains into getOneUserIdentity, which reads the stored detail and therefore has to run
 * after it. Some failures post null or false, others change nothing, and a few actions also show
 * toasts or post EventBus events.
 */
package android.slc.explore.ui.main;

import ad.anhao.uni.wxapi.service.ShareService;

import android.slc.activity.entity.ActEventEvent;
import android.slc.activity.entity.UserIdentityEntity;
import android.slc.activity.repository.remote.ActivityService;
import android.slc.base.Constants;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.LocationUtils;
import android.slc.bizapi.dynamics.repository.remote.DynamicsService;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.UserPrivateEntity;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.explore.entity.MapInfoBean;
import android.slc.explore.entity.TanSuoActivityListBean;
import android.slc.explore.repository.ExploreService;
import android.slc.message.model.entity.ActiveDetailInfo;
import android.slc.message.model.event.MessageActivityGuide;
import android.slc.message.util.IMGroupUtil;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainExploreVm extends AppBaseViewModel {
    /**
     * Written by both getMapInfo overloads, and only when the response belongs to the most recent
     * map query.
     */
    public MutableLiveData<MapInfoBean> mapInfoLiveData = new MutableLiveData<>();
    //点赞结果
    public MutableLiveData<Boolean> likeLiveData = new MutableLiveData<>();
    /**
     * Set on success of actionBaoMingCancle to the member that was passed in, and to null when
     * that request fails.
     */
    public MutableLiveData<ActiveDetailInfo.ActiveMember> otherCancelActData = new MutableLiveData<>(); // 取消报名
    /**
     * True or false from getActionBaoMing, depending on whether the sign-up request succeeded.
     */
    public MutableLiveData<Boolean> bmSuLiveData = new MutableLiveData<>();// 报名参加活动
    /**
     * True only when the updated settings come back with exploreStatus equal to 1. Any other
     * status posts false.
     */
    public MutableLiveData<Boolean> privateUpdate = new MutableLiveData<>();// 隐私设置
    /**
     * Filled by getPrivateSetting. A null response is not posted, so the previous value stays.
     */
    public MutableLiveData<UserPrivateEntity> privateSettingData = new MutableLiveData<>();// 隐私设置

    /** 当前的数据源 */
    public MutableLiveData<Integer> currentDataType = new MutableLiveData<>();


    // 取消报名
    public MutableLiveData<Boolean> bmCancelLiveData = new MutableLiveData<>();

    //记录当前选中的活动
    public MutableLiveData<MapInfoBean.ActivityListDTO> mapInfoActivityLiveData = new MutableLiveData<>();

    // 记录活动详情数据
    public MutableLiveData<ActiveDetailInfo> mapActivityDetailsLiveData = new MutableLiveData<>();

    //点击朋友详情页数据
    public MutableLiveData<MapInfoBean.FriendListDTO> mapInfoFriendLiveData = new MutableLiveData<>();

    //点击POI详情页数据
    public MutableLiveData<MapInfoBean.PoiListDTO> mapInfoPoiLiveData = new MutableLiveData<>();

    public MutableLiveData<TanSuoActivityListBean> tansuoBottonBean = new MutableLiveData<>();
    //删除活动成功提示
    public MutableLiveData<String> deleteActivityView = new MutableLiveData<>();

    /**
     * Set by getPoiDetails. This is separate from mapInfoPoiLiveData, which is the value
     * getDistance measures from.
     */
    public MutableLiveData<MapInfoBean.PoiListDTO> poiDetails = new MutableLiveData<>();

    // 记录自己相关的负责信息
    public MutableLiveData<UserIdentityEntity> userIdentityLiveData = new MutableLiveData<>();
    // 记录他人相关的负责信息
    public MutableLiveData<UserIdentityEntity> otherUserIdentityLiveData = new MutableLiveData<>();

    /**
     * Cleared at the start of every getMapInfo call.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /** Sequence of the latest map query; responses of older queries are ignored. */
    private int mapInfoRequestSeq;

    /**
     * Set to true only by the single-point getMapInfo overload, on a current response. Nothing in
     * this class resets it.
     */
    public MutableLiveData<Boolean> mapFirstLoad = new MutableLiveData<>();

    /**
     * Measures from the POI held in mapInfoPoiLiveData to end using LocationUtils. Returns an
     * empty string when no POI is stored. end is dereferenced only in that case.
     */
    public String getDistance(LatLng end) {
        if (this.mapInfoPoiLiveData != null && this.mapInfoPoiLiveData.getValue() != null) {
            MapInfoBean.PoiListDTO value = this.mapInfoPoiLiveData.getValue();
            return LocationUtils.calculateDistance(value.getLatitude(), value.getLongitude(), end.latitude, end.longitude);
        }
        return "";
    }

    /**
     * 获取地图信息
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    public void getMapInfo(double longitude, double latitude, Integer type) {
        compositeDisposable.clear();
        // Each call takes the next number, and the callback compares its captured copy with the
        // field. Example: call A gets 1 and call B gets 2; if A's response arrives after B was
        // issued, it sees 1 != 2 and is dropped.
        final int seq = ++mapInfoRequestSeq;
        SlcNu.getInstance().create(ExploreService.class).queryMapInfo(
                longitude,
                latitude,
                "5000",
                type
        ).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<MapInfoBean>() {

            @Override
            protected void onSucceed(MapInfoBean o) {
                if (seq != mapInfoRequestSeq) return;
                // mapFirstLoad and currentDataType are set before the map data, so observers of
                // mapInfoLiveData already see the matching type when they run.
                mapFirstLoad.setValue(true);
                currentDataType.setValue(type);
                mapInfoLiveData.setValue(o);
            }

            // Failures are ignored, and every LiveData keeps its previous value.
            @Override
            protected void onFailed(int i, String s) {

            }
        });
    }


    /**
     * 按数据源展示地图
     */
    public void getMapInfo(double longitude,
                           double latitude,
                           double longitude1,
                           double latitude1,
                           double longitude2,
                           double latitude2,
                           double longitude3,
                           double latitude3,
                           double longitude4,
                           double latitude4, Integer type) {
        // Unlike the single-point overload, this one sets the type before the request. The type
        // therefore changes even if the response later fails or is superseded, and mapFirstLoad is
        // never touched here.
        currentDataType.setValue(type);
        compositeDisposable.clear();
        final int seq = ++mapInfoRequestSeq;
        // Sends the first coordinate pair plus four further pairs, the fixed string "5000" and the
        // type. Results go through the same staleness check as the other overload.
        SlcNu.getInstance().create(ExploreService.class).queryMapInfo(
                longitude,
                latitude,
                longitude1,
                latitude1,
                longitude2,
                latitude2,
                longitude3,
                latitude3,
                longitude4,
                latitude4,
                "5000",
                type).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<MapInfoBean>() {

            @Override
            protected void onSucceed(MapInfoBean o) {
                if (seq != mapInfoRequestSeq) return;
                mapInfoLiveData.setValue(o);
            }

            @Override
            protected void onFailed(int i, String s) {

            }
        });
    }

    public void getUserLocation(Double longitude,
                                Double latitude,
                                String pname,
                                String cityname,
                                String adname,
                                String address,
                                String adcode,
                                String citycode) {

        // Packs the coordinates and the administrative and address fields into one map, which is
        // sent as a single entry of the request parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("pname", pname);
        params.put("cityname", cityname);
        params.put("adname", adname);
        params.put("address", address);
        params.put("adcode", adcode);
        params.put("citycode", citycode);

        SlcNu.getInstance().create(DynamicsService.class).getLocation(SlcParam.newBuilder().put("", params).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {

                    // Both callbacks are empty, so the caller gets no signal of success or
                    // failure.
                    @Override
                    public void onFailed(int code, String message) {

                    }

                    @Override
                    public void onSucceed(Object o) {
                    }
                });

    }

    public void getPoiDetails(String targetId) {
        // The request URL is built as the base URL plus "poi/" plus targetId; for example, "42"
        // becomes base + "poi/42".
        SlcNu.getInstance().create(ExploreService.class).getPoiDetail(
                Constants.Url.INSTANCE.getBaseUrl() + "poi/" + targetId
        ).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<MapInfoBean.PoiListDTO>() {
            @Override
            protected void onSucceed(MapInfoBean.PoiListDTO o) {
                // A null body is not posted, and failures leave poiDetails unchanged.
                if (o == null) return;
                poiDetails.setValue(o);
            }

            @Override
            protected void onFailed(int i, String s) {

            }
        });
    }

    public void getPrivateSetting() {
        // Does nothing when no user is logged in, because the request needs the user's id.
        if (UserShareVm.getInstance().getUser() == null) {
            return;
        }
        SlcNu.getInstance().create(ExploreService.class).getUserPrivate(UserShareVm.getInstance().getUser().getId())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<UserPrivateEntity>() {
                    @Override
                    protected void onSucceed(UserPrivateEntity userPrivateEntity) {
                        if (userPrivateEntity == null) return;
                        privateSettingData.setValue(userPrivateEntity);
                    }

                    @Override
                    protected void onFailed(int i, String s) {

                    }

                });
    }

    public void updatePrivateSetting(Map<String, Object> privateEntity) {
        SlcNu.getInstance().create(ExploreService.class).updateUserPrivate(privateEntity)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<UserPrivateEntity>() {
                    @Override
                    protected void onSucceed(UserPrivateEntity userPrivateEntity) {
                        if (userPrivateEntity == null) return;
                        // Maps the numeric status to a boolean: 1 posts true and anything else
                        // posts false.
                        privateUpdate.setValue(userPrivateEntity.getExploreStatus() == 1);
                    }

                    @Override
                    protected void onFailed(int i, String s) {

                    }
                });
    }


    /**
     * 获取活动详情
     */
    public void getActivityDetails(Long targetId, double longitude, double latitude) {

        // Sends the target id, the caller's position and a fixed 1 as the last argument.
        SlcNu.getInstance().create(ExploreService.class).queryActiveDetail(targetId, longitude, latitude, 1)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<ActiveDetailInfo>() {

                    @Override
                    public void onSucceed(ActiveDetailInfo o) {
                        if (o == null) return;
                        mapActivityDetailsLiveData.setValue(o);
                        // Must come after the setValue above, because getOneUserIdentity reads the
                        // owner's id from mapActivityDetailsLiveData.
                        getOneUserIdentity();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // Posting null on failure lets observers clear detail left over from an
                        // earlier activity.
                        mapActivityDetailsLiveData.setValue(null);
                    }
                });
    }

    /**
     * 点赞
     */
    public void getSetLike(int source, long dataId) {
        SlcNu.getInstance().create(ExploreService.class).getLike(SlcParam.newBuilder()
                .put("type", source)
                .put("dataId", dataId).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {

                    @Override
                    public void onSucceed(Object o) {
                        // True only reports that the request succeeded; it does not say whether
                        // the item is now liked or unliked.
                        likeLiveData.setValue(true);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        likeLiveData.setValue(false);
                    }
                });
    }


    //取消报名
    public void actionBaoMingCancle(ActiveDetailInfo.ActiveMember member) {
        // member must be non-null, because its ids are read here and it is posted back on success.
        SlcNu.getInstance().create(ExploreService.class).actionBaoMingCancle(
                SlcParam.newBuilder()
                        .put("activityId", member.getActivityId())
                        .put("userId", member.getUserId())
                        .build()
        ).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {
            @Override
            public void onSucceed(Object o) {
                // Posts the removed member first, then signals the cancel. A failure clears
                // otherCancelActData but leaves bmCancelLiveData unchanged.
                otherCancelActData.setValue(member);
                bmCancelLiveData.setValue(true);
            }

            @Override
            public void onFailed(int i, String s) {
                otherCancelActData.setValue(null);
            }
        });
    }

    /**
     * 活动报名
     */
    public void getActionBaoMing(long activeId) {
        // Sends the activity id with a fixed source of 0.
        SlcNu.getInstance().create(DaynamicsServiceJava.class).actionBaoMing(SlcParam.newBuilder()
                .put("activityId", activeId)
                .put("source", 0).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {

                    @Override
                    public void onSucceed(Object o) {
                        bmSuLiveData.setValue(true);
                        // Besides the LiveData, a successful sign-up posts MessageActivityGuide on
                        // the default EventBus for any subscribers.
                        EventBus.getDefault().post(new MessageActivityGuide());
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        bmSuLiveData.setValue(false);
                        // The failure shows the server's message to the user as well as posting
                        // false.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 活动取消报名
     *
     * @param targetId 活动Id
     */
    public void getActionBaoMingCancle(long targetId) {
        // Sends only the activity id, with no user id, unlike actionBaoMingCancle. It posts true
        // or false to bmCancelLiveData for both outcomes.
        SlcNu.getInstance().create(DaynamicsServiceJava.class).actionBaoMingCancle(SlcParam.newBuilder()
                .put("activityId", targetId).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {

                    @Override
                    public void onSucceed(Object o) {
                        bmCancelLiveData.setValue(true);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        bmCancelLiveData.setValue(false);
                    }
                });
    }

    /**
     * 删除活动
     */
    public void deleteActivity(long id, String reason) {
        SlcNu.getInstance().create(ActivityService.class).closeActivity(id, reason)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {

                    @Override
                    public void onSucceed(Object o) {
                        // Uses the response's toString as the confirmation text when there is a
                        // body, and otherwise uses a fixed text.
                        if (o != null) {
                            deleteActivityView.setValue(o.toString());
                        } else {
                            deleteActivityView.setValue("关闭活动");
                        }
                        // Runs only after a successful close, once the confirmation has been
                        // posted.
                        IMGroupUtil.INSTANCE.checkActiveGroupDelete();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.showShort("关闭活动失败");
                    }
                });
    }

    /**
     * 删除动态
     */
    public void deleteDynItem(long mainId) {
        SlcNu.getInstance().create(ShareService.class).getdeleteDynamic(SlcParam.newBuilder()
                .put("id", mainId).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {

                    @Override
                    public void onSucceed(Object o) {
                        // The event goes out before the toast, so subscribers can refresh their
                        // lists after a deletion.
                        EventBus.getDefault().post(new ActEventEvent());
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.showShort("删除失败");
                    }
                });
    }



    /**
     * 获取自己相关的责任信息
     */
    public void getOneUserIdentity() {
        // Skips the lookup unless both the activity detail and its main dynamic are loaded.
        if (mapActivityDetailsLiveData.getValue() == null || mapActivityDetailsLiveData.getValue().getMainDynamicInfo() == null) {
            return;
        }
        // The numeric user id is sent as a string; for example, 1024 becomes "1024".
        String userId = String.valueOf(mapActivityDetailsLiveData.getValue().getMainDynamicInfo().getUserId());
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getIdentityByUserIdList(userId)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<UserIdentityEntity>>() {
                    @Override
                    protected void onSucceed(List<UserIdentityEntity> response) {
                        // Only the first identity in the list is kept. A null or empty list posts
                        // null, just as a failure does.
                        if (response != null && response.size() > 0) {
                            userIdentityLiveData.setValue(response.get(0));
                        } else {
                            userIdentityLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        userIdentityLiveData.setValue(null);
                    }
                });
    }

    /**
     * Same lookup as getOneUserIdentity, but for any given id, with the result written to
     * otherUserIdentityLiveData.
     */
    public void getOtherUserIdentity (String otherUserId) {
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getIdentityByUserIdList(otherUserId)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<UserIdentityEntity>>() {
                    @Override
                    protected void onSucceed(List<UserIdentityEntity> response) {
                        if (response != null && response.size() > 0) {
                            otherUserIdentityLiveData.setValue(response.get(0));
                        } else {
                            otherUserIdentityLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        otherUserIdentityLiveData.setValue(null);
                    }
                });
    }
}
