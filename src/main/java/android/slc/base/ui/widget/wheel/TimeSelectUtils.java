/*
 * Shows date and time wheel pickers inside a bottom-sheet alert dialog. Each variant builds a
 * picker view, attaches it to a container view, and shows that container as the dialog content.
 * Only the OK button reports a result: its handler calls returnData on the picker, which passes
 * the current wheel values to the listener given to the builder. The dialogs are created
 * non-cancelable, so the OK and cancel buttons are the way out. One variant adds a separate
 * two-item wheel that is driven by its own listener rather than by the time picker.
 */
package android.slc.base.ui.widget.wheel;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.slc.base.R;
import android.slc.base.ui.widget.wheel.plus.TimePickerPlusBuilder;
import android.slc.base.ui.widget.wheel.plus.TimePickerViewPlus;
import android.slc.pickerview.TimePickerBuilder;
import android.slc.pickerview.TimePickerView;
import android.slc.pickerview.adapter.ArrayWheelAdapter;
import android.slc.pickerview.listener.OnTimeSelectListener;
import android.slc.popup.SlcPopup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.SlcBottomSheetAlertDialog;
import com.google.android.material.color.MaterialColors;

import java.util.Arrays;
import java.util.Calendar;

public class TimeSelectUtils {

    /**
     * Six column flags passed to setType: the first three columns are shown and the last three
     * hidden.
     */
    public final static boolean[] Y_MO_D = new boolean[]{true, true, true, false, false, false};

    public static void showSelectDateDialog(Context context,
                                            Calendar startDate, Calendar endDate,
                                            boolean[] type, OnTimeSelectListener listener) {
        // The end of the range doubles as the default date, so the picker opens on the latest
        // selectable value.
        showSelectDateDialog(context, startDate, endDate, endDate, type, listener);
    }

    public static void showSelectDateDialog(Context context,
                                            Calendar startDate, Calendar endDate,
                                            Calendar defDate, boolean[] type, OnTimeSelectListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The frame is given to the picker as its parent view and is then used as the dialog
        // content, so the picker's wheels are shown inside the bottom sheet.
        FrameLayout popupView = new FrameLayout(context);
        popupView.addView(inflater.inflate(R.layout.dialog_select_date_full, null));
        // The three control*Scope flags are stored on PickerOptionsPlus for TimePickerViewPlus to
        // read.
        TimePickerViewPlus pvTime = new TimePickerPlusBuilder(context, listener)
                .setParentView(popupView)
                .setRangDate(startDate, endDate)
                .setDate(defDate)
                .setTextColorCenter(MaterialColors.getColor(context, R.attr.colorOnSurface, Color.BLACK))
                .setTextColorOut(MaterialColors.getColor(context, R.attr.colorOnSurfaceVariant, Color.GRAY))
                .setTextColorOut(MaterialColors.getColor(context, R.attr.dividerColor, Color.DKGRAY))
                .setType(type)
                .setControlHourScope(true)
                .setControlMinuteScope(true)
                .setControlSecondScope(true)
                .build();
        SlcPopup.createAlertDialogOperate()
                .setCancelable(false)
                .show(new SlcBottomSheetAlertDialog.Builder(context)
                        .setView(popupView)
                        .setPositiveButton(R.string.action_ok, (dialog1, which) -> {
                            // Nothing reaches the listener until returnData runs. The cancel
                            // button has no handler, so cancelling reports no selection.
                            if (which == DialogInterface.BUTTON_POSITIVE) pvTime.returnData();
                        })
                        .setNegativeButton(R.string.action_cancel, null)
                        .create());
    }

    /**
     * Same layout as Y_MO_D, but the fourth and fifth columns are also shown; only the last stays
     * hidden.
     */
    public static final boolean[] Y_MO_D_H_M = new boolean[]{true, true, true, true, true, false};


    /**
     * The caller configures the builder, including its listener, type and range. This method only
     * sets the parent view and the theme text colors before building.
     */
    public static void showSelectDateDialog(Context context, TimePickerBuilder builder) {
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout popupView = new FrameLayout(context);
        popupView.addView(inflater.inflate(R.layout.dialog_select_date_full, null));
        TimePickerView pvTime = builder
                .setParentView(popupView)
                .setTextColorCenter(MaterialColors.getColor(context, R.attr.colorOnSurface, Color.BLACK))
                .setTextColorOut(MaterialColors.getColor(context, R.attr.colorOnSurfaceVariant, Color.GRAY))
                .setTextColorOut(MaterialColors.getColor(context, R.attr.dividerColor, Color.DKGRAY))
                .build();
        SlcPopup.createAlertDialogOperate()
                .setCancelable(false)
                .show(new SlcBottomSheetAlertDialog.Builder(context)
                        .setView(popupView)
                        .setPositiveButton(R.string.action_ok, (dialog1, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) pvTime.returnData();
                        })
                        .setNegativeButton(R.string.action_cancel, null)
                        .create());
    }

    /**
     * The layout's root must be a LinearLayout, or the cast throws ClassCastException. It must
     * contain wv_ap. Unlike the other variants, no theme colors are applied to the picker.
     */
    public static void showSelectDateDialog(Context context, TimePickerBuilder builder, OnItemSelectedAnnexListener listener) {
        LinearLayout popupView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_select_ap_date, null);
        TimePickerView pvTime = builder
                .setParentView(popupView)
                .build();

        WheelView wvAP = popupView.findViewById(R.id.wv_ap);

        wvAP.setTextSize(14);
        wvAP.setLineSpacingMultiplier(1.8f);
        wvAP.setCyclic(false);
        // Two fixed items: index 0 is the morning label and index 1 the afternoon label.
        wvAP.setAdapter(new ArrayWheelAdapter<>(Arrays.asList(
                StringUtils.getString(R.string.label_am),
                StringUtils.getString(R.string.label_pm))));
        wvAP.setOnItemSelectedListener(listener);
        // The same listener handles selection changes and supplies the starting item, so
        // getCurrentIndex should return 0 or 1.
        wvAP.setCurrentItem(listener.getCurrentIndex());

        SlcPopup.createAlertDialogOperate()
                .setCancelable(false)
                .show(new SlcBottomSheetAlertDialog.Builder(context)
                        .setView(popupView)
                        .setPositiveButton(R.string.action_ok, (dialog1, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) pvTime.returnData();
                        })
                        .setNegativeButton(R.string.action_cancel, null)
                        .create());
    }

    /**
     * Adds the initial index to the selection callback, so one object can both position the AM/PM
     * wheel and receive its changes.
     */
    public interface OnItemSelectedAnnexListener extends OnItemSelectedListener {

        int getCurrentIndex();
    }
}
