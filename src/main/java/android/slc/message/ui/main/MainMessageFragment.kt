/*
 * Shows the message home screen: four session lists in a ViewPager2 (all, friend, active, group),
 * each a SessionFragment, under a row of tab headers. onCreate starts the IM login, and onBindView
 * builds the tabs, wires the header buttons and shows the user's avatar. Work then arrives as
 * EventBus events. A successful login registers listeners and loads sessions, and a
 * LoadSessionEvent is split by splitList into four lists that are stored in IMSessionUtil and
 * pushed into the tab fragments. The tab fragment fields stay null until loadTab runs in
 * onBindView, so events that come earlier do not reach any tab. The avatar follows UserShareVm
 * through a property callback that is added in onBindView and removed in onDestroy.
 */
package android.slc.message.ui.main

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.slc.attchment.entity.UpdateAvatarEvent
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.auth.config.ConstantsLogin
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.remote.UserRepository
import android.slc.imcommon.model.LoginEnum
import android.slc.imcommon.model.PushExt
import android.slc.imcommon.model.event.IMLoginEvent
import android.slc.imcommon.model.event.IMLoginStatusChangeEvent
import android.slc.imcommon.model.event.UserInfoChangedEvent
import android.slc.message.R
import android.slc.message.databinding.MsgFragmentMainMessageBinding
import android.slc.message.model.entity.ChatUserInfoEvent
import android.slc.message.model.entity.ConversationModel
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.model.enums.ConversationEnum
import android.slc.message.model.enums.SessionPageEnum
import android.slc.message.model.event.GroupEvent
import android.slc.message.model.event.LoadSessionEvent
import android.slc.message.model.event.PersonPageEvent
import android.slc.message.model.event.QrCodeEvent
import android.slc.message.model.event.SessionTabDoubleClickEvent
import android.slc.message.model.event.UpdateGroupAvatarEvent
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.session.InviteForGroupActivity
import android.slc.message.ui.session.SearchSessionActivity
import android.slc.message.ui.session.SessionFragment
import android.slc.message.ui.widget.dialog.CustomDialogConfig
import android.slc.message.ui.widget.dialog.DialogListener
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMLoginUtil
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainMessageFragment :
    AppMvvmBaseFragment<MsgFragmentMainMessageBinding, MainMessageVm>() {
        /**
         * Shared singleton that outlives this fragment, which is why the callback added to its
         * userOf in onBindView must be removed in onDestroy.
         */
        private val userShareVm: UserShareVm = UserShareVm.getInstance()
    override fun setContentView(): Any = R.layout.msg_fragment_main_message
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEventReceiver = true
        // Clears the session-loaded flag before logging in. The login outcome is handled in
        // onEvent(IMLoginEvent), where SUCCESS registers listeners and loads sessions.
        IMSessionUtil.loadSession = false
        IMLoginUtil.loginIM()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the longer-lived singleton stops holding this
        // callback, and through it the fragment, once the fragment is destroyed.
        userShareVm.userOf.removeOnPropertyChangedCallback(onPropertyChangedCallback)
        super.onDestroy()
    }

    /**
     * Ignores which property changed: any change on userOf reloads the avatar.
     */
    val onPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            updateAvatar()
        }
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // Registers for later changes, then draws the avatar right away so the current one shows
        // without waiting for a change.
        userShareVm.userOf.addOnPropertyChangedCallback(onPropertyChangedCallback)
        updateAvatar()
        loadTab()
        // A double tap on the er view scrolls the visible tab to the top. Indices 0 to 2 map to
        // all, friend and active, and 3 or a null currentItem falls to the group tab.
        val detector = GestureDetector(
            activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    when (viewPager?.currentItem) {
                        0 -> allFragment?.scrollTop()
                        1 -> friendFragment?.scrollTop()
                        2 -> activeFragment?.scrollTop()
                        else -> groupFragment?.scrollTop()
                    }
                    return super.onDoubleTap(e)
                }
            }
        )
        // Returning true consumes every touch, so the detector also receives the ACTION_DOWN and
        // later events it needs to recognise a double tap.
        dataBinding?.er?.setOnTouchListener { v: View?, event: MotionEvent? ->
            detector.onTouchEvent(event)
            true
        }

        // Swiping between pages is turned off, so pages change only through the header clicks in
        // loadTab, which call changeTab.
        viewPager?.isUserInputEnabled = false
        dataBinding?.iconAdd?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignores a tap that comes too soon after the previous one, so a quick double tap
                // cannot open two dialogs.
                if (ViewUtil.isFastDoubleClick()) {
                    return
                }
                context?.let {
                    DialogUtil.showCreateChatDialog(
                        it,
                        DialogInterface.OnClickListener { dialog, which ->
                            if (which == 0) {
                                InviteForGroupActivity.startActivity(requireContext())
                            } else {
                                EventBus.getDefault().post(QrCodeEvent())
                            }
                        }
                    )
                }
            }
        })
        dataBinding?.iconSearch?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ViewUtil.isFastDoubleClick()) {
                    return
                }
                SearchSessionActivity.startActivity(requireContext())
            }
        })
    }

    /**
     * Fragment adapter
     */
    private inner class ViewPagerAdapter(fragment: Fragment, var list: List<Fragment>) :
        FragmentStateAdapter(fragment) {
        /**
         * Always four, the size of the list built by getTabFragment.
         */
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the prebuilt instance rather than a new one, so the fields below point at
            // the same fragments the pager shows and events can call into them directly.
            return list[position]
        }
    }

    /**
     * Filled by getTabFragment. They are null before loadTab runs, and every use goes through ?.
     * so events that come earlier are skipped.
     */
    private var allFragment: SessionFragment? = null
    private var friendFragment: SessionFragment? = null
    private var activeFragment: SessionFragment? = null
    private var groupFragment: SessionFragment? = null

    /**
     * 切换到指定页签并高亮其标题
     *
     * @param type 页签下标
     */
    private fun changeTab(type: Int) {
        // A header click sets currentItem, which fires onPageSelected, which calls changeTab again
        // with the same index. Setting the same item again fires no further callback, so the loop
        // stops after one repeat. The rest restyles all four headers: one chosen, three not
        // chosen.
        viewPager?.currentItem = type
        val binding = dataBinding
        // Index 3 and any other value outside 0 to 2 select the fourth (group) header.
        when (type) {
            0 -> {
                chooseTabText(binding?.tvTab1, binding?.lineTab1)
                unChooseTabText(binding?.tvTab2, binding?.lineTab2)
                unChooseTabText(binding?.tvTab3, binding?.lineTab3)
                unChooseTabText(binding?.tvTab4, binding?.lineTab4)
            }

            1 -> {
                chooseTabText(binding?.tvTab2, binding?.lineTab2)
                unChooseTabText(binding?.tvTab1, binding?.lineTab1)
                unChooseTabText(binding?.tvTab3, binding?.lineTab3)
                unChooseTabText(binding?.tvTab4, binding?.lineTab4)
            }

            2 -> {
                chooseTabText(binding?.tvTab3, binding?.lineTab3)
                unChooseTabText(binding?.tvTab2, binding?.lineTab2)
                unChooseTabText(binding?.tvTab1, binding?.lineTab1)
                unChooseTabText(binding?.tvTab4, binding?.lineTab4)
            }

            else -> {
                chooseTabText(binding?.tvTab4, binding?.lineTab4)
                unChooseTabText(binding?.tvTab2, binding?.lineTab2)
                unChooseTabText(binding?.tvTab3, binding?.lineTab3)
                unChooseTabText(binding?.tvTab1, binding?.lineTab1)
            }
        }
    }

    private fun chooseTabText(
        tv: TextView?,
        line: View?
    ) {
        // getDimension already returns pixels, so the PX unit keeps the size from being scaled a
        // second time. A chosen tab gets the larger size, black bold text and a visible underline.
        tv?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_20)
        )
        tv?.setTextColor(Color.BLACK)
        tv?.typeface = Typeface.DEFAULT_BOLD
        line?.visibility = View.VISIBLE
    }

    private fun unChooseTabText(
        tv: TextView?,
        line: View?
    ) {
        // The counterpart of chooseTabText: smaller grey normal text, with the underline set to
        // GONE so it takes no layout space.
        tv?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_15)
        )
        tv?.setTextColor(Color.parseColor("#9a9a9a"))
        tv?.typeface = Typeface.DEFAULT
        line?.visibility = View.GONE
    }

    private fun loadTab() {
        // A limit of 3 keeps all four pages alive at once: from any page the other three are
        // within three positions. This means refreshList and notifyChanged reach fragments that
        // have views.
        viewPager?.offscreenPageLimit = 3
        // getTabFragment also fills the four fragment fields, so they are set from this point on.
        viewPagerAdapter = ViewPagerAdapter(this, getTabFragment())
        viewPager?.adapter = viewPagerAdapter
        viewPager?.registerOnPageChangeCallback(
            object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Keeps the header styling in step when the page changes for any reason.
                    changeTab(position)
                }
            }
        )
        // A tap on the tab that is already showing does nothing. If viewPager is null the check
        // fails and changeTab runs, but it only restyles the headers.
        dataBinding?.tab1?.setOnClickListener { v: View? ->
            if ((viewPager != null) &&
                (viewPager?.currentItem == 0)
            ) {
                return@setOnClickListener
            }
            changeTab(0)
        }
        dataBinding?.tab2?.setOnClickListener { v: View? ->
            if ((viewPager != null) &&
                (viewPager?.currentItem == 1)
            ) {
                return@setOnClickListener
            }
            changeTab(1)
        }
        dataBinding?.tab3?.setOnClickListener { v: View? ->
            if ((viewPager != null) && (viewPager?.currentItem == 2)) {
                return@setOnClickListener
            }
            changeTab(2)
        }
        dataBinding?.tab4?.setOnClickListener { v: View? ->
            if ((viewPager != null) && (viewPager?.currentItem == 3)) {
                return@setOnClickListener
            }
            changeTab(3)
        }
        // Starts on the first tab with its header highlighted.
        changeTab(0)
    }

    /**
     * Assigned in loadTab. Reading it before onBindView would throw.
     */
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    /**
     * Looked up from the binding on each access, so it is null whenever dataBinding is.
     */
    val viewPager: ViewPager2?
        get() = dataBinding?.viewPager

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IMLoginStatusChangeEvent) {
        // The online-status list is forwarded to the all and friend tabs only.
        allFragment?.changeStatus(event.list)
        friendFragment?.changeStatus(event.list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IMLoginEvent) {
        loge(javaClass.simpleName, "MainMessageFragment 登录状态改变 --- " + event.type)
        // Event types are matched against LoginEnum values. UN_LOGIN, CONNECTING and FAILED
        // deliberately do nothing.
        when (event.type) {
            LoginEnum.UN_LOGIN.type, LoginEnum.CONNECTING.type -> {}
            LoginEnum.SUCCESS.type -> {
                // Listeners are registered before the list is loaded, so changes that come after
                // the load are not missed. The loaded list is split in onEvent(LoadSessionEvent).
                IMSessionUtil.registerSessionChangeListener()
                IMMessageUtil.registerIMMessageListener()
                IMGroupUtil.registerGroupListener()

                IMSessionUtil.loadSessionList()
                IMSessionUtil.getAllUnReadCount()
            }

            LoginEnum.FAILED.type -> {}
            LoginEnum.KICK_CLIENT.type -> {
                // Kicked by a login elsewhere. The dialog has no cancel button and cannot be
                // dismissed, so confirm is the only way out. It calls the exit API and then logs
                // out whether that call succeeds or fails.
                DialogUtil.showCustomDialog(
                    CustomDialogConfig
                        .Builder()
                        .setContext(ActivityUtils.getTopActivity())
                        .setTitle("您的账号已在别的设备登录")
                        .showCancel(false)
                        .setCancelable(false)
                        .setListener(object : DialogListener {
                            override fun onConfirm() {
                                SlcNu.getInstance()
                                    .create(IMService::class.java)
                                    .exit()
                                    .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
                                    .subscribe(object : SlcObserver<Any>() {
                                        override fun onFailed(
                                            errorCode: Int,
                                            errorMessage: String?
                                        ) {
                                            // On failure, logout runs only if a top activity
                                            // exists and is neither finishing nor destroyed.
                                            val topActivity = ActivityUtils.getTopActivity()?:return
                                            if (!topActivity.isFinishing && !topActivity.isDestroyed) {
                                                ConstantsLogin.outLogin(topActivity)
                                            }
                                        }

                                        override fun onSucceed(data: Any?) {
                                            ConstantsLogin.outLogin(ActivityUtils.getTopActivity())
                                        }
                                    })
                            }

                            override fun onCancel() {
                            }
                        })
                        .build()
                )
            }

            // An expired login signature logs out at once, without calling the exit API.
            LoginEnum.USER_SIG_OVER.type -> {
                ToastUtils.showShort("您的登录已过期")
                ConstantsLogin.outLogin(ActivityUtils.getTopActivity())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoadSessionEvent) {
        val list = event.list
        try {
            // Any exception thrown by splitList is caught here, so the event returns normally. If
            // it is thrown before the lists are published, IMSessionUtil and the tabs keep their
            // previous contents.
            splitList(list)
        } catch (e: Exception) {
        }
    }

    /**
     * 首页展示头像消息通知
     */
    @Subscribe
    fun onEvent(chatUserInfoEvent: ChatUserInfoEvent) {
        // This handler has no threadMode, so EventBus runs it on the posting thread (the POSTING
        // default), unlike the MAIN handlers in this class. It updates only the first all-list
        // session whose userID matches and whose faceUrl differs, then refreshes the all tab once.
        val sessionId = chatUserInfoEvent.sessionId
        if (sessionId.isNullOrEmpty()) {
            return
        }
        if (IMSessionUtil.mAllSessionList.isEmpty()) {
            return
        }
        for (i in IMSessionUtil.mAllSessionList.indices) {
            val model = IMSessionUtil.mAllSessionList[i]
            if (model.userID != null && model.userID == chatUserInfoEvent.sessionId
                && model.faceUrl != chatUserInfoEvent.faceUrl
            ) {
                model.faceUrl = chatUserInfoEvent.faceUrl
                allFragment?.notifyChanged()
                break
            }
        }
    }

    /**
     * 刷新群组列表 头像更新回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateGroupAvatarEvent: UpdateGroupAvatarEvent) {
        // Unlike the user-avatar handler, this one updates every matching group entry and calls
        // notifyChanged once per match rather than once overall.
        if (IMSessionUtil.mAllSessionList.isEmpty()) {
            return
        }

        // 全部 页签更新群头像
        val avatarUrl = updateGroupAvatarEvent.it.value

        // Both loops edit the session models in place. A model that is in both the all list and
        // the group list gets the new URL in each.
        for (i in IMSessionUtil.mAllSessionList.indices) {
            val model = IMSessionUtil.mAllSessionList[i]
            if (model.groupID != null && model.groupID == updateGroupAvatarEvent.groupID) {
                model.faceUrl = avatarUrl
                allFragment?.notifyChanged()
            }
        }

        // 群消息 页签刷新群头像
        for (k in 0 until IMSessionUtil.mGroupSessionList.size) {
            val model: IMConversationModel = IMSessionUtil.mGroupSessionList[k]
            if (model.groupID != null && model.groupID == updateGroupAvatarEvent.groupID) {
                model.faceUrl = avatarUrl
                groupFragment?.notifyChanged()
            }
        }
    }

    /**
     * 滚动到当前页签的未读会话
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(sessionTabDoubleClickEvent: SessionTabDoubleClickEvent) {
        loge(javaClass.simpleName, "测试点击3---" + viewPager?.currentItem)
        // Uses the same index-to-tab mapping as the double-tap handler in onBindView.
        when (viewPager?.currentItem) {
            0 -> {
                loge(javaClass.simpleName, "测试点击4")
                allFragment?.scrollToUnRead()
            }

            1 -> friendFragment?.scrollToUnRead()
            2 -> activeFragment?.scrollToUnRead()
            else -> groupFragment?.scrollToUnRead()
        }
    }

    /**
     * Set on the first splitList call in this fragment instance, so online-status registration
     * happens only once. User IDs from later loads are not registered.
     */
    private var isRegister = false

    /**
     * 分割页面列表
     *
     * @param list 列表
     */
    private fun splitList(list: ArrayList<IMConversationModel>) {
        // 好友消息对象
        val mFriendSessionList = ArrayList<IMConversationModel>()
        // 全部消息对象
        val mAllSessionList = ArrayList<IMConversationModel>()
        // 沉浸消息
        val mActiveSessionList = ArrayList<IMConversationModel>()
        // 群消息对象
        val mGroupSessionList = ArrayList<IMConversationModel>()
        // Example: a session with groupID "g1" and no customData goes to the group and all lists.
        // A session with userID "u2" whose customData type is ALL_SEND goes to the all and friend
        // lists. userID "1" is kept out of all but can still reach friend. A session with neither
        // ID goes to no list.
        for (model in list) {
            // Sessions with recvOpt 2 add their userID to mUnNotifyUid once. This loop only adds
            // to that set and never removes from it.
            if (model.recvOpt == 2) {
                if (!model.userID.isNullOrEmpty()) {
                    if (!IMSessionUtil.mUnNotifyUid.contains(model.userID)) {
                        IMSessionUtil.mUnNotifyUid.add(model.userID!!)
                    }
                }
            }

            // 分组群/好友
            if (!model.groupID.isNullOrEmpty()) {
                if (model.customData.isNullOrEmpty()) {
                    // 未设置扩展的群消息加入到 群消息
                    mGroupSessionList.add(model)
                } else {
                    // This parse has no local try, unlike the friend branch below. A failure
                    // leaves splitList and is caught in onEvent(LoadSessionEvent) before any list
                    // is published.
                    val conversationModel =
                        GsonUtils.fromJson(model.customData, ConversationModel::class.java)
                    if (conversationModel.isActiveGroup) {
                        // 活跃群加入到 沉浸消息
                        mActiveSessionList.add(model)
                    } else {
                        // 其他群加入到 群消息
                        mGroupSessionList.add(model)
                    }
                }
                mAllSessionList.add(model)
            } else {
                if (!model.userID.isNullOrEmpty()) {
                    if (model.userID == "1") {
                        // 排除系统号
                    } else {
                        mAllSessionList.add(model)
                    }

                    if (!model.customData.isNullOrEmpty()) {
                        try {
                            val conversationModel =
                                GsonUtils.fromJson(model.customData, ConversationModel::class.java)
                            if (conversationModel.conversationType == ConversationEnum.ALL_SEND.type) {
                                mFriendSessionList.add(model)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        // New list objects replace the old references. Anything still holding a previous list
        // keeps seeing its old contents.
        IMSessionUtil.mFriendSessionList = mFriendSessionList
        IMSessionUtil.mGroupSessionList = mGroupSessionList
        IMSessionUtil.mActiveGroupSessionList = mActiveSessionList
        IMSessionUtil.mAllSessionList = mAllSessionList

        // Each tab gets its own list. A tab whose fragment is still null is skipped.
        allFragment?.refreshList(mAllSessionList)
        friendFragment?.refreshList(mFriendSessionList)
        activeFragment?.refreshList(mActiveSessionList)
        groupFragment?.refreshList(mGroupSessionList)

        val userID = ArrayList<String>()
        if (!isRegister) {
            isRegister = true
            // Goes over the full incoming list, including the user ID "1" session that was kept
            // out of the all list.
            for (event in list) {
                if (!event.userID.isNullOrEmpty()) {
                    userID.add(event.userID!!)
                }
            }
            IMUserUtil.registerUserOnlineStatus(userID)
        }
    }

    /**
     * 获取页签fragment
     *
     * @return 页签fragment列表
     */
    private fun getTabFragment(): List<Fragment> {
        // The order of this list fixes the tab indices 0 to 3. changeTab, the double-tap handler
        // and the SessionTabDoubleClickEvent handler all assume all, friend, active, group in that
        // order. After a recreation the adapter restores its saved pages (tagged "f" + position)
        // instead of asking for new ones, so those are taken when present.
        allFragment = childFragmentManager.findFragmentByTag("f0") as SessionFragment?
            ?: SessionFragment.newInstance(SessionPageEnum.All.type)
        friendFragment = childFragmentManager.findFragmentByTag("f1") as SessionFragment?
            ?: SessionFragment.newInstance(SessionPageEnum.FRIEND.type)
        activeFragment = childFragmentManager.findFragmentByTag("f2") as SessionFragment?
            ?: SessionFragment.newInstance(SessionPageEnum.ACTIVE.type)
        groupFragment = childFragmentManager.findFragmentByTag("f3") as SessionFragment?
            ?: SessionFragment.newInstance(SessionPageEnum.GROUP.type)
        val list = ArrayList<Fragment>()
        list.add(allFragment!!)
        list.add(friendFragment!!)
        list.add(activeFragment!!)
        list.add(groupFragment!!)
        return list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(updateAvatarEvent: UpdateAvatarEvent) {
        updateAvatar()
    }

    /**
     * 更新头像
     */
    private fun updateAvatar() {
        // An empty or missing avatar returns early and leaves whatever image is already shown.
        val userShareVm = UserShareVm.getInstance()
        val avatar = userShareVm.user?.avatar
        if (avatar.isNullOrEmpty()) {
            return
        }
        dataBinding?.svMessage?.let {
            GlideUtil.load(
                context,
                avatar,
                it
            )
            // The click listener is set again on every avatar update. It posts a PersonPageEvent
            // for the user currently logged in to the IM SDK.
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return
                    }
                    EventBus.getDefault().post(PersonPageEvent(V2TIMManager.getInstance().loginUser))

                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(pushExt: PushExt) {
        // A push payload opens its chat directly. The second ID argument is left empty.
        ChatActivity.startChatActivity(
            requireContext(),
            pushExt.sessionId, "", pushExt.isP2P
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(InterruptedException::class)
    fun onEvent(pushExt: UserInfoChangedEvent) {
        // Only a change to the logged-in user's own info triggers a reload of that user.
        if (pushExt.userId == V2TIMManager.getInstance().loginUser) {
            UserRepository.getUserInfoBlocking()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(groupEvent: GroupEvent) {
    }
}
