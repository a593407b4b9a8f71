/*
 * Opens the selected-image review screen with a list of paths and checks the result it hands back
 * when an image is made first or removed. Results are read from the shadow's result intent extras
 * after the main looper has run.
 */
package android.slc.attchment.ui.image

import android.content.Intent
import android.os.Looper
import android.slc.base.utils.AppIntentUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectImageReviewVmTest {
    private fun open(vararg paths: String): SelectImageReviewActivity {
        val bundle = AppIntentUtils.getBundleByData(arrayListOf(*paths))
        // The screen starts on the first image.
        bundle.putInt("reviewImgDefShowIndex", 0)
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectImageReviewActivity::class.java).putExtras(bundle)
        return Robolectric.buildActivity(SelectImageReviewActivity::class.java, intent).setup().get()
    }

    private fun result(a: SelectImageReviewActivity) = shadowOf(a).resultIntent.extras!!

    // ATT-09
    @Test
    fun settingTheFirstImageReturnsItsPositionAndCloses() {
        val a = open("/a.jpg", "/b.jpg", "/c.jpg")
        val box = a.viewModel.selectImageReviewVmBox
        box.onSettingFirst(box.dataList[1])
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
        // The result carries the chosen image's position in the list.
        assertEquals(1, result(a).getInt("settingFirstImgIndex", -1))
    }

    // ATT-09
    @Test
    fun removingReturnsTheOriginalPositionsAndClosesWhenNoneAreLeft() {
        val a = open("/a.jpg", "/b.jpg")
        val box = a.viewModel.selectImageReviewVmBox
        box.onRemove(box.dataList[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(a.isFinishing)
        // The first removal reports position 0 and leaves one image open.
        assertEquals(listOf(0), result(a).getIntegerArrayList("remoteImgList"))
        // dataList[0] is now /b.jpg, yet the result records its original position 1, added after
        // the earlier 0. With no images left, the screen closes.
        box.onRemove(box.dataList[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
        assertEquals(listOf(0, 1), result(a).getIntegerArrayList("remoteImgList"))
    }
}
