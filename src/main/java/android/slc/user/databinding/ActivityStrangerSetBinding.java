/*
 * Holds the views of activity_stranger_set: a MaterialSwitch, three check boxes with three text
 * views, the view named line, isconstra and tvWarn, plus a bindable SettingsVm. The subclass
 * overrides setVm to store the model and request a rebind, while getVm here returns what was
 * stored. Static factories inflate the layout or wrap an existing view, using the default
 * component when none is given.
 */
package android.slc.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_stranger_set: the switch and the three duration boxes are driven from code.
 */
public abstract class ActivityStrangerSetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox checkBox1;
    @NonNull
    public final android.widget.CheckBox checkBox2;
    @NonNull
    public final android.widget.CheckBox checkBox3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout isconstra;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch strangerSwitch;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView tvWarn;
    // variables
    @Bindable
    @Nullable
    protected android.slc.user.ui.settings.SettingsVm mVm;

    /**
     * Views are assigned in the order the subclass casts them; mVm stays null until setVm is
     * called.
     */
    protected ActivityStrangerSetBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox checkBox1
        , android.widget.CheckBox checkBox2
        , android.widget.CheckBox checkBox3
        , androidx.constraintlayout.widget.ConstraintLayout isconstra
        , android.view.View line
        , com.google.android.material.materialswitch.MaterialSwitch strangerSwitch
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView tvWarn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.isconstra = isconstra;
        this.line = line;
        this.strangerSwitch = strangerSwitch;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvWarn = tvWarn;
    }

    /**
     * Abstract so the subclass can mark the binding dirty and notify listeners along with storing
     * the model.
     */
    public abstract void setVm(@Nullable android.slc.user.ui.settings.SettingsVm vm);

    @Nullable
    public android.slc.user.ui.settings.SettingsVm getVm() {
        // Returns the last model passed to setVm, or null before any call.
        return mVm;
    }

    @NonNull
    public static ActivityStrangerSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; pass attachToRoot false when the parent is given only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStrangerSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStrangerSetBinding>inflateInternal(inflater, android.slc.user.R.layout.activity_stranger_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStrangerSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStrangerSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<ActivityStrangerSetBinding>inflateInternal(inflater, android.slc.user.R.layout.activity_stranger_set, null, false, component);
    }

    public static ActivityStrangerSetBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from activity_stranger_set; the cast in the deprecated
        // form requires the binding for that view to be of this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStrangerSetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityStrangerSetBinding)bind(component, view, android.slc.user.R.layout.activity_stranger_set);
    }
}
