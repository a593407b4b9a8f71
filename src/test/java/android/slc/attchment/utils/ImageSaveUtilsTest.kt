package android.slc.attchment.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import android.slc.attchment.R
import com.github.chrisbanes.photoview.PhotoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageSaveUtilsTest {
    // ATT-11
    @Test
    fun savesTheShownImageToPictures() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photo = PhotoView(a).apply { setImageBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)) }
        a.setContentView(photo)
        shadowOf(Looper.getMainLooper()).idle()

        ImageSaveUtils.saveImageWithWatermark(a, photo, R.drawable.sylogo)

        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast())
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SavedImages").listFiles()!!
        assertEquals(1, saved.size)
    }

    // ATT-11: zoomed in, only the part on screen is saved, not the whole enlarged image
    @Test
    fun aZoomedImageSavesOnlyThePartOnScreen() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photo = PhotoView(a).apply { setImageBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)) }
        a.setContentView(photo)
        shadowOf(Looper.getMainLooper()).idle()
        photo.scale = 3f

        ImageSaveUtils.saveImageWithWatermark(a, photo, R.drawable.sylogo)

        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SavedImages").listFiles()!!
            .maxBy { it.lastModified() }
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(saved.path, size)
        assertTrue("${size.outWidth}x${size.outHeight} in ${photo.width}x${photo.height}",
            size.outWidth in 1..photo.width && size.outHeight in 1..photo.height)
    }
}
