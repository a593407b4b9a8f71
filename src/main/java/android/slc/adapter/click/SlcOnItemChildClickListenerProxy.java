/*
 * Forwards child-view clicks to the wrapped listener but drops any that arrive within 500 ms of
 * the last forwarded one. The single timestamp is shared by every child view and position, so a
 * quick tap on a different item is dropped too. lastClickTime starts at 0, so the first click
 * passes.
 */
package android.slc.adapter.click;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 子view点击的代理，忽略间隔过短的重复点击
 */
public class SlcOnItemChildClickListenerProxy implements OnItemChildClickListener {
    private static final long MIN_INTERVAL = 500;
    private final OnItemChildClickListener listener;
    private long lastClickTime;

    public SlcOnItemChildClickListenerProxy(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        listener.onItemChildClick(adapter, view, position);
    }
}
