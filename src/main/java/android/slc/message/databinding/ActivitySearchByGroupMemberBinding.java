/*
 * Gives typed access to the root LinearLayout of activity_search_by_group_member and five views
 * inside it: a back button, a RecyclerView, a SmartRefreshLayout and two TextViews. inflate
 * creates the layout, optionally attaches it, then runs bind on the new root. bind checks each id
 * in declaration order and either returns a binding with every field non-null or throws
 * NullPointerException for the first absent id.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_search_by_group_member: one member's messages.
 */
public final class ActivitySearchByGroupMemberBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rlvMemberHistory;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private ActivitySearchByGroupMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull RecyclerView rlvMemberHistory, @NonNull SmartRefreshLayout smart, @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rlvMemberHistory = rlvMemberHistory;
    this.smart = smart;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchByGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchByGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields parent-specific layout params while leaving
    // the attach to addView.
    View root = inflater.inflate(R.layout.activity_search_by_group_member, parent, false);
    if (attachToParent) {
      // attachToParent set to true assumes a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchByGroupMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each lookup searches the children of rootView, so an id on the root itself is not found.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rlvMemberHistory;
      RecyclerView rlvMemberHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvMemberHistory == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null.
      return new ActivitySearchByGroupMemberBinding((LinearLayout) rootView, btnBack, rlvMemberHistory, smart, tvNoData, tvTitle);
    }
    // If tvNoData and tvTitle are both absent, only tvNoData is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
