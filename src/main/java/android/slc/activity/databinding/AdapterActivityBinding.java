/*
 * Exposes typed references to the views of the adapter_activity layout, with static factories that
 * either inflate that layout or wrap a view that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * adapter_activity id. The concrete subclass returned by those calls fills the final fields
 * through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers name a component only when they need a
 * different one.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so instances come only from the factories below; every field is final and set once in
 * the constructor, so a binding stays tied to the view tree it was built from.
 */
public abstract class AdapterActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView acContent;

    @NonNull
    public final LinearLayout acPubInfoBtn;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final TextView btnSignNow;

    @NonNull
    public final LinearLayout detail;

    @NonNull
    public final TextView friendTg;

    @NonNull
    public final TextView location;

    @NonNull
    public final LinearLayout mention;

    @NonNull
    public final TextView mentionNum;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView price1;

    @NonNull
    public final LinearLayout privateActivity;

    @NonNull
    public final TextView remainingText;

    @NonNull
    public final LinearLayout signUp;

    @NonNull
    public final ShapeableImageView signUpAvatar;

    @NonNull
    public final TextView signUpName;

    @NonNull
    public final TextView signUpNum;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView suoId;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvAcProgress;

    @NonNull
    public final View view;

    /**
     * Receives views that the subclass has already found in the inflated tree, in exactly this
     * parameter order; passing them in another order would assign the wrong view to a field of
     * matching type.
     */
    protected AdapterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView acContent, LinearLayout acPubInfoBtn, ShapeableImageView avatar,
        TextView btnSignNow, LinearLayout detail, TextView friendTg, TextView location,
        LinearLayout mention, TextView mentionNum, TextView nickName, TextView price, TextView price1,
        LinearLayout privateActivity, TextView remainingText, LinearLayout signUp,
        ShapeableImageView signUpAvatar, TextView signUpName, TextView signUpNum, TextView status,
        ImageView suoId, TextView time, TextView tvAcProgress, View view) {
        // _localFieldCount tells the base class how many observable local fields it tracks, and it
        // is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.acContent = acContent;
        this.acPubInfoBtn = acPubInfoBtn;
        this.avatar = avatar;
        this.btnSignNow = btnSignNow;
        this.detail = detail;
        this.friendTg = friendTg;
        this.location = location;
        this.mention = mention;
        this.mentionNum = mentionNum;
        this.nickName = nickName;
        this.price = price;
        this.price1 = price1;
        this.privateActivity = privateActivity;
        this.remainingText = remainingText;
        this.signUp = signUp;
        this.signUpAvatar = signUpAvatar;
        this.signUpName = signUpName;
        this.signUpNum = signUpNum;
        this.status = status;
        this.suoId = suoId;
        this.time = time;
        this.tvAcProgress = tvAcProgress;
        this.view = view;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it; with true it is added at once.
     */
    @NonNull
    public static AdapterActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated, and the result is typed as this binding.
        return ViewDataBinding.<AdapterActivityBinding>inflateInternal(inflater, R.layout.adapter_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false return the tree detached, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<AdapterActivityBinding>inflateInternal(inflater, R.layout.adapter_activity, null, false, component);
    }

    @NonNull
    public static AdapterActivityBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from adapter_activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from the adapter_activity layout.
        return (AdapterActivityBinding)ViewDataBinding.bind(component, view, R.layout.adapter_activity);
    }
}
