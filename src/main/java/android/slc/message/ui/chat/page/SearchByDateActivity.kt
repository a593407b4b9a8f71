/*
 * Shows a calendar for one conversation and opens the chat at the day the user taps. The launcher
 * passes the session id, display name and P2P flag as extras. initTitle reads them into fields,
 * and the select and intercept callbacks combine those fields into the conversation id used to
 * look up IMSessionUtil.historyDate. The calendar calls onCalendarIntercept for each day to decide
 * whether it may be picked. A click then reaches onCalendarSelect, which turns the day into millis
 * and starts ChatActivity.
 */
package android.slc.message.ui.chat.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivitySearchByDateBinding
import android.slc.message.util.IMSessionUtil
import android.view.LayoutInflater
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class SearchByDateActivity: BaseActivity(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {
    companion object {
        fun startActivity(context: Context, sessionId: String, showName: String, isP2P: Boolean) {
            var intent = Intent(context, SearchByDateActivity::class.java)
            intent.putExtra("session_id",sessionId)
            intent.putExtra("session_is_p2p",isP2P)
            intent.putExtra("session_name",showName)
            context.startActivity(intent)
        }
    }

    private var mBinding: ActivitySearchByDateBinding? = null
    private var mSessionId:String = ""
    private var isP2P:Boolean = true
    private var showName:String = ""
    override fun attachLayoutRes(): Int {
        return R.layout.activity_search_by_date
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivitySearchByDateBinding.bind(LayoutInflater.from(this).inflate(attachLayoutRes(), null))
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        initTitle()
        initCalendar()
    }

    override fun initData() {

    }

    private fun initCalendar() {
        mBinding?.calendarView?.setOnCalendarSelectListener(this)
        mBinding?.calendarView?.setOnYearChangeListener(this)
        mBinding?.calendarView?.setOnMonthChangeListener(this)
        mBinding?.calendarView?.setOnCalendarInterceptListener(this)
        mBinding?.calendarView?.setSchemeDate(HashMap())
        mBinding?.calendarView?.scrollToCurrent()
        // Limits the calendar to 2025-2-1 through today. The elvis fallbacks only come into play
        // when the binding is null, and in that case the safe call skips setRange anyway.
        mBinding?.calendarView?.setRange(2025,2,1,mBinding?.calendarView?.curYear?:2000,mBinding?.calendarView?.curMonth?:1,mBinding?.calendarView?.curDay?:1)
        mBinding?.tvTime?.text = "${mBinding?.calendarView?.curYear}年${mBinding?.calendarView?.curMonth}月"
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar? {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        return calendar
    }

    private fun initTitle() {
        BarUtils.setStatusBarLightMode(this,true)
        // A missing extra falls back to an empty id or name and to P2P, using the same keys that
        // startActivity writes.
        mSessionId = intent.getStringExtra("session_id")?:""
        isP2P = intent.getBooleanExtra("session_is_p2p",true)
        showName = intent.getStringExtra("session_name")?:""
        mBinding?.btnBack?.setOnClickListener {
            if(ViewUtil.isFastDoubleClick()) return@setOnClickListener
            finish()
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {

        mBinding?.tvTime?.text = "${calendar?.year}年${calendar?.month}月"
        if (isClick){
            // Builds the date without zero padding, for example 2025-3-7, to match the "yyyy-M-d"
            // pattern and the history keys checked in onCalendarIntercept.
            val time = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
            val stringDate = TimeUtils.string2Millis(time,"yyyy-M-d")
            // Any day other than today opens the chat at that day's parsed millis. For today, the
            // chat opens with no date if this conversation has a historyDate entry, and otherwise
            // with today's millis.
            if(time != TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-M-d")){
                ChatActivity.startChatActivity(this,mSessionId,showName,isP2P,stringDate)
            }else if(IMSessionUtil.historyDate.containsKey(IMSessionUtil.getConversationId(mSessionId,isP2P))){
                ChatActivity.startChatActivity(this,mSessionId,showName,isP2P)
            }else{
                ChatActivity.startChatActivity(this,mSessionId,showName,isP2P,stringDate)
            }
        }
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }

    override fun onMonthChange(year: Int, month: Int) {
        // Keeps the year-month title in step when the user pages between months.
        mBinding?.tvTime?.text = "${year}年$month"+"月"
    }

    override fun onYearChange(year: Int) {

    }

    // Only days with chat history, and today, stay selectable
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {

        val historyDate = IMSessionUtil.historyDate
        // Each of the three early returns blocks every day, today included: no history at all, no
        // entry for this conversation, or an empty or null entry.
        if(historyDate.isEmpty()){
            return true
        }
        val conversationId = IMSessionUtil.getConversationId(mSessionId,isP2P)
        if(!historyDate.containsKey(conversationId)){
            return true
        }
        val tempTimeMap = historyDate[conversationId]
        if(tempTimeMap.isNullOrEmpty()){
            return true
        }
        // For example, if 2025-3-7 is a history key it returns false and the day stays pickable.
        // Any other day stays pickable only when its string equals today's date in the same
        // format.
        val time = "${calendar?.year}-${calendar?.month}-${calendar?.day}"
        return if(tempTimeMap.containsKey(time)){
            false
        }else TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-M-d") != time
    }

}
