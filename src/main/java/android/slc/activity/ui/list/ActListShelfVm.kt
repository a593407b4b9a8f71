/*
 * View model for the shelf activity; all of its behaviour comes from AppBaseViewModel.
 */
package android.slc.activity.ui.list

import android.slc.base.vm.AppBaseViewModel

class ActListShelfVm : AppBaseViewModel()
