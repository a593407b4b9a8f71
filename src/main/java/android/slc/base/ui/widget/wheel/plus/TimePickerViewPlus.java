package android.slc.base.ui.widget.wheel.plus;

import android.slc.pickerview.TimePickerView;
import android.slc.pickerview.adapter.ArrayWheelAdapter;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * The time picker built by TimePickerPlusBuilder. Besides the year, month and day, it keeps the
 * hour, minute and second inside the start and end time when the matching scope flag of
 * PickerOptionsPlus is set: on the start day the hours begin at the start hour, and so on down.
 */
public class TimePickerViewPlus extends TimePickerView {

    public TimePickerViewPlus(PickerOptionsPlus pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected void initView() {
        super.initView();
        wvDay.setOnItemSelectedListener(index -> onScopeChanged());
        wvHours.setOnItemSelectedListener(index -> onScopeChanged());
        wvMinutes.setOnItemSelectedListener(index -> onScopeChanged());
    }

    @Override
    protected void updateMonthAndDay(int month, int day) {
        super.updateMonthAndDay(month, day);
        updateTimeScope();
    }

    private void onScopeChanged() {
        updateTimeScope();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private void updateTimeScope() {
        PickerOptionsPlus options = (PickerOptionsPlus) mPickerOptions;
        int year = getSelected(wvYear), month = getSelected(wvMonth) - 1, day = getSelected(wvDay);
        boolean atStart = isDay(startDate, year, month, day);
        boolean atEnd = isDay(endDate, year, month, day);
        if (options.controlHourScope) {
            setScope(wvHours, atStart ? startDate.get(Calendar.HOUR_OF_DAY) : 0,
                    atEnd ? endDate.get(Calendar.HOUR_OF_DAY) : 23);
        }
        int hour = getSelected(wvHours);
        atStart = atStart && hour == startDate.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == endDate.get(Calendar.HOUR_OF_DAY);
        if (options.controlMinuteScope) {
            setScope(wvMinutes, atStart ? startDate.get(Calendar.MINUTE) : 0,
                    atEnd ? endDate.get(Calendar.MINUTE) : 59);
        }
        int minute = getSelected(wvMinutes);
        atStart = atStart && minute == startDate.get(Calendar.MINUTE);
        atEnd = atEnd && minute == endDate.get(Calendar.MINUTE);
        if (options.controlSecondScope) {
            setScope(wvSeconds, atStart ? startDate.get(Calendar.SECOND) : 0,
                    atEnd ? endDate.get(Calendar.SECOND) : 59);
        }
    }

    private static boolean isDay(Calendar calendar, int year, int month, int day) {
        return calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month
                && calendar.get(Calendar.DAY_OF_MONTH) == day;
    }

    /**
     * Offers min..max on the wheel, keeping the selected value when it still fits.
     */
    private static void setScope(WheelView wheelView, int min, int max) {
        int value = Math.max(min, Math.min(max, getSelected(wheelView)));
        wheelView.setAdapter(new ArrayWheelAdapter<>(range(min, max)));
        wheelView.setCurrentItem(value - min);
    }
}
