/*
 * Shows a location-based feed of scenarios that loads in pages, with a banner for a saved draft or
 * an upload in progress, and routes EventBus navigation events to other screens. onBindView wires
 * the refresh and load-more listeners and the scenario observer, then calls requestLocation. That
 * call either prompts for permission or starts AMap, and the first location result loads page 1
 * through loadListOnFirstFix. The banner takes its state from PublishManager and ActivityManager
 * in onResume, then UploadCallbackIml keeps it current, registered in onResume and unregistered in
 * onPause. viewModel.page, viewModel.latitude and viewModel.longitude are shared by the refresh,
 * load-more and location paths.
 */
package android.slc.dynamics.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.slc.activity.entity.ActCreateEvent
import android.slc.activity.ui.create.ActiveV2EditActivity
import android.slc.activity.ui.publish.ActivityPublishActivity
import android.slc.activity.ui.upload.ActivityManager
import android.slc.amaputils.AMapLocationUtils
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.attchment.repository.remote.AttachmentServiceRepository
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.attchment.upload.UploadCallback
import android.slc.attchment.upload.UploadErrorCode
import android.slc.attchment.upload.UploadInfo
import android.slc.attchment.upload.UploadRecordUtils
import android.slc.attchment.utils.AttachmentConfig
import android.slc.base.listener.OnPopupListener
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.utils.GlideUtils
import android.slc.base.utils.PopupUtils
import android.slc.base.utils.Spanny
import android.slc.bizapi.dynamics.entity.Scenario
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.SysUser
import android.slc.bizbase.entity.UpLoadDynamicEvent
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.dynamics.R
import android.slc.dynamics.adapter.MainAdapter
import android.slc.dynamics.databinding.DynFragmentMainSquareBinding
import android.slc.dynamics.ui.details.DtDetailsActivity
import android.slc.dynamics.ui.search.MainSearchActivity
import android.slc.dynamics.ui.upload.DynamicsIntentUtils
import android.slc.dynamics.ui.upload.PublishManager
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.model.event.EnterWebEvent
import android.slc.message.model.event.MessageActivityGuide
import android.slc.message.model.event.PersonPageEvent
import android.slc.message.util.GlideUtil
import android.slc.popup.SlcPopup
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import com.airbnb.lottie.LottieDrawable
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnItemChildClickListener so the adapter can send clicks on its registered child view,
 * R.id.norm, to onItemChildClick.
 */
class MainDynamicsFragment : AppMvvmBaseFragment<DynFragmentMainSquareBinding, MainDynamicsVm>(),
    OnItemChildClickListener {
    /**
     * Created in onBindView. onResume and onPause pass this same instance to both managers, so
     * unregistering removes exactly what was registered.
     */
    private lateinit var uploadCallbackIml: UploadCallbackIml
    /**
     * Both popups are built on first show and reused afterwards. The upload callbacks dismiss
     * whichever of them exists once an upload ends.
     */
    private var tipPopup: QMUIFullScreenPopup? = null
    private var confirmPopup: QMUIFullScreenPopup? = null
    /**
     * Stays true until the first location result, found or failed, has loaded the list. Later
     * periodic fixes therefore do not reload it.
     */
    private var isfrist = true
    /**
     * Null until initLocation runs. It is held so onDestroyView can stop and destroy the client.
     */
    private var locationClient: AMapLocationClient? = null
    /**
     * Shared user holder. The avatar callback is added to it in onBindView and removed in
     * onDestroy.
     */
    private val userShareVm = UserShareVm.getInstance()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEventReceiver = true
    }

    /**
     * Checks run in this order: id 0 is ignored first, then type 1 and type 3 are checked, then id
     * 2 together with type 2. Anything left opens DtDetailsActivity. For example, id 2 with type 2
     * refreshes the feed, while id 5 with type 2 opens the details screen for 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EnterDynamicEvent) {
        if (event.id == 0L) {
            return
        }
        if (event.type == 1) {
            // Skipped when the fragment has no context. The detail activity class comes from the
            // ExploreUiService implementation.
            context?.apply {
                startActivity(Intent(getContext(), AutoServiceUtils.load(
                    ExploreUiService::class.java
                )
                    .activityDetail).apply {
                    putExtra("activityId", event.id)
                })
            }
            return
        }
        if (event.type == 3) {
            // Starts from the activity currently on top, not from this fragment's host. The
            // event's data is forwarded unchanged as "intentData".
            ActivityUtils.getTopActivity()
                .startActivity(Intent(ActivityUtils.getTopActivity(),
                    ActivityPublishActivity::class.java)
                    .apply {
                        putExtra("intentData", event.data)
                    })
            return
        }
        if (event.id == 2L && event.type == 2) {
            dataBinding.slOnRefresh.autoRefresh()
            return
        }
        ActivityUtils.getTopActivity()
            .startActivity(Intent(ActivityUtils.getTopActivity(),
                DtDetailsActivity::class.java)
                .apply {
                    putExtra("id", event.id)
                })
    }

    /**
     * An empty URL is dropped. isApp opens the in-app web view with an empty title, and any other
     * URL goes to an ACTION_VIEW intent for an outside handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EnterWebEvent) {
        if (event.url.isEmpty()) {
            return
        }

        if (event.isApp) {
            val topActivity = ActivityUtils.getTopActivity()
            AppWebViewActivity.startAppWebView(topActivity, "", event.url)
        } else {
            ActivityUtils.getTopActivity()
                .startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PersonPageEvent) {
        // The uid is widened to Long for the "userId" extra.
        startActivity(Intent(ActivityUtils.getTopActivity(),
            OtherHomeActivity::class.java)
            .apply {
                putExtra("userId", event.uid.toLong())
            })
    }

    override fun setContentView(): Any {
        return R.layout.dyn_fragment_main_square
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // Runs before onBindView, which ends by calling requestLocation.
        AMapLocationUtils.init(context)
    }

    /**
     * Asks for coarse and fine location together. A partial grant (allGranted false) does nothing:
     * location does not start and the feed does not refresh. A denial stores location_permission =
     * false and refreshes at the view model's current coordinates.
     */
    private fun requestLocationPermission() {
        // Same preferences file and key that requestLocation reads. Writing false here makes later
        // launches skip the prompt dialog.
        val sharedPreferences =
            ActivityUtils.getTopActivity().getApplication()
                .getSharedPreferences("request_location", Context.MODE_PRIVATE)
        XXPermissions.with(ActivityUtils.getTopActivity())
            .permission(
                listOf(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    initLocation()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    val edit = sharedPreferences.edit()
                    edit.putBoolean("location_permission", false)
                    edit.apply()

                    // autoRefresh fires the refresh listener set in onBindView, which reloads page
                    // 1.
                    dataBinding.slOnRefresh.autoRefresh()
                }
            })
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // Any change to the user property reloads the avatar. The direct call covers the user
        // already present.
        userShareVm.userOf.addOnPropertyChangedCallback(onPropertyChangedCallback)
        updateUserPicture(userShareVm.user)
        dataBinding.setVm(viewModel)
        uploadCallbackIml = UploadCallbackIml()
        // Opens this app's system settings page, where the user can grant permissions by hand.
        dataBinding.btnStartOpen.setOnClickListener {
            ActivityUtils.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(
                AppUtils.getAppPackageName()))
        }

        // First access creates the lazy adapter, which copies the view model's coordinates as they
        // are at this moment.
        dataBinding.rvAct.adapter = mainAdapter
        mainAdapter.setEmptyView(R.layout.adapter_search_empty)
        // When the first Lottie animation ends, the view switches to the second raw animation and
        // loops it without end.
        dataBinding.svgImage.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dataBinding.svgImage.setAnimation(R.raw.activity_two_lottie)
                dataBinding.svgImage.repeatCount = LottieDrawable.INFINITE
                dataBinding.svgImage.playAnimation()
            }
        })

        // A refresh resets to page 1 and clears the list before requesting, so the observer's
        // addData starts from empty.
        dataBinding.slOnRefresh.setOnRefreshListener {
            viewModel.page = 1
            mainAdapter.setList(null)
            viewModel.getActList(viewModel.longitude, viewModel.latitude)
        }
        // Load-more asks for the next page, and the observer appends it. Page 1 becomes 2, then 3
        // and so on, until a null result.
        dataBinding.slOnRefresh.setOnLoadMoreListener {
            viewModel.page = viewModel.page + 1
            viewModel.getActList(viewModel.longitude, viewModel.latitude)
        }
        // Both spinners stop on every emission. A null list marks the end of the data and turns
        // off load-more. Otherwise each scenario's scenarioCategory is copied onto the type of
        // every dynamic it holds. For example, a scenario of category 4 with three dynamics gives
        // all three type 4, and then the page is appended.
        viewModel.scenario.observe(this) {
            dataBinding.slOnRefresh.finishRefresh()
            dataBinding.slOnRefresh.finishLoadMore()
            if (it == null) {
                dataBinding.slOnRefresh.finishLoadMoreWithNoMoreData()
                return@observe
            }
            for (aa in it.indices) {
                for (a in it[aa].dynamicList.indices) {
                    it[aa].dynamicList[a].type = it[aa].scenarioCategory
                }
            }
            mainAdapter.addData(it)
        }
        // While either manager is publishing, only the tip dialog shows. Otherwise the
        // first-version draft opens. An activity record needs both dynEntity and actEntity, and
        // any other record goes to the dynamics publish screen. The second-version draft is
        // checked separately afterwards, so if both drafts exist, two screens start.
        dataBinding.tvPublishEditBtn.setOnClickListener {
            if (PublishManager.isPublishing() || ActivityManager.isPublishing()) {
                showTipsDialog()
                return@setOnClickListener
            }
            val draftInfo = UploadRecordUtils.getLocalPublishInfo()
            if (draftInfo != null) {
                if (draftInfo.recordType == UploadInfo.RECORD_TYPE_ACT) {
                    if (draftInfo.dynEntity != null && draftInfo.actEntity != null) {
                        requireContext().startActivity(Intent(context,
                            ActivityPublishActivity::class.java).also {
                            it.putExtra("intentData", draftInfo.actEntity)
                        })
                    }
                } else {
                    //编辑参数到动态，发布界面参数传递
                    DynamicsIntentUtils.carryEditParamsToDynamicsPublishActivity(requireContext(),
                        draftInfo)
                }
            }
            val draftInfoV2 = UploadRecordUtils.getLocalPublishInfoV2()
            if (draftInfoV2 != null) {
                requireContext().startActivity(Intent(context, ActiveV2EditActivity::class.java).also {
                    it.putExtra("intentData", draftInfoV2.actEntityV2)
                    it.putExtra("medialist", draftInfoV2.mediaList)
                    it.putExtra("groupName", draftInfoV2.communityName)
                    it.putExtra("draftMode", true)
                })
            }
        }
        // Called after the refresh listener is set, because the permission paths trigger
        // autoRefresh.
        requestLocation()
    }

    /**
     * The banner is hidden when neither draft version exists. While publishing, PublishManager is
     * checked before ActivityManager. The banner shows that manager's progress, with an icon taken
     * from the realPath of the first media item, or an empty path when the list is empty. When
     * nothing is publishing, only a first-version draft sets the "go publish" state. A
     * second-version draft alone leaves the banner visible with its views as they were.
     */
    override fun onResume() {
        super.onResume()
        val localDraft = UploadRecordUtils.getLocalPublishInfo()

        if (localDraft == null && UploadRecordUtils.getLocalPublishInfoV2() == null) {
            dataBinding.clPublishDyn.visibility = View.GONE
        } else {
            dataBinding.clPublishDyn.visibility = View.VISIBLE
            if (PublishManager.isPublishing() || ActivityManager.isPublishing()) {
                dataBinding.ivPublishDynIcon.visibility = View.VISIBLE
                dataBinding.viewPublishDynFilter.visibility = View.VISIBLE
                dataBinding.ivPublishEditIcon.visibility = View.GONE
                dataBinding.tvPublishNumberProgress.visibility = View.VISIBLE
                dataBinding.pbPublishProgress.visibility = View.VISIBLE
                var progress = 0
                var currProgress = 0
                var iconPath = ""
                if (PublishManager.isPublishing()) {
                    iconPath = if (PublishManager.uploadInfo?.needPublishMediaList
                            ?.size == 0
                    ) {
                        ""
                    } else {
                        PublishManager.uploadInfo?.needPublishMediaList?.get(0)!!
                            .realPath
                    }
                    // Both values come from the same counter. One drives the bar, the other the
                    // percent label.
                    currProgress = PublishManager.currentProgress
                    progress = PublishManager.currentProgress
                } else if (ActivityManager.isPublishing()) {
                    iconPath = if (ActivityManager.uploadInfo?.needPublishMediaList
                            ?.size == 0
                    ) {
                        ""
                    } else {
                        ActivityManager.uploadInfo?.needPublishMediaList?.get(0)!!
                            .realPath
                    }
                    currProgress = ActivityManager.currentProgress
                    progress = ActivityManager.currentProgress
                }
                GlideUtil.load(context, iconPath, dataBinding.ivPublishDynIcon)
                dataBinding.tvPublishEditBtn.text = "重新编辑"
                dataBinding.tvPublishEditContent.text =
                    Spanny("正在上传").append("  您的精彩内容马上发布",
                        ForegroundColorSpan(Color.parseColor("#6F7279")),
                        RelativeSizeSpan(0.9f))
                // For example, a currentProgress of 37 sets the bar to 37 and the label to "37%".
                dataBinding.pbPublishProgress.progress = currProgress
                dataBinding.tvPublishNumberProgress.text =
                    "${progress}%"
            } else {
                if (UploadRecordUtils.getLocalPublishInfo() != null) {
                    dataBinding.ivPublishDynIcon.visibility = View.GONE
                    dataBinding.ivPublishEditIcon.visibility = View.VISIBLE
                    dataBinding.pbPublishProgress.visibility = View.GONE
                    dataBinding.tvPublishEditBtn.visibility = View.VISIBLE
                    dataBinding.tvPublishNumberProgress.visibility = View.GONE
                    dataBinding.viewPublishDynFilter.visibility = View.GONE
                    dataBinding.tvPublishEditBtn.text = "去发布"
                    dataBinding.tvPublishEditContent.text = "1篇草稿未发布"
                }
            }
        }
        // Registered only while resumed, so callbacks change views only then. Progress made during
        // a pause is picked up by the snapshot above.
        PublishManager.registerDynamicsPublishCallback(uploadCallbackIml)
        ActivityManager.registerDynamicsPublishCallback(uploadCallbackIml)
    }

    override fun onPause() {
        super.onPause()
        PublishManager.unregisterDynamicsPublishCallback(uploadCallbackIml)
        ActivityManager.unregisterDynamicsPublishCallback(uploadCallbackIml)
    }

    /**
     * A non-null, non-empty result from checkPermissions is treated as permissions still missing.
     * The prompt appears only while location_permission is true, which is its default. Its "do not
     * remind again" button stores false and refreshes. When the flag is already false, the feed
     * refreshes after 1000 ms without starting location. When nothing is missing, initLocation
     * runs at once.
     */
    private fun requestLocation() {
        val sharedPreferences =
            ActivityUtils.getTopActivity().getApplication()
                .getSharedPreferences("request_location",
                    Context.MODE_PRIVATE
                )

        val checkPermissions = PermissionUtil.checkPermissions(
            context,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (checkPermissions != null && checkPermissions.isNotEmpty()) {
            if (sharedPreferences.getBoolean("location_permission", true)) {
                val createAlertDialogOperate = SlcPopup.createAlertDialogOperate()
                createAlertDialogOperate
                    .setCancelable(false)
                    .show(
                        AlertDialog.Builder(
                            ActivityUtils.getTopActivity()
                        )
                            .setMessage(android.slc.bizbase.R.string.app_label_location_permission_new_hint)
                            .setCancelable(false)
                            .setPositiveButton("申请权限") { _, _ ->
                                requestLocationPermission()
                            }
                            .setNegativeButton(android.slc.base.R.string.action_do_not_remind_again) { _, _ ->
                                val edit = sharedPreferences.edit()
                                edit.putBoolean("location_permission", false)
                                edit.apply()

                                dataBinding.slOnRefresh.autoRefresh()
                            }
                            .create()
                    )
            } else {
                // Posted on the root view, so the refresh runs on the main thread after the delay.
                dataBinding.root.postDelayed({
                    dataBinding.slOnRefresh.autoRefresh()
                }, 1000)
            }
            return
        }
        initLocation()
    }

    /**
     * Adapter items must be Scenario, or this cast throws. The search screen gets the trimmed
     * title, id, category and the view model's current coordinates, with isSearch set to "0".
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val content = adapter.getItem(position) as Scenario
        startActivity(Intent(context,
            MainSearchActivity::class.java)

            .apply {
                putExtra("title", content.title.trim())
                putExtra("scenarioId", content.id)
                putExtra("isSearch", "0")
                putExtra("latitude", viewModel.latitude)
                putExtra("longitude", viewModel.longitude)
                putExtra("scenarioCategory", content.scenarioCategory)
            })
    }

    /**
     * Starts high-accuracy, repeating fixes with addresses. An errorCode of 0 counts as success:
     * it stores the coordinates and sends them to viewModel.getLocation, with placeholder text in
     * place of any null address part. Every result, good or bad, goes through loadListOnFirstFix.
     */
    private fun initLocation() {
        val client = AMapLocationClient(context)
        locationClient = client
        val option = AMapLocationClientOption().apply {
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            setInterval(100000)
            setNeedAddress(true)
        }
        client.setLocationOption(option)
        client.setLocationListener {
            if (it != null && it.errorCode == 0) {
                viewModel.latitude = it.latitude
                viewModel.longitude = it.longitude
                loadListOnFirstFix()
                viewModel.getLocation(it.longitude,
                    it.latitude,
                    it.province ?: "Unknown Province",
                    it.city ?: "Unknown City",
                    it.district ?: "Unknown District",
                    it.address ?: "Unknown Address",
                    it.adCode ?: "Unknown AdCode",
                    it.cityCode ?: "Unknown CityCode")
            } else {
                // Every failed fix resets the coordinates to 0.0, 0.0; like a successful one, only
                // the first fix loads the list.
                viewModel.latitude = 0.0
                viewModel.longitude = 0.0
                loadListOnFirstFix()
            }
        }
        client.startLocation()

    }

    /** The first fix, found or failed, loads page 1 of the feed at the view model's coordinates. */
    private fun loadListOnFirstFix() {
        // After the first call, later fixes only update the coordinates. The list uses them on the
        // next manual refresh or load-more.
        if (isfrist) {
            viewModel.page = 1
            mainAdapter.setList(null)
            viewModel.getActList(viewModel.longitude, viewModel.latitude)
            isfrist = false
        }
    }

    /**
     * A null user leaves the current image in place. The avatar value is resolved to a download
     * path before Glide loads it.
     */
    private fun updateUserPicture(data: SysUser?) {
        if (data != null) {
            Glide.with(requireActivity())
                .load(
                    AttachmentConfig.getInstance().explicitDownloadPathAuto(
                        data.avatar
                    ))
                .apply(GlideUtils.getHeadRequestOptions())
                .into(dataBinding.ivUserAvatar)
        }
    }


    /**
     * With no result Intent, null is passed. With an Intent that lacks "likeStatus", 0 is passed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mainAdapter.setNotifyItemChanged(data?.getIntExtra("likeStatus", 0))
    }

    /**
     * Drops any pending banner-hide and releases the location client. Clearing the field means a
     * later initLocation builds a fresh client.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(runnable)
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
    }

    /**
     * Removed before super so the callback cannot fire after the fragment is destroyed.
     */
    override fun onDestroy() {
        userShareVm.userOf.removeOnPropertyChangedCallback(onPropertyChangedCallback)
        super.onDestroy()
    }

    /**
     * Offers three choices. Continue just closes the popup. Re-edit cancels both managers and
     * reopens the saved first-version record. Cancel moves to the confirm popup.
     */
    private fun showTipsDialog() {
        if (tipPopup == null) {
            tipPopup = QMUIPopups.fullScreenPopup(context)
            // The view is inflated once, together with the popup, so these listeners are set only
            // on first show.
            val view = View.inflate(context, android.slc.activity.R.layout.popup_upload_option, null)
            view.findViewById<TextView>(android.slc.activity.R.id.tv_publish_continue).setOnClickListener {
                tipPopup?.dismiss()
            }

            view.findViewById<TextView>(android.slc.activity.R.id.tv_reedit).setOnClickListener {
                tipPopup?.dismiss()
                PublishManager.cancelPublish()
                ActivityManager.cancelPublish()
                //编辑上次发布信息
                val localPublishInfo = UploadRecordUtils.getLocalPublishInfo()
                if (localPublishInfo != null) {
                    if (localPublishInfo.recordType == UploadInfo.RECORD_TYPE_ACT) {
                        if (localPublishInfo.dynEntity != null) {
                            view.context.startActivity(Intent(view.context,
                                ActivityPublishActivity::class.java).also {
                                it.putExtra("intentData", localPublishInfo.actEntity)
                            })
                        }
                    } else {
                        DynamicsIntentUtils.carryEditParamsToDynamicsPublishActivity(requireContext(),
                            localPublishInfo)
                    }
                }
            }
            view.findViewById<TextView>(android.slc.activity.R.id.tv_publish_cancel).setOnClickListener {
                // The confirm popup is shown before the tip popup is dismissed.
                showConfirmDialog()
                tipPopup?.dismiss()
            }
            tipPopup!!.addView(view)
                .skinManager(QMUISkinManager.defaultInstance(context))
        }
        tipPopup?.show(dataBinding.coordinatorLayout)
    }

    /**
     * Built once from the popup scene key. Cancel stops the file upload and both managers, and
     * each manager's failure callback can then update the banner. Sure does nothing.
     */
    private fun showConfirmDialog() {
        if (confirmPopup == null) {
            confirmPopup =
                PopupUtils.INSTANCE.popupNotification2("POPUP_SCENE_52",
                    object : OnPopupListener {
                        override fun onCancel() {
                            AttachmentServiceRepository.cancelFileUpload()
                            PublishManager.cancelPublish()
                            ActivityManager.cancelPublish()
                        }

                        override fun onSure() {}

                    })
        }
        confirmPopup?.show(dataBinding.coordinatorLayout)
    }

    /**
     * Created on first access, which happens in onBindView. The coordinates are copied only then,
     * so later fixes do not change the adapter's fields.
     */
    private val mainAdapter: MainAdapter by lazy {
        MainAdapter(
            requireActivity()
        ).apply {
            latitude = viewModel.latitude
            longitude = viewModel.longitude
            addChildClickViewIds(R.id.norm)
            setOnItemChildClickListener(this@MainDynamicsFragment)
        }
    }

    /**
     * Main-looper handler for the delayed banner hide. The runnable is cleared on failure, on a
     * repeated success and in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        dataBinding.clPublishDyn.visibility = View.GONE
    }

    private inner class UploadCallbackIml : UploadCallback {
        /**
         * Mirrors each progress value on the bar and in the percent label.
         */
        override fun onProgress(progress: Int) {
            dataBinding.pbPublishProgress.progress = progress
            dataBinding.tvPublishNumberProgress.text =
                "$progress%"
        }

        /**
         * Posts UpLoadDynamicEvent 300 ms later. It then hides the edit button, closes any open
         * popup and hides the banner after 2000 ms. Removing the runnable first means a second
         * success restarts the 2-second wait instead of stacking.
         */
        override fun onSuccess(data: ResponseSaveDynamic?) {
            Handler().postDelayed({ EventBus.getDefault().post(UpLoadDynamicEvent()) }, 300)
            dataBinding.tvPublishEditBtn.visibility = View.GONE
            dataBinding.tvPublishEditContent.text = "上传完成"
            if (tipPopup != null) {
                tipPopup?.dismiss()
            }
            if (confirmPopup != null) {
                confirmPopup?.dismiss()
            }
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 2000)
        }

        /**
         * Cancels any pending hide so the banner stays up. A manual cancel and other errors set
         * different status texts. Both bring back the button as "re-upload" and hide the progress
         * views.
         */
        override fun onFailed(errorCode: Int) {
            handler.removeCallbacks(runnable)
            if (errorCode == UploadErrorCode.ERROR_MANUALLY_CANCEL) {
                dataBinding.tvPublishEditContent.text = "已取消发布"
            } else {
                dataBinding.tvPublishEditContent.text = "上传失败"
            }
            dataBinding.tvPublishEditBtn.visibility = View.VISIBLE
            dataBinding.tvPublishEditBtn.text = "重新上传"
            dataBinding.ivPublishEditIcon.visibility = View.GONE
            dataBinding.ivPublishDynIcon.visibility = View.VISIBLE
            dataBinding.tvPublishNumberProgress.visibility = View.GONE
            dataBinding.pbPublishProgress.visibility = View.GONE

            if (tipPopup != null) {
                tipPopup?.dismiss()
            }
            if (confirmPopup != null) {
                confirmPopup?.dismiss()
            }
        }

        override fun onState(state: Int) {

        }
    }

    /**
     * Ignores propertyId and reloads the avatar from the current user on every change.
     */
    val onPropertyChangedCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateUserPicture(userShareVm.user)
            }
        }

    /**
     * Reloads page 1 through the refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: MessageActivityGuide) {
        dataBinding.slOnRefresh.autoRefresh()
    }

    /**
     * Opens the activity detail screen, whose class comes from ExploreUiService, for the created
     * item's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: ActCreateEvent) {
        startActivity(Intent(requireActivity(), AutoServiceUtils.load(
            ExploreUiService::class.java
        )
            .activityDetail).apply {
            putExtra("activityId", event.id)
        })
    }

}
