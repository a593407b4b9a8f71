/*
 * Adds a styled toolbar to the event-aware base fragment. onInitSlcToolBarDelegate builds an
 * AppToolBarDelegate around the content view. onBindView then relies on mSlcToolBarDelegate to
 * style it: no elevation, a back icon that triggers the activity's back press, fixed title and
 * subtitle sizes, and extra top padding on the AppBarLayout to clear the status bar.
 * getTitleByArguments lets a caller replace a screen's default title through the "titleLabel"
 * argument.
 */
package android.slc.base.ui.fragment.base;

import android.os.Bundle;
import android.slc.base.R;
import android.slc.base.ui.widget.bar.AppToolBarDelegate;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.toolbar.ISlcToolBarDelegate;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;

/**
 * @desc: VM Fragment 抽象类
 */
public abstract class AppMvvmBaseToolBarFragment<V extends ViewDataBinding, VM extends AppBaseViewModel>
        extends AppMvvmBaseFragment<V, VM> {

    // Toolbar
    protected Toolbar mSlcToolbar;

    /**
     * Returns the "titleLabel" argument when it is non-empty, otherwise the given default. For
     * example, titleLabel "Settings" returns "Settings", while an empty label or missing arguments
     * return title unchanged.
     */
    protected String getTitleByArguments(String title) {
        if (getArguments() != null) {
            String preParamTitle = getArguments()
                    .getString("titleLabel");
            if (!StringUtils.isEmpty(preParamTitle)) {
                title = preParamTitle;
            }
        }
        return title;
    }

    /**
     * The resource string serves only as the fallback when no titleLabel argument is set.
     */
    protected String getTitleByArguments(int res) {
        return getTitleByArguments(StringUtils.getString(res));
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        mSlcToolBarDelegate.setToolBarElevation(0f);

        mSlcToolbar = mSlcToolBarDelegate.getToolBar();

        //返回图标
        mSlcToolbar.setNavigationIcon(R.drawable.ic_slc_native_back_dark);
        mSlcToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        // The single-argument setTextSize takes sp, so these are 18sp and 12sp.
        mSlcToolBarDelegate.getTitleTextView().setTextSize(18);
        mSlcToolBarDelegate.getSubTitleTextView().setTextSize(12);

        //style
        AppBarLayout appBarLayout = mSlcToolBarDelegate.getAppBarLayout();
        int mStatusBarHeight = mSlcToolBarDelegate.getStatusBarHeight(); //获取状态栏高度
        int paddingLeft = appBarLayout.getPaddingLeft();
        int paddingTop = appBarLayout.getPaddingTop();
        int paddingRight = appBarLayout.getPaddingRight();
        int paddingBottom = appBarLayout.getPaddingBottom();
        // Adds the status bar height on top of the existing padding to push the toolbar below the
        // status bar. For example, 8px padding and a 24px status bar give 32px. Running this again
        // on the same layout would add the height a second time.
        paddingTop += mStatusBarHeight;
        appBarLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    protected ISlcToolBarDelegate onInitSlcToolBarDelegate() {
        return new AppToolBarDelegate.Builder(getContentView())
                .build();
    }

}
