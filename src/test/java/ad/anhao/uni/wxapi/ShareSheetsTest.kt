/*
 * Robolectric tests that open each share sheet on a live activity, find the dialog it shows, click
 * its buttons and check the clipboard, the button visibility and the listener callbacks. Building
 * a share item is what shows its sheet, so each test builds one and then calls sheet(). sheet()
 * runs the main looper until idle and returns the newest dialog. click() runs the looper again
 * after the click, so posted dismissals and clipboard writes finish before the assertions.
 * clipboard() reads the first item of the primary clip.
 */
package ad.anhao.uni.wxapi

import ad.anhao.uni.wxapi.bean.DetailsUser
import ad.anhao.uni.wxapi.inteface.DialogActionListener
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.slc.base.R
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShareSheetsTest {
    /**
     * JUnit makes a new test-class instance for each test, so each test gets a fresh, set-up
     * activity that its sheets attach to.
     */
    private val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val link = "http://127.0.0.1/pages/share?id=8"

    /**
     * Idles first so that a dialog shown by a posted call exists. It returns whichever dialog was
     * shown last, so call it only after building the share item to inspect.
     */
    private fun sheet(): Dialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun click(d: Dialog, id: Int) {
        d.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The !! makes the test throw when nothing was copied, rather than fail on a mismatch.
     */
    private fun clipboard() =
        (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    // APP-07
    @Test
    fun activitySheetCopiesTheLinkAndCloses() {
        ActivityShare.ActivityShareItem(a, link, "徒步", "周末", "", true, 8L, emptyList(), false, false, false, null)
        val d = sheet()
        click(d, R.id.dialog_copy)
        assertEquals(link, clipboard())
        assertFalse(d.isShowing)
    }

    // APP-07
    @Test
    fun aDisabledActivityOffersNoShareOrCopy() {
        // The only argument changed from the copy test is the tenth, true here. With it, every
        // share and copy button must be GONE.
        ActivityShare.ActivityShareItem(a, link, "徒步", "周末", "", true, 8L, emptyList(), false, true, false, null)
        val d = sheet()
        for (id in intArrayOf(R.id.dialog_wx, R.id.dialog_pyq, R.id.dialog_qq, R.id.dialog_copy, R.id.dialog_copy2))
            assertEquals(View.GONE, d.findViewById<View>(id).visibility)
    }

    // APP-08
    @Test
    fun postSheetDeleteHandsThePostIdToTheCaller() {
        var deleted = 0L
        // Only onDeleteDym matters here: it records the id it is handed, which must be the 42
        // passed in.
        DynamicShare.DynamicShareItem(a, link, "帖子", "", "", 42L, "yes", 42L, emptyList(), object : DialogActionListener {
            override fun onDialogZhanClicked() {}
            override fun onUserListClicked(selectedUsers: List<DetailsUser>, type: String) {}
            override fun onDeleteDym(dynId: Long) { deleted = dynId }
        })
        val d = sheet()
        click(d, R.id.dialog_delete_dy)
        assertEquals(42L, deleted)
        assertFalse(d.isShowing)
    }

    // APP-09
    @Test
    fun placeSheetCopiesTheLinkAndAnUrlSheetOffersNoReport() {
        PoiShare.PoiShareItem(a, link, "西湖", "", "", 3L, emptyList(), null)
        val poi = sheet()
        assertEquals(View.VISIBLE, poi.findViewById<View>(R.id.poi_report).visibility)
        click(poi, R.id.copy_lin)
        assertEquals(link, clipboard())

        // A second sheet in the same test. sheet() now returns this newer dialog, and the URL
        // variant must hide the report row that the place sheet shows.
        PoiShare.UrlShareItem(a, link, "钱包", "", "", emptyList(), null)
        assertEquals(View.GONE, sheet().findViewById<View>(R.id.poi_report).visibility)
    }

    // APP-10
    @Test
    fun userSheetShowsTheRemarkFirstAndCopiesTheLink() {
        // The remark, the fourth argument, must be the main name, and the nickname, the third,
        // must follow in parentheses.
        UserShare.UserShareItem(a, "", "小安", "老同学", link, "名片", "", "", "no", 5L, emptyList())
        val d = sheet()
        assertEquals("老同学", d.findViewById<TextView>(R.id.user_shar_name).text.toString())
        assertEquals("(小安)", d.findViewById<TextView>(R.id.user_nickname).text.toString())
        click(d, R.id.dialog_copylink2)
        assertEquals(link, clipboard())
    }
}
