/*
 * Title view for the tab strip that, on top of the base class's own selection handling, copies the
 * indicator's selection into the View selected state, so state-based backgrounds and colors follow
 * it.
 */
package android.slc.base.ui.utils.magicindicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SimpleSelectPagerTitleView extends SimplePagerTitleView {
    public SimpleSelectPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setSelected(false);
    }
}
