/*
 * Drives the activity features end to end under Robolectric against the test backend. Each test
 * signs in, creates an activity through ActiveRepository with the publish helper, then works a
 * screen or the upload manager and reads the result back from the server. Rx requests are started
 * with subscribe and their results are captured in local variables. AttKit.await then runs the
 * main looper until the captured value appears, so every check after a network step depends on
 * that polling. ActivityManager holds the upload state shared between the screens and the tests.
 * The edit and post tests wait for isPublishing to turn false before reading saved data.
 */
package android.slc.activity

import android.content.Intent
import android.os.Looper
import android.slc.activity.entity.ActiveDetailInfo
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.ui.create.ActiveV2CreateFragment
import android.slc.activity.databinding.ActFragmentCreateBinding
import android.slc.activity.ui.create.ActiveV2EditActivity
import android.slc.activity.ui.publish.ActivityPublishActivity
import android.slc.activity.ui.publish.ActivityPublishVm
import android.slc.activity.ui.upload.ActivityManager
import android.slc.attchment.AttKit
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.upload.UploadInfo
import android.slc.base.utils.AppIntentUtils
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizbase.entity.PointInfoBean
import android.slc.bizapi.user.mentions.tag.UserTag
import android.slc.explore.repository.ExploreService
import android.slc.or.SlcNu
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ActivityPublishingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Moves the main looper's clock forward one second and runs whatever falls due in that time
     * before clicking. Work queued during setup has then run, and the click does not land right
     * after the screen started.
     */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Formats now plus the given number of days as a server date-time string. For days = 3 the
     * offset is 3 × 86,400,000 = 259,200,000 ms; the Long literal makes the product Long, so large
     * counts do not wrap as Int.
     */
    private fun later(days: Int) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
        java.util.Date(System.currentTimeMillis() + days * 86400000L))

    /**
     * Creates an activity on the server and returns its id. The caller's fields are kept, but the
     * dates, capacity, pay flag and community are overwritten, so every created activity starts
     * three days ahead and ends a day later.
     */
    private fun publish(entity: ActEntityV2): Long {
        var id: Long? = null
        ActiveRepository.createActiveV2(entity.apply {
            startDate = later(3); endDate = later(4); peopleMaxNum = 10; payFlag = 0; communityId = ""
        }).subscribe({ id = it.data.id }, { throw it })
        // Polls for up to about 30 seconds; if no id arrived, await returns quietly and the !! on
        // the next line fails the test with a NullPointerException.
        AttKit.await(30) { id != null }
        return id!!
    }

    /**
     * Reads an activity's detail with zero coordinates, waiting up to about 20 seconds; like
     * publish, it fails through !! when nothing arrives.
     */
    private fun detail(id: Long): ActiveDetailInfo {
        var info: ActiveDetailInfo? = null
        ActiveRepository.getActiveDetail(id, 0.0, 0.0).subscribe({ info = it.data }, { throw it })
        AttKit.await(20) { info != null }
        return info!!
    }

    /**
     * Writes one file per name into the cache directory, each holding the bytes of its own name,
     * and wraps each as a JPEG LocalMedia pointing at that file, so the upload code has real files
     * to read.
     */
    private fun images(vararg names: String) = names.mapTo(ArrayList()) { n ->
        LocalMedia().apply { mimeType = "image/jpeg"; realPath = File(app.cacheDir, n).apply { writeBytes(n.toByteArray()) }.path }
    }

    // ACT-05: the editor loads the published activity, and saving sends the new title
    @Test
    fun editingLoadsThePublishedActivityAndSavesTheNewTitle() {
        AttKit.signIn("13800007305")
        // Saves a point of interest first, since the activity below refers to it by mapPoiId; the
        // Long id is narrowed to Int for that field.
        val poi = SlcNu.getInstance().create(ExploreService::class.java)
            .querySavePoiToId(PointInfoBean().apply { name = "湖畔公园"; latitude = 39.9; longitude = 116.4 }).blockingFirst().data!!
        val id = publish(ActEntityV2().apply {
            title = "周日徒步"; mapPoiId = poi.id.toInt(); phone = "13800007305"; signUpCancelEndHour = 2
            coverImage = "http://127.0.0.1/a.jpg"; detailImages = "http://127.0.0.1/b.jpg,http://127.0.0.1/c.jpg"
        })
        // Only the id goes to the editor, so everything it shows has to come from loading the
        // activity from the server.
        val intent = Intent(app, ActiveV2EditActivity::class.java).putExtras(AppIntentUtils.getBundleByData(ActEntityV2().apply { this.id = id }))
        val activity = Robolectric.buildActivity(ActiveV2EditActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is ActiveV2CreateFragment } as ActiveV2CreateFragment
        val vm = fragment.viewModel
        // Editing mode and the loaded point are both set asynchronously, and the asserts below
        // need both to be in place.
        AttKit.await(20) { vm.isEditOf.value == true && vm.poiOf.get() != null }
        assertEquals("周日徒步", vm.titleOf.get())
        // The two comma-separated detail image URLs come back as two media entries in the editor.
        assertEquals(2, vm.localMedias.size)
        vm.titleOf.set("周日徒步（改期）")
        // After the title changes the save button is still enabled, which the tap below needs.
        assertTrue(vm.createBtnEnable.get())
        tap(DataBindingUtil.getBinding<ActFragmentCreateBinding>(fragment.requireView())!!.tvFinish)
        assertTrue(activity.isFinishing)
        // The screen closes at once while saving continues in ActivityManager, so the test waits
        // for publishing to end before reading the title back.
        AttKit.await(30) { !ActivityManager.isPublishing() }
        var title: String? = null
        ActiveRepository.getActiveDetailV2(id).subscribe({ title = it.data.title }, { throw it })
        AttKit.await(20) { title != null }
        assertEquals("周日徒步（改期）", title)
    }

    // ACT-06: the banner follows a running upload on the screen that comes up, then leaves
    @Test
    fun uploadBannerShowsProgressThenCompletionAndGoesAway() {
        AttKit.signIn("13800007306")
        val id = publish(ActEntityV2().apply { title = "夜跑" })
        // The post carries an empty JSON content array, so only the two images below give it
        // something to upload.
        val dyn = DynEntity().apply { activityId = id; content = "[]"; mediaType = 1 }
        ActivityManager.publishActivity(UploadInfo(dyn, ActEntity().apply { this.id = id }, images("n1.jpg", "n2.jpg"), "", UploadInfo.RECORD_TYPE_ACT))
        // publishActivity marks the upload as running before it returns, so the banner can be
        // checked right away.
        assertTrue(ActivityManager.isPublishing())
        // A bare FragmentActivity, created after the upload started, shows that the banner is
        // attached to whichever screen comes up next.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val banner = screen.window.decorView.findViewById<View>(R.id.ll_act_notify_container)
        assertNotNull(banner)
        val state = banner.findViewById<TextView>(R.id.tv_upload_state)
        assertEquals("正在上传", state.text.toString())
        // Waits for the state text to switch to the completed one, after which the progress must
        // read 100%.
        AttKit.await(30) { state.text.toString() == "上传完成" }
        assertEquals("100%", banner.findViewById<TextView>(R.id.tv_progress).text.toString())
        // Three seconds of looper time after completion let the banner be taken off the window,
        // which the fresh lookup below checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertNull(screen.window.decorView.findViewById<View>(R.id.ll_act_notify_container))
    }

    // ACT-08: post on an activity: nothing to publish without media; the images go to OSS and the post is saved
    @Test
    fun activityPostUploadsItsImagesAndIsSavedAsTheActivitysPost() {
        AttKit.signIn("13800007308")
        val id = publish(ActEntityV2().apply { title = "读书会" })
        val intent = Intent(app, ActivityPublishActivity::class.java).putExtras(AppIntentUtils.getBundleByData(ActEntity().apply { this.id = id; title = "读书会" }))
        val activity = Robolectric.buildActivity(ActivityPublishActivity::class.java, intent).setup().get()
        // ViewModelProvider on the activity returns the instance stored for it, so the test
        // changes the same state the screen binds to.
        val vm = ViewModelProvider(activity)[ActivityPublishVm::class.java]
        // With no media chosen, the publish button stays disabled.
        assertFalse(vm.publishBtnEnable.get())
        vm.localMedias.addAll(images("p1.jpg", "p2.jpg"))
        assertTrue(vm.publishBtnEnable.get())
        activity.dataBinding.tvActContent.setText("第一次读书会 ")
        // The text is six characters plus a space, so 7 puts the cursor at its end, where the
        // mention set next is inserted.
        activity.dataBinding.tvActContent.setSelection(7)
        vm.atTagOf.set(UserTag("小明", 7L))
        tap(activity.dataBinding.btnFinish)
        assertTrue(activity.isFinishing)
        // The post content is a JSON array of typed parts, in cursor order: the typed text first,
        // then the user mention.
        assertEquals(listOf("text", "user"), JSONArray(vm.dybEntityOf.get()!!.content).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("type") } })
        // Each detail call inside the condition waits for its own answer and pumps the looper as
        // well. The loop ends only once the upload has finished and the server reports the
        // activity's main post.
        AttKit.await(30) { !ActivityManager.isPublishing() && detail(id).mainDynamicInfo != null }
        val post = detail(id).mainDynamicInfo!!
        // Both images were uploaded and stored as comma-separated remote URLs rather than local
        // paths.
        assertEquals(2, post.image.split(",").size)
        assertTrue(post.image.split(",").all { it.startsWith("http") })
    }
}
