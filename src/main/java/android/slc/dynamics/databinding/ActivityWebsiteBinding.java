/*
 * Declares the website screen's binding: one public final field per view with an id, a bindable
 * WebsiteVm reference, and static factories that inflate or bind the activity_website layout. The
 * constructor receives every view already resolved and stores each one in its field, so a subclass
 * decides where each view comes from. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. That overload calls
 * the ViewDataBinding helpers with R.layout.activity_website.
 */
package android.slc.dynamics.databinding;

import android.slc.dynamics.R;
import android.slc.dynamics.ui.main.WebsiteVm;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWebsiteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clMeContent;

  @NonNull
  public final TextView friendTg;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final ShapeableImageView onLine;

  @NonNull
  public final ImageView realName;

  @NonNull
  public final LinearLayout returnIcon;

  @NonNull
  public final RecyclerView rvMelistLayout;

  @NonNull
  public final SmartRefreshLayout slOnRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout websitRl;

  @NonNull
  public final ImageView websiteForword;

  @NonNull
  public final TextView websiteTopDescribe;

  @NonNull
  public final FlexboxLayout websiteTopFlexboxLayout;

  @NonNull
  public final ShapeableImageView websiteTopHead;

  @NonNull
  public final TextView websiteTopName;

  @NonNull
  public final RelativeLayout websiteTopTooblar;

  /**
   * Read back by getVm and written only through a subclass's setVm, so it stays null until setVm
   * runs.
   */
  @Bindable
  protected WebsiteVm mVm;

  /**
   * The view arguments arrive in the same order as the fields; _localFieldCount tells the base
   * class how many observed slots the subclass tracks.
   */
  protected ActivityWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clMeContent, TextView friendTg, LinearLayout info, NestedScrollView nvScroll,
      ShapeableImageView onLine, ImageView realName, LinearLayout returnIcon,
      RecyclerView rvMelistLayout, SmartRefreshLayout slOnRefresh, TextView tvTitle,
      LinearLayout websitRl, ImageView websiteForword, TextView websiteTopDescribe,
      FlexboxLayout websiteTopFlexboxLayout, ShapeableImageView websiteTopHead,
      TextView websiteTopName, RelativeLayout websiteTopTooblar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeContent = clMeContent;
    this.friendTg = friendTg;
    this.info = info;
    this.nvScroll = nvScroll;
    this.onLine = onLine;
    this.realName = realName;
    this.returnIcon = returnIcon;
    this.rvMelistLayout = rvMelistLayout;
    this.slOnRefresh = slOnRefresh;
    this.tvTitle = tvTitle;
    this.websitRl = websitRl;
    this.websiteForword = websiteForword;
    this.websiteTopDescribe = websiteTopDescribe;
    this.websiteTopFlexboxLayout = websiteTopFlexboxLayout;
    this.websiteTopHead = websiteTopHead;
    this.websiteTopName = websiteTopName;
    this.websiteTopTooblar = websiteTopTooblar;
  }

  /**
   * Each subclass supplies the setter; ActivityWebsiteBindingImpl also marks vm dirty and requests
   * a rebind.
   */
  public abstract void setVm(@Nullable WebsiteVm vm);

  @Nullable
  public WebsiteVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebsiteBinding>inflateInternal(inflater, R.layout.activity_website, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach, so
    // the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebsiteBinding>inflateInternal(inflater, R.layout.activity_website, null, false, component);
  }

  @NonNull
  public static ActivityWebsiteBinding bind(@NonNull View view) {
    // Binds a view that already holds the activity_website layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (ActivityWebsiteBinding)bind(component, view, R.layout.activity_website);
  }
}
