/*
 * Wraps the item_recent_session layout. bind finds five children by id, reuses the RelativeLayout
 * root as sessionRoot, and stores everything in final fields through the private constructor.
 * inflate creates the view tree and passes it to bind. If a lookup fails, bind throws a
 * NullPointerException naming that id, and the lookups after it are skipped.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.session.SessionNameLayout;
import android.slc.message.ui.widget.session.UserHeaderLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecentSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view under ivCheck must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final UserHeaderLayout layoutHeader;

  @NonNull
  public final SessionNameLayout layoutName;

  /**
   * Holds the same object as rootView, because bind assigns the root here rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout sessionRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMe;

  private ItemRecentSessionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull UserHeaderLayout layoutHeader, @NonNull SessionNameLayout layoutName,
      @NonNull RelativeLayout sessionRoot, @NonNull TextView tvContent, @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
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
  public static ItemRecentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new root is left unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the layout root itself. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_recent_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSessionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      // This step needs no lookup because the root itself is sessionRoot. The cast fails unless
      // the root is a RelativeLayout.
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

      // The same root is passed twice, once as rootView and once as sessionRoot, so getRoot() and
      // sessionRoot return the same object.
      return new ItemRecentSessionBinding((RelativeLayout) rootView, ivCheck, layoutHeader,
          layoutName, sessionRoot, tvContent, tvMe);
    }
    // id is whatever lookup broke out of the block. For example, with ivCheck present but
    // layoutHeader missing, the message names layoutHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
