/*
 * Maps this module's layout resources to their binding classes for the Android data-binding
 * runtime, and maps layout tags back to layout ids. A layout resource id is first turned into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP, and that code selects a switch case, which
 * checks the root view's tag before building the matching binding. getLayoutId takes the reverse
 * path through InnerLayoutIdLookup, and convertBrIdToString turns a bindable-property index into
 * its name through InnerBrLookup. Every table is static and filled once in a static initializer,
 * so instances hold no state of their own. collectDependencies returns sixteen further mappers
 * from other packages.
 */
package android.slc.user;

import android.slc.user.databinding.ActivityAdolescentBindingImpl;
import android.slc.user.databinding.ActivityBlackBindingImpl;
import android.slc.user.databinding.ActivityOrderDetailsBindingImpl;
import android.slc.user.databinding.ActivityOrdersBindingImpl;
import android.slc.user.databinding.ActivityStrangerSetBindingImpl;
import android.slc.user.databinding.FragmentOrdersBindingImpl;
import android.slc.user.databinding.ItemOrdersLayoutBindingImpl;
import android.slc.user.databinding.ModuleActivityMainBindingImpl;
import android.slc.user.databinding.UserActivityAccountSafeBindingImpl;
import android.slc.user.databinding.UserActivityBrowserHistoryBindingImpl;
import android.slc.user.databinding.UserActivityChangeMobileBindingImpl;
import android.slc.user.databinding.UserActivityDeptListBindingImpl;
import android.slc.user.databinding.UserActivityEditAreaBindingImpl;
import android.slc.user.databinding.UserActivityEditBirthdayBindingImpl;
import android.slc.user.databinding.UserActivityEditDescBindingImpl;
import android.slc.user.databinding.UserActivityEditNickNameBindingImpl;
import android.slc.user.databinding.UserActivityEditPassWordBindingImpl;
import android.slc.user.databinding.UserActivityEditSexBindingImpl;
import android.slc.user.databinding.UserActivityLogoutAccountBindingImpl;
import android.slc.user.databinding.UserActivityMyQrCodeBindingImpl;
import android.slc.user.databinding.UserActivityNewMessageNotificationBindingImpl;
import android.slc.user.databinding.UserActivityPrivacySetBindingImpl;
import android.slc.user.databinding.UserActivityRealNameAuthBindingImpl;
import android.slc.user.databinding.UserActivityScanBindingImpl;
import android.slc.user.databinding.UserActivitySettingsBindingImpl;
import android.slc.user.databinding.UserActivityUserInfoBindingImpl;
import android.slc.user.databinding.UserActivityUserListBindingImpl;
import android.slc.user.databinding.UserFragmentDeptListBindingImpl;
import android.slc.user.databinding.UserFragmentDeptUserListBindingImpl;
import android.slc.user.databinding.UserFragmentMyBindingImpl;
import android.slc.user.databinding.UserFragmentTreeListNavBindingImpl;
import android.slc.user.databinding.UserFragmentUserListBindingImpl;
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
 * Each public method answers a query about this module's layouts only: for a layout or tag it
 * doesn't own, it returns null or 0 and does not throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 32 with no gaps and no zero. SparseIntArray.get returns 0 for an
   * absent key, so any code above 0 means the layout belongs here. Adding a layout means adding a
   * constant, a lookup entry and a switch case that all agree.
   */
  private static final int LAYOUT_ACTIVITYADOLESCENT = 1;

  private static final int LAYOUT_ACTIVITYBLACK = 2;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 3;

  private static final int LAYOUT_ACTIVITYORDERS = 4;

  private static final int LAYOUT_ACTIVITYSTRANGERSET = 5;

  private static final int LAYOUT_FRAGMENTORDERS = 6;

  private static final int LAYOUT_ITEMORDERSLAYOUT = 7;

  private static final int LAYOUT_MODULEACTIVITYMAIN = 8;

  private static final int LAYOUT_USERACTIVITYACCOUNTSAFE = 9;

  private static final int LAYOUT_USERACTIVITYBROWSERHISTORY = 10;

  private static final int LAYOUT_USERACTIVITYCHANGEMOBILE = 11;

  private static final int LAYOUT_USERACTIVITYDEPTLIST = 12;

  private static final int LAYOUT_USERACTIVITYEDITAREA = 13;

  private static final int LAYOUT_USERACTIVITYEDITBIRTHDAY = 14;

  private static final int LAYOUT_USERACTIVITYEDITDESC = 15;

  private static final int LAYOUT_USERACTIVITYEDITNICKNAME = 16;

  private static final int LAYOUT_USERACTIVITYEDITPASSWORD = 17;

  private static final int LAYOUT_USERACTIVITYEDITSEX = 18;

  private static final int LAYOUT_USERACTIVITYLOGOUTACCOUNT = 19;

  private static final int LAYOUT_USERACTIVITYMYQRCODE = 20;

  private static final int LAYOUT_USERACTIVITYNEWMESSAGENOTIFICATION = 21;

  private static final int LAYOUT_USERACTIVITYPRIVACYSET = 22;

  private static final int LAYOUT_USERACTIVITYREALNAMEAUTH = 23;

  private static final int LAYOUT_USERACTIVITYSCAN = 24;

  private static final int LAYOUT_USERACTIVITYSETTINGS = 25;

  private static final int LAYOUT_USERACTIVITYUSERINFO = 26;

  private static final int LAYOUT_USERACTIVITYUSERLIST = 27;

  private static final int LAYOUT_USERFRAGMENTDEPTLIST = 28;

  private static final int LAYOUT_USERFRAGMENTDEPTUSERLIST = 29;

  private static final int LAYOUT_USERFRAGMENTMY = 30;

  private static final int LAYOUT_USERFRAGMENTTREELISTNAV = 31;

  private static final int LAYOUT_USERFRAGMENTUSERLIST = 32;

  /**
   * The capacity of 32 matches the 32 entries put in the static block below, so the array starts
   * large enough for all of them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Keys are the R.layout resource ids and values are the local codes above. Each layout appears
    // once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.activity_adolescent, LAYOUT_ACTIVITYADOLESCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.activity_black, LAYOUT_ACTIVITYBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.activity_orders, LAYOUT_ACTIVITYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.activity_stranger_set, LAYOUT_ACTIVITYSTRANGERSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.item_orders_layout, LAYOUT_ITEMORDERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.module_activity_main, LAYOUT_MODULEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_account_safe, LAYOUT_USERACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_browser_history, LAYOUT_USERACTIVITYBROWSERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_change_mobile, LAYOUT_USERACTIVITYCHANGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_dept_list, LAYOUT_USERACTIVITYDEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_edit_area, LAYOUT_USERACTIVITYEDITAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_edit_birthday, LAYOUT_USERACTIVITYEDITBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_edit_desc, LAYOUT_USERACTIVITYEDITDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_edit_nick_name, LAYOUT_USERACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_edit_pass_word, LAYOUT_USERACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_edit_sex, LAYOUT_USERACTIVITYEDITSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_logout_account, LAYOUT_USERACTIVITYLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_my_qr_code, LAYOUT_USERACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_new_message_notification, LAYOUT_USERACTIVITYNEWMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_privacy_set, LAYOUT_USERACTIVITYPRIVACYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_real_name_auth, LAYOUT_USERACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_scan, LAYOUT_USERACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_settings, LAYOUT_USERACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_user_info, LAYOUT_USERACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_activity_user_list, LAYOUT_USERACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_fragment_dept_list, LAYOUT_USERFRAGMENTDEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_fragment_dept_user_list, LAYOUT_USERFRAGMENTDEPTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_fragment_my, LAYOUT_USERFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_fragment_tree_list_nav, LAYOUT_USERFRAGMENTTREELISTNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(android.slc.user.R.layout.user_fragment_user_list, LAYOUT_USERFRAGMENTUSERLIST);
  }

  /**
   * Single-root path: the layout id picks a case and the view's tag must match that layout's tag
   * string exactly, or the call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0. For example, a layout from another package gives 0,
    // skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so foreign layouts
      // never reach the tag check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected string, so
      // this fails with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. Every code that can come out of the lookup is 1 to 32, and each
      // one has a case that either returns or throws.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_adolescent maps to 1, this case is chosen, and a root
        // tagged "layout/activity_adolescent_0" yields an ActivityAdolescentBindingImpl built from
        // the given component and view.
        case  LAYOUT_ACTIVITYADOLESCENT: {
          // The constant is placed on the left of equals, so a non-String tag simply fails the
          // comparison instead of throwing a ClassCastException.
          if ("layout/activity_adolescent_0".equals(tag)) {
            return new ActivityAdolescentBindingImpl(component, view);
          }
          // The tag is present but belongs to a different layout or variant. For example,
          // "layout/activity_black_0" arriving with the adolescent layout id ends here, and the
          // received tag is put into the message.
          throw new IllegalArgumentException("The tag for activity_adolescent is invalid. Received: " + tag);
        }
        // R.layout.activity_black maps to 2. Its tag string is also the key that
        // InnerLayoutIdLookup maps back to the same resource id, so the two tables stay
        // consistent.
        case  LAYOUT_ACTIVITYBLACK: {
          if ("layout/activity_black_0".equals(tag)) {
            return new ActivityBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERS: {
          if ("layout/activity_orders_0".equals(tag)) {
            return new ActivityOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRANGERSET: {
          if ("layout/activity_stranger_set_0".equals(tag)) {
            return new ActivityStrangerSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stranger_set is invalid. Received: " + tag);
        }
        // Code 6 is the only fragment layout in this block whose name lacks the user_ prefix. The
        // binding class name follows the layout file name in each case.
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERSLAYOUT: {
          if ("layout/item_orders_layout_0".equals(tag)) {
            return new ItemOrdersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orders_layout is invalid. Received: " + tag);
        }
        // Code 8 follows the same pattern: the tag must be "layout/module_activity_main_0"
        // exactly, and a matching tag with different letter case still throws.
        case  LAYOUT_MODULEACTIVITYMAIN: {
          if ("layout/module_activity_main_0".equals(tag)) {
            return new ModuleActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYACCOUNTSAFE: {
          if ("layout/user_activity_account_safe_0".equals(tag)) {
            return new UserActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYBROWSERHISTORY: {
          if ("layout/user_activity_browser_history_0".equals(tag)) {
            return new UserActivityBrowserHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_browser_history is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCHANGEMOBILE: {
          if ("layout/user_activity_change_mobile_0".equals(tag)) {
            return new UserActivityChangeMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_change_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYDEPTLIST: {
          if ("layout/user_activity_dept_list_0".equals(tag)) {
            return new UserActivityDeptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_dept_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEDITAREA: {
          if ("layout/user_activity_edit_area_0".equals(tag)) {
            return new UserActivityEditAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_area is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEDITBIRTHDAY: {
          if ("layout/user_activity_edit_birthday_0".equals(tag)) {
            return new UserActivityEditBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEDITDESC: {
          if ("layout/user_activity_edit_desc_0".equals(tag)) {
            return new UserActivityEditDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEDITNICKNAME: {
          if ("layout/user_activity_edit_nick_name_0".equals(tag)) {
            return new UserActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_nick_name is invalid. Received: " + tag);
        }
        // The layout name and its binding class are used exactly as they stand. The tag compared
        // here must match the one at the same layout's entry in InnerLayoutIdLookup.
        case  LAYOUT_USERACTIVITYEDITPASSWORD: {
          if ("layout/user_activity_edit_pass_word_0".equals(tag)) {
            return new UserActivityEditPassWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEDITSEX: {
          if ("layout/user_activity_edit_sex_0".equals(tag)) {
            return new UserActivityEditSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGOUTACCOUNT: {
          if ("layout/user_activity_logout_account_0".equals(tag)) {
            return new UserActivityLogoutAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_logout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYQRCODE: {
          if ("layout/user_activity_my_qr_code_0".equals(tag)) {
            return new UserActivityMyQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYNEWMESSAGENOTIFICATION: {
          if ("layout/user_activity_new_message_notification_0".equals(tag)) {
            return new UserActivityNewMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_new_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPRIVACYSET: {
          if ("layout/user_activity_privacy_set_0".equals(tag)) {
            return new UserActivityPrivacySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_privacy_set is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREALNAMEAUTH: {
          if ("layout/user_activity_real_name_auth_0".equals(tag)) {
            return new UserActivityRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_real_name_auth is invalid. Received: " + tag);
        }
        // Code 24 maps R.layout.user_activity_scan. As in every other case, a tag that matches
        // returns a fresh binding object on each call, and nothing is cached.
        case  LAYOUT_USERACTIVITYSCAN: {
          if ("layout/user_activity_scan_0".equals(tag)) {
            return new UserActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETTINGS: {
          if ("layout/user_activity_settings_0".equals(tag)) {
            return new UserActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERINFO: {
          if ("layout/user_activity_user_info_0".equals(tag)) {
            return new UserActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERLIST: {
          if ("layout/user_activity_user_list_0".equals(tag)) {
            return new UserActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTDEPTLIST: {
          if ("layout/user_fragment_dept_list_0".equals(tag)) {
            return new UserFragmentDeptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_dept_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTDEPTUSERLIST: {
          if ("layout/user_fragment_dept_user_list_0".equals(tag)) {
            return new UserFragmentDeptUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_dept_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMY: {
          if ("layout/user_fragment_my_0".equals(tag)) {
            return new UserFragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTTREELISTNAV: {
          if ("layout/user_fragment_tree_list_nav_0".equals(tag)) {
            return new UserFragmentTreeListNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_tree_list_nav is invalid. Received: " + tag);
        }
        // Code 32 is the last local code. A new layout would take 33 here, together with matching
        // entries in both lookup tables.
        case  LAYOUT_USERFRAGMENTUSERLIST: {
          if ("layout/user_fragment_user_list_0".equals(tag)) {
            return new UserFragmentUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_user_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-root path: it checks only that the first view of a known layout carries a tag. No
   * binding is built from a view array, so every path that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty check comes before views[0] is read. Without it, an empty array would
    // throw ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method: an unknown layout gives 0 and returns null
    // without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the later views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, returning 0 whenever the tag is not
   * one of this module's 32 tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, so HashMap.get is never called with null.
    if (tag == null) {
      return 0;
    }
    // The result is an Integer that is null on a miss. For example, "layout/user_fragment_my_0"
    // gives R.layout.user_fragment_my, while "layout/user_fragment_my_1" misses and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly on a miss would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property index into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So 8 gives "vm", while 9 or any negative
    // index gives null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one new mapper instance per listed package. The
   * data-binding runtime can consult these for layouts this mapper doesn't own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 equals the sixteen adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The order of the adds is the order of the returned list. Callers that walk it in sequence
    // see these mappers in this order.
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
    // Besides the android.slc mappers, the list also pulls in the data-binding library's own
    // base-adapter mapper and two third-party library mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.permission.DataBinderMapperImpl());
    return result;
  }

  /**
   * The property names are kept in a nested class, so this table is built by the JVM only when the
   * class is first used, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 covers indices 0 to 8, the exact set of keys put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Index 0 maps to "_all", and indices 1 to 8 map to property names in alphabetical order.
      // Each index must agree with the property index used by the bindings of this module.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "currentSelect");
      sKeys.put(3, "fromtype");
      sKeys.put(4, "item");
      sKeys.put(5, "list");
      sKeys.put(6, "ownerView");
      sKeys.put(7, "userShareVm");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Like InnerBrLookup, this nested class is initialised lazily, on the first getLayoutId call
   * that passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 32 holds one key for each of the 32 layouts. A HashMap resizes once it passes three
     * quarters full, so it may grow once while these entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Every key here is the exact tag string that the matching case in getDataBinder accepts.
      // Changing a string in only one place would make the forward and reverse lookups disagree.
      sKeys.put("layout/activity_adolescent_0", android.slc.user.R.layout.activity_adolescent);
      sKeys.put("layout/activity_black_0", android.slc.user.R.layout.activity_black);
      sKeys.put("layout/activity_order_details_0", android.slc.user.R.layout.activity_order_details);
      sKeys.put("layout/activity_orders_0", android.slc.user.R.layout.activity_orders);
      sKeys.put("layout/activity_stranger_set_0", android.slc.user.R.layout.activity_stranger_set);
      sKeys.put("layout/fragment_orders_0", android.slc.user.R.layout.fragment_orders);
      sKeys.put("layout/item_orders_layout_0", android.slc.user.R.layout.item_orders_layout);
      sKeys.put("layout/module_activity_main_0", android.slc.user.R.layout.module_activity_main);
      sKeys.put("layout/user_activity_account_safe_0", android.slc.user.R.layout.user_activity_account_safe);
      sKeys.put("layout/user_activity_browser_history_0", android.slc.user.R.layout.user_activity_browser_history);
      sKeys.put("layout/user_activity_change_mobile_0", android.slc.user.R.layout.user_activity_change_mobile);
      sKeys.put("layout/user_activity_dept_list_0", android.slc.user.R.layout.user_activity_dept_list);
      sKeys.put("layout/user_activity_edit_area_0", android.slc.user.R.layout.user_activity_edit_area);
      sKeys.put("layout/user_activity_edit_birthday_0", android.slc.user.R.layout.user_activity_edit_birthday);
      sKeys.put("layout/user_activity_edit_desc_0", android.slc.user.R.layout.user_activity_edit_desc);
      sKeys.put("layout/user_activity_edit_nick_name_0", android.slc.user.R.layout.user_activity_edit_nick_name);
      sKeys.put("layout/user_activity_edit_pass_word_0", android.slc.user.R.layout.user_activity_edit_pass_word);
      sKeys.put("layout/user_activity_edit_sex_0", android.slc.user.R.layout.user_activity_edit_sex);
      sKeys.put("layout/user_activity_logout_account_0", android.slc.user.R.layout.user_activity_logout_account);
      sKeys.put("layout/user_activity_my_qr_code_0", android.slc.user.R.layout.user_activity_my_qr_code);
      sKeys.put("layout/user_activity_new_message_notification_0", android.slc.user.R.layout.user_activity_new_message_notification);
      sKeys.put("layout/user_activity_privacy_set_0", android.slc.user.R.layout.user_activity_privacy_set);
      sKeys.put("layout/user_activity_real_name_auth_0", android.slc.user.R.layout.user_activity_real_name_auth);
      sKeys.put("layout/user_activity_scan_0", android.slc.user.R.layout.user_activity_scan);
      sKeys.put("layout/user_activity_settings_0", android.slc.user.R.layout.user_activity_settings);
      sKeys.put("layout/user_activity_user_info_0", android.slc.user.R.layout.user_activity_user_info);
      sKeys.put("layout/user_activity_user_list_0", android.slc.user.R.layout.user_activity_user_list);
      sKeys.put("layout/user_fragment_dept_list_0", android.slc.user.R.layout.user_fragment_dept_list);
      sKeys.put("layout/user_fragment_dept_user_list_0", android.slc.user.R.layout.user_fragment_dept_user_list);
      sKeys.put("layout/user_fragment_my_0", android.slc.user.R.layout.user_fragment_my);
      sKeys.put("layout/user_fragment_tree_list_nav_0", android.slc.user.R.layout.user_fragment_tree_list_nav);
      sKeys.put("layout/user_fragment_user_list_0", android.slc.user.R.layout.user_fragment_user_list);
    }
  }
}
