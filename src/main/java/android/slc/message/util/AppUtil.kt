/*
 * Small app-wide helpers: audio focus is requested through AudioHelper, and text is put on the
 * system clipboard as plain text with no label.
 */
package android.slc.message.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object AppUtil {
    fun requestAudioFocus() {
        AudioHelper.requestAudioFocus()
    }

    /**
     * 复制到剪贴板
     */
    fun clipData(context: Context, text: CharSequence) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
