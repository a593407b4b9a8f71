/*
 * Abstract binding for activity_choose_media: every static inflate and bind method resolves to
 * ViewDataBinding with R.layout.activity_choose_media, and the concrete subclass passes the found
 * views to the protected constructor. The short overloads fill in DataBindingUtil's default
 * component; the overloads taking a component are deprecated.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_choose_media, holding one final reference per view with an id.
 */
public abstract class ActivityChooseMediaBinding extends ViewDataBinding {
    /**
     * The view with id btn_finish; final and set once in the constructor, so it never changes for
     * this binding.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnFinish;

    protected ActivityChooseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton btnFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
    }

    @NonNull
    public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; prefer this over the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseMediaBinding>inflateInternal(inflater, R.layout.activity_choose_media, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the root gets no layout params from a parent.
        return ViewDataBinding.<ActivityChooseMediaBinding>inflateInternal(inflater, R.layout.activity_choose_media, null, false, component);
    }

    public static ActivityChooseMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (ActivityChooseMediaBinding)bind(component, view, R.layout.activity_choose_media);
    }
}
