/*
 * Empty view model used as AdolescentActivity's data-binding vm.
 */
package android.slc.user.ui.adolescent

import android.slc.base.vm.AppBaseViewModel

class AdolescentViewModel : AppBaseViewModel() {
}
