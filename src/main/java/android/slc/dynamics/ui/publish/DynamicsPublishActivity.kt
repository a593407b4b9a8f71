/*
 * Drives the screen for writing a new post or updating an existing one, made of text, media, a
 * place and linked activities. The view model holds the shared state: the post entity, the media
 * list and the tag fields. onBindView wires the pickers, the tag callbacks and the intent extras,
 * then getIntents restores location, media and saved content. Restoring text sets the view model's
 * tag fields, which fire the callbacks registered earlier in onBindView, so those callbacks must
 * exist first. On publish or when saving a draft, encodeUpContent turns the editor's tag ranges
 * into uploadList, which Gson serializes.
 */
package android.slc.dynamics.ui.publish

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.slc.attchment.friend.AtFriendAdapter
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.FriendModel
import android.slc.attchment.friend.InfoItem
import android.slc.attchment.friend.UploadItem
import android.slc.attchment.ui.image.SelectImageVd
import android.slc.attchment.upload.UploadInfo
import android.slc.attchment.upload.UploadMediaSandboxEngine
import android.slc.attchment.upload.UploadRecordUtils
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.listener.OnPopupListener
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.ui.widget.mentions.model.FormatRange
import android.slc.base.ui.widget.mentions.tag.AtTag
import android.slc.base.utils.AndroidLogUtils
import android.slc.base.utils.AppIntentUtils
import android.slc.base.utils.LubanCompressFileEngine
import android.slc.base.utils.PopupUtils
import android.slc.bizapi.activity.mentions.tag.ActivityTag
import android.slc.bizapi.user.mentions.tag.UserTag
import android.slc.bizbase.entity.PointInfoBean
import android.slc.bizbase.widget.dialog.FastDialogUtils
import android.slc.bizbase.widget.dialog.razerdp.util.KeyboardUtils
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.dynamics.R
import android.slc.dynamics.adapter.PhotoAdapter
import android.slc.bizapi.dynamics.config.ConstantsDynamics
import android.slc.dynamics.databinding.DynActivityDynPublishBinding
import android.slc.bizapi.activity.entity.ActivityContentBean
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.base.global.GlideEngine
import android.slc.dynamics.ui.details.DtDetailsActivity
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.popup.SlcPopup
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.liulishuo.okdownload.OkDownloadProvider
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.PictureFileUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.popup.QMUIPopups

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * Also acts as the photo grid's click listener: item clicks open a preview, and child clicks come
 * from the delete view registered in photoAdapter. Most methods read or change
 * viewModel.localMedias, viewModel.dybEntityOf and the editor's rangeManager.
 */
class DynamicsPublishActivity :
    AppMvvmBaseToolBarActivity<DynActivityDynPublishBinding, DynamicsPublishVm>(),
    OnItemChildClickListener, OnItemClickListener {

    /**
     * Created in onBindView and reused by every friend dialog that aTFriend opens; friendLiveData
     * pushes search results into it.
     */
    private var atFriendAdapter: AtFriendAdapter? = null

    override fun setContentView(): Any {
        return R.layout.dyn_activity_dyn_publish
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // These launchers are registered before views are bound because the AndroidX result API
        // needs registration before the activity reaches STARTED. onLinkActivity and
        // onSelectCiKeWeiZhi launch them later and depend on this order.
        viewModel.selectActivityRegisterActivity.registerForActivityResultFast(this)
        viewModel.reviewPicRegisterActivity.registerForActivityResultFast(this)
        viewModel.selectCiKeWzActivityRegisterActivity.registerForActivityResultFast(this)
    }

    override fun onDestroy() {
        // Removing the pending runnable keeps the delayed re-enable of the template button from
        // touching the binding after the activity is gone.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        SelectImageVd().init(this, dataBinding.developersContentView, viewModel.selectImageVmSub)
        atFriendAdapter = AtFriendAdapter()
        dataBinding.vm = viewModel
        dataBinding.ownerView = this
        viewModel.context.set(this)
        // initVm receives the intent's data and an empty list; the attachment list and text are
        // then reset to empty before any intent content is restored.
        viewModel.initVm(AppIntentUtils.getDataByIntent(intent),
            java.util.ArrayList())
        viewModel.selectImageVmSub.setAttList(ArrayList())
        viewModel.dynContent.set("")
        viewModel.getStrategyGuideInfo()
        // Results of getFriendList, started from aTFriend, arrive here and replace the adapter's
        // whole list.
        viewModel.friendLiveData.observe(this) { list ->
            atFriendAdapter?.setList(list)
        }
        viewModel.pubDynamicSuccess.observe(this) { entity ->
            if (entity != null) {
                // Compares against the label set for type 2 further down. An update just closes
                // the screen, while a new post opens its detail page with the returned coordinates
                // and id.
                if (dataBinding.btnFinish.text.equals("更新")) {
                    finish()
                    return@observe
                }
                val intent = Intent(this, DtDetailsActivity::class.java)
                    .putExtra("latitude", entity.latitude)
                    .putExtra("longitude", entity.longitude)
                    .putExtra("id", entity.id)

                startActivity(intent)
                finish()
            }
        }

        viewModel.showGuideInfo.observe(this) {
            // The guide button is shown once the view model supplies non-empty guide text; an
            // empty value leaves its visibility unchanged.
            if (it.length > 0) {
                dataBinding.actionIllustrate.visibility = View.VISIBLE
            }
        }

        // Opens a full-screen popup whose WebView loads a page from the configured service
        // address. Pinch zoom works while the on-screen zoom buttons stay hidden, and both the
        // dismiss button and a tap on the blank area close the popup.
        dataBinding.actionIllustrate.setOnClickListener {

            val context = this
            val popup = QMUIPopups.fullScreenPopup(context)
            val view: View = layoutInflater.inflate(R.layout.popup_prompt,
                null)
            val dismissBt = view.findViewById<Button>(R.id.dismiss)
            dismissBt.setOnClickListener { v -> popup.dismiss() }
            val webView = view.findViewById<WebView>(R.id.web_view)
            val settings: WebSettings = webView.getSettings()
            settings.setLoadWithOverviewMode(true)
            settings.setSupportZoom(true)
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            webView.loadUrl(ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=27");
            popup
                .addView(view)
                .skinManager(QMUISkinManager.defaultInstance(context))
                .onBlankClick { popup3 -> popup3.dismiss() }
                .show(it)
        }

        // Picks one image to use as the cover of the first media item. showAdd makes this view
        // visible only when that first item is a video.
        dataBinding.cover.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setCompressEngine(LubanCompressFileEngine())
                .isMaxSelectEnabledMask(true)
                .setSandboxFileEngine(UploadMediaSandboxEngine())
                .setAttachViewLifecycle(object : IBridgeViewLifecycle {
                    // Holds the picker fragment's private loading dialog, read by reflection, so
                    // that it can be dismissed when the fragment is destroyed.
                    private var loadingDialog: Dialog? = null
                    override fun onViewCreated(
                        fragment: Fragment,
                        view: View,
                        savedInstanceState: Bundle?
                    ) {
                        try {
                            if (fragment is PictureCommonFragment) {
                                // Reads the private field mLoadingDialog by name. If the field is
                                // missing, getDeclaredField throws, the catch leaves loadingDialog
                                // null, and onDestroy then does nothing.
                                val field = PictureCommonFragment::class.java.getDeclaredField(
                                    "mLoadingDialog"
                                )
                                field.isAccessible = true
                                val `object` = field[fragment]
                                loadingDialog = `object` as? Dialog
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onDestroy(fragment: Fragment) {
                        if (fragment is PictureCommonFragment) {
                            try {
                                if (loadingDialog != null && loadingDialog!!.isShowing) {
                                    loadingDialog!!.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Clearing the reference after the dismiss keeps this listener from
                            // holding on to the dialog once its fragment is gone.
                            loadingDialog = null
                        }
                    }
                })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // result[0] is the single image allowed by setMaxSelectNum(1). Its
                        // availablePath becomes item 0's videoThumbnailPath, and the adapter
                        // refresh shows the new cover.
                        viewModel.localMedias[0].videoThumbnailPath = result[0].availablePath

                        photoAdapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {
                    }
                })
        }
        dataBinding.btnFinish.setOnClickListener {
            var content: String? = viewModel.dynContent.get()
            // Turns the editor text and its tag ranges into uploadList, serializes that list to
            // JSON for onPublish, then closes the screen.
            encodeUpContent(content ?: "")
            viewModel.onPublish(Gson().toJson(uploadList))
            finish()
        }
        dataBinding.tvKeyboardFinish.setOnClickListener {
            KeyboardUtils.close(dataBinding.tvActContent)
        }

        dataBinding.llKeyboardAtActTemplate.setOnClickListener {
            // Inserts the fixed activity template at the cursor, then disables the button for 2000
            // ms until runnable re-enables it, so repeated taps inside that window insert it only
            // once.
            dataBinding.tvActContent.insertText("🎈 活动主题：\n" +
                    "\n" +
                    "📒 活动描述：\n" +
                    "\n" +
                    "✨️ 活动亮点：\n" +
                    "\n" +
                    "🧩 活动要求：\n" +
                    "\n" +
                    "🚏  出行提示：\n" +
                    "\n")
            dataBinding.llKeyboardAtActTemplate.isClickable = false
            handler.postDelayed(runnable, 2000)
        }

        dataBinding.llKeyboardAtFriend.setOnClickListener {
            // The keyboard bar's at-friend entry reuses btnAtFriend's handler, so both entries
            // open the picker with isFromInput false.
            dataBinding.btnAtFriend.performClick()
        }

        // textWatcher opens the friend picker with isFromInput true. The button below sets the
        // flag false, and insertAt receives it once the chosen tag arrives through atTagOf.
        dataBinding.tvActContent.addTextChangedListener(textWatcher)
        dataBinding.btnAtFriend.setOnClickListener {
            isFromInput = false
            aTFriend()
        }
        viewModel.atTagOf.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // Fires whenever atTagOf changes, whether from the friend picker or from content
            // restored in getIntents.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val atTag = viewModel.atTagOf.get()
                if (atTag != null) {
                    // A user tag is inserted only if no existing FormatRange carries a
                    // UserTagConvert with the same tagId. For example, picking the friend with
                    // tagId 5 twice inserts it once and shows a toast the second time.
                    if (!CollectionUtils.exists(dataBinding.tvActContent.rangeManager.get()) {
                            it is FormatRange && it.convert is UserTag.UserTagConvert && ((it.convert as UserTag.UserTagConvert).tag as UserTag).tagId == atTag.tagId
                        }) {
                        dataBinding.tvActContent.insertAt(isFromInput, atTag) {}
                    } else {
                        ToastUtils.showShort("不要多次@同一个人!")
                    }
                }
            }
        })

        viewModel.atActTagOf.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // Works like the user-tag callback, but for activity tags. On insertion it also adds
            // the tag's id to the entity's activityIdList, creating the list when it is null, so
            // the ids kept on the entity follow the activity tags placed in the text.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                LogUtils.i("ezea", "dynContent1" + (viewModel.dynContent.get()))
                val atTag = viewModel.atActTagOf.get()
                if (atTag != null) {
                    if (!CollectionUtils.exists(dataBinding.tvActContent.rangeManager.get()) {
                            it is FormatRange && it.convert is ActivityTag.ActivityTagConvert && ((it.convert as ActivityTag.ActivityTagConvert).tag as ActivityTag).tagId == atTag.tagId
                        }) {
                        var atTag1: AtTag? = null
                        if (viewModel.atActTagOf.get() != null) {
                            atTag1 = viewModel.atActTagOf.get()
                        }
                        if (atTag1 != null) {
                            // An exception from insertAct is printed and ignored, and the id is
                            // still added to activityIdList below.
                            try {
                                dataBinding.tvActContent.insertAct(
                                    atTag1,
                                    R.drawable.dyn_ic_activity
                                ) {}
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val dynEntity = viewModel.dybEntityOf.get() as DynEntity?
                            if (dynEntity?.activityIdList == null) {
                                dynEntity?.activityIdList = java.util.ArrayList()
                            }
                            dynEntity?.activityIdList?.add(atTag1.tagId)
                        }
                    } else {
                        ToastUtils.showShort("不要多次选同一个活动!")
                    }
                }
            }
        })

        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.upActivity()
        }, 1300)
        // Each extra below is read as a long where 0 means absent. A non-zero value is written
        // into the entity as the shared activity id, an extra activity id or the id of the post
        // being updated.
        var shareActivityId = intent.getLongExtra("shareActivityId", 0L)
        if (shareActivityId != 0L) {
            val dynEntity = viewModel.dybEntityOf.get() as DynEntity?
            LogUtils.i("ezea", "分享精彩瞬间的ID: $shareActivityId")
            dynEntity?.shareActivityId = shareActivityId
        }
        var activityId = intent.getLongExtra("activityId", 0L)
        if (activityId != 0L) {
            val dynEntity = viewModel.dybEntityOf.get() as DynEntity?
            LogUtils.i("ezea", "提及的ID: $activityId")
            // The ?. chain adds activityId only when the entity's activityIdList already exists.
            dynEntity?.activityIdList?.add(activityId)
        }

        var id = intent.getLongExtra("id", 0L)
        if (id != 0L) {
            val dynEntity = viewModel.dybEntityOf.get() as DynEntity?
            LogUtils.i("ezea", "更新动态的ID: $id")
            // The same id extra, when above 0, makes showSaveEditContentPopup close the screen
            // without its prompt.
            dynEntity?.id = id
        }

        // When an activityId is given and type is 2, the location and at-activity entries are
        // hidden, and the activity's status, place and time are shown instead, with the template
        // button in the keyboard bar.
        if (intent.getLongExtra("activityId", 0L) != 0L && intent.getIntExtra("type", 1) == 2) {
            //在活动跳转过来的页面
            dataBinding.btnAtAct.visibility = View.GONE
            dataBinding.line1.visibility = View.GONE
            dataBinding.poiLayout.visibility = View.GONE
            dataBinding.activityLayout.visibility = View.VISIBLE
            dataBinding.llKeyboardAtAct.visibility = View.GONE
            dataBinding.llKeyboardAtActTemplate.visibility = View.VISIBLE
            // Any exception while filling these fields restores the activity panel and the
            // keyboard entries, but btnAtAct, line1 and poiLayout stay hidden.
            try {
                val activityStatus = PersonalInfo.hdStatus(intent.getIntExtra("activityStatus", 0))
                val name = intent.getStringExtra("name")
                val address = intent.getStringExtra("address")
                dataBinding.activityType.text = activityStatus
                if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(address)) {
                    // The place text is address followed by name, and is set only when both are
                    // non-empty.
                    dataBinding.activityPoiName.text = address + name
                }
                val activityStartDate = intent.getStringExtra("activityStartDate")
                val activityEndDate = intent.getStringExtra("activityEndDate")
                if (!StringUtils.isEmpty(activityStartDate) && !StringUtils.isEmpty(
                        activityEndDate
                    )
                ) {
                    // Both times are parsed as yyyy-MM-dd HH:mm:ss. The label shows the start as
                    // MM-dd, then the Chinese weekday name, then start HH:mm-end HH:mm; the end's
                    // day is not shown.
                    var startDate: Date? =
                        TimeUtils.string2Date(activityStartDate, "yyyy-MM-dd HH:mm:ss")
                    var endDate: Date? =
                        TimeUtils.string2Date(activityEndDate, "yyyy-MM-dd HH:mm:ss")

                    dataBinding.activityDate.text =
                        TimeUtils.date2String(startDate, "MM-dd") + " " + TimeUtils.getChineseWeek(
                            startDate
                        ) + " " +
                                TimeUtils.date2String(
                                    startDate,
                                    "HH:mm"
                                ) + "-" + TimeUtils.date2String(endDate, "HH:mm")

                }
            } catch (e: Exception) {
                //在活动跳转过来的页面
                dataBinding.activityLayout.visibility = View.GONE
                dataBinding.llKeyboardAtAct.visibility = View.VISIBLE
                dataBinding.llKeyboardAtActTemplate.visibility = View.GONE

            }
        }

        // Types 2 and 3 give the finish button different labels, and any other type keeps the
        // layout's label. The type 2 label is what the publish observer checks to decide between
        // closing and opening details.
        if (intent.getIntExtra("type", 1) == 2) {
            dataBinding.btnFinish.text = "更新"
        } else if (intent.getIntExtra("type", 1) == 3) {
            dataBinding.btnFinish.text = "发布"
        }

        val reEdit = intent.getBooleanExtra("isReedit", false)
        val hidePop = intent.getBooleanExtra("hidePop", false)
        // A re-edit restores after 500 ms. With hidePop it restores directly; otherwise a popup
        // asks first, and declining clears the locally stored publish info instead of restoring.
        if (reEdit) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (hidePop) {
                    getIntents()
                } else {
                    PopupUtils.INSTANCE.popupNotification2(
                        "POPUP_SCENE_15", object : OnPopupListener {
                            override fun onSure() {
                                getIntents()
                            }

                            override fun onCancel() {
                                UploadRecordUtils.clearLocalPublishInfo()
                            }
                        }).show(window.decorView)
                }
            }, 500)
        } else {
            getIntents()
        }

        // Opens the media picker seeded with the current selection: at most 9 items and 1 video,
        // with images and video not mixed. Video length is capped at 15 * 60 = 900 seconds for
        // both recording and selecting. Video thumbnails are written into videoThumbnailDir by
        // MeOnVideoThumbnailEventListener.
        dataBinding.photoAdd.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectedData(viewModel.localMedias)
                .setMaxSelectNum(9)
                .setCompressEngine(LubanCompressFileEngine())
                .setMaxVideoSelectNum(1)
                .setVideoThumbnailListener(MeOnVideoThumbnailEventListener(videoThumbnailDir))
                .isMaxSelectEnabledMask(true)
                .isWithSelectVideoImage(false)
                .setRecordVideoMaxSecond(15 * 60)
                .setSelectMaxDurationSecond(15 * 60)
                .setSandboxFileEngine(UploadMediaSandboxEngine())
                .setAttachViewLifecycle(object : IBridgeViewLifecycle {
                    private var loadingDialog: Dialog? = null

                    override fun onViewCreated(
                        fragment: Fragment,
                        view: View,
                        savedInstanceState: Bundle?
                    ) {
                        try {
                            if (fragment is PictureCommonFragment) {
                                val field = PictureCommonFragment::class.java.getDeclaredField(
                                    "mLoadingDialog"
                                )
                                field.isAccessible = true
                                val `object` = field[fragment]
                                loadingDialog = `object` as? Dialog
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onDestroy(fragment: Fragment) {
                        if (fragment is PictureCommonFragment) {
                            try {
                                if (loadingDialog != null && loadingDialog!!.isShowing) {
                                    loadingDialog!!.dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            loadingDialog = null
                        }
                    }
                })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // The picker returns the whole selection, so the list is replaced rather
                        // than appended to, and then the buttons and the adapter are refreshed.
                        viewModel.localMedias.clear()
                        viewModel.localMedias.addAll(result)
                        showAdd()
                        photoAdapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {
                    }
                })
        }

        window.decorView.post {
            // Inset changes decide which bar shows. While the IME is visible, the keyboard toolbar
            // appears and the bottom button bar hides; the reverse happens when the IME closes.
            // The listener is installed from a runnable posted to the decor view.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                AndroidLogUtils.logE("Keyboard", "Keyboard is visible:" + isKeyboardVisible + ",height: " + keyboardHeight)
                // Handle the visibility of your RelativeLayout here
                dataBinding.llKeyboardRoot.visibility = if (isKeyboardVisible) View.VISIBLE else View.GONE
                dataBinding.llBtn.visibility = if (isKeyboardVisible) View.GONE else View.VISIBLE

                insets // Return the insets for further processing if needed
            }
        }
    }

    /**
     * Restores state passed in the intent: location, preselected media and, after 1000 ms, saved
     * content. It runs either directly from onBindView or after the re-edit delay and prompt.
     */
    private fun getIntents() {
        val location: PointInfoBean? =
            intent.getSerializableExtra("select_location") as PointInfoBean?

        if (location != null) {
            // A selected location fills the display label, the entity's POI id and coordinates,
            // and a different editor hint.
            viewModel.dynLocationDisplayOf.set(location.name)
            viewModel.isLocationVisible.set(true)
            val dynEntity = viewModel.dybEntityOf.get() as DynEntity?
            if (dynEntity != null) {
                dynEntity.mapPoiId = location.id.toLong()
                dynEntity.longitude = location.longitude
                dynEntity.latitude = location.latitude
                dataBinding.tvActContent.hint = "为新解锁的地点添加更多描述吧"
            }
        }
        // In the shown code the grid gets its adapter only here; media from the intent is then
        // appended to localMedias rather than replacing it.
        dataBinding.photoRecyclerView.adapter = photoAdapter
        var localMedias: List<LocalMedia>? =
            intent.getSerializableExtra(ConstantsDynamics.Event.EVENT_SELECT_MEDIA) as List<LocalMedia>?


        if (localMedias != null) {
            viewModel.localMedias.addAll(localMedias)
        }
        showAdd()
        photoAdapter.notifyDataSetChanged()

        // content holds a JSON array of ActivityContentBean items. Text items are inserted one
        // character at a time. User and activity items become tags set on atTagOf or atActTagOf,
        // whose callbacks from onBindView insert them at the cursor, so the item order is the
        // order in the editor. Any exception ends the restore and keeps what was already inserted.
        Handler().postDelayed(Runnable {
            try {
                var content: Any? = intent.getSerializableExtra("content")
                LogUtils.i("ezea", "更新动态的文本内容: $content")

                if (content != null) {
                    val datas =
                        Gson().fromJson(
                            content.toString(),
                            Array<ActivityContentBean>::class.java
                        )
                    for (item in datas) {
                        // Any type containing text counts as text; among the rest, only user
                        // builds a UserTag and every other type builds an ActivityTag.
                        if (item.type.contains("text")) {
                            for (char in item.info.toString().toCharArray()) {
                                dataBinding.tvActContent.insert(char.toString())
                            }
                        } else {
                            // item.info is serialized again and parsed as Info to read name, id
                            // and data; the tag is built with the @ removed from the name.
                            val info = Gson().fromJson(
                                Gson().toJson(item.info),
                                ActivityContentBean.Info::class.java
                            )
                            val name = info.name
                            name.replace("@", "")
                            if (item.type == "user") {
                                viewModel.atTagOf.set(
                                    UserTag(
                                        info.name.replace("@", ""),
                                        info.id
                                    )
                                )
                            } else {
                                viewModel.atActTagOf.set(
                                    ActivityTag(
                                        info.name.replace("@", ""),
                                        info.id,
                                        info.data
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                return@Runnable
            }
        }, 1000)
    }

    /**
     * Set true by textWatcher and false by the at-friend button, then read by the atTagOf
     * callback.
     */
    var isFromInput = false
    /**
     * Tracks the permission dialog so that onRequestPermissionsResult does nothing while one is
     * already showing.
     */
    private var permissionDialog: Dialog? = null
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Checks the whole text rather than the typed characters, so any change that leaves @
            // as the last character opens the picker, including a deletion that exposes a trailing
            // @.
            if (s.endsWith("@")) {
                isFromInput = true
                aTFriend()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Offset in the content where the next text segment begins; encodeUpContent moves it past each
     * tag range it consumes.
     */
    var start = 0
    /**
     * Segments built by encodeUpContent and serialized with Gson, both for publishing and for
     * saving a draft; cleared at the start of each encode.
     */
    private var uploadList = ArrayList<UploadItem<Any>>()
    private fun encodeUpContent(content: String) {
        uploadList.clear()
        var end = content.length
        LogUtils.d("content===: ", "content = $content")
        dataBinding.tvActContent.rangeManager.get().forEach { item ->
            LogUtils.d("item===: ", "from = ${item.from}, to = ${item.to}, start = $start, length = $end")
            // A user range drops the character at from and adds its own @ prefix, and its id falls
            // back to 0 when tagId is null.
            if (item is FormatRange && item.convert is UserTag.UserTagConvert) {
                val tag = (item.convert as UserTag.UserTagConvert).tag as UserTag
                if (item.from > start) {
                    uploadList.add(
                        UploadItem(
                            "text",
                            content.substring(start, item.from)
                        )
                    )
                    // When a range ends on the last index, the name runs to the end of the
                    // content, and start moves to the end.
                    if (item.to == end - 1) {
                        uploadList.add(
                            UploadItem(
                                "user",
                                InfoItem("@" + content.substring(item.from + 1, end), tag.tagId ?: 0)
                            )
                        )
                        start = end
                    } else {
                        uploadList.add(
                            UploadItem(
                                "user",
                                InfoItem(
                                    "@" + content.substring(item.from + 1, item.to),
                                    tag.tagId ?: 0
                                )
                            )
                        )
                        start = item.to
                    }
                } else {
                    // Here the range begins at or before start, so no text item comes before it
                    // and only the tag item is added.
                    if (item.to == end - 1) {
                        uploadList.add(
                            UploadItem(
                                "user",
                                InfoItem("@" + content.substring(item.from + 1, end), tag.tagId ?: 0)
                            )
                        )
                        start = end
                    } else {
                        uploadList.add(
                            UploadItem(
                                "user",
                                InfoItem(
                                    "@" + content.substring(item.from + 1, item.to),
                                    tag.tagId ?: 0
                                )
                            )
                        )
                        start = item.to
                    }
                }
            }
            // Activity ranges follow the same steps, except that the name starts at from itself
            // rather than from + 1. The item also carries tag.tagData, or an empty string when
            // that is null.
            if (item is FormatRange && item.convert is ActivityTag.ActivityTagConvert) {
                val tag = (item.convert as ActivityTag.ActivityTagConvert).tag as ActivityTag
                if (item.from > start) {
                    uploadList.add(
                        UploadItem(
                            "text",
                            content.substring(start, item.from)
                        )
                    )
                    // When to is the last index, end is the cut point, so the last character is
                    // included. For content of length 10 and to 9, the name runs from from up to
                    // 10 and start becomes 10.
                    if (item.to == end - 1) {
                        uploadList.add(
                            UploadItem(
                                "activity",
                                InfoItem(
                                    "@" + content.substring(item.from, end),
                                    tag.tagId ?: 0,
                                    tag.tagData ?: ""
                                )
                            )
                        )
                        start = end
                    } else {
                        uploadList.add(
                            UploadItem(
                                "activity",
                                InfoItem(
                                    "@" + content.substring(item.from, item.to),
                                    tag.tagId ?: 0,
                                    tag.tagData ?: ""
                                )
                            )
                        )
                        start = item.to
                    }
                } else {
                    // content.length equals end here, so this test matches the one in the branch
                    // above.
                    if (item.to == content.length - 1) {
                        uploadList.add(
                            UploadItem(
                                "activity",
                                InfoItem(
                                    "@" + content.substring(item.from, content.length),
                                    tag.tagId ?: 0,
                                    tag.tagData ?: ""
                                )
                            )
                        )
                        start = end
                    } else {
                        uploadList.add(
                            UploadItem(
                                "activity",
                                InfoItem(
                                    "@" + content.substring(item.from, item.to),
                                    tag.tagId ?: 0,
                                    tag.tagData ?: ""
                                )
                            )
                        )
                        start = item.to
                    }
                }
            }
        }
        // Whatever follows the last consumed range becomes a final text item. With no tag ranges
        // and start 0, the whole content is one text item.
        if (start < content.length) {
            uploadList.add(UploadItem("text", content.substring(start, content.length)))
        }
    }

    /**
     * Created on first use over viewModel.localMedias, and every change to that list in this class
     * is followed by a notify call on this adapter. Drag is enabled, item clicks go to
     * onItemClick, and clicks on the delete view go to onItemChildClick.
     */
    internal val photoAdapter: PhotoAdapter by lazy {
        PhotoAdapter(R.layout.adapter_photo, viewModel.localMedias).apply {
            this.draggableModule.apply {
                this.isDragEnabled = true
            }
            setOnItemClickListener(this@DynamicsPublishActivity)
            addChildClickViewIds(R.id.delete)
            setOnItemChildClickListener(this@DynamicsPublishActivity)
        }
    }

    /**
     * Keeps the add and cover buttons in step with localMedias. No media shows only add. A video
     * first shows the cover picker and hides add. Images keep add visible until 9 are chosen, the
     * photo picker's limit.
     */
    fun showAdd() {
        if (viewModel.localMedias.size == 0) {
            dataBinding.photoAdd.visibility = View.VISIBLE
            dataBinding.cover.visibility = View.GONE
        } else {
            // 2: the first selected media is a video
            if (PictureMimeType.getMimeType(viewModel.localMedias[0].mimeType) == 2) {
                dataBinding.photoAdd.visibility = View.GONE
                dataBinding.cover.visibility = View.VISIBLE
            } else {
                dataBinding.photoAdd.visibility =
                    if (viewModel.localMedias.size >= 9) View.GONE else View.VISIBLE
                dataBinding.cover.visibility = View.GONE
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View,
        position: Int
    ) {
        // Only the delete view is registered, so every call is a delete request. A path containing
        // /video/ picks a different confirmation popup, but on confirm both remove the item at
        // position, notify the adapter and refresh the buttons.
        val originPath = viewModel.localMedias[position].path
        if (originPath.contains("/video/")) {
            PopupUtils.INSTANCE.popupNotification2(
                "POPUP_SCENE_22", object : OnPopupListener {
                    override fun onSure() {
                        viewModel.localMedias.removeAt(position)
                        photoAdapter.notifyItemRemoved(position)
                        showAdd()
                    }

                    override fun onCancel() {
                    }
                }).show(window.decorView)
        } else {
            PopupUtils.INSTANCE.popupNotification2(
                "POPUP_SCENE_21", object : OnPopupListener {
                    override fun onSure() {
                        viewModel.localMedias.removeAt(position)
                        photoAdapter.notifyItemRemoved(position)
                        showAdd()
                    }

                    override fun onCancel() {
                    }
                }).show(window.decorView)
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens a preview of all selected media at the tapped position. A delete inside the
        // preview removes the same index from localMedias, and onLongPressDownload only returns
        // false.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                    viewModel.localMedias.removeAt(position)
                    photoAdapter.notifyItemRemoved(position)
                    showAdd()
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, true, viewModel.localMedias)
    }

    /**
     * Clears the chosen location. The label goes back to its default text, isLocationVisible
     * becomes false, which onBackPressed reads as no location, and the entity's POI id and
     * coordinates are zeroed.
     */
    fun onClosePoi() {
        viewModel.dynLocationDisplayOf.set("添加此刻位置")
        viewModel.isLocationVisible.set(false)
        val dynEntity = viewModel.dybEntityOf.get() as DynEntity?
        if (dynEntity != null) {
            dynEntity.mapPoiId = 0L
            dynEntity.longitude = 0.0
            dynEntity.latitude = 0.0
        }
    }

    fun onSelectCiKeWeiZhi() {
        // In the shown code btnAtAct is hidden only on the activity path of onBindView, so
        // location picking does nothing there.
        if (dataBinding.btnAtAct.visibility == View.GONE) {
            return
        }
        // checkPermissions returns the denied permissions. If any are denied, an alert offers to
        // request them with code 10008, and the answer arrives in onRequestPermissionsResult. If
        // none are denied, the location picker opens through the launcher registered in
        // onBindViewBefore.
        val permissionDenied = PermissionUtil.checkPermissions(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (permissionDenied != null && permissionDenied.isNotEmpty()) {
            SlcPopup.createAlertDialogOperate().setCancelable(false).show(
                AlertDialog.Builder(ActivityUtils.getTopActivity())
                    .setMessage(android.slc.bizbase.R.string.app_label_location_permission_new_hint)
                    .setCancelable(false)
                    .setPositiveButton("申请权限") { dialog, which ->
                        PermissionUtil.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            10008
                        )
                    }
                    .setNegativeButton(android.slc.base.R.string.action_cancel) { dialog, which -> }
                    .create()
            )
        } else {
            val bundle = Bundle()
            bundle.putInt("tianjia", 1)
            bundle.putString("create", "return")
            viewModel.selectCiKeWzActivityRegisterActivity.launcher(bundle)
        }


    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Returns early while permissionDialog is still showing. An empty grantResults shows the
        // dialog directly. Otherwise the first denied permission for which no rationale should be
        // shown opens the dialog and ends the loop, so each call creates at most one dialog.
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            return
        }
        if (grantResults.isEmpty()) {
            permissionDialog = DialogUtil.showPermissionDialog(this, permissions)
        } else {
            val permissionDenied = PermissionUtil.checkPermissionDenied(
                this,
                permissions.toList()
            )
            if (permissionDenied != null) {
                for (permission in permissionDenied) {
                    when (permission) {
                        Manifest.permission.ACCESS_FINE_LOCATION -> {
                            // After a denied request, a false answer from
                            // shouldShowRequestPermissionRationale commonly means the system will
                            // not ask again, so the user is pointed elsewhere by the dialog.
                            if (!this.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                permissionDialog = DialogUtil.showPermissionDialog(
                                    this,
                                    permissions
                                )
                                break
                            }
                        }
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> if (!this.shouldShowRequestPermissionRationale(
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            permissionDialog = DialogUtil.showPermissionDialog(
                                this,
                                permissions
                            )
                            break
                        }
                        // Below Android 13 these media permissions get no rationale check and
                        // produce no dialog.
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!this.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES)) {
                                permissionDialog = DialogUtil.showPermissionDialog(
                                    this,
                                    permissions
                                )
                                break
                            }
                        }
                        Manifest.permission.CAMERA -> if (!this.shouldShowRequestPermissionRationale(
                                Manifest.permission.CAMERA
                            )
                        ) {
                            permissionDialog = DialogUtil.showPermissionDialog(
                                this,
                                permissions
                            )
                            break
                        }
                        Manifest.permission.RECORD_AUDIO -> if (!this.shouldShowRequestPermissionRationale(
                                Manifest.permission.RECORD_AUDIO
                            )
                        ) {
                            permissionDialog = DialogUtil.showPermissionDialog(
                                this,
                                permissions
                            )
                            break
                        }
                    }
                }
            }
        }
    }

    fun onLinkActivity() {
        // Opens the activity picker with an empty bundle through the launcher registered in
        // onBindViewBefore.
        viewModel.selectActivityRegisterActivity.launcher(Bundle())
    }

    /**
     * Re-enables the template button once the 2000 ms delay set by its click handler has passed;
     * onDestroy removes it if still pending.
     */
    private val runnable = Runnable {
        dataBinding.llKeyboardAtActTemplate.isClickable = true }
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Shows the friend search dialog backed by atFriendAdapter. Opening the dialog and every text
     * change call getFriendList with the current query, and results reach the adapter through
     * friendLiveData. The item click listener is set again on each call, replacing the previous
     * one.
     */
    fun aTFriend() {
        val (dialog, view) = FastDialogUtils.showCustomDialog(
            this,
            android.slc.activity.R.layout.dyn_activity_at_friend_dialog
        )!!
        val etSearch = dialog.findViewById<EditText>(android.slc.activity.R.id.et_search)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.getFriendList(etSearch.text.toString())
            }
        })
        val rvLikeFriendsList: RecyclerView = dialog.findViewById(android.slc.activity.R.id.activity_publics_recy_item_Recy)
        rvLikeFriendsList.adapter = atFriendAdapter
        atFriendAdapter?.setEmptyView(R.layout.you_search_empty)
        viewModel.getFriendList(etSearch.text.toString())

        // A non-null userName is copied into nickName before the friend goes to setSelectFriends.
        // The dialog closes on any item click, even one that is not an AtFriendInfo.
        atFriendAdapter!!.setOnItemClickListener { adapter, _, position ->
            if (adapter.data[position] is FriendModel.AtFriendInfo) {
                val atFriendInfo = adapter.data[position] as FriendModel.AtFriendInfo
                atFriendInfo.userName?.let {
                    atFriendInfo.nickName = it
                }
                viewModel.setSelectFriends(atFriendInfo)
            }
            FastDialogUtils.dismissCustomDialog(view)
        }
    }

    /**
     * Gives the picker's title bar, bottom preview text and selection text the theme's primary
     * color, and uses ps_demo_blue_num_selected as the selection count badge.
     */
    private fun getPictureSelectorStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(this, R.color.md_theme_primary)
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(this, R.color.md_theme_primary)
        bottomNavBarStyle.bottomSelectNumResources = R.drawable.ps_demo_blue_num_selected
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.selectTextColor = ContextCompat.getColor(this, R.color.md_theme_primary)
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }

    /**
     * Computed on every read: the Thumbnail folder under the external files directory of
     * OkDownloadProvider.context, created if missing. It ends with a separator so callers can
     * append a file name.
     */
    private val videoThumbnailDir: String
        get() {
            val externalFilesDir = OkDownloadProvider.context.getExternalFilesDir("")
            val customFile = File(externalFilesDir?.absolutePath, "Thumbnail")
            if (!customFile.exists()) {
                customFile.mkdirs()
            }
            return customFile.absolutePath + File.separator
        }

    /**
     * Turns a video into a JPEG thumbnail for the picker. Glide decodes a frame at 0.6 of its
     * size, the frame is compressed at quality 60 and written to targetPath as thumbnails_ plus
     * the current milliseconds and .jpg, and the path goes back through the callback keyed by
     * videoPath.
     */
    class MeOnVideoThumbnailEventListener(private val targetPath: String) :
        OnVideoThumbnailEventListener {
        override fun onVideoThumbnail(
            context: Context,
            videoPath: String,
            call: OnKeyValueResultCallbackListener
        ) {
            Glide.with(context)
                .asBitmap()
                .sizeMultiplier(0.6f)
                .load(videoPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // 通过这种方式获取到BitMap资源，后续自行处理（保存/上传...）
                        val out = ByteArrayOutputStream()
                        resource.compress(Bitmap.CompressFormat.JPEG, 60, out)
                        var fos: FileOutputStream? = null
                        var absolutePath: String? = null
                        try {
                            val file =
                                File(targetPath, "thumbnails_" + System.currentTimeMillis() + ".jpg")
                            fos = FileOutputStream(file)
                            val outBytes = out.toByteArray()
                            fos.write(outBytes)
                            fos.flush()
                            absolutePath = file.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            PictureFileUtils.close(fos)
                            PictureFileUtils.close(out)
                        }
                        // absolutePath stays null if writing fails, and the callback is still made
                        // with that null.
                        call?.onCallback(videoPath, absolutePath)
                    }

                    // When Glide clears the target, the callback receives an empty path for this
                    // video.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        call?.onCallback(videoPath, "")
                    }
                })
        }
    }

    override fun onBackPressed() {
        // Prompts only when there is an entity and at least one media item; otherwise back behaves
        // as usual. The location label is passed only while the location is shown.
        val dynEntity = viewModel.dybEntityOf.get() as DynEntity?
        val localMedias = viewModel.localMedias
        val localtionAddress = if (viewModel.isLocationVisible.get()) viewModel.dynLocationDisplayOf.get() ?: "" else ""
        if (dynEntity == null || localMedias.size == 0) {
            super.onBackPressed()
            return
        }
        showSaveEditContentPopup(dynEntity, localMedias, localtionAddress)
    }

    private fun showSaveEditContentPopup(
        dynEntity: DynEntity,
        localMedias: ObservableArrayList<LocalMedia>,
        localtionDisplay: String
    ) {
        // A post being updated, with an id extra above 0, closes without a prompt and without
        // saving. Otherwise, confirming clears the locally stored publish info and closes, and
        // cancelling first stores the current state as a local draft.
        if (intent.getLongExtra("id", 0L) > 0) {
            finish()
            return
        }
        PopupUtils.INSTANCE.popupNotification2(
            "POPUP_SCENE_50", object : OnPopupListener {
                override fun onSure() {
                    UploadRecordUtils.clearLocalPublishInfo()
                    finish()
                }

                override fun onCancel() {
                    // Encodes the text exactly as publishing does, then sets the entity's word
                    // count, content and media fields. localMedias[0] can be read because
                    // onBackPressed returns before this when the list is empty.
                    val sn = viewModel.dynContent.get()
                    encodeUpContent(sn ?: "")
                    val content = Gson().toJson(uploadList)
                    dynEntity?.apply {
                        this.content = content
                    }
                    with(dynEntity) {
                        this.wordNum = StringUtils.length(viewModel.dynContent.get())
                        this.content = content
                        // The first item decides the type. For images the count and the first
                        // image's size are recorded; otherwise only the first item's size is
                        // recorded as the video size.
                        if (PictureMimeType.isHasImage(localMedias[0].mimeType)) {
                            this.mediaType = ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_PHOTO
                            this.imageNum = localMedias.size
                            this.imageWidth = localMedias[0].width
                            this.imageHeight = localMedias[0].height
                        } else {
                            this.mediaType = ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_VIDEO
                            this.videoWidth = localMedias[0].width
                            this.videoHeight = localMedias[0].height
                        }
                    }

                    // The draft bundles the entity, the media list and the location label under
                    // UploadInfo.RECORD_TYPE_DNY; clearLocalPublishInfo, used elsewhere in this
                    // class, removes it.
                    UploadRecordUtils.setLocalPublishInfo(
                        UploadInfo(
                            dynEntity,
                            null,
                            localMedias,
                            localtionDisplay,
                            UploadInfo.RECORD_TYPE_DNY
                        )
                    )
                    finish()
                }

            }).show(window.decorView)
    }
}
