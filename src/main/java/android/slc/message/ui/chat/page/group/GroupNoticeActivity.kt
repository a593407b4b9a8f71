/*
 * Shows a group's announcement for one session and, for anyone whose role is not plain member,
 * lets them edit and save it. initTitle reads the intent extras, sets up the editor as read-only
 * or editable, then loads the group attributes to fill the text and the publisher banner, which
 * fetchNoticeInfo later refines. Saving runs through saveNotify as two chained server calls; only
 * after both succeed does it post a notice message and close this screen and
 * ChatGroupSettingActivity. mSessionId and mGroupInfo are set once in initTitle and read by every
 * later callback.
 */
package android.slc.message.ui.chat.page.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityMyGroupNoticeBinding
import android.slc.message.model.entity.GroupNotifyModel
import android.slc.message.model.enums.IMMessageStatusEnum
import android.slc.message.model.event.AddMessageEvent
import android.slc.message.model.event.GroupNoticeChangeEvent
import android.slc.message.model.event.SetRemarkEvent
import android.slc.message.ui.chat.page.NoticeReadActivity
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMUserUtil
import android.slc.message.util.RecyclerViewUtil
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupNoticeActivity : BaseActivity() {
    var mBinding: ActivityMyGroupNoticeBinding? = null

    var mSessionId = ""
    var mGroupInfo: V2TIMGroupInfo? = null

    override fun attachLayoutRes(): Int {
        return R.layout.activity_my_group_notice
    }

    /**
     * mBinding is assigned before super.onCreate runs; all later view access goes through safe
     * calls, so a null binding skips setup instead of throwing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityMyGroupNoticeBinding.bind(LayoutInflater.from(this)
                .inflate(attachLayoutRes(), null))
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        initTitle()
    }

    /**
     * Left empty; the attribute fetch lives in initTitle.
     */
    override fun initData() {

    }

    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)

        // A missing session_id becomes "", and the as? cast turns a missing or differently typed
        // group_info into null.
        mSessionId = intent.getStringExtra("session_id") ?: ""
        mGroupInfo = intent.getSerializableExtra("group_info") as? V2TIMGroupInfo

        // An empty-text GroupNoticeChangeEvent is posted each time this screen sets up.
        EventBus.getDefault().post(GroupNoticeChangeEvent(""))

        mBinding?.btnBack?.setOnClickListener {
            //防快速点击
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            finish()
        }

        RecyclerViewUtil.enableScroll(mBinding?.smart)

        // With a null mGroupInfo the comparison is false, so the editable branch is taken.
        if (mGroupInfo?.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
            mBinding?.edit?.isEnabled = false
            mBinding?.edit?.hint = ""
            mBinding?.icon?.visibility = View.GONE
            mBinding?.edit?.isEnabled = false
            mBinding?.edit?.isFocusable = false
            mBinding?.btnSave?.visibility = View.INVISIBLE
            mBinding?.tvCount?.visibility = View.GONE

        } else {
            mBinding?.btnSave?.visibility = View.VISIBLE
            // Save starts disabled and is enabled by the first afterTextChanged, which also fires
            // when the attribute callback calls setText, so loading an existing notice already
            // enables it.
            mBinding?.btnSave?.isEnabled = false
            mBinding?.btnSave?.setOnClickListener {
                //防快速点击
                if (ViewUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                val notice = mBinding?.edit?.text.toString()
                // Only an exactly empty string asks for confirmation; the text is not trimmed, so
                // "   " is saved directly as a non-empty notice.
                if (notice.isEmpty()) {
                    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dynamics_dialog_all_view) {
                        override fun onBind(dialog: CustomDialog, v: View) {
                            val title: TextView = v.findViewById(R.id.dialog_all_title)
                            val cancelView: TextView = v.findViewById(R.id.dialog_all_cancel)
                            val sureView: TextView = v.findViewById(R.id.dialog_all_sure)

                            title.text = "确定清空群公告吗？"
                            cancelView.text = "暂不处理"
                            sureView.text = "确认清空"

                            cancelView.setOnClickListener {
                                dialog.dismiss()
                            }

                            sureView.setOnClickListener {
                                dialog.dismiss()
                                saveNotify(notice)
                            }
                        }
                    }).setMaskColor(ColorUtils.getColor(R.color.dialogMaskerColor))
                } else {
                    saveNotify(notice)
                }
            }
            mBinding?.tvCount?.visibility = View.VISIBLE
            // The counter shows the trimmed length, e.g. "  hi " gives 2/1000; nothing here stops
            // input past 1000.
            mBinding?.tvCount?.text = "${mBinding?.edit?.text.toString().trim().length}/1000"
            mBinding?.edit?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mBinding?.btnSave?.isEnabled = true
                    mBinding?.tvCount?.text = "${mBinding?.edit?.text.toString().trim().length}/1000"
                }
            })
        }

        // The "notice" attribute wins over mGroupInfo.notification; the latter is only the
        // fallback when the key is absent.
        IMGroupUtil.getGroupAttr(mSessionId, object : V2TIMValueCallback<Map<String, String>> {
            override fun onSuccess(t: Map<String, String>?) {
                if (t == null) return

                val containsKey = t.containsKey("notice")
                if (containsKey) {
                    val s = t["notice"]
                    mBinding?.edit?.setText(s)
                } else {
                    mBinding?.edit?.setText(mGroupInfo?.notification)
                }

                // Without a "notify" key the banner's visibility is left as the layout set it.
                if (!t.containsKey("notify")) return


                val s = t["notify"]
                if (s.isNullOrEmpty()) {
                    mBinding?.layoutGroupNotice?.visibility = View.GONE
                } else {
                    // The "notify" value is parsed as GroupNotifyModel JSON; the banner is shown
                    // only when optMember is present, otherwise it also stays unchanged.
                    val model: GroupNotifyModel? = GsonUtils.fromJson(s, GroupNotifyModel::class.java)
                    if (model?.optMember != null) {
                        mBinding?.layoutGroupNotice?.visibility = View.VISIBLE
                        // Avatar and name from the stored model are shown first, then replaced by
                        // live user data in fetchNoticeInfo.
                        mBinding?.iconGroupOwnerHeader?.let {
                            GlideUtil.loadCircleImage(this@GroupNoticeActivity, model.optMember?.headUrl ?: "", it)
                        }
                        mBinding?.tvNotice?.text = "${model.optMember?.name} 发布了群公告"

                        //显示发布者信息
                        fetchNoticeInfo(model.optMember?.uid ?: "")

                        if (mGroupInfo?.role != GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                            //不是普通成员，可以发群公告
                            mBinding?.tvRead?.text = "${model.readUsers.size}人已读"
                            //查看群公告已读信息
                            mBinding?.layoutGroupNotice?.setOnClickListener {
                                //防快速点击
                                if (ViewUtil.isFastDoubleClick()) {
                                    return@setOnClickListener
                                }
                                NoticeReadActivity.startActivity(this@GroupNoticeActivity, mSessionId, model, mGroupInfo?.memberCount)
                            }
                        } else {
                            //是普通成员，不能发群公告
                            mBinding?.tvRead?.text = ""
                        }
                    }
                }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Looks up the publisher's user profile, replaces the avatar with its faceUrl, then queries
     * the publisher's group member info; each step stops silently on null or empty results.
     */
    private fun fetchNoticeInfo(uid: String) {

        IMUserUtil.getUserInfo(uid, object : V2TIMValueCallback<V2TIMUserFullInfo> {
            override fun onSuccess(t1: V2TIMUserFullInfo?) {
                if (t1 == null) return
                mBinding?.iconGroupOwnerHeader?.let {
                    GlideUtil.loadCircleImage(this@GroupNoticeActivity, t1.faceUrl ?: "", it)
                }
                V2TIMManager.getGroupManager().getGroupMembersInfo(mSessionId, listOf(uid), object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                    override fun onSuccess(t: List<V2TIMGroupMemberFullInfo>?) {
                        if (t == null || t.isEmpty()) return

                        val info = t[0]
                        // Picks friendRemark, then nameCard, then nickName, but that choice goes
                        // only to the log; the banner line below uses nickName.
                        val friendRemark = if (!info.friendRemark.isNullOrEmpty()) {
                            info.friendRemark
                        } else if (!info.nameCard.isNullOrEmpty()) {
                            info.nameCard
                        } else {
                            t1.nickName
                        }
                        mBinding?.tvNotice?.text = "${t1.nickName} 发布了群公告"
                        loge("打印信息  --- $friendRemark  ")
                    }

                    override fun onError(code: Int, desc: String?) {
                        loge("打印信息  --- $code  $desc")
                    }
                })
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * 保存群公告
     */
    private fun saveNotify(notice: String) {
        // First writes the notice through editGroupInfo; only on its success is the same text
        // mirrored into the group attribute that initTitle reads back under "notice"/"notify".
        IMGroupUtil.editGroupInfo(mSessionId, null, null, notice, null, null, object : V2TIMCallback {
            override fun onSuccess() {
                IMGroupUtil.setGroupNotifyAttr(mSessionId, notice, object : V2TIMCallback {
                    override fun onSuccess() {
                        // A non-empty notice is also sent as a group message, marked SUC locally
                        // and posted as AddMessageEvent so listening chat views can add it;
                        // clearing only shows a toast.
                        if (!TextUtils.isEmpty(notice)) {
                            val message = IMMessageUtil.sendNewNoticeMessage(mSessionId, notice, false, null, mGroupInfo?.groupName)
                            message.localCustomInt = IMMessageStatusEnum.SUC.type
                            EventBus.getDefault().post(AddMessageEvent(message))
                            ToastUtils.showShort("已保存")
                        } else {
                            ToastUtils.showShort("清空成功")
                        }
                        finish()
                        // The group settings screen is closed too.
                        ActivityUtils.finishActivity(ChatGroupSettingActivity::class.java)
                    }

                    override fun onError(code: Int, desc: String?) {
                        // A failure at either step is passed to checkContentViolation and the
                        // screen stays open; if the first step succeeded, group info already holds
                        // the new text while the attribute does not.
                        IMMessageUtil.checkContentViolation(code)
                    }
                })
            }

            override fun onError(code: Int, desc: String?) {
                IMMessageUtil.checkContentViolation(code)
            }
        })
    }

    /**
     * Delivered on the main thread; shows the saved toast and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: SetRemarkEvent) {
        ToastUtils.showShort("已保存")
        finish()
    }

    companion object {
        /**
         * groupInfo travels as an intent extra and is read back in initTitle with
         * getSerializableExtra; passing null leads to the editable branch there.
         */
        fun startActivity(context: Context, sessionId: String, groupInfo: V2TIMGroupInfo?) {
            val intent = Intent(context, GroupNoticeActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("group_info", groupInfo)
            context.startActivity(intent)
        }
    }
}
