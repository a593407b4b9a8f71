/*
 * Shows a report screen for a session: it loads report reasons from IMService into a two-column
 * grid, and tapping a reason that has children fills and shows a second grid with those children.
 * Submit is enabled only while both grids' adapters return a non-null checkItem. A
 * SaveReportRequest can come back from ReportDescActivity through onActivityResult. report()
 * reuses that request or creates one, fills in the session id, type and both chosen ids, and sends
 * it, closing the screen on success. The session id and type come from the intent extras that the
 * companion startActivity writes.
 */
package android.slc.message.ui.chat.page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityReportBinding
import android.slc.message.model.http.IMService
import android.slc.message.model.http.ReportTypeModel
import android.slc.message.model.http.SaveReportRequest
import android.slc.message.ui.chat.adapter.ReportListAdapter
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils

class ReportActivity : BaseActivity() {
    private var mBinding: ActivityReportBinding? = null
    private var reportListAdapter: ReportListAdapter? = null
    private var reportListAdapterDesc: ReportListAdapter? = null
    /**
     * Holds the request returned by the description screen; report() fills in the remaining fields
     * on it, or creates a new one if none arrived.
     */
    private var saveReportRequest: SaveReportRequest? = null
    /**
     * Set from the "session_id" extra in initTitle, or empty when that extra is absent; sent as
     * dataId.
     */
    private var mSessionId = ""
    /**
     * Set from the "session_type" extra, defaulting to 0; sent as dataType.
     */
    private var mReportType = 0

    override fun attachLayoutRes(): Int = R.layout.activity_report

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated and bound here, so mBinding is set before super.onCreate runs.
        mBinding = ActivityReportBinding.bind(LayoutInflater.from(this).inflate(attachLayoutRes(), null))
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        // Fetches the reason types and, on success, replaces the first grid's list, using an empty
        // list when the response data is null; failures are only logged, so the grid keeps its
        // previous contents.
        SlcNu.getInstance().create(IMService::class.java).getReportType().compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<ArrayList<ReportTypeModel>>() {
                override fun onSucceed(data: ArrayList<ReportTypeModel>?) {
                    loge("获取举报数据  --- $data")
                    //数据回显
                    reportListAdapter?.setList(data ?: arrayListOf())
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    loge("获取举报数据失败  --- $errorCode---$errorMessage")
                }
            })
    }

    override fun initView() {
        initTitle()
        initRlv()
    }

    private fun initRlv() {
        // Both adapters start empty; the second one is only ever filled with the children of a
        // tapped reason.
        reportListAdapter = ReportListAdapter().apply { setList(arrayListOf()) }
        reportListAdapterDesc = ReportListAdapter().apply { setList(arrayListOf()) }
        mBinding?.rlvReason?.layoutManager = GridLayoutManager(this, 2)
        mBinding?.rlvDesc?.layoutManager = GridLayoutManager(this, 2)
        mBinding?.rlvReason?.adapter = reportListAdapter
        mBinding?.rlvDesc?.adapter = reportListAdapterDesc
        reportListAdapter?.setOnItemClick(object : ReportListAdapter.OnItemClick {
            override fun click(index: Int) {
                // Ignores an index outside the current list, for example index 3 when there are 3
                // items.
                if (reportListAdapter?.data?.size ?: 0 > index) {
                    val item = reportListAdapter?.data?.get(index)
                    // A reason with no children clears and hides the second list, and submit is
                    // re-evaluated with no child chosen.
                    if (!item?.childrenList.isNullOrEmpty()) {
                        // Resetting chooseIndex to -1 before swapping lists stops a choice among
                        // the previous reason's children from carrying over.
                        reportListAdapterDesc?.chooseIndex = -1
                        reportListAdapterDesc?.setList(item?.childrenList)
                        showSubReport(true)
                        checkCanUpload()
                    } else {
                        reportListAdapterDesc?.chooseIndex = -1
                        reportListAdapterDesc?.setList(arrayListOf())
                        showSubReport(false)
                        checkCanUpload()
                    }
                }

            }

        })

        // Choosing a child only re-evaluates the submit button.
        reportListAdapterDesc?.setOnItemClick(object : ReportListAdapter.OnItemClick {
            override fun click(index: Int) {
                checkCanUpload()
            }

        })
        // At start the second section is hidden and submit is disabled.
        showSubReport(false)
        checkCanUpload()
    }

    fun checkCanUpload() {
        // Enabled only when both levels have a checkItem; a reason without children leaves the
        // second adapter empty, so submit stays disabled.
        if (reportListAdapter?.checkItem != null && reportListAdapterDesc?.checkItem != null) {
            mBinding?.tvSubmit?.setBackgroundResource(R.drawable.shape_green)
            mBinding?.tvSubmit?.setTextColor(Color.parseColor("#333333"))
            mBinding?.tvSubmit?.isEnabled = true
        } else {
            mBinding?.tvSubmit?.setTextColor(Color.parseColor("#BFBFBF"))
            mBinding?.tvSubmit?.setBackgroundResource(R.drawable.shape_gray_f7f7f7)
            mBinding?.tvSubmit?.isEnabled = false
        }
    }

    private fun showSubReport(isShow: Boolean) {
        if (isShow) {
            mBinding?.tv2?.visibility = View.VISIBLE
            mBinding?.layout2?.visibility = View.VISIBLE
        } else {
            mBinding?.tv2?.visibility = View.GONE
            mBinding?.layout2?.visibility = View.GONE
        }
    }

    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this, true)
        val sessionId = intent.getStringExtra("session_id")
        mSessionId = sessionId ?: ""
        mReportType = intent.getIntExtra("session_type", 0)
        mBinding?.btnBack?.setOnClickListener {
            // Rapid repeated taps are dropped here and in the other click handlers.
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            finish()
        }
        mBinding?.layoutContent?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener

            // Opens the description screen; its result is read in onActivityResult.
            ReportDescActivity.startActivity(this, mSessionId)
        }
        mBinding?.tvSubmit?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            report()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with result code 100 is accepted; if data is present but has no
        // SaveReportRequest under "model", the as? cast yields null and the stored request is
        // cleared.
        if (requestCode == 100 && resultCode == 100) {
            if (data != null) {
                val serializableExtra: SaveReportRequest? = data.getSerializableExtra("model") as? SaveReportRequest
                saveReportRequest = serializableExtra
                if (serializableExtra != null) {
                    // The label changes only when a request was actually received.
                    mBinding?.tvCount?.text = "已选择"
                }
            }
        }
    }

    private fun report() {
        if (saveReportRequest == null) {
            saveReportRequest = SaveReportRequest()
        }
        // These fields overwrite whatever the description screen had set, so the ids always
        // reflect the current grid choices.
        saveReportRequest?.dataId = mSessionId
        saveReportRequest?.dataType = mReportType
        saveReportRequest?.parentTypeId = reportListAdapter?.checkItem?.id.toString()
        saveReportRequest?.typeId = reportListAdapterDesc?.checkItem?.id.toString()

        val imService = SlcNu.getInstance().create(IMService::class.java)
        // The !! is backed by the null check just above, which assigns a new request when none was
        // stored.
        imService.saveReport(saveReportRequest!!).compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe(object : SlcObserver<Any>() {
            override fun onSucceed(data: Any?) {
                loge("举报用户  --- ")
                // On success a toast is shown and the screen closes; on failure the error is only
                // logged and the screen stays open.
                ToastUtils.showShort("举报成功")
                finish()
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                loge("举报用户失败  --- $errorCode---$errorMessage")
            }
        })
    }

    companion object {
        /**
         * reportType defaults to 0, which is the same value initTitle falls back to when the extra
         * is missing.
         */
        fun startActivity(context: Context, sessionId: String, reportType: Int = 0) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("session_id", sessionId)
            intent.putExtra("session_type", reportType)
            context.startActivity(intent)
        }
    }

}
