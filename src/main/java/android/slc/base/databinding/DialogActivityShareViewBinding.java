/*
 * Holds typed references to the views of the dialog_activity_share_view layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing root to bind. Both paths end in bind, which looks up twenty child views by id
 * in a fixed order and hands them to the private constructor. If any lookup returns null, bind
 * stops at that id and throws a NullPointerException naming its resource, so a returned binding
 * has every field set.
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
 * to create a new {@link DialogActivityShareViewBinding} instance in the Activity's
 * {@link Activity#onCreate} methods.
 *
 * <pre>
 * public class MyActivity extends Activity {
 *     &#064;Override
 *     public void onCreate(Bundle savedInstanceState) {
 *         super.onCreate(savedInstanceState);
 *         DialogActivityShareViewBinding binding =
 *             DialogActivityShareViewBinding.inflate(getLayoutInflater());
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
 *         DialogActivityShareViewBinding binding =
 *             DialogActivityShareViewBinding.inflate(inflater, container, false);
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
 *         DialogActivityShareViewBinding binding;
 *         if (convertView == null) {
 *             binding = DialogActivityShareViewBinding.inflate(inflater, container, false);
 *         } else {
 *             binding = DialogActivityShareViewBinding.bind(convertView)
 *         }
 *         // Bind data.
 *         return binding.getRoot();
 *     }
 * }
 * </pre>
 */
public final class DialogActivityShareViewBinding implements ViewBinding {
    /**
     * bind casts the given root to this type only after every child lookup succeeds, so a root of
     * another type fails with ClassCastException rather than with the missing-id error.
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
     * Handed over as found; nothing in this class attaches an adapter or layout manager, so the
     * caller must configure it.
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
    public final Button inputBut;

    /**
     * Found by its own id under the root; bind does not search inside it for the input views,
     * which are looked up from the root like every other field.
     */
    @NonNull
    public final ConstraintLayout inputConstr;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView inputImg;

    @NonNull
    public final LinearLayout reportActivity;

    @NonNull
    public final LinearLayout shareAtEdit;

    @NonNull
    public final LinearLayout shareAtOne;

    @NonNull
    public final LinearLayout shareAtTwo;

    /**
     * Declared as plain View, so whatever widget type the layout uses for user_view is accepted
     * without a narrower cast.
     */
    @NonNull
    public final View userView;

    /**
     * Private so instances come only from bind, which has already tested every argument for null;
     * the constructor itself only stores them.
     */
    private DialogActivityShareViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout dialogActivityShareLinear1,
            @NonNull LinearLayout dialogActivityShareLinear2,
            @NonNull LinearLayout dialogActivityShareLinear3,
            @NonNull RecyclerView dialogActivityShareRecyclerview,
            @NonNull LinearLayout dialogCopy, @NonNull LinearLayout dialogCopy2,
            @NonNull LinearLayout dialogDeleteDy, @NonNull LinearLayout dialogPyq,
            @NonNull LinearLayout dialogQq, @NonNull LinearLayout dialogWx,
            @NonNull LinearLayout dialogZhan, @NonNull Button inputBut,
            @NonNull ConstraintLayout inputConstr, @NonNull EditText inputEdit,
            @NonNull ImageView inputImg, @NonNull LinearLayout reportActivity,
            @NonNull LinearLayout shareAtEdit, @NonNull LinearLayout shareAtOne,
            @NonNull LinearLayout shareAtTwo, @NonNull View userView) {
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
        this.inputBut = inputBut;
        this.inputConstr = inputConstr;
        this.inputEdit = inputEdit;
        this.inputImg = inputImg;
        this.reportActivity = reportActivity;
        this.shareAtEdit = shareAtEdit;
        this.shareAtOne = shareAtOne;
        this.shareAtTwo = shareAtTwo;
        this.userView = userView;
    }

    /**
     * The covariant ConstraintLayout return type spares callers the cast that ViewBinding's View
     * return type would need.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the inflated root gets no layout params derived from a
     * parent.
     */
    @NonNull
    public static DialogActivityShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActivityShareViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent; a
        // non-null parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.dialog_activity_share_view, parent, false);
        // The view is added by hand here; parent must then be non-null, since a null parent makes
        // addView fail with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths share bind, so an inflated layout lacking a required id fails the
        // same way as a root supplied by a caller.
        return bind(root);
    }

    @NonNull
    public static DialogActivityShareViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the id of the failed lookup after
        // break jumps past the return.
        int id;
        // Each step sets id before its lookup and breaks out on null, so the first missing view in
        // this order is the one reported. Example: if dialog_copy is absent while the four earlier
        // views exist, id equals R.id.dialog_copy at the break and the message names that
        // resource.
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
            // The lookup's generic result is cast to the variable's type on assignment, so a view
            // with this id but of another class throws ClassCastException instead of breaking.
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

            id = R.id.report_activity;
            LinearLayout reportActivity = ViewBindings.findChildViewById(rootView, id);
            if (reportActivity == null) {
                break missingId;
            }

            id = R.id.share_at_edit;
            LinearLayout shareAtEdit = ViewBindings.findChildViewById(rootView, id);
            if (shareAtEdit == null) {
                break missingId;
            }

            id = R.id.share_at_one;
            LinearLayout shareAtOne = ViewBindings.findChildViewById(rootView, id);
            if (shareAtOne == null) {
                break missingId;
            }

            id = R.id.share_at_two;
            LinearLayout shareAtTwo = ViewBindings.findChildViewById(rootView, id);
            if (shareAtTwo == null) {
                break missingId;
            }

            id = R.id.user_view;
            // Last of the twenty lookups; getting past it means every field is non-null.
            View userView = ViewBindings.findChildViewById(rootView, id);
            if (userView == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly; most
            // parameters share the LinearLayout type, so a swap would still compile and bind the
            // wrong views.
            return new DialogActivityShareViewBinding((ConstraintLayout) rootView,
                    dialogActivityShareLinear1, dialogActivityShareLinear2,
                    dialogActivityShareLinear3, dialogActivityShareRecyclerview, dialogCopy,
                    dialogCopy2, dialogDeleteDy, dialogPyq, dialogQq, dialogWx, dialogZhan,
                    inputBut, inputConstr, inputEdit, inputImg, reportActivity, shareAtEdit,
                    shareAtOne, shareAtTwo, userView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message; the local String may share the label's name because Java
        // keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path; the missing view surfaces as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
