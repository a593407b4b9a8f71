/*
 * Wraps the item_group_member_list layout. bind finds five child views by id and holds them,
 * together with the RelativeLayout root, in final fields set by the private constructor. The root
 * also fills sessionRoot, so that field and getRoot return the same object. inflate builds the
 * view tree and hands it straight to bind. A missing child makes bind throw a NullPointerException
 * that names the first id, in lookup order, that it could not find.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.session.SessionNameLayout;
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

public final class ItemGroupMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final UserHeaderLayout layoutHeader;

  @NonNull
  public final SessionNameLayout layoutName;

  /**
   * Not a separate child view: bind stores the root here, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout sessionRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMe;

  private ItemGroupMemberListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull UserHeaderLayout layoutHeader, @NonNull SessionNameLayout layoutName,
      @NonNull RelativeLayout sessionRoot, @NonNull TextView tvContent, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.btn = btn;
    this.layoutHeader = layoutHeader;
    this.layoutName = layoutName;
    this.sessionRoot = sessionRoot;
    this.tvContent = tvContent;
    this.tvMe = tvMe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_group_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMemberListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      UserHeaderLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutName;
      SessionNameLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      // The root view itself is sessionRoot, so it needs no lookup and cannot be missing. No id is
      // set before this step, so a failure after it reports the next id that is tried, not this
      // one.
      RelativeLayout sessionRoot = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      // rootView is cast twice, here and for sessionRoot, and both casts throw a
      // ClassCastException unless the root is a RelativeLayout.
      return new ItemGroupMemberListBinding((RelativeLayout) rootView, btn, layoutHeader,
          layoutName, sessionRoot, tvContent, tvMe);
    }
    // id holds the id whose lookup broke out of the block. For example, if btn, layoutHeader and
    // layoutName are found but tvContent is not, the message names tvContent and tvMe is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
