/*
 * Robolectric tests for the two activity creation flows against the live backend. The v2 create
 * fragment's Next hands content and media to the confirm screen. The legacy ActiveCreateActivity
 * saves the activity together with a temporary chat group. The helpers do four jobs: tap after a
 * second of idle looper time, build future dates, write small image files into the cache dir, and
 * read back the user's activity addresses through ActivityServiceJava, polling with AttKit.await.
 */
package android.slc.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.slc.activity.databinding.ActFragmentCreateBinding
import android.slc.activity.repository.remote.ActivityServiceJava
import android.slc.activity.ui.create.ActiveCreateActivity
import android.slc.activity.ui.create.ActiveV2ConfirmActivity
import android.slc.activity.ui.create.ActiveV2CreateFragment
import android.slc.attchment.AttKit
import android.slc.bizbase.entity.PointInfoBean
import android.slc.bizapi.user.mentions.tag.UserTag
import android.slc.component.dict.entity.TreeDict
import android.slc.imcommon.utils.IMManager
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.View
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMManager
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ActivityFormsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * The millisecond constants are Long, so the sum does not overflow Int. For example, inDays(3,
     * 2) is now plus 3 days and 2 hours.
     */
    private fun inDays(days: Int, hours: Int = 0) = Date(System.currentTimeMillis() + days * 86400000L + hours * 3600000L)

    /**
     * Each file holds only its own name's bytes. That is enough for a real path on disk, and later
     * asserts identify media by file name.
     */
    private fun image(n: String) = LocalMedia().apply { mimeType = "image/jpeg"; realPath = File(app.cacheDir, n).apply { writeBytes(n.toByteArray()) }.path }

    private fun myPlaces(): List<String?> {
        var places: List<String?>? = null
        SlcNu.getInstance().create(ActivityServiceJava::class.java).getMyList(ArrayMap<String, Any>().apply { put("page", 1); put("size", 10) })
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe({ r -> places = r.data.list.map { it.address } }, { throw it })
        AttKit.await(20) { places != null }
        return places!!
    }

    // ACT-03: the form stays locked until every required field is there; Next hands the activity and images to the confirm screen
    @Test
    fun filledFormGoesToConfirmWithTheCoverFirst() {
        AttKit.signIn("13800007403")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its view and view model exist for the next
        // lines.
        val fragment = ActiveV2CreateFragment.newInstance(1) as ActiveV2CreateFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val vm = fragment.viewModel
        // The view model loads its entity after attach, and the fields below are set only once it
        // exists.
        AttKit.await(20) { vm.actEntityOf.get() != null }
        vm.isChargeOf.set(false)
        vm.bannerMedias.add(image("cover.jpg"))
        vm.localMedias.addAll(listOf(image("d1.jpg"), image("d2.jpg")))
        vm.peopleMaxNumOf.set("12")
        vm.phoneOf.set("13800007403")
        val b = DataBindingUtil.getBinding<ActFragmentCreateBinding>(fragment.requireView())!!
        // With location already granted, tapping the place row goes straight to the picker. The
        // picker's result returns a PointInfoBean under "poi_info".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        tap(b.llLocation)
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("poi_info", PointInfoBean().apply { id = "7"; name = "湖畔公园"; address = "湖边路1号" }))
        vm.setSelectActTime(inDays(3), inDays(3, 2))
        vm.setSignDeadline(TreeDict("sign_deadline", "2", "活动开始前2小时"))
        // Every other required field is set by now, so the title alone decides whether the button
        // is enabled.
        assertFalse(vm.createBtnEnable.get()) // no title yet
        vm.titleOf.set("湖边读书")
        assertTrue(vm.createBtnEnable.get())
        b.tvActContent.setText("一起读书 ")
        // The text "一起读书 " is 5 characters, so selection 5 puts the cursor at its end. The @ tag
        // is inserted there, and the content JSON becomes a text entry followed by a user entry.
        b.tvActContent.setSelection(5)
        vm.atTagOf.set(UserTag("小明", 7L))
        tap(b.tvFinish)
        assertEquals(listOf("text", "user"), JSONArray(vm.actEntityOf.get()!!.content).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("type") } })
        val next = shadowOf(host).nextStartedActivity
        assertEquals(ActiveV2ConfirmActivity::class.java.name, next.component!!.className)
        val medias = next.getSerializableExtra("medialist") as List<*>
        // The banner image must come first, then the detail images in the order they were added.
        assertEquals(listOf("cover.jpg", "d1.jpg", "d2.jpg"), medias.map { File((it as LocalMedia).realPath).name })
        assertTrue(next.getStringExtra("groupName")!!.endsWith("湖畔公园活动群"))
    }

    // ACT-07: legacy create: the button waits for a place, then a temporary group is made and the activity saved
    @Test
    fun legacyCreateSavesTheActivityWithATemporaryGroup() {
        AttKit.signIn("13800007407")
        // The legacy flow makes a chat group, so IM is started and a user logged in before the
        // screen opens.
        IMManager.initIM(app)
        V2TIMManager.getInstance().login("u-act07", "sig", null)
        val activity = Robolectric.buildActivity(ActiveCreateActivity::class.java).setup().get()
        val vm = activity.viewModel
        AttKit.await(20) { vm.actEntityOf.get() != null }
        vm.peopleMaxNumOf.set("6")
        vm.setSelectActTime(inDays(2), inDays(2, 3))
        assertFalse(vm.createBtnEnable.get()) // no place yet
        vm.actEntityOf.get()!!.apply { name = "体育馆"; address = "体育路2号" }
        // Changing fields on the entity does not notify observers, so notifyChange is needed
        // before the button state updates.
        vm.actEntityOf.notifyChange()
        assertTrue(vm.createBtnEnable.get())
        vm.onCreateActivity()
        // Saving is asynchronous, so the test polls the user's list for up to 30 s until the new
        // address appears.
        AttKit.await(30) { myPlaces().contains("体育路2号") }
        assertTrue(myPlaces().contains("体育路2号"))
        // A communityId other than "0" shows that a group was bound. Its name must end with the
        // place name followed by "活动群".
        assertTrue(vm.actEntityOf.get()!!.communityId != "0")
        assertTrue(vm.actEntityOf.get()!!.communityName.endsWith("体育馆活动群"))
    }
}
