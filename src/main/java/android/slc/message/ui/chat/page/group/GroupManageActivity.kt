/*
 * Shows the management page for one group chat, using the group id and an optional group-info
 * object from its launch intent. initTitle reads those extras and wires the back, request and
 * member rows. Unless the stored role is administrator, it also loads the pending-application
 * count and the join option through IMGroupUtil, and wires the join-type, dismiss and transfer
 * rows. addOption holds the current join option, and tvJoinType is updated alongside it on each
 * successful load or edit. All view access goes through the nullable mBinding.
 */
package android.slc.message.ui.chat.page.group

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityMyGroupManagerBinding
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.dialog.CustomDialogConfig
import android.slc.message.ui.widget.dialog.DialogListener
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.RecyclerViewUtil
import android.view.LayoutInflater
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.util.ArrayList

class GroupManageActivity : BaseActivity() {

    companion object {
        /**
         * Stores the group id under "session_id" and the group info under "type". initTitle reads
         * both keys back, so renaming one here needs the same change there.
         */
        fun startActivity(
            context: Context,
            sessionId: String,
            addOption: V2TIMGroupInfo?
        ) {
            val intent = Intent(context, GroupManageActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("type", addOption)
            context.startActivity(intent)
        }
    }

    private var mBinding: ActivityMyGroupManagerBinding? = null
    private var mGroupInfo: V2TIMGroupInfo? = null
    /**
     * Last known join option. It is null until initTitle copies it from the intent, then replaced
     * by the server value and by each successful edit.
     */
    private var addOption: Int? = null
    var mSessionId: String = ""
    var showName = ""

    override fun attachLayoutRes() = R.layout.activity_my_group_manager

    /**
     * The binding is inflated and set as content before super.onCreate, so mBinding and the view
     * tree already exist while the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityMyGroupManagerBinding.bind(
            LayoutInflater.from(this)
                .inflate(attachLayoutRes(), null)
        )
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    /**
     * initTitle fills mSessionId and mGroupInfo from the intent, so anything added to initUser or
     * initSetting that needs them relies on this order.
     */
    override fun initView() {
        initTitle()
        initUser()
        initSetting()
    }

    private fun initSetting() {

    }

    @SuppressLint("SetTextI18n")
    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)
        // A missing extra leaves mSessionId empty, and that empty id is passed unchanged to every
        // IMGroupUtil call and every screen started from here.
        mSessionId = intent.getStringExtra("session_id") ?: ""
        // The safe cast gives null when the extra is absent or of another type. A null role is not
        // the administrator role, so such a launch gets the full layout below.
        mGroupInfo = intent.getSerializableExtra("type") as? V2TIMGroupInfo
        addOption = mGroupInfo?.groupAddOpt
        RecyclerViewUtil.enableScroll(mBinding?.smart)
        mBinding?.btnBack?.setOnClickListener {
            // Each click handler returns early when ViewUtil.isFastDoubleClick() reports true, so
            // a quick repeated tap does not open a screen or dialog twice.
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            finish()
        }

        mBinding?.layoutRequestType?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            GroupRequestActivity.startActivity(this@GroupManageActivity, mSessionId)
        }

        // Administrators get no join-type, dismiss or transfer entries
        if (mGroupInfo?.role != GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR) {
            // Counts applications whose handleStatus is 0. For example, five applications with two
            // at 0 give a label ending in (2), while a null list or no zero entries clear the
            // label. Errors are ignored.
            IMGroupUtil.getRequestList(mSessionId,
                object : V2TIMValueCallback<ArrayList<V2TIMGroupApplication>> {
                    override fun onSuccess(t: ArrayList<V2TIMGroupApplication>?) {
                        var count = 0
                        t?.forEach {
                            if (it.handleStatus == 0) {
                                count++
                            }
                        }
                        if (count == 0) {
                            mBinding?.tvRequestType?.text = ""
                        } else {
                            mBinding?.tvRequestType?.text = "未确认($count)"
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                })

            // Shows the launch value at once. Only V2TIM_GROUP_ADD_ANY gets the open-join text;
            // every other value, null included, gets the review text.
            when (addOption) {

                V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY -> {
                    mBinding?.tvJoinType?.text = "允许任何人加入"
                }

                else -> {
                    mBinding?.tvJoinType?.text = "需要管理员审核加入"
                }

            }

            // Replaces the launch value with the server's, and a null info falls back to
            // V2TIM_GROUP_ADD_ANY. This answer and an edit both set the label asynchronously, so
            // whichever callback finishes last wins.
            IMGroupUtil.getGroupInfo(mSessionId, object : V2TIMValueCallback<V2TIMGroupInfo> {
                override fun onSuccess(info: V2TIMGroupInfo?) {
                    addOption = info?.groupAddOpt ?: V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY

                    if (addOption == V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY) {
                        mBinding?.tvJoinType?.text = "允许任何人加入"
                    } else {
                        mBinding?.tvJoinType?.text = "需要管理员审核加入"

                    }
                }

                override fun onError(code: Int, desc: String?) {
                }

            })

            mBinding?.layoutJoinType?.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                DialogUtil.showChooseGroupJoinType(
                    this@GroupManageActivity,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // Choice index 1 sets open joining; any other index sets
                            // V2TIM_GROUP_ADD_AUTH. Label and addOption change only in onSuccess,
                            // so a failed edit leaves both untouched and shows nothing.
                            if (which == 1) {

                                IMGroupUtil.editGroupInfo(
                                    mSessionId, null, null,
                                    null, V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY, null,
                                    object : V2TIMCallback {
                                        override fun onSuccess() {
                                            ToastUtils.showShort("设置成功")
                                            mBinding?.tvJoinType?.text = "允许任何人加入"
                                            addOption = V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY


                                        }

                                        override fun onError(code: Int, desc: String?) {
                                        }

                                    })
                            } else {
                                IMGroupUtil.editGroupInfo(
                                    mSessionId, null, null,
                                    null, V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH, null,
                                    object : V2TIMCallback {
                                        override fun onSuccess() {
                                            ToastUtils.showShort("设置成功")
                                            mBinding?.tvJoinType?.text = "需要管理员审核加入"
                                            addOption = V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH

                                        }

                                        override fun onError(code: Int, desc: String?) {
                                        }

                                    })
                            }
                        }

                    })
            }

            mBinding?.layoutDismiss?.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                DialogUtil.showCustomDialog(
                    CustomDialogConfig.Builder()
                        .setContext(this)
                        .setContent("解散后我的群组和成员关系将永久删除")
                        .setCancelText("暂不处理")
                        .setSureText("确定解散")
                        .setListener(object : DialogListener {
                            // Only confirming sends the dismiss request; cancelling does nothing.
                            override fun onConfirm() {
                                IMGroupUtil.dismissGroup(
                                    mSessionId,
                                    object : V2TIMCallback {
                                        // On success this screen, the group settings screen and
                                        // the chat screen are closed by class through
                                        // ActivityUtils. A failure only logs the code and
                                        // description.
                                        override fun onSuccess() {
                                            ToastUtils.showShort("解散成功")
                                            ActivityUtils.finishActivity(this@GroupManageActivity)
                                            ActivityUtils.finishActivity(ChatGroupSettingActivity::class.java)
                                            ActivityUtils.finishActivity(ChatActivity::class.java)
                                        }

                                        override fun onError(code: Int, desc: String?) {
                                            loge("解散群聊失败  --- $code ---$desc")
                                        }

                                    })
                            }

                            override fun onCancel() {
                            }

                        })
                        .build()
                )
            }
            mBinding?.layoutGive?.setOnClickListener {
                if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
                // Opens the member list with type 2 and no role argument, unlike the member row
                // below.
                GroupMemberActivity.startActivity(
                    context = this,
                    id = mSessionId,
                    type = 2
                )
            }
        } else {
            // For an administrator these rows and their three divider lines are hidden, so no
            // listeners are attached to them and neither IMGroupUtil request is sent.
            mBinding?.layoutGive?.isVisible = false
            mBinding?.layoutDismiss?.isVisible = false
            mBinding?.layoutJoinType?.isVisible = false
            mBinding?.line1?.isVisible = false
            mBinding?.line2?.isVisible = false
            mBinding?.line3?.isVisible = false
        }

        // The role falls back to MEMBER_ROLE_MEMBER when no group info came with the intent, so
        // GroupMemberActivity never receives null here.
        mBinding?.layoutMember?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            GroupMemberActivity.startActivity(
                context = this,
                id = mSessionId,
                type = 0,
                role = mGroupInfo?.role ?: GroupMemberInfo.MEMBER_ROLE_MEMBER
            )
        }
    }

    private fun initUser() {

    }

}
