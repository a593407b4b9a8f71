/*
 * A view binding for the activity_wx_share layout, whose root is a ConstraintLayout exposed both
 * as the root and as main. inflate always inflates detached, adds the view to the parent only when
 * asked, and then passes it to bind for wrapping.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWxShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityWxShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the explicit addView below controls attachment. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_wx_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxShareBinding bind(@NonNull View rootView) {
    // The check runs because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the main view, so a layout whose root is not a ConstraintLayout fails
    // here with ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityWxShareBinding((ConstraintLayout) rootView, main);
  }
}
