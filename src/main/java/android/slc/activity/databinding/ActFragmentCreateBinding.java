/*
 * Holds typed references to the views of the act_fragment_create layout, along with two bindable
 * variables: a view model and the fragment that owns the view. Callers get an instance from a
 * static inflate method, which builds the view tree from the layout, or from bind, which attaches
 * to a tree already inflated from it. The constructor receives every view once and keeps it in a
 * final field, so the references stay fixed for the life of the binding. The abstract setters
 * leave storing the two variables to a concrete subclass, and the getters here return what was
 * stored.
 */
package android.slc.activity.databinding;

import android.slc.activity.R;
import android.slc.activity.ui.create.ActiveV2CreateFragment;
import android.slc.activity.ui.create.ActiveV2CreateVm;
import android.slc.base.ui.widget.mentions.edit.MentionEditText;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Abstract, so code gets an instance through inflate or bind rather than by calling the
 * constructor.
 */
public abstract class ActFragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialSwitch actCreateSwitchPay;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout developersContentView;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final EditText etInputSignfee;

  @NonNull
  public final EditText etInputTel;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView groupNext;

  @NonNull
  public final TextView groupTips;

  @NonNull
  public final QMUILinearLayout ll1;

  @NonNull
  public final QMUILinearLayout ll2;

  @NonNull
  public final QMUILinearLayout ll3;

  @NonNull
  public final QMUILinearLayout ll4;

  @NonNull
  public final QMUILinearLayout ll5;

  @NonNull
  public final QMUILinearLayout ll6;

  @NonNull
  public final QMUIRoundLinearLayout llKeyboardAtActTemplate;

  @NonNull
  public final QMUIRoundLinearLayout llKeyboardAtFriend;

  @NonNull
  public final RelativeLayout llKeyboardRoot;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final QMUILinearLayout llPhoto;

  @NonNull
  public final TextView photoAdd;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final ImageView picDelete;

  @NonNull
  public final RelativeLayout rlPhotoLayout;

  @NonNull
  public final TextView telTips;

  @NonNull
  public final MentionEditText tvActContent;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvKeyboardFinish;

  @NonNull
  public final View tvPhotoAdd;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Bindable view model, read here only through getVm and written by the subclass's setVm.
   */
  @Bindable
  protected ActiveV2CreateVm mVm;

  /**
   * Fragment that owns this view. Like mVm, it is exposed as a bindable variable and written only
   * through setOwnerView.
   */
  @Bindable
  protected ActiveV2CreateFragment mOwnerView;

  /**
   * Takes each view already found in the inflated tree. The first three arguments go unchanged to
   * ViewDataBinding, and the rest are copied into the matching final fields with no null check.
   * The caller must therefore pass the views in exactly this order, which is alphabetical by field
   * name.
   */
  protected ActFragmentCreateBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialSwitch actCreateSwitchPay,
      @NonNull ImageView coverImage, @NonNull LinearLayout developersContentView,
      @NonNull EditText editTitle, @NonNull EditText etInputNumber, @NonNull EditText etInputSignfee,
      @NonNull EditText etInputTel, @NonNull TextView groupName, @NonNull ImageView groupNext,
      @NonNull TextView groupTips, @NonNull QMUILinearLayout ll1, @NonNull QMUILinearLayout ll2,
      @NonNull QMUILinearLayout ll3, @NonNull QMUILinearLayout ll4, @NonNull QMUILinearLayout ll5,
      @NonNull QMUILinearLayout ll6, @NonNull QMUIRoundLinearLayout llKeyboardAtActTemplate,
      @NonNull QMUIRoundLinearLayout llKeyboardAtFriend, @NonNull RelativeLayout llKeyboardRoot,
      @NonNull LinearLayout llLocation, @NonNull QMUILinearLayout llPhoto,
      @NonNull TextView photoAdd, @NonNull RecyclerView photoRecyclerView,
      @NonNull ImageView picDelete, @NonNull RelativeLayout rlPhotoLayout,
      @NonNull TextView telTips, @NonNull MentionEditText tvActContent,
      @NonNull TextView tvContentCount, @NonNull TextView tvFinish,
      @NonNull TextView tvKeyboardFinish, @NonNull View tvPhotoAdd,
      @NonNull TextView tvPhotoCount, @NonNull TextView tvTitleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCreateSwitchPay = actCreateSwitchPay;
    this.coverImage = coverImage;
    this.developersContentView = developersContentView;
    this.editTitle = editTitle;
    this.etInputNumber = etInputNumber;
    this.etInputSignfee = etInputSignfee;
    this.etInputTel = etInputTel;
    this.groupName = groupName;
    this.groupNext = groupNext;
    this.groupTips = groupTips;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.llKeyboardAtActTemplate = llKeyboardAtActTemplate;
    this.llKeyboardAtFriend = llKeyboardAtFriend;
    this.llKeyboardRoot = llKeyboardRoot;
    this.llLocation = llLocation;
    this.llPhoto = llPhoto;
    this.photoAdd = photoAdd;
    this.photoRecyclerView = photoRecyclerView;
    this.picDelete = picDelete;
    this.rlPhotoLayout = rlPhotoLayout;
    this.telTips = telTips;
    this.tvActContent = tvActContent;
    this.tvContentCount = tvContentCount;
    this.tvFinish = tvFinish;
    this.tvKeyboardFinish = tvKeyboardFinish;
    this.tvPhotoAdd = tvPhotoAdd;
    this.tvPhotoCount = tvPhotoCount;
    this.tvTitleCount = tvTitleCount;
  }

  /**
   * Abstract, so the subclass decides both how mVm is stored and whether a rebind follows. The
   * annotation allows null.
   */
  public abstract void setVm(@Nullable ActiveV2CreateVm vm);

  @Nullable
  public ActiveV2CreateVm getVm() {
    return mVm;
  }

  public abstract void setOwnerView(@Nullable ActiveV2CreateFragment ownerView);

  @Nullable
  public ActiveV2CreateFragment getOwnerView() {
    return mOwnerView;
  }

  /**
   * Uses the default binding component from DataBindingUtil. Root and attachToRoot behave as in
   * LayoutInflater.inflate, so a parent with false gives the new view the parent's layout params
   * without adding it.
   */
  @NonNull
  public static ActFragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to act_fragment_create, so this
    // binding never inflates a different layout.
    return ViewDataBinding.<ActFragmentCreateBinding>inflateInternal(inflater, R.layout.act_fragment_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout params from a container until
   * something adds it.
   */
  @NonNull
  public static ActFragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the root to null and the attach flag to false, which the single-argument inflate above
    // relies on.
    return ViewDataBinding.<ActFragmentCreateBinding>inflateInternal(inflater, R.layout.act_fragment_create, null, false, component);
  }

  /**
   * Meant for a view tree inflated elsewhere, and uses the default component.
   */
  public static ActFragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind is given the act_fragment_create layout id and returns
    // the base type, hence the cast to this class.
    return (ActFragmentCreateBinding)bind(component, view, R.layout.act_fragment_create);
  }
}
