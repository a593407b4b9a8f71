/*
 * ViewModel for a form that either creates a new activity or edits an existing one, with its
 * location, time, sign-in type, sex limit, linked chat group, public sign-up switch and people
 * limit. initVm must run first: it registers change callbacks and then either loads the server
 * copy of the activity (edit mode) or seeds a blank entity from local dictionaries (create mode).
 * Every edit funnels through actEntityOf, peopleMaxNumOf or publicRecruitFindOf into
 * checkEmphasis, which decides createBtnEnable and, when editing, rebuilds the activityChangeInfo
 * diff against activityDetailInfo. onCreateActivity reads that diff to choose between a confirm
 * dialog and a direct update; in create mode it may first create a temporary IM group and then
 * calls createActive.
 */
package android.slc.activity.ui.create

import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.entity.ActEventEvent
import android.slc.activity.entity.ActiveDetailInfo
import android.slc.activity.entity.CreateActiveResponse
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.uitls.ActivityDialogUtil
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.coroutine.RequestUtils.bindLoadingStatus
import android.slc.base.coroutine.request2Flow
import android.slc.base.ui.utils.LoadingUtils
import android.slc.base.ui.vd.BaseRegisterActivityFunc
import android.slc.base.ui.vd.SimpleRegisterActivityFastFunc
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.bizapi.dynamics.entity.ResponseGuideInfo
import android.slc.bizapi.dynamics.repository.remote.DynamicsService
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.bizbase.entity.PointInfoBean
import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.entity.TreeDict
import android.slc.component.dict.entity.TreeDictWrap
import android.slc.component.dict.repository.local.LocalDictLib
import android.slc.component.dict.repository.local.LocalDictRepository
import android.slc.message.model.http.AddGroupMemberRequest
import android.slc.message.model.http.GroupModel
import android.slc.message.model.http.IMService
import android.slc.message.util.IMGroupUtil
import android.slc.or.SlcCallbackConfig
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import autodispose2.ObservableSubscribeProxy
import cn.hutool.core.util.StrUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActiveCreateVm : AppBaseViewModel() {
    /**
     * Holds the single ActEntity being edited; most setters change that object in place and then
     * call notifyChange so the callback registered in initVm re-runs checkEmphasis.
     */
    val actEntityOf = ObservableField<ActEntity>()
    /**
     * Set to true as soon as getActiveDetail starts and to false for a new activity; checkEmphasis
     * and onCreateActivity branch on it.
     */
    val isEditOf = UnPeekLiveData<Boolean>()
    val activityTime = ObservableField<String>()
    /**
     * Server copy of the activity, kept unchanged as the baseline that checkEmphasis diffs against
     * and whose signUpNum bounds the people limit on submit.
     */
    var activityDetailInfo: ActiveDetailInfo? = null
    var dymData: ActiveDetailInfo.DynamicInfo? = null
    /**
     * Raw text typed for the people limit; it is parsed in several places, and text that is not a
     * number is handled differently by each caller.
     */
    val peopleMaxNumOf = ObservableField<String>()
    val publicRecruitFindOf = ObservableBoolean(true)//报名邀约  默认是开启
    /**
     * Written only at the end of checkEmphasis, so it reflects the last recomputation.
     */
    val createBtnEnable = ObservableBoolean(false)//创建按钮是否可用

    /**
     * Callbacks are attached before any entity is set, so the later set calls already trigger
     * checkEmphasis; calling initVm again would attach a second set of callbacks.
     */
    fun initVm(actEntity: ActEntity?) {
        actEntityOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkEmphasis()
            }
        })
        publicRecruitFindOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkEmphasis()
            }
        })
        peopleMaxNumOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkEmphasis()
            }
        })
        // A non-null argument means an existing activity is edited; null means a new one is
        // created.
        if (actEntity != null) {
            getActiveDetail(actEntity)
        } else {
            // 新增数据初始化
            val actEntityTemp = ActEntity()
            var dictSignIn: ITreeDict<*>? = null
            var dictSexLimit: ITreeDict<*>? = null
            // Dictionary key "0" is taken as the default for both sign-in type and sex limit; if a
            // lookup returns null the matching fields stay null, and toInt throws on a non-numeric
            // dictionary value.
            dictSignIn = LocalDictLib.findDictByCodeKey("sign_in_type", "0")
            dictSexLimit = LocalDictLib.findDictByCodeKey("sex_limit", "0")
            actEntityTemp.signType = dictSignIn?.tdDictValue?.toInt()
            actEntityTemp.signTypeName = dictSignIn?.tdDictLabel
            actEntityTemp.sex = dictSexLimit?.tdDictValue?.toInt()
            actEntityTemp.sexName = dictSexLimit?.tdDictLabel
            // communityId "0" means no real group is linked; onCreateActivity creates a temporary
            // group for this value and setRelatedGroups picks the temporary-group tips for it.
            actEntityTemp.communityId = "0"
            actEntityTemp.communityName = StringUtils.getString(R.string.act_label_activity_link_group_def_select)
            val treeDicts: MutableList<TreeDict> = ArrayList()
            // The placeholder entry with value "0" is always first, so a list of size 1 means the
            // user has no real groups, which onRelatedGroups checks.
            treeDicts.add(TreeDict("related_groupst", "0", StringUtils.getString(R.string.act_label_activity_link_group_def_select)))

            // The group list arrives asynchronously, usually after actEntityOf has been set below;
            // the callback mutates the same actEntityTemp object that actEntityOf holds but does
            // not call notifyChange.
            IMGroupUtil.getMyGroupList(object : V2TIMValueCallback<ArrayList<V2TIMGroupInfo>> {
                override fun onSuccess(v2TIMResultInfos: ArrayList<V2TIMGroupInfo>?) {
                    for (v2TIMResultInfo in v2TIMResultInfos!!) {
                        treeDicts.add(TreeDict("related_groupst", v2TIMResultInfo.groupID, v2TIMResultInfo.groupName))
                    }
                    treeDictsList.value = treeDicts
                    // Stores the list under the same dictionary code that the next line looks up
                    // and that onRelatedGroups requests, so the placeholder and the user's groups
                    // become selectable.
                    LocalDictLib.DICT_MAP?.put("related_groupst", treeDicts)
                    val item = LocalDictLib.findDictByCodeKey("related_groupst", "0")
                    actEntityTemp.communityName = item?.tdDictLabel
                }

                // On failure only the placeholder is published, so onRelatedGroups returns without
                // opening a picker.
                override fun onError(errorCode: Int, errorMsg: String?) {
                    treeDictsList.value = treeDicts
                }
            })
            // Setting the entity fires the callback, so checkEmphasis runs once in create mode
            // with the dictionary defaults.
            actEntityOf.set(actEntityTemp)
            isEditOf.value = false
        }

    }

    /**
     * isEditOf is set before the request, so any checkEmphasis run from here on takes the edit
     * branch once activityDetailInfo exists; the id must be non-null.
     */
    private fun getActiveDetail(actEntity: ActEntity) {
        isEditOf.value = true
        ActiveRepository.getActiveDetail(actEntity.id!!, actEntity.latitude, actEntity.longitude)
            .to(bindToLifecycle())
            .subscribe(object : SlcObserver<ActiveDetailInfo>() {
                override fun onSucceed(data: ActiveDetailInfo) {
                    activityDetailInfo = data
                    dymData = data.mainDynamicInfo
                    // The group name is not part of the detail response; it is fetched separately
                    // and fills communityName when it arrives.
                    getGroupInfo(data.activityInfo!!.communityId)
                    // A fresh entity is built with only the listed fields; anything not copied
                    // here keeps ActEntity's default value.
                    val actEntityLocal = ActEntity()
                    actEntityLocal.id = (data.activityInfo?.id)
                    actEntityLocal.startDate = (data.activityInfo!!.startDate)
                    actEntityLocal.endDate = (data.activityInfo!!.endDate)
                    actEntityLocal.mapPoiId = data.activityInfo!!.poi.id
                    actEntityLocal.name = data.activityInfo!!.poi.name
                    actEntityLocal.address = data.activityInfo!!.poi.address
                    val dictSignIn: ITreeDict<*>? =
                        LocalDictLib.findDictByCodeKey("sign_in_type", data.activityInfo!!.signType.toString())
                    LogUtils.d("ezea", "dictSignIn: " + Gson().toJson(dictSignIn?.tdDictLabel))
                    actEntityLocal.signType = (data.activityInfo!!.signType)
                    actEntityLocal.signTypeName = (dictSignIn?.tdDictLabel)
                    actEntityLocal.isPublic = (data.activityInfo!!.isPublic)
                    actEntityLocal.peopleMaxNum = (data.activityInfo!!.peopleMaxNum)
                    val dictSex: ITreeDict<*>? =
                        LocalDictLib.findDictByCodeKey("sex_limit", data.activityInfo!!.sex.toString())
                    // Sex is read back from the dictionary entry rather than the raw value, so an
                    // unknown sex code leaves both sex and sexName null.
                    actEntityLocal.sex = ((dictSex?.tdDictValue?.toInt()))
                    actEntityLocal.sexName = (dictSex?.tdDictLabel)
                    actEntityLocal.temporaryCommunity = (data.activityInfo!!.temporaryCommunity)
                    actEntityLocal.communityId = (data.activityInfo!!.communityId)

                    // This set runs checkEmphasis before peopleMaxNumOf and publicRecruitFindOf
                    // hold the loaded values; the two set calls below fire it again, and the
                    // explicit call after them recomputes with everything in place.
                    actEntityOf.set(actEntityLocal)

                    formatActTime()
                    peopleMaxNumOf.set(actEntityOf.get()?.peopleMaxNum?.toString())
                    publicRecruitFindOf.set(actEntityOf.get()?.isPublic == 1)
                    checkEmphasis()

                    // 提示语
                    if (actEntity.communityId == "0") {
                        // The tips text is chosen from the communityId of the entity passed into
                        // getActiveDetail, using the same "0" rule as setRelatedGroups.
                        groupTipsText.set(tempTermGroupLabel)
                    } else {
                        groupTipsText.set(LongTermgroupLabel)
                    }
                    detailSuccess.value = true
                }

                // Only the loading dialog is dismissed; isEditOf stays true and activityDetailInfo
                // stays null.
                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    LoadingUtils.dismissLoadingDialog()
                }
            })
    }

    /**
     * Asks the IM service for the group by id, writes its name into the current entity and re-runs
     * checkEmphasis; a failure is ignored, so communityName stays unset.
     */
    private fun getGroupInfo(groupID: String) {
        SlcNu.getInstance().create(IMService::class.java).getGroupInfo(
            AddGroupMemberRequest(
                groupID
            )
        )
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<GroupModel>() {
                override fun onSucceed(data: GroupModel?) {
                    actEntityOf.get()?.communityName = data?.name
                    actEntityOf.notifyChange()
                    checkEmphasis()
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                }
            })
    }

    /**
     * detailSuccess tells the screen that the edit form has been filled; createActiveSuccess is
     * set after a successful create or update.
     */
    var detailSuccess = MutableLiveData<Boolean>()
    var createActiveSuccess = MutableLiveData<Boolean>()

    // 选择活动时间
    fun setSelectActTime(startDate: Date, endDate: Date) {
        // Dates are stored in "yyyy-MM-dd HH:mm:ss", the same pattern setTime parses and the form
        // in which checkEmphasis compares them as plain strings with the server copy.
        actEntityOf.get()?.startDate = TimeUtils.date2String(startDate, "yyyy-MM-dd HH:mm:ss")
        actEntityOf.get()?.endDate = TimeUtils.date2String(endDate, "yyyy-MM-dd HH:mm:ss")
        actEntityOf.notifyChange()
        formatActTime()
    }

    /**
     * Requires an entity to be set; when either end is empty the shown activityTime text is left
     * as it was.
     */
    private fun formatActTime() {
        val actEntity = actEntityOf.get()!!
        if (!StringUtils.isEmpty(actEntity.startDate) && !StringUtils.isEmpty(actEntity.endDate)) {
            activityTime.set(setTime(actEntity.startDate, actEntity.endDate))
        }
    }

    /**
     * onSelectActLocation sets a new value on each call, and setValue notifies the observers every
     * time, so the screen can react to each tap.
     */
    var click = MutableLiveData<Int>()

    /**
     * 活动位置点击
     */
    fun onSelectActLocation() {
        click.value = (click.value?.plus(1))
    }

    /**
     * The launcher is built when the ViewModel is constructed; the target activity class comes
     * from the ExploreUiService implementation loaded through AutoServiceUtils, and the result is
     * read from the "poi_info" extra as a PointInfoBean.
     */
    val selectPoiActivityRegisterActivity: SimpleRegisterActivityFastFunc<Serializable?> =
        SimpleRegisterActivityFastFunc<Serializable?>(
            BaseRegisterActivityFunc.createItByTargetClass(
                AutoServiceUtils.load(ExploreUiService::class.java).poiSelectActivity
            ),
            object : BaseRegisterActivityFunc.OnActivityResultCallback<Serializable?> {
                override fun onIntentBundle(bundle: Bundle?) {
                    bundle?.let {
                        val pointInfoBean = it.getSerializable(
                            "poi_info"
                        ) as PointInfoBean
                        LogUtils.d("创建活动VM: 选择的位置-信息", Gson().toJson(pointInfoBean))
                        // A POI whose name equals the fixed label in this comparison is refused
                        // with a toast; any other POI overwrites the whole location block, and
                        // checkEmphasis later uses name for the edit diff and address for the
                        // create check.
                        if (pointInfoBean != null && !pointInfoBean.name
                                .equals("不显示位置")
                        ) {
                            actEntityOf.get()!!.provinceName = (
                                    pointInfoBean.pname
                                    )
                            actEntityOf.get()!!.cityName = (pointInfoBean
                                .cityname
                                    )
                            actEntityOf.get()!!.areaName = (pointInfoBean
                                .adname
                                    )
                            actEntityOf.get()!!.address = pointInfoBean
                                .address

                            actEntityOf.get()!!.name = (
                                    pointInfoBean
                                        .name
                                    )
                            actEntityOf.get()!!.longitude = (pointInfoBean
                                .longitude
                                    )
                            actEntityOf.get()!!.latitude = (pointInfoBean
                                .latitude
                                    )
                            // The POI id is converted with toLong, so it has to be numeric text.
                            actEntityOf.get()!!.mapPoiId = (
                                    pointInfoBean
                                        .id.toLong()
                                    )
                            actEntityOf.notifyChange()
                        } else {
                            ToastUtils.showShort("位置信息不能为空")
                        }
                    }
                }

                // Results are consumed only through onIntentBundle; this path does nothing.
                override fun onIntentData(bundle: Serializable?) {}
            }
        )

    //活动定位点击
    fun selectActLocation() {
        // Passes the "isMustLocation" and "tianjia" extras to the POI picker through the launcher
        // registered above.
        val bundle = Bundle()
        bundle.putBoolean("isMustLocation", true)
        bundle.putInt("tianjia", 1) //如果跳转的是添加位置 穿过去的是1
        selectPoiActivityRegisterActivity.launcher(bundle)
    }

    var signInTypeDict = UnPeekLiveData<TreeDictWrap>()

    /**
     * 选择签到类型
     */
    fun onSelectSignIn() {
        // After the first load the cached value is assigned to itself, which publishes it again so
        // the picker reopens without another dictionary request; the first call loads the list in
        // a coroutine with the default loading-status config.
        if (signInTypeDict.value != null) {
            signInTypeDict.value = signInTypeDict.value
        } else {
            viewModelScope.launch {
                request2Flow {
                    LocalDictRepository.getDictListSync("sign_in_type")
                }
                    .bindLoadingStatus(SlcCallbackConfig.defSlcCallbackConfig)
                    .collect {
                        signInTypeDict.value = it.data
                    }
            }
        }
    }

    /**
     * The dictionary value must be numeric for toInt; notifyChange lets checkEmphasis record a
     * changed sign type in edit mode.
     */
    fun setSignInType(selectDict: ITreeDict<*>) {
        actEntityOf.get()!!.signType = (selectDict.tdDictValue?.toInt())
        actEntityOf.get()!!.signTypeName = (selectDict.tdDictLabel)
        actEntityOf.notifyChange()
    }

    var sexLimItTypeDict = UnPeekLiveData<TreeDictWrap>()

    /**
     * 选择性别
     */
    fun onSelectSexLimit() {
        // Returns at once when the entity already has an id, so the sex limit of an existing
        // activity cannot be changed here.
        if (actEntityOf.get()?.id != null) return
        if (sexLimItTypeDict.value != null) {
            sexLimItTypeDict.value = sexLimItTypeDict.value
        } else {
            viewModelScope.launch {
                request2Flow {
                    LocalDictRepository.getDictListSync("sex_limit")
                }
                    .bindLoadingStatus(SlcCallbackConfig.defSlcCallbackConfig)
                    .collect {
                        sexLimItTypeDict.value = it.data
                    }
            }
        }
    }

    /**
     * Same pattern as setSignInType: the numeric dictionary value goes to sex and the label to
     * sexName, then notifyChange re-runs checkEmphasis.
     */
    fun setSexLimit(selectDict: ITreeDict<*>) {
        actEntityOf.get()!!.sex = (selectDict.tdDictValue?.toInt())
        actEntityOf.get()!!.sexName = (selectDict.tdDictLabel)
        actEntityOf.notifyChange()
    }

    var relatedTypeDict = UnPeekLiveData<TreeDictWrap>()
    var treeDictsList = MutableLiveData<List<TreeDict>>()

    /**
     * 选择关联的群聊
     */
    fun onRelatedGroups() {
        // Editing an existing activity cannot change its group, and a list holding only the "0"
        // placeholder leaves nothing to choose from.
        if (actEntityOf.get()?.id != null) return
        if (treeDictsList.value != null && treeDictsList.value?.size == 1) {
            return
        }
        if (relatedTypeDict.value != null) {
            relatedTypeDict.value = relatedTypeDict.value
        } else {
            viewModelScope.launch {
                request2Flow {
                    LocalDictRepository.getDictListSync("related_groupst")
                }
                    .bindLoadingStatus(SlcCallbackConfig.defSlcCallbackConfig)
                    .collect {
                        relatedTypeDict.value = it.data
                    }
            }
        }
    }


    /**
     * Tips shown when a real, long-lived group is linked, as opposed to tempTermGroupLabel for the
     * temporary group.
     */
    val LongTermgroupLabel = "报名者将自动入群，无需通过进群审核，\n取消报名或活动结束不会自动退群"

    /**
     * Stores the chosen group id and label, then picks the tips text: "0" gets the temporary-group
     * text and any other id gets the long-term text.
     */
    fun setRelatedGroups(selectDict: ITreeDict<*>) {
        actEntityOf.get()?.communityId = (selectDict.tdDictValue)
        actEntityOf.get()?.communityName = (selectDict.tdDictLabel)
        actEntityOf.notifyChange()

        if (actEntityOf.get()?.communityId == "0") {
            groupTipsText.set(tempTermGroupLabel)
        } else {
            groupTipsText.set(LongTermgroupLabel)
        }
    }

    /**
     * Rebuilt from scratch on every checkEmphasis run; it holds changed values under keys such as
     * "date", "location", "isPublic", "signType" and "peopleMaxNum", each paired with an "old_"
     * key, and onCreateActivity adds "groupName" before passing it to the confirm dialog.
     */
    var activityChangeInfo = mutableMapOf<String, Any?>()

    val tempTermGroupLabel = "活动临时群组将于活动结束5天后自动解散，\n报名者将自动入群，取消报名会自动退出群组"

    /**
     * Starts with the temporary-group text because a new activity begins with communityId "0".
     */
    var groupTipsText = ObservableField<String>(tempTermGroupLabel)

    /**
     * Needs an entity to be set; the edit branch runs only once both isEditOf is true and the
     * detail has loaded, and any other case falls through to the create-style checks.
     */
    private fun checkEmphasis() {
        val actEntity: ActEntity = actEntityOf.get()!!
        // A new map each time keeps entries from an earlier edit from surviving after the user
        // reverts that change.
        activityChangeInfo = mutableMapOf()
        var emphasisStatus = false
        if (isEditOf.value == true && activityDetailInfo != null) {
            val activityInfo: ActiveDetailInfo.ActivityInfo? = activityDetailInfo?.activityInfo
            // Start and end are compared as raw strings, and any difference records both ranges in
            // setTime's display form.
            if (activityInfo?.startDate != actEntity.startDate || activityInfo?.endDate != actEntity.endDate) {
                activityChangeInfo["date"] = setTime(actEntity.startDate, actEntity.endDate)
                activityChangeInfo["old_date"] = setTime(activityInfo?.startDate, activityInfo?.endDate)
            }
            if (activityInfo?.poi?.name != actEntity.name) {
                activityChangeInfo["location"] = actEntity.name
                activityChangeInfo["old_location"] = activityInfo?.poi?.name
            }
            LogUtils.e("TAG", "isPublic: " + activityInfo?.isPublic + " ====== actEntity:" + actEntity.isPublic)
            // When the public flag differs from the server copy, the limit is taken from the typed
            // text (0 if it does not parse) for a public activity and forced to 0 for a private
            // one.
            if (activityInfo == null || activityInfo.isPublic != actEntity.isPublic) {
                if (actEntity.isPublic == 1) {
                    try {
                        actEntity.peopleMaxNum =peopleMaxNumOf.get()?.toInt()
                    } catch (e: Exception) {
                        actEntity.peopleMaxNum = 0
                    }
                } else {
                    actEntity.peopleMaxNum= 0
                }
                activityChangeInfo["isPublic"] = actEntity.isPublic
                activityChangeInfo["old_isPublic"] = activityInfo?.isPublic
            }
            // A sign-type change is recorded only when the server value is known, with the new
            // label and the old label looked up from the dictionary.
            val originalSignType = activityInfo?.signType
            if (originalSignType != actEntity.signType) {
                if (originalSignType != null) {
                    activityChangeInfo["signType"] = actEntity.signTypeName
                    val oldSignInDic = LocalDictLib.findDictByCodeKey("sign_in_type", originalSignType.toString())
                    activityChangeInfo["old_signType"] = oldSignInDic?.tdDictLabel
                }
            }
            // Typed text that is not a number gives a null "peopleMaxNum" entry, and a changed
            // limit is recorded only for a public activity.
            if (actEntity.peopleMaxNum != null && StrUtil.isNotEmpty(peopleMaxNumOf.get())) {
                val typedMaxNum = peopleMaxNumOf.get()?.toIntOrNull()
                val isSame = activityInfo != null && typedMaxNum == activityInfo.peopleMaxNum
                if (!isSame && actEntity.isPublic==1) {
                    activityChangeInfo["peopleMaxNum"] = typedMaxNum
                    activityChangeInfo["old_peopleMaxNum"] = activityInfo?.peopleMaxNum
                }
            }
            LogUtils.e("TAG", "activityChangeInfo: $activityChangeInfo")

            val peopleMaxNum =  actEntity.peopleMaxNum
            // Disabled for a public activity whose limit is 0 or whose typed limit did not parse;
            // otherwise enabled exactly when something changed, e.g. only changing the sign type
            // leaves "signType" and "old_signType" in the map, so the button turns on.
            emphasisStatus = if (actEntity.isPublic==1 && (peopleMaxNum == 0 || activityChangeInfo.containsKey("peopleMaxNum") && activityChangeInfo["peopleMaxNum"] == null)) false else !activityChangeInfo
                .isEmpty()
            LogUtils.e("TAG", "emphasisStatus: $emphasisStatus")
        } else {
            // Only a new activity takes its public flag from the switch; while editing, the flag
            // keeps its loaded value.
            if (isEditOf.value != true) {
                actEntity.isPublic = ( if (publicRecruitFindOf.get()) 1 else 0)
            }
            if (actEntity.isPublic==1) {
                // A public activity needs a start date, an address and a numeric limit: typed "20"
                // stores 20 and enables the button, while "2a" leaves it disabled.
                if (StrUtil.isNotEmpty(actEntity.startDate) && StrUtil.isNotEmpty(actEntity.address) && StrUtil.isNotEmpty(
                        peopleMaxNumOf.get()
                    )
                ) {

                    val typedMaxNum = peopleMaxNumOf.get()?.toIntOrNull()
                    if (typedMaxNum != null) {
                        actEntity.peopleMaxNum = typedMaxNum

                        emphasisStatus = true
                    }
                }
            } else {
                // A private activity needs only a start date and an address, and its limit is
                // forced to 0.
                if (StrUtil.isNotEmpty(actEntity.startDate) && StrUtil.isNotEmpty(actEntity.address)) {
                    emphasisStatus = true
                }
                actEntity.peopleMaxNum=(0)
            }
        }
        createBtnEnable.set(emphasisStatus)
    }

    /**
     * 点击提交
     */
    fun onCreateActivity() {
        // In edit mode the change map decides whether a confirm dialog is shown; in create mode
        // the loading dialog is opened here and closed by the network callbacks.
        if (actEntityOf.get() == null) {
            ToastUtils.showShort("请填写必填项")
            return
        }
        if (isEditOf.value == true) {
            var updateCommunity = false //维护群公告
            // Stops evaluating keys once updateCommunity is true; "old_" keys match no branch, and
            // a limit raised from 10 to 15 (a gain of 5) sets the flag while 10 to 14 does not.
            for ((key, value) in activityChangeInfo) {
                if (!updateCommunity) {
                    when (key) {
                        "signType" -> continue
                        "isPublic", "date", "location" -> updateCommunity = true
                        "peopleMaxNum" -> {
                            val oldPeopleMaxNum = activityChangeInfo["old_peopleMaxNum"]
                            LogUtils.e("TAG", "oldPeopleMaxNum: $oldPeopleMaxNum ====$value")
                            if (oldPeopleMaxNum is Int && value is Int) {
                                if (value - (oldPeopleMaxNum as Int) >= 5) {
                                    updateCommunity = true
                                }
                            }
                        }
                    }
                }
            }

            // 人数上限不能小于已报名人数
            val actEntity: ActEntity? = actEntityOf.get()
            // For a public activity the typed limit may not go below the current sign-up count,
            // e.g. 8 signed up and 5 typed shows a toast and stops.
            val signUpNum = activityDetailInfo?.activityInfo?.signUpNum
            if (actEntity!=null &&  actEntity.isPublic==1) {
                if ( peopleMaxNumOf.get()?.toIntOrNull() != null &&signUpNum != null
                    && peopleMaxNumOf.get()!!.toInt() < signUpNum
                ) {
                    ToastUtils.showShort("不可以小于当前活动报名人数呦")
                    return
                }
            }
            // Date, location or public-flag changes, or a large enough limit increase, go through
            // the dialog, which passes back the entered reason and the checkbox state; anything
            // else updates with an empty reason and no group notice.
            if (updateCommunity) {
                actEntity?.communityName.let {
                    activityChangeInfo["groupName"] = it
                }
                ActivityDialogUtil.showEditConfirmDialog(activityChangeInfo) { inputText, isChecked ->
                    updateActive(inputText, isChecked)
                }
            } else {
                updateActive("", false)
            }
        } else {
            LoadingUtils.showLoadingDialog(R.string.label_submit_ing)
            val actEntity: ActEntity? = actEntityOf.get()
            // With no linked group the activity is marked temporary, and the group name joins the
            // start's month-day, the activity name and a fixed suffix with no separators.
            if (actEntity?.communityId == "0") {
                actEntityOf.get()?.temporaryCommunity = (1)
                val monthTimeFormat = TimeUtils.millis2String(
                    TimeUtils.string2Millis(actEntityOf.get()?.startDate, "yyyy-MM-dd HH:mm"), "MM-dd"
                )
                actEntityOf.get()?.communityName = (monthTimeFormat + actEntityOf.get()?.name + "活动群")
                actEntityOf.get()?.communityName?.let {
                    // The IM group is created before the activity so its id can be stored on the
                    // entity; if the group fails, the activity is not created and only the loading
                    // dialog closes.
                    IMGroupUtil.createActiveGroup(it, object : V2TIMValueCallback<String> {
                        override fun onSuccess(grpId: String?) { //创建成功创建活动
                            actEntityOf.get()?.communityId = (grpId)
                            createActive()
                        }

                        override fun onError(code: Int, desc: String?) {
                            LoadingUtils.dismissLoadingDialog()
                        }
                    })
                }
            } else {
                createActive()
            }
        }
    }


    /**
     * 更新活动
     *
     * @param inputText 修改原因
     * @param isChecked 是否通知群组
     */
    private fun updateActive(inputText: String, isChecked: Boolean) {
        // isChecked becomes 1 or 0 for the group notice; for a public activity a limit that fails
        // to parse leaves the previous peopleMaxNum, and a private one gets limit 0 and the
        // unrestricted sex value.
        val actEntity: ActEntity? = actEntityOf.get()
        actEntity?.let {
            it.isNoticeCommunity = (if (isChecked) 1 else 0)
            it.modifdReason =(inputText)
            if (it.isPublic==1) {
                try {
                    it.peopleMaxNum =(peopleMaxNumOf.get()?.toInt()!!)
                } catch (e: java.lang.Exception) {
                }
            } else {
                it.peopleMaxNum =(0)
                actEntityOf.get()?.sex = (0)
                actEntityOf.get()?.sexName = ("不限性别")
            }
            ActiveRepository.updateActive(actEntity)
                .to(bindToLifecycle())
                .subscribe(object : SlcObserver<Any>() {
                    override fun onSucceed(data: Any?) {
                        LoadingUtils.dismissLoadingDialog()
                        ToastUtils.showShort(R.string.toast_edit_success)
                        //更新成功广播首页活动列表更改事件
                        EventBus.getDefault().post(ActEventEvent())
                        createActiveSuccess.value = true
                    }

                    override fun onFailed(errorCode: Int, errorMessage: String?) {
                        LoadingUtils.dismissLoadingDialog()
                    }
                })
        }
    }

    //创建活动
    private fun createActive() {
        // The public flag is taken from the switch right before sending, and a private activity
        // has its sex limit reset to 0.
        actEntityOf.get()?.let {
            it.isPublic=(if (publicRecruitFindOf.get()) 1 else 0)
        }
        if (actEntityOf.get()?.isPublic == 0) {
            actEntityOf.get()?.sex = (0)
            actEntityOf.get()?.sexName = ("不限性别")
        }
        ActiveRepository.createActive(actEntityOf.get()!!)
            .to(bindToLifecycle())
            .subscribe(object : SlcObserver<CreateActiveResponse>() {
                override fun onSucceed(data: CreateActiveResponse) {
                    if (isEditOf.value != true) {
                        // Only a new activity is bound to its IM group, using the group id and
                        // activity id from the response; the result of the binding is ignored.
                        IMGroupUtil.groupBindActive(data.getCommunityId(), data.getId().toString(), object :
                            V2TIMCallback {
                            override fun onSuccess() {
                                //创建活动成功绑定
                            }

                            override fun onError(code: Int, desc: String?) {
                            }
                        })
                    }
                    LoadingUtils.dismissLoadingDialog()
                    ToastUtils.showShort(R.string.label_submitted_success)
                    // The returned id is stored on the entity, so the sex and group pickers return
                    // early from now on.
                    actEntityOf.get()!!.id = (data.getId())
                    createActiveSuccess.value = true
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    LoadingUtils.dismissLoadingDialog()
                }
            })
    }

    /**
     * Parses both ends with "yyyy-MM-dd HH:mm:ss" and returns one of three forms: the same day
     * gives "MM-dd week HH:mm-HH:mm", different years give two "yyyy-MM-dd HH:mm" lines, and the
     * same year on different days gives two "MM-dd E HH:mm" lines with E in Chinese; a
     * ParseException yields an empty string.
     */
    fun setTime(startTime: String?, endTime: String?): String? {
        val startTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val YMDTimeFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        val HMTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        // The weekday pattern "E" uses the Chinese locale so the two-line form always shows
        // Chinese weekday names, whatever the device locale.
        val HMSTimeFormat = SimpleDateFormat("E", Locale.CHINESE)
        val YMD_HMTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        try {
            // 创建日历实例用于获取年份信息
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()
            startCalendar.time = startTimeFormat.parse(startTime)
            endCalendar.time = startTimeFormat.parse(endTime)
            //判断是是否是同一年 或者同一天
            return if (startCalendar[Calendar.YEAR] == endCalendar[Calendar.YEAR] && startCalendar[Calendar.DAY_OF_YEAR] == endCalendar[Calendar.DAY_OF_YEAR]) {
                val starDate = TimeUtils.string2Date(startTime)
                val endDate = TimeUtils.string2Date(endTime)
                (TimeUtils.date2String(starDate, "MM-dd")
                        + " " + TimeUtils.getChineseWeek(starDate)
                        + " " + TimeUtils.date2String(starDate, "HH:mm")
                        + "-" + TimeUtils.date2String(endDate, "HH:mm"))
            } else if (startCalendar[Calendar.YEAR] != endCalendar[Calendar.YEAR]) {
                (YMD_HMTimeFormat.format(startCalendar.time)
                        + "\n" + YMD_HMTimeFormat.format(endCalendar.time))
            } else {
                (YMDTimeFormat.format(startCalendar.time)
                        + " " + HMSTimeFormat.format(startCalendar.time)
                        + " " + HMTimeFormat.format(startCalendar.time)
                        + "\n" + YMDTimeFormat.format(endCalendar.time)
                        + " " + HMSTimeFormat.format(endCalendar.time)
                        + " " + HMTimeFormat.format(endCalendar.time))
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    val showGuideInfo = MutableLiveData<String>()
    /**
     * Requests guide content with type argument 2 and publishes it to showGuideInfo only when both
     * the response and its content are non-null; failures are ignored.
     */
    fun getStrategyGuideInfo() {
        SlcNu.getInstance().create(DynamicsService::class.java)
            .getStrategyGuideInfo(2)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<ResponseGuideInfo?>() {
                override fun onSucceed(data: ResponseGuideInfo?) {
                    if (data != null) {
                        data.content?.let {
                            showGuideInfo.value = it
                        }
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {}
            })
    }
}
