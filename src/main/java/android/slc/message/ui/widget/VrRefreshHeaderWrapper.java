/*
 * Pull-to-refresh header for the smart refresh layout. It builds itself by inflating a layout with
 * a text label, an arrow and a progress icon, and the refresh layout then drives it through
 * callbacks. Only onStateChanged changes what is shown: it swaps the prompt text, turns the arrow,
 * and starts or stops an endless spin on the progress icon. The remaining callbacks do nothing,
 * and onFinish asks for a fixed delay before the header closes.
 */
package android.slc.message.ui.widget;

import android.content.Context;
import android.slc.message.R;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class VrRefreshHeaderWrapper extends LinearLayout implements RefreshHeader {
    /**
     * These fields are set once in initView during construction, and onStateChanged assumes they
     * are non-null. The layout must therefore contain views with the ids tv, progress and arrow.
     */
    private ImageView progress;
    private ImageView arrow;
    private TextView tv;

    public VrRefreshHeaderWrapper(Context context) {
        this(context, null);
    }

    public VrRefreshHeaderWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VrRefreshHeaderWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // Inflated without a parent and then added, so the child gets this LinearLayout's default
        // wrap-content parameters and is centred by the gravity set above.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_header, null);
        tv = (TextView) inflate.findViewById(R.id.tv);
        progress = (ImageView) inflate.findViewById(R.id.progress);
        arrow = (ImageView) inflate.findViewById(R.id.arrow);
        addView(inflate);
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returned as the number of milliseconds the refresh layout waits, with the finished text
        // showing, before it closes the header.
        return 1000;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here, such as the active refreshing state or any load-more state,
        // leave the label, arrow and spinner as they were.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                tv.setText("下拉可以刷新");
                // Animates the arrow back to 0 degrees, undoing the 180-degree turn from
                // ReleaseToRefresh when the user drags back above the threshold.
                arrow.animate().rotation(0);
                arrow.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                break;
            case RefreshReleased:
                tv.setText("正在刷新...");
                arrow.setVisibility(GONE);
                // Pivots at half the icon's own width and height so it spins in place. It makes
                // one turn per 1000 ms and repeats until RefreshFinish cancels it. Starting it
                // replaces any earlier animation on the icon.
                RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.RESTART);
                progress.startAnimation(rotateAnimation);
                progress.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                tv.setText("释放立即刷新");
                arrow.animate().rotation(180);
                arrow.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                break;
            case RefreshFinish:
                tv.setText("刷新完毕");
                arrow.setVisibility(GONE);
                // Cancels the spin started in RefreshReleased; the null check covers a finish that
                // never passed through that state.
                if (progress.getAnimation() != null) {
                    progress.getAnimation().cancel();
                }
                progress.setVisibility(GONE);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
