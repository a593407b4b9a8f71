/*
 * Empty view model for the search screen; it adds no state.
 */
package android.slc.dynamics.ui.search;

import android.slc.base.vm.AppBaseViewModel;

public class MainSearchVm extends AppBaseViewModel {
}
