/*
 * Declares the typed handles for the user info layout: the avatar image, the take-photo icon and
 * the two variables. It also provides static factories that inflate user_activity_user_info or
 * attach to an inflated view. The setters are abstract; UserActivityUserInfoBindingImpl stores the
 * variables and writes the rows.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_user_info: each row shows a field of userShareVm.userOf and opens its
editor through UserInfoVm.
 */
public abstract class UserActivityUserInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivTakePhoto;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivUserAvatar;
    // variables
    @Bindable
    @Nullable
    protected android.slc.user.ui.info.UserInfoVm mVm;
    /**
     * Read through getUserShareVm. The subclass setter writes this field and requests a rebind.
     */
    @Bindable
    @Nullable
    protected android.slc.bizapi.user.domain.UserShareVm mUserShareVm;

    /**
     * _localFieldCount tells the base class how many observed values the subclass registers.
     * UserActivityUserInfoBindingImpl passes 1.
     */
    protected UserActivityUserInfoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivTakePhoto
        , com.google.android.material.imageview.ShapeableImageView ivUserAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTakePhoto = ivTakePhoto;
        this.ivUserAvatar = ivUserAvatar;
    }

    public abstract void setVm(@Nullable android.slc.user.ui.info.UserInfoVm vm);

    @Nullable
    public android.slc.user.ui.info.UserInfoVm getVm() {
        return mVm;
    }

    public abstract void setUserShareVm(@Nullable android.slc.bizapi.user.domain.UserShareVm userShareVm);

    @Nullable
    public android.slc.bizapi.user.domain.UserShareVm getUserShareVm() {
        return mUserShareVm;
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default component. The
     * deprecated overloads take the component explicitly.
     */
    @NonNull
    public static UserActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActivityUserInfoBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_user_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static UserActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserActivityUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserActivityUserInfoBinding>inflateInternal(inflater, android.slc.user.R.layout.user_activity_user_info, null, false, component);
    }

    /**
     * Wraps a view that was already inflated; the cast assumes it came from
     * user_activity_user_info.
     */
    public static UserActivityUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityUserInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (UserActivityUserInfoBinding)bind(component, view, android.slc.user.R.layout.user_activity_user_info);
    }
}
