/*
 * Receives the full selected time each time any wheel of TimePickerView selects an item.
 */
package android.slc.pickerview.listener;

import java.util.Date;

/**
 * 滚动改变时间的回调
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
