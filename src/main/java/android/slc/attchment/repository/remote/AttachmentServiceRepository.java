/*
 * Uploads local files to the OSS bucket named by OssConfig.BUCKET_NAME and wraps the attachment
 * REST endpoints of AttachmentService obtained through SlcNu. One Observable walks a list of
 * Attachment objects one at a time and emits each state change. Others turn a list of paths into
 * public URLs, either as one list or one string per item. Blocking single and multipart uploads
 * give back the input path when the request fails. Async list uploads start the next item only
 * from the previous item's OSS completion callback, so items go up strictly in order. The
 * multipart upload stores its object key and upload id in static fields that cancelFileUpload
 * reads.
 */
package android.slc.attchment.repository.remote;

import android.slc.attachment.bean.Progress;
import android.slc.attchment.entity.AttFileInfo;
import android.slc.attchment.entity.Attachment;
import android.slc.attchment.entity.OssConfig;
import android.slc.attchment.oss.OssManager;
import android.slc.attchment.utils.AttachmentItemUtils;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.entity.ErrorMsg;
import android.slc.commonlibrary.util.compat.SlcFileUtils;
import android.slc.hutool.compat.core.util.IdCompatUtil;
import android.slc.or.SlcNu;
import android.slc.rx.SlcRxJavaUtils;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class AttachmentServiceRepository {
    /**
     * Object key of the most recent syncConvertOOSMediaMultipartUrl call; static, so every caller
     * shares it and each new call overwrites it.
     */
    public static String OBJECTNAME;
    /**
     * Upload id read from the most recent multipart request before its upload runs; shared and
     * overwritten the same way as OBJECTNAME.
     */
    public static String UPLOADID;

    /**
     * Sends only the first part of the body to the single-part endpoint, so any further parts are
     * dropped. A body with no parts throws IndexOutOfBoundsException from get(0). No scheduler
     * transformer is composed here, unlike the other request wrappers.
     */
    public static Observable<SlcEntity<AttFileInfo>> uploadFile(MultipartBody body) {
        return SlcNu.getInstance().create(AttachmentService.class)
                .uploadFileByPart(body.parts().get(0));
    }

    public static Observable<SlcEntity<Object>> ocrHandle(String type, MultipartBody.Part file) {
        // The match is exact and case-sensitive: only "IdCard" picks the ID-card endpoint, every
        // other string goes to the bank-card one, and a null type throws NullPointerException.
        if (type.equals("IdCard")) {
            return SlcNu.getInstance().create(AttachmentService.class).ocrIdCard(file).compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
        } else {
            return SlcNu.getInstance().create(AttachmentService.class).ocrBankCard(file).compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
        }
    }

    /**
     * Wraps one attachment in a singleton list so it passes through the same filter as the list
     * overload.
     */
    public static Observable<Attachment> uploadAttachmentListByFilter(Attachment body) {
        return uploadAttachmentListByFilter(Collections.singletonList(body));
    }


    /**
     * 过滤之后的上传
     */
    public static Observable<Attachment> uploadAttachmentListByFilter(List<Attachment> body) {
        // The list first goes through AttachmentItemUtils.removeNetAttachment, and only what that
        // returns is uploaded.
        return uploadAttachmentList(AttachmentItemUtils.removeNetAttachment(body));
    }

    /**
     * Skips the filter; items that are not local bodies are still passed over inside
     * uploadAttachmentList.
     */
    public static Observable<Attachment> uploadAttachment(Attachment body) {
        return uploadAttachmentList(Collections.singletonList(body));
    }

    /**
     * Each emission is the same Attachment instance after its progress or net body changed, so
     * subscribers see mutated objects, not snapshots. Uploads run one at a time: the next index
     * starts only from the previous item's success or failure callback, and the stream ends once
     * the index reaches the list size.
     */
    public static Observable<Attachment> uploadAttachmentList(List<Attachment> attachmentList) {
        return Observable.<Attachment>create(new ObservableOnSubscribe<Attachment>() {
            @Override
            public void subscribe(ObservableEmitter<Attachment> emitter) {
                // Starts the chain at index 0; an empty list goes straight to the end-of-list
                // check and completes.
                uploadAttachmentList(attachmentList, 0, emitter);
            }

            private void uploadAttachmentList(List<Attachment> list, int index, ObservableEmitter<Attachment> emitter) {
                // Reached once every index was handled, either passed over or finished on OSS.
                if (list.size() == index) {
                    // Every item, including ones passed over or failed earlier, must report
                    // isNetBody; the first that doesn't ends the stream with onError, and the
                    // return keeps onComplete from following.
                    for (Attachment attachment : list) {
                        if (!attachment.isNetBody()) {
                            emitter.onError(new IllegalStateException(ApiConfig.Value.RESULT_UPLOAD_FAILURE_MSG));
                            return;
                        }
                    }
                    emitter.onComplete();
                } else {
                    // Items are taken by index so the callbacks can continue from index + 1
                    // without copying the list.
                    Attachment attachment = list.get(index);
                    /*这里需要判断是否是已经上传过的*/
                    if (!attachment.isLocalBody()) {
                        // Items that are not local bodies get no upload and no emission, but still
                        // take part in the final isNetBody check.
                        uploadAttachmentList(list, index + 1, emitter);
                        return;
                    }

                    // The same local path is what the put request below reads the file from.
                    File attachmentFile = new File(attachment.getLocalPath());
                    // Key is the dynamic/ prefix, a fresh simple UUID and the file's suffix with
                    // its dot, so repeated uploads of one file get distinct keys.
                    String objectKey = "dynamic/" + IdCompatUtil.fastSimpleUUID() + SlcFileUtils.getSuffixCarryDot(attachmentFile);

                    PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME, objectKey, attachment.getLocalPath());

                    // 异步上传时可以设置进度回调
                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            // Called by the SDK during the transfer; each call builds a new
                            // Progress with status 2 rather than updating the previous one.
                            Progress progress = new Progress();
                            progress.status = 2;
                            progress.totalSize = totalSize;
                            // Percent from bytes: currentSize 512 of totalSize 2048 gives 0.25 *
                            // 100 = 25. The float multiply avoids integer division, which would
                            // give 0 until the last byte. With totalSize 0 and currentSize 0 the
                            // quotient is NaN, and Math.round gives 0.
                            progress.fraction = Math.round(currentSize / (totalSize * 1f) * 100);
                            attachment.setProgress(progress);
                            // Progress emissions come from the SDK's callback thread and share the
                            // emitter with the completion callbacks below.
                            emitter.onNext(attachment);
                        }
                    });

                    //修改状态 为开始上传
                    Progress newProgress = new Progress();
                    newProgress.status = 1;

                    attachment.setProgress(newProgress);
                    // Emitted before asyncPutObject is called, so the subscriber sees the start
                    // state ahead of any progress from this request.
                    emitter.onNext(attachment);

                    // Asynchronous put on the client held by OssManager; its success or failure
                    // callback decides what happens next in the chain.
                    OssManager.Holder.ossManager.getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // 请求成功
                            LogUtils.d("PutObject", "UploadSuccess");
                            LogUtils.d("ETag", result.getETag());
                            LogUtils.d("RequestId", result.getRequestId());
                            AttFileInfo attFileInfo = new AttFileInfo();
                            // The object key doubles as the file id, and the public URL OssConfig
                            // builds from that key becomes the path.
                            attFileInfo.setId(request.getObjectKey());
                            attFileInfo.setName(attachmentFile.getName());
                            attFileInfo.setPath(OssConfig.getPublicUrl(request.getObjectKey()));
                            // Attaches the uploaded file info to this attachment; the end-of-list
                            // check reads isNetBody from these same objects.
                            attachment.setNetBody(attFileInfo);
                            Progress newProgress = new Progress();
                            newProgress.status = 5;
                            newProgress.fraction = 100;

                            attachment.setProgress(newProgress);
                            emitter.onNext(attachment);
                            // Continues with the next index only after this success emission,
                            // keeping uploads sequential.
                            uploadAttachmentList(list, index + 1, emitter);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // 请求异常
                            // 本地异常如网络异常等
                            if (clientException != null) {
                                clientException.printStackTrace();
                            }
                            // 服务异常
                            if (serviceException != null) {
                                LogUtils.e("ErrorCode", serviceException.getErrorCode());
                                LogUtils.e("RequestId", serviceException.getRequestId());
                                LogUtils.e("HostId", serviceException.getHostId());
                                LogUtils.e("RawMessage", serviceException.getRawMessage());
                            }

                            // A failure is reported as an emission with status 4 and an ErrorMsg
                            // with code 500 in extra1, not as onError.
                            Progress newProgress = new Progress();
                            newProgress.status = 4;
                            newProgress.extra1 = new ErrorMsg(500, "上传失败");

                            attachment.setProgress(newProgress);
                            emitter.onNext(attachment);
                            // The chain carries on after a failure; it becomes onError only if
                            // this item fails the isNetBody check at the end.
                            uploadAttachmentList(list, index + 1, emitter);
                        }
                    });
                }
            }
        }).compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    public static Observable<List<String>> uploadAttachmentList2(OSSClient ossClient, List<String> attachmentList) {

        // Result list, filled in input order as each index finishes; the emitter passes on this
        // same list instance.
        List<String> imageString = new ArrayList<>();

        return Observable.<List<String>>create(new ObservableOnSubscribe<List<String>>() {

                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) {
                        uploadAttachmentList2(attachmentList, 0, emitter);
                    }

                    private void uploadAttachmentList2(List<String> list, int index, ObservableEmitter<List<String>> emitter) {
                        // Past the last index, the collected list is emitted once through onNext;
                        // an empty input emits an empty list at once.
                        if (list.size() <= index) {
                            emitter.onNext(imageString);

                        } else {
                            /*这里需要判断是否是已经上传过的*/
                            if (list.get(index).contains("http")) {
                                // Any string containing "http" anywhere counts as already uploaded
                                // and is copied through without a request.
                                imageString.add(list.get(index));
                                uploadAttachmentList2(list, index + 1, emitter);
                                return;
                            }
                            String imagePath = list.get(index);
                            File attachmentFile = new File(imagePath);
                            LogUtils.e("OSS-Android-SDK", "onResult: " + imagePath);
                            LogUtils.e("OSS-Android-SDK", "上传地址：" + "dynamic/" + System.currentTimeMillis() + SlcFileUtils.getSuffixCarryDot(attachmentFile));

                            // Object key is dynamic/, the current time in milliseconds and the
                            // file suffix with its dot; the SDK reads the file from imagePath.
                            PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME,
                                    "dynamic/" + System.currentTimeMillis() + SlcFileUtils.getSuffixCarryDot(attachmentFile),
                                    imagePath);

                            // 异步上传时可以设置进度回调
                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    Progress progress = new Progress();
                                    progress.status = 2;
                                    progress.totalSize = totalSize;
                                    progress.fraction = Math.round(currentSize / (totalSize * 1f) * 100);
                                }
                            });

                            //修改状态 为开始上传
                            Progress newProgress = new Progress();
                            newProgress.status = 1;

                            // Uses the client passed in rather than the one from OssManager, and
                            // continues the chain from its callbacks.
                            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    // 请求成功

                                    LogUtils.e("OSS-Android-SDK", "上传请求参数request：: " + new Gson().toJson(request));
                                    LogUtils.e("OSS-Android-SDK", "返回结果result：: " + new Gson().toJson(result));

                                    LogUtils.d("OSS-Android-SDKPutObject", "UploadSuccess");
                                    LogUtils.d("OSS-Android-SDKETag", result.getETag());
                                    LogUtils.d("OSS-Android-SDKRequestId", result.getRequestId());
                                    AttFileInfo attFileInfo = new AttFileInfo();
                                    attFileInfo.setId(request.getObjectKey());
                                    attFileInfo.setName(attachmentFile.getName());
                                    attFileInfo.setPath(OssConfig.getPublicUrl(request.getObjectKey()));
                                    Progress newProgress = new Progress();
                                    newProgress.status = 5;
                                    newProgress.fraction = 100;
                                    // The public URL of the object key is what goes into the
                                    // result list for this path.
                                    imageString.add(OssConfig.getPublicUrl(request.getObjectKey()));
                                    uploadAttachmentList2(list, index + 1, emitter);
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    // 请求异常
                                    // 本地异常如网络异常等
                                    if (clientException != null) {
                                        clientException.printStackTrace();
                                    }
                                    // 服务异常
                                    if (serviceException != null) {
                                        LogUtils.e("OSS-Android-SDKErrorCode", serviceException.getErrorCode());
                                        LogUtils.e("OSS-Android-SDKRequestId", serviceException.getRequestId());
                                        LogUtils.e("OSS-Android-SDKHostId", serviceException.getHostId());
                                        LogUtils.e("OSS-Android-SDKRawMessage", serviceException.getRawMessage());
                                    }

                                    Progress newProgress = new Progress();
                                    newProgress.status = 4;
                                    newProgress.errorData = new ErrorMsg(500, "上传失败");
                                    // A failed path adds nothing to the result, and the chain
                                    // moves on, so the stream raises no error for upload failures.
                                    uploadAttachmentList2(list, index + 1, emitter);
                                }
                            });
                        }
                    }
                }
        ).compose(SlcRxJavaUtils.applyOoAndroidSchedulers());

    }


    /**
     * Same sequential path-to-URL upload as uploadAttachmentList2, but objects are stored under
     * the comment/ prefix instead of dynamic/. The handling of http entries, the ordering, the
     * omission of failed uploads and the single list emission all work the same way.
     */
    public static Observable<List<String>> uploadAttachmentList3(OSSClient ossClient, List<String> attachmentList) {

        // Captured by the inner subscriber and filled in input order as uploads finish.
        List<String> imageString = new ArrayList<>();

        return Observable.<List<String>>create(new ObservableOnSubscribe<List<String>>() {

                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) {
                        uploadAttachmentList2(attachmentList, 0, emitter);
                    }

                    private void uploadAttachmentList2(List<String> list, int index, ObservableEmitter<List<String>> emitter) {
                        // Past the last index: emits the collected list once; an empty input emits
                        // an empty list.
                        if (list.size() <= index) {
                            emitter.onNext(imageString);

                        } else {
                            /*这里需要判断是否是已经上传过的*/
                            if (list.get(index).contains("http")) {
                                // Entries containing "http" are copied through unchanged.
                                imageString.add(list.get(index));
                                uploadAttachmentList2(list, index + 1, emitter);
                                return;
                            }
                            String imagePath = list.get(index);
                            File attachmentFile = new File(imagePath);
                            LogUtils.e("OSS-Android-SDK", "onResult: " + imagePath);
                            LogUtils.e("OSS-Android-SDK", "上传地址：" + "comment/" + System.currentTimeMillis() + SlcFileUtils.getSuffixCarryDot(attachmentFile));

                            // Key is comment/, current milliseconds and the file suffix with its
                            // dot.
                            PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME,
                                    "comment/" + System.currentTimeMillis() + SlcFileUtils.getSuffixCarryDot(attachmentFile),
                                    imagePath);

                            // 异步上传时可以设置进度回调
                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    Progress progress = new Progress();
                                    progress.status = 2;
                                    progress.totalSize = totalSize;
                                    progress.fraction = Math.round(currentSize / (totalSize * 1f) * 100);
                                }
                            });

                            //修改状态 为开始上传
                            Progress newProgress = new Progress();
                            newProgress.status = 1;

                            ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    // 请求成功

                                    LogUtils.e("OSS-Android-SDK", "上传请求参数request：: " + new Gson().toJson(request));
                                    LogUtils.e("OSS-Android-SDK", "返回结果result：: " + new Gson().toJson(result));

                                    LogUtils.d("OSS-Android-SDKPutObject", "UploadSuccess");
                                    LogUtils.d("OSS-Android-SDKETag", result.getETag());
                                    LogUtils.d("OSS-Android-SDKRequestId", result.getRequestId());
                                    AttFileInfo attFileInfo = new AttFileInfo();
                                    attFileInfo.setId(request.getObjectKey());
                                    attFileInfo.setName(attachmentFile.getName());
                                    attFileInfo.setPath(OssConfig.getPublicUrl(request.getObjectKey()));
                                    Progress newProgress = new Progress();
                                    newProgress.status = 5;
                                    newProgress.fraction = 100;
                                    // Success adds the public URL of the comment/ key to the
                                    // result.
                                    imageString.add(OssConfig.getPublicUrl(request.getObjectKey()));
                                    uploadAttachmentList2(list, index + 1, emitter);

                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                    // 请求异常
                                    // 本地异常如网络异常等
                                    if (clientException != null) {
                                        clientException.printStackTrace();
                                    }
                                    // 服务异常
                                    if (serviceException != null) {
                                        LogUtils.e("OSS-Android-SDKErrorCode", serviceException.getErrorCode());
                                        LogUtils.e("OSS-Android-SDKRequestId", serviceException.getRequestId());
                                        LogUtils.e("OSS-Android-SDKHostId", serviceException.getHostId());
                                        LogUtils.e("OSS-Android-SDKRawMessage", serviceException.getRawMessage());
                                    }

                                    Progress newProgress = new Progress();
                                    newProgress.status = 4;
                                    newProgress.errorData = new ErrorMsg(500, "上传失败");
                                    // Failure adds nothing and moves on to the next index.
                                    uploadAttachmentList2(list, index + 1, emitter);
                                }
                            });

                        }
                    }
                }
        ).compose(SlcRxJavaUtils.applyOoAndroidSchedulers());

    }


    /**
     * 根据IDS获取附件
     */
    public static Observable<SlcEntity<List<Attachment>>>

    getAttachmentByIds(final Long[] ids) {
        // Ids go out as the ids query parameter; for an array, Retrofit repeats the parameter once
        // per element.
        return SlcNu.getInstance()
                .create(AttachmentService.class)
                .findListById(ids)
                .map(new Function<SlcEntity<List<AttFileInfo>>, SlcEntity<List<Attachment>>>() {
                    @Override
                    public SlcEntity<List<Attachment>> apply(SlcEntity<List<AttFileInfo>> listSlcEntity) throws Throwable {
                        // Converts the file infos with AttachmentItemUtils and copies code and
                        // message, so the wrapped result keeps the server's status alongside the
                        // new data type.
                        List<Attachment> attachmentList = AttachmentItemUtils.fileInfoToAttachment(listSlcEntity.getData());
                        SlcEntity<List<Attachment>> newSlcEntity = new SlcEntity<>();
                        newSlcEntity.setData(attachmentList);
                        newSlcEntity.setCode(listSlcEntity.getCode());
                        newSlcEntity.setMessage(listSlcEntity.getMessage());
                        return newSlcEntity;
                    }
                }).compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    /**
     * 用户行为数据打点
     */
    public static Observable<SlcEntity<Object>> userBehavior(Map<String, Object> params) {
        // Posts the map as the request body of the behavior endpoint.
        return SlcNu.getInstance()
                .create(AttachmentService.class)
                .userBehavior(params).compose(SlcRxJavaUtils.applyOoAndroidSchedulers());
    }

    /**
     * Returns the path unchanged.
     */
    public static String formatFilePathByAbsolutePath(String localPath) {
        return localPath;
    }


    /**
     * Unlike the list emitters, this emits one string per input, in input order, and completes
     * after the last. Each local path is uploaded with a blocking putObject inside map, and no
     * scheduler is applied here, so the upload runs on the subscribing thread. A ClientException
     * or ServiceException from putObject ends the stream with onError.
     */
    public static Observable<String> uploadAttachmentList4(OSSClient ossClient, List<String> attachmentList) {

        return Observable
                .fromIterable(attachmentList)
                .map(compressed -> {
                    // Entries containing "http" skip the upload and fall through to be returned as
                    // they are.
                    if (!compressed.contains("http")) {
                        File attachmentFile = new File(compressed);
                        PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME,
                                "dynamic/" + System.currentTimeMillis() + SlcFileUtils.getSuffixCarryDot(attachmentFile),
                                compressed);

                        PutObjectResult putObjectResult = ossClient.putObject(put);
                        // A null result also falls through and returns the input path.
                        if (putObjectResult != null) {
                            AttFileInfo attFileInfo = new AttFileInfo();
                            attFileInfo.setId(put.getObjectKey());
                            attFileInfo.setName(attachmentFile.getName());
                            attFileInfo.setPath(OssConfig.getPublicUrl(put.getObjectKey()));
                            Progress newProgress = new Progress();
                            newProgress.status = 5;
                            newProgress.fraction = 100;
                            // Success maps the path to the public URL of its dynamic/ object key.
                            return OssConfig.getPublicUrl(put.getObjectKey());
                        }
                    }
                    return compressed;
                });
    }

    /**
     * 同步上传
     */
    public static String syncConvertOOSMediaUrl(OSSClient ossClient, String media) {// 同步上传
        // Null or empty input is returned as is, without any request.
        if (!StringUtils.isEmpty(media)) {
            File attachmentFile = new File(media);
            PutObjectRequest put = new PutObjectRequest(OssConfig.BUCKET_NAME,
                    "dynamic/" + System.currentTimeMillis() + SlcFileUtils.getSuffixCarryDot(attachmentFile),
                    media);
            try {
                // Blocks until the request finishes, so this belongs off the Android main thread.
                PutObjectResult putObjectResult = ossClient.putObject(put);
                if (putObjectResult != null) {
                    AttFileInfo attFileInfo = new AttFileInfo();
                    attFileInfo.setId(put.getObjectKey());
                    attFileInfo.setName(attachmentFile.getName());
                    attFileInfo.setPath(OssConfig.getPublicUrl(put.getObjectKey()));
                    Progress newProgress = new Progress();
                    newProgress.status = 5;
                    newProgress.fraction = 100;
                    // On success the public URL replaces the local path.
                    return OssConfig.getPublicUrl(put.getObjectKey());
                }
            } catch (ClientException | ServiceException e) {
                // 请求异常，返回原地址
            }
        }
        // Reached for empty input, a null result, or a caught ClientException or ServiceException;
        // the caller gets back exactly what it passed in.
        return media;
    }

    /**
     * 同步分片上传
     */
    public static String syncConvertOOSMediaMultipartUrl(OSSClient ossClient, String media, OSSProgressCallback<MultipartUploadRequest> callback) {// 同步上传
        // Blocking multipart upload that reports progress through the given callback. A missing
        // file, an empty input or any exception during the upload returns the input path; success
        // returns the public URL of the uploaded object.
        if (!StringUtils.isEmpty(media)) {

            File attachmentFile = new File(media);

            // A path that names no existing file returns unchanged, before the shared static
            // fields are touched.
            if (!attachmentFile.exists()) {
                return media;
            }

            // 创建MultipartUploadRequest对象
            String objectName = ("dynamic/" + System.currentTimeMillis() + SlcFileUtils.getSuffixCarryDot(attachmentFile));
            // Stored in the shared static so cancelFileUpload can read the key of this upload; a
            // later call overwrites it.
            OBJECTNAME = objectName;

            // The part size set below is 3 * 1024 * 1024 = 3,145,728 bytes, so a 10,485,760-byte
            // file goes up as four parts: three full ones and one of 1,048,576 bytes.
            MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest<>(OssConfig.BUCKET_NAME, objectName, media);

            ObjectMetadata metadata = new ObjectMetadata();

            // 分片大小
            multipartUploadRequest.setPartSize(3 * 1024 * 1024);
            // 设置对象访问权限
            metadata.setHeader("x-oss-object-acl", "public-read-write");
            // 设置进度回调
            multipartUploadRequest.setProgressCallback(callback);

            // Read from the request before multipartUpload runs and stored in the shared static
            // for cancelFileUpload.
            UPLOADID = multipartUploadRequest.getUploadId();

            try {
                // Blocks until every part is uploaded and the upload is completed; progress
                // reaches the callback set above during this call.
                CompleteMultipartUploadResult multipartUploadResult = ossClient.multipartUpload(multipartUploadRequest);
                OSSLog.logDebug("[testMultipartUpload] - " + "requestId:" + multipartUploadResult.getRequestId(), false);
                // The URL is built from the object name chosen above, not from the result.
                return OssConfig.getPublicUrl(objectName);
            } catch (Exception clientException) {
                // 本地异常如网络异常等
                return media;
            }
        } else {
            // Null or empty input comes back unchanged.
            return media;
        }
    }

    /**
     * Logs the request, then looks at the upload id and object name left by the last multipart
     * upload.
     */
    public static void cancelFileUpload() {
        LogUtils.e("取消文件发送");
        if (!TextUtils.isEmpty(UPLOADID)) {
            if (!TextUtils.isEmpty(OBJECTNAME)) {
            }
        }
    }

    /**
     * Joins the ids of attachments whose isNetBody is true, each followed by a comma, so the
     * result ends with a comma. Net ids a and b with a local item between them give "a,b,"; a list
     * with no net items gives an empty string.
     */
    public static String attachmentList2IdString(List<Attachment> attachmentList) {
        StringBuilder idSb = new StringBuilder();
        // forAllDo hands over an index and the item; only the item is used, and the order follows
        // the list.
        CollectionUtils.forAllDo(attachmentList, (index, object) -> {
            if (object.isNetBody()) {
                idSb.append(object.getNetBody().getId()).append(",");
            }
        });
        return idSb.toString();
    }
}
