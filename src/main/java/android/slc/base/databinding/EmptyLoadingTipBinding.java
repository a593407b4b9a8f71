/*
 * Binds the empty_loading_tip layout, whose root is a FrameLayout. inflate builds the tree and
 * hands its root to bind, which finds nine required children by ID and stores them in final fields
 * of a new instance. The children include two ProgressBar fields, loadingProgress and progress,
 * and two LinearLayout containers, centerLoadView and loadingView, each with its own ID. A missing
 * child or a root of another type makes bind throw, so a partly filled binding is never returned.
 */
package android.slc.base.databinding;

import android.slc.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;

public final class EmptyLoadingTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the BLButton class from com.noober.background, so the layout must use that class for
   * bt_operate or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BLButton btOperate;

  @NonNull
  public final LinearLayout centerLoadView;

  @NonNull
  public final AppCompatImageView imgTipLogo;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subTips;

  @NonNull
  public final TextView tvTips;

  private EmptyLoadingTipBinding(@NonNull FrameLayout rootView, @NonNull BLButton btOperate,
      @NonNull LinearLayout centerLoadView, @NonNull AppCompatImageView imgTipLogo,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull LinearLayout loadingView, @NonNull ProgressBar progress, @NonNull TextView subTips,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btOperate = btOperate;
    this.centerLoadView = centerLoadView;
    this.imgTipLogo = imgTipLogo;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
    this.progress = progress;
    this.subTips = subTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLoadingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLoadingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout's FrameLayout
    // rather than parent; attaching happens just below.
    View root = inflater.inflate(R.layout.empty_loading_tip, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLoadingTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.bt_operate;
      BLButton btOperate = ViewBindings.findChildViewById(rootView, id);
      if (btOperate == null) {
        break missingId;
      }

      id = R.id.center_load_view;
      LinearLayout centerLoadView = ViewBindings.findChildViewById(rootView, id);
      if (centerLoadView == null) {
        break missingId;
      }

      id = R.id.img_tip_logo;
      AppCompatImageView imgTipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipLogo == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This ID is camel-case subTips, unlike the snake_case IDs around it, and the field keeps
      // the same name.
      id = R.id.subTips;
      TextView subTips = ViewBindings.findChildViewById(rootView, id);
      if (subTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all nine lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new EmptyLoadingTipBinding((FrameLayout) rootView, btOperate, centerLoadView,
          imgTipLogo, loadingProgress, loadingText, loadingView, progress, subTips, tvTips);
    }
    // id still holds the ID of the lookup that failed, which is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
