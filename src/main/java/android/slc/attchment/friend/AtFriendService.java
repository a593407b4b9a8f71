package android.slc.attchment.friend;

import android.slc.base.api.slc.callback.po.SlcEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The users that can be @-mentioned: condition.userId's friends matching condition.keywords.
 */
public interface AtFriendService {

    @POST("userInfo/getUserList")
    Observable<SlcEntity<FriendModel>> getUserFriendList(@Body Map<String, Object> map);
}
