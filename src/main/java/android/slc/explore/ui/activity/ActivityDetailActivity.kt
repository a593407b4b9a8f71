/*
 * Shows the detail page of one activity, chosen by a long extra, and keeps the page in step with
 * the server. A detail fetch comes from ActivityDetailVm on each onResume, on reload, on EventBus
 * events and when the countdown ends. The observer on activityDetailV2Info then caches the info,
 * rebuilds the header, the sign-up summary and the bottom button, and restarts the sign-up list at
 * page 1. Other LiveData observers turn sign-up, cancel and sign-in results into the payment web
 * page, toasts or another fetch. Payment and sign-in events are filtered by activityId, and a
 * successful payment only sets a flag that the next detail update uses to show the pay result
 * dialog.
 */
package android.slc.explore.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.slc.activity.entity.ActCloseEvent
import android.slc.activity.entity.ActEventEvent
import android.slc.attchment.entity.ActivityPayStatusEvent
import android.slc.attchment.entity.ActivitySignStatusEvent
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.Constants
import android.slc.base.ui.activity.base.AppMvvmBaseActivity
import android.slc.base.ui.widget.empty.LoadingTip
import android.slc.base.utils.AppUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizbase.entity.UpLoadDynamicEvent
import android.slc.dynamics.ui.main.OtherHomeActivity
import android.slc.explore.R
import android.slc.explore.databinding.DialogActBaomingListV2Binding
import android.slc.explore.databinding.ItemPopActivityBinding
import android.slc.explore.databinding.LayoutActivityDetailBinding
import android.slc.explore.ui.adapter.ActBaoV2MingAdapter
import android.slc.explore.ui.list.my.ExpPoiDetailActivity
import android.slc.explore.util.ActivityCountDownHelper
import android.slc.explore.util.IntentMapUtil
import android.slc.message.model.entity.ActiveDetailV2Info
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.ui.widget.dialog.CustomDialogConfig
import android.slc.message.ui.widget.dialog.DialogListener
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMRouter
import android.slc.popup.SlcPopup
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.SlcBottomSheetAlertDialog
import com.scwang.smart.refresh.footer.ClassicsFooter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen that binds LayoutActivityDetailBinding to ActivityDetailVm. onBindView stores the view
 * model in the binding so layout expressions can read it.
 */
class ActivityDetailActivity : AppMvvmBaseActivity<LayoutActivityDetailBinding, ActivityDetailVm>() {
    /**
     * Holds the last non-null detail passed to fillData. It stays null until the first successful
     * load, and every click handler that reads it does nothing while it is null.
     */
    var activeDetailV2Info: ActiveDetailV2Info? = null
    /**
     * Countdown shown on the sign-up button for status 1 with time remaining. It is stopped before
     * each rebuild of the bottom button and in onDestroy, so at most one runs at a time.
     */
    private var activityCountDownHelper: ActivityCountDownHelper? = null
    /**
     * Set by a successful paid ActivityPayStatusEvent that carries an order number. The next
     * detail update with a non-empty signUpOrderNo clears it and shows the pay result dialog, so
     * the dialog appears once per payment.
     */
    private var payStatus: Boolean = false
    /**
     * Key that identifies the sign-up list dialog for SlcPopup.
     */
    private val SignUpList = "SignUpList"
    /**
     * Read lazily from the launching intent. An absent extra gives -1, which makes onBindView
     * finish the screen.
     */
    val activityId by lazy { intent.getLongExtra("activityId", -1) }
    /**
     * Current page of the sign-up list. Each detail update resets it to 1, and the load-more
     * listener of the sign-up dialog raises it.
     */
    var page = 1
    /**
     * Main-thread handler used to delay the sign-up result dialog. onDestroy removes all of its
     * pending callbacks.
     */
    private var handle = Handler(Looper.getMainLooper())

    override fun useEventBus(): Boolean = true

    override fun setContentView(): Int? = R.layout.layout_activity_detail

    /**
     * Binds the view model and sets the reload action of the loading view. The first fetch is not
     * made here; it is made in onResume.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        dataBinding.vm = viewModel
        // Non-positive ids include the -1 default for a missing extra.
        if (activityId <= 0) {
            finish()
        }
        dataBinding.loading.onReloadListener = object : LoadingTip.OnReloadListener {

            override fun reload() {
                // Retrying from the error state fetches the same id again, with its own error
                // action.
                viewModel.getActivityDetails(activityId, ReloadErrorAction(this@ActivityDetailActivity))
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes sign-up and payment state when the user comes back
        // from the payment web page, a chat or another screen.
        viewModel.getActivityDetails(activityId, ResumeErrorAction(this))
    }

    /**
     * Puts the loading view into its network-error state, from which the reload listener above
     * retries.
     */
    fun error() {
        dataBinding.loading.setLoadingTip(LoadingTip.LoadStatus.NET_ERROR)
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        // Every detail fetch ends here. A null value is ignored, so the page keeps showing what it
        // had before.
        viewModel.activityDetailV2Info.observe(this) { info ->
            if (info == null) {
                return@observe
            }
            fillData(info)
            // Needs both the flag set by a paid event and an order number in the fresh detail. For
            // example, payStatus true with an empty signUpOrderNo keeps the flag set and waits for
            // a later update.
            if (payStatus && !info.signUpOrderNo.isNullOrEmpty()) {
                payStatus = false
                showPayStatusDialog(true, info.signUpOrderNo ?: "")
            }
            //活动刷新后重新获取报名列表
            page = 1
            // Page 1 is passed directly, matching the page value that was just reset.
            viewModel.actionSignUpList(activityId, 1)
        }
        // A sign-up result opens the payment web page. payFlag 1 gives the URL that carries
        // orderNo; any other value gives the URL without it.
        viewModel.bmSuLiveData.observe(this) {
            if (it == null) {
                return@observe
            }
            goSignPage(it.payFlag != 1, it.orderNo)
        }
        // Only a successful cancel triggers a refresh; a failed cancel is ignored without a
        // message.
        viewModel.bmCancelLiveData.observe(this) { isSuc ->
            if (!isSuc) {
                return@observe
            }
            viewModel.getActivityDetails(activityId)
        }
        // A failed sign-in only shows a message. A successful sign-in shows one and also fetches
        // the details again.
        viewModel.signStatusData.observe(this) { isSuc ->
            if (!isSuc) {
                ActivityDetailUtil.showSignInFailed()
                return@observe
            }
            ActivityDetailUtil.showSignInSuccess()
            viewModel.getActivityDetails(activityId)
        }
        // Posts ActCloseEvent so other subscribers can react, then closes this page. The emitted
        // value is not inspected.
        viewModel.deleteActivityView.observe(this) {
            ToastUtils.showShort("关闭活动成功")
            EventBus.getDefault().post(ActCloseEvent())
            finish()
        }
        dataBinding.run {
            expBack.setOnClickListener {
                // The isFastDoubleClick guard is repeated on each click handler to drop taps that
                // come too close together.
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                finish()
            }
            ivAShare.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                shareAction()
            }
        }
    }

    /**
     * Sharing does nothing until the first detail has loaded.
     */
    fun shareAction() {
        this@ActivityDetailActivity.activeDetailV2Info?.let {
            ActivityDetailUtil.activityShare(it, this@ActivityDetailActivity, viewModel, activityId)
        }
    }

    /**
     * A null info only shows the empty state. Otherwise every listener below is assigned again on
     * each call, so the handlers always work with the latest info.
     */
    private fun fillData(info: ActiveDetailV2Info?) {
        if (info == null) {
            dataBinding.loading.setLoadingTip(LoadingTip.LoadStatus.EMPTY)
            return
        }
        activeDetailV2Info = info
        dataBinding.loading.setLoadingTip(LoadingTip.LoadStatus.FINISH)
        dataBinding.run {
            ivGoLocation.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                goLocation()
            }
            llPoint.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                goPointDetail()
            }
            // The button is hidden when userInfo.isMe is 1. Its label switches to chat text when
            // friendStatus is the string "1".
            tvSayHi.visibility = if (info.userInfo?.isMe == 1) View.GONE else View.VISIBLE
            tvSayHi.text = if (info.userInfo?.friendStatus == "1") "聊天" else "say hi"
            tvSayHi.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                sayHi()
            }
            llGroup.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                goUserCenter()
            }
            llSignUp.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                allBmDiaLog()
            }
            // The QR page class is looked up through AutoServiceUtils from DynamicsUiService. The
            // id goes under the key "active_id", not "activityId".
            ivQRCode.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                val bundle = Bundle()
                bundle.putLong("active_id", activityId)
                bundle.putString("nickName", info.userInfo?.nickName)
                bundle.putString("avatar", info.userInfo?.avatar)
                vmViewDelegate.startActivity(AutoServiceUtils.load(DynamicsUiService::class.java).qrcodeActivity, bundle)
            }
            btnQRCode.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                ivQRCode.visibility = View.VISIBLE
                btnQRCode.visibility = View.GONE
            }
            // Tapping the avatar toggles the call icon. The toggle lasts only until the next
            // fillData, where the sign-up check below sets ivGoCall again.
            ivUserCover.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                if (ivGoCall.visibility == View.VISIBLE) {
                    ivGoCall.visibility = View.GONE
                } else {
                    ivGoCall.visibility = View.VISIBLE
                }
            }
            // sex values 1 and 2 each pick a badge drawable from the dynamics module; any other
            // value hides the badge.
            when (info.sex) {
                1 -> {
                    ivOnly.visibility = View.VISIBLE
                    ivOnly.setBackgroundResource(android.slc.dynamics.R.drawable.pic_act_only_man_icon)
                }
                2 -> {
                    ivOnly.visibility = View.VISIBLE
                    ivOnly.setBackgroundResource(android.slc.dynamics.R.drawable.pic_act_only_woman_icon)
                }
                else -> {
                    ivOnly.visibility = View.GONE
                }
            }
            //拨打电话显示
            val accountId = UserShareVm.getInstance().user.id
            // The call icon shows only when the current user's id appears in signUpUserList. A
            // null list hides it.
            ivGoCall.visibility = if ((info.signUpUserList?.any {
                    it.userId == accountId
                } == true)) View.VISIBLE else View.GONE
            ivGoCall.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                goCall()
            }
            // payFlag 1 shows the price with a "¥" prefix, and any other value shows the free
            // label. Both texts are set in either case.
            tvPrice.visibility = if (info.payFlag == 1) View.VISIBLE else View.GONE
            tvPrice.text = "¥" + info.price
            tvFree.visibility = if (info.payFlag == 1) View.GONE else View.VISIBLE
            tvFree.text = "免费"
            info.userInfo?.let {
                dataBinding.tvUserNick.text = it.nickName
            }
            // With no cover image, neither the load nor the click listener runs, so a listener
            // from an earlier fill stays in place.
            info.coverImage?.let {
                GlideUtil.load(this@ActivityDetailActivity, ivCover, it)
                ivCover.setOnClickListener(SingleImageClickListener(it, this@ActivityDetailActivity, info))
            }
            info.userInfo?.let {
                it.avatar?.let { avatar ->
                    GlideUtil.load(this@ActivityDetailActivity, ivUserCover, avatar)
                }
            }

            // This order matters. The two setters read activeDetailV2Info, which was assigned
            // above, and setBtnSignUp then attaches the listeners that depend on it.
            setBottomBtnInfo()
            setSignUpInfo()
            setBtnSignUp()
            // detailImages is a comma-separated string, so "a.jpg,b.jpg" gives two items. A null
            // value gives an empty gallery.
            val imageDetails = info.detailImages?.split(",") ?: emptyList()
            rvActivityPic.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_activity_image_list,
                imageDetails.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    GlideUtil.load(this@ActivityDetailActivity, holder.getView<ImageView>(R.id.iv_pic), item)
                    // Each item's listener gets the whole list and its holder, so it can tell
                    // which image was tapped.
                    holder.itemView.setOnClickListener(ImageClickListener(imageDetails, this@ActivityDetailActivity, info, holder))
                }

            }
        }
    }

    /**
     * 与报名、邀请好友、定位签到相关的功能
     */
    private fun setBottomBtnInfo() {
        // First resets the bar: it hides tvMore and signUp, shows llBottom and stops any
        // countdown. Each status branch then shows only what it needs. A null detail or status
        // counts as status 0.
        dataBinding.run {
            val info = activeDetailV2Info
            val status = info?.status ?: 0
            tvMore.visibility = View.GONE
            signUp.visibility = View.GONE
            llBottom.visibility = View.VISIBLE
            val signInStatus = info?.signInStatus
            val signType = info?.signType ?: 0
            activityCountDownHelper?.stop()
            // Applies only to the creator when signType is 1. Statuses up to 3 show both the QR
            // button and the QR image.
            if (signType == 1) {
                //活动创建者
                if (info?.userInfo?.isMe == 1) {
                    if (status <= 3) {
                        btnQRCode.visibility = View.VISIBLE
                        ivQRCode.visibility = View.VISIBLE
                    }
                }
            }
            when (status) {
                1 -> {
                    val signUpFlag = info?.signUpFlag
                    val payFlag = info?.payFlag
                    signUp.visibility = View.VISIBLE
                    if (signUpFlag != 1) {
                        signUp.text = "不可报名 下次再来"
                        signUp.isEnabled = false
                    } else {
                        // With signUpFlag 1 and remainTime above 0, the countdown runs on signUp.
                        // When it ends, it fetches the details and the current page of sign-ups.
                        // The button stays disabled throughout.
                        val remainTime = info?.remainTime
                        if (null != remainTime && remainTime > 0) {
                            activityCountDownHelper = ActivityCountDownHelper(remainTime, signUp) {
                                viewModel.getActivityDetails(activityId)
                                viewModel.actionSignUpList(activityId, page)
                            }.apply {
                                start()
                            }
                            signUp.isEnabled = false
                        } else {
                            signUp.text = "活动即将开始"
                            signUp.isEnabled = false
                        }
                        // This return leaves only setBottomBtnInfo, so fillData goes on. It keeps
                        // tvMore hidden unless payFlag is 1.
                        if (payFlag != 1) {
                            return
                        }
                        tvMore.visibility = View.VISIBLE
                    }
                }
                // Here signUpFlag not equal to 1 picks the label from signUpDisableFlag. Only 0
                // enables the button, and null falls into the else branch.
                0, 2 -> {
                    //活动报名关闭类型
                    val signUpDisableFlag = info?.signUpDisableFlag
                    val signUpFlag = info?.signUpFlag
                    signUp.visibility = View.VISIBLE
                    if (signUpFlag != 1) {
                        when (signUpDisableFlag) {
                            0 -> {
                                //正常报名
                                signUp.text = "立即报名"
                                signUp.isEnabled = true
                            }
                            2 -> {
                                signUp.text = "人数已满 无法报名"
                                signUp.isEnabled = false
                            }
                            3 -> {
                                signUp.text = "报名时间已截止"
                                signUp.isEnabled = false
                            }
                            else -> {
                                signUp.text = "条件不符 无法报名"
                                signUp.isEnabled = false
                            }
                        }
                    } else {
                        //已报名
                        signUp.text = "已报名，邀请好友"
                        // A signed-up user gets an enabled button and the tvMore menu.
                        signUp.isEnabled = true
                        tvMore.visibility = View.VISIBLE
                    }
                }
                // sharedFlag 1 takes priority and enables sharing. Otherwise only signInStatus 1
                // with signType 1 or 3 enables the button. For example, signInStatus 1 with
                // signType 2 keeps the disabled in-progress label.
                3 -> {
                    signUp.text = "活动进行中"
                    signUp.isEnabled = false
                    signUp.visibility = View.VISIBLE
                    val sharedFlag = info?.sharedFlag
                    if (sharedFlag == 1) {
                        signUp.text = "分享活动精彩瞬间"
                        signUp.isEnabled = true
                    } else {
                        //判断定位和二维码签到
                        if (signInStatus == 1) {
                            when (signType) {
                                //二维码签到
                                1 -> {
                                    signUp.text = "扫码签到"
                                    signUp.isEnabled = true
                                }
                                //定位签到
                                3 -> {
                                    signUp.text = "定位签到"
                                    signUp.isEnabled = true
                                }
                            }
                        }
                    }
                }
                // Status 4 shows the button only when sharedFlag is 1. Statuses outside 0 to 4
                // leave it hidden from the reset above.
                4 -> {
                    val sharedFlag = info?.sharedFlag
                    signUp.visibility = View.VISIBLE
                    if (sharedFlag == 1) {
                        signUp.text = "分享活动精彩瞬间"
                        signUp.isEnabled = true
                    } else {
                        signUp.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setBtnSignUp() {
        dataBinding.run {
            // Each tap builds a new PopupWindow from ItemPopActivityBinding. Touching outside the
            // popup closes it.
            tvMore.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                val contentBinding =
                    ItemPopActivityBinding.inflate(layoutInflater)
                val popupWindow = PopupWindow(this@ActivityDetailActivity)
                popupWindow.contentView = contentBinding.root
                popupWindow.isOutsideTouchable = true
                popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // tvScanOrder shows only for a paid activity with an order number, and never for
                // status 1. The divider is hidden whenever tvScanOrder is hidden.
                val status = activeDetailV2Info?.status ?: 0
                activeDetailV2Info?.let {
                    if (it.payFlag == 1 && !it.signUpOrderNo.isNullOrEmpty()) {
                        contentBinding.tvScanOrder.visibility = View.VISIBLE
                    } else {
                        contentBinding.tvScanOrder.visibility = View.GONE
                    }
                } ?: {
                    contentBinding.tvScanOrder.visibility = View.GONE
                }()
                if (status == 1) {
                    contentBinding.tvScanOrder.visibility = View.GONE
                }
                // Measuring with UNSPECIFIED specs works out the content's natural size before the
                // popup is shown.
                popupWindow.contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                if (contentBinding.tvScanOrder.visibility == View.GONE) {
                    contentBinding.tvDivider.visibility = View.GONE
                }
                contentBinding.tvCancelSign.setOnClickListener(PopupSignUpClickListener(this@ActivityDetailActivity, popupWindow))
                contentBinding.tvScanOrder.setOnClickListener(OrderDetailClickListener(this@ActivityDetailActivity, popupWindow))
                // Posting to tvMore runs the drop-down on a later pass of the main queue, not
                // inside the click.
                tvMore.post(PopupDropDownRunnable(popupWindow, dataBinding))
            }
            // The signUp listener is attached only once a detail has loaded, and it is replaced on
            // every fill.
            activeDetailV2Info?.let { activeDetailV2Info1 ->
                signUp.setOnClickListener(
                    SignUpClickListener(
                        this@ActivityDetailActivity.dataBinding, activeDetailV2Info1, this@ActivityDetailActivity
                    )
                )
            }
        }
    }

    /**
     * Any uploaded-dynamic event refetches the details; the event's content is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpLoadDynamicEvent?) {
        viewModel.getActivityDetails(activityId)
    }

    /**
     * Any activity event refetches the details, without checking which activity it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActEventEvent) {
        viewModel.getActivityDetails(activityId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActivityPayStatusEvent) {
        loge(javaClass.simpleName, "ActivityPayStatusEvent ${event.payStatus}  ${activityId == event.activityId}")
        if (activityId != event.activityId) {
            return
        }
        activeDetailV2Info?.let {
            if (it.payFlag == 1) {
                if (event.payStatus) {
                    val orderNo = event.orderNo
                    loge(javaClass.simpleName, "ActivityPayStatusEvent===$orderNo")
                    if (orderNo.isNullOrEmpty()) {
                        return
                    }
                    payStatus = true
                } else {
                    showReplyPayConfirmDialog()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActivitySignStatusEvent) {
        loge(javaClass.simpleName, "ActivitySignStatusEvent ${event.signStatus}  ${activityId == event.activityId}")
        if (activityId != event.activityId) {
            return
        }
        activeDetailV2Info?.let {
            if (it.payFlag == 0) {
                handle.postDelayed({
                    ActivityDetailUtil.showSignUpSuccess(event.signStatus, event.failTip)
                }, 1500)
            }
        }
    }

    /**
     * Confirming calls getActionBaoMing again. Its result reaches bmSuLiveData and then
     * goSignPage. onCancel has no action here.
     */
    private fun showReplyPayConfirmDialog() {
        DialogUtil.showCustomDialog(
            CustomDialogConfig.Builder()
                .setContext(this)
                .setContent("我的订单还未完成支付，是否继续支付")
                .showCancel(true)
                .setSureText("继续支付")
                .setCancelText("取消报名")
                .setListener(object : DialogListener {
                    override fun onConfirm() {
                        viewModel.getActionBaoMing(activityId)
                    }

                    override fun onCancel() {
                    }
                }).build()
        )
    }

    /**
     * Hands the result dialog to ActivityDetailUtil, with a listener that keeps the order number.
     */
    private fun showPayStatusDialog(payStatus: Boolean, orderNo: String) {
        ActivityDetailUtil.showPaySignUpSuccess(payStatus, SignUpSuccessListener(orderNo, this))
    }

    /**
     * free true leaves orderNo out of the URL. For example, activityId 42 gives h5BaseUrl +
     * "/pages/activityPay/index?activityId=42". The page opens from whichever activity is on top.
     */
    fun goSignPage(free: Boolean, orderNo: String) {
        if (free) {
            AppWebViewActivity.startAppWebView(
                ActivityUtils.getTopActivity(),
                "",
                Constants.Url.h5BaseUrl + "/pages/activityPay/index?activityId=$activityId"
            )
        } else {
            AppWebViewActivity.startAppWebView(
                ActivityUtils.getTopActivity(),
                "",
                Constants.Url.h5BaseUrl + "/pages/activityPay/index?activityId=$activityId&orderNo=$orderNo"
            )
        }
    }

    /**
     * Builds "已报名 " plus the count in grey plus "/max". For example, 3 sign-ups with a maximum of
     * 10 gives "已报名 3/10", with only the 3 coloured. Tapping the avatar row opens the full list.
     */
    private fun setSignUpInfo() {
        dataBinding?.let {
            val info = activeDetailV2Info
            val signUpUserList = info?.signUpUserList ?: emptyList()
            val utils = SpanUtils.with(it.tvSignUp)
                .append("已报名 ")
                .append(signUpUserList.size.toString()).setForegroundColor(Color.parseColor("#BFBFBF"))
            utils.append("/${info?.peopleMaxNum}").create()
            it.tvSignEmpty.visibility = if (signUpUserList.isEmpty()) View.VISIBLE else View.GONE
            it.rvAvatar.setData(signUpUserList.toMutableList()) { allBmDiaLog() }
        }
    }

    /**
     * Does nothing when the detail or its creator info is missing. The creator's userId is passed
     * as a long extra.
     */
    private fun goUserCenter() {
        activeDetailV2Info?.let {
            val userInfo = it.userInfo ?: return
            val intent = Intent(this, OtherHomeActivity::class.java)
            intent.putExtra("userId", userInfo.userId.toLong())
            startActivity(intent)
        }
    }

    /**
     * Passes mapPoiId through as given, with no check.
     */
    private fun goPointDetail() {
        activeDetailV2Info?.let {
            val intent = Intent(this, ExpPoiDetailActivity::class.java)
            intent.putExtra("poiId", it.mapPoiId)
            startActivity(intent)
        }
    }

    /**
     * Navigation is refused only when both coordinates are 0 or below. For example, (0, 116.4)
     * still opens the map chooser.
     */
    private fun goLocation() {
        activeDetailV2Info?.let {
            when {
                it.latitude <= 0 && it.longitude <= 0 -> ToastUtils.showShort("没有坐标数据,无法导航....")
                else -> {
                    IntentMapUtil.getInstance().getMap(this, LatLng(it.latitude, it.longitude), it.mapPoiName ?: "")
                }
            }
        }
    }

    /**
     * Builds a PostDetailModel card for the chat, using a fallback image when there is no cover,
     * and opens a chat with the creator.
     */
    private fun sayHi() {
        activeDetailV2Info?.let {
            val postDetailModel = PostDetailModel()
            val image = it.coverImage ?: "https://assets.example/appimage/share/shareicon.png"
            var title = "想要咨询的活动"
            postDetailModel.title = title
            postDetailModel.desc = it.title
            postDetailModel.price = it.price
            postDetailModel.imgUrl = image
            postDetailModel.activityId = it.id
            postDetailModel.activityV2Info = it
            IMRouter.enterChatPage(this, it.userInfo?.userId.toString(), it.userInfo?.nickName, null, postDetailModel, true)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. An empty
     * phone number does nothing.
     */
    private fun goCall() {
        activeDetailV2Info?.let {
            if (it.phone.isNullOrEmpty()) {
                return
            }
            val uri: Uri = Uri.parse("tel:${it.phone}")
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * 全部报名
     */
    private fun allBmDiaLog() {
        activeDetailV2Info?.let {
            // The header count comes from the detail's signUpUserList. The rows come from the view
            // model's current signUpList. identity defaults to 1.
            val contentBinding = DialogActBaomingListV2Binding.inflate(layoutInflater)
            contentBinding.tvBaomingTitleNumber.text =
                "已报名（${it.signUpUserList?.size ?: 0}/${it.peopleMaxNum}）"
            contentBinding.llBaomingBack.setOnClickListener { SlcPopup.dismissByKey(SignUpList) }
            // The adapter callback cancels the current user's sign-up and closes the dialog. The
            // cancel result then reaches bmCancelLiveData.
            val bmAdapter = ActBaoV2MingAdapter(it.identity ?: 1, viewModel.signUpList.value ?: emptyList()) { _ ->
                viewModel.actionBaoMingCancel(activityId)
                SlcPopup.dismissByKey(SignUpList)
            }
            contentBinding.rvBaoming.adapter = bmAdapter

            contentBinding.slOnRefresh.run {
                setEnableRefresh(false)
                setEnableLoadMore(true)
                setRefreshFooter(ClassicsFooter(this@ActivityDetailActivity))
                // Load-more shares page with the detail refresh, which resets it to 1.
                // FinishLoadMoreAction receives the refresh layout so loading can be ended.
                setOnLoadMoreListener {
                    page++
                    viewModel.actionSignUpList(activityId, page, onFinish = FinishLoadMoreAction(this))
                }
            }
            // The dialog is registered under SignUpList so dismissByKey can close it from the back
            // button or the adapter.
            SlcPopup.createAlertDialogOperate()
                .setKey(SignUpList)
                .show(SlcBottomSheetAlertDialog.Builder(this).setView(contentBinding.root).create())
        }
    }

    /**
     * Stops the countdown and clears every pending delayed dialog, so neither one touches the
     * finished screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        activityCountDownHelper?.stop()
        handle.removeCallbacksAndMessages(null)
        AppUtils.isMainActivityExists()
    }

    companion object {
        /**
         * The same key string that the extras use as a literal.
         */
        private const val ACTIVITY_ID = "activityId"

        @JvmStatic
        fun start(context: Context, activityId: String) {
            // The detail page reads the id as a long extra
            val intent = Intent(context, ActivityDetailActivity::class.java).putExtra("activityId", activityId.toLongOrNull() ?: -1L)
            context.startActivity(intent)
        }
    }
}
