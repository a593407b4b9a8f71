/*
 * Defines the shared contract for tabbed screens: the pager, its fragments and titles, and the
 * fragment host, which defaults to the implementer itself.
 */
package android.slc.base.ui.vd.tab;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public interface ICommonlyShelfView {

    ViewPager2 getViewPager();

    List<Fragment> getTabFragment();

    String[] getTabTitle();

    default Object getHostByTabLayoutViewDelegate() {
        return this;
    }
}
