/*
 * Gives tabbed screens a default loadTab that wraps their MagicIndicator, pager, fragments and
 * titles in a MagicIndicatorViewDelegate and attaches it at once. The host that owns the fragments
 * comes from getHostByTabLayoutViewDelegate.
 */
package android.slc.base.ui.vd.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 用于规范标签页面 使用 MagicIndicator
 *
 */
public interface ICommonlyShelfMagicIndicatorView extends ICommonlyShelfView {

    MagicIndicator getTabLayout();

    /**
     * Returning null makes the delegate's attach build its default CommonNavigator from the tab
     * titles.
     */
    default IPagerNavigator getPagerNavigator() {
        return null;
    }

    /**
     * A host that is neither a FragmentActivity nor a Fragment leaves the tabs unloaded, with no
     * error.
     */
    default void loadTab() {
        Object hostByTabLayoutViewDelegate = getHostByTabLayoutViewDelegate();
        if (hostByTabLayoutViewDelegate instanceof FragmentActivity) {
            new MagicIndicatorViewDelegate(
                    getTabLayout(), getViewPager(), (FragmentActivity) hostByTabLayoutViewDelegate, getPagerNavigator(), getTabFragment(), getTabTitle()
            ).attach();
        }else if (hostByTabLayoutViewDelegate instanceof Fragment) {
            new MagicIndicatorViewDelegate(
                    getTabLayout(), getViewPager(), (Fragment) hostByTabLayoutViewDelegate, getPagerNavigator(), getTabFragment(), getTabTitle()
            ).attach();
        }
    }
}
