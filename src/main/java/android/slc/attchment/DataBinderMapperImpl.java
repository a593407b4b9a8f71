/*
 * Resolves this module's layouts to their binding classes. getDataBinder turns a layout resource
 * id into a small local number, checks the root view's tag against the one string expected for
 * that layout, and builds the matching binding implementation. getLayoutId runs the other way,
 * from a tag string to a layout resource id, and convertBrIdToString turns a property id into its
 * name. collectDependencies returns mappers from ten other packages to be used alongside this one.
 * Every table is static, filled once when its class loads, and only read after that.
 */
package android.slc.attchment;

import android.slc.attchment.databinding.ActivityCustomPreviewBindingImpl;
import android.slc.attchment.databinding.ActivityImagesReviewBindingImpl;
import android.slc.attchment.databinding.AttActivityPhotoReviewBindingImpl;
import android.slc.attchment.databinding.AttActivitySelectAttBindingImpl;
import android.slc.attchment.databinding.AttActivityVideoReviewBindingImpl;
import android.slc.attchment.databinding.DynActivityAtFriendDialogBindingImpl;
import android.slc.attchment.databinding.DynActivityAtFriendItemBindingImpl;
import android.slc.attchment.databinding.DynActivitySelectPhotoReviewBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout id is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYIMAGESREVIEW = 2;

  private static final int LAYOUT_ATTACTIVITYPHOTOREVIEW = 3;

  private static final int LAYOUT_ATTACTIVITYSELECTATT = 4;

  private static final int LAYOUT_ATTACTIVITYVIDEOREVIEW = 5;

  private static final int LAYOUT_DYNACTIVITYATFRIENDDIALOG = 6;

  private static final int LAYOUT_DYNACTIVITYATFRIENDITEM = 7;

  private static final int LAYOUT_DYNACTIVITYSELECTPHOTOREVIEW = 8;

  /**
   * Layout resource id to local number 1..8; the capacity of 8 matches the eight entries put in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_preview, LAYOUT_ACTIVITYCUSTOMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_review, LAYOUT_ACTIVITYIMAGESREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.att_activity_photo_review, LAYOUT_ATTACTIVITYPHOTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.att_activity_select_att, LAYOUT_ATTACTIVITYSELECTATT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.att_activity_video_review, LAYOUT_ATTACTIVITYVIDEOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_activity_at_friend_dialog, LAYOUT_DYNACTIVITYATFRIENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_activity_at_friend_item, LAYOUT_DYNACTIVITYATFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_activity_select_photo_review, LAYOUT_DYNACTIVITYSELECTPHOTOREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout the view was inflated from; a missing tag throws before any case
      // is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException on any other,
      // rather than returning null. For example, R.layout.att_activity_photo_review maps to 3, the
      // tag must equal "layout/att_activity_photo_review_0", and an
      // AttActivityPhotoReviewBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUSTOMPREVIEW: {
          if ("layout/activity_custom_preview_0".equals(tag)) {
            return new ActivityCustomPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESREVIEW: {
          if ("layout/activity_images_review_0".equals(tag)) {
            return new ActivityImagesReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_images_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACTIVITYPHOTOREVIEW: {
          if ("layout/att_activity_photo_review_0".equals(tag)) {
            return new AttActivityPhotoReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for att_activity_photo_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACTIVITYSELECTATT: {
          if ("layout/att_activity_select_att_0".equals(tag)) {
            return new AttActivitySelectAttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for att_activity_select_att is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACTIVITYVIDEOREVIEW: {
          if ("layout/att_activity_video_review_0".equals(tag)) {
            return new AttActivityVideoReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for att_activity_video_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNACTIVITYATFRIENDDIALOG: {
          if ("layout/dyn_activity_at_friend_dialog_0".equals(tag)) {
            return new DynActivityAtFriendDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_activity_at_friend_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNACTIVITYATFRIENDITEM: {
          if ("layout/dyn_activity_at_friend_item_0".equals(tag)) {
            return new DynActivityAtFriendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_activity_at_friend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNACTIVITYSELECTPHOTOREVIEW: {
          if ("layout/dyn_activity_select_photo_review_0".equals(tag)) {
            return new DynActivitySelectPhotoReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_activity_select_photo_review is invalid. Received: " + tag);
        }
      }
    }
    // All eight local numbers have a case, so this is reached only for layout ids missing from the
    // table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for several root views: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here builds a binding from several views, so
      // once the tag check passes the result is null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder compares against. A missing key unboxes
    // to null, which is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in InnerBrLookup gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new android.slc.base.DataBinderMapperImpl());
    result.add(new android.slc.bizapi.DataBinderMapperImpl());
    result.add(new android.slc.bizbase.DataBinderMapperImpl());
    result.add(new android.slc.core.DataBinderMapperImpl());
    result.add(new android.slc.corelifecycle.DataBinderMapperImpl());
    result.add(new android.slc.db_objectbox.DataBinderMapperImpl());
    result.add(new android.slc.imcommon.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built on first access from convertBrIdToString, when the
   * class is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_custom_preview_0", R.layout.activity_custom_preview);
      sKeys.put("layout/activity_images_review_0", R.layout.activity_images_review);
      sKeys.put("layout/att_activity_photo_review_0", R.layout.att_activity_photo_review);
      sKeys.put("layout/att_activity_select_att_0", R.layout.att_activity_select_att);
      sKeys.put("layout/att_activity_video_review_0", R.layout.att_activity_video_review);
      sKeys.put("layout/dyn_activity_at_friend_dialog_0", R.layout.dyn_activity_at_friend_dialog);
      sKeys.put("layout/dyn_activity_at_friend_item_0", R.layout.dyn_activity_at_friend_item);
      sKeys.put("layout/dyn_activity_select_photo_review_0", R.layout.dyn_activity_select_photo_review);
    }
  }
}
