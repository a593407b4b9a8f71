/*
 * Wraps a platform PopupWindow whose only child is a FrameLayout root, and the subclass's view
 * sits inside that root. showPopupWindow builds the content on the first show only. On every show
 * it reapplies gravity, size, focus and the outside flags from the fields, so a setter changed
 * between shows takes effect at the next show. Taps on the root and direct calls both go through
 * dismiss. dismiss either closes the window at once or plays the dismiss animation and closes when
 * it ends. The dismissing flag stops a second dismiss during that animation, and the window's
 * dismiss listener clears it.
 */
package android.slc.bizbase.widget.dialog.razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * A popup over the current activity. Subclasses give the content in onCreateContentView, which
 * runs when the popup is first shown, and set the gravity, animations and outside behaviour there.
 * A popup whose outside is touchable only covers its content; any other covers the whole window
 * with its background colour.
 */
public abstract class BasePopupWindow {
    /**
     * Used to inflate layouts and as the starting point for finding the host activity.
     */
    private final Context context;
    private final PopupWindow popupWindow;
    /**
     * Root given to the PopupWindow: the content view is its child, and any tap on the root that
     * misses the content counts as an outside tap.
     */
    private final FrameLayout rootView;
    /**
     * Null until the first show; after that the same view is reused on every later show.
     */
    private View contentView;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private int popupGravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean backPressEnable = true;
    private boolean blurBackgroundEnable;
    private boolean overlayNavigationBar;
    private int overlayNavigationBarMode;
    /**
     * True from the start of a dismiss animation until the window reports it closed, so repeated
     * taps start no second animation.
     */
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        rootView = new FrameLayout(context);
        // Default translucent dark scrim; setBackgroundColor replaces it.
        rootView.setBackgroundColor(0x8f000000);
        // Only taps that miss the content reach this listener, because showPopupWindow makes the
        // content clickable.
        rootView.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        popupWindow = new PopupWindow(rootView);
        // Transparent window background, so the only colour drawn is the root's.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs however the window closes, including by back key or outside touch, so dismissing is
        // always reset.
        popupWindow.setOnDismissListener(() -> dismissing = false);
    }

    public abstract View onCreateContentView();

    /**
     * Called once, after the content view is made.
     */
    public void onViewCreated(View contentView) {
    }

    /**
     * Inflating with rootView as parent but not attaching gives the view FrameLayout layout params
     * from the layout's root size attributes, and showPopupWindow reads those params.
     */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, rootView, false);
    }

    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        if (contentView == null) {
            contentView = onCreateContentView();
            // Clicks on the content must not reach the outside area behind it.
            contentView.setClickable(true);
            rootView.addView(contentView);
            onViewCreated(contentView);
        }
        // The params are rebuilt on each show, keeping the view's width and height but taking the
        // current popupGravity, so a gravity change takes effect at the next show.
        ViewGroup.LayoutParams source = contentView.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(source.width, source.height, popupGravity);
        contentView.setLayoutParams(params);
        // Example: with outSideTouchable false the window is MATCH_PARENT both ways and the root's
        // colour shades everything around the content. With it true the window wraps the root,
        // which wraps the content, so the rest of the screen can still be touched.
        int size = outSideTouchable ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow.setWidth(size);
        popupWindow.setHeight(size);
        // A focusable PopupWindow receives key events such as back; when unfocusable, the back key
        // goes to the activity instead.
        popupWindow.setFocusable(backPressEnable);
        // Outside touches close the window only when both flags are set. A full-screen window has
        // no outside, so there the root's click listener handles taps on the scrim.
        popupWindow.setOutsideTouchable(outSideTouchable && outSideDismiss);
        // Turning clipping off lets the window extend past the normal screen bounds.
        popupWindow.setClippingEnabled(!overlayNavigationBar);
        // The anchor is the decor view of the activity found from the context.
        View anchor = findActivity().getWindow().getDecorView();
        // A full-screen window needs no gravity. A wrapped one is placed by popupGravity within
        // the screen, for example Gravity.BOTTOM puts it on the bottom edge.
        popupWindow.showAtLocation(anchor, outSideTouchable ? popupGravity : Gravity.NO_GRAVITY, 0, 0);
        // Only the content animates; the scrim appears at once with the window.
        if (showAnimation != null) {
            contentView.startAnimation(showAnimation);
        }
    }

    /**
     * Plays the dismiss animation first, when there is one.
     */
    public void dismiss() {
        // Does nothing when the window is already closed or an animated dismiss is in progress.
        if (!isShowing() || dismissing) {
            return;
        }
        // With no animation, or no content yet, the window closes straight away.
        if (dismissAnimation == null || contentView == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        // The listener is set again on each dismiss. When the animation ends the window closes and
        // its dismiss listener resets dismissing.
        dismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentView.startAnimation(dismissAnimation);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Moves and resizes the showing popup; a negative size keeps the current one.
     */
    public void update(int x, int y, float width, float height) {
        // PopupWindow treats -1 as keeping the current size. Example: update(0, 100, -5f, 300.7f)
        // keeps the width and sets the height to 300.
        popupWindow.update(x, y, width < 0 ? -1 : (int) width, height < 0 ? -1 : (int) height);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Walks the chain of wrapped contexts to the first Activity, so a theme wrapper around an
     * activity yields that activity. If no Activity is found, it falls back to utilcode's top
     * activity.
     */
    private Activity findActivity() {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return ActivityUtils.getTopActivity();
    }

    public void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    public Animation getShowAnimation() {
        return showAnimation;
    }

    public void setShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
    }

    public Animation getDismissAnimation() {
        return dismissAnimation;
    }

    public void setDismissAnimation(Animation dismissAnimation) {
        this.dismissAnimation = dismissAnimation;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    /**
     * Read at the next show, both for the content's gravity and for placing a wrapped window.
     */
    public void setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
    }

    public boolean isOutSideDismiss() {
        return outSideDismiss;
    }

    public void setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }

    /**
     * Whether touches outside the content reach the window below.
     */
    public boolean isOutSideTouchable() {
        return outSideTouchable;
    }

    /**
     * Read at the next show, where it decides both the window size and whether outside touches go
     * through.
     */
    public void setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
    }

    /**
     * Whether the back key dismisses the popup.
     */
    public boolean isBackPressEnable() {
        return backPressEnable;
    }

    /**
     * Read at the next show, where it sets the window's focusability.
     */
    public void setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
    }

    public boolean isTouchable() {
        return popupWindow.isTouchable();
    }

    public void setTouchable(boolean touchable) {
        // Applies to the underlying window immediately, unlike the settings read at show time.
        popupWindow.setTouchable(touchable);
    }

    /**
     * Kept as a setting only: the background is never blurred.
     */
    public boolean isBlurBackgroundEnable() {
        return blurBackgroundEnable;
    }

    public void setBlurBackgroundEnable(boolean blurBackgroundEnable) {
        this.blurBackgroundEnable = blurBackgroundEnable;
    }

    /**
     * Lets the popup reach under the navigation bar.
     */
    public void setOverlayNavigationBar(boolean overlayNavigationBar) {
        // Read at the next show, where it turns window clipping off.
        this.overlayNavigationBar = overlayNavigationBar;
    }

    public int getOverlayNavigationBarMode() {
        return overlayNavigationBarMode;
    }

    public void setOverlayNavigationBarMode(int overlayNavigationBarMode) {
        this.overlayNavigationBarMode = overlayNavigationBarMode;
    }
}
