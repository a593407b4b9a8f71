/*
 * Runs one background job at a time that uploads local media and then submits it. There are three
 * jobs: posting a media dynamic, creating an activity, and editing an activity. Each entry point
 * collects file paths, sets state to PUBLISHING and saves the upload info through
 * UploadRecordUtils. An RxJava chain then initialises an OSS client, uploads the files at a paced
 * rate, writes the returned URLs into the entity and calls the ActiveRepository endpoint. All
 * three jobs share state, mTask, uploadInfo, currentProgress and the listener list, and they
 * report to registered UploadCallback listeners on the UI thread through the notify helpers.
 */
package android.slc.activity.ui.upload

import android.annotation.SuppressLint
import android.app.Activity
import android.slc.activity.entity.ActCreateEvent
import android.slc.activity.entity.ActEventEvent
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.ui.publish.ActivityPublishActivity
import android.slc.activity.ui.upload.notification.ActivityPublishNotification
import android.slc.attchment.domain.OssClient
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.attchment.repository.remote.AttachmentServiceRepository
import android.slc.attchment.upload.UploadCallback
import android.slc.attchment.upload.UploadErrorCode
import android.slc.attchment.upload.UploadInfo
import android.slc.attchment.upload.UploadInfoV2
import android.slc.attchment.upload.UploadRecordUtils
import android.slc.attchment.upload.UploadState
import android.slc.base.R
import android.slc.base.api.slc.callback.ErrorHandler
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.application.ApplicationProxy
import android.slc.bizapi.MainTabShowInterface
import android.slc.bizapi.dynamics.config.ConstantsDynamics
import android.slc.message.util.IMGroupUtil
import com.alibaba.sdk.android.oss.OSSClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import org.greenrobot.eventbus.EventBus

/**
 * 发布活动管理器
 */
@SuppressLint("CheckResult")
object ActivityManager {
    const val TAG = "PublishManager"
    /**
     * Progress value sent once the OSS client has been obtained. Upload progress in every job is
     * added on top of this base of 10.
     */
    const val PROGRESS_INIT_OOS = 10 //OSS 客户端就绪后的初始进度
    const val PROGRESS_MAX = 100

    /**
     * Delay in milliseconds applied after OssClient.init emits and before any file upload starts.
     */
    const val DELAY_MILLISE_TIME = 2000L

    /**
     * Set to PUBLISHING when a job starts and to COMPLET on every way a job can end. The
     * entry-point guard and isPublishing both read it, so a value other than PUBLISHING is needed
     * before a new job can start.
     */
    var state: Int = UploadState.UNKONW
        private set //发布状态
    /**
     * Subscription of the running chain. A new job starts only if this is null or already
     * disposed, and cancelPublish disposes it to stop the chain.
     */
    private var mTask: Disposable? = null //发布任务
    /**
     * Info of the most recently started job. It is set at start and nothing here clears it when
     * the job finishes.
     */
    var uploadInfo: UploadInfo? = null
        private set //发布实体

    /**
     * Listeners that receive progress, success and failure. registerDynamicsPublishCallback stops
     * the same instance from being added twice.
     */
    private val mUploadCallbackList = mutableListOf<UploadCallback>() //发布回调集合
    /**
     * Last progress value passed to notifyProgress. It is assigned inside the UI-thread runnable,
     * so it can lag behind a value just posted.
     */
    var currentProgress = 0
        private set //当前进度

    /**
     * Runs once, when the object is first accessed. It hooks a lifecycle listener that shows or
     * hides the publish notification as activities change.
     */
    init {
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // The publish screen itself never shows the notification. For any other screen, it
                // appears only while a job is running.
                if (activity !is ActivityPublishActivity && isPublishing()) {
                    // A screen that does not implement MainTabShowInterface gives null here, and
                    // null != 0 is true, so the notification is shown. Only a main tab screen
                    // currently at index 0 skips it.
                    if ((activity as? MainTabShowInterface)?.getShowIndex() != 0) {
                        ActivityPublishNotification.showNotification(activity)
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                super.onActivityPaused(activity)
                // Every paused activity drops the notification, so only the next resumed activity
                // decides whether it is shown again.
                ActivityPublishNotification.removeNotification(activity)
            }
        })
    }

    //发布动态入口
    fun publishActivity(info: UploadInfo) {
        val needPublishMediaList = info.needPublishMediaList //待发布的媒体文件
        // With no media the call returns before any progress is sent or state is changed.
        if (needPublishMediaList.isEmpty()) return
        val list: MutableList<String> = ArrayList()
        // Only the first item's MIME type picks the branch. The whole list is then uploaded as
        // images, or only the first item is uploaded as a video.
        val isHasImage =
            PictureMimeType.isHasImage(needPublishMediaList[0].mimeType) //是否为图片(图片与视频区分处理)
        if (PictureMimeType.isHasImage(needPublishMediaList[0].mimeType)) {
            for (img in needPublishMediaList) {
                // Path preference is compressed file, then real path, then sandbox path.
                val path = img.compressPath ?: img.realPath ?: img.sandboxPath
                list.add(path)
            }
        } else {
            //视频：上传视频文件与缩略图
            val path =
                needPublishMediaList[0].compressPath ?: needPublishMediaList[0].realPath
                ?: needPublishMediaList[0].sandboxPath
            // The video list always has two entries: the video first, then its thumbnail. The
            // submit step reads them back by these positions.
            list.add(path)
            list.add(needPublishMediaList[0].videoThumbnailPath)
        }
        val dynEntity: DynEntity = info.dynEntity //参数
        // Sent even when the guard below rejects the call, so listeners can see 0 while an earlier
        // job keeps running.
        notifyProgress(0)
        //判断任务是否正在执行，避免重复提交
        if (state != UploadState.PUBLISHING && (mTask == null || mTask!!.isDisposed)) {
            //正在执行
            uploadInfo = info
            // State is changed before the chain is built, so a second call made before the upload
            // starts is already rejected by the guard.
            state = UploadState.PUBLISHING
            uploadInfo?.apply {
                uploadState = state
                // Stores the info, now marked PUBLISHING, into the local record.
                UploadRecordUtils.setLocalPublishInfo(this)
            }
            // Count is the file count plus one, so image progress never reaches 100 from uploads
            // alone. For example, 3 images give 4, and after all three uploads progress is 10 +
            // 3/4 × 100 = 85.
            val count = list.size + 1 //文件数量+1
            notifyProgress(0)
            // Observable.just("") only triggers the chain. Each stage's result feeds the next:
            // save record, OSS client, URL list, server response.
            mTask = Observable.just("")
                .map { _ ->
                    //保存发布信息到本地
                    UploadRecordUtils.setLocalPublishInfo(info)
                }.flatMap { _ ->
                    //ossClient请求
                    val application = ApplicationProxy.getApplication()
                    // A null application makes the !! throw inside flatMap. RxJava routes that
                    // exception to the error consumer, which reports failure code 0.
                    OssClient.init(application!!).delay(DELAY_MILLISE_TIME, TimeUnit.MILLISECONDS)
                }.flatMap { client: OSSClient ->
                    notifyProgress(PROGRESS_INIT_OOS)
                    //oss请求成功后上传文件，并且转换成动态可以访问地址
                    val convertUrlList = ArrayList<String>()

                    // Zipping with a 500 ms interval releases one path per tick, so uploads run
                    // one after another at least 500 ms apart. The zip completes when the path
                    // list runs out.
                    return@flatMap Observable.fromIterable(list).zipWith(
                        Observable.interval(500, TimeUnit.MILLISECONDS)
                    ) { item, _ -> item }
                        .map { it: String ->
                            val absUrl = AttachmentServiceRepository.syncConvertOOSMediaMultipartUrl(
                                client,
                                it
                            ) { request, currentSize, totalSize ->
                                if (!isHasImage) notifyProgress(
                                    PROGRESS_INIT_OOS + (currentSize / (totalSize * 1.0f) * 80).let {
                                        LogUtils.d("上传进度：$it")
                                        it.toInt()
                                    })
                            }
                            // Image progress moves by one slot of count for each finished upload.
                            if (isHasImage && it.isNullOrEmpty().not()) {
                                convertUrlList.add(absUrl!!)
                                notifyProgress(PROGRESS_INIT_OOS + (convertUrlList.size / (count * 1f) * 100).toInt())
                            }
                            // A missing URL becomes an empty string, so the list keeps one entry
                            // per uploaded file and its positions stay aligned.
                            absUrl ?: ""
                        }.toList().toObservable()
                        //设置事件源在哪个线程生产
                        .subscribeOn(Schedulers.io())
                        //设置事件消费在哪个线程消费
                        .observeOn(Schedulers.io())
                }.flatMap { convertUrlList: List<String> ->
                    //组装动态参数
                    if (dynEntity.mediaType == ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_PHOTO) {
                        // Photo URLs are stored as one comma-separated string, for example
                        // "u1,u2,u3".
                        dynEntity.image =
                            convertUrlList.stream()
                                .collect(Collectors.joining(","))
                    }
                    // The video URL is at index 0 and the thumbnail URL at index 1, matching the
                    // order the list was built in. The branch is chosen by dynEntity.mediaType,
                    // not by the MIME check above.
                    if (dynEntity.mediaType == ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_VIDEO) {
                        dynEntity.video = convertUrlList[0]
                        dynEntity.image = convertUrlList[1]
                    }
                    //发动态
                    return@flatMap ActiveRepository.saveDynamic(dynEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .delay(500, TimeUnit.MILLISECONDS)
                }
                .subscribeOn(Schedulers.io()) //设置事件源在哪个线程生产
                .observeOn(AndroidSchedulers.mainThread()) //设置事件消费在哪个线程消费
                .subscribe({ t: SlcEntity<ResponseSaveDynamic> ->
                    UploadRecordUtils.clearLocalPublishInfo()
                    // The local record is cleared before this check, so it is removed whether the
                    // server accepts or rejects the post.
                    if (!ErrorHandler.hasErrorCode(t)) {
                        //清除任务
                        mTask?.dispose()
                        // Set to COMPLET before notifying, so a listener that calls isPublishing
                        // from its callback already sees false.
                        state = UploadState.COMPLET
                        notifyProgress(PROGRESS_MAX)
                        notifySuccess(t.data)
                        EventBus.getDefault().post(ActEventEvent())
                    } else {
                        // The server returned an error code. The notification is removed from
                        // whichever activity is on top at this moment.
                        ActivityPublishNotification.removeNotification(ActivityUtils.getTopActivity())
                        state = UploadState.COMPLET
                        notifyFailed(1)
                        // cancelPublish also calls notifyFailed, with the manual-cancel code, so
                        // listeners receive two failure calls here: 1, then ERROR_MANUALLY_CANCEL.
                        cancelPublish()
                    }
                }, { throwable: Throwable ->
                    ErrorHandler.handleException(throwable)
                    // Exceptions from OSS init, an upload or the request end here. The local
                    // record is not cleared on this path.
                    LogUtils.e(TAG, "publishDynamics: $throwable")

                    state = UploadState.COMPLET
                    // Code 0 marks a thrown failure, while 1 marks a server error code.
                    notifyFailed(0)
                })
        }
    }

    /**
     * Logs the given tag together with the name of the current thread at error level.
     */
    private fun logeThreadInfo(tag: String) {
        LogUtils.e(TAG, "$tag : ${Thread.currentThread().name}")
    }

    //发布活动入口
    fun publishActivityV2(info: UploadInfoV2) {
        // Unlike publishActivity, every item is uploaded the same way, with no image or video
        // branch.
        val needPublishMediaList = info.needPublishMediaList //待发布的媒体文件
        if (needPublishMediaList.isEmpty()) return

        val list: MutableList<String> = ArrayList()
        for (img in needPublishMediaList) {
            val path = img.compressPath ?: img.realPath ?: img.sandboxPath
            list.add(path)
        }

        // Entity that receives the cover and detail URLs after the uploads finish.
        val actEntityV2 = info.actEntityV2 //参数
        notifyProgress(0)
        //判断任务是否正在执行，避免重复提交
        if (state != UploadState.PUBLISHING && (mTask == null || mTask!!.isDisposed)) {
            //正在执行
            uploadInfo = info

            state = UploadState.PUBLISHING
            uploadInfo?.apply {
                uploadState = state
                UploadRecordUtils.setLocalPublishInfoV2(info)
            }
            // Same progress rule as in publishActivity. For example, 2 images give count 3, and
            // progress reaches 10 + 2/3 × 100 = 76.
            val count = list.size + 1 //图片数量+1
            notifyProgress(0)
            mTask = Observable.just("")
                .map { _ ->
                    //保存发布信息到本地
                    UploadRecordUtils.setLocalPublishInfoV2(info)
                }.flatMap { _ ->
                    //ossClient请求
                    val application = ApplicationProxy.getApplication()
                    // Same OSS start-up as publishActivity, including the 2000 ms delay and the !!
                    // on the application.
                    OssClient.init(application!!).delay(DELAY_MILLISE_TIME, TimeUnit.MILLISECONDS)
                }.flatMap { client ->
                    notifyProgress(PROGRESS_INIT_OOS)

                    //oss请求成功后上传文件，并且转换成动态可以访问地址
                    val convertUrlList = ArrayList<String>()

                    return@flatMap Observable.fromIterable(list).zipWith(
                        Observable.interval(500, TimeUnit.MILLISECONDS)
                    ) { item, _ -> item }
                        .map { url ->
                            val convertUrl =
                                AttachmentServiceRepository.syncConvertOOSMediaMultipartUrl(
                                    client, url
                                ) { _, _, _ ->
                                }

                            // A null URL throws here and the job ends in the error consumer with
                            // code 0.
                            convertUrlList.add(convertUrl!!)

                            notifyProgress(PROGRESS_INIT_OOS + (convertUrlList.size / (count * 1f) * 100).toInt())

                            LogUtils.d("publishActivityV2", "add convertUrl: $convertUrl")

                            convertUrl
                        }.toList().toObservable()
                        //设置事件源在哪个线程生产
                        .subscribeOn(Schedulers.io())
                        //设置事件消费在哪个线程消费
                        .observeOn(Schedulers.io())
                }.concatMap { convertUrlList ->
                    LogUtils.d("publishActivityV2", "convertUrlList: $convertUrlList")
                    // The first URL becomes the cover and the rest become detailImages. For
                    // example, [a, b, c] gives cover a and detailImages "b,c". A single URL leaves
                    // detailImages as "".
                    val convertUrl = convertUrlList[0]
                    convertUrl?.let {
                        actEntityV2?.coverImage = it
                    }
                    actEntityV2?.detailImages = convertUrlList.drop(1).joinToString(",")

                    // When communityId is "0", a group named after communityName is created first.
                    // Its id replaces communityId before createActiveV2 runs.
                    if (actEntityV2?.communityId == "0") {
                        return@concatMap Observable.create<String> { emitter ->
                            LogUtils.i("publishActivityV2", "创建临时群 ${info.communityName}")
                            // A null communityName throws inside create. Observable.create routes
                            // that exception to the error consumer.
                            IMGroupUtil.createActiveGroup(info.communityName!!, object : V2TIMValueCallback<String> {
                                override fun onSuccess(groupId: String?) {
                                    LogUtils.i("publishActivityV2", "临时群id: $groupId")
                                    // This becomes the group id that bindGroup uses after the
                                    // activity is created.
                                    actEntityV2?.communityId = groupId

                                    // 发布活动
                                    emitter.onNext(groupId ?: "")
                                    // Completing after one item lets the flatMap below run
                                    // createActiveV2 exactly once.
                                    emitter.onComplete()
                                }

                                override fun onError(code: Int, desc: String?) {
                                    // Group creation failure skips createActiveV2 and ends in the
                                    // error consumer with code 0.
                                    emitter.onError(Exception("Failed to create group: $code - $desc"))
                                }
                            })
                        }
                            .flatMap { _ ->
                                ActiveRepository.createActiveV2(actEntityV2!!)
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .delay(500, TimeUnit.MILLISECONDS)
                    } else {
                        // The activity already has a community, so it is created directly.
                        return@concatMap ActiveRepository.createActiveV2(actEntityV2!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .delay(500, TimeUnit.MILLISECONDS)
                    }
                }
                .subscribeOn(Schedulers.io()) //设置事件源在哪个线程生产
                .observeOn(AndroidSchedulers.mainThread()) //设置事件消费在哪个线程消费
                .subscribe({ t: SlcEntity<ResponseSaveDynamic> ->
                    if (!ErrorHandler.hasErrorCode(t)) {
                        // Here the local record is cleared only when the server accepts the
                        // request, so a server error keeps it.
                        UploadRecordUtils.clearLocalPublishInfo()
                        //清除任务
                        mTask?.dispose()
                        state = UploadState.COMPLET
                        notifyProgress(PROGRESS_MAX)
                        notifySuccess(t.data)
                        ToastUtils.showShort(R.string.act_create_success)

                        // 绑定群
                        t.data.id.let { actId ->
                            LogUtils.i("publishActivityV2", "创建活动成功，得到活动id： ${t.data.id}")
                            // Links the new activity id to communityId, which holds the newly
                            // created group id when one was made. The outcome is only logged.
                            bindGroup(actEntityV2?.communityId!!, actId)
                        }

                        EventBus.getDefault().post(ActEventEvent())
                        // Carries the new activity id, separate from the general ActEventEvent.
                        EventBus.getDefault().post(ActCreateEvent(t.data.id))
                    } else {
                        ActivityPublishNotification.removeNotification(ActivityUtils.getTopActivity())
                        state = UploadState.COMPLET
                        notifyFailed(1)
                        cancelPublish()
                    }
                }, { throwable: Throwable ->
                    ErrorHandler.handleException(throwable)
                    LogUtils.e(TAG, "publishActivityV2: $throwable")

                    state = UploadState.COMPLET
                    notifyFailed(0)
                })
        }
    }


    //更新活动入口
    fun updateActivityV2(info: UploadInfoV2) {
        // Same upload path as publishActivityV2. The difference is that it sends updateActiveV2
        // and never creates or binds a group.
        val needPublishMediaList = info.needPublishMediaList //待发布的媒体文件
        if (needPublishMediaList.isEmpty()) return

        val list: MutableList<String> = ArrayList()
        for (img in needPublishMediaList) {
            val path = img.compressPath ?: img.realPath ?: img.sandboxPath
            list.add(path)
        }

        val actEntityV2 = info.actEntityV2 //参数
        notifyProgress(0)
        //判断任务是否正在执行，避免重复提交
        if (state != UploadState.PUBLISHING && (mTask == null || mTask!!.isDisposed)) {
            //正在执行
            uploadInfo = info
            state = UploadState.PUBLISHING
            uploadInfo?.apply {
                uploadState = state
                UploadRecordUtils.setLocalPublishInfoV2(info)
            }
            // Same progress rule. For example, 1 image gives count 2, and progress reaches 10 + 50
            // = 60 before the final 100.
            val count = list.size + 1 //图片数量+1
            notifyProgress(0)
            mTask = Observable.just("")
                .map { _ ->
                    //保存发布信息到本地
                    UploadRecordUtils.setLocalPublishInfoV2(info)
                }.flatMap { _ ->
                    //ossClient请求
                    val application = ApplicationProxy.getApplication()
                    OssClient.init(application!!).delay(DELAY_MILLISE_TIME, TimeUnit.MILLISECONDS)
                }.flatMap { client ->
                    notifyProgress(PROGRESS_INIT_OOS)

                    //oss请求成功后上传文件，并且转换成动态可以访问地址
                    val convertUrlList = ArrayList<String>()

                    return@flatMap Observable.fromIterable(list).zipWith(
                        Observable.interval(500, TimeUnit.MILLISECONDS)
                    ) { item, _ -> item }
                        .map { url ->
                            val convertUrl =
                                AttachmentServiceRepository.syncConvertOOSMediaMultipartUrl(
                                    client, url
                                ) { _, _, _ ->
                                }

                            // A null URL throws here and the job ends with failure code 0.
                            convertUrlList.add(convertUrl!!)

                            notifyProgress(PROGRESS_INIT_OOS + (convertUrlList.size / (count * 1f) * 100).toInt())

                            LogUtils.d("publishActivityV2", "add convertUrl: $convertUrl")

                            convertUrl
                        }.toList().toObservable()
                        //设置事件源在哪个线程生产
                        .subscribeOn(Schedulers.io())
                        //设置事件消费在哪个线程消费
                        .observeOn(Schedulers.io())
                }.concatMap { convertUrlList ->
                    LogUtils.d("updateActivityV2", "convertUrlList: $convertUrlList")
                    // Same split as in publishActivityV2: the first URL is the cover and the rest
                    // are comma-joined detail images.
                    val convertUrl = convertUrlList[0]
                    convertUrl?.let {
                        actEntityV2?.coverImage = it
                    }
                    actEntityV2?.detailImages = convertUrlList.drop(1).joinToString(",")

                    // 更新活动
                    return@concatMap ActiveRepository.updateActiveV2(actEntityV2!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .delay(500, TimeUnit.MILLISECONDS)
                }
                .subscribeOn(Schedulers.io()) //设置事件源在哪个线程生产
                .observeOn(AndroidSchedulers.mainThread()) //设置事件消费在哪个线程消费
                .subscribe({ t: SlcEntity<ResponseSaveDynamic> ->
                    UploadRecordUtils.clearLocalPublishInfo()
                    // The local record was already cleared above, whichever branch runs next.
                    if (!ErrorHandler.hasErrorCode(t)) {
                        //清除任务
                        mTask?.dispose()
                        state = UploadState.COMPLET
                        notifyProgress(PROGRESS_MAX)
                        notifySuccess(t.data)
                        ToastUtils.showShort(R.string.toast_edit_success)

                        EventBus.getDefault().post(ActEventEvent())
                    } else {
                        // Server rejection takes the same path as in the other jobs: remove the
                        // notification, report 1, then cancel.
                        ActivityPublishNotification.removeNotification(ActivityUtils.getTopActivity())
                        state = UploadState.COMPLET
                        notifyFailed(1)
                        cancelPublish()
                    }
                }, { throwable: Throwable ->
                    ErrorHandler.handleException(throwable)
                    LogUtils.e(TAG, "updateActivityV2: $throwable")

                    state = UploadState.COMPLET
                    notifyFailed(0)
                })
        }
    }


    /**
     * Fire-and-forget call with no effect on state or listeners. On success it only logs, and the
     * error callback does nothing.
     */
    private fun bindGroup(
        groupId: String,
        actid: Long
    ) {
        LogUtils.i("publishActivityV2", "绑定群 $groupId $actid")
        IMGroupUtil.groupBindActive(groupId,
            actid.toString(), object :
                V2TIMCallback {
                override fun onSuccess() {
                    LogUtils.i("publishActivityV2", "活动绑定群组成功")
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
    }


    //取消发布
    fun cancelPublish() {
        // Listeners are told about the cancel before the chain is disposed. Disposing stops any
        // further consumer call, so no success or failure follows for this job.
        notifyFailed(UploadErrorCode.ERROR_MANUALLY_CANCEL)
        state = UploadState.COMPLET
        mTask?.let {
            if (it.isDisposed.not()) {
                it.dispose()
            }
        }
    }

    fun registerDynamicsPublishCallback(callback: UploadCallback) {
        // The contains check keeps each listener instance at most once.
        if (!mUploadCallbackList.contains(callback)) {
            mUploadCallbackList.add(callback)
        }
    }

    fun unregisterDynamicsPublishCallback(callback: UploadCallback) {
        // Removing a listener that is not in the list does nothing.
        if (mUploadCallbackList.contains(callback)) {
            mUploadCallbackList.remove(callback)
        }
    }

    /**
     * True only between the start of a job and its success, failure or cancel.
     */
    fun isPublishing(): Boolean {
        return state == UploadState.PUBLISHING
    }

    /**
     * Posted to the UI thread so listeners can update views directly. Calls made from upload
     * threads are queued in order.
     */
    private fun notifyProgress(progress: Int) {
        ThreadUtils.runOnUiThread {
            currentProgress = progress
            mUploadCallbackList.forEach {
                it.onProgress(progress)
            }
        }
    }

    /**
     * Passes the server's response data to every listener on the UI thread.
     */
    private fun notifySuccess(data: ResponseSaveDynamic) {
        ThreadUtils.runOnUiThread {
            mUploadCallbackList.forEach {
                it.onSuccess(data)
            }
        }
    }

    /**
     * Codes seen here are 0 for a thrown failure, 1 for a server error code, and
     * ERROR_MANUALLY_CANCEL from cancelPublish.
     */
    private fun notifyFailed(errorCode: Int) {
        ThreadUtils.runOnUiThread {
            mUploadCallbackList.forEach {
                it.onFailed(errorCode)
            }
        }
    }
}
