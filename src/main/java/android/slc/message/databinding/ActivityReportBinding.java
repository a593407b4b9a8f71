/*
 * Gives typed access to the root LinearLayout and eight views of activity_report: a back button,
 * two RecyclerViews, three TextViews and two layouts. inflate creates the layout, optionally
 * attaches it and then calls bind. bind can also take a root that was inflated elsewhere. Either
 * path returns a binding whose fields are all non-null, or it throws NullPointerException naming
 * the first view it could not find.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_report: report reasons and sub-reasons.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind only produces it when the supplied root is a LinearLayout, because
   * of the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RecyclerView rlvDesc;

  @NonNull
  public final RecyclerView rlvReason;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only through bind, which checks all eight views before calling it.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull LinearLayout layout2, @NonNull RelativeLayout layoutContent, @NonNull RecyclerView rlvDesc, @NonNull RecyclerView rlvReason, @NonNull TextView tv2, @NonNull TextView tvCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layout2 = layout2;
    this.layoutContent = layoutContent;
    this.rlvDesc = rlvDesc;
    this.rlvReason = rlvReason;
    this.tv2 = tv2;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching, when asked for, is done by addView,
    // and parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The lookups run in the order shown, so the first missing id wins. If tv2 and tvSubmit are
      // both absent, only tv2 is reported.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rlvDesc;
      RecyclerView rlvDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlvDesc == null) {
        break missingId;
      }

      id = R.id.rlvReason;
      RecyclerView rlvReason = ViewBindings.findChildViewById(rootView, id);
      if (rlvReason == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point.
      return new ActivityReportBinding((LinearLayout) rootView, btnBack, layout2, layoutContent, rlvDesc, rlvReason, tv2, tvCount, tvSubmit);
    }
    // The resource name, for example one ending in id/tvCount, makes the missing view identifiable
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
