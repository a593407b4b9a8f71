/*
 * A single fragment collects and publishes a new activity post: its cover and detail photos,
 * title, rich text with @-mentions, fee, limits, times, location and group. Pickers and the photo
 * gallery write their choices into the shared ActiveV2CreateVm, and the view reacts to that
 * model's LiveData and observable fields. Mentions enter the content editor through atTagOf, whose
 * change callback inserts a tag range. On publish, encodeUpContent splits the editor text into
 * text, user and activity segments, and those segments go to the model as JSON. When the model
 * reports success, a confirm screen opens with the entity, the media list and a group name. The
 * EventBus subscription is active only between onStart and onStop.
 */
package android.slc.activity.ui.create

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.slc.activity.R
import android.slc.activity.databinding.ActFragmentCreateBinding
import android.slc.activity.entity.ActReeditEvent
import android.slc.base.global.GlideEngine
import android.slc.activity.ui.bindadapter.ActPhotoAdapter
import android.slc.bizapi.activity.entity.ActivityContentBean
import android.slc.activity.widget.DecimalValueInputFilter
import android.slc.attchment.friend.AtFriendAdapter
import android.slc.attchment.friend.FriendModel
import android.slc.attchment.friend.InfoItem
import android.slc.attchment.friend.UploadItem
import android.slc.attchment.upload.UploadMediaSandboxEngine
import android.slc.base.listener.OnPopupListener
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.ui.widget.mentions.model.FormatRange
import android.slc.base.ui.widget.mentions.model.Range
import android.slc.base.ui.widget.mentions.tag.BaseTag
import android.slc.base.ui.widget.wheel.TimeSelectUtils
import android.slc.base.utils.AppIntentUtils
import android.slc.base.utils.LubanCompressFileEngine
import android.slc.base.utils.PopupUtils
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.activity.mentions.tag.ActivityTag
import android.slc.bizapi.user.mentions.tag.UserTag
import android.slc.bizbase.picker.PickerShow
import android.slc.bizbase.widget.dialog.FastDialogUtils
import android.slc.bizbase.widget.dialog.razerdp.util.KeyboardUtils
import android.slc.component.dict.entity.TreeDict
import android.slc.component.dict.utils.DictUiUtils
import android.slc.component.permission.domian.SimplePermissionUtils
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.basic.IBridgeViewLifecycle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Serves as the item-click and child-click listener for the detail-photo adapter, and as the focus
 * listener of the content editor, which shows or hides the keyboard toolbar.
 */
class ActiveV2CreateFragment : AppMvvmBaseFragment<ActFragmentCreateBinding, ActiveV2CreateVm>(),
    OnItemChildClickListener, OnItemClickListener, View.OnFocusChangeListener {

    /**
     * Stays null until onBindView creates it. Its rows come from friendLiveData, and aTFriend
     * attaches it to the RecyclerView of each mention dialog it opens.
     */
    private var atFriendAdapter: AtFriendAdapter? = null

    /**
     * Set to true when the mention dialog was opened by typing "@" and false when it was opened
     * from the toolbar button. The atTagOf callback passes this flag to insertAt, which decides
     * how the tag is inserted.
     */
    private var isFromInput = false

    /**
     * 解析文本中的艾特到上传列表中
     */
    var start: Int = 0

    /**
     * Bound to the main looper and used only to run the runnable after the template insert delay.
     * onDestroy removes that callback again so it cannot reach dataBinding later.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the publish payload. encodeUpContent rebuilds it from the editor ranges on each tap of
     * the finish button, and Gson serialises it into the string handed to onPublish.
     */
    private val uploadList: ArrayList<UploadItem<Any>> = ArrayList()

    companion object {
        // Puts the given type into the arguments under the key "type" before returning the
        // fragment.
        fun newInstance(type: Int): Fragment {
            val fragment = ActiveV2CreateFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first access, which is the adapter assignment in onBindView. The adapter is given
     * viewModel.localMedias itself, so every removeAt or addAll on that list changes what it
     * shows, and every such change needs a notify call or a showAdd(2) afterwards. Dragging is
     * enabled. Taps on the delete child view go to onItemChildClick, and taps on a row go to
     * onItemClick.
     */
    private val photoAdapter: ActPhotoAdapter by lazy {
        val photoAdapter = ActPhotoAdapter(R.layout.active_adapter_photo, viewModel.localMedias)
        photoAdapter.draggableModule.isDragEnabled = true
        photoAdapter.addChildClickViewIds(R.id.delete)
        photoAdapter.setOnItemClickListener(this)
        photoAdapter.setOnItemChildClickListener(this)
        photoAdapter
    }

    override fun setContentView(): Any {
        return R.layout.act_fragment_create
    }

    /**
     * The pending re-enable runnable is removed before teardown so it cannot run against a
     * destroyed view binding.
     */
    override fun onDestroy() {
        mHandler.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a second onStart from registering twice. As a result,
        // ActReeditEvent reaches onEvent only while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Wires every view listener and model observer. The photo adapter, the title counter and the
     * atTagOf callback are all set up here, so later handlers can assume they exist.
     */
    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)

        atFriendAdapter = AtFriendAdapter()
        // Each emission replaces all rows of the shared mention adapter, including the rows of a
        // dialog that is already open.
        viewModel.friendLiveData.observe(this) { atFriendList ->
            atFriendAdapter?.setList(atFriendList)
        }

        // Rebuilds existing post content from a JSON array of ActivityContentBean. Segments whose
        // type contains "text" are inserted one character at a time. A segment of type "user"
        // becomes a UserTag on atTagOf, and the callback registered below turns that into a
        // mention range. Any other type is skipped. Any exception ends the loop silently, so the
        // editor keeps the segments already inserted. For example, [{type:"text",info:"Hi
        // "},{type:"user",info:{name:"@Ann",id:5}}] inserts "Hi " and then sets UserTag("Ann", 5).
        viewModel.contentLiveData.observe(this) {
            try {
                LogUtils.i("ezea", "更新动态的文本内容: " + it)
                it?.toString()?.let { json ->
                    val toActivityContentBeanList =
                        Gson().fromJson(json, Array<ActivityContentBean>::class.java)
                    toActivityContentBeanList.forEach { activityContentBean ->
                        val atFName = activityContentBean.type.contains("text")
                        if (atFName) {
                            activityContentBean.info.toString().toCharArray().forEach { info ->
                                dataBinding.tvActContent.insert(info.toString())
                            }
                        } else {
                            // The info field is an untyped value, so it is written back to JSON
                            // and read again as ActivityContentBean.Info to get typed name and id
                            // fields.
                            val theAtFinfo = Gson().fromJson(
                                Gson().toJson(activityContentBean.info),
                                ActivityContentBean.Info::class.java
                            )
                            // Removes every "@" from the stored name, so "@Ann" becomes the tag
                            // name "Ann".
                            val atName = theAtFinfo.name.replace("@", "")
                            if (activityContentBean.type == "user") {
                                viewModel.atTagOf.set(UserTag(atName, theAtFinfo.id))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        dataBinding.photoRecyclerView.adapter = photoAdapter
        dataBinding.llPhoto.setOnClickListener {
            // A hidden coverImage means no cover is chosen yet. While a cover is shown, this tap
            // does nothing and picDelete has to be used first. Type 1 picks a single cover image.
            if (dataBinding.coverImage.visibility == View.GONE) {
                requestAlbumPermission(1)
            }
        }

        dataBinding.photoAdd.setOnClickListener {
            // Type 2 picks up to nine detail images, pre-selected with the current localMedias.
            requestAlbumPermission(2)
        }

        dataBinding.picDelete.setOnClickListener {
            // After the list is emptied, showAdd(1) hides the cover and brings back the add
            // layout.
            viewModel.bannerMedias.clear()
            showAdd(1)
        }

        // The count uses the trimmed length, so leading and trailing spaces do not count toward
        // the 20 shown as the limit. It is set once here so it is correct before the first edit.
        dataBinding?.tvTitleCount?.text =
            "${dataBinding?.editTitle?.text.toString().trim().length}/20"
        dataBinding?.editTitle?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                dataBinding?.tvTitleCount?.text =
                    "${dataBinding?.editTitle?.text.toString().trim().length}/20"
            }
        })

        dataBinding.tvActContent.onFocusChangeListener = this

        // Opening the mention dialog depends on the whole text ending with "@", not on where the
        // caret is. "Hi @" triggers it, while "@ Hi" does not.
        dataBinding.tvActContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.endsWith("@")) {
                    isFromInput = true
                    aTFriend()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The counter reads viewModel.dynContent rather than the Editable passed in. If
                // dynContent is null, the text shows "null/1000".
                dataBinding?.tvContentCount?.text =
                    "${viewModel.dynContent.get()?.length}/1000"

            }
        })

        // Limits the number field to 1..2000. A value of 0 clears the field, and anything above
        // 2000 is replaced by "2000" with the caret moved to the end. setText calls this watcher
        // again, but "2000" and "" both pass through without another change, so it does not loop.
        // For example, typing "2500" leaves "2000".
        dataBinding.etInputNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 当输入框内容改变时调用（用户输入时）
                val str = s.toString()
                if (str.isEmpty()) {
                    // 输入框内容为空时不处理
                    return
                }
                val number = str.toInt()
                if (number == 0 ){
                    dataBinding.etInputNumber.setText("")
                }else if (number > 2000) {
                    dataBinding.etInputNumber.setText("2000")
                    val editable: Editable? = dataBinding.etInputNumber.text
                    if (editable != null) {
                        val length: Int = editable.length
                        dataBinding.etInputNumber.setSelection(length)
                    }
                }

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        dataBinding?.llLocation?.setOnClickListener {
            requestLocation()
        }

        // Inserts a fixed five-heading template at the caret. The button then stays unclickable
        // for 2000 ms, until runnable restores it, so repeated taps cannot stack templates.
        dataBinding.llKeyboardAtActTemplate.setOnClickListener {
            val actTemplateStr =
                "\uD83C\uDF88 活动主题：\n\n" +
                        "\uD83D\uDCD2 活动描述：\n\n" +
                        "\u2728\uFE0F 活动亮点：\n\n" +
                        "\uD83E\uDDE9 活动要求：\n\n" +
                        "\uD83D\uDE8F  出行提示：\n\n"
            dataBinding.tvActContent.insertText(actTemplateStr)
            dataBinding.llKeyboardAtActTemplate.isClickable = false
            mHandler.postDelayed(runnable, 2000)
        }
        dataBinding.llKeyboardAtFriend.setOnClickListener {
            // A toolbar-opened dialog passes false to insertAt, unlike the typed "@" path.
            isFromInput = false
            aTFriend()
        }

        dataBinding.tvKeyboardFinish.setOnClickListener {
            // Closes the keyboard and the toolbar. Clearing focus also makes onFocusChange hide
            // llKeyboardRoot.
            KeyboardUtils.close(dataBinding.tvActContent)
            dataBinding.llKeyboardRoot.visibility = View.GONE
            dataBinding.tvActContent.clearFocus()
        }

        // Clears the payload before encoding. When the content is empty, no segments are added,
        // and onPublish receives the JSON of an empty list, "[]".
        dataBinding.tvFinish.setOnClickListener {
            val content = viewModel.dynContent.get() ?: ""
            uploadList.clear()
            if (content.isNotEmpty()) {
                encodeUpContent(content)
            }

            val gson = Gson()
            val uploadListInfo = gson.toJson(uploadList)
            viewModel.onPublish(uploadListInfo)
        }

        // Runs each time atTagOf changes. It checks all user ranges already in the editor for the
        // same tagId. A new id is inserted through insertAt using isFromInput. A repeat id only
        // shows a toast, so a person can be mentioned at most once.
        viewModel.atTagOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.atTagOf.get()?.let { tag ->
                    val atRangeList: List<Range> = dataBinding.tvActContent.rangeManager.get()
                    val exists = CollectionUtils.exists(atRangeList) { item ->
                        if (item is FormatRange && item.convert is UserTag.UserTagConvert) {
                            val formatRange: FormatRange = item
                            val elementTag: BaseTag<*> =
                                (formatRange.convert as UserTag.UserTagConvert).tag
                            return@exists (elementTag as UserTag).tagId == tag.tagId
                        }
                        return@exists false
                    }
                    if (!exists) {
                        dataBinding.tvActContent.insertAt(isFromInput, tag) { _ -> }
                    } else {
                        ToastUtils.showShort("不要多次@同一个人!")
                    }
                }
            }
        })
        // This filter acts while the user types. validateAndClearInput repeats the 0.01 to 5000
        // range check when focus is lost or Done is pressed.
        dataBinding.etInputSignfee.setFilters(
            arrayOf<InputFilter>(
                DecimalValueInputFilter(2, 0.01, 5000.0)
            )
        )
        dataBinding.etInputSignfee.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // 当输入框失去焦点时设置输入内容
                validateAndClearInput(dataBinding.etInputSignfee)
            }
        }

// 或当用户按下“完成”按钮时处理
        dataBinding.etInputSignfee.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Validates the fee, hides the keyboard and drops focus. Returning true marks Done
                // as handled.
                validateAndClearInput(dataBinding.etInputSignfee)
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(dataBinding.etInputSignfee.windowToken, 0)
                dataBinding.etInputSignfee.clearFocus()
                true
            } else false
        }

        dataBinding.etInputTel.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning true consumes Done, so the IME's default Done handling runs only when
                // validatePhone reports the number as valid.
                viewModel.validatePhone(dataBinding.etInputTel.text.toString()).not()
            } else false
        }

    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // Activity-result registration has to happen before the fragment is started, which is why
        // it runs here. requestLocation later launches the screen through this registration.
        viewModel.selectPoiActivityRegisterActivity.registerForActivityResultFast(this)
    }

    /**
     * Runs 2000 ms after a template insert and makes the template button clickable again.
     */
    private val runnable = Runnable {
        dataBinding.llKeyboardAtActTemplate.isClickable = true
    }


    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        // Observed with an empty body, so its emissions have no effect in this class.
        viewModel.isEditOf.observe(this) { _ -> }
        // The emitted value is used directly as the showAdd type: 1 for the cover and 2 for detail
        // images.
        viewModel.imagesSelected.observe(this) { images ->
            showAdd(images)
        }

        // Each dictionary emission opens an option picker. The entity's current value is
        // pre-selected, and the chosen item goes to a SignInTypePicker built around this fragment.
        viewModel.signInTypeDict.observe(this) {
            PickerShow.showOptionPicker(
                requireActivity(),
                StringUtils.getString(R.string.act_label_activity_sign_type),
                viewModel.actEntityOf.get()?.signInType?.toString(),
                DictUiUtils.dict2DialogItem(
                    it.sysDictList
                )
            ) { which, item ->
                SignInTypePicker(this)(which, item)
            }
        }

        viewModel.sexLimItTypeDict.observe(this) {
            PickerShow.showOptionPicker(
                requireActivity(),
                StringUtils.getString(R.string.act_label_activity_sex_limit),
                viewModel.actEntityOf.get()?.sex?.toString(),
                DictUiUtils.dict2DialogItem(
                    it.sysDictList
                )
            ) { which, item ->
                SexLimitPicker(this)(which, item)
            }
        }

        // The pre-selected key is "0" when no sign-up deadline has been chosen yet. Otherwise it
        // is the entity's signUpCancelEndHour, falling back to "0" when that is null. For example,
        // a chosen deadline of 24 hours pre-selects "24".
        viewModel.signDeadlineTypeDict.observe(this) { treeDictWrap ->
            val selectId = run {
                if (viewModel.signDeadlineOf.get()
                        .isNullOrEmpty()
                ) "0" else viewModel.actEntityOf.get()?.signUpCancelEndHour?.toString() ?: "0"
            }
            PickerShow.showOptionPicker(
                requireActivity(),
                StringUtils.getString(R.string.act_label_deadline_hint),
                selectId,
                DictUiUtils.dict2DialogItem(
                    treeDictWrap.sysDictList
                )
            ) { which, item ->
                SignDeadlinePicker(this)(which, item)
            }
        }

        // The picker opens only when the list holds at least one TreeDict. It uses the same "0"
        // default rule as the sign-up deadline, but reads deadlineRefundHour.
        viewModel.refundDeadlineTypeDict.observe(this) { treeDictWrap ->
            treeDictWrap.sysDictList?.filterIsInstance<TreeDict>()?.takeIf { it.isNotEmpty() }
                ?.let { treeDictList ->
                val selectId = run {
                    if (viewModel.refundDeadlineOf.get()
                            .isNullOrEmpty()
                    ) "0" else viewModel.actEntityOf.get()?.deadlineRefundHour?.toString() ?: "0"
                }
                LogUtils.i("refundDeadlineTypeDict", "lastItemKey:" + selectId)
                PickerShow.showOptionPicker(
                    requireActivity(),
                    StringUtils.getString(R.string.act_label_deadline_hint),
                    selectId,
                    DictUiUtils.dict2DialogItem(
                        treeDictList
                    )
                ) { which, item ->
                    RefundDeadlinePicker(this)(which, item)
                }
            }
        }
        // Runs only on a true value. A communityId of "0" builds the group name from the start
        // date reformatted from "yyyy-MM-dd HH:mm" to "MM-dd", followed by the POI name and a
        // fixed suffix. Any other communityId needs a non-empty selectedGroupOf, or the flow stops
        // with a toast.
        viewModel.createActiveSuccess.observe(this) {
            if (!it) return@observe
            val groupName: String
            if (viewModel.actEntityOf.get()?.communityId == "0") {
                groupName =
                    "${TimeUtils.millis2String(TimeUtils.string2Millis(viewModel.actEntityOf.get()?.startDate,"yyyy-MM-dd HH:mm"),"MM-dd")}${viewModel.poiOf.get()?.name}活动群"
            } else {
                val tag = viewModel.selectedGroupOf.get() as String?
                if (tag.isNullOrEmpty()) {
                    ToastUtils.showShort("获取群组名称失败，请重试")
                    return@observe
                }
                groupName = tag
            }

            // The cover, if any, goes first and the detail images follow, so the confirm screen
            // receives one list in display order.
            val medias: MutableList<LocalMedia> = mutableListOf()
            if (viewModel.bannerMedias.isNotEmpty()){
                medias.add(viewModel.bannerMedias[0])
            }
            medias.addAll(viewModel.localMedias)
            val intent = Intent(activity, ActiveV2ConfirmActivity::class.java)
            intent.putExtra("intentData", viewModel.actEntityOf.get() as Serializable?)
            intent.putExtra("medialist", medias as Serializable)
            intent.putExtra("groupName", groupName)
            intent.putExtra("poiName", viewModel.poiOf.get()?.name)
            startActivity(intent)
        }
        // Group picker pre-selected with the entity's communityId. The choice is applied by
        // RelatedGroupsPicker.
        viewModel.relatedTypeDict.observe(this) {
            PickerShow.showOptionPicker(
                requireActivity(),
                "请选择关联群组", viewModel.actEntityOf.get()?.communityId,
                DictUiUtils.dict2DialogItem(
                    it.sysDictList
                )
            ) { which, item ->
                RelatedGroupsPicker(this)(which, item)
            }
        }
        // With exactly one group there is nothing to choose, so the arrow becomes INVISIBLE. It
        // keeps its space in the layout instead of collapsing.
        viewModel.treeDictsList.observe(this) {
            //只有一个值时不显示箭头
            dataBinding.groupNext.visibility = when (it.size == 1) {
                true -> View.INVISIBLE
                else -> View.VISIBLE
            }
        }
    }

    /**
     * Delivered on the main thread while the fragment is started. An event with a non-null actId
     * marks the form as a draft and reloads the model from an entity holding only that id. An
     * event with a null actId is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActReeditEvent) {
        event.actId?.let { actId ->
            viewModel.draftOf.value = true
            viewModel.initVm(ActEntityV2().apply {
                id = actId
            }, event.frommHistoryList)
        }

    }


    /**
     * Applies the host activity's intent after binding. draftMode and groupName go straight to the
     * model. The first item of medialist becomes the cover and the rest replace the detail images.
     * The intent's serialized data then decides initVm: null starts a blank form, ActEntityV2
     * loads it, and ActEntity or any other type starts nothing.
     */
    override fun onBindViewLater() {
        super.onBindViewLater()
        dataBinding.vm = this.viewModel
        dataBinding.ownerView = this
        if (requireActivity().intent.hasExtra("draftMode"))
            viewModel.draftOf.value = true

        if (requireActivity().intent.hasExtra("groupName"))
            viewModel.selectedGroupOf.set(requireActivity().intent.getStringExtra("groupName"))

        if (requireActivity().intent.hasExtra("medialist")) {
            // For example, a list of three items puts item 0 on the cover and items 1 and 2 in
            // localMedias, with both sections refreshed. A one-item list sets only the cover.
            requireActivity().intent.getParcelableArrayListExtra<LocalMedia>("medialist")
                ?.takeIf { it.isNotEmpty() }?.let {
                    (viewModel.bannerMedias as ObservableArrayList<LocalMedia>).add(it[0])
                    showAdd(1)
                    if (it.size>1){
                        viewModel.localMedias.clear()
                        viewModel.localMedias.addAll(it.subList(1, it.size))
                        showAdd(2)
                    }

                }
        }

        when (val data = AppIntentUtils.getDataByIntent<Serializable>(requireActivity().intent)) {
            null -> {
                viewModel.initVm(null)
            }

            is ActEntityV2 -> viewModel.initVm(data)
            is ActEntity -> {}
            else -> {}
        }
    }

    /**
     * Asks for image-read and camera permissions with the same hint text for both messages.
     * selectPicture is called from the callback, and the callback ignores both of its arguments.
     */
    private fun requestAlbumPermission(type: Int) {
        SimplePermissionUtils.requestPermission(
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA
            ), R.string.app_label_permission_file_read_hint,
            R.string.app_label_permission_file_read_hint
        ) { t, u ->
            selectPicture(type)
        }
    }

    /**
     * Opens the image-only gallery. Type 1 targets bannerMedias with a limit of 1, and any other
     * type targets localMedias with a limit of 9. The current list is passed as the selection, so
     * the result is the full new selection. onResult replaces the list's contents rather than
     * appending, then refreshes through showAdd. Both onCancel and a null result leave the list
     * unchanged.
     */
    private fun selectPicture(type: Int) {
        // 进入相册
        val pictureSelectionModel = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setSelectorUIStyle(getPictureSelectorStyle())// 动态自定义相册主题
            .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项

        val list = if (type == 1) viewModel.bannerMedias else viewModel.localMedias
        val max = if (type == 1) 1 else 9
        pictureSelectionModel.setSelectedData(list)
            .setMaxSelectNum(max) // 最大图片选择数量
            .setCompressEngine(LubanCompressFileEngine())
            .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
            .isWithSelectVideoImage(false) // 图片和视频是否可以同选,只在ofAll模式下有效
            .setSandboxFileEngine(UploadMediaSandboxEngine())
            .setAttachViewLifecycle(object : IBridgeViewLifecycle {
                override fun onViewCreated(fragment: Fragment?, view: View?, savedInstanceState: Bundle?) {
                }

                override fun onDestroy(fragment: Fragment?) {
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result == null) return
                    val medias = if (type == 1) viewModel.bannerMedias else viewModel.localMedias
                    medias.clear()
                    medias.addAll(result)
                    showAdd(type)
                }

                override fun onCancel() {
                }
            })
    }


    /**
     * Type 1 toggles between the cover preview with its delete icon and the add layout, depending
     * on whether bannerMedias has an item. Type 2 updates the "n/9" label, shows the add button
     * only below nine images and refreshes the adapter. For example, with nine images the label
     * reads "详情图片(9/9)" and the add button is GONE. Any other type does nothing.
     */
    fun showAdd(type: Int) {
        when (type) {
            1 -> {
                if (viewModel.bannerMedias.size > 0) {
                    dataBinding.picDelete.visibility = View.VISIBLE
                    dataBinding.rlPhotoLayout.visibility = View.GONE
                    dataBinding.coverImage.visibility = View.VISIBLE
                    GlideEngine.createGlideEngine().loadImage(
                        requireContext(), viewModel.bannerMedias[0].availablePath,
                        dataBinding.coverImage
                    )
                } else {
                    dataBinding.picDelete.visibility = View.GONE
                    dataBinding.rlPhotoLayout.visibility = View.VISIBLE
                    dataBinding.coverImage.visibility = View.GONE
                }
            }

            2 -> {
                if (viewModel.localMedias.size == 0) {
                    // With an empty list, the adapter is not notified here. Deletions rely on the
                    // notifyItemRemoved call made before showAdd(2).
                    dataBinding.tvPhotoCount.text = "详情图片(0/9)"
                    dataBinding.photoAdd.visibility = View.VISIBLE
                } else {
                    dataBinding.photoAdd.visibility =
                        if (viewModel.localMedias.size < 9) View.VISIBLE else View.GONE
                    dataBinding.tvPhotoCount.text = "详情图片(${viewModel.localMedias.size}/9)"
                    photoAdapter.notifyDataSetChanged()
                }
            }

        }

    }

    /**
     * Applies the primary theme colour to the title bar, the preview text and the select text. It
     * also sets the selected-number drawable, leaving other selector styles at their defaults.
     */
    private fun getPictureSelectorStyle(): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        // 头部TitleBar 风格
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor =
            ContextCompat.getColor(requireContext(), R.color.md_theme_primary)
        // 底部NavBar 风格
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(requireContext(), R.color.md_theme_primary)
        bottomNavBarStyle.bottomSelectNumResources = R.drawable.ps_demo_blue_num_selected
        // 选择图片样式
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.selectTextColor =
            ContextCompat.getColor(requireContext(), R.color.md_theme_primary)
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }

    /**
     * Only the delete child view is registered, so this always means a delete request. The
     * position is captured at tap time and removed only after the user confirms the popup.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val popupNotification = PopupUtils.INSTANCE.popupNotification2("POPUP_SCENE_21", object : OnPopupListener {
            override fun onCancel() {
            }

            override fun onSure() {
                viewModel.localMedias.removeAt(position)
                photoAdapter.notifyItemRemoved(position)
                showAdd(2)
            }
        })

        popupNotification.show(requireActivity().window.decorView)
    }

    /**
     * Previews the detail images starting at the tapped position. A delete inside the preview
     * removes the image at the preview's index from localMedias and refreshes the grid and the
     * count.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                    viewModel.localMedias.removeAt(position)
                    photoAdapter.notifyItemRemoved(position)
                    showAdd(2)
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(
                position,
                true,
                viewModel.localMedias as ArrayList<LocalMedia>
            )
    }

    /**
     * Asks for fine and coarse location. The callback launches the POI screen with three fixed
     * extras through the launcher registered in onBindViewBefore, and the result is handled by the
     * model.
     */
    private fun requestLocation() {
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        SimplePermissionUtils.requestPermission(
            permissions,
            R.string.app_label_location_permission_new_hint, R.string.app_label_location_permission_new_hint
        ) { _, _ ->
            // 权限通过后执行的操作
            val bundle = Bundle().apply {
                putBoolean("isMustLocation", true)
                putInt("tianjia", 1)
                putString("create", "return")
            }
            viewModel.selectPoiActivityRegisterActivity.launcher(bundle)

        }
    }

    /**
     * Opens a custom dialog of friends. Every change to the search text reloads the list, and the
     * initial load uses the current search text. Because the adapter is shared, each call replaces
     * its item listener, so a tap always dismisses the most recently opened dialog. A friend row
     * passes the friend to setSelectFriends, and any tap closes the dialog.
     */
    fun aTFriend() {
        val (convertView, dialogKey) = FastDialogUtils.showCustomDialog(
            requireContext(),
            R.layout.dyn_activity_at_friend_dialog
        )!!
        val mSearcEdiTtext = convertView.findViewById<EditText>(R.id.et_search)
        mSearcEdiTtext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.getFriendList(mSearcEdiTtext.text.toString())
            }
        })

        val rvItems =
            convertView.findViewById<RecyclerView>(R.id.activity_publics_recy_item_Recy)
        rvItems.adapter = atFriendAdapter
        atFriendAdapter?.setEmptyView(R.layout.you_search_empty)
        viewModel.getFriendList(mSearcEdiTtext.text.toString())
        atFriendAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] is FriendModel.AtFriendInfo) {
                val atFriendInfo = adapter.data[position] as FriendModel.AtFriendInfo
                // Prefers userName over nickName, so the mention shows the user name whenever one
                // exists.
                atFriendInfo.nickName = atFriendInfo.userName ?: atFriendInfo.nickName
                viewModel.setSelectFriends(atFriendInfo)
            }
            FastDialogUtils.dismissCustomDialog(dialogKey)
        }


    }

    /**
     * The start time may range from one hour after now to three months after now, with the first
     * choice already set. The chosen start is passed straight into the end-time dialog.
     */
    fun onShowSelectActStartTimeDialog() {
        val rightNow = Calendar.getInstance()
        val rightEnd = Calendar.getInstance()
        rightNow.add(Calendar.HOUR, 1) // 当前时间加一个小时
        rightEnd.add(Calendar.MONTH, 3) // 三个月
        PickerShow.showSelectDateDialog(
            requireActivity(),
            StringUtils.getString(R.string.act_label_activity_start_time_hint),
            StringUtils.getString(R.string.action_next_step),
            start = rightNow,
            end = rightEnd,
            current = rightNow,
            type = TimeSelectUtils.Y_MO_D_H_M
        ) { startDate, _ ->
            onShowSelectEndTimeDialog(startDate!!)
        }
    }

    /**
     * The end time must be at least one hour after the start, so a 10:00 start allows 11:00 at the
     * earliest. The upper bound is built from a date taken from selectedDate fields at 00:00.
     * Adding a day and then taking away one minute leaves 23:59 on the date that was set. Both the
     * start and the end go to setSelectActTime.
     */
    private fun onShowSelectEndTimeDialog(startDate: Date) {

        val selectedDate = Calendar.getInstance().apply {
            time = startDate
            add(Calendar.HOUR, 1) // 开始时间加一个小时
        }
        val selectedEndTime = Calendar.getInstance().apply {
            set(Calendar.MILLISECOND, 0)
            set(
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH) + 1,
                selectedDate.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0
            )
            add(Calendar.DATE, 1)
            add(Calendar.MINUTE, -1)
        }
        PickerShow.showSelectDateDialog(
            requireActivity(),
            StringUtils.getString(R.string.act_label_activity_end_time_hint),
            start = selectedDate,
            end = selectedEndTime,
            current = selectedDate,
            type = TimeSelectUtils.Y_MO_D_H_M
        ) { endDate, v ->
            viewModel.setSelectActTime(startDate, endDate!!)
        }
    }

    /**
     * Shows the keyboard toolbar (template, mention and finish) only while the content editor has
     * focus.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        LogUtils.i("onFocusChange", "hasFocus:" + hasFocus)
        if (hasFocus) {
            dataBinding.llKeyboardRoot.visibility = View.VISIBLE
        } else {
            dataBinding.llKeyboardRoot.visibility = View.GONE
        }
    }

    /**
     * Leaves an empty field alone. A value outside 0.01 to 5000, or text that is not a number,
     * clears the field and shows a toast. A valid whole number loses its decimal part, so "12.0"
     * becomes "12". Any other value is formatted to two decimals with trailing zeros trimmed, so
     * "3.50" becomes "3.5" and "3.456" becomes "3.46".
     */
    private fun validateAndClearInput(editText: EditText) {
        val inputText = editText.getText().toString()
        if (inputText.length > 0) {
            try {
                val value: Double = inputText.toDouble()
                // 验证数值是否在范围内
                if (value < 0.01 || value > 5000) {
                    editText.setText("")
                    Toast.makeText(
                        requireContext(),
                        "请输入0.01到5000之间的金额（最多保留两位小数）",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    val formatted = if (value == value.toInt().toDouble()) {
                        // 整数则去除小数点
                        value.toInt().toString()
                    } else {
                        // 保留最多两位小数并去除末尾零
                        String.format("%.2f", value)
                            .trimEnd('0')
                            .trimEnd('.')
                    }
                    editText.setText(formatted)
                }
            } catch (e: NumberFormatException) {
                editText.setText("")
                Toast.makeText(requireContext(), "请输入有效的金额", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun encodeUpContent(content: String) {
        uploadList.clear()
        start = 0

        val length = content.length
        LogUtils.d("content===: ", "content = $content")

        for (item in dataBinding.tvActContent.rangeManager.get()) {
            LogUtils.d(
                "item===: ",
                "from = " + item.from + ", to = " + item.to + ", start = " + start + ", length = " + length
            )
            if (item is FormatRange && item.convert is UserTag.UserTagConvert) {
                val elementTag: BaseTag<*> = (item.convert as UserTag.UserTagConvert).tag
                val atTag = elementTag as UserTag
                // 在第一个艾特信息前面添加非艾特的文本
                if (item.from > start) {
                    val atFText = content.substring(start, item.from)
                    uploadList.add(UploadItem("text", atFText))
                    if (item.to == length - 1) {
                        val fContent = content.substring(item.from + 1, length)

                        val atInfo = InfoItem("@$fContent", atTag.tagId ?: 0L)
                        uploadList.add(UploadItem("user", atInfo))
                        start = length
                    } else {
                        val fContent = content.substring(item.from + 1, item.to)
                        val atInfo = InfoItem("@$fContent", atTag.tagId ?: 0L)
                        uploadList.add(UploadItem("user", atInfo))
                        start = item.to
                    }
                } else {
                    if (item.to == length - 1) {
                        val fContent = content.substring(item.from + 1, length)

                        val atInfo = InfoItem("@$fContent", atTag.tagId ?: 0L)
                        uploadList.add(UploadItem("user", atInfo))
                        start = length
                    } else {
                        val fContent = content.substring(item.from + 1, item.to)
                        val atInfo = InfoItem("@$fContent", atTag.tagId ?: 0L)
                        uploadList.add(UploadItem("user", atInfo))
                        start = item.to
                    }
                }

            }else if (item is FormatRange && item.convert is ActivityTag.ActivityTagConvert) {
                val elementTag: BaseTag<*> =
                    (item.convert as ActivityTag.ActivityTagConvert).tag
                val activityTag = elementTag as ActivityTag

                // 在第一个艾特信息前面添加非艾特的文本
                if (item.from > start) {
                    val atFText = content.substring(start, item.from)
                    uploadList.add(UploadItem("text", atFText))

                    if (item.to == length - 1) {
                        val fContent = content.substring(item.from, length)
                        val atInfo = InfoItem(
                            "@$fContent",
                            activityTag.tagId ?: 0L,
                            activityTag.tagData ?: ""
                        )
                        uploadList.add(UploadItem("activity", atInfo))
                        start = length
                    } else {
                        val fContent = content.substring(item.from, item.to)
                        val atInfo = InfoItem(
                            "@$fContent",
                            activityTag.tagId ?: 0L,
                            activityTag.tagData ?: ""
                        )
                        uploadList.add(UploadItem("activity", atInfo))
                        start = item.to
                    }
                } else {

                    if (item.to == content.length - 1) {
                        val fContent = content.substring(item.from, content.length)
                        val atInfo = InfoItem(
                            "@$fContent",
                            activityTag.tagId ?: 0L,
                            activityTag.tagData ?: ""
                        )
                        uploadList.add(UploadItem("activity", atInfo))
                        start = length
                    } else {
                        val fContent = content.substring(item.from, item.to)
                        val atInfo = InfoItem(
                            "@$fContent",
                            activityTag.tagId ?: 0L,
                            activityTag.tagData ?: ""
                        )
                        uploadList.add(UploadItem("activity", atInfo))
                        start = item.to
                    }
                }
            }

        }
        // 在最后面的一个艾特信息后面添加非艾特的文本
        if (start < content.length) {
            val atFText = content.substring(start, content.length)
            uploadList.add(UploadItem("text", atFText))
        }

    }

    /**
     * Counts the form as filled when any field differs from its empty default. A non-null title or
     * content counts even when it is empty text. The sex, sign-in and group fields are compared
     * with their default labels. The payment fields are checked only while payPublishEnable is
     * true.
     */
    fun isFiller(): Boolean {

        if (viewModel.bannerMedias.isNotEmpty() ||
            viewModel.titleOf.get() != null ||
            viewModel.dynContent.get() != null ||
            viewModel.localMedias.isNotEmpty() ||
            viewModel.peopleMaxNumOf.get() != null ||
            viewModel.poiOf.get() != null ||
            viewModel.signDeadlineOf.get() != null ||
            viewModel.selectedSexOf.get() != "不限性别" ||
            viewModel.selectedSignInOf.get() != "无需签到" ||
            viewModel.selectedGroupOf.get() != "创建活动临时群组" ||
            // 最后处理嵌套逻辑,定义支付相关的分支
           (viewModel.payPublishEnable.get() &&
                        (!viewModel.isChargeOf.get() ||
                                viewModel.chargePriceOf.get() != null ||
                                viewModel.refundDeadlineOf.get() != null))) {
            return true
        }
        return false
    }

    /**
     * Returns true only when nothing is filled in. Otherwise it shows the leave prompt and returns
     * false: the popup's cancel action finishes the host activity, and its confirm action does
     * nothing.
     */
    fun popupBack():Boolean{
        if (isFiller()) {
            val popupNotification2 = PopupUtils.INSTANCE.popupNotification2("POPUP_SCENE_14", object :
                OnPopupListener {
                override fun onCancel() {
                    requireActivity().finish()
                }

                override fun onSure() {
                }
            })
            popupNotification2.show(requireActivity().window.decorView)
            return false
        } else {
            return true
        }

    }
}
