/*
 * Lets the user pick friends and groups on two ViewPager2 tabs and sends one shared item to each
 * pick through IMMessageUtil. The ShareModel arrives in the intent extra "type", which the
 * companion startActivity sets and initView reads. The first non-null field of that model decides
 * the message kind. changeCurrentCount, which is public, adds or removes a pick in the bottom send
 * bar, and removing a pick from the bar calls deleteItem on both tab fragments. On send, the
 * checked lists from both fragments are merged, one message is issued per recipient, a toast is
 * shown and the screen closes.
 */
package android.slc.message.ui.chat.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityShareFriendBinding
import android.slc.message.model.entity.FriendUserModel
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.model.entity.ShareModel
import android.slc.message.model.enums.IMMessageStatusEnum
import android.slc.message.model.event.AddMessageEvent
import android.slc.message.ui.chat.adapter.ShareUserAdapter
import android.slc.message.ui.chat.page.fragment.ShareFragment
import android.slc.message.ui.chat.page.fragment.ShareGroupFragment
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

class ShareActivity : BaseActivity() {
    private var viewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Set only by getTabFragment. The send step falls back to an empty list when either fragment
     * is still null, so only the picks of existing fragments are sent.
     */
    private var friendFragment: ShareFragment? = null
    private var groupFragment: ShareGroupFragment? = null
    private var chooseCount = 0
    /**
     * Read from the intent in initView. It is null when the extra is missing or is not a
     * ShareModel; in that case the send step skips every branch and only finishes, and the header
     * image loads "".
     */
    var shareModel: ShareModel? = null
    /**
     * A new adapter is created each time showLayoutSend runs. Its data list holds the picks shown
     * in the bar, newest first.
     */
    private var  shareUserAdapter: ShareUserAdapter?=null
    /**
     * Bound in onCreate before super.onCreate, so every view access below goes through this
     * nullable binding.
     */
    private var mBinding: ActivityShareFriendBinding? = null
    override fun attachLayoutRes(): Int {
        return R.layout.activity_share_friend
    }

    override fun initData() {
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated with a null parent, then set as content before super.onCreate. This way
        // mBinding exists before initView and the listeners it registers first touch it.
        mBinding = ActivityShareFriendBinding.bind(
            LayoutInflater.from(this).inflate(
                attachLayoutRes(), null
            )
        )
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }


    @SuppressLint("NewApi", "PrivateResource")
    override fun initView() {
        // The safe cast yields null rather than throwing when the extra has another type. This
        // must run before initTitle, because showLayoutSend later reads shareModel for the header
        // image.
        shareModel = intent.getSerializableExtra("type") as? ShareModel
        initTitle()
    }

    private fun initTitle() {
        // Light status bar mode, so the status bar icons are dark.
        BarUtils.setStatusBarLightMode(this, true)

        // The double-click guard drops a second tap that comes too soon, so finish is called once.
        mBinding?.btnBack?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            this.finish()
        }

        loadTab()
        // btnShare starts disabled and nothing in this class enables it. The send action is wired
        // to tvSend in showLayoutSend instead.
        mBinding?.btnShare?.isEnabled = false
    }

    @SuppressLint("SetTextI18n")
    private fun showLayoutSend(list: ArrayList<Any>) {
        mBinding?.layoutSend?.visibility = View.VISIBLE

        mBinding?.rlvFriend?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        shareUserAdapter = ShareUserAdapter(1)
        // A pick removed from the bar could come from either tab, so its id goes to both
        // fragments' deleteItem.
        shareUserAdapter?.setChooseItemListener(object :ShareUserAdapter.OnItemChooseListener{
            override fun onItemChoose(showContent: Boolean, id: String) {
             friendFragment?.deleteItem(id)
                groupFragment?.deleteItem(id)
            }

        })
        mBinding?.tvSend?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // Friends come first, then groups. An object checked in both lists is sent to twice,
            // because nothing here removes duplicates.
            var friendCheckedList = friendFragment?.getCheckedList() ?: ArrayList()
            val groupCheckedList = groupFragment?.getCheckedList() ?: ArrayList()
            val finalList = arrayListOf<Any>().apply {
                addAll(friendCheckedList)
                addAll(groupCheckedList)
            }
            // Only the first non-null field is shared, tested in this order: user, poi, active,
            // dynamic, group, image, url. For example, a model with both user and poi set sends
            // only the user card. Each iteration writes the same trimmed caption into the shared
            // model before sending.
            if (shareModel?.user != null) {
                finalList.forEach {
                    shareModel?.user?.content = mBinding?.editText?.text.toString().trim()
                    if (it is IMConversationModel) {
                        // For conversation objects, an empty groupID means a one-to-one chat
                        // addressed by userID, and isP2P is true. Otherwise the message goes to
                        // the group by groupID. userID must be non-null when groupID is empty, or
                        // the !! throws.
                        IMMessageUtil.sendUserMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.user!!,
                            it.groupID.isNullOrEmpty(),
                            null,
                            groupName = it.showName
                        )
                    } else if (it is V2TIMConversation) {
                        IMMessageUtil.sendUserMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.user!!,
                            it.groupID.isNullOrEmpty(),
                            null,
                            groupName = it.showName
                        )
                    } else if (it is FriendUserModel) {
                        // A friend entry is always sent one-to-one, using userId as a string.
                        IMMessageUtil.sendUserMessage(
                            it.userId.toString(),
                            shareModel?.user!!,
                            true,
                            null,
                            groupName = it.nickName
                        )
                    } else if (it is V2TIMGroupInfo) {
                        // A group info entry is always sent as a group message, using groupID as a
                        // string.
                        IMMessageUtil.sendUserMessage(
                            it.groupID.toString(),
                            shareModel?.user!!,
                            false,
                            null,
                            groupName = it.groupName
                        )
                    }
                }
                // The callback passed is null, so the toast appears as soon as the sends are
                // issued. No send result is awaited.
                ToastUtils.showShort("分享成功")
            } else if (shareModel?.poi != null) {
                finalList.forEach {
                    // Same dispatch as the user branch, but with the poi payload and
                    // sendPoiMessage. The caption goes into poi.content.
                    shareModel?.poi?.content = mBinding?.editText?.text.toString().trim()
                    if (it is IMConversationModel) {
                        IMMessageUtil.sendPoiMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.poi!!,
                            it.groupID.isNullOrEmpty(),
                            null,
                            groupName = it.showName
                        )
                    } else if (it is V2TIMConversation) {
                        IMMessageUtil.sendPoiMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.poi!!,
                            it.groupID.isNullOrEmpty(),
                            null,
                            groupName = it.showName
                        )
                    } else if (it is FriendUserModel) {
                        IMMessageUtil.sendPoiMessage(
                            it.userId.toString(),
                            shareModel?.poi!!,
                            true,
                            null,
                            groupName = it.nickName
                        )
                    } else if (it is V2TIMGroupInfo) {
                        IMMessageUtil.sendPoiMessage(
                            it.groupID.toString(),
                            shareModel?.poi!!,
                            false,
                            null,
                            groupName = it.groupName
                        )
                    }
                }
                ToastUtils.showShort("分享成功")
            } else if (shareModel?.active != null) {
                finalList.forEach {
                    // The active payload uses sendActiveMessage, with the caption stored in
                    // active.content.
                    shareModel?.active?.content = mBinding?.editText?.text.toString().trim()
                    if (it is IMConversationModel) {
                        IMMessageUtil.sendActiveMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.active!!,
                            it.groupID.isNullOrEmpty(),
                            null,
                            groupName = it.showName
                        )
                    } else if (it is V2TIMConversation) {
                        IMMessageUtil.sendActiveMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.active!!,
                            it.groupID.isNullOrEmpty(),
                            null,
                            groupName = it.showName
                        )
                    } else if (it is FriendUserModel) {
                        IMMessageUtil.sendActiveMessage(
                            it.userId.toString(),
                            shareModel?.active!!,
                            true,
                            null,
                            groupName = it.nickName
                        )
                    } else if (it is V2TIMGroupInfo) {
                        IMMessageUtil.sendActiveMessage(
                            it.groupID.toString(),
                            shareModel?.active!!,
                            false,
                            null,
                            groupName = it.groupName
                        )
                    }
                }

                ToastUtils.showShort("分享成功")
            } else if (shareModel?.dynamic != null) {
                finalList.forEach {
                    // The dynamic payload is sent through sendPostMessage, with the caption in
                    // dynamic.content.
                    shareModel?.dynamic?.content = mBinding?.editText?.text.toString().trim()

                    if (it is IMConversationModel) {
                        IMMessageUtil.sendPostMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.dynamic!!,
                            it.groupID.isNullOrEmpty(),
                            null,
                            groupName = it.showName
                        )
                    } else if (it is V2TIMConversation) {
                        IMMessageUtil.sendPostMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.dynamic!!,
                            it.groupID.isNullOrEmpty(),
                            null,
                            groupName = it.showName
                        )
                    } else if (it is FriendUserModel) {
                        IMMessageUtil.sendPostMessage(
                            it.userId.toString(),
                            shareModel?.dynamic!!,
                            true,
                            null,
                            groupName = it.nickName
                        )
                    } else if (it is V2TIMGroupInfo) {
                        IMMessageUtil.sendPostMessage(
                            it.groupID.toString(),
                            shareModel?.dynamic!!,
                            false,
                            null,
                            groupName = it.groupName
                        )
                    }
                }
                ToastUtils.showShort("分享成功")
            } else if (shareModel?.group != null) {
                finalList.forEach {
                    // For group invites the caption goes into group.desc, not a content field.
                    shareModel?.group?.desc = mBinding?.editText?.text.toString().trim()

                    if (it is IMConversationModel) {
                        val message = IMMessageUtil.sendInviteGroupMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.group!!,
                            callBack = null,
                            isP2P = it.groupID.isNullOrEmpty(),
                        )
                        // When the target conversation is the very group being invited, the
                        // returned message is marked SUC and posted as an AddMessageEvent. For
                        // example, sharing the invite for group g1 into g1's conversation posts
                        // it; sharing it into g2 or into a one-to-one chat does not.
                        message?.let { item ->
                            if (it.groupID.isNullOrEmpty().not() && it.groupID == shareModel?.group?.groupId
                            ) {
                                item?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)
                                EventBus.getDefault().post(
                                    AddMessageEvent(
                                        item
                                    )
                                )
                            }
                        }
                    } else if (it is V2TIMConversation) {
                        val message = IMMessageUtil.sendInviteGroupMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.group!!,
                            callBack = null,
                            isP2P = it.groupID.isNullOrEmpty(),
                        )

                        message?.let { item ->
                            if (it.groupID.isNullOrEmpty().not() && it.groupID == shareModel?.group?.groupId
                            ) {
                                item?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)
                                EventBus.getDefault().post(
                                    AddMessageEvent(
                                        item
                                    )
                                )
                            }
                        }
                    } else if (it is FriendUserModel) {
                        // Friend recipients get the invite through positional arguments, with a
                        // null callback and isP2P true. The returned message is not used.
                        IMMessageUtil.sendInviteGroupMessage(
                            it.userId.toString(),
                            shareModel?.group!!,
                            null,
                            true,
                        )
                    } else if (it is V2TIMGroupInfo) {
                        var message = IMMessageUtil.sendInviteGroupMessage(
                            it.groupID.toString(),
                            shareModel?.group!!,
                            callBack = null,
                            isP2P = false,
                        )
                        // A group info entry is always a group, so only the groupID match with
                        // group.groupId is checked before marking and posting.
                        message.let { item ->
                            if (it.groupID == shareModel?.group?.groupId
                            ) {
                                item?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)
                                EventBus.getDefault().post(
                                    AddMessageEvent(
                                        item
                                    )
                                )
                            }
                        }
                    }
                }
                ToastUtils.showShort("分享成功")
            } else if (shareModel?.image != null) {
                finalList.forEach {
                    // The caption is read once per recipient and captured by the callback below.
                    // The image URL is passed in both of the first two positions.
                    val content = mBinding?.editText?.text.toString().trim()
                    if (it is IMConversationModel) {
                        // The text caption is sent from onSuccess, so it follows the image only
                        // after the image send succeeds. If the caption is empty, only the image
                        // is sent.
                        val message = IMMessageUtil.sendImageMessage(
                            shareModel?.image?.url ?: "",
                            shareModel?.image?.url ?: "",
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            it.groupID.isNullOrEmpty(),
                            object : V2TIMValueCallback<V2TIMMessage> {
                                override fun onSuccess(t: V2TIMMessage?) {

                                    if (content.isNotEmpty()) {
                                        val message = IMMessageUtil.sendTextMessage(
                                            content,
                                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                                            it.groupID.isNullOrEmpty(),
                                            null,
                                            null,
                                            groupName = it.showName ?: "",
                                        )
                                        // The caption message is marked SUC and posted only when
                                        // the recipient is the chat named by image.uid. A group is
                                        // matched by groupID and a one-to-one chat by userID. For
                                        // example, with uid "u1", a one-to-one recipient u1 gets
                                        // the caption posted, and u2 does not.
                                        if (it.groupID.isNullOrEmpty().not()) {
                                            if (it.groupID == shareModel?.image?.uid) {
                                                message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)
                                                EventBus.getDefault()
                                                    .post(AddMessageEvent(message))
                                            }
                                        } else if (it.userID == shareModel?.image?.uid) {
                                            message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)
                                            EventBus.getDefault()
                                                .post(AddMessageEvent(message))
                                        }
                                    }
                                }

                                // An error is ignored. The image is not retried and the caption is
                                // not sent.
                                override fun onError(
                                    code: Int,
                                    desc: String?
                                ) {
                                }
                            }
                        )

                        // The same uid check applies to the image message that sendImageMessage
                        // returned right away. It is posted before its callback fires.
                        if (it.groupID.isNullOrEmpty().not()) {
                            if (it.groupID == shareModel?.image?.uid) {
                                message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)
                                EventBus.getDefault().post(AddMessageEvent(message))
                            }
                        } else if (it.userID == shareModel?.image?.uid) {
                            message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)

                            EventBus.getDefault().post(AddMessageEvent(message))
                        }
                    } else if (it is V2TIMConversation) {
                        val message = IMMessageUtil.sendImageMessage(
                            shareModel?.image?.url ?: "",
                            shareModel?.image?.url ?: "",
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            it.groupID.isNullOrEmpty(),
                            object : V2TIMValueCallback<V2TIMMessage> {
                                override fun onSuccess(t: V2TIMMessage?) {

                                    if (content.isNotEmpty()) {
                                        val message = IMMessageUtil.sendTextMessage(
                                            content,
                                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                                            it.groupID.isNullOrEmpty(),
                                            null,
                                            null,
                                            groupName = it.showName ?: "",
                                        )
                                        if (it.groupID.isNullOrEmpty().not()) {
                                            if (it.groupID == shareModel?.image?.uid) {
                                                message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)
                                                EventBus.getDefault()
                                                    .post(AddMessageEvent(message))
                                            }
                                        } else if (it.userID == shareModel?.image?.uid) {
                                            message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)
                                            EventBus.getDefault()
                                                .post(AddMessageEvent(message))
                                        }
                                    }
                                }

                                override fun onError(
                                    code: Int,
                                    desc: String?
                                ) {
                                }
                            }
                        )

                        if (it.groupID.isNullOrEmpty().not()) {
                            if (it.groupID == shareModel?.image?.uid) {
                                message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)
                                EventBus.getDefault().post(AddMessageEvent(message))
                            }
                        } else if (it.userID == shareModel?.image?.uid) {
                            message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)

                            EventBus.getDefault().post(AddMessageEvent(message))
                        }
                    } else if (it is FriendUserModel) {
                        val message = IMMessageUtil.sendImageMessage(
                            shareModel?.image?.url ?: "", shareModel?.image?.url ?: "",
                            it.userId.toString(),
                            true,
                            object : V2TIMValueCallback<V2TIMMessage> {
                                override fun onSuccess(t: V2TIMMessage?) {
                                    if (content.isNotEmpty()) {
                                        val message = IMMessageUtil.sendTextMessage(
                                            content,
                                            it.userId.toString(),
                                            true,
                                            null,
                                            null,
                                        )

                                        if (it.userId.toString() == shareModel?.image?.uid
                                        ) {
                                            message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)

                                            EventBus.getDefault()
                                                .post(AddMessageEvent(message))
                                        }
                                    }
                                }

                                override fun onError(
                                    code: Int,
                                    desc: String?
                                ) {

                                }
                            }
                        )

                        if (it.userId.toString() == shareModel?.image?.uid
                        ) {
                            message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)

                            EventBus.getDefault().post(AddMessageEvent(message))
                        }
                    } else if (it is V2TIMGroupInfo) {
                        // A group info recipient is always a group. groupID as a string is
                        // compared with image.uid, both for the caption in onSuccess and for the
                        // image itself below.
                        val message = IMMessageUtil.sendImageMessage(
                            shareModel?.image?.url ?: "",
                            shareModel?.image?.url ?: "",
                            it.groupID.toString(),
                            false,
                            object : V2TIMValueCallback<V2TIMMessage> {
                                override fun onSuccess(t: V2TIMMessage?) {

                                    if (content.isNotEmpty()) {
                                        val message = IMMessageUtil.sendTextMessage(
                                            content,
                                            it.groupID.toString(),
                                            false,
                                            null,
                                            null,
                                            groupName = it.groupName.toString(),
                                        )

                                        if (it.groupID.toString() == shareModel?.image?.uid
                                        ) {
                                            message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)

                                            EventBus.getDefault()
                                                .post(AddMessageEvent(message))
                                        }
                                    }
                                }

                                override fun onError(
                                    code: Int,
                                    desc: String?
                                ) {

                                }
                            }
                        )

                        if (it.groupID.toString() == shareModel?.image?.uid
                        ) {
                            message?.setLocalCustomInt(IMMessageStatusEnum.SUC.type)

                            EventBus.getDefault().post(AddMessageEvent(message))
                        }
                    }
                }

                ToastUtils.showShort("分享成功")
            } else if (shareModel?.url != null) {
                finalList.forEach {
                    if (it is IMConversationModel) {
                        IMMessageUtil.sendUrlMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.url!!,
                            text = "",
                            it.groupID.isNullOrEmpty(),
                            null,
                        )
                    } else if (it is V2TIMConversation) {
                        IMMessageUtil.sendUrlMessage(
                            if (it.groupID.isNullOrEmpty()) it.userID!! else it.groupID!!,
                            shareModel?.url!!,
                            text = "",
                            it.groupID.isNullOrEmpty(),
                            null,
                        )
                    } else if (it is FriendUserModel) {
                        IMMessageUtil.sendUrlMessage(
                            it.userId.toString(),
                            shareModel?.url!!,
                            text = "",
                            true,
                            null,
                        )
                    } else if (it is V2TIMGroupInfo) {
                        IMMessageUtil.sendUrlMessage(
                            it.groupID.toString(),
                            shareModel?.url!!,
                            text = "",
                            false,
                            null,
                        )
                    }
                }
                ToastUtils.showShort("分享成功")
            }

            // This runs after every branch, including when no model field was set or no pick was
            // made.
            this.finish()
        }

        // The header image checks fields in a different order from the send step: user, dynamic,
        // active, poi, group, image. If none of these is set, for example a url share, an empty
        // string is loaded.
        mBinding?.iconHeader?.let {
            GlideUtil.load(
                this,
                when {
                    shareModel?.user!=null->{
                        shareModel?.user!!.faceUrl?:""

                    }
                    shareModel?.dynamic!=null->{
                        shareModel?.dynamic!!.imgUrl?:""

                    }
                    shareModel?.active!=null->{
                        shareModel?.active!!.imgUrl?:""

                    }
                    shareModel?.poi!=null->{
                        shareModel?.poi!!.imgUrl?:""

                    }
                    shareModel?.group!=null->{
                        shareModel?.group!!.faceUrl?:""

                    }
                    shareModel?.image!=null->{
                        shareModel?.image!!.url?:""

                    }
                    else->{
                        ""
                    }
                },
                it
            )
        }

        // Shows the single-send label for one pick and the send-separately label for more than
        // one.
        if (list.size == 1) {
            mBinding?.tvSend?.text = "发送"
        } else {
            mBinding?.tvSend?.text = "分别发送"
        }
        // The adapter is attached first, and then its data list is filled and refreshed in full.
        mBinding?.rlvFriend?.adapter = shareUserAdapter
        shareUserAdapter?.data?.addAll(list)
        shareUserAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    fun changeCurrentCount(isAdd: Boolean = true, item:Any) {
        if (mBinding?.layoutSend?.visibility == View.GONE) {
            showLayoutSend(arrayListOf(item))
            return
        } else {
            if (isAdd) {

                shareUserAdapter?.data?.add(0,item)
                shareUserAdapter?.notifyDataSetChanged()
            } else {
                shareUserAdapter?.data?.remove(item)
                shareUserAdapter?.notifyDataSetChanged()
                // Once the last pick is removed the bar is hidden. The next pick then goes through
                // showLayoutSend again with a fresh adapter.
                if (shareUserAdapter?.data?.isEmpty()==true) {
                    mBinding?.layoutSend?.visibility=View.GONE
                }
            }

            var isSingle =shareUserAdapter?.data?.size==1
            if (isSingle) {
                mBinding?.tvSend?.text = "发送"
            } else {
                mBinding?.tvSend?.text = "分别发送"
            }
        }
    }

    /**
     * Returns null until mBinding has been bound in onCreate.
     */
    fun getViewPager(): ViewPager2? {
        return mBinding?.mVp
    }

    /**
     * Sets friendFragment and groupFragment as a side effect. The send step reads these same
     * instances, so this must run before any selection. Fragments the fragment manager already
     * holds, such as ones restored after recreation, are reused; otherwise new ones are made.
     */
    fun getTabFragment(): List<Fragment> {
        // The match is by exact class, so an instance of a subclass in the fragment manager is not
        // reused.
        friendFragment = supportFragmentManager.fragments.firstOrNull { it.javaClass == ShareFragment::class.java } as? ShareFragment
            ?: ShareFragment.newInstance()
        groupFragment = supportFragmentManager.fragments.firstOrNull { it.javaClass == ShareGroupFragment::class.java } as? ShareGroupFragment
            ?: ShareGroupFragment.newInstance()
        // The friend fragment is at index 0 and the group fragment at index 1, matching tab1 and
        // tab2 in changeTab.
        return arrayListOf(friendFragment!!,groupFragment!!)
    }

    private fun loadTab() {
        // There are only two pages, so a limit of 3 keeps both fragments alive beside the current
        // one. Swiping does not destroy the other tab's checked list.
        getViewPager()?.offscreenPageLimit = 3
        viewPagerAdapter = ViewPagerAdapter(this, getTabFragment())
        getViewPager()?.adapter = viewPagerAdapter

        // Swipes restyle the tabs here. A tab click sets currentItem, which fires this callback,
        // and changeTab then runs a second time with the same index. That repeat is harmless,
        // since setting the current page again changes nothing.
        getViewPager()?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeTab(position)
            }
        })

        mBinding?.tab1?.setOnClickListener {
            // A click on the tab already shown does nothing.
            if (getViewPager()?.currentItem == 0) {
                return@setOnClickListener
            } else {
                changeTab(0)
            }
        }

        mBinding?.tab2?.setOnClickListener {
            if (getViewPager()?.currentItem == 1) {
                return@setOnClickListener
            } else {
                changeTab(1)
            }
        }

        // Applies the first tab's selected style at start, since the page callback may not fire
        // for the initial page.
        changeTab(0)
    }

    @SuppressLint("PrivateResource")
    private fun changeTab(index: Int) {
        getViewPager()?.currentItem = index
        when (index) {
            0 -> {
                chooseTabText(mBinding?.tvTab1, mBinding?.lineTab1)
                unChooseTabText(mBinding?.tvTab2, mBinding?.lineTab2)

            }
            1 -> {
                chooseTabText(mBinding?.tvTab2, mBinding?.lineTab2)
                unChooseTabText(mBinding?.tvTab1, mBinding?.lineTab1)
            }
        }
    }

    private fun chooseTabText(tv: TextView?, line: View?) {
        // getDimension returns pixels, so the size is set in pixel units to keep the dimension
        // resource's scaled value.
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_20))
        tv?.setTextColor(android.graphics.Color.BLACK)
        tv?.typeface = Typeface.DEFAULT_BOLD
        line?.visibility = View.VISIBLE
    }

    private fun unChooseTabText(tv: TextView?, line: View?) {
        // The unselected style uses the smaller dimension, a grey color, normal weight and a
        // hidden underline.
        tv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_15))
        tv?.setTextColor(android.graphics.Color.parseColor("#9a9a9a"))
        tv?.typeface = Typeface.DEFAULT
        line?.visibility = View.GONE
    }

    /**
     * createFragment returns the instances built by getTabFragment rather than new ones. This way
     * the pages are the same objects the send step reads checked lists from.
     */
    private inner class ViewPagerAdapter(
        fragment: FragmentActivity,
        var list: List<Fragment>
    ) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return list.size
        }

        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

    }

    companion object {
        /**
         * The extra key "type" must match the one initView reads. The model is cast to
         * Serializable, so a non-serializable model throws here, and a null model makes shareModel
         * null on the other side.
         */
        fun startActivity(context: Context, model: ShareModel?) {
            var intent = Intent(context, ShareActivity::class.java)
            intent.putExtra("type", model as Serializable?)
            context.startActivity(intent)
        }
    }
}
