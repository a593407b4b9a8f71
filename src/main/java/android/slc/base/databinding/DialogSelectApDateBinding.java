/*
 * Binds the dialog_select_ap_date layout to a holder exposing its single WheelView. It looks up
 * the same id, wv_ap, as DialogSelectApBinding but inflates a different layout resource; the two
 * classes share the id, not the layout.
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

public final class DialogSelectApDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wvAp;

  private DialogSelectApDateBinding(@NonNull LinearLayout rootView, @NonNull WheelView wvAp) {
    this.rootView = rootView;
    this.wvAp = wvAp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectApDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectApDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is left to the addView step so the returned
    // root is the inflated layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_select_ap_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectApDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_ap;
      WheelView wvAp = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with wv_ap exists under the root; control leaves the block and
      // the id set above is reported.
      if (wvAp == null) {
        break missingId;
      }

      return new DialogSelectApDateBinding((LinearLayout) rootView, wvAp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
