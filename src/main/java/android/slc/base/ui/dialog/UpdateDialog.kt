/*
 * Update prompt that fills its texts from mAppVersionBean when it is first created. Confirm either
 * downloads an http(s) package through XUpdate, showing progress, then installs it and exits the
 * app, or hands any other URL to the system with ACTION_VIEW. mUpdateManager is non-null only
 * while a download runs, and it blocks a second download from starting. Type 1 marks a forced
 * update: the cancel button is hidden.
 */
package android.slc.base.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.slc.base.R
import android.slc.base.bean.AppVersionInfoBean
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.xuexiang.xupdate.UpdateManager
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import java.io.File

class UpdateDialog(context: Context) : Dialog(context, R.style.DialogStyle) {
    /**
     * Assign this before the first show(), because initData reads it only inside onCreate; later
     * changes are not shown.
     */
    var mAppVersionBean: AppVersionInfoBean? = null

    private lateinit var tvNewVersion: TextView
    private lateinit var tvContent: TextView
    private lateinit var progressBar: SeekBar
    private var mUpdateManager: UpdateManager? = null

    private lateinit var btnCancel: TextView
    private lateinit var btnConfirm: TextView
    private val TAG = "UpdateDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        // Back and outside touches cannot close the dialog, so the cancel button is the only way
        // out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        tvNewVersion = findViewById(R.id.tv_new_version)
        tvContent = findViewById(R.id.tv_content)
        progressBar = findViewById(R.id.progressbar_update)
        btnCancel = findViewById(R.id.versionchecklib_version_dialog_cancel)
        btnConfirm = findViewById(R.id.versionchecklib_version_dialog_commit)

        // The seek bar is for display only, and its thumb is rescaled to a 23 dp square bitmap.
        progressBar.apply {
            isClickable = false
            isFocusable = false
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(this@UpdateDialog.context.resources, R.drawable.app_update_seek_thumb),
                SizeUtils.dp2px(23f),
                SizeUtils.dp2px(23f),
                true
            ).apply {
                val newDrawable = BitmapDrawable(this@UpdateDialog.context.resources, this)
                // Bounds are set explicitly so the drawable paints at its bitmap size when it is
                // used as the thumb.
                newDrawable.setBounds(0, 0, newDrawable.intrinsicWidth, newDrawable.intrinsicHeight)
                thumb = newDrawable
            }
        }
    }

    private fun initListener() {
        btnCancel.setOnClickListener {
            dismiss()
        }
        btnConfirm.setOnClickListener {
            // A missing bean or URL becomes an empty string, which fails the http test and so goes
            // to gotoStore.
            val packageUrl = mAppVersionBean?.packageUrl ?: ""
            // The prefix test also matches https, so both schemes download inside the app.
            if (packageUrl.startsWith("http"))
                downLoadApk()
            else
                gotoStore(packageUrl)
        }
    }

    private fun gotoStore(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK allows startActivity to work even when the dialog's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("无法打开应用商店")
        }
    }

    private fun downLoadApk() {
        // Repeated confirm taps during a running download do nothing.
        if (mUpdateManager != null) {
            return
        }
        val apkUrl = mAppVersionBean?.packageUrl ?: ""
        // The APK goes to the external cache directory; when that is unavailable, the path is
        // empty.
        mUpdateManager = XUpdate.newBuild(context).apkCacheDir(getApkInstallPath(context)).build()
        mUpdateManager?.download(apkUrl, object : OnFileDownloadListener {
            override fun onStart() {
                progressBar.visibility = View.VISIBLE
            }

            override fun onProgress(progress: Float, total: Long) {
                LogUtils.e(TAG, "onProgress: ${progress}")
                // Progress is a fraction, so 0.42 becomes 42 on the seek bar's default 0–100
                // range.
                progressBar.progress = (progress * 100).toInt()
            }

            // A null file leaves the dialog open with a full bar, and nothing is installed.
            override fun onCompleted(file: File?): Boolean {
                mUpdateManager = null
                progressBar.progress = 100
                if (file != null) {
                    AppUtils.installApp(file.absolutePath)
                    AppUtils.exitApp()
                }
                return false
            }

            override fun onError(throwable: Throwable?) {
                // Clearing the manager lets the user retry by tapping confirm again.
                mUpdateManager = null
                ToastUtils.showShort("下载失败")
            }
        })
    }

    private fun initData() {
        mAppVersionBean?.let { bean ->
            tvNewVersion.text = "v${bean.version}"
            tvContent.text = bean.describeContent
            // With cancel gone and the dialog non-cancelable, a forced update can only go forward.
            if (bean.type == 1) {
                //强制更新
                btnConfirm.text = "立即体验"
                btnCancel.visibility = View.GONE
                // The params are changed and then assigned back, so the new 174.81 dp width
                // triggers a relayout.
                btnConfirm.layoutParams =
                    (btnConfirm.layoutParams).apply {
                        width = SizeUtils.dp2px(174.81f)
                    }
            } else {
                btnConfirm.text = "立即开启"
            }
        }
    }

    companion object {
        val TEST_URL = "https://files.example/apk/update_demo_1.0.2.apk"

        /**
         * 获取文件保存的目录
         *
         * @param context
         */
        fun getApkInstallPath(context: Context): String {
            // A missing external cache yields an empty string rather than null.
            val filePath = context.externalCacheDir?.absolutePath
            return filePath ?: ""
        }
    }
}
