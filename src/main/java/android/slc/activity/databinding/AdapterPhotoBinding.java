/*
 * Gives typed access to the delete icon, image and duration text of the adapter_photo layout, with
 * static factories that inflate the layout or attach to an existing view. All overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the adapter_photo id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView delete;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView tvDuration;

    /**
     * The concrete subclass passes delete, image and tvDuration in this order after casting them
     * from its bindings array.
     */
    protected AdapterPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView delete, ShapeableImageView image, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.image = image;
        this.tvDuration = tvDuration;
    }

    @NonNull
    public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root immediately; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPhotoBinding>inflateInternal(inflater, R.layout.adapter_photo, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false return the photo view detached, so its layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<AdapterPhotoBinding>inflateInternal(inflater, R.layout.adapter_photo, null, false, component);
    }

    @NonNull
    public static AdapterPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from adapter_photo.
        return (AdapterPhotoBinding)ViewDataBinding.bind(component, view, R.layout.adapter_photo);
    }
}
