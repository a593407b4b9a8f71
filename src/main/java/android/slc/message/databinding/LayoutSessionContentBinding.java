/*
 * Binds the session content layout, a LinearLayout root holding four required text views. inflate
 * expands R.layout.layout_session_content and defers to bind. bind finds each TextView by id in
 * field order and builds the holder only when all four exist. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout '{@code layout_session_content.xml}'. This
 * class provides direct access to the ids for the views that have ids in the
 * layout file as well as creating the binding from the view hierarchy.
 */
@SuppressWarnings("unused")
public final class LayoutSessionContentBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, narrowed to LinearLayout and returned as is by
   * getRoot.
   */
  private final LinearLayout rootView;

  public final TextView tvRedTip;

  public final TextView tvRedTipDraft;

  public final TextView tvRedTipNotice1;

  public final TextView tvSessionContent;

  /**
   * Reached only from bind once all four TextViews are found, so every field is set once and is
   * non-null.
   */
  private LayoutSessionContentBinding(LinearLayout rootView, TextView tvRedTip,
      TextView tvRedTipDraft, TextView tvRedTipNotice1, TextView tvSessionContent) {
    this.rootView = rootView;
    this.tvRedTip = tvRedTip;
    this.tvRedTipDraft = tvRedTipDraft;
    this.tvRedTipNotice1 = tvRedTipNotice1;
    this.tvSessionContent = tvSessionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the root is added to parent only by the explicit
    // addView below, and only when requested.
    View root = inflater.inflate(R.layout.layout_session_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run tvRedTip, tvRedTipDraft, tvRedTipNotice1, then tvSessionContent. If only
    // tvSessionContent is absent, the first three succeed, id still equals R.id.tvSessionContent
    // when the block exits, and the message reports that name.
    missingId: {
      id = R.id.tvRedTip;
      TextView tvRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTip == null) {
        break missingId;
      }

      id = R.id.tvRedTipDraft;
      TextView tvRedTipDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTipDraft == null) {
        break missingId;
      }

      id = R.id.tvRedTipNotice1;
      TextView tvRedTipNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTipNotice1 == null) {
        break missingId;
      }

      id = R.id.tvSessionContent;
      TextView tvSessionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionContent == null) {
        break missingId;
      }

      return new LayoutSessionContentBinding((LinearLayout) rootView, tvRedTip, tvRedTipDraft,
          tvRedTipNotice1, tvSessionContent);
    }
    // Turns the stored int id back into its resource name so the error is readable rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
