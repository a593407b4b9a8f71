/*
 * Edits a single text value, chosen by the launch type: a friend remark (type 0), a group name
 * (type 1) or the user's own nickname in a group (any other type). The companion startActivity
 * packs the session id, the current value and the type into intent extras. initTitle reads those
 * extras, sets the labels and pre-fills the field. A text watcher then calls checkSaveStatus,
 * which enables Save only when the text differs from the original. Save sends the value through
 * the matching IM utility; on success it toasts, posts a SetRemarkEvent for the two group cases,
 * and finishes.
 */
package android.slc.message.ui.chat.page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivitySetAliasBinding
import android.slc.message.model.event.SetRemarkEvent
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMUserUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMCallback

import org.greenrobot.eventbus.EventBus

/**
 * 设置好友备注页面
 * type:
 * 0 设置好友备注
 * 1 设置群名称
 * 其他 设置我在群中的昵称
 **/
class SetAliasActivity : BaseActivity() {
    private var mBinding: ActivitySetAliasBinding? = null
    override fun attachLayoutRes(): Int {
        return R.layout.activity_set_alias
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is built and set as content before super.onCreate, so mBinding is already
        // non-null for anything the base class runs during its own onCreate.
        mBinding = ActivitySetAliasBinding.bind(
            LayoutInflater.from(this).inflate(
                attachLayoutRes(), null
            )
        )
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        mBinding?.edit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSaveStatus()
            }

        })

    }

    /**
     * Updates the length label and the Save button state from the current text; the "/12" is only
     * a label and does not limit input.
     */
    private fun checkSaveStatus() {
        mBinding?.tvCount?.text = "${mBinding?.edit?.text?.length}/12"
        // Empty text is allowed only for a friend remark, so a remark can be cleared but a group
        // name or nickname cannot be blank.
        if (showType != 0 && mBinding?.edit?.text.toString().isEmpty()) {
            mBinding?.btnSave?.setTextColor(Color.parseColor("#9A9A9A"))
            mBinding?.btnSave?.isEnabled = false
            return
        }
        // The untrimmed text is compared with the original value: with showName "Tom", the text
        // "Tom" disables Save and "Tommy" enables it.
        if (mBinding?.edit?.text.toString() == showName) {
            mBinding?.btnSave?.setTextColor(Color.parseColor("#9A9A9A"))
            mBinding?.btnSave?.isEnabled = false
        } else {
            mBinding?.btnSave?.setTextColor(Color.BLACK)
            mBinding?.btnSave?.isEnabled = true
        }
    }

    override fun initView() {
        initTitle()
    }

    /**
     * These fields keep their defaults (type 0 and empty strings) when the matching extras are
     * missing; initTitle fills them from the intent.
     */
    private var showType: Int = 0
    private var mSessionId: String = ""
    private var showName: String = ""
    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)

        // These keys must match the ones written by the companion startActivity.
        mSessionId = intent.getStringExtra("session_id") ?: ""
        showName = intent.getStringExtra("session_name") ?: ""
        showType = intent.getIntExtra("type", 0)
        if (showType == 0) {
            mBinding?.edit?.hint = "请输入好友备注"
            mBinding?.tvTitle?.text = "好友备注"
        } else if (showType == 1) {
            mBinding?.edit?.hint = "请输入群聊名称"
            mBinding?.tvTitle?.text = "群聊名称"
        } else {
            mBinding?.edit?.hint = "请输入我在本群的昵称"
            mBinding?.tvTitle?.text = "群昵称"
        }
        // showType is assigned above before this point because checkSaveStatus reads it.
        mBinding?.edit?.setText(showName)

        mBinding?.btnBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ViewUtil.isFastDoubleClick()) return
                finish()
            }

        })
        mBinding?.btnSave?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (ViewUtil.isFastDoubleClick()) return
                if (showType == 0) {
                    setMyFriendAlias()
                } else if (showType == 1) {
                    setGroupName(mBinding?.edit?.text.toString().trim())
                } else {
                    setGroupNickName(mBinding?.edit?.text.toString().trim())
                }
            }

        })
        // Sets the button state for the pre-filled text directly, without depending on whether the
        // text watcher is already attached.
        checkSaveStatus()

    }

    private fun setGroupNickName(trim: String) {
        IMGroupUtil.editSelfGroupInfo(mSessionId, trim, object : V2TIMCallback {
            override fun onSuccess() {
                ToastUtils.showShort("修改成功")
                // isNameCard = true lets subscribers tell a group nickname change apart from a
                // group name change, which posts the event without it.
                EventBus.getDefault().post(SetRemarkEvent(trim, isNameCard = true))
                finish()
            }

            // On failure the page stays open; the error code goes to checkContentViolation.
            override fun onError(code: Int, desc: String?) {
                loge("设置群名片  -- $code --- $desc")
                IMMessageUtil.checkContentViolation(code)
            }

        })

    }

    private fun setGroupName(name: String) {
        IMGroupUtil.editGroupInfo(mSessionId, name,
            callback = object : V2TIMCallback {
                override fun onSuccess() {
                    ToastUtils.showShort("修改成功")
                    EventBus.getDefault().post(SetRemarkEvent(name))
                    finish()
                }

                override fun onError(code: Int, desc: String?) {
                    loge("设置群名称失败  -- $code --- $desc")
                    IMMessageUtil.checkContentViolation(code)

                }

            })
    }

    private fun setMyFriendAlias() {
        // The remark is sent untrimmed, unlike the two group paths. No event is posted on success.
        IMUserUtil.setRemark(
            mSessionId,
            mBinding?.edit?.text.toString(),
            object : V2TIMCallback {
                override fun onSuccess() {
                    ToastUtils.showShort("修改成功")
                    finish()
                }

                override fun onError(code: Int, desc: String?) {

                }

            })
    }

    companion object {
        /**
         * Opens the editor for one session; showType selects which of the three values is edited.
         */
        fun startActivity(context: Context, sessionId: String, showName: String, showType: Int) {
            val intent = Intent(context, SetAliasActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("session_name", showName)
            intent.putExtra("type", showType)
            context.startActivity(intent)
        }


    }
}
