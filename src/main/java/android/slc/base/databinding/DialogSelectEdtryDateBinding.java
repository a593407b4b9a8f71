/*
 * Binds the dialog_select_edtry_date layout to a holder exposing one WheelView found by the id
 * wv_date under a LinearLayout root. Creation goes through bind, whose presence check makes wvDate
 * non-null for the life of the holder.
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

public final class DialogSelectEdtryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wvDate;

  /**
   * Private so every instance passes through bind.
   */
  private DialogSelectEdtryDateBinding(@NonNull LinearLayout rootView, @NonNull WheelView wvDate) {
    this.rootView = rootView;
    this.wvDate = wvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectEdtryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectEdtryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false; otherwise addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_select_edtry_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectEdtryDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_date;
      WheelView wvDate = ViewBindings.findChildViewById(rootView, id);
      if (wvDate == null) {
        break missingId;
      }

      return new DialogSelectEdtryDateBinding((LinearLayout) rootView, wvDate);
    }
    // Reached only after the break; getResourceName expands the failing numeric id into a full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
