/*
 * Renders point-of-interest search results, one row per PointInfoBean. Each row colors every
 * case-insensitive occurrence of the current keyword in the item's name, and shows a check mark on
 * the item whose select flag is set. Callers set the keyword with updateHighlightText and the
 * selection with setSelectedPosition. setSelectedPosition rewrites every item's flag and refreshes
 * the list, while a new keyword only shows at the next bind. Two sentinel names change a row's
 * layout: 创建所选位置 shows the add icon with the raw address, and 不显示位置 hides the description line.
 */
package android.slc.explore.adapter;

import android.slc.bizbase.entity.PointInfoBean;
import android.slc.explore.R;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * desc : POI检索结果列表适配器
 */
public class SearchResultAdapter extends BaseQuickAdapter<PointInfoBean, BaseViewHolder> {

    //记住当前选择的高亮文字
    public String highlightText = "";

    //当前选择的地址位置
    private int selectedPosition = 0;

    public SearchResultAdapter(List<PointInfoBean> data) {
        super(R.layout.exp_item_poi_search_result, data);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder built for
        // one position at another.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder holder, PointInfoBean pointInfoBean) {
        // An item without a name collapses its whole row and skips all other binding.
        if (TextUtils.isEmpty(pointInfoBean.getName())) {
            holder.findView(R.id.cl_poi_layout).setVisibility(View.GONE);
            return;
        }
        holder.findView(R.id.cl_poi_layout).setVisibility(View.VISIBLE);
        //名称高亮处理
        String name = pointInfoBean.getName();
        SpannableString spannableString = new SpannableString(name);
        // The 创建所选位置 sentinel row is never highlighted, even when the keyword occurs in it.
        if (!TextUtils.isEmpty(highlightText) && !name.equals("创建所选位置")) {
            // Pattern.quote makes the keyword match literally, so '.' or '(' are not regex syntax;
            // for example, keyword "ab" in name "AbcAB" colors the ranges 0-2 and 3-5.
            Pattern p = Pattern.compile(Pattern.quote(highlightText), Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(name);
            while (m.find()) {
                //颜色
                spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(android.slc.dynamics.R.color.color_73B516)), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.setText(R.id.tv_poi_name, spannableString);
        AppCompatImageView appCompatImageView = holder.findView(R.id.iv_poi_icon);
        AppCompatImageView mineIcon = holder.findView(R.id.iv_jia_icon);
        Glide.with(getContext())
                .load(pointInfoBean.getIcon())
                .error(R.drawable.poi_unknown)
                .into(appCompatImageView);
        String desc = "";
        if (pointInfoBean.getName().equals("创建所选位置")) {
            mineIcon.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the POI icon's space, so the add icon sits in the
            // same layout slot.
            appCompatImageView.setVisibility(View.INVISIBLE);
            desc = pointInfoBean.getAddress();
        } else {
            mineIcon.setVisibility(View.GONE);
            appCompatImageView.setVisibility(View.VISIBLE);
            // The distance must be an integer string: "250" gives "250m内  |  address", while null
            // or "80" gives "<100m  |  address", and a non-numeric value makes parseInt throw.
            desc = pointInfoBean.getDistance() != null && Integer.parseInt(pointInfoBean.getDistance()) >= 100 ?
                    pointInfoBean.getDistance() + "m内  |  " + pointInfoBean.getAddress() :
                    "<100m  |  " + pointInfoBean.getAddress();
        }
        if (pointInfoBean.getName().equals("不显示位置")) {
            holder.findView(R.id.tv_poi_desc).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.tv_poi_desc).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_poi_desc, desc);
        }
        // The check mark follows the isSelect flag that setSelectedPosition writes.
        holder.setVisible(R.id.cb_poi_check, pointInfoBean.isSelect());

    }

    /**
     * 处理选中位置
     */
    public void setSelectedPosition(int position) {
        List<PointInfoBean> mData = getData();
        if (mData != null) {
            // Only the item at position is flagged; a position outside 0..size-1 clears every
            // flag.
            for (int i = 0; i < mData.size(); i++) {
                if (i == position) {
                    mData.get(i).setSelect(true);
                } else {
                    mData.get(i).setSelect(false);
                }
            }
            this.selectedPosition = position;
            // Rebinds all rows so that each check mark matches its new flag.
            notifyDataSetChanged();
        }
    }

    /**
     * 高亮更新文本
     */
    public void updateHighlightText(String keyword) {
        // Only stores the keyword; rows already bound keep their old coloring until the list is
        // refreshed.
        highlightText = keyword;
    }

    public Integer getSelectedPosition() {
        // Returns 0 until setSelectedPosition is first called, whatever the items' own flags say.
        return selectedPosition;
    }
}
