/*
 * Looks up an AppBarLayout and a Toolbar by id inside a given view when it is constructed, then
 * forwards title, menu click and elevation calls to them. The title and subtitle TextViews are
 * found on first request. It writes a marker text into the toolbar, searches the toolbar's
 * descendants depth-first for a TextView showing that text, restores the previous text and caches
 * the match. The Builder supplies default ids and, for an Activity, the window's decor view, so
 * build must run once the layout holding those ids is in the window.
 */
package android.slc.toolbar;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.slc.toolbar.utils.MenuUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 标题栏代理的默认实现，从内容视图中找到AppBarLayout和Toolbar
 */
public class SlcToolBarDelegate implements ISlcToolBarDelegate {
    /**
     * Marker texts sit on the toolbar only for the duration of a lookup. The search matches on
     * this exact text, so a custom toolbar child already showing the same text would be returned
     * instead.
     */
    protected static final String KEY_TITLE = "SlcToolBarTitle";
    protected static final String KEY_SUB_TITLE = "SlcToolBarSubTitle";

    protected View mContentView;
    protected int mAppBarLayoutId;
    protected int mToolbarId;
    protected AppBarLayout mAppBarLayout;
    protected Toolbar mToolbar;
    protected TextView mTitleTextView;
    protected TextView mSubtitleTextView;

    /**
     * Both views are looked up once, here. mToolbar is used without null checks everywhere else,
     * so toolbarId must resolve inside contentView; a missing app bar only makes getAppBarLayout
     * return null.
     */
    public SlcToolBarDelegate(View contentView, @IdRes int appBarLayoutId, @IdRes int toolbarId) {
        mContentView = contentView;
        init(appBarLayoutId, toolbarId);
    }

    /**
     * Calling this again re-resolves both views but leaves the cached title and subtitle TextViews
     * untouched.
     */
    protected void init(@IdRes int appBarLayoutId, @IdRes int toolbarId) {
        mAppBarLayoutId = appBarLayoutId;
        mToolbarId = toolbarId;
        mAppBarLayout = mContentView.findViewById(appBarLayoutId);
        mToolbar = mContentView.findViewById(toolbarId);
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return mAppBarLayout;
    }

    @Override
    public Toolbar getToolBar() {
        return mToolbar;
    }

    @Override
    public TextView getTitleTextView() {
        // Toolbar creates its title TextView lazily, so a marker title is set to find it
        if (mTitleTextView == null) {
            // The current title is saved first because the marker overwrites it; a null or empty
            // title is restored as an empty string.
            CharSequence title = mToolbar.getTitle();
            mToolbar.setTitle(KEY_TITLE);
            // If no TextView matches, the field stays null and the next call repeats the whole
            // lookup.
            mTitleTextView = (TextView) getTargetViewByViewGroup(mToolbar, v ->
                    v instanceof TextView && KEY_TITLE.equals(((TextView) v).getText()));
            mToolbar.setTitle(TextUtils.isEmpty(title) ? "" : title);
        }
        return mTitleTextView;
    }

    @Override
    public TextView getSubTitleTextView() {
        if (mSubtitleTextView == null) {
            CharSequence subtitle = mToolbar.getSubtitle();
            mToolbar.setSubtitle(KEY_SUB_TITLE);
            mSubtitleTextView = (TextView) getTargetViewByViewGroup(mToolbar, v ->
                    v instanceof TextView && KEY_SUB_TITLE.equals(((TextView) v).getText()));
            mToolbar.setSubtitle(TextUtils.isEmpty(subtitle) ? "" : subtitle);
        }
        return mSubtitleTextView;
    }

    @Override
    public CharSequence getTitle() {
        return mToolbar.getTitle();
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        mToolbar.setTitle(resId);
    }

    /**
     * 监听toolbar菜单的点击，使用BaseActionProvider的菜单项也会收到
     */
    @Override
    public void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        mToolbar.setOnMenuItemClickListener(listener);
        MenuUtils.setOnMenuItemClickListener(mToolbar.getMenu(), listener::onMenuItemClick, true);
    }

    @Override
    public void setToolBarElevation(float elevation) {
        mToolbar.setElevation(elevation);
        if (mAppBarLayout != null) {
            // AppBarLayout takes its elevation from its state list animator
            StateListAnimator stateListAnimator = new StateListAnimator();
            // An empty state set matches every state, so this single zero-duration animator always
            // applies: with elevation 4f the app bar is held at 4f.
            stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(mAppBarLayout, "elevation", elevation).setDuration(0));
            mAppBarLayout.setStateListAnimator(stateListAnimator);
        }
    }

    @Override
    public int getStatusBarHeight() {
        // Reads the system status bar height and does not depend on the content view.
        return BarUtils.getStatusBarHeight();
    }

    /**
     * 深度遍历，返回第一个符合条件的view
     */
    protected View getTargetViewByViewGroup(ViewGroup viewGroup, ViewFilter filter) {
        // Each child is tested before its own children are searched, so a matching ViewGroup wins
        // over matching descendants. An empty group, or no match anywhere, yields null.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (filter.accept(child)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View target = getTargetViewByViewGroup((ViewGroup) child, filter);
                if (target != null) {
                    return target;
                }
            }
        }
        return null;
    }

    public interface ViewFilter {
        boolean accept(View view);
    }

    public static class Builder {
        protected View mContentView;
        /**
         * Default ids for the app bar and toolbar; the fields are protected, so a subclass can
         * change them before build.
         */
        protected int mAppBarLayoutId = R.id.appBarLayout;
        protected int mToolbarId = R.id.toolBar;

        public Builder(Activity activity) {
            // The decor view contains the whole window, so the lookup in build also covers the
            // activity's content view.
            this(activity.getWindow().getDecorView());
        }

        public Builder(View contentView) {
            mContentView = contentView;
        }

        public ISlcToolBarDelegate build() {
            return new SlcToolBarDelegate(mContentView, mAppBarLayoutId, mToolbarId);
        }
    }
}
