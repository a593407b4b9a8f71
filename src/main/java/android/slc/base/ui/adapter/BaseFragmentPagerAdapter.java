/*
 * Pager adapter over a list of fragments that shows a fragment when its page is created and hides
 * it when the page leaves, leaving it attached. The count constructor fills the list with nulls
 * that must be replaced before those positions are requested. The list constructor uses the
 * caller's list directly. Each show or hide commits its own transaction on the stored
 * FragmentManager.
 */
package android.slc.base.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 需要手动Hide当前不在视图的Fragment
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    //--------------------------------- Field -------------------------------
    protected List<Fragment> fragmentList;
    protected FragmentManager fm;

    //--------------------------------- EndField -------------------------------
    //------------------------------------------Start Lazy Func------------------------------------

    /**
     * 设置大小来初识化视图
     *
     * @param fm
     * @param viewCount
     */
    public BaseFragmentPagerAdapter(FragmentManager fm, int viewCount) {
        super(fm);
        this.fm = fm;
        fragmentList = new ArrayList<>();
        // Each slot starts null, so getItem returns null for any position not yet filled.
        for (int i = 0; i < viewCount; i++) {
            fragmentList.add(null);
        }
    }

    //------------------------------------------End Lazy Func--------------------------------------
    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.fm = fm;
        // The list is held by reference, so later changes by the caller change getCount and
        // getItem.
        this.fragmentList = pages;
    }

    //--------------------------------- Start Function  -------------------------------

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }


    @Override
    public Fragment instantiateItem(@NonNull ViewGroup container, int position) {
        // The base method reuses the fragment already in the manager for this position or adds the
        // one from getItem. The show call undoes a hide from an earlier destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(fragment).commit();
        return fragment;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 只隐藏,不销毁
        Fragment fragment = fragmentList.get(position);
        // The base destroyItem is skipped, so the fragment stays attached and keeps its view. With
        // an offscreen limit of 1, paging from 0 to 2 hides page 0 instead of detaching it.
        fm.beginTransaction().hide(fragment).commit();
    }

    //--------------------------------- End Function  -------------------------------

}
