/*
 * Receives the chosen time when TimePickerView.returnData runs. The view argument is null there.
 */
package android.slc.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 确认选择时间的回调
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
