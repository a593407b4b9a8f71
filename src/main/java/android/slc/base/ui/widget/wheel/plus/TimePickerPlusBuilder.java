/*
 * Fluent builder that fills in a single PickerOptionsPlus and turns it into a TimePickerViewPlus.
 * The constructor takes the context and the selection listener. Each setter writes one or more
 * option fields and returns this so calls can be chained. A later call to the same setter
 * overwrites the earlier value. build passes the accumulated options object itself, not a copy, to
 * the new view.
 */
package android.slc.base.ui.widget.wheel.plus;

import android.content.Context;
import android.slc.pickerview.listener.OnTimeSelectChangeListener;
import android.slc.pickerview.listener.OnTimeSelectListener;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerPlusBuilder {
    /**
     * Created once in the constructor and never replaced, so every setter and build work on the
     * same object.
     */
    private PickerOptionsPlus mPickerOptions;

    public TimePickerPlusBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptionsPlus();
        mPickerOptions.context = context;
        // The selection listener is fixed here; no setter replaces it later.
        mPickerOptions.timeSelectListener = listener;
    }


    /**
     * The flag is only stored here for the view to read. TimeSelectUtils sets all three scope
     * flags to true.
     */
    public TimePickerPlusBuilder setControlHourScope(boolean controlHourScope) {
        mPickerOptions.controlHourScope = controlHourScope;
        return this;
    }

    public TimePickerPlusBuilder setControlMinuteScope(boolean controlMinuteScope) {
        mPickerOptions.controlMinuteScope = controlMinuteScope;
        return this;
    }

    public TimePickerPlusBuilder setControlSecondScope(boolean controlSecondScope) {
        mPickerOptions.controlSecondScope = controlSecondScope;
        return this;
    }

    /**
     * @param gravity 文字对齐方式
     */
    public TimePickerPlusBuilder setGravity(int gravity) {
        mPickerOptions.textGravity = gravity;
        return this;
    }

    /**
     * 添加取消按钮监听
     */
    public TimePickerPlusBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        mPickerOptions.cancelListener = cancelListener;
        return this;
    }

    /**
     * 设置显示时间单位
     */
    public TimePickerPlusBuilder setType(boolean[] type) {
        // The array reference is stored, not copied. If a shared public array such as
        // TimeSelectUtils.Y_MO_D is later changed, the change is visible through these options.
        mPickerOptions.type = type;
        return this;
    }


    /**
     * 设置父类视图
     */
    public TimePickerPlusBuilder setParentView(View parentView) {
        mPickerOptions.parentView = parentView;
        return this;
    }


    /**
     * 设置滚轮背景颜色
     */
    public TimePickerPlusBuilder setBgColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    /**
     * 设置文字大小
     */
    public TimePickerPlusBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }


    /**
     * 设置选中时间
     */
    public TimePickerPlusBuilder setDate(Calendar date) {
        // Stores the Calendar reference itself, like setRangDate. Changing that Calendar
        // afterwards also changes what these options hold.
        mPickerOptions.date = date;
        return this;
    }

    /**
     * 设置选中时间段
     */
    public TimePickerPlusBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // Both bounds are always written together, so passing one new bound also resets the other.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    /**
     * 设置间距倍数
     */
    public TimePickerPlusBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * 设置分割线的颜色
     */
    public TimePickerPlusBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * 设置分割线的类型
     */
    public TimePickerPlusBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    /**
     * 设置选择器外部颜色
     */
    @Deprecated
    public TimePickerPlusBuilder setBackgroundId(int outSideColor) {
        // Writes the same outSideColor field as setOutSideColor, so whichever of the two runs last
        // decides the value.
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    /**
     * 设置选中项文字颜色
     */
    public TimePickerPlusBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * 设置分割线以外文字的颜色
     */
    public TimePickerPlusBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * 是否循环滚动
     */
    public TimePickerPlusBuilder isCyclic(boolean cyclic) {
        mPickerOptions.cyclic = cyclic;
        return this;
    }

    /**
     * 设置选择器外部颜色
     */
    public TimePickerPlusBuilder setOutSideColor(int outSideColor) {
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    /**
     * 设置 选择器外部是否可以点击关闭
     */
    public TimePickerPlusBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    /**
     * PickerView 设置是否是农历
     */
    public TimePickerPlusBuilder setLunarCalendar(boolean isLunarCalendar) {
        mPickerOptions.isLunarCalendar = isLunarCalendar;
        return this;
    }

    /**
     * 设置年月日时分秒的显示单位
     */
    public TimePickerPlusBuilder setLabel(String label_year, String label_month, String label_day,
                                          String label_hours, String label_minutes, String label_seconds) {
        mPickerOptions.label_year = label_year;
        mPickerOptions.label_month = label_month;
        mPickerOptions.label_day = label_day;
        mPickerOptions.label_hours = label_hours;
        mPickerOptions.label_minutes = label_minutes;
        mPickerOptions.label_seconds = label_seconds;
        return this;
    }

    /**
     * 设置X轴偏移量.
     */
    public TimePickerPlusBuilder setTextXOffset(int x_offset_year, int x_offset_month, int x_offset_day,
                                                int x_offset_hours, int x_offset_minutes, int x_offset_seconds) {
        // One horizontal offset per column, in the same year-to-seconds order as setLabel.
        mPickerOptions.x_offset_year = x_offset_year;
        mPickerOptions.x_offset_month = x_offset_month;
        mPickerOptions.x_offset_day = x_offset_day;
        mPickerOptions.x_offset_hours = x_offset_hours;
        mPickerOptions.x_offset_minutes = x_offset_minutes;
        mPickerOptions.x_offset_seconds = x_offset_seconds;
        return this;
    }


    /**
     * @param isCenterLabel 是否只显示中间的label
     */
    public TimePickerPlusBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    /**
     * 滚动选中后的回调
     */
    public TimePickerPlusBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener timeSelectChangeListener) {
        mPickerOptions.timeSelectChangeListener = timeSelectChangeListener;
        return this;
    }


    public TimePickerViewPlus build() {
        // Each call creates a new view but hands it the same options instance. Views built from
        // one builder therefore share their configuration.
        return new TimePickerViewPlus(mPickerOptions);
    }


}
