// Stand-in for haibin CalendarView's Calendar (com.haibin.calendarview, not served): one day; month is 1-12.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
