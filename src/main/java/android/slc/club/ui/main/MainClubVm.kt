/*
 * Empty view model for the club tab that adds nothing to AppBaseViewModel.
 */
package android.slc.club.ui.main

import android.slc.base.vm.AppBaseViewModel

class MainClubVm : AppBaseViewModel()
