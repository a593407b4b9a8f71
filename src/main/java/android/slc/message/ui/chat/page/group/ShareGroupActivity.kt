/*
 * Shows a group invitation and lets the current user join the group. The group id, inviter id,
 * sharer name, avatar and text come from a deep-link URI or from Intent extras, and are kept in
 * fields shared by every request. initData loads the group through IMService.getGroupInfo. The
 * group's join option then decides what the join button does. For "NeedPermission" groups,
 * GroupJoinClickListener calls requestGroup, which sends the typed message through IMGroupUtil.
 * For other groups, GroupEnterClickListener calls enterGroup, which adds the user through
 * IMService and then opens ChatActivity.
 */
package android.slc.message.ui.chat.page.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.utils.AppUtils
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityShareGroupBinding
import android.slc.message.model.http.AddGroupMemberRequest
import android.slc.message.model.http.GroupModel
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

class ShareGroupActivity : BaseActivity() {
    companion object {
        /**
         * Writes the same extra keys that initTitle reads when the intent carries no data URI.
         */
        fun startActivity(
            context: Context,
            sessionId: String,
            content: String,
            face: String,
            name: String,
            inviteId: String
        ) {
            val intent = Intent(context, ShareGroupActivity::class.java)
            intent.putExtra("group_id", sessionId)
            intent.putExtra("content", content)
            intent.putExtra("session_name", name)
            intent.putExtra("session_header", face)
            intent.putExtra("invite_user_id", inviteId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until onCreate binds the layout, so every view access goes through a safe call.
     */
    private var mBinding: ActivityShareGroupBinding? = null

    override fun attachLayoutRes(): Int {
        return R.layout.activity_share_group
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout from attachLayoutRes is inflated and bound here, and set as the content view
        // before super.onCreate runs.
        mBinding = ActivityShareGroupBinding.bind(
            LayoutInflater.from(this).inflate(attachLayoutRes(), null)
        )
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * These fields default to empty strings, so any value missing from both the URI and the extras
     * becomes "" rather than null.
     */
    private var mSessionId = ""

    private var mContent = ""

    private var mName = ""

    private var mHeader = ""

    private var mInviteId = ""

    /**
     * mSessionId must already be filled by initTitle (via initView) before this runs, or
     * getGroupInfo is sent with an empty id.
     */
    override fun initData() {
        mBinding?.editRequest?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                // The counter only displays the length against 30 and does not cap the input; for
                // example, 12 typed characters show "12/30".
                override fun afterTextChanged(s: Editable?) {
                    mBinding?.tvCountLeft?.text =
                        "${mBinding?.editRequest?.text?.length ?: 0}/30"
                }
            })
        }

        SlcNu.getInstance()
            .create(IMService::class.java)
            .getGroupInfo(
                AddGroupMemberRequest(mSessionId)
            )
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<GroupModel?>() {
                override fun onSucceed(data: GroupModel?) {
                    loge("查询群组信息成功  --- ")
                    // The response can arrive after the page has closed, so views and Glide are
                    // left untouched in that case.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    mBinding?.imgGroupHeader?.let {
                        GlideUtil.loadCircleImage(
                            this@ShareGroupActivity,
                            data?.faceUrl ?: "",
                            it
                        )
                    }
                    mBinding?.tvGroupName?.text = data?.name ?: ""
                    // A null GroupModel, or any option other than "NeedPermission", falls into the
                    // direct-add branch, which passes data on to enterGroup.
                    if (data?.applyJoinOption == "NeedPermission") {
                        // 需要验证
                        mBinding?.btnJoinLeft?.setOnClickListener(GroupJoinClickListener(this@ShareGroupActivity))
                        mBinding?.layoutEdit?.visibility = View.VISIBLE
                    } else {

                        mBinding?.layoutEdit?.visibility = View.GONE
                        mBinding?.btnJoinLeft?.setOnClickListener(
                            GroupEnterClickListener(
                                this@ShareGroupActivity,
                                data
                            )
                        )


                    }
                }

                override fun onFailed(code: Int, message: String?) {
                    // Either code shows the dissolved-group toast and closes the page; any other
                    // failure is ignored, and the button keeps no listener.
                    if (code == 10010 || code == 10015) {
                        ToastUtils.showShort("群已解散")
                        finish()
                    }
                }

            })



    }

    /**
     * Sends the group id, the logged-in IM user and the inviter id. In the success callback, data
     * still refers to this method's GroupModel because the callback parameter is named data1.
     */
    fun enterGroup(data: GroupModel?) {
        SlcNu.getInstance()
            .create(IMService::class.java)
            .addGroupMember(
                AddGroupMemberRequest(
                    mSessionId,
                    V2TIMManager.getInstance().loginUser,
                    mInviteId
                )
            )
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<Any?>() {
                override fun onSucceed(data1: Any?) {
                    loge("添加成功  --- ")
                    // The button is disabled at once so it cannot send a second add request during
                    // the 300 ms delay before ChatActivity opens.
                    mBinding?.btnJoinLeft?.text = "已加入"
                    mBinding?.btnJoinLeft?.isEnabled = false
                    mBinding?.tvNick?.postDelayed({
                        ChatActivity.startChatActivity(
                            this@ShareGroupActivity,
                            mSessionId,
                            data?.name ?: "",
                            false
                        )
                        finish()
                    }, 300)
                }


                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    loge("添加失败  --- $errorCode---$errorMessage")
                }

            })
    }


    /*
     * 加入群聊
     */
    fun requestGroup() {
        // A null binding yields a null message, which is passed to IMGroupUtil.joinGroup
        // unchanged.
        val edit = mBinding?.editRequest?.text?.toString()
        IMGroupUtil.joinGroup(mSessionId, edit, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.showShort("加入申请已发送，等待审核中")
                mBinding?.btnJoinLeft?.text = "已申请，等待审核"
                mBinding?.btnJoinLeft?.isEnabled = false

            }

            override fun onError(code: Int, desc: String?) {
                // Every error code goes through checkContentViolation first. Only the two
                // dissolved-group codes disable the button and close the page, so after other
                // errors the user can send the request again.
                IMMessageUtil.checkContentViolation(code)
                if (code == 10010 || code == 10015) {
                    mBinding?.btnJoinLeft?.text = "群已解散"
                    mBinding?.btnJoinLeft?.isEnabled = false
                    ToastUtils.showShort("群已解散")
                    finish()
                }

            }

        })
    }

    override fun initView() {
        initTitle()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only replaces the stored intent; the fields already parsed by initTitle are not re-read
        // in this method.
        setIntent(intent)
    }

    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)
        val uri = intent.data
        // A data URI takes priority: when it is present, all five values come from its query
        // parameters and any extras are ignored, even for keys the URI lacks.
        if (uri != null) {
            mSessionId = uri.getQueryParameter("group_id") ?: ""
            mContent = uri.getQueryParameter("content") ?: ""
            mName = uri.getQueryParameter("session_name") ?: ""
            mHeader = uri.getQueryParameter("session_header") ?: ""
            mInviteId = uri.getQueryParameter("invite_user_id") ?: ""
        } else {

            mSessionId = intent.getStringExtra("group_id") ?: ""
            mContent = intent.getStringExtra("content") ?: ""
            mName = intent.getStringExtra("session_name") ?: ""
            mHeader = intent.getStringExtra("session_header") ?: ""
            mInviteId = intent.getStringExtra("invite_user_id") ?: ""
        }
        // An empty content string leaves tvDesc with the text it already has.
        if (mContent.length > 0) {
            mBinding?.tvDesc?.text = mContent
        }

        mBinding?.tvNick?.text = mName
        mBinding?.imgHeader?.let {
            GlideUtil.loadCircleImage(
                this,
                mHeader,
                it
            )
        }


        mBinding?.btnBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ViewUtil.isFastDoubleClick()) {
                    return
                }
                finish()
            }
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // The return value of this call is discarded.
        AppUtils.isMainActivityExists()
    }


}
