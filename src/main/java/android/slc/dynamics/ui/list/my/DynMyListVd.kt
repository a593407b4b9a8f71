/*
 * Reuses the shared list view delegate unchanged, typed to DynMyListVmSub.
 */
package android.slc.dynamics.ui.list.my

import android.slc.dynamics.ui.list.DynBaseListVd

class DynMyListVd : DynBaseListVd<DynMyListVmSub>() {
}
