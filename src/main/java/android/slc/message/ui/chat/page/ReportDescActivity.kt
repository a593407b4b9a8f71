/*
 * Collects a report made of two text fields and up to three images, then hands the result back to
 * the activity that launched it. startActivity opens it for a result with request code 100 and the
 * session id as an extra. The submit button stays disabled until both text fields have content.
 * Picked images go into an EditGalleryListAdapter grid that starts with one placeholder entry;
 * maxSize tracks how many more the picker may return. On submit, uploadToOss uploads adapter
 * entries one at a time by calling itself from each upload callback, then returns a
 * SaveReportRequest with result code 100.
 */
package android.slc.message.ui.chat.page

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.slc.attchment.entity.OssConfig
import android.slc.attchment.upload.UploadMediaSandboxEngine
import android.slc.attchment.utils.AliUploadListener
import android.slc.attchment.utils.AliUtil
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.global.GlideEngine
import android.slc.base.listener.OnPopupListener
import android.slc.base.utils.LubanCompressFileEngine
import android.slc.base.utils.PopupUtils
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityReportDescBinding
import android.slc.message.model.http.AlbumsModel
import android.slc.message.model.http.SaveReportRequest
import android.slc.message.ui.chat.adapter.EditGalleryListAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.widget.MediumBoldTextView

import java.io.Serializable

/***
 * 上报描述
 */
class ReportDescActivity : BaseActivity() {

    /**
     * View binding for the layout; it is created in onCreate, and every later access goes through
     * ?. so nothing runs if it is missing.
     */
    private var mBinding: ActivityReportDescBinding? = null

    /**
     * Grid adapter whose data list holds the placeholder entry plus the chosen images; uploadToOss
     * walks this same list by index.
     */
    private var editGalleryListAdapter: EditGalleryListAdapter? = null

    /**
     * Remaining number of images the picker may select, passed to setMaxSelectNum; it is
     * recomputed after every add or delete.
     */
    private var maxSize = 3
    /**
     * Session id read from the "session_id" extra in initTitle, falling back to an empty string
     * when the extra is absent.
     */
    private var mSessionId = ""

    override fun attachLayoutRes() = R.layout.activity_report_desc


    /**
     * Inflates the layout into a binding and sets it as content before calling super.onCreate, so
     * mBinding already exists by the time the base class runs its own setup.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(this).inflate(attachLayoutRes(), null)
        mBinding = ActivityReportDescBinding.bind(view)
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        initTitle()
        initRlv()
    }

    /**
     * 显示相册
     */
    fun showGallery() {
        takePicture()
    }

    /**
     * 当前的选择位置
     */
    private var currentSetPosition = -1

    /**
     * Replaces the grid entry at currentSetPosition with the new path, then resets the position to
     * -1 so the next pick is treated as an add again.
     */
    private fun setPhoto(path: String) {
        editGalleryListAdapter?.setItemData(currentSetPosition, AlbumsModel(localPath = path))
        currentSetPosition = -1
    }

    /**
     * Handles a picker result. In replace mode only the first selected image is used and any extra
     * ones are ignored. Otherwise every selection becomes a new AlbumsModel appended to the
     * adapter.
     */
    private fun addItem(media: List<LocalMedia>) {
        if (currentSetPosition != -1) {
            setPhoto(media[0].realPath)
            return
        }
        val siz = mutableListOf<AlbumsModel>()
        media.forEach {
            siz.add(AlbumsModel(localPath = it.realPath))
        }
        editGalleryListAdapter?.addItemData(siz)
        //列表中含有一个添加项，剩余可选数量需扣除
        maxSize = 3 - ((editGalleryListAdapter?.data?.size ?: 0) - 1)
    }

    /**
     * Builds the three-column image grid, seeded with a single placeholder entry, and routes taps
     * either to add mode or to replace mode.
     */
    private fun initRlv() {
        editGalleryListAdapter = EditGalleryListAdapter()
        val datass = mutableListOf<AlbumsModel>().apply {
            add(AlbumsModel("", ""))
        }
        editGalleryListAdapter?.setOnItemChoose(object : EditGalleryListAdapter.OnClickListener {
            // The picker result comes back later through a callback, so setting currentSetPosition
            // after showGallery returns still happens before addItem reads it.
            override fun choosePhoto(index: Int, isAdd: Boolean) {
                if (isAdd) {
                    currentSetPosition = -1
                    showGallery()
                } else {
                    showGallery()
                    currentSetPosition = index
                }
            }

            override fun deletePhoto(index: Int) {
                editGalleryListAdapter?.deleteItemData(index)
                // Example: the placeholder plus two images gives a size of 3, so maxSize = 3 - (3
                // - 1) = 1. Deleting one image brings the size to 2 and maxSize back to 2.
                maxSize = 3 - ((editGalleryListAdapter?.data?.size ?: 0) - 1)
            }
        })
        mBinding?.rlvGallery?.layoutManager = GridLayoutManager(this, 3)
        mBinding?.rlvGallery?.adapter = editGalleryListAdapter
        editGalleryListAdapter?.setList(datass)
    }

    override fun initData() {

    }

    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)
        // Reads the session id here, before any listener is attached.
        mSessionId = intent.getStringExtra("session_id") ?: ""
        mBinding?.btnBack?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            finish()
        }
        // Shows the loading indicator and starts the upload chain. The indicator is hidden only on
        // the end branch of uploadToOss, which runs after every entry has been tried.
        mBinding?.tvSubmit?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }

            showLoad()
            saveAlbum()
        }
        // Called once here so the button starts disabled while both fields are empty; after that,
        // each text change re-evaluates it.
        checkCanUpload()
        mBinding?.edit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkCanUpload()
                // Shows the current length against the displayed limit, e.g. five characters gives
                // "5/11".
                mBinding?.tvCount?.text = "${mBinding?.edit?.text.toString().length}/11"
            }
        })
        mBinding?.edit2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkCanUpload()
                mBinding?.tvCount2?.text = "${mBinding?.edit2?.text.toString().length}/200"
            }
        })
    }

    /**
     * Enables submit only when both edit and edit2 are non-empty, switching between gray and green
     * styling to match. A null Editable counts as empty.
     */
    fun checkCanUpload() {
        val phone = mBinding?.edit?.text
        val content = mBinding?.edit2?.text
        if (phone.isNullOrEmpty() || content.isNullOrEmpty()) {
            mBinding?.tvSubmit?.setTextColor(Color.parseColor("#BFBFBF"))
            mBinding?.tvSubmit?.setBackgroundResource(R.drawable.shape_gray_f7f7f7)
            mBinding?.tvSubmit?.isEnabled = false
        } else {
            mBinding?.tvSubmit?.setBackgroundResource(R.drawable.shape_green)
            mBinding?.tvSubmit?.setTextColor(Color.parseColor("#333333"))
            mBinding?.tvSubmit?.isEnabled = true
        }
    }


    /**
     * Starts the recursive upload at index 0 with an empty URL list.
     */
    private fun saveAlbum() {
        uploadToOss(0, false, arrayListOf())
    }

    /**
     * Configures and opens the image-only picker, themed with the primary color, capped at maxSize
     * selections, with Luban compression and a sandbox engine. When the permission helper returns
     * true, the picker is not opened on this call.
     */
    private fun takePicture() {
        if (PermissionUtil.requestCameraWithStoragePermission(ActivityUtils.getTopActivity())) {
            return
        }
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle()

        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(this, R.color.md_theme_primary)

        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(this, R.color.md_theme_primary)
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected)

        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.md_theme_primary))
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)
        PictureSelector.create(this)
            //相册模式，可选择：全部/图片/视频/音频
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            //限制最多选择数量
            .setMaxSelectNum(maxSize)
            .setCompressEngine(LubanCompressFileEngine())
            //当达到最大选择数量时遮罩未选中的照片
            .isMaxSelectEnabledMask(true)
            //启用沙盒机制，拷贝文件到应用私有目录
            .setSandboxFileEngine(UploadMediaSandboxEngine())
            .setAttachViewLifecycle(object : IBridgeViewLifecycle {
                private var loadingDialog: Dialog? = null
                // Hooks the back and cancel buttons of the picker screen. If anything is selected,
                // a confirmation popup appears: its onCancel closes the picker, while onSure does
                // nothing and keeps the user in it. With no selection, the picker closes directly.
                override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
                    if (fragment is PictureSelectorFragment) {
                        //获取选择器配置
                        val selectorConfig = SelectorProviders.getInstance().selectorConfig
                        //拿到系统返回按钮
                        val leftBack = view.findViewById<ImageView>(R.id.ps_iv_left_back)
                        val cancelText = view.findViewById<MediumBoldTextView>(R.id.ps_tv_cancel)
                        //左上角返回按钮点击事件
                        leftBack.setOnClickListener {
                            if (selectorConfig.selectCount != 0) {
                                PopupUtils.INSTANCE.popupNotification2("POPUP_SCENE_9", object : OnPopupListener {
                                    override fun onCancel() {
                                        (fragment as PictureSelectorFragment).onKeyBackFragmentFinish()
                                    }

                                    override fun onSure() {}
                                }).show(it)
                            } else {
                                (fragment as PictureSelectorFragment).onKeyBackFragmentFinish()
                            }
                        }
                        //左上角系统取消键，点击事件
                        cancelText.setOnClickListener {
                            if (selectorConfig.selectCount != 0) {
                                PopupUtils.INSTANCE.popupNotification2("POPUP_SCENE_9", object : OnPopupListener {
                                    override fun onCancel() {
                                        (fragment as PictureSelectorFragment).onKeyBackFragmentFinish()
                                    }

                                    override fun onSure() {}
                                }).show(it)
                            } else {
                                (fragment as PictureSelectorFragment).onKeyBackFragmentFinish()
                            }
                        }
                    }

                    //反射拿到加载弹窗
                    try {
                        // Reads the private mLoadingDialog field of PictureCommonFragment through
                        // reflection so it can be dismissed in onDestroy. If the lookup throws,
                        // the error is printed and loadingDialog stays null, so onDestroy skips
                        // the dismiss.
                        if (fragment is PictureCommonFragment) {
                            val clazz = PictureCommonFragment::class.java
                            val mLoadingDialogField = clazz.getDeclaredField("mLoadingDialog")
                            mLoadingDialogField.isAccessible = true
                            loadingDialog = mLoadingDialogField.get(fragment) as? Dialog
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Dismisses the loading dialog if it is still showing when the fragment is
                // destroyed, then drops the reference so the listener does not keep it alive.
                override fun onDestroy(fragment: Fragment) {
                    if (fragment is PictureCommonFragment) {
                        //销毁前检测是否在显示，
                        try {
                            val isShow = loadingDialog != null && loadingDialog!!.isShowing
                            if (isShow) {
                                loadingDialog!!.dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        //清空dialog
                        loadingDialog = null
                    }
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Logs each selected LocalMedia as JSON, then passes the whole list to addItem.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.forEach {
                        LogUtils.i("ezea", "分享动态选择的照片: ${Gson().toJson(it)}")
                    }
                    addItem(result)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Uploads adapter entries in sequence. Each callback, whether success or failure, calls this
     * again with index + 1, so only one upload is in flight at a time. A success appends the
     * public URL for its key; a failure adds nothing but still advances. Once index reaches the
     * adapter size, the method is re-entered with isEnd true to build the result.
     */
    fun uploadToOss(index: Int, isEnd: Boolean, model: ArrayList<String>) {
        if (isEnd) {//结束
            // Wrapped in runOnUiThread so hideLoad, the view reads, setResult and finish happen on
            // the main thread, whatever thread the upload callback called from.
            runOnUiThread {
                hideLoad()
                val intent = Intent()
                val mode = SaveReportRequest()
                mode.phone = mBinding?.edit?.text.toString()
                mode.content = mBinding?.edit2?.text.toString()
                var img = ""
                // Joins the URLs with commas in upload order. For example, ["a", "b"] gives "a,b",
                // and an empty list leaves images as "".
                model.forEachIndexed { index, it ->
                    if (index == 0) {
                        img = it
                    } else {
                        img = "$img,$it"
                    }

                }
                mode.images = img
                intent.putExtra("model", mode as Serializable)
                // Result code 100 matches the request code used in startActivity; the caller reads
                // the SaveReportRequest from the "model" extra.
                setResult(100, intent)
                finish()
            }
            return
        }
        // This is the end condition of the recursion: an index at or past the data size switches
        // to the finishing branch with the URLs gathered so far.
        if ((editGalleryListAdapter?.data?.size ?: 0) <= index) {
            uploadToOss(index, true, model)
            return
        }
        // A missing entry or a null path falls back to an empty string, which is passed to key
        // creation and upload unchanged.
        var localPath = editGalleryListAdapter?.data?.get(index)?.localPath ?: ""
        //创建key
        val key: String = AliUtil.createImageKey(localPath, 0, 0)
        //上传文件
        AliUtil.uploadFile(
            localPath,
            key,
            object : AliUploadListener {
                // The stored URL comes from OssConfig.getPublicUrl on the same key used for the
                // upload.
                override fun onSuccess() {
                    model.add(OssConfig.getPublicUrl(key))
                    loge("上传了第${index}，张图片${model}")
                    uploadToOss(index + 1, false, model)
                }

                override fun onFail(error: String?) {
                    loge("上传了第${index}，张图片${model}")

                    uploadToOss(index + 1, false, model)
                }
            }
        )
    }

    companion object {
        /**
         * Launches the screen with startActivityForResult and request code 100, passing sessionId
         * as the "session_id" extra that initTitle reads.
         */
        fun startActivity(context: Activity, sessionId: String) {
            val intent = Intent(context, ReportDescActivity::class.java)
            intent.putExtra("session_id", sessionId)
            context.startActivityForResult(intent, 100)
        }
    }


}
