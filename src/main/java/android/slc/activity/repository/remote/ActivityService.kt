/*
 * Declares the Retrofit HTTP endpoints for activities, dynamics, sign-up, orders and places, each
 * returning an Observable of SlcEntity that wraps the typed reply. Relative paths are resolved
 * against the base URL of whichever Retrofit instance creates the proxy; ActiveRepository obtains
 * its proxy through SlcNu. POST methods send their argument as the request body, while GET methods
 * pass values as query or path parts.
 */
package android.slc.activity.repository.remote

import android.slc.activity.entity.ActiveDetailInfo
import android.slc.activity.entity.ActiveDetailInfoV2
import android.slc.activity.entity.ActivityBean
import android.slc.activity.entity.BaseListBean
import android.slc.activity.entity.CreateActiveResponse
import android.slc.activity.entity.OrderEntity
import android.slc.activity.entity.Poi
import android.slc.activity.entity.PostSignUpInfo
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.activity.entity.GetActListBody

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Keeps generic types such as Map<String, Any> free of wildcards in the JVM signatures, so
 * Retrofit reads the exact declared parameter and return types.
 */
@JvmSuppressWildcards
interface ActivityService {
    @POST("dynamic/saveDynamic")
    fun saveDynamic(@Body dynEntity: DynEntity): Observable<SlcEntity<ResponseSaveDynamic>>;

    @POST("activity/getMyList")
    fun getMyList(@Body upEntity: GetActListBody): Observable<SlcEntity<BaseListBean<ActivityBean>>>;

    @POST("activity/getMyPublicList")
    fun getMyPublicList(@Body upEntity: GetActListBody): Observable<SlcEntity<BaseListBean<ActivityBean>>>;

    @POST("activity/saveActivity")
    fun createActive(@Body upEntity: ActEntity): Observable<SlcEntity<CreateActiveResponse>>;


    @POST("activity/v2/publish")
    fun createActiveV2(@Body upEntity: ActEntityV2): Observable<SlcEntity<ResponseSaveDynamic>>;

    @POST("activity/updateActivity")
    fun updateActive(@Body upEntity: ActEntity): Observable<SlcEntity<Any>>;

    @POST("activity/v2/edit")
    fun updateActiveV2(@Body upEntity: ActEntityV2): Observable<SlcEntity<ResponseSaveDynamic>>;

    @POST("activitySignUp/doSignUp")
    fun actionSignUp(@Body params: PostSignUpInfo): Observable<SlcEntity<Any>>;

    @POST("activitySignUp/cancelSignUp")
    fun cancleSignUp(@Body params: PostSignUpInfo): Observable<SlcEntity<Any>>;

    /**
     * All three values travel as query parameters named id, longitude and latitude.
     */
    @GET("activity/getActivityDetail")
    fun getActiveDetail(
        @Query("id") activeId: Long,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): Observable<SlcEntity<ActiveDetailInfo>>;

    @GET("activity/v2/detail/{id}")
    fun getActiveDetailV2(@Path("id") activeId: Long): Observable<SlcEntity<ActiveDetailInfoV2>>;

    /**
     * Takes a full or relative URL at call time in place of a fixed path.
     */
    @GET
    fun getPoiDetail(@Url url: String): Observable<SlcEntity<Poi>>;

    @GET("order/getOrderDetail")
    fun getOrderDetails(@Query("id") orderId: String): Observable<SlcEntity<OrderEntity>>;

    @GET("activity/v2/checkUserPayableActivity")
    fun getPayableActivity(): Observable<SlcEntity<Boolean>>;

    /**
     * Overloads actionSignUp: the activity id fills the path segment and the map becomes the body,
     * unlike the PostSignUpInfo version above.
     */
    @POST("activity/v2/signIn/{activityId}")
    fun actionSignUp(
        @Path("activityId") activeId: Long,
        @Body params: Map<String, Any>
    ): Observable<SlcEntity<Any>>;

    /**
     * The close reason is sent as a query parameter rather than in a body.
     */
    @POST("activity/v2/closeActivity/{id}")
    fun closeActivity(@Path("id") activeId: Long, @Query("closeReason") reason:String): Observable<SlcEntity<Any>>;
}
