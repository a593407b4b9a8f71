/*
 * Declares the binding for a user search result row. The subclass's constructor hands over every
 * view that has an id once, and each is kept as a public final field. The one bindable variable,
 * the found user, is held in mList and set only through the subclass's setList. The static inflate
 * and bind methods all end in the data binding library's inflateInternal or bind with this row's
 * layout id, and they fill in the default component when none is given.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.seach_user_recy_item, holding one final reference per view with an id.
 */
public abstract class SeachUserRecyItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout btnGoChat;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemLayout;

    @NonNull
    public final android.widget.TextView goMessage;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView greenOrNo;

    @NonNull
    public final android.slc.activity.ui.view.SmartFriendItemView smartFriendItemView;

    @NonNull
    public final android.widget.TextView userSayHi;

    /**
     * Written only by setList in the implementation, which also schedules the avatar rebind;
     * getList reads the value back.
     */
    @Bindable
    protected android.slc.dynamics.entity.SeachUserBean.ListDTO mList;

    protected SeachUserRecyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout btnGoChat,
            androidx.constraintlayout.widget.ConstraintLayout clItemLayout,
            android.widget.TextView goMessage,
            com.google.android.material.imageview.ShapeableImageView greenOrNo,
            android.slc.activity.ui.view.SmartFriendItemView smartFriendItemView,
            android.widget.TextView userSayHi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoChat = btnGoChat;
        this.clItemLayout = clItemLayout;
        this.goMessage = goMessage;
        this.greenOrNo = greenOrNo;
        this.smartFriendItemView = smartFriendItemView;
        this.userSayHi = userSayHi;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so a call does
     * not redraw the row at once.
     */
    public abstract void setList(@Nullable android.slc.dynamics.entity.SeachUserBean.ListDTO list);

    @Nullable
    public android.slc.dynamics.entity.SeachUserBean.ListDTO getList() {
        return mList;
    }

    @NonNull
    public static SeachUserRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root and attach flag pass through to the inflater. With attachToRoot false, the root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeachUserRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SeachUserRecyItemBinding>inflateInternal(inflater, R.layout.seach_user_recy_item, root, attachToRoot, component);
    }

    @NonNull
    public static SeachUserRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SeachUserRecyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SeachUserRecyItemBinding>inflateInternal(inflater, R.layout.seach_user_recy_item, null, false, component);
    }

    public static SeachUserRecyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeachUserRecyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The cast depends on the view really
        // coming from seach_user_recy_item.
        return (SeachUserRecyItemBinding)bind(component, view, R.layout.seach_user_recy_item);
    }
}
