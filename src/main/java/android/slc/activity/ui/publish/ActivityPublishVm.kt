/*
 * Backs a screen that publishes a post tied to an activity: initVm builds the post entity, keeps
 * the activity copy and wires observers, so it must run before any method that reads actEntityOf
 * with !!. Media picked into localMedias is turned into Attachment lists for selectImageVmSub, and
 * that list decides whether the publish button is enabled. Tapping an image opens a review screen,
 * whose returned bundle can remove or reorder the selected attachments. onPublish pairs the
 * attachments back to their LocalMedia, fills in media fields and hands an UploadInfo to
 * ActivityManager before closing the page. Separately, getFriendList merges matching local chat
 * contacts with a remote friend search for @-mentions, and getStrategyGuideInfo loads guide text.
 */
package android.slc.activity.ui.publish

import android.content.Context
import android.os.Bundle
import android.slc.activity.ui.create.ActiveCreateActivity
import android.slc.activity.ui.upload.ActivityManager
import android.slc.attchment.entity.Attachment
import android.slc.attchment.friend.AtFriendService
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.FriendModel
import android.slc.attchment.friend.FriendModel.AtFriendInfo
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
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.bizapi.dynamics.config.ConstantsDynamics
import android.slc.bizapi.dynamics.entity.ResponseGuideInfo
import android.slc.bizapi.dynamics.repository.remote.DynamicsService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.mentions.tag.UserTag
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.util.IMSessionUtil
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
 * 活动
 */
class ActivityPublishVm : AppBaseViewModel() {

    val context = ObservableField<Context>()

    //活动
    val actEntityOf = ObservableField<ActEntity>()
    /**
     * Text typed by the user; the callbacks in initVm copy it into both the activity entity and
     * the post entity.
     */
    val actContent = ObservableField<String>()
    val atActTagOf = ObservableField<AtTag>()
    val atTagOf = ObservableField<AtTag>()
    /**
     * Status label derived from the activity status code by formatActTime.
     */
    val acrStatusOf = ObservableField<String>()
    //动态
    val dybEntityOf: ObservableField<DynEntity?> = ObservableField()
    //@好友列表
    var friendLiveData = MutableLiveData<List<FriendModel.AtFriendInfo>>()
    //动态模块
    var pubDynamicSuccess = MutableLiveData<ResponseSaveDynamic?>()
    //选中的图片视频
    val localMedias = ObservableArrayList<LocalMedia>()
    //活动时间
    val acrTimeOf = ObservableField<String>()


    //动态攻略
    val showGuideInfo = MutableLiveData<String>()
    val textSize = Int

    /**
     * With isShareDym the activity id goes into shareActivityId, otherwise into activityId;
     * isMainDynamic then also sets shareActivityId, so isShareDym=false with isMainDynamic=true
     * leaves both fields holding the id.
     */
    fun initVm(actEntity: ActEntity, isShareDym: Boolean, isMainDynamic: Boolean) {
        val entity = DynEntity()
        if (isShareDym) {//活动详情带入转发动态
            entity.shareActivityId = actEntity.id
        } else {//普通活动
            entity.activityId = actEntity.id
        }
        if (isMainDynamic) {//动态分享活动
            entity.shareActivityId = actEntity.id
        }
        dybEntityOf.set(entity)
        // Must be set before formatActTime, which dereferences actEntityOf with !!.
        actEntityOf.set(actEntity)
        registerVmSub(selectImageVmSub)
        formatActTime()
        // Starts from an empty attachment list, so the publish button stays disabled until media
        // is chosen.
        selectImageVmSub.setAttList(ArrayList())
        // Fires whenever the attachment list is replaced or notified; it syncs the post content
        // from actContent and recomputes the publish button.
        selectImageVmSub.dataListOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                dybEntityOf.get()?.content = actContent.get()
                updatePublishBtnEnableStatus()
            }
        })
        actContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                actEntityOf.get()?.content = actContent.get()
            }
        })
        //相册数据变化
        localMedias.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<LocalMedia>>() {
            // Each callback ignores the reported range and rebuilds the whole attachment list from
            // localMedias, mapping every realPath to a new Attachment's localPath; the button is
            // enabled only while localMedias is non-empty.
            override fun onChanged(sender: ObservableList<LocalMedia>) {
                publishBtnEnable.set(localMedias.isNotEmpty())
                val data = localMedias
                val attList = ArrayList<Attachment>()
                data.forEach { localMedia ->
                    val att = Attachment()
                    att.localPath = localMedia.realPath
                    attList.add(att)
                }
                selectImageVmSub.setAttList(attList)
            }

            // Same full rebuild as onChanged, plus a JSON log line for each item; the other range
            // callbacks below do the same.
            override fun onItemRangeChanged(sender: ObservableList<LocalMedia>?, positionStart: Int, itemCount: Int) {
                publishBtnEnable.set(localMedias.isNotEmpty())
                val data = localMedias
                val attList = ArrayList<Attachment>()
                data.forEach { localMedia ->
                    LogUtils.i("ezea", "onResult: " + Gson().toJson(localMedia))
                    val att = Attachment()
                    att.localPath = localMedia.realPath
                    attList.add(att)
                }
                selectImageVmSub.setAttList(attList)
            }

            override fun onItemRangeInserted(sender: ObservableList<LocalMedia>?, positionStart: Int, itemCount: Int) {
                publishBtnEnable.set(localMedias.isNotEmpty())
                val data = localMedias
                val attList = ArrayList<Attachment>()
                data.forEach { localMedia ->
                    LogUtils.i("ezea", "onResult: " + Gson().toJson(localMedia))
                    val att = Attachment()
                    att.localPath = localMedia.realPath
                    attList.add(att)
                }
                selectImageVmSub.setAttList(attList)
            }

            override fun onItemRangeMoved(sender: ObservableList<LocalMedia>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                publishBtnEnable.set(localMedias.isNotEmpty())
                val data = localMedias
                val attList = ArrayList<Attachment>()
                data.forEach { localMedia ->
                    LogUtils.i("ezea", "onResult: " + Gson().toJson(localMedia))
                    val att = Attachment()
                    att.localPath = localMedia.realPath
                    attList.add(att)
                }
                selectImageVmSub.setAttList(attList)
            }

            override fun onItemRangeRemoved(sender: ObservableList<LocalMedia>?, positionStart: Int, itemCount: Int) {
                publishBtnEnable.set(localMedias.isNotEmpty())
                val data = localMedias
                val attList = ArrayList<Attachment>()
                data.forEach { localMedia ->
                    LogUtils.i("ezea", "onResult: " + Gson().toJson(localMedia))
                    val att = Attachment()
                    att.localPath = localMedia.realPath
                    attList.add(att)
                }
                selectImageVmSub.setAttList(attList)
            }
        })
    }

    /**
     * 更新上传按钮可用状态
     */
    fun updatePublishBtnEnableStatus() {
        // Enabled only when the attachment list is non-empty; CollectionUtils treats a null list
        // as empty.
        publishBtnEnable.set(CollectionUtils.isNotEmpty(selectImageVmSub.dataList))
    }

    private fun formatActTime() {
        val entity = actEntityOf.get()!!
        val status = entity.status
        // Codes 0 and 2 share the same label, and any code not listed, such as 5 or a negative
        // value, falls through to the closed label.
        val statusName = when (status) {
            0, 2 -> "活动报名中"
            1 -> "活动待开始"
            3 -> "活动进行中"
            4 -> "活动已结束"
            6 -> "活动已删除"
            else -> "活动已关闭"
        }
        acrStatusOf.set(statusName)
        // The time line is only rebuilt when both dates are present; otherwise acrTimeOf keeps its
        // previous value.
        if (!StringUtils.isEmpty(entity.startDate) && !StringUtils.isEmpty(entity.endDate)) {
            val startDate = TimeUtils.string2Date(entity.startDate)
            val endDate = TimeUtils.string2Date(entity.endDate)
            // Produces month-day, weekday, then start and end clock times; only the start date's
            // day is shown, so an activity ending on a later day still shows one day.
            acrTimeOf.set(TimeUtils.date2String(startDate, "MM-dd") + " " + TimeUtils.getChineseWeek(startDate)
                    + " " + TimeUtils.date2String(startDate, "HH:mm") + "-" + TimeUtils.date2String(endDate, "HH:mm"))
        }
    }

    /**
     * 更新活动必要的信息
     */
    fun updateActMustInfo(newActEntity: ActEntity?) {
        // A null argument is ignored; otherwise fields are copied one by one into the existing
        // entity, so its id, content and status are kept.
        if (newActEntity != null) {
            actEntityOf.get()!!.startDate = newActEntity.startDate
            actEntityOf.get()!!.endDate = newActEntity.endDate
            actEntityOf.get()!!.provinceId = newActEntity.provinceId
            actEntityOf.get()!!.provinceName = newActEntity.provinceName
            actEntityOf.get()!!.cityId = newActEntity.cityId
            actEntityOf.get()!!.cityName = newActEntity.cityName
            actEntityOf.get()!!.areaId = newActEntity.areaId
            actEntityOf.get()!!.areaName = newActEntity.areaName
            actEntityOf.get()!!.address = newActEntity.address
            actEntityOf.get()!!.communityId = newActEntity.communityId
            actEntityOf.get()!!.communityName = newActEntity.communityName
            actEntityOf.get()!!.signType = newActEntity.signType
            actEntityOf.get()!!.signTypeName = newActEntity.signTypeName
            actEntityOf.get()!!.sex = newActEntity.sex
            actEntityOf.get()!!.sexName = newActEntity.sexName
            actEntityOf.get()!!.peopleMaxNum = newActEntity.peopleMaxNum
            // Setting fields on the held object does not notify observers, so the change is
            // signalled explicitly before the time text is rebuilt.
            actEntityOf.notifyChange()
            formatActTime()
        }
    }

    /**
     * 进入编辑页面
     */
    fun onEditActivity() {
        // Opens the create screen with the current activity entity passed as a Serializable bundle
        // entry.
        startActivity(ActiveCreateActivity::class.java, AppIntentUtils.getBundleByData(actEntityOf.get() as Serializable?))
    }

    //当前已选择的图片，视频
    val selectImageVmSub: SelectImageVmSub = object : SelectImageVmSub() {
        // Images go to the custom review screen; anything onPreviewSelectedInfo rejects falls back
        // to the base preview.
        override fun onPreview(attachment: Attachment) {
            //预览图片
            if (!onPreviewSelectedInfo(attachment)) {
                super.onPreview(attachment)
            }
        }

        // Refreshes the publish button after the base class has handled the result.
        override fun onSucceed(data: List<Attachment>) {
            super.onSucceed(data)
            updatePublishBtnEnableStatus()
        }
    }
    //上传动态按钮
    val publishBtnEnable = ObservableBoolean(false)

    /**
     * 图片预览成功的回调
     */
    val reviewPicResultCallback: BaseRegisterActivityFunc.OnActivityResultCallback<Serializable> = object : BaseRegisterActivityFunc.OnActivityResultCallback<Serializable> {
        // Left empty; the review screen's results are read from the bundle in onIntentBundle.
        override fun onIntentData(data: Serializable?) {

        }

        // The index of the image chosen as first defaults to -1, meaning none chosen.
        override fun onIntentBundle(data: Bundle?) {
            data?.let {
                //预览页面传递回来的图片列表
                val settingFirstPic = it.getInt("settingFirstImgIndex", -1)
                var firstAtt: Attachment? = null
                if (settingFirstPic >= 0) {//设置了第一张图片
                    // The chosen attachment is captured by object before any removal, because
                    // removals shift indices.
                    firstAtt = selectImageVmSub.dataList[settingFirstPic]
                }
                val indexList = data.getIntegerArrayList("remoteImgList")
                if (indexList != null) {
                    // Sorting then reversing removes from the highest index down, so earlier
                    // indices stay valid; for [3, 1], index 3 goes first, then 1, whereas removing
                    // 1 first would shift the old item 3 to index 2.
                    indexList.sort()
                    indexList.reverse()
                    CollectionUtils.forAllDo(indexList) { _: Int, index: Int? -> selectImageVmSub.dataList.removeAt(index!!) }
                    (selectImageVmSub.dataListOf as ObservableField<*>).notifyChange()
                }
                // The chosen first image is moved to position 0 only if it survived the removals;
                // the in-place list edits need an explicit notifyChange to reach observers.
                if (firstAtt != null && selectImageVmSub.dataList.contains(firstAtt)) {
                    selectImageVmSub.dataList.remove(firstAtt)
                    selectImageVmSub.dataList.add(0, firstAtt)
                    (selectImageVmSub.dataListOf as ObservableField<*>).notifyChange()
                }
            }
        }
    }

    /**
     *  图片预览启动器
     */
    val reviewPicRegisterActivity: SimpleRegisterActivityFastFunc<Serializable> =
        SimpleRegisterActivityFastFunc<Serializable>(BaseRegisterActivityFunc.createItByTargetClass(SelectImageReviewActivity::class.java), reviewPicResultCallback)

    /**
     * 预览已选中的文件
     */
    fun onPreviewSelectedInfo(attachment: Attachment): Boolean {
        // Only media type -2 takes the review path; the full path list is sent with the tapped
        // item's index, and true tells onPreview to skip its default preview.
        val mediaType = AttachmentUtils.expandName2MediaType(attachment.expandName)
        //图片类型进入图片预览页面
        return if (mediaType == -2) {
            val indexOf = selectImageVmSub.dataList.indexOf(attachment)
            val imgList = AttachmentItemUtils.attachmentToPathList(selectImageVmSub.dataList)
            val bundle = AppIntentUtils.getBundleByData(imgList as Serializable)
            bundle.putInt("reviewImgDefShowIndex", indexOf)
            reviewPicRegisterActivity.launcher(bundle)
            true
        } else {
            false
        }
    }

    //===================================================AT 好友=========================================================
    val page = 1

    //设置选的好友
    fun setSelectFriends(userInfo: AtFriendInfo) {
        // Wraps the chosen friend's nick name and user id into the mention tag observed by the
        // view.
        atTagOf.set(UserTag(userInfo.nickName, userInfo.userId))
    }

    fun onPublish(uploadContent: String) {
        val dynEntity = dybEntityOf.get()
        val actEntity = actEntityOf.get()
        // The media follow the current order and content of the selected attachments.
        val publishMedias = ObservableArrayList<LocalMedia>()
        // Each attachment takes the first LocalMedia with the same path, and attachments without a
        // match are dropped; with attachments [B, A] and localMedias [A, B] the result is [B, A].
        selectImageVmSub.dataList.forEach { att ->
            localMedias.firstOrNull { it.realPath == att.localPath }?.let { publishMedias.add(it) }
        }
        if (dynEntity != null) {
            // The word count is taken from actContent, while the stored content is the
            // uploadContent argument.
            dynEntity.wordNum = StringUtils.length(actContent.get())
            dynEntity.content = uploadContent
            // Expects the selected media to be non-empty. The media type and sizes come from the
            // first item only; image count is set only for photos.
            if (PictureMimeType.isHasImage(publishMedias[0].mimeType)) {
                dynEntity.mediaType = ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_PHOTO
                dynEntity.imageNum = publishMedias.size//图片数量
                dynEntity.imageWidth = publishMedias[0].width//图片宽度
                dynEntity.imageHeight = publishMedias[0].height//图片高度度
            } else {
                dynEntity.mediaType = ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_VIDEO
                dynEntity.videoWidth = publishMedias[0].width//视频宽度
                dynEntity.videoHeight = publishMedias[0].height//视频高度
            }
        }
        // The upload is handed off and the page closed only when both entities exist; otherwise
        // the page stays open.
        if (dynEntity != null && actEntity != null) {
            //发布后马上关闭页面
            ActivityManager.publishActivity(UploadInfo(dynEntity, actEntity, publishMedias, "", UploadInfo.RECORD_TYPE_ACT))
            finish()
        }
    }

    //获取@好友
    fun getFriendList(keywords: String) {
        //本地的分享好友
        val atFriendInfos = ArrayList<AtFriendInfo>()
        // Local chat contacts whose non-empty display name contains the keywords, marked type 1;
        // the match is case-sensitive, and an empty keyword matches every non-empty name.
        val imList = ArrayList<AtFriendInfo>()
        IMSessionUtil.getShareFriends().forEachIndexed { i: Int, iMConversationModel: IMConversationModel ->
            iMConversationModel.showName?.let {
                if (it.isNotEmpty()) {
                    if (it.contains(keywords)) {
                        val atFriendInfo = AtFriendInfo()
                        atFriendInfo.userId = iMConversationModel.userID.toLong()
                        atFriendInfo.avatar = iMConversationModel.faceUrl
                        atFriendInfo.nickName = iMConversationModel.showName
                        atFriendInfo.type = 1
                        imList.add(atFriendInfo)
                    }
                }
            }

        }
        // The first entry of each group carries showTitle, so the list can show a section header.
        if (imList.size > 0) {
            imList[0].showTitle = true
            atFriendInfos.addAll(imList)
        }
        //请求好友的list
        val params: MutableMap<String, Any> = HashMap()
        val conditionMap: MutableMap<String, Any> = HashMap()
        conditionMap["keywords"] = keywords
        // Requires a logged-in user; the !! calls throw if there is none.
        conditionMap["userId"] = UserShareVm.getInstance()!!.user!!.id
        params["condition"] = conditionMap
        // Only the first page of 10 remote results is requested.
        params["page"] = page
        params["size"] = 10
        val friendsList = ArrayList<AtFriendInfo>()
        // Bound to the lifecycle, so no result is delivered once the lifecycle has ended.
        SlcNu.getInstance().create(AtFriendService::class.java)
                .getUserFriendList(params)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .to(bindToLifecycle())
                .subscribe(object : SlcObserver<FriendModel>() {
                    // At this point atFriendInfos holds only the local matches, so remote entries
                    // are checked against those alone.
                    override fun onSucceed(friendModel: FriendModel) {
                        friendModel.list.forEachIndexed { i: Int, atFriendInfo: AtFriendInfo ->
                            val nickName = atFriendInfo.nickName
                            val userId = atFriendInfo.userId
                            var canAdd = true
                            // A remote entry is skipped only when its nick name is non-empty,
                            // contains the keywords and its userId equals a local entry's; for
                            // example, remote id 5 matching the keyword and local id 5 gives
                            // canAdd false.
                            for (friendInfo in atFriendInfos) {
                                if (!nickName.isNullOrEmpty()) {
                                    if (nickName.contains(keywords)) {
                                        if (userId == friendInfo.userId) {
                                            canAdd = false
                                            break
                                        }
                                    }
                                }
                            }
                            if (canAdd) {
                                // This flag is provisional; after filtering, the first kept remote
                                // entry is always marked below.
                                atFriendInfo.showTitle = i == 0
                                atFriendInfo.type = 2
                                friendsList.add(atFriendInfo)
                            }
                        }
                        if (friendsList.size > 0) {
                            friendsList[0].showTitle = true
                            atFriendInfos.addAll(friendsList)
                        }
                        // Posts local matches first, then remote ones; because onFailed does
                        // nothing, a failed request publishes nothing, not even the local matches.
                        friendLiveData.value = atFriendInfos
                    }

                    override fun onFailed(code: Int, message: String?) {}
                })
    }

    //=====================获取动态攻略==========================
     fun getStrategyGuideInfo() {
        // Requests guide info with argument 1; unlike getFriendList, this call is not passed
        // through bindToLifecycle.
        SlcNu.getInstance().create(DynamicsService::class.java)
                .getStrategyGuideInfo(1)
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                .subscribe(object : SlcObserver<ResponseGuideInfo?>() {
                    // Only non-null content is posted, so a null response, null content or failure
                    // leaves showGuideInfo unchanged.
                    override fun onSucceed(data: ResponseGuideInfo?) {
                            data?.let {
                                it.content?.let {content->
                                    showGuideInfo.value = content
                                }
                            }

                    }

                    override fun onFailed(code: Int, message: String?) {}
                })
    }
}
