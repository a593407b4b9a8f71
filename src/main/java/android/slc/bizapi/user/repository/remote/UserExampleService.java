/*
 * Retrofit interface for login and user endpoints. Both login methods post the body map to the
 * same path with an ApplyEncrypt header; the rest are GETs that take an id in the path or a query
 * map.
 */
package android.slc.bizapi.user.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.auth.entity.LoginResult;
import android.slc.bizapi.user.entity.SysUser;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface UserExampleService {

    /**
     * @desc 用户登录
     */
    @Headers("ApplyEncrypt:true")
    @POST("auth/login")
    Observable<SlcEntity<LoginResult>> login(@Body Map<String, Object> parameters);


    /**
     * Same endpoint and header as login, but returns a Call whose execute() gives the Retrofit
     * Response synchronously instead of an Observable.
     */
    @Headers("ApplyEncrypt:true")
    @POST("auth/login")
    Call<SlcEntity<LoginResult>> loginSync(@Body Map<String, Object> parameters);

    @GET("system/user/{userId}")
    Observable<SlcEntity<SysUser>> getUserById(@Path("userId") Long id);

    @GET("system/user/list/dept/{deptId}")
    Observable<SlcEntity<List<SysUser>>> listByDept(@Path("deptId") Long deptId);


    /**
     * Declared as one SysUser entity; the repository passes it to slcEntity2PageModel to build a
     * page.
     */
    @GET("system/user-ext/selectTargetRoleList")
    Observable<SlcEntity<SysUser>> selectTargetRoleList(@QueryMap Map<String, Object> parameters);

    @GET("system/user/optionselect")
    Observable<SlcEntity<List<SysUser>>> listByIds(@QueryMap Map<String, Object> parameters);

    /**
     * Also declared as one SysUser entity and turned into a page model by the repository's page
     * method.
     */
    @GET("system/user/list")
    Observable<SlcEntity<SysUser>> list(@QueryMap Map<String, Object> parameters);
}
