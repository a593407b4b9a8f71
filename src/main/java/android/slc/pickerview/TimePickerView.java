/*
 * Builds a six-wheel date and time picker inside the given parent view from PickerOptions. It
 * clamps the starting value into the start and end range and keeps the month and day wheels valid
 * for the chosen year and month. initView sets up each wheel, fills year, hour, minute and second
 * once, and calls updateMonthAndDay, which rebuilds the month and day lists. The year and month
 * listeners call it again on each change. getTime reads the six selected values back into a Date,
 * which the change listener gets on each selection and the select listener gets in returnData.
 */
package android.slc.pickerview;

import android.slc.pickerview.adapter.ArrayWheelAdapter;
import android.slc.pickerview.po.PickerOptions;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间选择器：年、月、日、时、分、秒六个滚轮，月与日随年、月和起止时间变化
 * <p>
 * 父视图中有id为timepicker的布局时使用其中的滚轮，否则把pickerview_time加入父视图
 */
public class TimePickerView {
    /**
     * The same object the builder filled. Listeners are read from it at callback time, not copied.
     */
    protected final PickerOptions mPickerOptions;
    /**
     * Hidden wheels still hold a value, and getTime reads all six.
     */
    protected WheelView wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds;
    /**
     * Range bounds. When the options leave them null, they default to 1900-01-01 00:00:00 and
     * 2100-12-31 23:59:59.
     */
    protected Calendar startDate;
    protected Calendar endDate;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        initView();
    }

    protected void initView() {
        ViewGroup parentView = (ViewGroup) mPickerOptions.parentView;
        // A timepicker layout already in the parent is reused; otherwise one is inflated and
        // appended.
        View timePicker = parentView.findViewById(R.id.timepicker);
        if (timePicker == null) {
            // Inflating with attachToRoot false gives layout params from the parent, and addView
            // then does the attaching.
            timePicker = LayoutInflater.from(mPickerOptions.context).inflate(R.layout.pickerview_time, parentView, false);
            parentView.addView(timePicker);
        }
        timePicker.setBackgroundColor(mPickerOptions.bgColorWheel);
        // The third argument indexes PickerOptions.type in the order year, month, day, hour,
        // minute, second.
        wvYear = initWheel(timePicker, R.id.year, 0, mPickerOptions.label_year, R.string.pickerview_year);
        wvMonth = initWheel(timePicker, R.id.month, 1, mPickerOptions.label_month, R.string.pickerview_month);
        wvDay = initWheel(timePicker, R.id.day, 2, mPickerOptions.label_day, R.string.pickerview_day);
        wvHours = initWheel(timePicker, R.id.hour, 3, mPickerOptions.label_hours, R.string.pickerview_hours);
        wvMinutes = initWheel(timePicker, R.id.min, 4, mPickerOptions.label_minutes, R.string.pickerview_minutes);
        wvSeconds = initWheel(timePicker, R.id.second, 5, mPickerOptions.label_seconds, R.string.pickerview_seconds);

        startDate = mPickerOptions.startDate;
        endDate = mPickerOptions.endDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            // This set call leaves the milliseconds of the current time in place, so the default
            // bound carries them.
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        // The given date is cloned, so clamping never changes the caller's Calendar, and a null
        // date means now. Values outside the range snap to the nearer bound, so 1899-05-01 becomes
        // the start, 1900-01-01.
        Calendar selected = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        if (selected.before(startDate)) {
            selected = (Calendar) startDate.clone();
        } else if (selected.after(endDate)) {
            selected = (Calendar) endDate.clone();
        }

        // The list spans start year to end year inclusive, so the wheel index is the year minus
        // the start year: 2024 with start 1900 is index 124.
        wvYear.setAdapter(new ArrayWheelAdapter<>(range(startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR))));
        wvYear.setCurrentItem(selected.get(Calendar.YEAR) - startDate.get(Calendar.YEAR));
        // These three lists start at 0, so each wheel index equals its value.
        wvHours.setAdapter(new ArrayWheelAdapter<>(range(0, 23)));
        wvHours.setCurrentItem(selected.get(Calendar.HOUR_OF_DAY));
        wvMinutes.setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        wvMinutes.setCurrentItem(selected.get(Calendar.MINUTE));
        wvSeconds.setAdapter(new ArrayWheelAdapter<>(range(0, 59)));
        wvSeconds.setCurrentItem(selected.get(Calendar.SECOND));
        // Calendar months are zero-based, while the month wheel holds 1 to 12.
        updateMonthAndDay(selected.get(Calendar.MONTH) + 1, selected.get(Calendar.DAY_OF_MONTH));

        // A new year can change the allowed months at the range ends and the length of February.
        // So month and day are rebuilt from their old values, which are read before the rebuild
        // while the year wheel already shows the new year.
        wvYear.setOnItemSelectedListener(index -> {
            updateMonthAndDay(getSelected(wvMonth), getSelected(wvDay));
            onTimeSelectChanged();
        });
        // A new month can shorten the day list. Moving from January 31 to February 2023 clamps the
        // day to 28.
        wvMonth.setOnItemSelectedListener(index -> {
            updateMonthAndDay(getSelected(wvMonth), getSelected(wvDay));
            onTimeSelectChanged();
        });
        // These wheels never change another wheel's list, so they only report the new time.
        wvDay.setOnItemSelectedListener(index -> onTimeSelectChanged());
        wvHours.setOnItemSelectedListener(index -> onTimeSelectChanged());
        wvMinutes.setOnItemSelectedListener(index -> onTimeSelectChanged());
        wvSeconds.setOnItemSelectedListener(index -> onTimeSelectChanged());
    }

    /**
     * Applies the shared options to one wheel. A null label falls back to the given string
     * resource.
     */
    private WheelView initWheel(View timePicker, int id, int typeIndex, String label, int defLabelRes) {
        WheelView wheelView = timePicker.findViewById(id);
        // GONE hides the wheel but keeps its value, and getTime still includes it.
        wheelView.setVisibility(mPickerOptions.type[typeIndex] ? View.VISIBLE : View.GONE);
        wheelView.setCyclic(mPickerOptions.cyclic);
        wheelView.setTextSize(mPickerOptions.textSizeContent);
        wheelView.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelView.setTextColorCenter(mPickerOptions.textColorCenter);
        wheelView.setTextColorOut(mPickerOptions.textColorOut);
        wheelView.setDividerColor(mPickerOptions.dividerColor);
        wheelView.setDividerType(mPickerOptions.dividerType);
        wheelView.setLabel(label != null ? label : mPickerOptions.context.getString(defLabelRes));
        return wheelView;
    }

    /**
     * 按所选年份与起止时间设置月、日的可选范围，并尽量保持原来的月、日
     */
    protected void updateMonthAndDay(int month, int day) {
        int year = getSelected(wvYear);
        // Only the start year limits the lowest month, and only the end year limits the highest.
        // With start 1900-03-15 and year 1900 selected, months run 3 to 12.
        int minMonth = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        // Clamps the wanted month into the new range, so month 1 becomes 3 in the example above.
        month = Math.max(minMonth, Math.min(maxMonth, month));
        wvMonth.setAdapter(new ArrayWheelAdapter<>(range(minMonth, maxMonth)));
        // The wheel index is the offset from the first listed month.
        wvMonth.setCurrentItem(month - minMonth);

        Calendar calendar = Calendar.getInstance();
        // clear() drops leftover time fields, and the 1st of the month then gives getActualMaximum
        // the month's length, such as 29 for February 2024.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // The first day is limited only in the start year and month, and the last day only in the
        // end year and month. Otherwise days run from 1 to the month's length.
        int minDay = year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1
                ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1
                ? endDate.get(Calendar.DAY_OF_MONTH) : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Clamps the kept day, so day 31 in April becomes 30. When start and end fall in the same
        // month, both limits apply.
        day = Math.max(minDay, Math.min(maxDay, day));
        wvDay.setAdapter(new ArrayWheelAdapter<>(range(minDay, maxDay)));
        wvDay.setCurrentItem(day - minDay);
    }

    /**
     * Inclusive at both ends: range(1, 12) has twelve entries, and from greater than to gives an
     * empty list.
     */
    protected static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    protected static int getSelected(WheelView wheelView) {
        // Unboxes the Integer at the wheel's current index. An index outside the list makes the
        // adapter return null, and unboxing then throws NullPointerException.
        return (Integer) wheelView.getAdapter().getItem(wheelView.getCurrentItem());
    }

    /**
     * 当前滚轮所选的时间
     */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the milliseconds, so the Date holds whole seconds. The month is shifted
        // back to zero-based in set.
        calendar.clear();
        calendar.set(getSelected(wvYear), getSelected(wvMonth) - 1, getSelected(wvDay),
                getSelected(wvHours), getSelected(wvMinutes), getSelected(wvSeconds));
        return calendar.getTime();
    }

    /**
     * Runs on every wheel selection, after any month and day rebuild. Without a change listener it
     * does nothing.
     */
    private void onTimeSelectChanged() {
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    /**
     * 把所选时间交给OnTimeSelectListener
     */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            // The view argument is always null here.
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }
}
