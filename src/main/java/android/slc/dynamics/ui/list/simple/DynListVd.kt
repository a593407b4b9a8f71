/*
 * Binds the shared base list view to a DynListVmSub, adding nothing.
 */
package android.slc.dynamics.ui.list.simple

import android.slc.dynamics.ui.list.DynBaseListVd

class DynListVd : DynBaseListVd<DynListVmSub>()
