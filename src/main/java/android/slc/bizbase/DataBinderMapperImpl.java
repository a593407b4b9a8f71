/*
 * Maps this module's two layouts to their binding classes for the data binding runtime.
 * getDataBinder turns a resource layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before constructing the binding.
 * getLayoutId goes the other way, from a tag string to a resource id. collectDependencies lists
 * the mappers of the other modules so that their layouts can be resolved as well.
 */
package android.slc.bizbase;

import android.slc.bizbase.databinding.AppActivityKingScanBindingImpl;
import android.slc.bizbase.databinding.AppActivityWebViewBindingImpl;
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
  private static final int LAYOUT_APPACTIVITYKINGSCAN = 1;

  private static final int LAYOUT_APPACTIVITYWEBVIEW = 2;

  /**
   * Keys are resource ids and values are the local constants 1 and 2. SparseIntArray returns 0 for
   * an unknown key, which is why the lookups below test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_king_scan, LAYOUT_APPACTIVITYKINGSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_web_view, LAYOUT_APPACTIVITYWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the inflated layout variant. Each layout accepts only its tag ending in _0,
      // and any other tag throws instead of binding the view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYKINGSCAN: {
          if ("layout/app_activity_king_scan_0".equals(tag)) {
            return new AppActivityKingScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_king_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYWEBVIEW: {
          if ("layout/app_activity_web_view_0".equals(tag)) {
            return new AppActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not registered in this mapper give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // After the first view's tag is checked, no case builds a binding from several views, so the
    // result is null for every layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag such as layout/app_activity_web_view_0 maps to its resource id, and an unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names in this table, and any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new android.slc.base.DataBinderMapperImpl());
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
   * Nested holder classes delay building these tables until they are first used, because Java
   * initialises a class on first access.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/app_activity_king_scan_0", R.layout.app_activity_king_scan);
      sKeys.put("layout/app_activity_web_view_0", R.layout.app_activity_web_view);
    }
  }
}
