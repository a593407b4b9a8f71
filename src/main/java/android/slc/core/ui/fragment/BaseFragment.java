/*
 * Builds the fragment's view through a BaseViewDelegate in onCreateView and returns the view the
 * delegate loaded. The delegate calls onBindViewBefore, onBindView and onBindViewLater in turn;
 * onBindView creates the toolbar delegate, and onLazyLoad runs on the first onResume.
 */
package android.slc.core.ui.fragment;

import android.os.Bundle;
import android.slc.core.ui.delegate.BaseViewDelegate;
import android.slc.core.ui.delegate.ISupportView;
import android.slc.enhancenav.EnhanceFragment;
import android.slc.toolbar.ISlcToolBarDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment基类，由视图代理加载setContentView返回的视图并回调绑定方法
 */
public abstract class BaseFragment extends EnhanceFragment implements ISupportView {
    protected BaseViewDelegate mViewDelegate;
    protected ISlcToolBarDelegate mSlcToolBarDelegate;
    /**
     * Set on the first onResume and never reset, so onLazyLoad runs once per fragment instance,
     * even when the view is created again.
     */
    private boolean mLazyLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each call creates a new delegate, replacing the earlier one along with its content view.
        onInitViewDelegate(inflater, container, savedInstanceState);
        return getContentView();
    }

    /**
     * 创建视图代理
     */
    protected void onInitViewDelegate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewDelegate = new BaseViewDelegate(this);
        mViewDelegate.onCreate(inflater, container, savedInstanceState);
    }

    public View getContentView() {
        // Before onCreateView has run, mViewDelegate is null and this throws NullPointerException.
        return mViewDelegate.getContentView();
    }

    @Override
    public void onBindViewBefore() {
    }

    /**
     * 子类重写须调用super，否则mSlcToolBarDelegate为空
     */
    @Override
    public void onBindView(Bundle savedInstanceState) {
        mSlcToolBarDelegate = onInitSlcToolBarDelegate();
    }

    @Override
    public void onBindViewLater() {
    }

    /**
     * 创建标题栏代理，默认无
     */
    protected ISlcToolBarDelegate onInitSlcToolBarDelegate() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mLazyLoaded) {
            mLazyLoaded = true;
            onLazyLoad();
        }
    }

    /**
     * 首次onResume时调用一次
     */
    @Override
    public void onLazyLoad() {
    }
}
