/*
 * Declares a Retrofit endpoint that POSTs a map as the JSON body to blade-auth/oauth/token,
 * sending a fixed Domain-Name header. The response is emitted as an RxJava Observable of SlcEntity
 * wrapping LoginResult.
 */
package android.slc.scaffold.repository.remote;

import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.bizapi.auth.entity.LoginResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SearchService {
    @POST("blade-auth/oauth/token")
    @Headers({"Domain-Name: domain-api"})
    Observable<SlcEntity<LoginResult>> testLogin(@Body Map<String,Object> body);
}
