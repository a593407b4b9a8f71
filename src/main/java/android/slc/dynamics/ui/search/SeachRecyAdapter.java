/*
 * Shows a list of strings as single-select buttons, one per item, and reports taps to a listener
 * the caller supplies. The selected index starts at 0, so the first button is highlighted before
 * any tap. A tap moves the index, redraws every row so only one button keeps the selected
 * background, and then passes the tapped position to the listener.
 */
package android.slc.dynamics.ui.search;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SeachRecyAdapter  extends RecyclerView.Adapter<SeachRecyAdapter.ButtonViewHolder> {

    private List<String> buttons;

    /**
     * If no row has this index, as when the list is empty, no button shows the selected
     * background.
     */
    private int selectedPosition = 0;


    public SeachRecyAdapter(List<String> buttons, OnButtonClickListener onButtonClickListener) {
        this.buttons = buttons;
        this.onButtonClickListener = onButtonClickListener;
    }

    @NonNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dyn_recy_adapter_item, parent, false);
        return new ButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ButtonViewHolder holder, int position) {
        holder.button.setText(buttons.get(position));

        // 根据选中状态设置背景
        if (position == selectedPosition) {
            // 选中时的样式
            holder.button.setBackground(ContextCompat.getDrawable(holder.button.getContext(), R.drawable.dyn_recy_adapter_butbg));
        } else {
            // 未选中时的初始样式
            holder.button.setBackground(ContextCompat.getDrawable(holder.button.getContext(), R.drawable.dyn_recy_adapter_butbg_no));
        }

        // 设置点击监听器
        holder.button.setOnClickListener(v -> {
            // 更新选中状态
            selectedPosition = position;
            // A whole-list refresh clears the old highlight: the previous row and the new row both
            // rebind and take their background from the updated index.
            notifyDataSetChanged();

            // 调用外部监听器回调
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    public static class ButtonViewHolder extends RecyclerView.ViewHolder {
        TextView button;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.dyn_recy_item_but);
        }
    }

    // 按钮点击回调接口
    public interface OnButtonClickListener {
        void onButtonClicked(int position);
    }

    /**
     * Set only through the constructor and may be null; the click handler checks it before
     * calling.
     */
    private OnButtonClickListener onButtonClickListener;
}
