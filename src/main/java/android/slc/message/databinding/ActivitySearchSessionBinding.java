/*
 * Binds the activity_search_session layout to typed fields holding its twelve child views,
 * including three RecyclerViews and two SmartRefreshLayouts. The inflate overloads inflate the
 * layout and pass the root to bind, and bind also accepts a root inflated elsewhere. bind resolves
 * each view by ID in declaration order. It constructs the binding only after every lookup
 * succeeds, and otherwise throws, reporting the first missing ID. Nothing is mutable after
 * construction, since every field is final.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchSessionBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edit;

  /**
   * Filled from the view with ID layout, passed through the constructor parameter named layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView layoutNoData;

  @NonNull
  public final RelativeLayout layoutSearchList;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final RecyclerView recentRList;

  @NonNull
  public final RecyclerView recentRlv;

  @NonNull
  public final RecyclerView rlvMsgList2;

  @NonNull
  public final SmartRefreshLayout smartAll;

  @NonNull
  public final SmartRefreshLayout smartList;

  /**
   * Only bind calls this, after all twelve lookups have produced non-null views.
   */
  private ActivitySearchSessionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull EditText edit, @NonNull LinearLayout layout,
      @NonNull TextView layoutNoData, @NonNull RelativeLayout layoutSearchList,
      @NonNull RelativeLayout layoutTooBar, @NonNull RecyclerView recentRList,
      @NonNull RecyclerView recentRlv, @NonNull RecyclerView rlvMsgList2,
      @NonNull SmartRefreshLayout smartAll, @NonNull SmartRefreshLayout smartList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edit = edit;
    this.layout_2 = layout;
    this.layoutNoData = layoutNoData;
    this.layoutSearchList = layoutSearchList;
    this.layoutTooBar = layoutTooBar;
    this.recentRList = recentRList;
    this.recentRlv = recentRlv;
    this.rlvMsgList2 = rlvMsgList2;
    this.smartAll = smartAll;
    this.smartList = smartList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; passing parent here only gives the root matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_search_session, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so when a view is absent the break leaves id pointing at
   * it; e.g. a layout lacking recentRlv leaves id equal to R.id.recentRlv.
   */
  @NonNull
  public static ActivitySearchSessionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      TextView layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layoutSearchList;
      RelativeLayout layoutSearchList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchList == null) {
        break missingId;
      }

      id = R.id.layoutTooBar;
      RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooBar == null) {
        break missingId;
      }

      id = R.id.recentRList;
      RecyclerView recentRList = ViewBindings.findChildViewById(rootView, id);
      if (recentRList == null) {
        break missingId;
      }

      id = R.id.recentRlv;
      RecyclerView recentRlv = ViewBindings.findChildViewById(rootView, id);
      if (recentRlv == null) {
        break missingId;
      }

      id = R.id.rlvMsgList2;
      RecyclerView rlvMsgList2 = ViewBindings.findChildViewById(rootView, id);
      if (rlvMsgList2 == null) {
        break missingId;
      }

      id = R.id.smartAll;
      SmartRefreshLayout smartAll = ViewBindings.findChildViewById(rootView, id);
      if (smartAll == null) {
        break missingId;
      }

      id = R.id.smartList;
      SmartRefreshLayout smartList = ViewBindings.findChildViewById(rootView, id);
      if (smartList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivitySearchSessionBinding((RelativeLayout) rootView, btnBack, btnSave, edit,
          layout, layoutNoData, layoutSearchList, layoutTooBar, recentRList, recentRlv, rlvMsgList2,
          smartAll, smartList);
    }
    // The resource name, such as one ending in id/recentRlv for the example above, is appended to
    // the message so the missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
