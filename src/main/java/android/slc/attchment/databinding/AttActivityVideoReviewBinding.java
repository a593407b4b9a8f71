/*
 * Holds typed references for att_activity_video_review: a VideoLongClickLayout root named
 * coordinatorLayout and the StandardGSYVideoPlayer detailPlayer. The static inflate and bind
 * methods all resolve to this layout id, passing either a given component or DataBindingUtil's
 * default. Callers then use the two fields to reach the views without findViewById.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.slc.attchment.ui.VideoLongClickLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Views with ids in att_activity_video_review, written in the shape of the generated bindings.
 */
public abstract class AttActivityVideoReviewBinding extends ViewDataBinding {
  @NonNull
  public final VideoLongClickLayout coordinatorLayout;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  /**
   * _localFieldCount is the number of observable fields the binding listens to. The subclass
   * passes 0 because this layout watches none.
   */
  protected AttActivityVideoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoLongClickLayout coordinatorLayout,
      StandardGSYVideoPlayer detailPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.detailPlayer = detailPlayer;
  }

  @NonNull
  public static AttActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the method still returns the
    // binding for the inflated layout, not for the parent.
    return ViewDataBinding.<AttActivityVideoReviewBinding>inflateInternal(inflater, R.layout.att_activity_video_review, root, attachToRoot, component);
  }

  @NonNull
  public static AttActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttActivityVideoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttActivityVideoReviewBinding>inflateInternal(inflater, R.layout.att_activity_video_review, null, false, component);
  }

  public static AttActivityVideoReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttActivityVideoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (AttActivityVideoReviewBinding)bind(component, view, R.layout.att_activity_video_review);
  }
}
