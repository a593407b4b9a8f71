/*
 * Shows one order's details, looked up by the order number passed in the launching intent, and
 * lets the user copy its numbers, open the related activity page, message support or retry a
 * refund. onBindView reads the order number and then starts the order-details and support-contact
 * requests; once the order arrives, a third request fetches the activity details by the order's
 * activityId. Each request only stores its result in a field, and initView fills the layout from
 * the order, choosing which sections show by order status. The requests finish in no fixed order,
 * so the message button does nothing until all three fields are set. A successful refund retry
 * reloads the order and posts a RefundEvent on the EventBus.
 */
package android.slc.user.ui.orders

import android.os.Bundle
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.base.Constants
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.ui.utils.LoadingUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.utils.TimeUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.slc.commonlibrary.subutil.ClipboardUtils
import android.slc.message.model.entity.ActiveDetailV2Info
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.util.IMRouter
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.slc.user.R
import android.slc.user.databinding.ActivityOrderDetailsBinding
import android.slc.user.repository.remote.UserService
import android.slc.user.ui.bean.CustomerData
import android.slc.user.ui.bean.OrderData
import android.content.Intent
import android.view.View

import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide

import org.greenrobot.eventbus.EventBus

/**
 * Intent extra key under which callers put the order number this screen loads.
 */
const val ORDER_DETAILS_ID_KEY = "orderDetailsId"

class OrderDetailsActivity : AppMvvmBaseToolBarActivity<ActivityOrderDetailsBinding, AppBaseViewModel>() {
    /**
     * Latest order returned by getOrderDetails; it stays null until the first successful load, and
     * the click handlers check it before use.
     */
    private var detailsData: OrderData? = null
    private lateinit var orderNo: String
    /**
     * Support-contact data from getCustomerInfo; its intVal1 becomes the chat target id when the
     * message button is tapped.
     */
    private var customerData: CustomerData? = null
    /**
     * Activity details attached to the chat message; they are fetched at most once per successful
     * load, from initView.
     */
    private var sendActData: ActiveDetailV2Info? = null

    override fun setContentView(): Int {
        return R.layout.activity_order_details
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle("订单详情")
        // A missing extra becomes an empty string, so the lateinit field is always initialized and
        // the check below covers both an absent and a blank number.
        orderNo = intent.getStringExtra(ORDER_DETAILS_ID_KEY)?: ""
        // With no order number, no click handler is bound and no request runs, so only the toolbar
        // title is set.
        if (orderNo.isEmpty()){
            return
        }
        bindClick()
        getOrderDetails()
        getCustomerInfo()
    }




    /**
     * A success callback with a null body returns here and leaves the screen as it was.
     */
    private fun initView(data: OrderData?) {
        if (data == null) {
            return
        }
        detailsData = data

        // refundPay reloads the order through this method, so this guard keeps the activity
        // details from being fetched again once they are stored; if the first fetch failed, the
        // next reload tries again.
        if (sendActData == null) {
            getActivityDetails(data.activityId)
        }

        // Status codes other than 1 to 6 match no branch, so the status text and the section
        // visibilities keep whatever the layout or an earlier call set. Status 6 (refund failed)
        // is the only case that shows llBtn, and status 5 is the only case that hides the message
        // button.
        when (detailsData!!.status) {
            2 -> {//已支付
                dataBinding.tvOrderDetailsType.text = "已支付"
                dataBinding.llOrderPaymentRefundInfo.visibility = View.GONE
                dataBinding.llOrderCancelInfo.visibility = View.GONE
                dataBinding.llBtn.visibility = View.GONE
                dataBinding.llGoIm.visibility = View.VISIBLE
            }
            1 -> {//待支付
                dataBinding.tvOrderDetailsType.text = "待支付"
                dataBinding.llOrderPaymentRefundInfo.visibility = View.GONE
                dataBinding.llOrderCancelInfo.visibility = View.GONE
                dataBinding.llBtn.visibility = View.GONE
                dataBinding.llGoIm.visibility = View.VISIBLE
            }
            3 -> {//取消支付
                dataBinding.tvOrderDetailsType.text = "取消支付"
                dataBinding.llOrderPaymentRefundInfo.visibility = View.GONE
                dataBinding.llOrderCancelInfo.visibility = View.VISIBLE
                dataBinding.llBtn.visibility = View.GONE
                dataBinding.llGoIm.visibility = View.VISIBLE
                dataBinding.tvOrderDetailsCancelDate.text = detailsData!!.cancelTime
            }
            4 -> {//退款中
                dataBinding.tvOrderDetailsType.text = "退款中"
                dataBinding.llOrderPaymentRefundInfo.visibility = View.VISIBLE
                dataBinding.llOrderCancelInfo.visibility = View.GONE
                dataBinding.llBtn.visibility = View.GONE
                dataBinding.llGoIm.visibility = View.VISIBLE
                dataBinding.tvOrderDetailsRefundNum.text = detailsData!!.refundNo
                dataBinding.tvOrderDetailsRefundDate.text = detailsData!!.refundApplyTime
                dataBinding.tvOrderDetailsRefundMoney.text = detailsData!!.refundPrice + "元"
            }
            5 -> {//退款成功
                dataBinding.tvOrderDetailsType.text = "退款成功"
                dataBinding.llOrderPaymentRefundInfo.visibility = View.VISIBLE
                dataBinding.llOrderCancelInfo.visibility = View.GONE
                dataBinding.llBtn.visibility = View.GONE
                dataBinding.llGoIm.visibility = View.GONE
                dataBinding.tvOrderDetailsRefundNum.text = detailsData!!.refundNo
                dataBinding.tvOrderDetailsRefundDate.text = detailsData!!.refundApplyTime
                dataBinding.tvOrderDetailsRefundMoney.text = detailsData!!.refundPrice + "元"
            }
            6 -> {//退款失败
                dataBinding.tvOrderDetailsType.text = "退款失败"
                dataBinding.llOrderPaymentRefundInfo.visibility = View.VISIBLE
                dataBinding.llOrderCancelInfo.visibility = View.GONE
                dataBinding.llBtn.visibility = View.VISIBLE
                dataBinding.llGoIm.visibility = View.VISIBLE
                dataBinding.tvOrderDetailsRefundNum.text = detailsData!!.refundNo
                dataBinding.tvOrderDetailsRefundDate.text = detailsData!!.refundApplyTime
                dataBinding.tvOrderDetailsRefundMoney.text = detailsData!!.refundPrice + "元"
            }
        }

        //封面
        data.coverImage?.let { cover ->
            if (cover.isNotEmpty()) {
                // The cover field is a comma-separated list and only its first entry is shown:
                // "a.jpg,b.jpg," splits to ["a.jpg","b.jpg"] once the trailing empty entry is
                // dropped. A leading comma leaves an empty first entry, and then no image loads.
                val split = cover.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.isNotEmpty() && split[0].isNotEmpty()) {
                    Glide.with(this).load(split[0]).centerCrop().into(dataBinding.ivOrderDetailsCover)
                }
            }
        }

        dataBinding.tvOrderDetailsTitle.text = detailsData!!.title
        dataBinding.tvOrderDetailsNickName.text = detailsData!!.nickName
        detailsData!!.avatar?.let {
            if (it.isNotEmpty()) {
                Glide.with(this).load(detailsData!!.avatar).centerCrop().into(dataBinding.ivOrderDetailsAvatar)
            }
        }
        dataBinding.tvOrderDetailsStartDate.text = TimeUtils.actTimeToString(detailsData!!.startDate, detailsData!!.endDate)
        dataBinding.tvOrderDetailsAddress.text = detailsData!!.poiName
        dataBinding.tvOrderDetailsPaymentPrice.text = detailsData!!.payPrice + "元"
        // Missing order number, creation time and payment time show "-" instead of blank text.
        dataBinding.tvOrderDetailsNum.text = detailsData!!.orderNo ?: "-"
        dataBinding.tvOrderDetailsPlaceDate.text = detailsData!!.createTime ?: "-"
        dataBinding.tvOrderDetailsPaymentDate.text = detailsData!!.payTime ?: "-"
        // payType arrives as a string code, and any unlisted code shows "-".
        dataBinding.tvOrderDetailsPaymentMethod.text = when (detailsData!!.payType) {
            "1" -> "微信支付"
            "2" -> "支付宝支付"
            "3" -> "银行"
            else -> "-"
        }
        // Without a payment serial number, both the copy icon and its label are hidden, so the "-"
        // placeholder cannot be copied.
        if (detailsData!!.payNo.isNullOrEmpty()){
            dataBinding.tvOrderDetailsPaymentNum.text = "-"
            dataBinding.ivOrderDetailsPaymentNumCopy.visibility = View.GONE
            findViewById<View>(R.id.tv_order_details_payment_num_copy).visibility = View.GONE
        }else{
            dataBinding.tvOrderDetailsPaymentNum.text = detailsData!!.payNo
            dataBinding.ivOrderDetailsPaymentNumCopy.visibility = View.VISIBLE
            findViewById<View>(R.id.tv_order_details_payment_num_copy).visibility = View.VISIBLE
        }
    }

    /**
     * The listeners are bound before any data arrives; the copy handlers read the text currently
     * shown, so tapping before the load finishes copies the layout's default text.
     */
    private fun bindClick() {
        //复制订单编号
        dataBinding.ivOrderDetailsNumCopy.setOnClickListener {
            // Copies the displayed text, which is "-" when the order has no number.
            ClipboardUtils.copyText(dataBinding.tvOrderDetailsNum.text)
            ToastUtils.showShort("复制成功")
        }
        //复制付款流水号
        dataBinding.ivOrderDetailsPaymentNumCopy.setOnClickListener {
            ClipboardUtils.copyText(dataBinding.tvOrderDetailsPaymentNum.text)
            ToastUtils.showShort("复制成功")
        }
        //复制退款流水号
        dataBinding.ivOrderDetailsRefundNumCopy.setOnClickListener {
            ClipboardUtils.copyText(dataBinding.tvOrderDetailsRefundNum.text)
            ToastUtils.showShort("复制成功")
        }
        //活动详情页
        dataBinding.clOrderDetailsAct.setOnClickListener {
            if (detailsData == null) {
                return@setOnClickListener
            }
            // The activity detail screen's class is looked up through the ExploreUiService
            // obtained from AutoServiceUtils, not referenced directly from this module.
            val intent = Intent(this@OrderDetailsActivity, AutoServiceUtils.load<ExploreUiService>(ExploreUiService::class.java).activityDetail)
            intent.putExtra("activityId", detailsData!!.activityId)
            startActivity(intent)
        }
        //去留言
        dataBinding.llGoIm.setOnClickListener {
            // The chat needs the order, the support contact and the activity details, and all
            // three arrive from separate requests, so a tap before all of them succeed is ignored.
            if (detailsData == null || customerData == null || sendActData == null) {
                return@setOnClickListener
            }
            val postDetailModel = PostDetailModel()
            postDetailModel.title = "想要咨询该订单"
            postDetailModel.desc = detailsData!!.title
            postDetailModel.imgUrl = detailsData!!.coverImage
            postDetailModel.activityId = detailsData!!.activityId
            // payPrice is a numeric string, so "99.00" is sent as 99.0.
            postDetailModel.price = detailsData!!.payPrice!!.toDouble()
            postDetailModel.activityV2Info = sendActData
            val topActivity = ActivityUtils.getTopActivity()
            // The support contact's intVal1 is passed as a string id to open the chat with the
            // support account.
            IMRouter.enterChatPage(topActivity, customerData!!.intVal1.toString(), "", "", postDetailModel, false)

        }
        //重试退款
        dataBinding.tvCancelSignNow.setOnClickListener {
            if (detailsData == null) {
                return@setOnClickListener
            }

            // Retrying the refund needs the loaded order, because the request is keyed by its
            // activityId.
            refundPay()
        }
    }

    //重试退款
    private fun refundPay() {
        // The loading dialog is dismissed in both the success and the failure callback.
        LoadingUtils.showLoadingDialog("重试退款中")
        val service = SlcNu.getInstance().create(UserService::class.java)
        // The refund retry is sent for the order's activity id, not for the order number.
        service.actionBaoMingCancelV2(detailsData!!.activityId)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : SlcObserver<Any>() {
                override fun onSucceed(data: Any?) {
                    LoadingUtils.dismissLoadingDialog()
                    // Reloading the order runs initView again, so the status section and the
                    // buttons follow the new server status.
                    getOrderDetails()

                    // Notifies other EventBus subscribers that a refund was retried, so they can
                    // refresh.
                    EventBus.getDefault().post(RefundEvent())
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    LoadingUtils.dismissLoadingDialog()
                    ToastUtils.showShort(errorMessage)
                }
            })
    }


    //订单详情
    private fun getOrderDetails() {
        val service = SlcNu.getInstance().create(UserService::class.java)
        // AutoDispose ties the subscription to this Activity's lifecycle, so the callbacks stop
        // once the Activity is torn down.
        service.getOrderDetails(orderNo)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : SlcObserver<OrderData>() {
                override fun onSucceed(data: OrderData?) {
                    initView(data)
                }

                // A failed load is ignored silently, and the screen keeps its layout defaults.
                override fun onFailed(errorCode: Int, errorMessage: String?) {

                }
            })
    }

    //活动详情
    private fun getActivityDetails(id: Long) {
        val service = SlcNu.getInstance().create(UserService::class.java)
        service.queryActiveDetailV2(id)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : SlcObserver<ActiveDetailV2Info>() {
                override fun onSucceed(data: ActiveDetailV2Info?) {
                    // The response is only stored, because it is read later when the message
                    // button is tapped.
                    sendActData = data
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    ToastUtils.showShort(errorMessage)
                }
            })
    }

    //获取客服小助手信息
    private fun getCustomerInfo() {
        val service = SlcNu.getInstance().create(UserService::class.java)
        service.getCustomerInfo("1")
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : SlcObserver<CustomerData>() {
                override fun onSucceed(data: CustomerData?) {
                    customerData = data
                }

                // A failure here is silent, and the message button stays inactive because
                // customerData remains null.
                override fun onFailed(errorCode: Int, errorMessage: String?) {

                }
            })
    }

    //去支付
    private fun goPayPage(orderNo: String) {
        // Opens the H5 payment page in the app web view, passing the order number as the orderNo
        // query parameter.
        AppWebViewActivity.startAppWebView(ActivityUtils.getTopActivity(), "", Constants.Url.h5BaseUrl + "/pages/activityPay/index?orderNo=$orderNo")
    }
}
