/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for one
 * of this module's 25 layouts, and maps binding tags and variable ids back to layout ids and
 * names. A layout id is first turned into a local index by INTERNAL_LAYOUT_ID_LOOKUP, then a
 * switch on that index checks the root view's tag and builds the matching binding class.
 * getLayoutId runs the reverse path from tag string to layout id through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup. collectDependencies hands back mappers from other
 * packages for the caller to consult as well. All lookup tables are static and filled once in
 * static initializers, so instances hold no state of their own.
 */
package android.slc.explore;

import android.slc.explore.databinding.ActivityDynMentionBindingImpl;
import android.slc.explore.databinding.ActivityExpMyListtBindingImpl;
import android.slc.explore.databinding.ActivityExpPoiDetailBindingImpl;
import android.slc.explore.databinding.DialogActBaomingListBindingImpl;
import android.slc.explore.databinding.DialogActBaomingListV2BindingImpl;
import android.slc.explore.databinding.ExpActivityExpCommonListBindingImpl;
import android.slc.explore.databinding.ExpActivityPoiSelectBindingImpl;
import android.slc.explore.databinding.ExpActivityTansuoMyPoiBindingImpl;
import android.slc.explore.databinding.ExpAtRecyItemBindingImpl;
import android.slc.explore.databinding.ExpFragmentCreatePoiBindingImpl;
import android.slc.explore.databinding.ExpFragmentExpListBindingImpl;
import android.slc.explore.databinding.ExpFragmentMainExpBindingImpl;
import android.slc.explore.databinding.ExpFragmentPoiSearchBindingImpl;
import android.slc.explore.databinding.ExpItemListItemBindingImpl;
import android.slc.explore.databinding.ExpMapActViewBindingImpl;
import android.slc.explore.databinding.ExpMapFriendSamllViewBindingImpl;
import android.slc.explore.databinding.ExpMapLocationSamllViewBindingImpl;
import android.slc.explore.databinding.ExpMapPoiViewBindingImpl;
import android.slc.explore.databinding.ExpMapSamllViewBindingImpl;
import android.slc.explore.databinding.ExpPoiCardBindingImpl;
import android.slc.explore.databinding.ExpUserCardBindingImpl;
import android.slc.explore.databinding.FragmentExpMyListtBindingImpl;
import android.slc.explore.databinding.LayoutActivityDetailBindingImpl;
import android.slc.explore.databinding.MentlayoutItemBindingImpl;
import android.slc.explore.databinding.ModuleActivityMainBindingImpl;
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
 * Has no instance fields, so any instance of this mapper behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 25 with none set to 0, because SparseIntArray.get returns 0 for a
   * key it does not hold; 0 can then mean "not a layout of this module", which getDataBinder tests
   * with localizedLayoutId > 0.
   */
  private static final int LAYOUT_ACTIVITYDYNMENTION = 1;

  private static final int LAYOUT_ACTIVITYEXPMYLISTT = 2;

  private static final int LAYOUT_ACTIVITYEXPPOIDETAIL = 3;

  private static final int LAYOUT_DIALOGACTBAOMINGLIST = 4;

  private static final int LAYOUT_DIALOGACTBAOMINGLISTV2 = 5;

  private static final int LAYOUT_EXPACTIVITYEXPCOMMONLIST = 6;

  private static final int LAYOUT_EXPACTIVITYPOISELECT = 7;

  private static final int LAYOUT_EXPACTIVITYTANSUOMYPOI = 8;

  private static final int LAYOUT_EXPATRECYITEM = 9;

  private static final int LAYOUT_EXPFRAGMENTCREATEPOI = 10;

  private static final int LAYOUT_EXPFRAGMENTEXPLIST = 11;

  private static final int LAYOUT_EXPFRAGMENTMAINEXP = 12;

  private static final int LAYOUT_EXPFRAGMENTPOISEARCH = 13;

  private static final int LAYOUT_EXPITEMLISTITEM = 14;

  private static final int LAYOUT_EXPMAPACTVIEW = 15;

  private static final int LAYOUT_EXPMAPFRIENDSAMLLVIEW = 16;

  private static final int LAYOUT_EXPMAPLOCATIONSAMLLVIEW = 17;

  private static final int LAYOUT_EXPMAPPOIVIEW = 18;

  private static final int LAYOUT_EXPMAPSAMLLVIEW = 19;

  private static final int LAYOUT_EXPPOICARD = 20;

  private static final int LAYOUT_EXPUSERCARD = 21;

  private static final int LAYOUT_FRAGMENTEXPMYLISTT = 22;

  private static final int LAYOUT_LAYOUTACTIVITYDETAIL = 23;

  private static final int LAYOUT_MENTLAYOUTITEM = 24;

  private static final int LAYOUT_MODULEACTIVITYMAIN = 25;

  /**
   * Keys are the app-wide R.layout ids and values are the local indices above; the initial
   * capacity of 25 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once when the class is initialised. A layout added here also needs a matching switch
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup; without the case,
    // getDataBinder falls through and returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dyn_mention, LAYOUT_ACTIVITYDYNMENTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exp_my_listt, LAYOUT_ACTIVITYEXPMYLISTT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exp_poi_detail, LAYOUT_ACTIVITYEXPPOIDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_baoming_list, LAYOUT_DIALOGACTBAOMINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_act_baoming_list_v2, LAYOUT_DIALOGACTBAOMINGLISTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_activity_exp_common_list, LAYOUT_EXPACTIVITYEXPCOMMONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_activity_poi_select, LAYOUT_EXPACTIVITYPOISELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_activity_tansuo_my_poi, LAYOUT_EXPACTIVITYTANSUOMYPOI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_at_recy_item, LAYOUT_EXPATRECYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_fragment_create_poi, LAYOUT_EXPFRAGMENTCREATEPOI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_fragment_exp_list, LAYOUT_EXPFRAGMENTEXPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_fragment_main_exp, LAYOUT_EXPFRAGMENTMAINEXP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_fragment_poi_search, LAYOUT_EXPFRAGMENTPOISEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_item_list_item, LAYOUT_EXPITEMLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_map_act_view, LAYOUT_EXPMAPACTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_map_friend_samll_view, LAYOUT_EXPMAPFRIENDSAMLLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_map_location_samll_view, LAYOUT_EXPMAPLOCATIONSAMLLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_map_poi_view, LAYOUT_EXPMAPPOIVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_map_samll_view, LAYOUT_EXPMAPSAMLLVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_poi_card, LAYOUT_EXPPOICARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exp_user_card, LAYOUT_EXPUSERCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exp_my_listt, LAYOUT_FRAGMENTEXPMYLISTT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_detail, LAYOUT_LAYOUTACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mentlayout_item, LAYOUT_MENTLAYOUTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_main, LAYOUT_MODULEACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.exp_poi_card yields 20 and selects the LAYOUT_EXPPOICARD case; a
    // layout id that was never registered yields 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // modules' layouts are never rejected here for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a registered layout is treated as a hard error rather than "not mine", so
        // the failure is raised instead of passing silently.
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag, "layout/<name>_0" for its own layout; any other tag,
      // including one that belongs to a different layout of this module, throws
      // IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNMENTION: {
          // The string literal is the receiver of equals, so a tag that is not a String just fails
          // the comparison and reaches the throw, with no ClassCastException.
          if ("layout/activity_dyn_mention_0".equals(tag)) {
            return new ActivityDynMentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dyn_mention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPMYLISTT: {
          if ("layout/activity_exp_my_listt_0".equals(tag)) {
            return new ActivityExpMyListtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exp_my_listt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPPOIDETAIL: {
          if ("layout/activity_exp_poi_detail_0".equals(tag)) {
            return new ActivityExpPoiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exp_poi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTBAOMINGLIST: {
          if ("layout/dialog_act_baoming_list_0".equals(tag)) {
            return new DialogActBaomingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_baoming_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTBAOMINGLISTV2: {
          if ("layout/dialog_act_baoming_list_v2_0".equals(tag)) {
            return new DialogActBaomingListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_act_baoming_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPACTIVITYEXPCOMMONLIST: {
          if ("layout/exp_activity_exp_common_list_0".equals(tag)) {
            return new ExpActivityExpCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_activity_exp_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPACTIVITYPOISELECT: {
          if ("layout/exp_activity_poi_select_0".equals(tag)) {
            return new ExpActivityPoiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_activity_poi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPACTIVITYTANSUOMYPOI: {
          if ("layout/exp_activity_tansuo_my_poi_0".equals(tag)) {
            return new ExpActivityTansuoMyPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_activity_tansuo_my_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPATRECYITEM: {
          if ("layout/exp_at_recy_item_0".equals(tag)) {
            return new ExpAtRecyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_at_recy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPFRAGMENTCREATEPOI: {
          if ("layout/exp_fragment_create_poi_0".equals(tag)) {
            return new ExpFragmentCreatePoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_fragment_create_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPFRAGMENTEXPLIST: {
          if ("layout/exp_fragment_exp_list_0".equals(tag)) {
            return new ExpFragmentExpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_fragment_exp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPFRAGMENTMAINEXP: {
          if ("layout/exp_fragment_main_exp_0".equals(tag)) {
            return new ExpFragmentMainExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_fragment_main_exp is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPFRAGMENTPOISEARCH: {
          if ("layout/exp_fragment_poi_search_0".equals(tag)) {
            return new ExpFragmentPoiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_fragment_poi_search is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPITEMLISTITEM: {
          if ("layout/exp_item_list_item_0".equals(tag)) {
            return new ExpItemListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_item_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPMAPACTVIEW: {
          if ("layout/exp_map_act_view_0".equals(tag)) {
            return new ExpMapActViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_map_act_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPMAPFRIENDSAMLLVIEW: {
          if ("layout/exp_map_friend_samll_view_0".equals(tag)) {
            return new ExpMapFriendSamllViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_map_friend_samll_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPMAPLOCATIONSAMLLVIEW: {
          if ("layout/exp_map_location_samll_view_0".equals(tag)) {
            return new ExpMapLocationSamllViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_map_location_samll_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPMAPPOIVIEW: {
          if ("layout/exp_map_poi_view_0".equals(tag)) {
            return new ExpMapPoiViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_map_poi_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPMAPSAMLLVIEW: {
          if ("layout/exp_map_samll_view_0".equals(tag)) {
            return new ExpMapSamllViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_map_samll_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPPOICARD: {
          if ("layout/exp_poi_card_0".equals(tag)) {
            return new ExpPoiCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_poi_card is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPUSERCARD: {
          if ("layout/exp_user_card_0".equals(tag)) {
            return new ExpUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exp_user_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPMYLISTT: {
          if ("layout/fragment_exp_my_listt_0".equals(tag)) {
            return new FragmentExpMyListtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exp_my_listt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYDETAIL: {
          if ("layout/layout_activity_detail_0".equals(tag)) {
            return new LayoutActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MENTLAYOUTITEM: {
          if ("layout/mentlayout_item_0".equals(tag)) {
            return new MentlayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mentlayout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMAIN: {
          if ("layout/module_activity_main_0".equals(tag)) {
            return new ModuleActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null here lets a caller
    // try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array means views[0] below always exists when it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a registered layout whose first view lacks a tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a registered layout with a valid tag ends at return null;
      // none of this module's layouts get a binding through this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag yields 0, the same value as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps the unboxing from throwing. Example: "layout/exp_poi_card_0" returns
    // R.layout.exp_poi_card, while "layout/exp_poi_card_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids 0 to 6 give names (6 gives "vm") and
    // anything else, such as 7, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below; each call builds new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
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
    result.add(new android.slc.imcommon.DataBinderMapperImpl());
    result.add(new android.slc.message.DataBinderMapperImpl());
    result.add(new android.slc.welcome.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is filled on the class's first use, which here is the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is bound to "_all"; the remaining ids 1 to 6 are listed in alphabetical order of
      // their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fromtype");
      sKeys.put(3, "item");
      sKeys.put(4, "list");
      sKeys.put(5, "ownerView");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Each key here must equal, character for character, the literal that getDataBinder compares the
   * tag against; a mismatch makes getLayoutId return 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 25 matches the 25 tags put below, one per layout registered in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/activity_dyn_mention_0", R.layout.activity_dyn_mention);
      sKeys.put("layout/activity_exp_my_listt_0", R.layout.activity_exp_my_listt);
      sKeys.put("layout/activity_exp_poi_detail_0", R.layout.activity_exp_poi_detail);
      sKeys.put("layout/dialog_act_baoming_list_0", R.layout.dialog_act_baoming_list);
      sKeys.put("layout/dialog_act_baoming_list_v2_0", R.layout.dialog_act_baoming_list_v2);
      sKeys.put("layout/exp_activity_exp_common_list_0", R.layout.exp_activity_exp_common_list);
      sKeys.put("layout/exp_activity_poi_select_0", R.layout.exp_activity_poi_select);
      sKeys.put("layout/exp_activity_tansuo_my_poi_0", R.layout.exp_activity_tansuo_my_poi);
      sKeys.put("layout/exp_at_recy_item_0", R.layout.exp_at_recy_item);
      sKeys.put("layout/exp_fragment_create_poi_0", R.layout.exp_fragment_create_poi);
      sKeys.put("layout/exp_fragment_exp_list_0", R.layout.exp_fragment_exp_list);
      sKeys.put("layout/exp_fragment_main_exp_0", R.layout.exp_fragment_main_exp);
      sKeys.put("layout/exp_fragment_poi_search_0", R.layout.exp_fragment_poi_search);
      sKeys.put("layout/exp_item_list_item_0", R.layout.exp_item_list_item);
      sKeys.put("layout/exp_map_act_view_0", R.layout.exp_map_act_view);
      sKeys.put("layout/exp_map_friend_samll_view_0", R.layout.exp_map_friend_samll_view);
      sKeys.put("layout/exp_map_location_samll_view_0", R.layout.exp_map_location_samll_view);
      sKeys.put("layout/exp_map_poi_view_0", R.layout.exp_map_poi_view);
      sKeys.put("layout/exp_map_samll_view_0", R.layout.exp_map_samll_view);
      sKeys.put("layout/exp_poi_card_0", R.layout.exp_poi_card);
      sKeys.put("layout/exp_user_card_0", R.layout.exp_user_card);
      sKeys.put("layout/fragment_exp_my_listt_0", R.layout.fragment_exp_my_listt);
      sKeys.put("layout/layout_activity_detail_0", R.layout.layout_activity_detail);
      sKeys.put("layout/mentlayout_item_0", R.layout.mentlayout_item);
      sKeys.put("layout/module_activity_main_0", R.layout.module_activity_main);
    }
  }
}
