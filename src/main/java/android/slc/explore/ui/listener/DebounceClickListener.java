package android.slc.explore.ui.listener;

import android.slc.base.Constants;
import android.view.View;

/**
 * A click listener that drops a click following the last accepted one within
 * MIN_CLICK_DELAY_TIME.
 */
public abstract class DebounceClickListener implements View.OnClickListener {
    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < Constants.Time.MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View v);
}
