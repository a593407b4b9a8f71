/*
 * Binds the views of the user_qrcode_seva layout so callers can reach them without their own
 * lookups. The two inflate methods build the view tree and pass its root to bind, which resolves
 * every required child before any object exists. So a binding is either complete or never created.
 */
package android.slc.user.databinding;

import android.slc.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserQrcodeSevaBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is kept private, so callers reach it only
   * through getRoot, never as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constar2;

  @NonNull
  public final ImageView ivQrCode2;

  @NonNull
  public final ImageView ivUserAvatar2;

  @NonNull
  public final LinearLayout linAvatar2;

  @NonNull
  public final AppCompatTextView qrcodeDesc2;

  @NonNull
  public final ImageView qrcodeLogo2;

  @NonNull
  public final ConstraintLayout saveLinear2;

  @NonNull
  public final AppCompatTextView tvNickName2;

  private UserQrcodeSevaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constar2, @NonNull ImageView ivQrCode2,
      @NonNull ImageView ivUserAvatar2, @NonNull LinearLayout linAvatar2,
      @NonNull AppCompatTextView qrcodeDesc2, @NonNull ImageView qrcodeLogo2,
      @NonNull ConstraintLayout saveLinear2, @NonNull AppCompatTextView tvNickName2) {
    this.rootView = rootView;
    this.constar2 = constar2;
    this.ivQrCode2 = ivQrCode2;
    this.ivUserAvatar2 = ivUserAvatar2;
    this.linAvatar2 = linAvatar2;
    this.qrcodeDesc2 = qrcodeDesc2;
    this.qrcodeLogo2 = qrcodeLogo2;
    this.saveLinear2 = saveLinear2;
    this.tvNickName2 = tvNickName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserQrcodeSevaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserQrcodeSevaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than the
    // parent, which is what bind needs. When attachToParent is true the root is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_qrcode_seva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserQrcodeSevaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block with id still holding the failing id. The lookups run
    // in this fixed order, so if several views are absent, only the first one in this sequence is
    // reported.
    missingId: {
      id = R.id.constar2;
      ConstraintLayout constar2 = ViewBindings.findChildViewById(rootView, id);
      if (constar2 == null) {
        break missingId;
      }

      id = R.id.ivQrCode2;
      ImageView ivQrCode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode2 == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar2;
      ImageView ivUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.lin_avatar2;
      LinearLayout linAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (linAvatar2 == null) {
        break missingId;
      }

      id = R.id.qrcode_desc2;
      AppCompatTextView qrcodeDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeDesc2 == null) {
        break missingId;
      }

      id = R.id.qrcode_logo2;
      ImageView qrcodeLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLogo2 == null) {
        break missingId;
      }

      id = R.id.save_linear2;
      ConstraintLayout saveLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (saveLinear2 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name2;
      AppCompatTextView tvNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout. Any other root
      // type fails here with a ClassCastException instead of the missing-view error.
      return new UserQrcodeSevaBinding((ConstraintLayout) rootView, constar2, ivQrCode2,
          ivUserAvatar2, linAvatar2, qrcodeDesc2, qrcodeLogo2, saveLinear2, tvNickName2);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
