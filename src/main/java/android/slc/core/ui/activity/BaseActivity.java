/*
 * After the platform onCreate, onInitViewDelegate creates a BaseViewDelegate and hands it the
 * saved state. onBindView then sets up the status bar ViewModel and asks the subclass for a
 * toolbar delegate. onResume runs onLazyLoad once per instance, on the first resume. Subclasses
 * customise the flow by overriding the onInit hooks and the ISupportView callbacks.
 */
package android.slc.core.ui.activity;

import android.os.Bundle;
import android.slc.core.ui.delegate.BaseViewDelegate;
import android.slc.core.ui.delegate.ISupportView;
import android.slc.core.vm.BarVm;
import android.slc.enhancenav.EnhanceActivity;
import android.slc.toolbar.ISlcToolBarDelegate;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;

/**
 * Activity基类，由视图代理加载setContentView返回的视图并回调绑定方法
 */
public abstract class BaseActivity extends EnhanceActivity implements ISupportView {
    protected BaseViewDelegate mViewDelegate;
    protected BarVm mBarVm;
    protected ISlcToolBarDelegate mSlcToolBarDelegate;
    /**
     * An instance field, so an activity that is recreated, for example on rotation, lazy-loads
     * again.
     */
    private boolean mLazyLoaded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewDelegate is null until this runs, so calling getContentView before this point
        // throws. Subclasses override onInitViewDelegate to supply their own delegate.
        onInitViewDelegate(savedInstanceState);
    }

    /**
     * 创建视图代理
     *
     * @param savedInstanceState 保存的状态
     */
    protected void onInitViewDelegate(Bundle savedInstanceState) {
        mViewDelegate = new BaseViewDelegate(this);
        mViewDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onBindViewBefore() {
    }

    /**
     * 子类重写须调用super，否则mBarVm与mSlcToolBarDelegate为空
     */
    @Override
    public void onBindView(Bundle savedInstanceState) {
        onInitBarVm();
        mSlcToolBarDelegate = onInitSlcToolBarDelegate();
    }

    @Override
    public void onBindViewLater() {
    }

    /**
     * 初始化状态栏ViewModel，其亮色模式变化时设置状态栏
     */
    protected void onInitBarVm() {
        // Scoped to this activity, so fragments that get a provider from their host activity share
        // this BarVm.
        mBarVm = new ViewModelProvider(this).get(BarVm.class);
        // Boolean.TRUE.equals treats a null value as false instead of failing to unbox it, so the
        // status bar is set to non-light mode.
        mBarVm.getBarLightModeOb().observe(this, isLightMode -> BarUtils.setStatusBarLightMode(this, Boolean.TRUE.equals(isLightMode)));
    }

    /**
     * 创建标题栏代理，默认无
     */
    protected ISlcToolBarDelegate onInitSlcToolBarDelegate() {
        return null;
    }

    public View getContentView() {
        return mViewDelegate.getContentView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set before the call, so onLazyLoad does not run again on a later resume even
        // if it throws.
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
