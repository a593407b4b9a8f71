/*
 * Gives tabbed screens a default loadTab that wraps their Material TabLayout, pager, fragments and
 * titles in a TabLayoutViewDelegate and attaches it. The delegate's owner is the host returned by
 * getHostByTabLayoutViewDelegate.
 */
package android.slc.base.ui.vd.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * 用于规范标签页面 TabLayout
 *
 */
public interface ICommonlyShelfTabView extends ICommonlyShelfView {

    TabLayout getTabLayout();

    /**
     * Any host that is neither a FragmentActivity nor a Fragment skips tab setup silently.
     */
    default void loadTab() {
        Object hostByTabLayoutViewDelegate = getHostByTabLayoutViewDelegate();
        if (hostByTabLayoutViewDelegate instanceof FragmentActivity) {
            new TabLayoutViewDelegate(
                    getTabLayout(), getViewPager(), (FragmentActivity) hostByTabLayoutViewDelegate, getTabFragment(), getTabTitle()
            ).attach();
        }else if (hostByTabLayoutViewDelegate instanceof Fragment) {
            new TabLayoutViewDelegate(
                    getTabLayout(), getViewPager(), (Fragment) hostByTabLayoutViewDelegate, getTabFragment(), getTabTitle()
            ).attach();
        }
    }
}
