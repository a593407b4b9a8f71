/*
 * Gives typed access to the three text views of the item_pop_activity layout under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds tvCancelSign, tvDivider and
 * tvScanOrder in that order and throws naming the first absent one. The divider is bound as a
 * TextView, so the layout must declare it as one.
 */
package android.slc.explore.databinding;

import android.slc.explore.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPopActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancelSign;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvScanOrder;

  private ItemPopActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancelSign, @NonNull TextView tvDivider,
      @NonNull TextView tvScanOrder) {
    this.rootView = rootView;
    this.tvCancelSign = tvCancelSign;
    this.tvDivider = tvDivider;
    this.tvScanOrder = tvScanOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the item root so bind searches inside it; parent is only
    // dereferenced when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_pop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if tvCancelSign exists but tvDivider does not, the break
    // leaves id on tvDivider and the message names it.
    missingId: {
      id = R.id.tvCancelSign;
      TextView tvCancelSign = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSign == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvScanOrder;
      TextView tvScanOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvScanOrder == null) {
        break missingId;
      }

      return new ItemPopActivityBinding((RelativeLayout) rootView, tvCancelSign, tvDivider,
          tvScanOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
