/*
 * Builds Rx streams for login and user lookups. login posts a fixed tenant id and grant type with
 * the credentials, then, when the response has data, stores the token in ApiConfig and publishes
 * the result to UserShareVm before the schedulers are applied. getUserById saves the fetched user
 * to the local store on the way through. The paged calls send page number and size and convert the
 * response with PageTransformUtils.
 */
package android.slc.bizapi.user.repository.remote;

import android.slc.adapter.PageModel;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.bizapi.auth.entity.LoginResult;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.SysUser;
import android.slc.bizapi.user.repository.local.UserDaoServiceRepository;
import android.slc.bizbase.repository.remote.PageTransformUtils;
import android.slc.or.SlcNu;
import android.slc.or.SlcParam;

import cn.hutool.core.util.ArrayUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import static android.slc.rx.SlcRxJavaUtils.applyOoAndroidSchedulers;

public class UserExampleRepository {
    /**
     * Created when the class loads; login goes through this instance, while the other methods call
     * create on each request.
     */
    private static UserExampleService userExampleService = SlcNu.getInstance().create(UserExampleService.class);

    /**
     * 密文登录 并返回业务信息
     *
     * @param username 账号
     * @param password 密码
     */
    public static Observable<SlcEntity<LoginResult>> login(String username, String password) {
        return userExampleService.login(
                SlcParam.newBuilder()
                        .put("tenantId", "000000")
                        .put("username", username)
                        .put("password", password)
                        .put("grantType", "password")
                        .build())
                .map(loginResultSlcEntity -> {
                    LoginResult loginResult = loginResultSlcEntity.getData();
                    // A response without data, such as a failed login, passes through unchanged
                    // and leaves the token and shared state as they were.
                    if (loginResult == null) {
                        return loginResultSlcEntity;
                    }
                    // The token is set before the result is published, so anything reacting to
                    // loginResultOf finds the token already in ApiConfig.
                    ApiConfig.getInstance().setToken(loginResult.getToken());
                    /*刷新用户分享*/
                    UserShareVm.getInstance().loginResultOf.set(loginResult);
                    return loginResultSlcEntity;
                })
                .compose(applyOoAndroidSchedulers());
    }


    /**
     * 密文登录 并返回业务信息
     *
     * @param username 账号
     * @param password 密码
     */
    public static Observable<SlcEntity<LoginResult>> loginGetUserInfo(String username, String password) {
        // Returns the login stream as is; no separate user-info request is made.
        return login(username, password);
    }


    public static Observable<SlcEntity<SysUser>> getUserById(Long userId) {
        return SlcNu.getInstance().create(UserExampleService.class)
                .getUserById(userId)
                .map(UserDaoServiceRepository.saveUserMap())
                .compose(applyOoAndroidSchedulers());
    }

    public static Observable<SlcEntity<List<SysUser>>> list(long deptId) {
        return SlcNu.getInstance().create(UserExampleService.class)
                .listByDept(deptId)
                .compose(applyOoAndroidSchedulers());
    }

    public static Observable<SlcEntity<PageModel<SysUser>>> page(long deptId, int pageNum) {
        SlcParam.Builder builder = SlcParam.newBuilder();
        builder.put("deptId", deptId);
        // Page size comes from ApiConfig both for the request and for the transform, so the page
        // model matches what was asked for.
        return SlcNu.getInstance().create(UserExampleService.class)
                .list(builder.put("pageNum", pageNum)
                        .put("pageSize", ApiConfig.getInstance().getPageSize())
                        .build())
                .map(PageTransformUtils.slcEntity2PageModel(pageNum, ApiConfig.getInstance().getPageSize()))
                .compose(applyOoAndroidSchedulers());
    }

    public static Observable<SlcEntity<PageModel<SysUser>>> listByIds(List<String> userIds) {
        return listByIds(userIds, null);
    }

    public static Observable<SlcEntity<PageModel<SysUser>>> listByIds(List<String> userIds, Long deptId) {
        // deptId is added only when non-null, so the one-argument overload sends just userIds.
        return SlcNu.getInstance().create(UserExampleService.class)
                .listByIds(SlcParam.newBuilder()
                        .put("userIds", userIds)
                        .put(deptId != null, "deptId", deptId)
                        .build())
                .map(PageTransformUtils.list2PageModelMap())
                .compose(applyOoAndroidSchedulers());
    }


    /**
     * Roles are joined with commas, so {"admin", "user"} is sent as roleKeys "admin,user"; the
     * response is paged with the given number and size.
     */
    public static Observable<SlcEntity<PageModel<SysUser>>> selectTargetRoleList(int pageNum, int pageSize, String[] roles) {
        return SlcNu.getInstance().create(UserExampleService.class)
                .selectTargetRoleList(SlcParam.newBuilder()
                        .put("pageNum", pageNum)
                        .put("pageSize", pageSize)
                        .put("roleKeys", ArrayUtil.join(roles, ","))
                        .build())
                .map(PageTransformUtils.slcEntity2PageModel(pageNum, pageSize))
                .compose(applyOoAndroidSchedulers());
    }
}
