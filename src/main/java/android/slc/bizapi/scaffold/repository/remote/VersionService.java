/*
 * Retrofit interface with one GET that returns the latest app version as an Observable of
 * SlcEntity<AppVersions>.
 */
package android.slc.bizapi.scaffold.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.scaffold.entify.AppVersions;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface VersionService {

    /**
     * 获取版本信息.
     */
    @GET("box/version/getVersionByLast")
    Observable<SlcEntity<AppVersions>> getVersionByLast();
}
