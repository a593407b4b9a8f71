/*
 * Wires a ViewPager2 of fragments to a Material TabLayout. The constructor overloads turn titles
 * given as arrays or string resources into a list, and fragment lists into the nested adapter. All
 * of them end in the constructor that checks the page and title counts match. attach then sets the
 * adapter and lets TabLayoutMediator create one tab per page, labelled from the title list.
 */
package android.slc.base.ui.vd.tab;

import androidx.annotation.NonNull;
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
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TabLayout 包装
 *
 */
public class TabLayoutViewDelegate {

    private final ViewPager2 viewPager2;
    private final TabLayout tabLayout;
    /**
     * Read by position in the mediator's tab callback. Its size equals the adapter's item count at
     * construction time.
     */
    private final List<String> tabTitles;
    private final FragmentStateAdapter fragmentStateAdapter;

    /**
     * Each resource id becomes its string, in the same order. No ids give an empty list.
     */
    private static List<String> tabRes2Str(@StringRes int... tabRes) {
        List<String> list = new ArrayList<>();
        ArrayUtils.forAllDo(tabRes, (int index, Integer value) -> list.add(StringUtils.getString(value)));
        return list;
    }
    
    // FragmentActivity

    public TabLayoutViewDelegate(TabLayout tabLayout, ViewPager2 viewPager2, FragmentActivity activity, List<Fragment> fragmentList, String... tabTitles) {
        // Arrays.asList gives a fixed-size list backed by the caller's array.
        this(tabLayout, viewPager2, activity, fragmentList, Arrays.asList(tabTitles));
    }

    public TabLayoutViewDelegate(TabLayout tabLayout, ViewPager2 viewPager2, FragmentActivity activity, List<Fragment> fragmentList, @StringRes int... tabRes) {
        this(tabLayout, viewPager2, activity, fragmentList, tabRes2Str(tabRes));
    }

    /**
     * With an activity owner, the pages live in the activity's fragment manager and follow its
     * lifecycle.
     */
    public TabLayoutViewDelegate(TabLayout tabLayout, ViewPager2 viewPager2, FragmentActivity activity, List<Fragment> fragmentList, List<String> tabTitles) {
        this(
                tabLayout,
                viewPager2,
                MyFragmentStateAdapter.getInstance(activity, fragmentList),
                tabTitles
        );
    }
    
    // Fragment

    public TabLayoutViewDelegate(TabLayout tabLayout, ViewPager2 viewPager2, Fragment fragment, List<Fragment> fragmentList, String... tabTitles) {
        this(tabLayout, viewPager2, fragment, fragmentList, Arrays.asList(tabTitles));
    }

    public TabLayoutViewDelegate(TabLayout tabLayout, ViewPager2 viewPager2, Fragment fragment, List<Fragment> fragmentList, @StringRes int... tabRes) {
        this(tabLayout, viewPager2, fragment, fragmentList, tabRes2Str(tabRes));
    }

    /**
     * With a fragment owner, the pages are children of the given fragment and follow its
     * lifecycle.
     */
    public TabLayoutViewDelegate(TabLayout tabLayout, ViewPager2 viewPager2, Fragment fragment, List<Fragment> fragmentList, List<String> tabTitles) {
        this(
                tabLayout,
                viewPager2,
                MyFragmentStateAdapter.getInstance(fragment, fragmentList),
                tabTitles
        );
    }
    
    // FragmentStateAdapter

    public TabLayoutViewDelegate(TabLayout tabLayout, ViewPager2 viewPager2, FragmentStateAdapter fragmentStateAdapter, String... tabTitles) {
        this(tabLayout, viewPager2, fragmentStateAdapter, Arrays.asList(tabTitles));
    }

    public TabLayoutViewDelegate(TabLayout tabLayout, ViewPager2 viewPager2, FragmentStateAdapter fragmentStateAdapter, @StringRes int... tabRes) {
        this(tabLayout, viewPager2, fragmentStateAdapter, tabRes2Str(tabRes));
    }

    /**
     * Every overload ends here. A count mismatch, for example an adapter with four pages and three
     * titles, throws IllegalStateException. With matching counts, tabTitles.get(position) in
     * attach finds a title for every page the adapter reported when it was built.
     */
    public TabLayoutViewDelegate(TabLayout tabLayout, ViewPager2 viewPager2, FragmentStateAdapter fragmentStateAdapter, List<String> tabTitles) {
        if (fragmentStateAdapter.getItemCount() != CollectionUtils.size(tabTitles)) {
            throw new IllegalStateException("fragmentList 和 tabTitles 长度不一样");
        }
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.fragmentStateAdapter = fragmentStateAdapter;
        this.tabTitles = tabTitles;
    }

    /**
     * TabLayoutMediator requires the pager to have an adapter when it attaches, so setAdapter must
     * come first. The mediator then fills the TabLayout with one tab per page and keeps tab
     * selection and paging in sync. The lambda sets each tab's text from the title at its
     * position.
     */
    public void attach() {
        viewPager2.setAdapter(fragmentStateAdapter);
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
    }

    /**
     * Pages come straight from the caller's list. createFragment hands back the stored instance at
     * each position, and the count follows the list's size.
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
         * Variant for callers that supply the fragment manager and lifecycle separately.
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

        /**
         * Called by each factory before the adapter reaches a pager, because getItemCount and
         * createFragment both read this list.
         */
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
