/*
 * Opens the image, gallery and video review screens through their show helpers, the way the app
 * does, and checks what each displays. Each show call starts an activity from a host activity, and
 * opened replays the started intent to build the target screen.
 */
package android.slc.attchment.ui

import android.app.Activity
import android.os.Looper
import android.slc.attchment.AttKit
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ReviewActivitiesTest {
    /**
     * A fresh host activity per test, since JUnit builds one instance of the class for each test
     * method.
     */
    private val app = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * nextStartedActivity takes the intent that show queued on the host; if show started nothing,
     * it is null.
     */
    private fun <T : Activity> opened(type: Class<T>, show: () -> Unit): T {
        show()
        return Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()
    }

    // ATT-06
    @Test
    fun oneImageOpensShowingThatImage() {
        val png = File(app.cacheDir, "one.png")
        // A 40×30 PNG written with the JDK's ImageIO, so the width can be checked once the view
        // has decoded it.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png)
        val a = opened(ImageReviewActivity::class.java) { ImageReviewActivity.show(app, png.path) }
        AttKit.await { a.dataBinding.photoView.drawable != null }
        assertEquals(40, a.dataBinding.photoView.drawable.intrinsicWidth)
    }

    // ATT-07
    @Test
    fun galleryOpensOnTheGivenImageAndCountsFromOne() {
        val list = arrayListOf("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg", "http://127.0.0.1/c.jpg")
        val a = opened(ImagesReviewActivity::class.java) { ImagesReviewActivity.show(app, list, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, a.dataBinding.viewPager2.currentItem)
        // The given index 1 shows the second of three images, counted from one as 2/3.
        assertEquals("2/3", a.dataBinding.tvImgCount.text.toString())
    }

    // ATT-08
    @Test
    fun videoOpensAndPlaysThePath() {
        val a = opened(VideoReviewActivity::class.java) { VideoReviewActivity.show(app, "/sdcard/clip.mp4") }
        shadowOf(Looper.getMainLooper()).idle()
        val player = a.dataBinding.detailPlayer
        // The player registers itself as the video manager's listener and starts playing the path
        // straight away.
        assertSame(player, GSYVideoManager.instance().listener())
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
    }
}
