/*
 * Concrete binding for activity_images_review. It maps the root FrameLayout and three views with
 * ids into an array, passes them to the base class, and keeps one dirty flag that executeBindings
 * only clears.
 */
package android.slc.attchment.databinding;

import android.slc.attchment.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class ActivityImagesReviewBindingImpl extends ActivityImagesReviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 hold viewPager2, ivBack and tv_img_count. Slot 0 is the root, so the array size
    // is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager2, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tv_img_count, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public ActivityImagesReviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityImagesReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered to match the base constructor: ivBack from slot 2, tvImgCount from slot 3,
    // viewPager2 from slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ViewPager2) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's layout tag; setRootTag below then attaches this binding to the root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. The initial all-ones value holds until the constructor calls
        // this.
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
    // No observables are registered, so this never requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable id is accepted and the value is discarded.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
