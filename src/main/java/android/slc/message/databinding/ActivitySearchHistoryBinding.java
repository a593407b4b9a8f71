/*
 * Binds the activity_search_history layout to typed fields, so callers reach its thirteen child
 * views without repeated lookups. Both inflate overloads end in bind, and callers may also pass an
 * already inflated root to bind directly. bind looks up every required view in a fixed order and
 * builds the instance only when all are found. Otherwise it throws, naming the first absent ID.
 * All references are final, so an instance never changes after construction.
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

public final class ActivitySearchHistoryBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given root to RelativeLayout, so a
   * layout whose root is another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView iconSearchGroup;

  /**
   * Holds the view whose ID is layout; the field name differs from both the ID and the constructor
   * parameter that fills it.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final RelativeLayout layoutDefault;

  @NonNull
  public final TextView layoutNoData;

  @NonNull
  public final RelativeLayout layoutSearchList;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final RecyclerView rlvMsgList;

  @NonNull
  public final SmartRefreshLayout smartList;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling.
   */
  private ActivitySearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSave, @NonNull EditText edit,
      @NonNull ImageView iconSearch, @NonNull ImageView iconSearchGroup,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutDefault,
      @NonNull TextView layoutNoData, @NonNull RelativeLayout layoutSearchList,
      @NonNull RelativeLayout layoutTooBar, @NonNull RecyclerView rlvMsgList,
      @NonNull SmartRefreshLayout smartList, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edit = edit;
    this.iconSearch = iconSearch;
    this.iconSearchGroup = iconSearchGroup;
    this.layout_2 = layout;
    this.layoutDefault = layoutDefault;
    this.layoutNoData = layoutNoData;
    this.layoutSearchList = layoutSearchList;
    this.layoutTooBar = layoutTooBar;
    this.rlvMsgList = rlvMsgList;
    this.smartList = smartList;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_search_history, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that ask
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so after a break id still names the view that was not
   * found; e.g. if btnBack and btnSave are found but edit is not, id equals R.id.edit.
   */
  @NonNull
  public static ActivitySearchHistoryBinding bind(@NonNull View rootView) {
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

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.iconSearchGroup;
      ImageView iconSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchGroup == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutDefault;
      RelativeLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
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

      id = R.id.rlvMsgList;
      RecyclerView rlvMsgList = ViewBindings.findChildViewById(rootView, id);
      if (rlvMsgList == null) {
        break missingId;
      }

      id = R.id.smartList;
      SmartRefreshLayout smartList = ViewBindings.findChildViewById(rootView, id);
      if (smartList == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivitySearchHistoryBinding((RelativeLayout) rootView, btnBack, btnSave, edit,
          iconSearch, iconSearchGroup, layout, layoutDefault, layoutNoData, layoutSearchList,
          layoutTooBar, rlvMsgList, smartList, tv);
    }
    // getResourceName returns the full package:type/entry name, so the example above yields a
    // message ending in id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
