/*
 * Creates the binding object for a view in three steps: it maps an incoming layoutId to a small
 * local code, checks the view's tag string, and constructs the matching binding class. getLayoutId
 * runs the other way, from tag string to layoutId, through a separate map. convertBrIdToString
 * reads a third map that holds only id 0. collectDependencies returns four further mappers of the
 * same base type.
 */
package android.slc.base;

import android.slc.base.databinding.AdapterBlockEmptyBindingImpl;
import android.slc.base.databinding.AdapterLogOffEmptyBindingImpl;
import android.slc.base.databinding.AdapterOtherHomeEmptyBindingImpl;
import android.slc.base.databinding.ViewCommonShelfBindingImpl;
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
  private static final int LAYOUT_ADAPTERBLOCKEMPTY = 1;

  private static final int LAYOUT_ADAPTERLOGOFFEMPTY = 2;

  private static final int LAYOUT_ADAPTEROTHERHOMEEMPTY = 3;

  private static final int LAYOUT_VIEWCOMMONSHELF = 4;

  /**
   * Maps each of the four layout ids to a local code from 1 to 4; SparseIntArray.get returns 0 for
   * an unknown key, which is why the codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_block_empty, LAYOUT_ADAPTERBLOCKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_log_off_empty, LAYOUT_ADAPTERLOGOFFEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_other_home_empty, LAYOUT_ADAPTEROTHERHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_shelf, LAYOUT_VIEWCOMMONSHELF);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means layoutId is not one of the four known here, so the method skips to the end and
    // returns null.
    if(localizedLayoutId > 0) {
      // A known layout whose view has no tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERBLOCKEMPTY: {
          // The tag must equal this exact string; a view tagged layout/adapter_block_empty_1, for
          // example, throws instead of returning null.
          if ("layout/adapter_block_empty_0".equals(tag)) {
            return new AdapterBlockEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_block_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLOGOFFEMPTY: {
          if ("layout/adapter_log_off_empty_0".equals(tag)) {
            return new AdapterLogOffEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_log_off_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROTHERHOMEEMPTY: {
          if ("layout/adapter_other_home_empty_0".equals(tag)) {
            return new AdapterOtherHomeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_other_home_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONSHELF: {
          if ("layout/view_common_shelf_0".equals(tag)) {
            return new ViewCommonShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_shelf is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No known layout has a multi-view binding, so the switch has no cases and even a known id
      // with a tagged first view returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding fresh instances of the four mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new android.slc.core.DataBinderMapperImpl());
    result.add(new android.slc.corelifecycle.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, so a tag accepted there resolves
     * back to the layoutId that led to it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/adapter_block_empty_0", R.layout.adapter_block_empty);
      sKeys.put("layout/adapter_log_off_empty_0", R.layout.adapter_log_off_empty);
      sKeys.put("layout/adapter_other_home_empty_0", R.layout.adapter_other_home_empty);
      sKeys.put("layout/view_common_shelf_0", R.layout.view_common_shelf);
    }
  }
}
