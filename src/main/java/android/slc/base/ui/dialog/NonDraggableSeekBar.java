/*
 * A SeekBar whose touch handler discards every touch, so dragging never moves the thumb.
 */
package android.slc.base.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * @desc: 禁止拖动的进度条
 */
public class NonDraggableSeekBar extends SeekBar {
    public NonDraggableSeekBar(Context context) {
        super(context);
    }

    public NonDraggableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonDraggableSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false without calling super leaves the touch unconsumed, so the SeekBar's own drag
     * tracking never runs and the event goes back to the parent view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //不处理触摸事件，禁止拖动
        return false;
    }
}
