/*
 * Saves the image shown in a PhotoView through ImageSaveUtils with a watermark drawable and checks
 * the public Pictures/SavedImages folder. A plain view must give one file and a confirmation
 * toast. A zoomed view must give an image no larger than the view.
 */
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
        val photo = shownPhoto()

        ImageSaveUtils.saveImageWithWatermark(photo.context as Activity, photo, R.drawable.sylogo)

        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast())
        val saved = savedImages()
        assertEquals(1, saved.size)
    }

    // ATT-11: zoomed in, only the part on screen is saved, not the whole enlarged image
    @Test
    fun aZoomedImageSavesOnlyThePartOnScreen() {
        val photo = shownPhoto()
        // At scale 3 the enlarged picture exceeds the view, so only the part inside the view's
        // bounds may end up in the file.
        photo.scale = 3f

        ImageSaveUtils.saveImageWithWatermark(photo.context as Activity, photo, R.drawable.sylogo)

        // The newest file is the one just written.
        val saved = savedImages().maxBy { it.lastModified() }
        // Bounds-only decoding fills outWidth and outHeight without loading pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(saved.path, size)
        assertTrue("${size.outWidth}x${size.outHeight} in ${photo.width}x${photo.height}",
            size.outWidth in 1..photo.width && size.outHeight in 1..photo.height)
    }

    /** A 300x200 picture shown full screen in a PhotoView. */
    private fun shownPhoto(): PhotoView {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photo = PhotoView(a).apply { setImageBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)) }
        a.setContentView(photo)
        // Runs the main looper so the view is laid out and has a size before it is saved.
        shadowOf(Looper.getMainLooper()).idle()
        return photo
    }

    /**
     * listFiles returns null when the folder does not exist, so !! fails the test if nothing was
     * saved.
     */
    private fun savedImages() =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SavedImages").listFiles()!!
}
