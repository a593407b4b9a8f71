/*
 * Checks the picker entry points of GalleryUtils. Each call is read back from the host activity's
 * started-for-result queue and its request code is compared. The selection arguments that
 * MediaLoader builds for the whole-library album show which media type and size cap the call set.
 * The photo wall is then built from the recorded intent to check its completion label. With a
 * camera feature present, a further case checks that a cancelled capture deletes the media row
 * inserted for it.
 */
package android.slc.message.album

import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.slc.message.R
import android.slc.message.album.ui.PhotoWallActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteria.album.loader.MediaLoader
import com.belteria.album.utils.GalleryUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryUtilsTest {
    /**
     * A bare activity serves as the launcher: started intents are queued on its shadow, and
     * queryArgs also needs it as a context.
     */
    private val host by lazy { Robolectric.buildActivity(android.app.Activity::class.java).setup().get() }

    private val image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()
    private val video = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()

    /** The album's query of the "All" album, as the picker's media list asks for it. */
    private fun queryArgs() = MediaLoader.newInstance(host, "-1", false).selectionArgs!!.toList()

    // LIB-11
    @Test
    fun choosingPhotosOpensTheAlbumWithItsLimitAndAnswersUnderItsCode() {
        GalleryUtils.choosePhotos(host, 3)
        val asked = shadowOf(host).nextStartedActivityForResult
        assertEquals(PhotoWallActivity::class.java.name, asked.intent.component!!.className)
        assertEquals(18, asked.requestCode)
        // The cap is in bytes: 20 * 1024 * 1024 = 20971520, so the arguments read the image type
        // followed by "20971520".
        assertEquals(listOf(image, (20L * 1024 * 1024).toString()), queryArgs())
        val wall = Robolectric.buildActivity(PhotoWallActivity::class.java, asked.intent).setup().get()
        val complete = wall.findViewById<TextView>(R.id.complete)
        // The count shows 0 chosen against the limit of 3 passed to choosePhotos.
        assertEquals("完成(0/3)", complete.text.toString())
        assertFalse("nothing chosen yet", complete.isEnabled)
    }

    // LIB-11: each picker asks for its own media, size caps and request code
    @Test
    fun eachPickerQueriesItsOwnMediaAndCaps() {
        GalleryUtils.chooseVideo(host)
        assertEquals(19, shadowOf(host).nextStartedActivityForResult.requestCode)
        // Video is capped at 100 * 1024 * 1024 = 104857600 bytes, while the mixed picker below
        // lists both types with a shared cap of 52428800.
        assertEquals(listOf(video, (100L * 1024 * 1024).toString()), queryArgs())
        GalleryUtils.chooseVideoAndPhoto(host)
        assertEquals(20, shadowOf(host).nextStartedActivityForResult.requestCode)
        assertEquals(listOf(image, video, (50L * 1024 * 1024).toString()), queryArgs())
        GalleryUtils.singleChoosePhoto(host)
        assertEquals(17, shadowOf(host).nextStartedActivityForResult.requestCode)
    }

    // LIB-11: a cancelled capture leaves no empty row in the media library
    @Test
    fun cancellingTheCameraRemovesTheRowMadeForIt() {
        shadowOf(host.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        GalleryUtils.choosePhotos(host, 3)
        val wall = Robolectric.buildActivity(PhotoWallActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val grid = wall.findViewById<android.view.ViewGroup>(R.id.contentLayout).getChildAt(0) as RecyclerView
        // Polls up to 400 times, draining the main looper and then sleeping 25 ms of real time
        // (about 10 s in all), until the grid has a child; if none appears the loop simply ends
        // and the click below fails.
        repeat(400) { if (grid.childCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps within 500 ms of start are ignored
        grid.getChildAt(0).performClick()
        val camera = shadowOf(wall).nextStartedActivityForResult.intent
        // The capture intent carries the media row made for the photo as its output Uri, and that
        // is the only Uri the cancel is expected to delete.
        val row = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        shadowOf(wall).receiveResult(camera, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(row), shadowOf(wall.contentResolver).deletedUris)
    }
}
