/*
 * Connects the session list layout to code. inflate expands R.layout.layout_session and passes the
 * root to bind. bind locates five required descendants by id, in field order, before building the
 * holder. The list, refresh and empty-state views are then reached through public final fields,
 * with getRoot returning the RelativeLayout root. Any id missing from the layout makes bind throw
 * an exception that names that id.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.slc.message.ui.widget.session.SlideRecyclerView;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout '{@code layout_session.xml}'. This class
 * provides direct access to the ids for the views that have ids in the layout
 * file as well as creating the binding from the view hierarchy.
 */
@SuppressWarnings("unused")
public final class LayoutSessionBinding implements ViewBinding {
  /**
   * Same object as the View given to bind, narrowed by a cast, and getRoot hands back exactly this
   * instance.
   */
  private final RelativeLayout rootView;

  public final ImageView iconEmpty;

  public final RelativeLayout layoutEmpty;

  public final SlideRecyclerView rlvSession;

  public final SmartRefreshLayout sessionSmart;

  public final TextView tvEmpty;

  /**
   * Only bind calls this, after every lookup has returned non-null, so none of the five view
   * fields is ever null.
   */
  private LayoutSessionBinding(RelativeLayout rootView, ImageView iconEmpty,
      RelativeLayout layoutEmpty, SlideRecyclerView rlvSession, SmartRefreshLayout sessionSmart,
      TextView tvEmpty) {
    this.rootView = rootView;
    this.iconEmpty = iconEmpty;
    this.layoutEmpty = layoutEmpty;
    this.rlvSession = rlvSession;
    this.sessionSmart = sessionSmart;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_session, parent, false);
    // The inflater never attaches here, and this explicit addView makes attaching optional; a true
    // flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSessionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each check sets id first, so a break leaves the failing id behind. For example, with
    // iconEmpty and layoutEmpty present but rlvSession absent, the exception names rlvSession and
    // sessionSmart is never searched.
    missingId: {
      id = R.id.iconEmpty;
      ImageView iconEmpty = ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rlvSession;
      SlideRecyclerView rlvSession = ViewBindings.findChildViewById(rootView, id);
      if (rlvSession == null) {
        break missingId;
      }

      id = R.id.sessionSmart;
      SmartRefreshLayout sessionSmart = ViewBindings.findChildViewById(rootView, id);
      if (sessionSmart == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout, and only after all
      // five children are found.
      return new LayoutSessionBinding((RelativeLayout) rootView, iconEmpty, layoutEmpty, rlvSession,
          sessionSmart, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
