/*
 * Retrofit interface for departments: list sends each map entry as a query parameter and getInfo
 * puts the id into the path; both return SlcEntity-wrapped responses as Observables.
 */
package android.slc.bizapi.user.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.user.entity.SysDept;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface DeptExampleService {

    /**
     * 查询部门列表
     */
    @GET("system/dept/list")
    Observable<SlcEntity<List<SysDept>>> list(@QueryMap Map<String, Object> parameters);

    /**
     * 根据部门编号获取详细信息
     */
    @GET("system/dept/{deptId}")
    Observable<SlcEntity<SysDept>> getInfo(@Path("deptId") Long deptId);
}
