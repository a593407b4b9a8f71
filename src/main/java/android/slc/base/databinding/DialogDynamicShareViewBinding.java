/*
 * Gives typed, final references to the views of the dialog_dynamic_share_view layout, rooted at a
 * ConstraintLayout. The two inflate methods inflate that layout and pass its root to bind, and
 * bind can also be called directly on an existing root. bind resolves eighteen child ids one after
 * another, stopping at the first that is absent and throwing a NullPointerException that names it.
 * Only when all are found does it cast the root and call the private constructor, so an existing
 * binding has no null field.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to its
 * root {@link View} and the {@link View}s with IDs within the layout configuration.
 * <h3>Binding Use Cases</h3>
 * <h4>Binding Activities</h4>
 * To bind an {@link Activity}'s content view to its layout, use the static {@code bind} method
 * to create a new {@link DialogDynamicShareViewBinding} instance in the Activity's
 * {@link Activity#onCreate} methods.
 *
 * <pre>
 * public class MyActivity extends Activity {
 *     &#064;Override
 *     public void onCreate(Bundle savedInstanceState) {
 *         super.onCreate(savedInstanceState);
 *         DialogDynamicShareViewBinding binding =
 *             DialogDynamicShareViewBinding.inflate(getLayoutInflater());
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
 *         DialogDynamicShareViewBinding binding =
 *             DialogDynamicShareViewBinding.inflate(inflater, container, false);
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
 *         DialogDynamicShareViewBinding binding;
 *         if (convertView == null) {
 *             binding = DialogDynamicShareViewBinding.inflate(inflater, container, false);
 *         } else {
 *             binding = DialogDynamicShareViewBinding.bind(convertView)
 *         }
 *         // Bind data.
 *         return binding.getRoot();
 *     }
 * }
 * </pre>
 */
public final class DialogDynamicShareViewBinding implements ViewBinding {
    /**
     * getRoot returns this as a ConstraintLayout; if the supplied root is another type, bind fails
     * on its cast after the lookups, with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dialogActivityShareLinear1;

    @NonNull
    public final LinearLayout dialogActivityShareLinear2;

    @NonNull
    public final LinearLayout dialogActivityShareLinear3;

    /**
     * Received as found; no adapter or layout manager is attached anywhere in this class.
     */
    @NonNull
    public final RecyclerView dialogActivityShareRecyclerview;

    @NonNull
    public final LinearLayout dialogCopy;

    @NonNull
    public final LinearLayout dialogCopy2;

    @NonNull
    public final LinearLayout dialogDeleteDy;

    @NonNull
    public final LinearLayout dialogPyq;

    @NonNull
    public final LinearLayout dialogQq;

    @NonNull
    public final LinearLayout dialogWx;

    @NonNull
    public final LinearLayout dialogZhan;

    @NonNull
    public final LinearLayout dynamicReport;

    /**
     * Bound as a LinearLayout, the type that bind's lookup assigns to it, whatever its name
     * suggests.
     */
    @NonNull
    public final LinearLayout editTv;

    @NonNull
    public final Button inputBut;

    @NonNull
    public final ConstraintLayout inputConstr;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView inputImg;

    /**
     * Typed as the View base class, so any widget carrying user_view satisfies bind.
     */
    @NonNull
    public final View userView;

    /**
     * Reachable only from bind; it stores the arguments and performs no checks of its own, relying
     * on bind's null tests.
     */
    private DialogDynamicShareViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout dialogActivityShareLinear1,
            @NonNull LinearLayout dialogActivityShareLinear2,
            @NonNull LinearLayout dialogActivityShareLinear3,
            @NonNull RecyclerView dialogActivityShareRecyclerview,
            @NonNull LinearLayout dialogCopy, @NonNull LinearLayout dialogCopy2,
            @NonNull LinearLayout dialogDeleteDy, @NonNull LinearLayout dialogPyq,
            @NonNull LinearLayout dialogQq, @NonNull LinearLayout dialogWx,
            @NonNull LinearLayout dialogZhan, @NonNull LinearLayout dynamicReport,
            @NonNull LinearLayout editTv, @NonNull Button inputBut,
            @NonNull ConstraintLayout inputConstr, @NonNull EditText inputEdit,
            @NonNull ImageView inputImg, @NonNull View userView) {
        this.rootView = rootView;
        this.dialogActivityShareLinear1 = dialogActivityShareLinear1;
        this.dialogActivityShareLinear2 = dialogActivityShareLinear2;
        this.dialogActivityShareLinear3 = dialogActivityShareLinear3;
        this.dialogActivityShareRecyclerview = dialogActivityShareRecyclerview;
        this.dialogCopy = dialogCopy;
        this.dialogCopy2 = dialogCopy2;
        this.dialogDeleteDy = dialogDeleteDy;
        this.dialogPyq = dialogPyq;
        this.dialogQq = dialogQq;
        this.dialogWx = dialogWx;
        this.dialogZhan = dialogZhan;
        this.dynamicReport = dynamicReport;
        this.editTv = editTv;
        this.inputBut = inputBut;
        this.inputConstr = inputConstr;
        this.inputEdit = inputEdit;
        this.inputImg = inputImg;
        this.userView = userView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching; the root then keeps
     * no layout params from a parent.
     */
    @NonNull
    public static DialogDynamicShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDynamicShareViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here makes inflate return the layout root itself; a non-null parent is used
        // only to build layout params for it.
        View root = inflater.inflate(R.layout.dialog_dynamic_share_view, parent, false);
        // Attaching happens after inflation; with attachToParent true and parent null, addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether attached or not, the root goes through the same checks as one supplied by a
        // caller.
        return bind(root);
    }

    @NonNull
    public static DialogDynamicShareViewBinding bind(@NonNull View rootView) {
        // Lives outside the block so the throw path can still read the id whose lookup failed.
        int id;
        // Each step records its id, looks it up under rootView and breaks on null. Example: with
        // the first eleven views present but dynamic_report absent, id is R.id.dynamic_report at
        // the break, the exception names that id, and later ids are never looked up.
        missingId: {
            id = R.id.dialog_activity_share_linear1;
            LinearLayout dialogActivityShareLinear1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogActivityShareLinear1 == null) {
                break missingId;
            }

            id = R.id.dialog_activity_share_linear2;
            LinearLayout dialogActivityShareLinear2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogActivityShareLinear2 == null) {
                break missingId;
            }

            id = R.id.dialog_activity_share_linear3;
            LinearLayout dialogActivityShareLinear3 = ViewBindings.findChildViewById(rootView, id);
            if (dialogActivityShareLinear3 == null) {
                break missingId;
            }

            id = R.id.dialog_activity_share_recyclerview;
            // Assignment casts the generic lookup result to RecyclerView, so a view with this id
            // but of another class throws ClassCastException rather than breaking.
            RecyclerView dialogActivityShareRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (dialogActivityShareRecyclerview == null) {
                break missingId;
            }

            id = R.id.dialog_copy;
            LinearLayout dialogCopy = ViewBindings.findChildViewById(rootView, id);
            if (dialogCopy == null) {
                break missingId;
            }

            id = R.id.dialog_copy2;
            LinearLayout dialogCopy2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogCopy2 == null) {
                break missingId;
            }

            id = R.id.dialog_delete_dy;
            LinearLayout dialogDeleteDy = ViewBindings.findChildViewById(rootView, id);
            if (dialogDeleteDy == null) {
                break missingId;
            }

            id = R.id.dialog_pyq;
            LinearLayout dialogPyq = ViewBindings.findChildViewById(rootView, id);
            if (dialogPyq == null) {
                break missingId;
            }

            id = R.id.dialog_qq;
            LinearLayout dialogQq = ViewBindings.findChildViewById(rootView, id);
            if (dialogQq == null) {
                break missingId;
            }

            id = R.id.dialog_wx;
            LinearLayout dialogWx = ViewBindings.findChildViewById(rootView, id);
            if (dialogWx == null) {
                break missingId;
            }

            id = R.id.dialog_zhan;
            LinearLayout dialogZhan = ViewBindings.findChildViewById(rootView, id);
            if (dialogZhan == null) {
                break missingId;
            }

            id = R.id.dynamic_report;
            LinearLayout dynamicReport = ViewBindings.findChildViewById(rootView, id);
            if (dynamicReport == null) {
                break missingId;
            }

            id = R.id.edit_tv;
            LinearLayout editTv = ViewBindings.findChildViewById(rootView, id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.input_but;
            Button inputBut = ViewBindings.findChildViewById(rootView, id);
            if (inputBut == null) {
                break missingId;
            }

            id = R.id.input_constr;
            ConstraintLayout inputConstr = ViewBindings.findChildViewById(rootView, id);
            if (inputConstr == null) {
                break missingId;
            }

            id = R.id.input_edit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_img;
            ImageView inputImg = ViewBindings.findChildViewById(rootView, id);
            if (inputImg == null) {
                break missingId;
            }

            id = R.id.user_view;
            // Final lookup; passing it means all eighteen views were found.
            View userView = ViewBindings.findChildViewById(rootView, id);
            if (userView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's order; most share the LinearLayout type, so
            // a swap would compile and bind the wrong views.
            return new DialogDynamicShareViewBinding((ConstraintLayout) rootView,
                    dialogActivityShareLinear1, dialogActivityShareLinear2,
                    dialogActivityShareLinear3, dialogActivityShareRecyclerview, dialogCopy,
                    dialogCopy2, dialogDeleteDy, dialogPyq, dialogQq, dialogWx, dialogZhan,
                    dynamicReport, editTv, inputBut, inputConstr, inputEdit, inputImg, userView);
        }
        // Only the break path gets here; getResourceName turns the numeric id into a readable
        // resource name, and the String may reuse the label's name because labels have their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path; the failure surfaces as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
