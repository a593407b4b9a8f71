/*
 * Initialises Hawk key-value storage with the application context whenever this module's init
 * method runs.
 */
package android.slc.explore;

import android.slc.base.application.ApplicationProxy;
import android.slc.base.application.IModel;

import com.orhanobut.hawk.Hawk;

public class ExploreModel implements IModel {
  @Override
  public void init() {
    Hawk.init(ApplicationProxy.getApplication()).build();
  }
}
