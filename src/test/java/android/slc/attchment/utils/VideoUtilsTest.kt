/*
 * Checks that VideoUtils reports a long duration without int overflow, with Robolectric's metadata
 * shadow serving a fixed value for one path.
 */
package android.slc.attchment.utils

import android.media.MediaMetadataRetriever
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever

@RunWith(RobolectricTestRunner::class)
class VideoUtilsTest {
    // a forty-minute video
    @Test
    fun durationOfALongVideoIsNotWrapped() {
        ShadowMediaMetadataRetriever.addMetadata("/sdcard/long.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "2400000")
        val video = VideoUtils()
        video.setVideoPath("/sdcard/long.mp4")
        // The expected value is 2,400,000 times 1000 = 2,400,000,000, which is above Int.MAX_VALUE
        // (2,147,483,647), so a product computed in Int would wrap to -1,894,967,296.
        assertEquals(2400000000L, video.getVideoDuration())
        video.close()
    }
}
