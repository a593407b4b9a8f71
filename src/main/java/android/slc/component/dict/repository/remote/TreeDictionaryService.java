/*
 * Retrofit interface for two GET endpoints that return tree dictionary lists wrapped in SlcEntity.
 * dictionary sends a single code query; childListOnly sends each map entry as its own query
 * parameter.
 */
package android.slc.component.dict.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.component.dict.entity.TreeDict;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TreeDictionaryService {

    @GET("blade-system/dict/dictionary")
    Observable<SlcEntity<List<TreeDict>>> dictionary(@Query("code") String code);

    @GET("blade-system/dict/child-list-only")
    Observable<SlcEntity<List<TreeDict>>> childListOnly(@QueryMap Map<String, Object> map);

}
