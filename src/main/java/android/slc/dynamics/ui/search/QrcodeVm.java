/*
 * Empty view model for the QR code screen; it adds no state.
 */
package android.slc.dynamics.ui.search;

import android.slc.base.vm.AppBaseViewModel;

public class QrcodeVm extends AppBaseViewModel {
}
