/*
 * Builds the screen's view for either an activity or a fragment. It prefers a data binding and
 * falls back to a plain layout when no binding is produced. The supported view's setContentView()
 * supplies either a layout id or a ready View, and the results are stored in mDataBinding and
 * mContentView. After the base init, the binding is given a lifecycle owner; on destroy, it is
 * unbound before the base teardown.
 */
package android.slc.core.ui.delegate;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * 基于MVVM的ViewDelegate for mvvmActivity and mvvmFragment
 */
public class MvvmViewDelegate<V extends ViewDataBinding> extends VmViewDelegate {

    protected V mDataBinding;

    public MvvmViewDelegate(ISupportView supportView) {
        super(supportView);
    }

    @Override
    protected void onInitView(CreateViewAuxiliaryWrapper auxiliaryWrapper) {
        super.onInitView(auxiliaryWrapper);

        // mvvm需要关联ViewDataBinding的生命周期
        // 指定生命周期持有者后，LiveData的变化才能刷新ViewDataBinding的数据
        if (mDataBinding != null) {
            // The activity wins when both references are set; when neither is set, no owner is
            // assigned.
            if (mActivity != null) {
                mDataBinding.setLifecycleOwner(mActivity);
            } else if (mFragment != null) {
                mDataBinding.setLifecycleOwner(mFragment);
            }
        }
    }

    /**
     * 干扰加载view
     */
    @Override
    protected void onInterfereLoadView(CreateViewAuxiliaryWrapper auxiliaryWrapper) {

        if (mActivity != null) {
            // activity绑定视图
            Object contentView = mSupportView.setContentView();

            if (contentView instanceof Integer) {
                int layout = (int) contentView;
                mDataBinding = DataBindingUtil.setContentView(mActivity, layout);
                // When no binding comes back, the layout is set directly so the activity still
                // shows it, and mDataBinding stays null.
                if (mDataBinding == null) {
                    mActivity.setContentView(layout);
                }
                // For a layout id, the content view is the window's decor view, not the layout
                // root.
                mContentView = mActivity.getWindow().getDecorView();
            } else if (contentView instanceof View) {
                View view = (View) contentView;
                mActivity.setContentView(view);
                // This can yield null for a view that was not inflated from a binding layout; the
                // view is still shown.
                mDataBinding = DataBindingUtil.bind(view);
                mContentView = view;
            } else {
                // Any other value, including null, is rejected.
                throw new ClassCastException("setContentView() type must be int or View");
            }
        } else if (mFragment != null) {
            // fragment绑定视图
            Object contentView = mSupportView.setContentView();

            if (contentView instanceof Integer) {
                Integer layout = (Integer) contentView;
                // attachToParent is false because the fragment framework adds the returned root to
                // the container itself.
                mDataBinding = DataBindingUtil.inflate(auxiliaryWrapper.getInflater(),
                        layout,
                        auxiliaryWrapper.getContainer(),
                        false);
                if (mDataBinding == null) {
                    mContentView = auxiliaryWrapper.getInflater().inflate(layout, auxiliaryWrapper.getContainer(), false);
                } else {
                    mContentView = mDataBinding.getRoot();
                }
            } else if (contentView instanceof View) {
                mContentView = (View) contentView;
                mDataBinding = DataBindingUtil.bind(mContentView);
            } else {
                throw new ClassCastException("setContentView() type must be int or View");
            }
        }
    }

    public V getDataBinding() {
        return mDataBinding;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (mDataBinding != null) {
            // Unbinding first releases the binding before the base delegate tears down.
            mDataBinding.unbind();
        }
        super.onDestroy(owner);
    }
}
