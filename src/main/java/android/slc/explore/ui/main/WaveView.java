/*
 * Draws a black bulge on the left or right edge that follows a drag starting within 20 dp of that
 * edge, gives short vibrations while moving and animates back on release. onTouchEvent updates
 * dragOffset, which is the horizontal pull clamped to 0..100 dp, and lastY, which eases toward the
 * finger. onDraw turns both into a closed path, and animateRetract drives dragOffset back to zero.
 * While setInterceptState is true, the view neither draws the bulge nor handles touches. Otherwise
 * a registered listener receives every event first.
 */
package android.slc.explore.ui.main;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Vibrator;
import android.slc.explore.ui.listener.OnTouchEventListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveView extends View {

    private Paint mPaint;
    private Path mPath;
    private Context mContext;
    private float dragOffset;       // 当前拖动距离
    private float maxDrag;          // 最大拉开距离（100dp）
    private float lastY;
    private float touchEdgeThreshold; // 边缘响应区域
    private boolean isDragging = false;
    private float startX, startY;
    private boolean attachLeft = true; // true 表示依附在左边，false 表示依附在右边
    private long animDuration = 300;             // 回弹动画时长
    private float triggerDy = 50f;               // 震动触发周期（px）
    private float accumulatedDy;                 // 累积拖动距离
    private Vibrator vibrator;
    private boolean isIntercept;

    private OnTouchEventListener eventListener;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
        float density = getResources().getDisplayMetrics().density;
        // Both sizes scale with density; at density 3, maxDrag is 300 px and the edge strip is 60
        // px.
        maxDrag = 100f * density;
        touchEdgeThreshold = 20f * density;
        dragOffset = 0f;
        // 初始化 Vibrator
        vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While intercepting, nothing is drawn beyond the default View drawing.
        if (isIntercept) return;

        mPath.reset();

        // The value lies in 0..1 because dragOffset is clamped; for example, 150 px of a 300 px
        // maxDrag gives 0.5.
        float offsetRatio = dragOffset / maxDrag;

        // The x values rise from 0 to 99.2 and fall back symmetrically. Scaled by offsetRatio,
        // they set the bulge depth in raw pixels, so at ratio 0.5 the peak is 49.6 px.
        float[] baseX = {
                0, 24.1f, 46.4f, 66.4f, 82.5f, 93.7f, 99.2f, 99.2f,
                93.7f, 82.5f, 66.4f, 46.4f, 24.1f, 0
        };

        // Vertical offsets from -200 to 200 around lastY, so the shape spans 400 px and is centred
        // on the eased finger height.
        float[] baseY = {
                -200, -140, -100, -70, -50, -30, -10, 10,
                30, 50, 70, 100, 140, 200
        };

        int count = baseX.length;
        float[] px = new float[count];
        float[] py = new float[count];

        int width = getWidth();

// 设置控制点
        for (int i = 0; i < count; i++) {
            if (attachLeft) {
                px[i] = baseX[i] * offsetRatio;
            } else {
                // On the right side the same depth is measured inward from the view's width, which
                // mirrors the shape.
                px[i] = width - baseX[i] * offsetRatio;
            }
            py[i] = lastY + baseY[i];
        }

// 开始路径
        mPath.moveTo(px[0], py[0]); // 起点

// 绘制三次贝塞尔曲线形成平滑的弧形
        for (int i = 0; i < count - 1; i++) {
            // Each segment's two control points sit one quarter of the way in from either end of
            // the line between neighbouring points.
            float controlX1 = px[i] + (px[i + 1] - px[i]) * 0.25f;
            float controlY1 = py[i] + (py[i + 1] - py[i]) * 0.25f;

            float controlX2 = px[i + 1] - (px[i + 1] - px[i]) * 0.25f;
            float controlY2 = py[i + 1] - (py[i + 1] - py[i]) * 0.25f;

            mPath.cubicTo(controlX1, controlY1, controlX2, controlY2, px[i + 1], py[i + 1]);
        }

// 闭合路径
        if (attachLeft) {
            // Closes the shape by running down the attached edge to the bottom of the view and
            // back up to the first point.
            mPath.lineTo(0, getHeight());
            mPath.lineTo(0, py[0]);
        } else {
            mPath.lineTo(width, getHeight());
            mPath.lineTo(width, py[0]);
        }
        mPath.close();

// 绘制图形
        canvas.drawPath(mPath, mPaint);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIntercept) {
            // When intercepting, events go to the default View handling and the listener is not
            // called.
            return super.onTouchEvent(event);
        }
        if (eventListener != null) {
            eventListener.onEvent(event);
        }

        float currentY = event.getY();
        float currentX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press outside the edge strip returns false, so the rest of that gesture is not
                // delivered to this view.
                if (attachLeft) {
                    if (currentX > touchEdgeThreshold) {
                        // 允许点击穿透至下层，不拦截事件
                        return false;
                    }
                } else {
                    if (currentX < getWidth() - touchEdgeThreshold) {
                        return false;
                    }
                }
                // 返回 true 表示自己处理事件，后续的 MOVE/UP 才会收到
                isDragging = true;
                startX = currentX;
                startY = currentY;
                lastY = currentY;
                accumulatedDy = 0; // 初始化震动计数
                return true;

            case MotionEvent.ACTION_MOVE:
                // 缓动效果
                // 公式：lastY += (targetY - lastY) * speed
                float targetY = currentY;
                float speed = 0.5f; // 调节数值可以改变"甩尾"的感觉
                // Moves lastY halfway toward the finger on each event. Example: lastY 100 with the
                // finger at 140 gives 120, and the next event at 140 gives 130.
                lastY = lastY + (targetY - lastY) * speed;

                // 更新拖拽偏移量（用于计算贝塞尔曲线的 offset）
                if (attachLeft) {
                    dragOffset = currentX - startX; // 实时跟随手指
                } else {
                    dragOffset = startX - currentX; // 实时跟随手指
                }
                // Clamps to 0..maxDrag, so pushing back past the start point or beyond the maximum
                // has no further effect.
                dragOffset = Math.max(0, Math.min(maxDrag, dragOffset));

                // 震动逻辑
                float deltaY = Math.abs(currentY - lastY);
                accumulatedDy += deltaY;
                // Vibrates when the finger's y position modulo 50 exceeds 30. Example: y 135 gives
                // 35 and vibrates, while y 120 gives 20 and does not.
                int dy = (int) (currentY % triggerDy);
                if (dy > 30) {
                    if (vibrator != null && vibrator.hasVibrator()) {
                        vibrator.vibrate(10);
                    }
                    accumulatedDy = 0;
                }

                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                // 触发回弹逻辑：松手后弹回屏幕外
                animateRetract();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void animateRetract() {
        // Animates from the current offset down to 0 over animDuration (300 ms), redrawing on
        // every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(dragOffset, 0);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                dragOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void setAttachLeft(boolean attachLeft) {
        this.attachLeft = attachLeft;
        invalidate();
    }

    public void setInterceptState(boolean state) {
        // Does not trigger a redraw, so the change takes effect at the next draw.
        this.isIntercept = state;
    }

    public void setOnTouchEvent(OnTouchEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
