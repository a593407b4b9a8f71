/*
 * Builds the data-binding class for each of this module's three layouts by checking the root
 * view's tag. It also answers the reverse tag-to-layout and BR-id-to-name lookups, giving null or
 * 0 for layouts it doesn't know. collectDependencies hands the binding framework the mappers of
 * the base module and the androidx adapters to ask next.
 */
package android.slc.message;

import android.slc.message.databinding.ActivityListBindingImpl;
import android.slc.message.databinding.ModuleActivityMainBindingImpl;
import android.slc.message.databinding.MsgFragmentMainMessageBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLIST = 1;

  private static final int LAYOUT_MODULEACTIVITYMAIN = 2;

  private static final int LAYOUT_MSGFRAGMENTMAINMESSAGE = 3;

  /**
   * Translates R.layout ids into the local constants 1 to 3. SparseIntArray.get returns 0 for a
   * missing key, which is why callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_main, LAYOUT_MODULEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_main_message, LAYOUT_MSGFRAGMENTMAINMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag, such as "layout/activity_list_0" on the activity_list root, names the layout
      // variant. A missing tag stops with RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIST: {
          // A view whose tag belongs to another variant or layout is refused with
          // IllegalArgumentException rather than given the wrong binding.
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMAIN: {
          if ("layout/module_activity_main_0".equals(tag)) {
            return new ModuleActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTMAINMESSAGE: {
          if ("layout/msg_fragment_main_message_0".equals(tag)) {
            return new MsgFragmentMainMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_main_message is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout, so another registered mapper can
    // answer.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Builds no binding from several root views. For this module's layouts it only insists that
    // the first view has a tag, then returns null like any other case.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. A null or unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, as "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new android.slc.base.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/module_activity_main_0", R.layout.module_activity_main);
      sKeys.put("layout/msg_fragment_main_message_0", R.layout.msg_fragment_main_message);
    }
  }
}
