/*
 * Declares the my-QR-code layout's typed view fields and its two bindable view-model fields, plus
 * the static entry points that inflate or bind that layout. Every inflate and bind overload ends
 * in a ViewDataBinding call with R.layout.user_activity_my_qr_code, so callers receive this
 * layout's concrete binding without naming it. setVm and setUserShareVm are left to the subclass,
 * which decides how a new value reaches the views.
 */
package android.slc.user.databinding;

import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.user.R;
import android.slc.user.ui.info.UserInfoVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Each view field is final and non-null, assigned once from the subclass's bindings array.
 */
public abstract class UserActivityMyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constar;

  @NonNull
  public final LinearLayout dialogActivityShareLinear1;

  @NonNull
  public final LinearLayout dialogPyq;

  @NonNull
  public final LinearLayout dialogQq;

  @NonNull
  public final LinearLayout dialogWx;

  @NonNull
  public final LinearLayout dialogZhan;

  @NonNull
  public final ImageView finshQrcode;

  @NonNull
  public final Button inputBut;

  @NonNull
  public final ConstraintLayout inputConstr;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView inputImg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout linAvatar;

  @NonNull
  public final LottieAnimationView loadingSpinner;

  @NonNull
  public final AppCompatTextView qrcodeDesc;

  @NonNull
  public final ImageView qrcodeLogo;

  @NonNull
  public final ImageView rebackImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout saveAlbum;

  @NonNull
  public final ConstraintLayout saveLinear;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final View userView;

  @Bindable
  protected UserInfoVm mVm;

  @Bindable
  protected UserShareVm mUserShareVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views are
   * assigned in the same order the subclass passes them.
   */
  protected UserActivityMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constar, LinearLayout dialogActivityShareLinear1, LinearLayout dialogPyq,
      LinearLayout dialogQq, LinearLayout dialogWx, LinearLayout dialogZhan, ImageView finshQrcode,
      Button inputBut, ConstraintLayout inputConstr, EditText inputEdit, ImageView inputImg,
      ImageView ivQrCode, ImageView ivUserAvatar, LinearLayout linAvatar,
      LottieAnimationView loadingSpinner, AppCompatTextView qrcodeDesc, ImageView qrcodeLogo,
      ImageView rebackImg, RecyclerView recycler, LinearLayout saveAlbum,
      ConstraintLayout saveLinear, AppCompatTextView tvNickName, View userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constar = constar;
    this.dialogActivityShareLinear1 = dialogActivityShareLinear1;
    this.dialogPyq = dialogPyq;
    this.dialogQq = dialogQq;
    this.dialogWx = dialogWx;
    this.dialogZhan = dialogZhan;
    this.finshQrcode = finshQrcode;
    this.inputBut = inputBut;
    this.inputConstr = inputConstr;
    this.inputEdit = inputEdit;
    this.inputImg = inputImg;
    this.ivQrCode = ivQrCode;
    this.ivUserAvatar = ivUserAvatar;
    this.linAvatar = linAvatar;
    this.loadingSpinner = loadingSpinner;
    this.qrcodeDesc = qrcodeDesc;
    this.qrcodeLogo = qrcodeLogo;
    this.rebackImg = rebackImg;
    this.recycler = recycler;
    this.saveAlbum = saveAlbum;
    this.saveLinear = saveLinear;
    this.tvNickName = tvNickName;
    this.userView = userView;
  }

  public abstract void setVm(@Nullable UserInfoVm Vm);

  @Nullable
  public UserInfoVm getVm() {
    return mVm;
  }

  public abstract void setUserShareVm(@Nullable UserShareVm UserShareVm);

  @Nullable
  public UserShareVm getUserShareVm() {
    return mUserShareVm;
  }

  @NonNull
  public static UserActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater. When it is false, root only supplies layout
    // params and the caller adds the view.
    return ViewDataBinding.<UserActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.user_activity_my_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container until it is added
    // somewhere.
    return ViewDataBinding.<UserActivityMyQrCodeBinding>inflateInternal(inflater, R.layout.user_activity_my_qr_code, null, false, component);
  }

  /**
   * The view is expected to be the root of a user_activity_my_qr_code inflation. The result is
   * cast to this layout's binding type.
   */
  public static UserActivityMyQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityMyQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityMyQrCodeBinding)bind(component, view, R.layout.user_activity_my_qr_code);
  }
}
