/*
 * Binds the activity_share_group layout, whose root bind casts to RelativeLayout, to thirteen
 * typed child-view fields. Both inflate overloads end in bind. bind looks the views up in
 * declaration order and either constructs the binding with all of them or throws a
 * NullPointerException naming the first id it could not find. A caller that already holds an
 * inflated tree can skip inflation and pass that tree's root to bind.
 */
package android.slc.message.databinding;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnJoinLeft;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed as AppCompatEditText, so the view at this id must be that class or a subclass; any other
   * type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editRequest;

  @NonNull
  public final ImageView imgGroupHeader;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutTooBar;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that bind has already verified; no lookup or check happens here.
   */
  private ActivityShareGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnJoinLeft, @NonNull TextView btnSave, @NonNull AppCompatEditText editRequest,
      @NonNull ImageView imgGroupHeader, @NonNull ImageView imgHeader,
      @NonNull RelativeLayout layoutEdit, @NonNull RelativeLayout layoutTooBar,
      @NonNull TextView tvCountLeft, @NonNull TextView tvDesc, @NonNull TextView tvGroupName,
      @NonNull TextView tvNick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnJoinLeft = btnJoinLeft;
    this.btnSave = btnSave;
    this.editRequest = editRequest;
    this.imgGroupHeader = imgGroupHeader;
    this.imgHeader = imgHeader;
    this.layoutEdit = layoutEdit;
    this.layoutTooBar = layoutTooBar;
    this.tvCountLeft = tvCountLeft;
    this.tvDesc = tvDesc;
    this.tvGroupName = tvGroupName;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root's layout attributes are not turned into layout params, and the
   * returned view has no parent.
   */
  @NonNull
  public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the inflated root itself. Attaching
    // afterwards with addView reaches the same end state while keeping the root available for
    // bind.
    View root = inflater.inflate(R.layout.activity_share_group, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGroupBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // If a later lookup fails, the references already found are discarded; no partial binding is
    // ever built.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnJoinLeft;
      TextView btnJoinLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinLeft == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editRequest;
      AppCompatEditText editRequest = ViewBindings.findChildViewById(rootView, id);
      if (editRequest == null) {
        break missingId;
      }

      id = R.id.imgGroupHeader;
      ImageView imgGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupHeader == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      RelativeLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutTooBar;
      RelativeLayout layoutTooBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooBar == null) {
        break missingId;
      }

      id = R.id.tvCountLeft;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen checks passed. A root that is not a RelativeLayout fails
      // this cast.
      return new ActivityShareGroupBinding((RelativeLayout) rootView, btnBack, btnJoinLeft,
          btnSave, editRequest, imgGroupHeader, imgHeader, layoutEdit, layoutTooBar, tvCountLeft,
          tvDesc, tvGroupName, tvNick, tvTitle);
    }
    // Example: btnBack through imgHeader resolve but layoutEdit does not. Then id is
    // R.id.layoutEdit, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
