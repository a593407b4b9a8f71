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
 * A view binding class for the layout '{@code layout_session_name.xml}'. This
 * class provides direct access to the ids for the views that have ids in the
 * layout file as well as creating the binding from the view hierarchy.
 */
@SuppressWarnings("unused")
public final class LayoutSessionNameBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot(). Both TextViews are required and non-null in any built
   * instance.
   */
  private final LinearLayout rootView;

  public final TextView tvSessionName;

  public final TextView tvSessionTag;

  private LayoutSessionNameBinding(LinearLayout rootView, TextView tvSessionName,
      TextView tvSessionTag) {
    this.rootView = rootView;
    this.tvSessionName = tvSessionName;
    this.tvSessionTag = tvSessionTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays unattached and its layout_ attributes have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params, then attaches it separately. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_session_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionNameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is written before each lookup so the break names the view that was not found.
      // tvSessionName is checked before tvSessionTag.
      id = R.id.tvSessionName;
      TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      id = R.id.tvSessionTag;
      TextView tvSessionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTag == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new LayoutSessionNameBinding((LinearLayout) rootView, tvSessionName, tvSessionTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
