/*
 * Backs the form that creates, edits or reopens a draft of an activity, keeping each input in a
 * data-binding observable and rebuilding an ActEntityV2 from them. initVm registers listeners so
 * that nearly every field change reruns checkInput, which decides whether the create button is
 * enabled and, once every rule passes, copies the form values into the entity held by actEntityOf.
 * initVm also picks the mode: a null entity starts a fresh form with defaults, an entity with a
 * positive id is fetched from the server and edited, and any other entity is shown as a draft. The
 * onSelect methods publish option lists through UnPeekLiveData, and the matching set methods write
 * the chosen value into the entity and notify it. In edit mode checkInput also records old and new
 * values in activityChangeInfo, which onPublish shows in a confirm dialog before updateActive
 * hands the entity and media to ActivityManager and closes the page.
 */
package android.slc.activity.ui.create

import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.entity.ActiveDetailInfoV2
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.repository.remote.ActivityService
import android.slc.activity.ui.upload.ActivityManager
import android.slc.activity.uitls.ActivityDialogUtil
import android.slc.attchment.friend.AtFriendService
import android.slc.attchment.friend.FriendModel
import android.slc.attchment.friend.FriendModel.AtFriendInfo
import android.slc.attchment.upload.UploadInfoV2
import android.slc.base.Constants
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.coroutine.RequestUtils.bindLoadingStatus
import android.slc.base.coroutine.request2Flow
import android.slc.base.ui.vd.BaseRegisterActivityFunc
import android.slc.base.ui.vd.SimpleRegisterActivityFastFunc
import android.slc.base.ui.widget.mentions.tag.AtTag
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.mentions.tag.UserTag
import android.slc.bizbase.entity.PointInfoBean
import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.entity.TreeDict
import android.slc.component.dict.entity.TreeDictWrap
import android.slc.component.dict.repository.local.LocalDictLib
import android.slc.message.model.http.AddGroupMemberRequest
import android.slc.message.model.http.GroupModel
import android.slc.message.model.http.IMService
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMSessionUtil
import android.slc.or.SlcCallbackConfig
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 活动创建/编辑的 ViewModel
 */
class ActiveV2CreateVm : AppBaseViewModel() {
    /**
     * 接口返回的实体，用于编辑的时候做校验
     */
    var activityDetailInfo: ActiveDetailInfoV2? = null

    /**
     * 为 true 时不进行输入检查
     */
    var editFlag = false

    /**
     * 活动实体的 ObservableField
     */
    val actEntityOf = ObservableField<ActEntityV2>()

    //---公用的属性
    /**
     * 是否是编辑模式
     */
    val isEditOf = MutableLiveData(false)

    /**
     * 是否是草稿模式
     */
    val draftOf = MutableLiveData(false)

    //----------第一部分内容
    /**
     * 标题的 ObservableField
     */
    val titleOf = ObservableField<String>()

    /**
     * 选择的活动地点
     */
    val poiOf = ObservableField<PointInfoBean>()

    /**
     * 封面图
     */
    val bannerMedias = ObservableArrayList<LocalMedia>()

    /**
     * 上传界面的内容
     */
    val dynContent = ObservableField<String>()
    /**
     * Filled from the entity's content in entityToUI for the view to show; unlike dynContent, it
     * has no listener that reruns checkInput.
     */
    val contentLiveData = MutableLiveData<String>()

    /**
     * 详情图片列表
     */
    val localMedias = ObservableArrayList<LocalMedia>()

    /**
     * 图片是否选好了
     */
    val imagesSelected = MutableLiveData<Int>()

    //---------设置信息
    /**
     * 活动时间的显示文本
     */
    val activityTime = ObservableField<String>()

    /**
     * 活动人数最大人数
     */
    val peopleMaxNumOf = ObservableField<String>()

    /**
     * 性别限制字典
     */
    var sexLimItTypeDict = UnPeekLiveData<TreeDictWrap>()

    /**
     * 选择的性别限制
     */
    val selectedSexOf = ObservableField<String>()

    /**
     * 活动签到类型
     */
    var signInTypeDict = UnPeekLiveData<TreeDictWrap>()

    /**
     * 选择的签到类型
     */
    val selectedSignInOf = ObservableField<String>()

    /**
     * 报名截止时间，距离开始的时间用字典表来指示，而且是偶数
     */
    var signDeadlineTypeDict = UnPeekLiveData<TreeDictWrap>()

    /**
     * 选择的报名截止时间
     */
    val signDeadlineOf = ObservableField<String>()

    /**
     * checkDateExpire sets this false when the stored sign-up cancel end time is already past, and
     * setSelectActTime sets it true again once a new activity time is picked.
     */
    val signDeadlineEnable = ObservableBoolean(true)

    /**
     * 离开始时间多久可以退款，这个根据报名截止时间取得，
     * 当时间过了就不能选了
     */
    var refundDeadlineTypeDict = UnPeekLiveData<TreeDictWrap>()

    /**
     * 选择的退款截止时间
     */
    val refundDeadlineOf = ObservableField<String>()

    /**
     * Cleared by checkDateExpire only for paid activities whose refund deadline has passed; like
     * signDeadlineEnable, a new activity time sets it true again.
     */
    val refundDeadlineEnable = ObservableBoolean(true)

    /**
     * 联系方式
     */
    val phoneOf = ObservableField<String>()

    /**
     * 创建按钮是否可用
     */
    val createBtnEnable = ObservableBoolean(false)

    /**
     * 是否已经开启支付功能
     */
    val payPublishEnable = ObservableBoolean(false)

    /**
     * 是否收费
     */
    val isChargeOf = ObservableBoolean(true)

    /**
     * 收费费用
     */
    val chargePriceOf = ObservableField<String>()

    /**
     * 关联群组
     */
    var relatedTypeDict = UnPeekLiveData<TreeDictWrap>()
    /**
     * Holds the group options built by addRelatedGroup, with the default entry (value "0") first;
     * onRelatedGroups checks its size to skip the picker when only that default entry is present.
     */
    var treeDictsList = MutableLiveData<List<TreeDict>>()

    /**
     *选择的群组
     */
    val selectedGroupOf = ObservableField<String>()

    /**
     * 群组类型的提示文本
     */
    var groupTipsText = ObservableField<String>()

    /**
     * 活动修改的信息
     */
    var activityChangeInfo: MutableMap<String, Any?> = mutableMapOf()

    /**
     * 是否创建成功
     */
    var createActiveSuccess = MutableLiveData<Boolean>()

    /**
     * 页码
     */
    val page: Int = 1

    /**
     * 获取@好友列表
     */
    var friendLiveData = MutableLiveData<List<AtFriendInfo>>()

    /**
     * 选择的@标签
     */
    var atTagOf = ObservableField<AtTag>()

    /**
     * 搜索@好友
     */
    fun getFriendList(
        keywords: String,
    ) {
        // The combined result: local friend matches first, then server matches, each section
        // marked by a title flag on its first entry.
        val friendLists = arrayListOf<AtFriendInfo>()
        // Collects matches from the shared friend list only, before the server request is sent.
        val friendFoundLists = arrayListOf<AtFriendInfo>()
        // Matching is a plain substring test on showName, so it is case-sensitive, and an empty
        // keyword matches every friend whose showName is not empty.
        for (friend in IMSessionUtil.getShareFriends()) {
            if (!friend.showName.isNullOrEmpty()) {
                if (friend.showName.contains(keywords)) {
                    val atFriendInfo = AtFriendInfo()
                    // userID must be numeric text; toLong throws NumberFormatException for any
                    // other value. type is set to 1 for every local match.
                    atFriendInfo.userId = friend.userID.toLong()
                    atFriendInfo.avatar = friend.faceUrl
                    atFriendInfo.nickName = friend.showName
                    atFriendInfo.type = 1
                    friendFoundLists.add(atFriendInfo)
                }
            }
        }
        // Only the first entry of a non-empty section gets showTitle, so the list can draw one
        // header per section.
        if (friendFoundLists.size > 0) {
            friendFoundLists[0].showTitle = true
            friendLists.addAll(friendFoundLists)
        }
        val friendNormalsInfo = arrayListOf<AtFriendInfo>()

        // Asks for the first page (page is fixed at 1) with a size of 10, filtered by the keywords
        // and the current user's id.
        val friendNormalsDto = mapOf(
            "condition" to mapOf(
                "keywords" to keywords,
                "userId" to UserShareVm.getInstance().user.id
            ),
            "page" to page,
            "size" to 10
        )
        val service = SlcNu.getInstance().create(AtFriendService::class.java)
        // The result arrives on the Android schedulers and is bound to this ViewModel's lifecycle.
        service.getUserFriendList(friendNormalsDto).compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(bindToLifecycle())
            .subscribe(object : SlcObserver<FriendModel>() {
                override fun onSucceed(data: FriendModel?) {
                    // A null response leaves the server section empty, so only the local matches
                    // are published.
                    data?.let { friendNormalsInfo.addAll(it.list) }
                    if (friendNormalsInfo.size > 0) {
                        friendNormalsInfo[0].showTitle = true
                        friendLists.addAll(friendNormalsInfo)
                    }
                    friendLiveData.value = friendLists
                }

                // A failed request still publishes the local matches, so the view receives a list
                // in both outcomes.
                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    friendLiveData.value = friendLists
                }
            })
    }

    /**
     * 选择好友，用于@好友的操作
     */
    fun setSelectFriends(friendInfo: AtFriendInfo) {
        // The tag carries the friend's nickname and numeric id; the view reads atTagOf to insert
        // the mention.
        atTagOf.set(UserTag(friendInfo.nickName, friendInfo.userId))
    }

    /**
     * 设置选择的时间
     */
    fun setSelectActTime(startDate: Date, endDate: Date) {
        // Both dates are stored as "yyyy-MM-dd HH:mm:ss" strings. Before initVm has set an entity
        // these calls do nothing, because of the safe calls.
        actEntityOf.get()?.setStartDate(TimeUtils.date2String(startDate, "yyyy-MM-dd HH:mm:ss"))
        actEntityOf.get()?.setEndDate(TimeUtils.date2String(endDate, "yyyy-MM-dd HH:mm:ss"))
        // 手动通知数据更改
        actEntityOf.notifyChange()

        // notifyChange above has already rerun checkInput through the listener from initVm.
        // formatActTime then rejects a start time in the past and fills the display text.
        formatActTime()
        //当修改活动时间之后，报名截至时间，退款截至时间清空重置
        signDeadlineOf.set("")
        // Any deadline that checkDateExpire marked as expired becomes selectable again, because
        // the deadlines are counted back from the new start time.
        signDeadlineEnable.set(true)
        refundDeadlineOf.set("")
        refundDeadlineEnable.set(true)
    }

    /**
     * Requires actEntityOf to be set (the !! throws otherwise) and returns silently while either
     * date is empty.
     */
    private fun formatActTime() {
        val actEntity = actEntityOf.get()!!
        if (StringUtils.isEmpty(actEntity.startDate) || StringUtils.isEmpty(actEntity.endDate)) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // The pattern has no seconds, so the ":ss" part of the stored text is left unparsed and
        // the comparison uses whole minutes.
        val millis = TimeUtils.string2Millis(
            actEntity.startDate, "yyyy-MM-dd HH:mm"
        )
        // A start time before now clears both dates and every text that depends on them. Clearing
        // activityTime reruns checkInput whenever it held text, which then disables the button.
        if (millis < currentTimeMillis) {
            ToastUtils.showShort("活动开始时间小于当前时间，请重新选择")
            actEntity.startDate = ""
            actEntity.endDate = ""
            activityTime.set("")
            signDeadlineOf.set("")
            refundDeadlineOf.set("")
            return
        }
        activityTime.set(setFormatTimeStr(actEntity.startDate, actEntity.endDate))
    }

    /**
     * Builds one of three layouts: a same-day range as "MM-dd week HH:mm-HH:mm", a range within
     * one year as two "MM-dd week HH:mm" lines, and a range across years as two "yyyy-MM-dd HH:mm"
     * lines. For example, 09:00 to 11:30 on one day gives a single line ending in "09:00-11:30".
     */
    private fun setFormatTimeStr(startTime: String, endTime: String): String {
        val date1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date2 = SimpleDateFormat("MM-dd", Locale.getDefault())
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        // The weekday is formatted in Chinese whatever the device locale is, to match
        // getChineseWeek in the same-day branch.
        val week = SimpleDateFormat("E", Locale.CHINESE)
        val date4 = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        var showDateStr = ""
        try {
            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()
            // Both inputs must be in the seconds pattern; anything else throws ParseException,
            // which is caught below.
            calendarStart.time = date1.parse(startTime)
            calendarEnd.time = date1.parse(endTime)
            //同一年且同一天
            if (calendarStart.get(Calendar.YEAR) == calendarEnd.get(Calendar.YEAR) && calendarStart.get(
                    Calendar.DAY_OF_YEAR
                ) == calendarEnd.get(Calendar.DAY_OF_YEAR)
            ) {
                // TimeUtils parses with its default pattern here, which is the same seconds
                // pattern as date1.
                val start = TimeUtils.string2Date(startTime)
                val end = TimeUtils.string2Date(endTime)
                showDateStr =
                    "${TimeUtils.date2String(start, "MM-dd")} ${
                        TimeUtils.getChineseWeek(
                            start
                        )
                    } ${TimeUtils.date2String(start, "HH:mm")}-${
                        TimeUtils.date2String(
                            end, "HH:mm"
                        )
                    }"
            } else {
                if (calendarStart.get(Calendar.YEAR) != calendarEnd.get(Calendar.YEAR)) {
                    showDateStr =
                        "${date4.format(calendarStart.time)}" + "\n" + "${date4.format(calendarEnd.time)}"
                } else {
                    showDateStr =
                        "${date2.format(calendarStart.time)} ${
                            week.format(
                                calendarStart.time
                            )
                        } ${time.format(calendarStart.time)}" + "\n" + "${date2.format(calendarEnd.time)} ${
                            week.format(
                                calendarEnd.time
                            )
                        } ${time.format(calendarEnd.time)}"
                }
            }
        } catch (e: ParseException) {
            // On a parse failure the method returns an empty string, so checkInput can store "" as
            // a changed date text.
            e.printStackTrace()
        }
        return showDateStr
    }

    /**
     * 初始化各个视图，
     * [actEntity] 编辑或草稿时不为空，为空时进入创建模式
     * [fromHistory] 是否来自历史记录,
     * 来自历史记录时会清空活动时间
     */
    fun initVm(actEntity: ActEntityV2?, fromHistory: Boolean = false) {
        // Each call adds a fresh set of listeners to the same fields, so checkInput then runs once
        // per registered set on every change.
        actEntityOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        // Inserts, removals and item changes to the cover list rerun checkInput, while whole-list
        // changes and moves do not. clear() on an ObservableArrayList reports a range removal, so
        // clearing also triggers a check.
        bannerMedias.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<LocalMedia>>() {
            override fun onChanged(sender: ObservableList<LocalMedia>?) {
            }

            override fun onItemRangeChanged(sender: ObservableList<LocalMedia>?, positionStart: Int, itemCount: Int) {
                checkInput()
            }

            override fun onItemRangeInserted(sender: ObservableList<LocalMedia>?, positionStart: Int, itemCount: Int) {
                checkInput()
            }

            override fun onItemRangeMoved(sender: ObservableList<LocalMedia>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            }

            override fun onItemRangeRemoved(sender: ObservableList<LocalMedia>?, positionStart: Int, itemCount: Int) {
                checkInput()
            }
        })
        // The detail image list gets the same listener rules as the cover list.
        localMedias.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<LocalMedia>>() {
            override fun onChanged(sender: ObservableList<LocalMedia>?) {
            }

            override fun onItemRangeChanged(sender: ObservableList<LocalMedia>?, positionStart: Int, itemCount: Int) {
                checkInput()
            }

            override fun onItemRangeInserted(sender: ObservableList<LocalMedia>?, positionStart: Int, itemCount: Int) {
                checkInput()
            }

            override fun onItemRangeMoved(sender: ObservableList<LocalMedia>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            }

            override fun onItemRangeRemoved(sender: ObservableList<LocalMedia>?, positionStart: Int, itemCount: Int) {
                checkInput()
            }
        })
        // The selected sex, sign-in and group labels have no listener, because their set methods
        // call notifyChange on actEntityOf instead.
        titleOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        dynContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        peopleMaxNumOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        poiOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        activityTime.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        signDeadlineOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        isChargeOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        chargePriceOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        refundDeadlineOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        phoneOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkInput()
            }
        })
        // A non-null entity leads to edit or draft mode inside getActiveDetail; null starts a new
        // activity here.
        if (actEntity != null) {
            getActiveDetail(actEntity, fromHistory)
        } else {
            LogUtils.i("getActiveDetail", "进入活动创建模式")
            // The fresh entity takes its default sign-in type and sex limit from the local
            // dictionaries, each looked up by the value "0".
            val actEntity1 = ActEntityV2()

            // 默认签到类型
            val signInType = LocalDictLib.findDictByCodeKey("sign_in_type", "0")

            // 默认性别限制
            val sexLimItType = LocalDictLib.findDictByCodeKey("sex_limit", "0")

            // 默认设置为收费
            actEntity1.payFlag = 1
            // isChargeOf already starts true, so this set sends no change notification.
            isChargeOf.set(true)

            // A missing dictionary entry leaves both the value and the label null; a non-numeric
            // dictionary value throws in toInt.
            actEntity1.signInType = signInType?.tdDictValue?.toInt()
            selectedSignInOf.set(signInType?.tdDictLabel)

            actEntity1.sex = sexLimItType?.tdDictValue?.toInt()
            selectedSexOf.set(sexLimItType?.tdDictLabel)

            // Community "0" is the default entry that addRelatedGroup puts first. checkInput
            // changes temporaryCommunity from 0 to 1 for it once every field passes.
            actEntity1.communityId = "0"

            actEntity1.temporaryCommunity = 0

            actEntity1.phone = UserShareVm.getInstance().userOf.get()?.phone

            // Loads the group list in the background; its callback sets the default group label
            // only while neither edit nor draft mode is active.
            addRelatedGroup()
            // Setting the entity fires its listener, so checkInput runs at once; with no images
            // yet the button stays disabled.
            actEntityOf.set(actEntity1)
            // The default phone comes from the current user, both in the entity and in the bound
            // field.
            phoneOf.set(UserShareVm.getInstance().userOf.get()?.phone)

            // checkPayEnable answers asynchronously; until it succeeds, payPublishEnable is false
            // and the pay checks in checkInput are skipped.
            checkPayEnable()
            isEditOf.value = false
        }
    }

    /**
     * 查询当前用户是否有支付权限
     */
    private fun checkPayEnable() {
        // Not bound to the lifecycle. A failure is ignored, which leaves payPublishEnable false
        // and so treats payment as not required.
        SlcNu.getInstance().create(ActivityService::class.java).getPayableActivity().compose(
            SlcRxJavaUtils.applyOoAndroidSchedulers()
        ).subscribe(object : SlcObserver<Boolean>() {
            override fun onSucceed(data: Boolean) {
                LogUtils.i("checkPayEnable", "支付能力检查结果是 $data")
                payPublishEnable.set(data)
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {}
        })
    }

    /**
     * 报名截止时间和费用退款截至时间是否过期
     */
    private fun checkDateExpire(data: ActiveDetailInfoV2) {
        // Both stored times must use the seconds pattern; parse throws ParseException for any
        // other text, and an empty value is skipped.
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
        )
        // A sign-up cancel end time earlier than now locks the sign-up deadline picker.
        if (!data.signUpCancelEndTime.isNullOrEmpty()) {
            val signUpCancelEndDate: Date = simpleDateFormat.parse(data.signUpCancelEndTime)
            if (signUpCancelEndDate.before(Date())) {
                //过期了就不能选择了
                signDeadlineEnable.set(false)
            }
        }

        // The refund deadline is checked only for paid activities (payFlag 1).
        if (data.payFlag == 1) {
            if (!data.deadlineRefundDate.isNullOrEmpty()) {
                val refundDeadlineDate: Date = simpleDateFormat.parse(data.deadlineRefundDate)
                if (refundDeadlineDate.before(Date())) {
                    //过期了就不能选择了
                    refundDeadlineEnable.set(false)
                }
            }
        }
    }

    /**
     * The list always starts with the default entry (value "0", label from resources), so it holds
     * at least one item even when loading fails.
     */
    private fun addRelatedGroup() {
        val group = arrayListOf<TreeDict>()
        group.add(
            TreeDict(
                "related_groupst", "0", StringUtils.getString(R.string.act_label_activity_link_group_def_select)
            )
        )
        // On success each group is added with its group ID as the value and its name as the label.
        IMGroupUtil.getMyGroupList(object : V2TIMValueCallback<ArrayList<V2TIMGroupInfo>> {
            override fun onSuccess(t: ArrayList<V2TIMGroupInfo>) {
                t.forEach {
                    LogUtils.i("addRelatedGroup", "${it.groupID} 群组名称是 ${it.groupName}")
                    group.add(TreeDict("related_groupst", it.groupID, it.groupName))
                }
                // The list is also written into LocalDictLib.DICT_MAP under "related_groupst",
                // which lets findDictByCodeKey resolve the default label just below.
                treeDictsList.setValue(group)
                (LocalDictLib.DICT_MAP as MutableMap<String, Any>)["related_groupst"] = group
                // Edit and draft modes take the group label from the loaded data instead, so the
                // default is applied only to a new activity.
                if (isEditOf.value == false && draftOf.value == false) {
                    val findDictByCodeKey =
                        LocalDictLib.findDictByCodeKey("related_groupst", "0")
                    selectedGroupOf.set(findDictByCodeKey?.tdDictLabel)
                }
            }

            // On error only the default entry is published, so onRelatedGroups then returns
            // without opening a picker.
            override fun onError(code: Int, desc: String?) {
                treeDictsList.setValue(group)
            }
        })
    }

    /**
     * 检查输入是否正确
     */
    private fun checkInput() {
        // Does nothing without an entity, or while editFlag is set during entityToUI. The change
        // map is replaced on each run, so it holds only the differences that are still present.
        val actEntity = actEntityOf.get() ?: return
        if(editFlag)return
        activityChangeInfo = mutableMapOf()
        val emphasisStatus: Boolean
        // Edit mode needs the loaded detail to compare against; without it the method returns and
        // the button keeps its last state.
        if (isEditOf.value == true) {//编辑模式
            val activityInfo: ActiveDetailInfoV2 = activityDetailInfo ?: return

            //活动修改信息--------------------
            //活动时间的修改
            if ((activityInfo.startDate != actEntity.startDate) || activityInfo.endDate != actEntity.endDate) {
                activityChangeInfo.put(
                    "date", setFormatTimeStr(actEntity.startDate, actEntity.endDate)
                )
                activityChangeInfo.put(
                    "old_date", setFormatTimeStr(activityInfo.startDate, activityInfo.endDate)
                )
            }
            //活动提前报名信息修改
            if (activityInfo.signUpCancelEndHour != actEntity.signUpCancelEndHour) {
                // Sign-up deadline changes are recorded as "hours before start" labels, new first
                // and then old.
                activityChangeInfo.put(
                    "signup_hour",
                    "活动开始前" + actEntity.signUpCancelEndHour + "小时"
                )
                activityChangeInfo.put(
                    "old_signup_hour",
                    "活动开始前" + activityInfo.signUpCancelEndHour + "小时"
                )
            }
            //退款信息修改
            val refundString = getRefundString(activityInfo.deadlineRefundHour)
            val deadlineRefundHour = actEntity.deadlineRefundHour
            // The two refund hours are compared through their labels, so two values in the same
            // band count as no change: 6 and 12 both map to the 0..23 label, while 24 and 48 each
            // have their own label.
            if (refundString != getRefundString(deadlineRefundHour)) {
                activityChangeInfo.put("refund_hour", getRefundString(actEntity.deadlineRefundHour))
                activityChangeInfo.put(
                    "old_refund_hour", getRefundString(activityInfo.deadlineRefundHour)
                )
            }

            //活动地点信息修改
            if (activityInfo.mapPoiId != poiOf.get()?.id?.toInt()) {
                // A null POI compares as different from the stored id and records a null location
                // name. A non-numeric POI id throws in toInt.
                activityChangeInfo.put("location", poiOf.get()?.name)
                activityChangeInfo.put("old_location", activityInfo.mapPoiName)
            }
            //新增人数，不能少于5个人
            if (validatePeopleNum(peopleMaxNumOf.get(), activityInfo)) {
                // Only an increase of at least 5 is recorded: going from 20 to 24 records nothing,
                // while 20 to 25 records both counts. A decrease is never recorded here.
                if (peopleMaxNumOf.get()!!.toInt() != activityInfo.peopleMaxNum) {
                    val addedNum = peopleMaxNumOf.get()!!.toInt() - activityInfo.peopleMaxNum
                    if (addedNum >= 5) {
                        activityChangeInfo.put("peopleMaxNum", peopleMaxNumOf.get()!!.toInt())
                        activityChangeInfo.put("old_peopleMaxNum", activityInfo.peopleMaxNum)
                    }
                }
            }
            //报名联系方式修改
            if ((activityInfo.phone != phoneOf.get()) && validatePhone(phoneOf.get())) {
                // A changed phone is recorded only when it passes validatePhone, which shows a
                // toast when it fails.
                activityChangeInfo.put("phone", phoneOf.get())
                activityChangeInfo.put("old_phone", activityInfo.phone)
            }
            //---------------------------------------------------------
            if (activityChangeInfo.isNotEmpty()) {
                LogUtils.e("TAG", "activityChangeInfo: " + activityChangeInfo)
            }

            // True when payment is not enabled for this user. Otherwise a charged activity needs a
            // refund deadline and a valid price, and a free one passes. For example, with payment
            // enabled, charging on and the price "0", validatePrice fails and so does payStatus.
            val payStatus =
                (!payPublishEnable.get()) || if (isChargeOf.get()) {
                    !refundDeadlineOf.get().isNullOrEmpty() && validatePrice(chargePriceOf.get())
                } else {
                    true
                }

            // Edit mode requires a cover, a title, a valid phone, at least one detail image, a
            // people count accepted by validatePeopleNum, a location, a start date, a sign-up
            // deadline and payStatus.
            if (bannerMedias.size > 0) {
                emphasisStatus = !titleOf.get().isNullOrEmpty() && (validatePhone(phoneOf.get())) && localMedias.size > 0 && (validatePeopleNum(
                    peopleMaxNumOf.get(), activityInfo
                )) && poiOf.get() != null && !actEntity.startDate.isNullOrEmpty() && (!signDeadlineOf.get()
                    .isNullOrEmpty()) && payStatus
            } else {
                // Without a cover image no other rule is checked.
                emphasisStatus = false
            }
            LogUtils.e("checkInput", "editMode emphasisStatus: $emphasisStatus")
        } else {// 正常创建模式
            // Same payment rule as in edit mode.
            val payStatus =
                (!payPublishEnable.get()) || if (isChargeOf.get()) {
                    !refundDeadlineOf.get().isNullOrEmpty() && validatePrice(chargePriceOf.get())
                } else {
                    true
                }

            // Debug trace of each create-mode condition; these logs do not affect the result.
            LogUtils.d("checkInput", "--- V2 Create Button Status Check ---")
            LogUtils.d("checkInput", "1. bannerMedias.size > 0: ${bannerMedias.size > 0} (size: ${bannerMedias.size})")
            LogUtils.d("checkInput", "2. !titleOf.get().isNullOrEmpty(): ${!titleOf.get().isNullOrEmpty()} (title: ${titleOf.get()})")
            LogUtils.d("checkInput", "4. localMedias.size > 0: ${localMedias.size > 0} (size: ${localMedias.size})")
            LogUtils.d("checkInput", "5. peopleMaxNumOf.get().isNullOrEmpty(): ${peopleMaxNumOf.get().isNullOrEmpty()} (peopleMaxNum: ${peopleMaxNumOf.get()})")
            LogUtils.d("checkInput", "6. poiOf.get() != null: ${poiOf.get() != null} (poi: ${Gson().toJson(poiOf.get())})")
            LogUtils.d("checkInput", "7. !actEntity.startDate.isNullOrEmpty(): ${!actEntity.startDate.isNullOrEmpty()} (startDate: ${actEntity.startDate})")
            LogUtils.d("checkInput", "8. signDeadlineOf.get() != null: ${signDeadlineOf.get() != null} (signDeadline: ${signDeadlineOf.get()})")
            LogUtils.d("checkInput", "9. payStatus: $payStatus (isCharge: ${isChargeOf.get()}, refundDeadline: ${refundDeadlineOf.get()}, price: ${chargePriceOf.get()})")
            LogUtils.d("checkInput", "10. phoneOf.get().isNullOrEmpty(): ${phoneOf.get().isNullOrEmpty()} (phone: ${phoneOf.get()})")

            // Create mode needs the people text to parse to a number above 0, with no upper limit
            // or joined-count check. validatePhone comes last, so its toasts appear only after
            // every other condition has passed.
            if (bannerMedias.size > 0) {
                emphasisStatus =
                    (titleOf.get().isNullOrEmpty()
                            .not()) && localMedias.size > 0 && (peopleMaxNumOf.get().isNullOrEmpty()
                        .not()) && (peopleMaxNumOf.get()!!
                        .toIntOrNull() ?: 0) > 0 && (poiOf.get() != null) && (actEntity.startDate.isNullOrEmpty()
                        .not()) && signDeadlineOf.get().isNullOrEmpty()
                        .not() && payStatus && validatePhone(phoneOf.get())
            } else {
                // Without a cover image, create mode fails at once.
                emphasisStatus = false
            }
            LogUtils.i("checkInput", "addMode emphasisStatus: $emphasisStatus")
        }
        // Form values are copied into the entity only when every rule passes; after a failed check
        // the entity keeps the values from the last successful one.
        if (emphasisStatus) {
            actEntity.title = titleOf.get()
            // let runs even when the text is null, so a null count is written as null. When the
            // check has passed, the text is already a valid integer.
            peopleMaxNumOf.get()?.toInt().let { actEntity.peopleMaxNum = it }
            actEntity.phone = phoneOf.get()
            actEntity.provinceName = poiOf.get()?.pname
            actEntity.cityName = poiOf.get()?.cityname
            actEntity.areaName = poiOf.get()?.adname
            actEntity.address = poiOf.get()?.address
            actEntity.mapPoiId = poiOf.get()?.id?.toInt()
            // payFlag becomes 1 only when payment is enabled and charging is on. The price below
            // is copied whenever charging is on.
            actEntity.payFlag = if (payPublishEnable.get() && isChargeOf.get()) 1 else 0
            if (isChargeOf.get()) {
                chargePriceOf.get()?.toDouble().let { actEntity.price = it }
            }
            // The default group "0" is marked as a temporary community once the form is valid.
            if (actEntityOf.get()?.communityId == "0") {
                actEntityOf.get()?.temporaryCommunity = 1
            }
        }
        // The button state follows the result of this run, in both modes.
        createBtnEnable.set(emphasisStatus)
    }


    /**
     * 根据群组ID获取群组信息，成功后通知活动实体更新
     */
    private fun getGroupInfo(groupId: String) {
        // 根据群组ID，获取群组信息
        val service = SlcNu.getInstance().create(IMService::class.java)
        // On success this only calls notifyChange, which reruns checkInput through the listener
        // from initVm; a failure is ignored.
        service.getGroupInfo(AddGroupMemberRequest(groupId)).compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<GroupModel>() {
                override fun onSucceed(data: GroupModel?) {
                    actEntityOf.notifyChange()
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {}
            })
    }

    /**
     * 根据POI ID获取相关信息
     */
    fun getPoiDetails(poiId: String) {
        val service = SlcNu.getInstance().create(ActivityService::class.java)
        // The id is appended to the base URL after "poi/". The response goes to PoiDetailsObserver
        // together with this ViewModel. A null mapPoiId from entityToUI becomes the text "null".
        service.getPoiDetail(Constants.Url.BaseUrl + "poi/" + poiId)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(PoiDetailsObserver(poiId, this))
    }

    /**
     * 实体数据一一给视图赋值
     */
    private fun entityToUI(fromHistory: Boolean = false) {
        // Requires the entity (the !! throws otherwise). In edit mode editFlag is set around this
        // call, so none of the sets below rerun checkInput; in draft mode each one does.
        LogUtils.i("entityToUI", "start")
        val actEntity = actEntityOf.get()!!
        //图片的处理
        if (!actEntity.coverImage.isNullOrEmpty()) {
            // Content imported from history replaces any existing cover, while a draft adds its
            // cover to the list as it stands.
            if (fromHistory) {//如果是从历史记录导入的，那么需要清空其他的图片
                bannerMedias.clear()
            }
            val media = LocalMedia().apply {
                mimeType = "image/jpeg"
                path = actEntity.coverImage
                realPath = actEntity.coverImage
            }
            bannerMedias.add(media)
            // imagesSelected is 1 after a cover and 2 after detail images, so when both exist the
            // last value observers see is 2.
            imagesSelected.value = 1
        }

        //标题
        titleOf.set(actEntity.title)

        //活动内容
        contentLiveData.value = actEntity.content

        //是否收费
        isChargeOf.set(actEntity.payFlag == 1)

        //更多相关图片
        if (!actEntity.detailImages.isNullOrEmpty()) {
            localMedias.clear()
            // detailImages is a comma-separated list of paths; each one becomes a LocalMedia with
            // the same path and realPath and a fixed JPEG MIME type.
            actEntity.detailImages.split(",").forEach {
                val media1 = LocalMedia().apply {
                    mimeType = "image/jpeg"
                    path = it
                    realPath = it
                }
                localMedias.add(media1)
            }
            imagesSelected.value = 2
        }

        //活动人数最大人数
        peopleMaxNumOf.set("${actEntity.peopleMaxNum}")

        //报名费用
        if (actEntity.payFlag == 1) {
            // The price is shown only for paid activities; see formatPrice for how the text is
            // trimmed.
            chargePriceOf.set(formatPrice(actEntity.price))
        }

        //活动地址
        getPoiDetails(actEntity.mapPoiId.toString())

        // Importing from history clears the times and both deadline texts so they must be chosen
        // again; otherwise the saved range is checked and formatted.
        if (fromHistory) {
            //如果是从历史记录导入的，那么需要清空其他的信息
            actEntity.startDate = ""
            actEntity.endDate = ""
            activityTime.set("")
            signDeadlineOf.set("")
            refundDeadlineOf.set("")
        } else {
            //活动时间
            formatActTime()
        }
        //如果时间为空，那么不用设置
        if (!actEntity.startDate.isNullOrEmpty()) {
            // The label matches the "hours before start" labels from onSelectSignDeadlineTime.
            // Equal refund and sign-up hours mean option "0" was chosen, because setRefundDeadline
            // stores the sign-up hours for it. For example, 36 and 36 show the before-deadline
            // label, while a refund value of 24 shows the 24-hour label.
            signDeadlineOf.set("活动开始前${actEntity.signUpCancelEndHour}小时")
            if (actEntity.payFlag == 1) {
                val findDictByCode1 = if (actEntity.deadlineRefundHour == actEntity.signUpCancelEndHour) "报名截止前退款" else getRefundString(actEntity.deadlineRefundHour)
                refundDeadlineOf.set(findDictByCode1)
            }
        }


        //签到类型
        val signInType1 =
            LocalDictLib.findDictByCodeKey("sign_in_type", "${actEntity.signInType}")

        // The dictionary lookup uses the value as text, so an unset value searches for "null" and
        // leaves the label null.
        selectedSignInOf.set(signInType1?.tdDictLabel)

        //性别限制
        val sexLimItType1 = LocalDictLib.findDictByCodeKey("sex_limit", "${actEntity.sex}")

        selectedSexOf.set(sexLimItType1?.tdDictLabel)

        //联系方式
        phoneOf.set(actEntity.phone)

        //关联群组
        activityDetailInfo?.let {
            // activityDetailInfo is set only in edit mode, so a draft keeps the label chosen
            // elsewhere.
            selectedGroupOf.set(it.communityName)
        }

        // Community "0" shows the temporary-group tip; any other group shows the long-term tip.
        if (actEntity.communityId == "0") {
            groupTipsText.set(StringUtils.getString(R.string.act_label_temp_group_local))
        } else {
            groupTipsText.set(StringUtils.getString(R.string.act_label_long_term_group))
        }
    }

    /**
     * A whole value drops its decimals: 50.0 gives "50". Other values are rounded to two decimals
     * and trailing zeros are removed: 12.5 gives "12.5" and 3.456 gives "3.46". Locale.US keeps
     * the decimal point as '.'.
     */
    fun formatPrice(price: Double): String {
        val formatted = if (price == price.toInt().toDouble()) {
            price.toInt().toString()
        } else {
            val shortForm = String.format(Locale.US, "%.2f", price)
            shortForm.trimEnd('0').trimEnd('.')
        }
        return formatted
    }

    /**
     * 获取活动详情，有活动ID时从接口获取详情，
     * 否则按草稿处理
     */
    private fun getActiveDetail(actEntity: ActEntityV2, fromHistory: Boolean = false) {
        // Payment access and the group list are loaded for both edit and draft modes.
        checkPayEnable()
        addRelatedGroup()
        // A positive id means an existing activity to fetch; anything else is a draft.
        if (actEntity.id != null && actEntity.id > 0) {//编辑已有活动
            ActiveRepository.getActiveDetailV2(actEntity.id).to(bindToLifecycle())
                .subscribe(object : SlcObserver<ActiveDetailInfoV2>() {
                    override fun onSucceed(data: ActiveDetailInfoV2) {
                        // A new entity is filled field by field from the response instead of using
                        // the response object directly.
                        val actEntity1 = ActEntityV2()
                        actEntity1.id = data.id.toLong()
                        actEntity1.title = data.title
                        actEntity1.coverImage = data.coverImage
                        actEntity1.content = data.content
                        actEntity1.detailImages = data.detailImages
                        actEntity1.peopleMaxNum = data.peopleMaxNum
                        actEntity1.provinceName = data.provinceName
                        actEntity1.cityName = data.cityName
                        actEntity1.areaName = data.areaName
                        actEntity1.address = data.address
                        actEntity1.mapPoiId = data.mapPoiId
                        // When importing from history the times are left unset, so the user must
                        // pick new ones.
                        if (!fromHistory) {//如果不是从历史记录导入的话
                            actEntity1.startDate = data.startDate
                            actEntity1.endDate = data.endDate
                        }
                        actEntity1.signUpCancelEndHour = data.signUpCancelEndHour
                        actEntity1.payFlag = data.payFlag
                        actEntity1.price = data.price
                        actEntity1.deadlineRefundHour = data.deadlineRefundHour
                        actEntity1.sex = data.sex
                        actEntity1.signInType = data.signInType
                        actEntity1.communityId = data.communityId
                        actEntity1.phone = data.phone
                        // temporaryCommunity follows the same "0" rule as setRelatedGroups.
                        actEntity1.temporaryCommunity =
                            if (data.communityId == "0") 1 else 0
                        // This fires checkInput while editFlag is still false and before isEditOf
                        // turns true, so this first check uses the create-mode rules.
                        actEntityOf.set(actEntity1)
                        // Outside draft mode the response becomes the baseline for change
                        // tracking, and any expired deadline pickers are locked.
                        if (!draftOf.value!!) {
                            activityDetailInfo = data
                            isEditOf.value = true
                            //报名截止时间和费用退款截至时间是否过期
                            activityDetailInfo?.let { checkDateExpire(it) }
                        }
                        // editFlag holds off checkInput while entityToUI fills every field. After
                        // that, the flag is cleared and one check runs over the complete state.
                        editFlag = true
                        entityToUI(fromHistory)
                        viewModelScope.launch {
                            editFlag = false
                            checkInput()
                        }
                    }

                    // On failure only a log is written; the form stays empty and neither mode flag
                    // changes.
                    override fun onFailed(errorCode: Int, errorMessage: String?) {
                        LogUtils.e("getActiveDetail", "onFailed:$errorMessage")
                    }
                })
        } else {//草稿
            //草稿就是没有活动ID的
            LogUtils.i("getActiveDetail", "进入活动草稿模式")
            // draftOf is set before the group list returns, so addRelatedGroup does not overwrite
            // the group label. The given entity is used as it is, without a copy.
            draftOf.value = true
            isEditOf.value = false
            actEntityOf.set(actEntity)
            entityToUI()
        }
    }

    /**
     * item click for group list,
     * not clickable in edit mode
     */
    fun onRelatedGroups() {
        // The group cannot be changed in edit mode.
        if (isEditOf.value == true) return
        //如果群组列表只有默认的这一个，那么就不需要显示
        if (treeDictsList.value?.size == 1) return
        // A list loaded earlier is posted again so the UnPeekLiveData observer reopens the picker.
        // Otherwise it is loaded through request2Flow with a loading status and collected by
        // RelatedGroupsCollector.
        val wrapped = relatedTypeDict.value
        when {
            wrapped != null -> relatedTypeDict.setValue(wrapped)

            else -> {
                viewModelScope.launch {
                    request2Flow { relatedGroupsRequest() }.bindLoadingStatus(
                        SlcCallbackConfig.defSlcCallbackConfig
                    ).collect(relatedGroupsCollector())
                }
            }
        }
    }

    /**
     * item click for sign in type
     */
    fun onSelectSignIn() {
        // Uses the same cache-or-load pattern as onRelatedGroups, without the edit-mode lock.
        val wrapped = signInTypeDict.value
        when {
            wrapped != null -> {
                signInTypeDict.setValue(wrapped)
            }

            else -> {
                viewModelScope.launch {
                    request2Flow { signInRequest() }.bindLoadingStatus(
                        SlcCallbackConfig.defSlcCallbackConfig
                    ).collect(signInCollector())
                }
            }
        }
    }

    /**
     * Requires the entity. The dictionary value must be numeric text, and notifyChange reruns
     * checkInput.
     */
    fun setSignInType(selectDict: ITreeDict<*>) {
        actEntityOf.get()!!.signInType = selectDict.tdDictValue?.toInt()
        // 手动通知数据更改
        actEntityOf.notifyChange()
        selectedSignInOf.set(selectDict.tdDictLabel)
    }

    /**
     * 选择性别限制，
     * 编辑模式下不可点击
     */
    fun onSelectSexLimit() {
        // The sex limit cannot be changed in edit mode; otherwise the same cache-or-load pattern
        // applies.
        if (isEditOf.value == true) return
        val wrapped = sexLimItTypeDict.value
        when {
            wrapped != null -> {
                sexLimItTypeDict.setValue(wrapped)
            }

            else -> {
                viewModelScope.launch {
                    request2Flow { sexLimitRequest() }.bindLoadingStatus(
                        SlcCallbackConfig.defSlcCallbackConfig
                    ).collect(sexLimitCollector())
                }
            }
        }
    }

    /**
     * Works like setSignInType, writing the sex limit value instead.
     */
    fun setSexLimit(selectDict: ITreeDict<*>) {
        actEntityOf.get()!!.sex = selectDict.tdDictValue?.toInt()
        // 手动通知数据更改
        actEntityOf.notifyChange()
        selectedSexOf.set(selectDict.tdDictLabel)
    }

    /**
     * 选择关联群组
     */
    fun setRelatedGroups(selectDict: ITreeDict<*>) {
        // The dictionary value is the group ID; "0" marks the temporary group and sets
        // temporaryCommunity to 1.
        actEntityOf.get()?.communityId = selectDict.tdDictValue
        actEntityOf.get()?.temporaryCommunity =
            if (selectDict.tdDictValue == "0") 1 else 0
        // 手动通知数据更改
        actEntityOf.notifyChange()
        selectedGroupOf.set(selectDict.tdDictLabel)
        if (actEntityOf.get()?.communityId == "0") {
            groupTipsText.set(StringUtils.getString(R.string.act_label_temp_group_local))
        } else {
            groupTipsText.set(StringUtils.getString(R.string.act_label_long_term_group))
        }
    }

    /**
     * 选择报名截止时间
     * 选项为活动开始前的偶数小时，最多48小时，奇数时间减去一个小时。
     */
    fun onSelectSignDeadlineTime() {
        // An activity time is needed both as display text and as the entity's start date; either
        // one missing shows the same toast.
        val actTime = activityTime.get()
        if (actTime.isNullOrEmpty()) {
            ToastUtils.showShort("请先设置活动时间")
            return
        }
        val actEntity = actEntityOf.get()
        val startTime = actEntity?.startDate
        if (startTime.isNullOrEmpty()) {
            ToastUtils.showShort("请先设置活动时间")
            return
        }
        // Whole hours from now until the start. For example, a start 37.5 hours away gives 37,
        // which is lowered to 36 and offers 0, 2, ..., 36 (19 options). A start 100 hours away is
        // capped at 48, giving 25 options, and a start 30 minutes away gives only 0.
        var dateSpan =
            TimeUtils.getTimeSpanByNow(TimeUtils.string2Date(startTime, "yyyy-MM-dd HH:mm:ss"), TimeConstants.HOUR)
        LogUtils.i("Signup Deadline:", "hour:$dateSpan")
        if (dateSpan < 0) {
            ToastUtils.showShort("活动时间已经过期，请重新设置")
            return
        }
        if (dateSpan > 48) {
            dateSpan = 48
        }
        if (dateSpan % 2 != 0L) {
            dateSpan -= 1
        }

        val group = arrayListOf<TreeDict>()

        for (i in 0..dateSpan step 2) {
            group.add(TreeDict("signup_deadline", "$i", "活动开始前${i}小时"))
        }
        LogUtils.i("Signup Deadline length:", group.size.toString())
        (LocalDictLib.DICT_MAP as MutableMap<String, Any>)["signup_deadline"] = group
        // The options are also stored under "signup_deadline" in the dictionary map, then posted
        // for the view's picker.
        val wrapped = TreeDictWrap()
        wrapped.setSysDictList(group)
        signDeadlineTypeDict.setValue(wrapped)
    }

    /**
     * The value is the number of hours before the start. Only the refund text is cleared here, and
     * the entity's deadlineRefundHour keeps its earlier value until a refund option is chosen.
     * Clearing the text makes payStatus fail for a charged activity until a refund option is
     * picked again.
     */
    fun setSignDeadline(selectDict: ITreeDict<*>) {
        actEntityOf.get()?.signUpCancelEndHour =
            selectDict.tdDictValue.toInt()
        // 手动通知数据更改
        actEntityOf.notifyChange()
        signDeadlineOf.set(selectDict.tdDictLabel)
        //当报名截止时间修改后，报名费用退款选项重置
        refundDeadlineOf.set("")
    }

    /**
     * 选择退款截止时间
     * 选项根据报名截止时间生成，每隔 24 小时一个选项。
     */
    fun onSelectRefundDeadlineTime() {
        // A sign-up deadline is needed both as text and as a non-negative hour count in the
        // entity.
        val signTimeStr = signDeadlineOf.get()
        if (signTimeStr.isNullOrEmpty()) {
            ToastUtils.showShort("请先设置报名截止时间")
            return
        }
        val actEntity = actEntityOf.get()
        val hours = actEntity?.signUpCancelEndHour
        LogUtils.i("refund Deadline hour", "$hours")
        if (hours == null || hours < 0) {
            ToastUtils.showShort("请先设置报名截止时间")
            return
        }
        val group = arrayListOf<TreeDict>()
        // Fewer than 24 hours offers only option 0; 24 to 47 hours adds 24; 48 or more adds 48 as
        // well. For example, a 30-hour sign-up deadline offers options 0 and 24.
        if (hours < 24) {
            group.add(TreeDict("refund_deadline", "0", "报名截止前退款"))
        }
        if (hours in 24..47) {
            group.add(TreeDict("refund_deadline", "0", "报名截止前退款"))
            group.add(TreeDict("refund_deadline", "24", "活动开始前24小时退款"))
        }
        if (hours >= 48) {
            group.add(TreeDict("refund_deadline", "0", "报名截止前退款"))
            group.add(TreeDict("refund_deadline", "24", "活动开始前24小时退款"))
            group.add(TreeDict("refund_deadline", "48", "活动开始前48小时退款"))
        }
        LogUtils.i("refund Deadline length:", group.size.toString())
        (LocalDictLib.DICT_MAP as MutableMap<String, Any>)["refund_deadline"] = group
        val wrapped = TreeDictWrap()
        wrapped.setSysDictList(group)
        refundDeadlineTypeDict.setValue(wrapped)
    }

    /**
     * Option 0 means refunds are allowed up to the sign-up deadline, so the sign-up hours are
     * stored: with 30 sign-up hours, option 0 stores 30 and option 24 stores 24.
     */
    fun setRefundDeadline(selectDict: ITreeDict<*>) {
        val actEntity = actEntityOf.get()
        if (selectDict.tdDictValue.toInt() == 0) {
            actEntity?.deadlineRefundHour =
                actEntityOf.get()?.signUpCancelEndHour
        } else {
            actEntity?.deadlineRefundHour =
                selectDict.tdDictValue.toInt()
        }
        // 手动通知数据更改
        actEntityOf.notifyChange()
        refundDeadlineOf.set(selectDict.tdDictLabel)
    }

    /**
     * 发布按钮点击响应
     */
    fun onPublish(uploadContent: String) {
        // Needs an entity; without one the method only shows a toast asking for the required
        // fields.
        LogUtils.d("uploadContent===: $uploadContent")
        val actEntity = actEntityOf.get()
        if (actEntity != null) {
            // In edit mode with recorded changes, the group name is added and a confirm dialog
            // opens, whose callback passes the entered reason and the checkbox state. With no
            // changes, the update is sent directly with an empty reason.
            if (isEditOf.value == true) {
                //弹窗，编辑模式
                if (activityChangeInfo.isNotEmpty()) {
                    activityChangeInfo["groupName"] = selectedGroupOf.get()
                    ActivityDialogUtil.showEditConfirmDialog(activityChangeInfo) { inputText, checkBox ->
                        // 底部弹出编辑提交按钮调用
                        updateActive(uploadContent, inputText, checkBox)
                    }
                } else {
                    updateActive(uploadContent, "", false)
                }
            } else {
                // In create mode the content is stored and createActiveSuccess is set to true for
                // the view; this method sends no request itself.
                actEntity.content = uploadContent
                createActiveSuccess.value = true
            }
        } else {
            ToastUtils.showShort("请填写必填项")
        }
    }

    private fun updateActive(uploadContent: String, inputText: String, isChecked: Boolean) {
        val actEntity = actEntityOf.get()
        if (actEntity != null) {
            //勾选通知群组时传递1，否则传递0
            if (isChecked) {
                // The checkbox state becomes isNoticeCommunity, 1 when checked and 0 otherwise.
                actEntity.isNoticeCommunity = 1
            } else {
                actEntity.isNoticeCommunity = 0
            }
            actEntity.modifdReason = inputText
            actEntity.content = uploadContent
            // The upload list holds the first cover image, if there is one, followed by every
            // detail image in order.
            val media = arrayListOf<LocalMedia>()
            if (bannerMedias.isNotEmpty()) {
                media.add(bannerMedias[0])
            }
            media.addAll(localMedias)
            ActivityManager.updateActivityV2(
                UploadInfoV2(
                    actEntity, activityDetailInfo?.communityName, media
                )
            )
            // The page is closed right after the update is handed to ActivityManager, without
            // waiting for its result.
            finish()
        }
    }

    /**
     * Each picker pairs a suspend loader with a collector built around this ViewModel; the
     * onSelect methods wrap the loader in request2Flow and collect it into the collector.
     */
    private suspend fun sexLimitRequest() = loadSexLimitDict()

    private suspend fun signInRequest() = loadSignInDict()

    private suspend fun relatedGroupsRequest() = loadRelatedGroups()

    private fun sexLimitCollector() = SexLimitDictCollector(this)

    private fun signInCollector() = SignInDictCollector(this)

    private fun relatedGroupsCollector() = RelatedGroupsCollector(this)

    /**
     * 检查手机号码合法性
     */
    fun validatePhone(phoneNumber: String?): Boolean {
        // Every failure shows a toast, so calls from checkInput can show toasts while the user is
        // still typing.
        if (phoneNumber.isNullOrEmpty()) {
            ToastUtils.showShort("请输入手机号码")
            return false
        }
        if (phoneNumber.length != 11) {
            ToastUtils.showShort("手机号码必须为11位")
            return false
        }
        // Accepts 11 digits starting with 1 whose second digit is 3 to 9; a number whose second
        // digit is 2 fails.
        val pattern = Pattern.compile("^1[3-9]\\d{9}\$")
        val matcher = pattern.matcher(phoneNumber)
        if (!matcher.matches()) {
            ToastUtils.showShort("请输入正确的手机号")
            return false
        }
        return true
    }

    /**
     * 检查价格合法性，范围为 0.01-5000
     */
    fun validatePrice(price: String?): Boolean {
        // Non-numeric text fails without a toast. The range check includes both ends, so "5000"
        // passes and "0.005" fails.
        if (price.isNullOrEmpty()) {
            ToastUtils.showShort("请输入报名费用")
            return false
        }
        val priceValue = price.toDoubleOrNull() ?: return false
        if (priceValue < 0.01 || priceValue > 5000) {
            ToastUtils.showShort("报名费用必须在0.01-5000之间")
            return false
        }
        return true
    }

    /**
     * 检查人数合法性, 最多支持2000人
     */
    fun validatePeopleNum(
        peopleNum: String?,
        activityInfo: ActiveDetailInfoV2
    ): Boolean {
        // Used only by the edit-mode rules; create mode does its own positive-number check.
        if (peopleNum.isNullOrEmpty()) return false
        // Text that is not an integer, and values outside 1 to 2000, are rejected without a toast.
        val num = peopleNum.toIntOrNull() ?: return false
        if (num <= 0 || num > 2000) {
            return false
        }
        // The joined count is the old maximum minus the remaining places: 50 and 12 give 38, so a
        // new maximum of 30 is rejected with a toast and 40 is accepted.
        val joinedNum = activityInfo.peopleMaxNum - activityInfo.remainingNum

        if (peopleNum.toInt() < joinedNum) {
            ToastUtils.showShort("不可以小于当前活动报名人数呦")
            return false
        }
        return true
    }


    /**
     * 获取退款截至时间
     */
    fun getRefundString(hour: Int): String {
        // Hours from 0 to 23 share the before-deadline label, only exactly 24 and 48 have their
        // own labels, and any other value, such as 30 or a negative number, returns an empty
        // string.
        return when {
            hour in 0..23 -> "报名截止前退款"
            hour == 24 -> "活动开始前24小时退款"
            hour == 48 -> "活动开始前48小时退款"
            else -> ""
        }
    }

    /**
     * 选择活动地点的注册器
     * */
    val selectPoiActivityRegisterActivity: SimpleRegisterActivityFastFunc<Serializable> =
        SimpleRegisterActivityFastFunc(
            BaseRegisterActivityFunc.createItByTargetClass(
                AutoServiceUtils.load(ExploreUiService::class.java).getPoiSelectActivity()
            ), object : BaseRegisterActivityFunc.OnActivityResultCallback<Serializable> {
                // Results arrive only as a bundle, so the serializable result is ignored.
                override fun onIntentData(data: Serializable?) {
                }

                // The target page class comes from the ExploreUiService loaded through
                // AutoServiceUtils, and the chosen location is returned under "poi_info".
                override fun onIntentBundle(data: Bundle?) {
                    if (data != null) { // 直接赋值
                        val tmpPoiInfo = data.getSerializable("poi_info") as PointInfoBean?
                        LogUtils.d("创建活动VM: 选择的位置-信息", Gson().toJson(tmpPoiInfo))
                        // A missing POI, or one named "不显示位置", shows a toast and leaves poiOf
                        // unchanged; any other POI is stored, which reruns checkInput.
                        if (tmpPoiInfo == null || tmpPoiInfo.name.equals("不显示位置")) {
                            ToastUtils.showShort("位置信息不能为空")
                            return
                        }
                        poiOf.set(tmpPoiInfo)
                    }
                }
            })
}
