/*
 * Maps inflated views of this module's four layouts to their generated binding classes and answers
 * data binding's lookups by layout tag and variable id. getDataBinder turns a layout resource id
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag string
 * before building the matching Impl. getLayoutId runs the other way, from tag string to resource
 * id, and convertBrIdToString reads names from InnerBrLookup. collectDependencies lists the
 * mappers of the other modules so their layouts resolve too.
 */
package android.slc.scaffold;

import android.slc.scaffold.databinding.ScfActivityAboutWeBindingImpl;
import android.slc.scaffold.databinding.ScfActivityApiConfigBindingImpl;
import android.slc.scaffold.databinding.ScfActivityMainBindingImpl;
import android.slc.scaffold.databinding.ScfDialogMainCreateViewBindingImpl;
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
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * 0 must mean an unknown layout.
   */
  private static final int LAYOUT_SCFACTIVITYABOUTWE = 1;

  private static final int LAYOUT_SCFACTIVITYAPICONFIG = 2;

  private static final int LAYOUT_SCFACTIVITYMAIN = 3;

  private static final int LAYOUT_SCFDIALOGMAINCREATEVIEW = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scf_activity_about_we, LAYOUT_SCFACTIVITYABOUTWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scf_activity_api_config, LAYOUT_SCFACTIVITYAPICONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scf_activity_main, LAYOUT_SCFACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scf_dialog_main_create_view, LAYOUT_SCFDIALOGMAINCREATEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id not in the lookup gives 0, skips this block and returns null, leaving
    // other mappers to handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched, so this fails hard rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SCFACTIVITYABOUTWE: {
          // Only the exact root tag recorded for this layout passes; any other tag throws with the
          // received value in the message.
          if("layout/scf_activity_about_we_0".equals(tag)) {
            return new ScfActivityAboutWeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scf_activity_about_we is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFACTIVITYAPICONFIG: {
          if("layout/scf_activity_api_config_0".equals(tag)) {
            return new ScfActivityApiConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scf_activity_api_config is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFACTIVITYMAIN: {
          if("layout/scf_activity_main_0".equals(tag)) {
            return new ScfActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scf_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SCFDIALOGMAINCREATEVIEW: {
          if("layout/scf_dialog_main_create_view_0".equals(tag)) {
            return new ScfDialogMainCreateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scf_dialog_main_create_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; with no case listed below, a known layout with a tag
      // still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new android.slc.activity.DataBinderMapperImpl());
    result.add(new android.slc.attchment.DataBinderMapperImpl());
    result.add(new android.slc.auth.DataBinderMapperImpl());
    result.add(new android.slc.base.DataBinderMapperImpl());
    result.add(new android.slc.bizapi.DataBinderMapperImpl());
    result.add(new android.slc.bizbase.DataBinderMapperImpl());
    result.add(new android.slc.core.DataBinderMapperImpl());
    result.add(new android.slc.corelifecycle.DataBinderMapperImpl());
    result.add(new android.slc.db_objectbox.DataBinderMapperImpl());
    result.add(new android.slc.dynamics.DataBinderMapperImpl());
    result.add(new android.slc.explore.DataBinderMapperImpl());
    result.add(new android.slc.imcommon.DataBinderMapperImpl());
    result.add(new android.slc.message.DataBinderMapperImpl());
    result.add(new android.slc.welcome.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class its static block runs only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fromtype");
      sKeys.put(3, "hostActivity");
      sKeys.put(4, "item");
      sKeys.put(5, "list");
      sKeys.put(6, "ownerView");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, keyed by the same tag strings that getDataBinder
   * checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/scf_activity_about_we_0", R.layout.scf_activity_about_we);
      sKeys.put("layout/scf_activity_api_config_0", R.layout.scf_activity_api_config);
      sKeys.put("layout/scf_activity_main_0", R.layout.scf_activity_main);
      sKeys.put("layout/scf_dialog_main_create_view_0", R.layout.scf_dialog_main_create_view);
    }
  }
}
