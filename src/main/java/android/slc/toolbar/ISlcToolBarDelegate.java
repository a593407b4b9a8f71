/*
 * Declares what a screen needs from its toolbar: the app bar, the toolbar and their title and
 * subtitle text views, reading and writing the title, menu click handling, elevation, and the
 * status bar height.
 */
package android.slc.toolbar;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 标题栏代理
 */
public interface ISlcToolBarDelegate {

    AppBarLayout getAppBarLayout();

    Toolbar getToolBar();

    TextView getTitleTextView();

    TextView getSubTitleTextView();

    CharSequence getTitle();

    void setTitle(@Nullable CharSequence title);

    void setTitle(@StringRes int resId);

    void setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener);

    void setToolBarElevation(float elevation);

    int getStatusBarHeight();
}
