/*
 * Loads the view of an activity or fragment that implements ISupportView. The constructor records
 * which kind of host it got and observes that host's lifecycle. onCreate then brackets view
 * loading with the host's bind callbacks. An activity gets the view set as its content, while a
 * fragment gets it inflated into mContentView, which the fragment's onCreateView returns through
 * getContentView.
 */
package android.slc.core.ui.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 视图代理，负责加载视图并按顺序回调ISupportView的绑定方法：
 * onBindViewBefore、加载视图、onBindView、onBindViewLater
 */
public class BaseViewDelegate implements DefaultLifecycleObserver {
    /**
     * Exactly one of mActivity and mFragment is non-null; onInterfereLoadView tests mActivity !=
     * null to choose the activity path.
     */
    protected FragmentActivity mActivity;
    protected Fragment mFragment;
    protected ISupportView mSupportView;
    protected View mContentView;

    /**
     * Any other host throws IllegalStateException, so every delegate has a lifecycle to observe.
     */
    public BaseViewDelegate(ISupportView supportView) {
        if (supportView instanceof FragmentActivity) {
            mActivity = (FragmentActivity) supportView;
            mActivity.getLifecycle().addObserver(this);
        } else if (supportView instanceof Fragment) {
            mFragment = (Fragment) supportView;
            mFragment.getLifecycle().addObserver(this);
        } else {
            throw new IllegalStateException("supportView必须是FragmentActivity或Fragment");
        }
        mSupportView = supportView;
    }

    /**
     * Activity创建视图
     */
    public void onCreate(Bundle savedInstanceState) {
        // An activity has no inflater or container, so both are null here; only the fragment path
        // in onInterfereLoadView reads them.
        onCreate(null, null, savedInstanceState);
    }

    /**
     * Fragment创建视图
     */
    public void onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSupportView.onBindViewBefore();
        // Views exist only after this step, so onBindView and onBindViewLater can look them up,
        // while onBindViewBefore runs before anything is loaded.
        onInitView(new CreateViewAuxiliaryWrapper(inflater, container, savedInstanceState));
        mSupportView.onBindView(savedInstanceState);
        mSupportView.onBindViewLater();
    }

    protected void onInitView(CreateViewAuxiliaryWrapper auxiliaryWrapper) {
        onInterfereLoadView(auxiliaryWrapper);
    }

    /**
     * 加载setContentView返回的布局id或View
     */
    protected void onInterfereLoadView(CreateViewAuxiliaryWrapper auxiliaryWrapper) {
        Object contentView = mSupportView.setContentView();
        if (mActivity != null) {
            if (contentView instanceof Integer) {
                mActivity.setContentView((Integer) contentView);
                // With a layout id, mContentView is the window's decor view, not the root of the
                // inflated layout.
                mContentView = mActivity.getWindow().getDecorView();
            } else if (contentView instanceof View) {
                mActivity.setContentView((View) contentView);
                mContentView = (View) contentView;
            } else {
                throw new ClassCastException("setContentView() type must be int or View");
            }
        } else {
            if (contentView instanceof Integer) {
                // attachToRoot is false because the fragment host adds the returned view itself;
                // the container only supplies layout params.
                mContentView = auxiliaryWrapper.getInflater().inflate((Integer) contentView, auxiliaryWrapper.getContainer(), false);
            } else if (contentView instanceof View) {
                mContentView = (View) contentView;
            } else {
                throw new ClassCastException("setContentView() type must be int or View");
            }
        }
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removing itself on destroy stops the host's lifecycle from holding this delegate.
        owner.getLifecycle().removeObserver(this);
    }
}
