/*
 * Builds and shows the app's QMUI pop-ups and bottom sheets from one shared singleton, keyed
 * either by a "POPUP_SCENE_n" id whose texts come from the lazy popupBean table or by text passed
 * in directly. Most builders inflate a layout, fill its content and button texts, and wire each
 * button to dismiss and then call an OnPopupListener. The builders that return a
 * QMUIFullScreenPopup leave showing it to the caller. popupProtocolUpdate, popupAdolescent and the
 * close-activity flow find the top activity's decor view and show themselves, returning early when
 * no activity is on top. The close-activity flow chains a reason-entry bottom sheet into the scene
 * 53 confirmation.
 */
package android.slc.base.utils

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.slc.base.R
import android.slc.base.api.AgreementApi
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.application.ApplicationProxy
import android.slc.base.bean.AllNeedConfirmAgreementBean
import android.slc.base.bean.PopupBean
import android.slc.base.domain.UserShareVm
import android.slc.base.listener.OnPopupCallListener
import android.slc.base.listener.OnPopupListener
import android.slc.base.listener.OnPopupProtocolUpdateListener
import android.slc.commonlibrary.util.ViewModelProviderFactory
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

/**
 * Holds scene texts and pop-up builders. Callers reach it through INSTANCE, although the
 * constructor is public and other instances can still be made.
 */
class PopupUtils {
    /**
     * The application context, captured once when the instance is built. Every full-screen popup
     * and inflated view below uses it, except the bottom sheet, which uses the top activity.
     */
    private var context: Context = ApplicationProxy.getApplication()

    /**
     * Maps a scene id to its texts in PopupBean(content, cancel, sure) order, as the builders read
     * them. Looking up an id that is absent gives null, so the views get null texts.
     */
    private val popupBean: ArrayMap<String, PopupBean> by lazy {
        ArrayMap<String, PopupBean>().apply {
            put("POPUP_SCENE_7", PopupBean("", "", ""))
            put("POPUP_SCENE_9", PopupBean("退出将清空已选内容，确认离开吗?", "放弃退出", "继续编辑"))
            put("POPUP_SCENE_11", PopupBean("清空后搜索记录将无法保存", "暂不处理", "确认清空"))
            put("POPUP_SCENE_12", PopupBean("清空后浏览记录将无法找回", "暂不处理", "确认清空"))
            put("POPUP_SCENE_14", PopupBean("退出将清空已选内容，确认离开吗?", "确认离开", "继续编辑"))
            put("POPUP_SCENE_15", PopupBean("我有尚未发布的动态是否继续发布?", "重新填写", "继续发布"))
            put("POPUP_SCENE_16", PopupBean("只需1步即可完成认证，确定退出实名认证吗?", "确认离开", "继续认证"))
            put("POPUP_SCENE_21", PopupBean("确认删除这张照片吗?", "保留照片", "确认删除"))
            put("POPUP_SCENE_22", PopupBean("确认删除此视频吗?", "保留视频", "确认删除"))
            put("POPUP_SCENE_23", PopupBean("确认删除此动态吗?", "保留动态", "确认删除"))
            put("POPUP_SCENE_25",
                PopupBean("确定要注销当前账号吗?账号一旦完成注销将无法再次登录，原数据不支持恢复并终止岸号提供的所有服务，请慎重操作!",
                    "再想想", "仍要注销"
                )
            )
            put("POPUP_SCENE_28",
                PopupBean(
                    "拉黑吗?加入黑名单后，对方将无法搜索到你，无法查看你的动态，也无法与你互动，拉黑后对方不会收到被拉黑通知", "暂不处理",
                    "确认拉黑"
                )
            )
            put("POPUP_SCENE_30", PopupBean("确定要退出登录嘛?", "取消", "确认"))
            put("POPUP_SCENE_33", PopupBean("是否重新发布您的动态", "取消发布", "重新发布"))
            put("POPUP_SCENE_50", PopupBean("是否保存当前未编辑完成的动态并退出?", "保存并退出", "放弃保存"))
            put("POPUP_SCENE_51", PopupBean("确定取消报名吗?", "继续参与", "确认取消"))
            put("POPUP_SCENE_52", PopupBean("您的动态正在发布中,是否要取消发布?", "存草稿", "继续发布"))
            put("POPUP_SCENE_53", PopupBean("确认关闭活动吗?关闭活动后，活动将无法找回", "继续开放", "确认关闭"))
            put("POPUP_SCENE_54", PopupBean("还未安装高德地图", "再想想", "确定下载"))
            put("POPUP_SCENE_55", PopupBean("还未安装百度地图", "再想想", "确定下载"))
            put("POPUP_SCENE_56", PopupBean("还未安装腾讯地图", "再想想", "确定下载"))
            // Scenes 57 and 58 have empty cancel texts. Their only reader,
            // popupCloseActivitySignUp, uses just the content.
            put("POPUP_SCENE_57", PopupBean("确认关闭活动吗?关闭活动后，将自动取消报名者的活动资格，活动将无法找回", "", "确认关闭"))
            put("POPUP_SCENE_58", PopupBean("确认关闭活动吗？关闭活动后，将自动取消报名者的活动资格并解散临时群聊，活动将无法找回", "", "确认关闭"))
            put("POPUP_SCENE_59", PopupBean("确认再次发起后将清空已选内容", "放弃发起", "确认发起"))
            put("POPUP_SCENE_60", PopupBean("确认取消报名吗？取消后我所支付的活动费用将在5个工作日内原路退还", "继续参与", "确认取消"))
        }
    }

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers share one instance.
         */
        val INSTANCE: PopupUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PopupUtils()
        }
    }

    /**
     * 单个按钮
     */
    fun popupNotification1(scene: String) = popupBean[scene].run {
        // Scene form of the single-button notice. It returns the popup unshown, and its one button
        // only dismisses it.
        val popup = QMUIPopups.fullScreenPopup(context)
        val view = View.inflate(context, R.layout.popup_notification1, null)
        // When the scene is not in the table, `this` is null and the safe calls pass null text.
        view.findViewById<TextView>(R.id.content).text = this?.content
        // `this@run` reaches the PopupBean, because inside apply `this` is the button.
        view.findViewById<QMUIButton>(R.id.sure).apply { text = this@run?.sure }
            .setOnClickListener {
                popup.dismiss()
            }
        popup.addView(view).skinManager(QMUISkinManager.defaultInstance(context)).setFocusable(false)
        popup
    }

    /**
     * Same single-button layout as the scene form, filled with the caller's own texts instead of a
     * table entry.
     */
    fun popupNotification1(content: String, sure: String): QMUIFullScreenPopup {
        val popup = QMUIPopups.fullScreenPopup(context)
        val view = View.inflate(context, R.layout.popup_notification1, null)
        view.findViewById<TextView>(R.id.content).text = content
        view.findViewById<QMUIButton>(R.id.sure).apply { text = sure }
            .setOnClickListener {
                popup.dismiss()
            }
        popup.addView(view).skinManager(QMUISkinManager.defaultInstance(context)).setFocusable(false)
        return popup
    }

    /**
     * 两个按钮
     */
    fun popupNotification2(scene: String, onPopupListener: OnPopupListener) =
        popupBean[scene].run {
            // Two-button notice: each button dismisses first and then reports onCancel or onSure.
            // The popup is returned for the caller to show.
            val popup = QMUIPopups.fullScreenPopup(context)
            val view = View.inflate(context, R.layout.popup_notification2, null)
            view.findViewById<TextView>(R.id.content).text = this?.content
            view.findViewById<QMUIButton>(R.id.cancel).apply { text = this@run?.cancel }
                .apply {
                    // Scene 50 alone gets explicit background colours on both buttons. Every other
                    // scene keeps the layout's colours.
                    if (scene == "POPUP_SCENE_50") {
                        this.setBackgroundColor(Color.parseColor("#A2FF1C"))
                    }
                    this.setOnClickListener {
                        popup.dismiss()
                        onPopupListener.onCancel()
                    }
                }
            view.findViewById<QMUIButton>(R.id.sure).apply { text = this@run?.sure }
                .apply {
                    if (scene == "POPUP_SCENE_50") {
                        this.setBackgroundColor(Color.parseColor("#F6F7FB"))
                    }
                    this.setOnClickListener {
                        popup.dismiss()
                        onPopupListener.onSure()
                    }
                }
            popup.addView(view).skinManager(QMUISkinManager.defaultInstance(context))
                .setFocusable(false)
            popup
        }

    fun popupNotification3(scene: String, onPopupListener: OnPopupListener) =
        popupBean[scene].run {
            // The cancel button here only dismisses, so the listener hears only onSure, never
            // onCancel.
            val popup = QMUIPopups.fullScreenPopup(context)
            val view = View.inflate(context, R.layout.popup_notification3, null)
            view.findViewById<TextView>(R.id.content).text = this?.content
            view.findViewById<QMUIButton>(R.id.cancel).apply { text = this@run?.cancel }
                .apply {
                    this.setOnClickListener {
                        popup.dismiss()
                    }
                }
            view.findViewById<QMUIButton>(R.id.sure).apply { text = this@run?.sure }
                .apply {
                    this.setOnClickListener {
                        popup.dismiss()
                        onPopupListener.onSure()
                    }
                }
            popup.addView(view).skinManager(QMUISkinManager.defaultInstance(context))
                .setFocusable(false)
            popup
        }

    fun popupNotification2(
        data: String,
        scene: String,
        onPopupListener: OnPopupListener
    ) = popupBean[scene].run {
        // Like the scene form of popupNotification2, but the content is `data` followed by the
        // scene text with no separator. For example, data "X" and content "Y" show "XY". Scene 50
        // gets no colour change in this form.
        val popup = QMUIPopups.fullScreenPopup(context)
        val view = View.inflate(context, R.layout.popup_notification2, null)
        view.findViewById<TextView>(R.id.content).text = data + this?.content
        view.findViewById<QMUIButton>(R.id.cancel).apply { text = this@run?.cancel }
            .apply {
                this.setOnClickListener {
                    popup.dismiss()
                    onPopupListener.onCancel()
                }
            }
        view.findViewById<QMUIButton>(R.id.sure).apply { text = this@run?.sure }
            .apply {
                this.setOnClickListener {
                    popup.dismiss()
                    onPopupListener.onSure()
                }
            }
        popup.addView(view).skinManager(QMUISkinManager.defaultInstance(context))
            .setFocusable(false)
        popup
    }

    /**
     * 用户协议升级
     */
    fun popupProtocolUpdate(
        data: List<AllNeedConfirmAgreementBean>,
        listener: OnPopupProtocolUpdateListener
    ) {
        // Without a top activity there is nothing to anchor to, so the method returns before
        // building anything.
        val decorView = ActivityUtils.getTopActivity()?.window?.decorView ?: return
        val popup = QMUIPopups.fullScreenPopup(context)
        val view = View.inflate(context, R.layout.popup_protocol_update, null)
        val cont1 = view.findViewById<QMUISpanTouchFixTextView>(R.id.content1)
        val builder = SpannableStringBuilder()
        // The first paragraph is assembled as fixed lead-in text, then one tappable span per
        // agreement title, then fixed closing text. The two fixed parts use spans whose click does
        // nothing.
        var string = SpannableString("感谢你的信任并继续使用岸号，为了更好的维护用户利益，我们对")
        val color1 =
            ContextCompat.getColor(ApplicationProxy.getApplication(), R.color.black)
        val color2 =
            ContextCompat.getColor(ApplicationProxy.getApplication(), R.color.black)
        // The QMUITouchableSpan arguments are the normal and pressed text colours followed by the
        // normal and pressed backgrounds. Here both text colours are black.
        string.setSpan(object : QMUITouchableSpan(color1, color2, 0, 0) {
            override fun onSpanClick(widget: View) {
            }
        }, 0, string.length, 200)
        builder.append(string)
        // Titles that are null are skipped. The rest are appended back to back with no separator.
        // For example, titles "A", null and "B" give lead-in + "AB" + closing text.
        data.forEachIndexed { index, bean ->
            if (bean.agreementTitle != null) {
                string = SpannableString(bean.agreementTitle ?: "")
                val color3 =
                    ContextCompat.getColor(
                        ApplicationProxy.getApplication(),
                        R.color.color_agreement
                    )
                val color4 =
                    ContextCompat.getColor(
                        ApplicationProxy.getApplication(),
                        R.color.color_agreement
                    )
                // A tap reports the item's id, or 0 when the id is null, together with its title,
                // so the listener can open that agreement.
                string.setSpan(object : QMUITouchableSpan(color3, color4, 0, 0) {
                    override fun onSpanClick(widget: View) {
                        listener.onAgreementDetail(
                            bean.agreementId ?: 0, bean.agreementTitle ?: ""
                        )
                    }
                }, 0, string.length, index)
                builder.append(string)
            }
        }
        string = SpannableString("进行了更新，特向广大岸友推送本提示，请仔细阅读并充分理解相关条款。")
        val color3 =
            ContextCompat.getColor(ApplicationProxy.getApplication(), R.color.black)
        val color4 =
            ContextCompat.getColor(ApplicationProxy.getApplication(), R.color.black)
        string.setSpan(object : QMUITouchableSpan(color3, color4, 0, 0) {
            override fun onSpanClick(widget: View) {
            }
        }, 0, string.length, 201)
        builder.append(string)
        // setMovementMethodDefault is what lets the touchable spans react to taps in this
        // QMUISpanTouchFixTextView.
        cont1.text = builder
        cont1.setMovementMethodDefault()

        // The second paragraph repeats the same title spans between a fixed prefix and a ">>"
        // suffix.
        val cont2 = view.findViewById<QMUISpanTouchFixTextView>(R.id.content2)
        val builder2 = SpannableStringBuilder()
        var string2 = SpannableString("查看完整版")
        val color5 =
            ContextCompat.getColor(ApplicationProxy.getApplication(), R.color.black)
        val color6 =
            ContextCompat.getColor(ApplicationProxy.getApplication(), R.color.black)
        string2.setSpan(object : QMUITouchableSpan(color5, color6, 0, 0) {
            override fun onSpanClick(widget: View) {
            }
        }, 0, string2.length, 200)
        builder2.append(string2)
        data.forEachIndexed { index, bean ->
            if (bean.agreementTitle != null) {
                string2 = SpannableString(bean.agreementTitle ?: "")
                val color3 =
                    ContextCompat.getColor(
                        ApplicationProxy.getApplication(),
                        R.color.color_agreement
                    )
                val color4 =
                    ContextCompat.getColor(
                        ApplicationProxy.getApplication(),
                        R.color.color_agreement
                    )
                string2.setSpan(object : QMUITouchableSpan(color3, color4, 0, 0) {
                    override fun onSpanClick(widget: View) {
                        listener.onAgreementDetail(
                            bean.agreementId ?: 0, bean.agreementTitle ?: ""
                        )
                    }
                }, 0, string2.length, index)
                builder2.append(string2)
            }
        }

        string2 = SpannableString(">>")
        val color7 =
            ContextCompat.getColor(ApplicationProxy.getApplication(), R.color.black)
        val color8 =
            ContextCompat.getColor(ApplicationProxy.getApplication(), R.color.black)
        string2.setSpan(object : QMUITouchableSpan(color7, color8, 0, 0) {
            override fun onSpanClick(widget: View) {
            }
        }, 0, string2.length, 201)
        builder2.append(string2)
        cont2.text = builder2
        cont2.setMovementMethodDefault()

        // Accepting posts the confirmation to the server. The popup closes only after the call
        // succeeds.
        view.findViewById<QMUIButton>(R.id.sure).setOnClickListener {
            SlcNu.getInstance().create(AgreementApi::class.java).confirmAgreement()
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(object :
                    SlcObserver<Any>() {
                    override fun onSucceed(data: Any?) {
                        // Checking isShowing keeps a late response from dismissing the popup, or
                        // notifying the listener, a second time.
                        if (popup.isShowing) {
                            popup.dismiss()
                            listener.dismiss()
                        }
                    }

                    // On failure nothing happens, and the popup stays open so the user can press
                    // again.
                    override fun onFailed(errorCode: Int, errorMessage: String?) {}
                })
        }
        //拒绝协议
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            // Declining logs the user out and restarts the app. The steps run in this order: clear
            // the token, clear the stored url and prefs, finish all activities, clear the shared
            // user state, launch the app again, then notify the listener.
            try {
                // An empty token makes later API calls go out without the user's credentials.
                ApiConfig.getInstance().token = ""

                // Only the "url" key of the "dataUrl" file is removed. Other keys in that file
                // stay.
                val sharedPreferences: SharedPreferences = ContextWrapper(ApplicationProxy.getApplication()).getSharedPreferences("dataUrl", Context.MODE_PRIVATE)
                val edit: SharedPreferences.Editor = sharedPreferences.edit()
                edit.remove("url")
                edit.apply()

                // autoLogin is set to false in the "user" file, and then SPStaticUtils.clear()
                // empties the default preferences file.
                SPUtils.getInstance("user").put("autoLogin", false)
                SPStaticUtils.clear()
                // All activities are finished before the restart, so the relaunched app starts
                // with a fresh task instead of returning to old screens.
                ActivityUtils.finishAllActivities()
                ViewModelProviderFactory.getAppViewModelProvider().get(UserShareVm::class.java).clearShare()
                // The launcher intent of this package is fired through a PendingIntent. CLEAR_TOP
                // keeps an older copy of the launch activity from sitting under the new one.
                val notificationIntent = ApplicationProxy.getApplication().packageManager
                    .getLaunchIntentForPackage(ApplicationProxy.getApplication().packageName)
                notificationIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val restartIntent = PendingIntent.getActivity(
                    ApplicationProxy.getApplication(), 0, notificationIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                restartIntent.send()
                listener.onCancel()
            } catch (e: PendingIntent.CanceledException) {
                // A cancelled PendingIntent is rethrown as an unchecked exception, which crashes
                // the click instead of leaving the user half logged out.
                throw RuntimeException(e)
            }
        }
        popup.addView(view).skinManager(QMUISkinManager.defaultInstance(context))
            .setFocusable(false)
        // The anchor is looked up again at show time rather than reusing decorView.
        popup.show(ActivityUtils.getTopActivity()?.window?.decorView)
    }

    fun popupAdolescent(
        type: Int = 2,
        content: String,
        onPopupListener: OnPopupListener?
    ): QMUIFullScreenPopup? {
        // Returns null when no activity is on top. Otherwise the popup is already shown when it is
        // returned.
        val decorView = ActivityUtils.getTopActivity()?.window?.decorView ?: return null
        val popup = QMUIPopups.fullScreenPopup(context)
        val view = View.inflate(context, R.layout.popup_adolescent, null)
        view.findViewById<TextView>(R.id.content).text = content
        // The sure button calls onSure but does not dismiss. The caller closes the popup through
        // the returned reference.
        view.findViewById<QMUIButton>(R.id.sure)
            .setOnClickListener {
                onPopupListener?.onSure()
            }
        // Only type 1 shows the close icon and makes the popup focusable. With the default type 2,
        // the sure button is the only way forward. For example, type 1 lets the user close it and
        // fires onCancel.
        view.findViewById<View>(R.id.iv_close).visibility = if (type == 1) View.VISIBLE else View.GONE
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onPopupListener?.onCancel()
            popup.dismiss()
        }
        popup.addView(view).skinManager(QMUISkinManager.defaultInstance(context))
            .setFocusable(type==1).show(ActivityUtils.getTopActivity()?.window?.decorView)
        return popup
    }

    /**
     * 关闭活动弹窗
     */
    fun showCloseActivitySignUp(scene: String, onPopupListener: OnPopupCallListener<String>) {
        // The same top-activity check runs here as in the methods below.
        val decorView = ActivityUtils.getTopActivity()?.window?.decorView ?: return
        // Scenes 57 and 58 ask for a written reason. Any other scene shows the plain scene 53
        // confirmation, whatever scene was passed in.
        if (scene == "POPUP_SCENE_57" || scene == "POPUP_SCENE_58") {
            popupCloseActivitySignUp(scene,onPopupListener)
        } else
            popupNotification3(
                "POPUP_SCENE_53",
                object : OnPopupListener {
                    // No reason is collected on this path, so an empty string is passed on.
                    override fun onSure() {
                        onPopupListener.onSure("")
                    }

                    // popupNotification3's cancel button does not call onCancel, so dismissing
                    // through it does not reach this method.
                    override fun onCancel() {
                        onPopupListener.onCancel()
                    }
                }
            ).show(ActivityUtils.getTopActivity()?.window?.decorView)
    }

    /**
     * 填写关闭用户活动理由
     */
    private fun popupCloseActivitySignUp(scene:String,onPopupListener: OnPopupCallListener<String>) {
        // Returns without showing anything when no activity is on top.
        val decorView = ActivityUtils.getTopActivity()?.window?.decorView ?: return
        // The bottom sheet is a dialog, so it is built on the top activity rather than the
        // application context.
        val sheet = QMUIBottomSheet(ActivityUtils.getTopActivity())
        sheet.addContentView(R.layout.popup_close_activity_signed_up)
        sheet.setCancelable(true)
        sheet.setCanceledOnTouchOutside(true)
        // Only the scene's content text is used. The button texts come from the layout.
        val data = popupBean[scene]
        var content: String? = null
        // findViewById on the sheet can return null, so every view below is used through safe
        // calls or null checks.
        sheet.findViewById<TextView>(R.id.content)?.text = data?.content
        val sure = sheet.findViewById<QMUIButton>(R.id.sure)
        val wordNum = sheet.findViewById<TextView>(R.id.word_num)
        val etReason = sheet.findViewById<EditText>(R.id.etReason)
        // The sure button starts disabled and grey. It is enabled only after the reason field
        // holds text.
        sure?.isEnabled = false
        sure?.setBackgroundColor(Color.parseColor("#F7F7F7"))
        sure?.setTextColor(Color.parseColor("#BFBFBF"))
        // Confirming swaps the sheet for the scene 53 confirmation. The reason reaches onSure only
        // if that second dialog is also confirmed.
        sure?.setOnClickListener {
            sheet.dismiss()
            popupNotification3("POPUP_SCENE_53", object : OnPopupListener {
                override fun onSure() {
                    // The button is enabled only when content is non-empty, so content is a
                    // non-null reason by the time this runs.
                    onPopupListener.onSure(content.toString())
                }

                override fun onCancel() {
                    onPopupListener.onCancel()
                }
            }).show(ActivityUtils.getTopActivity()?.window?.decorView)
        }
        // The close text reports onCancel and then dismisses the sheet.
        sheet.findViewById<TextView>(R.id.tv_close)?.setOnClickListener { onPopupListener.onCancel()
        sheet.dismiss()}
        etReason?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The current reason is kept in `content` on every edit, so the later confirmation
                // reads the latest text.
                content = s.toString()
                // The counter shows the length against 200. For example, typing "abc" shows
                // "3/200".
                wordNum?.text = s.toString().length.toString().plus("/200")
                if (sure != null) {
                    // An empty field disables the button again. For example, deleting all text
                    // gives "0/200" and turns the button back to grey text.
                    sure.isEnabled = !content.isNullOrEmpty()
                }
                if (sure != null) {
                    sure.setBackgroundColor(
                        Color.parseColor(
                            if (sure.isEnabled)
                                "#96FF00" else "#F7F7F7"
                        )
                    )
                }
                if (sure != null) {
                    sure.setTextColor(
                        Color.parseColor(
                            if (sure.isEnabled)
                                "#000000" else "#BFBFBF"
                        )
                    )
                }
            }
        })
        // The reason field takes focus before the sheet is shown.
        etReason?.requestFocus()
        sheet.show()
    }

}
