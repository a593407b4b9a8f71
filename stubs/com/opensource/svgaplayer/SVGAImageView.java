// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served): an ImageView that runs the
// movie's frame clock (fps, loops) and calls its SVGACallback; the vector frames themselves are not drawn.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Runs only a frame clock: play drives a linear ValueAnimator from a start frame to the last one,
 * one pass lasting frames/fps seconds (30 frames at 15 fps from frame 0 take 2000 ms), and reports
 * each frame to onStep and each pass end to onRepeat. Any cancel sets mCanceled, so stopping skips
 * onFinished. Without a video item, startAnimation and stepToFrame do nothing.
 */
public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity mVideoItem;
    private SVGACallback mCallback;
    private int mLoops;
    private int mFrame;
    private ValueAnimator mAnimator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimation();
        mVideoItem = videoItem;
        mFrame = 0;
    }

    /** Times to play; 0 or less repeats without end. */
    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void startAnimation() {
        play(0);
    }

    /** Moves to frame; with andPlay the movie plays on from there to its end. */
    public void stepToFrame(int frame, boolean andPlay) {
        stopAnimation();
        if (mVideoItem == null) return;
        mFrame = Math.max(0, Math.min(frame, mVideoItem.getFrames() - 1));
        if (andPlay && mFrame < mVideoItem.getFrames() - 1) play(mFrame);
    }

    public void stopAnimation() {
        if (mAnimator == null) return;
        ValueAnimator animator = mAnimator;
        mAnimator = null;
        animator.cancel();
    }

    private void play(int from) {
        stopAnimation();
        if (mVideoItem == null) return;
        final int last = mVideoItem.getFrames() - 1;
        final ValueAnimator animator = ValueAnimator.ofInt(from, last);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((last - from + 1) * 1000L / mVideoItem.getFps());
        animator.setRepeatCount(mLoops <= 0 ? ValueAnimator.INFINITE : mLoops - 1);
        animator.addUpdateListener(a -> {
            mFrame = (int) a.getAnimatedValue();
            if (mCallback != null) mCallback.onStep(mFrame, (mFrame + 1) / (double) (last + 1));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override public void onAnimationCancel(Animator a) {
                mCanceled = true;
            }

            @Override public void onAnimationRepeat(Animator a) {
                if (mCallback != null) mCallback.onRepeat();
            }

            @Override public void onAnimationEnd(Animator a) {
                if (mAnimator == animator) mAnimator = null;
                if (!mCanceled && mCallback != null) mCallback.onFinished();
            }
        });
        mAnimator = animator;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
