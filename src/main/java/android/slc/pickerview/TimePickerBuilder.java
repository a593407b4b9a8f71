/*
 * Fills a PickerOptions with the context, the select listener and a few display settings, then
 * hands it to TimePickerView, whose constructor builds the wheels at once. setParentView must be
 * called before build, because TimePickerView casts the parent view to ViewGroup and searches it.
 */
package android.slc.pickerview;

import android.content.Context;
import android.slc.pickerview.listener.OnTimeSelectListener;
import android.slc.pickerview.po.PickerOptions;
import android.view.View;

/**
 * 时间选择器构造
 */
public class TimePickerBuilder {
    private final PickerOptions mPickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // One options object per builder; every view built from this builder shares it.
        mPickerOptions = new PickerOptions();
        mPickerOptions.context = context;
        mPickerOptions.timeSelectListener = listener;
    }

    /**
     * 设置父视图，选择器的滚轮放在其中
     */
    public TimePickerBuilder setParentView(View parentView) {
        mPickerOptions.parentView = parentView;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    /**
     * Each call inflates or reuses wheels in the parent view again, so calling it twice sets up
     * the same layout twice.
     */
    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}
