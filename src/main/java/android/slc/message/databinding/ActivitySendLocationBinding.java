/*
 * Binds the activity_send_location layout, whose root is a LinearLayout, to final fields for its
 * twelve child views, among them an AMap MapView, a RecyclerView and a SmartRefreshLayout. The
 * inflate overloads create the view tree, optionally add it to a parent, and hand it to bind. bind
 * finds each view by ID in turn and builds the object only when none is missing. If one is
 * missing, it throws and names that view's ID. bind only finds the MapView and makes no calls on
 * it.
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

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySendLocationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind; a different root type in the layout would
   * throw ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText edit;

  /**
   * Set from the view with ID layout via the constructor parameter called layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final RelativeLayout layoutMap;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final MapView mapLayout;

  @NonNull
  public final RecyclerView rlvLocation;

  @NonNull
  public final SmartRefreshLayout smartMap;

  @NonNull
  public final TextView tvAllUnRead;

  @NonNull
  public final TextView tvGoHere;

  /**
   * Private; bind is the only caller and passes it views it has already checked for null.
   */
  private ActivitySendLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSure, @NonNull EditText edit, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutLocation, @NonNull RelativeLayout layoutMap,
      @NonNull RelativeLayout layoutTooBar, @NonNull MapView mapLayout,
      @NonNull RecyclerView rlvLocation, @NonNull SmartRefreshLayout smartMap,
      @NonNull TextView tvAllUnRead, @NonNull TextView tvGoHere) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSure = btnSure;
    this.edit = edit;
    this.layout_2 = layout;
    this.layoutLocation = layoutLocation;
    this.layoutMap = layoutMap;
    this.layoutTooBar = layoutTooBar;
    this.mapLayout = mapLayout;
    this.rlvLocation = rlvLocation;
    this.smartMap = smartMap;
    this.tvAllUnRead = tvAllUnRead;
    this.tvGoHere = tvGoHere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the return value is the layout root itself; parent,
    // when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_send_location, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step saves the ID being searched for before the lookup, so the value left in id after a
   * break is the missing one; e.g. if mapLayout is absent, id holds R.id.mapLayout.
   */
  @NonNull
  public static ActivitySendLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      RelativeLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layoutTooBar;
      RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooBar == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      MapView mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.rlvLocation;
      RecyclerView rlvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlvLocation == null) {
        break missingId;
      }

      id = R.id.smartMap;
      SmartRefreshLayout smartMap = ViewBindings.findChildViewById(rootView, id);
      if (smartMap == null) {
        break missingId;
      }

      id = R.id.tvAllUnRead;
      TextView tvAllUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAllUnRead == null) {
        break missingId;
      }

      id = R.id.tvGoHere;
      TextView tvGoHere = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHere == null) {
        break missingId;
      }

      // Runs only after all twelve lookups have found their views.
      return new ActivitySendLocationBinding((LinearLayout) rootView, btnBack, btnSure, edit,
          layout, layoutLocation, layoutMap, layoutTooBar, mapLayout, rlvLocation, smartMap,
          tvAllUnRead, tvGoHere);
    }
    // For the example above, the message ends with the resource name ending in id/mapLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
