/*
 * Builds the publish screen for an activity post. The user writes rich text that carries
 * @-mentions of friends and embedded activity tags, attaches up to nine images or one video with a
 * cover, and then publishes or saves a local draft. Mentions and activity tags reach the editor
 * only through two observable view-model fields, atTagOf and atActTagOf, whose callbacks reject
 * duplicates and insert the tag. On publish or draft save, encodeUpContent walks the editor's
 * ranges into uploadList, and the view model receives that list as JSON. Drafts and a "content"
 * intent extra are replayed into the editor through the same observable fields after a short
 * delay.
 */
package android.slc.activity.ui.publish

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.slc.activity.R
import android.slc.activity.databinding.ActActivityActPublishBinding
import android.slc.base.global.GlideEngine
import android.slc.activity.ui.bindadapter.ActPhotoAdapter
import android.slc.bizapi.activity.entity.ActivityContentBean
import android.slc.attchment.friend.AtFriendAdapter
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.friend.FriendModel
import android.slc.attchment.friend.InfoItem
import android.slc.attchment.friend.UploadItem
import android.slc.attchment.ui.image.SelectImageVd
import android.slc.attchment.upload.UploadInfo
import android.slc.attchment.upload.UploadIntentKeyConstants
import android.slc.attchment.upload.UploadRecordUtils
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.listener.OnPopupListener
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.ui.widget.mentions.model.FormatRange
import android.slc.base.ui.widget.mentions.tag.AtTag
import android.slc.base.utils.AndroidLogUtils
import android.slc.base.utils.AppIntentUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.utils.LubanCompressFileEngine
import android.slc.base.utils.PopupUtils
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.bizapi.activity.mentions.tag.ActivityTag
import android.slc.bizapi.dynamics.config.ConstantsDynamics
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService
import android.slc.bizapi.user.mentions.tag.UserTag
import android.slc.bizbase.entity.StartDynamicEvent
import android.slc.bizbase.widget.dialog.FastDialogUtils
import android.slc.bizbase.widget.dialog.razerdp.util.KeyboardUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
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
import org.greenrobot.eventbus.EventBus
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field

/**
 * The activity is its own item and item-child click listener for the photo adapter. A tap opens
 * the preview and a tap on the delete child removes the media.
 */
class ActivityPublishActivity : AppMvvmBaseToolBarActivity<ActActivityActPublishBinding, ActivityPublishVm>(),
    OnItemClickListener, OnItemChildClickListener {
    /**
     * Backs the friend list in the @-friend dialog. It is filled from friendLiveData and reused
     * each time the dialog opens.
     */
    private var atFriendAdapter: AtFriendAdapter? = null
    /**
     * True when the friend picker was opened by typing "@" and false when it was opened from the
     * button. insertAt receives it when a picked friend is inserted.
     */
    var isFromInput: Boolean = false
    private var isMainDynamic: Boolean = false
    private var isShareDym: Boolean = false
    /**
     * Cursor into the content string, used only by encodeUpContent. It marks where the next
     * plain-text segment starts and is reset on each call.
     */
    private var start = 0
    /**
     * Segments built by encodeUpContent and serialized with Gson for publishing and for draft
     * saving. It is cleared at the start of every encode.
     */
    private var uploadList: ArrayList<UploadItem<Any>> = ArrayList()
    /**
     * Re-enables the template button. It is posted with a 2 s delay after a template is inserted,
     * so repeated taps cannot stack templates.
     */
    private val runnable = Runnable { dataBinding.llKeyboardAtActTemplate.setClickable(true) }
    /**
     * Main-thread handler for the template cooldown. onDestroy removes the pending runnable so it
     * does not run after the activity is gone.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun setContentView(): Any {
        return R.layout.act_activity_act_publish
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // The image-review result launcher is registered in this early hook, before any views are
        // bound or the screen can start it.
        viewModel.reviewPicRegisterActivity.registerForActivityResultFast(this)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // The view model keeps this activity as its context. It is set first because the
        // guide-info request and the image selector below run right after it.
        viewModel.context.set(this@ActivityPublishActivity)
        viewModel.getStrategyGuideInfo()
        //图片选择
        SelectImageVd().init(
            this, dataBinding.developersContentView, viewModel.selectImageVmSub
        )
        atFriendAdapter = AtFriendAdapter()
        // Each new friend list from the view model replaces the adapter data, so the dialog shows
        // the latest search result.
        viewModel.friendLiveData.observe(this@ActivityPublishActivity) { strings -> atFriendAdapter?.setList(strings) }
        // The guide button and its label are only ever made visible here, and only when non-empty
        // guide info arrives. Their hidden state comes from the layout.
        viewModel.showGuideInfo.observe(this@ActivityPublishActivity) { guideInfo ->
            if (guideInfo.isNotEmpty()) {
                dataBinding.actionIllustrate.visibility = View.VISIBLE
                findViewById<View>(R.id.action_illustrate_label).visibility = View.VISIBLE
            }
        }
        // The "finish" key on the keyboard toolbar only closes the keyboard for the content
        // editor. Nothing is submitted.
        dataBinding.tvKeyboardFinish.setOnClickListener { KeyboardUtils.close(dataBinding.tvActContent) }
        // Inserts a fixed activity outline at the cursor, then disables the button for two seconds
        // until the runnable turns it back on.
        dataBinding.llKeyboardAtActTemplate.setOnClickListener {
            val template = "\uD83C\uDF88 活动主题：\n\n" +
                    "\uD83D\uDCD2 活动描述：\n\n" +
                    "\u2728\uFE0F 活动亮点：\n\n" +
                    "\uD83E\uDDE9 活动要求：\n\n" +
                    "\uD83D\uDE8F  出行提示：\n\n"
            dataBinding.tvActContent.insertText(template)
            dataBinding.llKeyboardAtActTemplate.isClickable = false
            handler.postDelayed(runnable, (2 * 1000).toLong())
        }
        dataBinding.llKeyboardAtFriend.setOnClickListener { dataBinding.btnAtFriend.performClick() }
        // The watcher opens the friend picker whenever the text ends with "@".
        dataBinding.tvActContent.addTextChangedListener(textWatcher)
        // The explicit @ button clears isFromInput, so the inserted mention is handled as not
        // typed.
        dataBinding.btnAtFriend.setOnClickListener {
            isFromInput = false
            onSelectShoreFriends()
        }
        // Fires whenever the view model's activity tag changes. It inserts that activity into the
        // editor unless a range with the same tagId is already there, and records the id for
        // publishing.
        viewModel.atActTagOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val atTag: AtTag? = viewModel.atActTagOf.get()
                if (atTag != null) {
                    // Searches the editor's ranges for an ActivityTag range with the same tagId.
                    // Only FormatRanges whose convert is an ActivityTagConvert count, so a user
                    // mention with an equal id is not a duplicate.
                    if (!CollectionUtils.exists(
                            dataBinding.tvActContent.rangeManager.get()
                        ) { range ->

                            if (range is FormatRange) {
                                val rangeFormatRange = range as FormatRange
                                if (rangeFormatRange.convert is ActivityTag.ActivityTagConvert) {
                                    val rangeConvert = rangeFormatRange.getConvert() as ActivityTag.ActivityTagConvert
                                    val activityTag = rangeConvert.tag as ActivityTag
                                    return@exists activityTag.tagId == atTag.tagId
                                }
                            }
                            return@exists false
                        }
                    ) {
                        val actTag = viewModel.atActTagOf.get()
                        if (actTag != null) {
                            // 插入活动
                            try {
                                // Inserts the activity as a tagged span with the activity icon.
                                // Any exception is printed and swallowed, but the id is still
                                // added to activityIdList below.
                                dataBinding.tvActContent.insertAct(
                                    actTag, R.drawable.dyn_ic_activity
                                ) {
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // 会员选择的别的活动id
                            if (viewModel.dybEntityOf.get()?.activityIdList == null) {
                                // The activity id list is created lazily. If dybEntityOf holds
                                // null, the safe calls skip the whole block and no id is recorded.
                                val list = ArrayList<Long>()
                                viewModel.dybEntityOf.get()?.activityIdList = list
                                viewModel.dybEntityOf.get()?.activityIdList?.add(actTag.tagId)
                            } else viewModel.dybEntityOf.get()?.activityIdList?.add(actTag.tagId)
                        }
                    } else {
                        // The same activity is already in the text, so the user gets a short toast
                        // and nothing is inserted.
                        ToastUtils.showShort("不要多次选同一个活动!")
                    }
                }
            }
        })

        // The cover picker allows one image only. Its result goes to CoverResultListener, which
        // sets the thumbnail of the first media item.
        dataBinding.cover.setOnClickListener {
            PictureSelector.create(this@ActivityPublishActivity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(pictureSelectorStyle).setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1).setCompressEngine(LubanCompressFileEngine())
                .isMaxSelectEnabledMask(true) // 达到最大数量是否开启蒙层
                .setAttachViewLifecycle(CoverViewLifecycle()).forResult(CoverResultListener(this))
        }
        dataBinding.btnFinish.setOnClickListener {
            // The editor text is encoded first so uploadList is fresh. The view model then
            // receives the segments as a JSON array.
            encodeUpContent(viewModel.actContent.get() ?: "")
            viewModel.onPublish(Gson().toJson(uploadList))
        }
        // After a successful publish, opens the dynamics details screen with the saved id and
        // coordinates and closes this screen. A null response is ignored.
        viewModel.pubDynamicSuccess.observe(this@ActivityPublishActivity) { responseSaveDynamic ->
            if (responseSaveDynamic != null) {
                val bundle = Bundle()
                bundle.putLong("id", responseSaveDynamic.id)
                bundle.putDouble("latitude", responseSaveDynamic.latitude)
                bundle.putDouble("longitude", responseSaveDynamic.longitude)
                vmViewDelegate.startActivity(
                    AutoServiceUtils.load(DynamicsUiService::class.java).getDynamicsDetailsActivity(), bundle
                )
                finish()
            }
        }
        // Shows a full-screen popup with a WebView page served from the configured service API
        // address. A dismiss button or a tap on the blank area closes it.
        dataBinding.actionIllustrate.setOnClickListener { v ->
            val context: Context = this@ActivityPublishActivity
            val popup = QMUIPopups.fullScreenPopup(context)
            val view = layoutInflater.inflate(R.layout.popup_prompt, null)
            view.findViewById<Button>(R.id.dismiss).setOnClickListener { popup.dismiss() }
            val webView = view.findViewById<WebView>(R.id.web_view)
            // Loads the page fitted to width and allows pinch zoom, while the on-screen zoom
            // buttons stay hidden.
            webView.settings.setLoadWithOverviewMode(true)
            webView.settings.setSupportZoom(true)
            webView.settings.setBuiltInZoomControls(true)
            webView.settings.setDisplayZoomControls(false)
            webView.loadUrl(ApiConfig.getInstance().getServiceApiAddress() + "user/agreement/getHtml?id=27")
            popup.addView(view).skinManager(QMUISkinManager.defaultInstance(context)).onBlankClick { popup -> popup.dismiss() }.show(v)
        }
        // Posting defers the listener until the decor view has been laid out. The window insets
        // then report IME visibility and height.
        window.decorView.post {
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView
            ) { v: View?, insets: WindowInsetsCompat ->
                val isVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                AndroidLogUtils.logE("Keyboard1", "Keyboard is visible:$isVisible, height: $imeHeight")
                // The keyboard toolbar and the floating @ button swap visibility, so only one is
                // shown at a time. The insets are returned unchanged and stay available to the
                // rest of the view tree.
                dataBinding.llKeyboardRoot.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
                dataBinding.btnAtFriend.setVisibility(if (isVisible) View.GONE else View.VISIBLE)
                insets
            }
        }
    }

    /**
     * Provides video thumbnails for the media picker. It grabs a frame with Glide, writes it as a
     * JPEG into targetPath and reports the file path back to the picker.
     */
    class MeOnVideoThumbnailEventListener(private val targetPath: String) : OnVideoThumbnailEventListener {
        override fun onVideoThumbnail(context: Context, videoPath: String, call: OnKeyValueResultCallbackListener) {
            // sizeMultiplier(0.6f) decodes the frame at 60% of its target size, so a 1000 px frame
            // becomes about 600 px. That keeps the thumbnail file small.
            Glide.with(context).asBitmap().sizeMultiplier(0.6f).load(videoPath)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val stream = ByteArrayOutputStream()
                        // Compresses at JPEG quality 60 into memory before anything touches disk.
                        resource.compress(Bitmap.CompressFormat.JPEG, 60, stream)
                        var fos: FileOutputStream? = null
                        var result: String? = null
                        try {
                            // Timestamped names keep earlier thumbnails in the same folder from
                            // being overwritten.
                            val vFile = File(targetPath, "thumbnails_" + System.currentTimeMillis() + ".jpg")
                            fos = FileOutputStream(vFile)
                            fos.write(stream.toByteArray())
                            fos.flush()
                            result = vFile.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            // Both streams are closed in finally, so they are released even when
                            // the write fails.
                            PictureFileUtils.close(fos)
                            PictureFileUtils.close(stream)
                        }
                        // Called on success and failure alike. On an IOException, result stays
                        // null, so the picker receives the video path with a null thumbnail.
                        call.onCallback(videoPath, result)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        // If Glide clears the load, the callback still runs, with an empty path.
                        call.onCallback(videoPath, "")
                    }
                })
        }
    }

    private fun encodeUpContent(content: String) {
        val length = content.length
        uploadList.clear()
        start = 0
        LogUtils.d("content===: ", "content = $content")
        // Assumes rangeManager returns ranges in text order, because start only moves forward.
        // Ranges of other kinds are skipped, and their text becomes part of the next plain-text
        // segment.
        for (item in dataBinding.tvActContent.rangeManager.get()) {
            LogUtils.d(
                "item===: ",
                "from = " + item.from + ", to = " + item.to + ", start = " + start + ", length = " + length
            )
            // For a user mention, the name is taken from from+1, which drops the editor's own "@",
            // and then a single "@" is prepended.
            if (item is FormatRange && item.convert is UserTag.UserTagConvert) {
                val entry = item.getConvert() as UserTag.UserTagConvert
                val data = entry.tag as UserTag
                // If text lies between the last segment and this mention, that gap is emitted
                // first as a "text" segment.
                if (item.from > start) {
                    uploadList.add(
                        UploadItem<Any>(
                            "text", content.substring(start, item.from)
                        )
                    )
                    // When the range ends at the last index, the name runs to the end of the
                    // content, so with length 10 and to=9 the substring is from+1..10.
                    if (item.to == length - 1) {
                        uploadList.add(
                            UploadItem<Any>(
                                "user",
                                InfoItem("@" + content.substring(item.from + 1, length), data.tagId as Long)
                            )
                        )
                    } else {
                        uploadList.add(
                            UploadItem<Any>(
                                "user",
                                InfoItem("@" + content.substring(item.from + 1, item.to), data.tagId as Long)
                            )
                        )
                        start = item.to
                    }
                } else {
                    // The range starts at or before start, for example a mention at position 0, so
                    // no text segment comes before it.
                    if (item.to == length - 1) {
                        uploadList.add(
                            UploadItem<Any>(
                                "user",
                                InfoItem("@" + content.substring(item.from + 1, length), data.tagId as Long)
                            )
                        )
                    } else {
                        uploadList.add(
                            UploadItem<Any>(
                                "user",
                                InfoItem("@" + content.substring(item.from + 1, item.to), data.tagId as Long)
                            )
                        )
                        start = item.to
                    }
                }
                // A range ending at the last index consumes the rest of the content. Setting start
                // to length stops the trailing-text step below from adding anything.
                if (item.to == length - 1) start = length
            }
            // Activity ranges follow the same pattern. The name substring starts at from, which
            // keeps the range's first character, and the tag's extra data travels with the id.
            if (item is FormatRange && item.convert is ActivityTag.ActivityTagConvert) {
                val entry = item.getConvert() as ActivityTag.ActivityTagConvert
                val data = entry.tag as ActivityTag
                if (item.from > start) {
                    uploadList.add(
                        UploadItem<Any>(
                            "text", content.substring(start, item.from)
                        )
                    )
                    if (item.to == length - 1) {
                        uploadList.add(
                            UploadItem<Any>(
                                "activity", InfoItem(
                                    "@" + content.substring(item.from, length), data.tagId as Long, data.tagData
                                )
                            )
                        )
                    } else {
                        uploadList.add(
                            UploadItem<Any>(
                                "activity", InfoItem(
                                    "@" + content.substring(item.from, item.to), data.tagId as Long, data.tagData
                                )
                            )
                        )
                        start = item.to
                    }
                } else {
                    if (item.to == length - 1) {
                        uploadList.add(
                            UploadItem<Any>(
                                "activity", InfoItem(
                                    "@" + content.substring(item.from, content.length), data.tagId as Long, data.tagData
                                )
                            )
                        )
                    } else {
                        uploadList.add(
                            UploadItem<Any>(
                                "activity",
                                InfoItem("@" + content.substring(item.from, item.to), data.tagId as Long, data.tagData)
                            )
                        )
                        start = item.to
                    }
                }
                if (item.to == length - 1) start = length
            }
        }
        // Any text after the last consumed range becomes the closing "text" segment. An empty
        // editor yields an empty list.
        if (start < content.length) {
            uploadList.add(
                UploadItem<Any>(
                    "text", content.substring(start, content.length)
                )
            )
        }
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        // Works like the activity-tag callback, but for friends. When atTagOf changes, the user is
        // inserted as a mention unless a UserTag range with the same tagId is already present.
        viewModel.atTagOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val atTag: AtTag? = viewModel.atTagOf.get()
                if (atTag != null) {
                    val atTag: AtTag? = viewModel.atTagOf.get()
                    if (atTag != null) {
                        // Only ranges whose convert is a UserTagConvert are compared, so an
                        // activity with the same id does not block the mention.
                        if (!CollectionUtils.exists(
                                dataBinding.tvActContent.rangeManager.get()
                            ) { range ->

                                if (range is FormatRange) {
                                    val rangeFormatRange = range as FormatRange
                                    if (rangeFormatRange.convert is UserTag.UserTagConvert) {
                                        val rangeConvert = rangeFormatRange.getConvert() as UserTag.UserTagConvert
                                        val userTag = rangeConvert.tag as UserTag
                                        return@exists userTag.tagId == atTag.tagId
                                    }
                                }
                                return@exists false
                            }
                        ) {
                            // isFromInput tells the editor whether the mention comes from a typed
                            // "@" or from the button.
                            dataBinding.tvActContent.insertAt(isFromInput, atTag) { }
                        } else {
                            ToastUtils.showShort("不要多次@同一个人!")
                        }
                    }
                }
            }
        })
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        // Binds the view model and this activity into the layout before the intent flags decide
        // what to show.
        dataBinding.vm = viewModel
        dataBinding.ownerView = this@ActivityPublishActivity
        isShareDym = intent.getBooleanExtra("isShareDym", false)
        isMainDynamic = intent.getBooleanExtra("isMainDynamic", false)
        // The intent must carry an ActEntity, because the non-null cast fails on anything else or
        // on null.
        viewModel.initVm(AppIntentUtils.getDataByIntent(intent) as ActEntity, isShareDym, isMainDynamic)
        // Checks for a saved draft before the rest of the UI is set up. The draft prompt itself
        // appears 500 ms later.
        fromReedit()
        // When sharing, the update area, the activity section and the template button are hidden.
        if (isShareDym) {
            dataBinding.tvUpdate.visibility = View.GONE
            dataBinding.activityLl.visibility = View.GONE
            dataBinding.llKeyboardAtActTemplate.visibility = View.GONE
        }
        dataBinding.photoRecyclerView.setAdapter(photoAdapter)
        // Opens the picker with the current selection pre-checked. The picker allows up to nine
        // images or one video of at most 15 minutes, never both, and its result replaces the whole
        // list.
        dataBinding.photoAdd.setOnClickListener { // 进入相册
            PictureSelector.create(this@ActivityPublishActivity)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(pictureSelectorStyle).setImageEngine(GlideEngine.createGlideEngine())
                .setSelectedData(viewModel.localMedias)
                .setMaxSelectNum(9) // 最大图片选择数量
                .setMaxVideoSelectNum(1) // 最大视频选择数量
                .setCompressEngine(LubanCompressFileEngine())
                .setRecordVideoMaxSecond(15 * 60) // 录制视频秒数
                .setSelectMaxDurationSecond(15 * 60) // 筛选视频 最大筛选时长
                .setVideoThumbnailListener(MeOnVideoThumbnailEventListener(videoThumbnailDir)).isMaxSelectEnabledMask(true) // 达到最大数量是否开启蒙层
                .isWithSelectVideoImage(false) // 视频和图片是否可同选
                .setAttachViewLifecycle(PhotoViewLifecycle())
                .forResult(PhotoResultListener(this@ActivityPublishActivity))
        }
        // Replays a "content" JSON extra into the editor after one second. Text segments are
        // inserted directly. User and activity segments are set on atTagOf and atActTagOf, so the
        // callbacks above insert them with duplicate checks. Any parse error is swallowed.
        dataBinding.root.postDelayed({
            try {
                val content: String? = this@ActivityPublishActivity.intent.getStringExtra("content")
                if (content != null) {
                    val activityContents = Gson().fromJson(
                        content.toString(), Array<ActivityContentBean?>::class.java
                    )
                    for (bean in activityContents) {
                        // contains("text") matches any type string containing "text". Every other
                        // type is decoded as an Info with name, id and data.
                        if (bean!!.type.contains("text")) {
                            dataBinding.tvActContent.insert(bean.info.toString())
                        } else {
                            val inp = Gson().fromJson(Gson().toJson(bean.info), ActivityContentBean.Info::class.java)
                            inp.name.replace("@", "")
                            // Only the exact type "user" becomes a mention. Every other non-text
                            // type is treated as an activity.
                            if (bean.type == "user") {
                                viewModel.atTagOf.set(
                                    UserTag(
                                        inp.name.replace("@", ""), inp.id
                                    )
                                )
                            } else viewModel.atActTagOf.set(
                                ActivityTag(
                                    inp.name.replace("@", ""), inp.id, inp.data
                                )
                            )
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }, 1000)
    }

    /**
     * When a local draft exists, a prompt appears after 500 ms. Accepting it is handled by
     * FromReeditPopupListener.
     */
    private fun fromReedit() {
        val localPublishInfo: UploadInfo? = UploadRecordUtils.getLocalPublishInfo()
        if (localPublishInfo != null) {
            dataBinding.root.postDelayed({
                PopupUtils.INSTANCE.popupNotification2(
                    "POPUP_SCENE_15", FromReeditPopupListener(localPublishInfo, this@ActivityPublishActivity)
                ).show(window.decorView)
            }, 500)
        }
    }

    // 点击条目回调
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Previews the list starting at the tapped item. A delete inside the preview removes that
        // item from both the list and the adapter at the same position.
        PictureSelector.create(this@ActivityPublishActivity).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener { // 外部预览自定义事件回调
                override fun onPreviewDelete(position: Int) {
                    viewModel.localMedias.removeAt(position)
                    photoAdapter.notifyItemRemoved(position)
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    // 长按预览时的操作
                    return false
                }
            }).startActivityPreview(position, true, viewModel.localMedias)
    }

    /**
     * Created lazily on first use, on the view model's observable media list. Dragging reorders
     * items, and tapping the delete view routes to onItemChildClick.
     */
    val photoAdapter: ActPhotoAdapter by lazy {
        ActPhotoAdapter(R.layout.adapter_photo, viewModel.localMedias).apply {
            draggableModule.isDragEnabled = true
            setOnItemClickListener(this@ActivityPublishActivity)
            addChildClickViewIds(R.id.delete)
            setOnItemChildClickListener(this@ActivityPublishActivity)
        }
    }

    /**
     * A path containing "/video/" selects the video confirmation scene, and every other path
     * selects the image one. Both remove the item on confirmation and refresh the add and cover
     * buttons.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (viewModel.localMedias[position].path!!.contains("/video/")) {
            PopupUtils.INSTANCE.popupNotification2(
                "POPUP_SCENE_22", object : OnPopupListener {
                    override fun onSure() {
                        viewModel.localMedias.removeAt(position)
                        photoAdapter.notifyItemRemoved(position)
                        showAdd()
                    }

                    override fun onCancel() {}
                }).show(window.decorView)
        } else {
            PopupUtils.INSTANCE.popupNotification2(
                "POPUP_SCENE_21", object : OnPopupListener {
                    override fun onSure() {
                        viewModel.localMedias.removeAt(position)
                        photoAdapter.notifyItemRemoved(position)
                        showAdd()
                    }

                    override fun onCancel() {}
                }).show(window.decorView)
        }
    }

    /**
     * The save-draft prompt appears only when an entity exists and at least one media item is
     * attached. Text without media exits straight away.
     */
    override fun onBackPressed() {
        val dynEntity = viewModel.dybEntityOf.get()
        val localMedias: ObservableArrayList<LocalMedia> = viewModel.localMedias
        if (dynEntity != null && localMedias.size != 0) {
            showSaveEditContentPopup(dynEntity, localMedias)
        } else super.onBackPressed()
    }

    /**
     * Keeps the add and cover buttons in line with the media list. An empty list shows only the
     * add button. A video as the first item shows only the cover button. For images, the add
     * button hides once nine are chosen.
     */
    fun showAdd() {
        if (viewModel.localMedias.size == 0) {
            dataBinding.photoAdd.visibility = View.VISIBLE
            dataBinding.cover.visibility = View.GONE
        } else if (PictureMimeType.getMimeType(viewModel.localMedias[0].mimeType) == SelectMimeType.ofVideo()) {
            dataBinding.photoAdd.visibility = View.GONE
            dataBinding.cover.visibility = View.VISIBLE
        } else {
            dataBinding.photoAdd.visibility = if (viewModel.localMedias.size >= 9) View.GONE else View.VISIBLE
            dataBinding.cover.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Handles back navigation with media attached. Confirming discards the stored draft and exits.
     * Cancelling saves the current text, media and entity as a local draft before exiting.
     */
    private fun showSaveEditContentPopup(dynEntity: DynEntity, localMedias: ObservableArrayList<LocalMedia>) {
        PopupUtils.INSTANCE.popupNotification2("POPUP_SCENE_50", object : OnPopupListener {
            override fun onSure() {
                // 清理上传信息
                UploadRecordUtils.clearLocalPublishInfo()
                //正常退出
                finish()
            }

            override fun onCancel() {
                val actContent = viewModel.actContent.get() ?: ""
                // Encodes the content the same way as publish, so a draft can be replayed later
                // through the same JSON format.
                encodeUpContent(actContent)
                val realContent = Gson().toJson(uploadList)
                if (dynEntity != null) {
                    // The word count is the raw editor length. Mentions are counted with their
                    // visible characters.
                    dynEntity.wordNum = StringUtils.length(actContent)
                    dynEntity.content = (realContent)
                    // Media fields come from the first item only. Images record the count and the
                    // first image's size, and videos record the first item's size.
                    if (PictureMimeType.isHasImage(localMedias[0].mimeType)) {
                        dynEntity.mediaType = (ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_PHOTO)
                        dynEntity.imageNum = (localMedias.size)
                        dynEntity.imageWidth = (localMedias[0].width)
                        dynEntity.imageHeight = (localMedias[0].height)
                    } else {
                        dynEntity.mediaType = (ConstantsDynamics.Value.VAL_DYN_MEDIA_TYPE_VIDEO)
                        dynEntity.videoWidth = (localMedias[0].width)
                        dynEntity.videoHeight = (localMedias[0].height)
                    }
                }
                // A draft without an ActEntity is stored as a dynamic record and one with an
                // ActEntity as an activity record. fromReedit later branches on this type.
                val recordType = if (viewModel.actEntityOf.get() == null) UploadInfo.RECORD_TYPE_DNY
                else UploadInfo.RECORD_TYPE_ACT
                UploadRecordUtils.setLocalPublishInfo(
                    UploadInfo(dynEntity, viewModel.actEntityOf.get(), localMedias, "", recordType)
                )
                finish()
            }
        }).show(window.decorView)
    }

    // 输入@时弹出好友选择
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Checks the whole text, not just the new input. Any edit that leaves the text ending in
        // "@" opens the picker again.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.endsWith("@")) {
                isFromInput = true
                onSelectShoreFriends()
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent only refreshes the activity's required info. Editor content and media stay
        // as they are.
        viewModel.updateActMustInfo(AppIntentUtils.getDataByIntent(intent) as ActEntity?)
    }

    /**
     * Opens the friend search dialog. The list reloads on every change to the search text, and
     * picking a friend passes it to the view model and closes the dialog by its id.
     */
    fun onSelectShoreFriends() {
        val pair: Pair<View, String>? =
            FastDialogUtils.showCustomDialog(this, R.layout.dyn_activity_at_friend_dialog)
        val view: View = pair!!.first
        val uuid: String = pair.second
        val et_search = view.findViewById<EditText>(R.id.et_search)
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Every keystroke sends a new search, including an empty query after the field is
                // cleared.
                viewModel.getFriendList(et_search.getText().toString())
            }
        })
        val rcyFriend = view.findViewById<RecyclerView>(R.id.activity_publics_recy_item_Recy)
        rcyFriend.adapter = atFriendAdapter
        atFriendAdapter?.setEmptyView(R.layout.act_search_empty)
        // Loads the initial list with the current search text, which is empty unless the dialog
        // layout fills it in.
        viewModel.getFriendList(et_search.getText().toString())
        // The click listener is set again each time the dialog opens, replacing the one from the
        // last dialog. Items that are not AtFriendInfo just close the dialog.
        atFriendAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] is FriendModel.AtFriendInfo) {
                val info = adapter.data[position] as FriendModel.AtFriendInfo
                viewModel.setSelectFriends(info)
            }
            FastDialogUtils.dismissCustomDialog(uuid)
        }
    }

    /**
     * Built fresh on every access. The title bar background, the preview text and the select text
     * all use the theme's primary color.
     */
    private val pictureSelectorStyle: PictureSelectorStyle
        get() {
            val selectorStyle = PictureSelectorStyle()
            // 标题栏背景色
            val titleBarStyle = TitleBarStyle()
            titleBarStyle.titleBackgroundColor = ContextCompat.getColor(
                this@ActivityPublishActivity, R.color.md_theme_primary
            )

            // 底部导航条样式
            val bottomNavBarStyle = BottomNavBarStyle()
            bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(
                this@ActivityPublishActivity, R.color.md_theme_primary
            )
            bottomNavBarStyle.bottomSelectNumResources = R.drawable.ps_demo_blue_num_selected
            //选择主题风格
            val selectMainStyle = SelectMainStyle()
            selectMainStyle.selectTextColor = ContextCompat.getColor(
                this@ActivityPublishActivity, R.color.md_theme_primary
            )
            selectorStyle.titleBarStyle = titleBarStyle
            selectorStyle.bottomBarStyle = bottomNavBarStyle
            selectorStyle.selectMainStyle = selectMainStyle
            return selectorStyle
        }

    /**
     * Handles the cover picker result. The chosen image's compressed path, or its real path if
     * there is none, becomes the thumbnail of the first media item. This relies on the cover
     * button showing only when the first item is a video.
     */
    private class CoverResultListener(private val activity: ActivityPublishActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val media = activity.viewModel.localMedias[0]
            media.videoThumbnailPath = if (result[0].compressPath != null) result[0].compressPath
            else result[0].getRealPath()
            activity.photoAdapter.notifyDataSetChanged()
        }

        override fun onCancel() {}
    }

    /**
     * The photo picker is opened with the current selection, so its result is the complete new
     * list. Clearing first prevents duplicates.
     */
    private class PhotoResultListener(private val activity: ActivityPublishActivity) :
        OnResultCallbackListener<LocalMedia> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onResult(result: ArrayList<LocalMedia>) {
            activity.viewModel.localMedias.clear()
            activity.viewModel.localMedias.addAll(result)
            activity.showAdd()
            activity.photoAdapter.notifyDataSetChanged()
        }

        override fun onCancel() {}
    }

    /**
     * Gets the picker fragment's private loading dialog by reflection, so it can be dismissed if
     * still showing when the fragment is destroyed. Reflection errors are printed and ignored.
     */
    private class CoverViewLifecycle : IBridgeViewLifecycle {
        private var loadingDialog: Dialog? = null
        override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
            try {
                if (fragment is PictureCommonFragment) {
                    val mLoadingDialog: Field? =
                        PictureCommonFragment::class.java.getDeclaredField("mLoadingDialog")
                    mLoadingDialog?.setAccessible(true)
                    val loadingObj: Any? = mLoadingDialog?.get(fragment)
                    loadingDialog = loadingObj as? Dialog
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Only picker fragments are handled. The reference is cleared afterwards, whether or not
         * the dismiss succeeded.
         */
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
    }

    /**
     * Same loading-dialog handling as CoverViewLifecycle, used by the multi-media picker.
     */
    private class PhotoViewLifecycle : IBridgeViewLifecycle {
        private var loadingDialog: Dialog? = null
        override fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {
            try {
                if (fragment is PictureCommonFragment) {
                    val mLoadingDialog: Field? =
                        PictureCommonFragment::class.java.getDeclaredField("mLoadingDialog")
                    mLoadingDialog?.setAccessible(true)
                    val loadingObj: Any? = mLoadingDialog?.get(fragment)
                    loadingDialog = loadingObj as? Dialog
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
    }

    /**
     * Returns a "Thumbnail" folder in the app's external files directory, with a trailing
     * separator. The folder is created on first use.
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
     * Restores a saved draft when the user accepts the prompt. A dynamic-type draft is handed off
     * through an EventBus event. An activity-type draft reloads media and content into this
     * screen.
     */
    private class FromReeditPopupListener(
        private val localPublishInfo: UploadInfo,
        private val activity: ActivityPublishActivity
    ) : OnPopupListener {
        override fun onCancel() {
        }

        override fun onSure() {
            if (localPublishInfo.recordType == UploadInfo.RECORD_TYPE_DNY) {
                // 初始化成动态
                EventBus.getDefault().post(StartDynamicEvent())
            } else {
                // 初始化信息
                val needPublishMediaList = localPublishInfo.needPublishMediaList
                // Replaces the current media with the draft's list and refreshes the buttons and
                // the adapter together.
                if (needPublishMediaList != null) {
                    activity.viewModel.localMedias.clear()
                    activity.viewModel.localMedias.addAll(needPublishMediaList.toList())
                    activity.showAdd()
                    activity.photoAdapter.notifyDataSetChanged()
                }
                val entity = localPublishInfo.dynEntity
                // Waits 500 ms before replaying the draft's content JSON through atTagOf and
                // atActTagOf, as in the intent replay, so tags are inserted with duplicate checks.
                activity.dataBinding.root.postDelayed({
                    val info = entity.content
                    if (info != null) {
                        val activityContents = Gson().fromJson(
                            info.toString(), Array<ActivityContentBean?>::class.java
                        )
                        for (bean in activityContents) {
                            if (bean!!.type.contains("text")) {
                                activity.dataBinding.tvActContent.insert(bean.info.toString())
                            } else {
                                val inp = Gson().fromJson(Gson().toJson(bean.info), ActivityContentBean.Info::class.java)
                                inp.name.replace("@", "")
                                if (bean.type == "user") {
                                    activity.viewModel.atTagOf.set(
                                        UserTag(inp.name.replace("@", ""), inp.id)
                                    )
                                } else {
                                    activity.viewModel.atActTagOf.set(
                                        ActivityTag(inp.name.replace("@", ""), inp.id, inp.data)
                                    )
                                }
                            }
                        }
                    }
                }, 500)
                try {
                    // Media passed in the intent are appended after the draft's media, not merged
                    // with them. A missing or wrong-typed extra is ignored.
                    val mediaBeans = activity.intent.getSerializableExtra(UploadIntentKeyConstants.INTENT_ACTIVITY_LOCALMEDIA) as List<LocalMedia?>?
                    if (mediaBeans != null) activity.viewModel.localMedias.addAll(mediaBeans as MutableCollection<LocalMedia>)
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
