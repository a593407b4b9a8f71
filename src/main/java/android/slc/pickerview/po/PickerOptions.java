/*
 * Mutable set of picker settings held in public fields with defaults. TimePickerBuilder writes
 * some of them, and TimePickerView reads them when it builds its wheels and again when it fires
 * callbacks.
 */
package android.slc.pickerview.po;

import android.content.Context;
import android.slc.pickerview.listener.OnTimeSelectChangeListener;
import android.slc.pickerview.listener.OnTimeSelectListener;
import android.view.Gravity;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * 选择器的配置，由Builder填写，TimePickerView读取
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;

    /**
     * 年、月、日、时、分、秒是否显示
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * Starting value. Null means now, and TimePickerView clones it before clamping.
     */
    public Calendar date;
    /**
     * A null start or end falls back to 1900 or 2100 in TimePickerView.
     */
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic = false;
    public boolean isLunarCalendar = false;

    /**
     * A null label makes the wheel use its string resource instead.
     */
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;
    public int x_offset_year, x_offset_month, x_offset_day, x_offset_hours, x_offset_minutes, x_offset_seconds;

    /**
     * 选择器所在的父视图
     */
    public View parentView;
    public int textGravity = Gravity.CENTER;
    public int textSizeContent = 18;
    /**
     * Colours are ARGB ints; a leading FF byte means fully opaque.
     */
    public int textColorOut = 0xFFa8a8a8;
    public int textColorCenter = 0xFF2a2a2a;
    public int dividerColor = 0xFFd5d5d5;
    /**
     * Applied as the background of the whole timepicker layout.
     */
    public int bgColorWheel = 0xFFFFFFFF;
    public int outSideColor = -1;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;
    public boolean isCenterLabel = false;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
}
