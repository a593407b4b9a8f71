// Stand-in for dinuscxj CircleProgressBar (com.dinuscxj.progressbar, not served): a ring filled clockwise to the
// progress out of 100, with the percentage in the middle.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // Reads no attributes: colours and sizes are fixed here, unlike the library, which takes
        // them from the layout's attributes.
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 10, r = (size - stroke) / 2;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setColor(0xFF2F6FE0);
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90, 360f * mProgress / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(size / 4);
        canvas.drawText(mProgress + "%", cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
