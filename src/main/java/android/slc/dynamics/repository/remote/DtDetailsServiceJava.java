/*
 * Retrofit interface with one GET call that fetches a single dynamic's detail by id, sending the
 * caller's longitude and latitude as query parameters.
 */
package android.slc.dynamics.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.user.entity.PersonalInfo;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DtDetailsServiceJava {

    @GET("dynamic/getNewDynamicDetailById")
    Observable<SlcEntity<PersonalInfo.ListDTO>> getDtDetailsList(@Query("id") long id,@Query("longitude") double longitude, @Query("latitude") double  latitude);

}
