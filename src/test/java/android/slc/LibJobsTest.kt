package android.slc

import android.app.Activity
import android.os.Bundle
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.base.ui.utils.LoadingUtils
import android.slc.db.sp.DbCd
import android.slc.db.sp.DbSp
import android.slc.mp.SlcMp
import android.slc.mp.SlcMpConfig
import android.slc.mp.po.i.IBaseItem
import android.slc.mp.po.PhotoItem
import android.slc.popup.SlcPopup2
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
        val vm = screen.dataBinding.vm!!
        vm.startActivity(AppWebViewActivity::class.java, Bundle().apply { putString("title", "规范") })
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(AppWebViewActivity::class.java.name, next.component!!.className)
        assertEquals("规范", next.getStringExtra("title"))
        assertFalse(screen.isFinishing)

        vm.fillResultAndFinish(Bundle().apply { putString("picked", "x") })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("x", shadowOf(screen).resultIntent.getStringExtra("picked"))
        assertTrue(screen.isFinishing)
    }

    // LIB-04
    @Test
    fun oneLoadingDialogPerKeyUntilItIsDismissed() {
        Robolectric.buildActivity(Activity::class.java).setup()
        LoadingUtils.showLoadingDialog("保存中")
        val first = ShadowDialog.getLatestDialog()
        assertEquals("保存中", first.findViewById<TextView>(android.R.id.message).text.toString())
        LoadingUtils.showLoadingDialog("再次保存")
        assertSame(first, ShadowDialog.getLatestDialog())
        LoadingUtils.showLoadingDialog("upload", "上传中")
        val other = ShadowDialog.getLatestDialog()
        assertTrue(first !== other && other.isShowing)

        LoadingUtils.dismissLoadingDialog()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(first.isShowing)
        assertTrue(other.isShowing)
        assertFalse(SlcPopup2.existOperateByKey("loadingDialog"))
        LoadingUtils.showLoadingDialog("再次保存")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    // LIB-06
    @Test
    fun spStoreKeepsTheFirstDefaultAndPutIfAbsentOnlyFillsGaps() {
        val sp = DbSp("lib06")
        assertEquals(5, sp.getInt("limit", 5))
        assertEquals(5, sp.getInt("limit", 9))
        assertEquals(-1, sp.getInt("unset"))
        sp.putIfAbsent("mockMode", true)
        sp.putIfAbsent("mockMode", false)
        assertTrue(sp.getBoolean("mockMode"))
        assertTrue(runCatching { sp.putValue("when", java.util.Date()) }.isFailure)
    }

    // LIB-06
    @Test
    fun jsonStoreWritesOnlyOnSubmitAndReadsNumbersBack() {
        val file = File(app.cacheDir, "lib06cd")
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
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val host = controller.get()
        val results = mutableListOf<List<IBaseItem>?>()
        val launcher = SlcMp.getInstance().registerPicker(host) { results.add(it) }
        controller.start().resume()
        val config = SlcMpConfig.Builder().build()
        SlcMp.getInstance().with(host).setMpConfig(config).setPickerActivityResultLauncher(launcher).build()
        assertSame(config, SlcMp.getInstance().optMpConfig())
        val asked = shadowOf(host).nextStartedActivityForResult
        assertEquals(SlcMp.ACTION_PICK, asked.intent.action)

        val picked = arrayListOf<IBaseItem>(PhotoItem(1, "a.jpg", "/sdcard/a.jpg", 10, 0, 4, 3), PhotoItem(2, "b.jpg", "/sdcard/b.jpg", 20, 0, 4, 3))
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK,
            android.content.Intent().putExtra(SlcMp.KEY_RESULT, picked))
        assertEquals(2, results.single()!!.size)
        SlcMp.getInstance().with(host).setMpConfig(config).setPickerActivityResultLauncher(launcher).build()
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertNull(results[1])
    }
}
