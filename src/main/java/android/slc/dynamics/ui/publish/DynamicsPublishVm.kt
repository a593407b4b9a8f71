/*
 * Backs the screen for composing and publishing a post: it keeps the picked media, the attachment
 * grid, the typed text, an optional location and an optional activity tag, and builds the upload
 * request from them. The `DynEntity` in `dybEntityOf` is the shared record. Text edits, location
 * results and `onPublish` all write into it. `localMedias` is the source list. List-change
 * callbacks rebuild the attachment list in `selectImageVmSub` from it. The image-review result
 * rebuilds `localMedias` in the reviewed order. `initVm` must run first, because it registers the
 * sub VM, sets the entity and installs every observer. `getFriendList` merges local chat friends
 * with a server search for the @ picker.
 */
package android.slc.dynamics.ui.publish

import android.content.Context
import android.os.Bundle
import android.slc.activity.entity.ActivityBean
import android.slc.attchment.entity.Attachment
import android.slc.attchment.friend.AtFriendService
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.FriendModel
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.attchment.ui.image.SelectImageReviewActivity
import android.slc.attchment.ui.image.SelectImageVmSub
import android.slc.attchment.upload.UploadInfo
import android.slc.attchment.utils.AttachmentItemUtils
import android.slc.attchment.utils.AttachmentUtils
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.ui.vd.BaseRegisterActivityFunc
import android.slc.base.ui.vd.SimpleRegisterActivityFastFunc
import android.slc.base.ui.widget.mentions.tag.AtTag
import android.slc.base.utils.AppIntentUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.activity.mentions.tag.ActivityTag
import android.slc.bizapi.activity.repository.local.ActivityUiService
import android.slc.bizapi.dynamics.entity.ResponseGuideInfo
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.mentions.tag.UserTag
import android.slc.bizapi.dynamics.config.ConstantsDynamics
import android.slc.dynamics.repository.remote.DynamicsRepository
import android.slc.dynamics.ui.upload.PublishManager
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.util.IMSessionUtil
import android.slc.mp.po.i.IBaseItem
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

/**
 * 动态发布界面业务逻辑对应的VM层
 */
class DynamicsPublishVm : AppBaseViewModel() {

    val context = ObservableField<Context>()

    /**
     * Shows a default prompt until the location picker returns. `reviewCiKeResultCallback` then
     * replaces it with the returned `poi_address`.
     */
    public val dynLocationDisplayOf = ObservableField<String>().apply {
        set("添加此刻位置")
    }
    /**
     * Set to true only by the location result. `onPublish` sends the location text only while this
     * is true.
     */
    public val isLocationVisible = ObservableBoolean(false)

    public val dynContent = ObservableField<String>()

    /**
     * Receives a `UserTag` from `setSelectFriends`.
     */
    public var atTagOf = ObservableField<AtTag>()
    /**
     * Receives an `ActivityTag` from `upActivity` or from the activity picker. Both build the
     * label the same way.
     */
    public val atActTagOf = ObservableField<AtTag>()
    /**
     * Posted once per successful search in `getFriendList`: local friends first, then server
     * results.
     */
    public var friendLiveData = MutableLiveData<List<FriendModel.AtFriendInfo>>()

    /**
     * 当前编辑的动态数据
     */
    public val dybEntityOf = ObservableField<DynEntity>()

    /**
     * 判断是否发布成功
     */
    public var pubDynamicSuccess = MutableLiveData<ResponseSaveDynamic>()

    /**
     * Media that will be uploaded. Index 0 decides photo versus video in `onPublish`, and every
     * change here rebuilds the attachment list.
     */
    public val localMedias = ObservableArrayList<LocalMedia>()

    /**
     * 攻略引导帮助显示
     */
    public val showGuideInfo = MutableLiveData<String>()

    /**
     * Hooks the image sub VM. A preview of the media type checked in `onPreviewSelectedInfo` opens
     * the review screen instead of the default preview, and a finished pick refreshes the publish
     * button state.
     */
    public val selectImageVmSub = object : SelectImageVmSub() {
        override fun onPreview(att: Attachment) {
            if (!onPreviewSelectedInfo(att))
                super.onPreview(att)
        }

        override fun onSucceed(data: MutableList<Attachment>?) {
            super.onSucceed(data)
            updatePublishBtnEnableStatus()
        }
    }

    fun initVm(dynInfo: DynEntity?, selectInfo: List<IBaseItem>?) {

        // Registered before its `dataListOf` is observed or seeded below.
        registerVmSub(selectImageVmSub)


        // Any change to the attachment list copies the current text into the entity, so the entity
        // stays in step even when only images change.
        selectImageVmSub.dataListOf.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                dybEntityOf.get()?.apply {
                    content = dynContent.get()
                }
                updatePublishBtnEnableStatus()
            }
        })

        // 数据兼容处理
        var tmpEntity: DynEntity
        // An existing entity is reused and its text is shown. Without one, a fresh entity is
        // created and the grid is seeded from whatever `localMedias` holds now. For example, two
        // picked items give two Attachments that carry only `localPath`.
        dynInfo?.let {
            tmpEntity = it
            dynContent.set(it.content)
        }?:let {
            tmpEntity = DynEntity()

            var attlist = mutableListOf<Attachment>()
            for (i in localMedias) {
                var att = Attachment()
                att.localPath = i.availablePath
                attlist.add(att)
            }

            selectImageVmSub.setAttList(attlist)
        }

        // The entity is set before the text observer below is attached. So the `dynContent.set`
        // above fires no callback, and the entity already holds that text.
        dybEntityOf.set(tmpEntity)


        // Each text edit is written into `entity.content`.
        dynContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                dybEntityOf.get()?.apply {
                    content = dynContent.get()
                }
                updatePublishBtnEnableStatus()
            }
        })

        //监听实体列表，回显实体列表
        localMedias.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<LocalMedia>>() {

            // Every change event rebuilds the whole attachment list from `localMedias` instead of
            // applying the changed range. This keeps the grid in the same order as `localMedias`.
            // The publish button is enabled exactly when the list is non-empty.
            override fun onChanged(sender: ObservableList<LocalMedia>) {
                publishBtnEnable.set(!localMedias.isEmpty())
                var attlist = mutableListOf<Attachment>()
                for (i in localMedias) {
                    LogUtils.i("ezea", "onResult: " + Gson().toJson(i))
                    var att = Attachment()
                    att.localPath = i.availablePath
                    attlist.add(att)
                }
                selectImageVmSub.setAttList(attlist)
            }

            override fun onItemRangeChanged(
                sender: ObservableList<LocalMedia>?,
                positionStart: Int,
                itemCount: Int,
            ) {
                publishBtnEnable.set(!localMedias.isEmpty())
                var attlist = mutableListOf<Attachment>()
                for (i in localMedias) {
                    LogUtils.i("ezea", "onResult: " + Gson().toJson(i))
                    var att = Attachment()
                    att.localPath = i.availablePath
                    attlist.add(att)
                }
                selectImageVmSub.setAttList(attlist)

            }

            override fun onItemRangeInserted(
                sender: ObservableList<LocalMedia>?,
                positionStart: Int,
                itemCount: Int
            ) {
                publishBtnEnable.set(!localMedias.isEmpty())
                var attlist = mutableListOf<Attachment>()
                for (i in localMedias) {
                    LogUtils.i("ezea", "onResult: " + Gson().toJson(i))
                    var att = Attachment()
                    att.localPath = i.availablePath
                    attlist.add(att)
                }
                selectImageVmSub.setAttList(attlist)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<LocalMedia>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                publishBtnEnable.set(!localMedias.isEmpty())

                var attlist = mutableListOf<Attachment>()
                for (i in localMedias) {
                    LogUtils.i("ezea", "onResult: " + Gson().toJson(i))
                    var att = Attachment()
                    att.localPath = i.availablePath
                    attlist.add(att)
                }
                selectImageVmSub.setAttList(attlist)
            }

            // A removal that empties `localMedias` disables the publish button and clears the
            // grid.
            override fun onItemRangeRemoved(
                sender: ObservableList<LocalMedia>?,
                positionStart: Int,
                itemCount: Int
            ) {
                publishBtnEnable.set(!localMedias.isEmpty())
                var attlist = mutableListOf<Attachment>()
                for (i in localMedias) {
                    LogUtils.i("ezea", "onResult: " + Gson().toJson(i))
                    var att = Attachment()
                    att.localPath = i.availablePath
                    attlist.add(att)
                }
                selectImageVmSub.setAttList(attlist)
            }
        })
    }

    /**
     * 活动进来后的标签显示
     */
    public fun upActivity() {
        // Runs only when the entity has `actId`, `poiName`, `startDate` and `createTime`. The
        // label is the MM-dd part of `createTime` (parsed as yyyy-MM-dd HH:mm) followed by
        // `poiName` with no separator. `startDate` goes into the tag separately.
        var tmpDynInfo = dybEntityOf.get() ?: return
        if (tmpDynInfo.actId == null || tmpDynInfo.poiName == null || tmpDynInfo.startDate == null || tmpDynInfo.createTime == null)
            return

        val startDateTime: Long = TimeUtils.string2Millis(
            tmpDynInfo.createTime!!,
            "yyyy-MM-dd HH:mm"
        )
        val startDate: String =
            TimeUtils.millis2String(startDateTime, "MM-dd")
        atActTagOf.set(
            ActivityTag(
                startDate.plus(tmpDynInfo.poiName),
                tmpDynInfo.actId,
                tmpDynInfo.startDate
            )
        )
    }

    /**
     * 攻略引导信息获取
     */
    public fun getStrategyGuideInfo() {
        // Requests guide info with argument 1 and posts its `content` only when both the response
        // and the content are non-null. Failures are ignored, so `showGuideInfo` keeps its
        // previous value.
        DynamicsRepository.getStrategyGuideInfo(1).compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<ResponseGuideInfo>() {
                override fun onSucceed(data: ResponseGuideInfo?) {
                    data?.let {
                        it.content?.let {
                            showGuideInfo.value=it
                        }
                    }
                }

                override fun onFailed(code: Int, message: String?) {}
            })
    }


    /**
     * 绑定 @ 标签
     */
    public fun setSelectFriends(item: FriendModel.AtFriendInfo) {
        // The tag carries the friend's nickname as its label and `userId` as its key.
        atTagOf.set(UserTag(item.nickName, item.userId))
    }


    /**
     * Built on first access. The target screen is resolved through `AutoServiceUtils` from
     * `ActivityUiService`. A null result leaves the tag unchanged, and the label follows the same
     * MM-dd plus `poiName` rule as `upActivity`, keyed by the bean's `id`.
     */
    public val selectActivityRegisterActivity by lazy {
        SimpleRegisterActivityFastFunc<ActivityBean>(
            BaseRegisterActivityFunc.createItByTargetClass(
                AutoServiceUtils.load(ActivityUiService::class.java).connectedActivitiesActivity
            )
        ) {
            if (it != null) {
                val arr = it.createTime
                val startDateStr: String = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        arr,
                        "yyyy-MM-dd HH:mm"
                    ), "MM-dd"
                )
                atActTagOf.set(ActivityTag(startDateStr.plus(it.poiName), it.id, it.startDate))
            }
        }
    }


    public val reviewCiKeResultCallback = object : BaseRegisterActivityFunc.OnActivityResultCallback<Serializable> {

        override fun onIntentData(data: Serializable?) {}

        override fun onIntentBundle(data: Bundle?) {
            data?.let {
                // Missing keys read as 0 for the id and coordinates and null for the name. A null
                // name clears the display text, and `onPublish` then sends an empty location.
                val poiId = it.getLong("poi_id")
                val poiName = it.getString("poi_address")
                val poiLongitude = it.getDouble("poi_longitude")
                val poiLatitude = it.getDouble("poi_latitude")
                dynLocationDisplayOf.set(poiName)
                isLocationVisible.set(true)

                // Only the id and coordinates are stored on the entity. The name stays in
                // `dynLocationDisplayOf` and reaches the upload through `onPublish`.
                dybEntityOf.get()?.apply {
                    this.mapPoiId = poiId
                    this.longitude = poiLongitude
                    this.latitude = poiLatitude
                }
            }
        }
    }

    /**
     * 选取位置界面
     */
    public val selectCiKeWzActivityRegisterActivity =
        SimpleRegisterActivityFastFunc<Serializable>(
            BaseRegisterActivityFunc.createItByTargetClass(
                AutoServiceUtils.load(ExploreUiService::class.java).poiSelectActivity
            ), reviewCiKeResultCallback
        )

    /**
     * 图片预览结果回调
     */
    public val reviewPicResultCallback = object : BaseRegisterActivityFunc.OnActivityResultCallback<Serializable> {

        // The review screen's data is unused here; only the Bundle path below acts.
        override fun onIntentData(data: Serializable?) {
            LogUtils.d("data----->")
        }

        override fun onIntentBundle(data: Bundle?) {
            data?.let {

                // -1 means no new first image. The attachment object is captured before any
                // removal, so it is found again even after indices shift.
                val idx = data.getInt("settingFirstImgIndex", -1)

                val firstAtt = if (idx >= 0) selectImageVmSub.dataList[idx] else null

                val removeList = data.getIntegerArrayList("remoteImgList")
                removeList?.let {
                    // 倒序删除，避免下标错位
                    it.sort()
                    it.reverse()
                    // With 5 items and a remove list [1, 3], sorting descending gives [3, 1].
                    // Index 3 is removed first, so index 1 still points at the intended item.
                    CollectionUtils.forAllDo(removeList) { index, object1 ->
                        selectImageVmSub.dataList.removeAt(object1!!.toInt())
                    }

                    (selectImageVmSub.dataListOf as ObservableField<*>).notifyChange()
                }

                // The chosen first image is moved to the front only if it survived the removals.
                firstAtt?.let { after ->
                    if (selectImageVmSub.dataList.contains(after)) {
                        selectImageVmSub.dataList.remove(after)
                        selectImageVmSub.dataList.add(0, firstAtt)
                        (selectImageVmSub.dataListOf as ObservableField<*>).notifyChange()
                    }
                }

                // The media list used for upload follows the reviewed attachment list and its order.
                val orderedMedias = selectImageVmSub.dataList.mapNotNull { att ->
                    localMedias.firstOrNull { media -> media.availablePath == att.localPath }
                }
                // Attachments with no media of the same path are dropped. `clear` and `addAll`
                // fire the list callbacks, which rebuild the grid from the new order and briefly
                // disable, then re-enable, the publish button.
                localMedias.clear()
                localMedias.addAll(orderedMedias)

            }
        }
    }

    /**
     * 调起图片预览界面
     * 可删除图片或设置首图
     */
    public val reviewPicRegisterActivity =
        SimpleRegisterActivityFastFunc<Serializable>(
            BaseRegisterActivityFunc.createItByTargetClass(
                SelectImageReviewActivity::class.java
            ), reviewPicResultCallback
        )


    /**
     * Driven only by the `localMedias` callbacks in `initVm`.
     */
    public val publishBtnEnable = ObservableBoolean(false).apply { set(false) }

    public val atActBtnEnable = ObservableBoolean(true).apply { set(true) }


    /**
     * 预览图片深层处理
     * 媒体类型为 -2 时调起图片预览界面并返回 true，否则交由默认预览处理
     */
    private fun onPreviewSelectedInfo(bean: Attachment): Boolean {
        // For the checked media type, the full path list and the tapped position are bundled, so
        // the review screen opens on the tapped image. Returning true suppresses the default
        // preview.
        if (AttachmentUtils.expandName2MediaType(bean.expandName) == -2) {
            val pos = selectImageVmSub.dataList.indexOf(bean)
            val bdl = AppIntentUtils.getBundleByData(AttachmentItemUtils.attachmentToPathList(selectImageVmSub.dataList) as Serializable)
            bdl.putInt("reviewImgDefShowIndex", pos)
            reviewPicRegisterActivity.launcher(bdl)
            return true
        }
        return false
    }

    private fun updatePublishBtnEnableStatus() {
    }

    /**
     * 提交动态
     */
    public fun onPublish(uploadContent: String) {
        LogUtils.d("uploadContent===: $uploadContent")

        // `uploadContent` overrides `dynContent` as the stored text. `wordNum` below, however, is
        // counted from `dynContent`.
        var mCurrentDynamicsInfo = dybEntityOf.get()

        mCurrentDynamicsInfo?.apply {
            this.content = uploadContent
        }

        // Returns early when `initVm` has not set an entity. At least one media item is expected,
        // since index 0 is read.
        mCurrentDynamicsInfo?.apply {

            this.wordNum = StringUtils.length(dynContent.get())
            this. content = uploadContent

            // If the first item is an image, the post is a photo post: `imageNum` is the whole
            // list size and the dimensions come from the first item. Anything else makes a video
            // post sized from the first item.
            if (PictureMimeType.isHasImage(localMedias[0].mimeType)) {
                this.mediaType = ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_PHOTO
                this.imageNum = localMedias.size

                localMedias[0]?.let {
                    this.imageWidth = it.width
                    this.imageHeight = it.height
                }
            } else {
                this.mediaType = ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_VIDEO

                localMedias[0]?.let {
                    this.videoWidth = it.width
                    this.videoHeight = it.height
                }
            }

        } ?: return

        mCurrentDynamicsInfo?.apply {
            // The location text is empty unless a location was picked and its name is non-null.
            val mUploadInfo = UploadInfo(
                this,
                null,
                localMedias,
                if (!isLocationVisible.get() || dynLocationDisplayOf.get() == null) {
                    ""
                } else {
                    dynLocationDisplayOf.get()!!
                },
                UploadInfo.RECORD_TYPE_DNY
            )

            // Publishing is handed to `PublishManager`. No result is observed here.
            PublishManager.publishDynamics(mUploadInfo)
        }?:return
    }

    /**
     * The search always asks for page 1 with 10 results.
     */
    val page = 1

    /**
     * Local friends whose `showName` contains the keyword (case-sensitive) are collected
     * synchronously as type 1, and the first one gets the section title. The server search then
     * adds the remaining matches.
     */
    fun getFriendList(keyWord: String) {
        val friendList = arrayListOf<FriendModel.AtFriendInfo>()
        val isFriendList = arrayListOf<FriendModel.AtFriendInfo>()
        val searchFilterFriendList = arrayListOf<FriendModel.AtFriendInfo>()

        val friendData = IMSessionUtil.shareFriends
        for (i in 0 until  friendData.size) {
            val data :IMConversationModel =friendData[i]
            val showName: String? = data.showName
            if (!showName.isNullOrEmpty()) {
                if (showName.contains(keyWord)) {
                    val bean = FriendModel.AtFriendInfo()
                    bean.userId = data.userID.toLong()
                    bean.avatar = data.faceUrl
                    bean.nickName = data.showName
                    bean.type = 1 //代表好友
                    isFriendList.add(bean)
                }
            }
        }

        if (isFriendList.size > 0) {
            isFriendList[0].showTitle = true
            friendList.addAll(isFriendList)
        }

        // The server expects the keyword and the current user's id nested under `condition`, with
        // paging beside it.
        val condition = mapOf(
            "keywords" to keyWord,
            "userId" to UserShareVm.getInstance().user.id,
        )
        val paramsMap = mapOf(
            "condition" to condition,
            "page" to page,
            "size" to 10
        )

        SlcNu.getInstance().create(AtFriendService::class.java)
            .getUserFriendList(paramsMap)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(bindToLifecycle())
            .subscribe(object : SlcObserver<FriendModel>() {
                // `data` is asserted non-null, and a failure posts nothing, so `friendLiveData`
                // keeps its old value.
                override fun onSucceed(data: FriendModel?) {
                    // 已在好友列表中的只补充信息，其余加入搜索结果
                    val records = data!!.list
                    for (i in records.indices) {
                        val item: FriendModel.AtFriendInfo = records[i]
                        val tempName = item.nickName
                        val userId = item.userId

                        // `isFriend` is true when no local friend matched. A record matches when
                        // its non-empty nickname contains the keyword and its `userId` equals a
                        // local friend's. A matching local entry instead gets the server's tag and
                        // name.
                        val isFriend = friendList.none {
                            if (tempName.isNullOrEmpty()) false
                            else if (tempName.contains(keyWord) && userId == it.userId) {
                                it.setUserTag(item.userTag)
                                it.setUserName(tempName)
                                true
                            } else false
                        }

                        if (isFriend) {
                            // This title flag is overwritten below, so only the first added search
                            // result shows a title.
                            item.showTitle = i == 0
                            item.type = 2
                            searchFilterFriendList.add(item)
                        }
                    }

                    if (searchFilterFriendList.size > 0) {
                        searchFilterFriendList[0].showTitle = true
                        friendList.addAll( searchFilterFriendList)
                    }
                    // Posted even when both sections are empty.
                    friendLiveData.value=friendList
                }

                override fun onFailed(code: Int, message: String?) {}
            })
    }

}
