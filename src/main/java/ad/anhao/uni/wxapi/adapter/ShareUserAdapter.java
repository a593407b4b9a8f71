/*
 * Binds DetailsUser rows into a list with an avatar, a name and a selection checkbox, and keeps
 * one adapter-wide showCheckBox flag for selection mode. Tapping an avatar turns selection mode on
 * and toggles that row. Tapping a checkbox copies its new state into the row's bean. Either path
 * calls checkAndNotifySelection, which rescans all data, leaves selection mode when nothing is
 * checked, reports the checked users to the listener and redraws every row. clearAllSelections
 * unchecks every bean and reports an empty list.
 */
package ad.anhao.uni.wxapi.adapter;

import ad.anhao.uni.wxapi.bean.DetailsUser;

import android.content.Context;
import android.slc.base.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShareUserAdapter extends BaseQuickAdapter<DetailsUser, BaseViewHolder> {
    public boolean showCheckBox = false; // 控制是否显示 CheckBox 的全局标志
    private Context context;

    public ShareUserAdapter(Context context) {
        super(R.layout.share_user_recy_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsUser listDTO) {
        ImageView imageView = helper.getView(R.id.item_share_head);
        CheckBox checkBox = helper.getView(R.id.item_share_check);
        TextView name = helper.getView(R.id.item_share_name);

        // Visibility comes from the shared flag, so all rows show or hide their boxes together
        // once they are rebound.
        checkBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);

        // 设置列表项中 checkbox 的状态
        checkBox.setChecked(listDTO.isChecked());

        // 图片点击监听器，切换选择状态并显示 CheckBox
        imageView.setOnClickListener(view -> {
            // The flag is set before checkAndNotifySelection, which turns it back off if this
            // toggle left nothing checked; unchecking the last checked avatar therefore hides
            // every box again.
            showCheckBox = true; // 使 CheckBox 可见
            listDTO.setChecked(!listDTO.isChecked()); // 切换选中状态
            checkBox.setChecked(listDTO.isChecked()); // 更新 CheckBox 的状态
            checkAndNotifySelection(); // 检查并通知选择状态
        });

        // CheckBox 选择状态改变监听器
        checkBox.setOnClickListener(view -> {
            // By the time the click listener runs, the CheckBox has already flipped itself, so its
            // new state is copied into the bean.
            listDTO.setChecked(checkBox.isChecked());
            checkAndNotifySelection(); // 检查并通知选择状态
        });

        // 图片加载
        Glide.with(context)
                .load(listDTO.getImages() != null ? (Object) listDTO.getImages() : (Object) imageView)
                .into(imageView);

        // 设置文本
        name.setText(listDTO.getName());
    }

    /**
     * A new list is built on each call in data order, so the listener gets only the users checked
     * right now.
     */
    private void checkAndNotifySelection() {
        List<DetailsUser> selectedUsers = new ArrayList<>();
        boolean hasSelected = false;

        // 遍历数据，收集所有选中的用户
        for (DetailsUser user : getData()) {
            if (user.isChecked()) {
                selectedUsers.add(user);
                hasSelected = true; // 检测是否有选中的用户
            }
        }

        // 如果没有选中项，隐藏 CheckBox
        if (!hasSelected) {
            showCheckBox = false;
        }

        // 通知监听器
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(selectedUsers);
        }

        notifyDataSetChanged(); // 刷新 RecyclerView 的显示
    }

    // 定义一个选择状态变化的回调接口
    public interface OnSelectionChangeListener {
        void onSelectionChanged(List<DetailsUser> selectedUsers);
    }

    private OnSelectionChangeListener selectionChangeListener;

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.selectionChangeListener = listener;
    }

    // 清空选择方法
    public void clearAllSelections() {
        // 清空所有用户的选中状态
        for (DetailsUser user : getData()) {
            user.setChecked(false);
        }

        // 重置 CheckBox 显示标志
        showCheckBox = false;

        notifyDataSetChanged(); // 刷新界面

        // 通知空列表表示清空
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(new ArrayList<>());
        }
    }
}
