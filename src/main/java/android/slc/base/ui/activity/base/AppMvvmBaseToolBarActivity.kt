package android.slc.base.ui.activity.base

import android.os.Bundle
import android.slc.base.R
import android.slc.base.ui.widget.bar.AppToolBarDelegate
import android.slc.base.vm.AppBaseViewModel
import android.slc.toolbar.ISlcToolBarDelegate
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils

/**
 * @desc: VM Activity 抽象类，带 Toolbar
 */
abstract class AppMvvmBaseToolBarActivity<V : ViewDataBinding, VM : AppBaseViewModel> :
    AppMvvmBaseActivity<V, VM>() {

    // Toolbar
    protected lateinit var mSlcToolbar: Toolbar

    /**
     * Uses the "titleLabel" intent extra when it is present and non-empty; otherwise returns the
     * given default title.
     */
    protected fun getTitleByIntent(title: String): String {
        val preParamTitle = intent?.getStringExtra("titleLabel")
        return if (StringUtils.isEmpty(preParamTitle)) title else preParamTitle!!
    }

    protected fun getTitleByIntent(@StringRes strRes: Int): String {
        return getTitleByIntent(StringUtils.getString(strRes))
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)

        mSlcToolBarDelegate.setToolBarElevation(0f)

        mSlcToolbar = mSlcToolBarDelegate.toolBar

        //返回图标
        mSlcToolbar.setNavigationIcon(R.drawable.ic_slc_native_back_dark)
        mSlcToolbar.setNavigationOnClickListener { onBackPressed() }

        mSlcToolBarDelegate.titleTextView.textSize = 18f
        mSlcToolBarDelegate.subTitleTextView.textSize = 12f

        // The app bar is padded down by the status bar height, as the transparent status bar draws
        // over it.
        val appBarLayout = mSlcToolBarDelegate.appBarLayout
        appBarLayout.setPadding(
            appBarLayout.paddingLeft,
            appBarLayout.paddingTop + mSlcToolBarDelegate.statusBarHeight,
            appBarLayout.paddingRight,
            appBarLayout.paddingBottom
        )
    }

    override fun onInitSlcToolBarDelegate(): ISlcToolBarDelegate? {
        return AppToolBarDelegate.Builder(contentView).build()
    }
}
