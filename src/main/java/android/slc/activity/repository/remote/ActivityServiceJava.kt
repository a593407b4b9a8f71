/*
 * Declares a second Retrofit interface whose list endpoints take a loosely typed ArrayMap body
 * instead of GetActListBody; it shares the getMyList path with ActivityService and adds the
 * history list.
 */
package android.slc.activity.repository.remote

import android.slc.activity.entity.ActivityBean
import android.slc.activity.entity.BaseListBean
import android.slc.base.api.slc.callback.po.SlcEntity

import androidx.collection.ArrayMap

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface ActivityServiceJava {

    @POST("activity/getMyList")
    fun getMyList(@Body upEntity: ArrayMap<String, Any>): Observable<SlcEntity<BaseListBean<ActivityBean>>>;

    @POST("activity/getHistoryActivity")
    fun getHistoryActivity(@Body upEntity: ArrayMap<String, Any>): Observable<SlcEntity<BaseListBean<ActivityBean>>>;
}
