/*
 * Builds a tab strip from the titles a subclass supplies. There is one title view per title, and
 * tapping a title moves the ViewPager2 to the matching page. A single line indicator sits under
 * the selected tab. Both abstract hooks are read again on every call rather than cached.
 */
package android.slc.base.ui.utils.magicindicator;

import android.content.Context;
import android.slc.base.R;
import android.slc.commonlibrary.util.compat.SlcAttrUtils;
import android.slc.commonlibrary.util.compat.SlcColorUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public abstract class TabCommonNavigatorAdapter extends CommonNavigatorAdapter {

    protected abstract List<String> getTabTitles();

    protected abstract ViewPager2 getViewPager();

    @Override
    public int getCount() {
        // A null title list counts as zero tabs; with three titles the count is 3 and titles are
        // read by index 0 to 2.
        return getTabTitles() == null ? 0 : getTabTitles().size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView titleView = new SimpleSelectPagerTitleView(context);
        // The dimension is resolved in pixels and converted to sp because the single-argument
        // text-size setter takes sp.
        titleView.setTextSize(SizeUtils.px2sp(context.getResources().getDimensionPixelSize(R.dimen.design_tab_text_size)));
        titleView.setNormalColor(SlcColorUtils.getColor(context, R.color.color_on_primary_alpha_6));
        titleView.setSelectedColor(SlcColorUtils.getColorByAttrResId(context, R.attr.colorOnPrimary));
        titleView.setText(getTabTitles().get(index));
        titleView.setBackgroundResource(SlcAttrUtils.getResId(context, R.attr.selectableItemBackground));
        // index is captured per view, so tapping the second title moves the pager to page 1.
        titleView.setOnClickListener(view -> getViewPager().setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(SizeUtils.dp2px(2));
        indicator.setColors(SlcColorUtils.getColorByAttrResId(context, R.attr.colorOnPrimary));
        return indicator;
    }
}
