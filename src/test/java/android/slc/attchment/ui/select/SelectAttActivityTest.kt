/*
 * Starts the media picker through SlcMp with photos and videos enabled and checks that the started
 * intent resolves to SelectAttActivity. That screen must open with two pages, including a photo
 * page, and a disabled finish button.
 */
package android.slc.attchment.ui.select

import android.os.Looper
import android.slc.attchment.R
import android.slc.attchment.ui.select.photo.PhotoPagerFragment
import android.slc.mp.SlcMp
import android.slc.mp.SlcMpConfig
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectAttActivityTest {
    // ATT-10
    @Test
    fun pickerOpensWithAPhotoAndAVideoPage() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        SlcMp.getInstance().with(host).setMpConfig(SlcMpConfig.Builder().loadPhoto().loadVideo().setMaxPicker(9).build()).build()
        val intent = shadowOf(host).nextStartedActivity
        // Resolving through the package manager checks that the manifest routes the picker's
        // intent to SelectAttActivity.
        assertEquals(SelectAttActivity::class.java.name, host.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val a = Robolectric.buildActivity(SelectAttActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, a.dataBinding.viewPager.adapter!!.itemCount)
        assertTrue(a.supportFragmentManager.fragments.any { it is PhotoPagerFragment })
        // Nothing is picked yet, so finish is disabled and shows the prompt label.
        assertFalse(a.dataBinding.btnFinish.isEnabled)
        assertEquals(a.getString(R.string.app_label_please_choose), a.dataBinding.btnFinish.text.toString())
    }
}
