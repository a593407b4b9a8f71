/*
 * Shows a content view over the whole Activity window, animating it in and out while a dim
 * background fades in behind it. The builder setters store layout, animation and listener choices,
 * and setAnchor sizes the content container to the screen space above or below an anchor view.
 * show() runs create(), which resolves the enter and exit animation ids from a style and wires the
 * tap handlers. It then adds the root to the decor view and starts both animations together.
 * dismiss() plays the exit animations and removes the root and notifies the dismiss listener only
 * after the dim fade ends.
 */
package android.slc.popup.fast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.slc.popup.R;
import android.slc.popup.SlcPopup;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * 阴影底部或者顶部popup
 */
public class ShadowPopupWindow {

    /**
     * Gravity.BOTTOM or Gravity.TOP once setAnchor has run, 0 before that; create() treats
     * anything other than BOTTOM as the positive case.
     */
    protected int mDirection;
    protected Drawable mBgDrawable;
    private final Context mContext;
    private FrameLayout mRootView;
    private FrameLayout mContentParentView;
    /**
     * Set only by setAnchor; until then ensureContentViewGravity leaves the content view's gravity
     * alone.
     */
    private boolean mIsEnsureContentParentGravity;

    private int mPositiveAnimRes = R.style.Animation_AppCompat_Dialog_SlcPopupShadow;
    private int mNegativeAnimRes = R.style.Animation_AppCompat_Dialog_SlcPopupShadow_Negative;

    private boolean mCancelable;
    private int enterAnimId;
    private int exitAnimId;
    /**
     * -1 means the dim animator takes its duration from the loaded enter or exit view animation.
     */
    private int mDuration = -1;
    private OnContentViewInitListener mOnContentViewInitListener;
    private OnShowListener mOnShowListener;
    private OnDismissListener mOnDismissListener;

    public ShadowPopupWindow(Context context) {
        mContext = context;
        init();
    }

    /**
     * Adding the content parent to a FrameLayout makes the framework convert its plain
     * ViewGroup.LayoutParams into FrameLayout.LayoutParams, which setAnchor and
     * ensureContentViewGravity cast to.
     */
    private void init() {
        mRootView = new FrameLayout(mContext);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContentParentView = new FrameLayout(mContext);
        mContentParentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRootView.addView(mContentParentView);
    }

    /**
     * Overrides only the dim animator's duration in milliseconds; the content view animation keeps
     * the length set in its resource.
     */
    public ShadowPopupWindow getLightDuration(int duration) {
        mDuration = duration;
        return this;
    }

    public ShadowPopupWindow setPositiveAnimRes(int positiveAnimRes) {
        mPositiveAnimRes = positiveAnimRes;
        return this;
    }

    public ShadowPopupWindow setNegativeAnimRes(int negativeAnimRes) {
        mNegativeAnimRes = negativeAnimRes;
        return this;
    }

    public ShadowPopupWindow setBgDrawable(Drawable bgDrawable) {
        mBgDrawable = bgDrawable;
        return this;
    }

    public ShadowPopupWindow setBgDrawable(int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(mContext, drawableRes);

        return setBgDrawable(drawable);
    }

    public ShadowPopupWindow setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public ShadowPopupWindow setContentViewInitListener(OnContentViewInitListener listener) {
        mOnContentViewInitListener = listener;
        return this;
    }

    public ShadowPopupWindow setOnShowListener(OnShowListener onShowListener) {
        mOnShowListener = onShowListener;
        return this;
    }

    public ShadowPopupWindow setOnDismissListener(OnDismissListener dismissListener) {
        mOnDismissListener = dismissListener;
        return this;
    }

    public ShadowPopupWindow setContentView(int layoutRes) {
        // Inflated without a parent, so the layout's own root size attributes are replaced by the
        // params set in setContentView(View).
        View view = LayoutInflater.from(mContext).inflate(layoutRes, null);
        return setContentView(view);
    }

    public ShadowPopupWindow setContentView(View view) {
        // Keeps exactly one child, since create(), enterAnim and exitAnim all address the content
        // as child 0; the same FrameLayout params conversion applies to it here.
        mContentParentView.removeAllViews();
        mContentParentView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Needed when setAnchor ran before the content view was set, because that earlier call
        // found no child to adjust.
        ensureContentViewGravity();
        return this;
    }

    /**
     * 设置锚点,锚点布局位置在屏幕上方则popup在下方,否则popup在上方显示
     *
     * @param anchor 锚点
     */
    public ShadowPopupWindow setAnchor(View anchor) {
        // The anchor must already be laid out and on screen, or its height and position read as 0.
        int anchorHeight = anchor.getHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int heightPixels = SlcPopup.getScreenHeight(mContext);
        FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) mContentParentView.getLayoutParams();
        // Compares the anchor's vertical centre with mid-screen. On a 2000 px screen, an anchor at
        // y 300 and 100 high gives 350 <= 1000, so the container is bottom-aligned with height
        // 2000 - 300 - 100 = 1600, filling the space under the anchor. An anchor at y 1500 instead
        // gets a top-aligned container of height 1500, filling the space above it.
        if (anchorHeight / 2 + location[1] <= heightPixels / 2) {
            llp.height = heightPixels - location[1] - anchorHeight;
            llp.gravity = Gravity.BOTTOM;
            mDirection = Gravity.BOTTOM;
        } else {
            llp.height = location[1];
            llp.gravity = Gravity.TOP;
            mDirection = Gravity.TOP;
        }
        mIsEnsureContentParentGravity = true;
        ensureContentViewGravity();
        return this;
    }

    /**
     * Pins the content to the anchor-side edge of its container: a bottom-aligned container gets a
     * top-aligned child, and a top-aligned container gets a bottom-aligned child.
     */
    protected void ensureContentViewGravity() {
        if (mContentParentView.getChildCount() == 0 || !mIsEnsureContentParentGravity) {
            return;
        }
        FrameLayout.LayoutParams contentParentViewLp = (FrameLayout.LayoutParams) mContentParentView.getLayoutParams();
        ((FrameLayout.LayoutParams) mContentParentView.getChildAt(0).getLayoutParams()).gravity = contentParentViewLp.gravity == Gravity.BOTTOM ? Gravity.TOP : Gravity.BOTTOM;
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public ShadowPopupWindow create() {

        // A bottom-placed popup reads the negative style; every other direction, including the
        // default 0, reads the positive one. Only the window enter and exit animation attributes
        // are read.
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(mDirection == Gravity.BOTTOM ? mNegativeAnimRes : mPositiveAnimRes, new int[]{android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation});

        // getResourceId falls back to the bundled default animations when the style lacks an
        // attribute, again chosen by direction.
        enterAnimId = typedArray.getResourceId(0, mDirection == Gravity.BOTTOM ? R.anim.slc_popup_top_shadow_in_def : R.anim.slc_popup_bottom_shadow_in_def);
        exitAnimId = typedArray.getResourceId(1, mDirection == Gravity.BOTTOM ? R.anim.slc_popup_top_shadow_out_def : R.anim.slc_popup_bottom_shadow_out_def);
        typedArray.recycle();

        // create() requires setContentView to have run: with no child, getChildAt(0) is null,
        // setting a background throws, and the init listener receives null.
        if (mBgDrawable != null) {
            mContentParentView.getChildAt(0).setBackground(mBgDrawable);
        }
        if (mOnContentViewInitListener != null) {
            mOnContentViewInitListener.onContentViewInit(mContentParentView.getChildAt(0));
        }

        // The content parent consumes its own taps, so this fires only for the area outside it,
        // and it dismisses regardless of mCancelable.
        mRootView.setOnClickListener(v -> dismiss());

        // Taps that reach the container dismiss only when cancelable.
        mContentParentView.setOnClickListener(v -> {
            if (isCancelable()) {
                dismiss();
            }
        });
        return this;
    }

    public void dismiss() {
        exitAnim(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The root stays attached until the dim fade finishes, so the exit animation
                // remains visible.
                ViewGroup viewGroup = (ViewGroup) ((Activity) mContext).getWindow().getDecorView();
                viewGroup.removeView(mRootView);
                /// 回调
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    public void show() {
        // create() runs on every show, rereading the animation style and resetting the tap
        // listeners, so settings changed between shows take effect.
        create();
        ViewGroup view = (ViewGroup) ((Activity) mContext).getWindow().getDecorView();
        // The cast throws ClassCastException unless the Context given to the constructor is an
        // Activity.
        view.addView(mRootView);///全屏添加
        enterAnim(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                /// 回调
                if (mOnShowListener != null) {
                    mOnShowListener.onShow();
                }
            }
        });
    }

    private void enterAnim(Animator.AnimatorListener listener) {
        // Uses setAnimation rather than startAnimation, so the animation starts when the
        // just-added view is first drawn.
        Animation animation = AnimationUtils.loadAnimation(mContext, enterAnimId);
        mContentParentView.getChildAt(0).setAnimation(animation);
        // Animated through ArgbEvaluator as colours, from fully transparent to black at alpha
        // 0x80, about half opaque; exitAnim runs the same range backwards.
        ValueAnimator anim = ValueAnimator.ofInt(0, 0x80000000);
        anim.setEvaluator(new ArgbEvaluator());
        // With mDuration at -1 the dim lasts as long as the view animation, for example 300 ms for
        // a 300 ms resource, so both end together.
        anim.setDuration(mDuration == -1 ? animation.getDuration() : mDuration);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addUpdateListener(valueAnimator -> mContentParentView.setBackgroundColor((Integer) valueAnimator.getAnimatedValue()));
        anim.addListener(listener);
        anim.start();
    }

    private void exitAnim(Animator.AnimatorListener listener) {
        Animation animation = AnimationUtils.loadAnimation(mContext, exitAnimId);
        // The content is already visible here, so the animation starts at once.
        mContentParentView.getChildAt(0).startAnimation(animation);
        ValueAnimator anim = ValueAnimator.ofInt(0x80000000, 0);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setDuration(mDuration == -1 ? animation.getDuration() : mDuration);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addUpdateListener(valueAnimator -> mContentParentView.setBackgroundColor((Integer) valueAnimator.getAnimatedValue()));
        anim.addListener(listener);
        anim.start();

    }


    public interface OnContentViewInitListener {
        void onContentViewInit(View contentView);
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
