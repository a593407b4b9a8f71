/*
 * Holds the views of exp_fragment_activity_share: a RelativeLayout root with a SmartRefreshLayout
 * and a RecyclerView. inflate creates the hierarchy and passes it to bind, which resolves both
 * children by id or throws naming the first one missing.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ExpFragmentActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout atSwipe;

  @NonNull
  public final RecyclerView phRcl;

  private ExpFragmentActivityShareBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout atSwipe, @NonNull RecyclerView phRcl) {
    this.rootView = rootView;
    this.atSwipe = atSwipe;
    this.phRcl = phRcl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpFragmentActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpFragmentActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached against parent so layout params come from it, then adds the view by hand.
    // Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.exp_fragment_activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpFragmentActivityShareBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id to report it below.
    int id;
    missingId: {
      // at_swipe is checked before phRcl, so if both are missing the error names at_swipe.
      id = R.id.at_swipe;
      SmartRefreshLayout atSwipe = ViewBindings.findChildViewById(rootView, id);
      if (atSwipe == null) {
        break missingId;
      }

      id = R.id.phRcl;
      RecyclerView phRcl = ViewBindings.findChildViewById(rootView, id);
      if (phRcl == null) {
        break missingId;
      }

      // Casting the root means a view whose root is not a RelativeLayout fails with
      // ClassCastException.
      return new ExpFragmentActivityShareBinding((RelativeLayout) rootView, atSwipe, phRcl);
    }
    // The message carries the resource name of the id held when the lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
