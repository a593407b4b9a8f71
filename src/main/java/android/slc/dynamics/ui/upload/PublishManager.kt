/*
 * Runs at most one background publish of a post at a time and reports its progress to listeners.
 * publishDynamics collects the local file paths, uploads each one to OSS, and writes the returned
 * URLs into the DynEntity. It then collects the mentioned user ids and saves the post through
 * DynamicsRepository. The state, uploadInfo, currentProgress and mTask fields are shared by the
 * pipeline, cancelPublish and a lifecycle hook that shows a progress notification while a publish
 * runs. Every progress, success and failure event goes to the registered UploadCallbacks on the UI
 * thread.
 */
package android.slc.dynamics.ui.upload

import android.app.Activity
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.UploadItem
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.attchment.repository.remote.AttachmentServiceRepository
import android.slc.attchment.domain.OssClient
import android.slc.attchment.upload.UploadCallback
import android.slc.attchment.upload.UploadErrorCode
import android.slc.attchment.upload.UploadInfo
import android.slc.attchment.upload.UploadRecordUtils
import android.slc.attchment.upload.UploadState
import android.slc.base.api.slc.callback.ErrorHandler
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.application.ApplicationProxy
import android.slc.bizapi.MainTabShowInterface
import android.slc.bizapi.dynamics.config.ConstantsDynamics
import android.slc.dynamics.repository.remote.DynamicsRepository
import android.slc.dynamics.ui.publish.DynamicsPublishActivity
import android.slc.dynamics.ui.upload.notification.DynamicsPublishNotification

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.stream.Collectors

/**
 * As a Kotlin object, its init block runs on first access, so the lifecycle hook is registered
 * only once the manager is first used.
 */
object PublishManager {

    private const val TAG = "PublishManager"

    //  初始化进度
    internal const val PROGRESS_INIT_OOS = 10

    //  最大进度
    internal const val PROGRESS_MAX = 100

    //  延时开始发布的时间
    internal const val DELAY_MILLISE_TIME = 2000L

    //  发布任务订阅
    internal var mTask: Disposable? = null

    /**
     * Listeners are held until they unregister and are iterated only on the UI thread by the
     * notify methods.
     */
    private val mUploadCallbackList: MutableList<UploadCallback> = arrayListOf()

    //  当前上传进度
    var currentProgress: Int = 0
        private set

    //  当前发布的动态信息
    var uploadInfo: UploadInfo? = null
        private set

    //  获取当前发布状态
    var state: Int = UploadState.UNKONW
        private set

    //  判断当前是否在发布状态
    fun isPublishing(): Boolean = state == UploadState.PUBLISHING

    /**
     * The activity that is current at first access has already resumed, so it gets no notification
     * from this hook until its next resume.
     */
    init {
        //  监听Activity生命周期
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                //  在其他页面界面且发布状态时显示进度条通知
                if (activity !is DynamicsPublishActivity) {
                    // An activity that is not a MainTabShowInterface counts as index -1 and shows
                    // the notification; a tab host showing index 0 does not, while one showing
                    // index 2 does.
                    if (isPublishing() && (if (activity is MainTabShowInterface) activity.getShowIndex() else -1) != 0) {
                        DynamicsPublishNotification.showNotification(activity)
                    }
                }
            }

            // Every paused activity gets the removal call, publishing or not, so a notification
            // never outlives its page.
            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                //  离开页面时移除进度条通知
                DynamicsPublishNotification.removeNotification(activity)
            }
        })
    }

    /**
     * 发布动态
     */
    fun publishDynamics(info: UploadInfo) {
        //  收集上传的图片集合
        val imgList: ArrayList<String> = arrayListOf()
        //  图片长度
        var imgSize = 0

        // The list must be non-empty, because its first item decides whether this is an image post
        // or a video post.
        val list: List<LocalMedia> = info.needPublishMediaList
        // When true, progress comes from finished-file counts; when false, it comes from OSS byte
        // progress.
        val imageDuration = PictureMimeType.isHasImage(list[0].mimeType)
        if (PictureMimeType.isHasImage(list[0].mimeType)) {
            for (media in list) {
                // The compressed file is uploaded when one exists, and the original path
                // otherwise.
                val path = if (media.compressPath != null) media.compressPath else media.realPath
                imgList.add(path)
            }
            // imgSize is one more than the image count, so the last image does not reach full
            // progress. For 3 images, progress after each upload is 10+25=35, then 60, then 85.
            imgSize = imgList.size + 1
        } else {
            // Only the first media item of a video post is uploaded, followed by its thumbnail, so
            // imgList holds exactly two paths.
            val path = if (list[0].compressPath != null) list[0].compressPath else list[0].realPath
            imgList.add(path)
            imgList.add(list[0].videoThumbnailPath)///多个一张视频首帧图片
        }
        val dynEntity: DynEntity? = info.dynEntity
        notifyProgress(0)
        // If a publish is running or a task is still live, this returns without starting a second
        // task.
        if (isPublishing() || mTask != null && !mTask!!.isDisposed) {
            return
        }
        // The publishing state is persisted through UploadRecordUtils before the task is built.
        uploadInfo = info
        state = UploadState.PUBLISHING
        uploadInfo?.let {
            it.uploadState = state
            UploadRecordUtils.setLocalPublishInfo(it)
        }

        val finalImgSize = imgSize
        notifyProgress(0)
        // The steps run in order: the record is saved again, the OSS client is initialised, and
        // the pipeline waits 2 s. Each path is then uploaded in sequence, and finally the post is
        // saved. Each step begins only after the previous one emits.
        mTask = Observable.just("")
                .map { UploadRecordUtils.setLocalPublishInfo(info) }
                .flatMap {
                    //  获取OSSClient
                    OssClient.init(ApplicationProxy.getApplication())
                            .delay(DELAY_MILLISE_TIME, TimeUnit.MILLISECONDS)
                }
                .flatMap {

                    // Progress is set to 10 once the OSS client is ready and before the first byte
                    // is sent.
                    notifyProgress(PROGRESS_INIT_OOS)
                    val pathlist: ArrayList<String> = arrayListOf()
                    // Zipping with the interval makes each path wait for a tick. The first upload
                    // therefore starts no sooner than 500 ms after this point.
                    return@flatMap Observable.fromIterable(imgList).zipWith(
                            Observable.interval(500L, TimeUnit.MILLISECONDS),
                            BiFunction { v: String, _: Long -> v }) //一张上传完成后再执行下一张
                            .map { path: String ->
                                LogUtils.e("上传图片长度：" + imgList.size + "======")
                                // `it` is the client emitted by OssClient.init. The call returns
                                // the uploaded URL synchronously on the io thread.
                                val uploadedUrl: String? = AttachmentServiceRepository.syncConvertOOSMediaMultipartUrl(
                                        it,
                                        path,
                                        object : OSSProgressCallback<MultipartUploadRequest<*>> {
                                            override fun onProgress(request: MultipartUploadRequest<*>?, currentSize: Long, totalSize: Long) {
                                                if (!imageDuration) {
                                                    LogUtils.d("上传进度：" + currentSize / (totalSize * 1.0f) * 80)
                                                    // Byte progress maps onto 10..90. For example, half
                                                    // of a file gives 10 + 0.5*80 = 50.
                                                    notifyProgress(PROGRESS_INIT_OOS + (currentSize / (totalSize * 1.0f) * 80).toInt())
                                                }
                                            }
                                        })
                                if (imageDuration && path.isNotEmpty()) {
                                    // A null URL for an image throws here, which sends the stream
                                    // to the error handler.
                                    pathlist.add(uploadedUrl!!)
                                    notifyProgress(PROGRESS_INIT_OOS + (pathlist.size / (finalImgSize * 1.0f) * 100).toInt())
                                }
                                // For a video upload, a null URL becomes "" in the result list.
                                return@map uploadedUrl ?: ""
                            }
                            .toList()
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io()) //必须 新线程上
                }
                .flatMap {
                    // A null dynEntity throws here and takes the error path, which reports code 0.
                    if (dynEntity!!.mediaType == ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_PHOTO) {
                        // Image URLs are joined in upload order, so ["a","b"] becomes "a,b".
                        dynEntity.image = it.stream().collect(Collectors.joining(","))
                    }
                    if (dynEntity.mediaType == ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_VIDEO) {
                        // it[0] is the video URL and it[1] is the thumbnail URL, matching the
                        // order of imgList.
                        dynEntity.video = it[0]
                        if (it.size >= 2) {
                            //  视频发布有首帧封面 如果走到这里封面肯定有至少有2个
                            dynEntity.image = it[1]
                        }
                    }
                    //  如果有@其他人的信息则处理一下
                    if (dynEntity.content.isNotEmpty()) {
                        val newUserIdList: ArrayList<Long> = arrayListOf()
                        // content is read as a JSON array of UploadItem. Only items of type "user"
                        // add the id of their info to userIdList.
                        val uploadItemList: Array<UploadItem<Any>> = Gson().fromJson(
                                dynEntity.content, object : TypeToken<Array<UploadItem<Any>>>() {}.type)
                        for (item in uploadItemList) {
                            // Gson reads an untyped info object as a Map and its numbers as
                            // Double. Reading the value as a Number and calling toLong covers
                            // both.
                            val id = (item.info as? Map<*, *>)?.get("id") as? Number
                            if (item.type == "user" && id != null) {
                                newUserIdList.add(id.toLong())
                            }
                        }
                        // This replaces userIdList with the ids found in content; it is left
                        // unchanged when content is empty.
                        dynEntity.userIdList = newUserIdList
                    }
                    // The save response is moved to the main thread and then delayed 500 ms before
                    // it reaches the subscriber.
                    return@flatMap DynamicsRepository.saveDynamic(dynEntity)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            //  延迟500毫秒
                            .delay(500L, TimeUnit.MILLISECONDS)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //必须主线程
                .subscribe({ t: SlcEntity<ResponseSaveDynamic> ->

                    UploadRecordUtils.clearLocalPublishInfo()
                    //  如果发布失败则移除通知并取消发布
                    if (ErrorHandler.hasErrorCode(t)) {
                        //  移除掉正在显示的通知
                        DynamicsPublishNotification.removeNotification(ActivityUtils.getTopActivity())
                        //  设置为发布失败
                        state = UploadState.COMPLET
                        // Listeners first receive failure code 1 here, and then the cancel code
                        // from cancelPublish.
                        notifyFailed(1)
                        cancelPublish()
                    } else {
                        // Disposing here makes a later publishDynamics call pass the live-task
                        // check.
                        mTask?.dispose()
                        //  设置为发布成功状态
                        state = UploadState.COMPLET
                        // Progress is forced to 100 before onSuccess, whatever value the last
                        // upload reported.
                        notifyProgress(PROGRESS_MAX)
                        notifySuccess(t.data)
                        ToastUtils.showShort("发布动态成功")
                    }
                }, {
                    // Unlike the success consumer, this path does not clear the saved publish
                    // record.
                    ErrorHandler.handleException(it)
                    //  设置为发布失败状态
                    state = UploadState.COMPLET
                    // Code 0 marks a thrown error and is followed by the cancel code from
                    // cancelPublish.
                    notifyFailed(0)
                    cancelPublish()
                })
    }

    /**
     * Logs the name of the calling thread under the given tag.
     */
    private fun logeThreadInfo(tag: String) {
        LogUtils.e(TAG, "$tag : ${Thread.currentThread().name}")
    }

    /**
     * 取消发布任务
     */
    fun cancelPublish() {
        // Listeners get the cancel code even when no task is running. The internal failure paths
        // reach this after their own code.
        notifyFailed(UploadErrorCode.ERROR_MANUALLY_CANCEL)
        state = UploadState.COMPLET
        // Disposing stops any step of the pipeline that has not yet emitted.
        if (mTask != null && !mTask!!.isDisposed) {
            mTask!!.dispose()
        }
    }

    fun registerDynamicsPublishCallback(callback: UploadCallback) {
        // A repeated register of the same instance is ignored, so it receives each event only
        // once.
        if (!mUploadCallbackList.contains(callback)) {
            mUploadCallbackList.add(callback)
        }
    }

    fun unregisterDynamicsPublishCallback(callback: UploadCallback) {
        if (mUploadCallbackList.contains(callback)) {
            mUploadCallbackList.remove(callback)
        }
    }

    /**
     * 进度回调
     */
    internal fun notifyProgress(progress: Int) {
        // currentProgress changes only inside the posted block, so a read from another thread can
        // briefly return the old value.
        ThreadUtils.runOnUiThread {
            currentProgress = progress
            for (callback in mUploadCallbackList) {
                callback.onProgress(progress)
            }
        }
    }

    /**
     * 发布成功回调
     */
    internal fun notifySuccess(data: ResponseSaveDynamic?) {
        // Success is reported only from the subscriber, after progress has reached PROGRESS_MAX.
        ThreadUtils.runOnUiThread {
            for (callback in mUploadCallbackList) {
                callback.onSuccess(data)
            }
        }

    }

    /**
     * 发布失败回调
     */
    internal fun notifyFailed(errorCode: Int) {
        // The code is passed through unchanged: 0, 1 or UploadErrorCode.ERROR_MANUALLY_CANCEL.
        ThreadUtils.runOnUiThread {
            for (callback in mUploadCallbackList) {
                callback.onFailed(errorCode)
            }
        }
    }
}
