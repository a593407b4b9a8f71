/*
 * Drives the screen for creating or editing an activity: the entity passed in the launch intent
 * goes to the view model, the form widgets write back into that view model's observable entity,
 * and LiveData events from the view model open pickers, dialogs and navigation. The public/private
 * switch, the participant-count field and the two chained date pickers change form state locally.
 * The location-pick flow first checks location permissions and then calls the view model. After a
 * successful create, the screen either opens the publish screen or shows a map fragment. The
 * toolbar up button and the back key both go through popupBack, which lets the user leave at once
 * only while the form is still empty.
 */
package android.slc.activity.ui.create

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.databinding.ActActivityActCreateBinding
import android.slc.activity.entity.ActEventEvent
import android.slc.activity.ui.publish.ActivityPublishActivity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.listener.OnPopupListener
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.ui.widget.wheel.TimeSelectUtils
import android.slc.base.utils.AppIntentUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.utils.PopupUtils
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.bizbase.picker.PickerShow
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.component.dict.utils.DictUiUtils
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.popup.SlcPopup
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button

import androidx.appcompat.app.AlertDialog

import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopups

import java.io.Serializable
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 *創建/編輯活動
 */
class ActiveCreateActivity :
    AppMvvmBaseToolBarActivity<ActActivityActCreateBinding, ActiveCreateVm>() {

    // 权限弹窗
    private var permissionDialog: Dialog? = null

    /**
     * Layout resource that the base activity inflates and binds to ActActivityActCreateBinding.
     */
    override fun setContentView() = R.layout.act_activity_act_create

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // Registers the POI-selection launcher in the pre-bind step, so it exists before any
        // location-pick event from the view model can use it.
        viewModel.selectPoiActivityRegisterActivity.registerForActivityResultFast(this)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(R.string.act_label_create_activity)
        // The up button finishes only when popupBack returns true; otherwise the confirmation
        // popup decides whether the screen closes.
        mSlcToolbar.setNavigationOnClickListener {
            if (popupBack()) {
                finish()
            }
        }
        viewModel.getStrategyGuideInfo()
        // The illustrate entry and its label start hidden and are shown only when the guide info
        // is non-empty; nothing here hides them again.
        viewModel.showGuideInfo.observe(this){
            if (it.isNotEmpty()) {
                dataBinding.actionIllustrate.visibility = View.VISIBLE
                findViewById<View>(R.id.action_illustrate_label).visibility = View.VISIBLE
            }
        }
        // Opens a full-screen popup that hosts a WebView; both the dismiss button and a tap on the
        // blank area close it.
        dataBinding.actionIllustrate.setOnClickListener {
            this@ActiveCreateActivity.let { context ->
                val popup = QMUIPopups.fullScreenPopup(context)
                val inflater = layoutInflater
                val ll = inflater.inflate(R.layout.popup_prompt, null)
                val dismiss = ll.findViewById<Button>(R.id.dismiss)
                dismiss.setOnClickListener {
                    popup.dismiss()
                }
                val webView = ll.findViewById<WebView>(R.id.web_view)
                webView.settings.loadWithOverviewMode = true//是否使用预览模式加载内容
                webView.settings.setSupportZoom(true)//是否支持缩放
                //noinspection all
                webView.settings.setBuiltInZoomControls(true)//是否使用内置的缩放机制
                webView.settings.setDisplayZoomControls(false)//是否显示缩放按钮
                // The page URL is the configured service base address followed by a fixed path and
                // query.
                webView.loadUrl(ApiConfig.getInstance().getServiceApiAddress() + "user/agreement/getHtml" + "?id=26")
                // The popup is anchored to the clicked view, passed in as `it`.
                popup
                    .addView(ll)
                    .skinManager(QMUISkinManager.defaultInstance(context))
                    .onBlankClick { popup ->
                        popup.dismiss()
                    }
                    .show(it)
            }
        }
        dataBinding.actCreateSwitchLine.setOnClickListener {
            switchChange()
        }
        // Clamps the participant count as the user types. Empty text returns early, so the field
        // can be cleared. Typing "2500" parses to 2500, which is over 2000, so the text becomes
        // "2000" and the caret moves to position 4. That setText re-enters this watcher with
        // "2000", which then passes unchanged.
        dataBinding.etInputNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
                val length = p0.toString().length
                if (length == 0) return
                val paramNum = p0.toString().toInt()
                if (paramNum > 2000) {
                    dataBinding.etInputNumber.setText("2000")
                    val info = dataBinding.etInputNumber.text
                    if (info != null) {
                        val postion = info.length
                        dataBinding.etInputNumber.setSelection(postion)
                    }
                }

                // Values below 1 are cleared. In edit mode this happens only when the entity is
                // public; when creating it always happens. For example, typing "0" sets the text
                // to "".
                if (viewModel.isEditOf.value == true){
                    val actEntity = viewModel.actEntityOf.get()
                    if (actEntity != null && actEntity.isPublic == 1 && paramNum < 1){
                        if (paramNum == 0){
                            dataBinding.etInputNumber.setText("")
                        }else{
                            dataBinding.etInputNumber.setText("")
                            dataBinding.etInputNumber.setSelection(p0.length)
                        }
                    }
                } else if (paramNum < 1){
                    if (paramNum == 0){
                        dataBinding.etInputNumber.setText("")
                    }else{
                        dataBinding.etInputNumber.setText("")
                        dataBinding.etInputNumber.setSelection(p0.length)
                    }
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    /**
     * A checked switch means private: isPublic becomes 0 and the count and sex rows are hidden. An
     * unchecked switch means public: isPublic becomes 1, those rows are shown, and the tip warns
     * that a public activity cannot become private after publishing.
     */
    private fun switchChange() {
        when (dataBinding.actCreateSwitchLine.isChecked) {
            true -> {
                //私密
                viewModel.actEntityOf.get()?.isPublic = 0
                dataBinding.recruitmentTips.setText("私密活动只能主动分享给岸友邀请报名，\n其他人无法查看和报名")
                dataBinding.actCreateCountLine.visibility = View.GONE
                dataBinding.actCreateSexLine.visibility = View.GONE
                dataBinding.sexLine.visibility = View.GONE
            }
            false -> {
                //开放
                dataBinding.actCreateSexLine.visibility = View.GONE
                viewModel.actEntityOf.get()?.isPublic = 1
                dataBinding.recruitmentTips.setText("公开活动在创建后可以发布动态来吸引更多\n岸友报名，但在发布后无法转为私密")
                dataBinding.actCreateCountLine.visibility = View.VISIBLE
                dataBinding.actCreateSexLine.visibility = View.VISIBLE
                dataBinding.actCreateSexLine.visibility = View.VISIBLE
                dataBinding.sexLine.visibility = View.VISIBLE

            }
        }
        // When editing a public activity, a count of "0" left over from the loaded data is
        // cleared. Any exception in this step is swallowed.
        try {
            if (viewModel.isEditOf.value == true){
                val entity = viewModel.actEntityOf.get()
                if (entity != null && entity.isPublic == 1){
                    if (dataBinding.etInputNumber.text.toString() == "0"){
                        dataBinding.etInputNumber.setText("")
                    }
                }
            }
        }catch (e : Exception){
        }

        // isPublic was changed on the held object rather than through set(), so notifyChange is
        // needed for the data-bound views to re-read the entity.
        viewModel.actEntityOf.notifyChange()
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        viewModel.isEditOf.observe(this) {
            // In edit mode the title switches to the edit label, and the group name and sex texts
            // are drawn in the hint colour.
            mSlcToolBarDelegate.setTitle(if (it) R.string.act_label_create_activity_edit else R.string.act_label_create_activity)
            if (it){
                dataBinding.groupName.setTextColor(getColor(R.color.androidTextColorHint))
                dataBinding.actCreateSexName.setTextColor(getColor(R.color.androidTextColorHint))
            }
        }
        viewModel.signInTypeDict.observe(this) {
            // Each emission of a dictionary opens an option picker with the entity's current
            // value, as a string, preselected. Only the positive button with a non-null item
            // writes the choice back.
            PickerShow.showOptionPicker(
                this,
                StringUtils.getString(R.string.act_label_activity_sign_type),
                viewModel.actEntityOf.get()?.signType?.toString(),
                DictUiUtils.dict2DialogItem(it.sysDictList)
            ) { which, item ->
                if (which == DialogInterface.BUTTON_POSITIVE && item != null)
                    viewModel.setSignInType(DictUiUtils.dialogItem2Dict(item))
            }
        }
        viewModel.sexLimItTypeDict.observe(this) {
            PickerShow.showOptionPicker(
                this,
                StringUtils.getString(R.string.act_label_activity_sex_limit),
                viewModel.actEntityOf.get()?.sex?.toString(),
                DictUiUtils.dict2DialogItem(it.sysDictList)
            ) { which, item ->
                if (which == DialogInterface.BUTTON_POSITIVE && item != null)
                    viewModel.setSexLimit(DictUiUtils.dialogItem2Dict(item))
            }
        }
        viewModel.detailSuccess.observe(this) {
            // After the details load, the switch reflects privacy and is enabled only for a
            // private activity. A public activity therefore cannot be switched to private.
            // switchChange then syncs the rows and the tip.
            dataBinding.actCreateSwitchLine.isChecked = viewModel.actEntityOf.get()?.isPublic == 0
            dataBinding.actCreateSwitchLine.isEnabled = viewModel.actEntityOf.get()?.isPublic == 0
            switchChange()
        }
        viewModel.createActiveSuccess.observe(this) {
            // Only true emissions act. A public-recruitment activity that did not come from
            // dymData goes on to the publish screen, carrying the entity as a Serializable under
            // "intentData", and this screen closes.
            if (!it) return@observe
            //创建活动完成后,如果创建的活动是开放的,并且不是发布的动态转的,那么跳转到发布动态界面
            if (viewModel.publicRecruitFindOf.get() && viewModel.dymData == null){
                val intent = Intent(this, ActivityPublishActivity::class.java)
                intent.putExtra(
                    "intentData",
                    viewModel.actEntityOf.get() as Serializable
                )
                startActivity(intent)
                finish()
            }else{
                // Otherwise the map container is shown and an explore fragment is added to it with
                // the activity id, source type "1" and the entity's coordinates. The `!!` calls
                // require a non-null entity at this point.
                val data = Bundle()
                val mLatLng = LatLng(
                    viewModel.actEntityOf.get()!!.latitude,
                    viewModel.actEntityOf.get()!!.longitude
                )
                data.putLong("activityId", viewModel.actEntityOf.get()!!.id)
                data.putString("sourceType", "1")
                data.putParcelable("mLatLng", mLatLng)
                dataBinding.rlMapRoot.visibility = View.VISIBLE
                // The fragment comes from whichever ExploreUiService implementation the service
                // loader finds, so this module does not reference the explore screen directly.
                val fragment = AutoServiceUtils.load(ExploreUiService::class.java).getMainExpFragment()
                fragment.arguments = data
                supportFragmentManager.beginTransaction()
                    .add(R.id.rlMapRoot, fragment, "map_fg")
                    .commit()
            }
        }

        viewModel.relatedTypeDict.observe(this) {
            PickerShow.showOptionPicker(
                this,
                "请选择关联群组",
                viewModel.actEntityOf.get()?.communityId?.toString(),
                DictUiUtils.dict2DialogItem(it.sysDictList)
            ) { which, item ->
                if (which == DialogInterface.BUTTON_POSITIVE && item != null)
                    viewModel.setRelatedGroups(DictUiUtils.dialogItem2Dict(item))
            }
        }

        viewModel.treeDictsList.observe(this){
            // INVISIBLE keeps the arrow's space in the layout, so the row does not shift when
            // there is exactly one group option.
            dataBinding.groupNext.visibility = if (it.size == 1) View.INVISIBLE else View.VISIBLE
        }
        viewModel.click.observe(this){
            // If either location permission is missing, a non-cancelable alert offers to request
            // both; its cancel button does nothing. With both permissions granted, location
            // selection starts directly.
            val deniedPermissions = PermissionUtil.checkPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            if (deniedPermissions != null && deniedPermissions.isNotEmpty()) {
                SlcPopup.createAlertDialogOperate().setCancelable(false)
                    .show(AlertDialog.Builder(ActivityUtils.getTopActivity())
                    .setMessage(android.slc.bizbase.R.string.app_label_location_permission_new_hint)
                    .setCancelable(false)
                    .setPositiveButton("申请权限"){ dialog, which ->
                        PermissionUtil.requestPermissions(this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                10008
            ) }
                    .setNegativeButton(android.slc.base.R.string.action_cancel){ dialog, which ->  }
                    .create())
            }else{
                viewModel.selectActLocation()
            }
        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        dataBinding.setVm(viewModel)
        dataBinding.setOwnerView(this)
        (AppIntentUtils.getDataByIntent(intent) as ActEntity?).let {
            viewModel.initVm(it)
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A permission dialog that is already showing suppresses any further handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionDialog?.isShowing == true) return
        // Empty grantResults mean the request produced no answer, so the permission dialog is
        // shown for all the requested permissions.
        if (grantResults.isEmpty()){
            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
        }else {
            // A null result from the denied-permission check ends handling.
            val deniedPermissions = PermissionUtil.checkPermissionDenied(this, permissions.toList()) ?: return
            // For a denied permission whose rationale should no longer be shown, the system will
            // not prompt again. The dialog is shown once for all requested permissions, and the
            // loop stops. For the storage pair only READ_EXTERNAL_STORAGE is checked, and for the
            // media trio only READ_MEDIA_IMAGES, and only on API 33 and above.
            for (permission in deniedPermissions){
                when(permission){
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        //用户拒绝权限后不再弹出弹窗的解决办法
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
                            return
                        }
                    }
                    Manifest.permission.CAMERA -> {
                        //用户拒绝权限后不再弹出弹窗的解决办法
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
                            return
                        }
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        //用户拒绝权限后不再弹出弹窗的解决办法
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
                            return
                        }
                    }
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        //用户拒绝权限后不再弹出弹窗的解决办法
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)){
                            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
                            return
                        }
                    }
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            //用户拒绝权限后不再弹出弹窗的解决办法
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)) {
                                permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
                                return
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 显示 选择开始时间的popup
     */
    fun onShowSelectActStartTimeDialog() {
        // The start time can be chosen from one hour from now up to three months from now, and the
        // picker opens at the minimum. Confirming a start time opens the end-time picker;
        // cancelling sets nothing.
        val mMinDate = Calendar.getInstance()
        val mMaxDate = Calendar.getInstance()
        mMinDate.add(Calendar.HOUR, 1)
        mMaxDate.add(Calendar.MONTH, 3)
        PickerShow.showSelectDateDialog(
            this,
            StringUtils.getString(R.string.act_label_activity_start_time_hint),
            StringUtils.getString(R.string.action_next_step),
            StringUtils.getString(R.string.action_cancel),
            mMinDate,
            mMaxDate,
            mMinDate,
            TimeSelectUtils.Y_MO_D_H_M
        ) { mActStartTime: Date, _: View? -> onShowSelectEndTimeDialog(mActStartTime) }
    }

    /**
     * The end picker's minimum and initial value are both one hour after the chosen start.
     */
    private fun onShowSelectEndTimeDialog(mActStartTime: Date) {
        val mActStartTimeCalendar = Calendar.getInstance()
        mActStartTimeCalendar.time = mActStartTime
        mActStartTimeCalendar.add(Calendar.HOUR, 1)
        val mMaxDate = Calendar.getInstance()
        // The six-argument set below leaves milliseconds untouched, so they are zeroed here to
        // keep the bound exact.
        mMaxDate[Calendar.MILLISECOND] = 0
        // Sets the end picker's upper bound to midnight of the day three months after the start,
        // with seconds at zero. Calendar is lenient by default, so a month past December rolls
        // into the next year. For example, November (month 10) plus 3 becomes February of the
        // following year.
        mMaxDate[mActStartTimeCalendar[Calendar.YEAR], mActStartTimeCalendar[Calendar.MONTH] + 3, mActStartTimeCalendar[Calendar.DAY_OF_MONTH], 0, 0] =
            0
        // Adding a day and then removing a minute moves the bound to 23:59 on that same day. A
        // start at 14:00 on day D of month M gives a minimum of 15:00 that day and a maximum of
        // 23:59 on day D of month M+3.
        mMaxDate.add(Calendar.DAY_OF_MONTH, 1)
        mMaxDate.add(Calendar.MINUTE, -1)
        PickerShow.showSelectDateDialog(
            this,
            StringUtils.getString(R.string.act_label_activity_end_time_hint),
            StringUtils.getString(R.string.action_ok),
            StringUtils.getString(R.string.action_cancel),
            mActStartTimeCalendar,
            mMaxDate,
            mActStartTimeCalendar,
            TimeSelectUtils.Y_MO_D_H_M
        ) { mActEndTime: Date, _: View? ->
            viewModel.setSelectActTime(mActStartTime, mActEndTime)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The back key is intercepted only for public recruitment while the map is not
                // visible. Returning false consumes the key so the confirmation popup can decide.
                if (viewModel.publicRecruitFindOf.get() && dataBinding.rlMapRoot.visibility != View.VISIBLE) {
                    if (popupBack()){
                        super.onKeyDown(keyCode, event)
                    }else false
                } else super.onKeyDown(keyCode, event)
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * In edit mode every exit posts ActEventEvent after finishing, including the cancel path of
     * the back popup.
     */
    override fun finish() {
        super.finish()
        if (viewModel.isEditOf.value == true)
            EventBus.getDefault().post(ActEventEvent())
    }

    private fun popupBack():Boolean{
        // The form counts as untouched when the time, the name and the maximum number of people
        // are all null; in that case leaving is allowed immediately.
        if (viewModel.activityTime.get() == null && viewModel.actEntityOf.get()?.name == null && viewModel.peopleMaxNumOf.get() == null){
            return true
        }else{
            // Otherwise a notification popup is shown on the window's decor view. Cancel finishes
            // the screen and confirm does nothing, so the method returns false and the caller does
            // not finish.
            PopupUtils.INSTANCE.popupNotification2("POPUP_SCENE_14", object : OnPopupListener {
                override fun onSure() {

                }

                override fun onCancel() {
                    finish()
                }
            }).show(getWindow().getDecorView())
            return false
        }
    }
}
