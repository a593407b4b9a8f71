/*
 * Retrofit endpoints that each post a map as the JSON body and return an RxJava Observable of
 * SlcEntity: user list, dynamic deletion and friend remark update.
 */
package ad.anhao.uni.wxapi.service;

import ad.anhao.uni.wxapi.bean.ShareUserBean;

import android.slc.base.api.slc.callback.po.SlcEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShareService {

    @POST("userInfo/getUserList")
    Observable<SlcEntity<ShareUserBean>> getUserList(@Body Map<String, Object> map);
    @POST("dynamic/deleteDynamic")
    Observable<SlcEntity<Object>> getdeleteDynamic(@Body Map<String, Object> map);


    @POST("userFriend/updateFriendRemark")
    Observable<SlcEntity<Object>> setRemark(@Body Map<String, Object> map);
}
