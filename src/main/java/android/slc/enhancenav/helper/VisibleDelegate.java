/*
 * Decides when a fragment counts as visible to the user and turns each change into
 * onSupportVisible or onSupportInvisible on its ISupportFragment, plus onLazyInitView once per
 * created view. The fragment forwards its lifecycle calls, hidden changes and user-visible hint
 * here. Every path ends in dispatchSupportVisible, which drops repeated states and passes the
 * change down to the delegates of child fragments. A fragment is shown only when it is not hidden,
 * has the user-visible hint and its parent is visible.
 */
package android.slc.enhancenav.helper;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 跟踪Fragment对用户是否可见，首次可见时回调懒加载
 */
public class VisibleDelegate {
    /**
     * Bundle key that carries mInvisibleWhenLeave across recreation.
     */
    private static final String KEY_INVISIBLE_WHEN_LEAVE = "slc_invisible_when_leave";

    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private boolean mIsSupportVisible;
    /**
     * Cleared by the first visible dispatch and set again in onDestroyView, so onLazyInitView runs
     * once for each new view.
     */
    private boolean mIsFirstVisible = true;
    /**
     * 离开(onPause)时已经不可见，返回时不应变为可见
     */
    private boolean mInvisibleWhenLeave;
    /**
     * Stays null on a fresh start and is handed as-is to onLazyInitView.
     */
    private Bundle mSaveInstanceState;

    public VisibleDelegate(ISupportFragment supportF) {
        this.mSupportF = supportF;
        // supportF must also be a Fragment; any other type throws ClassCastException here.
        this.mFragment = (Fragment) supportF;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mSaveInstanceState = savedInstanceState;
            mInvisibleWhenLeave = savedInstanceState.getBoolean(KEY_INVISIBLE_WHEN_LEAVE);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_INVISIBLE_WHEN_LEAVE, mInvisibleWhenLeave);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        // First show after creation; later returns go through onResume, which requires
        // mIsFirstVisible to be false.
        if (!mInvisibleWhenLeave && isFragmentVisible(mFragment) && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    public void onResume() {
        if (!mIsFirstVisible && !mIsSupportVisible && !mInvisibleWhenLeave && isFragmentVisible(mFragment)) {
            dispatchSupportVisible(true);
        }
    }

    public void onPause() {
        // Visible at pause: hide now and let onResume show it again; otherwise set the flag so
        // onResume leaves it hidden.
        if (mIsSupportVisible && isFragmentVisible(mFragment)) {
            mInvisibleWhenLeave = false;
            dispatchSupportVisible(false);
        } else {
            mInvisibleWhenLeave = true;
        }
    }

    public void onHiddenChanged(boolean hidden) {
        // Shown while not resumed: only clear the flag, so the next onResume dispatches the show.
        if (!hidden && !mFragment.isResumed()) {
            // 隐藏时被暂停，恢复时再处理
            mInvisibleWhenLeave = false;
            return;
        }
        dispatchSupportVisible(!hidden);
    }

    public void onDestroyView() {
        mIsFirstVisible = true;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only real changes dispatch: show when not yet visible, hide when currently visible.
        if (mFragment.isResumed() || (!mFragment.isAdded() && isVisibleToUser)) {
            if (!mIsSupportVisible && isVisibleToUser) {
                dispatchSupportVisible(true);
            } else if (mIsSupportVisible && !isVisibleToUser) {
                dispatchSupportVisible(false);
            }
        }
    }

    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    private void dispatchSupportVisible(boolean visible) {
        // Hiding is never blocked; showing needs a visible parent, a changed state and an added
        // fragment.
        if (visible && !isParentVisible()) {
            return;
        }
        if (mIsSupportVisible == visible) {
            return;
        }
        if (visible && !mFragment.isAdded()) {
            return;
        }
        // State is set before the children are told, so each child's isParentVisible already sees
        // this fragment as visible; on hide, children go invisible before this fragment's
        // callback.
        mIsSupportVisible = visible;
        if (visible) {
            mSupportF.onSupportVisible();
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
            dispatchChild(true);
        } else {
            dispatchChild(false);
            mSupportF.onSupportInvisible();
        }
    }

    private void dispatchChild(boolean visible) {
        if (!mFragment.isAdded()) {
            return;
        }
        // Children that are hidden, lack the hint or have no delegate are skipped.
        List<Fragment> childFragments = mFragment.getChildFragmentManager().getFragments();
        for (Fragment child : childFragments) {
            if (child instanceof ISupportFragment && isFragmentVisible(child)) {
                SupportFragmentDelegate childDelegate = ((ISupportFragment) child).getSupportDelegate();
                if (childDelegate != null) {
                    childDelegate.getVisibleDelegate().dispatchSupportVisible(visible);
                }
            }
        }
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        // A parent with a delegate reports its tracked state, a plain parent uses
        // Fragment.isVisible, and no parent counts as visible.
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).isSupportVisible();
        }
        return parent == null || parent.isVisible();
    }

    @SuppressWarnings("deprecation")
    private static boolean isFragmentVisible(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }
}
