/*
 * Hosts three result pages (all, activities and places) in a ViewPager2 linked to a TabLayout with
 * custom tab views. Tab styling is kept in step from both sides: the tab listener and the page
 * callback restyle tabs, and the host activity's scenario category picks the starting tab. Result
 * counts arrive through onDataReceived, the AllFragment.DataListener callback, and are written
 * into the activity and place tabs, capped at 99+. The "all" tab never shows a count.
 */
package android.slc.dynamics.ui.search;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.slc.dynamics.databinding.FragmentInspirationBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class SearchLingGanFragment extends AppMvvmBaseFragment<FragmentInspirationBinding, AllVm> implements AllFragment.DataListener {

    private TabLayout tabLayout;

    private String[] tabTitles = {"全部", "活动", "地点"};
    private AllFragment allFragment;
    private ActivityNewFragment activityFragment;
    private LocationFragment locationFragment;
    private List<Fragment> listFragment;
    private boolean isFrist = false;
    /**
     * Text for the place count; it starts as "0" and is overwritten when counts arrive.
     */
    private String PoiNum = "0";
    private String ActivityNum;

    @Override
    public Object setContentView() {
        return R.layout.fragment_inspiration;
    }

    @Override
    public void onBindView(Bundle bundle) {
        super.onBindView(bundle);
        allFragment = new AllFragment();
        activityFragment = new ActivityNewFragment();
        locationFragment = new LocationFragment();
        // Holds one fragment per tab as placeholders; createFragment overwrites each slot with the
        // instance it actually gives to the pager.
        listFragment = new ArrayList<>();
        listFragment.add(allFragment);
        listFragment.add(activityFragment);
        listFragment.add(locationFragment);
        tabLayout = getDataBinding().tabLayout;
        // The adapter creates a new instance each time a page is created and stores it in the fields and listFragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        getDataBinding().inspirationVip.setAdapter(adapter);
        // 将TabLayout与ViewPager2进行关联
        new TabLayoutMediator(tabLayout, getDataBinding().inspirationVip, (tab, position) -> {
            // Only tabs 1 and 2 keep their count view visible.
            boolean isRedPoint = position != 0; // 第一个标签不显示数量
            tab.setCustomView(createTabView(tabTitles[position], isRedPoint));
        }).attach();
        // -1 equals ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves page retention to the
        // underlying RecyclerView.
        getDataBinding().inspirationVip.setOffscreenPageLimit(-1);
        // 根据场景类型设置默认选中的标签
        if (((MainSearchActivity)getActivity()).mScenarioCategory == 2){
            // Scenario category 2 opens on the activity tab, and any other value opens on the
            // "all" tab. The styling is applied by hand because the selection listener is only
            // added below; the attached mediator moves the pager to the selected tab.
            tabLayout.selectTab(tabLayout.getTabAt(1));
            updateTabView(tabLayout.getTabAt(1), true);
        }else{
            tabLayout.selectTab(tabLayout.getTabAt(0));
            updateTabView(tabLayout.getTabAt(0), true);
        }
        // 添加标签选中监听事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab, true);
                getDataBinding().inspirationVip.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselecting is the only place the grey style is restored; on swipes this relies
                // on the mediator changing the tab selection.
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        getDataBinding().inspirationVip.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Swipes also restyle the new page's tab as selected; the previous tab is reset
                // through onTabUnselected.
                updateTabView(tabLayout.getTabAt(position), true);
            }
        });
    }

    private View createTabView(String tabTitle, boolean isRedPoint) {
        // 加载自定义标签视图
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.dyn_search_tab_item, null);
        TextView tabText = tabView.findViewById(R.id.tabText);
        TextView tabCount = tabView.findViewById(R.id.tabCount);
        // 设置标签文本
        tabText.setText(tabTitle);
        // 设置是否显示数量
        if (!isRedPoint) {
            // The count view stays visible by default and is hidden only for tabs created with
            // isRedPoint false.
            tabCount.setVisibility(View.GONE);
        }

        return tabView;
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        // Tabs without a custom view are left unstyled, because there are no child views to look
        // up.
        if (tab.getCustomView() == null) {
            return;
        }
        TextView tabText = tab.getCustomView().findViewById(R.id.tabText);
        TextView tabCount = tab.getCustomView().findViewById(R.id.tabCount);
        ImageView tabUnderline = tab.getCustomView().findViewById(R.id.tabUnderline);
        // Selected tabs are black, 21sp, bold and underlined; the others are grey, 16sp, regular
        // and have no underline.
        if (isSelected) {
            tabText.setTextColor(Color.BLACK);
            tabCount.setTextColor(Color.BLACK);
            tabText.setTextSize(21);
            tabText.setTypeface(Typeface.DEFAULT_BOLD);
            tabUnderline.setVisibility(View.VISIBLE);
        } else {
            tabText.setTextColor(Color.GRAY);
            tabCount.setTextColor(Color.GRAY);
            tabText.setTextSize(16);
            tabText.setTypeface(Typeface.DEFAULT);
            tabUnderline.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDataReceived(PersonalInfo data) {
        // Nothing changes when the data holds no search result. onBindView must already have run,
        // since tabLayout is assigned there.
        if (data.getSearchResult()!=null) {
            ActivityNum = data.getSearchResult().getActivityNum().toString();
            PoiNum = data.getSearchResult().getPoiNum().toString();
            // Counts above 99 show as "99+": an activity count of 150 becomes "(99+)", while 42
            // stays "(42)".
            if (data.getSearchResult().getActivityNum() > 99){
                ActivityNum = "99+";
            }

            if (data.getSearchResult().getPoiNum() > 99){
                PoiNum = "99+";
            }

            // Tab 0 always hides its count; tabs 1 and 2 show the activity and place counts in
            // parentheses.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.getCustomView() != null) {
                    TextView tabCount = tab.getCustomView().findViewById(R.id.tabCount);
                    if (i == 0) {
                        tabCount.setVisibility(View.GONE);

                    }else{
                        tabCount.setVisibility(View.VISIBLE);
                        if (i == 1) {
                            tabCount.setText("(" + ActivityNum + ")");
                        } else if (i == 2) {
                            tabCount.setText("(" + PoiNum + ")");
                        }
                    }
                }
            }
        }
    }

    private class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns a new instance for a position and keeps it in listFragment and the matching field.
            Fragment fragment;
            // Every position above 1 maps to the place page; getItemCount limits positions to 0
            // through 2.
            if (position == 0) {
                fragment = allFragment = new AllFragment();
            } else if (position == 1) {
                fragment = activityFragment = new ActivityNewFragment();
            } else {
                fragment = locationFragment = new LocationFragment();
            }
            // Keeps listFragment in step with the pager's instance for this position, replacing
            // the one built in onBindView.
            listFragment.set(position, fragment);
            return fragment;
        }

        @Override
        public int getItemCount() {
            // The page count follows the title array, so adding a title also needs a matching
            // branch in createFragment.
            return tabTitles.length;
        }
    }
}
