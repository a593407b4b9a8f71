/*
 * Retrofit endpoint declarations for the dynamics module. They cover user profiles and privacy
 * settings, blacklist changes, likes, identity tags, user and friend lists, dynamic and visitor
 * lists, activity sign-up, browse-log deletion and extended search. Each call returns an RxJava
 * Observable of SlcEntity that wraps the response type. Relative paths resolve against the base
 * URL of the Retrofit instance that creates the interface, and POST bodies are plain maps
 * serialized by its converter.
 */
package android.slc.dynamics.repository.remote;

import android.slc.activity.entity.UserIdentityEntity;
import android.slc.attchment.friend.FriendModel;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.bizapi.user.entity.UserInfo;
import android.slc.dynamics.entity.ActivitiesMapBean;
import android.slc.dynamics.entity.SeachUserBean;
import android.slc.dynamics.entity.UserPrivacyConfig;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DaynamicsServiceJava {
    /**
     * 获取用户信息
     */
    @GET("userInfo/getUserInfo")
    Observable<SlcEntity<UserInfo>> getUserInfo(@Query("userId") Long id);
    /**
     * 获取用户信息
     */
    @GET("userInfo/getUserInfo")
    Observable<SlcEntity<UserInfo>> getMeUserInfo();
    /**
     * 查询用户隐私配置
     */
    @GET("userPrivacyConfig/getUserPrivacyConfig")
    Observable<SlcEntity<UserPrivacyConfig>> getUserPrivacyConfig(@Query("userId") Long id);

    /**
     * 添加黑名单
     */
    @POST("userBlack/addBlack")
    Observable<SlcEntity<Object>> addBlock(@Body Map<String, Object> type);
    /**
     * 移除黑名单
     */
    @POST("userBlack/removeBlack")
    Observable<SlcEntity<Object>> removeBlack(@Body Map<String, Object> type);

    /**
     * 点亮
     */
    @POST("userOperation/doOperation")
    Observable<SlcEntity<Object>> getLike(@Body Map<String, Object> type);

    /**
     * 根据id查询身份标签
     */
    @GET("userInfo/getIdentityByUserIdList")
    Observable<SlcEntity<List<UserIdentityEntity>>> getIdentityByUserIdList(@Query("userIdList") String userId);
    /**
     * 获取用户身份标签
     */
    @GET("userInfo/identity")
    Observable<SlcEntity<List<UserIdentityEntity>>> getMyIdentity();

    /**
     * 获取好友列表
     */
    @POST("userInfo/getUserList")
    Observable<SlcEntity<FriendModel>> getUserFriendList(@Body Map<String, Object> map);
    /**
     * 获取用户列表
     */
    @POST("userInfo/getUserList")
    Observable<SlcEntity<SeachUserBean>> getUserList(@Body Map<String, Object> map);

    /**
     * 获取动态列表
     */
    @POST("dynamic/getDynamicList")
    Observable<SlcEntity<PersonalInfo>> getDynamicList(@Body Map<String, Object> map);

    /**
     * 获取访客
     */
    @POST("dynamic/getBrowseList")
    Observable<SlcEntity<PersonalInfo>> getBrowseList(@Body Map<String, Object> map);

    /**
     * 报名活动
     */
    @POST("activitySignUp/doSignUp")
    Observable<SlcEntity<Object>> actionBaoMing(@Body Map<String, Object> map);

    /**
     * 取消报名
     */
    @POST("activitySignUp/cancelSignUp")
    Observable<SlcEntity<Object>> actionBaoMingCancle(@Body Map<String, Object> map);

    /**
     * 获取指定用户活动
     */
    @POST("dynamic/getDynamicList")
    Observable<SlcEntity<PersonalInfo>> getUserActivityList(@Body Map<String, Object> map);

    /**
     * 获取指定用户创建的活动
     */
    @POST("activity/getMyCreateList")
    Observable<SlcEntity<List<ActivitiesMapBean>>> getMyCreateList(@Body Map<String, Object> map);

    /**
     * 删除全部浏览记录
     */
    @POST("userBrowseLog/del/all")
    Observable<SlcEntity<Object>> deleteALL();

    /**
     * 删除浏览记录
     */
    @POST("userBrowseLog/deleteIds")
    Observable<SlcEntity<Object>> deletIDs(@Body Map<String, Object> map);

    /**
     * 更多搜索
     */
    @POST("scenario/more")
    Observable<SlcEntity<PersonalInfo>> getMoreSearch(@Body Map<String, Object> map);
}
