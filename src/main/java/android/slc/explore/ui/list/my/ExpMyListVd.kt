/*
 * Reuses ExpBaseListVd's spacing and adapter unchanged, typed to ExpMyListVmSub.
 */
package android.slc.explore.ui.list.my

import android.slc.explore.ui.list.ExpBaseListVd

class ExpMyListVd : ExpBaseListVd<ExpMyListVmSub>() {

}
