/*
 * Binds the dialog_select_ap layout: a LinearLayout root holding one WheelView from the
 * contrarywind wheel library, looked up under the id wv_ap. inflate feeds bind, and bind returns a
 * holder only when that wheel is present.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

public final class DialogSelectApBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wvAp;

  private DialogSelectApBinding(@NonNull LinearLayout rootView, @NonNull WheelView wvAp) {
    this.rootView = rootView;
    this.wvAp = wvAp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectApBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved against any
    // container; callers that know the eventual parent can use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_ap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectApBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_ap;
      WheelView wvAp = ViewBindings.findChildViewById(rootView, id);
      if (wvAp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree with another root type throws
      // ClassCastException here.
      return new DialogSelectApBinding((LinearLayout) rootView, wvAp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
