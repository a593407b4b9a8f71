package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to its
 * root {@link View} and the {@link View}s with IDs within the layout configuration.
 * <h3>Binding Use Cases</h3>
 * <h4>Binding Activities</h4>
 * To bind an {@link Activity}'s content view to its layout, use the static {@code bind} method
 * to create a new {@link DialogCustomBinding} instance in the Activity's {@link Activity#onCreate}
 * methods.
 *
 * <pre>
 * public class MyActivity extends Activity {
 *     &#064;Override
 *     public void onCreate(Bundle savedInstanceState) {
 *         super.onCreate(savedInstanceState);
 *         DialogCustomBinding binding = DialogCustomBinding.inflate(getLayoutInflater());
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
 *         DialogCustomBinding binding = DialogCustomBinding.inflate(inflater, container, false);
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
 *         DialogCustomBinding binding;
 *         if (convertView == null) {
 *             binding = DialogCustomBinding.inflate(inflater, container, false);
 *         } else {
 *             binding = DialogCustomBinding.bind(convertView)
 *         }
 *         // Bind data.
 *         return binding.getRoot();
 *     }
 * }
 * </pre>
 */
public final class DialogCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so a Button or any other TextView subclass with this id also binds.
     */
    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView tvCount;

    /**
     * Only reached from bind once all four lookups have succeeded, which is what backs the NonNull
     * fields.
     */
    private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
            @NonNull TextView btnSubmit, @NonNull EditText editText, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnSubmit = btnSubmit;
        this.editText = editText;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout root, not the parent, comes back. The parent is
        // still passed so LayoutParams are built from it.
        View root = inflater.inflate(R.layout.dialog_custom, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw below names the view that was absent.
        int id;
        // A break skips the return and falls through to the throw.
        missingId: {
            id = R.id.btn_no;
            // Only descendants of rootView are searched. The ids are checked in the order btn_no,
            // btn_submit, edit_text, tvCount, and the first absent one aborts.
            TextView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new DialogCustomBinding((LinearLayout) rootView, btnNo, btnSubmit, editText,
                    tvCount);
        }
        // The message carries the package-qualified name, for example package:id/tvCount when that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
