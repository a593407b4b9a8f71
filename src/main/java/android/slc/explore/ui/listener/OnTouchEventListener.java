package android.slc.explore.ui.listener;

import android.view.MotionEvent;

/**
 * Receives the touch events of a WaveView.
 */
public interface OnTouchEventListener {
    void onEvent(MotionEvent event);
}
