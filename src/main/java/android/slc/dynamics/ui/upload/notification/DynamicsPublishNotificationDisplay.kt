/*
 * Binds the upload banner's views, mirrors PublishManager's progress into them, and offers
 * continue, re-edit and cancel choices. applyView must run first: it finds the child views, uses
 * the first media item as the icon, shows current progress if still PUBLISHING or otherwise
 * schedules removal, and registers this object as the upload callback. Progress, success and
 * failure then touch the views only while the banner is attached to a window. Each hide goes
 * through cancelSelf, which schedules one delayed removal from whatever activity is on top.
 */
package android.slc.dynamics.ui.upload.notification

import android.os.Handler
import android.os.Looper
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.attchment.repository.remote.AttachmentServiceRepository
import android.slc.attchment.upload.UploadCallback
import android.slc.attchment.upload.UploadErrorCode
import android.slc.attchment.upload.UploadRecordUtils
import android.slc.attchment.upload.UploadState
import android.slc.base.listener.OnPopupListener
import android.slc.base.utils.PopupUtils
import android.slc.bizbase.entity.UpLoadDynamicEvent
import android.slc.dynamics.R
import android.slc.dynamics.ui.upload.DynamicsIntentUtils
import android.slc.dynamics.ui.upload.PublishManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups

import org.greenrobot.eventbus.EventBus

class DynamicsPublishNotificationDisplay : View.OnClickListener, UploadCallback {
    private val TAG = DynamicsPublishNotificationDisplay::class.java.simpleName

    private var notificationView: View? = null
    private var ivIcon: AppCompatImageView? = null
    private var btnReedit: View? = null
    private var ivUploadState: AppCompatImageView? = null
    private var tvProgress: TextView? = null
    private var tvPublishState: TextView? = null
    private var progressBarUpload: ProgressBar? = null
    private var tipPopup: QMUIFullScreenPopup? = null
    private var confirmPopup: QMUIFullScreenPopup? = null
    /**
     * Bound to the main looper, so the delayed removal runs on the UI thread whichever thread
     * calls cancelSelf.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * The activity is looked up when the runnable runs, so the banner is removed from whichever
     * activity is on top at that moment.
     */
    private val mHideNotificationRunnable = Runnable { DynamicsPublishNotification.removeNotification(ActivityUtils.getTopActivity()) }

    fun applyView(view: View) {
        notificationView = view
        ivIcon = notificationView?.findViewById(R.id.iv_icon)
        tvProgress = notificationView?.findViewById(R.id.tv_progress)
        tvPublishState = notificationView?.findViewById(R.id.tv_upload_state)
        btnReedit = notificationView?.findViewById(R.id.btn_reedit)
        ivUploadState = notificationView?.findViewById(R.id.iv_upload_state)
        progressBarUpload = notificationView?.findViewById(R.id.progressbar_upload)
        notificationView?.setOnClickListener(this)
        btnReedit?.setOnClickListener(this)

        // Only the first media item supplies the icon; with a null or empty list the layout's own
        // icon stays.
        val uploadInfo = PublishManager.uploadInfo
        var path: LocalMedia? = null
        val medias = uploadInfo?.needPublishMediaList
        if (medias != null && medias.size != 0) {
            path = medias!![0]
            setIcon(path!!.realPath)
        }

        // If publishing already ended, the banner is still bound but is scheduled to disappear two
        // seconds later.
        if (PublishManager.state == UploadState.PUBLISHING) {
            tvPublishState?.text = "正在上传"
            progressBarUpload?.progress = PublishManager.currentProgress
            tvProgress?.text = "${PublishManager.currentProgress}%"
        } else {
            cancelSelf()
        }

        PublishManager.registerDynamicsPublishCallback(this)
    }

    override fun onClick(v: View?) {
        if (v == notificationView) {
            pauseUpload()
        } else if (v == btnReedit) {
            showTipsDialog()
        }
    }

    private fun pauseUpload() {
    }

    /**
     * The publish is cancelled and removal scheduled before the locally saved publish info is read
     * and passed to the publish screen; once the view is released, no screen opens.
     */
    private fun toDynPublishActivity() {
        PublishManager.cancelPublish()
        cancelSelf()
        val data = UploadRecordUtils.getLocalPublishInfo()
        notificationView?.context?.let { it ->
            DynamicsIntentUtils.carryEditParamsToDynamicsPublishActivity(it, data)
        }
    }

    /**
     * Continue only closes the popup, re-edit closes it and opens the publish screen, and cancel
     * opens the confirmation; nothing shows if the banner view is gone.
     */
    private fun showTipsDialog() {
        var context = notificationView?.context ?: return
        val fullScreenPopup = QMUIPopups.fullScreenPopup(context)
        tipPopup = fullScreenPopup
        val content = View.inflate(context, android.slc.activity.R.layout.popup_upload_option, null)
        val tvPublishContinue = content.findViewById<TextView>(android.slc.activity.R.id.tv_publish_continue)
        tvPublishContinue.setOnClickListener { fullScreenPopup.dismiss() }
        val tvReEdit = content.findViewById<TextView>(android.slc.activity.R.id.tv_reedit)
        tvReEdit.setOnClickListener {
            fullScreenPopup.dismiss()
            toDynPublishActivity()
        }
        val tvCancel = content.findViewById<TextView>(android.slc.activity.R.id.tv_publish_cancel)
        tvCancel.setOnClickListener {
            showConfirmDialog()
            fullScreenPopup.dismiss()
        }
        fullScreenPopup.addView(content)
        fullScreenPopup.skinManager(QMUISkinManager.defaultInstance(context)).show(notificationView)
    }

    private fun showConfirmDialog() {
        // In this confirmation onCancel does the work, stopping the file upload, closing popups,
        // scheduling banner removal and cancelling the publish, while onSure changes nothing.
        PopupUtils.INSTANCE.popupNotification2("POPUP_SCENE_52", object : OnPopupListener {
            override fun onSure() {
            }

            override fun onCancel() {
                AttachmentServiceRepository.cancelFileUpload()
                cancelPopups()
                cancelSelf()
                PublishManager.cancelPublish()
            }

        }).show(notificationView)
    }

    /**
     * Loads nothing for a null or empty path or when the icon is not attached to a window.
     */
    fun setIcon(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        ivIcon?.takeIf { it.isAttachedToWindow }?.let {
            Glide.with(it.context).load(url).into(it)
        }
    }


    /**
     * Once notificationView is null, the attachment checks in the upload callbacks fail, so later
     * callbacks leave the views alone.
     */
    fun release() {
        notificationView = null
        ivIcon = null
        btnReedit = null
        ivUploadState = null
        progressBarUpload = null
    }

    private fun cancelPopups() {
        if (tipPopup?.isShowing == true) tipPopup?.dismiss()
        if (confirmPopup?.isShowing == true) confirmPopup?.dismiss()
    }

    override fun onState(state: Int) {
        when (state) {
            UploadState.PUBLISHING -> {

            }
        }
    }

    /**
     * Progress is a percentage: 37 sets the bar to 37 and the text to "37%".
     */
    override fun onProgress(progress: Int) {
        if (notificationView?.isAttachedToWindow == true) {
            progressBarUpload?.progress = progress
            tvProgress?.text = "$progress%"
        }
    }

    /**
     * Popups close and the refresh event is posted 300 ms later on the calling thread's looper
     * whether or not the banner shows; the done state and removal apply only while attached.
     */
    override fun onSuccess(data: ResponseSaveDynamic?) {
        cancelPopups()

        Handler().postDelayed({
            EventBus.getDefault().post(UpLoadDynamicEvent())
        }, 300)
        if (notificationView?.isAttachedToWindow == true) {
            if (notificationView?.isAttachedToWindow == true) {
                btnReedit?.visibility = View.GONE
                ivUploadState?.visibility = View.VISIBLE
                tvPublishState?.text = "上传完成"
            }
            cancelSelf()
        }
    }

    /**
     * A manual cancel shows the cancelling text and any other code the failure text; both bring
     * back the re-edit button and hide the state icon without removing the banner.
     */
    override fun onFailed(errorCode: Int) {
        if (notificationView?.isAttachedToWindow == true) {
            when (errorCode) {
                UploadErrorCode.ERROR_MANUALLY_CANCEL -> tvPublishState?.text = "正在取消"
                else -> tvPublishState?.text = "上传失败"

            }
            btnReedit?.visibility = View.VISIBLE
            ivUploadState?.visibility = View.GONE
        }
    }

    /**
     * 2秒之后删除提示view
     */
    private fun cancelSelf() {
        // Dropping the pending runnable first restarts the countdown, so repeated calls end in a
        // single removal two seconds after the last call.
        mHandler.removeCallbacks(mHideNotificationRunnable)
        mHandler.postDelayed(mHideNotificationRunnable, 2000)
    }
}
