/*
 * Counts calls to call that each come within validInterval milliseconds of the previous call. The
 * executeCount-th call in such a run fires the execute listener and resets the count; every other
 * call fires the click listener.
 */
package android.slc.commonlibrary.util.compat;

/**
 * 连续点击计数，在有效间隔内点击达到次数后执行
 */
public class SlcClickCountProxy {
    private int executeCount = 5;
    private long validInterval = 1000;
    private int count;
    /**
     * Starts at 0, so the very first call always counts as a fresh start.
     */
    private long lastClickTime;
    private OnClickListener onClickListener;
    private OnExecuteListener onExecuteListener;

    public void setExecuteCount(int executeCount) {
        this.executeCount = executeCount;
    }

    public void setValidInterval(long validInterval) {
        this.validInterval = validInterval;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnExecuteListener(OnExecuteListener onExecuteListener) {
        this.onExecuteListener = onExecuteListener;
    }

    /**
     * 记一次点击
     */
    public void call() {
        long now = System.currentTimeMillis();
        // A gap longer than the interval restarts counting. Example with the defaults: five calls
        // 300 ms apart give clicks on calls 1 to 4 and execute on call 5. A 1500 ms pause before
        // call 5 resets the count, so call 5 becomes click 1.
        if (now - lastClickTime > validInterval) {
            count = 0;
        }
        lastClickTime = now;
        count++;
        if (count >= executeCount) {
            count = 0;
            if (onExecuteListener != null) {
                onExecuteListener.onExecute();
            }
        } else if (onClickListener != null) {
            onClickListener.onClick();
        }
    }

    public interface OnClickListener {
        void onClick();
    }

    public interface OnExecuteListener {
        void onExecute();
    }
}
