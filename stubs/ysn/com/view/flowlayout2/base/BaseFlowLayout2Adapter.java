// Stand-in for ysn flowlayout2's BaseFlowLayout2Adapter (ysn.com.view.flowlayout2, not served): the item layout and
// the binding of one item to its holder.
package ysn.com.view.flowlayout2.base;

public abstract class BaseFlowLayout2Adapter<T, VH extends BaseFlowLayout2ViewHolder> {
    protected final int layoutId;

    public BaseFlowLayout2Adapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void convert(VH holder, int position, T item);
}
