/*
 * Wraps the item_request_group_list layout. bind finds six children by id under the RelativeLayout
 * root: one UserHeaderLayout and five TextViews. It creates the holder only when all six exist,
 * and stores them in final fields through the private constructor. inflate builds the views and
 * then calls bind. The first missing child, in lookup order, makes bind throw a
 * NullPointerException that names its id.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.session.UserHeaderLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRequestGroupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView even though the field name suggests a button, so the layout view under
   * btnSure must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnSure;

  /**
   * A UserHeaderLayout looked up by id, so the layout must declare that exact class, or a subclass
   * of it, under mHeader.
   */
  @NonNull
  public final UserHeaderLayout mHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvSureName;

  private ItemRequestGroupListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSure,
      @NonNull UserHeaderLayout mHeader, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSure, @NonNull TextView tvSureName) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.mHeader = mHeader;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSure = tvSure;
    this.tvSureName = tvSureName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so adding to parent happens only by addView. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_request_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestGroupListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      // The lookup order (btnSure, mHeader, tvContent, tvName, tvSure, tvSureName) decides which
      // id is reported. If both tvName and tvSure are absent, only tvName appears in the message.
      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.mHeader;
      UserHeaderLayout mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvSureName;
      TextView tvSureName = ViewBindings.findChildViewById(rootView, id);
      if (tvSureName == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a RelativeLayout.
      return new ItemRequestGroupListBinding((RelativeLayout) rootView, btnSure, mHeader,
          tvContent, tvName, tvSure, tvSureName);
    }
    // id holds the id of the lookup that broke out of the block. The ids checked after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
