/*
 * Pages search results from DaynamicsServiceJava.getMoreSearch into userInfoLiveData and sends
 * likes through getLike into likeStatusLiveData. Page 1 results are cached together with a key
 * built from the query, so a repeat page 1 request with the same parameters posts the cached
 * result and makes no network call.
 */
package android.slc.dynamics.ui.search;

import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.repository.remote.DaynamicsServiceJava;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;
import android.slc.rx.SlcRxJavaUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class LocationVm extends AppBaseViewModel {

    /**
     * Receives each delivered page, from the server or from the cache.
     */
    public MutableLiveData<PersonalInfo> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();
    /**
     * Receives the like response as a string, or null when the request fails.
     */
    public MutableLiveData<String> likeStatusLiveData = new MutableLiveData<>();
    /**
     * Last successful page 1 result, reused for the same query.
     */
    private PersonalInfo cachedData;
    /**
     * Key of the query that produced cachedData; a page 1 request must match it to reuse the
     * cache.
     */
    private String cachedQuery;

    //页码默认1
    public LocationVm() {
        // The page starts at 1 before any request.
        pageLiveData.setValue(1);
    }

    public void getMoreSearch(String mIsSearch, String mScenarioId, String mContent, double latitude, double longitude, int page, int type) {
        // A page 1 request with the same query gets the cached result and does not reach the
        // server.
        String query = mIsSearch + "|" + mScenarioId + "|" + mContent + "|" + type + "|" + latitude + "|" + longitude;
        if (cachedData != null && page == 1 && query.equals(cachedQuery)) {
            // postValue hands the cached result to observers later on the main thread, while
            // server results below use setValue.
            userInfoLiveData.postValue(cachedData);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("isSearch", mIsSearch);
        params.put("scenarioId", mScenarioId);
        params.put("keywords", mContent);
        params.put("clazz", type);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // The request carries the condition map, the page, and a page size of 10 sent as a string.
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getMoreSearch(SlcParam.newBuilder()
                .put("condition", params)
                .put("page", page)
                .put("size", "10")
                .build()
        ).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<PersonalInfo>() {
            @Override
            public void onSucceed(PersonalInfo info) {
                // Only page 1 refreshes the cache, so later pages never replace it.
                if (page == 1) {
                    cachedData = info; // 更新缓存数据
                    cachedQuery = query;
                }
                userInfoLiveData.setValue(info);
            }

            // A failed search publishes nothing, so observers get no delivery for it.
            @Override
            public void onFailed(int i, String s) {
            }
        });
    }

    public void getSetLike(int type, long dataId) {
        SlcNu.getInstance().create(DaynamicsServiceJava.class).getLike(
                SlcParam.newBuilder().put("type", type).put("dataId", dataId).build()
        ).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(new SlcObserver<Object>() {
            @Override
            public void onSucceed(Object o) {
                // The response object's toString() text is what observers receive.
                likeStatusLiveData.setValue(o.toString());
            }

            @Override
            public void onFailed(int i, String s) {
                likeStatusLiveData.setValue(null);
            }
        });
    }

}
