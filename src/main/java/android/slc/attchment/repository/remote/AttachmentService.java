/*
 * Retrofit declarations for the attachment backend. They upload files as multipart parts or as a
 * whole multipart body to the local-storage endpoint, query file records by id, send ID-card and
 * bank-card images for OCR, and post user-behavior maps. Every response is wrapped in SlcEntity.
 * All calls but findListByIdByCall return RxJava Observables; that one returns a Call for blocking
 * use.
 */
package android.slc.attchment.repository.remote;

import android.slc.attchment.entity.AttFileInfo;
import android.slc.base.api.slc.callback.po.SlcEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Instances come from SlcNu's create, as in AttachmentServiceRepository. The two queryByIds
 * methods hit one endpoint and differ only in returning an Observable or a Call.
 */
public interface AttachmentService {

    /**
     * 单项上传  APP上传到服务器
     */
    @Multipart
    @POST("box/local_storage/upLoad")
    Observable<SlcEntity<AttFileInfo>> uploadFileByPart(@Part MultipartBody.Part file);

    /**
     * 多项上传
     */
    @POST("box/local_storage/upLoad")
    Observable<SlcEntity<AttFileInfo>> uploadFileByBody(@Body MultipartBody part);


    /**
     * 根据ids查询文件
     */
    @GET("box/local_storage/queryByIds")
    Observable<SlcEntity<List<AttFileInfo>>> findListById(@Query("ids") Long[] file);

    /**
     * 身份证OCR
     */
    @Multipart
    @POST("userInfo/ocrIdCard")
    Observable<SlcEntity<Object>> ocrIdCard(@Part MultipartBody.Part file);

    /**
     * 银行卡OCR
     *
     * @return userInfo/ocrBank
     */
    @Multipart
    @POST("userInfo/ocrBank")
    Observable<SlcEntity<Object>> ocrBankCard(@Part MultipartBody.Part file);

    /**
     * 用户行为记录上传
     */
    @POST("behavior")
    Observable<SlcEntity<Object>> userBehavior(@Body Map<String, Object> params);

    /**
     * 根据ids查询文件 同步
     */
    @GET("box/local_storage/queryByIds")
    Call<SlcEntity<List<AttFileInfo>>> findListByIdByCall(@Query("ids") Long[] file);
}
