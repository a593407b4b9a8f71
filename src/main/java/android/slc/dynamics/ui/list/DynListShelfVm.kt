/*
 * Empty view model that fills the activity's view-model type parameter.
 */
package android.slc.dynamics.ui.list

import android.slc.base.vm.AppBaseViewModel

class DynListShelfVm : AppBaseViewModel() {
}
