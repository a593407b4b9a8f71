/*
 * Holds a start and end time for a pair of date-time pickers. Each is kept as nullable epoch
 * milliseconds, and every successful millisecond set re-formats that value into an output string
 * (outTimePattern) and a display string (showTimePattern). Strings in inTimePattern come in
 * through the ...ByNormal setters, which parse and then delegate to the millisecond setters. The
 * check methods and the ...AndCheck setters keep the start no later than the end. The getSelect...
 * methods prepare Calendar instances for the start and end pickers from the stored range and
 * clearField. Set the patterns before the times, since stored strings are not re-formatted when a
 * pattern changes.
 */
package android.slc.base.utils.caflc;

import android.slc.commonlibrary.util.compat.SlcTimeUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

public class CommonTimeSelectHelper {
    private String inTimePattern = "yyyy-MM-dd HH:mm:ss";//格式化入参的时间格式
    private String outTimePattern = "yyyy-MM-dd HH:mm:ss";//格式化出参的时间格式
    private String showTimePattern = "yyyy年MM月dd日 HH:mm:ss";//展示的时间格式

    /**
     * Null means no start has been chosen; it stays null until a start setter stores a value.
     */
    private Long startTimeM;//开始时间
    private String outStartTime;//格式化后的开始时间
    private String showStartTime;//开始时间展示

    private Long endTimeM;//结束时间
    private String outEndTime;//格式化后的结束时间
    private String showEndTime;//结束时间展示
    /**
     * Calendar field constants that the getSelect methods pass to SlcTimeUtils.clearCalendarField;
     * the default is an empty array.
     */
    private int[] clearField=new int[0];//清空的项目

    public String getOutTimePattern() {
        return outTimePattern;
    }

    public void setOutTimePattern(String outTimePattern) {
        this.outTimePattern = outTimePattern;
    }

    public String getShowTimePattern() {
        return showTimePattern;
    }

    public void setShowTimePattern(String showTimePattern) {
        this.showTimePattern = showTimePattern;
    }

    /**
     * 入参一个正规格式的时间，设置为开始时间,正规格式是当前helper的inTimePattern
     *
     * @param startTime 入参的正常格式的开始时间，转化为毫秒
     */
    public void setStartTimeByNormal(String startTime) {
        if (!StringUtils.isEmpty(startTime)) {
            // A null or empty string, or a parsed value of 0, leaves the previous start unchanged.
            long m = TimeUtils.string2Millis(startTime, inTimePattern);
            if (m != 0) {
                setStartTimeM(m);
            }
        }
    }


    /**
     * 入参一个毫秒时间，设置为开始时间
     *
     * @param startTimeM 入参的毫秒开始时间
     */
    public void setStartTimeM(long startTimeM) {
        this.startTimeM = startTimeM;
        // Both strings are computed from the milliseconds at this moment, so later pattern changes
        // reach them only on the next set.
        setOutStartTime(TimeUtils.millis2String(this.startTimeM, outTimePattern));//获得目标模式时间
        setShowStartTime(TimeUtils.millis2String(this.startTimeM, showTimePattern));//获得显示时间
    }

    /**
     * 获得毫秒时间的开始时间
     *
     * @return Long类型开始时间
     */
    public Long getStartTimeM() {
        return startTimeM;
    }

    /**
     * 开始时间检查
     * @param timeMillis 待检查的毫秒时间
     * @return 是否不晚于结束时间
     */
    public boolean startTimeCheck(long timeMillis){
        //如果没有结束时间，或者当前时间小于结束时间，则true
        return endTimeM==null||endTimeM==0||(timeMillis<=endTimeM);
    }

    /**
     * 检查开始时间无误后，设置到开始时间中
     * @param startTimeM 待设置的毫秒开始时间
     * @return 是否设置成功
     */
    public boolean setStartTimeMAndCheck(long startTimeM){
        // Only a null end skips the comparison; a stored end of 0 is compared like any other
        // value. Equal values are accepted: with end 5000, a start of 5000 is stored, while 5001
        // returns false and nothing changes.
        if(endTimeM==null){
            setStartTimeM(startTimeM);
            return true;
        }else{
            if(startTimeM>endTimeM){
                return false;
            }
            setStartTimeM(startTimeM);
            return true;
        }
    }

    /**
     * 设置格式化后的开始时间
     *
     * @param showStartTime 格式化后的开始时间
     */
    private void setOutStartTime(String showStartTime) {
        this.outStartTime = showStartTime;
    }

    /**
     * 直接展示出开始时间的字符串
     */
    public String getOutStartTime() {
        return outStartTime;
    }

    public String getShowStartTime() {
        return showStartTime;
    }

    private void setShowStartTime(String stShowDemo) {
        this.showStartTime = stShowDemo;
    }

    //结束时间

    /**
     * 入参一个正规格式的时间，设置为结束时间,正规格式是当前helper的inTimePattern
     *
     * @param endTime 入参的正常格式的结束时间，转化为毫秒
     */
    public void setEndTimeMByNormal(String endTime) {
        if (!StringUtils.isEmpty(endTime)) {
            // A null or empty string, or a parsed value of 0, leaves the previous end unchanged.
            long m = TimeUtils.string2Millis(endTime, inTimePattern);
            if (m != 0) {
                setEndTimeM(m);
            }
        }
    }


    /**
     * 入参一个毫秒时间，设置为结束时间
     *
     * @param endTimeM 入参的毫秒结束时间
     */
    public void setEndTimeM(long endTimeM) {
        this.endTimeM = endTimeM;
        setOutEndTime(TimeUtils.millis2String(this.endTimeM, outTimePattern));//获得目标模式时间
        setShowEndTime(TimeUtils.millis2String(this.endTimeM, showTimePattern));//获得显示时间
    }

    /**
     * 获得毫秒时间的结束时间
     *
     * @return Long类型结束时间
     */
    public Long getEndTimeM() {
        return endTimeM;
    }

    /**
     * 结束时间检查
     * @param timeMillis 待检查的毫秒时间
     * @return 是否不早于开始时间
     */
    public boolean endTimeCheck(long timeMillis){
        //如果没有开始时间，或者当前时间大于开始时间，则true
        return startTimeM==null||startTimeM==0||(timeMillis>=startTimeM);
    }

    /**
     * 检查结束时间无误后，设置到结束时间中
     * @param endTimeM 待设置的毫秒结束时间
     * @return 是否设置成功
     */
    public boolean setEndTimeMAndCheck(long endTimeM){
        // Only a null start skips the comparison. With start 5000, an end of 5000 is stored, while
        // 4999 returns false and nothing changes.
        if(startTimeM==null){
            setEndTimeM(endTimeM);
            return true;
        }else{
            if(endTimeM<startTimeM){
                return false;
            }
            setEndTimeM(endTimeM);
            return true;
        }
    }

    /**
     * 设置格式化后的结束时间
     *
     * @param endTimeShow 格式化后的结束时间
     */
    private void setOutEndTime(String endTimeShow) {
        this.outEndTime = endTimeShow;
    }

    /**
     * 直接展示出结束时间的字符串
     */
    public String getOutEndTime() {
        return outEndTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    private void setShowEndTime(String endTimeShow) {
        showEndTime = endTimeShow;
    }

    /**
     * 设置要清空的项目
     * @param clearField 要清空的日历字段
     */
    public void setClearField(int... clearField) {
        // Stores the given array itself, so later writes to that array are seen by the picker
        // methods; calling with no arguments stores an empty array.
        this.clearField = clearField;
    }

    public int[] getClearField() {
        return clearField;
    }

    //定制TimePicker，默认清空设置的对应参数

    /**
     * 获得以开始时间为制定日历的开始时间
     */
    public Calendar getSelectStartByStart(Calendar calendar){
        // Mutates and returns the caller's Calendar; the stored range is not read for this bound.
        SlcTimeUtils.clearCalendarField(calendar,clearField);
        return calendar;
    }

    /**
     * 获得以开始时间为指定日历的结束时间
     */
    public Calendar getSelectEndByStart(Calendar calendar){
        SlcTimeUtils.clearCalendarField(calendar,clearField);
        return calendar;
    }

    /**
     * 获得以开始时间为指定展示的时间
     */
    public Calendar getSelectCurrentByStart(Calendar calendar){
        // With a start set, the start picker opens on it; otherwise the given calendar only goes
        // through clearCalendarField.
        if(getStartTimeM()!=null){
            calendar.setTimeInMillis(getStartTimeM());
        }
        else {
            SlcTimeUtils.clearCalendarField(calendar,clearField);
        }
        return calendar;
    }

    /**
     * 获得以结束时间为制定日历的开始时间
     */
    public Calendar getSelectStartByEnd(Calendar calendar){
        // The end picker's lower bound is the chosen start when there is one.
        if(getStartTimeM()!=null){
            calendar.setTimeInMillis(getStartTimeM());
        }else {
            SlcTimeUtils.clearCalendarField(calendar,clearField);
        }
        return calendar;
    }

    /**
     * 获得以结束时间为指定日历的结束时间
     */
    public Calendar getSelectEndByEnd(Calendar calendar){
        // The argument is always passed through clearCalendarField first, even when a different
        // instance is returned below.
        SlcTimeUtils.clearCalendarField(calendar,clearField);
        Calendar startCalendar=null;
        if(getStartTimeM()!=null) {
            startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(getStartTimeM());
        }
        // If the cleared calendar is before the start, a new Calendar at the start time is
        // returned instead. For example, with start 5000 and the calendar at 3000, the result is
        // at 5000, so the end picker never offers an end before the start.
        if(startCalendar!=null) {
            if (calendar.before(startCalendar)) {
                return startCalendar;
            }
        }
        return calendar;
    }

    /**
     * 获得以结束时间为指定展示的时间
     */
    public Calendar getSelectCurrentByEnd(Calendar calendar){
        // With an end set, the end picker opens on it; otherwise the given calendar only goes
        // through clearCalendarField.
        if(getEndTimeM()!=null){
            calendar.setTimeInMillis(getEndTimeM());
        }
        else {
            SlcTimeUtils.clearCalendarField(calendar,clearField);
        }
        return calendar;
    }

}
