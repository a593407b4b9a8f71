/*
 * Opens the platform date picker preset to the given Calendar's date and passes the chosen date to
 * the listener.
 */
package android.slc.base.ui.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * @desc: 日期选择框
 */
public class DateSelectDialogUtils {

    /**
     * Calendar.MONTH is zero-based, the same as DatePickerDialog expects, so it is passed
     * unchanged.
     */
    public static void showDateSelectDialog(Context context, Calendar calendar, DatePickerDialog.OnDateSetListener listener) {
        new DatePickerDialog(context, listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
