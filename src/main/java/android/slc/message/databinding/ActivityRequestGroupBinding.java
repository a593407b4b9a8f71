/*
 * Gives typed access to the root LinearLayout of activity_request_group and four views inside it,
 * including a RecyclerView and a SmartRefreshLayout. inflate builds the layout, optionally adds it
 * to a parent and then calls bind. bind finds each view by id in a fixed order and either returns
 * a complete binding or throws NullPointerException naming the first missing id.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_request_group: the list of join requests.
 */
public final class ActivityRequestGroupBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rlvGroupRequest;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Called only from bind once all four views exist.
   */
  private ActivityRequestGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView rlvGroupRequest, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutEmpty = layoutEmpty;
    this.rlvGroupRequest = rlvGroupRequest;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only uses parent for layout params, and addView does
    // the attach.
    View root = inflater.inflate(R.layout.activity_request_group, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Lookups search below rootView, one id at a time.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rlvGroupRequest;
      RecyclerView rlvGroupRequest = ViewBindings.findChildViewById(rootView, id);
      if (rlvGroupRequest == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // All four lookups succeeded.
      return new ActivityRequestGroupBinding((LinearLayout) rootView, btnBack, layoutEmpty, rlvGroupRequest, smart);
    }
    // If smart is the only missing view, the message ends in id/smart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
