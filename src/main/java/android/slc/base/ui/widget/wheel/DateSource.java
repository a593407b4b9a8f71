package android.slc.base.ui.widget.wheel;

import java.io.Serializable;

/**
 * One day offered by the date dialogs: its display text and its start in milliseconds.
 */
public class DateSource implements Serializable {
    private String date;
    private long timeMillisecond;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimeMillisecond() {
        return timeMillisecond;
    }

    public void setTimeMillisecond(long timeMillisecond) {
        this.timeMillisecond = timeMillisecond;
    }
}
