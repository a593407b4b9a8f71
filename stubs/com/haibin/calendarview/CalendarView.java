// Stand-in for haibin CalendarView (com.haibin.calendarview, not served): a month grid; a horizontal fling moves to
// the next or previous month within the range. Taps on days go through the intercept listener and the range
// before a selection is reported; intercepted and out-of-range days show grey, scheme days bold.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final TextView[] mCells = new TextView[42];
    private final GestureDetector mGestures;
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private int mYear = getCurYear(), mMonth = getCurMonth();
    private int mMin = 19000101, mMax = 20991231;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;
    private OnMonthChangeListener mMonthListener;
    private OnCalendarInterceptListener mInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set reaches only LinearLayout, so the library's own XML attributes (month view
     * class, week start, theme colors) have no effect in this stub: weeks always start on Sunday
     * and the colors are fixed.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] week = DateFormatSymbols.getInstance().getShortWeekdays();
        int height = (int) (44 * context.getResources().getDisplayMetrics().density);
        for (int r = -1; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                if (r < 0) cell.setText(week[c + 1]);
                else {
                    mCells[r * 7 + c] = cell;
                    cell.setOnClickListener(v -> onDayClick((Calendar) v.getTag()));
                }
                row.addView(cell, new LayoutParams(0, height, 1));
            }
            addView(row, new LayoutParams(-1, -2));
        }
        // This stub changes months only on a horizontal fling, whereas the library pages through
        // months in a swipeable pager.
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                moveMonth(vx < 0 ? 1 : -1);
                return true;
            }
        });
        render();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int key(Calendar c) {
        return c.getYear() * 10000 + c.getMonth() * 100 + c.getDay();
    }

    private boolean inRange(Calendar c) {
        return key(c) >= mMin && key(c) <= mMax;
    }

    private boolean isScheme(Calendar c) {
        for (Calendar s : mSchemes.values()) if (key(s) == key(c)) return true;
        return false;
    }

    private void render() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int first = c.get(java.util.Calendar.DAY_OF_WEEK) - 1, days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            TextView cell = mCells[i];
            int d = i - first + 1;
            if (d < 1 || d > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar cal = day(mYear, mMonth, d);
            boolean enabled = inRange(cal) && (mInterceptListener == null || !mInterceptListener.onCalendarIntercept(cal));
            boolean selected = mSelected != null && key(mSelected) == key(cal);
            cell.setTag(cal);
            cell.setText(String.valueOf(d));
            cell.setTypeface(null, isScheme(cal) ? Typeface.BOLD : Typeface.NORMAL);
            cell.setTextColor(selected ? Color.WHITE : enabled ? 0xFF333333 : 0xFFBBBBBB);
            cell.setBackgroundColor(selected ? 0xFF2F6FE0 : Color.TRANSPARENT);
        }
    }

    private void onDayClick(Calendar cal) {
        if (cal == null) return;
        if (!inRange(cal)) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(cal);
        } else if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(cal)) {
            mInterceptListener.onCalendarInterceptClick(cal, true);
        } else {
            mSelected = cal;
            render();
            if (mSelectListener != null) mSelectListener.onCalendarSelect(cal, true);
        }
    }

    private void showMonth(int year, int month) {
        if (year * 10000 + month * 100 + 31 < mMin || year * 10000 + month * 100 + 1 > mMax) return;
        boolean yearChanged = year != mYear;
        mYear = year;
        mMonth = month;
        render();
        if (yearChanged && mYearListener != null) mYearListener.onYearChange(year);
        if (mMonthListener != null) mMonthListener.onMonthChange(year, month);
    }

    private void moveMonth(int delta) {
        int index = mYear * 12 + mMonth - 1 + delta;
        showMonth(index / 12, index % 12 + 1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /** Shows and selects today; reported as a selection that is not a click. */
    public void scrollToCurrent() {
        mSelected = day(getCurYear(), getCurMonth(), getCurDay());
        if (mYear != getCurYear() || mMonth != getCurMonth()) showMonth(getCurYear(), getCurMonth());
        render();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(mSelected, false);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMin = minYear * 10000 + minMonth * 100 + minDay;
        mMax = maxYear * 10000 + maxMonth * 100 + maxDay;
        render();
    }

    /**
     * This stub matches scheme days by the dates in the map's values and ignores the keys, whereas
     * the library looks a day up by its map key.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<>() : schemes;
        render();
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return mToday.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        render();
    }
}
