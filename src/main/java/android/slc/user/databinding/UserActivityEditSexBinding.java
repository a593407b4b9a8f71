/*
 * Declares the public binding for the edit-sex layout: two option rows, itemMan and itemWoman,
 * exposed as fields; a nullable Integer selection and a UserInfoVm as bindable variables; and
 * static factories that inflate or bind the layout. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated ones, which hand the
 * user_activity_edit_sex layout id to ViewDataBinding. The setters are left to the generated
 * subclass.
 */
package android.slc.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserActivityEditSexBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemMan;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemWoman;
    // variables
    @Bindable
    @Nullable
    protected java.lang.Integer mCurrentSelect;
    @Bindable
    @Nullable
    protected android.slc.user.ui.info.UserInfoVm mVm;


    /**
     * The int is the count of observable slots kept by the base class. The subclass passes 0
     * because it observes no fields.
     */
    protected UserActivityEditSexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat itemMan
        , androidx.appcompat.widget.LinearLayoutCompat itemWoman
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMan = itemMan;
        this.itemWoman = itemWoman;
    }
    /**
     * The subclass stores the boxed value and marks it dirty. Null is unboxed as 0 there, which
     * matches neither option.
     */
    public abstract void setCurrentSelect(@Nullable java.lang.Integer currentSelect);
    @Nullable
    public java.lang.Integer getCurrentSelect() {
        return mCurrentSelect;
    }
    public abstract void setVm(@Nullable android.slc.user.ui.info.UserInfoVm Vm);
    /**
     * Returns whatever the subclass last stored through setVm, or null before any call.
     */
    @Nullable
    public android.slc.user.ui.info.UserInfoVm getVm() {
        return mVm;
    }

    @NonNull
    public static UserActivityEditSexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityEditSexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityEditSexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent and detached. The layout id selects the binding created by the
        // base class, so the cast matches this layout.
        return (UserActivityEditSexBinding)ViewDataBinding.inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_sex, null, false, component);
    }
    @NonNull
    @Deprecated
    public static UserActivityEditSexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (UserActivityEditSexBinding)ViewDataBinding.inflateInternal(inflater, android.slc.user.R.layout.user_activity_edit_sex, root, attachToRoot, component);
    }
    /**
     * Wraps an already-inflated view of this layout instead of inflating a new one.
     */
    public static UserActivityEditSexBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivityEditSexBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (UserActivityEditSexBinding)bind(component, view, android.slc.user.R.layout.user_activity_edit_sex);
    }
}
