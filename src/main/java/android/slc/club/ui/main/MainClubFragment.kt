/*
 * Toolbar fragment for the club tab that inflates its layout, titles the toolbar with the explore
 * tab label and removes the navigation icon.
 */
package android.slc.club.ui.main

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseToolBarFragment
import android.slc.club.R
import android.slc.club.databinding.ClubFragmentMainClubBinding

class MainClubFragment : AppMvvmBaseToolBarFragment<ClubFragmentMainClubBinding, MainClubVm>() {
    override fun setContentView(): Any = R.layout.club_fragment_main_club

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(R.string.app_label_main_tab_explore)
        // With no navigation icon, this tab's toolbar shows no back button.
        mSlcToolbar.navigationIcon = null
    }
}
