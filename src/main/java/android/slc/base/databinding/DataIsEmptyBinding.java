package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to its
 * root {@link View} and the {@link View}s with IDs within the layout configuration.
 * <h3>Binding Use Cases</h3>
 * <h4>Binding Activities</h4>
 * To bind an {@link Activity}'s content view to its layout, use the static {@code bind} method
 * to create a new {@link DataIsEmptyBinding} instance in the Activity's {@link Activity#onCreate}
 * methods.
 *
 * <pre>
 * public class MyActivity extends Activity {
 *     &#064;Override
 *     public void onCreate(Bundle savedInstanceState) {
 *         super.onCreate(savedInstanceState);
 *         DataIsEmptyBinding binding = DataIsEmptyBinding.inflate(getLayoutInflater());
 *
 *         setContentView(binding.getRoot());
 *     }
 * }
 * </pre>
 *
 * <h4>Binding Fragments, Adapters, etc.</h4>
 * To bind to layouts for fragments, adapters and other use cases, call the {@code inflate} method
 * in the appropriate callbacks.
 *
 * <p>For Fragments, this is usually in {@link Fragment#onCreateView}:
 * <pre>
 * public class MyFragment extends Fragment {
 *     &#064;Override
 *     public View onCreateView(LayoutInflater inflater,
 *             ViewGroup container, Bundle savedInstanceState) {
 *         DataIsEmptyBinding binding = DataIsEmptyBinding.inflate(inflater, container, false);
 *         return binding.getRoot();
 *     }
 * }
 * </pre>
 *
 * <p>In BaseAdapters, this is usually in {@link BaseAdapter#getView}
 * <pre>
 * public class MyAdapter extends BaseAdapter {
 *     &#064;Override
 *     public View getView(int position, View convertView, ViewGroup container) {
 *         DataIsEmptyBinding binding;
 *         if (convertView == null) {
 *             binding = DataIsEmptyBinding.inflate(inflater, container, false);
 *         } else {
 *             binding = DataIsEmptyBinding.bind(convertView)
 *         }
 *         // Bind data.
 *         return binding.getRoot();
 *     }
 * }
 * </pre>
 */
public final class DataIsEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DataIsEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DataIsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the XML root produce no LayoutParams and the view
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataIsEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, so the layout root comes back rather than the parent.
        // The parent is still passed so LayoutParams are built from it.
        View root = inflater.inflate(R.layout.data_is_empty, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DataIsEmptyBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, so a null root is rejected here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child ids are looked up. The root must be a LinearLayout, or the cast throws
        // ClassCastException.
        return new DataIsEmptyBinding((LinearLayout) rootView);
    }
}
