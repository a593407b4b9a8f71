/*
 * Static helpers that drive the tab icons and one-shot SVGA animations. Each Tab method takes the
 * selected index and compares it with its own fixed position, from 0 to 3. On a match it restarts
 * that tab's Lottie animation from the beginning; otherwise it shows the tab's static drawable.
 * SvgPlay decodes an SVGA file from assets asynchronously, plays it once and leaves it on its last
 * frame. A single static flag, shared across all calls and views, records whether an animation is
 * running.
 */
package android.slc.scaffold.ui.bindview;

import android.content.Context;
import android.slc.scaffold.R;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.WeakReference;

public class BindTabView {
    private static final String TAG = "BindTabView";
    /**
     * Becomes true once a decoded animation starts and false when it finishes, when decoding fails
     * or in stopAnimation; it is not tied to any one view.
     */
    private static boolean isAnimationRunning = false;

    public static void TabFind(LottieAnimationView view, int index) {
        Context context = view.getContext();
        if (index == 0) {
            // Clearing the old animation and removing animator listeners before loading the new
            // composition keeps listeners from a previous selection from firing again.
            view.clearAnimation();
            view.removeAllAnimatorListeners();
            view.setAnimation(R.raw.lottie_fa);
            // Rewinding to 0 makes reselecting the same tab replay the animation from the start
            // rather than resume or stay on the end frame.
            view.setProgress(0);
            view.playAnimation();
        } else {
            // Any other index shows the static icon; for example TabFind(view, 2) shows
            // scf_ic_found_normal_one.
            view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.scf_ic_found_normal_one));
        }
    }


    public static void TabChat(LottieAnimationView view, int index) {
        Context context = view.getContext();
        // The chat tab sits at position 1.
        if (index == 1) {
            view.clearAnimation();
            view.removeAllAnimatorListeners();
            view.setAnimation(R.raw.lottie_liao);
            view.setProgress(0);
            view.playAnimation();
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.scf_ic_chat_normal_one));
        }
    }

    public static void TabExplore(LottieAnimationView view, int index) {
        Context context = view.getContext();
        // The explore tab sits at position 2.
        if (index == 2) {
            view.clearAnimation();
            view.removeAllAnimatorListeners();
            view.setAnimation(R.raw.lottie_tan);
            view.setProgress(0);
            view.playAnimation();
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.scf_ic_explore_normal_one));
        }
    }

    public static void TabMore(LottieAnimationView view, int index) {
        Context context = view.getContext();
        // The more tab sits at position 3; its idle drawable is scf_ic_mine_normal.
        if (index == 3) {
            view.clearAnimation();
            view.removeAllAnimatorListeners();
            view.setAnimation(R.raw.lottie_geng);
            view.setProgress(0);
            view.playAnimation();
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.scf_ic_mine_normal));
        }
    }


    public static void SvgPlay(SVGAImageView view, String fileName) {
        Context context = view.getContext();
        // Each call creates a new parser, and decodeFromAssets resolves fileName inside the app's
        // assets before calling back later.
        SVGAParser svgaParser = new SVGAParser(context);
        // Because only a weak reference is held, a view that is collected before decoding ends is
        // skipped and never played.
        WeakReference<SVGAImageView> weakReference = new WeakReference<>(view);
        if (isAnimationRunning) {
            // The view passed in is stopped and cleared whenever the flag is set, since the flag
            // does not record which view was playing.
            stopAnimation(view);
        }
        svgaParser.decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGAImageView imageView = weakReference.get();
                if (imageView != null) {
                    // Plays a single loop: the view is rewound to frame 0 with play enabled, and
                    // then startAnimation is called.
                    imageView.setLoops(1);
                    imageView.setVideoItem(svgaVideoEntity);
                    imageView.stepToFrame(0, true);
                    imageView.startAnimation();
                    imageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                            // 动画暂停时调用
                        }

                        @Override
                        public void onFinished() {
                            if (imageView != null) {
                                // Holding on frame totalFrames - 1 keeps the final image visible
                                // after playback; for example a 30-frame file stops on frame 29.
                                int totalFrames = svgaVideoEntity.getFrames();
                                imageView.stepToFrame(totalFrames - 1, false);
                            }
                            isAnimationRunning = false;
                        }

                        @Override
                        public void onRepeat() {
                            // 动画重复播放时调用
                        }

                        @Override
                        public void onStep(int frame, double percentage) {
                            // 动画执行到某一帧时调用
                        }
                    });
                    // Set only after a successful decode with the view still alive; while decoding
                    // is pending the flag keeps its previous value.
                    isAnimationRunning = true;
                }
            }

            @Override
            public void onError() {
                LogUtils.e(TAG, "SVGA decoding failed");
                // On a decode failure the view keeps whatever it showed before; only the flag is
                // reset.
                isAnimationRunning = false;
            }
        });
    }

    /**
     * Stops playback and clears the drawable so the view goes blank; a null view leaves the flag
     * unchanged.
     */
    private static void stopAnimation(SVGAImageView svgaImageView) {
        if (svgaImageView != null) {
            svgaImageView.stopAnimation();
            svgaImageView.setImageDrawable(null);
            isAnimationRunning = false;
        }
    }
}
