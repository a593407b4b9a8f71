/*
 * Wraps the views of R.layout.fragment_share in final, typed fields so callers need no lookups of
 * their own. Both inflate methods lead to bind, and bind is also the entry point for a root that
 * already exists. bind looks up seven child IDs in a fixed order and returns an instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first ID it could
 * not find. The fields are set once in the private constructor and never change after that.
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

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  /**
   * layout_2 holds the view found under R.id.layout; the constructor takes it as the parameter
   * named layout.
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
   * Private, so every instance comes through bind, after each of the seven lookups has returned
   * non-null.
   */
  private FragmentShareBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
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
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that has no parent and no LayoutParams supplied by
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply LayoutParams without attaching; when
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    // Lookups run in field order; with edit found and R.id.layout absent, id is left at
    // R.id.layout and the message names that entry.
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

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all seven
      // children were found.
      return new FragmentShareBinding((RelativeLayout) rootView, edit, layout, layoutSearch,
          rlvFriend, rlvSearched, smart, smartSearch);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
