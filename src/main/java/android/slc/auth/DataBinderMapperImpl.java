/*
 * Resolves this module's data-binding layouts. A layout resource id is first narrowed to a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * layout's expected tag string before the matching binding implementation is built. getLayoutId
 * runs the reverse path from tag to resource id, and convertBrIdToString maps a few property ids
 * back to names, both from nested holder classes that initialise on first use. collectDependencies
 * lists the mappers of the other modules and libraries, so their layouts and property ids can be
 * resolved too.
 */
package android.slc.auth;

import android.slc.auth.databinding.LoginActivityCompleteInfoBindingImpl;
import android.slc.auth.databinding.LoginActivityLogin2BindingImpl;
import android.slc.auth.databinding.LoginActivityLoginBindingImpl;
import android.slc.auth.databinding.LoginFragmentLoginPasswordLessBindingImpl;
import android.slc.auth.databinding.LoginFragmentLoginPhoneBindingImpl;
import android.slc.auth.databinding.LoginViewLoginPasswordLessBindingImpl;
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
  private static final int LAYOUT_LOGINACTIVITYCOMPLETEINFO = 1;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 2;

  private static final int LAYOUT_LOGINACTIVITYLOGIN2 = 3;

  private static final int LAYOUT_LOGINFRAGMENTLOGINPASSWORDLESS = 4;

  private static final int LAYOUT_LOGINFRAGMENTLOGINPHONE = 5;

  private static final int LAYOUT_LOGINVIEWLOGINPASSWORDLESS = 6;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to
   * mean a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_complete_info, LAYOUT_LOGINACTIVITYCOMPLETEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login2, LAYOUT_LOGINACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_login_password_less, LAYOUT_LOGINFRAGMENTLOGINPASSWORDLESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_login_phone, LAYOUT_LOGINFRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_view_login_password_less, LAYOUT_LOGINVIEWLOGINPASSWORDLESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module looks up to 0, skips the tag check and the
    // switch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each supported root view must carry a tag such as "layout/login_activity_login_0"; a
      // missing tag is reported separately from a wrong one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string and otherwise throws IllegalArgumentException
      // naming the received tag, so a view inflated from a different layout cannot be bound as
      // this one.
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYCOMPLETEINFO: {
          if ("layout/login_activity_complete_info_0".equals(tag)) {
            return new LoginActivityCompleteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_complete_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN2: {
          if ("layout/login_activity_login2_0".equals(tag)) {
            return new LoginActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGINPASSWORDLESS: {
          if ("layout/login_fragment_login_password_less_0".equals(tag)) {
            return new LoginFragmentLoginPasswordLessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login_password_less is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGINPHONE: {
          if ("layout/login_fragment_login_phone_0".equals(tag)) {
            return new LoginFragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINVIEWLOGINPASSWORDLESS: {
          if ("layout/login_view_login_password_less_0".equals(tag)) {
            return new LoginViewLoginPasswordLessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_view_login_password_less is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Reverse lookup for a root tag; a null tag and an unknown tag both give 0, the same "not
    // mine" value used by the layout table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are known here, mapping to _all, ownerView and vm; any other id returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below, which cover sibling modules and
    // third-party libraries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new android.slc.attchment.DataBinderMapperImpl());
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
   * Held in a nested class so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ownerView");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Keys are the same tag strings that the getDataBinder switch checks, and values are the
   * matching R.layout ids, so getLayoutId inverts the tag check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/login_activity_complete_info_0", R.layout.login_activity_complete_info);
      sKeys.put("layout/login_activity_login_0", R.layout.login_activity_login);
      sKeys.put("layout/login_activity_login2_0", R.layout.login_activity_login2);
      sKeys.put("layout/login_fragment_login_password_less_0", R.layout.login_fragment_login_password_less);
      sKeys.put("layout/login_fragment_login_phone_0", R.layout.login_fragment_login_phone);
      sKeys.put("layout/login_view_login_password_less_0", R.layout.login_view_login_password_less);
    }
  }
}
