/*
 * View model on the app's base class with one no-argument method, typeSize.
 */
package android.slc.dynamics.ui.search;

import android.slc.base.vm.AppBaseViewModel;

public class InspirationVm extends AppBaseViewModel {

    public void typeSize(){
    }


}
