/*
 * Robolectric tests for shared library pieces: a screen view model's navigation events, keyed
 * loading dialogs, two key-value stores, the media picker round trip, the list video's fullscreen
 * controls and lifecycle-bound Rx streams. Most tests drive a real activity controller and read
 * shadow state, such as started intents, result codes and the latest dialog. The video test signs
 * in with AttKit, saves a post through DynamicsRepository and polls with AttKit.await until server
 * responses arrive, so it needs the backend to be reachable.
 */
package android.slc

import android.app.Activity
import android.os.Looper
import android.slc.attchment.AttKit
import android.slc.attchment.friend.DynEntity
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.dynamics.repository.remote.DaynamicsServiceJava
import android.slc.dynamics.repository.remote.DynamicsRepository
import android.slc.dynamics.ui.details.DtDetailsActivity
import android.slc.dynamics.ui.main.bindAdapter.RecyclerviewBindAdapterItem
import android.slc.or.SlcNu
import android.slc.or.SlcParam
import android.slc.rx.SlcRxJavaUtils
import android.slc.video.ForListVideo
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autodispose2.lifecycle.LifecycleEndedException
import io.reactivex.rxjava3.subjects.PublishSubject
import android.os.Bundle
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.base.ui.utils.LoadingUtils
import android.slc.db.sp.DbCd
import android.slc.db.sp.DbSp
import android.slc.mp.SlcMp
import android.slc.mp.SlcMpConfig
import android.slc.mp.po.i.IBaseItem
import android.slc.mp.po.PhotoItem
import android.slc.popup.SlcPopup
import android.slc.scaffold.ui.about.AboutWeActivity
import android.widget.TextView
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // LIB-03
    @Test
    fun viewModelEventsDriveTheirScreen() {
        val controller = Robolectric.buildActivity(AboutWeActivity::class.java).setup()
        val screen = controller.get()
        // The !! fails at once if the screen did not bind its view model during setup.
        val vm = screen.dataBinding.vm!!
        vm.startActivity(AppWebViewActivity::class.java, Bundle().apply { putString("title", "规范") })
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AppWebViewActivity::class.java.name, next.component!!.className)
        assertEquals("规范", next.getStringExtra("title"))
        // Starting another screen through the view model must leave this one open.
        assertFalse(screen.isFinishing)

        // The bundle must come back as the extras of the result intent, with RESULT_OK, and the
        // screen must finish.
        vm.fillResultAndFinish(Bundle().apply { putString("picked", "x") })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("x", shadowOf(screen).resultIntent.getStringExtra("picked"))
        assertTrue(screen.isFinishing)
    }

    // LIB-04
    @Test
    fun oneLoadingDialogPerKeyUntilItIsDismissed() {
        // The loading helpers take no activity argument, so a set-up activity must exist for their
        // dialogs to attach to.
        Robolectric.buildActivity(Activity::class.java).setup()
        LoadingUtils.showLoadingDialog("保存中")
        val first = ShadowDialog.getLatestDialog()
        assertEquals("保存中", first.findViewById<TextView>(android.R.id.message).text.toString())
        // A second call with the default key must reuse the open dialog instead of stacking a new
        // one.
        LoadingUtils.showLoadingDialog("再次保存")
        assertSame(first, ShadowDialog.getLatestDialog())
        // A distinct key gets its own dialog, which stays open when the default one is dismissed
        // below.
        LoadingUtils.showLoadingDialog("upload", "上传中")
        val other = ShadowDialog.getLatestDialog()
        assertTrue(first !== other && other.isShowing)

        // dismissLoadingDialog with no key closes only the default-key dialog. Idling lets the
        // dismissal run. Afterwards the "loadingDialog" key is unregistered, so the next default
        // show makes a fresh, visible dialog.
        LoadingUtils.dismissLoadingDialog()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(first.isShowing)
        assertTrue(other.isShowing)
        assertFalse(SlcPopup.existOperateByKey("loadingDialog"))
        LoadingUtils.showLoadingDialog("再次保存")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    // LIB-06
    @Test
    fun spStoreKeepsTheFirstDefaultAndPutIfAbsentOnlyFillsGaps() {
        val sp = DbSp("lib06")
        // A default passed to getInt is kept. The second call, with default 9, still returns the 5
        // from the first call. With no default, a missing key reads as -1.
        assertEquals(5, sp.getInt("limit", 5))
        assertEquals(5, sp.getInt("limit", 9))
        assertEquals(-1, sp.getInt("unset"))
        sp.putIfAbsent("mockMode", true)
        // putIfAbsent writes only when the key is missing, so false does not replace true.
        sp.putIfAbsent("mockMode", false)
        assertTrue(sp.getBoolean("mockMode"))
        // putValue must throw for a type it does not store, such as Date.
        assertTrue(runCatching { sp.putValue("when", java.util.Date()) }.isFailure)
    }

    // LIB-06
    @Test
    fun jsonStoreWritesOnlyOnSubmitAndReadsNumbersBack() {
        val file = File(app.cacheDir, "lib06cd")
        // Two DbCd objects on the same file show what is written to disk. A plain putValue is
        // readable from a new instance at once. With false as the third argument, the value stays
        // out of the file until submit(), so the reread sees "" before that.
        val cd = DbCd("lib06cd", file)
        cd.putValue("count", 5)
        cd.putValue("name", "岸", false)
        val reread = DbCd("lib06cd", file)
        assertEquals(5, reread.getInt("count"))
        assertEquals("", reread.getString("name", "", false))
        cd.submit()
        assertEquals("岸", DbCd("lib06cd", file).getString("name"))
    }

    // LIB-09
    @Test
    fun pickerOpensForItsConfigAndHandsBackThePickedItems() {
        // create() only: registerPicker must run before the host is started, as ActivityResult
        // registration requires. start() and resume() follow.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val host = controller.get()
        val results = mutableListOf<List<IBaseItem>?>()
        val launcher = SlcMp.getInstance().registerPicker(host) { results.add(it) }
        controller.start().resume()
        val config = SlcMpConfig.Builder().build()
        // build() launches the picker through the given launcher and stores the config, which
        // optMpConfig must return as the same object.
        SlcMp.getInstance().with(host).setMpConfig(config).setPickerActivityResultLauncher(launcher).build()
        assertSame(config, SlcMp.getInstance().optMpConfig())
        val asked = shadowOf(host).nextStartedActivityForResult
        assertEquals(SlcMp.ACTION_PICK, asked.intent.action)

        val picked = arrayListOf<IBaseItem>(PhotoItem(1, "a.jpg", "/sdcard/a.jpg", 10, 0, 4, 3), PhotoItem(2, "b.jpg", "/sdcard/b.jpg", 20, 0, 4, 3))
        // The result carries two PhotoItems under KEY_RESULT, and the callback must receive one
        // list of size 2.
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK,
            android.content.Intent().putExtra(SlcMp.KEY_RESULT, picked))
        assertEquals(2, results.single()!!.size)
        SlcMp.getInstance().with(host).setMpConfig(config).setPickerActivityResultLauncher(launcher).build()
        // A second launch ends in RESULT_CANCELED with no data, so the callback's second entry
        // must be null.
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(results[1])
    }

    // LIB-10
    @Test
    fun listVideoFullscreenAreaLikesCommentsAndSaysHiForItsPost() {
        AttKit.signIn("13800001010")
        var id: Long? = null
        DynamicsRepository.saveDynamic(DynEntity().apply {
            content = """[{"type":"text","info":"看视频"}]"""; image = "http://127.0.0.1:9/c.jpg"; video = "http://127.0.0.1:9/v.mp4"
        }).subscribe({ id = it.data.id }, { throw it })
        AttKit.await(20) { id != null }
        // Reads the first page of the signed-in user's posts. single() throws unless there is
        // exactly one, so the account must be fresh.
        fun post(): PersonalInfo.ListDTO {
            var list: List<PersonalInfo.ListDTO>? = null
            SlcNu.getInstance().create(DaynamicsServiceJava::class.java).getDynamicList(SlcParam.newBuilder()
                .put("condition", mapOf("userId" to UserShareVm.getInstance().user.id)).put("page", 1).put("size", 20).build())
                .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe({ list = it.data.list }, { throw it })
            AttKit.await(20) { list != null }
            return list!!.single()
        }
        val bean = post()
        // Advances the looper one second before each click so the app's click debounce lets every
        // tap through.
        fun tap(v: View) = v.also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }.performClick()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rv = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host, RecyclerView.HORIZONTAL, false) }
        host.setContentView(rv)
        // Renders the post's image and video into the horizontal list. The player view is created
        // later, so the test waits for it.
        RecyclerviewBindAdapterItem.setimages(rv, 2, bean.image, bean.video, bean, null, null)
        AttKit.await { rv.findViewById<View>(android.slc.dynamics.R.id.pv_player) != null }
        val player = rv.findViewById<ForListVideo>(android.slc.dynamics.R.id.pv_player)
        // Tapping the thumbnail enters fullscreen. The controls checked from here on belong to the
        // fullscreen copy, not the list player.
        tap(player.findViewById(android.slc.bizbase.R.id.thumbImage))
        val full = player.fullWindowPlayer as ForListVideo
        val area = full.findViewById<View>(android.slc.bizbase.R.id.ll_function_area)
        val like = full.findViewById<View>(android.slc.bizbase.R.id.iv_like_state)
        val count = full.findViewById<TextView>(android.slc.bizbase.R.id.tv_like_count)
        assertEquals(View.VISIBLE, area.visibility)
        // The like state is read from the view's tag, not from its drawable.
        assertEquals("unliked" to "0", like.tag to count.text.toString())

        tap(full.findViewById(android.slc.bizbase.R.id.ll_like))
        AttKit.await(20) { like.tag == "liked" }
        assertEquals("liked" to "1", like.tag to count.text.toString())
        // The server must agree with the screen. After the like, likeStatus is 0 and likeNum is
        // "1". After the unlike, they are 1 and "0".
        assertEquals(0 to "1", post().let { it.likeStatus to it.likeNum })
        tap(full.findViewById(android.slc.bizbase.R.id.ll_like))
        AttKit.await(20) { like.tag == "unliked" }
        assertEquals(1 to "0", post().let { it.likeStatus to it.likeNum })
        assertEquals("0", count.text.toString())

        tap(full.findViewById(android.slc.bizbase.R.id.ll_say_hi))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Comment must leave fullscreen, so fullWindowPlayer becomes null. It then opens
        // DtDetailsActivity with the saved post's id and openComment 1.
        tap(full.findViewById(android.slc.bizbase.R.id.ll_comment))
        assertNull(player.fullWindowPlayer)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(DtDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(id to 1, next.getLongExtra("id", 0) to next.getIntExtra("openComment", 0))
    }

    // LIB-05
    @Test
    fun aScreenModelsBoundStreamsEndWhenTheScreenIsDestroyed() {
        val controller = Robolectric.buildActivity(AboutWeActivity::class.java).setup()
        val vm = controller.get().dataBinding.vm!!
        val source = PublishSubject.create<Int>()
        val seen = mutableListOf<Int>()
        // bindToLifecycle ties the stream to the screen. After destroy, the subscription is gone,
        // the later 2 is never seen, and a new binding fails with LifecycleEndedException.
        source.to(vm.bindToLifecycle<Int>()).subscribe { seen.add(it) }
        source.onNext(1)
        controller.pause().stop().destroy()
        assertFalse(source.hasObservers())
        source.onNext(2)
        assertEquals(listOf(1), seen)
        source.to(vm.bindToLifecycle<Int>()).test().assertError(LifecycleEndedException::class.java)
    }
}
