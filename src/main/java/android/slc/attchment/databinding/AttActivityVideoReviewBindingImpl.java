/*
 * Concrete binding for att_activity_video_review. It maps the view tree once, stores the player
 * and the root, and tracks one dirty flag. With no variables or observed fields, setVariable,
 * onFieldChange and executeBindings do no view work; only the flag changes.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.slc.attchment.ui.VideoLongClickLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class AttActivityVideoReviewBindingImpl extends AttActivityVideoReviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // detail_player is the only id'd view, so the array needs two slots: the root at 0 and the
    // player at 1.
    sViewsWithIds.put(R.id.detail_player, 1);
  }

  public AttActivityVideoReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  /**
   * This constructor is private, so the only way in is the public constructor, which supplies the
   * mapped array.
   */
  private AttActivityVideoReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (VideoLongClickLayout) bindings[0]
        , (StandardGSYVideoPlayer) bindings[1]
        );
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one bit a full rebind needs. requestRebind then schedules executeBindings,
        // which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
