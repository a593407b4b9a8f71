/*
 * Declares the user module's HTTP endpoints for Retrofit. Each method maps to a path relative to
 * the configured base URL and returns an RxJava Observable of an SlcEntity wrapping the typed
 * payload. With Retrofit's RxJava adapter, no request is sent until the Observable is subscribed,
 * and each subscription sends one request. Most write calls take a free-form Map body, so this
 * interface does not fix the request keys; the converter serializes the map's entries as given.
 * Path and query values are filled in from method arguments at call time.
 */
package android.slc.user.repository.remote;

import android.slc.activity.entity.BaseListBean;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.bizapi.user.entity.UserPrivateEntity;
import android.slc.bizapi.user.entity.UserRealEntity;
import android.slc.message.model.entity.ActiveDetailV2Info;
import android.slc.user.entity.BankMenuInfo;
import android.slc.user.entity.MenuEntity;
import android.slc.user.ui.bean.CustomerData;
import android.slc.user.ui.bean.OrderData;
import android.slc.user.ui.bean.SendActData;
import android.slc.user.ui.bean.UserBlackList;
import android.slc.user.ui.bean.UserGuideList;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 用户信息
 */
public interface UserService {

    @GET("userInfo/getUserReal")
    Observable<SlcEntity<UserRealEntity>> getUserReal();

    @GET("userInfo/getUserQrCode")
    Observable<SlcEntity<String>> getUserQrCode();

    /**
     * The body keys are whatever the caller puts in the map. Nothing here checks them before
     * sending.
     */
    @POST("userInfo/updateReal")
    Observable<SlcEntity<Object>> updateReal(@Body Map<String, Object> map);

    // 查询用户隐私
    @GET("userPrivacyConfig/getUserPrivacyConfig")
    Observable<SlcEntity<UserPrivateEntity>> getUserPrivate(@Query("userId") long userId);

    @POST("userPrivacyConfig/updateUserPrivacyConfig")
    Observable<SlcEntity<UserPrivateEntity>> updateUserPrivate(@Body Map<String, Object> map);

    @POST("userInfo/updatePhone")
    Observable<SlcEntity<Object>> updatePhone(@Body Map<String, Object> map);

    @POST("userInfo/logout")
    Observable<SlcEntity<Object>> logout(@Body Map<String, Object> map);

    @POST("userInfo/logout/can")
    Observable<SlcEntity<Object>> logoutCan(@Body Map<String, Object> map);

    @POST("system/smsCode")
    Observable<SlcEntity<Object>> smsCode(@Body Map<String, Object> map);

    @POST("userBlack/getUserBlackList")
    Observable<SlcEntity<UserBlackList>> getUserBlackList(@Body Map<String, Object> map);

    /**
     * Retrofit drops a query parameter whose value is null, so a null code sends the request with
     * no code at all.
     */
    @GET("customer/getCustomerInfo")
    Observable<SlcEntity<CustomerData>> getCustomerInfo(@Query("code") String code);

    @GET("customer/getActivityInfo")
    Observable<SlcEntity<SendActData>> getSendActData(@Query("orderId") String orderId);

    @POST("userBlack/removeBlack")
    Observable<SlcEntity<Object>> removeBlack(@Body Map<String, Object> map);

    // 功能栏
    @GET("userInfo/functionBar")
    Observable<SlcEntity<List<MenuEntity>>> getMenu();

    /**
     * Results come back paged inside BaseListBean. Paging keys, if any, travel in the map body.
     */
    @POST("order/list")
    Observable<SlcEntity<BaseListBean<OrderData>>> getOrderList(@Body Map<String, Object> map);

    @GET("order/getOrderDetail")
    Observable<SlcEntity<OrderData>> getOrderDetails(@Query("id") String id);

    @GET("pay/bindBankWithDrawal")
    Observable<SlcEntity<BankMenuInfo>> showBankAndWithdrawal();

    /**
     * Unlike the map-based calls, the whole UserInfo object is serialized as the body.
     */
    @POST("userInfo/saveUserInfo")
    Observable<SlcEntity<Object>> saveUserInfo(@Body UserInfo userInfo);

    @GET("userAgreement/getNoTipConfirmAgreement")
    Observable<SlcEntity<List<UserGuideList>>> getUserGuideList();

    /**
     * The argument replaces the {path} segment after URL encoding. A null value makes Retrofit
     * throw IllegalArgumentException before sending.
     */
    @POST("userAgreement/confirmNoTipAgreement/{path}")
    Observable<SlcEntity<Object>> clickUserGuideList(@Path("path") String path);

    /**
     * No relative path is declared, so the full or relative URL comes from the argument and is
     * resolved against the base URL on each call.
     */
    @GET()
    Observable<SlcEntity<Object>> getDkActivity(@Url String url);


    /**
     * The boxed id fills {id}. Passing null fails in Retrofit with IllegalArgumentException
     * instead of sending a request.
     */
    @GET("activity/v2/detail/{id}")
    Observable<SlcEntity<ActiveDetailV2Info>> queryActiveDetailV2(@Path("id") Long id);

    // 活动 --取消报名v2
    @POST("activity/v2/cancelSignUp/{id}")
    Observable<SlcEntity<Object>> actionBaoMingCancelV2(@Path("id") Long id);
}
