/*
 * Fills the upload banner and keeps it in step with the upload as an UploadCallback registered
 * with ActivityManager. applyView binds the child views, shows the first media thumbnail and the
 * current progress, then subscribes. onProgress, onSuccess and onFailed change views only while
 * the banner is attached to a window. The re-edit button opens a QMUI popup with continue, re-edit
 * and cancel choices, and cancel asks again through a second popup. Success, cancel and re-edit
 * each schedule the banner's removal two seconds later through a main-thread handler.
 */
package android.slc.activity.ui.upload.notification

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.slc.activity.R
import android.slc.activity.ui.publish.ActivityPublishActivity
import android.slc.activity.ui.upload.ActivityManager
import android.slc.attchment.friend.model.ResponseSaveDynamic
import android.slc.attchment.repository.remote.AttachmentServiceRepository
import android.slc.attchment.upload.UploadCallback
import android.slc.attchment.upload.UploadErrorCode
import android.slc.attchment.upload.UploadRecordUtils
import android.slc.attchment.upload.UploadState
import android.slc.base.listener.OnPopupListener
import android.slc.base.utils.PopupUtils
import android.slc.bizbase.entity.UpLoadDynamicEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

internal class ActivityPublishNotificationDisplay : View.OnClickListener,
    UploadCallback {
    private val TAG = "ActivityPublishNotificationDisplay"
    private var ivIcon: AppCompatImageView? = null

    private var notificationView: View? = null
    private var tipPopup: QMUIFullScreenPopup? = null
    private var confirmPopup: QMUIFullScreenPopup? = null
    /**
     * The main looper makes the delayed removal run on the UI thread whatever thread schedules it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var tvProgress: TextView? = null
    private var tvPublishState: TextView? = null
    private var btnReedit: View? = null
    private var ivUploadState: AppCompatImageView? = null
    private var progressBarUpload: ProgressBar? = null

    /**
     * This runs each time ActivityPublishNotification adds a banner and overwrites the references
     * to the previous banner's views.
     */
    fun applyView(view: View) {
        notificationView = view
        ivIcon = view.findViewById(R.id.iv_icon)
        tvProgress = notificationView?.findViewById(R.id.tv_progress)
        tvPublishState = notificationView?.findViewById(R.id.tv_upload_state)
        btnReedit = notificationView?.findViewById(R.id.btn_reedit)
        ivUploadState = notificationView?.findViewById(R.id.iv_upload_state)
        progressBarUpload = notificationView?.findViewById(R.id.progressbar_upload)
        notificationView?.setOnClickListener(this)
        btnReedit?.setOnClickListener(this)

        val uploadInfo = ActivityManager.uploadInfo
        // isSaveToDb is true only when the media list exists and is empty. Otherwise the first
        // item's realPath is used as the icon.
        val isSaveToDb = uploadInfo?.needPublishMediaList?.size == 0
        if (!isSaveToDb) {
            val localMedia: LocalMedia? = ActivityManager.uploadInfo?.needPublishMediaList?.get(0)
            setIcon(localMedia!!.realPath)
        }
        // A banner bound after publishing has left PUBLISHING shows no progress and schedules its
        // own removal.
        if (ActivityManager.state == UploadState.PUBLISHING) {
            tvPublishState?.text = "正在上传"
            progressBarUpload?.progress = ActivityManager.currentProgress
            tvProgress?.text = "${ActivityManager.currentProgress}%"
        } else {
            cancelSelf()
        }
        ActivityManager.registerDynamicsPublishCallback(this)
    }

    override fun onClick(v: View?) {
        // A tap on the banner body goes to pauseUpload, and only the re-edit button opens the
        // option popup.
        if (v == notificationView) {
            pauseUpload()
        } else if (v == btnReedit) {
            showTipsDialog()
        }
    }

    private fun toDynPublishActivity() {
        // Publishing is cancelled before the editor opens, and the editor is launched only when
        // the stored record has an actEntity.
        ActivityManager.cancelPublish()
        cancelSelf()
        val localPublishInfo = UploadRecordUtils.getLocalPublishInfo()
        if (localPublishInfo != null
            && localPublishInfo.actEntity != null
        ) {
            val context: Context? = notificationView?.context
            val intent = Intent(context, ActivityPublishActivity::class.java)
            // The stored actEntity is passed under the key "intentData" so the publish screen can
            // reopen the same activity.
            intent.putExtra("intentData", localPublishInfo.actEntity as Serializable?)
            context?.startActivity(intent)
        }
    }

    private fun showTipsDialog() {

        // Once release has cleared the banner, no popup is shown.
        val context = notificationView?.context ?: return


        val fullScreenPopup = QMUIPopups.fullScreenPopup(context)
        // The popup is kept in tipPopup so cancelPopups can dismiss it if the cancel confirmation
        // succeeds.
        tipPopup = fullScreenPopup
        val tipView =
            View.inflate(context, R.layout.popup_upload_option, null).apply {
                findViewById<TextView>(R.id.tv_publish_continue)
                    .setOnClickListener {
                        fullScreenPopup.dismiss()
                    }
                findViewById<TextView>(R.id.tv_reedit)
                    .setOnClickListener {
                        fullScreenPopup.dismiss()
                        toDynPublishActivity()
                    }
                findViewById<TextView>(R.id.tv_publish_cancel)
                    .setOnClickListener {
                        // Cancel does not stop anything itself. It opens a second confirmation
                        // popup, and the stopping happens in that popup's onCancel.
                        showConfirmDialog()
                        fullScreenPopup.dismiss()
                    }
            }

        fullScreenPopup
            .addView(tipView)
            .skinManager(QMUISkinManager.defaultInstance(context))
            .show(this.notificationView)
    }

    private fun showConfirmDialog() {
        PopupUtils.INSTANCE.popupNotification2("POPUP_SCENE_52", object : OnPopupListener{
            // Confirmed cancel stops the file transfer, closes any open popups, schedules banner
            // removal and then cancels the publish in ActivityManager.
            override fun onCancel() {
                AttachmentServiceRepository.cancelFileUpload()
                cancelPopups()
                cancelSelf()
                ActivityManager.cancelPublish()
            }

            override fun onSure() {
            }

        }).show(notificationView)

    }

    fun setIcon(url: String?) {
        // A null or empty path leaves the current icon unchanged.
        if (url.isNullOrEmpty()) {
            return
        }
        ivIcon?.run {
            // Glide is started only for an attached image view, so a detached banner keeps
            // whatever image it had.
            if (this.isAttachedToWindow) {
                Glide.with(ivIcon!!.context)
                    .load(url)
                    .into(ivIcon!!)
            }
        }
    }

    /**
     * After this, notificationView is null, so the upload callbacks below skip all view updates.
     */
    fun release() {
        notificationView = null
        ivIcon = null
        btnReedit = null
        ivUploadState = null
        progressBarUpload = null

    }

    private fun pauseUpload() {
    }

    private fun cancelSelf() {
        // Removing before posting restarts the countdown, so several calls lead to one removal
        // 2000 ms after the last call.
        mHandler.removeCallbacks(mHideNotificationRunnable)
        mHandler.postDelayed(mHideNotificationRunnable, 2000)
    }

    private fun cancelPopups() {
        tipPopup?.run {
            if (isShowing) {
                dismiss()
            }
        }
        confirmPopup?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    private val mHideNotificationRunnable = Runnable {
        // The banner is removed from whichever activity is on top when the timer fires, not
        // necessarily the one it was added to.
        ActivityPublishNotification.removeNotification(ActivityUtils.getTopActivity())
    }

    override fun onState(state: Int) {
    }

    override fun onProgress(progress: Int) {
        //容错 非挂载的View不更新
        notificationView?.run {
            if (this.isAttachedToWindow) {
                // Progress is shown as a number with a percent sign, so 42 becomes "42%" and the
                // bar is set to 42.
                progressBarUpload?.progress = progress
                tvProgress?.text = "$progress%"
            }
        }

    }

    override fun onSuccess(data: ResponseSaveDynamic?) {
        // Handler() uses the calling thread's looper, and UpLoadDynamicEvent reaches EventBus
        // subscribers 300 ms after success.
        Handler().postDelayed({
            EventBus.getDefault().post(UpLoadDynamicEvent())
        }, 300)
        //容错 非挂载的View不更新

        notificationView?.run {
            if (this.isAttachedToWindow) {
                notificationView?.run {
                    if (this.isAttachedToWindow) {
                        // On success the re-edit button is hidden, the state icon is shown with
                        // "上传完成", and the banner is then scheduled for removal.
                        btnReedit?.isVisible = false

                        ivUploadState?.isVisible = true
                        tvPublishState?.text = "上传完成"
                    }
                }
                cancelSelf()

            }
        }
    }

    override fun onFailed(errorCode: Int) {
        //容错 非挂载的View不更新
        notificationView?.run {
            if (this.isAttachedToWindow) {
                // A manual cancel shows "正在取消" and any other error code shows "上传失败". Both cases
                // show the re-edit button, hide the state icon and leave the banner in place.
                if (errorCode == UploadErrorCode.ERROR_MANUALLY_CANCEL) {
                    tvPublishState?.text = "正在取消"
                } else {
                    tvPublishState?.text = "上传失败"
                }
                btnReedit?.isVisible = true
                ivUploadState?.isVisible = false
            }
        }
    }

}
