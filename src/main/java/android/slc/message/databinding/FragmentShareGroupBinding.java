/*
 * Binds the views of R.layout.fragment_share_group to typed final fields, using the same seven IDs
 * and field types as FragmentShareBinding. Both inflate overloads inflate the layout, optionally
 * attach it to a parent, and then hand the root to bind. bind resolves each ID in declaration
 * order and builds the binding only once all of them are present. If any ID is absent, it throws a
 * NullPointerException carrying the resource name of the first one that is missing.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShareGroupBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the root to be a RelativeLayout because of the cast it
   * applies.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  /**
   * Filled from the R.id.layout lookup in bind, so the field name and the ID differ.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView rlvFriend;

  @NonNull
  public final RecyclerView rlvSearched;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final SmartRefreshLayout smartSearch;

  /**
   * Reachable only from bind, which has already confirmed that each argument is non-null.
   */
  private FragmentShareGroupBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutSearch,
      @NonNull RecyclerView rlvFriend, @NonNull RecyclerView rlvSearched,
      @NonNull SmartRefreshLayout smart, @NonNull SmartRefreshLayout smartSearch) {
    this.rootView = rootView;
    this.edit = edit;
    this.layout_2 = layout;
    this.layoutSearch = layoutSearch;
    this.rlvFriend = rlvFriend;
    this.rlvSearched = rlvSearched;
    this.smart = smart;
    this.smartSearch = smartSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and carries no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false and then calling addView gives the same result
    // as attaching during inflation; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    // If both edit and layout exist but R.id.layoutSearch does not, the block exits with id set to
    // R.id.layoutSearch and the later lookups never run.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rlvFriend;
      RecyclerView rlvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlvFriend == null) {
        break missingId;
      }

      id = R.id.rlvSearched;
      RecyclerView rlvSearched = ViewBindings.findChildViewById(rootView, id);
      if (rlvSearched == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.smartSearch;
      SmartRefreshLayout smartSearch = ViewBindings.findChildViewById(rootView, id);
      if (smartSearch == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found, so a wrong root type
      // surfaces as a ClassCastException, not as a missing-view error.
      return new FragmentShareGroupBinding((RelativeLayout) rootView, edit, layout, layoutSearch,
          rlvFriend, rlvSearched, smart, smartSearch);
    }
    // Runs only after a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
