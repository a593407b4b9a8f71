/*
 * Backs a user's home page. Each method makes one remote call through an SlcNu-created service,
 * moves results to the main thread with applyOoAndroidSchedulers, and publishes them into public
 * LiveData that the screen observes. getUserInfo chains into getOneUserIdentity, which reads the
 * stored user, so the identity fetch depends on the user info arriving first. pageLiveData starts
 * at 1 and advances only after a dynamics page loads successfully. Most failures are silently
 * ignored, so LiveData keeps its last value. The exceptions are setLike, which posts 0,
 * getOneUserIdentity, which posts null, and deleteDynItem, which shows a toast.
 */
package android.slc.dynamics.ui.main;

import ad.anhao.uni.wxapi.service.ShareService;

import android.slc.activity.entity.UserIdentityEntity;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.bizapi.user.repository.remote.UserService;
import android.slc.dynamics.entity.ActivitiesMapBean;
import android.slc.dynamics.entity.UserPrivacyConfig;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherHomeVm extends AppBaseViewModel {

    public OtherHomeAdapter otherHomeAdapter;
    /*
     *用户基本信息
     *
     * */
    public MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();

    /*
     *用户隐私设置
     *
     * */
    public MutableLiveData<UserPrivacyConfig> userPrivacyConfigLiveData = new MutableLiveData<>();

    /*
     *用户动态
     *
     * */
    public MutableLiveData<PersonalInfo> personalLiveData = new MutableLiveData<>();

    /**
     * Holds the next 1-based page of dynamics to request. It is set to 1 in the constructor.
     */
    public MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();

    /**
     * Holds a View visibility constant and starts as View.GONE.
     */
    public MutableLiveData<Integer> isTitle = new MutableLiveData<>();

    /**
     * Reports the outcome of setLike: 1 after success, 0 after failure.
     */
    public MutableLiveData<Integer> threeDataLiveData = new MutableLiveData<>();
    /*
     *点击单条数据详情
     * */
    public MutableLiveData<Integer> clickDataPoationLiveData = new MutableLiveData<>();

    /**
     * Set to true after a successful block and to false after a successful unblock.
     */
    public MutableLiveData<Boolean> blockLiveData = new MutableLiveData<>();
    /*
     *我的二维码
     * */
    public MutableLiveData<String> myQrCode = new MutableLiveData<>("");

    /*
     *多身份
     * */
    public MutableLiveData<UserIdentityEntity> userIdentityLiveData = new MutableLiveData<>();
    /*
     *我发布的活动地图
     * */
    public MutableLiveData<List<ActivitiesMapBean>> activitiesMapBeans = new MutableLiveData<>();
    /**
     * Sets the initial values here so that the first getUserDetailsInfo call can read a page
     * number without a null check.
     */
    public OtherHomeVm() {
        pageLiveData.setValue(1);
        isTitle.setValue(View.GONE);
    }

    /*
     * 获取用户基本信息
     * */
    public void getUserInfo(long userId) {
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getUserInfo(userId)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<UserInfo>() {
                    @Override
                    public void onSucceed(UserInfo data) {
                        // The user is stored before the identity fetch because getOneUserIdentity
                        // reads its id back from this LiveData.
                        userInfoLiveData.setValue(data);
                        //获取用户身份
                        getOneUserIdentity();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /*
     * 获取用户的隐私设置
     *
     * */
    public void getUserPrivacyConfig(long userId) {
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getUserPrivacyConfig(userId)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<UserPrivacyConfig>() {
                    @Override
                    public void onSucceed(UserPrivacyConfig data) {
                        userPrivacyConfigLiveData.setValue(data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /*
     * 获取用户动态列表
     * */
    public void getUserDetailsInfo(long userId) {
        Map<String, Object> condition = new HashMap<>();
        condition.put("userId", userId);//动态数据对应的用户
        // The filter sends the user id and a fixed clazz of "0" inside a nested condition map.
        condition.put("clazz", "0");
        // Requests 10 items per page, using the current value of pageLiveData.
        SlcNu.getInstance().create(DaynamicsServiceJava.class).
                getDynamicList(SlcParam.newBuilder().put("condition", condition).put("page", pageLiveData.getValue()).put("size", 10).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<PersonalInfo>() {
                    @Override
                    public void onSucceed(PersonalInfo data) {
                        // The page advances only on a non-null result. For example, page 1
                        // succeeds and becomes 2. A failure or null leaves it unchanged, so the
                        // next call asks for the same page again.
                        if (data != null) {
                            personalLiveData.setValue(data);
                            pageLiveData.setValue(pageLiveData.getValue() + 1);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }


    /**
     * Forwards the type and data id unchanged. The caller learns the outcome only through
     * threeDataLiveData.
     */
    public void setLike(int type, long dataId ) {
        SlcNu.getInstance().create(DaynamicsServiceJava.class).
                getLike(SlcParam.newBuilder().put("type", type).put("dataId", dataId).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        threeDataLiveData.setValue(1);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        threeDataLiveData.setValue(0);
                    }
                });
    }

    /*
     * 拉黑用户
     *
     * */
    public void InputBlockUser(Long id) {
        // Blocking sends the target user under the key "id". Unblocking, in removeBlack, uses
        // "targetUserId".
        SlcNu.getInstance().create(DaynamicsServiceJava.class).
                addBlock(
                        SlcParam.newBuilder()
                                .put("id", id).build()
                )
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        blockLiveData.setValue(true);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /*
     * 取消拉黑用户
     *
     * */
    public void removeBlack(Long id) {
        SlcNu.getInstance().create(DaynamicsServiceJava.class).
                removeBlack(
                        SlcParam.newBuilder()
                                .put("targetUserId", id).build()
                )
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<Object>() {
                    @Override
                    public void onSucceed(Object data) {
                        blockLiveData.setValue(false);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    public void deleteDynItem(long id) {
        // Deletion goes through ShareService rather than the dynamics service. The result is only
        // toasted and not published to any LiveData.
        SlcNu.getInstance().create(ShareService.class).
                getdeleteDynamic(SlcParam.newBuilder().put("id", id).build())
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


    /*
     * 获取用户的身份信息
     * */
    public void getOneUserIdentity() {
        // Requires userInfoLiveData to hold a user already; getUserInfo guarantees this by calling
        // this method only after storing the user.
        String userId = String.valueOf(userInfoLiveData.getValue().getId());
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getIdentityByUserIdList(userId)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<UserIdentityEntity>>() {
                    @Override
                    protected void onSucceed(List<UserIdentityEntity> data) {
                        // Only the first identity in the list is kept. An empty or null list
                        // publishes null, just as a failure does.
                        if (data != null && data.size() > 0) {
                            userIdentityLiveData.setValue(data.get(0));
                        } else {
                            userIdentityLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        userIdentityLiveData.setValue(null);
                    }
                });
    }

    /*
     * 获取用户二维码
     * */
    public void getMyQrcode() {
        SlcNu.getInstance().create(UserService.class)
                .getUserQrCode()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<String>() {
                    @Override
                    public void onSucceed(String data) {
                        // Uses postValue, which may be called from any thread and delivers the
                        // value to observers on the main thread.
                        myQrCode.postValue(data);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /*
     * 获取用户创建的活动列表
     * */
    public void getMyCreateList(long id) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("createActivityUserId", id);
        // Filters the creator's activities to status codes 2 and 3, sent as a list under "status".
        List<Integer> strings = new ArrayList<>();
        strings.add(2);
        strings.add(3);

        stringObjectMap.put("status", strings);
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getMyCreateList(stringObjectMap)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<ActivitiesMapBean>>() {
                    @Override
                    protected void onSucceed(List<ActivitiesMapBean> data) {
                        // The list is published as received, so observers may get null or an empty
                        // list.
                        activitiesMapBeans.setValue(data);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {

                    }
                });
    }
}
