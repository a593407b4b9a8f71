/*
 * Provides a base activity. onCreate styles the system bars, can register with the default
 * EventBus, and then calls initView, initData and initListener in that order. It keeps at most one
 * loading dialog and one permission dialog, hides the soft keyboard when a touch is released
 * outside the chat screen, and wraps PermissionUtil requests. When a permission result denies
 * access, it opens a permission dialog.
 */
package android.slc.message.base

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.ui.widget.dialog.LoadingDialog
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import org.greenrobot.eventbus.EventBus

/**
 * 基类Activity
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Only the latest loading dialog is kept here; showLoad replaces it and hideLoad clears it to
     * null.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Set from DialogUtil in onRequestPermissionsResult and checked there, so a second permission
     * dialog is not opened while one is still showing.
     */
    private var permissionDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏 反色  状态栏颜色 导航栏相关
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setNavBarVisibility(this, true)
        BarUtils.setNavBarColor(this, Color.WHITE)

        // useEventBus is read again in onDestroy, so its answer should stay the same for the whole
        // life of the activity.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        // Runs after bar setup and EventBus registration, so subclass setup code can already
        // receive events.
        initView()
        initData()
        initListener()
    }

    /**
     * 加载中对话框
     * */
    fun showLoad(msg: String? = "加载中...") {
        // Showing a dialog on an activity that is finishing or destroyed can fail, so the call is
        // skipped.
        if (isFinishing || isDestroyed) return
        // Dismissing the old dialog first stops repeated calls from leaving an untracked dialog on
        // screen.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(this, false, msg)
        loadingDialog!!.show()
    }

    /**
     * 关闭加载对话框
     * */
    fun hideLoad() {
        if (isFinishing || isDestroyed) return
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    /**
     * 触摸事件
     * */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (this is ChatActivity) {
            //聊天页面不自动收起软键盘
        } else {
            // Only ACTION_UP triggers hiding, so a tap on any screen other than the chat screen
            // closes a visible keyboard once the finger lifts.
            if (ev != null && ev.action == MotionEvent.ACTION_UP) {
                currentFocus
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 申请摄像头权限
     * @param withStorage: 是否同时申请存储权限
     * */
    protected fun requestCameraPermission(withStorage: Boolean = true): Boolean {
        return if (withStorage) {
            PermissionUtil.requestCameraWithStoragePermission(this)
        } else {
            PermissionUtil.requestCameraPermission(this)
        }
    }

    /**
     * 申请相册权限
     * */
    protected fun requestStoragePermission(): Boolean {
        return PermissionUtil.requestStoragePermission(this)
    }


    /**
     * 申请定位权限
     * */
    protected fun requestLocationPermission(): Boolean {
        return PermissionUtil.requestLocationPermission(this)
    }

    /**
     * 申请音频权限
     * @param withStorage: 是否同时申请存储权限
     * */
    protected fun requestAudioPermission(withStorage: Boolean = false): Boolean {
        return if (withStorage) {
            PermissionUtil.requestAudioWithStoragePermission(this)
        } else {
            PermissionUtil.requestAudioPermission(this)
        }
    }

    /**
     * 权限回调函数
     * */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Stops dialogs from stacking when several results arrive while one is still open.
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            return
        }
        //如果返回空
        if (grantResults.isEmpty()) {
            //弹出权限提示框
            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
            return
        }

        //返回不空，判断是否拒绝
        val denied = PermissionUtil.checkPermissionDenied(this, permissions.toList())
        //如果拒绝,则判断
        //当用户点击多选框-不再询问时，shouldShowRequestPermissionRationale返回false
        if (denied != null) {
            // Denied items are checked in order, and the method returns after the first dialog, so
            // at most one dialog opens per result. For example, denied [CAMERA, RECORD_AUDIO] with
            // a false CAMERA rationale shows one dialog, at CAMERA. Permissions not listed below
            // are ignored.
            for (item in denied) {
                when (item) {
                    Manifest.permission.READ_EXTERNAL_STORAGE,  //相册
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {

                        // Both storage permissions are judged by the rationale for
                        // READ_EXTERNAL_STORAGE. After a denial, false means the system will not
                        // ask again.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
                            return
                        }
                    }

                    Manifest.permission.READ_MEDIA_IMAGES,  //相册
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO -> {
                        // Below SDK 33 these media permissions never lead to a dialog here. On 33
                        // and later, all three are judged by READ_MEDIA_IMAGES.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            //android 13
                            //只判断 READ_MEDIA_IMAGES
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)) {
                                permissionDialog =
                                    DialogUtil.showPermissionDialog(this, permissions)
                                return
                            }

                        }

                    }

                    Manifest.permission.RECORD_AUDIO //麦克风

                    -> {
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
                            return
                        }


                    }

                    Manifest.permission.CAMERA //摄像头
                    -> {  //摄像头
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
                            return
                        }

                    }

                    Manifest.permission.ACCESS_FINE_LOCATION //位置权限
                    ->                         //不再提示
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // Each branch passes the full requested array to DialogUtil, not just
                            // the denied item.
                            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
                            return
                        }
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    /**
     * 加载布局文件  抽象方法
     * */
    protected abstract fun attachLayoutRes(): Int

    /**
     * 初始化布局  抽象方法
     * */
    abstract fun initView()

    /**
     * 数据初始化，子类实现
     * */
    abstract fun initData()

    /**
     * 事件监听，子类可重写
     * */
    open fun initListener() {

    }

    /**
     * Override this to return true so that onCreate registers this activity with the default
     * EventBus and onDestroy unregisters it.
     */
    open fun useEventBus(): Boolean {
        return false
    }
}
