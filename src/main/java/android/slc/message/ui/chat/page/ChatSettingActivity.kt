/*
 * Shows the settings screen for a one-to-one chat. The companion starter passes the session id and
 * display name as intent extras, and initTitle reads them into mSessionId and showName. initUser
 * and initSetting then use those fields to load the profile, pin state and do-not-disturb state
 * through callbacks. Remark changes arrive as SetRemarkEvent on EventBus and rewrite showName, so
 * later launches of the alias and search screens receive the updated name.
 */
package android.slc.message.ui.chat.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityChatSettingBinding
import android.slc.message.model.entity.InviteUser
import android.slc.message.model.event.CleanMessageEvent
import android.slc.message.model.event.SetRemarkEvent
import android.slc.message.ui.widget.dialog.CustomDialogConfig
import android.slc.message.ui.widget.dialog.DialogListener
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.slc.message.util.RecyclerViewUtil
import android.view.LayoutInflater

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 聊天配置界面
 */
class ChatSettingActivity : BaseActivity() {

    /**
     * Peer id for this chat. It stays empty until initTitle reads the "session_id" extra, and the
     * pin calls add the "c2c_" prefix to it.
     */
    var mSessionId: String = ""
    /**
     * Set only when the profile lookup succeeds. While it is null, a cleared remark falls back to
     * an empty name.
     */
    private var mUserInfo: V2TIMUserFullInfo? = null

    /**
     * Nullable binding. Every use goes through ?., so a call made before onCreate binds it does
     * nothing.
     */
    private var mBinding: ActivityChatSettingBinding? = null

    /**
     * Name shown in the alias row. It starts from the "session_name" extra and is replaced by
     * remark events.
     */
    var showName = ""
    override fun attachLayoutRes(): Int {
        return R.layout.activity_chat_setting
    }

    override fun initData() {
    }

    /**
     * Returning true asks the base class to use EventBus, which the SetRemarkEvent handler below
     * depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(this).inflate(attachLayoutRes(), null)
        mBinding = ActivityChatSettingBinding.bind(view)
        setContentView(mBinding?.root)
        // The content view is bound before super.onCreate, so the binding exists before the base
        // class's creation logic runs.
        super.onCreate(savedInstanceState)
    }

    /**
     * initTitle must run first because it fills mSessionId and showName, which initUser and
     * initSetting read.
     */
    override fun initView() {
        initTitle()
        initUser()
        initSetting()
    }

    private fun initSetting() {
        IMSessionUtil.getSession("c2c_$mSessionId", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(t: V2TIMConversation?) {
                loge("查询置顶状态  ---- 是否置顶 ${t?.isPinned}")
                // A null conversation leaves the switch unchecked.
                mBinding?.switchTop?.isChecked = t != null && t.isPinned
                // The listener is attached after the loaded state is applied, so applying that
                // state does not call setStickSession.
                mBinding?.switchTop?.setOnCheckedChangeListener { _, _ ->
                    IMSessionUtil.setStickSession("c2c_$mSessionId", mBinding?.switchTop?.isChecked == true)
                }
            }

            // On failure no listener is attached, so toggling the pin switch saves nothing.
            override fun onError(code: Int, desc: String?) {
                loge("查询置顶状态  错误----$code---$desc")
            }
        })
        // This call uses the bare id with a true flag, unlike the "c2c_"-prefixed pin calls.
        IMSessionUtil.getSessionNotifyStatus(mSessionId, true, object : V2TIMValueCallback<Boolean> {
            override fun onSuccess(t: Boolean?) {
                loge("查询免打扰状态  ---- 是否提醒 $t")
                // The switch means do-not-disturb, so it is checked only when the result is false.
                // A true or null result leaves it unchecked.
                mBinding?.switchNotNotify?.isChecked = t == false
                // The save inverts again: a checked switch sends false for notifying.
                mBinding?.switchNotNotify?.setOnCheckedChangeListener { _, _ ->
                    IMSessionUtil.setUnNotifySession(mSessionId, true, mBinding?.switchNotNotify?.isChecked == false, null)
                }
            }

            // As with pinning, an error leaves the switch without a listener.
            override fun onError(code: Int, desc: String?) {}

        })
    }

    private fun initUser() {
        IMUserUtil.getUserInfo(mSessionId, object : V2TIMValueCallback<V2TIMUserFullInfo> {
            override fun onSuccess(t: V2TIMUserFullInfo?) {
                mBinding?.layoutUser?.init(t, showName)
                mBinding?.layoutCreateGroup?.init(null, null, true, InviteUser(mSessionId, t?.nickName ?: ""))
                mUserInfo = t
            }

            override fun onError(code: Int, desc: String?) {}

        })
        // Runs at once, before the lookup returns, using showName. If the lookup succeeds,
        // onSuccess runs init again with the nickname, or "" when the nickname is null.
        mBinding?.layoutCreateGroup?.init(null, null, true, InviteUser(mSessionId, showName))
    }

    /**
     * Handled on the main thread because it updates views. Events that are not P2P are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: SetRemarkEvent) {
        if (event.isP2P) {
            if (event.remark.isEmpty()) {
                // An empty remark restores the nickname, then the userID, then "" when no profile
                // was loaded.
                showName = mUserInfo?.nickName ?: (mUserInfo?.userID ?: "")
                mBinding?.tvAlias?.text = showName
                mBinding?.layoutUser?.refreshUserName(showName)
            } else {
                showName = event.remark
                mBinding?.tvAlias?.text = showName
                mBinding?.layoutUser?.refreshUserName(event.remark)
            }
        }
    }

    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)
        // Missing extras become empty strings.
        mSessionId = intent.getStringExtra("session_id") ?: ""
        showName = intent.getStringExtra("session_name") ?: ""
        mBinding?.tvAlias?.text = showName
        mBinding?.btnBack?.setOnClickListener {
            // Each click handler skips rapid repeat clicks.
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            finish()
        }
        RecyclerViewUtil.enableScroll(mBinding?.smart)

        mBinding?.layoutAlias?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            SetAliasActivity.startActivity(this@ChatSettingActivity, mSessionId, showName, 0)
        }
        mBinding?.layoutReport?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            ReportActivity.startActivity(this@ChatSettingActivity, mSessionId, 4)
        }
        mBinding?.layoutClear?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            DialogUtil.showCustomDialog(
                CustomDialogConfig.Builder().setContext(this@ChatSettingActivity).setContent("确定要清空聊天内容吗")
                    .setListener(object : DialogListener {
                        override fun onConfirm() {
                            // The toast appears before clearing finishes, whatever the outcome.
                            ToastUtils.showShort("已清空")
                            IMMessageUtil.clearAllMessage(mSessionId, true, object : V2TIMCallback {
                                override fun onSuccess() {
                                    // CleanMessageEvent is posted only after a successful clear. A
                                    // failure posts nothing.
                                    EventBus.getDefault().post(CleanMessageEvent())
                                }

                                override fun onError(code: Int, desc: String?) {

                                }

                            })
                        }

                        override fun onCancel() {}

                    }).build()
            )
        }
        mBinding?.layoutSearch?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            SearchHistoryActivity.startActivity(this@ChatSettingActivity, mSessionId, showName, true)
        }
    }

    companion object {
        /**
         * These extra keys must match the ones initTitle reads.
         */
        fun startActivity(context: Context, sessionId: String, showName: String) {
            val intent = Intent(context, ChatSettingActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("session_name", showName)
            context.startActivity(intent)
        }
    }
}
