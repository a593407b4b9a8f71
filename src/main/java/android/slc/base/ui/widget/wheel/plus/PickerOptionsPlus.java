/*
 * Picker options with three extra flags for TimePickerViewPlus.
 */
package android.slc.base.ui.widget.wheel.plus;

import android.slc.pickerview.po.PickerOptions;

public class PickerOptionsPlus extends PickerOptions {

    public boolean controlHourScope, controlMinuteScope, controlSecondScope;

}
