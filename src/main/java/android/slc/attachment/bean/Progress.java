package android.slc.attachment.bean;

import java.io.Serializable;

/**
 * Progress of one upload or download. status: 0 none, 1 started, 2 in progress, 3 paused,
 * 4 failed, 5 finished; fraction is a percent from 0 to 100.
 */
public class Progress implements Serializable {
    public int status;
    public int fraction;
    public long totalSize;
    public long currentSize;
    public Object errorData;
    public Object extra1;
}
