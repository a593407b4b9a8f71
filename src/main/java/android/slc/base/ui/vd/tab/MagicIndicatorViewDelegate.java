/*
 * Wires a ViewPager2 of fragments to a MagicIndicator. Every constructor funnels into the one
 * taking a FragmentStateAdapter and a title list. String arrays are wrapped as lists and string
 * resources are resolved to text. A fragment list is wrapped in the nested adapter, owned by an
 * activity or a fragment. The views are not touched until attach. It sets the adapter, installs
 * the caller's navigator or a default one built from the titles, and binds indicator and pager
 * through ViewPager2Helper.
 */
package android.slc.base.ui.vd.tab;

import android.slc.base.ui.utils.magicindicator.TabCommonNavigatorAdapter;
import android.slc.base.ui.utils.magicindicator.ViewPager2Helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicatorViewDelegate {

    private final ViewPager2 viewPager2;
    private final MagicIndicator tabLayout;
    /**
     * Read by the default navigator. Its size equals the adapter's item count, which the
     * constructor checks.
     */
    private final List<String> tabTitles;
    private final FragmentStateAdapter fragmentStateAdapter;
    /**
     * May be null, in which case attach falls back to getDefPagerNavigator.
     */
    private final IPagerNavigator pagerNavigator;

    /**
     * Resolves each string resource id to its text and keeps the order, so two ids give a
     * two-element list. No ids give an empty list, which passes the constructor check only if the
     * adapter also has zero pages.
     */
    private static List<String> tabRes2Str(@StringRes int... tabRes) {
        List<String> list = new ArrayList<>();
        ArrayUtils.forAllDo(tabRes, (int index, Integer value) -> list.add(StringUtils.getString(value)));
        return list;
    }
    
    // FragmentActivity

    public MagicIndicatorViewDelegate(MagicIndicator tabLayout, ViewPager2 viewPager2, FragmentActivity activity, @Nullable IPagerNavigator pagerNavigator, List<Fragment> fragmentList, String... tabTitles) {
        // Arrays.asList wraps the caller's array as a fixed-size list backed by it, rather than
        // copying the titles.
        this(tabLayout, viewPager2, activity, pagerNavigator, fragmentList, Arrays.asList(tabTitles));
    }

    public MagicIndicatorViewDelegate(MagicIndicator tabLayout, ViewPager2 viewPager2, FragmentActivity activity, @Nullable IPagerNavigator pagerNavigator, List<Fragment> fragmentList, @StringRes int... tabRes) {
        this(tabLayout, viewPager2, activity, pagerNavigator, fragmentList, tabRes2Str(tabRes));
    }

    public MagicIndicatorViewDelegate(MagicIndicator tabLayout, ViewPager2 viewPager2, FragmentActivity activity, @Nullable IPagerNavigator pagerNavigator, List<Fragment> fragmentList, List<String> tabTitles) {
        // With an activity owner, the pages live in the activity's fragment manager and follow its
        // lifecycle.
        this(
                tabLayout,
                viewPager2,
                MyFragmentStateAdapter.getInstance(activity, fragmentList),
                pagerNavigator,
                tabTitles
        );
    }
    
    // Fragment

    public MagicIndicatorViewDelegate(MagicIndicator tabLayout, ViewPager2 viewPager2, Fragment fragment, @Nullable IPagerNavigator pagerNavigator, List<Fragment> fragmentList, String... tabTitles) {
        this(tabLayout, viewPager2, fragment, pagerNavigator, fragmentList, Arrays.asList(tabTitles));
    }

    public MagicIndicatorViewDelegate(MagicIndicator tabLayout, ViewPager2 viewPager2, Fragment fragment, @Nullable IPagerNavigator pagerNavigator, List<Fragment> fragmentList, @StringRes int... tabRes) {
        this(tabLayout, viewPager2, fragment, pagerNavigator, fragmentList, tabRes2Str(tabRes));
    }

    public MagicIndicatorViewDelegate(MagicIndicator tabLayout, ViewPager2 viewPager2, Fragment fragment, @Nullable IPagerNavigator pagerNavigator, List<Fragment> fragmentList, List<String> tabTitles) {
        // With a fragment owner, the pages become children of that fragment and follow its
        // lifecycle, which suits tabs nested inside another fragment.
        this(
                tabLayout,
                viewPager2,
                MyFragmentStateAdapter.getInstance(fragment, fragmentList),
                pagerNavigator,
                tabTitles
        );
    }
    
    // FragmentStateAdapter

    public MagicIndicatorViewDelegate(MagicIndicator tabLayout, ViewPager2 viewPager2, FragmentStateAdapter fragmentStateAdapter, @Nullable IPagerNavigator pagerNavigator, String... tabTitles) {
        this(tabLayout, viewPager2, fragmentStateAdapter, pagerNavigator, Arrays.asList(tabTitles));
    }

    public MagicIndicatorViewDelegate(MagicIndicator tabLayout, ViewPager2 viewPager2, FragmentStateAdapter fragmentStateAdapter, @Nullable IPagerNavigator pagerNavigator, @StringRes int... tabRes) {
        this(tabLayout, viewPager2, fragmentStateAdapter, pagerNavigator, tabRes2Str(tabRes));
    }

    /**
     * All other constructors end here. The page count must equal the title count because each
     * title labels the page at the same index. For example, three fragments with two titles throw
     * IllegalStateException before any field is set.
     */
    public MagicIndicatorViewDelegate(MagicIndicator tabLayout, ViewPager2 viewPager2, FragmentStateAdapter fragmentStateAdapter, @Nullable IPagerNavigator pagerNavigator, List<String> tabTitles) {
        if (fragmentStateAdapter.getItemCount() != CollectionUtils.size(tabTitles)) {
            throw new IllegalStateException("fragmentList 和 tabTitles 长度不一样");
        }
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.fragmentStateAdapter = fragmentStateAdapter;
        this.pagerNavigator = pagerNavigator;
        this.tabTitles = tabTitles;
    }

    /**
     * Call once after construction, on the main thread. The adapter goes on the pager first so the
     * pager has pages before the indicator is bound to it. A null navigator is replaced by the
     * default.
     */
    public void attach() {
        viewPager2.setAdapter(fragmentStateAdapter);
        tabLayout.setNavigator(pagerNavigator == null ? getDefPagerNavigator() : pagerNavigator);
        ViewPager2Helper.bind(tabLayout, viewPager2);
    }

    /**
     * Builds a CommonNavigator whose adapter reads the titles and pager held here. Adjust mode
     * makes the tabs share the indicator's width instead of scrolling. Subclasses may override
     * this to supply another navigator.
     */
    protected IPagerNavigator getDefPagerNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(tabLayout.getContext());
        commonNavigator.setAdapter(new TabCommonNavigatorAdapter() {
            @Override
            protected List<String> getTabTitles() {
                return tabTitles;
            }

            @Override
            protected ViewPager2 getViewPager() {
                return viewPager2;
            }
        });
        commonNavigator.setAdjustMode(true);
        return commonNavigator;
    }

    /**
     * Serves the caller's fragment list as pages. createFragment returns the existing instance at
     * a position instead of creating a new one. The page count is the list's current size, so a
     * factory must set the list before the adapter is used.
     */
    private static class MyFragmentStateAdapter extends FragmentStateAdapter {
        private List<Fragment> fragmentList;

        public static MyFragmentStateAdapter getInstance(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragmentList) {
            MyFragmentStateAdapter instance = new MyFragmentStateAdapter(fragmentActivity);
            instance.setFragmentList(fragmentList);
            return instance;
        }

        public static MyFragmentStateAdapter getInstance(@NonNull Fragment fragment, List<Fragment> fragmentList) {
            MyFragmentStateAdapter instance = new MyFragmentStateAdapter(fragment);
            instance.setFragmentList(fragmentList);
            return instance;
        }

        /**
         * Lets the fragment manager and lifecycle be chosen independently of any one activity or
         * fragment.
         */
        public static MyFragmentStateAdapter getInstance(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragmentList) {
            MyFragmentStateAdapter instance = new MyFragmentStateAdapter(fragmentManager, lifecycle);
            instance.setFragmentList(fragmentList);
            return instance;
        }

        public MyFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public MyFragmentStateAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public MyFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public void setFragmentList(List<Fragment> fragmentList) {
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
