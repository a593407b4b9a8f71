/*
 * Shows PrivacyDialog on a plain Robolectric activity and reads its views. showOn attaches the
 * agree callback, shows the dialog and idles the main looper, so work posted there has run before
 * any view is read. One test checks that the FIRST consent flag is saved before the callback runs,
 * and that refusing finishes the host without saving. The other checks exactly which text the
 * clickable spans cover.
 */
package ad.anhao.uni

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {

    private fun showOn(host: Activity, onAgree: () -> Unit = {}) = PrivacyDialog(host).apply {
        setOnItemClickListener(object : OnAgreeClickListener {
            override fun onAgreeClick() = onAgree()
        })
        show()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // APP-04
    @Test
    fun agreeSavesConsentBeforeTheCallbackAndDisagreeFinishesTheHost() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var consentSeenByCallback = false
        // The callback reads FIRST when it runs, so a true value proves the flag was written
        // before the callback, not after.
        val dialog = showOn(host) { consentSeenByCallback = SPUtils.getInstance().getBoolean("FIRST") }
        dialog.findViewById<TextView>(R.id.privacy_yes).performClick()
        assertTrue(consentSeenByCallback)
        assertFalse(dialog.isShowing)
        assertFalse(host.isFinishing)

        // Cleared so the refusal check below starts with no stored consent.
        SPUtils.getInstance().remove("FIRST")
        // A second dialog on the same host, this time refused.
        showOn(host).findViewById<TextView>(R.id.privacy_no).performClick()
        assertTrue(host.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("FIRST"))
    }

    // APP-04 (the two links)
    @Test
    fun eachLinkCoversItsTitleWithBothBrackets() {
        val text = showOn(Robolectric.buildActivity(Activity::class.java).setup().get())
            .findViewById<TextView>(R.id.privacy_content).text as Spanned
        // Each span's covered text must equal a whole bracketed title, so a span that stops one
        // character short of either bracket fails.
        assertEquals(listOf("《岸号服务协议》", "《岸号隐私政策》"), text.getSpans(0, text.length, ClickableSpan::class.java)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
    }
}
