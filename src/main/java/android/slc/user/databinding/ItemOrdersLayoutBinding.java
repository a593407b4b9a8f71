/*
 * Exposes the views of one order row: the ShapeableImageView ivItemOrderAvatar, the image view
 * ivItemOrderNumCopy, and six text views for address, content, nick name, number, status and time.
 * Static factories inflate item_orders_layout or wrap an already inflated row, passing
 * DataBindingUtil's default component when none is given. No variables are declared, so nothing
 * here sets view content.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_orders_layout, one order row. OrdersAdapter looks the views up by id; no variables.
 */
public abstract class ItemOrdersLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivItemOrderAvatar;
    @NonNull
    public final android.widget.ImageView ivItemOrderNumCopy;
    @NonNull
    public final android.widget.TextView tvItemOrderAddress;
    @NonNull
    public final android.widget.TextView tvItemOrderContent;
    @NonNull
    public final android.widget.TextView tvItemOrderNickName;
    @NonNull
    public final android.widget.TextView tvItemOrderNum;
    @NonNull
    public final android.widget.TextView tvItemOrderStatus;
    @NonNull
    public final android.widget.TextView tvItemOrderTime;

    /**
     * The eight views arrive already cast, and subclasses must pass them in this parameter order.
     */
    protected ItemOrdersLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivItemOrderAvatar
        , android.widget.ImageView ivItemOrderNumCopy
        , android.widget.TextView tvItemOrderAddress
        , android.widget.TextView tvItemOrderContent
        , android.widget.TextView tvItemOrderNickName
        , android.widget.TextView tvItemOrderNum
        , android.widget.TextView tvItemOrderStatus
        , android.widget.TextView tvItemOrderTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemOrderAvatar = ivItemOrderAvatar;
        this.ivItemOrderNumCopy = ivItemOrderNumCopy;
        this.tvItemOrderAddress = tvItemOrderAddress;
        this.tvItemOrderContent = tvItemOrderContent;
        this.tvItemOrderNickName = tvItemOrderNickName;
        this.tvItemOrderNum = tvItemOrderNum;
        this.tvItemOrderStatus = tvItemOrderStatus;
        this.tvItemOrderTime = tvItemOrderTime;
    }

    @NonNull
    public static ItemOrdersLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // For a list row, pass the RecyclerView as root with attachToRoot false: the row gets
        // layout parameters from the list but is added by the list itself, not here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrdersLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form that takes a component; the non-deprecated overloads with a parent route
        // through it.
        return ViewDataBinding.<ItemOrdersLayoutBinding>inflateInternal(inflater, android.slc.user.R.layout.item_orders_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrdersLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrdersLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the row gets no layout parameters from a container, so prefer the
        // parent form for list rows.
        return ViewDataBinding.<ItemOrdersLayoutBinding>inflateInternal(inflater, android.slc.user.R.layout.item_orders_layout, null, false, component);
    }

    public static ItemOrdersLayoutBinding bind(@NonNull android.view.View view) {
        // Wraps a row inflated elsewhere from item_orders_layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrdersLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires the binding for that view to be of this type.
        return (ItemOrdersLayoutBinding)bind(component, view, android.slc.user.R.layout.item_orders_layout);
    }
}
