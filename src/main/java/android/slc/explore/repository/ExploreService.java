/*
 * Declares the explore module's HTTP endpoints as a Retrofit interface: activity details and
 * sign-up lists, map and POI searches, signing up and cancelling, user operations, footprints,
 * dynamic feeds, privacy settings and POI detail. Every method returns an RxJava3 Observable of
 * SlcEntity that wraps the typed payload. Paths are relative and resolved against the Retrofit
 * instance's base URL. Callers choose between the older endpoints, which take query or map bodies,
 * and the v2 endpoints, which take the id in the path. With the RxJava call adapter, no request is
 * sent until the Observable is subscribed.
 */
package android.slc.explore.repository;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.bean.BaseSubBean;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.user.entity.UserPrivateEntity;
import android.slc.bizbase.entity.PointInfoBean;
import android.slc.explore.entity.MapInfoBean;
import android.slc.explore.entity.PoiFootMork;
import android.slc.explore.entity.PoiType;
import android.slc.explore.entity.SignUpV2Model;
import android.slc.message.model.entity.ActiveDetailInfo;
import android.slc.message.model.entity.ActiveDetailV2Info;
import android.slc.message.model.entity.BaseList;
import android.slc.message.model.entity.SignUpUser;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ExploreService {

    /**
     * 查询活动
     */
    @GET("activity/getActivityDetail")
    Observable<SlcEntity<ActiveDetailInfo>> queryActiveDetail(@Query("id") Long id,
                                                              @Query("longitude") double longitude,
                                                              @Query("latitude") double latitude,
                                                              @Query("source") int source);

    /**
     * 查询活动v2
     */
    @GET("activity/v2/detail/{id}")
    Observable<SlcEntity<ActiveDetailV2Info>> queryActiveDetailV2(@Path("id") Long id);

    /**
     * Fetches one page of an activity's signed-up users: the activity id goes into the path, and
     * pageNum and pageSize go into the query string.
     */
    @GET("activity/v2/signUpList/{activityId}")
    Observable<SlcEntity<BaseList<SignUpUser>>> signUpList(@Path("activityId") Long id,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);

    /**
     * 查询地图信息
     */
    @GET("map/search/4")
    Observable<SlcEntity<MapInfoBean>> queryMapInfo(
            @Query("longitude") double longitude,
            @Query("latitude") double latitude,
            @Query("longitude1") double longitude1,
            @Query("latitude1") double latitude1,
            @Query("longitude2") double longitude2,
            @Query("latitude2") double latitude2,
            @Query("longitude3") double longitude3,
            @Query("latitude3") double latitude3,
            @Query("longitude4") double longitude4,
            @Query("latitude4") double latitude4,
            @Query("radius") String radius,
            @Query("type") Integer type);

    /**
     * 查询地图信息
     */
    @GET("map/search")
    Observable<SlcEntity<MapInfoBean>> queryMapInfo(
            @Query("longitude") double longitude,
            @Query("latitude") double latitude,
            @Query("radius") String radius,
            @Query("type") Integer type);

    /**
     * 报名
     */
    @POST("activitySignUp/doSignUp")
    Observable<SlcEntity<Object>> actionBaoMing(@Body Map<String, Object> params);

    /**
     * 报名v2
     */
    @POST("activity/v2/signUp/{id}")
    Observable<SlcEntity<SignUpV2Model>> actionBaoMingV2(@Path("id") Long activityID);

    /**
     * 取消报名v2
     */
    @POST("activity/v2/cancelSignUp/{id}")
    Observable<SlcEntity<Object>> actionBaoMingCancleV2(@Path("id") Long activityID);

    /**
     * 取消报名
     */
    @POST("activitySignUp/cancelSignUp")
    Observable<SlcEntity<Object>> actionBaoMingCancle(@Body Map<String, Object> params);

    /**
     * 用户操作
     */
    @POST("userOperation/doOperation")
    Observable<SlcEntity<Object>> getLike(@Body Map<String, Object> params);

    /**
     * 获取足迹
     */
    @GET("poi/footmark")
    Observable<SlcEntity<PoiFootMork>> getUserFootMork(@Query("location") String location,
                                                             @Query("page") int page, @Query("size") String size);

    /**
     * 保存poi
     */
    @POST("poi")
    Observable<SlcEntity<PointInfoBean>> querySavePoiToId(@Body PointInfoBean bean);

    /**
     * 获取poi列表
     * "page": 0,
     * "size": 30,
     * "name": "xx",
     * "location": "1.00,2.22",
     */
    @GET("poi")
    Observable<SlcEntity<BaseSubBean<PointInfoBean>>> queryPoiList(@Query("location") String location,
                                                                   @Query("name") String name,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * 获取poi类型
     */
    @GET("poi/type")
    Observable<SlcEntity<PoiType>> queryPoi();

    /**
     * 探索->动态
     * <p>
     * {
     * "regionCode": "",
     * "size": 0,
     * "userId": 0,
     * "lastDynamicId": 0,
     * "tag": "",
     * "type": 0,
     * "userTaaId": 0
     * }
     */
    @POST("dynamic/getDynamicList")
    Observable<SlcEntity<PersonalInfo>> queryTanSuoActivityList(@Body Map<String, Object> params);

    /**
     * 探索->点击他人帖子
     * <p>
     * {
     * "regionCode": "",
     * "size": 0,
     * "userId": 0,
     * "lastDynamicId": 0,
     * "tag": "",
     * "type": 0,
     * "userTaaId": 0
     * }
     */
    @POST("dynamic/getDynamicList")
    Observable<SlcEntity<PersonalInfo>> queryTanSuoOtherList(@Body Map<String, Object> params);

    /*
    * 模块隐私接口
    * userId
    * moduleName
    * value
    * */
    @POST("userPrivacyConfig/updateUserPrivacyConfig")
    Observable<SlcEntity<UserPrivateEntity>> updateUserPrivate(@Body Map<String, Object> params);


    /**
     * Reads the privacy settings for one user id; updateUserPrivate above writes them from a map
     * body, and both return a UserPrivateEntity.
     */
    @GET("userPrivacyConfig/getUserPrivacyConfig")
    Observable<SlcEntity<UserPrivateEntity>> getUserPrivate(@Query("userId") long userId);

    @GET()
    Observable<SlcEntity<MapInfoBean.PoiListDTO>> getPoiDetail(@Url String url);
}
