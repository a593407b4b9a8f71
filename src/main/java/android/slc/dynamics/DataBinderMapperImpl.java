/*
 * Maps layout resource ids and root-view tags to this module's data-binding classes, and lists the
 * mappers of other modules that cover the remaining layouts. getDataBinder first turns an R.layout
 * id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding class. getLayoutId runs the path the other way, from a tag string back to an R.layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a BR field number into its name
 * through InnerBrLookup. Every table is static, filled once and only read afterwards, so all
 * instances share the same data.
 */
package android.slc.dynamics;

import android.slc.activity.databinding.ActLayoutDialogActBaomingListBindingImpl;
import android.slc.activity.databinding.ActLayoutDialogActSignUpNowBindingImpl;
import android.slc.dynamics.databinding.ActivityChooseMediaBindingImpl;
import android.slc.dynamics.databinding.ActivityFragmentBindingImpl;
import android.slc.dynamics.databinding.ActivityIncludeMeorit1BindingImpl;
import android.slc.dynamics.databinding.ActivityIncludeMeoritBindingImpl;
import android.slc.dynamics.databinding.ActivityOtherHomeBindingImpl;
import android.slc.dynamics.databinding.ActivityQrcodeBindingImpl;
import android.slc.dynamics.databinding.ActivityWebsiteBindingImpl;
import android.slc.dynamics.databinding.AdapterOtherHome1BindingImpl;
import android.slc.dynamics.databinding.AdapterOtherHomeBindingImpl;
import android.slc.activity.databinding.AdapterPhotoBindingImpl;
import android.slc.dynamics.databinding.DtActLayoutDialogActSignUpNowBindingImpl;
import android.slc.dynamics.databinding.DtDetailsActivityBindingImpl;
import android.slc.dynamics.databinding.DynActivityDynDetails2BindingImpl;
import android.slc.dynamics.databinding.DynActivityDynDetailsBindingImpl;
import android.slc.dynamics.databinding.DynActivityDynMyListBindingImpl;
import android.slc.dynamics.databinding.DynActivityDynPublishBindingImpl;
import android.slc.dynamics.databinding.DynActivityDynShelfListBindingImpl;
import android.slc.dynamics.databinding.DynActivityMainSearchBindingImpl;
import android.slc.dynamics.databinding.DynFragmentDynamicsListBindingImpl;
import android.slc.dynamics.databinding.DynFragmentMainSquareBindingImpl;
import android.slc.dynamics.databinding.DynHistoryRecyItemBindingImpl;
import android.slc.dynamics.databinding.DynMylistRecyItemBindingImpl;
import android.slc.dynamics.databinding.DynWebsiteRecyItemBindingImpl;
import android.slc.dynamics.databinding.FragmentAllBindingImpl;
import android.slc.dynamics.databinding.FragmentDynHistoryListtBindingImpl;
import android.slc.dynamics.databinding.FragmentDynMyListtBindingImpl;
import android.slc.dynamics.databinding.FragmentInspirationBindingImpl;
import android.slc.dynamics.databinding.FragmentLocationBindingImpl;
import android.slc.dynamics.databinding.FragmentSeachUserBindingImpl;
import android.slc.dynamics.databinding.ItemCommentLevelOneBindingImpl;
import android.slc.dynamics.databinding.ItemCommentLevelTwoBindingImpl;
import android.slc.dynamics.databinding.MapActViewBindingImpl;
import android.slc.dynamics.databinding.ModuleActivityMainBindingImpl;
import android.slc.dynamics.databinding.MyPoiBindingImpl;
import android.slc.dynamics.databinding.SeachReagmentAllRecyItemBindingImpl;
import android.slc.dynamics.databinding.SeachUserRecyItemBindingImpl;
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
 * The binding runtime asks this class for a binding by layout id or by tag. A null from
 * getDataBinder, or a 0 from getLayoutId, means the layout is not one of the 38 listed here.
 * Adding a layout takes four edits kept in step: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a put in InnerLayoutIdLookup. If one is
 * missing, the layout resolves in one direction but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 38 with no gaps, and 0 must stay unused. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTLAYOUTDIALOGACTBAOMINGLIST = 1;

  private static final int LAYOUT_ACTLAYOUTDIALOGACTSIGNUPNOW = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEMEDIA = 3;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYINCLUDEMEORIT = 5;

  private static final int LAYOUT_ACTIVITYINCLUDEMEORIT1 = 6;

  private static final int LAYOUT_ACTIVITYOTHERHOME = 7;

  private static final int LAYOUT_ACTIVITYQRCODE = 8;

  private static final int LAYOUT_ACTIVITYWEBSITE = 9;

  private static final int LAYOUT_ADAPTEROTHERHOME = 10;

  private static final int LAYOUT_ADAPTEROTHERHOME1 = 11;

  /**
   * Like the binding classes for numbers 1 and 2, the one for this number is imported from
   * android.slc.activity.databinding, while its layout id still comes from this package's R.
   */
  private static final int LAYOUT_ADAPTERPHOTO = 12;

  /**
   * This is a layout separate from the one behind LAYOUT_ACTLAYOUTDIALOGACTSIGNUPNOW, with its own
   * number (13 against 2), its own tag and its own binding class in
   * android.slc.dynamics.databinding.
   */
  private static final int LAYOUT_DTACTLAYOUTDIALOGACTSIGNUPNOW = 13;

  private static final int LAYOUT_DTDETAILSACTIVITY = 14;

  private static final int LAYOUT_DYNACTIVITYDYNDETAILS = 15;

  private static final int LAYOUT_DYNACTIVITYDYNDETAILS2 = 16;

  private static final int LAYOUT_DYNACTIVITYDYNMYLIST = 17;

  private static final int LAYOUT_DYNACTIVITYDYNPUBLISH = 18;

  private static final int LAYOUT_DYNACTIVITYDYNSHELFLIST = 19;

  private static final int LAYOUT_DYNACTIVITYMAINSEARCH = 20;

  private static final int LAYOUT_DYNFRAGMENTDYNAMICSLIST = 21;

  private static final int LAYOUT_DYNFRAGMENTMAINSQUARE = 22;

  private static final int LAYOUT_DYNHISTORYRECYITEM = 23;

  private static final int LAYOUT_DYNMYLISTRECYITEM = 24;

  private static final int LAYOUT_DYNWEBSITERECYITEM = 25;

  private static final int LAYOUT_FRAGMENTALL = 26;

  private static final int LAYOUT_FRAGMENTDYNHISTORYLISTT = 27;

  private static final int LAYOUT_FRAGMENTDYNMYLISTT = 28;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 29;

  private static final int LAYOUT_FRAGMENTLOCATION = 30;

  private static final int LAYOUT_FRAGMENTSEACHUSER = 31;

  private static final int LAYOUT_ITEMCOMMENTLEVELONE = 32;

  private static final int LAYOUT_ITEMCOMMENTLEVELTWO = 33;

  private static final int LAYOUT_MAPACTVIEW = 34;

  private static final int LAYOUT_MODULEACTIVITYMAIN = 35;

  private static final int LAYOUT_MYPOI = 36;

  private static final int LAYOUT_SEACHREAGMENTALLRECYITEM = 37;

  /**
   * 38 is both the highest number and the entry count that sizes both lookup tables, so the next
   * new constant would take 39.
   */
  private static final int LAYOUT_SEACHUSERRECYITEM = 38;

  /**
   * Keyed by R.layout resource id, with the local number above as the value. The initial capacity
   * of 38 matches the number of puts in the static block, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call reads it. R.layout values are distinct resource ids, so no put
    // overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_layout_dialog_act_baoming_list, LAYOUT_ACTLAYOUTDIALOGACTBAOMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_layout_dialog_act_sign_up_now, LAYOUT_ACTLAYOUTDIALOGACTSIGNUPNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_media, LAYOUT_ACTIVITYCHOOSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_include_meorit, LAYOUT_ACTIVITYINCLUDEMEORIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_include_meorit1, LAYOUT_ACTIVITYINCLUDEMEORIT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_home, LAYOUT_ACTIVITYOTHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_website, LAYOUT_ACTIVITYWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_other_home, LAYOUT_ADAPTEROTHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_other_home1, LAYOUT_ADAPTEROTHERHOME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_photo, LAYOUT_ADAPTERPHOTO);
    // The key uses the "dt_" layout, not the one put under LAYOUT_ACTLAYOUTDIALOGACTSIGNUPNOW.
    // Swapping the two keys would send each layout's views to the other's case, and the tag check
    // would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dt_act_layout_dialog_act_sign_up_now, LAYOUT_DTACTLAYOUTDIALOGACTSIGNUPNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dt_details_activity, LAYOUT_DTDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_activity_dyn_details, LAYOUT_DYNACTIVITYDYNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_activity_dyn_details2, LAYOUT_DYNACTIVITYDYNDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_activity_dyn_my_list, LAYOUT_DYNACTIVITYDYNMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_activity_dyn_publish, LAYOUT_DYNACTIVITYDYNPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_activity_dyn_shelf_list, LAYOUT_DYNACTIVITYDYNSHELFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_activity_main_search, LAYOUT_DYNACTIVITYMAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_fragment_dynamics_list, LAYOUT_DYNFRAGMENTDYNAMICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_fragment_main_square, LAYOUT_DYNFRAGMENTMAINSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_history_recy_item, LAYOUT_DYNHISTORYRECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_mylist_recy_item, LAYOUT_DYNMYLISTRECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dyn_website_recy_item, LAYOUT_DYNWEBSITERECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dyn_history_listt, LAYOUT_FRAGMENTDYNHISTORYLISTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dyn_my_listt, LAYOUT_FRAGMENTDYNMYLISTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration, LAYOUT_FRAGMENTINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seach_user, LAYOUT_FRAGMENTSEACHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_level_one, LAYOUT_ITEMCOMMENTLEVELONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_level_two, LAYOUT_ITEMCOMMENTLEVELTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_act_view, LAYOUT_MAPACTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_activity_main, LAYOUT_MODULEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_poi, LAYOUT_MYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seach_reagment_all_recy_item, LAYOUT_SEACHREAGMENTALLRECYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seach_user_recy_item, LAYOUT_SEACHUSERRECYITEM);
  }

  /**
   * Builds the binding for a single root view. Worked example: layoutId = R.layout.fragment_all
   * gives localizedLayoutId 26, so the switch picks LAYOUT_FRAGMENTALL. If the tag is
   * "layout/fragment_all_0", a new FragmentAllBindingImpl is returned. If the tag is
   * "layout/fragment_all_1", the same call throws IllegalArgumentException. Each successful call
   * creates a new binding object, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 here rather than an exception, which is what lets the method reach
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table (local numbers 1 to 38) go on to the tag check. Views of other
    // modules' layouts therefore pass through this mapper without needing any tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. Each case calls equals on its string
      // literal, so a tag that is not a String never matches and ends in that case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be checked, so the call fails at
        // once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // All 38 numbers have a case, and each case either returns a binding or throws. Once a known
      // id gets here, the method never reaches the final return null, and no case falls through
      // into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLAYOUTDIALOGACTBAOMINGLIST: {
          // The expected tag is matched exactly, "_0" suffix included, so this is the only
          // spelling accepted for this layout.
          if ("layout/act_layout_dialog_act_baoming_list_0".equals(tag)) {
            // This binding class, like those for LAYOUT_ACTLAYOUTDIALOGACTSIGNUPNOW and
            // LAYOUT_ADAPTERPHOTO, comes from the android.slc.activity.databinding package, even
            // though the layout id was read from this package's R.
            return new ActLayoutDialogActBaomingListBindingImpl(component, view);
          }
          // The message carries the received tag, so the exception shows which tag reached this
          // case.
          throw new IllegalArgumentException("The tag for act_layout_dialog_act_baoming_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLAYOUTDIALOGACTSIGNUPNOW: {
          if ("layout/act_layout_dialog_act_sign_up_now_0".equals(tag)) {
            return new ActLayoutDialogActSignUpNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_layout_dialog_act_sign_up_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEMEDIA: {
          if ("layout/activity_choose_media_0".equals(tag)) {
            return new ActivityChooseMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCLUDEMEORIT: {
          if ("layout/activity_include_meorit_0".equals(tag)) {
            return new ActivityIncludeMeoritBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_include_meorit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCLUDEMEORIT1: {
          if ("layout/activity_include_meorit1_0".equals(tag)) {
            return new ActivityIncludeMeorit1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_include_meorit1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERHOME: {
          if ("layout/activity_other_home_0".equals(tag)) {
            return new ActivityOtherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBSITE: {
          if ("layout/activity_website_0".equals(tag)) {
            return new ActivityWebsiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_website is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROTHERHOME: {
          if ("layout/adapter_other_home_0".equals(tag)) {
            return new AdapterOtherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_other_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEROTHERHOME1: {
          if ("layout/adapter_other_home1_0".equals(tag)) {
            return new AdapterOtherHome1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_other_home1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTO: {
          if ("layout/adapter_photo_0".equals(tag)) {
            return new AdapterPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DTACTLAYOUTDIALOGACTSIGNUPNOW: {
          if ("layout/dt_act_layout_dialog_act_sign_up_now_0".equals(tag)) {
            // This is DtActLayoutDialogActSignUpNowBindingImpl from this package, not the
            // ActLayoutDialogActSignUpNowBindingImpl that the second case builds.
            return new DtActLayoutDialogActSignUpNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dt_act_layout_dialog_act_sign_up_now is invalid. Received: " + tag);
        }
        case  LAYOUT_DTDETAILSACTIVITY: {
          if ("layout/dt_details_activity_0".equals(tag)) {
            return new DtDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dt_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNACTIVITYDYNDETAILS: {
          if ("layout/dyn_activity_dyn_details_0".equals(tag)) {
            return new DynActivityDynDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_activity_dyn_details is invalid. Received: " + tag);
        }
        // dyn_activity_dyn_details2 has its own number, 16, and its own binding class. A view
        // tagged for dyn_activity_dyn_details (number 15) fails here.
        case  LAYOUT_DYNACTIVITYDYNDETAILS2: {
          if ("layout/dyn_activity_dyn_details2_0".equals(tag)) {
            return new DynActivityDynDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_activity_dyn_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNACTIVITYDYNMYLIST: {
          if ("layout/dyn_activity_dyn_my_list_0".equals(tag)) {
            return new DynActivityDynMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_activity_dyn_my_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNACTIVITYDYNPUBLISH: {
          if ("layout/dyn_activity_dyn_publish_0".equals(tag)) {
            return new DynActivityDynPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_activity_dyn_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNACTIVITYDYNSHELFLIST: {
          if ("layout/dyn_activity_dyn_shelf_list_0".equals(tag)) {
            return new DynActivityDynShelfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_activity_dyn_shelf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNACTIVITYMAINSEARCH: {
          if ("layout/dyn_activity_main_search_0".equals(tag)) {
            return new DynActivityMainSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_activity_main_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNFRAGMENTDYNAMICSLIST: {
          if ("layout/dyn_fragment_dynamics_list_0".equals(tag)) {
            return new DynFragmentDynamicsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_fragment_dynamics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNFRAGMENTMAINSQUARE: {
          if ("layout/dyn_fragment_main_square_0".equals(tag)) {
            return new DynFragmentMainSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_fragment_main_square is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNHISTORYRECYITEM: {
          if ("layout/dyn_history_recy_item_0".equals(tag)) {
            return new DynHistoryRecyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_history_recy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNMYLISTRECYITEM: {
          if ("layout/dyn_mylist_recy_item_0".equals(tag)) {
            return new DynMylistRecyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_mylist_recy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNWEBSITERECYITEM: {
          if ("layout/dyn_website_recy_item_0".equals(tag)) {
            return new DynWebsiteRecyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dyn_website_recy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALL: {
          if ("layout/fragment_all_0".equals(tag)) {
            return new FragmentAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNHISTORYLISTT: {
          // The layout name ends in "listt", and the tag must keep that double t exactly, as must
          // the fragment_dyn_my_listt case below.
          if ("layout/fragment_dyn_history_listt_0".equals(tag)) {
            return new FragmentDynHistoryListtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dyn_history_listt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNMYLISTT: {
          if ("layout/fragment_dyn_my_listt_0".equals(tag)) {
            return new FragmentDynMyListtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dyn_my_listt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPIRATION: {
          if ("layout/fragment_inspiration_0".equals(tag)) {
            return new FragmentInspirationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEACHUSER: {
          // "seach" in this tag and in both seach_ layouts further down must stay spelled as
          // written, since equals compares every character.
          if ("layout/fragment_seach_user_0".equals(tag)) {
            return new FragmentSeachUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seach_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLEVELONE: {
          if ("layout/item_comment_level_one_0".equals(tag)) {
            return new ItemCommentLevelOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_level_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLEVELTWO: {
          if ("layout/item_comment_level_two_0".equals(tag)) {
            return new ItemCommentLevelTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_level_two is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPACTVIEW: {
          if ("layout/map_act_view_0".equals(tag)) {
            return new MapActViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_act_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMAIN: {
          if ("layout/module_activity_main_0".equals(tag)) {
            return new ModuleActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPOI: {
          if ("layout/my_poi_0".equals(tag)) {
            return new MyPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_SEACHREAGMENTALLRECYITEM: {
          if ("layout/seach_reagment_all_recy_item_0".equals(tag)) {
            return new SeachReagmentAllRecyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seach_reagment_all_recy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEACHUSERRECYITEM: {
          if ("layout/seach_user_recy_item_0".equals(tag)) {
            return new SeachUserRecyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seach_user_recy_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table. Returning null instead of throwing leaves the
    // layout to whatever other mapper the caller consults.
    return null;
  }

  /**
   * Overload for a binding whose root spans several views. For every input it returns null. Its
   * only other outcome is a RuntimeException, thrown when a known id's first view carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so this overload never indexes past
    // the end.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown ids both end here once the tag check passes.
    return null;
  }

  /**
   * Turns a tag such as "layout/my_poi_0" into R.layout.my_poi, the reverse of the tag check in
   * getDataBinder. It returns 0 for a null tag or for any tag not in the table, the same 0 that
   * means unknown elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also give null and so 0, so this check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 38-entry map is
    // therefore built on the first getLayoutId call, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer into the int return would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field number into its property name: 6 gives "vm" and 0 gives "_all". Any number
   * outside 0 to 6 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initializer; later calls only read the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules and libraries this module's bindings may rely on,
   * which the runtime can search for layouts this class answers with null or 0. Each call builds a
   * new list with new mapper instances, and the capacity of 15 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Entries keep the order of these adds. This first one is the android.slc.activity mapper,
    // whose databinding package also supplies three of the binding classes built in getDataBinder.
    result.add(new android.slc.activity.DataBinderMapperImpl());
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
    // This mapper belongs to the androidx data binding library. It and the two after it are added
    // the same way as the app's own module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: by the JVM's class-initialization rules, its table is created only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven puts, numbers 0 through 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // After "_all" at 0, the names run in alphabetical order, activity through vm, one per
      // number up to 6.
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
   * Holder for the tag-to-id map that only getLayoutId reads, built on first use like
   * InnerBrLookup. Each key is the exact tag that the matching getDataBinder case accepts. Each
   * value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that same case, so passing
   * getLayoutId(tag) back into getDataBinder reaches the case that accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 38 up to 64 buckets. With the default load factor
     * of 0.75 that gives a resize threshold of 48, so the 38 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Keys must stay unique: a repeated tag string would silently replace the earlier value, and
      // one layout would then be unreachable through getLayoutId.
      sKeys.put("layout/act_layout_dialog_act_baoming_list_0", R.layout.act_layout_dialog_act_baoming_list);
      sKeys.put("layout/act_layout_dialog_act_sign_up_now_0", R.layout.act_layout_dialog_act_sign_up_now);
      sKeys.put("layout/activity_choose_media_0", R.layout.activity_choose_media);
      sKeys.put("layout/activity_fragment_0", R.layout.activity_fragment);
      sKeys.put("layout/activity_include_meorit_0", R.layout.activity_include_meorit);
      sKeys.put("layout/activity_include_meorit1_0", R.layout.activity_include_meorit1);
      sKeys.put("layout/activity_other_home_0", R.layout.activity_other_home);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_website_0", R.layout.activity_website);
      sKeys.put("layout/adapter_other_home_0", R.layout.adapter_other_home);
      sKeys.put("layout/adapter_other_home1_0", R.layout.adapter_other_home1);
      sKeys.put("layout/adapter_photo_0", R.layout.adapter_photo);
      sKeys.put("layout/dt_act_layout_dialog_act_sign_up_now_0", R.layout.dt_act_layout_dialog_act_sign_up_now);
      sKeys.put("layout/dt_details_activity_0", R.layout.dt_details_activity);
      sKeys.put("layout/dyn_activity_dyn_details_0", R.layout.dyn_activity_dyn_details);
      sKeys.put("layout/dyn_activity_dyn_details2_0", R.layout.dyn_activity_dyn_details2);
      sKeys.put("layout/dyn_activity_dyn_my_list_0", R.layout.dyn_activity_dyn_my_list);
      sKeys.put("layout/dyn_activity_dyn_publish_0", R.layout.dyn_activity_dyn_publish);
      sKeys.put("layout/dyn_activity_dyn_shelf_list_0", R.layout.dyn_activity_dyn_shelf_list);
      sKeys.put("layout/dyn_activity_main_search_0", R.layout.dyn_activity_main_search);
      sKeys.put("layout/dyn_fragment_dynamics_list_0", R.layout.dyn_fragment_dynamics_list);
      sKeys.put("layout/dyn_fragment_main_square_0", R.layout.dyn_fragment_main_square);
      sKeys.put("layout/dyn_history_recy_item_0", R.layout.dyn_history_recy_item);
      sKeys.put("layout/dyn_mylist_recy_item_0", R.layout.dyn_mylist_recy_item);
      sKeys.put("layout/dyn_website_recy_item_0", R.layout.dyn_website_recy_item);
      sKeys.put("layout/fragment_all_0", R.layout.fragment_all);
      sKeys.put("layout/fragment_dyn_history_listt_0", R.layout.fragment_dyn_history_listt);
      sKeys.put("layout/fragment_dyn_my_listt_0", R.layout.fragment_dyn_my_listt);
      sKeys.put("layout/fragment_inspiration_0", R.layout.fragment_inspiration);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_seach_user_0", R.layout.fragment_seach_user);
      sKeys.put("layout/item_comment_level_one_0", R.layout.item_comment_level_one);
      sKeys.put("layout/item_comment_level_two_0", R.layout.item_comment_level_two);
      sKeys.put("layout/map_act_view_0", R.layout.map_act_view);
      sKeys.put("layout/module_activity_main_0", R.layout.module_activity_main);
      sKeys.put("layout/my_poi_0", R.layout.my_poi);
      sKeys.put("layout/seach_reagment_all_recy_item_0", R.layout.seach_reagment_all_recy_item);
      // The entries follow the same order as INTERNAL_LAYOUT_ID_LOOKUP, which makes the two tables
      // easy to compare line by line when a layout is added or renamed.
      sKeys.put("layout/seach_user_recy_item_0", R.layout.seach_user_recy_item);
    }
  }
}
