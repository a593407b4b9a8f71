/*
 * Retrofit interface with four endpoints, each returning an RxJava Observable of an SlcEntity
 * wrapper. The first is a GET with an int path type, the second a paged GET with longitude and
 * latitude query parameters, and the last two are POSTs that send a Map as the request body.
 */
package android.slc.bizapi.dynamics.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.dynamics.entity.ResponseGuideInfo;
import android.slc.bizapi.dynamics.entity.Scenario;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each relative path resolves against the base URL of whatever Retrofit-backed factory creates
 * this interface.
 */
public interface DynamicsService {

    /**
     * 策略指导
     */
    @GET("strategyGuide/content/{type}")
    Observable<SlcEntity<ResponseGuideInfo>> getStrategyGuideInfo(@Path("type") int type);

    /**
     * 场景列表
     */
    @GET("scenario/getList")
    Observable<SlcEntity<List<Scenario>>> getList(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("page") int page);


    /**
     * 获取当前用户的坐标
     */
    @POST("location/user")
    Observable<SlcEntity<Object>> getLocation(@Body Map<String, Object> map);

    /**
     * 获取最新的人员位置信息
     */
    @POST("location/sys")
    Observable<SlcEntity<Object>> getLocationService(@Body Map<String, Object> map);
}
