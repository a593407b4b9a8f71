/*
 * Robolectric test that launches ModularMainActivity and checks its own toolbar title and the
 * MainClubFragment it places in its container. The looper is idled after setup so that work posted
 * during startup has run first.
 */
package android.slc.club.ui.main

import android.os.Looper
import android.slc.club.R
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModularMainActivityTest {
    // CLUB-01, CLUB-02
    @Test
    fun moduleEntryShowsItsTitleAndTheClubFragmentWithItsOwn() {
        val activity = Robolectric.buildActivity(ModularMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("模块首页", activity.findViewById<Toolbar>(R.id.toolBar).title)
        // The cast fails if the container holds any other fragment. The fragment's toolbar is
        // looked up inside its own view because both layouts use the toolBar id.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as MainClubFragment
        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolBar)
        assertEquals(activity.getString(R.string.app_label_main_tab_explore), toolbar.title)
        assertEquals(null, toolbar.navigationIcon)
    }
}
