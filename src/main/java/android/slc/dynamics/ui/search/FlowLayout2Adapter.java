/*
 * Shows a list of User objects in a flow layout: each item inflates dyn_item_flow_layout2 and its
 * text view shows the user's toString() value.
 */
package android.slc.dynamics.ui.search;

import android.slc.db_objectbox.user.entity.User;
import android.slc.dynamics.R;

import ysn.com.view.flowlayout2.base.BaseFlowLayout2Adapter;
import ysn.com.view.flowlayout2.base.BaseFlowLayout2ViewHolder;

public class FlowLayout2Adapter extends BaseFlowLayout2Adapter<User, BaseFlowLayout2ViewHolder> {
    /**
     * Protected, so only this package or subclasses can create it; the layout id given to super is
     * the item view for every row.
     */
    protected FlowLayout2Adapter() {
        super(R.layout.dyn_item_flow_layout2);
    }

    @Override
    public void convert(BaseFlowLayout2ViewHolder holder, int p, User roleProfileEntity) {
        holder.setText(R.id.flow_layout_2_item_text, roleProfileEntity.toString());
    }
}
