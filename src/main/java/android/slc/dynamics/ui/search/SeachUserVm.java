/*
 * Holds the two network calls behind the user search tab and publishes their results through
 * LiveData. getUserList sends the keywords, the page taken from pageSize and a fixed size of 10,
 * so callers set pageSize before calling it. getUserIdentity fetches tags for an id-list string
 * and echoes back the user list and load flag it was given, so the observer can show that list
 * once the tags arrive.
 */
package android.slc.dynamics.ui.search;

import android.slc.activity.entity.UserIdentityEntity;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.dynamics.entity.SeachUserBean;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeachUserVm extends AppBaseViewModel {
    /**
     * Carries each user-list result; a null value means the request failed.
     */
    public MutableLiveData<SeachUserBean> userInfoLiveData = new MutableLiveData<>();
    /**
     * The page index that getUserList sends as "page"; the fragment sets and advances it.
     */
    public MutableLiveData<Integer> pageSize = new MutableLiveData<>();

    /**
     * 加载用户列表
     */
    public void getUserList(String content) {
        // The keywords go inside a nested condition map, which is sent together with page and
        // size.
        Map<String, Object> conditionMap = new HashMap<>();
        conditionMap.put("keywords", content);

        // 链式调用执行网络请求
        SlcNu.getInstance().create(DaynamicsServiceJava.class)
                .getUserList(SlcParam.newBuilder()
                        .put("condition", conditionMap)
                        .put("page", pageSize.getValue())
                        .put("size", 10)
                        .build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<SeachUserBean>() {
                    @Override
                    public void onSucceed(SeachUserBean result) {
                        // A null success result is dropped, while a failure posts null, so
                        // observers must handle a null bean.
                        if (result != null) {
                            userInfoLiveData.setValue(result);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        userInfoLiveData.setValue(null);
                    }
                });
    }

    /**
     * 获取标签列表
     */
    public MutableLiveData<UserIdentityWrapper> userIdentityLiveData = new MutableLiveData<>();

    /**
     * 获取用户标签接口
     * @param userIdList 用户 Id 列表
     */
    public void getUserIdentity(String userIdList, List<SeachUserBean.ListDTO> rawDataList, Boolean isLoad) {

        // 执行网络请求
        SlcNu.getInstance().create(DaynamicsServiceJava.class)
                .getIdentityByUserIdList(userIdList)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(new SlcObserver<List<UserIdentityEntity>>() {
                    @Override
                    protected void onSucceed(List<UserIdentityEntity> result) {
                        // The raw list and isLoad pass through unchanged, so the observer knows
                        // which users the tags belong to and whether to replace or append.
                        userIdentityLiveData.setValue(new UserIdentityWrapper<>(result, rawDataList, isLoad));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // A failure still emits the list with null identities, so the page is
                        // shown without tags rather than dropped.
                        userIdentityLiveData.setValue(new UserIdentityWrapper<>(null, rawDataList, isLoad));
                    }
                });

    }

}
