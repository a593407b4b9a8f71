/*
 * Shows the pending join requests for one group, identified by the session id that the starter
 * puts in the intent. After the view is set up, initData creates an empty adapter and asks
 * IMGroupUtil for the requests. When they arrive, the empty overlay is toggled and the group's
 * "request" attribute is then fetched to fill the adapter's checkMap. Opening the screen also
 * stores the current time in seconds as a read mark, and a SetRemarkEvent closes it.
 */
package android.slc.message.ui.chat.page.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityRequestGroupBinding
import android.slc.message.model.entity.GroupRequestOptUser
import android.slc.message.model.event.SetRemarkEvent
import android.slc.message.ui.chat.adapter.RequestMemberAdapter
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.RecyclerViewUtil
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 申请列表
 */
class GroupRequestActivity : BaseActivity() {
    companion object {
        /**
         * The "session_id" extra key must match the one read in initTitle, or the screen loads
         * with an empty id.
         */
        fun startActivity(context: Context, sessionId: String) {
            val intent = Intent(context, GroupRequestActivity::class.java)
            intent.putExtra("session_id", sessionId)
            context.startActivity(intent)
        }
    }

    private var mBinding: ActivityRequestGroupBinding? = null
    private var mSessionId = ""

    override fun attachLayoutRes() = R.layout.activity_request_group

    /**
     * The layout is inflated and set before super.onCreate, so mBinding is ready before the base
     * class continues.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(this).inflate(attachLayoutRes(), null)
        mBinding = ActivityRequestGroupBinding.bind(view)
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * This reads mSessionId, which initTitle sets through initView; if initView has not run yet,
     * the request list and read mark use an empty id.
     */
    override fun initData() {
        RecyclerViewUtil.enableScroll(mBinding?.smart)
        mBinding?.rlvGroupRequest?.apply {
            layoutManager = LinearLayoutManager(this@GroupRequestActivity)
        }
        val requestMemberAdapter = RequestMemberAdapter()
        mBinding?.rlvGroupRequest?.adapter = requestMemberAdapter
        // The list starts empty so the view is valid while the asynchronous request list loads.
        requestMemberAdapter.setList(ArrayList())
        IMGroupUtil.getRequestList(mSessionId, object :
            V2TIMValueCallback<ArrayList<V2TIMGroupApplication>> {
            override fun onSuccess(t: ArrayList<V2TIMGroupApplication>?) {
                // A null or empty result shows the empty overlay, and the same value is passed on
                // to setList.
                val isEmpty = t.isNullOrEmpty()
                mBinding?.layoutEmpty?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                requestMemberAdapter.setList(t)
                // Attributes are fetched only after the list has loaded, so checkMap applies to
                // the rows already shown.
                getGroupAttrs(requestMemberAdapter)
            }

            override fun onError(errCode: Int, errMsg: String?) {
                mBinding?.layoutEmpty?.visibility = View.VISIBLE
            }
        })
        val spUtils = SPUtils.getInstance()
        // For user "a" and session "g1", the key is "group_request_read_a_g1" and the value is
        // epoch seconds.
        spUtils.put("group_request_read_" + V2TIMManager.getInstance().loginUser + "_" + mSessionId, System.currentTimeMillis() / 1000)
    }

    private fun getGroupAttrs(requestMemberAdapter: RequestMemberAdapter) {
        IMGroupUtil.getGroupAttr(mSessionId, object : V2TIMValueCallback<Map<String, String>> {
            override fun onSuccess(t: Map<String, String>?) {
                this.loge("打印群属性 --- $t")
                // A missing attribute, a blank "request" value or an empty parsed map each return
                // early, leaving the adapter's current checkMap as it is.
                if (t.isNullOrEmpty() || !t.containsKey("request")) return
                val requestJson = t["request"]
                if (requestJson.isNullOrEmpty()) return
                val groupRequestOptUser = GsonUtils.fromJson(requestJson, GroupRequestOptUser::class.java)
                if (groupRequestOptUser.map.isEmpty()) return
                requestMemberAdapter.checkMap = groupRequestOptUser.map
                requestMemberAdapter.notifyDataSetChanged()
            }

            // Attribute errors are ignored, so the list stays without checkMap data.
            override fun onError(errCode: Int, errMsg: String?) {}
        })
    }

    override fun initView() {
        initTitle()
    }

    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)
        mSessionId = intent.getStringExtra("session_id") ?: ""
        mBinding?.btnBack?.setOnClickListener {
            // Fast repeated taps are dropped so finish is not triggered twice.
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            finish()
        }
        RecyclerViewUtil.enableScroll(mBinding?.smart)
    }

    /**
     * Runs on the main thread only because useEventBus returns true; it shows a toast and closes
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(event: SetRemarkEvent) {
        ToastUtils.showShort("已保存")
        finish()
    }

    override fun useEventBus() = true
}
