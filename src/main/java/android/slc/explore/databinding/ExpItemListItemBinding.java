/*
 * Declares the data-binding holder for the exp_item_list_item layout: public references to its
 * views plus a bindable item of type PoiFootMork.ListDTO. setItem is abstract, so a concrete
 * subclass decides how the item reaches the views, while getItem only returns what mItem holds.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout
 * id. They use DataBindingUtil's default component unless one is passed in.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.slc.explore.entity.PoiFootMork;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExpItemListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout expLin;
    @NonNull
    public final ImageView ivNavigation;
    @NonNull
    public final TextView ivPoiExampleFriendsBeenHere;
    @NonNull
    public final ShapeableImageView ivPoiExampleUserAvatar;
    @NonNull
    public final TextView tvPoiAddress;
    @NonNull
    public final TextView tvPoiAddressFull;
    @NonNull
    public final TextView tvPoiDistance;
    @NonNull
    public final TextView tvPoiRemainderActivity;
    @Bindable
    protected PoiFootMork.ListDTO mItem;

    protected ExpItemListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout expLin,
        ImageView ivNavigation,
        TextView ivPoiExampleFriendsBeenHere,
        ShapeableImageView ivPoiExampleUserAvatar,
        TextView tvPoiAddress,
        TextView tvPoiAddressFull,
        TextView tvPoiDistance,
        TextView tvPoiRemainderActivity) {
        // _localFieldCount is the number of observable fields the subclass can register for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.expLin = expLin;
        this.ivNavigation = ivNavigation;
        this.ivPoiExampleFriendsBeenHere = ivPoiExampleFriendsBeenHere;
        this.ivPoiExampleUserAvatar = ivPoiExampleUserAvatar;
        this.tvPoiAddress = tvPoiAddress;
        this.tvPoiAddressFull = tvPoiAddressFull;
        this.tvPoiDistance = tvPoiDistance;
        this.tvPoiRemainderActivity = tvPoiRemainderActivity;
    }

    public abstract void setItem(@Nullable PoiFootMork.ListDTO item);

    @Nullable
    public PoiFootMork.ListDTO getItem() {
        return mItem;
    }

    @NonNull
    public static ExpItemListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to
        // the deprecated ones that take an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpItemListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding for its root; root and
        // attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.<ExpItemListItemBinding>inflateInternal(inflater, R.layout.exp_item_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExpItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpItemListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the item comes back unattached and without layout params
        // from any container.
        return ViewDataBinding.<ExpItemListItemBinding>inflateInternal(inflater, R.layout.exp_item_list_item, null, false, component);
    }

    public static ExpItemListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpItemListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind creates the binding registered for this layout id on view, and the result
        // is cast to this type.
        return (ExpItemListItemBinding)bind(component, view, R.layout.exp_item_list_item);
    }
}
