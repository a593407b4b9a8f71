/*
 * Robolectric test that starts WXEntryActivity with an intent shaped like a WeChat launch carrying
 * a ShowMessageFromWX request. It checks three things: the activity turns the message's ext string
 * into an ACTION_VIEW intent, that intent resolves to RedirectActivity, and the activity then
 * finishes. The request is written into the extras with the open SDK's own toBundle, so the
 * activity reads the same keys the SDK writes.
 */
package ad.anhao.uni.wxapi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    // APP-06
    @Test
    fun aMiniProgramLaunchOpensItsExtAsAViewUri() {
        val app = RuntimeEnvironment.getApplication()
        val ext = "anhao://pages/dynamic/detail?id=5"
        val extras = Bundle()
        // messageExt is the only field set, and it is the value the opened intent must carry as
        // its data URI.
        ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = ext } }.toBundle(extras)
        // The launch as WeChat sends it: the request's bundle plus the command type and the message checksum.
        val content = "weixin://sendreq"
        val intent = Intent(app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_wxapi_command_type", 4)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", b.a(content, 1, "com.tencent.mm"))

        val a = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()

        // The activity started this intent while setup() ran, so it is already queued on the
        // shadow.
        val opened = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(ext), opened.data)
        // resolveActivity checks the manifest's intent filter, so the test passes only if the
        // app's scheme is routed to RedirectActivity.
        assertEquals("ad.anhao.uni.RedirectActivity", app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        assertTrue(a.isFinishing)
    }
}
