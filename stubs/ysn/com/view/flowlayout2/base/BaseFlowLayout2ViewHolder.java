// Stand-in for ysn flowlayout2's BaseFlowLayout2ViewHolder (ysn.com.view.flowlayout2, not served): one item view.
package ysn.com.view.flowlayout2.base;

import android.view.View;
import android.widget.TextView;

public class BaseFlowLayout2ViewHolder {
    public final View itemView;

    public BaseFlowLayout2ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public BaseFlowLayout2ViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
