/*
 * History list view delegate that inherits spacing and DynAdapter from DynBaseListVd unchanged.
 */
package android.slc.dynamics.ui.list.history

import android.slc.dynamics.ui.list.DynBaseListVd

public class DynHistoryListVd : DynBaseListVd<DynHistoryListVmSub>()
