/*
 * Maps this module's 23 layout resource ids to their binding classes, and converts between layout
 * ids, root-view tags and variable names. A layout id is first turned into a local number from 1
 * to 23 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks that the
 * root view carries the matching "layout/<name>_0" tag, and constructs the binding. getLayoutId
 * goes the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads variable names from InnerBrLookup. collectDependencies returns one
 * mapper instance from each of 14 other packages. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package android.slc.activity;

import android.slc.activity.databinding.ActActivityActConfirmBindingImpl;
import android.slc.activity.databinding.ActActivityActCreateBindingImpl;
import android.slc.activity.databinding.ActActivityActDetailsBindingImpl;
import android.slc.activity.databinding.ActActivityActEditBindingImpl;
import android.slc.activity.databinding.ActActivityActPublishBindingImpl;
import android.slc.activity.databinding.ActActivityActShelfListBindingImpl;
import android.slc.activity.databinding.ActActivityActTabBindingImpl;
import android.slc.activity.databinding.ActActivityPublicsRecyItemBindingImpl;
import android.slc.activity.databinding.ActActivityPublicsRecyItemRecyBindingImpl;
import android.slc.activity.databinding.ActFragmentActListBindingImpl;
import android.slc.activity.databinding.ActFragmentCreateBindingImpl;
import android.slc.activity.databinding.ActFragmentTestBindingImpl;
import android.slc.activity.databinding.ActLayoutDialogActBaomingListBindingImpl;
import android.slc.activity.databinding.ActLayoutDialogActSignUpNowBindingImpl;
import android.slc.activity.databinding.ActiveAdapterPhotoBindingImpl;
import android.slc.activity.databinding.ActivityActivitiesBindingImpl;
import android.slc.activity.databinding.ActivityCreateActiveBindingImpl;
import android.slc.activity.databinding.ActivityPublicsBindingImpl;
import android.slc.activity.databinding.AdapterActivityBindingImpl;
import android.slc.activity.databinding.AdapterActivityEmptyBindingImpl;
import android.slc.activity.databinding.AdapterPhotoBindingImpl;
import android.slc.activity.databinding.FragmentHistoryActListBindingImpl;
import android.slc.activity.databinding.ModuleActivityMainBindingImpl;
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
 * Holds no instance state, and every method reads only the static tables, so all instances behave
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 23 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for an absent key, which getDataBinder treats as a layout not
   * listed here. A new layout needs four things kept in step: a constant, a put in the static
   * block, a switch case and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTACTIVITYACTCONFIRM = 1;

  private static final int LAYOUT_ACTACTIVITYACTCREATE = 2;

  private static final int LAYOUT_ACTACTIVITYACTDETAILS = 3;

  private static final int LAYOUT_ACTACTIVITYACTEDIT = 4;

  private static final int LAYOUT_ACTACTIVITYACTPUBLISH = 5;

  private static final int LAYOUT_ACTACTIVITYACTSHELFLIST = 6;

  private static final int LAYOUT_ACTACTIVITYACTTAB = 7;

  private static final int LAYOUT_ACTACTIVITYPUBLICSRECYITEM = 8;

  private static final int LAYOUT_ACTACTIVITYPUBLICSRECYITEMRECY = 9;

  private static final int LAYOUT_ACTFRAGMENTACTLIST = 10;

  private static final int LAYOUT_ACTFRAGMENTCREATE = 11;

  private static final int LAYOUT_ACTFRAGMENTTEST = 12;

  private static final int LAYOUT_ACTLAYOUTDIALOGACTBAOMINGLIST = 13;

  private static final int LAYOUT_ACTLAYOUTDIALOGACTSIGNUPNOW = 14;

  private static final int LAYOUT_ACTIVEADAPTERPHOTO = 15;

  private static final int LAYOUT_ACTIVITYACTIVITIES = 16;

  private static final int LAYOUT_ACTIVITYCREATEACTIVE = 17;

  private static final int LAYOUT_ACTIVITYPUBLICS = 18;

  private static final int LAYOUT_ADAPTERACTIVITY = 19;

  private static final int LAYOUT_ADAPTERACTIVITYEMPTY = 20;

  private static final int LAYOUT_ADAPTERPHOTO = 21;

  private static final int LAYOUT_FRAGMENTHISTORYACTLIST = 22;

  /**
   * This is the highest local number, and it equals both the table capacity below and the count of
   * switch cases in getDataBinder.
   */
  private static final int LAYOUT_MODULEACTIVITYMAIN = 23;

  /**
   * The key is the R.layout id and the value is the local number. It is sized for exactly the 23
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each R.layout id appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_act_confirm, LAYOUT_ACTACTIVITYACTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_act_create, LAYOUT_ACTACTIVITYACTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_act_details, LAYOUT_ACTACTIVITYACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_act_edit, LAYOUT_ACTACTIVITYACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_act_publish, LAYOUT_ACTACTIVITYACTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_act_shelf_list, LAYOUT_ACTACTIVITYACTSHELFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_act_tab, LAYOUT_ACTACTIVITYACTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_publics_recy_item, LAYOUT_ACTACTIVITYPUBLICSRECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_activity_publics_recy_item_recy, LAYOUT_ACTACTIVITYPUBLICSRECYITEMRECY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fragment_act_list, LAYOUT_ACTFRAGMENTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fragment_create, LAYOUT_ACTFRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_fragment_test, LAYOUT_ACTFRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_layout_dialog_act_baoming_list, LAYOUT_ACTLAYOUTDIALOGACTBAOMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_layout_dialog_act_sign_up_now, LAYOUT_ACTLAYOUTDIALOGACTSIGNUPNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_adapter_photo, LAYOUT_ACTIVEADAPTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activities, LAYOUT_ACTIVITYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_active, LAYOUT_ACTIVITYCREATEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publics, LAYOUT_ACTIVITYPUBLICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_activity, LAYOUT_ADAPTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_activity_empty, LAYOUT_ADAPTERACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_photo, LAYOUT_ADAPTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_act_list, LAYOUT_FRAGMENTHISTORYACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_main, LAYOUT_MODULEACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the table yields 0, so the code skips straight to the null return at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this check passes, so views from layouts not listed here are
    // never inspected.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // When a listed layout's root view has no tag, the method throws a plain RuntimeException.
      // This is a different exception type from the IllegalArgumentException thrown below for a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 23 local numbers has a case, and each case either returns or throws, so a
      // listed id never reaches the null return. Example: R.layout.adapter_photo maps to 21, the
      // tag must equal "layout/adapter_photo_0", and an AdapterPhotoBindingImpl is built over the
      // view; any other tag throws with that tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTACTIVITYACTCONFIRM: {
          // equals is called on the literal, so the comparison works whatever the tag's type. A
          // non-String tag fails the match and leads to the exception.
          if ("layout/act_activity_act_confirm_0".equals(tag)) {
            return new ActActivityActConfirmBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, so a view inflated
          // from one layout but bound as another can be traced.
          throw new IllegalArgumentException("The tag for act_activity_act_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYACTCREATE: {
          if ("layout/act_activity_act_create_0".equals(tag)) {
            return new ActActivityActCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_act_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYACTDETAILS: {
          if ("layout/act_activity_act_details_0".equals(tag)) {
            return new ActActivityActDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_act_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYACTEDIT: {
          if ("layout/act_activity_act_edit_0".equals(tag)) {
            return new ActActivityActEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_act_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYACTPUBLISH: {
          if ("layout/act_activity_act_publish_0".equals(tag)) {
            return new ActActivityActPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_act_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYACTSHELFLIST: {
          if ("layout/act_activity_act_shelf_list_0".equals(tag)) {
            return new ActActivityActShelfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_act_shelf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYACTTAB: {
          if ("layout/act_activity_act_tab_0".equals(tag)) {
            return new ActActivityActTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_act_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYPUBLICSRECYITEM: {
          if ("layout/act_activity_publics_recy_item_0".equals(tag)) {
            return new ActActivityPublicsRecyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_publics_recy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTACTIVITYPUBLICSRECYITEMRECY: {
          if ("layout/act_activity_publics_recy_item_recy_0".equals(tag)) {
            return new ActActivityPublicsRecyItemRecyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_activity_publics_recy_item_recy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFRAGMENTACTLIST: {
          if ("layout/act_fragment_act_list_0".equals(tag)) {
            return new ActFragmentActListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_fragment_act_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFRAGMENTCREATE: {
          if ("layout/act_fragment_create_0".equals(tag)) {
            return new ActFragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFRAGMENTTEST: {
          if ("layout/act_fragment_test_0".equals(tag)) {
            return new ActFragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_fragment_test is invalid. Received: " + tag);
        }
        // The pattern is the same as in every case: an exact tag match builds the binding, and
        // anything else throws.
        case  LAYOUT_ACTLAYOUTDIALOGACTBAOMINGLIST: {
          if ("layout/act_layout_dialog_act_baoming_list_0".equals(tag)) {
            return new ActLayoutDialogActBaomingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_layout_dialog_act_baoming_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLAYOUTDIALOGACTSIGNUPNOW: {
          if ("layout/act_layout_dialog_act_sign_up_now_0".equals(tag)) {
            return new ActLayoutDialogActSignUpNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_layout_dialog_act_sign_up_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVEADAPTERPHOTO: {
          if ("layout/active_adapter_photo_0".equals(tag)) {
            return new ActiveAdapterPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for active_adapter_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVITIES: {
          if ("layout/activity_activities_0".equals(tag)) {
            return new ActivityActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACTIVE: {
          if ("layout/activity_create_active_0".equals(tag)) {
            return new ActivityCreateActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICS: {
          if ("layout/activity_publics_0".equals(tag)) {
            return new ActivityPublicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publics is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACTIVITY: {
          if ("layout/adapter_activity_0".equals(tag)) {
            return new AdapterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_activity is invalid. Received: " + tag);
        }
        // The tag differs from the adapter_activity tag only by the _empty part. Because the
        // comparison is exact equals, the two layouts cannot be confused.
        case  LAYOUT_ADAPTERACTIVITYEMPTY: {
          if ("layout/adapter_activity_empty_0".equals(tag)) {
            return new AdapterActivityEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTO: {
          if ("layout/adapter_photo_0".equals(tag)) {
            return new AdapterPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYACTLIST: {
          if ("layout/fragment_history_act_list_0".equals(tag)) {
            return new FragmentHistoryActListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_act_list is invalid. Received: " + tag);
        }
        // This is the last case, local number 23.
        case  LAYOUT_MODULEACTIVITYMAIN: {
          if ("layout/module_activity_main_0".equals(tag)) {
            return new ModuleActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for a layout id not listed in this class.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a listed layout, only the first view's tag is checked, and a missing tag throws as in
    // the single-view method.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built here, so the method returns null in every case that does not throw,
    // including listed layouts whose first view is tagged.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. 0 also stands for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact string. "layout/adapter_photo_0" gives R.layout.adapter_photo,
    // while a tag differing in case or suffix gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Known ids are 0, 1 and 2; for example, 2 gives "vm". SparseArray.get returns null for any
    // other id, and that null is passed back as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the 14 adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Every call creates a new instance of each mapper. The order of the adds is the order of the
    // returned list.
    result.add(new android.slc.attchment.DataBinderMapperImpl());
    result.add(new android.slc.auth.DataBinderMapperImpl());
    result.add(new android.slc.base.DataBinderMapperImpl());
    result.add(new android.slc.bizapi.DataBinderMapperImpl());
    result.add(new android.slc.bizbase.DataBinderMapperImpl());
    result.add(new android.slc.core.DataBinderMapperImpl());
    result.add(new android.slc.corelifecycle.DataBinderMapperImpl());
    result.add(new android.slc.db_objectbox.DataBinderMapperImpl());
    result.add(new android.slc.imcommon.DataBinderMapperImpl());
    result.add(new android.slc.message.DataBinderMapperImpl());
    result.add(new android.slc.welcome.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    // A new ArrayList is built on each call, so a caller that changes it affects nothing held by
    // this class.
    return result;
  }

  /**
   * Holds variable names by numeric id. As a static nested class, it is initialised only on first
   * access to sKeys, which here happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Three entries at ids 0 to 2, matching the capacity of 3 above. Any id outside this range
      // has no name.
      sKeys.put(0, "_all");
      sKeys.put(1, "ownerView");
      sKeys.put(2, "vm");
    }
  }

  /**
   * This is the reverse of the tag checks in getDataBinder. Each key is exactly the tag string
   * accepted by one case there, mapped to the R.layout id that case checks. Edit both tables
   * together so that getLayoutId and getDataBinder agree. The class is initialised lazily, on the
   * first getLayoutId call that reaches sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Every key ends in "_0", the only suffix the switch in getDataBinder accepts for any
      // layout.
      sKeys.put("layout/act_activity_act_confirm_0", R.layout.act_activity_act_confirm);
      sKeys.put("layout/act_activity_act_create_0", R.layout.act_activity_act_create);
      sKeys.put("layout/act_activity_act_details_0", R.layout.act_activity_act_details);
      sKeys.put("layout/act_activity_act_edit_0", R.layout.act_activity_act_edit);
      sKeys.put("layout/act_activity_act_publish_0", R.layout.act_activity_act_publish);
      sKeys.put("layout/act_activity_act_shelf_list_0", R.layout.act_activity_act_shelf_list);
      sKeys.put("layout/act_activity_act_tab_0", R.layout.act_activity_act_tab);
      sKeys.put("layout/act_activity_publics_recy_item_0", R.layout.act_activity_publics_recy_item);
      sKeys.put("layout/act_activity_publics_recy_item_recy_0", R.layout.act_activity_publics_recy_item_recy);
      sKeys.put("layout/act_fragment_act_list_0", R.layout.act_fragment_act_list);
      sKeys.put("layout/act_fragment_create_0", R.layout.act_fragment_create);
      sKeys.put("layout/act_fragment_test_0", R.layout.act_fragment_test);
      sKeys.put("layout/act_layout_dialog_act_baoming_list_0", R.layout.act_layout_dialog_act_baoming_list);
      sKeys.put("layout/act_layout_dialog_act_sign_up_now_0", R.layout.act_layout_dialog_act_sign_up_now);
      sKeys.put("layout/active_adapter_photo_0", R.layout.active_adapter_photo);
      sKeys.put("layout/activity_activities_0", R.layout.activity_activities);
      sKeys.put("layout/activity_create_active_0", R.layout.activity_create_active);
      sKeys.put("layout/activity_publics_0", R.layout.activity_publics);
      sKeys.put("layout/adapter_activity_0", R.layout.adapter_activity);
      sKeys.put("layout/adapter_activity_empty_0", R.layout.adapter_activity_empty);
      sKeys.put("layout/adapter_photo_0", R.layout.adapter_photo);
      sKeys.put("layout/fragment_history_act_list_0", R.layout.fragment_history_act_list);
      // The last of 23 entries, matching the capacity above and the 23 puts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/module_activity_main_0", R.layout.module_activity_main);
    }
  }
}
